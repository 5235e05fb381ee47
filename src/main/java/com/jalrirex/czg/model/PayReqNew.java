/*
 * The payment SDK's PayReq extended with a public orderId that travels with the request.
 */
package com.jalrirex.czg.model;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * 微信支付请求，另带本次订单号
 */
public class PayReqNew extends PayReq {
	public String orderId;
}
