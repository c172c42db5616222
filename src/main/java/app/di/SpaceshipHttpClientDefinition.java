/*
 * Uses the same builder chain as MainApiHttpClientDefinition: an a0_2 client under its own
 * qualifier, a base URL resolved through BackendUrls.resolve, and a converter from the f_2
 * instance qualified customDateGson, built with d(). Only the client qualifier and the URL differ
 * from that definition.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import gj.t_2;

import ph.a0_2;

import ua.f_2;

import zg.p_2;

// Builds the Retrofit instance from the named OkHttp client and Gson.
final class SpaceshipHttpClientDefinition extends m_2<t_2> implements p_2<aj.a_2, xi.a_2, t_2> {
    public static final SpaceshipHttpClientDefinition INSTANCE = new SpaceshipHttpClientDefinition();

    SpaceshipHttpClientDefinition() {
        super(2);
    }

    @Override
    public final t_2 invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$single");
        l_2.f(parameters, "it");
        t_2 retrofit = new t_2.b_2().f((a0_2) scope.g(s_2.b(a0_2.class), yi.b_2.b("okHttpSpaceship"), null)).b(BackendUrls.resolve("https://api.spaceship.example/")).a(hj.a_2.f((f_2) scope.g(s_2.b(f_2.class), yi.b_2.b("customDateGson"), null))).d();
        l_2.e(retrofit, "Builder()\n            .c…))))\n            .build()");
        return retrofit;
    }
}
