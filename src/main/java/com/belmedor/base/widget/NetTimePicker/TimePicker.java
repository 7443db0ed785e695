/*
 * A LinearLayout that links up to three wheel pickers, so that picking a date limits the hours and
 * picking an hour limits the minutes. setData inflates the layout and builds one adapter per wheel
 * over a list field. It also sets selection listeners that post messages to the Handler, which
 * swaps the dependent list fields and notifies the adapters. The flag and the two start positions
 * are read only inside setData, so they must be set before it is called. getSelectedString then
 * reads the current item from each shown wheel.
 */
package com.belmedor.base.widget.NetTimePicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belmedor.base.R;

import java.util.List;

public class TimePicker extends LinearLayout {
    /**
     * When false, setData hides the date wheel and getSelectedString leaves out the date part.
     */
    boolean ifShowData = true;
    /**
     * Start indexes for the hour and minute wheels, applied by setData through
     * setSelectedItemPosition.
     */
    int hourcePosition =0;
    int minutePosition =0;

    public void setIfShowData(boolean ifShowData) {
        this.ifShowData = ifShowData;
    }

    public void setHourcePosition(int hourcePosition) {
        this.hourcePosition = hourcePosition;
    }

    public void setMinutePosition(int minutePosition) {
        this.minutePosition = minutePosition;
    }

    private PickerView date_picker_view;
    private PickerView hour_picker_view;
    private PickerView minute_picker_view;

    private Context context;
    private List<DateItem> selectDataList=null;
    /**
     * The adapters read these fields on every call, so replacing a field and notifying changes
     * what a wheel shows.
     */
    List<DateItem> date_list=null;
    List<HourItem> hour_list=null;
    List<MinuteItem> minute_list=null;
    PickerView.Adapter<DateItem> date_simpleAdapter=null;
    PickerView.Adapter<HourItem> hour_simpleAdapter=null;
    PickerView.Adapter<MinuteItem> minute_simpleAdapter=null;

    /**
     * Codes carried in Message.what; the Handler's switch acts only on the date and hour codes.
     */
    private static final int REFRESH_DATE_VIEW = 0x01;
    private static final int REFRESH_HOUR_VIEW = 0x02;
    private static final int REFRESH_MINUTE_VIEW = 0x03;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_DATE_VIEW:{
                    DateItem dateItem = (DateItem) msg.obj;
                    // The hour adapter reads hour_list on every call, so reassigning the field and
                    // notifying is enough to switch lists. The minute list follows the selected hour.
                    hour_list=dateItem.getList();
                    hour_simpleAdapter.notifyDataSetChanged();
                    minute_list=hour_picker_view.getSelectedItem(HourItem.class).getList();
                    minute_simpleAdapter.notifyDataSetChanged();
                }
                break;
                case REFRESH_HOUR_VIEW:{
                    HourItem hourItem = (HourItem) msg.obj;
                    minute_list=hourItem.getList();
                    minute_simpleAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    };

    public TimePicker(Context context){
        super(context);
        this.context = context;
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * Joins the getters' values as they are, with no padding; for example date "05-01", hour "9"
     * and minute "30" give "05-01 9:30". The pickers are null until setData has run.
     */
    public String getSelectedString(){
        HourItem hourItem = hour_picker_view.getSelectedItem(HourItem.class);
        MinuteItem minuteItem = minute_picker_view.getSelectedItem(MinuteItem.class);

        if (ifShowData){
            DateItem dateItem = date_picker_view.getSelectedItem(DateItem.class);
            return dateItem.getDate()+" "+hourItem.getHour()+":"+minuteItem.getMinute() ;
        }else {
            return hourItem.getHour()+":"+minuteItem.getMinute();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    /**
     * The list must be non-empty, and its first date must have at least one hour, because the
     * first hour and minute lists are taken from index 0 of each level. Each call inflates a new
     * layout and adds it as another child.
     */
    public void setData(List<DateItem> SelectDataList){
        this.selectDataList=SelectDataList;
        // With a null root, the layout's own layout_ attributes from the XML are not applied to
        // the inflated view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.net_time_picker_layout, null);
        date_picker_view = (PickerView) (view.findViewById((R.id.date_picker_view)));
        hour_picker_view=(PickerView) (view.findViewById(R.id.hour_picker_view));
        minute_picker_view=(PickerView) (view.findViewById(R.id.minute_picker_view));
        if (ifShowData){
            date_picker_view.setVisibility(VISIBLE);
            // Holds the caller's list reference, so changes the caller makes show up after a
            // notify.
            date_list=selectDataList;//集合传递
            date_simpleAdapter=new PickerView.Adapter<DateItem>() {
                @Override
                public int getItemCount() {
                    return date_list.size();
                }

                @Override
                public DateItem getItem(int position) {
                    return date_list.get(position);
                }
            };
            date_picker_view.setAdapter(date_simpleAdapter);
            date_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
                @Override
                public void onSelectedItemChanged(PickerView view, int position, int newPos) {
                    // Posts the newly selected item instead of refreshing here, so the hour and
                    // minute swap happens when the Handler runs.
                    Message message = new Message();
                    message.what = REFRESH_DATE_VIEW;
                    message.obj = date_simpleAdapter.getItem(newPos);
                    handler.sendMessage(message);
                }
            });
            // The date wheel always starts at index 0, which matches the hour list taken from
            // element 0 below.
            date_picker_view.setSelectedItemPosition(0);
            //设置曲线效果
            date_picker_view.setCurved(TimePickerConfig.isCurved);
            //设置循环
            date_picker_view.setCyclic(TimePickerConfig.isCyclic);
        }else {
            date_picker_view.setVisibility(GONE);
        }

        // The hours come from the first date even when the date wheel is hidden, so without dates
        // only those hours are offered.
        hour_list= SelectDataList.get(0).getList();
        hour_simpleAdapter=new PickerView.Adapter<HourItem>() {
            @Override
            public int getItemCount() {
                return hour_list.size();
            }

            @Override
            public HourItem getItem(int position) {
                return hour_list.get(position);
            }
        };
        hour_picker_view.setAdapter(hour_simpleAdapter);
        hour_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView view, int position, int newPos) {
                Message message = new Message();
                message.what = REFRESH_HOUR_VIEW;
                message.obj = hour_simpleAdapter.getItem(newPos);
                handler.sendMessage(message);

            }
        });
        hour_picker_view.setSelectedItemPosition(hourcePosition);
        hour_picker_view.setCurved(TimePickerConfig.isCurved);
        //设置循环
        hour_picker_view.setCyclic(TimePickerConfig.isCyclic);

        // The minutes start from the first hour of the first date; a REFRESH_HOUR_VIEW message
        // replaces them when the hour selection changes.
        minute_list=SelectDataList.get(0).getList().get(0).getList();

        minute_simpleAdapter=new PickerView.Adapter<MinuteItem>() {
            @Override
            public int getItemCount() {
                return minute_list.size() ;
            }

            @Override
            public MinuteItem getItem(int position) {
                return minute_list.get(position) ;
            }

        };
        minute_picker_view.setAdapter(minute_simpleAdapter);
        // Nothing depends on the minute choice, so this listener sends no message.
        minute_picker_view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView view, int position, int newPos) {

            }
        });
        minute_picker_view.setSelectedItemPosition(minutePosition);
        minute_picker_view.setCurved(TimePickerConfig.isCurved);
        minute_picker_view.setCyclic(TimePickerConfig.isCyclic);//设置循环

        // The inflated tree becomes a child of this LinearLayout, which is what makes the wheels
        // visible.
        addView(view);}
}
