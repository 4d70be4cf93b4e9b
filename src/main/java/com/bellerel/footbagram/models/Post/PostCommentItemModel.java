package com.bellerel.footbagram.models.Post;

/**
 * Response to adding a comment; data is the created comment.
 */
public class PostCommentItemModel {

    private DataBean data;

    public PostCommentItemModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
