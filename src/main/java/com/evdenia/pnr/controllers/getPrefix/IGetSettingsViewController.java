/*
 * Entry point a screen calls to start loading settings asynchronously.
 */
package com.evdenia.pnr.controllers.getPrefix;

public interface IGetSettingsViewController {
    void getSettings();
}
