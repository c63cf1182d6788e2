/*
 * Adds nothing to BaseRequest; an instance holds only what BaseRequest holds.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class HomeNewFragmentListDataRequest extends BaseRequest {
}
