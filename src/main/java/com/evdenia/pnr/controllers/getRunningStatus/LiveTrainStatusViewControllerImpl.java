/*
 * Fetches a train's live running status for a journey date from a railway web API and moves the
 * view through loading, result and error states. getRunningStatus encodes both inputs into the
 * request path and queues a string request. The listener's onStart shows blocking progress and a
 * progress empty view. Its onComplete reports network or server failures and parses other
 * responses into LiveTrainStatusResponseDto. It then shows the route, a 204 error text or a
 * no-data view, and hides progress. Each outcome is tracked under RUNNING_STATUS with the train
 * number and date.
 */
package com.evdenia.pnr.controllers.getRunningStatus;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evdenia.pnr.dtos.response.LiveTrainStatusResponseDto;
import com.evdenia.pnr.sections.TTBaseController;
import com.evdenia.pnr.utils.APIs;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.emptyviews.EmptyViewStatus;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.network.ResponseCode;
import prinotor.androidcommons.network.volley.OnVolleyStringRequestListener;
import prinotor.androidcommons.uimsg.MessageType;

public class LiveTrainStatusViewControllerImpl extends TTBaseController implements ILiveTrainStatusViewController {
    private static final String logTag = LiveTrainStatusViewControllerImpl.class.getSimpleName();

    Context context;
    ILiveTrainStatusView view;

    /**
     * Hands the view and context to the base controller and also keeps them here, for the listener
     * callbacks to use.
     */
    public LiveTrainStatusViewControllerImpl(ILiveTrainStatusView view, Context context) {
        super(context, logTag, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRunningStatus(final String trainNumber, final String journeyDate) {
        // The stored key is read but not used; the request takes its key from APIs.getKey()
        AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
        // Both inputs are percent-encoded into path segments. For example, train 12345 gives
        // .../live/train/12345/doj/, then the encoded date, /apikey/, the key and a trailing
        // slash. The date is passed through in whatever form the caller supplies.
        String url = "https://api.railwayapi.com/live/train/" + Uri.encode(trainNumber) + "/doj/" + Uri.encode(journeyDate) + "/apikey/" + APIs.getKey() + "/";

        OnVolleyStringRequestListener onVolleyStringRequestListener = new OnVolleyStringRequestListener() {
            @Override
            public void onStart() {
                view.showProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
                view.showEmptyView(EmptyViewStatus.STATUS_PROGRESS, null);
            }

            @Override
            public void onComplete(ResponseCode responseCode, String response) {
                // Left null on network, server or input errors and on parse failure, which sends
                // control to the final else branch.
                LiveTrainStatusResponseDto liveTrainStatusResponseDto = null;

                if (responseCode == ResponseCode.INTERNET_ERROR) {
                    view.showMessage(MessageType.ERROR, "Please check your internet connection", 0);
                    view.showEmptyView(EmptyViewStatus.STATUS_NO_CONNECTION,null);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("RUNNING_STATUS", trainNumber + ":" + journeyDate + "=>" + responseCode.toString());
                } else if (responseCode == ResponseCode.SERVER_ERROR || responseCode == ResponseCode.INPUT_ERROR) {
                    view.showMessage(MessageType.ERROR, "Servers are under maintenance, Please try after some time", 0);
                    view.showEmptyView(EmptyViewStatus.STATUS_INTERNAL_SERVER_ERROR,null);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("RUNNING_STATUS", trainNumber + ":" + journeyDate + "=>" + responseCode.toString());
                } else {
                    //APIResponse
                    try {
                        // A malformed body throws, is only printed, and leaves the DTO null.
                        liveTrainStatusResponseDto = new Gson().fromJson(response, LiveTrainStatusResponseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Success depends only on a non-empty route list. Unlike the PNR lookup, no error
                // flag is checked first.
                if (liveTrainStatusResponseDto != null && liveTrainStatusResponseDto.getRoute() != null && liveTrainStatusResponseDto.getRoute().size() > 0) {
                    view.showRunningStatus(liveTrainStatusResponseDto);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("RUNNING_STATUS", trainNumber + ":" + journeyDate + "=>Success");
                } else if (liveTrainStatusResponseDto != null && liveTrainStatusResponseDto.getResponse_code() != null && liveTrainStatusResponseDto.getResponse_code().equals("204")) {
                    view.showRunningStatus(null);
                    view.showEmptyView(EmptyViewStatus.STATUS_CUSTOM_ERROR,liveTrainStatusResponseDto.getError());
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("RUNNING_STATUS",trainNumber + ":" + journeyDate + "=>204 : " + liveTrainStatusResponseDto.getError());
                }else{
                    // Also reached after an internet or server error, since the DTO is still null.
                    // The no-data empty view and a second tracked event then follow the ones set
                    // above.
                    view.showRunningStatus(null);
                    view.showEmptyView(EmptyViewStatus.STATUS_NO_DATA_FOUND,null);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("RUNNING_STATUS",trainNumber + ":" + journeyDate + "=>" + EmptyViewStatus.STATUS_NO_DATA_FOUND);
                }

                // Runs after every branch, matching the INTERACTION_NOT_ALLOWED progress shown in
                // onStart.
                view.hideProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
            }
        };

        // Queued under the tag getRunningStatus. All view updates come later through the listener.
        AndroidCommonsManager.getInstance().getVolleyManager().addStringRequest("getRunningStatus", url, 0, null, onVolleyStringRequestListener, false);
    }
}
