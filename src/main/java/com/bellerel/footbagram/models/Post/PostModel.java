package com.bellerel.footbagram.models.Post;

import java.util.List;

/**
 * Paged list of posts, comments, likes or friends. offset echoes the requested page; "0" means the first page.
 */
public class PostModel {

    private String offset;
    private List<DataBean> data;

    public PostModel() {
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
