package com.dravano.schoolsns.module_video.activity;

import com.dravano.schoolsns.app.component.PageViewDataUtil;

/**
 * Adapts a page-add callback to what the controller's init lambda does: the loaded size is
 * added to its pageFrom.
 */
final class RecommendTvActivityVideoItemControllerLambda0 implements PageViewDataUtil.IPageFromChangeListener {
  private final RecommendTvActivity.VideoItemController controller;

  RecommendTvActivityVideoItemControllerLambda0(RecommendTvActivity.VideoItemController controller) {
    this.controller = controller;
  }

  @Override
  public void pageAdd(int page) {
    controller.pageFrom += page;
  }
}
