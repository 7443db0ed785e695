package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list response; list holds the page's items.
 */
public class PagingModel<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
