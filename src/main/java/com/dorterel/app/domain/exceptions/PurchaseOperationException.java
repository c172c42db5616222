/*
 * Checked exception that carries a purchase failure. The flag and the RevenueCat error code are
 * set once in the constructor and are only read back through the getters.
 */
package com.dorterel.app.domain.exceptions;

import com.revenuecat.purchases.PurchasesErrorCode;

/**
 * A purchase failed; isUserInitiated is true when the user cancelled it.
 */
public final class PurchaseOperationException extends Exception {
    private final boolean isUserInitiated;
    private final PurchasesErrorCode purchaseError;

    /**
     * No message or cause goes to Exception, so getMessage returns null and the two fields hold
     * all the detail.
     */
    public PurchaseOperationException(boolean isUserInitiated, PurchasesErrorCode purchaseError) {
        this.isUserInitiated = isUserInitiated;
        this.purchaseError = purchaseError;
    }

    public final boolean isUserInitiated() {
        return this.isUserInitiated;
    }

    public final PurchasesErrorCode getPurchaseError() {
        return this.purchaseError;
    }
}
