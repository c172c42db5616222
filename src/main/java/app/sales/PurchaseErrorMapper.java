/*
 * Maps a purchase error code to the message the sales screen shows. A Popup with a title and a
 * body covers store, in-progress, already-owned and not-allowed errors. A Generic single message
 * covers offline, invalid-receipt and all other codes. The Cancelled singleton is returned when
 * the user cancelled the purchase.
 */
package app.sales;

import com.revenuecat.purchases.PurchasesErrorCode;
import com.dorterel.app.live.R;

public final class PurchaseErrorMapper {
    public final UiMessage toUiMessage(PurchasesErrorCode purchasesErrorCode) {
        // A null code makes the enum switch throw NullPointerException.
        switch (purchasesErrorCode) {
            case NetworkError:
                return new UiMessage.Generic(R.string.error_you_are_offline_message);
            case StoreProblemError:
                return new UiMessage.Popup(R.string.purchase_store_error_title, R.string.purchase_store_error_message);
            case OperationAlreadyInProgressError:
                return new UiMessage.Popup(R.string.purchase_ongoing_error_title, R.string.purchase_ongoing_error_message);
            case PurchaseCancelledError:
                return UiMessage.Cancelled.INSTANCE;
            // Both codes mean the purchase is already owned, so they share one popup.
            case ProductAlreadyPurchasedError:
            case ReceiptAlreadyInUseError:
                return new UiMessage.Popup(R.string.purchase_already_owned_error_title, R.string.purchase_already_owned_error_message);
            case InvalidReceiptError:
                return new UiMessage.Generic(R.string.purchase_failure_generic_error);
            case PurchaseNotAllowedError:
                return new UiMessage.Popup(R.string.purchase_not_allowed_error_title, R.string.purchase_not_allowed_error_message);
            // Any code not listed above falls through to the generic purchase message.
            default:
                return new UiMessage.Generic(R.string.purchase_generic_error_message);
        }
    }
}
