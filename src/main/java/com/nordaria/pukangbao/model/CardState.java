package com.nordaria.pukangbao.model;

/**
 * The states of an insurance card, as sent in cardStatus.
 */
public enum CardState {
    INIT(0, "未激活"),
    NORMAL(1, "正常"),
    FROZEN(2, "已冻结"),
    INVALID(3, "已失效");

    private final int cardState;
    private final String desc;

    CardState(int cardState, String desc) {
        this.cardState = cardState;
        this.desc = desc;
    }

    public int getCardState() {
        return cardState;
    }

    /**
     * Only a normal card can be used.
     */
    public static boolean isAvailable(int cardState) {
        return cardState == NORMAL.cardState;
    }

    /**
     * The state's text; "" for an unknown state.
     */
    public static String getCardListDesc(int cardState) {
        for (CardState state : values()) {
            if (state.cardState == cardState) {
                return state.desc;
            }
        }
        return "";
    }
}
