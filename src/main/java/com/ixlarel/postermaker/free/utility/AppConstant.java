/*
 * Holds the app's fixed catalogues as public static fields: font file names, hex text colours, and
 * lists of drawable resource IDs grouped by the names of their resources. Each list is filled once
 * by a static initializer when the class is first used, and the blocks run in the order they
 * appear. Nothing in this class changes the lists afterwards. Because the fields are public,
 * static and mutable, every reader shares the same instances, so a change to one list is seen
 * everywhere. The font names are stored twice, as the urdufonts array and the typeface list. The
 * overlay IDs are also stored twice, as overlay and overlaydata. In both pairs the entries match
 * in the same order.
 */
package com.ixlarel.postermaker.free.utility;

import com.ixlarel.postermaker.free.R;

import java.util.ArrayList;

public class AppConstant {
    /**
     * No initializer and no static block in this class assigns it, so it reads as null until some
     * caller stores a list in it. Code that iterates it needs that list in place first.
     */
    public static ArrayList<Item> bgColor;

    /**
     * 27 font file names, mostly .ttf, with .otf at indexes 6, 7 and 17 (ffont7, ffont8 and
     * ffont18). The array reference is final, but its slots can still be reassigned.
     */
    public static final String[] urdufonts = {
            "ffont1.ttf",
            "ffont2.ttf",
            "ffont3.ttf",
            "ffont4.ttf",
            "ffont5.ttf",
            "ffont6.ttf",
            "ffont7.otf",
            "ffont8.otf",
            "ffont9.ttf",
            "ffont10.ttf",
            "ffont11.ttf",
            "ffont12.ttf",
            "ffont13.ttf",
            "ffont14.ttf",
            "ffont15.ttf",
            "ffont16.ttf",
            "ffont17.ttf",
            "ffont18.otf",
            "ffont19.ttf",
            "ffont20.ttf",
            "ffont21.ttf",
            "ffont22.ttf",
            "ffont23.ttf",
            "ffont24.ttf",
            "ffont25.ttf",
            "ffont26.ttf",
            "ffont27.ttf"
    };

    /**
     * The list is created here, at its declaration, because the static block below adds to it at
     * once. Java runs static field initializers and static blocks in source order, so this line
     * has already run when the block starts.
     */
    public static ArrayList<Item> typeface = new ArrayList<>();

    static {
        // Same 27 names in the same order as urdufonts, so index 6 here is built from "ffont7.otf"
        // just as urdufonts[6] holds it. Adding, removing or reordering a name in one list but not
        // the other puts the two out of step.
        typeface.add(new Item("ffont1.ttf"));
        typeface.add(new Item("ffont2.ttf"));
        typeface.add(new Item("ffont3.ttf"));
        typeface.add(new Item("ffont4.ttf"));
        typeface.add(new Item("ffont5.ttf"));
        typeface.add(new Item("ffont6.ttf"));
        typeface.add(new Item("ffont7.otf"));
        typeface.add(new Item("ffont8.otf"));
        typeface.add(new Item("ffont9.ttf"));
        typeface.add(new Item("ffont10.ttf"));
        typeface.add(new Item("ffont11.ttf"));
        typeface.add(new Item("ffont12.ttf"));
        typeface.add(new Item("ffont13.ttf"));
        typeface.add(new Item("ffont14.ttf"));
        typeface.add(new Item("ffont15.ttf"));
        typeface.add(new Item("ffont16.ttf"));
        typeface.add(new Item("ffont17.ttf"));
        typeface.add(new Item("ffont18.otf"));
        typeface.add(new Item("ffont19.ttf"));
        typeface.add(new Item("ffont20.ttf"));
        typeface.add(new Item("ffont21.ttf"));
        typeface.add(new Item("ffont22.ttf"));
        typeface.add(new Item("ffont23.ttf"));
        typeface.add(new Item("ffont24.ttf"));
        typeface.add(new Item("ffont25.ttf"));
        typeface.add(new Item("ffont26.ttf"));
        typeface.add(new Item("ffont27.ttf"));
    }

    /**
     * Nineteen colours, each a # followed by six hex digits in RRGGBB order with no alpha. Index 0
     * is "#f44336" and index 18 is "#607d8b". Unlike urdufonts, the field is not final, so the
     * whole array can be replaced as well as its slots.
     */
    public static String[] textColor = {
            "#f44336",
            "#e91e63",
            "#9c27b0",
            "#673ab7",
            "#3f51b5",
            "#2196f3",
            "#03a9f4",
            "#00bcd4",
            "#009688",
            "#4caf50",
            "#8bc34a",
            "#cddc39",
            "#ffeb3b",
            "#ffc107",
            "#ff9800",
            "#ff5722",
            "#795548",
            "#9e9e9e",
            "#607d8b"};

    /**
     * Holds a single ID, R.drawable.b_10, which also sits at index 9 of bgdata.
     */
    public static int[] bgImages = {
            R.drawable.b_10,
    };

    /**
     * Created at its declaration for the same reason as typeface: the next static block adds to it
     * straight away.
     */
    public static ArrayList<Item> bgdata = new ArrayList<>();

    static {
        // 39 backgrounds in three runs: b_1 to b_15 at indexes 0 to 14, t_2 to t_15 at 15 to 28,
        // and c_1 to c_10 at 29 to 38. For example, index 15 holds t_2 because the t run begins at
        // t_2 and follows fifteen b entries. Index 29 holds c_1 because it follows those fifteen
        // plus fourteen t entries.
        bgdata.add(new Item(R.drawable.b_1));
        bgdata.add(new Item(R.drawable.b_2));
        bgdata.add(new Item(R.drawable.b_3));
        bgdata.add(new Item(R.drawable.b_4));
        bgdata.add(new Item(R.drawable.b_5));
        bgdata.add(new Item(R.drawable.b_6));
        bgdata.add(new Item(R.drawable.b_7));
        bgdata.add(new Item(R.drawable.b_8));
        bgdata.add(new Item(R.drawable.b_9));
        bgdata.add(new Item(R.drawable.b_10));

        bgdata.add(new Item(R.drawable.b_11));
        bgdata.add(new Item(R.drawable.b_12));
        bgdata.add(new Item(R.drawable.b_13));
        bgdata.add(new Item(R.drawable.b_14));
        bgdata.add(new Item(R.drawable.b_15));

        bgdata.add(new Item(R.drawable.t_2));
        bgdata.add(new Item(R.drawable.t_3));
        bgdata.add(new Item(R.drawable.t_4));
        bgdata.add(new Item(R.drawable.t_5));
        bgdata.add(new Item(R.drawable.t_6));
        bgdata.add(new Item(R.drawable.t_7));
        bgdata.add(new Item(R.drawable.t_8));
        bgdata.add(new Item(R.drawable.t_9));
        bgdata.add(new Item(R.drawable.t_10));

        bgdata.add(new Item(R.drawable.t_11));
        bgdata.add(new Item(R.drawable.t_12));
        bgdata.add(new Item(R.drawable.t_13));
        bgdata.add(new Item(R.drawable.t_14));
        bgdata.add(new Item(R.drawable.t_15));


        bgdata.add(new Item(R.drawable.c_1));
        bgdata.add(new Item(R.drawable.c_2));
        bgdata.add(new Item(R.drawable.c_3));
        bgdata.add(new Item(R.drawable.c_4));
        bgdata.add(new Item(R.drawable.c_5));

        bgdata.add(new Item(R.drawable.c_6));
        bgdata.add(new Item(R.drawable.c_7));
        bgdata.add(new Item(R.drawable.c_8));
        bgdata.add(new Item(R.drawable.c_9));
        bgdata.add(new Item(R.drawable.c_10));

    }

    /**
     * From here on, each category list is declared with no value and created as the first
     * statement of its own static block. That assignment has to come before the add calls in the
     * block.
     */
    public static ArrayList<Item> offerbanner;

    static {
        offerbanner = new ArrayList<>();
        // Twenty-six entries, banner_1 to banner_26, so index n holds banner_(n+1) and the last
        // index, 25, holds banner_26.
        offerbanner.add(new Item(R.drawable.banner_1));
        offerbanner.add(new Item(R.drawable.banner_2));
        offerbanner.add(new Item(R.drawable.banner_3));
        offerbanner.add(new Item(R.drawable.banner_4));
        offerbanner.add(new Item(R.drawable.banner_5));
        offerbanner.add(new Item(R.drawable.banner_6));
        offerbanner.add(new Item(R.drawable.banner_7));
        offerbanner.add(new Item(R.drawable.banner_8));
        offerbanner.add(new Item(R.drawable.banner_9));
        offerbanner.add(new Item(R.drawable.banner_10));
        offerbanner.add(new Item(R.drawable.banner_11));
        offerbanner.add(new Item(R.drawable.banner_12));
        offerbanner.add(new Item(R.drawable.banner_13));
        offerbanner.add(new Item(R.drawable.banner_14));
        offerbanner.add(new Item(R.drawable.banner_15));
        offerbanner.add(new Item(R.drawable.banner_16));
        offerbanner.add(new Item(R.drawable.banner_17));
        offerbanner.add(new Item(R.drawable.banner_18));
        offerbanner.add(new Item(R.drawable.banner_19));
        offerbanner.add(new Item(R.drawable.banner_20));
        offerbanner.add(new Item(R.drawable.banner_21));
        offerbanner.add(new Item(R.drawable.banner_22));
        offerbanner.add(new Item(R.drawable.banner_23));
        offerbanner.add(new Item(R.drawable.banner_24));
        offerbanner.add(new Item(R.drawable.banner_25));
        offerbanner.add(new Item(R.drawable.banner_26));
    }

    public static ArrayList<Item> car;

    static {
        car = new ArrayList<>();
        // Fifteen entries, car_1 to car_15, at indexes 0 to 14.
        car.add(new Item(R.drawable.car_1));
        car.add(new Item(R.drawable.car_2));
        car.add(new Item(R.drawable.car_3));
        car.add(new Item(R.drawable.car_4));
        car.add(new Item(R.drawable.car_5));
        car.add(new Item(R.drawable.car_6));
        car.add(new Item(R.drawable.car_7));
        car.add(new Item(R.drawable.car_8));
        car.add(new Item(R.drawable.car_9));
        car.add(new Item(R.drawable.car_10));
        car.add(new Item(R.drawable.car_11));
        car.add(new Item(R.drawable.car_12));
        car.add(new Item(R.drawable.car_13));
        car.add(new Item(R.drawable.car_14));
        car.add(new Item(R.drawable.car_15));
    }

    public static ArrayList<Item> festivals;

    static {
        festivals = new ArrayList<>();
        // Fourteen entries, festival_1 to festival_14, each at an index one below its number.
        festivals.add(new Item(R.drawable.festival_1));
        festivals.add(new Item(R.drawable.festival_2));
        festivals.add(new Item(R.drawable.festival_3));
        festivals.add(new Item(R.drawable.festival_4));
        festivals.add(new Item(R.drawable.festival_5));
        festivals.add(new Item(R.drawable.festival_6));
        festivals.add(new Item(R.drawable.festival_7));
        festivals.add(new Item(R.drawable.festival_8));
        festivals.add(new Item(R.drawable.festival_9));
        festivals.add(new Item(R.drawable.festival_10));
        festivals.add(new Item(R.drawable.festival_11));
        festivals.add(new Item(R.drawable.festival_12));
        festivals.add(new Item(R.drawable.festival_13));
        festivals.add(new Item(R.drawable.festival_14));
    }

    public static ArrayList<Item> love;

    static {
        love = new ArrayList<>();
        // Twenty-eight entries, love_1 to love_28. love.size() is 28, so the last valid index is
        // 27.
        love.add(new Item(R.drawable.love_1));
        love.add(new Item(R.drawable.love_2));
        love.add(new Item(R.drawable.love_3));
        love.add(new Item(R.drawable.love_4));
        love.add(new Item(R.drawable.love_5));
        love.add(new Item(R.drawable.love_6));
        love.add(new Item(R.drawable.love_7));
        love.add(new Item(R.drawable.love_8));
        love.add(new Item(R.drawable.love_9));
        love.add(new Item(R.drawable.love_10));
        love.add(new Item(R.drawable.love_11));
        love.add(new Item(R.drawable.love_12));
        love.add(new Item(R.drawable.love_13));
        love.add(new Item(R.drawable.love_14));
        love.add(new Item(R.drawable.love_15));
        love.add(new Item(R.drawable.love_16));
        love.add(new Item(R.drawable.love_17));
        love.add(new Item(R.drawable.love_18));
        love.add(new Item(R.drawable.love_19));
        love.add(new Item(R.drawable.love_20));
        love.add(new Item(R.drawable.love_21));
        love.add(new Item(R.drawable.love_22));
        love.add(new Item(R.drawable.love_23));
        love.add(new Item(R.drawable.love_24));
        love.add(new Item(R.drawable.love_25));
        love.add(new Item(R.drawable.love_26));
        love.add(new Item(R.drawable.love_27));
        love.add(new Item(R.drawable.love_28));
    }

    public static ArrayList<Item> birthday;

    static {
        birthday = new ArrayList<>();
        // Twenty-six entries, birthday_1 to birthday_26, the same length as offerbanner.
        birthday.add(new Item(R.drawable.birthday_1));
        birthday.add(new Item(R.drawable.birthday_2));
        birthday.add(new Item(R.drawable.birthday_3));
        birthday.add(new Item(R.drawable.birthday_4));
        birthday.add(new Item(R.drawable.birthday_5));
        birthday.add(new Item(R.drawable.birthday_6));
        birthday.add(new Item(R.drawable.birthday_7));
        birthday.add(new Item(R.drawable.birthday_8));
        birthday.add(new Item(R.drawable.birthday_9));
        birthday.add(new Item(R.drawable.birthday_10));
        birthday.add(new Item(R.drawable.birthday_11));
        birthday.add(new Item(R.drawable.birthday_12));
        birthday.add(new Item(R.drawable.birthday_13));
        birthday.add(new Item(R.drawable.birthday_14));
        birthday.add(new Item(R.drawable.birthday_15));
        birthday.add(new Item(R.drawable.birthday_16));
        birthday.add(new Item(R.drawable.birthday_17));
        birthday.add(new Item(R.drawable.birthday_18));
        birthday.add(new Item(R.drawable.birthday_19));
        birthday.add(new Item(R.drawable.birthday_20));
        birthday.add(new Item(R.drawable.birthday_21));
        birthday.add(new Item(R.drawable.birthday_22));
        birthday.add(new Item(R.drawable.birthday_23));
        birthday.add(new Item(R.drawable.birthday_24));
        birthday.add(new Item(R.drawable.birthday_25));
        birthday.add(new Item(R.drawable.birthday_26));
    }

    public static ArrayList<Item> party;

    static {
        party = new ArrayList<>();
        // Twelve entries, party_1 to party_12, at indexes 0 to 11.
        party.add(new Item(R.drawable.party_1));
        party.add(new Item(R.drawable.party_2));
        party.add(new Item(R.drawable.party_3));
        party.add(new Item(R.drawable.party_4));
        party.add(new Item(R.drawable.party_5));
        party.add(new Item(R.drawable.party_6));
        party.add(new Item(R.drawable.party_7));
        party.add(new Item(R.drawable.party_8));
        party.add(new Item(R.drawable.party_9));
        party.add(new Item(R.drawable.party_10));
        party.add(new Item(R.drawable.party_11));
        party.add(new Item(R.drawable.party_12));
    }

    public static ArrayList<Item> nature;

    static {
        nature = new ArrayList<>();
        // Sixteen entries, nature_1 to nature_16, at indexes 0 to 15.
        nature.add(new Item(R.drawable.nature_1));
        nature.add(new Item(R.drawable.nature_2));
        nature.add(new Item(R.drawable.nature_3));
        nature.add(new Item(R.drawable.nature_4));
        nature.add(new Item(R.drawable.nature_5));
        nature.add(new Item(R.drawable.nature_6));
        nature.add(new Item(R.drawable.nature_7));
        nature.add(new Item(R.drawable.nature_8));
        nature.add(new Item(R.drawable.nature_9));
        nature.add(new Item(R.drawable.nature_10));
        nature.add(new Item(R.drawable.nature_11));
        nature.add(new Item(R.drawable.nature_12));
        nature.add(new Item(R.drawable.nature_13));
        nature.add(new Item(R.drawable.nature_14));
        nature.add(new Item(R.drawable.nature_15));
        nature.add(new Item(R.drawable.nature_16));
    }

    public static ArrayList<Item> music;

    static {
        music = new ArrayList<>();
        // Eighteen entries that start at music_13 rather than music_1. Index 0 holds music_13 and
        // index 17 holds music_30, so the ID at index n is music_(n+13). Unlike the other category
        // lists, the index here is not the resource number minus one.
        music.add(new Item(R.drawable.music_13));
        music.add(new Item(R.drawable.music_14));
        music.add(new Item(R.drawable.music_15));
        music.add(new Item(R.drawable.music_16));
        music.add(new Item(R.drawable.music_17));
        music.add(new Item(R.drawable.music_18));
        music.add(new Item(R.drawable.music_19));
        music.add(new Item(R.drawable.music_20));
        music.add(new Item(R.drawable.music_21));
        music.add(new Item(R.drawable.music_22));
        music.add(new Item(R.drawable.music_23));
        music.add(new Item(R.drawable.music_24));
        music.add(new Item(R.drawable.music_25));
        music.add(new Item(R.drawable.music_26));
        music.add(new Item(R.drawable.music_27));
        music.add(new Item(R.drawable.music_28));
        music.add(new Item(R.drawable.music_29));
        music.add(new Item(R.drawable.music_30));
    }

    public static ArrayList<Item> ribbons;

    static {
        ribbons = new ArrayList<>();
        // Twenty-one entries, ribbons_1 to ribbons_21, so index 20 holds ribbons_21.
        ribbons.add(new Item(R.drawable.ribbons_1));
        ribbons.add(new Item(R.drawable.ribbons_2));
        ribbons.add(new Item(R.drawable.ribbons_3));
        ribbons.add(new Item(R.drawable.ribbons_4));
        ribbons.add(new Item(R.drawable.ribbons_5));
        ribbons.add(new Item(R.drawable.ribbons_6));
        ribbons.add(new Item(R.drawable.ribbons_7));
        ribbons.add(new Item(R.drawable.ribbons_8));
        ribbons.add(new Item(R.drawable.ribbons_9));
        ribbons.add(new Item(R.drawable.ribbons_10));
        ribbons.add(new Item(R.drawable.ribbons_11));
        ribbons.add(new Item(R.drawable.ribbons_12));
        ribbons.add(new Item(R.drawable.ribbons_13));
        ribbons.add(new Item(R.drawable.ribbons_14));
        ribbons.add(new Item(R.drawable.ribbons_15));
        ribbons.add(new Item(R.drawable.ribbons_16));
        ribbons.add(new Item(R.drawable.ribbons_17));
        ribbons.add(new Item(R.drawable.ribbons_18));
        ribbons.add(new Item(R.drawable.ribbons_19));
        ribbons.add(new Item(R.drawable.ribbons_20));
        ribbons.add(new Item(R.drawable.ribbons_21));
    }

    /**
     * Twelve overlay IDs as a plain int array, overlay_pic1 to overlay_pic12, so overlay[n] is
     * overlay_pic(n+1). The array is not final and can be replaced.
     */
    public static int[] overlay = {
            R.drawable.overlay_pic1,
            R.drawable.overlay_pic2,
            R.drawable.overlay_pic3,
            R.drawable.overlay_pic4,
            R.drawable.overlay_pic5,
            R.drawable.overlay_pic6,
            R.drawable.overlay_pic7,
            R.drawable.overlay_pic8,
            R.drawable.overlay_pic9,
            R.drawable.overlay_pic10,
            R.drawable.overlay_pic11,
            R.drawable.overlay_pic12
    };
    /**
     * The same twelve IDs, each passed to an Item, in the same order as overlay. So overlaydata
     * index n and overlay[n] refer to the same drawable. The list is created here because the
     * block below adds to it immediately.
     */
    public static ArrayList<Item> overlaydata = new ArrayList<>();

    static {
        // Blank lines split the adds into runs of five, five and two. They change nothing, and the
        // order matches overlay exactly, ending with overlay_pic12 at index 11.
        overlaydata.add(new Item(R.drawable.overlay_pic1));
        overlaydata.add(new Item(R.drawable.overlay_pic2));
        overlaydata.add(new Item(R.drawable.overlay_pic3));
        overlaydata.add(new Item(R.drawable.overlay_pic4));
        overlaydata.add(new Item(R.drawable.overlay_pic5));

        overlaydata.add(new Item(R.drawable.overlay_pic6));
        overlaydata.add(new Item(R.drawable.overlay_pic7));
        overlaydata.add(new Item(R.drawable.overlay_pic8));
        overlaydata.add(new Item(R.drawable.overlay_pic9));
        overlaydata.add(new Item(R.drawable.overlay_pic10));

        overlaydata.add(new Item(R.drawable.overlay_pic11));
        overlaydata.add(new Item(R.drawable.overlay_pic12));
    }
}
