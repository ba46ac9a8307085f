package prinotor.androidcommons.baseviews;

import prinotor.androidcommons.customviews.emptyviews.EmptyViewStatus;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.uimsg.MessageType;

/**
 * Implemented by screens that show messages, progress and empty views; see SuperActivity and SuperFragment.
 * 
 */
public interface IBaseView {
	void showMessage(MessageType msgStyle, String text, int color);
	
	void showProgress(ProgressType progressType, int progressBarId);
	
	void hideProgress(ProgressType progressType, int progressBarId);
	
	/**
	 * SuperActivity passes status and message to EmptyViewUtils together with the view from
	 * getEmptyView. SuperFragment leaves this method to its subclasses.
	 */
	void showEmptyView(EmptyViewStatus status, String message);
	
}
