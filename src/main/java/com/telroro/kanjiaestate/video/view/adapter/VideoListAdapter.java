/*
 * Binds each video's title and like count into item_video_list and registers both as child-click
 * targets; the fragment tells the two apart by view id.
 */
package com.telroro.kanjiaestate.video.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

/** 视频列表：封面上的标题和点赞数，两者的点击交给 OnItemChildClickListener */
public class VideoListAdapter extends BaseQuickAdapter<VideoListEntity.VideoInfo, BaseViewHolder> {

    public VideoListAdapter() {
        super(R.layout.item_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListEntity.VideoInfo item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_like_num, mContext.getString(R.string.video_like_num, item.getLikeNum()))
                .addOnClickListener(R.id.tv_title)
                .addOnClickListener(R.id.tv_like_num);
        // Selected state follows the like flag, so a state list in the layout can mark liked
        // items.
        helper.getView(R.id.tv_like_num).setSelected(item.isLike());
    }
}
