package com.telroro.kanjiaestate.connoisseur.model.entity;

import java.util.List;

/** What an expert can still be booked for: the districts served and the free times. */
public class ConnoisseurCheckScheduleEntity {

    private List<String> districts;
    private List<String> times;

    public List<String> getDistricts() {
        return districts;
    }

    public List<String> getTimes() {
        return times;
    }
}
