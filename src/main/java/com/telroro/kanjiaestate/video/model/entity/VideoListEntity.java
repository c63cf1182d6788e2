package com.telroro.kanjiaestate.video.model.entity;

public class VideoListEntity {
}
