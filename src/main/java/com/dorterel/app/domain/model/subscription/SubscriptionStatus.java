/*
 * Represents a subscription state as one of four singleton subclasses, each fixing a lowercase
 * string in value, such as "notice_period" for NoticePeriod. Every subclass has a private
 * constructor and a single INSTANCE, so a status can be told apart by identity as well as by
 * getValue.
 */
package com.dorterel.app.domain.model.subscription;

import ah.DefaultConstructorMarker;

public abstract class SubscriptionStatus {
   private final String value;

   private SubscriptionStatus(String value) {
      this.value = value;
   }

   /**
    * The marker argument is unused, and every subclass passes null. This constructor's only job is
    * to forward the string to the private constructor.
    */
   public SubscriptionStatus(String value, DefaultConstructorMarker marker) {
      this(value);
   }

   public final String getValue() {
      return this.value;
   }

   public static final class Active extends SubscriptionStatus {
      public static final SubscriptionStatus.Active INSTANCE = new SubscriptionStatus.Active();

      private Active() {
         super("active", (DefaultConstructorMarker)null);
      }
   }

   public static final class Canceled extends SubscriptionStatus {
      public static final SubscriptionStatus.Canceled INSTANCE = new SubscriptionStatus.Canceled();

      private Canceled() {
         super("canceled", (DefaultConstructorMarker)null);
      }
   }

   public static final class NoticePeriod extends SubscriptionStatus {
      public static final SubscriptionStatus.NoticePeriod INSTANCE = new SubscriptionStatus.NoticePeriod();

      private NoticePeriod() {
         super("notice_period", (DefaultConstructorMarker)null);
      }
   }

   public static final class Pending extends SubscriptionStatus {
      public static final SubscriptionStatus.Pending INSTANCE = new SubscriptionStatus.Pending();

      private Pending() {
         super("pending", (DefaultConstructorMarker)null);
      }
   }
}
