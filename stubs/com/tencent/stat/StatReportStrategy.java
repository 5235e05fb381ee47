/* Stand-in for the Tencent MTA analytics SDK (com.tencent.stat, not served by any registry): the report strategies MATool sets. */
package com.tencent.stat;

/**
 * Two strategies only; the real MTA enum has more, such as BATCH.
 */
public enum StatReportStrategy {
	INSTANT, APP_LAUNCH
}
