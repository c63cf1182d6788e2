/*
 * Reads an int favorite flag as a boolean, true only when the flag is exactly 1.
 */
package com.telroro.kanjiaestate.house.model.entity;

public class HouseTypeDetailFavoriteEntity {

    private int is_favorite;

    public boolean isFavorite() {
        return is_favorite == 1;
    }
}
