package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class VideoListRequest extends BaseRequest {
}
