/*
 * A class with no fields or methods of its own.
 */
package com.telroro.kanjiaestate.bean.response;

public class UpdateInformationBean {
}
