/*
 * Serves UserRepository from local tables: user rows through userDao, bucket membership rows
 * through bucketUserDao, and bucketDao only to turn a bucket's remote id into its local id. Reads
 * convert entities to domain Users with the injected UserMapper, while updateUsers builds entities
 * with the UserDbMapper singleton. Deleting users and removing them from a bucket are separate
 * calls with separate DAOs.
 */
package app.bucket.repository

import app.bucket.dao.BucketDao
import app.bucket.dao.BucketUserDao
import app.bucket.dao.UserDao
import app.bucket.state.UserState
import app.data.mapper.UserDbMapper
import app.data.mapper.UserMapper
import app.repository.UserRepository
import com.dorterel.app.domain.model.auth.LoginUserInfo
import com.dorterel.app.domain.model.user.Role
import com.dorterel.app.domain.model.user.User

internal class LocalUserRepositoryImpl(
    private val bucketDao: BucketDao,
    private val userDao: UserDao,
    private val bucketUserDao: BucketUserDao,
    private val userMapping: UserMapper,
) : UserRepository {
    override suspend fun getUsersByTeam(bucketLocalId: String): List<User> =
        bucketUserDao.getBucketUsers(bucketLocalId).map { userMapping.mapBucketUserWithUser(it) }

    override suspend fun getUserByPublicId(publicId: String): User? =
        userMapping.mapUserDb(userDao.getByPublicId(publicId))

    /**
     * Only the name is written, keyed by publicId; on success the same LoginUserInfo is echoed
     * back inside UserUpdatedLocally.
     */
    override suspend fun updateUser(user: LoginUserInfo): UserState =
        try {
            userDao.updateName(
                user.publicId,
                user.name,
            )
            UserState.UserUpdatedLocally(user)
        } catch (e: Exception) {
            UserState.UserInitial.INSTANCE
        }

    override suspend fun updateUsers(bucketLocalId: String, users: List<User>) {
        // For each user the membership row is inserted before the user row; an empty list writes
        // nothing, and an exception from either insert ends the loop and propagates to the caller.
        users.forEach { user ->
            bucketUserDao.insertBucketUser(
                UserDbMapper.INSTANCE.toBucketUserDb(bucketLocalId, user),
            )
            userDao.insert(UserDbMapper.INSTANCE.toUserDb(user))
        }
    }

    override suspend fun deleteUsers(publicIds: List<String>) {
        userDao.deleteByPublicIds(publicIds)
    }

    override suspend fun removeUserFromBucket(bucketLocalId: String, publicIds: List<String>) {
        bucketUserDao.removeBucketUsers(bucketLocalId, publicIds)
    }

    override suspend fun saveUser(user: User) {
        userDao.insert(userMapping.toUserDbEntity(user))
    }

    override suspend fun getBucketCount(userPublicId: String): Int =
        bucketUserDao.countUserBuckets(userPublicId)

    override suspend fun removeBucket(bucketLocalId: String) {
        bucketUserDao.deleteBucketUsers(bucketLocalId)
    }

    override suspend fun updateUserRole(
        userPublicId: String,
        bucketRemoteId: String,
        role: Role,
    ) {
        // Membership rows are keyed by the local bucket id, so the remote id is resolved first; if
        // no bucket matches or its localId is null, nothing is updated and no error is raised.
        bucketDao.findBucketByRemoteId(bucketRemoteId)?.localId?.let { localId ->
            bucketUserDao.updateBucketUserRole(userPublicId, localId, role.value)
        }
    }
}
