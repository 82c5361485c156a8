// Stand-in for the Google Mobile Ads request. The ad service is not rebuilt here: a request carries
// nothing, and AdView.loadAd only shows that one was made.
package com.google.android.gms.ads;

public class AdRequest {

	/**
	 * The real builder also has setters such as addKeyword.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
