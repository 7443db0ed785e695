/*
 * Bottom-sheet activity that lets the user pick an image from the album or take a photo,
 * optionally cropped, and returns the first chosen item as the "path" extra. onCreate reads crop
 * settings from intent extras. A tap sets sourceType and calls checkAndOpenPicker, which opens
 * PictureSelector when the needed permission is held and otherwise goes through ensurePermission.
 * The explanation dialog stores a flag and a timestamp in CacheUtils, which limits how often it
 * reappears. After the system prompt, onRequestPermissionsResult runs checkAndOpenPicker again.
 */
package com.belmedor.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * 类描述： 选择和相机
 */
public class PhotoActivity extends Activity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
	TextView photoAlbumText;
	TextView cameraText;
	TextView cancelText;
	private PictureCropParameterStyle cropStyle;
	public CacheUtils cache;

	public static String cameraPermissions[] = { Manifest.permission.CAMERA};                      //  调用相机
	public static String storagePermissions[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};     // 读写缓存
	/**
	 * READ_MEDIA_IMAGES replaces the storage pair on API 33 and later; see checkAndOpenPicker.
	 */
	public static String mediaPermissions[] = { Manifest.permission.READ_MEDIA_IMAGES};

	private List selectedList = new ArrayList();
	boolean dimmedLayer = false;            //是否圆形裁剪
	boolean showAlbum = true;            //是否显示相册
	int cropWidth = 1000;
	int cropHeight = 1000;
	int aspectRatioX = 1, aspectRatioY = 1; //裁剪比例
	boolean cropEnabled = true;            //是否裁剪
	/**
	 * Set by onClick before each checkAndOpenPicker call and read again after a permission result,
	 * so it must still hold the last tapped option.
	 */
	int sourceType = 0;         //0 图库 1 照相

	public void ensurePermission(int sourceType) {
		// Camera and album share one pair of cache keys, so a dialog shown for one source also
		// delays the dialog for the other.
		if(StringUtils.isEmpty(cache.getAsString(Contects.cameraAuthorizationKey))){ //首次安装时 时间为空，则进行提示框
			showPermissionDialog(sourceType);
		}else{
			long preTime = Long.parseLong(cache.getAsString(Contects.cameraAuthorizationTimeKey));//获取上次提示时的时间戳
			long currentTime = new Date().getTime(); //获取当前时间戳
			// Example: if the dialog was last shown 30 hours ago, time is 108,000,000 ms, which is
			// under the 172,800,000 ms two-day limit, so only the toast appears.
			long time = currentTime - preTime;
			//时间间隔 大于2天 则提示
			if(time > 3600 * 24 * 2 * 1000){
				showPermissionDialog(sourceType);
			}else {
				//权限被拒绝，请在系统设置中开启
				ToastUtils.showCSToast("权限被拒绝，请在系统设置中开启！");
			}
		}
	}

	// 检查权限并且打开相机 或者 图库
	public void checkAndOpenPicker(){

		if (sourceType == 1) {
			//直接调用相机

			if(!EasyPermissions.hasPermissions(this,cameraPermissions)) {
				ensurePermission(sourceType);
			}else {
				openCamera();
			}

		} else {
			// API 32 and below need read and write external storage; API 33 and above need only
			// READ_MEDIA_IMAGES.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
				if(!EasyPermissions.hasPermissions(this,storagePermissions)) {
					ensurePermission(sourceType);
				}else {	//直接调用相册
					openAlbum();
				}
			}else { //直接调用相册
				if(!EasyPermissions.hasPermissions(this,mediaPermissions)) {
					ensurePermission(sourceType);
				}else {	//直接调用相册
					openAlbum();
				}

			}

		}
	}

	//拍照
	public void openCamera(){
		// Photos are compressed at quality 60 and, when cropping is on, cropped to the aspect
		// ratio and size from the intent extras; the result arrives in onActivityResult with
		// CHOOSE_REQUEST.
		PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
				.imageEngine(GlideEngine.getInstance())
				.theme(R.style.picture_QQ_style)
				.setPictureCropStyle(cropStyle)
				.isCompress(true)
				.compressQuality(60)
				.withAspectRatio(aspectRatioX, aspectRatioY)    //图片裁剪比例
				.isEnableCrop(cropEnabled)//是否开启裁剪
				.circleDimmedLayer(dimmedLayer)
				.showCropFrame(true)
				.showCropGrid(true)
				.cutOutQuality(90)
				.minimumCompressSize(100)
				.cropImageWideHigh(cropWidth, cropHeight)//裁切图片的宽度和高度
				.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
	}

	//调用相册
	public void openAlbum(){
		// Single selection from a four-column grid, without the camera tile or GIFs, compressed at
		// quality 80; cropping uses the same settings as openCamera.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.imageEngine(GlideEngine.getInstance())
				.theme(R.style.picture_QQ_style)
				.imageSpanCount(4)
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.selectionMode(PictureConfig.SINGLE)
				.isPreviewImage(true)
				.isCamera(false)
				.isGif(false)
				.isCompress(true)
				.compressQuality(80)
				.withAspectRatio(aspectRatioX, aspectRatioY)    //图片裁剪比例
				.hideBottomControls(false)
				.isEnableCrop(cropEnabled)//是否开启裁剪
				.circleDimmedLayer(dimmedLayer)
				.showCropFrame(true)
				.showCropGrid(true)
				.cutOutQuality(90)
				.minimumCompressSize(100)
				.cropImageWideHigh(cropWidth, cropHeight)//裁切图片的宽度和高度
				.forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
	}

	// 弹出权限说明对话框，确认后申请权限
	public void showPermissionDialog(int sourceType){
		AlertDialog showPermissionDialog = new AlertDialog(this).build();

		showPermissionDialog.setTitle("提示").setMessageText("为给您提供上传更新头像功能，我们会在您授权同意后访问您的相机拍照、录制权限，以及本地文件读取和存储权限，以便正常通过相机或者相册上传头像！")
				.setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color),
						new View.OnClickListener() {
							@SuppressLint("RestrictedApi")
							@Override
							public void onClick(View v) {
								// 保存本次授权的信息，和时间戳
								cache.put(Contects.cameraAuthorizationKey, "true");
								Date date = new Date();
								long currentTime = date.getTime();
								cache.put(Contects.cameraAuthorizationTimeKey,currentTime+"");
								if (sourceType == 1) {
									//申请相机权限
									PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001,cameraPermissions);
								} else {
									if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
										PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001,storagePermissions);
									}else{
										//android 13
										PermissionHelper.newInstance(PhotoActivity.this).directRequestPermissions(10001, mediaPermissions);
									}
								}

							}
						}
				).show();
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish, so the sheet leaves with the actionsheet_dialog_out exit
		// animation and no enter animation.
		overridePendingTransition(0, R.anim.actionsheet_dialog_out);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_select_photo_dialog);
		cache = CacheUtils.get(this);
		photoAlbumText = (TextView) findViewById(R.id.tv_photoalbum);
		cameraText = (TextView) findViewById(R.id.tv_camera);
		cancelText = (TextView) findViewById(R.id.cancle_btn);

		// Bottom gravity, full width and wrapped height make the window sit as a sheet along the
		// bottom edge.
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		// Defaults when extras are absent: a 1:1 crop at 1000 by 1000, cropping on, album shown
		// and no circular mask.
		dimmedLayer = getIntent().getBooleanExtra("dimmedlayer", false);
		showAlbum = getIntent().getBooleanExtra("isShowAlbum", true);
		cropWidth = getIntent().getIntExtra("cropWidth", 1000);
		cropHeight = getIntent().getIntExtra("cropHeight", 1000);
		aspectRatioX = getIntent().getIntExtra("aspect_ratio_x", 1);
		aspectRatioY = getIntent().getIntExtra("aspect_ratio_y", 1);
		cropEnabled = getIntent().getBooleanExtra("CropEnabled", true);

		if(!showAlbum){
			photoAlbumText.setVisibility(View.GONE);
		}

		// 裁剪主题
		cropStyle = new PictureCropParameterStyle(
				ContextCompat.getColor(this, R.color.title_bar_color),
				ContextCompat.getColor(this, R.color.title_bar_color),
				Color.parseColor("#393a3e"),
				ContextCompat.getColor(this, R.color.white),
				false);

		photoAlbumText.setOnClickListener(this);
		cameraText.setOnClickListener(this);
		cancelText.setOnClickListener(this);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// CHOOSE_REQUEST is the code both pickers pass. Only the first selected item is returned, as "path".
		// With nothing selected, the activity stays open.
		if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			// 图片选择结果回调
			selectedList = PictureSelector.obtainMultipleResult(data);
			if (selectedList != null && selectedList.size() > 0) {
				Intent intent = new Intent();
				// The chosen item is cast to Parcelable for the extra, so the picker's result type
				// must implement it.
				intent.putExtra("path", (Parcelable) selectedList.get(0));
				setResult(Activity.RESULT_OK, intent);
				finish();
			}

		}

		//获得所有文件访问权限后打开相册
		if (requestCode == 101){
			if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.R) {
				if (Environment.isExternalStorageManager()) {
					openAlbum();

				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_photoalbum) {
			sourceType = 0;
			checkAndOpenPicker();

		} else if (id == R.id.tv_camera) {
			sourceType = 1;
			checkAndOpenPicker();
		} else if (id == R.id.cancle_btn) {
			// Cancel closes without setResult, so the caller receives the default canceled result.
			PhotoActivity.this.finish();

		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
		// The picker opens only when the needed permission is now held.
		checkAndOpenPicker();

	}

	/**
	 * Left empty because onRequestPermissionsResult handles both outcomes through
	 * checkAndOpenPicker.
	 */
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
	}
}
