/*
 * Shows one expert's profile and a consult button whose text and look come from the pay status.
 * Each time the page becomes visible the presenter reloads the detail, and refreshUI stores the
 * result in mEntity. A button click goes through the login check and asks the presenter whether an
 * order is already open; handleOrder then opens the order form, the payment page or a tip dialog.
 * The presenter shows and hides the loading dialog around its requests.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurDetailContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurDetailComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurDetailModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurDetailPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/** 行家详情: the expert's card and introduction, and the same consult path as the content page. */
public class ConnoisseurDetailFragment extends AppSupportFragment<ConnoisseurDetailPresenter> implements ConnoisseurDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_exploration)
    TextView tvExploration;
    @BindView(R.id.tv_satisfaction)
    TextView tvSatisfaction;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.bt_consult_connoisseur)
    Button btConsultConnoisseur;
    @Inject
    ImageLoader mImageLoader;
    private String mEmployeeId;
    /**
     * The last detail received; it is null until the first response, and the consult button
     * ignores clicks until then.
     */
    private ConnoisseurDetailEntity mEntity;
    private Dialog mLoadingDialog;

    public static ConnoisseurDetailFragment newInstance(String employeeId) {
        ConnoisseurDetailFragment fragment = new ConnoisseurDetailFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_employee_id", employeeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConnoisseurDetailComponent.builder()
                .appComponent(appComponent)
                .connoisseurDetailModule(new ConnoisseurDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connoisseur_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mEmployeeId = getArguments().getString("connoisseur_employee_id");
        }
        mLoadingDialog = new LoadingDialog(mContext);
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loading here rather than in initData refreshes the pay status whenever the user comes
        // back to this page, for instance when returning from the order or payment pages.
        mPresenter.getConnoisseurDetail(mEmployeeId);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void refreshUI(ConnoisseurDetailEntity entity) {
        if (entity == null) {
            return;
        }
        // Kept even when the employee or the pay status is missing; the click handler checks both
        // again.
        mEntity = entity;
        ConnoisseurDetailEntity.Employee employee = entity.getEmployeeInfo();
        if (employee != null) {
            tvName.setText(employee.getEmployeeName());
            tvLabel.setText(employee.getLabel());
            tvExploration.setText(employee.getExploration());
            tvSatisfaction.setText(employee.getSatisfaction());
            tvSchool.setText(employee.getSchool());
            tvIntro.setText(employee.getIntro());
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(employee.getAvatar(), ivAvatar));
        }
        ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo payStatusInfo = entity.getPayStatusInfo();
        if (payStatusInfo != null) {
            // The full style is used only for a logged-in user with type 2; a guest always sees
            // the normal colors, while the text still comes from payText.
            boolean full = LoginManager.isLogin() && payStatusInfo.getType() == 2;
            btConsultConnoisseur.setText(payStatusInfo.getPayText());
            btConsultConnoisseur.setTextColor(getResources().getColor(full ? R.color.color_a9bacf : R.color.colorWhite));
            btConsultConnoisseur.setBackgroundResource(full ? R.drawable.shap_solid_colorf3f6f9_radius2 : R.drawable.shap_solid_colorfa5f35_radius2);
        }
    }

    @OnClick(R.id.bt_consult_connoisseur)
    public void onViewClicked(View view) {
        if (mEntity == null || mEntity.getPayStatusInfo() == null || mEntity.getEmployeeInfo() == null) {
            return;
        }
        String id = mEntity.getEmployeeInfo().getEmployeeId();
        int type = mEntity.getPayStatusInfo().getType();
        // id and type are read before the login check; after login the callback acts only on types
        // 1, 2 and 3, and any other type does nothing.
        LoginManager.checkLogin(mContext, 3, "900116", null, loginType -> {
            if (type == 1 || type == 3) {
                // The answer comes back through handleOrder, together with this id.
                mPresenter.isFinishOrder(id);
            } else if (type == 2) {
                showMessage(getString(R.string.toast_connoisseur_order_full));
            }
        });
    }

    @Override
    public void handleOrder(String id, ConnoisseurFinishOrderEntity entity) {
        if (entity == null) {
            return;
        }
        int status = entity.getStatus();
        // Worked cases: status 0 opens a fresh order form. Status 3 for this same expert opens
        // payment for entity.getOrderNum(). Status 3 for another expert, or status 1 or 2, opens a
        // tip dialog. Any other status, such as 4 or -1, is ignored.
        if (status == 0) {
            start(ConnoisseurOrderFragment.newInstance(id));
        } else if (status == 3 && id.equals(entity.getEmployeeId())) {
            start(ConnoisseurPayOrderFragment.newInstance(entity.getOrderNum()));
        } else if (status >= 1 && status <= 3) {
            showTips(status, entity.getMsg(), id, entity.getOrderNum());
        }
    }

    /**
     * type is the order status from handleOrder, so it is 1, 2 or 3 here; 1 uses the first tip
     * layout, and 2 and 3 share the second.
     */
    private void showTips(int type, String content, String id, String orderNum) {
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(type == 1 ? R.layout.dialog_connoisseur_detail_tip1 : R.layout.dialog_connoisseur_detail_tip2)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_detail_tip")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_content, content);
                    // For status 3 the close button is relabeled, because that button leads to the
                    // payment for orderNum.
                    if (type == 3) {
                        viewHolder.setText(R.id.btn_close, "去支付");
                    }
                })
                .addOnClickListener(R.id.btn_close, R.id.btn_no, R.id.btn_go)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    // Only two clicks navigate: close with status 3 opens the payment page, and go
                    // with status 1 opens the order form; btn_no and every other combination just
                    // close the dialog.
                    if (view.getId() == R.id.btn_close && type == 3) {
                        start(ConnoisseurPayOrderFragment.newInstance(orderNum));
                    } else if (view.getId() == R.id.btn_go && type == 1) {
                        start(ConnoisseurOrderFragment.newInstance(id));
                    }
                    // Each listed button dismisses the dialog, and setCancelableOutside(false)
                    // means a tap outside it does not.
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void showLoading() {
        // The isShowing check keeps repeated showLoading calls from showing the dialog again.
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
