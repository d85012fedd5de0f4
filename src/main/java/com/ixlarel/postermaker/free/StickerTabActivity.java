/*
 * Hosts a tabbed ViewPager of nine sticker categories, each page a fragment built with its
 * position and one shared AppConstant list. Tab positions 0 to 8 follow the same category order
 * that PostCreaterActivity.onStickSelect uses for its parentpos argument, so a tab's position can
 * identify its list there. Tab titles come from fixed strings per position.
 */
package com.ixlarel.postermaker.free;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ixlarel.postermaker.free.fragments.BirthdayFragment;
import com.ixlarel.postermaker.free.fragments.CarFragment;
import com.ixlarel.postermaker.free.fragments.LoveFragment;
import com.ixlarel.postermaker.free.fragments.MusicFragment;
import com.ixlarel.postermaker.free.fragments.NaturFragment;
import com.ixlarel.postermaker.free.fragments.OfferFragment;
import com.ixlarel.postermaker.free.fragments.PartyFragment;
import com.ixlarel.postermaker.free.fragments.RibbonFragment;
import com.ixlarel.postermaker.free.fragments.festivalFragment;
import com.ixlarel.postermaker.free.utility.AppConstant;
import com.ixlarel.postermaker.free.utility.Item;

import java.util.ArrayList;

public class StickerTabActivity extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    public ArrayList<Item> bgImages;
    private TabLayout tabLayout;
    public static int pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        initialized();


    }

    private void initialized() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter uses the support FragmentManager, so the pager's pages are support
        // fragments.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are filled from the pager's adapter, taking their count and titles from getCount
        // and getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {

                case 0:
                    // bgImages references the shared AppConstant list, not a copy.
                    bgImages = AppConstant.offerbanner;
                    return OfferFragment.newInstance(position, bgImages);

                case 1:
                    bgImages = AppConstant.festivals;
                    return festivalFragment.newInstance(position, bgImages);
                case 2:
                    bgImages = AppConstant.party;
                    return PartyFragment.newInstance(position, bgImages);
                case 3:
                    bgImages = AppConstant.love;
                    return LoveFragment.newInstance(position, bgImages);
                case 4:
                    bgImages = AppConstant.birthday;
                    return BirthdayFragment.newInstance(position, bgImages);
                case 5:
                    bgImages = AppConstant.music;
                    return MusicFragment.newInstance(position, bgImages);
                case 6:
                    bgImages = AppConstant.nature;
                    return NaturFragment.newInstance(position, bgImages);
                case 7:
                    bgImages = AppConstant.car;
                    return CarFragment.newInstance(position, bgImages);
                case 8:
                    bgImages = AppConstant.ribbons;
                    return RibbonFragment.newInstance(position, bgImages);

            }
            // Reached only for a position outside 0 to 8; getCount keeps the pager within that
            // range.
            return null;

        }





        @Override
        public int getCount() {
            // Must equal the number of cases in getItem and getPageTitle; a larger count would
            // make getItem return null for the extra positions.
            return 9;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String value=null;
            switch (position){
                case 0:
                    value="Unicorn";
                    break;
                case 1:
                    value="Sticker";
                    break;
                case 2:
                    value="Smile";
                    break;
                case 3:
                    value="Love";
                    break;
                case 4:
                    value="kawaii";
                    break;
                case 5:
                    value="text";
                    break;
                case 6:
                    value="Queen";
                    break;
                case 7:
                    value="ballons";
                    break;
                case 8:
                    value="Ribbon";
                    break;
            }
            return value;
        }
    }

}
