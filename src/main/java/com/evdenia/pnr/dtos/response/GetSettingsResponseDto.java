package com.evdenia.pnr.dtos.response;

/**
 * Settings reply. key is the API key stored for later requests; it is null when the reply has
 * none.
 */
public class GetSettingsResponseDto {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
