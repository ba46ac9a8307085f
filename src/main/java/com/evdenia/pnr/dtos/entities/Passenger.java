package com.evdenia.pnr.dtos.entities;

/**
 * One passenger of a PNR. All values are text because they are shown directly; no is a serial
 * number, not a count.
 */
public class Passenger {
    private String no;
    private String booking_status;
    private String current_status;
    private String coach_position;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getBooking_status() {
        return booking_status;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }

    public String getCoach_position() {
        return coach_position;
    }

    public void setCoach_position(String coach_position) {
        this.coach_position = coach_position;
    }
}
