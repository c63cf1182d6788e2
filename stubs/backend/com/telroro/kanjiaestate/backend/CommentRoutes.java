// Part of the backend stand-in: the paths of the comment issues: written comments, uploads, my comments and praise.
package com.telroro.kanjiaestate.backend;

class CommentRoutes {

    void register(Backend backend) {
    }
}
