/*
 * Two list modes, TOP and PAGINATION, with no behaviour attached to either.
 */
package com.evdenia.pnr.sections.seatavailability;

public enum SeatAvailabilityFilterType {

    TOP,
    PAGINATION
}
