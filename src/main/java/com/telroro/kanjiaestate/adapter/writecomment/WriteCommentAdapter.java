/*
 * Shows the pictures chosen for a comment followed, while there is room, by an add cell that
 * starts the picker for a result. The image list is held by reference and read live, so the owner
 * adds to it and then notifies the adapter. The context must be an Activity for the picker to
 * start.
 */
package com.telroro.kanjiaestate.adapter.writecomment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.R;

import java.util.List;

import me.picker.PickerActivity;

/** The picked pictures of a comment, then an add cell while fewer than 9 are picked. */
public class WriteCommentAdapter extends RecyclerView.Adapter<WriteCommentAdapter.Holder> {

    public static final int MAX_PICTURES = 9;
    /**
     * Request code under which the activity receives the picker's result.
     */
    public static final int REQUEST_PICK = 66;

    private final Context mContext;
    private final List<String> mImages;

    public WriteCommentAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while under the cap: 3 pictures give 4 cells, and 9 give 9
        // cells with no add cell.
        return mImages.size() < MAX_PICTURES ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_write_comment_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView image = holder.ivPic;
        if (position < mImages.size()) {
            Glide.with(mContext).load(mImages.get(position)).into(image);
            // Cleared because a recycled add cell would otherwise still open the picker.
            image.setOnClickListener(null);
        } else {
            // Cancels any picture load still running for this recycled view, so it cannot
            // overwrite the add icon.
            Glide.with(mContext).clear(image);
            image.setImageResource(R.drawable.wc_add_pic);
            image.setOnClickListener(v -> ((Activity) mContext)
                    .startActivityForResult(new Intent(mContext, PickerActivity.class), REQUEST_PICK));
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivPic;

        Holder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_write_comment_pic);
        }
    }
}
