/*
 * Generic alias of arms BaseLazyLoadFragment that adds no members or behaviour.
 */
package com.obtanex.common.base;

import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class ZkjcBaseLazyLoadFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> {

}
