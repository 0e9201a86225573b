/*
 * Holds one option of a vote: its content, ids, sequence numbers, a vote flag and a vote count.
 * The fields are plain and only set and read through getters and setters, and no setter calls
 * notifyPropertyChanged, so bound views are not told of changes.
 */
package com.dravano.schoolsns.model;

import com.dravano.schoolsns.model.base.BaseModel;

/**
 * 投票列表模型
 */
public class VoteDetailModel extends BaseModel
{
    private String content;
    private String qqianId;
    /**
     * Stored flag set as given; this class computes nothing from it.
     */
    private boolean vote;
    /**
     * Per-option count, held independently of any total in VoteModel; no sum is checked here.
     */
    private int voteCount;
    private String voteDetailId;
    private int voteDetailSeq;
    /**
     * voteId and voteSeq share names with VoteModel fields, which lets an option be matched to its
     * vote by value; nothing here enforces the match.
     */
    private String voteId;
    private int voteSeq;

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

    public String getVoteDetailId()
    {
        return voteDetailId;
    }

    public void setVoteDetailId(String voteDetailId)
    {
        this.voteDetailId = voteDetailId;
    }

    public int getVoteDetailSeq()
    {
        return voteDetailSeq;
    }

    public void setVoteDetailSeq(int voteDetailSeq)
    {
        this.voteDetailSeq = voteDetailSeq;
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

    @Override
    public String toString()
    {
        // Includes every declared field, with string values quoted.
        return "VoteDetailModel{" +
                "content='" + content + '\'' +
                ", qqianId='" + qqianId + '\'' +
                ", vote=" + vote +
                ", voteCount=" + voteCount +
                ", voteDetailId='" + voteDetailId + '\'' +
                ", voteDetailSeq=" + voteDetailSeq +
                ", voteId='" + voteId + '\'' +
                ", voteSeq=" + voteSeq +
                '}';
    }
}
