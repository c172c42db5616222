/*
 * Orders GridValue.UserValue elements in ascending order of their user's role order value.
 */
package com.dorterel.app.live.ui.bucket;

import app.contentgrid.GridValue;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RoleOrderComparator<T> implements Comparator<T> {


    @Override
    public final int compare(T t, T t2) {
        // Any element that is not a UserValue throws ClassCastException.
        return ComparisonsKt.compareValues(((GridValue.UserValue)t).getUser().getRole().getOrder(), ((GridValue.UserValue)t2).getUser().getRole().getOrder());
    }
}
