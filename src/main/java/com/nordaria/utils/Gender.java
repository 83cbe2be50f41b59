/*
 * Maps the numeric gender ids 1, 2 and 3 to enum constants, each with a display name; UNKNOWN's
 * name is the empty string.
 */
package com.nordaria.utils;

public enum Gender {

    /**
     * 男
     */
    MALE {
        @Override
        public int getId() {
            return 1;
        }

        @Override
        public String getName() {
            return "男";
        }
    },
    /**
     * 女
     */
    FEMALE {
        @Override
        public int getId() {
            return 2;
        }

        @Override
        public String getName() {
            return "女";
        }
    },
    /**
     * 未知
     */
    UNKNOWN {
        @Override
        public int getId() {
            return 3;
        }

        @Override
        public String getName() {
            return "";
        }
    };

    public abstract int getId();

    public abstract String getName();

    public static Gender getDefaultGender() {
        // Id 3 is UNKNOWN, so this always yields UNKNOWN.
        return getGender(3);
    }

    /**
     * Null, and any id other than 1 or 2 (for example 0 or 7), falls back to UNKNOWN. The ==
     * compares the Integer, unboxed, with an int, so the comparison is numeric and not by
     * reference.
     */
    public static Gender getGender(Integer gender) {
        if (gender == null) {
            return UNKNOWN;
        }
        if (gender == UNKNOWN.getId()) {
            return UNKNOWN;
        } else if (gender == MALE.getId()) {
            return MALE;
        } else if (gender == FEMALE.getId()) {
            return FEMALE;
        }
        return UNKNOWN;
    }
}
