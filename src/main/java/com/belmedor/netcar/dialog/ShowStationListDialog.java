/*
 * Displays stations in a dialog pinned to the bottom of the screen, using
 * CheckStationsListAdapter. Tapping a row makes it the current station, and the save area passes
 * that station to the listener. build must come first, because setStations, setOnSelectListener
 * and show all use the views, adapter and Dialog that build creates. The current choice is kept in
 * selectedStation, and its id is mirrored into the adapter for highlighting.
 */
package com.belmedor.netcar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.StationIdBean;

import java.util.List;

public class ShowStationListDialog {

    TextView titleView;
    ImageView closeView;
    LinearLayout saveLayout;

    ListView stationListView;

    CheckStationsListAdapter adapter;

    ReturnSelectBean selectListener;

    /**
     * Updated by setStations and by row taps, then read when the save area is clicked.
     */
    StationIdBean selectedStation;

    private Context context;
    private Dialog dialog;

    public ShowStationListDialog(Context context) {
        this.context = context;
    }

    private void bindViews(View rootView){
        titleView=rootView.findViewById(R.id.tv_title);
        closeView=rootView.findViewById(R.id.iv_close);

        stationListView=rootView.findViewById(R.id.station_listview);
        saveLayout=rootView.findViewById(R.id.save_layout);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Until setOnSelectListener is called, saving only closes the dialog; that method replaces
        // this listener.
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        adapter=new CheckStationsListAdapter(context);
        stationListView.setAdapter(adapter);

        stationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Updates both the stored station and the adapter's highlight, so what the user
                // sees matches what saving will report.
                selectedStation= adapter.getItem(position);
                adapter.setSelectedStationId(selectedStation.getStationId());
            }
        });


    }

    public ShowStationListDialog build() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_show_station_list, null);
        rootView.setMinimumWidth(ScreenUtils.getScreenWidth(context));

        //绑定布局
        bindViews(rootView);

        dialog = new Dialog(context, com.belmedor.base.R.style.alertDialogStyle);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(rootView);

        return this;
    }

    public ShowStationListDialog setOnSelectListener(ReturnSelectBean listener){
        this.selectListener=listener;
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row was tapped and setStations found no id match, selectedStation may
                // still be null, and the listener receives null.
                listener.onStationSelected(selectedStation);
                dialog.dismiss();
            }
        });
        return this;
    }

    public ShowStationListDialog setStations(List<StationIdBean> stations,String selectedId){

        // Every station is checked, so with duplicate ids the last match wins. If nothing matches,
        // selectedStation keeps its earlier value. Each station's id must be non-null, or equals
        // throws here.
        for (StationIdBean bean:stations
             ) {
            if(bean.getStationId().equals(selectedId)){
                this.selectedStation=bean;
            }
        }

        adapter.setList(stations);
        // The adapter highlights by id, so the row for selectedId is marked even when
        // selectedStation was not changed above.
        adapter.setSelectedStationId(selectedId);

        return this;
    }

    public void show(){
        dialog.show();
    }

    /**
     * Callback that receives the station chosen when the save area is clicked.
     */
    public interface ReturnSelectBean{
        public void onStationSelected(StationIdBean bean);
    }
}
