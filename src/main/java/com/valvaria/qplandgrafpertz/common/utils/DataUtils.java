/*
 * Builds the client-description JSON sent with requests, and makes deep copies of lists through
 * Java serialization.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data helpers: the client description sent with requests, and deep copies of lists.
 */
public class DataUtils {

    /**
     * The client description (JSON): platform, system version, device model and app version.
     */
    public static String geCommInfos(Context context, String packageName) {
        JSONObject json = new JSONObject();
        try {
            json.put("os", "android");
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
            json.put("brand", Build.BRAND);
            json.put("package", packageName);
            // AppInfo gives an empty version when the package is not installed, so the version
            // field is always present.
            json.put("version", AppInfo.getAppVersionName(context, packageName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * A copy of the list with copies of its (Serializable) items, so changing one list's items
     * leaves the other's alone.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        // A null list gives null rather than an empty copy.
        if (src == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            // Wrapping the list in an ArrayList means only the items need to be Serializable, not
            // the list type passed in. The copy returned is always an ArrayList.
            out.writeObject(new ArrayList<>(src));
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            List<T> dest = (List<T>) in.readObject();
            in.close();
            return dest;
        } catch (IOException | ClassNotFoundException e) {
            // An item that is not Serializable makes writeObject throw NotSerializableException,
            // which is an IOException, so it surfaces here as an IllegalArgumentException.
            throw new IllegalArgumentException("list items must be Serializable", e);
        }
    }
}
