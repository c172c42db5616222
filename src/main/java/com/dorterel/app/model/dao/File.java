/*
 * Holds one selected file row (size, path and owning transfer id) as a greenDAO active entity, and
 * adds static helpers that replace and check the files of the current transfer. Loading the
 * related Transfer and the delete, update and refresh calls all depend on the session set through
 * __setDaoSession; without it they throw DaoException. insertSelectedFiles rewrites the current
 * transfer's rows from the chosen asset items, and filesStillAvailable later checks that each
 * stored path still exists on disk.
 */
package com.dorterel.app.model.dao;

import de.greenrobot.dao.DaoException;

import android.text.TextUtils;
import android.util.Log;

import com.dorterel.app.model.WTAssetItem;

import java.util.List;

public class File {

    private Long id;
    private Long size;
    private String fileName;
    private Long transferId;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;
    private transient FileDao myDao;

    private Transfer transfer;
    /**
     * Records which transferId the cached transfer was loaded for, so getTransfer can tell when
     * the foreign key has changed.
     */
    private Long transfer__resolvedKey;
	
	private static final String TAG = "File";

    public File() {
    }

    public File(Long id) {
        this.id = id;
    }

    public File(Long id, Long size, String fileName, Long transferId) {
        this.id = id;
        this.size = size;
        this.fileName = fileName;
        this.transferId = transferId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null and the active operations throw.
        myDao = daoSession != null ? daoSession.getFileDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Long getTransferId() {
        return transferId;
    }

    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    /** To-one relationship, resolved on first access. */
    public Transfer getTransfer() {
        Long __key = this.transferId;
        // A reload happens when nothing is cached or the id has changed; for example, a transfer
        // cached for id 7 is loaded again after setTransferId(9).
        if (transfer__resolvedKey == null || !transfer__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TransferDao targetDao = daoSession.getTransferDao();
            Transfer transferNew = targetDao.load(__key);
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
            // Setting the object also updates the foreign key and marks it resolved, so the next
            // getTransfer returns this object without a database load.
            transferId = transfer == null ? null : transfer.getId();
            transfer__resolvedKey = transferId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }
    

    /* - Custom -> */

    public static void insertSelectedFiles(final DaoSession session, final List<WTAssetItem> assets) {
        
        // The current transfer comes from Transfer.currentTransfer and is dereferenced directly,
        // so that call must return a transfer.
        Transfer transfer = Transfer.currentTransfer(session);
        
        // first delete any previously added files for this transfer
        
        List<File> files = session.getFileDao().queryBuilder().where(FileDao.Properties.TransferId.eq(transfer.getId())).list();
        // This delete runs in its own transaction, separate from the inserts below, so a failure
        // while inserting leaves the old rows already removed.
        session.getFileDao().deleteInTx(files);
        
        // now insert the new selected files
        
        final Transfer transferParm = transfer;
        Runnable selectedFilesRunnable = new Runnable() {
            @Override
            public void run() {
                for (WTAssetItem item: assets) {
                    if (item != null) {
                        // A null id lets the database assign the key, and the item's original URL
                        // is stored as the file name that filesStillAvailable later checks on
                        // disk.
                        File file = new File(null, item.getSize(), item.getOriginalUrl(), transferParm.getId());
                        session.insert(file);
                    }
                }
            }
         };
         // All inserts run in one transaction, so a failing insert rolls back every new row for
         // this call.
         session.runInTx(selectedFilesRunnable);
    }

    public static Boolean filesStillAvailable(final DaoSession session) {
        boolean stillAvailable = true;

        Transfer transfer = Transfer.currentTransfer(session);
        List<File> files = session.getFileDao().queryBuilder().where(FileDao.Properties.TransferId.eq(transfer.getId())).list();
        for (File file: files) {
            String fileName = file.getFileName();
            // Rows with a null or empty name are skipped and do not count as missing.
            if (!TextUtils.isEmpty(fileName)) {
                java.io.File f = new java.io.File(file.getFileName());
                if (!f.exists()) {
                    stillAvailable = false;
                    Log.d(TAG, "File missing  " + fileName);
                    // The scan stops at the first missing path, so only that one is logged and the
                    // result is false.
                    break;
                }
            }
        }
        return stillAvailable;
    }

    /* <- Custom - */

}
