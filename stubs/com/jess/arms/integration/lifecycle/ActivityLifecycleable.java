package com.jess.arms.integration.lifecycle;

/**
 * Stand-in for the MVP framework's ActivityLifecycleable (the framework is not served): a marker type, since this
 * library calls none of its members.
 */
public interface ActivityLifecycleable {
}
