/*
 * Returns true for any SelectableGridItem instance and false for every other object, including
 * null, since instanceof never holds for null; it is paired with IsContentItemSelected.
 */
package contentlist;

import ah.m_2;

import app.contentgrid.SelectableGridItem;

import zg.l_2;

/**
 * Keeps SelectableGridItem rows, whatever their status, for selectedContentItems.
 */
public final class IsContentItem extends m_2<Boolean> implements l_2<Object, Boolean> {
   public static final IsContentItem INSTANCE = new IsContentItem();

   public IsContentItem() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object it) {
      return it instanceof SelectableGridItem;
   }
}
