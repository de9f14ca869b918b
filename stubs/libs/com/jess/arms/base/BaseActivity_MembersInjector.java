/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injector for BaseActivity's @Inject field, in the shape Dagger gives a MembersInjector (Dagger
 * uses this class instead of generating one). The app's checked-in injectors call
 * injectMPresenter.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("com.jess.arms.base.BaseActivity.mPresenter")
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
