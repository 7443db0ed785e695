/*
 * Shows a swipeable first-run guide of three or four pre-inflated pages, then leaves for the main
 * screen, choosing the old-age variant when the cached oldAgeKey flag is true. onCreate builds the
 * page list and wires GuidePageAdapter to hand those same View objects to the ViewPager. It also
 * installs GuidePageChangeListener and a touch listener. Three routes lead out: the enter button,
 * a touch-down on the last page, and a drag on the last page that ends idle without settling. Each
 * route starts the target activity and calls finish, so the guide is not left on the back stack.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;

/**   
 *  欢迎使用引导页
 */
public class IntroduceActivity extends BaseActivity{
	private ViewGroup root;
	private ViewPager viewPager;
	private ArrayList pages;
	private ImageView[] pointViews;
	private LinearLayout pointLayout;
	private int pointCount;
	private TextView enterButton;
	
	/**
	 * Cleared when a drag starts and set when the pager settles or goes idle. The idle case reads
	 * it to tell a drag that moved to another page from one that snapped back. It starts false.
	 */
	boolean scrollSettled;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LayoutInflater inflater = getLayoutInflater();
		pages = new ArrayList();
		View one = inflater.inflate(R.layout.introduce_view_first, null);
		View two = inflater.inflate(R.layout.introduce_view_second, null);
		View three = inflater.inflate(R.layout.introduce_view_third, null);
		View foure = inflater.inflate(R.layout.introduce_view_foure, null);
		pages.add(one);
		pages.add(two);
		pages.add(three);
		// The fourth page is added unless the package name equals one of the three listed ids, so
		// getCount and the last-page checks work with either 3 or 4 pages.
		if(!getPackageName().equals("com.belmedor.tmbus.huhehaote")&&!getPackageName().equals("com.belmedor.tmbus.zhuzhou")
				&&!getPackageName().equals("com.belmedor.tmbus.bengbu")){
			pages.add(foure);
		}
		
		root = (ViewGroup)inflater.inflate(R.layout.activity_introduce_layout, null);
		viewPager = (ViewPager)root.findViewById(R.id.guidePages);
		pointLayout=(LinearLayout)root.findViewById(R.id.pointLayout);
		pointCount=pointLayout.getChildCount();
		// Every dot starts disabled and tagged with its index, and only the first is then enabled.
		// Reading child 0 means the layout needs at least one child.
		pointViews = new ImageView[pointCount];
		for(int i = 0;i < pointCount;i++){
			pointViews[i]=(ImageView)pointLayout.getChildAt(i);
			pointViews[i].setEnabled(false);
			pointViews[i].setTag(i);
		}
		pointViews[0].setEnabled(true);
		
		setContentView(root);
		viewPager.setAdapter(new GuidePageAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());

		enterButton = (TextView)root.findViewById(R.id.enter_btn);
		
		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				if(mCache.getBoolean(Contects.oldAgeKey)){
					intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
				}else{
					intent.setClass(IntroduceActivity.this, MainActivity.class);		
				}
				startActivity(intent);
				finish();
			}
		});
		
		// Both are hidden right after setup, so the enter-button route only applies if something
		// later makes the button visible.
		enterButton.setVisibility(View.GONE);
		pointLayout.setVisibility(View.GONE);
		
		viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					// A touch-down on the last page leaves at once; with four pages that is when
					// getCurrentItem returns 3. Returning false below lets the pager still handle
					// the event.
					if(viewPager.getCurrentItem()==pages.size()-1){
						Intent intent=new Intent();
						if(mCache.getBoolean(Contects.oldAgeKey)){
							intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
						}else{
							intent.setClass(IntroduceActivity.this, MainActivity.class);		
						}
						startActivity(intent);
						finish();
					}
				}
				return false;
			}
		});
	}
	
	class GuidePageAdapter extends PagerAdapter{
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View)pages.get(position));
		}

		@Override
		public void finishUpdate(View v) {
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		/**
		 * The page views are inflated once in onCreate, so adding and removing them here reuses
		 * the same objects. The returned key is the view itself, which is why isViewFromObject
		 * compares by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView((View)pages.get(position));
			return (View)pages.get(position);
		}

		@Override
		public boolean isViewFromObject(View v, Object object) {
			return v == object;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader classLoader) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means the adapter keeps no state across a save and restore.
			return null;
		}

		@Override
		public void startUpdate(View v) {
		}
	}
	
	class GuidePageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (state) {  
            case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动  
            	scrollSettled=false;
                break;  
            case ViewPager.SCROLL_STATE_SETTLING:// 界面切换  
            	// Settling means the pager is animating to a page, so the following idle will not
            	// count as an unfinished drag.
            	scrollSettled=true;
                break;  
            case ViewPager.SCROLL_STATE_IDLE: // 滑动结束  
            	// scrollSettled is still false here only when a drag ended without settling, such
            	// as dragging past the last page.
            	if(viewPager.getCurrentItem()==pages.size()-1&&!scrollSettled){
					Intent intent=new Intent();
					if(mCache.getBoolean(Contects.oldAgeKey)){
						intent.setClass(IntroduceActivity.this, MainOldAgeActivity.class);
					}else{
						intent.setClass(IntroduceActivity.this, MainActivity.class);		
					}
					startActivity(intent);
					finish();
				}   
                // Reset so that another idle without a new drag does not trigger the exit again.
                scrollSettled=true;
                break;  
            }  
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			pointLayout.setVisibility(View.GONE);
		}
	}

}
