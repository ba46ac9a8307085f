/*
 * Abstract base for the app's fragments; it adds nothing to SuperFragment.
 */
package com.evdenia.pnr.sections;

import prinotor.androidcommons.baseviews.SuperFragment;

public abstract class TTSuperFragment extends SuperFragment {
}
