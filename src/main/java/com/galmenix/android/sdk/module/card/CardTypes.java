package com.galmenix.android.sdk.module.card;

/**
 * Certificate types of the real-name form, in the order of the array hh_card_type_list.
 */
public final class CardTypes {
    private static final String[] TYPES = {"ID_CARD", "PASSPORT", "HK_MACAO_PASS", "TAIWAN_PASS"};

    private CardTypes() {
    }

    /**
     * The type at position index of the picker; positions outside the list give the ID card.
     */
    public static String fromIndex(int index) {
        return index >= 0 && index < TYPES.length ? TYPES[index] : TYPES[0];
    }
}
