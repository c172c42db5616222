/*
 * Declares user operations keyed by public id: insert, bulk delete by a list of ids, lookup of one
 * user and a rename, each continuation-taking.
 */
package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.UserDb;

import java.util.List;

public interface UserDao {
    Object insert(UserDb user, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByPublicIds(List<String> publicIds, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getByPublicId(String publicId, kotlin.coroutines.Continuation<? super UserDb> continuation);

    Object updateName(String publicId, String name, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
