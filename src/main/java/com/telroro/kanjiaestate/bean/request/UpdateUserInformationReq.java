/*
 * A request type with nothing beyond what BaseRequest declares.
 */
package com.telroro.kanjiaestate.bean.request;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UpdateUserInformationReq extends BaseRequest {
}
