/*
 * Declares two filter modes, TOP and PAGINATION, as plain constants.
 */
package com.evdenia.pnr.sections.route;

public enum TrainRouteInformationFilterType {
    TOP, PAGINATION
}
