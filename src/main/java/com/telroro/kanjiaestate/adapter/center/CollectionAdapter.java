/*
 * Binds the user's favourite houses, each row showing a name, a price, a cover picture and a check
 * box that appears only in edit mode. The selection is kept as a set of house ids rather than
 * positions, so it does not depend on where a row sits. toggle, checkAll and setEditMode change
 * the selection and redraw the affected rows. getCheckedIds hands out a copy of the selection, and
 * remove drops the listed ids from the data and shows what is left.
 */
package com.telroro.kanjiaestate.adapter.center;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.http.imageloader.ImageLoader;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The favourites; in edit mode each row has a check box. */
public class CollectionAdapter extends BaseQuickAdapter<CollectionDataEntity.ListBean, BaseViewHolder> {

    private final ImageLoader mImageLoader;
    /**
     * Ids of the checked houses; because it is a set, an id is held at most once however often it
     * is checked.
     */
    private final Set<Integer> mCheckedIds = new HashSet<>();
    private boolean mEditMode;

    public CollectionAdapter(ImageLoader imageLoader) {
        super(R.layout.item_collection);
        mImageLoader = imageLoader;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDataEntity.ListBean item) {
        // The box's visibility and state are set on every bind because recycled rows keep whatever
        // the previous item left; setGone shows the box only while mEditMode is true.
        helper.setText(R.id.tv_collection_name, item.project_name)
                .setText(R.id.tv_collection_price, item.price)
                .setGone(R.id.ck_collection, mEditMode)
                .setChecked(R.id.ck_collection, mCheckedIds.contains(item.id));
        mImageLoader.loadImage(mContext, ImageConfig.builder().url(item.cover)
                .imageView(helper.getView(R.id.iv_collection_cover))
                .placeholder(R.drawable.shape_center_placeholder)
                .errorPic(R.drawable.shape_center_placeholder).build());
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /**
     * Any change of mode, into or out of edit, starts with nothing checked, and every row is
     * redrawn so the boxes appear or vanish.
     */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        mCheckedIds.clear();
        notifyDataSetChanged();
    }

    public void toggle(int position) {
        int id = getItem(position).id;
        // Set.remove returns false when the id was absent, so one call flips the state: id 7
        // unchecked is added, and tapped again it is removed.
        if (!mCheckedIds.remove(id)) {
            mCheckedIds.add(id);
        }
        notifyItemChanged(position);
    }

    /**
     * With true every current id is checked, with false none; clearing first drops the ids of any
     * earlier selection either way.
     */
    public void checkAll(boolean checked) {
        mCheckedIds.clear();
        if (checked) {
            for (CollectionDataEntity.ListBean item : mData) {
                mCheckedIds.add(item.id);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isAllChecked() {
        // An empty list never counts as all checked; otherwise the number of checked ids is
        // compared with the row count, so 4 ids over 4 rows gives true.
        return !mData.isEmpty() && mCheckedIds.size() == mData.size();
    }

    public List<Integer> getCheckedIds() {
        return new ArrayList<>(mCheckedIds);
    }

    /**
     * Keeps the rows whose id is not in ids, in their order, and replaces the data with them; ids
     * absent from the data are ignored.
     */
    public void remove(List<Integer> ids) {
        List<CollectionDataEntity.ListBean> left = new ArrayList<>();
        for (CollectionDataEntity.ListBean item : mData) {
            if (!ids.contains(item.id)) {
                left.add(item);
            }
        }
        setNewData(left);
    }
}
