/*
 * Puts a User-Agent header of "Horse " followed by buildInfo.getName() on every request and sends
 * it through chain.b; a name of "1.0" gives "Horse 1.0".
 */
package app.auth.http;

import kotlin.jvm.internal.Intrinsics;

import app.contracts.BucketSummary;

import ph.e0_2;
import ph.x_2;

public final class UserAgentInterceptor implements x_2 {
    private final BucketSummary buildInfo;

    public UserAgentInterceptor(BucketSummary buildInfo) {
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        this.buildInfo = buildInfo;
    }

    @Override
    public e0_2 a(x_2.a_2 chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.b(chain.c().h().a("User-Agent", Intrinsics.stringPlus("Horse ", this.buildInfo.getName())).b());
    }
}
