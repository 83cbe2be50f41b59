/*
 * Serializable coupon record whose derived getters feed the coupon list row: whether it is free,
 * whether it is fully claimed, the button label and a validity summary.
 */
package com.nordaria.pukangbao.home.function.dentist;

import com.nordaria.utils.StringUtil;

import java.io.Serializable;

public class DentistCouponBean implements Serializable {

	/**
	 * 优惠券名称
	 */
	public String name;

	/**
	 * 可领张数
	 */
	public int maxNumPerPerson;

	/**
	 * 已领张数
	 */
	public int giveNum;

	/**
	 * 总张数
	 */
	public int total;

	/**
	 * 结束日期
	 */
	public String endTime;

	/**
	 * 优惠券id
	 */
	public int id;

	public int servProductId;

	/**
	 * 优惠券对应的商品价格
	 */
	public double price;

	/**
	 * 退款有效期描述文字
	 */
	public String refundValidity;

	/**
	 * 优惠券对应的商品编码，可购买时有值，可领取时为空
	 */
	public String servShopSkuId;

	/**
	 * 门店编码
	 */
	public String servShopCode;

	/**
	 * 开始日期
	 */
	public String startTime;

	/**
	 * 有效天数，为0时按起止日期有效
	 */
	public int validDays;

	public int canDraw;

	/**
	 * Null or empty dates become empty text; otherwise hyphens are turned into dots.
	 */
	private String formatDate(String date) {
		return StringUtil.isNull(date) ? "" : date.replace("-", ".");
	}

	/**
	 * 优惠券详情文字
	 */
	public String getCouponInfoText() {
		// A validDays of 0 gives a start-end date range, and any other value gives a period
		// counted from claiming; paid coupons also put refundValidity first. For example, a free
		// coupon with maxNumPerPerson 2 and validDays 30 yields "限领2张｜领取后30天内有效".
		if (validDays == 0) {
			if (isFree()) {
				return String.format("限领%d张｜%s-%s有效",
						maxNumPerPerson, formatDate(startTime), formatDate(endTime));
			} else {
				return String.format("%s｜限领%d张｜%s-%s有效", refundValidity, maxNumPerPerson,
						formatDate(startTime), formatDate(endTime));
			}
		} else {
			if (isFree()) {
				return String.format("限领%d张｜领取后%d天内有效", maxNumPerPerson, validDays);
			} else {
				return String.format("%s｜限领%d张｜领取后%d天内有效",
						refundValidity, maxNumPerPerson, validDays);
			}
		}
	}

	/**
	 * 优惠券是否免费，false为购买付费
	 */
	public boolean isFree() {
		// A coupon without a sku code is treated as free; one with a sku code must be bought.
		return StringUtil.isNull(servShopSkuId);
	}

	/**
	 * 优惠券是否已领完
	 */
	public boolean isReceiveDone() {
		// Claimed out only on exact equality of total and giveNum.
		return total == giveNum;
	}

	/**
	 * 使用文字
	 */
	public String getStateText() {
		if (isReceiveDone()) {
			return "已领完";
		} else {
			return isFree() ? "领取" : "购买";
		}
	}

	private static final long serialVersionUID = 5343234549521743532L;

}
