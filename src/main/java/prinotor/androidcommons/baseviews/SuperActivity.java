/*
 * Base activity that fulfils IBaseView by delegating messages, progress and empty views to the
 * shared UI helper classes, and offers banner ad loading. Subclasses call loadBannerAds after
 * setting their layout and supply the view that empty-state output goes to.
 */
package prinotor.androidcommons.baseviews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.R;
import prinotor.androidcommons.customviews.emptyviews.EmptyViewStatus;
import prinotor.androidcommons.customviews.emptyviews.EmptyViewUtils;
import prinotor.androidcommons.customviews.progress.ProgressBarUtils;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.uimsg.MessageType;
import prinotor.androidcommons.uimsg.UIMessageUtils;
import prinotor.androidcommons.utils.Utils;

/**
 *
 * 		SuperActivity implements most of the IBaseView View's methods, You only need to implement
 * 			- public View getEmptyView() -> the view passed to EmptyViewUtils by showEmptyView(EmptyViewStatus status, String message).
 *
 */
public abstract class SuperActivity extends AppCompatActivity implements IBaseView{

	/**
	 * If exists, should return the view used to show all IsEmpty Views.
     */
	public abstract View getEmptyView();

	/**
	 * Does nothing when the layout has no view with id adView; otherwise the ad request comes from
	 * AndroidCommonsManager, which throws IllegalStateException if init was never called.
	 */
	public void loadBannerAds() {
		AdView adView = (AdView) findViewById(R.id.adView);
		if (adView != null) {
			AdRequest adRequest = AndroidCommonsManager.getInstance().getAdMobManager().getAdRequest();

			adView.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		// Hides the soft keyboard on every pause, before the framework's own pause handling runs.
		Utils.hideKeyboard(this);
		super.onPause();
	}
	
	@Override
	public void showMessage(MessageType msgStyle, String text, int color) {
		UIMessageUtils.showMessage(this, msgStyle, text);
	}

	@Override
	public void showProgress(ProgressType progressType, int progressBarId) {
		ProgressBarUtils.showProgress(this, progressType, null);
	}

	@Override
	public void hideProgress(ProgressType progressType, int progressBarId) {
		ProgressBarUtils.hideProgress(this, progressType, null);
	}

	@Override
	public void showEmptyView(EmptyViewStatus status, String message) {
		// Asks the subclass for its target view on every call; a subclass that returns null, such
		// as AboutUsActivity, hands null to EmptyViewUtils.
		EmptyViewUtils.showEmptyView(status, getEmptyView(), message);
	}
	
}
