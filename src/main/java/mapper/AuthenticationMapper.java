/*
 * Converts a network authentication entity into the domain Authentication by copying its token,
 * through one shared INSTANCE whose constructor is private.
 */
package mapper;

import com.dorterel.app.data.net.entities.AuthenticationEntity;
import com.dorterel.app.domain.model.Authentication;

import kotlin.KotlinNothingValueException;

import ah.Intrinsics;

public final class AuthenticationMapper extends BaseMapper {
    public static final AuthenticationMapper INSTANCE = new AuthenticationMapper();

    private AuthenticationMapper() {
    }

    public final Authentication map(AuthenticationEntity authenticationEntity) {
        Intrinsics.checkNotNullParameter(authenticationEntity, "authenticationEntity");

        String token = authenticationEntity.getToken();
        // A null token is rejected: missingField throws IllegalStateException naming the field and
        // this class, so no Authentication is built.
        if (token == null) {
            missingField("token");
            throw new KotlinNothingValueException();
        }
        return new Authentication(token);
    }
}
