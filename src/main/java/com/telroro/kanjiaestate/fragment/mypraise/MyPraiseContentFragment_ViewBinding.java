package com.telroro.kanjiaestate.fragment.mypraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/** Binds the views of MyPraiseContentFragment's layout into its fields and routes both buttons to its onClick. */
public class MyPraiseContentFragment_ViewBinding implements Unbinder {
    private MyPraiseContentFragment target;

    private View btAgainLoadView;
    private View btOrderView;

    @UiThread
    public MyPraiseContentFragment_ViewBinding(final MyPraiseContentFragment target, View source) {
        this.target = target;

        View view;
        target.rvMyComment = Utils.findRequiredViewAsType(source, R.id.rv_my_comment, "field 'rvMyComment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.llNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'llNoResult'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_order, "field 'btOrder' and method 'onClick'");
        target.btOrder = Utils.castView(view, R.id.bt_order, "field 'btOrder'", Button.class);
        btOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPraiseContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyComment = null;
        target.btAgainLoad = null;
        target.llNoNet = null;
        target.llNoResult = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btOrder = null;

        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
        btOrderView.setOnClickListener(null);
        btOrderView = null;
    }
}
