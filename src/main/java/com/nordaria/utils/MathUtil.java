/*
 * Draws random integers by rejection: each try makes a new Random and draws again until the value
 * lands in the range.
 */
package com.nordaria.utils;

import java.util.Random;

public class MathUtil {
    public static int getSixDigitNum() {
        int ran1 = 0;
        // 随机数范围
        while (!(100000 <= ran1 && ran1 < 1000000)) {
            ran1 = new Random().nextInt();
        }
        return ran1;
    }

    /**
     * @param l 最小数字
     * @param h 最大数字（不包含）
     */
    public static int getRandomNumber(int l, int h) {
        int ran1 = l - 1;
        // 随机数范围
        while (!(l <= ran1 && ran1 < h)) {
            // floorMod keeps the offset within [0, h − l) even for negative longs: with l = 5 and
            // h = 10, results run from 5 to 9.
            ran1 = (int) (l + Math.floorMod(new Random().nextLong(), (long) h - l));
        }
        return ran1;
    }
}
