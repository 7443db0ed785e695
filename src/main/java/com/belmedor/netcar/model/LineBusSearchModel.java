/*
 * Serializable search result: a boolean flag and a list of LineBusModel lines, with no accessors.
 */
package com.belmedor.netcar.model;

import com.belmedor.bus.model.LineBusModel;

import java.io.Serializable;
import java.util.List;

public class LineBusSearchModel implements Serializable {

    private boolean result;
    private List<LineBusModel> fastLineList;


}
