/*
 * Gives a ProductionManagementFragment its presenter using Dagger's MembersInjector contract. The
 * Provider is stored without being called. Each injectMembers call pulls one presenter from it and
 * hands it to the fragment base injector, so a failing Provider shows up at injection time rather
 * than at create.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.ProductionManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionManagementFragment_MembersInjector implements MembersInjector<ProductionManagementFragment> {
  private final Provider<ProductionManagementPresenter> mPresenterProvider;

  public ProductionManagementFragment_MembersInjector(
      Provider<ProductionManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductionManagementFragment> create(
      Provider<ProductionManagementPresenter> mPresenterProvider) {
    return new ProductionManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductionManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
