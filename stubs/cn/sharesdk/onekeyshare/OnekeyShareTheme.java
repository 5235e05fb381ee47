/* Stand-in for ShareSDK's OnekeyShareTheme (cn.sharesdk, not served by any registry): the theme ShareWebUtil names. */
package cn.sharesdk.onekeyshare;

/**
 * Only CLASSIC here; the real ShareSDK enum also has SKYBLUE.
 */
public enum OnekeyShareTheme {
	CLASSIC
}
