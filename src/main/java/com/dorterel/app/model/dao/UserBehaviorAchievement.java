/*
 * An entity for one row of a user-behavior achievement table: an id, an achievement type, a date
 * and the id of a related Transfer. The Transfer is loaded lazily through the attached DaoSession
 * and cached along with the key it was loaded for, so changing transferId makes the next
 * getTransfer call load again. delete, update and refresh pass the call on to this entity's DAO
 * once __setDaoSession has attached it. A static helper tells whether any achievement of a given
 * type is stored.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.DaoException;

import java.util.Date;

public class UserBehaviorAchievement {

    /**
     * The four type codes are values for achievementType, and one of them is what
     * hasEarnedAchievementType expects as its argument.
     */
    public static short	TypeMessageSwipeIn = 1;
    public static short	TypeThumbnailDoubleTab = 2;
    public static short	TypeDoubleSwipe = 3;
    public static short	TypePlusPageShown = 4;

    private Long id;
    private Short achievementType;
    private Date date;
    private Long transferId;

    /**
     * Cached Transfer; it is valid only while transfer__resolvedKey equals transferId.
     */
    private Transfer transfer;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient UserBehaviorAchievementDao myDao;

    /**
     * Sets the four columns directly and leaves the relation cache empty, so the first getTransfer
     * call will load from the database.
     */
    public UserBehaviorAchievement(Long id, Short achievementType, Date date, Long transferId) {
        this.id = id;
        this.achievementType = achievementType;
        this.date = date;
        this.transferId = transferId;
    }

    public UserBehaviorAchievement() {
    }

    /**
     * The transferId that the cached transfer was loaded or set for; null means nothing is cached
     * yet.
     */
    private Long transfer__resolvedKey;

    public UserBehaviorAchievement(Long id) {
        this.id = id;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session also clears myDao, which makes delete, update and refresh throw until the
        // entity is attached again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getUserBehaviorAchievementDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Short getAchievementType() {
        return achievementType;
    }

    public void setAchievementType(Short achievementType) {
        this.achievementType = achievementType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getTransferId() {
        return transferId;
    }

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    /** To-one relationship, resolved on first access. */
    public Transfer getTransfer() {
        // The current foreign key is compared with the key of the cached value. For example, if 5
        // was resolved and setTransferId(7) was called afterwards, the next call loads Transfer 7.
        Long __key = this.transferId;
        // While transferId is null this test is true on every call, so nothing stays cached. Once
        // a key has been resolved, later calls return the cache without needing a session.
        if (transfer__resolvedKey == null || !transfer__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TransferDao targetDao = daoSession.getTransferDao();
            Transfer transferNew = targetDao.load(__key);
            // The load itself runs outside the lock, while the cached value and its key are
            // updated together under it.
            synchronized (this) {
                transfer = transferNew;
                transfer__resolvedKey = __key;
            }
        }
        return transfer;
    }

    public void setTransfer(Transfer transfer) {
        synchronized (this) {
            this.transfer = transfer;
            // The foreign key is taken from the given Transfer, so a Transfer with a null id
            // leaves transferId null.
            transferId = transfer == null ? null : transfer.getId();
            // Marks the given object as resolved, so getTransfer returns it without a database
            // load.
            transfer__resolvedKey = transferId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Each of delete, update and refresh needs a session set through __setDaoSession and
        // throws DaoException otherwise.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * The session must not be null. The short type is passed as its decimal string, so
     * TypeDoubleSwipe is passed as "3", and the method returns true only when the query chain's
     * result is greater than zero.
     */
    public static boolean hasEarnedAchievementType(DaoSession session, short achievementType)   {
        return session.getUserBehaviorAchievementDao().queryBuilder()
                .a(UserBehaviorAchievementDao$Properties.AchievementType.a(String.valueOf(achievementType))).e() > 0;
    }

}
