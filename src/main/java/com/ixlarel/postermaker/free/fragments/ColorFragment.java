/*
 * Shows the given items in a grid through a ColorBGAdapter under a banner container. On a tap, it
 * opens CropNewActivity with the tapped position and finishes the host activity. newInstance
 * stores both the list and the section number in the arguments, but onCreateView reads back only
 * the list, so the fragment has to be created through newInstance.
 */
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
import com.ixlarel.postermaker.free.utility.ColorBGAdapter;
import com.ixlarel.postermaker.free.utility.Item;

import java.util.ArrayList;

public class ColorFragment extends Fragment {
	private static final String ARG_SECTION_NUMBER = "section_number";
	private static final String ARG_LINES = "lines";

	private LinearLayout adView;
	public static ColorFragment newInstance(int sectionNumber,
			ArrayList<Item> lines) {
		ColorFragment fragment = new ColorFragment();
		Bundle args = new Bundle();
		// Stored under ARG_LINES, the key read in onCreateView, so the two must stay the same.
		args.putSerializable(ARG_LINES, lines);
		args.putInt(ARG_SECTION_NUMBER, sectionNumber);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Read from the arguments when the view is made, so it survives recreation.
	 */
	ArrayList<Item> lines;

	public ColorFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_background,
				container, false);
		GridView bgGridView = (GridView) rootView
				.findViewById(R.id.bggridview);
		adView = (LinearLayout) rootView.findViewById(R.id.banneradd);
		AdsUtility.admobBannerCall(getActivity(), adView);
		// Unchecked cast. A fragment made without arguments gets a null Bundle here and throws.
		lines = (ArrayList<Item>) getArguments().getSerializable(ARG_LINES);
		bgGridView.setAdapter(new ColorBGAdapter(getActivity(), lines));

		bgGridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							final int position, long id) {
						// startActivity is called before finish, so the crop screen is launched
						// while this activity is still alive.
						startCrop(position);
						getActivity().finish();
					}
				});
		return rootView;
	}

	private void startCrop(int position) {

		Intent i = new Intent(getActivity(), CropNewActivity.class);
		// Two extras go out: "position" is always 1 from this fragment, and "pos" carries the
		// tapped grid position unchanged.
		i.putExtra("position", 1);
		i.putExtra("pos", position);
		startActivity(i);

	}
}
