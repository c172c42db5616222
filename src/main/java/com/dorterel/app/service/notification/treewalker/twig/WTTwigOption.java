/*
 * Describes where a twig's branch leads; the walker follows next normally and nextAtRepeatMax when
 * the listener answers false for a repeat-limited notification.
 */
package com.dorterel.app.service.notification.treewalker.twig;

import com.google.gson.annotations.SerializedName;

public class WTTwigOption {

    @SerializedName("notification")
    public int notification;

    @SerializedName("next")
    public int next;

    @SerializedName("maxRepeatInDays")
    public int maxRepeatInDays;

    @SerializedName("nextAtRepeatMax")
    public int nextAtRepeatMax;
}
