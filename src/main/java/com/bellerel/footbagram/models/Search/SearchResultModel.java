package com.bellerel.footbagram.models.Search;

import com.bellerel.footbagram.models.Auth.UserBean;

import java.util.List;

/**
 * Paged user search response. offset echoes the requested page; "0" means the first page.
 */
public class SearchResultModel {

    private String offset;
    private List<UserBean> data;

    public SearchResultModel() {
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public List<UserBean> getData() {
        return data;
    }

    public void setData(List<UserBean> data) {
        this.data = data;
    }
}
