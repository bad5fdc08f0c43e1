package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/**
 * Stand-in for the iFlytek MSC speech SDK (a vendor jar with native code that talks to iFlytek's
 * servers; neither is available here): receives a RecognizerDialog's results or its error.
 */
public interface RecognizerDialogListener {
    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);
}
