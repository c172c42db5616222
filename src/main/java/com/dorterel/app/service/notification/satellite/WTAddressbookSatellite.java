/*
 * Address and message checks on the current transfer. Each loads the transfer with
 * Transfer.currentTransfer and wraps a boolean in a new WTEvaluationResult for the evaluator.
 * Emptiness checks use TextUtils.isEmpty and treat a null recipient list as empty. Correctness
 * checks use isValidEmailAddress, which applies Android's Patterns.EMAIL_ADDRESS only to non-empty
 * strings.
 */
package com.dorterel.app.service.notification.satellite;

import android.text.TextUtils;
import android.util.Patterns;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.Recipient;
import com.dorterel.app.model.dao.Transfer;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

import java.util.List;

public class WTAddressbookSatellite extends WTSatellite {

    public WTEvaluationResult isToAndFromEmpty() {
        // check if addressbook (from and to) is empty
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        List<Recipient> recipientList = transfer.getRecipientList();
        // True only when both sides are missing. For example, no recipients but a sender address
        // that is set gives false.
        boolean flag = ( (recipientList == null || recipientList.isEmpty()) &&
                TextUtils.isEmpty(transfer.getFrom()));
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isToAndFromIncorrect() {
        // check if to and from addresses are filled in correctly
        boolean flag = false;
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // The recipient list is iterated directly, so unlike isToEmpty this needs a non-null list.
        // An empty list leaves flag false.
        for (Recipient recipient : transfer.getRecipientList()) {
            // Flags only when a recipient and the sender are both invalid. With a valid sender no
            // recipient can set flag. With an invalid sender, the first invalid recipient sets it.
            if (!isValidEmailAddress(recipient.getEmail()) && !isValidEmailAddress(transfer.getFrom())) {
                flag = true;
                break;
            }
        }
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isFromEmpty() {
        // check if addressbook from is empty
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        boolean flag = TextUtils.isEmpty(transfer.getFrom());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isFromIncorrect() {
        // check if from is filled in correctly
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // An empty or null sender counts as incorrect, because isValidEmailAddress returns false
        // for it. So this is true whenever isFromEmpty is true.
        boolean flag = !isValidEmailAddress(transfer.getFrom());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isToEmpty() {
        // check if addressbook is empty
        List<Recipient> recipientList = Transfer.currentTransfer(WTDataBase.context()).getRecipientList();
        boolean flag = (recipientList == null || recipientList.isEmpty());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isToIncorrect() {
        // check if to address is filled in correctly
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        boolean flag = false;
        for (Recipient recipient : transfer.getRecipientList()) {
            // Stops at the first invalid recipient. An empty list leaves flag false, and a null
            // list throws.
            if (!isValidEmailAddress(recipient.getEmail())) {
                flag = true;
                break;
            }
        }
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isMessageAvailable() {
        // check if user left a message or not
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        // The result is true when the message is null or empty, that is, when no message was left.
        boolean flag = TextUtils.isEmpty(transfer.getMessage());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    // MARK: - helper properties

    public boolean isValidEmailAddress(String email) {
        boolean flag = false;

        // Null and empty strings skip the pattern and return false.
        if (!TextUtils.isEmpty(email)) {
            flag = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        return flag;
    }
}
