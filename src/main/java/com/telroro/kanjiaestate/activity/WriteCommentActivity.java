/*
 * Screen where the user writes a comment on a project: a text, a star rating, an owner or visitor
 * choice and a grid of pictures, then publishes it. handleIntent reads the project id, initViews
 * wires up the checkboxes, the picture grid and the star bar, and onActivityResult appends picked
 * picture paths to imagesList, which the adapter shows. publishLogic validates the input, uploads
 * each local picture with Retrofit and RxJava, collects the returned server paths in images, and
 * hands everything to the presenter once every picture has one. The presenter answers through
 * writeCommentSuccess, which posts an EventBus event and closes the screen, or writeCommentFaile,
 * which shows the retry panel.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.adapter.writecomment.WriteCommentAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.RxSchedulers;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;
import com.telroro.kanjiaestate.presenter.WriteCommentPresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 写评论
 */
public class WriteCommentActivity extends MvpActivity<IWriteCommentPresenter> implements IWriteCommnetView {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_look_eastate)
    CheckBox cbLookEastate;
    @BindView(R.id.cb_is_owner)
    CheckBox cbIsOwner;
    @BindView(R.id.et_write_comment_outlook)
    EditText etWriteCommentOutlook;
    @BindView(R.id.rv_wirte_comment)
    RecyclerView rvWirteComment;
    @BindView(R.id.bt_write_comment_publish)
    Button btWriteCommentPublish;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.srv)
    StarRatingView srv;
    @BindView(R.id.tv_star_comment_text)
    TextView tvStarCommentText;
    /**
     * Holds the rating as a string. It stays "0" until stars are picked, and publishLogic refuses
     * to publish while it equals ratingValue[0].
     */
    private String commentRate = "";
    private String commentContent = "";
    /**
     * Holds USER_STATUS_OWNER, USER_STATUS_TOURIST, or an empty string when neither box is
     * checked, and is passed as is to the presenter.
     */
    private String userStaus = "";
    private WriteCommentAdapter mWriteCommentAdapter;
    /**
     * Read from the "project" extra; it is null if the extra is absent.
     */
    public String projectId;
    public boolean isCheck = false;
    /**
     * Server paths sent with the comment: the "http" entries copied from imagesList, plus the
     * file_src of each upload that succeeds.
     */
    private List<String> images = new ArrayList<>();


    // 评价等级表
    private final String[] ratingValue = new String[]{"0", "1", "2", "3", "4", "5"};
    //用户状态是否是业主
    private final String USER_STATUS_OWNER = "1";
    //用户状态是否是游客
    private final String USER_STATUS_TOURIST = "2";
    /**
     * This list is shared with WriteCommentAdapter, which displays it, so the adapter has to be
     * notified after each change made here.
     */
    private List<String> imagesList = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initVariables() {
    }

    @Override
    protected IWriteCommentPresenter createPresenter(IBaseView iView) {
        return new WriteCommentPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request is handled. Its result carries the picked paths under "outputList".
        if (resultCode == RESULT_OK && requestCode == WriteCommentAdapter.REQUEST_PICK) {
            ArrayList<String> paths = (ArrayList<String>) data.getSerializableExtra("outputList");
            // A batch is accepted only if it fits in what remains of nine pictures. With 7 already
            // chosen, 2 fit, while 3 are refused with a toast and none are added. A null list
            // passes the check but adds nothing.
            if (paths == null || paths.size() <= (9 - imagesList.size())) {
                if (paths != null && paths.size() > 0) {
                    imagesList.addAll(paths);
                    mWriteCommentAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "超出上传图片数量", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void writeCommentSuccess(WriteCommentResponse response) {
        llNoNet.setVisibility(View.GONE);
        XToast.showShort(this, getResources().getString(R.string.publish_sucess));
        // The event keyed "updata_eastate_comment" is posted before finish, so its subscribers
        // learn that a comment was published.
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setKey("updata_eastate_comment");
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    @Override
    public void writeCommentFaile(String msg) {
        // The retry panel's button runs publishLogic again after a connectivity check.
        XToast.showShort(this, msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("写点评");
        // Each checkbox carries the status it stands for, and checking one unchecks the other.
        setUserStausChangeLister(cbLookEastate, USER_STATUS_TOURIST);
        setUserStausChangeLister(cbIsOwner, USER_STATUS_OWNER);
        mWriteCommentAdapter = new WriteCommentAdapter(this, imagesList);
        rvWirteComment.setAdapter(mWriteCommentAdapter);
        // Lays out five pictures per row.
        rvWirteComment.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));

        // Starting at zero stars blocks publishing until a rating is chosen.
        srv.setRate(0);
        commentRate = "0";

        srv.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChange(int rate) {
                // A rate of 1 to 5 maps to ratingMessage[0] to [4]; for example, 3 stars shows
                // R.string.star_three and stores "3".
                tvStarCommentText.setText(ratingMessage[rate - 1]);
                commentRate = String.valueOf(rate);
            }
        });
    }

    //用户身份选择监听，业主与看房互斥
    private void setUserStausChangeLister(CheckBox cb, final String userStaus) {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the other box fires that box's listener with false, which empties
                // userStaus. The assignment after these ifs then restores this box's status, so it
                // must stay last.
                if (isChecked) {
                    if (userStaus.equals(USER_STATUS_OWNER)) {
                        ownerStaus();
                    }
                    if (userStaus.equals(USER_STATUS_TOURIST)) {
                        touristStats();
                    }
                    WriteCommentActivity.this.userStaus = userStaus;
                } else {
                    // Both boxes can end up unchecked, so an empty status can reach the presenter.
                    WriteCommentActivity.this.userStaus = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    private void touristStats() {
        cbIsOwner.setChecked(false);
    }

    private void ownerStaus() {
        cbLookEastate.setChecked(false);
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_write_comment_publish, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Retry checks connectivity before publishing again; the publish button does not.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_write_comment_publish:
                publishLogic();
                break;
            case R.id.bt_again_load:
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    publishLogic();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 发布逻辑
     */
    private void publishLogic() {
        // Checks run in order: empty text, fewer than 10 or more than 300 characters after
        // trimming, then no rating. The first check that fails shows its toast and stops. Five
        // spaces pass the emptiness check but trim to 0 and fail the minimum.
        commentContent = etWriteCommentOutlook.getText().toString();
        if (TextUtils.isEmpty(commentContent)) {
            XToast.showShort(this, getResources().getString(R.string.choose_eastate_comment));
        } else if (commentContent.trim().length() < 10) {
            XToast.showShort(this, getResources().getString(R.string.content_least_words));
        } else if (commentContent.trim().length() > 300) {
            XToast.showShort(this, getResources().getString(R.string.content_max_words));
        } else if (commentRate.equals(ratingValue[0])) {
            XToast.showShort(this, "请您选择评价星级");
        } else {
            showLoading();
            // Cleared so a retry does not add the server paths from the previous attempt again.
            // Paths starting with "http" are on the server already and go as they are.
            images.clear();
            for (String path : imagesList) {
                if (path.startsWith("http")) {
                    images.add(path);
                }
            }
            // This is true when every picture is already on the server, including when none were
            // picked (0 == 0), so the comment goes out without any upload.
            if (images.size() == imagesList.size()) {
                mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);
            } else {
                // Each remaining file is read and uploaded on the io scheduler, one request per
                // file.
                mSubscribe = Observable.from(imagesList)
                        .filter(s -> !s.startsWith("http"))
                        .subscribeOn(Schedulers.io())
                        .map(File::new)
                        .flatMap(file -> {
                            // Each file is sent as a multipart form, with a "type" field of "1"
                            // and the file itself under "file".
                            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            final MultipartBody.Builder builder = new MultipartBody.Builder();
                            builder.addFormDataPart("type", "1")
                                    .addFormDataPart("file", file.getName(), requestBody);

                            return Retrofit2Helper.getInstance()
                                    .getRetrofit(Constants.host)
                                    .create(ServerApi.class)
                                    .uploadCommentFile(builder.build().parts());
                        })
                        .observeOn(RxSchedulers.mainThread())
                        .doAfterTerminate(() -> hideLoading())
                        .subscribe(response -> {
                            // Responses arrive one per file on the main thread. The comment is
                            // sent only when the collected paths match the picture count; for
                            // example, 2 remote paths plus 3 uploads reach 5 of 5.
                            if (response.code == 0) {
                                images.add(response.data.file_src);
                                if (images.size() == imagesList.size()) {
                                    mPresenter.writeComment(projectId, userStaus, commentContent, commentRate, images);
                                }
                            } else {
                                // A non-zero code shows the server's message and the retry panel.
                                writeCommentFaile(response.msg);
                            }
                        }, throwable -> writeCommentFaile("发布失败，请检查网络"));
            }
        }
    }

    /**
     * Holds the upload chain so that onDestroy can cancel uploads still running when the screen
     * closes.
     */
    private Subscription mSubscribe;

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending upload callbacks from reaching the views and the presenter
        // after the activity is destroyed.
        if (null != mSubscribe && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the text shown for one to five stars, indexed by rate - 1.
     */
    private final int[] ratingMessage = {R.string.star_one, R.string.star_two, R.string.star_three, R.string.star_four, R.string.star_five};
}
