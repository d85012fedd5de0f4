/*
 * Builds a poster editor in which the image named by the launching Intent's data URI is shown
 * under a StickerView where drawable stickers and text stickers are layered. The footer starts the
 * sticker picker and the text editor. The static methods onStickSelect and setPoetryText add
 * stickers from outside the instance, working through static fields that initialized fills in, so
 * they work only after this activity has been created. Touching a text sticker swaps the footer
 * for a font and color panel whose picks restyle the current sticker. Saving snapshots the whole
 * layout to a JPEG file and opens the share screen with that file's URI.
 */
package com.ixlarel.postermaker.free;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixlarel.postermaker.free.utility.AdsUtility;
import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.FileUtils;
import com.ixlarel.postermaker.free.utility.HorizontalListView;
import com.ixlarel.postermaker.free.utility.ImageDataAdapter;
import com.ixlarel.postermaker.free.utility.Item;
import com.ixlarel.postermaker.free.utility.TextDataAdapter;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class PostCreaterActivity extends Activity implements View.OnClickListener {
    private static final int DIALOG_ID = 0;
    public static int overlayid = -1;
    static int stickerpos;
    public static File imagePathFile;
    /**
     * Holds this activity as a Context so the static methods can load drawables and build text
     * stickers without an instance.
     */
    private static Context mcontext;
    private static int value;
    private static ArrayList<Item> stickerArray;
    private static String tex;
    /**
     * The text sticker most recently created or restyled; setFontView and setColorView reassign it
     * to whichever text sticker is current.
     */
    private static TextSticker sticker;
    /**
     * Static so onStickSelect and setPoetryText can add to the same view that this instance shows.
     */
    private static StickerView stickerImage;
    private static ImageView bgImageView;
    Drawable drawableSticker;
    int[] colors;
    int i1;
    Boolean effapplied;
    int min = 1, max = 90, pos, ppos;
    private int mFvalue;
    private int mCvalue;
    private Typeface mTypeface;
    private TextDataAdapter mTextDataAdapter;
    private ImageDataAdapter mImageDataAdapter;
    private View headerView;
    private View footerView;
    private View fontandcolorView;
    private ImageView back;
    private ImageView reset;
    private ImageView save;
    private ImageView addtext;
    private ImageView addsticker;
    private ImageView addimages;
    private ImageView removeFont;
    private ImageView removeFilter;
    private HorizontalListView hlvFont;
    private HorizontalListView hlvColor;
    private HorizontalListView hlvOverlay;
    private Intent it;
    private Uri uri;
    private Activity mContext;
    private Bitmap pic_result;
    private int widthPixel;
    private RelativeLayout mainLayout;
    private int[] overlayOfImage;
    ProgressDialog progressDialog;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    String[] pallete = { "#b8c847","#67bb43", "#41b691", "#4182b6",  "#4149b6", "#7641b6", "#b741a7", "#c54657", "#d1694a"};
    private LineColorPicker horizontalPicker;

    /**
     * The URI goes into the Intent's data, which initialized reads back to load the background
     * image.
     */
    public static Intent createIntent(Activity activity, Uri data) {
        Intent intent = new Intent(activity, PostCreaterActivity.class);
        intent.setData(data);
        return intent;
    }

    @SuppressWarnings("deprecation")
    private void loadBitmapStickerIcon() {
        stickerImage = (StickerView) findViewById(R.id.sticker_image);
        stickerImage
                .setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
                    @Override
                    public void onStickerAdded(Sticker sticker) {
                    }

                    @Override
                    public void onStickerClicked(Sticker sticker) {
                        if (sticker instanceof TextSticker) {
                            addimages.setClickable(true);
                            footerView.setVisibility(View.GONE);
                            fontandcolorView.setVisibility(View.VISIBLE);
                            setAdapterForFont(AppConstant.typeface);
                            setAdapterForColor();
                        } else {
                            fontandcolorView.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);
                            addimages.setClickable(false);
                        }
                    }

                    @Override
                    public void onStickerDeleted(Sticker sticker) {

                    }

                    @Override
                    public void onStickerDragFinished(Sticker sticker) {

                    }

                    @Override
                    public void onStickerZoomFinished(Sticker sticker) {
                        if (sticker instanceof TextSticker) {
                            addimages.setClickable(true);
                            footerView.setVisibility(View.GONE);
                            fontandcolorView.setVisibility(View.VISIBLE);
                            setAdapterForFont(AppConstant.typeface);
                            setAdapterForColor();
                        } else {
                            fontandcolorView.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);
                            addimages.setClickable(false);
                        }
                    }

                    @Override
                    public void onStickerFlipped(Sticker sticker) {
                        if (sticker instanceof TextSticker) {
                            addimages.setClickable(true);
                            footerView.setVisibility(View.GONE);
                            fontandcolorView.setVisibility(View.VISIBLE);
                            setAdapterForFont(AppConstant.typeface);
                            setAdapterForColor();
                        } else {
                            fontandcolorView.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);
                            addimages.setClickable(false);
                        }
                    }

                    @Override
                    public void onStickerDoubleTapped(Sticker sticker) {
                        if (sticker instanceof TextSticker) {
                            addimages.setClickable(true);
                            footerView.setVisibility(View.GONE);
                            fontandcolorView.setVisibility(View.VISIBLE);
                            setAdapterForFont(AppConstant.typeface);
                            setAdapterForColor();
                        } else {
                            fontandcolorView.setVisibility(View.GONE);
                            footerView.setVisibility(View.VISIBLE);
                            addimages.setClickable(false);
                        }
                    }
                });

        // A transparent sticker layer lets the background ImageView show through beneath the
        // stickers.
        stickerImage.setBackgroundColor(Color.TRANSPARENT);
        stickerImage.setLocked(false);
        stickerImage.setConstrained(true);

        // Gives the static sticker field a value before any text has been added.
        sticker = new TextSticker(PostCreaterActivity.this);

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postcreater);

        DisplayMetrics dm = new DisplayMetrics();
        // The screen width in pixels is later passed to the share screen as the "picresolution"
        // extra.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthPixel = dm.widthPixels;

        mContext = this;

        initialized();

    }

    protected void onResume() {
        super.onResume();
        // Saving locks the view before the snapshot, so returning here unlocks it for editing
        // again.
        stickerImage.setLocked(false);
    }

    @SuppressWarnings("deprecation")
    private void initialized() {
        AdsUtility.InterstitialAdmob(PostCreaterActivity.this);
        Uri uri = getIntent().getData();
        mainLayout = (RelativeLayout) findViewById(R.id.mainlayout);
        // Turns the hex strings in AppConstant.textColor into color ints for the picker;
        // Color.parseColor throws IllegalArgumentException on a string it can't parse.
        this.colors=new int[AppConstant.textColor.length];
        for(int i=0;i<colors.length;i++)
            colors[i]=Color.parseColor(AppConstant.textColor[i]);
        mcontext = PostCreaterActivity.this;

        loadBitmapStickerIcon();

        it = getIntent();
        bgImageView = (ImageView) findViewById(R.id.imageView1);
        bgImageView.setImageURI(uri);

        // The cast works only if the image loaded from the URI is a BitmapDrawable; the bitmap is
        // kept in pic_result.
        pic_result = ((BitmapDrawable) bgImageView.getDrawable()).getBitmap();

        headerView = findViewById(R.id.headerlayout);
        back = (ImageView) headerView.findViewById(R.id.back);
        reset = (ImageView) headerView.findViewById(R.id.reset);
        save = (ImageView) headerView.findViewById(R.id.save);

        footerView = findViewById(R.id.footerlayout);
        addtext = (ImageView) footerView.findViewById(R.id.addtext);
        addsticker = (ImageView) footerView.findViewById(R.id.addsticker);
        addimages = (ImageView) footerView.findViewById(R.id.addimages);

        fontandcolorView = findViewById(R.id.fontandcolorlayout);
        removeFont = (ImageView) fontandcolorView.findViewById(R.id.backivfont);
        horizontalPicker = (LineColorPicker) fontandcolorView.findViewById(R.id.picker);
        horizontalPicker.setColors(colors);
        // Preselects the first color, so AppConstant.textColor must hold at least one entry.
        horizontalPicker.setSelectedColor(colors[0]);

        hlvFont = (HorizontalListView) fontandcolorView.findViewById(R.id.hlvFont);

        addtext.setOnClickListener(this);
        addsticker.setOnClickListener(this);
        addimages.setOnClickListener(this);
        removeFont.setOnClickListener(this);
        back.setOnClickListener(this);
        reset.setOnClickListener(this);
        save.setOnClickListener(this);
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.addimages:
                // Opens the font and color panel directly, and it acts on whatever sticker is
                // current when a font or color is picked.
                footerView.setVisibility(View.GONE);
                fontandcolorView.setVisibility(View.VISIBLE);
                setAdapterForFont(AppConstant.typeface);
                setAdapterForColor();
                break;
            case R.id.addsticker:
                // Disables the addimages button before leaving for the sticker picker, as a click
                // on a drawable sticker does.
                addimages.setClickable(false);
                Intent it = new Intent(PostCreaterActivity.this, StickerTabActivity.class);
                startActivity(it);
                break;
            case R.id.addtext:
                Intent it1 = new Intent(PostCreaterActivity.this, AddTextEditor.class);
                startActivity(it1);
                break;
            case R.id.backivfont:
                fontandcolorView.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                break;
            case R.id.back:
                finish();
                // The interstitial ad is shown after finish() has been called, so it appears while
                // this screen closes.
                AdsUtility.showIntestitialAds();
                break;
            case R.id.reset:
                // Clears every sticker but leaves the background image in place.
                stickerImage.removeAllStickers();
                break;
            case R.id.save:
                // From API 23 on, saving needs read storage permission at run time; without it the
                // code only asks for it and does not save, so the user must tap save again once it
                // is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        shareimage_sharekit();
                    } else
                        getReadPermission();
                }else {
                    shareimage_sharekit();
                }
                break;
        }
    }

    private void setAdapterForColor() {
        // Each opening of the panel sets a new listener in place of the old one; each pick
        // recolors the current text sticker.
        horizontalPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int i) {
                setColorView(i);
            }
        });

    }

    private void setAdapterForFont(ArrayList<Item> listItems) {
        // The adapter lists AppConstant.typeface, while setFontView loads its font from
        // AppConstant.urdufonts at the same position, so the two lists must line up index for
        // index.
        mTextDataAdapter = new TextDataAdapter(this, R.layout.hlisttext_row, AppConstant.typeface);
        hlvFont.setAdapter(mTextDataAdapter);
        hlvFont.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setFontView(position);
            }
        });
    }

    /**
     * Maps parentpos 0 to 8 to the category lists in the same order as the tabs of
     * StickerTabActivity, then adds the item at index as a drawable sticker. For parentpos 3 and
     * index 2, the love list is used and the image resource of its third item is added. A
     * parentpos outside 0 to 8 leaves the empty new list, so get(index) throws
     * IndexOutOfBoundsException.
     */
    public static void onStickSelect(int index, int parentpos) {
        stickerArray = new ArrayList<Item>();
        if (parentpos == 0) {
            stickerArray = AppConstant.offerbanner;
        } else if (parentpos == 1) {
            stickerArray = AppConstant.festivals;
        } else if (parentpos == 2) {
            stickerArray = AppConstant.party;
        } else if (parentpos == 3) {
            stickerArray = AppConstant.love;
        } else if (parentpos == 4) {
            stickerArray = AppConstant.birthday;
        } else if (parentpos == 5) {
            stickerArray = AppConstant.music;
        } else if (parentpos == 6) {
            stickerArray = AppConstant.nature;
        } else if (parentpos == 7) {
            stickerArray = AppConstant.car;
        } else if (parentpos == 8) {
            stickerArray = AppConstant.ribbons;
        }

        Drawable drawable = ContextCompat.getDrawable(mcontext, stickerArray.get(index).getImage());

        stickerImage.addSticker(new DrawableSticker(drawable), 24);


    }

    public static void setPoetryText(String text) {
        // Each call adds a new red, centered text sticker rather than editing an existing one, and
        // it becomes the static sticker; resizeText fits the sticker's size to its text.
        sticker = new TextSticker(mcontext);
        tex = text;
        sticker.setText(tex);
        sticker.setTextColor(Color.RED);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        stickerImage.addSticker(sticker);
    }

    // Set font for sticker
    private void setFontView(int value) {
        // Loads a Typeface from the asset path at position value of AppConstant.urdufonts and
        // applies it only when the current sticker is a TextSticker; otherwise it shows a toast.
        // replace puts the restyled sticker back in the view, and invalidate redraws it.
        Log.d("Tag", "" + value);
        mFvalue = value;
        mTypeface = Typeface.createFromAsset(getAssets(), AppConstant.urdufonts[value]);
        Sticker current = stickerImage.getCurrentSticker();
        if (current instanceof TextSticker) {
            sticker = (TextSticker) current;
            sticker.setTypeface(mTypeface);
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.resizeText();
            stickerImage.replace(sticker);
            stickerImage.invalidate();
        } else {
            Toast.makeText(getApplicationContext(), "Please Select TextSticker First", Toast.LENGTH_SHORT).show();
        }

    }

    // Set Color for sticker

    private void setColorView(int value) {
        // Works like setFontView, but value is the picked color int, which becomes the text color
        // of the current text sticker.
        Log.d("Tag", "" + value);
        mCvalue = value;
        Sticker current = stickerImage.getCurrentSticker();
        if (current instanceof TextSticker) {
            sticker = (TextSticker) current;
            sticker.setTextColor(value);
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            sticker.resizeText();
            stickerImage.replace(sticker);
            stickerImage.invalidate();
        } else {
            Toast.makeText(getApplicationContext(), "Please Select TextSticker First", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareimage_sharekit() {
        // Locks the sticker view during capture; onResume unlocks it if this screen is shown
        // again.
        stickerImage.setLocked(true);
        mainLayout.setDrawingCacheEnabled(true);
        mainLayout.buildDrawingCache();
        // The drawing cache of mainLayout renders the background and all stickers together into
        // one bitmap.
        Bitmap b = mainLayout.getDrawingCache(true);

        // The name uses a random number from 0 to 9999, so two saves can draw the same number and
        // the same file name.
        final String filename = "Image-" + (new Random().nextInt(10000)) + ".jpg";
        FileUtils.saveBitmap(filename, b);
        mainLayout.setDrawingCacheEnabled(false);

        File tt = FileUtils.getFolderPath();
        // Rebuilds the path from FileUtils.getFolderPath and the same file name, so the URI
        // matches the saved file only if saveBitmap writes into that folder.
        imagePathFile = new File(tt, filename);
        uri = Uri.fromFile(imagePathFile);
        Intent i = new Intent(PostCreaterActivity.this, PhotoShareActivity.class);
        i.setData(uri);
        i.putExtra("picresolution", widthPixel);
        startActivity(i);
        System.gc();
        // This screen closes once the share screen starts, so the share screen does not return
        // here.
        finish();
        AdsUtility.showIntestitialAds();

    }


    @TargetApi(Build.VERSION_CODES.M)
    private void getReadPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to get Image From gallery",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                            REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // A result for our request code only shows a toast; saving is not resumed here.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this,"Permission Granted",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this,"Permission Denied",Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only dismisses the dialog and no permission is requested.
        new AlertDialog.Builder(PostCreaterActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


}
