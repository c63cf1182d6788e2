package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity.TrendBean;
import com.telroro.kanjiaestate.house.view.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the city and the area market pages show alike.
 */
final class MarketDataViews {

    private MarketDataViews() {
    }

    /**
     * The price trend with its last month marked, the comment and tags, the expert and the
     * best-selling houses.
     */
    static void show(CityAndAreaEntity data, LineChart chart, TextView priceMark, TextView saleMark, TextView dateMark,
                     TextView comment, FlowTagLayout tags, TextView name, TextView school, TextView iconTag, RecyclerView saleRank) {
        Context context = chart.getContext();
        List<Integer> prices = new ArrayList<>();
        for (TrendBean point : data.getTrend()) {
            prices.add(point.getPrice());
        }
        chart.setData(prices);
        TrendBean last = data.getTrend().get(data.getTrend().size() - 1);
        priceMark.setText(context.getString(R.string.house_price, last.getPrice()));
        saleMark.setText(context.getString(R.string.house_sets, last.getSets()));
        dateMark.setText(last.getMonth());
        comment.setText(data.getComment());
        tags.setAdapter(new ArrayAdapter<>(context, R.layout.item_house_choice, data.getTags()));
        name.setText(data.getExpert().getName());
        school.setText(data.getExpert().getSchool());
        iconTag.setText(data.getExpert().getTag());
        list(saleRank, data.getSaleRank());
    }

    /**
     * A figure and its change on last month; the icon tells a rise (selected) from a fall.
     */
    static void showChange(TextView value, String text, TextView percent, ImageView icon, float change) {
        value.setText(text);
        percent.setText(Math.abs(change) + "%");
        icon.setSelected(change >= 0);
    }

    static <T> TextAdapter<T> list(RecyclerView view, List<T> items) {
        TextAdapter<T> adapter = new TextAdapter<>();
        adapter.setNewData(items);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        return adapter;
    }

    /**
     * The clear button shows while the phone field holds text.
     */
    static void watchPhone(EditText phone, View clear) {
        clear.setVisibility(View.GONE);
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
