/*
 * A request that adds nothing to what BaseRequest carries.
 */
package com.telroro.kanjiaestate.api.request;

public class PageRequest extends BaseRequest {
}
