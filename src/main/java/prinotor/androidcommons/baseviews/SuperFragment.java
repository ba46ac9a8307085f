/*
 * Base fragment that implements the message and progress parts of IBaseView by delegating, through
 * its host activity, to the same helpers as SuperActivity. It also keeps an argument bundle for
 * subclasses. Subclasses must provide getEmptyView and showEmptyView.
 */
package prinotor.androidcommons.baseviews;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import prinotor.androidcommons.customviews.progress.ProgressBarUtils;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.uimsg.MessageType;
import prinotor.androidcommons.uimsg.UIMessageUtils;

/**
 * 		SuperFragment implements most of the IBaseView View's methods, You only need to implement
 * 			- public View getEmptyView()
 * 			- public void showEmptyView(EmptyViewStatus status, String message)
 * 			
 */
public abstract class SuperFragment extends Fragment implements IBaseView{

	private Bundle data;

	/**
	 * Never returns null: a missing bundle, including one cleared by setData(null), is replaced by
	 * a new empty one that is kept for later calls.
	 */
	public Bundle getData() {
		if(data == null) {
			data = new Bundle();
		}
		return data;
	}

	public void setData(Bundle data) {
		this.data = data;
	}	
	
	public abstract View getEmptyView();
	
	@Override
	public void showMessage(MessageType msgStyle, String text, int color) {
		// The host must be an AppCompatActivity or the cast fails with ClassCastException; the
		// same holds for the progress methods below.
		UIMessageUtils.showMessage((AppCompatActivity) this.getActivity(), msgStyle, text);
	}

	@Override
	public void showProgress(ProgressType progressType, int progressBarId) {
		ProgressBarUtils.showProgress((AppCompatActivity) getActivity(), progressType, null);
	}

	@Override
	public void hideProgress(ProgressType progressType, int progressBarId) {
		ProgressBarUtils.hideProgress((AppCompatActivity) this.getActivity(), progressType, null);
	}
}
