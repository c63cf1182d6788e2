/*
 * A dialog fragment built from a Builder that holds every setting: layout, gravity, dim, width in
 * dp, outside-tap cancel, a bind callback and click ids with their callback. create only stores
 * the Builder in the fragment's field, so a fragment recreated by the system has none and
 * onCreateView dismisses it. onCreateView inflates the layout, lets the bind callback fill it
 * through a ViewHolder, and wires the click ids. onStart then sizes and places the window. show
 * uses the Builder's fragment manager and tag.
 */
package com.telroro.kanjiaestate.widget.newdialog;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** A dialog of a given layout: the bind listener fills its views, the view click listener hears the clicks of the ids given to addOnClickListener. */
public class SimpleDialog extends DialogFragment {

    public interface OnBindViewListener {
        void bindView(ViewHolder viewHolder);
    }

    public interface OnViewClickListener {
        void onViewClick(ViewHolder viewHolder, View view, SimpleDialog dialog);
    }

    public static class ViewHolder {
        private final View mView;

        ViewHolder(View view) {
            mView = view;
        }

        /**
         * The id must name a TextView in the layout; returns the holder so calls can be chained.
         */
        public ViewHolder setText(@IdRes int viewId, CharSequence text) {
            TextView textView = mView.findViewById(viewId);
            textView.setText(text);
            return this;
        }
    }

    private Builder mBuilder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without a Builder there is no layout to build, so the dialog closes itself.
        if (mBuilder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // The title feature has to be set before the dialog gets its content, which happens after
        // this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(mBuilder.mCancelableOutside);
        View view = inflater.inflate(mBuilder.mLayoutRes, container, false);
        ViewHolder holder = new ViewHolder(view);
        if (mBuilder.mBindViewListener != null) {
            mBuilder.mBindViewListener.bindView(holder);
        }
        // Ids not found in the layout are skipped; no listener is set if the click callback is
        // missing.
        for (int id : mBuilder.mClickIds) {
            View child = view.findViewById(id);
            if (child != null && mBuilder.mViewClickListener != null) {
                // The callback gets the dialog so it can dismiss it itself.
                child.setOnClickListener(v -> mBuilder.mViewClickListener.onViewClick(holder, v, this));
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && mBuilder != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // mWidth is in dp: 300 at density 2.0 gives 600 px; 0 or less means wrap content.
            params.width = mBuilder.mWidth > 0
                    ? (int) (mBuilder.mWidth * getResources().getDisplayMetrics().density)
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Gravity and dim default to 0 when the Builder never set them.
            params.gravity = mBuilder.mGravity;
            params.dimAmount = mBuilder.mDimAmount;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Needs a Builder; the manager and tag come from it.
     */
    public void show() {
        show(mBuilder.mFragmentManager, mBuilder.mTag);
    }

    public static class Builder {
        private final FragmentManager mFragmentManager;
        private int mLayoutRes;
        private int mGravity;
        private String mTag;
        private float mDimAmount;
        private int mWidth;
        /**
         * Outside taps close the dialog unless this is turned off.
         */
        private boolean mCancelableOutside = true;
        private OnBindViewListener mBindViewListener;
        /**
         * Empty by default, so no views get click listeners.
         */
        private int[] mClickIds = new int[0];
        private OnViewClickListener mViewClickListener;

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            mDimAmount = dimAmount;
            return this;
        }

        public Builder setWidth(int width) {
            mWidth = width;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            mCancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            mBindViewListener = listener;
            return this;
        }

        /**
         * Replaces the earlier id list rather than adding to it.
         */
        public Builder addOnClickListener(@IdRes int... ids) {
            mClickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            mViewClickListener = listener;
            return this;
        }

        public SimpleDialog create() {
            SimpleDialog dialog = new SimpleDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
