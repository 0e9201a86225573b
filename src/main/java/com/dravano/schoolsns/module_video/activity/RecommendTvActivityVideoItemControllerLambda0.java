package com.dravano.schoolsns.module_video.activity;

import com.dravano.schoolsns.app.component.PageViewDataUtil;

/**
 * Adapts a page-add callback to the controller's init lambda, passing the page number on
 * unchanged.
 */
final class RecommendTvActivityVideoItemControllerLambda0 implements PageViewDataUtil.IPageFromChangeListener {
  private final RecommendTvActivity.VideoItemController controller;

  RecommendTvActivityVideoItemControllerLambda0(RecommendTvActivity.VideoItemController controller) {
    this.controller = controller;
  }

  @Override
  public void pageAdd(int page) {
    controller._lambda$init$0$RecommendTvActivity$VideoItemController(page);
  }
}
