package com.telroro.kanjiaestate.adapter.mypraise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.MyPraiseListRes;

/** A row of My praise: the other user, the liked comment and its house, and the date. */
public class MyPraiseAdapter extends BaseQuickAdapter<MyPraiseListRes.MyPraiseInfo, BaseViewHolder> {

    public MyPraiseAdapter() {
        super(R.layout.item_my_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseListRes.MyPraiseInfo item) {
        helper.setText(R.id.tv_user_name, item.user_name)
                .setText(R.id.tv_project_name, item.project_name)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.create_time);
    }
}
