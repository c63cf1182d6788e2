/*
 * Binds the user center's grid entries, showing only each entry's name in the item_user_gongge
 * layout; the adapter starts with no data until the base adapter is given some.
 */
package com.telroro.kanjiaestate.adapter.center;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;

/** The entries of the user center's grid. */
public class UserGridAdapter extends BaseQuickAdapter<UserCenterEntity.GridBean, BaseViewHolder> {

    public UserGridAdapter() {
        super(R.layout.item_user_gongge);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCenterEntity.GridBean item) {
        helper.setText(R.id.tv_gongge_name, item.name);
    }
}
