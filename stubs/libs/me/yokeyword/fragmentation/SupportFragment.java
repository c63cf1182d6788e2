// Stand-in for Fragmentation (me.yokeyword.fragmentation): a page that starts pages above itself and knows when it is the visible one.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mKeepInvisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    public void start(SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        requireFragmentManager().beginTransaction()
                .add(getId(), toFragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fragmentManager = requireFragmentManager();
        String tag = toFragment.getClass().getName();
        if (fragmentManager.getBackStackEntryCount() == 0) {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .add(getId(), toFragment, tag)
                    .commitAllowingStateLoss();
            return;
        }
        SupportFragment below = pageBelow(fragmentManager);
        if (below != null) {
            below.mKeepInvisible = true;
        }
        fragmentManager.popBackStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(getId(), toFragment, tag);
        if (below != null) {
            transaction.hide(below);
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * In Fragmentation this default returns false and leaves the press to the activity; this stub
     * runs the activity's back handling itself and reports the press as consumed.
     */
    public boolean onBackPressedSupport() {
        _mActivity.onBackPressedSupport();
        return true;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && !mKeepInvisible) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mKeepInvisible = false;
            dispatchSupportVisible(false);
        } else if (isResumed() && !mKeepInvisible) {
            dispatchSupportVisible(true);
        }
    }

    /**
     * Unlike Fragmentation, this stub ignores whether a parent page is visible and passes no
     * visibility change on to child pages.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    private SupportFragment pageBelow(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        SupportFragment below = null;
        for (Fragment fragment : fragments) {
            if (fragment == this) {
                return below;
            }
            if (fragment instanceof SupportFragment && fragment.getId() == getId()) {
                below = (SupportFragment) fragment;
            }
        }
        return below;
    }
}
