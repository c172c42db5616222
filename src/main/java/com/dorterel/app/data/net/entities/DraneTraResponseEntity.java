/*
 * Wraps the "user_info" object of a response, which Gson maps to a UserInfoEntity exposed through
 * a single getter.
 */
package com.dorterel.app.data.net.entities;

import com.google.gson.annotations.SerializedName;

public final class DraneTraResponseEntity {
    @SerializedName("user_info")
    private final UserInfoEntity userInfoEntity;

    public DraneTraResponseEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }

    public final UserInfoEntity getUserInfoEntity() {
        return this.userInfoEntity;
    }
}
