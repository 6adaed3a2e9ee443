/*
 * Feeds a card slider with drawable resource ids, one page per id, each shown in the ImageView of
 * an item_carousel layout.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;

import es.velbefen.hair_look_estilistas.R;

import java.util.ArrayList;

public class CarouselAdapter extends CardSliderAdapter<CarouselAdapter.CarouselViewHolder> {

    private ArrayList<Integer> images;

    public CarouselAdapter(ArrayList<Integer> images) {
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carousel, parent, false);
        return new CarouselViewHolder(view);
    }

    @Override
    public void bindVH(CarouselViewHolder holder, int position) {
        // bindVH is the slider library's bind hook; the list holds resource ids, so
        // setImageResource loads each drawable directly.
        holder.ivCarousel.setImageResource(images.get(position));
    }

    /**
     * Looks up the image view once per holder so each bind only sets the picture.
     */
    static class CarouselViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCarousel;

        public CarouselViewHolder(View itemView) {
            super(itemView);
            ivCarousel = itemView.findViewById(R.id.ivCarousel);
        }
    }
}
