/*
 * Shows the user comments of one house project with their average star, count and pictures, opens
 * the write-comment screen, and sends free-text feedback for the project. The project id and name
 * come from the intent. loadData fetches the comment list on an I/O thread, and showComments,
 * running on the main looper, fills the adapter and derives the summary. initViews registers with
 * EventBus so that an "updata_eastate_comment" event reloads the list; onDestroy unregisters and
 * cancels the pending load. Feedback goes through a separate service with its own schedulers.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.request.ProjectReq;
import com.telroro.kanjiaestate.bean.response.HouseCommentRes;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackRequest;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.Retrofit2Helper;
import com.telroro.kanjiaestate.net.ServerApi;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.schedulers.Schedulers;

/** 用户点评: a house's user comments with their average star, the write-comment button and a feedback box. */
public class UserHouseCommentActivity extends BaseActivity {
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_house_comment)
    RatingBar rbHouseComment;
    @BindView(R.id.tv_house_star_comment_text)
    TextView tvHouseStarCommentText;
    @BindView(R.id.tv_house_people_status)
    TextView tvHousePeopleStatus;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_house_comment)
    RecyclerView rvHouseComment;
    @BindView(R.id.bt_house_comment)
    Button btHouseComment;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback_bg)
    TextView tvFeedbackBg;
    @BindView(R.id.jfl)
    CMFlowLayout jfl;
    @BindView(R.id.sc_ll)
    ScrollView scLl;
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;

    /**
     * Project id from the "project" extra; it is sent with the comment load and with feedback, and
     * passed on to the write screen.
     */
    private String mProjectId;
    private String mProjectName;
    /**
     * Holds the comment list that showComments replaces and reads back to compute the summary.
     */
    private CommentAdapter mAdapter;
    /**
     * Only the comment load is stored here; each reload overwrites it, and the feedback call is
     * not stored.
     */
    private Subscription mSubscription;

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
        mProjectName = intent.getStringExtra("project_name");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration happens here and is undone in onDestroy; the eventBus method below only
        // receives events while registered.
        EventBus.getDefault().register(this);
        tvTitle.setText(R.string.user_comment_title);
        tvHouseName.setText(mProjectName);
        // The block below the house info is hidden on this screen.
        llBelowBg.setVisibility(View.GONE);
        mAdapter = new CommentAdapter();
        rvHouseComment.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the outer ScrollView instead of
        // scrolling inside it.
        rvHouseComment.setNestedScrollingEnabled(false);
        rvHouseComment.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        ProjectReq req = new ProjectReq();
        req.project_id = mProjectId;
        // The request runs on an I/O thread, and replies are posted to the main looper so
        // showComments touches views on the UI thread. Any failure, not only a network loss, shows
        // the no-network text.
        mSubscription = Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(ServerApi.class)
                .houseComments(req)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(response -> {
                    // Code 0 carries data.list. Other codes show the server's message and leave
                    // the current list as it is.
                    if (response.code == 0) {
                        showComments(response.data.list);
                    } else {
                        XToast.showShort(this, response.msg);
                    }
                }, throwable -> XToast.showShort(this, R.string.no_net));
    }

    /**
     * A null list is shown as empty. The average is the mean star, so stars 5, 4 and 4 give 13/3 ≈
     * 4.33, which the rating bar shows as is. The text uses the rounded value 4, read from
     * position 3 of star_texts. With no comments, the bar shows 0 and the text says there are no
     * comments yet.
     */
    private void showComments(List<HouseCommentRes.ListBean> list) {
        mAdapter.setNewData(list == null ? new ArrayList<>() : list);
        int count = mAdapter.getData().size();
        int sum = 0;
        for (HouseCommentRes.ListBean item : mAdapter.getData()) {
            sum += item.star;
        }
        // The zero count is checked first to avoid dividing by zero, and the float cast keeps the
        // fraction.
        float average = count == 0 ? 0 : (float) sum / count;
        rbHouseComment.setRating(average);
        if (count == 0) {
            tvHouseStarCommentText.setText(R.string.no_comment_yet);
        } else {
            tvHouseStarCommentText.setText(getResources().getStringArray(R.array.star_texts)[Math.round(average) - 1]);
        }
        // The comment count fills the comment_people format string.
        tvHousePeopleStatus.setText(getString(R.string.comment_people, count));
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_house_comment, R.id.tv_feedback_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_house_comment:
                // The write screen receives the same project id under the same "project" key.
                startActivity(new Intent(this, WriteCommentActivity.class).putExtra("project", mProjectId));
                break;
            case R.id.tv_feedback_bg:
                sendFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * Text that is empty or only spaces is refused with a toast before any request is made. On
     * success the input is cleared and a thank-you toast appears; otherwise the server's message
     * is shown. This call uses the io.reactivex schedulers, unlike loadData, and its subscription
     * is not stored.
     */
    private void sendFeedback() {
        String content = etFeedback.getText().toString().trim();
        if (content.isEmpty()) {
            XToast.showShort(this, R.string.feedback_empty);
            return;
        }
        AdviceFeedBackRequest req = new AdviceFeedBackRequest();
        req.content = content;
        req.project_id = mProjectId;
        Retrofit2Helper.getInstance().getRetrofit(Constants.host).create(CenterService.class)
                .commitData(req)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        etFeedback.setText("");
                        XToast.showShort(this, R.string.feedback_thanks);
                    } else {
                        XToast.showShort(this, response.getMsg());
                    }
                }, throwable -> XToast.showShort(this, R.string.no_net));
    }

    /**
     * Delivered on the main thread. Only the "updata_eastate_comment" key reloads the comments;
     * any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean bean) {
        if ("updata_eastate_comment".equals(bean.getKey())) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops further events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Binds one comment row: the user line, text, time, star and a strip of pictures that open a
     * full-screen viewer.
     */
    private class CommentAdapter extends BaseQuickAdapter<HouseCommentRes.ListBean, BaseViewHolder> {

        CommentAdapter() {
            super(R.layout.item_user_house_comment);
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseCommentRes.ListBean item) {
            // A user_status of "1" or "2" picks one of the two role labels. Any other value, null
            // included, adds no label, and the phone is shown alone.
            String status = "1".equals(item.user_status) ? getString(R.string.comment_owner)
                    : "2".equals(item.user_status) ? getString(R.string.comment_visitor) : "";
            helper.setText(R.id.tv_comment_user, TextUtils.isEmpty(status) ? item.phone : item.phone + "  " + status)
                    .setText(R.id.tv_comment_content, item.content)
                    .setText(R.id.tv_comment_time, item.create_time);
            ((RatingBar) helper.getView(R.id.rb_comment_star)).setRating(item.star);
            LinearLayout pics = helper.getView(R.id.ll_comment_pics);
            // Rows are recycled, so the old picture views are removed before new ones are added;
            // otherwise pictures from an earlier row would stay.
            pics.removeAllViews();
            // A non-null copy of the picture list, shared by every picture's click so the viewer
            // receives all the addresses.
            final ArrayList<String> urls = item.pics == null ? new ArrayList<>() : new ArrayList<>(item.pics);
            for (int i = 0; i < urls.size(); i++) {
                // Each click passes its own index, so tapping the second picture opens the viewer
                // at index 1.
                final int index = i;
                ImageView pic = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.item_write_comment_pic, pics, false);
                Glide.with(mContext).load(urls.get(i)).into(pic);
                pic.setOnClickListener(v -> startActivity(new Intent(mContext, ShowUserCommentPhotoActivity.class)
                        .putStringArrayListExtra("photoUrls", urls)
                        .putExtra("currentPhotoIndex", index)
                        .putExtra("photo_introduce", item.content)));
                pics.addView(pic);
            }
        }
    }
}
