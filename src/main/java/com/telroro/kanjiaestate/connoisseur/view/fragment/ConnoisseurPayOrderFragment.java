/*
 * Shows an order's details and lets the user pick WeChat or Alipay payment, cancel the order, or
 * confirm it. initData reads the order id from the arguments, wires up the title bar and the
 * payment radio group, and asks the presenter to load the order. The contract callbacks refreshUI,
 * pay and completePayment then fill the views, start the chosen payment SDK, and replace this page
 * with the success page. mOrderId and mPayType are the shared state that these steps read. Each
 * click, payment outcome and cancellation is also reported to Statistics.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurPayOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurPayOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurPayOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayOrderEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurPayStatusEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurShowOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurPayOrderPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PayUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tsy.sdk.pay.alipay.Alipay;
import com.tsy.sdk.pay.weixin.WXPay;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

/**
 * @Description: 支付订单页
 */
@EPageView(pageName = "p_payment")
@SensorsDataFragmentTitle(title = "支付订单页")
public class ConnoisseurPayOrderFragment extends AppSupportFragment<ConnoisseurPayOrderPresenter> implements ConnoisseurPayOrderContract.View {

    /**
     * These strings are the values mPayType can take. pay switches on them to pick the SDK.
     */
    private final static String TYPE_PAY_ORDER_WECHAT = "wx-app";//微信支付类型
    private final static String TYPE_PAY_ORDER_ALIPAY = "alipay-app";//支付宝支付类型
    /**
     * Created in initData. showLoading and hideLoading check it for null because they can be
     * called before that.
     */
    private Dialog mLoadingDialog;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_name)
    TextView mNameText;
    @BindView(R.id.tv_down_payment)
    TextView mDownPaymentText;
    @BindView(R.id.tv_district_tips)
    TextView mDistrictTipsText;
    @BindView(R.id.tv_district)
    TextView mDistrictText;
    @BindView(R.id.tv_question)
    TextView mQuestionText;
    @BindView(R.id.tv_time)
    TextView mTimeText;
    @BindView(R.id.tv_mobile)
    TextView mMobileText;
    @BindView(R.id.tv_price)
    TextView mPriceText;
    @BindView(R.id.rg_pay)
    RadioGroup mPayGroup;
    //订单id
    private String mOrderId;
    //支付类型，默认支付宝支付
    private String mPayType = TYPE_PAY_ORDER_ALIPAY;

    /**
     * This is the only place that stores the order id under the key that initVariables reads back,
     * so the two must use the same key.
     */
    public static ConnoisseurPayOrderFragment newInstance(String orderId) {
        ConnoisseurPayOrderFragment fragment = new ConnoisseurPayOrderFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. The module receives this fragment as the contract view, which is how
        // the presenter calls refreshUI, pay and completePayment.
        DaggerConnoisseurPayOrderComponent
                .builder()
                .appComponent(appComponent)
                .connoisseurPayOrderModule(new ConnoisseurPayOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_pay_order, container, false);
    }

    /**
     * initVariables runs first because showOrder needs mOrderId. The title bar and the radio group
     * need the bound views, which exist by now.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initVariables();
        initTitleBar();
        initPayGroup();
        mLoadingDialog = new LoadingDialog(mContext);
        mPresenter.showOrder(mOrderId);
    }

    private void initVariables() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("connoisseur_order_id")) {
            mOrderId = args.getString("connoisseur_order_id");
        }
    }

    private void initTitleBar() {
        // Only the left button action is handled, and it is treated as a back press.
        mTitleBar.setListener((view, action, extra) -> {
            // The extra argument is ignored, and so is any action other than the left button.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Both buttons share one handler. The click is reported to SensorsData after the switch, so
     * cancel, confirm and unknown ids are all tracked.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                //取消订单
                buryPointCancelOrder();
                // The cancel page is pushed on top, so this page stays on the back stack
                // underneath it.
                start(ConnoisseurCancelOrderFragment.newInstance(mOrderId));
                break;
            case R.id.btn_confirm:
                // Confirm only shows a notice and does not ask the presenter for payment info.
                ToastUtils.showShort("暂未开通支付功能，请电话咨询");
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initPayGroup() {
        mPayGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change mPayType. Any other checked id, including -1
                // when the group is cleared, leaves the last choice in place, which starts as
                // Alipay.
                switch (checkedId) {
                    case R.id.rb_pay_wechat:
                        mPayType = TYPE_PAY_ORDER_WECHAT;
                        break;
                    case R.id.rb_pay_alipay:
                        mPayType = TYPE_PAY_ORDER_ALIPAY;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void refreshUI(ConnoisseurShowOrderEntity.Order order) {
        if (order != null) {
            mNameText.setText(order.getEmployeeName());
            mDownPaymentText.setText(order.getDownPayment());
            if (!TextUtils.isEmpty(order.getDistricts())) {
                mDistrictText.setText(order.getDistricts());
                mDistrictText.setVisibility(View.VISIBLE);
                mDistrictTipsText.setVisibility(View.VISIBLE);
            } else {
                mDistrictText.setVisibility(View.GONE);
                mDistrictTipsText.setVisibility(View.GONE);
            }
            mQuestionText.setText(order.getQuestion());
            mTimeText.setText(order.getTime());
            mMobileText.setText(order.getMobile());
            mPriceText.setText(String.format("¥ %s", order.getMoney()));
        }
    }

    @Override
    public void pay(ConnoisseurPayOrderEntity entity) {
        if (entity != null) {
            switch (mPayType) {
                case TYPE_PAY_ORDER_WECHAT:
                    //微信支付
                    PayUtils.doWXPay(_mActivity, entity.getPayWXPayInfo(), new WXPay.WXPayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            //成功
                            buryPointConfirmPayment(1, 0);
                            //支付成功 刷新支付状态
                            mPresenter.payStatus(mOrderId);
                        }

                        @Override
                        public void onError(int error_code) {
                            // Only codes 1, 2 and 3 produce a toast and a statistics event. Any
                            // other WeChat error code is ignored silently.
                            switch (error_code) {
                                case 2:
                                    buryPointConfirmPayment(1, -3);
                                    ToastUtils.showShort("参数错误");
                                    break;
                                case 3:
                                    buryPointConfirmPayment(1, -1);
                                    ToastUtils.showShort("支付失败");
                                    break;
                                case 1:
                                    buryPointConfirmPayment(1, -5);
                                    ToastUtils.showShort("您尚未安装微信或微信版本过低，建议下载或升级版本后重试");
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消支付
                            buryPointConfirmPayment(1, -2);
                            ToastUtils.showShort("取消支付");
                        }
                    });
                    break;
                case TYPE_PAY_ORDER_ALIPAY:
                    //支付宝支付
                    PayUtils.doAlipay(_mActivity, entity.getPayAlipayInfo(), new Alipay.AlipayResultCallBack() {
                        @Override
                        public void onSuccess() {
                            //成功
                            buryPointConfirmPayment(2, 9000);
                            //支付成功 刷新支付状态
                            mPresenter.payStatus(mOrderId);
                        }

                        @Override
                        public void onDealing() {
                            //处理中
                            buryPointConfirmPayment(2, 8000);
                            ToastUtils.showShort("支付处理中...");
                        }

                        @Override
                        public void onError(int error_code) {
                            // Code 1 shows a toast without a statistics event. Unknown codes get a
                            // generic error toast, unlike the WeChat branch.
                            switch (error_code) {
                                case 2:
                                    buryPointConfirmPayment(2, 4000);
                                    ToastUtils.showShort("支付错误:支付码支付失败");
                                    break;
                                case 1:
                                    ToastUtils.showShort("支付失败:支付结果解析错误");
                                    break;
                                case 3:
                                    buryPointConfirmPayment(2, 6002);
                                    ToastUtils.showShort("支付失败:网络连接错误");
                                    break;
                                default:
                                    ToastUtils.showShort("支付错误");
                                    break;
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                            buryPointConfirmPayment(2, 6001);

                            ToastUtils.showShort("取消支付");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void completePayment(ConnoisseurPayStatusEntity entity) {
        if (entity != null) {
            startWithPop(ConnoisseurPaySuccessFragment.newInstance(entity.getMsg()));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent throws from checkNotNull here rather than failing later inside
        // the toast or the activity start.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * payment_method is 1 for WeChat and 2 for Alipay. pay_result_code is the number chosen in the
     * matching callback.
     */
    private void buryPointConfirmPayment(int paymentMethod, int payResultCode) {
        Statistics.onEvent("e_click_confirm_payment", new HashMap<String, Object>() {{
            put("fromPage", "p_payment");
            put("fromItem", "i_confirm_payment");
            put("toPage", "p_payment");
            put("payment_method", paymentMethod);
            put("pay_result_code", payResultCode);
        }});
    }

    private void buryPointCancelOrder() {
        Statistics.onEvent("e_click_cancel_order", new HashMap<String, Object>() {{
            put("fromPage", "p_payment");
            put("fromItem", "i_cancel_order");
            put("toPage", "p_cancel_reason");
            // Records the order id that was current when cancel was clicked. It is null if no id
            // was passed in.
            put("hangjia_order", mOrderId);
        }});
    }
}
