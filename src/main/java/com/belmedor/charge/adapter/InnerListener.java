/*
 * Callback for a city tapped in the city list.
 */
package com.belmedor.charge.adapter;

import com.belmedor.charge.model.CityBean;

/**
 * @description: 城市列表适配器的监听
 */
public interface InnerListener {

    void onCityClick(int position, final CityBean city);
}
