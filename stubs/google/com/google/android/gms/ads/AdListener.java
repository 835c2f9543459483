// Stand-in for Google Mobile Ads' AdListener: the callback an AdView tells of a failed load; the stand-in AdView loads nothing, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(int errorCode) {
	}
}
