/*
 * Bundles a flag and a message with a current entry id and two lists of TvSound, one for entries
 * and one for results. Unlike the other models it does not implement Serializable and offers only
 * the full constructor, so every instance starts with all five values supplied, nulls included.
 */
package com.jalrirex.czg.model;

import java.util.List;

/**
 * @Package com.jalrirex.czg
 * @ClassName: TvSoundInfo
 */
public class TvSoundInfo{
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSoundEnterNowId() {
		return soundEnterNowId;
	}

	public void setSoundEnterNowId(String soundEnterNowId) {
		this.soundEnterNowId = soundEnterNowId;
	}

	public List<TvSound> getSoundEnterList() {
		return soundEnterList;
	}

	public void setSoundEnterList(List<TvSound> soundEnterList) {
		this.soundEnterList = soundEnterList;
	}

	public List<TvSound> getSoundResultList() {
		return soundResultList;
	}

	public void setSoundResultList(List<TvSound> soundResultList) {
		this.soundResultList = soundResultList;
	}

	public TvSoundInfo(int flag, String msg, String soundEnterNowId,
			List<TvSound> soundEnterList, List<TvSound> soundResultList) {
		super();
		this.flag = flag;
		this.msg = msg;
		this.soundEnterNowId = soundEnterNowId;
		this.soundEnterList = soundEnterList;
		this.soundResultList = soundResultList;
	}

	/**
	 * Public fields mirror the getters and setters; lists are stored by reference, so later
	 * changes to the caller's list show through here.
	 */
	public int flag;
	public String msg;
	public String soundEnterNowId;
	public List<TvSound> soundEnterList;
	public List<TvSound> soundResultList;

	/**
	 * Each list prints through each TvSound's toString; a null list prints as null.
	 */
	@Override
	public String toString() {
		return "TvSoundInfo [flag=" + flag + ", msg=" + msg
				+ ", soundEnterNowId=" + soundEnterNowId + ", soundEnterList="
				+ soundEnterList + ", soundResultList=" + soundResultList + "]";
	}

	
}
