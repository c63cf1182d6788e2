/*
 * Holds static helpers used by both market screens. show fills the trend chart, the latest-month
 * marks, comment, tags, consultant and sales ranking from one CityAndAreaEntity. showChange
 * formats a change figure, onClick routes the shared buttons, and list and watchPhone set up a
 * text list and the phone field's clear icon. The class holds no state: every view and value comes
 * in as an argument, and the private constructor blocks instances.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import com.telroro.kanjiaestate.house.presenter.MarketDataPresenter;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.house.view.adapter.TextAdapter;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.ArrayList;
import java.util.List;

/** What the city and the area market pages show alike. */
final class MarketDataViews {

    private MarketDataViews() {
    }

    static void show(CityAndAreaEntity data, LineChart chart, TextView priceMark, TextView saleMark, TextView dateMark,
                     TextView comment, FlowTagLayout tags, TextView name, TextView school, TextView iconTag, RecyclerView saleRank) {
        // The chart's context is used for string formatting and the tag adapter.
        Context context = chart.getContext();
        List<Integer> prices = new ArrayList<>();
        // Prices go to the chart in trend order, and the marks below use only the last point. For
        // example, three months show the third month's price, sets and month label.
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

    static void showChange(TextView value, String text, TextView percent, ImageView icon, float change) {
        value.setText(text);
        // The percent shows only the size of the change, so -2.5 gives "2.5%"; the icon's selected
        // state carries the sign and is selected for a rise or zero.
        percent.setText(Math.abs(change) + "%");
        icon.setSelected(change >= 0);
    }

    static void onClick(Fragment page, MarketDataPresenter presenter, View view, EditText phone, CityAndAreaEntity data) {
        Context context = page.getContext();
        switch (view.getId()) {
            case R.id.tv_house_all:
                // Opens the house list through HouseActivity; IS_SKIP_HOUSE_LIST_PROTOCOL is the
                // same key HouseListFragment reads to decide whether its back arrow shows.
                page.startActivity(new Intent(context, HouseActivity.class)
                        .putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_LIST)
                        .putExtra(HouseActivity.IS_SKIP_HOUSE_LIST_PROTOCOL, true));
                break;
            case R.id.iv_phone_clear:
                phone.setText("");
                break;
            case R.id.tv_send_sms:
                // A code is requested only for a number EditUtils accepts; otherwise a toast is
                // shown and nothing is sent.
                if (EditUtils.isPhoneNO(phone.getText().toString())) {
                    presenter.sendCode(phone.getText().toString());
                } else {
                    XToast.showShort(context, R.string.phone_number_not_legal);
                }
                break;
            case R.id.iv_head:
                // The tap is ignored until the market data has loaded.
                if (data != null) {
                    HouseActivity.openExpert(context, data.getExpert().getId());
                }
                break;
            case R.id.tv_consult_bottom:
                // Both market actions pass 0 as the id, while the house pages pass a project id.
                HouseActivity.discount(page, HouseActivity.OP_TYPE_MARKET_CONSULT, 0);
                break;
            case R.id.tv_order_bottom:
                HouseActivity.discount(page, HouseActivity.OP_TYPE_MARKET_ORDER, 0);
                break;
        }
    }

    /**
     * Returns the adapter so the caller can replace its data later.
     */
    static <T> TextAdapter<T> list(RecyclerView view, List<T> items) {
        TextAdapter<T> adapter = new TextAdapter<>();
        adapter.setNewData(items);
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        return adapter;
    }

    static void watchPhone(EditText phone, View clear) {
        // The clear icon starts hidden and afterwards shows only while the field has text. The two
        // other callbacks are required by TextWatcher and do nothing.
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
