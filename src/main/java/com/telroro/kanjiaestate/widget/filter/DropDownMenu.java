/*
 * A row of equal-width filter tabs, one per title, each opening a list dialog of its options. The
 * list always starts with a no-limit item. A choice sets the tab's label and selected state and
 * reports the menu and option indexes to the listener, with -1 meaning no limit.
 */
package com.telroro.kanjiaestate.widget.filter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/** A row of filter menus. */
public class DropDownMenu extends LinearLayout {

    public interface OnChooseListener {
        void onChoose(int menu, int option);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * titles and options are parallel lists, so options needs an entry for every title; listener
     * must not be null; calling again replaces all tabs.
     */
    public void setMenus(List<String> titles, List<List<String>> options, OnChooseListener listener) {
        removeAllViews();
        int pad = getResources().getDimensionPixelSize(R.dimen.house_padding);
        for (int i = 0; i < titles.size(); i++) {
            int menu = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setText(titles.get(i));
            tab.setTextColor(getResources().getColorStateList(R.color.house_choice_text));
            tab.setOnClickListener(v -> showOptions(getContext(), options.get(menu), option -> {
                // No limit puts the menu's title back and clears the selection.
                tab.setText(option < 0 ? titles.get(menu) : options.get(menu).get(option));
                tab.setSelected(option >= 0);
                listener.onChoose(menu, option);
            }));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public interface OnOptionListener {
        void onOption(int option);
    }

    /**
     * The added first item shifts every index by one: with options [a, b], picking b gives which
     * 2, so the listener gets 1, and no limit gives -1.
     */
    public static AlertDialog showOptions(Context context, List<String> options, OnOptionListener listener) {
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.house_no_limit));
        items.addAll(options);
        return new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> listener.onOption(which - 1))
                .show();
    }
}
