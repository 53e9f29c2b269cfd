package com.jess.arms.base.delegate;

/**
 * Stand-in for the MVP framework's IFragment (the framework is not served): a marker type, since this
 * library calls none of its members.
 */
public interface IFragment {
}
