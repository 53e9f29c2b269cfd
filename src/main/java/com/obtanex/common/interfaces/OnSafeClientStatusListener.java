/*
 * Callback reporting a single boolean outcome of success or failure.
 */
package com.obtanex.common.interfaces;

public interface OnSafeClientStatusListener {
    void onResult(boolean isSuccess);
}
