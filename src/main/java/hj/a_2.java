/*
 * Builds a Retrofit Gson converter factory from the Gson instance held in ua.f_2's real field.
 */
package hj;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit2.converter.gson.GsonConverterFactory: static f(gson) = create.
 */
public final class a_2 {
    private a_2() {
    }

    public static GsonConverterFactory f(ua.f_2 gson) {
        return GsonConverterFactory.create(gson.real);
    }
}
