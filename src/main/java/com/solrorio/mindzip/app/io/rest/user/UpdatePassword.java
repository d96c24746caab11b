package com.solrorio.mindzip.app.io.rest.user;

import com.solrorio.mindzip.app.io.rest.base.BaseResponse;

/**
 * Answer to the new-password request; only its meta is read.
 */
public class UpdatePassword extends BaseResponse {
}
