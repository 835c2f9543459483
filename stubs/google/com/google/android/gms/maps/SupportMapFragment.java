// Stand-in for Google Maps' SupportMapFragment: a plain placeholder view holding one GoogleMap stand-in.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(getActivity());
		view.setText("Map");
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(Color.rgb(200, 230, 201));
		return view;
	}

	public GoogleMap getMap() {
		return map;
	}
}
