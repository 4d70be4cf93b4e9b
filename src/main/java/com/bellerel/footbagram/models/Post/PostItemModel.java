package com.bellerel.footbagram.models.Post;

/**
 * Single post response; data._id is null when the post was not found.
 */
public class PostItemModel {

    private DataBean data;

    public PostItemModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
