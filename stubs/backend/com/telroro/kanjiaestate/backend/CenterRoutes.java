// Part of the backend stand-in: the paths of the my-center issue: user center, favourites, feedback.
package com.telroro.kanjiaestate.backend;

class CenterRoutes {

    void register(Backend backend) {
    }
}
