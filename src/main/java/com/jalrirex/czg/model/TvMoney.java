/*
 * Holds one user's gold-coin balance record as a plain serializable bean. The current balance and
 * the lifetime total are long values; the weekly and monthly gains, the week and month markers,
 * the creation time and the exchange count are kept as strings. Fields are public and are also
 * reachable through getters and setters, so either path reads and writes the same state. Nothing
 * here checks or recomputes values, so keeping the period figures in line with their week and
 * month markers is left to whatever code fills them.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;

/**
 * 余额Model
 * @Package: com.jalrirex.czg
 * @ClassName: TvMoney
 */
public class TvMoney implements Serializable{
	/**
	 * Explicit version id, so adding or removing fields does not change the stream identity the
	 * way a computed id would.
	 */
	private static final long serialVersionUID = 1L;
	public TvMoney() {
	}
	/**
	 * Argument order differs from field order: fum_gold is the fourth argument and fum_gold_total
	 * comes last, after fum_exchange_times. Both are long, so mixing them up still compiles.
	 */
	public TvMoney(String fum_id, String fu_uid, String fc_id, long fum_gold,
			String fum_gold_this_week, String fum_gold_this_month,
			String fum_gold_last_week, String fum_gold_last_month,
			String fum_count_time_week, String fum_count_time_month,
			String fum_create_time, String fum_exchange_times, long fum_gold_total) {
		this.fum_id = fum_id;
		this.fu_uid = fu_uid;
		this.fc_id = fc_id;
		this.fum_gold = fum_gold;
		this.fum_gold_this_week = fum_gold_this_week;
		this.fum_gold_this_month = fum_gold_this_month;
		this.fum_gold_last_week = fum_gold_last_week;
		this.fum_gold_last_month = fum_gold_last_month;
		this.fum_count_time_week = fum_count_time_week;
		this.fum_count_time_month = fum_count_time_month;
		this.fum_create_time = fum_create_time;
		this.fum_exchange_times = fum_exchange_times;
		this.fum_gold_total = fum_gold_total;
	}
	/**
	 * Static accessor for the version constant; it is not a property of instances.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * The setters hold no logic, so assigning these public fields directly behaves the same as
	 * calling them.
	 */
	public String fum_id;//主键ID
	public String fu_uid;//金币所属用户ID
	public String fc_id;//金币计量单位ID
	/**
	 * The two counters are long, so they support arithmetic directly, unlike the string figures
	 * below.
	 */
	public long fum_gold;//用户金币数量
	public long fum_gold_total;//用户累计获得金币数量
	/**
	 * Period figures are text, so summing or comparing them needs parsing first; a null or
	 * non-numeric value fails only at that point.
	 */
	public String fum_gold_this_week;//本周新增金币数量
	public String fum_gold_this_month;//本月新增金币数量
	public String fum_gold_last_week;//上周新增金币数量
	public String fum_gold_last_month;//上月新增金币数量
	public String fum_count_time_week;//当前金币统计所在周
	public String fum_count_time_month;//当前金币统计所在月
	public String fum_create_time;//创建时间
	public String fum_exchange_times;//兑换次数
	public String getFum_id() {
		return fum_id;
	}
	public void setFum_id(String fum_id) {
		this.fum_id = fum_id;
	}
	public String getFu_uid() {
		return fu_uid;
	}
	public void setFu_uid(String fu_uid) {
		this.fu_uid = fu_uid;
	}
	public String getFc_id() {
		return fc_id;
	}
	public void setFc_id(String fc_id) {
		this.fc_id = fc_id;
	}
	public long getFum_gold() {
		return fum_gold;
	}
	public void setFum_gold(long fum_gold) {
		this.fum_gold = fum_gold;
	}
	public long getFum_gold_total() {
		return fum_gold_total;
	}
	public void setFum_gold_total(long fum_gold_total) {
		this.fum_gold_total = fum_gold_total;
	}
	public String getFum_gold_this_week() {
		return fum_gold_this_week;
	}
	public void setFum_gold_this_week(String fum_gold_this_week) {
		this.fum_gold_this_week = fum_gold_this_week;
	}
	public String getFum_gold_this_month() {
		return fum_gold_this_month;
	}
	public void setFum_gold_this_month(String fum_gold_this_month) {
		this.fum_gold_this_month = fum_gold_this_month;
	}
	public String getFum_gold_last_week() {
		return fum_gold_last_week;
	}
	public void setFum_gold_last_week(String fum_gold_last_week) {
		this.fum_gold_last_week = fum_gold_last_week;
	}
	public String getFum_gold_last_month() {
		return fum_gold_last_month;
	}
	public void setFum_gold_last_month(String fum_gold_last_month) {
		this.fum_gold_last_month = fum_gold_last_month;
	}
	public String getFum_count_time_week() {
		return fum_count_time_week;
	}
	public void setFum_count_time_week(String fum_count_time_week) {
		this.fum_count_time_week = fum_count_time_week;
	}
	public String getFum_count_time_month() {
		return fum_count_time_month;
	}
	public void setFum_count_time_month(String fum_count_time_month) {
		this.fum_count_time_month = fum_count_time_month;
	}
	public String getFum_create_time() {
		return fum_create_time;
	}
	public void setFum_create_time(String fum_create_time) {
		this.fum_create_time = fum_create_time;
	}
	public String getFum_exchange_times() {
		return fum_exchange_times;
	}
	public void setFum_exchange_times(String fum_exchange_times) {
		this.fum_exchange_times = fum_exchange_times;
	}
	/**
	 * Prints fields in declaration order, which differs from the constructor's argument order;
	 * null fields print as the word null.
	 */
	@Override
	public String toString() {
		return "TvMoney [fum_id=" + fum_id + ", fu_uid=" + fu_uid + ", fc_id="
				+ fc_id + ", fum_gold=" + fum_gold + ", fum_gold_total="
				+ fum_gold_total + ", fum_gold_this_week="
				+ fum_gold_this_week + ", fum_gold_this_month="
				+ fum_gold_this_month + ", fum_gold_last_week="
				+ fum_gold_last_week + ", fum_gold_last_month="
				+ fum_gold_last_month + ", fum_count_time_week="
				+ fum_count_time_week + ", fum_count_time_month="
				+ fum_count_time_month + ", fum_create_time="
				+ fum_create_time + ", fum_exchange_times="
				+ fum_exchange_times + "]";
	}
	
}
