package org.angmarch.views;

import android.view.View;

/**
 * Stand-in for NiceSpinner (com.github.arcadefire:nice-spinner, not served here): told of the
 * item the user picks from a NiceSpinner's list.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
