/*
 * Binds a list of picture addresses, loading each with Glide into the row's root view; load is
 * static so other code can fill any ImageView the same way.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

import java.util.List;

/** A row of pictures by their addresses. */
public class EstatePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EstatePicAdapter(List<String> pics) {
        super(R.layout.item_estate_pic, pics);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item layout's root must itself be an ImageView, or this cast fails.
        load((ImageView) helper.itemView, item);
    }

    public static void load(ImageView image, String url) {
        // The placeholder shows until the picture arrives.
        Glide.with(image).load(url).apply(new RequestOptions().placeholder(R.drawable.estate_placeholder)).into(image);
    }
}
