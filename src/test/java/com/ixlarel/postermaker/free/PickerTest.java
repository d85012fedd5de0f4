/*
 * Drives the launcher, the crop screen and the editor in turn under Robolectric, checking the
 * intent that each screen starts and the picture that reaches the editor. Every test begins from a
 * MainActivity that start() sets up fresh. The crop tests go through cropFrom, which taps a grid
 * cell, opens CropNewActivity from the intent that tap started, presses crop and returns the
 * intent aimed at PostCreaterActivity. editorBackground then opens the editor from that intent and
 * samples its shown image. Colours are compared with EditorTest.near rather than for exact
 * equality.
 */
package com.ixlarel.postermaker.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.ixlarel.postermaker.free.EditorTest.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's background picker, the crop that leads to the editor, and the policy page. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private MainActivity launcher;

    @Before
    public void start() {
        launcher = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks still queued on the main looper, so that views built after setup exist
        // before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsBackgroundAndColourTabs() {
        TabLayout tabs = launcher.findViewById(R.id.tabs);
        assertEquals("Background", tabs.getTabAt(0).getText());
        assertEquals("Color", tabs.getTabAt(1).getText());
        GridView backgrounds = grid(0);
        // The background grid holds one cell per AppConstant.bgdata entry and the colour grid one
        // per textColor entry; cell 7 is checked to carry the same image resource as bgdata entry
        // 7.
        assertEquals(AppConstant.bgdata.size(), backgrounds.getCount());
        assertEquals(AppConstant.bgdata.get(7).getImage(), ((Item) backgrounds.getItemAtPosition(7)).getImage());
        assertEquals(AppConstant.textColor.length, grid(1).getCount());

        // Destroys and recreates the launcher, as on a configuration change, to check that both
        // grids are filled again with the same counts.
        launcher = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertEquals(AppConstant.bgdata.size(), grid(0).getCount());
        assertEquals(AppConstant.textColor.length, grid(1).getCount());

        Toolbar bar = launcher.findViewById(R.id.action_bar);
        assertEquals("Privacy Policy", bar.getMenu().getItem(0).getTitle());
        // Fires the first toolbar item as if it had been chosen; the launcher must then have
        // started PrivacyPolicyActivity.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundOpensTheEditorOnItsCentredSquare() {
        Intent editorIntent = cropFrom(0, 5);
        Bitmap picture = BitmapFactory.decodeResource(launcher.getResources(), AppConstant.bgdata.get(5).getImage());
        // Expected colour: the picture's centre pixel. For an 800 by 600 picture the square must
        // be 600 by 600, and its samples sit one pixel in from two opposite corners.
        int colour = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        Bitmap square = BitmapFactory.decodeFile(new File(editorIntent.getData().getPath()).getPath());
        int side = Math.min(picture.getWidth(), picture.getHeight());
        assertEquals(side, square.getWidth());
        assertEquals(side, square.getHeight());
        assertTrue(near(colour, square.getPixel(1, 1)));
        assertTrue(near(colour, square.getPixel(side - 2, side - 2)));
        assertTrue(near(colour, editorBackground(editorIntent)));
    }

    @Test
    public void colourOpensTheEditorOnThatColour() {
        Intent editorIntent = cropFrom(1, 3);
        int colour = Color.parseColor(AppConstant.textColor[3]);
        Bitmap square = BitmapFactory.decodeFile(editorIntent.getData().getPath());
        assertEquals(square.getWidth(), square.getHeight());
        assertTrue(near(colour, square.getPixel(0, 0)));
        assertTrue(near(colour, editorBackground(editorIntent)));
    }

    @Test
    public void everyGridHasABannerSlotWithNoAd() {
        for (Fragment page : launcher.getSupportFragmentManager().getFragments()) {
            ViewGroup banner = page.getView().findViewById(R.id.banneradd);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // Zero height because the AdView from stubs never loads an ad and stays empty.
            assertEquals(0, banner.getChildAt(0).getHeight());
        }
    }

    @Test
    public void privacyPolicyLoadsItsPageBehindALoader() {
        PrivacyPolicyActivity policy = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        WebView web = policy.findViewById(R.id.webView1);
        assertEquals(policy.url, shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView loads no page, so the client's callbacks are called by hand:
        // onPageStarted must show the ProgressDialog and onPageFinished must dismiss it.
        shadowOf(web).getWebViewClient().onPageStarted(web, policy.url, null);
        ProgressDialog loader = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        assertEquals("Loading...", shadowOf(loader).getMessage());
        shadowOf(web).getWebViewClient().onPageFinished(web, policy.url);
        assertFalse(loader.isShowing());
    }

    private GridView grid(int position) {
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so
        // position 0 is the background tab and position 1 the colour tab.
        Fragment page = launcher.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return page.getView().findViewById(R.id.bggridview);
    }

    /** Taps cell pos of the tab at position and the crop button; gives the editor's intent. */
    private Intent cropFrom(int position, int pos) {
        GridView grid = grid(position);
        // getChildAt counts from the first visible cell, so pos matches a position only while the
        // grid is unscrolled and that cell is laid out.
        grid.performItemClick(grid.getChildAt(pos), pos, grid.getItemIdAtPosition(pos));
        assertTrue(launcher.isFinishing());
        Intent cropIntent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CropNewActivity.class.getName(), cropIntent.getComponent().getClassName());
        // The -1 defaults make the test fail when the tab or cell extra is missing from the crop
        // intent.
        assertEquals(position, cropIntent.getIntExtra("position", -1));
        assertEquals(pos, cropIntent.getIntExtra("pos", -1));

        // Built with the intent so that the crop screen can read the position and pos extras.
        CropNewActivity crop = Robolectric.buildActivity(CropNewActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.crop).performClick();
        assertTrue(crop.isFinishing());
        Intent editorIntent = shadowOf(crop).getNextStartedActivity();
        assertEquals(PostCreaterActivity.class.getName(), editorIntent.getComponent().getClassName());
        return editorIntent;
    }

    private static int editorBackground(Intent editorIntent) {
        PostCreaterActivity editor = Robolectric.buildActivity(PostCreaterActivity.class, editorIntent).setup().get();
        // The cast requires the editor's imageView1 to hold a BitmapDrawable; the centre pixel of
        // that bitmap is returned.
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageView1)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }
}
