package com.telroro.kanjiaestate.listener;

/** Runs once the user is logged in: at once when already logged in, else after the login screen. */
public interface OnLoginListener {
    void onLoginComplete(int checkResult);
}
