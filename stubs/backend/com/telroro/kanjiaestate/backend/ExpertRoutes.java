// Part of the backend stand-in: the paths of the expert issue: contents, experts, schedules, orders.
package com.telroro.kanjiaestate.backend;

class ExpertRoutes {

    void register(Backend backend) {
    }
}
