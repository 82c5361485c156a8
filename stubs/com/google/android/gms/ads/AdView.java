// Stand-in for the Google Mobile Ads banner view. The ad service is not rebuilt here: this view
// only holds the banner's place in the layouts and shows a plain "Ad" label once an ad is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The real AdView is a ViewGroup, not a TextView.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}
}
