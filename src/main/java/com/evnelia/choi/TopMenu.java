/*
 * Binds a view's btnGoleft and btnGoright images to call newImageShowBefore and newImageShowAfter
 * on the given activity.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class TopMenu{
	
	public static void setTopMenu(final Activity ac, View v, int alpha)
	{
		ImageView btnGoleft = v.findViewById(R.id.btnGoleft);
		ImageView btnGoright = v.findViewById(R.id.btnGoright);
		
		// The cast runs on each tap, so a host that is not a FingerDrawTActivity throws
		// ClassCastException only when pressed.
		btnGoleft.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				
				((FingerDrawTActivity)ac).newImageShowBefore();
				
			}
		});
		
		btnGoright.setOnClickListener(new View.OnClickListener() { 
			@Override
			public void onClick(View v) {
				
				((FingerDrawTActivity)ac).newImageShowAfter();
				
			}
		});
		
	}
}
