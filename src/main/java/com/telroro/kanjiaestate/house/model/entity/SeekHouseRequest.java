/*
 * A BaseRequest subtype that adds no fields, carrying only what BaseRequest holds.
 */
package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class SeekHouseRequest extends BaseRequest {
}
