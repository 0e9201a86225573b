/*
 * Drives topic (block) features through BlockDao: searching topics, following and unfollowing
 * them, loading a user's topics and a classification list, and loading four paged streams of
 * posts. Results reach the UI as string keys through onSuccess, onFail and the paged helpers
 * callbackSuccessWithPage and callbackFailWithPage. The data itself lands in lists or an
 * ObservableField supplied by the caller. Each paged stream keeps its own offset field, which a
 * refresh resets and a successful reply advances by pageSize. Before the paged success key fires,
 * post pages are checked against locally stored PostStateEntity rows so that already-read items
 * are flagged.
 */
package com.dravano.schoolsns.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;

import com.dravano.schoolsns.dao.BlockDao;
import com.dravano.schoolsns.dao.config.RetrofitBuilder;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.db.PostStateEntity;
import com.dravano.schoolsns.model.BlockClassifyListModel;
import com.dravano.schoolsns.model.BlockListModel;
import com.dravano.schoolsns.model.BlockModel;
import com.dravano.schoolsns.model.CirclePostItemModel;
import com.dravano.schoolsns.model.CirclePostListModel;
import com.dravano.schoolsns.model.custom.BlockSubListModel;
import com.dravano.schoolsns.utils.ObjectUtil;
import com.dravano.schoolsns.utils.StringUtils;
import com.dravano.schoolsns.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BlockViewModel extends BaseViewModel {
    public static final String SEARCH_BLOCK_SUCCESS = "search_block_success";
    public static final String SEARCH_BLOCK_FAIL = "search_block_fail";
    /* 订阅话题成功 */
    public static final String FOLLOW_BLOCK_SUCCESS = "follow_block_success";
    /* 订阅话题失败 */
    public static final String FOLLOW_BLOCK_FAIL = "follow_block_fail";

    /* 取消订阅话题成功 */
    public static final String CANCLE_FOLLOW_BLOCK_SUCCESS = "cancle_follow_block_success";
    /* 取消订阅话题失败 */
    public static final String CANCLE_FOLLOW_BLOCK_FAIL = "cancle_follow_block_fail";
    //查询用户订阅的话题成功
    public static final String SEARCH_USER_BLOCK_SUCCESS = "search_user_block_success";
    //查询用户订阅的话题失败
    public static final String SEARCH_USER_BLOCK_FAIL = "search_user_block_fail";


    //联想 某个分类下的话题
    public static final String SEARCH_BLOCK_CLASSIFY_SUCCESS = "search_block_classify_success";
    //联想 某个分类下的话题
    public static final String SEARCH_BLOCK_CLASSIFY_FAIL = "search_block_classify_fail";

    //联想 根据话题获取新鲜事
    public static final String FLAG_POST_ESSAY_BY_BLOCK = "flag_post_essay_by_block";
    //联想 根据话题列表获取精选新鲜事
    public static final String FLAG_POST_ESSAY = "flag_post_essay";

    //联想 个人—新鲜事
    public static final String FLAG_POST_PERSONAL = "flag_post_personal";
    //联想 个人收藏—新鲜事
    public static final String FLAG_POST_PERSONAL_COLLECT = "flag_post_personal_collect";
    /* 根据话题名称查询话题列表成功 */
    public static final String SEARCH_BLOCK_BY_NAME_SUCCESS = "search_block_by_name_success";
    /* 根据话题名称查询话题列表失败 */
    public static final String SEARCH_BLOCK_BY_NAME_FAIL = "search_block_by_name_fail";
    /* 查询个人收藏新鲜事列表成功 */
    public static final String SEARCH_PERSONAL_COLLECT_POST_SUCCESS = "search_personal_collect_post_success";
    /* 查询个人收藏新鲜事列表失败 */
    public static final String SEARCH_PERSONAL_COLLECT_POST_FAIL = "search_personal_collect_post_fail";

    /**
     * Posts requested per page, and also the step by which each offset advances; with 20,
     * successive offsets are 0, 20, 40.
     */
    private int pageSize = 20;
    /**
     * Offsets for the four paged streams: featured posts, a user's own posts, saved posts, and
     * posts of one topic. Each starts at 0 and is touched only by its own method, so paging in one
     * stream never moves another.
     */
    private int pageFromSearchPost;
    private int pageFromPersonalPost;
    private int pageFromPersonalCollectPost;
    private int pageFromSearchpostByBlock;

    /**
     * Built once in the constructor; every request in this class goes through it.
     */
    private final BlockDao mBlockDao;
    /* 查询到的帖子已读集合 */
    private List<PostStateEntity> mPostStateList;

    public BlockViewModel(Context _context) {
        super(_context);
        mBlockDao = new BlockDao(RetrofitBuilder.getDefaultRetrofit(mContext));
    }

    //搜索话题
    public void searchBlock(final List<BlockModel> blockModels, final String key) {
        // A null list skips the request entirely, and no event fires.
        if (blockModels != null) {
            blockModels.clear();

            mBlockDao.searchBlock(new RetrofitCallbackGson<BlockListModel>() {
                @Override
                public void onSuccessEvent(Response response, BlockListModel model) {
                    // An empty or null result reports failure, so a search with no matches still
                    // produces an event.
                    if (model != null && !ObjectUtil.isEmpty(model.getBlocks())) {
                        blockModels.addAll(model.getBlocks());
                        onSuccess(SEARCH_BLOCK_SUCCESS);
                    } else {
                        onFail(SEARCH_BLOCK_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(SEARCH_BLOCK_FAIL);
                }
            }, key);
        }
    }

    //订阅话题
    public void followBlock(String[] blockName) {
        // Nothing is sent and no event fires when ObjectUtil.isEmpty reports the array empty. The
        // whole array goes out in one request, so a single success or fail key answers for all the
        // names.
        if (!ObjectUtil.isEmpty(blockName)) {
            mBlockDao.followBlock(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(FOLLOW_BLOCK_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(FOLLOW_BLOCK_FAIL);
                }
            }, blockName);
        }
    }

    /**
     * Loads the current user's followed topics with the same clear-then-fill flow as searchBlock.
     * An empty result also fires SEARCH_USER_BLOCK_FAIL.
     */
    public void searchUserBlock(final List<BlockModel> blockModels) {
        if (blockModels != null) {
            blockModels.clear();

            mBlockDao.searchUserBlock(new RetrofitCallbackGson<BlockListModel>() {
                @Override
                public void onSuccessEvent(Response response, BlockListModel model) {
                    if (model != null && !ObjectUtil.isEmpty(model.getBlocks())) {
                        blockModels.addAll(model.getBlocks());
                        onSuccess(SEARCH_USER_BLOCK_SUCCESS);
                    } else {
                        onFail(SEARCH_USER_BLOCK_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(SEARCH_USER_BLOCK_FAIL);
                }
            });
        }
    }

    /**
     * 获取某个分类下的话题列表
     *
     * @param blockSubListModels 集合
     */
    public void searchBlockClassify(final List<BlockSubListModel> blockSubListModels) {
        if (blockSubListModels != null) {
            blockSubListModels.clear();
            mBlockDao.searchBlockClassify(new RetrofitCallbackGson<BlockClassifyListModel>() {
                @Override
                public void onSuccessEvent(Response response, BlockClassifyListModel model) {
                    if (model != null) {
                        // An empty classification list fires SEARCH_BLOCK_CLASSIFY_FAIL, matching
                        // the rule in the topic searches.
                        if (!ObjectUtil.isEmpty(model.getBlockClassifys())) {
                            blockSubListModels.addAll(model.getBlockClassifys());
                            onSuccess(SEARCH_BLOCK_CLASSIFY_SUCCESS);
                        } else {
                            onFail(SEARCH_BLOCK_CLASSIFY_FAIL);
                        }
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(SEARCH_BLOCK_CLASSIFY_FAIL);
                }
            }, 1);
        }
    }

    /**
     * 查询精选新鲜事
     *
     * @param loadCollectEssaysList
     * @param isRefresh
     */
    public void searchPostEssays(final List<CirclePostItemModel> loadCollectEssaysList, final boolean isRefresh) {
        // The caller's list is cleared on every call, whether refresh or load-more, so after a
        // reply it holds only the newest page. Paging progress is carried by the offset field, not
        // by the list.
        if (loadCollectEssaysList != null) {
            loadCollectEssaysList.clear();
            // The reset has to come before the DAO call, because pageFromSearchPost is read when
            // that call's arguments are evaluated.
            if (isRefresh) {
                pageFromSearchPost = 0;
            }
            mBlockDao.searchPostEssays(new RetrofitCallbackGson<CirclePostListModel>() {
                @Override
                public void onSuccessEvent(Response response, CirclePostListModel model) {
                    if (model != null) {
                        if (ObjectUtil.notEmpty(model.getQians())) {
                            loadCollectEssaysList.addAll(model.getQians());
                            //判断是否已读
                            handlePostEssay(loadCollectEssaysList);
                        }
                        // Example: a refresh sends offset 0, and that reply moves the offset to
                        // 20, so the next load-more asks for 20 and then 40. When a reply sets
                        // isPageFormZero, the offset drops back to 0 instead, and the next call
                        // starts over.
                        if (model.isPageFormZero()) {
                            pageFromSearchPost = 0;
                        } else {
                            pageFromSearchPost += pageSize;
                        }
                        // Receives the reply's own list, which may be null or empty, together with
                        // pageSize and the refresh flag, rather than the caller's list.
                        callbackSuccessWithPage(isRefresh, pageSize, model.getQians(), FLAG_POST_ESSAY);

                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    // A failure leaves the offset unchanged, so the next call without refresh asks
                    // for the same page again.
                    callbackFailWithPage(FLAG_POST_ESSAY);
                }
            }, pageFromSearchPost, pageSize, 1);
        }
    }

    /**
     * 根据话题名获取新鲜事
     */
    public void searchPostEssaysByBlock(final List<CirclePostItemModel> loadPostEssaysList,
                                        String blockName, int type, final boolean isRefresh) {
        // Same paging scheme as searchPostEssays, using its own pageFromSearchpostByBlock offset.
        // blockName and type go to the DAO unchecked.
        if (loadPostEssaysList != null) {
            loadPostEssaysList.clear();
            if (isRefresh) {
                pageFromSearchpostByBlock = 0;
            }
            mBlockDao.searchPostEssayByBlock(new RetrofitCallbackGson<CirclePostListModel>() {
                @Override
                public void onSuccessEvent(Response response, CirclePostListModel model) {
                    if (model != null) {
                        if (ObjectUtil.notEmpty(model.getQians())) {
                            loadPostEssaysList.addAll(model.getQians());
                            //判断是否已读
                            handlePostEssay(loadPostEssaysList);
                        }
                        if (model.isPageFormZero()) {
                            pageFromSearchpostByBlock = 0;
                        } else {
                            pageFromSearchpostByBlock += pageSize;
                        }
                        callbackSuccessWithPage(isRefresh, pageSize, model.getQians(), FLAG_POST_ESSAY_BY_BLOCK);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    callbackFailWithPage(FLAG_POST_ESSAY_BY_BLOCK);
                }
            }, blockName, pageFromSearchpostByBlock, pageSize, type);
        }
    }

    /**
     * 判断帖子是否已读
     *
     * @param loadPostEssaysList
     */
    private void handlePostEssay(List<CirclePostItemModel> loadPostEssaysList) {
        // Every stored PostStateEntity row is read on each call, and the result replaces the
        // previous snapshot held in mPostStateList.
        mPostStateList = daoSession
                .getPostStateEntityDao()
                .queryBuilder()
                .list();

        // With no stored rows, no item is touched, and the read flags stay as the server sent
        // them.
        if (!ObjectUtil.isEmpty(mPostStateList)) {
            // The ids are copied into an ArrayList, and contains on it is linear. Marking
            // therefore costs stored rows times page items: 500 rows and 20 posts means up to
            // 10,000 comparisons.
            List<String> postIds = new ArrayList<>();
            for (PostStateEntity postStateEntity : mPostStateList) {
                postIds.add(postStateEntity.getQianId());
            }

            for (CirclePostItemModel itemModel : loadPostEssaysList) {
                // Matches each stored getQianId against the item's getQqianId. Items are only ever
                // set to read here, never back to unread.
                if (postIds.contains(itemModel.getQqianId())) {
                    itemModel.setReaded(true);
                }
            }
        }
    }

    /**
     * 转发时根据话题名称查询话题详情
     *
     * @param blockModel
     */
    public void getBlockByNames(final ObservableField<BlockModel> blockModel) {
        // The ObservableField itself must be non-null; if it holds no block, the request is
        // skipped. Only the held block's name is sent, wrapped in a one-element array for the DAO.
        if (blockModel.get() != null) {
            String[] blockNames = new String[1];
            blockNames[0] = blockModel.get().getBlockName();

            mBlockDao.getBlockByNames(new RetrofitCallbackGson<BlockListModel>() {
                @Override
                public void onSuccessEvent(Response response, BlockListModel model) {
                    if (model != null && !ObjectUtil.isEmpty(model.getBlocks())) {
                        // The field's whole BlockModel is replaced by the first returned block, so
                        // anything observing the field sees the server's details. Any further
                        // returned blocks are ignored.
                        blockModel.set(model.getBlocks().get(0));
                        onSuccess(SEARCH_BLOCK_BY_NAME_SUCCESS);
                    } else {
                        onFail(SEARCH_BLOCK_BY_NAME_FAIL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(SEARCH_BLOCK_BY_NAME_FAIL);
                }
            }, blockNames);
        }
    }

    /**
     * 取消订阅话题
     *
     * @param blockName
     */
    public void cancleBlockFollow(String blockName) {
        // An empty name skips the request and fires no event. Otherwise the name goes to
        // removeUserBlock unchanged.
        if (!StringUtils.isEmpty(blockName)) {
            mBlockDao.removeUserBlock(new RetrofitCallback() {
                @Override
                public void onSuccessEvent(Response response, Object model) {
                    onSuccess(CANCLE_FOLLOW_BLOCK_SUCCESS);
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    onFail(CANCLE_FOLLOW_BLOCK_FAIL);
                }
            }, blockName);
        }
    }

    /**
     * 根据标签查询个人发表新鲜事
     *
     * @param loadPostList
     */
    public void searchPersonSubjectQian(final boolean isRefresh,
                                        final List<CirclePostItemModel> loadPostList,
                                        String blockClassify,
                                        int sortType,
                                        String userId) {
        // Loads one user's posts, paged through pageFromPersonalPost in the same way as
        // searchPostEssays. blockClassify, sortType and userId go to the DAO unchecked.
        if (loadPostList != null) {
            loadPostList.clear();
            if (isRefresh) {
                pageFromPersonalPost = 0;
            }

            mBlockDao.searchPersonPost(new RetrofitCallbackGson<CirclePostListModel>() {
                @Override
                public void onSuccessEvent(Response response, CirclePostListModel model) {
                    if (model != null) {
                        if (ObjectUtil.notEmpty(model.getQians())) {
                            loadPostList.addAll(model.getQians());
                            // Read flags are applied to the whole caller list, which at this point
                            // holds only this page.
                            handlePostEssay(loadPostList);
                        }
                        if (model.isPageFormZero()) {
                            pageFromPersonalPost = 0;
                        } else {
                            pageFromPersonalPost += pageSize;
                        }
                        callbackSuccessWithPage(isRefresh, pageSize, model.getQians(), FLAG_POST_PERSONAL);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    callbackFailWithPage(FLAG_POST_PERSONAL);
                }
            }, blockClassify, pageFromPersonalPost, pageSize, sortType, userId);
        }
    }


    /**
     * 查询个人 收藏新鲜事
     *
     * @param loadPostList 收藏新鲜事
     */
    public void searchPersonCollectSubjectQian(final boolean isRefresh, final List<CirclePostItemModel> loadPostList) {
        // Saved-posts variant with its own pageFromPersonalCollectPost offset; only the offset and
        // pageSize are sent.
        if (loadPostList != null) {
            loadPostList.clear();
            if (isRefresh) {
                pageFromPersonalCollectPost = 0;
            }

            mBlockDao.searchPersonCollectPost(new RetrofitCallbackGson<CirclePostListModel>() {
                @Override
                public void onSuccessEvent(Response response, CirclePostListModel model) {
                    if (model != null) {
                        if (ObjectUtil.notEmpty(model.getQians())) {
                            loadPostList.addAll(model.getQians());
                            handlePostEssay(loadPostList);
                        }
                        // A refresh followed by three normal replies leaves the offset at 60. A
                        // single reply with isPageFormZero sets it back to 0.
                        if (model.isPageFormZero()) {
                            pageFromPersonalCollectPost = 0;
                        } else {
                            pageFromPersonalCollectPost += pageSize;
                        }
                        callbackSuccessWithPage(isRefresh, pageSize, model.getQians(), FLAG_POST_PERSONAL_COLLECT);
                    }
                }

                @Override
                public void onFailEvent(Response response, Object model) {
                    // The offset is not touched on failure, so a retry without refresh requests
                    // the same saved-posts page.
                    callbackFailWithPage(FLAG_POST_PERSONAL_COLLECT);
                }
            }, pageFromPersonalCollectPost, pageSize);
        }
    }
}
