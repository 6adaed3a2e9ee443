package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider library's pager (not served here), written from StartActivity's
 * calls and its layout: a horizontal list of cards, one card a page, that settles on a card after
 * each swipe. The cards come from a CardSliderAdapter given to setAdapter.
 */
public class CardSliderViewPager extends RecyclerView {

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        // Each card fills the pager's width, so one card is one page.
        child.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }
}
