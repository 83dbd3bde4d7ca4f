// Stand-in for the Snap Ad Kit SDK's BannerPresenter.
package com.snap.adkit.presenter;

public interface BannerPresenter {
}
