/*
 * Entry point a screen calls to start an asynchronous PNR status lookup.
 */
package com.evdenia.pnr.controllers.getPNRStatus;

public interface IPNRStatusViewController {
    void getPNRStatus(String pnrNumber);
}
