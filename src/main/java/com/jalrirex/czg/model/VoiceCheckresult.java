/*
 * Holds a switch type and its value list. The list is derived on each read by splitting
 * switch_value_android on double semicolons, and the separately stored array serves only as a
 * fallback.
 */
package com.jalrirex.czg.model;

import com.evnoto.util.ObjTool;

import java.io.Serializable;
import java.util.Arrays;

/**
 * @Package com.jalrirex.czg.model
 * @ClassName: VoiceCheckresult
 */
public class VoiceCheckresult implements Serializable{
	private static final long serialVersionUID = 1L;
	private String switch_type; //开关类型
	private String switch_value_android; //开关值
	private String[] switchValue;
	
	public String getSwitch_type() {
		return switch_type;
	}
	public void setSwitch_type(String switch_type) {
		this.switch_type = switch_type;
	}
	public String getSwitch_value_android() {
		return switch_value_android;
	}
	public void setSwitch_value_android(String switch_value_android) {
		this.switch_value_android = switch_value_android;
	}
	/**
	 * Example: "a;;b;;c" gives [a, b, c]; "a;;b;;" gives [a, b], because split drops trailing
	 * empty strings; and "a;;;b" gives [a, ;b]. Each split call builds a new array, while the
	 * fallback returns the stored array itself.
	 */
	public String[] getSwitchValue() {
		if (ObjTool.isNotNull(switch_value_android)) {
			return switch_value_android.split(";;");
		} else {//若switch_value_android为空，就返回初始值
			return switchValue;
		}
	}
	public void setSwitchValue(String[] switchValue) {
		this.switchValue = switchValue;
	}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public VoiceCheckresult() {
		super();
	}
	public VoiceCheckresult(String switch_type,
			String switch_value_android, String[] switchValue) {
		super();
		this.switch_type = switch_type;
		this.switch_value_android = switch_value_android;
		this.switchValue = switchValue;
	}
	/**
	 * Prints the stored array, not the derived one, so the output can differ from what
	 * getSwitchValue returns.
	 */
	@Override
	public String toString() {
		return "VoiceCheckresult [switch_type=" + switch_type
				+ ", switch_value_android=" + switch_value_android
				+ ", switchValue=" + Arrays.toString(switchValue) + "]";
	}
	
}
