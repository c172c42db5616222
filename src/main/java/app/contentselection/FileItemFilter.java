/*
 * Single shared predicate that returns true only for `BucketContentItemModel` objects;
 * `canMoveItems` applies it to the selection.
 */
package app.contentselection;

import ah.m_2;

import app.contentgrid.BucketContentItemModel;

import zg.l_2;

public final class FileItemFilter extends m_2<Boolean> implements l_2<Object, Boolean> {
    public static final FileItemFilter instance = new FileItemFilter();

    public FileItemFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        return obj instanceof BucketContentItemModel;
    }
}
