/*
 * Wraps a single list of Quota entries behind a getter and a setter.
 */
package com.evdenia.pnr.dtos.response;

import com.evdenia.pnr.dtos.entities.Quota;

import java.util.ArrayList;

public class QuotaResponseDto {
    ArrayList<Quota> quota;

    public ArrayList<Quota> getQuota() {
        return quota;
    }

    public void setQuota(ArrayList<Quota> quota) {
        this.quota = quota;
    }
}
