/*
 * Supplies one ImageView per item, reusing the grid's recycled view when it gets one;
 * DefaultBGAdapter builds on it and sizes the cells.
 */
package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Rows that show each item's drawable.
 */
public class ImageDataAdapter extends ArrayAdapter<Item> {

    public ImageDataAdapter(Context context, ArrayList<Item> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast to ImageView, so it must have come from this adapter or a
        // subclass.
        ImageView image = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
        image.setImageResource(getItem(position).getImage());
        return image;
    }
}
