package com.dorterel.app.service.notification.treewalker.twig;

import com.c.a.a.b_2;

/**
 * One decision node. The walker hands it whole to onResult and follows the chosen option.
 */
public class WTTwig {

    @b_2(a = "idx")
    public int idx;

    @b_2(a = "check")
    public String check;

    @b_2(a = "satellite")
    public String satellite;

    @b_2(a = "trueOption")
    public WTTwigOption trueOption;

    @b_2(a = "falseOption")
    public WTTwigOption falseOption;
}
