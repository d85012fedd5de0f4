/*
 * Robolectric tests that reach the editor the way users do: the crop screen's button is clicked,
 * and the intent it starts is used to build PostCreaterActivity. Each test then drives the
 * editor's buttons, pickers and canvas and checks pixels drawn into bitmaps. Helpers render a view
 * to a bitmap, find the bounding box of one exact colour, compare colours with a JPEG tolerance,
 * build taps and two-finger pinches, and record StickerView callbacks through a dynamic proxy.
 * settle runs queued main-looper work so that posted layout and fragment changes have happened
 * before assertions. Stickers are often placed by calling PostCreaterActivity's static
 * setPoetryText and onStickSelect directly.
 */
package com.ixlarel.postermaker.free;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixlarel.postermaker.free.utility.AdsUtility;
import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.FileUtils;
import com.ixlarel.postermaker.free.utility.HorizontalListView;
import com.ixlarel.postermaker.free.utility.Item;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor's jobs, driven from the crop screen the way the pickers open it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Toast shown by the font and colour controls while no text sticker is selected.
     */
    private static final String NO_TEXT_STICKER = "Please Select TextSticker First";

    private PostCreaterActivity editor;
    /**
     * The editor's sticker canvas, which every pixel and touch check works on.
     */
    private StickerView canvas;

    @Before
    public void openEditor() {
        // position 0 takes CropNewActivity's image branch, and pos selects its entry in
        // AppConstant.bgdata.
        Intent crop = new Intent().putExtra("position", 0).putExtra("pos", 20);
        CropNewActivity cropper = Robolectric.buildActivity(CropNewActivity.class, crop).setup().get();
        // The click saves crop.jpg and records the editor intent, which is read back below rather
        // than really started.
        cropper.findViewById(R.id.crop).performClick();
        editor = Robolectric.buildActivity(PostCreaterActivity.class,
                shadowOf(cropper).getNextStartedActivity()).setup().get();
        canvas = editor.findViewById(R.id.sticker_image);
        // Lets posted layout run so the canvas has a real size before tests measure it or tap it.
        settle();
    }

    @Test
    public void addTextPutsCentredRedTextOnCanvas() {
        AddTextEditor textEditor = openAddText();
        ((EditText) textEditor.findViewById(R.id.edittext)).setText("Hello");
        textEditor.findViewById(R.id.done).performClick();

        assertTrue(textEditor.isFinishing());
        // The new text sticker must be current, and its red pixels must be centred on the canvas
        // within 4 px across and 8 px down.
        assertTrue(canvas.getCurrentSticker() instanceof TextSticker);
        Rect red = bounds(draw(canvas), Color.RED);
        assertEquals(canvas.getWidth() / 2f, red.exactCenterX(), 4);
        assertEquals(canvas.getHeight() / 2f, red.exactCenterY(), 8);
    }

    @Test
    public void emptyTextAddsNothing() {
        AddTextEditor textEditor = openAddText();
        ((EditText) textEditor.findViewById(R.id.edittext)).setText("  ");
        textEditor.findViewById(R.id.done).performClick();

        // Text of only spaces counts as empty: the screen stays open, no sticker appears and the
        // toast is shown.
        assertFalse(textEditor.isFinishing());
        assertNull(canvas.getCurrentSticker());
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
    }

    /** Each tab's sticker i must land on the canvas as drawn in that tab (onStickSelect's order). */
    @Test
    public void stickerTabsAddTheirOwnDrawable() {
        editor.findViewById(R.id.addsticker).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // Expected title at each index of the picker's TabLayout.
        String[] titles = {"Unicorn", "Sticker", "Smile", "Love", "kawaii", "text", "Queen", "ballons", "Ribbon"};
        for (int tab = 0; tab < titles.length; tab++) {
            // A fresh picker is built for each tab, because every item click finishes the picker
            // it came from.
            StickerTabActivity picker = Robolectric.buildActivity(StickerTabActivity.class, intent).setup().get();
            TabLayout tabs = picker.findViewById(R.id.tabs);
            assertEquals(titles.length, tabs.getTabCount());
            assertEquals(titles[tab], tabs.getTabAt(tab).getText());
            tabs.getTabAt(tab).select();
            settle();
            // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, which
            // lets the test fetch the fragment for a tab.
            Fragment page = picker.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
            GridView grid = page.getView().findViewById(R.id.bggridview);
            // Goes through the grid's item click listener exactly as a user tap would.
            grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));

            assertTrue(picker.isFinishing());
            Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(),
                    ((Item) grid.getItemAtPosition(1)).getImage());
            // The centre pixel's colour stands in for the sticker; any pixel of that colour on the
            // canvas counts as the sticker being drawn.
            int colour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
            assertFalse("tab " + tab, bounds(draw(canvas), colour).isEmpty());
        }

        // recreate destroys and rebuilds the picker, so each grid has to refill from its
        // fragment's saved arguments.
        StickerTabActivity recreated = Robolectric.buildActivity(StickerTabActivity.class, intent)
                .setup().recreate().get();
        for (int tab = 0; tab < 2; tab++) {
            Fragment page = recreated.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab);
            GridView grid = page.getView().findViewById(R.id.bggridview);
            // Tab 0 must show offerbanner and tab 1 festivals; the counts match only if each page
            // reread its own list after recreation.
            assertEquals(tab == 0 ? AppConstant.offerbanner.size() : AppConstant.festivals.size(), grid.getCount());
        }
    }

    @Test
    public void fontRowSetsItsFontOnTheSelectedText() {
        editor.findViewById(R.id.addimages).performClick();
        // The font strip needs its rows laid out before tapRow can find their positions.
        settle();
        HorizontalListView fonts = editor.findViewById(R.id.hlvFont);
        // One row for each font offered.
        assertEquals(27, fonts.getAdapter().getCount());
        tapRow(fonts, 2);
        // With no text sticker on the canvas, tapping a font only shows the toast.
        assertEquals(NO_TEXT_STICKER, ShadowToast.getTextOfLatestToast());

        PostCreaterActivity.setPoetryText("Hello");
        tapRow(fonts, 2);

        // Fonts are told apart by the width "Hello" takes in them: the sticker must match font 2
        // and differ from font 1.
        assertEquals(widthIn(AppConstant.urdufonts[2]), canvas.getCurrentSticker().getWidth());
        assertNotEquals(widthIn(AppConstant.urdufonts[1]), canvas.getCurrentSticker().getWidth());
    }

    @Test
    public void colourLineSetsItsColourOnTheSelectedText() {
        editor.findViewById(R.id.addimages).performClick();
        settle();
        View picker = editor.findViewById(R.id.picker);
        // The picker is treated as textColor.length equal cells, so 4.5 cells lands in the middle
        // of cell 4.
        float cell = picker.getWidth() / (float) AppConstant.textColor.length;
        tap(picker, 4.5f * cell, picker.getHeight() / 2f);
        assertEquals(NO_TEXT_STICKER, ShadowToast.getTextOfLatestToast());

        PostCreaterActivity.setPoetryText("Hello");
        tap(picker, 4.5f * cell, picker.getHeight() / 2f);

        int colour = Color.parseColor(AppConstant.textColor[4]);
        Bitmap drawn = draw(canvas);
        assertFalse(bounds(drawn, colour).isEmpty());
        // No red may remain, so the new colour must have replaced the text's colour rather than
        // adding a second sticker.
        assertTrue(bounds(drawn, Color.RED).isEmpty());
    }

    @Test
    public void panelClosesOnBackAndOnSelectingAPicture() {
        View footer = editor.findViewById(R.id.footerlayout);
        View panel = editor.findViewById(R.id.fontandcolorlayout);
        editor.findViewById(R.id.addimages).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        editor.findViewById(R.id.backivfont).performClick();
        // Back hides the panel and brings the footer back.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, footer.getVisibility());

        PostCreaterActivity.setPoetryText("Hello");
        // A tap on the text sticker selects it and swaps the footer for the font and colour panel.
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, footer.getVisibility());

        // After an image sticker is added, a tap 10 px in from the bottom-right corner must close
        // the panel and bring the footer back.
        PostCreaterActivity.onStickSelect(0, 0);
        tap(canvas, canvas.getWidth() - 10, canvas.getHeight() - 10);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, footer.getVisibility());
    }

    @Test
    public void resetRemovesEverySticker() {
        PostCreaterActivity.onStickSelect(0, 0);
        PostCreaterActivity.setPoetryText("Hello");
        editor.findViewById(R.id.reset).performClick();

        assertNull(canvas.getCurrentSticker());
        Bitmap drawn = draw(canvas);
        // A fully transparent bitmap of the same size: after reset the canvas must draw nothing.
        assertTrue(drawn.sameAs(Bitmap.createBitmap(drawn.getWidth(), drawn.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void saveWithoutPermissionExplainsAndRequestsIt() {
        editor.findViewById(R.id.save).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The rationale dialog comes first; no permission is requested until its positive button
        // is pressed.
        assertEquals("You need to allow access to get Image From gallery", shadowOf(dialog).getMessage());
        assertNull(shadowOf(editor).getLastRequestedPermission());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Either result only shows a toast; a denial must leave the editor open.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void saveWritesThePosterAndOpensTheShareScreen() {
        // With the permission already granted, save goes straight to writing the file.
        shadowOf(editor).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PostCreaterActivity.onStickSelect(0, 0);
        PostCreaterActivity.setPoetryText("Hello");
        // The screen is drawn before saving so the written JPEG can be compared with what was
        // shown.
        Bitmap screen = draw(editor.findViewById(R.id.mainlayout));
        editor.findViewById(R.id.save).performClick();

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, share.getIntExtra("picresolution", 0));
        File file = new File(share.getData().getPath());
        assertEquals(FileUtils.getFolderPath(), file.getParentFile());
        // Saved posters are named Image-<digits>.jpg in the app folder, and saving finishes the
        // editor.
        assertTrue(file.getName().matches("Image-\\d+\\.jpg"));
        assertTrue(editor.isFinishing());

        Bitmap poster = BitmapFactory.decodeFile(file.getPath());
        // A pixel 2 px from the left edge at mid-height is taken as background.
        int background = screen.getPixel(2, screen.getHeight() / 2);
        assertTrue(near(background, poster.getPixel(2, poster.getHeight() / 2)));
        Bitmap sticker = BitmapFactory.decodeResource(editor.getResources(), AppConstant.offerbanner.get(0).getImage());
        int stickerColour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        Rect onScreen = bounds(screen, stickerColour);
        assertTrue(near(stickerColour, poster.getPixel(onScreen.centerX(), onScreen.centerY())));
        // The frame colour is found on screen; at the frame's left edge, the poster must show the
        // background colour instead.
        Rect frame = bounds(screen, Color.parseColor("#FF4081"));
        assertFalse("the editor shows a frame", frame.isEmpty());
        assertTrue("no frame in the poster", near(background, poster.getPixel(frame.left, frame.centerY())));
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        // Writes a small JPEG directly, so the share screen is tested without going through the
        // editor.
        File file = new File(FileUtils.getFolderPath(), "Image-1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent().setData(uri).putExtra("picresolution", 300);
        PhotoShareActivity shareScreen = Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();
        ImageView image = shareScreen.findViewById(R.id.shareimage);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // picresolution becomes the image's layout height.
        assertEquals(300, image.getLayoutParams().height);

        shareScreen.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backClosesTheEditorWithoutAnAd() {
        // No interstitial is loaded, so back must finish the editor at once and start no other
        // activity.
        assertFalse(AdsUtility.mInterstitialAd.isLoaded());
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void canvasSelectsDragsPinchesAndDoubleTaps() {
        PostCreaterActivity.setPoetryText("Hello");
        List<String> calls = new ArrayList<>();
        canvas.setOnStickerOperationListener(recorder(calls));
        Rect text = bounds(draw(canvas), Color.RED);
        float x = text.exactCenterX();
        float y = text.exactCenterY();

        tap(canvas, x, y);
        tap(canvas, x, y);
        // Two quick taps at the same spot give two clicks and then a double tap.
        assertEquals(List.of("onStickerClicked", "onStickerClicked", "onStickerDoubleTapped"), calls);

        long down = SystemClock.uptimeMillis();
        // A drag of 40 by 30 px in two moves must shift the text's red bounds by exactly that
        // amount.
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x + 20, y + 15, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + 40, y + 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, x + 40, y + 30, 0));
        Rect moved = bounds(draw(canvas), Color.RED);
        assertEquals(text.left + 40, moved.left);
        assertEquals(text.top + 30, moved.top);
        assertEquals("onStickerDragFinished", calls.get(3));

        x = moved.exactCenterX();
        y = moved.exactCenterY();
        // The fingers go from 20 px apart to 30 px apart, a ratio of 1.5, so the text's width must
        // grow 1.5 times, within 3 px.
        canvas.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_DOWN, x, y, 10));
        canvas.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, x, y, 15));
        canvas.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_UP, x, y, 15));
        canvas.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(moved.width() * 1.5f, bounds(draw(canvas), Color.RED).width(), 3);
        assertEquals("onStickerZoomFinished", calls.get(4));

        // A locked canvas refuses the down event, and no further callback is recorded.
        canvas.setLocked(true);
        assertFalse(canvas.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0)));
        assertEquals(5, calls.size());
    }

    private AddTextEditor openAddText() {
        editor.findViewById(R.id.addtext).performClick();
        // Builds the AddTextEditor from the intent the add-text button started.
        return Robolectric.buildActivity(AddTextEditor.class, shadowOf(editor).getNextStartedActivity())
                .setup().get();
    }

    private int widthIn(String font) {
        TextSticker sticker = new TextSticker(editor);
        sticker.setText("Hello");
        sticker.setTypeface(Typeface.createFromAsset(editor.getAssets(), font));
        sticker.resizeText();
        return sticker.getWidth();
    }

    private static void settle() {
        // Advances the main looper by 100 ms of virtual time so that posted and delayed work has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tapRow(HorizontalListView list, int position) {
        View row = list.getChildAt(position);
        // The row's centre in content coordinates, minus the scroll offset, gives the view x that
        // HorizontalListView maps back to this row.
        tap(list, (row.getLeft() + row.getRight()) / 2f - list.getScrollX(), list.getHeight() / 2f);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 50 ms apart, with no move between them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Two fingers spread around (x, y): pointer 0 at x - spread, pointer 1 at x + spread. */
    private static MotionEvent pinch(long down, int action, float x, float y, float spread) {
        // Only pointer down, move and pointer up carry two fingers; the first down and the final
        // up carry one.
        boolean two = action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP;
        int count = two ? 2 : 1;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + (i == 0 ? -spread : spread);
            coords[i].y = y;
        }
        // POINTER_DOWN and POINTER_UP name pointer index 1 in the action's index bits; MOVE and
        // the one-finger events leave those bits at 0.
        int pointer = two && action != MotionEvent.ACTION_MOVE ? 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : 0;
        // Every event shares the same down time, so together they form a single gesture.
        return MotionEvent.obtain(down, down, action | pointer, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static Bitmap draw(View view) {
        // Needs a laid-out view, because createBitmap rejects a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bounds of the pixels of exactly that colour; empty when there are none. */
    static Rect bounds(Bitmap bitmap, int colour) {
        Rect rect = new Rect();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) {
                    // union grows the rect to cover each matching pixel; while the Rect is still
                    // empty, the first match simply becomes it.
                    rect.union(x, y, x + 1, y + 1);
                }
            }
        }
        return rect;
    }

    /** Equal but for a JPEG's rounding. */
    static boolean near(int expected, int actual) {
        // Each channel may differ by up to 6; alpha is not compared, since JPEG stores none.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= 6
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 6
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 6;
    }

    /** A listener that writes down the name of each callback. */
    private static StickerView.OnStickerOperationListener recorder(List<String> calls) {
        // Every callback, whatever its arguments, just appends its method name, in call order.
        return (StickerView.OnStickerOperationListener) Proxy.newProxyInstance(
                StickerView.class.getClassLoader(), new Class<?>[]{StickerView.OnStickerOperationListener.class},
                (proxy, method, args) -> calls.add(method.getName()));
    }
}
