/*
 * Describes each column of the TRANSFER table as a greenDAO Property, giving its ordinal, Java
 * type, field name, primary-key flag and column name, for use in query conditions and column
 * references. The ordinals 0 to 25 must stay in step with three other places in TransferDao: the
 * column order in createTable, the statement parameter positions in bindValues (ordinal plus one)
 * and the cursor offsets in both readEntity methods.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Transfer.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class TransferDao$Properties {
        /**
         * Only this property has the primary-key flag set to true, and it maps to the _id column
         * that createTable declares INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Progress and State are Short in Java but stored as INTEGER columns; bindValues widens
         * them to long and readEntity narrows them back with getShort.
         */
        public final static Property Progress = new Property(1, Short.class, "progress", false, "PROGRESS");
        public final static Property State = new Property(2, Short.class, "state", false, "STATE");
        public final static Property FileIndex = new Property(3, Long.class, "fileIndex", false, "FILE_INDEX");
        public final static Property TransferType = new Property(4, Long.class, "transferType", false, "TRANSFER_TYPE");
        public final static Property Size = new Property(5, Long.class, "size", false, "SIZE");
        public final static Property Channel = new Property(6, String.class, "channel", false, "CHANNEL");
        public final static Property From = new Property(7, String.class, "from", false, "FROM");
        public final static Property Message = new Property(8, String.class, "message", false, "MESSAGE");
        public final static Property PublicIdentifier = new Property(9, String.class, "publicIdentifier", false, "PUBLIC_IDENTIFIER");
        public final static Property TransferId = new Property(10, String.class, "transferId", false, "TRANSFER_ID");
        /**
         * Stored as INTEGER: bindValues writes 1 for true and 0 for false, and readEntity turns
         * any nonzero value back into true.
         */
        public final static Property SentToServer = new Property(11, Boolean.class, "sentToServer", false, "SENT_TO_SERVER");
        /**
         * Both dates are stored as INTEGER milliseconds taken from Date.getTime() and rebuilt with
         * new Date(long).
         */
        public final static Property EndDate = new Property(12, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property StartDate = new Property(13, java.util.Date.class, "startDate", false, "START_DATE");
        /**
         * The Long properties ending in Id from here on hold row ids of other tables; of these,
         * only AddressBookId, AssetLibraryId and MetaInfoId are followed by the joins in
         * TransferDao's deep select.
         */
        public final static Property AddressBookId = new Property(14, Long.class, "addressBookId", false, "ADDRESS_BOOK_ID");
        public final static Property AssetLibraryId = new Property(15, Long.class, "assetLibraryId", false, "ASSET_LIBRARY_ID");
        public final static Property FilesId = new Property(16, Long.class, "filesId", false, "FILES_ID");
        public final static Property MetaInfoId = new Property(17, Long.class, "metaInfoId", false, "META_INFO_ID");
        public final static Property NetworkStatusId = new Property(18, Long.class, "networkStatusId", false, "NETWORK_STATUS_ID");
        public final static Property NotificationHistoryId = new Property(19, Long.class, "notificationHistoryId", false, "NOTIFICATION_HISTORY_ID");
        public final static Property UserBehaviorAchievementId = new Property(20, Long.class, "userBehaviorAchievementId", false, "USER_BEHAVIOR_ACHIEVEMENT_ID");
        public final static Property UserBehaviorNavigationId = new Property(21, Long.class, "userBehaviorNavigationId", false, "USER_BEHAVIOR_NAVIGATION_ID");
        public final static Property UserBehaviorPrimitiveEventId = new Property(22, Long.class, "userBehaviorPrimitiveEventId", false, "USER_BEHAVIOR_PRIMITIVE_EVENT_ID");
        public final static Property UserBehaviorRatingId = new Property(23, Long.class, "userBehaviorRatingId", false, "USER_BEHAVIOR_RATING_ID");
        public final static Property UserBehaviorSelectionId = new Property(24, Long.class, "userBehaviorSelectionId", false, "USER_BEHAVIOR_SELECTION_ID");
        /**
         * This property has the highest ordinal, 25, so a Transfer row has 26 columns, which is
         * also the offset where the joined columns begin in a deep-select row.
         */
        public final static Property UserBehaviorUploadProgressId = new Property(25, Long.class, "userBehaviorUploadProgressId", false, "USER_BEHAVIOR_UPLOAD_PROGRESS_ID");
    }
