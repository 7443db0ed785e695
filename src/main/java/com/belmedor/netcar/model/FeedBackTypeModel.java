package com.belmedor.netcar.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A feedback question type: its id, sent with the feedback, and its name, which the picker shows.
 */
public class FeedBackTypeModel implements Serializable, IPickerViewData {

    private String id;
    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
