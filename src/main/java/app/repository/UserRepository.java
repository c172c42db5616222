/*
 * Suspending calls that read, save and delete user records per user and per team, and that update
 * roles and bucket membership. Most complete with Unit. Lookups return a User or a list of them,
 * and updateUser reports a UserState. Each call returns its result or a suspension marker, and in
 * the second case the result is delivered through the continuation.
 */
package app.repository;

import app.bucket.state.UserState;

import com.dorterel.app.domain.model.auth.LoginUserInfo;
import com.dorterel.app.domain.model.user.Role;
import com.dorterel.app.domain.model.user.User;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object getUserByPublicId(String userId, Continuation<? super User> continuation);

    Object saveUser(User user, Continuation<? super Unit> continuation);

    Object removeBucket(String userId, Continuation<? super Unit> continuation);

    Object updateUsers(String teamId, List<User> users, Continuation<? super Unit> continuation);

    Object getUsersByTeam(String teamId, Continuation<? super List<User>> continuation);

    Object updateUserRole(String teamId, String userId, Role role, Continuation<? super Unit> continuation);

    /**
     * Takes a team id and a list of user ids, so one call covers several users.
     */
    Object removeUserFromBucket(String teamId, List<String> userIds, Continuation<? super Unit> continuation);

    Object deleteUsers(List<String> userIds, Continuation<? super Unit> continuation);

    /**
     * The number of buckets the user belongs to; the count arrives as a boxed Integer through the
     * continuation.
     */
    Object getBucketCount(String userPublicId, Continuation<? super Integer> continuation);

    Object updateUser(LoginUserInfo loginUserInfo, Continuation<? super UserState> continuation);
}
