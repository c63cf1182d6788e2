/*
 * Shows a payment-success screen. newInstance stores a tips string in the fragment's arguments.
 * initData then sets the title bar's left button to go back and copies the tips into a TextView,
 * and the close button also goes back. The binding class fills mTitleBar and mTipsText and sends
 * btn_close clicks to onClick, so both fields must be bound before initData runs.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

@SensorsDataFragmentTitle(title = "支付成功页")
public class ConnoisseurPaySuccessFragment extends AppSupportFragment {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_tips)
    TextView mTipsText;

    /**
     * The tips go into the arguments Bundle under the same key that initVariables reads back, so
     * the value is kept with the fragment's arguments instead of in a field.
     */
    public static ConnoisseurPaySuccessFragment newInstance(String tips) {
        ConnoisseurPaySuccessFragment fragment = new ConnoisseurPaySuccessFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_order_pay_success_tips", tips);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_pay_success, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
        initVariables();
    }

    private void initTitleBar() {
        // Only the left-button action is handled; every other title-bar action reaches this
        // listener and is ignored.
        mTitleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    private void initVariables() {
        Bundle bundle = getArguments();
        // With no arguments or no key, the layout's own text stays. newInstance(null) stores the
        // key with a null value, so getString returns the empty-string default and the text is
        // cleared.
        if (null != bundle && bundle.containsKey("connoisseur_order_pay_success_tips")) {
            mTipsText.setText(bundle.getString("connoisseur_order_pay_success_tips", ""));
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.btn_close)
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            onBackPressedSupport();
        }
        // The analytics call runs after the back step and for any view passed in, not only
        // btn_close.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
