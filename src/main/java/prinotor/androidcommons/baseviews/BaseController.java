/*
 * Base for controllers that bracket a piece of work with logging and a progress indicator on their
 * view. startMethodExec logs a START banner and the given messages, then shows progress.
 * endMethodExec mirrors it by hiding progress first, then logging its messages and an END banner,
 * so the pair belongs around each task in that order.
 */
package prinotor.androidcommons.baseviews;

import android.content.Context;

import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.logging.AppLogger;

public abstract class BaseController {
	String logTag;
	IBaseView baseView;

	public BaseController(Context context, String logTag, IBaseView baseView) {
		this.logTag = logTag;
		this.baseView = baseView;
	}

	public void startMethodExec(ProgressType progressTypeEnum, int viewId, String methodTag, String... logMessages) {
		AppLogger.log(logTag, "########### START " + methodTag + "###########");
		for (String msg : logMessages) {
			AppLogger.log(logTag, msg);
		}
		baseView.showProgress(progressTypeEnum, viewId);	
	}
	
	

	public void endMethodExec(ProgressType progressTypeEnum, int viewId, String methodTag, String... logMessages) {
		baseView.hideProgress(progressTypeEnum, viewId);
		
		for (String msg : logMessages) {
			AppLogger.log(logTag, msg);
		}
		AppLogger.log(logTag, "########### END " + methodTag + "###########");
	}

}
