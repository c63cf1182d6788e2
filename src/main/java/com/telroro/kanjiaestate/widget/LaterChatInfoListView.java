package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The list of the user's latest chats on the estate page; the app has no chat, so it stays hidden. */
public class LaterChatInfoListView extends LinearLayout {

    public LaterChatInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
