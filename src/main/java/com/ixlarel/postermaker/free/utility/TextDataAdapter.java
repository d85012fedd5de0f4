package com.ixlarel.postermaker.free.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Font rows: each shows a sample text in the font file that its item names in the assets.
 */
public class TextDataAdapter extends ArrayAdapter<Item> {
    private static final String SAMPLE = "Abc";
    /** The panel builds a new adapter each time it opens, so fonts are read from the assets once. */
    private static final HashMap<String, Typeface> TYPEFACES = new HashMap<>();

    public TextDataAdapter(Context context, int resource, ArrayList<Item> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The resource must be a layout whose root is a TextView, since the base row is cast to
        // one.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Every row shows the same sample, so only the font tells the rows apart.
        row.setText(SAMPLE);
        String font = getItem(position).getText();
        // The cache is keyed by file name and never cleared, so each font is read at most once per
        // process.
        Typeface typeface = TYPEFACES.get(font);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), font);
            TYPEFACES.put(font, typeface);
        }
        row.setTypeface(typeface);
        return row;
    }
}
