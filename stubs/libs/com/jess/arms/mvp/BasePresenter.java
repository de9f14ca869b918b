/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds the model and the view; disposes the subscriptions added with addDispose on onDestroy. */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onStart() {
    }

    public void addDispose(Disposable disposable) {
        synchronized (this) {
            if (mCompositeDisposable == null) {
                mCompositeDisposable = new CompositeDisposable();
            }
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            if (mCompositeDisposable != null) {
                mCompositeDisposable.dispose();
                mCompositeDisposable = null;
            }
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
