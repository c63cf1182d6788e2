// Part of the backend stand-in: the paths of the service issue: service orders and the special-car bookings.
package com.telroro.kanjiaestate.backend;

class ServiceRoutes {

    void register(Backend backend) {
    }
}
