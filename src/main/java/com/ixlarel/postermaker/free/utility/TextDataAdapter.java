package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Font rows: each shows a sample text in the font file that its item names in the assets.
 */
public class TextDataAdapter extends ArrayAdapter<Item> {
    private static final String SAMPLE = "Abc";

    public TextDataAdapter(Context context, int resource, ArrayList<Item> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(SAMPLE);
        row.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position).getText()));
        return row;
    }
}
