// Stand-in for the old ad SDK: a request for one ad, with the mediation network's extras.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode { INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

	private Object mNetworkExtras;

	public AdRequest setNetworkExtras(Object extras) {
		mNetworkExtras = extras;
		return this;
	}
}
