/*
 * Sends board (block) requests: keyword search, follow, the user's own boards, search by
 * classification, paged post lists, lookup by names, removal, and personal or collected posts.
 * Each method collects its arguments into a map through BaseDao.Builder. It then wraps the API
 * call with addToManager and enqueues it, so results arrive asynchronously in the callback.
 * Several map keys differ from the parameter names, so check the key when changing a request.
 */
package com.dravano.schoolsns.dao;

import com.dravano.schoolsns.api.BlockApi;
import com.dravano.schoolsns.dao.config.BaseDao;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallback;
import com.dravano.schoolsns.dao.config.callback.RetrofitCallbackGson;
import com.dravano.schoolsns.model.BlockListModel;

import java.util.Map;

import retrofit2.Retrofit;

public class BlockDao extends BaseDao<BlockApi> {

    public BlockDao(Retrofit retrofit) {
        super(retrofit);
    }

    public void searchBlock(RetrofitCallback retrofitCallback, String key) {
        // The search text is sent under "key".
        Map<String, Object> map = new Builder()
                .putElement("key", key)
                .builde();
        RetrofitCall call = addToManager(this.apiService.searchBlock(map));
        call.enqueue(retrofitCallback);
    }

    public void followBlock(RetrofitCallback retrofitCallback, String[] blocks) {
        // The whole array is sent as one "blocks" entry, so several boards can be followed in one
        // request.
        Map<String, Object> map = new Builder()
                .putElement("blocks", blocks)
                .builde();
        RetrofitCall call = addToManager(this.apiService.followBlock(map));
        call.enqueue(retrofitCallback);
    }

    public void searchUserBlock(RetrofitCallbackGson<BlockListModel> retrofitCallback) {
        // This takes no parameters and uses the typed Gson callback with BlockListModel.
        RetrofitCall call = addToManager(this.apiService.searchUserBlock());
        call.enqueue(retrofitCallback);
    }

    public void searchBlockClassify(RetrofitCallback retrofitCallback, int classifyId) {
        // classifyId is sent under the key "type", not "classifyId".
        Map<String, Object> map = new Builder()
                .putElement("type", classifyId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.searchBlockClassify(map));
        call.enqueue(retrofitCallback);
    }

    public void searchPostEssays(RetrofitCallback retrofitCallback, int pageFrom, int pageSize, int type) {
        // Keeping the Builder in a variable before builde() gives the same map as chaining the
        // calls.
        BaseDao.Builder builde = new Builder()
                .putElement("from", pageFrom)
                .putElement("size", pageSize)
                .putElement("type", type);
        Map<String, Object> map = builde
                .builde();
        RetrofitCall call = addToManager(this.apiService.searchPostEssays(map));
        call.enqueue(retrofitCallback);
    }

    public void searchPostEssayByBlock(RetrofitCallback retrofitCallback, String postBlock, int pageFromBlockName, int pageSize, int type) {
        // pageFromBlockName is the "from" paging offset and postBlock goes under "block"; the
        // request goes to searchPostEssyByBlockName.
        BaseDao.Builder builde = new Builder()
                .putElement("from", pageFromBlockName)
                .putElement("block", postBlock)
                .putElement("size", pageSize)
                .putElement("type", type);
        Map<String, Object> map = builde
                .builde();
        RetrofitCall call = addToManager(this.apiService.searchPostEssyByBlockName(map));
        call.enqueue(retrofitCallback);
    }

    public void getBlockByNames(RetrofitCallback retrofitCallback, String[] blocks) {
        // The names array is sent as one "names" entry for a batch lookup.
        BaseDao.Builder builde = new Builder()
                .putElement("names", blocks);
        Map<String, Object> map = builde
                .builde();
        RetrofitCall call = addToManager(this.apiService.getBlockByName(map));
        call.enqueue(retrofitCallback);
    }

    public void removeUserBlock(RetrofitCallback retrofitCallback, String blockId) {
        // blockId is sent under "block", the same key the by-board post search uses.
        BaseDao.Builder builde = new Builder()
                .putElement("block", blockId);
        Map<String, Object> map = builde
                .builde();
        RetrofitCall call = addToManager(this.apiService.removeUserBlock(map));
        call.enqueue(retrofitCallback);
    }

    public void searchPersonPost(RetrofitCallback retrofitCallback, String blockId, int from, int size, int type, String userId) {
        // blockId is sent as "classifyId". The entries sort, type and qqianType are constants (0,
        // 1, 1) whatever the arguments, and userId selects whose posts are listed.
        Map<String, Object> map = new Builder()
                .putElement("classifyId", blockId)
                .putElement("from", from)
                .putElement("size", size)
                .putElement("sort", 0)
                .putElement("type", 1)
                .putElement("qqianType", 1)
                .putElement("userId", userId)
                .builde();
        RetrofitCall call = addToManager(this.apiService.searchPersonalPost(map));
        call.enqueue(retrofitCallback);
    }

    public void searchPersonCollectPost(RetrofitCallback retrofitCallback, int from, int size) {
        // Only from and size are sent for the collected-post page.
        Map<String, Object> map = new Builder()
                .putElement("from", from)
                .putElement("size", size)
                .builde();
        RetrofitCall call = addToManager(this.apiService.searPersonalCollectPost(map));
        call.enqueue(retrofitCallback);
    }
}
