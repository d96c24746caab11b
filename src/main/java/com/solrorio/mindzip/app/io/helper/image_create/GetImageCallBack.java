/*
 * Receives the image file from GetImage after a successful capture.
 */
package com.solrorio.mindzip.app.io.helper.image_create;

import java.io.File;

public interface GetImageCallBack {
    void getFile(File file);
}
