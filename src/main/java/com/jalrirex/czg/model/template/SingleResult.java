/*
 * Generic serializable response envelope holding a result code, a state flag, a code, a message
 * and a payload of type T.
 */
package com.jalrirex.czg.model.template;

/**
 * 接口返回的单个结果: {"result":1,"state":true,"code":0,"message":"","data":{}}
 */
public class SingleResult<T> extends BaseEntity {
	private static final long serialVersionUID = 1L;
	private int result;
	private boolean state;
	private int code;
	private String message;
	/**
	 * The type argument fixes the payload, e.g. SingleResult<UpdateInfo> holds an UpdateInfo.
	 */
	private T data;

	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public boolean getState() {
		return state;
	}
	public void setState(boolean state) {
		this.state = state;
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public T getData() {
		return data;
	}
	public void setData(T data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "SingleResult{result=" + result + ", state=" + state + ", code=" + code
				+ ", message='" + message + "', data=" + data + "}";
	}
}
