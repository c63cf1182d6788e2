/*
 * A request that sends only what BaseRequest carries, adding no fields.
 */
package com.telroro.kanjiaestate.api.request;

public class VersionRequest extends BaseRequest {
}
