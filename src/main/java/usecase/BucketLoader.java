/*
 * Holds the BucketRepository given at construction and offers no operations beyond keeping that
 * reference.
 */
package usecase;

import ah.l_2;
import app.repository.BucketRepository;

public final class BucketLoader {
    private final BucketRepository bucketRepository;

    public BucketLoader(BucketRepository bucketRepository) {
        l_2.f(bucketRepository, "bucketRepository");
        this.bucketRepository = bucketRepository;
    }
}
