// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2), not served by any registry: the members this app calls.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Asks for runtime permissions through the activity's own request (its ActivityResultRegistry,
 * which calls ActivityCompat.requestPermissions and hears onRequestPermissionsResult).
 */
public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscribe (on the main thread) asks for the permissions; emits one Boolean, true when all
     * of them are granted (at once when they already are), then completes.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                final ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
                ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                        "RxPermissions#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                boolean granted = !result.isEmpty();
                                for (Boolean value : result.values()) {
                                    granted &= Boolean.TRUE.equals(value);
                                }
                                if (holder[0] != null) holder[0].unregister();
                                emitter.onNext(granted);
                                emitter.onComplete();
                            }
                        });
                holder[0] = launcher;
                launcher.launch(permissions);
            }
        });
    }
}
