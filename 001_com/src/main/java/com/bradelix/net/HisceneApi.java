/*
 * Holds the last known latitude and longitude in static fields, which LocationConvertThread sets,
 * and adds them with the user id as query parameters to request URLs.
 */
package com.bradelix.net;

import org.apache.http.client.methods.HttpGet;

/**
 * The recognition service's request helpers: GET requests with the app's sign-in and the last
 * known location appended.
 */
public final class HisceneApi {
    private static double latitude;
    private static double longitude;

    private HisceneApi() {
    }

    public static void setLatitude(double value) {
        latitude = value;
    }

    public static void setLongitude(double value) {
        longitude = value;
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    /** Appends user, latitude and longitude parameters to a URL that ends in '?' or '&'. */
    public static StringBuilder appendAuthParams(StringBuilder url) {
        String user = HiSceneOauth.getUserId();
        // A URL ending in "?" with user u1, latitude 1.5 and longitude 2.0 gains
        // "user=u1&latitude=1.5&longitude=2.0". A null user gives an empty value, and unset
        // coordinates are 0.0.
        url.append("user=").append(user == null ? "" : user)
                .append("&latitude=").append(latitude)
                .append("&longitude=").append(longitude);
        return url;
    }

    public static HttpGet createGetRequest(String url) {
        return new HttpGet(url);
    }
}
