/*
 * A request type that adds nothing to what BaseRequest declares.
 */
package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class UserInfoBindWechatReqest extends BaseRequest {
}
