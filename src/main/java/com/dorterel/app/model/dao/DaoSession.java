/*
 * Builds one database session that owns a DAO for each of the twenty-one entity types, all working
 * on the same SQLiteDatabase. The constructor takes each shared DaoConfig from the supplied map
 * and copies it. It gives the copy an identity scope of the requested type, builds the DAO on that
 * copy, and then registers the DAO under its entity class so the session's generic entity calls
 * can find it. DAOs such as ErrorDao hand this session back to the entities they load, which is
 * how a File or Error reaches the TransferDao for its related row. clear() empties the per-session
 * caches, and the getters return the DAO instances built once in the constructor.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * Knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One private config copy per DAO, so identity-scope caches belong to this session and are not
     * shared with other sessions built from the same map.
     */
    private final DaoConfig addressBookDaoConfig;
    private final DaoConfig applicationDaoConfig;
    private final DaoConfig assetDaoConfig;
    private final DaoConfig assetLibraryDaoConfig;
    private final DaoConfig assetSectionDaoConfig;
    private final DaoConfig errorDaoConfig;
    private final DaoConfig fileDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig metaInfoDaoConfig;
    private final DaoConfig networkStatusDaoConfig;
    private final DaoConfig notificationHistoryDaoConfig;
    private final DaoConfig plusUserDaoConfig;
    private final DaoConfig recipientDaoConfig;
    private final DaoConfig transferDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig userBehaviorAchievementDaoConfig;
    private final DaoConfig userBehaviorNavigationDaoConfig;
    private final DaoConfig userBehaviorPrimitiveEventDaoConfig;
    private final DaoConfig userBehaviorRatingDaoConfig;
    private final DaoConfig userBehaviorSelectionDaoConfig;
    private final DaoConfig userBehaviorUploadProgressDaoConfig;

    /**
     * DAO instances created once in the constructor and reused for the whole life of the session.
     */
    private final AddressBookDao addressBookDao;
    private final ApplicationDao applicationDao;
    private final AssetDao assetDao;
    private final AssetLibraryDao assetLibraryDao;
    private final AssetSectionDao assetSectionDao;
    private final ErrorDao errorDao;
    private final FileDao fileDao;
    private final MessageDao messageDao;
    private final MetaInfoDao metaInfoDao;
    private final NetworkStatusDao networkStatusDao;
    private final NotificationHistoryDao notificationHistoryDao;
    private final PlusUserDao plusUserDao;
    private final RecipientDao recipientDao;
    private final TransferDao transferDao;
    private final SessionDao sessionDao;
    private final UserBehaviorAchievementDao userBehaviorAchievementDao;
    private final UserBehaviorNavigationDao userBehaviorNavigationDao;
    private final UserBehaviorPrimitiveEventDao userBehaviorPrimitiveEventDao;
    private final UserBehaviorRatingDao userBehaviorRatingDao;
    private final UserBehaviorSelectionDao userBehaviorSelectionDao;
    private final UserBehaviorUploadProgressDao userBehaviorUploadProgressDao;

    /**
     * The map must hold a config for each of the twenty-one DAO classes read below; a missing
     * entry makes get return null and the following clone call throws NullPointerException before
     * any DAO exists.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle and the entity-class-to-DAO map that
        // registerDao fills later.
        super(db);

        // Cloning keeps the shared config in the map untouched, so initIdentityScope below
        // attaches a fresh cache to this session's copy only; every other config follows the same
        // clone-then-init pair.
        addressBookDaoConfig = daoConfigMap.get(AddressBookDao.class).clone();
        // The scope type decides what cache, if any, the DAO gets; it must be set before the DAO
        // is constructed because greenDAO's AbstractDao reads the identity scope from its config
        // in its constructor.
        addressBookDaoConfig.initIdentityScope(type);

        applicationDaoConfig = daoConfigMap.get(ApplicationDao.class).clone();
        applicationDaoConfig.initIdentityScope(type);

        assetDaoConfig = daoConfigMap.get(AssetDao.class).clone();
        assetDaoConfig.initIdentityScope(type);

        assetLibraryDaoConfig = daoConfigMap.get(AssetLibraryDao.class).clone();
        assetLibraryDaoConfig.initIdentityScope(type);

        assetSectionDaoConfig = daoConfigMap.get(AssetSectionDao.class).clone();
        assetSectionDaoConfig.initIdentityScope(type);

        errorDaoConfig = daoConfigMap.get(ErrorDao.class).clone();
        errorDaoConfig.initIdentityScope(type);

        fileDaoConfig = daoConfigMap.get(FileDao.class).clone();
        fileDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        metaInfoDaoConfig = daoConfigMap.get(MetaInfoDao.class).clone();
        metaInfoDaoConfig.initIdentityScope(type);

        networkStatusDaoConfig = daoConfigMap.get(NetworkStatusDao.class).clone();
        networkStatusDaoConfig.initIdentityScope(type);

        notificationHistoryDaoConfig = daoConfigMap.get(NotificationHistoryDao.class).clone();
        notificationHistoryDaoConfig.initIdentityScope(type);

        plusUserDaoConfig = daoConfigMap.get(PlusUserDao.class).clone();
        plusUserDaoConfig.initIdentityScope(type);

        recipientDaoConfig = daoConfigMap.get(RecipientDao.class).clone();
        recipientDaoConfig.initIdentityScope(type);

        transferDaoConfig = daoConfigMap.get(TransferDao.class).clone();
        transferDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        userBehaviorAchievementDaoConfig = daoConfigMap.get(UserBehaviorAchievementDao.class).clone();
        userBehaviorAchievementDaoConfig.initIdentityScope(type);

        userBehaviorNavigationDaoConfig = daoConfigMap.get(UserBehaviorNavigationDao.class).clone();
        userBehaviorNavigationDaoConfig.initIdentityScope(type);

        userBehaviorPrimitiveEventDaoConfig = daoConfigMap.get(UserBehaviorPrimitiveEventDao.class).clone();
        userBehaviorPrimitiveEventDaoConfig.initIdentityScope(type);

        userBehaviorRatingDaoConfig = daoConfigMap.get(UserBehaviorRatingDao.class).clone();
        userBehaviorRatingDaoConfig.initIdentityScope(type);

        userBehaviorSelectionDaoConfig = daoConfigMap.get(UserBehaviorSelectionDao.class).clone();
        userBehaviorSelectionDaoConfig.initIdentityScope(type);

        userBehaviorUploadProgressDaoConfig = daoConfigMap.get(UserBehaviorUploadProgressDao.class).clone();
        userBehaviorUploadProgressDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, and each receives this
        // session so entities it attaches can reach sibling DAOs, for example ErrorDao using
        // getTransferDao for its joins.
        addressBookDao = new AddressBookDao(addressBookDaoConfig, this);
        applicationDao = new ApplicationDao(applicationDaoConfig, this);
        assetDao = new AssetDao(assetDaoConfig, this);
        assetLibraryDao = new AssetLibraryDao(assetLibraryDaoConfig, this);
        assetSectionDao = new AssetSectionDao(assetSectionDaoConfig, this);
        errorDao = new ErrorDao(errorDaoConfig, this);
        fileDao = new FileDao(fileDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        metaInfoDao = new MetaInfoDao(metaInfoDaoConfig, this);
        networkStatusDao = new NetworkStatusDao(networkStatusDaoConfig, this);
        notificationHistoryDao = new NotificationHistoryDao(notificationHistoryDaoConfig, this);
        plusUserDao = new PlusUserDao(plusUserDaoConfig, this);
        recipientDao = new RecipientDao(recipientDaoConfig, this);
        transferDao = new TransferDao(transferDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        userBehaviorAchievementDao = new UserBehaviorAchievementDao(userBehaviorAchievementDaoConfig, this);
        userBehaviorNavigationDao = new UserBehaviorNavigationDao(userBehaviorNavigationDaoConfig, this);
        userBehaviorPrimitiveEventDao = new UserBehaviorPrimitiveEventDao(userBehaviorPrimitiveEventDaoConfig, this);
        userBehaviorRatingDao = new UserBehaviorRatingDao(userBehaviorRatingDaoConfig, this);
        userBehaviorSelectionDao = new UserBehaviorSelectionDao(userBehaviorSelectionDaoConfig, this);
        userBehaviorUploadProgressDao = new UserBehaviorUploadProgressDao(userBehaviorUploadProgressDaoConfig, this);

        // Registration maps each entity class to its DAO so that session-level calls such as
        // insert(entity), used by File.insertSelectedFiles, dispatch on the entity's runtime
        // class; an unregistered entity class cannot be handled that way.
        registerDao(AddressBook.class, addressBookDao);
        registerDao(Application.class, applicationDao);
        registerDao(Asset.class, assetDao);
        registerDao(AssetLibrary.class, assetLibraryDao);
        registerDao(AssetSection.class, assetSectionDao);
        // Error here is the same-package entity type, which takes precedence over java.lang.Error
        // inside this package.
        registerDao(Error.class, errorDao);
        // File likewise names the package's entity class, not java.io.File.
        registerDao(File.class, fileDao);
        registerDao(Message.class, messageDao);
        registerDao(MetaInfo.class, metaInfoDao);
        registerDao(NetworkStatus.class, networkStatusDao);
        registerDao(NotificationHistory.class, notificationHistoryDao);
        registerDao(PlusUser.class, plusUserDao);
        registerDao(Recipient.class, recipientDao);
        registerDao(Transfer.class, transferDao);
        registerDao(Session.class, sessionDao);
        registerDao(UserBehaviorAchievement.class, userBehaviorAchievementDao);
        registerDao(UserBehaviorNavigation.class, userBehaviorNavigationDao);
        registerDao(UserBehaviorPrimitiveEvent.class, userBehaviorPrimitiveEventDao);
        registerDao(UserBehaviorRating.class, userBehaviorRatingDao);
        registerDao(UserBehaviorSelection.class, userBehaviorSelectionDao);
        registerDao(UserBehaviorUploadProgress.class, userBehaviorUploadProgressDao);
    }
    
    /**
     * Drops every cached entity from all twenty-one identity scopes so later loads read fresh rows
     * from the database instead of returning earlier instances. It calls clear on each scope
     * directly, so it relies on the session having been built with a scope type that creates a
     * scope for every config.
     */
    public void clear() {
        addressBookDaoConfig.getIdentityScope().clear();
        applicationDaoConfig.getIdentityScope().clear();
        assetDaoConfig.getIdentityScope().clear();
        assetLibraryDaoConfig.getIdentityScope().clear();
        assetSectionDaoConfig.getIdentityScope().clear();
        errorDaoConfig.getIdentityScope().clear();
        fileDaoConfig.getIdentityScope().clear();
        messageDaoConfig.getIdentityScope().clear();
        metaInfoDaoConfig.getIdentityScope().clear();
        networkStatusDaoConfig.getIdentityScope().clear();
        notificationHistoryDaoConfig.getIdentityScope().clear();
        plusUserDaoConfig.getIdentityScope().clear();
        recipientDaoConfig.getIdentityScope().clear();
        transferDaoConfig.getIdentityScope().clear();
        sessionDaoConfig.getIdentityScope().clear();
        userBehaviorAchievementDaoConfig.getIdentityScope().clear();
        userBehaviorNavigationDaoConfig.getIdentityScope().clear();
        userBehaviorPrimitiveEventDaoConfig.getIdentityScope().clear();
        userBehaviorRatingDaoConfig.getIdentityScope().clear();
        userBehaviorSelectionDaoConfig.getIdentityScope().clear();
        userBehaviorUploadProgressDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls hand back the
     * same instance.
     */
    public AddressBookDao getAddressBookDao() {
        return addressBookDao;
    }

    public ApplicationDao getApplicationDao() {
        return applicationDao;
    }

    public AssetDao getAssetDao() {
        return assetDao;
    }

    public AssetLibraryDao getAssetLibraryDao() {
        return assetLibraryDao;
    }

    public AssetSectionDao getAssetSectionDao() {
        return assetSectionDao;
    }

    public ErrorDao getErrorDao() {
        return errorDao;
    }

    public FileDao getFileDao() {
        return fileDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MetaInfoDao getMetaInfoDao() {
        return metaInfoDao;
    }

    public NetworkStatusDao getNetworkStatusDao() {
        return networkStatusDao;
    }

    public NotificationHistoryDao getNotificationHistoryDao() {
        return notificationHistoryDao;
    }

    public PlusUserDao getPlusUserDao() {
        return plusUserDao;
    }

    public RecipientDao getRecipientDao() {
        return recipientDao;
    }

    public TransferDao getTransferDao() {
        return transferDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public UserBehaviorAchievementDao getUserBehaviorAchievementDao() {
        return userBehaviorAchievementDao;
    }

    public UserBehaviorNavigationDao getUserBehaviorNavigationDao() {
        return userBehaviorNavigationDao;
    }

    public UserBehaviorPrimitiveEventDao getUserBehaviorPrimitiveEventDao() {
        return userBehaviorPrimitiveEventDao;
    }

    public UserBehaviorRatingDao getUserBehaviorRatingDao() {
        return userBehaviorRatingDao;
    }

    public UserBehaviorSelectionDao getUserBehaviorSelectionDao() {
        return userBehaviorSelectionDao;
    }

    public UserBehaviorUploadProgressDao getUserBehaviorUploadProgressDao() {
        return userBehaviorUploadProgressDao;
    }

}
