/*
 * Delegates JSON writing and reading to the held Gson instance; i() takes a reflective Type, so
 * generic targets such as lists keep their element type.
 */
package ua;

import java.lang.reflect.Type;

import com.google.gson.Gson;

/**
 * Wraps com.google.gson.Gson (final): r(object) = toJson, i(json, type) = fromJson.
 */
public final class f_2 {
    public final Gson real;

    public f_2(Gson real) {
        this.real = real;
    }

    public String r(Object src) {
        return real.toJson(src);
    }

    public <T> T i(String json, Type typeOfT) {
        return real.fromJson(json, typeOfT);
    }
}
