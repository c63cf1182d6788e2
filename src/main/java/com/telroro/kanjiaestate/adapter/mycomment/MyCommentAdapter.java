/*
 * Binds one of the user's comments: the project name, a five-character star line, the text, the
 * date, and a strip of photo thumbnails built anew on each bind. Tapping a thumbnail opens the
 * comment photo screen by class name, passing all the comment's photo addresses, the tapped index
 * and the comment text. The subclasses only fix the item type.
 */
package com.telroro.kanjiaestate.adapter.mycomment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyCommentInfo;

import java.util.ArrayList;

/** A row of My comments: the house, the stars, the text, the photos and the date. */
public class MyCommentAdapter<T extends MyCommentInfo> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MyCommentAdapter() {
        super(R.layout.item_my_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item) {
        StringBuilder stars = new StringBuilder();
        // Five characters, filled while i is at most star: star 3 gives ★★★☆☆, 0 or less gives all
        // hollow, and 6 or more gives all filled.
        for (int i = 1; i <= 5; i++) {
            stars.append(i <= item.star ? '★' : '☆');
        }
        helper.setText(R.id.tv_project_name, item.project_name)
                .setText(R.id.tv_star, stars)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.create_time);

        LinearLayout llPics = helper.getView(R.id.ll_pics);
        // A recycled row still holds the previous comment's thumbnails, so they are removed before
        // these are added.
        llPics.removeAllViews();
        // Copied into an ArrayList because the intent extra needs one; a null list becomes empty,
        // which hides the strip.
        final ArrayList<String> pics = item.pics == null ? new ArrayList<String>() : new ArrayList<>(item.pics);
        helper.setGone(R.id.ll_pics, !pics.isEmpty());
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.my_comment_pic);
        for (int i = 0; i < pics.size(); i++) {
            // The final index and list let each click listener open the viewer at its own photo.
            final int index = i;
            ImageView ivPic = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The gap to the next thumbnail is an eighth of its side, so an 80 px side gives a 10
            // px gap.
            params.rightMargin = size / 8;
            ivPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(pics.get(i))
                    .apply(new RequestOptions().placeholder(R.drawable.my_comment_pic).error(R.drawable.my_comment_pic))
                    .into(ivPic);
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent().setClassName(mContext, "com.telroro.kanjiaestate.activity.ShowUserCommentPhotoActivity");
                    intent.putStringArrayListExtra("photoUrls", pics);
                    intent.putExtra("currentPhotoIndex", index);
                    intent.putExtra("photo_introduce", item.content);
                    mContext.startActivity(intent);
                }
            });
            llPics.addView(ivPic, params);
        }
    }
}
