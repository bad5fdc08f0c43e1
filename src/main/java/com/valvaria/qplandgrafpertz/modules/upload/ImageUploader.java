/*
 * upload checks the path, wraps the file as one multipart part and enqueues a Retrofit call, so it
 * returns at once and the result arrives later through the callback. Every outcome reaches exactly
 * one callback method, and a null callback is allowed on every path.
 */
package com.valvaria.qplandgrafpertz.modules.upload;

import com.valvaria.qplandgrafpertz.common.Bean.UpLoadImageBean;
import com.valvaria.qplandgrafpertz.common.retrofit.RetrofitHelper;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uploads one image file through the app's upload endpoint (fileController.do?method=upload, part
 * "file"). Only a reply whose state is "SUCCESS" counts as success; the callback then gets the
 * attachId and its download URL.
 */
public class ImageUploader {

    public static void upload(String path, final UploadCallback callback) {
        // A null path or an absent file fails before any request is built, and in that case the
        // callback runs at once on the caller's thread.
        if (path == null || !new File(path).exists()) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        File file = new File(path);
        // The whole file is the body, and its name travels with the part as the filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Call<UpLoadImageBean> call = RetrofitHelper.getBaseApis().uploadImage(body);
        call.enqueue(new Callback<UpLoadImageBean>() {
            @Override
            public void onResponse(Call<UpLoadImageBean> call, Response<UpLoadImageBean> response) {
                UpLoadImageBean upLoadImageBean = response.body();
                // A null body, which Retrofit gives for a non-2xx reply, or any other state counts
                // as failure.
                if (upLoadImageBean != null && "SUCCESS".equals(upLoadImageBean.getState())) {
                    // String concatenation turns the id into text whatever its type, so a null id
                    // becomes the text "null".
                    String attachId = upLoadImageBean.getAttachId() + "";
                    if (callback != null) {
                        callback.onSuccess(attachId, ImageLoaderUtil.getReportURL(attachId));
                    }
                } else if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<UpLoadImageBean> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}
