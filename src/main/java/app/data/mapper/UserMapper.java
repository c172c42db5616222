/*
 * Converts users between collection member entities, database rows and domain User values, and
 * builds LoginUserInfo from a user info entity. Missing names, emails, roles and subscription
 * fields become empty strings, and a missing device count becomes 0. The only hard failure is a
 * collection member with no public id. The class keeps no state.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.CollectionEntityMember;
import com.dorterel.app.data.net.entities.SubscriptionEntity;
import com.dorterel.app.data.net.entities.UserInfoEntity;
import com.dorterel.app.data.storage.database.models.BucketUserWithUserDb;
import com.dorterel.app.data.storage.database.models.UserDb;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.subscription.SubscriptionInfo;
import com.dorterel.app.domain.model.user.Role;
import com.dorterel.app.domain.model.user.User;

import app.content.BucketRoles;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {
    /**
     * Throws IllegalStateException when the public id is null. BucketDataMapperImpl2 calls this
     * for every member, so a single such member stops the mapping of the whole collection.
     */
    public final User mapMember(CollectionEntityMember collectionEntityMember) {
        Intrinsics.checkNotNullParameter(collectionEntityMember, "collectionEntityMember");
        String publicId = collectionEntityMember.getPublicId();
        if (publicId != null) {
            String str = publicId;
            String name = collectionEntityMember.getName();
            if (name == null) {
                name = "";
            }
            String str2 = name;
            BucketRoles bucketRoles = BucketRoles.INSTANCE;
            String role = collectionEntityMember.getRole();
            if (role == null) {
                // An absent role is passed to BucketRoles.parseRole as an empty string.
                role = "";
            }
            return new User(str, str2, bucketRoles.parseRole(role));
        }
        throw new IllegalStateException("User public id is null".toString());
    }

    /**
     * Combines the user row with its bucket link row: the id and name come from the user, and the
     * role comes from the link.
     */
    public final User mapBucketUserWithUser(BucketUserWithUserDb bucketUserWithUserDb) {
        Intrinsics.checkNotNullParameter(bucketUserWithUserDb, "databaseBucketUserWithUser");
        UserDb user = bucketUserWithUserDb.getUser();
        // The name is passed on as read here, unlike in mapUserDb, which replaces a null name with
        // an empty string.
        return new User(user.getPublicId(), user.getName(), BucketRoles.INSTANCE.parseRole(bucketUserWithUserDb.getBucketUser().getUserRole()));
    }

    public final User mapUserDb(UserDb userDb) {
        Intrinsics.checkNotNullParameter(userDb, "databaseUser");
        String publicId = userDb.getPublicId();
        String name = userDb.getName();
        if (name == null) {
            name = "";
        }
        // A plain user row carries no bucket role, so the role is Role.Unspecified with an empty
        // string.
        return new User(publicId, name, new Role.Unspecified(""));
    }

    /**
     * Applies the same defaults as AuthorizationMapper.toLoginUserInfo, field by field. A null
     * subscription leaves every subscription field empty, and publicId passes through unchanged.
     * Example: a subscription whose only field is a status of "active" yields SubscriptionInfo("",
     * "", "", "active", "", "", "").
     */
    public final LoginUserInfo mapLoginUserInfo(UserInfoEntity userInfoEntity) {
        Intrinsics.checkNotNullParameter(userInfoEntity, "userInfoEntity");
        String publicId = userInfoEntity.getPublicId();
        String name = userInfoEntity.getName();
        if (name == null) {
            name = "";
        }
        String str = name;
        String email = userInfoEntity.getEmail();
        if (email == null) {
            email = "";
        }
        String str2 = email;
        SubscriptionEntity subscription = userInfoEntity.getSubscription();
        // str3 starts as null, is filled only when a subscription exists, and is defaulted to an
        // empty string below.
        String str3 = null;
        String id = subscription != null ? subscription.getId() : null;
        if (id == null) {
            id = "";
        }
        String str4 = id;
        String subscriptionType = subscription != null ? subscription.getSubscriptionType() : null;
        if (subscriptionType == null) {
            subscriptionType = "";
        }
        String str5 = subscriptionType;
        String subscriptionOrigin = subscription != null ? subscription.getSubscriptionOrigin() : null;
        if (subscriptionOrigin == null) {
            subscriptionOrigin = "";
        }
        String str6 = subscriptionOrigin;
        String status = subscription != null ? subscription.getStatus() : null;
        if (status == null) {
            status = "";
        }
        String str7 = status;
        String cancellationReason = subscription != null ? subscription.getCancellationReason() : null;
        if (cancellationReason == null) {
            cancellationReason = "";
        }
        String str8 = cancellationReason;
        String createdAt = subscription != null ? subscription.getCreatedAt() : null;
        if (createdAt == null) {
            createdAt = "";
        }
        String str9 = createdAt;
        if (subscription != null) {
            str3 = subscription.getExpiresAt();
        }
        if (str3 == null) {
            str3 = "";
        }
        SubscriptionInfo subscriptionInfo = new SubscriptionInfo(str4, str5, str6, str7, str8, str9, str3);
        Integer deviceCount = userInfoEntity.getDeviceCount();
        return new LoginUserInfo(publicId, str, str2, subscriptionInfo, deviceCount != null ? deviceCount.intValue() : 0);
    }

    /**
     * The stored name is an empty string when the user has no name.
     */
    public final UserDb toUserDbEntity(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        String publicId = user.getPublicId();
        String name = user.getName();
        if (name == null) {
            name = "";
        }
        return new UserDb(publicId, name);
    }
}
