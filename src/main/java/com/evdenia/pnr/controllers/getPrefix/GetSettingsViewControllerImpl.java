/*
 * Loads app settings from a fixed endpoint and passes the parsed result to the view. getSettings
 * queues a string request whose listener shows blocking progress at start. On completion it
 * reports network or server errors as messages, parses any other response into
 * GetSettingsResponseDto, then calls showSettings and hides progress.
 */
package com.evdenia.pnr.controllers.getPrefix;

import android.content.Context;

import com.google.gson.Gson;
import com.evdenia.pnr.dtos.response.GetSettingsResponseDto;
import com.evdenia.pnr.sections.TTBaseController;

import prinotor.androidcommons.AndroidCommonsManager;
import prinotor.androidcommons.customviews.progress.ProgressType;
import prinotor.androidcommons.network.ResponseCode;
import prinotor.androidcommons.network.volley.OnVolleyStringRequestListener;
import prinotor.androidcommons.uimsg.MessageType;

public class GetSettingsViewControllerImpl extends TTBaseController implements IGetSettingsViewController {
    private static final String logTag = GetSettingsViewControllerImpl.class.getSimpleName();

    Context context;
    IGetSettingsView view;

    public GetSettingsViewControllerImpl(IGetSettingsView view, Context context) {
        super(context, logTag, view);
        this.context = context;
        this.view = view;
    }

    @Override
    public void getSettings() {
        // The URL has no parameters, so every call requests the same settings.
        String url = "https://pnr-app.example/apis/pnr/getSettings.php";

        OnVolleyStringRequestListener onVolleyStringRequestListener = new OnVolleyStringRequestListener() {
            @Override
            public void onStart() {
                view.showProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
            }

            @Override
            public void onComplete(ResponseCode responseCode, String response) {
                // Stays null on network, server or input errors and on parse failure. showSettings
                // still receives it, so the view must handle null.
                GetSettingsResponseDto getSettingsResponseDto = null;

                if (responseCode == ResponseCode.INTERNET_ERROR) {
                    view.showMessage(MessageType.ERROR, "Please check your internet connection", 0);
                    // No empty view is set here. Errors appear only as a message and an event
                    // tracked under SETTINGS, carrying the response code.
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("SETTINGS", responseCode.toString());
                } else if (responseCode == ResponseCode.SERVER_ERROR || responseCode == ResponseCode.INPUT_ERROR) {
                    view.showMessage(MessageType.ERROR, "Servers are under maintenance, Please try after some time", 0);
                    AndroidCommonsManager.getInstance().getGAManager().trackEvent("SETTINGS", responseCode.toString());
                } else {
                    //APIResponse
                    try {
                        // A malformed body throws, is only printed, and leaves the DTO null.
                        getSettingsResponseDto = new Gson().fromJson(response, GetSettingsResponseDto.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Called on every path before progress is hidden, so the view always gets exactly
                // one result per completed request.
                view.showSettings(getSettingsResponseDto);
                view.hideProgress(ProgressType.INTERACTION_NOT_ALLOWED, 0);
            }
        };


        // Queued under the tag getSettings, and results reach the view only through the listener.
        AndroidCommonsManager.getInstance().getVolleyManager().addStringRequest("getSettings", url, 0, null, onVolleyStringRequestListener, false);
    }
}
