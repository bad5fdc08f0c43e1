package com.valvaria.qplandgrafpertz.modules.activity;

/**
 * The app's crop screen. AddClientNewActivity and OilFilterEditOrShowActivity start it through
 * CropImage.activity(uri)...start(this, CropImageActivity.class), with the source Uri and the crop
 * options as extras, and read the cropped image back with CropImage.getActivityResult under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE. The cropping itself is the library screen's.
 */
public class CropImageActivity extends com.theartofdev.edmodo.cropper.CropImageActivity {
}
