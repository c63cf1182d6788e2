/*
 * Runs the house search screen: typing fetches suggestions, and picking a suggestion, hot word or
 * history entry, or pressing the keyboard's search action, starts a search. Each search is moved
 * to the front of a newline-joined history kept in SPUtils, capped at ten entries, and then the
 * screen hands off to SearchHouseActivity and closes. The presenter answers through showHot,
 * showSuggest, showCities and showNoNet. The city list it sends is kept so the city picker can
 * write the chosen id and name back to SPUtils.
 */
package com.telroro.kanjiaestate.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IHomeSeekView;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity.CityBean;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity.SuggestBean;
import com.telroro.kanjiaestate.house.view.adapter.TextAdapter;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.HomeSeekPresenter;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The house search: suggestions while typing, hot words, the search history and the city choice. */
public class HomeSeekActivity extends MvpActivity<HomeSeekPresenter> implements IHomeSeekView {

    public static final String KEY_CITY_NAME = "city_name";
    public static final String KEY_SEARCH_HISTORY = "search_history";
    /**
     * The maximum number of entries written back by search. Older entries beyond this count are
     * dropped.
     */
    private static final int HISTORY_MAX = 10;

    @BindView(R.id.tv_choose_city)
    TextView mChooseCityText;
    @BindView(R.id.tv_cancel_search)
    TextView mCancelSearchText;
    @BindView(R.id.et_search_content)
    EditText mSearchContentText;
    @BindView(R.id.rv_search_suggest)
    RecyclerView mSearchSuggestRecyclerView;
    @BindView(R.id.rv_search_hot)
    RecyclerView mSearchHotRecyclerView;
    @BindView(R.id.rv_search_history)
    RecyclerView mSearchHistoryView;
    @BindView(R.id.tv_clear)
    TextView mClearView;
    @BindView(R.id.bt_again_load)
    Button mAgainLoadButton;
    @BindView(R.id.ll_no_net)
    LinearLayout mNoNetLayout;

    private final TextAdapter<String> mHotAdapter = new TextAdapter<>();
    private final TextAdapter<String> mHistoryAdapter = new TextAdapter<>();
    private final TextAdapter<SuggestBean> mSuggestAdapter = new TextAdapter<>();
    /**
     * Stays null until the presenter delivers the cities, and the city picker does nothing before
     * then.
     */
    private List<CityBean> mCities;

    public static String cityName(Context context) {
        // Falls back to a fixed city name when none has been saved yet.
        return (String) SPUtils.get(context, KEY_CITY_NAME, "北京");
    }

    public static List<String> history(Context context) {
        String saved = (String) SPUtils.get(context, KEY_SEARCH_HISTORY, "");
        // Returns a new, mutable ArrayList so that search can remove and insert entries. Nothing
        // saved yields an empty list rather than a single blank entry.
        return saved.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    @Override
    protected HomeSeekPresenter createPresenter(IBaseView baseView) {
        return new HomeSeekPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_home_seek;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mChooseCityText.setText(cityName(this));
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> search(mHotAdapter.getItem(position)));
        mSearchHotRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSearchHotRecyclerView.setAdapter(mHotAdapter);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> search(mHistoryAdapter.getItem(position)));
        mSearchHistoryView.setLayoutManager(new LinearLayoutManager(this));
        mSearchHistoryView.setAdapter(mHistoryAdapter);
        showHistory(history(this));
        mSuggestAdapter.setOnItemClickListener((adapter, view, position) -> search(mSuggestAdapter.getItem(position).getProjectName()));
        mSearchSuggestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchSuggestRecyclerView.setAdapter(mSuggestAdapter);
        mSearchContentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed text controls the suggestion list: whitespace-only input hides it and
                // sends no request.
                String keyword = s.toString().trim();
                mSearchSuggestRecyclerView.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                if (!keyword.isEmpty()) {
                    mPresenter.suggest(keyword);
                }
            }
        });
        mSearchContentText.setOnEditorActionListener((v, actionId, event) -> {
            String keyword = v.getText().toString().trim();
            // Handles only the search action with non-blank text. Returning false for anything
            // else leaves the keyboard's default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !keyword.isEmpty()) {
                search(keyword);
                return true;
            }
            return false;
        });
    }

    @Override
    public void loadData() {
        // The same two requests are repeated by the retry button, which passes true to loadCities
        // instead of false.
        mPresenter.suggest("");
        mPresenter.loadCities(false);
    }

    private void showHistory(List<String> history) {
        mHistoryAdapter.setNewData(history);
        mClearView.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves the keyword to the front without duplicates. With the history [a, b, c], searching b
     * saves b, a, c, and a list of eleven is cut back to its first ten.
     */
    private void search(String keyword) {
        List<String> history = history(this);
        history.remove(keyword);
        history.add(0, keyword);
        SPUtils.put(this, KEY_SEARCH_HISTORY, TextUtils.join("\n", history.subList(0, Math.min(HISTORY_MAX, history.size()))));
        startActivity(new Intent(this, SearchHouseActivity.class).putExtra(SearchHouseActivity.KEY_KEYWORD, keyword));
        // Closes this screen so that going back from the results does not return here.
        finish();
    }

    @OnClick({R.id.tv_choose_city, R.id.tv_cancel_search, R.id.tv_clear, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_city:
                if (mCities != null) {
                    chooseCity();
                }
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.tv_clear:
                // Clears both the stored history and the shown list, and the clear button hides
                // itself because the list is now empty.
                SPUtils.remove(this, KEY_SEARCH_HISTORY);
                showHistory(new ArrayList<>());
                break;
            case R.id.bt_again_load:
                mNoNetLayout.setVisibility(View.GONE);
                mPresenter.suggest("");
                mPresenter.loadCities(true);
                break;
            default:
                break;
        }
    }

    private void chooseCity() {
        String[] names = new String[mCities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mCities.get(i).getCityName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            // The city id and name are saved under separate keys, and cityName reads the name back
            // on the next visit.
            SPUtils.put(this, SPUtils.CITY_ID, String.valueOf(mCities.get(which).getCityId()));
            SPUtils.put(this, KEY_CITY_NAME, names[which]);
            mChooseCityText.setText(names[which]);
        }).show();
    }

    @Override
    public void showHot(List<String> hot) {
        mHotAdapter.setNewData(hot);
    }

    @Override
    public void showSuggest(String keyword, List<SuggestBean> suggest) {
        // Suggestions come back asynchronously. A reply for a keyword that no longer matches the
        // current trimmed text is dropped, so an earlier slower reply cannot overwrite newer
        // results.
        if (keyword.equals(mSearchContentText.getText().toString().trim())) {
            mSuggestAdapter.setNewData(suggest);
        }
    }

    @Override
    public void showCities(List<CityBean> cities) {
        mCities = cities;
    }

    @Override
    public void showNoNet() {
        mNoNetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detach();
        super.onDestroy();
    }
}
