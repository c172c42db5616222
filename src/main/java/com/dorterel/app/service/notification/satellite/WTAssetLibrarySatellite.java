/*
 * Checks on the current transfer's media. One checks whether its asset library has enough sections
 * matching a count condition, one returns what File.filesStillAvailable reports, and one checks
 * whether the transfer size exceeds a limit. The package-private fields minSections, minPerSection
 * and maxSizeMb hold the thresholds these checks use.
 */
package com.dorterel.app.service.notification.satellite;

import android.util.Log;

import com.dorterel.app.model.WTDataBase;
import com.dorterel.app.model.dao.AssetLibrary;
import com.dorterel.app.model.dao.AssetSectionDao;
import com.dorterel.app.model.dao.File;
import com.dorterel.app.model.dao.Transfer;
import com.dorterel.app.service.notification.satellite.result.WTEvaluationResult;

public class WTAssetLibrarySatellite extends WTSatellite {

    private static final String TAG = "WTAssetLibrarySatellite";

    int minSections = 2;
    int minPerSection = 50;
    /**
     * 10 * 1024 = 10240 MB. isAllowedTransferSize converts this to bytes.
     */
    int maxSizeMb = 10 * 1024;

    public WTEvaluationResult isAssetLibraryBigEnough() {
        // check if asset library is big enough
        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        AssetLibrary lib = transfer.getAssetLibrary();
        // count the library's sections holding enough assets
        long count = WTDataBase.context().getAssetSectionDao().queryBuilder()
                .a(AssetSectionDao.Properties.LibraryId.a(lib.getId()),
                        AssetSectionDao.Properties.TotalCount.d(minPerSection))
                .e();
        // The query count is compared with minSections, so with the default of 2, at least two
        // matching sections are needed.
        boolean flag = count >= minSections;

        Log.i(TAG, "Sections: " + count);
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isPhotoSelectionInaccurate() {
        Boolean flag = File.filesStillAvailable(WTDataBase.context());
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

    public WTEvaluationResult isAllowedTransferSize() {

        Transfer transfer = Transfer.currentTransfer(WTDataBase.context());
        long size = transfer.getSize();
        // The long factors keep the product in long: 10240 * 1024 * 1024 = 10737418240 bytes,
        // which exceeds int range. True only when the size is strictly over that limit.
        boolean flag = size > maxSizeMb * 1024L * 1024L;
        WTEvaluationResult result = new WTEvaluationResult();
        result.result = flag;
        return result;
    }

}
