/*
 * Renders the rows for the next buses on a line, one LineFlightModel per row. A row's look is
 * chosen by its status string: "1"–"4" show a vehicle with time and number, "6" shows out of
 * service, and anything else shows waiting to depart. A null model also shows waiting to depart.
 * The congestion icon image is picked from the model's comfort level. Its visibility starts from
 * the line-wide comfort status set by setLineInfo and is then overridden by the status branch.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.DimenUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineFlightModel;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

/**
 * 最近3班公交适配器
 */
public class LastThreeBusAdapter extends AdapterBase<LineFlightModel> {

    /**
     * Context kept for colour lookups and dp conversion in getView.
     */
    private Context context2;

    /**
     * Null until setLineInfo is called, which hides the congestion icon for rows whose status does
     * not set it.
     */
    private LineInfoModel lineInfo = null;

    public LastThreeBusAdapter(Context context, List<LineFlightModel> list) {
        super(context, list);
        context2 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_new_item_last_three_bus_layout, parent, false);
            holder.departureLayout = convertView.findViewById(R.id.ll_content);
            holder.stateText = convertView.findViewById(R.id.tv_bus_state);
            holder.broadcastIcon = convertView.findViewById(R.id.iv_broadcast);
            holder.congestionIcon = convertView.findViewById(R.id.iv_congestion);
            holder.timeText = convertView.findViewById(R.id.tv_time);
            holder.busNoText = convertView.findViewById(R.id.tv_busNo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LineFlightModel model = getItem(position);

        // Only holds when the status is empty: statuses "1" to "4" then force the icon visible and
        // others hide it. For example, comfortStatus 0 with an empty status leaves it visible.
        if (lineInfo == null) {
            holder.congestionIcon.setVisibility(View.INVISIBLE);
        } else if (lineInfo.getComfortStatus() != 0) {
            holder.congestionIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.congestionIcon.setVisibility(View.VISIBLE);
        }
        // A null entry in the list is drawn as a waiting row with the time and number hidden.
        if (model == null) {
            holder.timeText.setVisibility(View.INVISIBLE);
            holder.congestionIcon.setVisibility(View.INVISIBLE);
            holder.broadcastIcon.setVisibility(View.VISIBLE);
            holder.busNoText.setVisibility(View.INVISIBLE);
            holder.stateText.setText("等待发车");
            holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_979797));
        } else {
            // The icon image is set for every non-null model, even when the branch below hides it.
            holder.congestionIcon.setBackgroundResource(getIconRes(model.getComfortLevel()));
            if (!StringUtils.isEmpty(model.getStatus())) {
                String state = model.getStatusText();
                // Statuses "1" and "2" produce the same row: orange status text, the time, and the
                // vehicle label.
                if ("1".equals(model.getStatus())) {
                    holder.congestionIcon.setVisibility(View.VISIBLE);
                    holder.broadcastIcon.setVisibility(View.VISIBLE);
                    holder.stateText.setText(state);
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_F0652E));
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.busNoText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(model.getTime() == null ? "" : model.getTime());

                    // The label is the bus number when showType is "busNo", otherwise the plate
                    // number, and empty when showType is null; an exception here is printed and
                    // the label keeps its earlier text.
                    try {
                        if (model.getShowType() == null) {
                            holder.busNoText.setText("");
                        } else {
                            holder.busNoText.setText(
                                    model.getShowType().equals("busNo") ? model.getBusNo() : model.getPlateNo());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                } else if ("2".equals(model.getStatus())) {
                    holder.broadcastIcon.setVisibility(View.VISIBLE);
                    holder.congestionIcon.setVisibility(View.VISIBLE);
                    holder.stateText.setText(state);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.busNoText.setVisibility(View.VISIBLE);
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_F0652E));
                    holder.timeText.setText(model.getTime() == null ? "" : model.getTime());

                    try {
                        if (model.getShowType() == null) {
                            holder.busNoText.setText("");
                        }else {
                            holder.busNoText.setText(model.getShowType().equals("busNo") ? model.getBusNo() : model.getPlateNo());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }



                } else if ("3".equals(model.getStatus())) {
                    holder.congestionIcon.setVisibility(View.VISIBLE);
                    holder.broadcastIcon.setVisibility(View.VISIBLE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.busNoText.setVisibility(View.VISIBLE);
                    // The status text must have at least one character: all but the last are drawn
                    // at 32dp and the last at 14dp. For example, "123" has "12" large and "3"
                    // small.
                    SpannableString spannableString = new SpannableString(state);
                    int smallSize = DimenUtil.dp2px(context2, 14f);
                    int largeSize = DimenUtil.dp2px(context2, 32f);
                    spannableString.setSpan(new AbsoluteSizeSpan(largeSize), 0,
                            spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(smallSize),
                            spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.stateText.setText(spannableString);
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.title_bar_color));
                    holder.timeText.setText(model.getTime());

                    try {
                        if (model.getShowType() == null) {
                            holder.busNoText.setText("");
                        }else {
                            holder.busNoText.setText(model.getShowType().equals("busNo") ? model.getBusNo() : model.getPlateNo());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }



                } else if ("4".equals(model.getStatus())) {
                    holder.broadcastIcon.setVisibility(View.VISIBLE);
                    holder.congestionIcon.setVisibility(View.VISIBLE);
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.busNoText.setVisibility(View.VISIBLE);
                    // Status "4" puts the time into the large status text and uses the time label
                    // for the fixed caption "发车时间".
                    holder.stateText.setText(model.getTime());
                    holder.timeText.setText("发车时间");
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_F0652E));

                    try {
                        if (model.getShowType() == null) {
                            holder.busNoText.setText("");
                        }else {
                            holder.busNoText.setText(model.getShowType().equals("busNo") ? model.getBusNo() : model.getPlateNo());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else if ("6".equals(model.getStatus())) {
                    // Status "6" hides every icon and label and shows the grey out-of-service
                    // text.
                    holder.timeText.setVisibility(View.INVISIBLE);
                    holder.congestionIcon.setVisibility(View.INVISIBLE);
                    holder.broadcastIcon.setVisibility(View.INVISIBLE);
                    holder.busNoText.setVisibility(View.INVISIBLE);
                    holder.stateText.setText("不在运营时间");
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_BBBBBB));
                } else {
                    holder.timeText.setVisibility(View.INVISIBLE);
                    holder.congestionIcon.setVisibility(View.INVISIBLE);
                    holder.broadcastIcon.setVisibility(View.VISIBLE);
                    holder.busNoText.setVisibility(View.INVISIBLE);
                    holder.stateText.setText("等待发车");
                    holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_979797));
                }
            } else {
                // An empty status also shows waiting but leaves the congestion icon as set from
                // lineInfo.
                holder.timeText.setVisibility(View.INVISIBLE);
                holder.broadcastIcon.setVisibility(View.VISIBLE);
                holder.busNoText.setVisibility(View.INVISIBLE);
                holder.stateText.setText("等待发车");
                holder.stateText.setTextColor(context2.getResources().getColor(R.color.color_979797));
            }
        }

        return convertView;
    }

    /**
     * Levels 0–2 map to the congestion image and 3–5 to the loose image; any other value,
     * including negatives and 6 or more, maps to the comfortable image. For example, 4 gives
     * icon_loose.
     */
    private int getIconRes(int comforStatus) {
        switch (comforStatus) {
            case 0:
            case 1:
            case 2:
                return R.mipmap.icon_congestion;
            case 3:
            case 4:
            case 5:
                return R.mipmap.icon_loose;
            default:
                return R.mipmap.icon_comfortable;
        }
    }

    /**
     * Redraws all rows, because the starting icon visibility depends on lineInfo.
     */
    public void setLineInfo(LineInfoModel lineInfo) {
        this.lineInfo = lineInfo;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        private RelativeLayout departureLayout;
        private TextView stateText, timeText, busNoText;

        private ImageView broadcastIcon, congestionIcon;
    }
}
