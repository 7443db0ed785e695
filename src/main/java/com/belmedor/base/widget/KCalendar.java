/*
 * Shows a month calendar as a 6×7 grid of day cells under a row of weekday titles, and flips
 * between months with a slide animation. It holds two identical grid containers inside the
 * ViewFlipper. Navigation first points currentCalendar at the hidden container, then
 * setCalendarDate fills that container and the shared dates array from the current month plus the
 * available and selected DateModel lists. Only then does the flipper animate to it. A tap on a
 * cell finds the cell's row and column from its place in the view tree and reports the DateModel
 * stored at that position in dates.
 */
package com.belmedor.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belmedor.base.R;
import com.belmedor.base.model.DateModel;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 自定义日历
 */
public class KCalendar extends ViewFlipper{
	Context mContext;
	
	//日历控件上的常量值区域
	public static final int COLOR_BG_WEEK_TITLE       = Color.parseColor("#ffffff");//日历标题背景颜色
	public static final int COLOR_TX_WEEK_TITLE       = Color.parseColor("#ffcccccc");//日历标题字体颜色
	public static final int COLOR_TX_THIS_MONTH_DAY   = Color.parseColor("#000000");//本月已有数据的字体颜色
	public static final int COLOR_TX_OTHER_MONTH_DAY  = Color.parseColor("#ffcccccc");//非本月日期及无数据日期的字体颜色
	public static final int COLOR_TX_THIS_DAY         = Color.parseColor("#ff008000");//今天字体颜色
	public static final int COLOR_BG_THIS_DAY         = Color.parseColor("#ffcccccc");
	public static final int COLOR_BG_CALENDAR         = Color.parseColor("#ffffff");
	
	/**
	 * calendarYear holds the full year and calendarMonth a 0-based month; calendarday is the first
	 * day of that month, built from java.util.Date's 1900-based year. The navigation methods
	 * always update all three together.
	 */
	private int calendarYear , calendarMonth;
	private Date calendarday;
	/**
	 * Set in init and by setThisday; in the shown code it is read only by getThisday.
	 */
	private Date thisday;//今天
	
	private LinearLayout firstCalendar;//日历所在容器一
	private LinearLayout secondCalendar;//日历所在容器二
	/**
	 * The container that getDateView writes into; nextMonth and lastMonth swap it to the hidden
	 * container before redrawing.
	 */
	private LinearLayout currentCalendar;//当前展示的日历
	
	private Animation push_left_in;
	private Animation push_left_out;
	private Animation push_right_in;
	private Animation push_right_out;
	
	/**
	 * Entries are matched to cells by comparing getValidDate strings; a matching cell gets white
	 * text and the selected background.
	 */
	public List<DateModel> selectList = new ArrayList<>();//已选择的日期数据 
	/**
	 * A cell whose date string equals an entry's getValidDate takes that entry as its model, so a
	 * tap reports the entry with its count.
	 */
	public List<DateModel> availableList = new ArrayList<>();//可选择的数据列表
	public boolean showTicketsCounts = true;
	/**
	 * When true, the leading previous-month and trailing next-month cells are also matched against
	 * both lists. When false, those cells stay grey with no count.
	 */
	public boolean continuity = false;//是否连续日历
	
	//日历总的行列数
	private int ROWS_TOTAL = 6;
	private int COLS_TOTAL = 7;
	//日历中每个单元格对应的日期数据
	private DateModel[][] dates = new DateModel[ROWS_TOTAL][COLS_TOTAL];
	//日历属性监听器
	private OnCalendarClickListener onCalendarClickListener;
	private OnCalendarDateChangedListener onCalendarDateChangedListener;
	//日历字符串文字
	private String[] weekday = new String[] { "日", "一", "二", "三", "四", "五", "六" };
	public KCalendar(Context context){
		super(context);
		this.mContext = context;
		init();
	}
	
	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}
	
	/**
	 * 初始化日历控件
	 * */
	private void init() {
		this.setBackgroundResource(R.drawable.shape_celandar_select_date_bg);
		push_left_in    = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in);
		push_left_out   = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out);
		push_right_in   = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
		push_right_out  = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out);
		// Each loaded animation's duration is overridden to 500 ms.
		push_left_in.setDuration(500);
		push_left_out.setDuration(500);
		push_right_in.setDuration(500);
		push_right_out.setDuration(500);
		//包裹一、二日历的容器
		firstCalendar   = new LinearLayout(getContext());
		firstCalendar.setOrientation(LinearLayout.VERTICAL);
		firstCalendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
		secondCalendar  = new LinearLayout(getContext());
		secondCalendar.setOrientation(LinearLayout.VERTICAL);
		secondCalendar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
		
		// Both containers are added because the flipper alternates between exactly these two
		// children; the first one is shown at start.
		currentCalendar = firstCalendar;
		this.addView(currentCalendar);
		this.addView(secondCalendar);
		// The frames must exist before setCalendarDate runs, because getDateView reads the grid at
		// child index 1 of the current container.
		drawFrame(firstCalendar);
		drawFrame(secondCalendar);
		// 获取现在的日期
		thisday      = new Date();
		calendarYear  = thisday.getYear() + 1900;
		calendarMonth = thisday.getMonth();
		calendarday   = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
	}
	
	/**
	 * @param todate 需要格式化的日期
	 * @return 格式化日期，返回样例：2017-09-02
	 */
	private String format(Date todate) {
		// Date stores the year minus 1900 and a 0-based month, so both are shifted back before
		// padding; for example, a month field of 8 becomes "09".
		return DateTimeUitl.padWithZero(todate.getYear() + 1900,4)  + "-"
			 + DateTimeUitl.padWithZero(todate.getMonth() + 1, 2) + "-"
			 + DateTimeUitl.padWithZero(todate.getDate(), 2);
	}
	
	 /* 获取子view的实例
	 * @param row 行
	 * @param col 列
	 * @return 传入的行、列两值对应的view
	 * */
	private LinearLayout getDateView(int row,int col){
		// Child 0 of the container is the weekday title row and child 1 is the vertical grid, so
		// the row is looked up first and then the column.
		LinearLayout rowLayout = (LinearLayout) currentCalendar.getChildAt(1);
		LinearLayout layout = (LinearLayout) rowLayout.getChildAt(row);
		return (LinearLayout) layout.getChildAt(col);
	}
	
	 /*
	 * 刷新日历
	 * */
	@SuppressLint("NewApi")
	private void setCalendarDate(){
		// 获取月的第一天是星期几
		int First = calendarday.getDay();
		// First is 0 for Sunday up to 6 for Saturday, which matches the weekday title order
		// starting with 日.
		int totalDay = DateTimeUitl.getDaysOfMonth(calendarday.getYear(), calendarday.getMonth());
		int nextMonthCounter = 1;
		int curMonthCounter = 1;
		for (int j = 0; j < ROWS_TOTAL; j++) {
			LinearLayout layout = null;
			for (int i = 0; i < COLS_TOTAL; i++) {
				//===================绘制本月之前的日期=======================
				if(j == 0 && i == 0 && First != 0){
					//计算前一个月在日历中显示的第一天，记为totalPreMonthDay
					int totalPreMonthDay;
					int preMonthYear;
					int preMonth;
					// For January, the previous month is December of the prior year.
					if(calendarday.getMonth() == 0){
						preMonthYear  = calendarday.getYear() - 1;
						preMonth      = 11;
						totalPreMonthDay = DateTimeUitl.getDaysOfMonth(preMonthYear, preMonth) - First + 1;
					} else {
						preMonthYear  = calendarday.getYear();
						preMonth      = calendarday.getMonth() - 1;
						totalPreMonthDay = DateTimeUitl.getDaysOfMonth(preMonthYear, preMonth) - First + 1;
					}
					//日历显示的前一个月的日期从第一日开始计算
					for(int k=0 ; k < First ; k++){
						int preMonthDay = totalPreMonthDay + k;
						layout = getDateView(0, k);
						layout.setGravity(Gravity.CENTER);
						layout.setOrientation(LinearLayout.VERTICAL);
						TextView day = null;TextView count = null;
						// After the first draw, each cell already holds its day and count
						// TextViews, so they are reused rather than added again.
						if(layout.getChildCount() > 0){//日期view为复用
							day   = (TextView) layout.getChildAt(0);
							count = (TextView) layout.getChildAt(1);
						}else{
							LinearLayout.LayoutParams paramsDay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
							paramsDay.weight = 1;
							
							day = new TextView(getContext());
							day.setLayoutParams(paramsDay);
							day.setGravity(Gravity.CENTER);
							layout.addView(day);
							
							count = new TextView(getContext());
							count.setLayoutParams(paramsDay);
							count.setGravity(Gravity.CENTER);
							layout.addView(count);
						}
						day.setText(Integer.toString(preMonthDay));
						day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
						count.setText("");
						count.setTextSize(10);
						count.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
						// Leading cells start with a placeholder model of count −1; it is replaced
						// only if continuity is on and an available entry matches.
						dates[0][k] = new DateModel(format(new Date(preMonthYear, preMonth, preMonthDay)),-1);
						layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);
						//设置当月已有数据的天，黑色标记
						if(continuity){
							for (DateModel model : availableList) {
								if(model.getValidDate().equals(dates[0][k].getValidDate())){
									dates[0][k] = model;
									if(model.getCount() == 0){
										day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
									}else{
										day.setTextColor(COLOR_TX_THIS_MONTH_DAY);
									}
									if(showTicketsCounts){
										count.setText(model.getCount()+"张");
									}else{
										count.setText("");
									}
								}
							}
							//标记已选择的日期的背景颜色
							for (DateModel model : selectList) {
								if(model.getValidDate().equals(dates[0][k].getValidDate())){
									day.setTextColor(Color.parseColor("#ffffff"));
									count.setTextColor(Color.parseColor("#ffffff"));
									layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
								}
							}
						}
					}
					// Once the loop increments i, the current month starts at column First; in the
					// example above, i becomes 2 and day 1 lands in column 3.
					i = First - 1;
				} else {
				//====================绘制本月的日期=======================
				layout = getDateView(j, i);
				layout.setGravity(Gravity.CENTER);
				layout.setOrientation(LinearLayout.VERTICAL);
				TextView day = null;TextView count = null;
				if(layout.getChildCount() > 0){//日期view为复用
					day   = (TextView) layout.getChildAt(0);
					count = (TextView) layout.getChildAt(1);
				}else{
					LinearLayout.LayoutParams paramsDay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
					paramsDay.setMargins(0, 0, 0, 0);
					paramsDay.weight = 1;
					
					day = new TextView(getContext());
					day.setLayoutParams(paramsDay);
					day.setGravity(Gravity.CENTER);
					layout.addView(day);
					
					count = new TextView(getContext());
					count.setLayoutParams(paramsDay);
					count.setGravity(Gravity.CENTER);
					layout.addView(count);
				}
				//绘制本月的面板，会绘制5/6周
				if(curMonthCounter <= totalDay){
					dates[j][i] = new DateModel(format(new Date(calendarday.getYear(), calendarday.getMonth(), curMonthCounter)),-1);
					day.setText(Integer.toString(curMonthCounter));
					day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					count.setText("");
					count.setTextSize(10);
					count.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
					day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
					layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);
					
					//设置当月已有数据的天，黑色标记
					for (DateModel model : availableList) {
						if(model.getValidDate().equals(dates[j][i].getValidDate())){
							dates[j][i] = model;
							// A count of 0 is drawn grey like an unavailable day; any other count
							// is drawn black, with "张" appended when counts are shown.
							if(model.getCount() == 0){
								day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
							}else{
								day.setTextColor(COLOR_TX_THIS_MONTH_DAY);
							}
							if(showTicketsCounts){
								count.setText(model.getCount()+"张");
							}else{
								count.setText("");
							}
						}
					}
					//标记已选择的日期的背景颜色
					for (DateModel model : selectList) {
						if(model.getValidDate().equals(dates[j][i].getValidDate())){
							day.setTextColor(Color.parseColor("#ffffff"));
							count.setTextColor(Color.parseColor("#ffffff"));
							layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
						}
					}
					curMonthCounter ++;
				}else{
				//绘制下月的天数
					if(calendarday.getMonth() == 11){
						dates[j][i] = new DateModel(format(new Date(calendarday.getYear()+1, 0, nextMonthCounter)),-1);
					}else{
						dates[j][i] = new DateModel(format(new Date(calendarday.getYear(), calendarday.getMonth()+1, nextMonthCounter)),-1);
					}
					day.setText(Integer.toString(nextMonthCounter));
					day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
					day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					count.setText("");
					count.setTextSize(10);
					count.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
					layout.setBackgroundResource(R.drawable.shape_calendar_default_bg);
					
					//是否连续日历，若是，则显示下月日历的日期与日历
					if(continuity){
						//设置当月已有数据的天，黑色标记
						for (DateModel model : availableList) {
							if(model.getValidDate().equals(dates[j][i].getValidDate())){
								dates[j][i] = model;
								if(model.getCount() == 0){
									day.setTextColor(COLOR_TX_OTHER_MONTH_DAY);
								}else{
									day.setTextColor(COLOR_TX_THIS_MONTH_DAY);
								}
								if(showTicketsCounts){
									count.setText(model.getCount()+"张");
								}else{
									count.setText("");
								}
							}
						}
						//标记已选择的日期的背景颜色
						for (DateModel model : selectList) {
							if(model.getValidDate().equals(dates[j][i].getValidDate())){
								day.setTextColor(Color.parseColor("#ffffff"));
								count.setTextColor(Color.parseColor("#ffffff"));
								layout.setBackgroundResource(R.drawable.shape_calendar_select_bg);
							}
						}
					}
					nextMonthCounter ++;
				}
				}//if
				
			}
		}
	}

	/**
	 * Synchronized on the widget. The steps run in order: swap to the hidden container, set the
	 * animations, advance the month (December wraps to January of the next year), redraw into the
	 * hidden container, flip to it, then notify.
	 */
	public synchronized void nextMonth() {
		// 显示下一个月
		if(currentCalendar == firstCalendar)
			currentCalendar = secondCalendar;
		else
			currentCalendar = firstCalendar;
		setInAnimation(push_left_in);
		setOutAnimation(push_left_out);
		if (calendarMonth == 11) {
			calendarYear++;
			calendarMonth = 0;
		} else {
			calendarMonth++;
		}
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
		this.showNext();
		if(onCalendarDateChangedListener != null){
			// The listener receives a 1-based month.
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth + 1);
		}
	}

	/**
	 * Mirrors nextMonth: it steps back one month, with January wrapping to December of the
	 * previous year, and uses the right-side animations with showPrevious.
	 */
	public synchronized void lastMonth() {
		// 显示前一个月
		if(currentCalendar == firstCalendar)
			currentCalendar = secondCalendar;
		else
			currentCalendar = firstCalendar;
		setInAnimation(push_right_in);
		setOutAnimation(push_right_out);
		if (calendarMonth == 0) {
			calendarYear--;
			calendarMonth = 11;
		} else {
			calendarMonth--;
		}
		calendarday = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
		this.showPrevious();
		if(onCalendarDateChangedListener != null){
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth + 1);
		}
	}
	 
	/**
	 * 显示某年某月的日历
	 * 
	 * @param iyear
	 *            年
	 * @param imonth
	 *            月
	 */
	public void showCalendar(int iyear, int imonth) {
		// imonth is 1-based. The redraw happens in place in the visible container, without
		// swapping containers or animating.
		calendarYear  = iyear;
		calendarMonth = imonth - 1;
		calendarday   = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
		if(onCalendarDateChangedListener != null){
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth + 1);
		}
	}
	
	/**
	 * 显示今天日期的日历
	 */
	public void showCalendar(){
		// Jumps to the current month in place; unlike the other showCalendar, it does not notify
		// the date-changed listener.
		Date date    = new Date();
		calendarYear  = date.getYear() + 1900;
		calendarMonth = date.getMonth();
		calendarday   = new Date(calendarYear - 1900, calendarMonth, 1);
		setCalendarDate();
	}
	
	/**
	 * Each add or replacement of data redraws the visible month at once, so the selection shows
	 * without navigating.
	 */
	public void addSelectData(DateModel model){
		this.selectList.add(model);
		setCalendarDate();
	}
	
	public void setSelectData(List<DateModel> selectList){
		// The given list is kept by reference, so later changes to it appear at the next redraw.
		this.selectList = selectList;
		setCalendarDate();
	}
	
	public void deleteSelectData(DateModel model){
		// Removes every entry whose valid-date string equals the argument's, not only the first
		// one.
		Iterator<DateModel>  iter = selectList.iterator();
		while(iter.hasNext()){
			DateModel mData = iter.next();
			if(model.getValidDate().equals(mData.getValidDate())){
				iter.remove();
			}
		}
		setCalendarDate();
	}
	
	public List<DateModel> getSelectData(){
		return selectList;
	}
	
	public List<DateModel> getAvailableData(){
		return availableList;
	}
	
	public void setAvailableData(List<DateModel> availableList,boolean showTicketsCounts){
		// Stores the list reference and the count flag, then redraws.
		this.availableList = availableList;
		this.showTicketsCounts = showTicketsCounts;
		setCalendarDate();
	}

	public void setContinuity(boolean continuity) {
		// Does not redraw; the new value takes effect at the next setCalendarDate call.
		this.continuity = continuity;
	}

	public String getCalendarYear() {
		// Reads from calendarday, so the result follows the month most recently set by navigation
		// or showCalendar.
		return DateTimeUitl.padWithZero(calendarday.getYear() + 1900, 4);
	}

	public String getCalendarMonth() {
		return DateTimeUitl.padWithZero(calendarday.getMonth() + 1, 2);
	}

	public String getCalendarYearAndMonth() {
		return DateTimeUitl.padWithZero(calendarday.getYear() + 1900, 4)+"-"+DateTimeUitl.padWithZero(calendarday.getMonth() + 1,2);
	}

	public Date getThisday() {
		return thisday;
	}
	public void setThisday(Date today) {
		this.thisday = today;
	}
	
	public OnCalendarClickListener getOnCalendarClickListener() {
		return onCalendarClickListener;
	}

	public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
		this.onCalendarClickListener = onCalendarClickListener;
	}
	
	public OnCalendarDateChangedListener getOnCalendarDateChangedListener() {
		return onCalendarDateChangedListener;
	}

	public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener onCalendarDateChangedListener) {
		this.onCalendarDateChangedListener = onCalendarDateChangedListener;
	}

	/*
	 * 绘制界面: 先添加一行横向的星期标题, 再添加一个竖向的LinearLayout, 其中放置ROWS_TOTAL行横向的LinearLayout,
	 * 每行中放置COLS_TOTAL个weight为1的LinearLayout, 代表其中的每个单元格
	 */
	private void drawFrame(LinearLayout layout) {
		// Builds one container: a weekday title row at child 0 and a 6-row grid at child 1.
		// getDateView and the click handler rely on this order.
		LinearLayout layout2 = new LinearLayout(getContext());
		layout2.setBackgroundColor(COLOR_BG_WEEK_TITLE);//设置日历控件日历标题背景颜色
		layout2.setOrientation(LinearLayout.HORIZONTAL);
		// The title row has weight 0.5 against the grid's 7 in the parent's weight split.
		layout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
		layout2.setPadding(0, 20, 0, 20);
		layout.addView(layout2);
		for (int col = 0; col < COLS_TOTAL; col++) {
			TextView title = new TextView(getContext());
			title.setGravity(Gravity.CENTER);
			title.setText(weekday[col]);
			title.setTextColor(COLOR_TX_WEEK_TITLE);
			title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
			layout2.addView(title);
		}//for
		
		LinearLayout linear = new LinearLayout(getContext());
		linear.setOrientation(LinearLayout.VERTICAL);
		linear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 7));
		layout.addView(linear);
		for (int i = 0; i < ROWS_TOTAL; i++) {
			LinearLayout linearRow = new LinearLayout(getContext());
			linearRow.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT, 1);
			// Each row's height is a fraction of screen width; for example, a screen width of 1080
			// px gives (int)(1080 / 8.5) = 127 px.
			params.height = (int)(ScreenUtils.getScreenWidth(mContext)/8.5);
			linearRow.setLayoutParams(params);
			linear.addView(linearRow);
			for (int j = 0; j < COLS_TOTAL; j++) {
				View view = new LinearLayout(getContext());
				view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 1));
				linearRow.addView(view);

				view.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The cell's column is its index within its row layout, and the row is
						// that row layout's index within the grid. Both default to 0 if no match
						// is found.
						ViewGroup viewGroup = (ViewGroup) v.getParent();
						int colNum = 0; // 单元格的列值
						int rowNum = 0; // 单元格的行值
						for(int  i = 0;i < viewGroup.getChildCount();i++){
							// 循环获取选中天Layout的在父布局的位置,即col位置
							View cell = viewGroup.getChildAt(i);
							if(v.equals(cell)){
								colNum = i;
								break;
							}
						}
						ViewGroup parentGroup = (ViewGroup) viewGroup.getParent();
						for(int  i = 0;i < parentGroup.getChildCount();i++){
							// 循环获取选中行Layout的在父布局的位置,即row位置
							if(viewGroup.equals(parentGroup.getChildAt(i))){
								rowNum = i;
								break;
							}
						}
						
						if (onCalendarClickListener != null) {
							// Reports the model in dates at that position; unmatched cells carry a
							// placeholder count of −1.
							onCalendarClickListener.onCalendarClick(rowNum, colNum, dates[rowNum][colNum]);
						}
					}
				});
			}
		}//for
	}

	/**
	 * In the shown code these gesture-style methods do nothing and return false.
	 */
	public boolean onDown(MotionEvent e) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
		
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	public void onLongPress(MotionEvent e) {
		
	}

	
	/**
	 * 日历点击回调事件
	 * 
	 */
	public interface OnCalendarClickListener {
		/**
		 * 1.参数：点击哪个日期
		 */
		public void onCalendarClick(int row, int col, DateModel date);
	}

	/**
	 * 日历日期改变回调事件
	 */
	public interface OnCalendarDateChangedListener {
		/**
		 * calendarMonth here is 1-based, as passed by the navigation methods.
		 */
		public void onCalendarDateChanged(int calendarYear, int calendarMonth);
	}
}
