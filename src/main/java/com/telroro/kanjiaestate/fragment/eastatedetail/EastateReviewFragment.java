/*
 * Shows an estate's comments in three swipeable lists. Three header labels act as tabs and are
 * kept in step with the pager. loadData builds one list and adapter per tab, then fetches user
 * comments through EstateComments into the first adapter only; the consultant and deal tabs keep
 * their empty views. Tapping a label moves the pager, a page change marks the matching label, and
 * the retry button runs loadData again when online. onDestroyView cancels the request before
 * unbinding.
 */
package com.telroro.kanjiaestate.fragment.eastatedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import rx.Subscription;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.housedetail.EstateViewPagerAdapter;
import com.telroro.kanjiaestate.adapter.mycomment.MyCommentAdapter;
import com.telroro.kanjiaestate.bean.response.MyCommentInfo;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.List;

import static com.telroro.kanjiaestate.activity.HouseDetailsPageActivity.extra;

/** 项目点评: the estate's user, consultant and deal comments, a tab each, in the rows of My comments. */
public class EastateReviewFragment extends Fragment {

    @BindView(R.id.tv_user_comment) TextView tvUserComment;
    @BindView(R.id.tv_consultant_comment) TextView tvConsultantComment;
    @BindView(R.id.tv_deal_comment) TextView tvDealComment;
    @BindView(R.id.vp_estate_review) ViewPager vpEstateReview;
    @BindView(R.id.bt_again_load) Button btAgainLoad;
    @BindView(R.id.ll_no_net) LinearLayout llNoNet;

    private Bundle mData;
    private Unbinder mUnbinder;
    /**
     * Adapters in tab order: 0 user, 1 consultant, 2 deal. Each loadData clears and refills the
     * list, so indices match the pager's current pages.
     */
    final List<MyCommentAdapter<MyCommentInfo>> mPages = new ArrayList<>();
    /**
     * Holds the user-comments request; it is cancelled in onDestroyView before the views are
     * unbound.
     */
    private Subscription mUsers;

    public static EastateReviewFragment newInstance(Bundle data) {
        EastateReviewFragment fragment = new EastateReviewFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eastate_review, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mData = getArguments() != null ? getArguments() : new Bundle();
        // Added once here rather than in loadData, so retries do not register extra listeners.
        vpEstateReview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        loadData();
        return view;
    }

    /**
     * Offline, loadData shows the no-net layout and stops. Online, it rebuilds all three pages and
     * starts the request.
     */
    private void loadData() {
        boolean connected = NetWorkUtil.isConnectedByState(getContext());
        llNoNet.setVisibility(connected ? View.GONE : View.VISIBLE);
        if (!connected) {
            return;
        }
        // Clearing first keeps exactly three adapters after a retry, so mPages.get(0) is the page
        // now shown.
        mPages.clear();
        List<RecyclerView> lists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            MyCommentAdapter<MyCommentInfo> adapter = new MyCommentAdapter<>();
            // The empty view is inflated without a parent because it becomes the adapter's empty
            // view, shown while that adapter has no data.
            TextView empty = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_estate_around, null);
            empty.setText(R.string.no_comment_yet);
            adapter.setEmptyView(empty);
            mPages.add(adapter);
            RecyclerView list = new RecyclerView(getContext());
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(adapter);
            lists.add(list);
        }
        // Sets the label highlight directly for whatever item the pager reports after the new
        // adapter is set.
        vpEstateReview.setAdapter(new EstateViewPagerAdapter(lists));
        selectTab(vpEstateReview.getCurrentItem());
        // Only the user tab receives data. On failure, the no-net layout is shown again with the
        // message toasted, so the retry button can reload.
        mUsers = EstateComments.users(extra(mData, HouseDetailsPageActivity.PROJECT), mPages.get(0)::setNewData, msg -> {
            llNoNet.setVisibility(View.VISIBLE);
            XToast.showShort(getContext(), msg);
        });
    }

    /**
     * For positions 0 to 2, exactly one label is marked selected.
     */
    private void selectTab(int position) {
        tvUserComment.setSelected(position == 0);
        tvConsultantComment.setSelected(position == 1);
        tvDealComment.setSelected(position == 2);
    }

    /**
     * setCurrentItem fires onPageSelected when the item changes, and that updates the labels.
     */
    @OnClick({R.id.tv_user_comment, R.id.tv_consultant_comment, R.id.tv_deal_comment, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_comment:
                vpEstateReview.setCurrentItem(0);
                break;
            case R.id.tv_consultant_comment:
                vpEstateReview.setCurrentItem(1);
                break;
            case R.id.tv_deal_comment:
                vpEstateReview.setCurrentItem(2);
                break;
            // Only bt_again_load reaches this branch.
            default:
                if (NetWorkUtil.isConnectedByState(getContext())) {
                    loadData();
                } else {
                    XToast.showShort(getContext(), R.string.no_net);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the request first, because its callbacks touch the adapter and llNoNet.
        super.onDestroyView();
        if (mUsers != null) {
            mUsers.unsubscribe();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
