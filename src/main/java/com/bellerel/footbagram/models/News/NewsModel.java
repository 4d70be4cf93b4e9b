package com.bellerel.footbagram.models.News;

import java.util.List;

/**
 * News list response. message carries the news type, offset echoes the requested page ("0" = first page), and cursor is the next page of team news.
 */
public class NewsModel {

    private String message;
    private String offset;
    private String cursor;
    private List<DataBean> data;

    public NewsModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
