package com.jess.arms.mvp;

/**
 * Stand-in for the MVP framework's IPresenter (the framework is not served): a marker type, since this
 * library calls none of its members.
 */
public interface IPresenter {
}
