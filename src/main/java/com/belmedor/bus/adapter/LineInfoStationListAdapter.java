/*
 * Binds a line's stations into one RecyclerView row each, drawing a station either as the enlarged
 * current stop or as a small stop joined to its neighbours by road segments coloured by speed
 * level. The station beans are the shared state. setStationList must supply them first;
 * bindStationBuses and bindRoadModels then write bus lists and road models into those same beans
 * by matching label numbers, and onBindViewHolder reads them back. setCurrentState,
 * setSelectedStation and setLabaLight change which row is highlighted or how its speaker icon
 * looks, and each refreshes the whole list. Row taps, speaker taps and bypass-label taps all go to
 * a single OnBusItemClickListener.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRoadModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.view.StationNameView;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LineInfoStationListAdapter extends RecyclerView.Adapter<LineInfoStationListAdapter.ViewHolder1> implements View.OnClickListener {
    /**
     * Raw list whose elements are always cast to LineInfoModel.StationListBean. It is null until
     * setStationList; getItemCount then reports 0, but bindStationBuses and bindRoadModels iterate
     * it directly, so setStationList must be called before them.
     */
    private List stationList;
    private Context context;
    /**
     * Set together with showDownCar by setCurrentState; when both are true the up-car background
     * wins because it is tested first.
     */
    private boolean showUpCar;
    private boolean showDownCar;
    /**
     * Gates the speaker icon on the current station; its setter does not refresh the list, so a
     * change shows only on the next bind.
     */
    private boolean showLaba = false;
    /**
     * Zero-based: the row whose label number equals currentIndex + 1 is drawn as the current
     * station, e.g. currentIndex 4 highlights label 5.
     */
    private int currentIndex = 0;
    /**
     * Holds a label number, not an adapter position, of the row that shows the near-to-me marker.
     */
    private int selectedStation = 0;
    /**
     * Overwritten with the current station's last-station number each time that row is bound.
     */
    private int lastStationNo = 0;
    private LineInfoModel lineInfo = null;//线路信息
    /**
     * Chooses the lit or unlit speaker image; setCurrentState clears it.
     */
    boolean labaLight = false;
    private OnBusItemClickListener itemClickListener = null;

    public LineInfoStationListAdapter(Context context) {
        this.context = context;
    }

    public List<LineInfoModel.StationListBean> getStationList() {
        return stationList;
    }

    @Override
    public void onBindViewHolder(ViewHolder1 viewHolder, int i) {
        // Captured as final so the click listeners created below can report this row's position.
        final int position = i;
        LineInfoModel.StationListBean stationModel = (LineInfoModel.StationListBean) stationList.get(i);
        String stationName = stationModel.getStationName();
        // Bypass label: type A shows full detour, B or C shows partial detour, and any other or
        // empty type hides the label.
        if (!StringUtils.isEmpty(stationModel.getOffBusType()) && "A".equals(stationModel.getOffBusType())) {
            viewHolder.bypassText.setVisibility(View.VISIBLE);
            viewHolder.bypassText.setText("全部绕行");
        } else if ((!StringUtils.isEmpty(stationModel.getOffBusType()) && "B".equals(stationModel.getOffBusType())) ||
                (!StringUtils.isEmpty(stationModel.getOffBusType()) && "C".equals(stationModel.getOffBusType()))) {
            viewHolder.bypassText.setVisibility(View.VISIBLE);
            viewHolder.bypassText.setText("部分绕行");
        } else {
            viewHolder.bypassText.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so the position it reports matches the recycled
        // holder's current row.
        viewHolder.bypassText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    itemClickListener.onBypassClick(position);
                }
            }
        });
        // Full-width parentheses are swapped for their vertical presentation forms, matching the
        // per-character stacking used for the height calculation below.
        stationName = stationName.replace("（", "︵").replace("）", "︶");
        viewHolder.stationName.setText(stationName);
        viewHolder.stationNoText.setText(stationModel.getLabelNo() + "");
        // Current-station styling: bypass types A and B are greyed and lose the speaker icon even
        // when current, while type C keeps normal colours.
        if (stationModel.getLabelNo() == currentIndex + 1) {
            lastStationNo = stationModel.getLastStationNo();
            if (!StringUtils.isEmpty(stationModel.getOffBusType()) &&
                    ("A".equals(stationModel.getOffBusType()) || "B".equals(stationModel.getOffBusType()))) {
                viewHolder.stationName.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_999999));
                viewHolder.stationNoText.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_999999));
                viewHolder.labaIcon.setVisibility(View.GONE);
            } else {
                viewHolder.stationName.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                viewHolder.stationNoText.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                // The speaker icon appears only on a current, non-bypassed station, and only while
                // showLaba is true.
                if (showLaba) {
                    viewHolder.labaIcon.setVisibility(View.VISIBLE);
                    if (labaLight)
                        viewHolder.labaIcon.setImageResource(R.mipmap.laba_light);
                    else {
                        viewHolder.labaIcon.setImageResource(R.mipmap.icon_laba);
                    }
                } else {
                    viewHolder.labaIcon.setVisibility(View.GONE);
                }
            }

        } else {
            // Non-current stations use grey for bypass types A and B and the dark text colour
            // otherwise; the speaker is always hidden on them.
            if (!StringUtils.isEmpty(stationModel.getOffBusType()) && ("A".equals(stationModel.getOffBusType()) || "B".equals(stationModel.getOffBusType()))) {
                viewHolder.stationName.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_999999));
                viewHolder.stationNoText.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_999999));
            } else {
                viewHolder.stationName.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_212121));
                viewHolder.stationNoText.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_212121));
            }
            viewHolder.labaIcon.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams stationParam = viewHolder.stationName.getLayoutParams();
        /*站名超过8个字时使用固定高度，否则按字数计算高度*/
        if (stationName.length() > 8) {
            stationParam.height = DisplayUtils.dip2px(context, 150);
        } else {
            // For example, 5 characters with a one-character height of 40 px give 40 * 5 + 10 =
            // 210 px. The bracket substitution keeps the string length unchanged, so the count
            // matches the original name.
            stationParam.height = (int) viewHolder.stationName.getOneTextHeight() * stationName.length()
                    + 10;
        }
        viewHolder.stationName.setLayoutParams(stationParam);

        // Buses at the station take priority: when both lists are non-empty only the arriving icon
        // shows. A count badge appears only for two or more buses.
        if (stationModel.getOnStationBusList() != null && stationModel.getOnStationBusList().size() > 0) {
            viewHolder.busIcon.setVisibility(View.VISIBLE);
            viewHolder.busIcon2.setVisibility(View.INVISIBLE);
            if (stationModel.getOnStationBusList().size() > 1) {
                viewHolder.onlineCountText.setVisibility(View.VISIBLE);
                viewHolder.onlineCountText.setText(stationModel.getOnStationBusList().size() + "");
            } else {
                viewHolder.onlineCountText.setVisibility(View.INVISIBLE);
            }
            viewHolder.outLineCountText.setVisibility(View.INVISIBLE);
        } else if (stationModel.getOutStationBusList() != null && stationModel.getOutStationBusList().size() > 0) {
            viewHolder.busIcon.setVisibility(View.INVISIBLE);
            viewHolder.busIcon2.setVisibility(View.VISIBLE);
            if (stationModel.getOutStationBusList().size() > 1) {
                viewHolder.outLineCountText.setVisibility(View.VISIBLE);
                viewHolder.outLineCountText.setText(stationModel.getOutStationBusList().size() + "");
            } else {
                viewHolder.outLineCountText.setVisibility(View.INVISIBLE);
            }
            viewHolder.onlineCountText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.busIcon.setVisibility(View.INVISIBLE);
            viewHolder.busIcon2.setVisibility(View.INVISIBLE);
            viewHolder.onlineCountText.setVisibility(View.INVISIBLE);
            viewHolder.outLineCountText.setVisibility(View.INVISIBLE);
        }
        // The current station swaps the small dot for the large station image. Its background
        // shows an up car, a down car or a plain station, in that order of priority.
        if (stationModel.getLabelNo() == currentIndex + 1) {
            viewHolder.stationNoView.setVisibility(View.VISIBLE);//显示站点信息
            viewHolder.smallStation.setVisibility(View.GONE);
            if (showUpCar) {//上行车靠近
                viewHolder.stationNoView.setBackgroundResource(R.mipmap.icon_up_car);
            } else if (showDownCar) {
                viewHolder.stationNoView.setBackgroundResource(R.mipmap.icon_down_car);
            } else {
                viewHolder.stationNoView.setBackgroundResource(R.mipmap.icon_station);
            }
        } else {
            // Small stop: the connectors are hidden on the outer side of the first and last rows,
            // so the line does not extend past the terminals.
            viewHolder.smallStation.setVisibility(View.VISIBLE);
            viewHolder.stationNoView.setVisibility(View.GONE);
            if (i == 0) {
                viewHolder.smallLeftView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.smallLeftView.setVisibility(View.VISIBLE);
            }
            viewHolder.smallRightView.setVisibility(i == stationList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The left connector takes the colour of the previous station's road segment and the
            // right connector this station's own segment. A missing road model, or a speed level
            // other than 1, 2 or 3, leaves the background as it was, which on a recycled row is
            // its earlier colour.
            if (i > 0) {
                LineRoadModel previousRoad = ((LineInfoModel.StationListBean) (stationList.get(i - 1))).getLineRoadMode();
                if (previousRoad != null) {
                    if (previousRoad.getSpeedLevel() == 1) {
                        viewHolder.smallLeftView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                    } else if (previousRoad.getSpeedLevel() == 2) {
                        viewHolder.smallLeftView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                    } else if (previousRoad.getSpeedLevel() == 3) {
                        viewHolder.smallLeftView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                    }
                }
            }
            if (null != stationModel.getLineRoadMode()) {
                if (stationModel.getLineRoadMode().getSpeedLevel() == 1) {
                    viewHolder.smallRightView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                } else if (stationModel.getLineRoadMode().getSpeedLevel() == 2) {
                    viewHolder.smallRightView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                } else if (stationModel.getLineRoadMode().getSpeedLevel() == 3) {
                    viewHolder.smallRightView.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                }
            }
        }
        // The full track lines follow the same end-trimming and speed colouring as the small
        // connectors, but are applied to every row, current or not.
        if (i == 0) {
            viewHolder.leftLine.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.leftLine.setVisibility(View.VISIBLE);
        }
        viewHolder.rightLine.setVisibility(i == stationList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        if (null != stationModel.getLineRoadMode()) {
            if (stationModel.getLineRoadMode().getSpeedLevel() == 1) {
                viewHolder.rightLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
            } else if (stationModel.getLineRoadMode().getSpeedLevel() == 2) {
                viewHolder.rightLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
            } else if (stationModel.getLineRoadMode().getSpeedLevel() == 3) {
                viewHolder.rightLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
            }
        }
        if (i > 0) {
            LineRoadModel previousRoad = ((LineInfoModel.StationListBean) (stationList.get(i - 1))).getLineRoadMode();
            if (previousRoad != null) {
                if (previousRoad.getSpeedLevel() == 1) {
                    viewHolder.leftLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_1));
                } else if (previousRoad.getSpeedLevel() == 2) {
                    viewHolder.leftLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_2));
                } else if (previousRoad.getSpeedLevel() == 3) {
                    viewHolder.leftLine.setBackgroundColor(context.getResources().getColor(com.belmedor.base.R.color.line_road_speed_3));
                }
            }
        }

        // Compares label numbers, so the marker follows the station rather than its adapter
        // position.
        if (stationModel.getLabelNo() == selectedStation) {
            viewHolder.nearText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nearText.setVisibility(View.INVISIBLE);
        }

        // Position tag that onClick reads back to report which row was tapped.
        viewHolder.itemView.setTag(i);

        viewHolder.labaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onLabaClick(position);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * All three callbacks receive adapter positions, not station label numbers.
     */
    public interface OnBusItemClickListener {
        void onItemClick(View view, int position);

        void onLabaClick(int position);

        void onBypassClick(int position);
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_new_buswaitresult, viewGroup, false);
        ViewHolder1 vh = new ViewHolder1(view);
        view.setOnClickListener(this);
        return vh;
    }

    /**
     * For each station, rebuilds both bus lists from scratch. A bus with the same label number
     * goes to the at-station list when onStation is 1 and to the leaving list when it is 2; other
     * values are dropped. For example, a bus with label 3 and onStation 2 lands in the leaving
     * list of the station labelled 3. Every station's lists are replaced, so a station with no
     * buses ends up with empty lists. The work grows as stations times buses.
     */
    public void bindStationBuses(List buses) {
        for (int i = 0; i < stationList.size(); i++) {
            List<StationBusModel> upArray = new ArrayList<>();
            List<StationBusModel> downArray = new ArrayList<>();
            upArray.clear();
            downArray.clear();
            for (StationBusModel bus : (List<StationBusModel>) buses) {
                if ((((LineInfoModel.StationListBean) stationList.get(i)).getLabelNo() == bus.getLabelNo())
                        && bus.getOnStation() == 1) {
                    upArray.add(bus);
                }
                if ((((LineInfoModel.StationListBean) stationList.get(i)).getLabelNo() == bus.getLabelNo())
                        && bus.getOnStation() == 2) {
                    downArray.add(bus);
                }
            }
            ((LineInfoModel.StationListBean) stationList.get(i)).setOnStationBusList(upArray);
            ((LineInfoModel.StationListBean) stationList.get(i)).setOutStationBusList(downArray);
        }
        notifyDataSetChanged();
    }


    public void setLineInfo(LineInfoModel info) {
        lineInfo = info;
        notifyDataSetChanged();
    }


    public void setStationList(List stationList) {//lineinfo里面的站点列表
        this.stationList = stationList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == stationList ? 0 : stationList.size();
    }

    public void setLabaLight(boolean labaLight) {
        this.labaLight = labaLight;
        notifyDataSetChanged();
    }

    public void setOnBusItemClickListener(OnBusItemClickListener listener) {
        itemClickListener = listener;
    }

    //拥堵信息
    public void bindRoadModels(List roads) {
        // Attaches each road model to the station with the same label number. If several roads
        // share a label the last one wins, and stations with no match keep the road they had
        // before.
        for (int i = 0; i < stationList.size(); i++) {
            for (LineRoadModel road : (List<LineRoadModel>) roads) {
                if (((LineInfoModel.StationListBean) stationList.get(i)).getLabelNo() == road.getLabelNo()) {
                    ((LineInfoModel.StationListBean) stationList.get(i)).setLineRoadMode(road);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes a label number, not a position, and refreshes so the near marker moves.
     */
    public void setSelectedStation(int labelNo) {
        selectedStation = labelNo;
        notifyDataSetChanged();
    }

    public void setShowLaba(boolean show) {
        showLaba = show;
    }

    /**
     * The lastStationNo argument becomes currentIndex, so the highlighted label is one higher than
     * it. Resetting labaLight turns the speaker icon off whenever the current state changes.
     */
    public void setCurrentState(int lastStationNo, boolean downCar, boolean upCar) {
        currentIndex = lastStationNo;
        showUpCar = upCar;
        showDownCar = downCar;
        labaLight = false;
        notifyDataSetChanged();
    }

    /**
     * Looks up every sub-view of the row layout once, so binding avoids repeated findViewById
     * calls.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        private ImageView labaIcon;
        private TextView bypassText;
        public ImageView stationNoView;  //站点背景图
        public LinearLayout rightLine;
        public LinearLayout leftLine;
        public StationNameView stationName;  //站点名称
        private TextView stationNoText;
        public ImageView busIcon;  //站点进站图标
        public ImageView busIcon2;  //离站车辆图标
        public TextView nearText;  //离我最近标识
        public LinearLayout smallStation;//小站点
        public View smallLeftView; //小竖线
        public View smallRightView; //小竖线
        public ImageView smallStationNoIcon; //小站点背景
        private TextView onlineCountText; //进站车辆数据
        private TextView outLineCountText; //离站车辆数量

        public ViewHolder1(View view) {
            super(view);
            stationNoView = view.findViewById(R.id.station_no);
            rightLine = view.findViewById(R.id.ll_right_line);
            leftLine = view.findViewById(R.id.ll_left_line);
            stationName = view.findViewById(R.id.station_name);
            stationNoText = view.findViewById(R.id.tv_station_no);
            busIcon = view.findViewById(R.id.iv_bus);
            busIcon2 = view.findViewById(R.id.iv_bus2);
            nearText = view.findViewById(R.id.tv_near_to_me);
            smallStation = view.findViewById(R.id.ll_small_station);
            smallStationNoIcon = view.findViewById(R.id.station_no_small);
            smallLeftView = view.findViewById(R.id.small_station_left_view);
            smallRightView = view.findViewById(R.id.small_station_right_view);
            onlineCountText = view.findViewById(R.id.iv_bus_online_count);
            outLineCountText = view.findViewById(R.id.iv_bus_out_line_count);
            bypassText = view.findViewById(R.id.tv_bypass);
            labaIcon = view.findViewById(R.id.iv_laba);
        }
    }

}
