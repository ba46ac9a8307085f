/*
 * Two constants, TOP and PAGINATION, with no fields or behavior.
 */
package com.evdenia.pnr.sections.trainbetween;

public enum TrainBetweenStationsFilterType {
    TOP,
    PAGINATION
}
