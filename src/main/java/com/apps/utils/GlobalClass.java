/*
 * Static helpers that read and write strings in the default SharedPreferences. They also send a
 * URL-encoded form by HTTP POST and return the whole reply as one string.
 */
package com.apps.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class GlobalClass {

    public static String getPreferenceString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setPreferenceString(Context context, String key, String value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /** Posts key i = value i as a form and returns the response body. Throws when the request fails. */
    public static String postData(String url, String[] keys, String[] values) throws IOException {
        StringBuilder form = new StringBuilder();
        // Keys and values are paired by index, so values must be at least as long as keys, and a
        // null value throws. For example, keys {a, b} with values {1, "x y"} give a=1&b=x+y.
        for (int i = 0; i < keys.length; i++)
            form.append(i > 0 ? "&" : "").append(URLEncoder.encode(keys[i], "UTF-8")).append('=').append(URLEncoder.encode(values[i], "UTF-8"));

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        OutputStream output = connection.getOutputStream();
        output.write(form.toString().getBytes("UTF-8"));
        output.close();
        // The \A delimiter matches only at the start of input, so next() returns the whole body.
        // An empty body throws NoSuchElementException, and an error status makes getInputStream
        // throw IOException.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
