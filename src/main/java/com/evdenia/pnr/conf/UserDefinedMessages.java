/*
 * Supplies the fixed icons and texts that the shared logging interface asks for, in four error
 * cases: no connection, no data, internal server error and a custom error. Each getter returns a
 * constant, so changing what users see means editing the returned value here.
 */
package com.evdenia.pnr.conf;

import com.evdenia.pnr.R;

import prinotor.androidcommons.logging.IUserDefinedMessages;

public class UserDefinedMessages implements IUserDefinedMessages {
    @Override
    public boolean isDevMode() {
        // Dev mode is reported as off unconditionally.
        return false;
    }

    //No Connection
    @Override
    public int getNoConnectionErrorIcon() {
        return R.drawable.error_connection_icon;
    }

    @Override
    public String getNoConnectionErrorMessage() {
        return "No Connection";
    }

    //No Data
    @Override
    public int getNoDataErrorIcon() {
        return R.drawable.error_no_data_icon;
    }

    @Override
    public String getNoDataErrorMessage() {
        return "Oops! No Data Found, Try pull to refresh.";
    }

    //Internal Server Error
    @Override
    public int getInternalServerErrorIcon() {
        return R.drawable.error_fatal_icon;
    }

    @Override
    public String getInternalServerErrorMessage() {
        return "Oops! Something went wrong, Try pull to refresh.";
    }

    //Custom Error
    @Override
    public int getCustomErrorIcon() {
        // The custom error reuses the no-data icon instead of having its own drawable.
        return R.drawable.error_no_data_icon;
    }

    @Override
    public String getCustomErrorMessage() {
        return "Input Error, Please try again.";
    }

}
