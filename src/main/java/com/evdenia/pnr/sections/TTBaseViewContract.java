/*
 * Shared view contract for the app's screens; it adds nothing to IBaseView.
 */
package com.evdenia.pnr.sections;

import prinotor.androidcommons.baseviews.IBaseView;

public interface TTBaseViewContract extends IBaseView {

}
