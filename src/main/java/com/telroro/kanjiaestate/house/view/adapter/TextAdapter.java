package com.telroro.kanjiaestate.house.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;

/** Rows of one text each (the item's toString): words, ranks, house types. */
public class TextAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public TextAdapter() {
        super(R.layout.item_house_choice);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_choice, item.toString());
    }
}
