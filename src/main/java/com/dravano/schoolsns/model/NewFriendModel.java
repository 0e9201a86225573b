/*
 * Counts new-friend badges with two counters, friends and received requests, whose sum is kept in
 * totalCount, and formats badge strings capped at 99+. Each setter and incrementer recomputes the
 * total, so after any public change totalCount equals friendCount plus receiveCount.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

public class NewFriendModel extends BaseModel {

    private int friendCount;
    private int receiveCount;
    private int totalCount;

    public int getFriendCount() {
        return friendCount;
    }

    public void setFriendCount(int friendCount) {
        this.friendCount = friendCount;
        freshTotalCount();
    }

    public void addFriendCount(){
        setFriendCount(friendCount + 1);
        freshTotalCount();
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
        freshTotalCount();
    }

    public int getTotalCount() {
        return totalCount;
    }

    //增加收到的新的好友申请数量
    public void addReceiveCount(){
        setReceiveCount(receiveCount + 1);
        freshTotalCount();
    }

    /**
     * Badge text is empty at zero or below, the plain number up to 99, then "99+". For example, 5
     * gives "5" and 150 gives "99+".
     */
    public String getReceiveCountStr() {
        return receiveCount <= 0 ? "" : (receiveCount > 99 ? "99+" : String.valueOf(receiveCount));
    }

    public String getTotalCountStr() {
        return totalCount <= 0 ? "" : (totalCount > 99 ? "99+" : String.valueOf(totalCount));
    }

    public void freshTotalCount(){
        totalCount = friendCount + receiveCount;
    }

    /**
     * The setters refresh the total, so afterwards both counters and totalCount are 0.
     */
    public void resetAll(){
        setFriendCount(0);
        setReceiveCount(0);
        freshTotalCount();
    }

}
