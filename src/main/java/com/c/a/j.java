package com.c.a;

import com.google.gson.Gson;

/** com.google.gson.Gson in the older shrink (Gson is final, so this wraps one): a = fromJson. */
public final class j {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
