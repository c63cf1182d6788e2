/*
 * Binds each expert entry of a content detail to one row of item_connoisseur_content_detail,
 * writing its name and label into two text views; the base adapter supplies the list and the view
 * holders.
 */
package com.telroro.kanjiaestate.connoisseur.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.connoisseur.model.entity.ConnoisseurContentDetailEntity;

/** The more-experts rows of the content page. */
public class ConnoisseurContentDetailAdapter extends BaseQuickAdapter<ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo, BaseViewHolder> {

    public ConnoisseurContentDetailAdapter() {
        super(R.layout.item_connoisseur_content_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnoisseurContentDetailEntity.ConnoisseurContentDetailExpertListInfo item) {
        // setText returns the holder, so both fields are filled in one chain.
        helper.setText(R.id.tv_name, item.getEmployeeName())
                .setText(R.id.tv_label, item.getLabel());
    }
}
