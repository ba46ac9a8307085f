/*
 * Base view contract plus one callback that receives a parsed PNR status, or null to clear it.
 */
package com.evdenia.pnr.controllers.getPNRStatus;

import com.evdenia.pnr.dtos.response.GetPNRStatusResponseDto;
import com.evdenia.pnr.sections.TTBaseViewContract;

public interface IPNRStatusView extends TTBaseViewContract {
    void showPNRStatus(GetPNRStatusResponseDto pnrStatus);
}
