/*
 * A full-screen loading cover for one activity, made only through Builder: initPage must be called
 * before create, or create fails on a null activity. create adds the cover as a match-parent child
 * of the activity's content frame, where it starts hidden. showLoadingView raises it above
 * everything and shows it; hide only hides it, so the same cover can be shown again.
 */
package com.telroro.kanjiaestate.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A loading cover over a page: laid over the activity's content, hidden until showLoadingView. */
public class PageStateLayout extends FrameLayout {

    private PageStateLayout(Context context) {
        super(context);
        // Being clickable, the visible cover takes taps itself, so nothing beneath it reacts while
        // loading.
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void showLoadingView() {
        // Views added to the content frame after create would otherwise be drawn above the cover.
        bringToFront();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public static class Builder {
        private final Context mContext;
        private Activity mActivity;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder initPage(Activity activity) {
            mActivity = activity;
            return this;
        }

        public PageStateLayout create() {
            PageStateLayout layout = new PageStateLayout(mContext);
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return layout;
        }
    }
}
