// Part of the backend stand-in: the paths of the video issue: the video list and likes.
package com.telroro.kanjiaestate.backend;

class VideoRoutes {

    void register(Backend backend) {
    }
}
