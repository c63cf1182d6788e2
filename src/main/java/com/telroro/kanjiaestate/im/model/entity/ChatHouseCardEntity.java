/*
 * An empty class with no fields, methods or superclass beyond Object.
 */
package com.telroro.kanjiaestate.im.model.entity;

public class ChatHouseCardEntity {
}
