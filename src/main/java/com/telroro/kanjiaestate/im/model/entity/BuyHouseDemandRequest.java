/*
 * Declares no members of its own, so it carries only BaseRequest's fields.
 */
package com.telroro.kanjiaestate.im.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class BuyHouseDemandRequest extends BaseRequest {
}
