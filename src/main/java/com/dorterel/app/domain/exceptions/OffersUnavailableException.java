package com.dorterel.app.domain.exceptions;

import com.revenuecat.purchases.PurchasesErrorCode;

/**
 * The offers could not be loaded; errorCode tells why.
 */
public final class OffersUnavailableException extends Exception {
    private final PurchasesErrorCode errorCode;

    public OffersUnavailableException(PurchasesErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public final PurchasesErrorCode getErrorCode() {
        return this.errorCode;
    }
}
