/*
 * One tree node from the process asset: the listener evaluates it, and its verdict selects
 * trueOption or falseOption to follow.
 */
package com.dorterel.app.service.notification.treewalker.twig;

import com.google.gson.annotations.SerializedName;

public class WTTwig {

    @SerializedName("idx")
    public int idx;

    @SerializedName("check")
    public String check;

    @SerializedName("satellite")
    public String satellite;

    @SerializedName("trueOption")
    public WTTwigOption trueOption;

    @SerializedName("falseOption")
    public WTTwigOption falseOption;
}
