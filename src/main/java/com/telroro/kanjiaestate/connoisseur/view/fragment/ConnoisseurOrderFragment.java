/*
 * Collects the booking form for one expert and turns it into an order. initData reads the employee
 * id and asks the presenter for the order info. refreshUI fills the expert card, and
 * refreshSchedule stores the districts and times used by the two pickers. The next button
 * validates three required fields and sends the request, and openPayOrder replaces this page with
 * the payment page for the returned order number.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCheckScheduleEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCreateOrderRequest;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurOrderPresenter;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/** 预约咨询: the expert's card, then district, time, down payment and question; next creates the order and opens its payment in place of this page. */
public class ConnoisseurOrderFragment extends AppSupportFragment<ConnoisseurOrderPresenter> implements ConnoisseurOrderContract.View {

    /**
     * Used only in the counter text; for example, a 15-character question shows 15/200.
     */
    private static final int QUESTION_MAX = 200;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarImage;
    @BindView(R.id.tv_name)
    TextView mNameText;
    @BindView(R.id.tv_label)
    TextView mLabelText;
    @BindView(R.id.tv_exploration)
    TextView mExplorationText;
    @BindView(R.id.tv_satisfaction)
    TextView mSatisfactionText;
    @BindView(R.id.tv_school)
    TextView mSchoolText;
    @BindView(R.id.et_call_detail)
    EditText mCallDetailText;
    @BindView(R.id.et_down_payment_detail)
    EditText mDownPaymentText;
    @BindView(R.id.et_question_detail)
    EditText mQuestionDetailText;
    @BindView(R.id.tv_question_num)
    TextView mQuestionNumText;
    @BindView(R.id.tv_district_detail)
    TextView mDistrictText;
    @BindView(R.id.tv_time_detail)
    TextView mTimeDetailText;
    @BindView(R.id.tv_down_payment_error)
    TextView mDownPaymentErrorText;
    @BindView(R.id.tv_question_error)
    TextView mQuestionErrorText;
    @BindView(R.id.tv_time_error)
    TextView mTimeErrorText;
    @BindView(R.id.btn_next)
    Button mNextButton;
    @Inject
    ImageLoader mImageLoader;
    private String mEmployeeId;
    /**
     * Null until refreshSchedule runs; before then a district tap does nothing and a time tap
     * shows the no-time message.
     */
    private ConnoisseurCheckScheduleEntity mSchedule;
    private Dialog mLoadingDialog;

    public static ConnoisseurOrderFragment newInstance(String employeeId) {
        ConnoisseurOrderFragment fragment = new ConnoisseurOrderFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_employee_id", employeeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnoisseurOrderComponent.builder()
                .appComponent(appComponent)
                .connoisseurOrderModule(new ConnoisseurOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mEmployeeId = getArguments().getString("connoisseur_employee_id");
        }
        mLoadingDialog = new LoadingDialog(mContext);
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        // Called once before the watcher is attached, so the counter is correct before the first
        // edit.
        showQuestionNum();
        mQuestionDetailText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used, so the counter follows every edit, including
                // paste and deletion; the length counts characters before any trimming.
                showQuestionNum();
            }
        });
        // mEmployeeId may be null if no arguments were given; it is passed on unchecked.
        mPresenter.loadOrderInfo(mEmployeeId);
    }

    private void showQuestionNum() {
        mQuestionNumText.setText(mQuestionDetailText.length() + "/" + QUESTION_MAX);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void refreshUI(ConnoisseurDetailEntity.Employee employee) {
        if (employee == null) {
            return;
        }
        mNameText.setText(employee.getEmployeeName());
        mLabelText.setText(employee.getLabel());
        mExplorationText.setText(employee.getExploration());
        mSatisfactionText.setText(employee.getSatisfaction());
        mSchoolText.setText(employee.getSchool());
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(employee.getAvatar(), mAvatarImage));
    }

    @Override
    public void refreshSchedule(ConnoisseurCheckScheduleEntity entity) {
        // Stored as received, even null, which sends both pickers to their empty cases.
        mSchedule = entity;
    }

    @OnClick({R.id.tv_district_detail, R.id.tv_time_detail, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_district_detail:
                // A missing or empty district list silently does nothing, unlike the time picker,
                // which tells the user.
                choose(mSchedule == null ? null : mSchedule.getDistricts(), mDistrictText);
                break;
            case R.id.tv_time_detail:
                List<String> times = mSchedule == null ? null : mSchedule.getTimes();
                if (times == null || times.isEmpty()) {
                    showMessage(getString(R.string.connoisseur_no_time));
                } else {
                    choose(times, mTimeDetailText);
                }
                break;
            case R.id.btn_next:
                submit();
                break;
        }
    }

    private void choose(List<String> items, TextView target) {
        if (items == null || items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(mContext)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    target.setText(items.get(which));
                    // Picking a time hides its error at once; the down-payment and question errors
                    // change only on the next submit.
                    if (target == mTimeDetailText) {
                        mTimeErrorText.setVisibility(View.GONE);
                    }
                })
                .show();
    }

    private void submit() {
        String downPayment = mDownPaymentText.getText().toString().trim();
        String time = mTimeDetailText.getText().toString();
        String question = mQuestionDetailText.getText().toString().trim();
        // All three error labels are set before the early return, so every missing field is
        // flagged in one tap and fields that were fixed are hidden again.
        mDownPaymentErrorText.setVisibility(TextUtils.isEmpty(downPayment) ? View.VISIBLE : View.GONE);
        mTimeErrorText.setVisibility(TextUtils.isEmpty(time) ? View.VISIBLE : View.GONE);
        mQuestionErrorText.setVisibility(TextUtils.isEmpty(question) ? View.VISIBLE : View.GONE);
        // Call number and district are optional and may be sent empty; down payment and question
        // are trimmed, while the time text is sent exactly as shown.
        if (TextUtils.isEmpty(downPayment) || TextUtils.isEmpty(time) || TextUtils.isEmpty(question)) {
            return;
        }
        // The employee id goes into the request and is also passed as a separate argument to the
        // presenter.
        mPresenter.createOrder(new ConnoisseurCreateOrderRequest(mEmployeeId, mCallDetailText.getText().toString().trim(),
                downPayment, mDistrictText.getText().toString(), time, question), mEmployeeId);
    }

    @Override
    public void openPayOrder(String orderNum) {
        // Replacing this page rather than stacking on it means pressing back on the payment page
        // skips this form.
        startWithPop(ConnoisseurPayOrderFragment.newInstance(orderNum));
    }

    @Override
    public void showLoading() {
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }
}
