package com.selneren.rechargeapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The small footer fragment that the screens' layouts hold at R.id.fragment1.
 */
public class Sub_fragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.sub_fragment, container, false);
	}
}
