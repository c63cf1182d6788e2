/*
 * A request type that adds no fields to BaseRequest.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class AddBrowseReq extends BaseRequest {
}
