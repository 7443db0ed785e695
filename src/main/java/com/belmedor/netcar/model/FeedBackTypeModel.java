package com.belmedor.netcar.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * A feedback question type. The picker shows its name.
 */
public class FeedBackTypeModel implements Serializable, IPickerViewData {

    private String name;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }
}
