/*
 * Contract for reporting a size limit and summing bucket item sizes.
 */
package app.contracts;

import com.dorterel.app.domain.model.BucketItem;

import java.util.List;

public interface BucketSizeCalculator {
    long getSizeLimit();

    long sumSizes(List<? extends BucketItem> bucketItems);
}
