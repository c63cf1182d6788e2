/*
 * Lets the user rate one viewing trip with stars, optional tags, text and at most one picture,
 * then posts the rating and hands the server's reply to a success screen. The static intent
 * builder packs the trip into extras that handleIntent reads back into fields, and initViews fills
 * the header from them. It also wires the star view, whose first change reveals the rating text
 * and tag rows. A picked picture path is kept in mPicPath. submit uploads that picture first when
 * there is one, then sends the comment with the returned address, running on an I/O thread with
 * results posted to the main looper; onDestroy cancels the pending request.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** 行程评价: stars, tags, text and one picture for a trip. */
public class TripCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_trip_comment_pic)
    ImageView ivTripCommentPic;
    @BindView(R.id.tv_trip_comment_consultant)
    TextView tvTripCommentConsultant;
    @BindView(R.id.tv_trip_comment_consultant_name)
    TextView tvTripCommentConsultantName;
    @BindView(R.id.tv_trip_comment_time)
    TextView tvTripCommentTime;
    @BindView(R.id.tv_trip_comment_data)
    TextView tvTripCommentData;
    @BindView(R.id.tv_trip_comment_house)
    TextView tvTripCommentHouse;
    @BindView(R.id.fl_trip_comment_house_name)
    CMFlowLayout flTripCommentHouseName;
    @BindView(R.id.v_trip_comment)
    View vTripComment;
    @BindView(R.id.tv_trip_comment_type)
    TextView tvTripCommentType;
    @BindView(R.id.srv)
    StarRatingView srv;
    @BindView(R.id.ll_trip_comment_type)
    LinearLayout llTripCommentType;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowTagLayout;
    @BindView(R.id.ll_radio)
    LinearLayout ll_radio;
    @BindView(R.id.et_trip_comment_content)
    EditText etTripCommentContent;
    @BindView(R.id.bt_trip_comment)
    Button btTripComment;
    @BindView(R.id.login_ll)
    ScrollView loginLl;
    @BindView(R.id.rl_trip_bg)
    RelativeLayout rlTripBg;

    /**
     * Request code that ties the picker's result in onActivityResult back to the picture tap;
     * results with any other code are ignored there.
     */
    private static final int REQUEST_PICK = 66;
    private int mTripId;
    private String mConsultant;
    private String mSeeTime;
    private String mHouses;
    /**
     * Index of this trip in the calling list, or -1 when the extra is absent; onCommented only
     * broadcasts the success event when it is 0 or more.
     */
    private int mPosition;
    /**
     * Current star count from the rating view; 0 means no star has been chosen yet, and onClick
     * refuses to submit in that state.
     */
    private int mRate;
    /**
     * Tag texts loaded from resources; the positions selected in the tag layout index into this
     * array when the request is built.
     */
    private String[] mTags;
    /**
     * Local path of the picked picture, or null when none was picked; submit uploads it only when
     * it is not null.
     */
    private String mPicPath;
    /**
     * Handle of the running submit chain, kept so onDestroy can cancel it.
     */
    private Subscription mSubscription;

    /**
     * Houses are flattened into one comma-joined string, so [A, B] becomes "A,B", which initViews
     * splits back into chips; a null list becomes an empty string, and then no chips are drawn.
     */
    public static Intent intent(Context context, TripWriteCommentRes.ListBean trip, int position) {
        return new Intent(context, TripCommentActivity.class)
                .putExtra("trip_id", trip.id)
                .putExtra("consultant", trip.consultant)
                .putExtra("see_time", trip.see_time)
                .putExtra("houses", trip.houses == null ? "" : TextUtils.join(",", trip.houses))
                .putExtra("position", position);
    }

    @Override
    protected void handleIntent(Intent intent) {
        mTripId = intent.getIntExtra("trip_id", 0);
        mConsultant = intent.getStringExtra("consultant");
        mSeeTime = intent.getStringExtra("see_time");
        mHouses = intent.getStringExtra("houses");
        // The -1 default marks "no list position" and is checked in onCommented.
        mPosition = intent.getIntExtra("position", -1);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_trip_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.trip_comment_title);
        tvTripCommentConsultantName.setText(mConsultant);
        tvTripCommentData.setText(mSeeTime);
        // A null or empty house string adds no chips; otherwise each comma-separated name becomes
        // one chip in the flow layout.
        if (!TextUtils.isEmpty(mHouses)) {
            for (String house : mHouses.split(",")) {
                flTripCommentHouseName.addView(chip(flTripCommentHouseName, house));
            }
        }
        // The rating text and the tag row stay hidden until a star is chosen; the rate listener
        // below makes them visible.
        llTripCommentType.setVisibility(View.GONE);
        ll_radio.setVisibility(View.GONE);
        mTags = getResources().getStringArray(R.array.trip_comment_tags);
        // Adapter over the fixed tag texts; each tag uses the same chip layout as the house names.
        flowTagLayout.setAdapter(new TagAdapter<String>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                return chip(parent, tag);
            }
        });
        srv.setOnRateChangeListener(rate -> {
            mRate = rate;
            // Maps the star count to its text by position, so a rate of 3 reads star_texts[2].
            tvTripCommentType.setText(getResources().getStringArray(R.array.star_texts)[rate - 1]);
            llTripCommentType.setVisibility(View.VISIBLE);
            ll_radio.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Inflates one chip with the parent's layout params without attaching it: the house loop adds
     * it itself, and the tag layout places the views its adapter returns.
     */
    private TextView chip(FlowLayout parent, String text) {
        TextView chip = (TextView) LayoutInflater.from(this).inflate(R.layout.item_trip_tag, parent, false);
        chip.setText(text);
        return chip;
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_trip_comment_pic, R.id.bt_trip_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_trip_comment_pic:
                startActivityForResult(new Intent(this, me.picker.PickerActivity.class), REQUEST_PICK);
                break;
            case R.id.bt_trip_comment:
                // A zero rate means the star view was never touched, so the toast is shown and no
                // request is sent.
                if (mRate == 0) {
                    XToast.showShort(this, R.string.choose_star);
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            // The picker returns its paths under "outputList". Only the first is kept and shown in
            // the picture slot, so a later pick replaces the earlier one, and an empty or missing
            // list leaves the current picture as it was.
            List<String> paths = (List<String>) data.getSerializableExtra("outputList");
            if (paths != null && !paths.isEmpty()) {
                mPicPath = paths.get(0);
                Glide.with(this).load(mPicPath).into(ivTripCommentPic);
            }
        }
    }

    private void submit() {
        // Builds the request from the current screen state at the moment of the tap: stars,
        // trimmed text and the texts of the selected tags.
        ServerApi api = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class);
        TripCommentReq req = new TripCommentReq();
        req.trip_id = mTripId;
        req.star = mRate;
        req.content = etTripCommentContent.getText().toString().trim();
        req.tags = new ArrayList<>();
        // getSelectedList yields the positions of the chosen tags, and each one is turned back
        // into its text, so selecting tags 0 and 2 sends mTags[0] and mTags[2].
        for (int i : flowTagLayout.getSelectedList()) {
            req.tags.add(mTags[i]);
        }
        // Without a picture, the chain starts from an empty image list, so the comment is sent
        // right away with no images.
        Observable<List<String>> images = Observable.just(Collections.emptyList());
        if (mPicPath != null) {
            File file = new File(mPicPath);
            // Multipart form carrying the field type "1" and the picture file under "file", named
            // after the file.
            MultipartBody body = new MultipartBody.Builder()
                    .addFormDataPart("type", "1")
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .build();
            // An upload code of 0 yields a one-item list holding the stored file address. Any
            // other code becomes an error carrying the server's message, which skips the comment
            // call and ends in the error toast.
            images = api.uploadCommentFile(body.parts()).flatMap(response -> response.code == 0
                    ? Observable.just(Collections.singletonList(response.data.file_src))
                    : Observable.error(new IllegalStateException(response.msg)));
        }
        // req.images is set only after the upload step has produced its list, so writeTripComment
        // always sends the final images. Work runs on an I/O thread, and results are posted
        // through a main-looper Handler so the toasts and the screen change run on the UI thread.
        mSubscription = images.flatMap(paths -> {
            req.images = paths;
            return api.writeTripComment(req);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(response -> {
                    // Code 0 means the comment was accepted. Any other code shows the server's
                    // message and keeps the screen open for another try. Errors show the
                    // no-network text for I/O failures and the error's own message otherwise,
                    // which includes a failed upload.
                    if (response.code == 0) {
                        onCommented(response.data);
                    } else {
                        XToast.showShort(this, response.msg);
                    }
                }, throwable -> XToast.showShort(this, throwable instanceof IOException
                        ? getString(R.string.no_net) : throwable.getMessage()));
    }

    /**
     * Tells listening screens which list position was commented, through an EventBus event keyed
     * "comment_success_data". It then opens the success screen with the server data and closes
     * this one, so Back does not return to the filled form.
     */
    private void onCommented(TripWriteCommentRes data) {
        if (mPosition >= 0) {
            EventBusBean bean = new EventBusBean();
            bean.setKey("comment_success_data");
            bean.setPosition(mPosition);
            EventBus.getDefault().post(bean);
        }
        startActivity(new Intent(this, CommentSuccessActivity.class).putExtra("comment_success_data", data));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops any reply that arrives after the screen is gone, so its callbacks
        // never touch destroyed views.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
