// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves. It serves no
// real ads and calls no network.
package com.google.ads;

public class AdRequest
{
	/** Why an ad was not received. */
	public enum ErrorCode
	{
		/**
		 * The SDK's ErrorCode has more values; only NO_FILL exists here.
		 */
		NO_FILL
	}
}
