package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The user's insurance cards: the usable ones and those still waiting for activation.
 */
public class CardListBean extends ErrorResponse {

    public List<CardBean> cards;
    public List<CardBean> unActiveCard;
    public int count;
    public int unActiveCardCount;

    /**
     * The short insurer names of the cards, joined by "、"; "" for none.
     */
    public static String getUnActiveCardNames(List<CardBean> cards) {
        StringBuilder names = new StringBuilder();
        if (cards != null) {
            for (CardBean card : cards) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(card.insuShortName);
            }
        }
        return names.toString();
    }

    public static class CardBean {
        public String cardCode;
        public int cardStatus;
        public boolean defaultCard;
        public String insuShortName;
        public String insuCover;
        public String insuLogo;
        public String personName;
        public String personCertId;
        public String currentAmt;
        public String accountLockedAmt;
        /**
         * The card's deductible and the part of it still to be reached.
         */
        public double originAbtmAmt;
        public double currAbtmAmt;
        public String accBeginDate;
        public String accEndDate;

        public boolean isDefaultCard() {
            return defaultCard;
        }

        /**
         * A usable card that is not the default one can be made the default.
         */
        public boolean canSetDefaultCard() {
            return !defaultCard && CardState.isAvailable(cardStatus);
        }

        public String getCardDesc() {
            return CardState.getCardListDesc(cardStatus);
        }

        /**
         * The part of the deductible already used up.
         */
        public double useAbtmAmt() {
            return originAbtmAmt - currAbtmAmt;
        }
    }
}
