/*
 * Lays out a service order as one list: row 0 is a head built from the order, then one row per
 * step, then one row per trip. Positions map onto the two lists by offset. The layout resource
 * itself serves as the view type, so onCreateViewHolder inflates the type directly. Trip rows are
 * filled by CommentSuccessAdapter.bind, which is why the holder extends BaseViewHolder.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentSuccessAdapter;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;

/** A service order: a head row (name, status, order id), then a row per step (done ones in the app colour) and per trip. */
public class RvServiceDetailAdapter extends RecyclerView.Adapter<RvServiceDetailAdapter.Holder> {

    private final Context mContext;
    private final ServiceDetailRes mData;
    private final String mOrderId;
    private FragmentManager mFragmentManager;

    public RvServiceDetailAdapter(Context context, ServiceDetailRes data, String orderId) {
        mContext = context;
        mData = data;
        mOrderId = orderId;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        // Null step or trip lists count as empty: 3 steps and 2 trips give 6 rows, at positions 0
        // to 5.
        return 1 + steps() + (mData.trips == null ? 0 : mData.trips.size());
    }

    private int steps() {
        return mData.steps == null ? 0 : mData.steps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and positions 1 through steps() share the step layout, and anything past the
        // last step is a trip; with 3 steps, positions 4 and up are trips.
        return position > steps() ? R.layout.item_comment_success : R.layout.item_service_detail;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The head reuses the step layout, so it hides the dot and sets its own title colour; a
        // recycled step row would otherwise keep its coloured dot and title.
        if (position == 0) {
            holder.mDot.setVisibility(View.GONE);
            holder.mTitle.setText(mData.service_name);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_login_text));
            holder.mTime.setText(mData.status_name);
            holder.mContent.setText(mContext.getString(R.string.service_order_id, mOrderId));
            return;
        }
        if (position > steps()) {
            // The trip index is the position minus the head and the steps: with 3 steps, position
            // 4 maps to trip 0 and position 5 to trip 1.
            CommentSuccessAdapter.bind(holder, mData.trips.get(position - 1 - steps()), -1);
            return;
        }
        // Step rows start at position 1, so the step index is one less than the position.
        ServiceDetailRes.Step step = mData.steps.get(position - 1);
        // is_finish 1 marks a done step; any other value gets the normal tab colour, which is used
        // for both the dot and the title.
        int color = ContextCompat.getColor(mContext, step.is_finish == 1 ? R.color.colorKanJia : R.color.color_tab_normal);
        // Shown again here because a recycled head row has the dot hidden.
        holder.mDot.setVisibility(View.VISIBLE);
        holder.mDot.setBackgroundColor(color);
        holder.mTitle.setText(step.title);
        holder.mTitle.setTextColor(color);
        holder.mTime.setText(step.time);
        holder.mContent.setText(step.content);
    }

    /**
     * Looks up the step-row views by id; these fields are read only when binding head and step
     * rows, while trip rows go through the BaseViewHolder lookups.
     */
    static class Holder extends BaseViewHolder {
        final View mDot;
        final TextView mTitle;
        final TextView mTime;
        final TextView mContent;

        Holder(View view) {
            super(view);
            mDot = view.findViewById(R.id.v_step_dot);
            mTitle = view.findViewById(R.id.tv_step_title);
            mTime = view.findViewById(R.id.tv_step_time);
            mContent = view.findViewById(R.id.tv_step_content);
        }
    }
}
