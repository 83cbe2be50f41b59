package com.nordaria.pukangbao.model;

/**
 * What was read from the photos of the two sides of an ID card.
 */
public class RecognizeBean {

    public Front frontResult;
    public Back backResult;

    public static class Front {
        public String name;
        public String gender;
        public String nationality;
        public String birthDate;
        public String iDNumber;
        public String address;
        public String imageUrl;
    }

    public static class Back {
        public String issue;
        public String startDate;
        public String endDate;
        public String imageUrl;
    }
}
