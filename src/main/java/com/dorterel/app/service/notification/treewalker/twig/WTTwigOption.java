package com.dorterel.app.service.notification.treewalker.twig;

import com.c.a.a.b_2;

/**
 * Zero or less means none: no notification, no next twig and no repeat limit.
 */
public class WTTwigOption {

    @b_2(a = "notification")
    public int notification;

    @b_2(a = "next")
    public int next;

    @b_2(a = "maxRepeatInDays")
    public int maxRepeatInDays;

    @b_2(a = "nextAtRepeatMax")
    public int nextAtRepeatMax;
}
