/*
 * Holds one stop of a live route, filled from JSON by field name, and makes it Parcelable so a
 * screen can pass it on in an Intent. The Parcel constructor reads values back in exactly the
 * order writeToParcel wrote them; adding, removing or reordering a field on one side only shifts
 * every later value into the wrong field. CREATOR is the hook Android uses to rebuild instances,
 * and the accessors just copy fields.
 */
package com.evdenia.pnr.dtos.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One station of a train's live route. It travels to the details screen as an Intent extra, so it
 * is Parcelable; writeToParcel and the Parcel constructor must keep the same field order.
 * Values are text as received, e.g. latemin "-5" or "0", distance "120".
 */
public class LiveTrainStatus implements Parcelable {
    /** The station as a plain string; station_ carries its name and code. */
    private String station;
    /**
     * Nested object with a name and a code. It is null when the reply leaves it out, and the
     * parcel code handles that case with a flag.
     */
    private Station station_;
    private String scharr;
    private String scharr_date;
    private String schdep;
    private String actarr;
    private String actarr_date;
    private String actdep;
    private String latemin;
    /** Gson turns a JSON boolean here into "true" or "false". */
    private String has_arrived;
    private String status;
    private String distance;

    /**
     * Declaring the Parcel constructor removes the implicit no-argument one, so this one keeps
     * plain construction with setters possible.
     */
    public LiveTrainStatus() {
    }

    protected LiveTrainStatus(Parcel in) {
        station = in.readString();
        // A leading flag tells whether station_ was written.
        if (in.readByte() != 0) {
            // Only the name and code cross the parcel, so the rebuilt object is always a plain
            // Station, even if a subclass was written.
            station_ = new Station();
            station_.setName(in.readString());
            station_.setCode(in.readString());
        }
        scharr = in.readString();
        scharr_date = in.readString();
        schdep = in.readString();
        actarr = in.readString();
        actarr_date = in.readString();
        actdep = in.readString();
        latemin = in.readString();
        has_arrived = in.readString();
        status = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so the plain string fields need
        // no flag of their own.
        dest.writeString(station);
        if (station_ != null) {
            // A flag of 1 means two strings follow. With station_ null only a 0 is written, and
            // the reader then skips straight to scharr.
            dest.writeByte((byte) 1);
            dest.writeString(station_.getName());
            dest.writeString(station_.getCode());
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeString(scharr);
        dest.writeString(scharr_date);
        dest.writeString(schdep);
        dest.writeString(actarr);
        dest.writeString(actarr_date);
        dest.writeString(actdep);
        dest.writeString(latemin);
        dest.writeString(has_arrived);
        dest.writeString(status);
        dest.writeString(distance);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name when it unparcels the object, so both the
     * name and the modifiers must stay as they are.
     */
    public static final Creator<LiveTrainStatus> CREATOR = new Creator<LiveTrainStatus>() {
        @Override
        public LiveTrainStatus createFromParcel(Parcel in) {
            return new LiveTrainStatus(in);
        }

        @Override
        public LiveTrainStatus[] newArray(int size) {
            // Used when Android unparcels an array of these objects; it only sizes the array and
            // does not fill it.
            return new LiveTrainStatus[size];
        }
    };

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public Station getStation_() {
        return station_;
    }

    public void setStation_(Station station_) {
        this.station_ = station_;
    }

    public String getScharr() {
        return scharr;
    }

    public void setScharr(String scharr) {
        this.scharr = scharr;
    }

    public String getScharr_date() {
        return scharr_date;
    }

    public void setScharr_date(String scharr_date) {
        this.scharr_date = scharr_date;
    }

    public String getSchdep() {
        return schdep;
    }

    public void setSchdep(String schdep) {
        this.schdep = schdep;
    }

    public String getActarr() {
        return actarr;
    }

    public void setActarr(String actarr) {
        this.actarr = actarr;
    }

    public String getActarr_date() {
        return actarr_date;
    }

    public void setActarr_date(String actarr_date) {
        this.actarr_date = actarr_date;
    }

    public String getActdep() {
        return actdep;
    }

    public void setActdep(String actdep) {
        this.actdep = actdep;
    }

    public String getLatemin() {
        return latemin;
    }

    public void setLatemin(String latemin) {
        this.latemin = latemin;
    }

    public String getHas_arrived() {
        return has_arrived;
    }

    public void setHas_arrived(String has_arrived) {
        this.has_arrived = has_arrived;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
