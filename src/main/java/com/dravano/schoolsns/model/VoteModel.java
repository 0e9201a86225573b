/*
 * Holds one vote with its content, ids, a stored totalCount and voteCount, a vote flag and its
 * list of VoteDetailModel options. Nothing is computed: the counts are stored as given and are not
 * derived from or checked against the options.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

import java.util.List;

/**
 * 投票项目模型
 */
public class VoteModel extends BaseModel
{
    private String content;
    private String qqianId;
    /**
     * Not recomputed from the details' voteCount values, so it only changes through setTotalCount.
     */
    private int totalCount;
    private boolean vote;
    private int voteCount;
    private String voteId;
    private int voteSeq;
    /**
     * Null until setDetails; the setter stores the given list reference and the getter returns
     * that same reference.
     */
    private List<VoteDetailModel> details;

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getQqianId()
    {
        return qqianId;
    }

    public void setQqianId(String qqianId)
    {
        this.qqianId = qqianId;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public boolean isVote()
    {
        return vote;
    }

    public void setVote(boolean vote)
    {
        this.vote = vote;
    }

    public int getVoteCount()
    {
        return voteCount;
    }

    public void setVoteCount(int voteCount)
    {
        this.voteCount = voteCount;
    }

    public String getVoteId()
    {
        return voteId;
    }

    public void setVoteId(String voteId)
    {
        this.voteId = voteId;
    }

    public int getVoteSeq()
    {
        return voteSeq;
    }

    public void setVoteSeq(int voteSeq)
    {
        this.voteSeq = voteSeq;
    }

    public List<VoteDetailModel> getDetails()
    {
        return details;
    }

    public void setDetails(List<VoteDetailModel> details)
    {
        this.details = details;
    }

    @Override
    public String toString()
    {
        // Prints details through the list's own toString, which in turn prints each
        // VoteDetailModel.
        return "VoteModel{" +
                "content='" + content + '\'' +
                ", qqianId='" + qqianId + '\'' +
                ", totalCount=" + totalCount +
                ", vote=" + vote +
                ", voteCount=" + voteCount +
                ", voteId='" + voteId + '\'' +
                ", voteSeq=" + voteSeq +
                ", details=" + details +
                '}';
    }
}
