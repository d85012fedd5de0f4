package com.ixlarel.postermaker.free.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixlarel.postermaker.free.CropNewActivity;
import com.ixlarel.postermaker.free.R;
import com.ixlarel.postermaker.free.utility.AdsUtility;
import com.ixlarel.postermaker.free.utility.DefaultBGAdapter;
import com.ixlarel.postermaker.free.utility.Item;

import java.util.ArrayList;

/**
 * Grid of default backgrounds; tapping one opens CropNewActivity with the tapped index and closes
 * the hosting activity.
 */
public class BackgroundFragment extends Fragment {
	private LinearLayout adView;
	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	private static final String ARG_SECTION_NUMBER = "section_number";
	private static final String ARG_LINES = "lines";

	/**
	 * Read from the arguments when the view is made, so it survives recreation.
	 */
	ArrayList<Item> lines;

	public static BackgroundFragment newInstance(int sectionNumber,
			ArrayList<Item> lines) {
		BackgroundFragment fragment = new BackgroundFragment();
		Bundle args = new Bundle();
		// The arguments hold the list by reference until the state is saved, so later changes by
		// the caller show up in the grid.
		args.putSerializable(ARG_LINES, lines);
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	public BackgroundFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_background,
				container, false);
		adView = (LinearLayout) rootView.findViewById(R.id.banneradd);
		AdsUtility.admobBannerCall(getActivity(), adView);
		GridView bgGridView = (GridView) rootView
				.findViewById(R.id.bggridview);
		lines = (ArrayList<Item>) getArguments().getSerializable(ARG_LINES);
		bgGridView.setAdapter(new DefaultBGAdapter(getActivity(), lines));
		bgGridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							final int position, long id) {
						startCrop(position);
						// Finishing right after startActivity leaves CropNewActivity on top, so
						// back does not return to this picker.
						getActivity().finish();
					}
				});
		return rootView;
	}

	private void startCrop(int position) {

		Intent i = new Intent(getActivity(), CropNewActivity.class);
		// "position" 0 marks the default-background source; ColorFragment sends 1 for colors.
		i.putExtra("position", 0);
		i.putExtra("pos", position);
		startActivity(i);

	}
}
