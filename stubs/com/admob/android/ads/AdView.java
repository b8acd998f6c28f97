/*
 * Stand-in for the ad SDK's view (com.admob.android.ads.AdView), which no package registry
 * serves. It is a plain, empty View with the one constructor the activity calls: no ad is
 * fetched or drawn.
 */
package com.admob.android.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}
}
