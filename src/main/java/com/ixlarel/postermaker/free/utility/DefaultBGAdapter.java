/*
 * Reuses ImageDataAdapter's image cell and only reshapes it to fit a grid column.
 */
package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Square grid cells showing each item's drawable, for the backgrounds and the sticker tabs.
 */
public class DefaultBGAdapter extends ImageDataAdapter {

    public DefaultBGAdapter(Context context, ArrayList<Item> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent builds or recycles the ImageView and sets its drawable; this method then adds
        // the square size and the scaling.
        ImageView cell = (ImageView) super.getView(position, convertView, parent);
        int size = ((GridView) parent).getColumnWidth();
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // FIT_CENTER keeps the whole drawable visible and unstretched inside the square.
        cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return cell;
    }
}
