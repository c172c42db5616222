package com.dorterel.app.model.dao;

import a.a.a.d.j;
import a.a.a.d_2;

import android.content.Context;

import com.dorterel.app.util.AppBootstrap;

import java.util.Date;
import java.util.List;

/**
 * Persisted row for one transfer. Each to-one link is kept three ways: the foreign-key id field, a
 * cached object, and a __resolvedKey that records which id that object was loaded for. To-many
 * lists are queried on first access and then cached until their reset method clears them.
 */
public class Transfer {

    /**
     * These values are what the state column stores. completedTransfersCount matches against
     * StateCompleted, so changing a value changes how rows that are already persisted are read.
     */
    public static short StateActive = 1;
    public static short StatePaused = 2;
    public static short StateCompleted = 3;
    public static short StateCanceled = 4;
    public static short StateError = 5;

    private Long id;
    private Short progress;
    private Short state;
    private Long fileIndex;
    private Long transferType;
    private Long size;
    private String channel;
    private String from;
    private String message;
    private String publicIdentifier;
    private String transferId;

    private Boolean sentToServer;
    
    private java.util.Date endDate;
    private java.util.Date startDate;
    private Long addressBookId;
    private Long assetLibraryId;
    private Long filesId;
    private Long metaInfoId;
    private Long networkStatusId;
    private Long notificationHistoryId;
    private Long userBehaviorAchievementId;
    private Long userBehaviorNavigationId;
    private Long userBehaviorPrimitiveEventId;
    private Long userBehaviorRatingId;
    private Long userBehaviorSelectionId;
    private Long userBehaviorUploadProgressId;

    private AddressBook addressBook;

    private AssetLibrary assetLibrary;

    private MetaInfo metaInfo;

    private List<Error> errorList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient TransferDao myDao;

    private List<File> fileList;

    private List<NetworkStatus> networkStatusList;

    private List<NotificationHistory> notificationHistoryList;

    private List<Recipient> recipientList;

    private List<UserBehaviorAchievement> userBehaviorAchievementList;

    private List<UserBehaviorNavigation> userBehaviorNavigationList;

    private List<UserBehaviorPrimitiveEvent> userBehaviorPrimitiveEventList;

    private List<UserBehaviorRating> userBehaviorRatingList;

    private List<UserBehaviorSelection> userBehaviorSelectionList;

    private List<UserBehaviorUploadProgress> userBehaviorUploadProgressList;

    /**
     * These hold the id each cached to-one object was loaded or set for. A null value means
     * nothing has been resolved yet.
     */
    private Long addressBook__resolvedKey;

    private Long assetLibrary__resolvedKey;

    private Long metaInfo__resolvedKey;

    /**
     * This sets every column field at once. It does not set daoSession, so the entity stays
     * detached until __setDaoSession is called.
     */
    public Transfer(Long id, Short progress, Short state, Long fileIndex,
            Long transferType, Long size, String channel, String from,
            String message, String publicIdentifier, String transferId,
            Boolean sentToServer, java.util.Date endDate,
            java.util.Date startDate, Long addressBookId, Long assetLibraryId,
            Long filesId, Long metaInfoId, Long networkStatusId,
            Long notificationHistoryId, Long userBehaviorAchievementId,
            Long userBehaviorNavigationId, Long userBehaviorPrimitiveEventId,
            Long userBehaviorRatingId, Long userBehaviorSelectionId,
            Long userBehaviorUploadProgressId) {
        this.id = id;
        this.progress = progress;
        this.state = state;
        this.fileIndex = fileIndex;
        this.transferType = transferType;
        this.size = size;
        this.channel = channel;
        this.from = from;
        this.message = message;
        this.publicIdentifier = publicIdentifier;
        this.transferId = transferId;
        this.sentToServer = sentToServer;
        this.endDate = endDate;
        this.startDate = startDate;
        this.addressBookId = addressBookId;
        this.assetLibraryId = assetLibraryId;
        this.filesId = filesId;
        this.metaInfoId = metaInfoId;
        this.networkStatusId = networkStatusId;
        this.notificationHistoryId = notificationHistoryId;
        this.userBehaviorAchievementId = userBehaviorAchievementId;
        this.userBehaviorNavigationId = userBehaviorNavigationId;
        this.userBehaviorPrimitiveEventId = userBehaviorPrimitiveEventId;
        this.userBehaviorRatingId = userBehaviorRatingId;
        this.userBehaviorSelectionId = userBehaviorSelectionId;
        this.userBehaviorUploadProgressId = userBehaviorUploadProgressId;
    }

    /**
     * Every field starts as null, including state, progress and sentToServer. Callers such as
     * startTransfer set only startDate before inserting.
     */
    public Transfer() {
    }

    public Transfer(Long id) {
        this.id = id;
    }

    /**
     * Passing null detaches the entity. myDao is always derived from the session, so the two stay
     * consistent. After a null session, delete(), update(), refresh() and any uncached relation
     * access throw.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTransferDao() : null;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Short getProgress() {
        return this.progress;
    }

    public void setProgress(Short progress) {
        this.progress = progress;
    }

    public Short getState() {
        return this.state;
    }

    public void setState(Short state) {
        this.state = state;
    }

    public Long getFileIndex() {
        return this.fileIndex;
    }

    public void setFileIndex(Long fileIndex) {
        this.fileIndex = fileIndex;
    }

    public Long getTransferType() {
        return this.transferType;
    }

    public void setTransferType(Long transferType) {
        this.transferType = transferType;
    }

    public Long getSize() {
        return this.size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getFrom() {
        return this.from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublicIdentifier() {
        return this.publicIdentifier;
    }

    public void setPublicIdentifier(String publicIdentifier) {
        this.publicIdentifier = publicIdentifier;
    }

    public String getTransferId() {
        return this.transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public Boolean getSentToServer() {
        return this.sentToServer;
    }

    public void setSentToServer(Boolean sentToServer) {
        this.sentToServer = sentToServer;
    }

    public java.util.Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(java.util.Date endDate) {
        this.endDate = endDate;
    }

    public java.util.Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(java.util.Date startDate) {
        this.startDate = startDate;
    }

    public Long getAddressBookId() {
        return this.addressBookId;
    }

    public void setAddressBookId(Long addressBookId) {
        this.addressBookId = addressBookId;
    }

    public Long getAssetLibraryId() {
        return this.assetLibraryId;
    }

    public void setAssetLibraryId(Long assetLibraryId) {
        this.assetLibraryId = assetLibraryId;
    }

    public Long getFilesId() {
        return this.filesId;
    }

    public void setFilesId(Long filesId) {
        this.filesId = filesId;
    }

    public Long getMetaInfoId() {
        return this.metaInfoId;
    }

    public void setMetaInfoId(Long metaInfoId) {
        this.metaInfoId = metaInfoId;
    }

    public Long getNetworkStatusId() {
        return this.networkStatusId;
    }

    public void setNetworkStatusId(Long networkStatusId) {
        this.networkStatusId = networkStatusId;
    }

    public Long getNotificationHistoryId() {
        return this.notificationHistoryId;
    }

    public void setNotificationHistoryId(Long notificationHistoryId) {
        this.notificationHistoryId = notificationHistoryId;
    }

    public Long getUserBehaviorAchievementId() {
        return this.userBehaviorAchievementId;
    }

    public void setUserBehaviorAchievementId(Long userBehaviorAchievementId) {
        this.userBehaviorAchievementId = userBehaviorAchievementId;
    }

    public Long getUserBehaviorNavigationId() {
        return this.userBehaviorNavigationId;
    }

    public void setUserBehaviorNavigationId(Long userBehaviorNavigationId) {
        this.userBehaviorNavigationId = userBehaviorNavigationId;
    }

    public Long getUserBehaviorPrimitiveEventId() {
        return this.userBehaviorPrimitiveEventId;
    }

    public void setUserBehaviorPrimitiveEventId(Long userBehaviorPrimitiveEventId) {
        this.userBehaviorPrimitiveEventId = userBehaviorPrimitiveEventId;
    }

    public Long getUserBehaviorRatingId() {
        return this.userBehaviorRatingId;
    }

    public void setUserBehaviorRatingId(Long userBehaviorRatingId) {
        this.userBehaviorRatingId = userBehaviorRatingId;
    }

    public Long getUserBehaviorSelectionId() {
        return this.userBehaviorSelectionId;
    }

    public void setUserBehaviorSelectionId(Long userBehaviorSelectionId) {
        this.userBehaviorSelectionId = userBehaviorSelectionId;
    }

    public Long getUserBehaviorUploadProgressId() {
        return this.userBehaviorUploadProgressId;
    }

    public void setUserBehaviorUploadProgressId(Long userBehaviorUploadProgressId) {
        this.userBehaviorUploadProgressId = userBehaviorUploadProgressId;
    }

    /** To-one relationship, resolved on first access. */
    public AddressBook getAddressBook() {
        Long __key = this.addressBookId;
        // The cache is valid only while resolvedKey equals the current addressBookId. After
        // setAddressBookId(x), the next call reloads for x. If both values are null, the check
        // fails, so every call goes back to load().
        if (addressBook__resolvedKey == null
                || !addressBook__resolvedKey.equals(__key)) {
            // The attach check runs only on a cache miss. A detached entity can still return an
            // object that was resolved earlier.
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            AddressBookDao targetDao = daoSession.getAddressBookDao();
            // The load runs outside the lock, so two threads can both load. The lock only keeps
            // the object and its resolvedKey updated as a pair, and the last writer wins.
            AddressBook addressBookNew = targetDao.load(__key);
            synchronized (this) {
                addressBook = addressBookNew;
            	addressBook__resolvedKey = __key;
            }
        }
        return addressBook;
    }

    /**
     * The object, the id and the resolvedKey are set together under the lock. A later
     * getAddressBook() then returns this object without a load, as long as its id is unchanged.
     * Passing an object whose getId() is null sets both fields to null, so the next get calls
     * load() again.
     */
    public void setAddressBook(AddressBook addressBook) {
        synchronized (this) {
            this.addressBook = addressBook;
            addressBookId = addressBook == null ? null : addressBook.getId();
            addressBook__resolvedKey = addressBookId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public AssetLibrary getAssetLibrary() {
        Long __key = this.assetLibraryId;
        if (assetLibrary__resolvedKey == null
                || !assetLibrary__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            AssetLibraryDao targetDao = daoSession.getAssetLibraryDao();
            AssetLibrary assetLibraryNew = targetDao.load(__key);
            synchronized (this) {
                assetLibrary = assetLibraryNew;
            	assetLibrary__resolvedKey = __key;
            }
        }
        return assetLibrary;
    }

    public void setAssetLibrary(AssetLibrary assetLibrary) {
        synchronized (this) {
            this.assetLibrary = assetLibrary;
            assetLibraryId = assetLibrary == null ? null
                    : assetLibrary.getId();
            assetLibrary__resolvedKey = assetLibraryId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MetaInfo getMetaInfo() {
        Long __key = this.metaInfoId;
        if (metaInfo__resolvedKey == null
                || !metaInfo__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            MetaInfoDao targetDao = daoSession.getMetaInfoDao();
            MetaInfo metaInfoNew = targetDao.load(__key);
            synchronized (this) {
                metaInfo = metaInfoNew;
            	metaInfo__resolvedKey = __key;
            }
        }
        return metaInfo;
    }

    public void setMetaInfo(MetaInfo metaInfo) {
        synchronized (this) {
            this.metaInfo = metaInfo;
            metaInfoId = metaInfo == null ? null : metaInfo.getId();
            metaInfo__resolvedKey = metaInfoId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Error> getErrorList() {
        // The first check skips the lock when a list is already cached. The query itself runs
        // unlocked, and a detached entity throws only here, on a miss.
        if (errorList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            ErrorDao targetDao = daoSession.getErrorDao();
            // The query is keyed on this entity's id. The result reflects the rows present at the
            // moment of the first call, or of the first call after reset.
            List<Error> errorListNew = targetDao._queryTransfer_ErrorList(id);
            synchronized (this) {
                // This is checked again under the lock so that the first list published stays in
                // place. A concurrent caller's query result is discarded rather than replacing a
                // list that others may already hold.
                if (errorList == null) {
                    errorList = errorListNew;
                }
            }
        }
        return errorList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetErrorList() {
        // This is synchronized on the same monitor as the getters, so a reset cannot interleave
        // with the publish step of a running get.
        errorList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<File> getFileList() {
        if (fileList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            FileDao targetDao = daoSession.getFileDao();
            List<File> fileListNew = targetDao._queryTransfer_FileList(id);
            synchronized (this) {
                if (fileList == null) {
                    fileList = fileListNew;
                }
            }
        }
        return fileList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFileList() {
        fileList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<NetworkStatus> getNetworkStatusList() {
        if (networkStatusList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            NetworkStatusDao targetDao = daoSession.getNetworkStatusDao();
            List<NetworkStatus> networkStatusListNew = targetDao
                    ._queryTransfer_NetworkStatusList(id);
            synchronized (this) {
                if (networkStatusList == null) {
                    networkStatusList = networkStatusListNew;
                }
            }
        }
        return networkStatusList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetNetworkStatusList() {
        networkStatusList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<NotificationHistory> getNotificationHistoryList() {
        if (notificationHistoryList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            NotificationHistoryDao targetDao = daoSession
                    .getNotificationHistoryDao();
            List<NotificationHistory> notificationHistoryListNew = targetDao
                    ._queryTransfer_NotificationHistoryList(id);
            synchronized (this) {
                if (notificationHistoryList == null) {
                    notificationHistoryList = notificationHistoryListNew;
                }
            }
        }
        return notificationHistoryList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetNotificationHistoryList() {
        notificationHistoryList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Recipient> getRecipientList() {
        if (recipientList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            RecipientDao targetDao = daoSession.getRecipientDao();
            List<Recipient> recipientListNew = targetDao
                    ._queryTransfer_RecipientList(id);
            synchronized (this) {
                if (recipientList == null) {
                    recipientList = recipientListNew;
                }
            }
        }
        return recipientList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRecipientList() {
        recipientList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorAchievement> getUserBehaviorAchievementList() {
        if (userBehaviorAchievementList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorAchievementDao targetDao = daoSession
                    .getUserBehaviorAchievementDao();
            List<UserBehaviorAchievement> userBehaviorAchievementListNew = targetDao
                    ._queryTransfer_UserBehaviorAchievementList(id);
            synchronized (this) {
                if (userBehaviorAchievementList == null) {
                    userBehaviorAchievementList = userBehaviorAchievementListNew;
                }
            }
        }
        return userBehaviorAchievementList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorAchievementList() {
        userBehaviorAchievementList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorNavigation> getUserBehaviorNavigationList() {
        if (userBehaviorNavigationList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorNavigationDao targetDao = daoSession
                    .getUserBehaviorNavigationDao();
            List<UserBehaviorNavigation> userBehaviorNavigationListNew = targetDao
                    ._queryTransfer_UserBehaviorNavigationList(id);
            synchronized (this) {
                if (userBehaviorNavigationList == null) {
                    userBehaviorNavigationList = userBehaviorNavigationListNew;
                }
            }
        }
        return userBehaviorNavigationList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorNavigationList() {
        userBehaviorNavigationList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorPrimitiveEvent> getUserBehaviorPrimitiveEventList() {
        if (userBehaviorPrimitiveEventList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorPrimitiveEventDao targetDao = daoSession
                    .getUserBehaviorPrimitiveEventDao();
            List<UserBehaviorPrimitiveEvent> userBehaviorPrimitiveEventListNew = targetDao
                    ._queryTransfer_UserBehaviorPrimitiveEventList(id);
            synchronized (this) {
                if (userBehaviorPrimitiveEventList == null) {
                    userBehaviorPrimitiveEventList = userBehaviorPrimitiveEventListNew;
                }
            }
        }
        return userBehaviorPrimitiveEventList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorPrimitiveEventList() {
        userBehaviorPrimitiveEventList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorRating> getUserBehaviorRatingList() {
        if (userBehaviorRatingList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorRatingDao targetDao = daoSession
                    .getUserBehaviorRatingDao();
            List<UserBehaviorRating> userBehaviorRatingListNew = targetDao
                    ._queryTransfer_UserBehaviorRatingList(id);
            synchronized (this) {
                if (userBehaviorRatingList == null) {
                    userBehaviorRatingList = userBehaviorRatingListNew;
                }
            }
        }
        return userBehaviorRatingList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorRatingList() {
        userBehaviorRatingList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorSelection> getUserBehaviorSelectionList() {
        if (userBehaviorSelectionList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorSelectionDao targetDao = daoSession
                    .getUserBehaviorSelectionDao();
            List<UserBehaviorSelection> userBehaviorSelectionListNew = targetDao
                    ._queryTransfer_UserBehaviorSelectionList(id);
            synchronized (this) {
                if (userBehaviorSelectionList == null) {
                    userBehaviorSelectionList = userBehaviorSelectionListNew;
                }
            }
        }
        return userBehaviorSelectionList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorSelectionList() {
        userBehaviorSelectionList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<UserBehaviorUploadProgress> getUserBehaviorUploadProgressList() {
        if (userBehaviorUploadProgressList == null) {
            if (daoSession == null) {
                throw new d_2("Entity is detached from DAO context");
            }
            UserBehaviorUploadProgressDao targetDao = daoSession
                    .getUserBehaviorUploadProgressDao();
            List<UserBehaviorUploadProgress> userBehaviorUploadProgressListNew = targetDao
                    ._queryTransfer_UserBehaviorUploadProgressList(id);
            synchronized (this) {
                if (userBehaviorUploadProgressList == null) {
                    userBehaviorUploadProgressList = userBehaviorUploadProgressListNew;
                }
            }
        }
        return userBehaviorUploadProgressList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetUserBehaviorUploadProgressList() {
        userBehaviorUploadProgressList = null;
    }

    /**
    * Deletes this entity through its DAO.
    * Entity must be attached to an entity context.
    */
    public void delete() {
        if (myDao == null) {
            throw new d_2("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
    * Updates this entity through its DAO.
    * Entity must be attached to an entity context.
    */
    public void update() {
        if (myDao == null) {
            throw new d_2("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
    * Reloads this entity through its DAO.
    * Entity must be attached to an entity context.
    */
    public void refresh() {
        if (myDao == null) {
            throw new d_2("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Call it to initialize a new Transfer.
     */
    public static Transfer startTransfer(DaoSession daoSession, Context context) {
        // The order matters. The transfer is inserted first so that it exists before the
        // AssetLibrary and MetaInfo rows are linked to it through setTransfer.
        Transfer transfer = new Transfer();
        transfer.setStartDate(new Date());
        daoSession.insert(transfer);

        AssetLibrary assetLibrary = new AssetLibrary();
        assetLibrary.setAccess(true);
        assetLibrary.setDate(new Date());
        assetLibrary.setTransfer(transfer);
        daoSession.insert(assetLibrary);

        MetaInfo metaInfo = new MetaInfo();
        String mnc = AppBootstrap.getMnc(context);
        String mcc = AppBootstrap.getMcc(context);
        // An empty MNC or MCC is stored as a placeholder text, so these columns never hold an
        // empty string.
        if (mnc.length() == 0) {
            mnc = "no_mnc";
        }
        if (mcc.length() == 0) {
            mcc = "no_mcc";
        }
        metaInfo.setMnc(mnc);
        // The MCC is written through setMmc, and the MNC through setMnc above.
        metaInfo.setMmc(mcc);
        metaInfo.setTransfer(transfer);
        daoSession.insert(metaInfo);

        // These calls copy getId() into assetLibraryId and metaInfoId, so they must run after both
        // children are inserted. If a child had no id yet, a null foreign key would be stored.
        transfer.setAssetLibrary(assetLibrary);
        transfer.setMetaInfo(metaInfo);
        // update() throws unless myDao was set through __setDaoSession. The transfer therefore has
        // to be attached to the session by this point, or this call fails after all three inserts
        // have already happened.
        transfer.update();

        return transfer;
    }

    /**
     * Filters on the PublicIdentifier property only. A null publicIdentifier is passed straight
     * into the condition.
     */
    public static Transfer transferByPublicIdentifier(DaoSession daoSession, String publicIdentifier) {
        return daoSession.getTransferDao()
                .queryBuilder()
                .a(TransferDao.Properties.PublicIdentifier.a(publicIdentifier), new j[0])
                .d();
    }

    public static int completedTransfersCount(DaoSession daoSession) {
        // StateCompleted is boxed with Short.valueOf to match the Short type of the state field.
        // The query result is narrowed to int.
        return (int) daoSession.getTransferDao()
                .queryBuilder()
                .a(TransferDao.Properties.State.a(Short.valueOf(Transfer.StateCompleted)), new j[0])
                .e();
    }

    public static Transfer currentTransfer(DaoSession daoSession) {
        List<Transfer> list = daoSession.getTransferDao()
                .queryBuilder()
                .b(TransferDao.Properties.StartDate)
                .a(1)
                .c();
        // Returns null, not an exception, when the query finds no transfer rows.
        return !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * Only the Error row is written. If this transfer's errorList is already cached, it does not
     * include the new error until resetErrorList() is called.
     */
    public static void insertError(DaoSession daoSession, Transfer transfer, int code, String message) {
        Error error = new Error();
        error.setCode(code);
        error.setMessage(message);
        error.setTransfer(transfer);
        daoSession.insert(error);
    }

    /**
     * A null from, message or addresses leaves that part of the transfer unchanged. Only a
     * non-null value overwrites it.
     */
    public static void updateTransfer(DaoSession daoSession, Transfer transfer, String from, List<String> addresses, String message) {
        if (from != null) {
            transfer.setFrom(from);
        }

        if (message != null) {
            transfer.setMessage(message);
        }

        if (addresses != null) {
            // A non-null addresses list always deletes this transfer's recipients first, even when
            // the list is empty. An empty list therefore ends with no recipients inserted.
            for (Recipient old : daoSession.getRecipientDao()._queryTransfer_RecipientList(transfer.getId())) {
                daoSession.getRecipientDao().delete(old);
            }

            for (String address : addresses) {
                // Empty strings are skipped. A null entry in addresses throws a
                // NullPointerException here, and that happens after the old recipients are deleted.
                if (!address.isEmpty()) {
                    Recipient recipient = new Recipient();
                    recipient.setEmail(address);
                    recipient.setTransfer(transfer);
                    daoSession.insert(recipient);
                }
            }

            // Without this reset, getRecipientList() would keep returning the list cached before
            // the delete and inserts.
            transfer.resetRecipientList();
        }

        // This persists from and message. The recipient rows were already written by the inserts
        // above.
        transfer.update();
    }
}
