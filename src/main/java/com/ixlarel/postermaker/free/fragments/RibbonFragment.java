/*
 * Shows the given items in a grid under a banner container. On a tap, it passes the tapped
 * position to PostCreaterActivity.onStickSelect and finishes the host activity. newInstance keeps
 * the list in the arguments, and onCreateView reads it back for a DefaultBGAdapter, so the
 * fragment has to be built through newInstance.
 */
package com.ixlarel.postermaker.free.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ixlarel.postermaker.free.PostCreaterActivity;
import com.ixlarel.postermaker.free.R;
import com.ixlarel.postermaker.free.utility.AdsUtility;
import com.ixlarel.postermaker.free.utility.DefaultBGAdapter;
import com.ixlarel.postermaker.free.utility.Item;

import java.util.ArrayList;

public class RibbonFragment extends Fragment {

	private LinearLayout adView;
	private static final String ARG_SECTION_NUMBER = "section_number";
	private static final String ARG_LINES = "lines";

	/**
	 * sectionNumber is not used; lines is kept in the arguments.
	 */
	public static RibbonFragment newInstance(int sectionNumber,
			ArrayList<Item> lines) {
		RibbonFragment fragment = new RibbonFragment();
		Bundle args = new Bundle();
		// Stored under ARG_LINES, which onCreateView reads, so the two uses of the key must match.
		args.putSerializable(ARG_LINES, lines);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Read from the arguments when the view is made, so it survives recreation.
	 */
	ArrayList<Item> lines;

	public RibbonFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_background,
				container, false);
		GridView Stickergridview = (GridView) rootView
				.findViewById(R.id.bggridview);
		adView = (LinearLayout) rootView.findViewById(R.id.banneradd);
		AdsUtility.admobBannerCall(getActivity(), adView);
		// Unchecked cast. A fragment made without arguments has a null Bundle here and throws.
		lines = (ArrayList<Item>) getArguments().getSerializable(ARG_LINES);
		Stickergridview.setAdapter(new DefaultBGAdapter(getActivity(), lines));

		Stickergridview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							final int position, long id) {
						// The tapped grid position goes out unchanged, and 8 is the fixed second
						// argument this fragment always sends.
						PostCreaterActivity.onStickSelect(position, 8);
						// Runs after onStickSelect returns, so the choice is delivered before the
						// host activity closes.
						getActivity().finish();
					}
				});
		return rootView;
	}

}
