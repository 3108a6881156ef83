package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * One page of the onboarding pager: a full-page picture, named by the argument "image".
 */
public class OnboardingFragment extends Fragment {
    public static final Companion Companion = new Companion();

    /** Makes the pages, as the pager adapter asks for them. */
    public static final class Companion {
        public OnboardingFragment newInstance(int imageRes) {
            OnboardingFragment fragment = new OnboardingFragment();
            Bundle args = new Bundle();
            args.putInt("image", imageRes);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageResource(requireArguments().getInt("image"));
        return image;
    }
}
