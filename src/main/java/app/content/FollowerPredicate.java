/*
 * Kotlin function object of one argument that tests a single user's role; BucketRoles.isMember
 * passes its shared INSTANCE to SequencesKt.l together with the bucket's users.
 */
package app.content;

import com.dorterel.app.domain.model.user.Role;
import com.dorterel.app.domain.model.user.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Selects users whose role is {@link Role.Follower}.
 */
final class FollowerPredicate extends Lambda<Boolean> implements Function1<User, Boolean> {
    public static final FollowerPredicate INSTANCE = new FollowerPredicate();

    FollowerPredicate() {
        // The 1 sets the lambda's arity to one parameter.
        super(1);
    }

    @Override
    public final Boolean invoke(User user) {
        return Boolean.valueOf(user.getRole() instanceof Role.Follower);
    }
}
