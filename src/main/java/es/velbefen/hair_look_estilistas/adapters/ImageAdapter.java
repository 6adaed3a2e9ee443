/*
 * Grid adapter that shows a list of bitmaps as square, center-cropped image views built in code
 * rather than inflated from a layout.
 */
package es.velbefen.hair_look_estilistas.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.velbefen.hair_look_estilistas.customviews.SquareImageView;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Bitmap> bitmapList;

    public ImageAdapter(Context c, ArrayList<Bitmap> bitmapList){
        mContext = c;
        this.bitmapList = bitmapList;
    }

    @Override
    public int getCount() {
        return bitmapList.size();
    }

    @Override
    public Object getItem(int position) {
        return bitmapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            // A recycled view is cast back to SquareImageView, the only view type this adapter
            // creates.
            imageView = (SquareImageView) convertView;
        }

        // The bitmap is set on every call, replacing whatever a recycled view showed before.
        imageView.setImageBitmap(bitmapList.get(position));
        return imageView;
    }
}
