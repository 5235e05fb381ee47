package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 网页 payment 消息: {"data":{appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign, orderId}}
 */
public class PaymentBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private PayReqNew data;

	public PayReqNew getData() {
		return data;
	}
	public void setData(PayReqNew data) {
		this.data = data;
	}
}
