/*
 * Drives the user center page. Dagger injects the MyCenterPresenter, and each time the page
 * becomes visible it asks the presenter for the user center data and, when logged in, for the
 * favourites. The presenter answers through showUserCenter, showCollection, showPhoto,
 * feedBackSuccess and showMessage. showUserCenter stores its reply in mUserCenter, which the click
 * handlers read for target URLs and the service order. Several entries run behind
 * LoginManager.checkLogin. The avatar flow picks an image, reads it into bytes and hands them to
 * uploadPhoto.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.http.imageloader.ImageLoader;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.CollectionActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.RegisterActivity;
import com.telroro.kanjiaestate.adapter.center.UserGridAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.MyCenterContract;
import com.telroro.kanjiaestate.center.di.component.DaggerMyCenterComponent;
import com.telroro.kanjiaestate.center.di.module.MyCenterModule;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.presenter.MyCenterPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** 我的: the user's head, counts, grid, banner, favourites and the entries below. */
public class MyCenterFragment extends AppSupportFragment<MyCenterPresenter> implements MyCenterContract.View {

    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    private static final int REQUEST_REGISTER = 1001;
    private static final int REQUEST_PHOTO = 1002;

    @BindView(R.id.ll_user_below_bg)
    LinearLayout llUserBelowBg;
    @BindView(R.id.rv_user_gongge)
    RecyclerView rvUserGongge;
    @BindView(R.id.imageview_collection)
    ImageView mImageViewColleaction;
    @BindView(R.id.tv_my_browse_num)
    TextView tvBrowseNum;
    @BindView(R.id.tv_my_equity_num)
    TextView tvMyEquityNum;
    @BindView(R.id.tv_my_service_num)
    TextView tvMyServiceNum;
    @BindView(R.id.tv_my_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_my_equity)
    TextView tvMyEquity;
    @BindView(R.id.tv_my_service)
    TextView tvMyService;
    @BindView(R.id.v_top_bg)
    View vTopBg;
    @BindView(R.id.tv_my_red_point)
    View myRedPoint;
    @BindView(R.id.rl_collection_and_browse)
    RelativeLayout rlCollectionAndBrowse;
    @BindView(R.id.common_vp_browse)
    View myVpBrowseBg;
    @BindView(R.id.viewpager_collection)
    CustomViewpagerBanner viewpagerCollection;
    @BindView(R.id.ll_point_bg_conllection)
    LinearLayout llPointBgConllection;
    @BindView(R.id.tv_fragment_my_login_register)
    TextView tvFragmentMyLoginRegister;
    @BindView(R.id.tv_fragment_my_v)
    TextView tvFragmentMyV;
    @BindView(R.id.iv_fragment_my_photo_user_fragment)
    ImageView ivFragmentMyPhotoUserFragment;
    @BindView(R.id.common_my_center_banner)
    View myCenterBannerBg;
    @BindView(R.id.tv_my_collection)
    TextView tvMyCollection;

    /**
     * Taken from the app component in setupFragmentComponent; every image on this page loads
     * through it.
     */
    private ImageLoader mImageLoader;
    private UserGridAdapter mGridAdapter;
    /**
     * Last user center reply, or null until the first showUserCenter. Handlers that read URLs from
     * it check it for null first and pass a null URL in that case.
     */
    private UserCenterEntity mUserCenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyCenterComponent.builder()
                .appComponent(appComponent)
                .myCenterModule(new MyCenterModule(this))
                .build()
                .inject(this);
        mImageLoader = appComponent.imageLoader();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_center, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mGridAdapter = new UserGridAdapter();
        // Four cells per row.
        rvUserGongge.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvUserGongge.setAdapter(mGridAdapter);
        // Looks up the tapped cell's item by position and routes it through onGridClick.
        mGridAdapter.setOnItemClickListener((adapter, view, position) -> onGridClick(mGridAdapter.getItem(position)));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Logged out, the head is reset to the login and register prompts and the favourites show
        // their empty state, without asking the presenter for favourites.
        if (!LoginManager.isLogin()) {
            tvFragmentMyLoginRegister.setText(R.string.home_login);
            tvFragmentMyV.setText(R.string.register_title);
            tvFragmentMyV.setVisibility(View.VISIBLE);
            ivFragmentMyPhotoUserFragment.setImageResource(R.drawable.shape_center_photo);
            showCollection(null);
        } else {
            mPresenter.getCollection();
        }
        // Requested on every visit, logged in or not, so the counts and the grid refresh each
        // time.
        mPresenter.getUserCenter();
    }

    @Override
    public void showUserCenter(UserCenterEntity data) {
        mUserCenter = data;
        // Name, V badge and avatar are applied only when logged in; otherwise the prompts set in
        // onSupportVisible stay.
        if (LoginManager.isLogin()) {
            tvFragmentMyLoginRegister.setText(data.nickname);
            tvFragmentMyV.setText(R.string.center_v);
            // The V label shows only when is_v is 1.
            tvFragmentMyV.setVisibility(data.is_v == 1 ? View.VISIBLE : View.GONE);
            showPhotoImage(data.avatar);
        }
        tvBrowseNum.setText(String.valueOf(data.browse.num));
        tvMyEquityNum.setText(String.valueOf(data.equity.num));
        tvMyServiceNum.setText(String.valueOf(data.service.num));
        // Example: a service count of 2 shows the red point, and 0 hides it.
        myRedPoint.setVisibility(data.service.num > 0 ? View.VISIBLE : View.GONE);
        mGridAdapter.setNewData(data.gongge);
        // With no banner the view is hidden; the cast below needs that view to be an ImageView in
        // the layout.
        myCenterBannerBg.setVisibility(data.banner == null ? View.GONE : View.VISIBLE);
        if (data.banner != null) {
            mImageLoader.loadImage(mContext, ImageConfig.builder().url(data.banner.image)
                    .imageView((ImageView) myCenterBannerBg)
                    .placeholder(R.drawable.shape_center_banner)
                    .errorPic(R.drawable.shape_center_banner).build());
        }
    }

    @Override
    public void showCollection(List<CollectionDataEntity.ListBean> list) {
        // A null list and an empty list both mean no favourites: the pager is hidden and the
        // placeholder image is shown.
        boolean empty = list == null || list.isEmpty();
        myVpBrowseBg.setVisibility(empty ? View.GONE : View.VISIBLE);
        mImageViewColleaction.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        // One page per favourite, filled with its name, price and cover, then handed to the banner
        // together with the dot container.
        List<View> pages = new ArrayList<>();
        for (CollectionDataEntity.ListBean item : list) {
            // Inflated with the pager as parent for its layout params, but not attached.
            View page = LayoutInflater.from(mContext).inflate(R.layout.item_collection, viewpagerCollection, false);
            ((TextView) page.findViewById(R.id.tv_collection_name)).setText(item.project_name);
            ((TextView) page.findViewById(R.id.tv_collection_price)).setText(item.price);
            mImageLoader.loadImage(mContext, ImageConfig.builder().url(item.cover)
                    .imageView(page.findViewById(R.id.iv_collection_cover))
                    .placeholder(R.drawable.shape_center_placeholder)
                    .errorPic(R.drawable.shape_center_placeholder).build());
            pages.add(page);
        }
        viewpagerCollection.setPages(pages, llPointBgConllection);
    }

    @Override
    public void showPhoto(String avatar) {
        showPhotoImage(avatar);
        XToast.showShort(mContext, R.string.center_photo_uploaded);
    }

    private void showPhotoImage(String avatar) {
        mImageLoader.loadImage(mContext, ImageConfig.builder().url(avatar)
                .imageView(ivFragmentMyPhotoUserFragment).isCircle(true)
                .placeholder(R.drawable.shape_center_photo)
                .errorPic(R.drawable.shape_center_photo).build());
    }

    @Override
    public void feedBackSuccess() {
        XToast.showShort(mContext, R.string.feedback_thanks);
    }

    @Override
    public void showMessage(@NonNull String message) {
        XToast.showShort(mContext, message);
    }

    @OnClick({R.id.tv_fragment_my_login_register, R.id.tv_fragment_my_v, R.id.iv_fragment_my_photo_user_fragment,
            R.id.common_my_center_banner, R.id.tv_my_collection, R.id.ll_user_feedback_bg, R.id.ll_user_share_bg,
            R.id.ll_my_browse_bg, R.id.ll_my_service_bg, R.id.ll_my_equity_bg, R.id.ll_user_juli_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fragment_my_login_register:
                // checkLogin is given no callback here, so only the login check runs.
                LoginManager.checkLogin(mContext, null);
                break;
            case R.id.tv_fragment_my_v:
                // Logged in, the V label opens the equity URL. Logged out, it opens registration
                // and waits for the result under REQUEST_REGISTER.
                if (LoginManager.isLogin()) {
                    PageSkipUtils.onSkipByProtocol(mContext, mUserCenter == null ? null : mUserCenter.equity.url);
                } else {
                    startActivityForResult(new Intent(mContext, RegisterActivity.class), REQUEST_REGISTER);
                }
                break;
            case R.id.iv_fragment_my_photo_user_fragment:
                // The image picker opens from checkLogin's callback, and its result arrives under
                // REQUEST_PHOTO.
                LoginManager.checkLogin(mContext, code ->
                        startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PHOTO));
                break;
            case R.id.common_my_center_banner:
                PageSkipUtils.onSkipByProtocol(mContext,
                        mUserCenter == null || mUserCenter.banner == null ? null : mUserCenter.banner.url);
                break;
            case R.id.tv_my_collection:
                LoginManager.checkLogin(mContext, code -> startActivity(new Intent(mContext, CollectionActivity.class)));
                break;
            case R.id.ll_user_feedback_bg:
                LoginManager.checkLogin(mContext, code -> showFeedBackDialog());
                break;
            case R.id.ll_user_share_bg:
                // Sharing needs no login: it opens a plain-text chooser with the share text.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.center_share_text));
                startActivity(Intent.createChooser(share, getString(R.string.center_share)));
                break;
            case R.id.ll_my_browse_bg:
                LoginManager.checkLogin(mContext, code ->
                        PageSkipUtils.onSkipByProtocol(mContext, mUserCenter == null ? null : mUserCenter.browse.url));
                break;
            case R.id.ll_my_service_bg:
                LoginManager.checkLogin(mContext, code -> openService());
                break;
            case R.id.ll_my_equity_bg:
                LoginManager.checkLogin(mContext, code ->
                        PageSkipUtils.onSkipByProtocol(mContext, mUserCenter == null ? null : mUserCenter.equity.url));
                break;
            case R.id.ll_user_juli_bg:
                // Opens about_url without a login check; before the first reply a null URL is
                // passed.
                PageSkipUtils.onSkipByProtocol(mContext, mUserCenter == null ? null : mUserCenter.about_url);
                break;
            default:
                break;
        }
    }

    private void onGridClick(UserCenterEntity.GridBean item) {
        // Two grid keys open native pages behind a login check; any other key follows the cell's
        // url.
        if ("my_comment".equals(item.key)) {
            LoginManager.checkLogin(mContext, code -> startActivity(new Intent(mContext, MyCommentActivity.class)
                    .putExtra("eventbus_select_my_comment", "eventbus_select_my_comment")));
        } else if ("my_praise".equals(item.key)) {
            LoginManager.checkLogin(mContext, code -> startActivity(new Intent(mContext, MyPraiseActivity.class)));
        } else {
            PageSkipUtils.onSkipByProtocol(mContext, item.url);
        }
    }

    private void openService() {
        // Example: a null mUserCenter or an empty order_id gives the no-service toast and opens
        // nothing.
        String orderId = mUserCenter == null ? null : mUserCenter.service.order_id;
        if (TextUtils.isEmpty(orderId)) {
            XToast.showShort(mContext, R.string.center_no_service);
            return;
        }
        startActivity(new Intent(mContext, MyServiceDetailActivity.class).putExtra("service_orderid", orderId));
    }

    private void showFeedBackDialog() {
        // Inflated with no parent because the dialog hosts the view.
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_center_feedback, null);
        EditText etFeedback = content.findViewById(R.id.et_center_feedback);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.center_feedback)
                .setView(content)
                .setNegativeButton(R.string.house_cancel, null)
                .setPositiveButton(R.string.center_submit, (dialog, which) -> {
                    // The text is trimmed first, so input of only spaces counts as empty and
                    // nothing is sent.
                    String text = etFeedback.getText().toString().trim();
                    if (text.isEmpty()) {
                        XToast.showShort(mContext, R.string.feedback_empty);
                    } else {
                        mPresenter.feedBack(text);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_REGISTER) {
            // After registration reports success, the login check runs again.
            LoginManager.checkLogin(mContext, null);
        } else if (requestCode == REQUEST_PHOTO && data != null && data.getData() != null) {
            // Reached only when both the intent and its URI are present; a pick with no URI is
            // ignored.
            byte[] photo = readPhoto(data.getData());
            // Null means the image could not be read, and readPhoto has already shown a toast.
            if (photo != null) {
                mPresenter.uploadPhoto(photo);
            }
        }
    }

    /**
     * Reads the whole picked image into memory in 8192-byte chunks. Example: a 20000-byte file
     * reads 8192, 8192 and 3616 bytes, then read returns -1 and the loop stops. An IOException, or
     * a null stream from openInputStream that fails on read, gives a toast and a null result.
     */
    private byte[] readPhoto(Uri uri) {
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | NullPointerException e) {
            XToast.showShort(mContext, R.string.center_photo_unreadable);
            return null;
        }
    }
}
