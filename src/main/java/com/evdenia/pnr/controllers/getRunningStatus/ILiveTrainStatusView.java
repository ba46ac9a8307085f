/*
 * Base view contract plus a running-status callback, called with null to clear shown data.
 */
package com.evdenia.pnr.controllers.getRunningStatus;

import com.evdenia.pnr.dtos.response.LiveTrainStatusResponseDto;
import com.evdenia.pnr.sections.TTBaseViewContract;

public interface ILiveTrainStatusView extends TTBaseViewContract {
    void showRunningStatus(LiveTrainStatusResponseDto liveTrainStatusResponseDto);
}
