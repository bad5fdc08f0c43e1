/*
 * Shows a list of photo URLs, passed in the launching intent under "photoList", as a swipeable
 * pager with a current index and a total count. initEventAndData reads the list and calls init,
 * which builds a PhotoPagerAdapter whose fragments each load one URL through ImageLoaderUtil. The
 * adapter reports a huge page count and maps every page position back onto the list with a modulo,
 * so swiping keeps cycling through the photos. Tapping any photo calls close on the host activity,
 * which finishes it.
 */
package com.valvaria.qplandgrafpertz.modules.enquiry.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.github.chrisbanes.photoview.OnViewTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.base.BaseActivity;
import com.valvaria.qplandgrafpertz.common.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivitySharePhoto extends BaseActivity {



    @BindView(R.id.vp_photos)
    ViewPager vp_photos;
    @BindView(R.id.tv_photo_index)
    TextView tv_photo_index;
    @BindView(R.id.tv_photo_count)
    TextView tv_photo_count;


    /**
     * Photo URLs from the intent; the adapter keeps this same list reference rather than its own
     * copy.
     */
    private ArrayList<String> photoList;

    /**
     * Page the pager opens on; taken modulo the list size, it also sets the first index label.
     */
    private int startPosition;

    public static String TAG = ActivitySharePhoto.class.getSimpleName();

    @Override
    protected int getLayout() {
        return R.layout.activity_share_photo;
    }

    @Override
    protected void initEventAndData() {
        // The extra must hold an ArrayList of strings; a missing extra leaves photoList null, and
        // init then returns without building the pager.
        photoList = (ArrayList<String>) getIntent().getSerializableExtra("photoList");

        init();
    }

    void init() {
        if (photoList == null || photoList.size() <= 0) {
            return;
        }

        tv_photo_count.setText(photoList.size() + "");

        adapter = new PhotoPagerAdapter(getSupportFragmentManager(), photoList);
        vp_photos.setAdapter(adapter);

        // The index label is 1-based and wraps with the list: with 3 photos, position 7 gives 7 %
        // 3 + 1 = 2.
        tv_photo_index.setText("" + (startPosition % photoList.size() + 1));
        vp_photos.setCurrentItem(startPosition, true);

        vp_photos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selected positions can run far past the list size because of the huge page
                // count, so the label reduces them the same way getItem does.
                tv_photo_index.setText("" + (position % photoList.size() + 1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void close() {
        finish();
    }


    /**
     * Created in init only when the list holds at least one photo.
     */
    PhotoPagerAdapter adapter;

    class PhotoPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> photos = new ArrayList<>();

        public PhotoPagerAdapter(FragmentManager fm, List<String> photoList) {
            super(fm);
            photos=photoList;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing fragment as stale and rebuild it
            // whenever the adapter's data set changes.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Maps the virtual page onto a real list index; getCount reports 0 pages for an empty
            // list, so the pager then has no position to request.
            int newPosition = position % photos.size();
            PhotoFragment photoFragment = PhotoFragment.newInstance(photos.get(newPosition));
            return photoFragment;
        }

        // Practically endless paging; positions wrap around the photo list
        @Override
        public int getCount() {
            if (photos == null || photos.size() == 0) {
                return 0;
            } else {
                return Integer.MAX_VALUE;
            }
        }
    }

    /**
     * One page of the pager: it holds a single photo URL and shows it in a PhotoView.
     */
    public static class PhotoFragment extends Fragment {
        TextView indexText;
        ProgressBar loadingBar;
        FrameLayout rootView = null;

        PhotoView photoView;
        /**
         * Activity this fragment is attached to; a tap casts it to ActivitySharePhoto, so the
         * fragment only works inside that activity.
         */
        Activity host;
        private String photoUrl;
        private String loadedUrl;

        public static PhotoFragment newInstance(String photoUrl) {
            //创建fragment的时候穿进参数
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            // Storing the URL in the arguments bundle lets the framework hand it back in onCreate
            // when it recreates the fragment.
            args.putSerializable("photoUrl", photoUrl);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            host = activity;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments()!=null)
            {
                photoUrl = (String) getArguments().getSerializable("photoUrl");
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The inflated layout is cached in rootView, so when the pager destroys and recreates
            // this fragment's view, the same views are reused instead of being inflated again.
            if (rootView == null) {
                rootView=(FrameLayout) inflater.inflate(R.layout.frg_photo,null);
                photoView = rootView.findViewById(R.id.iv_frg_photo);
                indexText = rootView.findViewById(R.id.tv_frg_photo_index);
                loadingBar = rootView.findViewById(R.id.pb_photo_loading);
            }

            // The tap listener and the image load run on every onCreateView, including when
            // rootView was reused.
            photoView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    String MSG = "onViewTap";
                    ActivitySharePhoto host = (ActivitySharePhoto) PhotoFragment.this.host;
                    host.close();
                    Log.i(TAG, MSG + " back = ======");
                }
            });
            loadedUrl=photoUrl;
            // host was saved in onAttach, which runs before onCreateView, so it is already set
            // here.
            ImageLoaderUtil.loadNormal(host, photoView, photoUrl);
            return rootView;

        }

    }


}
