package com.ixlarel.postermaker.free.utility;

import java.io.Serializable;

/**
 * One entry of the pickers: a drawable id (backgrounds, stickers) or a string (a font file name
 * in the assets, or a "#rrggbb" colour for bgColor).
 */
public class Item implements Serializable {
    /**
     * Only one of the two is ever set: image is 0 for a text item, and text is null for an image
     * item.
     */
    private int image;
    private String text;

    public Item(int image) {
        this.image = image;
    }

    public Item(String text) {
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
