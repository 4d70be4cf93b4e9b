package com.bellerel.footbagram.models.NewPost;

import com.bellerel.footbagram.models.Post.DataBean;

/**
 * Response to creating a post; data is the created post.
 */
public class NewPostModel {

    private DataBean data;

    public NewPostModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
