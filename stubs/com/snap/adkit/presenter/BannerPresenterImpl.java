// Stand-in for the Snap Ad Kit SDK's BannerPresenterImpl.
package com.snap.adkit.presenter;

public class BannerPresenterImpl implements BannerPresenter {
}
