package com.telroro.kanjiaestate.mvp.ibase;

/** The view side of an old-style presenter. */
public interface IBaseView {
}
