// Stand-in for the old ad SDK's InMobi mediation extras.
package com.google.ads.mediation.inmobi;

public class InMobiAdapterExtras {
	private int mIncome;

	public void setIncome(int income) {
		mIncome = income;
	}
}
