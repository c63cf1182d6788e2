/*
 * Shows one expert article page. The fragment reads a content id from its arguments and asks the
 * presenter for the detail each time it becomes visible. The presenter returns the result through
 * refreshUI, which fills the title, the rich-text body, the author card, the related-expert list
 * and the consult button. The last entity received is kept in mEntity, and the click and analytics
 * handlers read it, so they depend on refreshUI having already run. A consult tap goes through a
 * login check and then the presenter's order query, whose answer comes back in handleOrder.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.discount.utils.ShanYanUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.connoisseur.contract.ConnoisseurContentDetailContract;
import com.telroro.kanjiaestate.connoisseur.di.component.DaggerConnoisseurContentDetailComponent;
import com.telroro.kanjiaestate.connoisseur.di.module.ConnoisseurContentDetailModule;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurFinishOrderEntity;
import com.telroro.kanjiaestate.connoisseur.presenter.ConnoisseurContentDetailPresenter;
import com.telroro.kanjiaestate.connoisseur.view.adapter.ConnoisseurContentDetailAdapter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The page name here is the same string as mPageName, which every analytics event below sends as
 * fromPage.
 */
@EPageView(pageName = "p_content_details")
@SensorsDataFragmentTitle(title = "买房行家内容详情页")
public class ConnoisseurContentDetailFragment
        extends
        AppSupportFragment<ConnoisseurContentDetailPresenter>
        implements
        ConnoisseurContentDetailContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_more_connoisseur_title)
    TextView tvMoreConnoisseurTitle;
    @BindView(R.id.rv_more_connoisseur)
    RecyclerView rvMoreConnoisseur;
    /**
     * Injected in setupFragmentComponent, and used by initRecyclerview and initListener, so
     * injection has to happen before initData runs.
     */
    @Inject
    ConnoisseurContentDetailAdapter mAdapter;
    @Inject
    ImageLoader mImageLoader;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author_title)
    TextView tvAuthorTitle;
    @BindView(R.id.bt_consult_connoisseur)
    Button btConsultConnoisseur;
    /**
     * Applied to rvMoreConnoisseur by ArmsUtils.configRecyclerView before the adapter is attached.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set from the fragment arguments in getData. It stays null when there are no arguments, and
     * is then passed to the presenter as it is.
     */
    private String mContentId;
    private Dialog mLoadingDialog;
    /**
     * Holds the last non-null entity given to refreshUI. onViewClicked and the buryPoint methods
     * dereference it and its nested infos.
     */
    private ConnoisseurContentDetailEntity mEntity;
    private PageStateLayout mPageStateLayout;
    /**
     * Sent as fromPage in each event, and written to ShanYanUtils.PAGE_NAME before the login
     * check.
     */
    private final String mPageName = "p_content_details";

    /**
     * The bundle key must match the one getData reads, or mContentId stays null.
     */
    public static ConnoisseurContentDetailFragment newInstance(String contentDetailId) {
        ConnoisseurContentDetailFragment fragment = new ConnoisseurContentDetailFragment();
        Bundle args = new Bundle();
        args.putString("connoisseur_content_detail_id", contentDetailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view, then injects the @Inject fields.
        DaggerConnoisseurContentDetailComponent.builder()
                .appComponent(appComponent)
                .connoisseurContentDetailModule(new ConnoisseurContentDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedState) {
        return layoutInflater.inflate(R.layout.fragment_connoisseur_content_detail, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedState) {
        // Runs first so that mContentId is set before onSupportVisible sends the request.
        getData();
        // showLoading and hideLoading null-check this field, so calls made before this point show
        // nothing.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        mLoadingDialog = new LoadingDialog(mContext);
        initRecyclerview();
        initListener();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fires on every return to visibility, so coming back from the order or pay pages reloads
        // the content and the button state.
        mPresenter.getConnoisseurContentDetail(mContentId);
    }

    @Override
    public void killMyself() {
    }

    private void initListener() {
        titleBar.setListener(
                (v, action, extra) -> {
                    // Only the left button is handled; every other title-bar action is ignored.
                    if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                        onBackPressedSupport();
                    }
                }
        );
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter's items are the expert list passed to setNewData in refreshUI, so the
            // cast matches that element type.
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo expertListInfo = (ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo) adapter.getItem(position);
            start(ConnoisseurDetailFragment.newInstance(expertListInfo.getEmployeeId()));
            // Logged after navigation starts; the event also reads mEntity's content id.
            buryPointItemEmployee(expertListInfo, position);
        });
    }

    private void initRecyclerview() {
        ArmsUtils.configRecyclerView(rvMoreConnoisseur, mLayoutManager);
        rvMoreConnoisseur.setAdapter(mAdapter);
    }

    private void getData() {
        Bundle args = getArguments();
        if (args != null) {
            mContentId = args.getString("connoisseur_content_detail_id");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (null != mPageStateLayout) mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (null != mPageStateLayout) mPageStateLayout.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            // Skips show() when the dialog is already up, so repeated true calls don't stack
            // dialogs; false always dismisses.
            if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
        } else mLoadingDialog.dismiss();
    }

    @OnClick({R.id.iv_avatar, R.id.tv_name, R.id.tv_author_title, R.id.bt_consult_connoisseur})
    public void onViewClicked(View view) {
        // The avatar, name and author-title views share one branch that opens the author's detail
        // page.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_name:
            case R.id.tv_author_title:
                start(ConnoisseurDetailFragment.newInstance(mEntity.getEmployeeInfo().getEmployeeId()));
                buryPointEmployee();
                break;
            case R.id.bt_consult_connoisseur:
                // Passes the author's employee id together with the pay status that refreshUI
                // stored.
                handleOrderMoney(mEntity.getEmployeeInfo().getEmployeeId(), mEntity.getPayStatusInfo());
                buryPointPay();
                break;
        }
    }

    /**
     * Does nothing when payStatusInfo is null. Otherwise it runs the login check, and in its
     * callback switches on the pay type: types 1 and 3 ask the presenter for the order state, type
     * 2 shows the order-full toast, and any other type does nothing.
     */
    private void handleOrderMoney(String id, ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo payStatusInfo) {
        if (null != payStatusInfo) {
            // This is a static field, so it keeps this page's name until some other code
            // overwrites it.
            ShanYanUtils.PAGE_NAME = mPageName;
            LoginManager.checkLogin(mContext, 3, "900116",
                    null, loginType -> {
                        switch (payStatusInfo.getType()) {
                            case 1:
                                mPresenter.isFinishOrder(id);
                                break;
                            case 2:
                                showMessage(mContext.getResources().getString(R.string.toast_connoisseur_order_full));
                                break;
                            case 3:
                                mPresenter.isFinishOrder(id);
                                break;
                        }
                    });
        }
    }

    @Override
    public void refreshUI(ConnoisseurContentDetailEntity entity) {
        // A null entity leaves every view and mEntity unchanged.
        if (null != entity) {
            mEntity = entity;
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailInfo contentInfo = entity.getContentInfo();
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailEmployeeInfo employeeInfo = entity.getEmployeeInfo();
            List<ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo> expertListInfo = entity.getExpertListInfo();
            ConnoisseurContentDetailEntity.ConnoisseurContentDetailPayStatusInfo payStatusInfo = entity.getPayStatusInfo();
            //显示内容信息
            if (contentInfo != null) {
                tvTitle.setText(contentInfo.getTitle());
                String content = contentInfo.getContent();
                // A null body is skipped, so tvContent keeps whatever it showed before. The same
                // drawable serves as both placeholder and error image.
                if (content != null) {
                    RichText.from(content)
                            .scaleType(1)
                            .placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                            .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                            .into(tvContent);
                }
            }
            //显示专家信息
            if (employeeInfo != null) {
                String employeeName = employeeInfo.getEmployeeName();
                String avatar = employeeInfo.getAvatar();
                // The fixed spaces sit between the label and the name. The same name also goes
                // into the card's tvName.
                tvAuthor.setText("作者      " + employeeName);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(avatar, ivAvatar));
                tvName.setText(employeeName);
            }
            //显示专家列表
            if (expertListInfo != null && expertListInfo.size() > 0) {
                mAdapter.setNewData(expertListInfo);
            }
            //付款状态
            if (payStatusInfo != null) {
                String payText = payStatusInfo.getPayText();
                int type = payStatusInfo.getType();
                // When logged in, type 2 gets grey text on a light background, and types 1, 3 and
                // any other get white on orange. When logged out, every type gets white on orange.
                // For example, type 2 shows grey when logged in but orange when logged out.
                if (LoginManager.isLogin()) {
                    btConsultConnoisseur.setText(payText);
                    if (type == 1) {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                    } else if (type == 2) {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.color_a9bacf));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorf3f6f9_radius2);
                    } else {
                        btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                        btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                    }
                } else {
                    btConsultConnoisseur.setText(payText);
                    btConsultConnoisseur.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    btConsultConnoisseur.setBackgroundResource(R.drawable.shap_solid_colorfa5f35_radius2);
                }
            }
        }
    }

    /**
     * Status 0 opens the order page for this expert. Statuses 1 and 2 show a tip dialog. For
     * status 3, a pending order whose employee id equals this expert's id opens the pay page with
     * its order number; otherwise a type-3 tip is shown. Any other status, or a null entity, does
     * nothing.
     */
    @Override
    public void handleOrder(String id, ConnoisseurFinishOrderEntity entity) {
        if (null != entity) {
            switch (entity.getStatus()) {
                case 0:
                    start(ConnoisseurOrderFragment.newInstance(id));
                    break;
                case 1:
                    showTips(entity.getStatus(), entity.getMsg(), id, entity.getOrderNum());
                    break;
                case 2:
                    showTips(entity.getStatus(), entity.getMsg(), id, entity.getOrderNum());
                    break;
                case 3:
                    if (id.equals(entity.getEmployeeId())) {
                        start(ConnoisseurPayOrderFragment.newInstance(entity.getOrderNum()));
                    } else {
                        showTips(entity.getStatus(), entity.getMsg(), id, entity.getOrderNum());
                    }
                    break;
            }
        }
    }

    /**
     * Type 1 uses the tip1 layout, and types 2 and 3 use tip2. The dialog is 254 wide, dimmed by
     * 0.6, and can't be dismissed by tapping outside it.
     */
    private void showTips(int type, String content, String id, String orderNum) {
        new SimpleDialog
                .Builder(getFragmentManager())
                .setLayoutRes(type == 1 ? R.layout.dialog_connoisseur_detail_tip1 : R.layout.dialog_connoisseur_detail_tip2)
                .setGravity(Gravity.CENTER)
                .setTag("connoisseur_list_a")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_content, content);
                    // For type 3 the close button is relabelled, and the click handler below then
                    // makes it open the pay page.
                    if (type == 3) {
                        viewHolder.setText(R.id.btn_close, "去支付");
                    }

                })
                .addOnClickListener(R.id.btn_close, R.id.btn_no, R.id.btn_go)
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    switch (view.getId()) {
                        case R.id.btn_close:
                            // For type 3, btn_close opens the pay page for orderNum before
                            // dismissing; for other types it only dismisses.
                            if (type == 3) {
                                start(ConnoisseurPayOrderFragment.newInstance(orderNum));
                            }
                            dialog.dismiss();
                            break;
                        case R.id.btn_no:
                            dialog.dismiss();
                            break;
                        case R.id.btn_go:
                            // Only type 1 goes on to the order page from btn_go; other types just
                            // dismiss.
                            if (type == 1) {
                                start(ConnoisseurOrderFragment.newInstance(id));
                            }
                            dialog.dismiss();
                            break;
                    }
                })
                .create()
                .show();
    }

    /**
     * 买房行家专家行列表点击埋点
     */
    private void buryPointItemEmployee(ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo employeeInfo, int position) {
        // Records a tap in the recommended-expert list, with the item index, the current content
        // id and the tapped expert's id.
        Statistics.onEvent("e_click_expert_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_recommend_expert_adviser");
                put("fromItem", "i_expert_adviser");
                // The adapter position is zero-based and is sent as a string.
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_expert_adviser_details");
                put("content_id", mEntity.getContentInfo().getContentId());
                put("adviser_id", employeeInfo.getEmployeeId());
            }
        });
    }

    /**
     * 买房行家专家点击埋点
     */
    private void buryPointEmployee() {
        // Uses the same event name as the list tap; the fromModule value is what tells a card tap
        // apart from a list tap.
        Statistics.onEvent("e_click_expert_adviser", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_expert_adviser_card");
                put("fromItem", "i_expert_adviser");
                put("toPage", "p_expert_adviser_details");
                put("content_id", mEntity.getContentInfo().getContentId());
                put("adviser_id", mEntity.getEmployeeInfo().getEmployeeId());
            }
        });
    }

    /**
     * 买房行家支付点击埋点
     */
    private void buryPointPay() {
        // Records a tap on the consult button, with the current content id and, when present, the
        // pay status.
        Statistics.onEvent("e_click_pay_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_expert_adviser_card");
                put("fromItem", "i_pay_entry");
                put("content_id", mEntity.getContentInfo().getContentId());
                // This sends the pay type number, not the button text, when there is one.
                if (mEntity.getPayStatusInfo() != null) {
                    put("button_title", mEntity.getPayStatusInfo().getType());
                }
            }
        });
    }

}
