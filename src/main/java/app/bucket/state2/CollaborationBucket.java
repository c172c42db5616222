/*
 * Adds a collaboration token to BucketPermissions. All access checks are inherited unchanged; the
 * token is only stored and returned.
 */
package app.bucket.state2;

import app.contentgrid.AdapterModel;

import com.dorterel.app.domain.model.BucketItem;

import java.util.List;

public final class CollaborationBucket extends BucketPermissions {
    private final String collaborationToken;

    public CollaborationBucket(String title, List<AdapterModel> adapterModels, String subtitle, BucketItem bucket,
            String collaborationToken) {
        super(title, adapterModels, subtitle, bucket);
        this.collaborationToken = collaborationToken;
    }

    public final String getCollaborationToken() {
        return collaborationToken;
    }
}
