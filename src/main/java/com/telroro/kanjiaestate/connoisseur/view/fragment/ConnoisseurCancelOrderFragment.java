/*
 * Lets the user choose a cancellation reason and cancel one order. initData reads the order id and
 * asks the presenter for the reasons, and refreshUI turns them into radio buttons. The submit
 * click sends the id and the checked button's text to the presenter, and undoSuccess shows its
 * message and unwinds the back stack through the payment page. The presenter calls showLoading and
 * hideLoading around its requests.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurCancelOrderContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurCancelOrderComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurCancelOrderModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurCancelReasonEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurUndoOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurCancelOrderPresenter;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import butterknife.BindView;
import butterknife.OnClick;

/** 取消原因: pick a reason and cancel the order; then back past its payment page. */
public class ConnoisseurCancelOrderFragment extends AppSupportFragment<ConnoisseurCancelOrderPresenter> implements ConnoisseurCancelOrderContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rg_reason)
    RadioGroup mReasonGroup;
    /**
     * Null when the fragment was created without arguments; it is passed to undoOrder unchecked.
     */
    private String mOrderId;
    private Dialog mLoadingDialog;

    public static ConnoisseurCancelOrderFragment newInstance(String orderId) {
        ConnoisseurCancelOrderFragment fragment = new ConnoisseurCancelOrderFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnoisseurCancelOrderComponent.builder()
                .appComponent(appComponent)
                .connoisseurCancelOrderModule(new ConnoisseurCancelOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_cancel_order, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mOrderId = getArguments().getString("connoisseur_order_id");
        }
        // Created before the first presenter call, so showLoading never meets a null dialog.
        mLoadingDialog = new LoadingDialog(mContext);
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
        mPresenter.showCancelReason();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void refreshUI(ConnoisseurCancelReasonEntity entity) {
        if (entity == null || entity.getReasons() == null) {
            return;
        }
        // Clearing first means a second reasons response replaces the buttons instead of appending
        // a duplicate set.
        mReasonGroup.removeAllViews();
        for (String reason : entity.getReasons()) {
            // The buttons get no id here; RadioGroup assigns one to each child added without an
            // id, which is what lets getCheckedRadioButtonId find the choice later.
            RadioButton button = new RadioButton(mContext);
            button.setText(reason);
            mReasonGroup.addView(button, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // With nothing checked the group returns -1, findViewById(-1) gives null, and the user is
        // asked to choose instead of a request being sent.
        RadioButton checked = mReasonGroup.findViewById(mReasonGroup.getCheckedRadioButtonId());
        if (checked == null) {
            showMessage(getString(R.string.connoisseur_cancel_choose));
            return;
        }
        // The reason is sent as the button's visible text, not as an index.
        mPresenter.undoOrder(mOrderId, checked.getText().toString());
    }

    @Override
    public void undoSuccess(ConnoisseurUndoOrderEntity entity) {
        if (entity != null) {
            showMessage(entity.getMsg());
        }
        // Pops every entry down to and including the one named with the payment page's class name,
        // which removes this page too; if no entry carries that name, nothing is popped.
        requireFragmentManager().popBackStack(ConnoisseurPayOrderFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
