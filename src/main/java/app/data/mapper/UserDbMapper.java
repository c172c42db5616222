/*
 * Turns a domain User into database rows through a single stateless instance. One row holds the
 * user, and another links the user to a bucket together with the value of their role.
 */
package app.data.mapper;

import com.dorterel.app.data.storage.database.models.BucketUserDb;
import com.dorterel.app.data.storage.database.models.UserDb;
import com.dorterel.app.domain.model.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserDbMapper {
    public static final UserDbMapper INSTANCE = new UserDbMapper();

    private UserDbMapper() {
    }

    public final UserDb toUserDb(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        return new UserDb(user.getPublicId(), user.getName());
    }

    public final BucketUserDb toBucketUserDb(String str, User user) {
        Intrinsics.checkNotNullParameter(str, "bucketLocalId");
        Intrinsics.checkNotNullParameter(user, "user");
        // The role is stored in its getValue form. UserMapper.mapBucketUserWithUser reads a stored
        // user role back through BucketRoles.parseRole.
        return new BucketUserDb(user.getPublicId(), str, user.getRole().getValue());
    }
}
