// Stand-in for the TB ad SDK's content page (not served here): a placeholder fragment that reports play, pause and leave.
package com.tb.mob;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ads.admob.bean.VideoTypeEnum;
import com.kwad.sdk.api.KsContentPage;
import com.tb.mob.config.e;

public class a {
    private static final String TAG = "TbContentPage";

    public interface b {
        void getContentPage(KsContentPage contentPage, int resultType);
        void onFail(String message);
        void onRewardVerify();
        void onVideoPlayStart(VideoTypeEnum videoTypeEnum);
        void onVideoPlayPaused(VideoTypeEnum videoTypeEnum);
        void onVideoPlayResume(VideoTypeEnum videoTypeEnum);
        void onVideoPlayCompleted(VideoTypeEnum videoTypeEnum);
        void onPageLeave(VideoTypeEnum videoTypeEnum);
    }

    public static void a() {
        Log.d(TAG, "back pressed");
    }

    public static void b(Activity activity, e config, b listener) {
        Log.d(TAG, "content page posId=" + config.posId);
        PageFragment fragment = new PageFragment();
        fragment.listener = listener;
        listener.getContentPage(new KsContentPage(fragment), 0);
    }

    public static class PageFragment extends Fragment {
        b listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setText("Video");
            view.setBackgroundColor(0xFF303030);
            view.setTextColor(0xFFFFFFFF);
            return view;
        }

        @Override
        public void onResume() {
            super.onResume();
            listener.onVideoPlayStart(VideoTypeEnum.VIDEO);
        }

        @Override
        public void onPause() {
            listener.onVideoPlayPaused(VideoTypeEnum.VIDEO);
            super.onPause();
        }

        @Override
        public void onDestroy() {
            listener.onPageLeave(VideoTypeEnum.VIDEO);
            super.onDestroy();
        }
    }
}
