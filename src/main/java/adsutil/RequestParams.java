package adsutil;

import android.os.Bundle;

/** Reads values from an ad request's extras. */
public final class RequestParams {
    /** The requester type the request was made with, e.g. "requester_type_2". */
    public static String requesterType(Bundle extras) {
        return extras.getString("requester_type");
    }
}
