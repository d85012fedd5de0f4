/*
 * Each cell is a bare View, reused when the grid offers one, sized to the grid's column width and
 * painted with its item's colour.
 */
package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Square grid cells filled with each item's "#rrggbb" colour.
 */
public class ColorBGAdapter extends ArrayAdapter<Item> {

    public ColorBGAdapter(Context context, ArrayList<Item> items) {
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView == null ? new View(getContext()) : convertView;
        // Width and height both take the column width, which makes each cell square; the parent
        // has to be a GridView or the cast throws.
        int size = ((GridView) parent).getColumnWidth();
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        // Color.parseColor throws on a string it can't read, so every item needs valid colour
        // text.
        cell.setBackgroundColor(Color.parseColor(getItem(position).getText()));
        return cell;
    }
}
