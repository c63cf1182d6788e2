package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/** Request body of the ServerApi calls; carries the city and channel of BaseRequest. */
public class BaseReqBean extends BaseRequest {
}
