/*
 * Sets up the launcher's two-tab pager and fills the shared colour list before either tab can ask
 * for it. The colour items are built from AppConstant.textColor into the static
 * AppConstant.bgColor, so any later creation of this activity finds them already there. Each tab's
 * fragment receives its position together with its list.
 */
package com.ixlarel.postermaker.free;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ixlarel.postermaker.free.fragments.BackgroundFragment;
import com.ixlarel.postermaker.free.fragments.ColorFragment;
import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.Item;

import java.util.ArrayList;

/**
 * Launcher: the background picker, with the default backgrounds (position 0) and the colours
 * (position 1) as two tabs, and the privacy policy in the options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        // The null check stops the list from being rebuilt or doubled when the activity is created
        // again, for example after rotation.
        if (AppConstant.bgColor == null) {
            AppConstant.bgColor = new ArrayList<>();
            // One Item per colour string, in the same order as textColor, so grid position i is
            // textColor[i].
            for (String color : AppConstant.textColor) {
                AppConstant.bgColor.add(new Item(color));
            }
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 gets the image grid; every other position, here just 1, gets the
                // colour grid.
                if (position == 0) {
                    return BackgroundFragment.newInstance(position, AppConstant.bgdata);
                }
                return ColorFragment.newInstance(position, AppConstant.bgColor);
            }

            @Override
            public int getCount() {
                // Must stay in step with the two cases that getItem and getPageTitle tell apart.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Background" : "Color";
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added without an id, and onOptionsItemSelected never checks which item was
        // chosen, so any item opens the policy screen.
        menu.add("Privacy Policy");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        return true;
    }
}
