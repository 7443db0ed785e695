package com.belmedor.library.util.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's key-value store, kept in the app's private storage. Every value is stored as text
 * (objects as Base64 of their serialized form), so a value may be read back through any of the
 * typed getters that can parse it.
 */
public class CacheUtils {

    /** What getInt and getAsInt return for a key that holds no number. */
    public static final int NO_INT = -100;
    private static final String OBJECT_PREFIX = "obj:";

    private final SharedPreferences sp;

    private CacheUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("CacheUtils", Context.MODE_PRIVATE);
    }

    public static CacheUtils get(Context context) {
        return new CacheUtils(context);
    }

    public static CacheUtils getInstance(Context context) {
        return get(context);
    }

    public void put(String key, String value) {
        if (value == null) {
            remove(key);
        } else {
            sp.edit().putString(key, value).apply();
        }
    }

    /** Numbers and booleans are kept as their text; other objects are serialized. */
    public void put(String key, Serializable value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            put(key, value == null ? null : String.valueOf(value));
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            put(key, OBJECT_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalArgumentException("Value for key " + key + " cannot be serialized", e);
        }
    }

    /** The stored text, or "" when the key holds nothing. */
    public String getAsString(String key) {
        return sp.getString(key, "");
    }

    public String get(String key) {
        return getAsString(key);
    }

    public String getString(String key) {
        return getAsString(key);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }

    public void putObject(String key, Serializable value) {
        put(key, value);
    }

    /** The stored number, or NO_INT when the key holds none. */
    public int getAsInt(String key) {
        try {
            return (int) Double.parseDouble(getAsString(key).trim());
        } catch (NumberFormatException e) {
            return NO_INT;
        }
    }

    public int getInt(String key) {
        return getAsInt(key);
    }

    /** The stored number, or 0 when the key holds none. */
    public float getAsFloat(String key) {
        try {
            return Float.parseFloat(getAsString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True only for a stored "true". */
    public boolean getAsBoolean(String key) {
        return Boolean.parseBoolean(getAsString(key).trim());
    }

    public boolean getBoolean(String key) {
        return getAsBoolean(key);
    }

    /** The stored object, or null when the key holds none. */
    public Object getAsObject(String key) {
        String value = getAsString(key);
        if (!value.startsWith(OBJECT_PREFIX)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(value.substring(OBJECT_PREFIX.length()), Base64.NO_WRAP);
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getObject(String key) {
        return getAsObject(key);
    }

    public boolean remove(String key) {
        sp.edit().remove(key).apply();
        return true;
    }
}
