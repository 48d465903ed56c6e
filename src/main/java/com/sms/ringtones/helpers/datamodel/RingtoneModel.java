/*
 * Holds one ringtone's display data so it can be passed between Android components through a
 * Parcel. equals and hashCode both cover all six fields. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: string, int, string, int, int, int.
 */
package com.sms.ringtones.helpers.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

public final class RingtoneModel implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RingtoneModel> CREATOR = new CREATOR();
    public final String toneTitle;
    public final int toneDurationMili;
    public final String toneDurationSec;
    public final int toneUrl;
    public final int toneBg;
    /**
     * This is the only non-final field, so reassigning it changes equals and hashCode; don't
     * change it while the model is a key in a hash-based collection.
     */
    public int tonePlayImage;

    public RingtoneModel(String toneTitle, int toneDurationMili, String toneDurationSec,
                         int toneUrl, int toneBg, int tonePlayImage) {
        Checks.notNullParameter(toneTitle, "toneTitle");
        Checks.notNullParameter(toneDurationSec, "toneDurationSec");
        this.toneTitle = toneTitle;
        this.toneDurationMili = toneDurationMili;
        this.toneDurationSec = toneDurationSec;
        this.toneUrl = toneUrl;
        this.toneBg = toneBg;
        this.tonePlayImage = tonePlayImage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RingtoneModel)) {
            return false;
        }
        RingtoneModel model = (RingtoneModel) other;
        if (!Checks.areEqual(toneTitle, model.toneTitle)) {
            return false;
        }
        if (toneDurationMili != model.toneDurationMili) {
            return false;
        }
        if (!Checks.areEqual(toneDurationSec, model.toneDurationSec)) {
            return false;
        }
        if (toneUrl != model.toneUrl) {
            return false;
        }
        if (toneBg != model.toneBg) {
            return false;
        }
        return tonePlayImage == model.tonePlayImage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiplier of 31. It calls hashCode
        // directly on the two strings, relying on the constructor's non-null checks for them.
        int result = (toneTitle.hashCode() * 31 + toneDurationMili) * 31;
        return (((toneDurationSec.hashCode() + result) * 31 + toneUrl) * 31 + toneBg) * 31 + tonePlayImage;
    }

    @Override
    public final String toString() {
        return "RingtoneModel(toneTitle=" + toneTitle + ", toneDurationMili=" + toneDurationMili
                + ", toneDurationSec=" + toneDurationSec + ", toneUrl=" + toneUrl
                + ", toneBg=" + toneBg + ", tonePlayImage=" + tonePlayImage + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must exactly mirror the read order in createFromParcel; swapping two
        // ints on one side silently moves their values into the wrong fields.
        Checks.notNullParameter(parcel, "out");
        parcel.writeString(toneTitle);
        parcel.writeInt(toneDurationMili);
        parcel.writeString(toneDurationSec);
        parcel.writeInt(toneUrl);
        parcel.writeInt(toneBg);
        parcel.writeInt(tonePlayImage);
    }

    @Override
    public final int describeContents() {
        // Zero means no special contents such as file descriptors are written.
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.notNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these sequential reads line up with the
            // constructor parameters in the order they were written.
            return new RingtoneModel(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RingtoneModel[size];
        }
    }
}
