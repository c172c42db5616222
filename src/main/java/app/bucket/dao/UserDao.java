package app.bucket.dao;

import com.dorterel.app.data.storage.database.models.UserDb;

import java.util.List;

/**
 * Users keyed by publicId. Insert replaces a user whose key already exists.
 */
public interface UserDao {
    Object insert(UserDb user, rg.d_2<? super og.s_2> continuation);

    Object deleteByPublicIds(List<String> publicIds, rg.d_2<? super og.s_2> continuation);

    Object getByPublicId(String publicId, rg.d_2<? super UserDb> continuation);

    Object updateName(String publicId, String name, rg.d_2<? super og.s_2> continuation);
}
