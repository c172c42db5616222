/*
 * Converts network response entities from the sign-in flows into domain login and authorization
 * models. Both user-mapping public methods route through toLoginUserInfo, which builds the
 * subscription through toSubscriptionInfo. Along the way each missing text field becomes an empty
 * string and a missing device count becomes 0. The class holds no state, so its methods can be
 * called in any order. isPromptSyncExpire only exposes the boolean flag of its entity.
 */
package app.data.mapper;

import com.dorterel.app.data.net.entities.AuthorizationResponseEntity;
import com.dorterel.app.data.net.entities.DraneTraResponseEntity;
import com.dorterel.app.data.net.entities.SubscriptionEntity;
import com.dorterel.app.data.net.entities.SyncOrExpireActionResponseEntity;
import com.dorterel.app.data.net.entities.UserInfoEntity;
import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.authorization.AuthorizationResponseData;
import com.dorterel.app.domain.model.subscription.SubscriptionInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationMapper {
    /**
     * A null entity yields a SubscriptionInfo whose seven fields are all empty strings rather than
     * null, so callers never need a null check on the subscription. Each ternary tests the entity
     * and captures the getter result in one expression.
     */
    private final SubscriptionInfo toSubscriptionInfo(SubscriptionEntity subscriptionEntity) {
        String id;
        String subscriptionType;
        String subscriptionOrigin;
        String status;
        String cancellationReason;
        String createdAt;
        String expiresAt;
        String str = (subscriptionEntity == null || (id = subscriptionEntity.getId()) == null) ? "" : id;
        String str2 = (subscriptionEntity == null || (subscriptionType = subscriptionEntity.getSubscriptionType()) == null) ? "" : subscriptionType;
        String str3 = (subscriptionEntity == null || (subscriptionOrigin = subscriptionEntity.getSubscriptionOrigin()) == null) ? "" : subscriptionOrigin;
        String str4 = (subscriptionEntity == null || (status = subscriptionEntity.getStatus()) == null) ? "" : status;
        String str5 = (subscriptionEntity == null || (cancellationReason = subscriptionEntity.getCancellationReason()) == null) ? "" : cancellationReason;
        String str6 = (subscriptionEntity == null || (createdAt = subscriptionEntity.getCreatedAt()) == null) ? "" : createdAt;
        return new SubscriptionInfo(str, str2, str3, str4, str5, str6, (subscriptionEntity == null || (expiresAt = subscriptionEntity.getExpiresAt()) == null) ? "" : expiresAt);
    }

    /**
     * publicId is passed through as read, unlike name and email, and userInfoEntity itself is
     * dereferenced without a check, so callers must supply a non-null entity. Example: a null
     * deviceCount gives 0, while a deviceCount of 3 gives 3.
     */
    private final LoginUserInfo toLoginUserInfo(UserInfoEntity userInfoEntity) {
        SubscriptionInfo subscriptionInfo = toSubscriptionInfo(userInfoEntity.getSubscription());
        String publicId = userInfoEntity.getPublicId();
        String name = userInfoEntity.getName();
        if (name == null) {
            name = "";
        }
        String email = userInfoEntity.getEmail();
        if (email == null) {
            email = "";
        }
        Integer deviceCount = userInfoEntity.getDeviceCount();
        return new LoginUserInfo(publicId, name, email, subscriptionInfo, deviceCount != null ? deviceCount.intValue() : 0);
    }

    public final AuthorizationResponseData mapAuthorizationResponse(AuthorizationResponseEntity authorizationResponseEntity) {
        // Throws with the parameter name before the nested user info is read.
        Intrinsics.checkNotNullParameter(authorizationResponseEntity, "authorizationResponseEntity");
        return new AuthorizationResponseData(toLoginUserInfo(authorizationResponseEntity.getUserInfoEntity()));
    }

    public final boolean isPromptSyncExpire(SyncOrExpireActionResponseEntity syncOrExpireActionResponseEntity) {
        Intrinsics.checkNotNullParameter(syncOrExpireActionResponseEntity, "syncOrExpireActionResponseEntity");
        return syncOrExpireActionResponseEntity.getPromptSyncExpire();
    }

    /**
     * Returns the login info directly, without the AuthorizationResponseData wrapper that
     * mapAuthorizationResponse adds.
     */
    public final LoginUserInfo mapDraneTraResponse(DraneTraResponseEntity draneTraResponseEntity) {
        Intrinsics.checkNotNullParameter(draneTraResponseEntity, "draneTraResponseEntity");
        return toLoginUserInfo(draneTraResponseEntity.getUserInfoEntity());
    }
}
