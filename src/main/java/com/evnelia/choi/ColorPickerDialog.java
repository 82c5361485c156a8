/*
 * Builds a colour picker dialog in code, with no layout file. onCreate stacks one full-width
 * swatch of the starting colour above rows of four palette swatches. Each swatch's own listener
 * reports its colour to the OnColorChangedListener and then dismisses the dialog.
 */
package com.evnelia.choi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A dialog of colour swatches. The first, wide swatch is the colour it opened on; a tap on any
 * swatch hands that colour to the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * Twelve opaque colours, which onCreate lays out as three rows of four.
	 */
	private static final int[] PALETTE = { 0xFFFF0000, 0xFFFF8000, 0xFFFFFF00, 0xFF00C000,
			0xFF00C0FF, 0xFF0000FF, 0xFF8000C0, 0xFFFF80C0, 0xFF804000, 0xFF000000, 0xFF808080,
			0xFFFFFFFF };

	private final OnColorChangedListener mListener;
	private final int mInitialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("색깔 (Color)");
		LinearLayout grid = new LinearLayout(getContext());
		grid.setOrientation(LinearLayout.VERTICAL);
		grid.addView(swatch(mInitialColor), new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 120));
		// row is null only before the first pass; i % 4 == 0 holds at i = 0, so a row always
		// exists before the first addView. Indices 0 to 3 go in row one, 4 to 7 in row two and 8
		// to 11 in row three.
		LinearLayout row = null;
		for (int i = 0; i < PALETTE.length; i++) {
			if (i % 4 == 0) {
				row = new LinearLayout(getContext());
				grid.addView(row);
			}
			// Width 0 with weight 1 shares each row's width equally among its four swatches.
			row.addView(swatch(PALETTE[i]), new LinearLayout.LayoutParams(0, 80, 1));
		}
		setContentView(grid);
	}

	private View swatch(final int color) {
		View v = new View(getContext());
		v.setBackgroundColor(color);
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The listener runs before dismiss, so it gets the colour while the dialog is
				// still showing.
				mListener.colorChanged(color);
				dismiss();
			}
		});
		return v;
	}
}
