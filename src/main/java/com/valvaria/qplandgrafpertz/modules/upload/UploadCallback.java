/*
 * ImageUploader calls exactly one of these per upload. A failure carries no reason, so callers can
 * only retry or report it.
 */
package com.valvaria.qplandgrafpertz.modules.upload;

/**
 * Result of one image upload. onSuccess gets the attachment id the server gave the image and the
 * URL it can be downloaded from; onFailure is called for any failed upload.
 */
public interface UploadCallback {

    void onSuccess(String imageId, String imgUrl);

    void onFailure();
}
