/*
 * Listener's verdict on one twig, with optional replacement notification text.
 */
package com.dorterel.app.service.notification.satellite.result;

public class WTEvaluationResult {
    public boolean result;
    public String forceText;
}
