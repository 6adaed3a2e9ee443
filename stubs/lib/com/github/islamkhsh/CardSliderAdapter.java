package com.github.islamkhsh;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the card slider library's adapter (not served here), written from CarouselAdapter:
 * a RecyclerView adapter whose cards are bound through bindVH.
 */
public abstract class CardSliderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void bindVH(VH holder, int position);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        bindVH(holder, position);
    }
}
