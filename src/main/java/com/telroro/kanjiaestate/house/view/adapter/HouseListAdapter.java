/*
 * Binds house rows and opens the house details page for the tapped row's item. convert delegates
 * to bindCard, which is public so a view inflated from the same layout outside the list, such as a
 * pager card, is filled with the same fields.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity.HouseBean;

/** The house rows of the house lists, the search and the map. */
public class HouseListAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

    public HouseListAdapter() {
        super(R.layout.item_house_list);
        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(
                HouseDetailsPageActivity.intent(mContext, getItem(position))));
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {
        bindCard(helper.itemView, item);
    }

    /** Fills an item_house_list view (a row, or a card of the map's pager). */
    public void bindCard(View card, HouseBean item) {
        // A fresh holder wraps the card on each call, so a card with no adapter holder binds the
        // same way a row does.
        BaseViewHolder helper = new BaseViewHolder(card);
        Context context = card.getContext();
        // The price line joins the formatted unit price and total price strings with two spaces
        // between them.
        helper.setText(R.id.tv_house_name, item.getProjectName())
                .setText(R.id.tv_house_info, item.getInfo())
                .setText(R.id.tv_house_price, context.getString(R.string.house_price, item.getPrice())
                        + "  " + context.getString(R.string.house_total_price, item.getTotalPrice()))
                .setText(R.id.tv_house_tags, item.getTags());
    }
}
