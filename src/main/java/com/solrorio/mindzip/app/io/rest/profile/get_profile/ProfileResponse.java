/*
 * Response wrapper that maps the "result" key to a ProfileUser, which is null until deserialized
 * or set. Its setter returns nothing rather than this.
 */
package com.solrorio.mindzip.app.io.rest.profile.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

public class ProfileResponse extends BaseResponse {
    @Expose
    @SerializedName("result")
    private ProfileUser profileUser;

    public ProfileUser getProfileUser() {
        return profileUser;
    }

    public void setProfileUser(ProfileUser profileUser) {
        this.profileUser = profileUser;
    }
}
