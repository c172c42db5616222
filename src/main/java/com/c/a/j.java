package com.c.a;

import com.google.gson.Gson;

/** com.google.gson.Gson in the older shrink: a = fromJson, handed to ua.f_2, the adapter of the newer shrink. */
public final class j {
    private final ua.f_2 gson = new ua.f_2(new Gson());

    public <T> T a(String json, Class<T> type) {
        return gson.i(json, type);
    }
}
