/*
 * An empty data class with no fields or methods.
 */
package com.telroro.kanjiaestate.center.model.entity;

public class FreeDisturbContentSubmitEntity {
}
