package com.telroro.kanjiaestate.widget.search;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

/** The count of a search's results, or the hint to change the conditions when there are none. */
public class SearchHouseResultView extends AppCompatTextView {

    public SearchHouseResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResult(int total) {
        setText(total > 0 ? getContext().getString(R.string.house_search_result, total)
                : getContext().getString(R.string.house_search_empty));
    }
}
