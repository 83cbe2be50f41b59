/*
 * An immutable step record: message, date and status are fixed in the constructor and only read
 * afterwards. The date is plain text and is not parsed.
 */
package com.nordaria.pukangbao.model;

/**
 * One step of a vaccine order's time line.
 */
public class TimeLineModel {

    private final String message;
    private final String date;
    private final OrderStatus status;

    public TimeLineModel(String message, String date, OrderStatus status) {
        this.message = message;
        this.date = date;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
