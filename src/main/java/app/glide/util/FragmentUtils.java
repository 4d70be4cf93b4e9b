/*
 * Fragment transaction helpers: swap a fragment into a container, replace one with a fade and a
 * back-stack entry, or show a dialog fragment after dropping any earlier one with the same tag.
 */
package app.glide.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.glide.AppResources;

public abstract class FragmentUtils {

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerViewId, String fragmentTag) {
        // Removal and addition are separate commits with no back-stack entry, so Back does not
        // restore the removed fragment.
        Fragment currentFragment = fragmentManager.findFragmentById(containerViewId);
        if (currentFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(currentFragment);
            transaction.commit();
        }

        // Skips the add when the fragment is already added.
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerViewId, fragment, fragmentTag);
            transaction.commit();
        }
    }

    public static void addFragmentWithAnimation(FragmentManager fragmentManager, Fragment fragment, int containerViewId, String fragmentTag, String backStackName) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(AppResources.anim.fade_in, AppResources.anim.fade_out);
        transaction.replace(containerViewId, fragment, fragmentTag);
        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    public static void showDialogFragment(FragmentManager fragmentManager, String tag, DialogFragment dialogFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            transaction.remove(existingFragment);
        }

        // The back-stack entry lets Back dismiss the dialog; removing the old dialog and showing
        // the new one happen in one transaction, which show commits.
        transaction.addToBackStack((String) null);

        dialogFragment.show(transaction, tag);
    }
}
