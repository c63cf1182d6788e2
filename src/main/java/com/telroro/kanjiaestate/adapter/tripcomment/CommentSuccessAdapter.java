package com.telroro.kanjiaestate.adapter.tripcomment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;

import java.util.List;

/** The trips still to rate; a row's button opens TripCommentActivity for it, or shows that it is rated (is_evaluate 2). */
public class CommentSuccessAdapter extends BaseQuickAdapter<TripWriteCommentRes.ListBean, BaseViewHolder> {

    public CommentSuccessAdapter(Context context, List<TripWriteCommentRes.ListBean> data) {
        super(R.layout.item_comment_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TripWriteCommentRes.ListBean item) {
        bind(helper, item, getData().indexOf(item));
    }

    /** Fills a trip row of item_comment_success; position -1 opens the trip comment with no list to update. */
    public static void bind(BaseViewHolder helper, TripWriteCommentRes.ListBean item, int position) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_trip_consultant, item.consultant)
                .setText(R.id.tv_trip_time, item.see_time)
                .setText(R.id.tv_trip_houses, item.houses == null ? "" : TextUtils.join("、", item.houses));
        Button button = helper.getView(R.id.bt_trip_evaluate);
        boolean rated = item.is_evaluate == 2;
        button.setText(rated ? R.string.trip_rated : R.string.trip_to_rate);
        button.setEnabled(!rated);
        button.setOnClickListener(v -> context.startActivity(TripCommentActivity.intent(context, item, position)));
    }
}
