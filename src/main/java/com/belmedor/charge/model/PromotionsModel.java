/*
 * Serializable wrapper around a PromotionsBean list, with no accessor declared.
 */
package com.belmedor.charge.model;

import java.io.Serializable;
import java.util.List;

public class PromotionsModel implements Serializable {


    private List<PromotionsBean> data;

}
