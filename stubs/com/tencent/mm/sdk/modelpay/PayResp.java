/* Stand-in for the WeChat open SDK (com.tencent.mm.sdk, a billing service not served by any registry): the pay result (type 5). */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

	@Override
	public int getType() {
		return 5;
	}
}
