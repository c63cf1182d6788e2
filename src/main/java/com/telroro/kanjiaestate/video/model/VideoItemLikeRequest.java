package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class VideoItemLikeRequest extends BaseRequest {
}
