// Part of the backend stand-in: the paths of the login issue: SMS codes, login, registration, the discount (leave-phone) submission.
package com.telroro.kanjiaestate.backend;

class LoginRoutes {

    void register(Backend backend) {
    }
}
