/*
 * Abstract base activity that joins the shared SuperActivity behaviour with the TTBaseViewContract
 * view role.
 */
package com.evdenia.pnr.sections;

import android.os.Bundle;

import prinotor.androidcommons.baseviews.SuperActivity;

public abstract class TTSuperActivity extends SuperActivity implements TTBaseViewContract {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
