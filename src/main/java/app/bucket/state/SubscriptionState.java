/*
 * Represents subscription states as variants of one field-free abstract base, built the same way
 * as the other state families in this package. Every variant calls the public marker constructor
 * with null, keeps its arguments in final fields and defines equals, hashCode and toString over
 * them. Object arguments pass through l_2.f with their names before being stored. Error and
 * PurchaseError carry a PurchasesErrorCode from RevenueCat, Offers carries a list of Offer values,
 * and Purchased carries the subscriber and product identifiers. The two loading variants carry
 * only a flag.
 */
package app.bucket.state;

import com.revenuecat.purchases.PurchasesErrorCode;
import com.dorterel.app.domain.model.subscription.Offer;

import java.util.List;

import ah.g_2;
import ah.l_2;

public abstract class SubscriptionState {
    private SubscriptionState() {
    }

    public SubscriptionState(g_2 marker) {
        this();
    }

    /**
     * Failure carrying only an error code, unlike PurchaseError, which also records the product
     * and whether the user cancelled.
     */
    public static final class Error extends SubscriptionState {
        private final PurchasesErrorCode errorCode;

        public final PurchasesErrorCode getErrorCode() {
            return this.errorCode;
        }

        public Error(PurchasesErrorCode errorCode) {
            super((g_2) null);
            l_2.f(errorCode, "errorCode");
            this.errorCode = errorCode;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            // errorCode is compared with == by reference rather than through l_2.b.
            // PurchasesErrorCode values are enum constants, so equal codes are the same object.
            return this.errorCode == ((Error) object).errorCode;
        }

        public int hashCode() {
            return this.errorCode.hashCode();
        }

        public String toString() {
            return "Error(errorCode=" + this.errorCode + ")";
        }
    }

    /**
     * Loading and LoadingOffers hold the same single flag but are separate classes. Loading(true)
     * never equals LoadingOffers(true), even though both hash to 1.
     */
    public static final class Loading extends SubscriptionState {
        private final boolean loading;

        public final boolean getLoading() {
            return this.loading;
        }

        public Loading(boolean loading) {
            super((g_2) null);
            this.loading = loading;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Loading)) {
                return false;
            }
            return this.loading == ((Loading) object).loading;
        }

        public int hashCode() {
            // Gives 1 for true and 0 for false.
            int hash = this.loading ? 1 : 0;
            if (hash != 0) {
                return 1;
            }
            return hash;
        }

        public String toString() {
            return "Loading(loading=" + this.loading + ")";
        }
    }

    public static final class LoadingOffers extends SubscriptionState {
        private final boolean loading;

        public final boolean getLoading() {
            return this.loading;
        }

        public LoadingOffers(boolean loading) {
            super((g_2) null);
            this.loading = loading;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof LoadingOffers)) {
                return false;
            }
            return this.loading == ((LoadingOffers) object).loading;
        }

        public int hashCode() {
            // Gives 1 for true and 0 for false, exactly as in Loading.
            int hash = this.loading ? 1 : 0;
            if (hash != 0) {
                return 1;
            }
            return hash;
        }

        public String toString() {
            return "LoadingOffers(loading=" + this.loading + ")";
        }
    }

    public static final class Offers extends SubscriptionState {
        private final List<Offer> offersList;

        public final List<Offer> getOffersList() {
            return this.offersList;
        }

        /**
         * The list is stored as passed in, so later changes by the caller show up through
         * getOffersList, equals and hashCode.
         */
        public Offers(List<Offer> offersList) {
            super((g_2) null);
            l_2.f(offersList, "offersList");
            this.offersList = offersList;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Offers)) {
                return false;
            }
            if (!l_2.b((Object) this.offersList, (Object) ((Offers) object).offersList)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.offersList.hashCode();
        }

        public String toString() {
            return "Offers(offersList=" + this.offersList + ")";
        }
    }

    /**
     * Failed purchase, recording the error code, the product it concerned, and whether the user
     * cancelled. The cancel flag is the first constructor argument.
     */
    public static final class PurchaseError extends SubscriptionState {
        private final PurchasesErrorCode errorCode;
        private final boolean isCancelledByUser;
        private final String productId;

        public final PurchasesErrorCode getErrorCode() {
            return this.errorCode;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final boolean isCancelledByUser() {
            return this.isCancelledByUser;
        }

        public PurchaseError(boolean isCancelledByUser, PurchasesErrorCode errorCode, String productId) {
            super((g_2) null);
            l_2.f(errorCode, "errorCode");
            l_2.f(productId, "productId");
            this.isCancelledByUser = isCancelledByUser;
            this.errorCode = errorCode;
            this.productId = productId;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PurchaseError)) {
                return false;
            }
            PurchaseError purchaseError = (PurchaseError) object;
            // Checks the cancel flag first, then the error code by reference, and compares the
            // product id strings only when both of those match.
            if (this.isCancelledByUser != purchaseError.isCancelledByUser) {
                return false;
            }
            if (this.errorCode != purchaseError.errorCode) {
                return false;
            }
            if (!l_2.b((Object) this.productId, (Object) purchaseError.productId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int cancelled = this.isCancelledByUser ? 1 : 0;
            if (cancelled != 0) {
                cancelled = 1;
            }
            // cancelled is 1 or 0 and is then folded with multiplier 31. For example, cancelled
            // true, code hash 7 and product hash 11 give (1 * 31 + 7) * 31 + 11 = 1189.
            return (((cancelled * 31) + this.errorCode.hashCode()) * 31) + this.productId.hashCode();
        }

        public String toString() {
            boolean isCancelledByUser = this.isCancelledByUser;
            PurchasesErrorCode errorCode = this.errorCode;
            String productId = this.productId;
            return "PurchaseError(isCancelledByUser=" + isCancelledByUser + ", errorCode=" + errorCode + ", productId=" + productId + ")";
        }
    }

    /**
     * Successful purchase identified by subscriber and product. Both arguments are Strings, so
     * swapping them still compiles. The constructor takes subscriberId first.
     */
    public static final class Purchased extends SubscriptionState {
        private final String productId;
        private final String subscriberId;

        public final String getProductId() {
            return this.productId;
        }

        public final String getSubscriberId() {
            return this.subscriberId;
        }

        public Purchased(String subscriberId, String productId) {
            super((g_2) null);
            l_2.f(subscriberId, "subscriberId");
            l_2.f(productId, "productId");
            this.subscriberId = subscriberId;
            this.productId = productId;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Purchased)) {
                return false;
            }
            Purchased purchased = (Purchased) object;
            if (!l_2.b((Object) this.subscriberId, (Object) purchased.subscriberId)) {
                return false;
            }
            if (!l_2.b((Object) this.productId, (Object) purchased.productId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computes subscriber * 31 + product; for example, hashes 2 and 3 give 65, while the
            // swapped pair gives 95.
            return (this.subscriberId.hashCode() * 31) + this.productId.hashCode();
        }

        public String toString() {
            String subscriberId = this.subscriberId;
            String productId = this.productId;
            return "Purchased(subscriberId=" + subscriberId + ", productId=" + productId + ")";
        }
    }
}
