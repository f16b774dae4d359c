/*
 * Plain holder that UserDao fills and reads column by column: _id is the table key, null until an
 * insert assigns one, and each list travels as JSON text in a column of its own.
 */
package com.zaltavia.module_db.entity;

import java.util.List;

/**
 * The local user row of "recipe.db": the server's user id with its searches and collections.
 */
public class User {

    private Long _id;
    private String user_id;
    /**
     * A null list is kept as a NULL column, an empty one as an empty JSON array.
     */
    private List<Search> searchList;
    private List<Collection> collectionList;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<Search> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<Search> searchList) {
        this.searchList = searchList;
    }

    public List<Collection> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<Collection> collectionList) {
        this.collectionList = collectionList;
    }
}
