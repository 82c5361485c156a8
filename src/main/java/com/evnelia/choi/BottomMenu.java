/*
 * Wires the drawing screen's tool bar to the activity. One shared click listener maps each tool
 * button's id to the matching FingerDrawTActivity method, so the menu keeps no state of its own
 * and every action runs on the drawing screen.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.view.View;

public class BottomMenu{

	/**
	 * ac must be a FingerDrawTActivity. v must contain every tool button of bottommenu or
	 * eng_bottommenu; each one calls its tool on the drawing screen.
	 */
	public static void setBottomMenu(final Activity ac, View v, int alpha)
	{
		// The cast fails with ClassCastException if ac is any other activity.
		final FingerDrawTActivity drawing = (FingerDrawTActivity)ac;
		View.OnClickListener tools = new View.OnClickListener() {
			@Override
			public void onClick(View b) {
				int id = b.getId();
				if (id == R.id.btn_color)
					drawing.btn_color();
				else if (id == R.id.btn_strock)
					drawing.btn_strock();
				else if (id == R.id.btn_effect)
					drawing.btn_effect();
				else if (id == R.id.btn_pen)
					drawing.btn_pen();
				else if (id == R.id.btn_eraser)
					drawing.btn_eraser();
				else if (id == R.id.btn_save)
					drawing.save_pic();
				else if (id == R.id.btn_share)
					drawing.img_share();
				else if (id == R.id.btn_list)
					drawing.alertThreeButton();
				else if (id == R.id.btn_exit)
					drawing.btn_exit();
			}
		};
		int[] ids = { R.id.btn_color, R.id.btn_strock, R.id.btn_effect, R.id.btn_pen, R.id.btn_eraser,
				R.id.btn_save, R.id.btn_share, R.id.btn_list, R.id.btn_exit };
		// findViewById gives null for an id missing from v, and the call on it then throws
		// NullPointerException, so a layout lacking any of these nine buttons fails here.
		for (int id : ids)
			v.findViewById(id).setOnClickListener(tools);
	}
}
