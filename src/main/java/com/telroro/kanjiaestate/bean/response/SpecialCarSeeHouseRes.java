package com.telroro.kanjiaestate.bean.response;

/** How many people have booked the special car. */
public class SpecialCarSeeHouseRes {
    public String total_people;
}
