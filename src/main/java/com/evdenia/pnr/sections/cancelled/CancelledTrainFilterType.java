/*
 * Two cancelled-train list modes: TOP and PAGINATION.
 */
package com.evdenia.pnr.sections.cancelled;

public enum CancelledTrainFilterType {
    TOP, PAGINATION
}
