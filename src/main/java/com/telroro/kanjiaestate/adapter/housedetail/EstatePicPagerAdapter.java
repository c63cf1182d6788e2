package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telroro.kanjiaestate.R;

import java.util.List;

/**
 * The estate's pictures, one page each (the placeholder until a picture loads).
 */
public class EstatePicPagerAdapter extends PagerAdapter {

    private final List<String> mPics;

    public EstatePicPagerAdapter(List<String> pics) {
        mPics = pics;
    }

    @Override
    public int getCount() {
        return mPics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_estate_pic, container, false);
        EstatePicAdapter.load(image, mPics.get(position));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
