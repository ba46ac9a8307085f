/*
 * Fetches a PNR's status from a railway web API and moves the view through loading, result and
 * error states. getPNRStatus builds the request URL and queues a string request. The listener's
 * onStart shows blocking progress and a progress empty view. Its onComplete sorts the response
 * code, parses JSON into GetPNRStatusResponseDto, updates the view and then hides progress. Each
 * outcome is also logged as an analytics event under PNR_STATUS, tagged with the PNR number.
 */
package com.evdenia.pnr.controllers.getPNRStatus;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evdenia.pnr.dtos.response.GetPNRStatusResponseDto;
import com.evdenia.pnr.sections.TTBaseController;
import com.evdenia.pnr.utils.APIs;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.emptyviews.EmptyViewStatus;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.network.ResponseCode;
import prinotor.androidcommons.network.volley.OnVolleyStringRequestListener;
import prinotor.androidcommons.uimsg.MessageType;

public class PNRStatusViewControllerImpl extends TTBaseController implements IPNRStatusViewController {
    private static final String logTag = PNRStatusViewControllerImpl.class.getSimpleName();
    Context context;
    IPNRStatusView view;

    /**
     * Hands the view and context to the base controller and also keeps them here, for the listener
     * callbacks to use.
     */
    public PNRStatusViewControllerImpl(IPNRStatusView view, Context context) {
        super(context, logTag, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void getPNRStatus(final String pnrNumber) {
        // The stored key is read but not used; the request takes its key from APIs.getKey()
        AndroidCommonsManager.getInstance().getPreferenceManager().getStringValue("PREFERENCE_KEY_API_KEY");
        // The PNR is percent-encoded with Uri.encode, so a space or slash in the input cannot
        // change the path. For example, PNR 1234567890 gives
        // .../pnr_status/pnr/1234567890/apikey/, then the key and a trailing slash.
        String url = "https://api.railwayapi.com/pnr_status/pnr/" + Uri.encode(pnrNumber) + "/apikey/" + APIs.getKey() + "/";

        OnVolleyStringRequestListener onVolleyStringRequestListener = new OnVolleyStringRequestListener() {
            @Override
            public void onStart() {
                // This progress type must match the hideProgress call at the end of onComplete,
                // the only place in this class where it is hidden.
                view.showProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
                view.showEmptyView(EmptyViewStatus.STATUS_PROGRESS, null);
            }

            @Override
            public void onComplete(ResponseCode responseCode, String response) {
                // Stays null on network errors, server or input errors and parse failures, and
                // that null later routes to the generic error branch.
                GetPNRStatusResponseDto getPNRStatusResponseDto = null;

                if (responseCode == ResponseCode.INTERNET_ERROR) {
                    view.showMessage(MessageType.ERROR, "Please check your internet connection", 0);
                    view.showEmptyView(EmptyViewStatus.STATUS_NO_CONNECTION, null);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("PNR_STATUS", pnrNumber + "=>" + responseCode);
                } else if (responseCode == ResponseCode.SERVER_ERROR || responseCode == ResponseCode.INPUT_ERROR) {
                    view.showMessage(MessageType.ERROR, "Servers are under maintenance, Please try after some time", 0);
                    view.showEmptyView(EmptyViewStatus.STATUS_INTERNAL_SERVER_ERROR, null);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("PNR_STATUS", pnrNumber + "=>" + responseCode);
                } else {
                    //APIResponse
                    try {
                        // Any other response code is parsed as JSON. A malformed body throws, is
                        // only printed, and leaves the DTO null.
                        getPNRStatusResponseDto = new Gson().fromJson(response, GetPNRStatusResponseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                //process data
                boolean isShowingData = false;
                if (getPNRStatusResponseDto != null) {
                    // Success needs error to be false and at least one passenger. An error-free
                    // response with a missing or empty passenger list falls through to the generic
                    // error.
                    if (getPNRStatusResponseDto.getError() == false && getPNRStatusResponseDto != null && getPNRStatusResponseDto.getPassengers() != null && getPNRStatusResponseDto.getPassengers().size() > 0) {
                        view.showPNRStatus(getPNRStatusResponseDto);
                        isShowingData = true;
                        AndroidCommonsManager.getInstance().getGAManager().trackEvent("PNR_STATUS", pnrNumber + "=>Success");
                    } else {
                        // Error set with response code "204" is shown as a PNR problem: data is
                        // cleared and the user is asked to check the number. The code is trimmed
                        // first, so " 204 " also matches. isShowingData is set here only to skip
                        // the generic branch below.
                        if (getPNRStatusResponseDto.getError() == true && getPNRStatusResponseDto.getResponse_code() != null && getPNRStatusResponseDto.getResponse_code().trim().equals("204")) {
                            view.showPNRStatus(null);
                            view.showEmptyView(EmptyViewStatus.STATUS_CUSTOM_ERROR, "Please check your PNR Number and Try pull to refresh.");
                            AndroidCommonsManager.getInstance().getGAManager().trackEvent("PNR_STATUS", pnrNumber + "=>204 : " + EmptyViewStatus.STATUS_CUSTOM_ERROR);
                            isShowingData = true;
                        }
                    }
                }

                // This branch also runs after an internet or server error, because the DTO is
                // still null there. So the no-connection or server-error empty view set above is
                // followed by this custom error view, and a second event is tracked.
                if (isShowingData == false) {
                    view.showPNRStatus(null);
                    view.showEmptyView(EmptyViewStatus.STATUS_CUSTOM_ERROR, "Server Error, Try pull to refresh.");
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("PNR_STATUS", pnrNumber + "=>" + EmptyViewStatus.STATUS_CUSTOM_ERROR);

                }

                // Runs on every path, including parse failures, so the blocking progress does not
                // stay up after the request completes.
                view.hideProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
            }
        };

        // Queued under the tag getPNRStatus. Every view update arrives later through the listener,
        // so this method returns before onComplete runs.
        AndroidCommonsManager.getInstance().getVolleyManager().addStringRequest("getPNRStatus", url, 0, null, onVolleyStringRequestListener, false);
    }

}
