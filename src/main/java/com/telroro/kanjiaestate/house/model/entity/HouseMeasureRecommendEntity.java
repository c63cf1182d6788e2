package com.telroro.kanjiaestate.house.model.entity;

public class HouseMeasureRecommendEntity {
}
