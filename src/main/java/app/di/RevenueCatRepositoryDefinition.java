/*
 * Returns the BillingRepository as the purchase repository class imported from
 * app.bucket.repository. Its constructor gets the setup object first and the API object second,
 * each from scope.g by class key with no qualifier. The label reads $this$factory.
 */
package app.di;

import ah.l_2;
import ah.m_2;
import ah.s_2;

import app.bucket.repository.RevenueCatPurchaseRepository;
import app.repository.BillingRepository;
import app.revenuecat.RevenueCatSetup;

import com.dorterel.app.data.net.api.RevenueCatApi;

import zg.p_2;

final class RevenueCatRepositoryDefinition extends m_2<BillingRepository> implements p_2<aj.a_2, xi.a_2, BillingRepository> {
    public static final RevenueCatRepositoryDefinition INSTANCE = new RevenueCatRepositoryDefinition();

    RevenueCatRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BillingRepository invoke(aj.a_2 scope, xi.a_2 parameters) {
        l_2.f(scope, "$this$factory");
        l_2.f(parameters, "it");
        return new RevenueCatPurchaseRepository((RevenueCatSetup) scope.g(s_2.b(RevenueCatSetup.class), null, null), (RevenueCatApi) scope.g(s_2.b(RevenueCatApi.class), null, null));
    }
}
