/*
 * Base view contract plus a callback for parsed settings, null on any failure.
 */
package com.evdenia.pnr.controllers.getPrefix;

import com.evdenia.pnr.dtos.response.GetSettingsResponseDto;
import com.evdenia.pnr.sections.TTBaseViewContract;

public interface IGetSettingsView extends TTBaseViewContract {
    void showSettings(GetSettingsResponseDto getSettingsResponseDto);
}
