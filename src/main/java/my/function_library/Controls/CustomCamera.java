/*
 * Runs a full-screen photo capture screen on the android.hardware.Camera API and returns the saved
 * picture's file name and absolute path to the caller. The camera is opened in onResume and
 * released in onPause or when the surface is destroyed. Either onResume or surfaceChanged starts
 * the preview through setStartPreview, which picks preview and picture sizes with
 * getBestSupportedSize. A shutter click freezes the orientation detector and hands the JPEG to
 * mPictureCallback, which scales, rotates and saves it, then swaps the capture layout for the
 * post-capture layout. Retake deletes the file and restarts the preview; use-photo puts both names
 * in the result and clears them so onPause's deleteFile keeps the file.
 */
package my.function_library.Controls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;

public class CustomCamera extends MasterActivity {
	/**
	 * Their product is the minimum area getBestSupportedSize looks for among picture sizes, and
	 * both are passed to the image helper when the taken picture is scaled.
	 */
	public static int PHOTO_MAXWIDTH = 1300;
	public static int PHOTO_MAXHEIGHT = 1300;
	/**
	 * Side in pixels of the on-screen focus indicator, and the base side, in camera area units, of
	 * the focus and metering rectangles.
	 */
	public static int FOCUSAREASIZE = 150;//对焦区域宽度

	/**
	 * Intent extra key whose string, if non-empty, is shown in tv_content.
	 */
	public static final String CONTENT_TEXT = "content_text";

	/**
	 * 0 while the back-facing camera is in use and 1 for front-facing, as set by the switch
	 * handler; onResume also passes it to Camera.open as a camera id, and calculateTapArea mirrors
	 * the tap when it is 1.
	 */
	private int cameraPosition = 0;
	private SurfaceView mSurfaceView;
	private Camera mCamera;
	private View mTakePicture;
	private View mRemake;
	private View mCancel;
	private View mUsePictures;
	private View mSwitch;
	private ImageView mFlash;
	private View tv_focusareas;//对焦区域
	/**
	 * Photo rotation in degrees, one of 0, 90, 180 or 270, written by the orientation detector and
	 * read when a picture is saved.
	 */
	private int mOrientation;//旋转角度
	private MyOrientationDetector mOrientationDetector;

	//内容
	private TextView tv_content;
	//拍照布局
	private View Ps_RelativeLayout, Qr_RelativeLayout;

	//拍照的图片文件
	private String mFileName;
	/**
	 * Both stay empty until a photo is saved; deleteFile and the use-photo handler reset them.
	 */
	private String mAbsoluteFilePath;

	/**
	 * Result extra keys under which the use-photo handler returns the saved file name and its
	 * absolute path.
	 */
	public final static String PHOTO_FILENAME = "photo_filename";
	public final static String ABSOLUTE_FILEPATH = "absolute_filepath";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RemoveStatus();
		int layoutresId = AccessResources.getIntId("activity_customcamera",
				"layout");
		// A missing layout ends onCreate before any view or listener is set up.
		if (layoutresId == -1) {
			return;
		}

		setContentView(layoutresId);

		// Each view is looked up by resource name, and an id of -1 leaves that view null and its
		// listener unset.
		int mSurfaceViewId = AccessResources.getIntId("mSurfaceView", "id");
		if (mSurfaceViewId != -1) {
			mSurfaceView = (SurfaceView) findViewById(mSurfaceViewId);
			mSurfaceView.setOnTouchListener(SurfaceViewTouchListener);
		}

		//拍照
		int mTakePictureId = AccessResources.getIntId("mTakePicture", "id");
		if (mTakePictureId != -1) {
			mTakePicture = findViewById(mTakePictureId);
			mTakePicture.setOnClickListener(mTakePicture_Click);
		}

		//退出
		int mCancelId = AccessResources.getIntId("mCancel", "id");
		if (mCancelId != -1) {
			mCancel = findViewById(mCancelId);
			mCancel.setOnClickListener(mCancel_Click);
		}

		//闪光
		int mFlashId = AccessResources.getIntId("mFlash", "id");
		if (mFlashId != -1) {
			mFlash = (ImageView) findViewById(mFlashId);
			mFlash.setOnClickListener(mFlash_Click);
		}

		//切换相机
		int mSwitchId = AccessResources.getIntId("mSwitch", "id");
		if (mSwitchId != -1) {
			mSwitch = findViewById(mSwitchId);
			mSwitch.setOnClickListener(mSwitch_Click);
		}

		//普通拍照布局
		int Ps_RelativeLayoutId = AccessResources.getIntId("Ps_RelativeLayout", "id");
		if (Ps_RelativeLayoutId != -1) {
			Ps_RelativeLayout = findViewById(Ps_RelativeLayoutId);
		}

		//扫描二维码相机步局
		int Qr_RelativeLayoutId = AccessResources.getIntId("Qr_RelativeLayout", "id");
		if (Qr_RelativeLayoutId != -1) {
			Qr_RelativeLayout = findViewById(Qr_RelativeLayoutId);
		}

		//重拍
		int mRemakeId = AccessResources.getIntId("mRemake", "id");
		if (mRemakeId != -1) {
			mRemake = findViewById(mRemakeId);
			mRemake.setOnClickListener(mRemake_Click);
		}

		//使用照片
		int mUsePicturesId = AccessResources.getIntId("mUsePictures", "id");
		if (mUsePicturesId != -1) {
			mUsePictures = findViewById(mUsePicturesId);
			mUsePictures.setOnClickListener(mUsePictures_Click);
		}

		int tv_contentId = AccessResources.getIntId("tv_content", "id");
		if (tv_contentId != -1) {
			tv_content = (TextView) findViewById(tv_contentId);
		}
		int tv_focusareasId = AccessResources.getIntId("tv_focusareas", "id");
		if (tv_focusareasId != -1) {
			tv_focusareas = (TextView) findViewById(tv_focusareasId);
		}
		
		// Init reads mSurfaceView, so it must run after the lookups above.
		Init();
		LogUtils.d("debug", "相机创建!");
	}

	public void Init() {
		Intent intent = getIntent();
		
		if(tv_content!=null){			
			tv_content.setText(TextUtils.isEmpty(intent.getStringExtra(CONTENT_TEXT))?"":intent.getStringExtra(CONTENT_TEXT));
		}
		
		System.gc();
		// The detector is created here but only enabled in onResume, so orientation is tracked
		// only while the screen is in the foreground.
		mOrientationDetector = new MyOrientationDetector(this);
		SurfaceHolder mSurfaceHolder = mSurfaceView.getHolder();
		mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		// From here on surfaceChanged starts the preview once the surface has a size.
		mSurfaceHolder.addCallback(myCallback);

	}

	@Override
	protected void onResume() {
		super.onResume();
		mOrientationDetector.enable();
		try {
			// If opening by index fails, Camera.open() with no argument is tried; if that fails
			// too, mCamera stays null and the null checks in the handlers turn them into no-ops.
			mCamera = Camera.open(cameraPosition);
		} catch (Exception e) {
			try {
				mCamera = Camera.open();
			} catch (Exception e2) {
			}
		}

		// When the surface already has a size, as on return from pause, the preview is started
		// here; otherwise surfaceChanged starts it once the surface is sized.
		if (mSurfaceView.getWidth() != 0 && mSurfaceView.getHeight() != 0) {
			setStartPreview(mCamera, mSurfaceView.getHolder(),
					mSurfaceView.getWidth(), mSurfaceView.getHeight());
		}

		showPsRelativeLayout(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mOrientationDetector.disable();
		// Discards a photo that was taken but not accepted before giving up the camera.
		deleteFile();
		releaseCamera();
	}

	/**
	 * true shows the capture layout and hides the post-capture layout; false, used after a photo
	 * is saved, does the reverse.
	 */
	public void showPsRelativeLayout(boolean bol) {
		if (bol) {
			Ps_RelativeLayout.setVisibility(View.VISIBLE);
			Qr_RelativeLayout.setVisibility(View.GONE);
		} else {
			Ps_RelativeLayout.setVisibility(View.GONE);
			Qr_RelativeLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The names are cleared only when the delete succeeds, so a failed delete leaves them for a
	 * later call to retry.
	 */
	public void deleteFile() {
		if (TextUtils.isEmpty(mFileName)) {
			return;
		}
		if (HelperManager.getFileHelper().deleteDataToFile(this, mFileName)) {
			mFileName = "";
			mAbsoluteFilePath = "";
		}
	}

	/**
	 * Selection sort on width: each pass finds the narrowest (order 1) or widest (any other value)
	 * remaining size, keeping the earliest on ties, moves it to the output list and removes it
	 * from supportedSizes, which is empty on return.
	 */
	public List<Camera.Size> getOrderSizes(List<Camera.Size> supportedSizes,int order) {
		if (supportedSizes == null) {
			return null;
		}
		List<Camera.Size> listsize = new ArrayList<Camera.Size>();

		while (supportedSizes.size() > 0) {
			int temp_int = 0;
			for (int i = 1; i < supportedSizes.size(); i++) {
				if (order == 1) {//升序
					if (supportedSizes.get(i).width < supportedSizes
							.get(temp_int).width) {
						temp_int = i;
					}
				} else {//降序
					if (supportedSizes.get(i).width > supportedSizes
							.get(temp_int).width) {
						temp_int = i;
					}
				}

			}

			Camera.Size sizes = supportedSizes.get(temp_int);
			supportedSizes.remove(temp_int);
			listsize.add(sizes);
		}

		return listsize;
	}

	/**
	 * Returns the size with the smallest area that still reaches defaultMaxWidth times
	 * defaultMaxHeight; if none reaches it, the widest size is kept. Example with target 1300x1300
	 * = 1,690,000: 1920x1080 qualifies first, 1600x1200 (1,920,000) is smaller and replaces it,
	 * 1280x720 is too small, so 1600x1200 is returned.
	 */
	private Camera.Size getBestSupportedSize(List<Camera.Size> sizes,
			int defaultMaxWidth, int defaultMaxHeight) {
		sizes = getOrderSizes(sizes, 0);// 按宽度降序
		Camera.Size bestSize = sizes.get(0);
		int largestArea = 0;
		int targetArea = defaultMaxWidth * defaultMaxHeight;
		// 选出面积不小于目标面积的最小尺寸
		for (Camera.Size s : sizes) {
			int area = s.width * s.height;

			if (area >= targetArea) {
				if (largestArea == 0) {
					bestSize = s;
					largestArea = bestSize.width * bestSize.height;
				} else {
					// The <= lets a later, narrower size with an equal area win.
					if (area <= largestArea) {
						bestSize = s;
						largestArea = bestSize.width * bestSize.height;
					}
				}
			}

		}

		return bestSize;
	}

	SurfaceHolder.Callback myCallback = new SurfaceHolder.Callback() {
		public void surfaceCreated(SurfaceHolder holder) {
		}

		// releaseCamera checks for null, so its calls here and in onPause do not conflict.
		public void surfaceDestroyed(SurfaceHolder holder) {
			releaseCamera();
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			if (mCamera == null) {
				return;
			}

			LogUtils.d("debug", "Surface对象改变:宽度" + width + ",高度" + height);
			setStartPreview(mCamera, holder, width, height);
		}
	};

	private void setStartPreview(Camera camera, SurfaceHolder holder, int width,
			int height) {
		try {
			if (camera == null || holder == null) {
				return;
			}
			Camera.Parameters parameters = camera.getParameters();

			// A zero width or height, as when the switch handler runs before layout, keeps the
			// camera's current preview size.
			if (width != 0 && height != 0) {
				List<Camera.Size> mSupportVideoSizeList = parameters
						.getSupportedPreviewSizes();
				Camera.Size mSize = getBestSupportedSize(mSupportVideoSizeList,
						width, height);
				LogUtils.d("debug", "预览宽度：" + width + ",预览高度:" + height
						+ ",找出的最佳尺寸宽度:" + mSize.width + ",高度:" + mSize.height);
				parameters.setPreviewSize(mSize.width, mSize.height);// 宽度，高度
			}
			parameters.set("orientation", "portrait");

			List<Camera.Size> mSupportVideoSizePicList = parameters
					.getSupportedPictureSizes();
			Camera.Size sizes = getBestSupportedSize(mSupportVideoSizePicList,
					PHOTO_MAXWIDTH, PHOTO_MAXHEIGHT);
			LogUtils.d("debug", "拍照宽度：" + PHOTO_MAXWIDTH + ",拍照高度:"
					+ PHOTO_MAXHEIGHT + ",找出的最佳尺寸宽度:" + sizes.width + ",高度:"
					+ sizes.height);

			parameters.setPictureSize(sizes.width, sizes.height);// 宽度，高度
			camera.setParameters(parameters);
			// The preview is always turned 90 degrees for portrait display; calculateTapArea
			// assumes this same rotation.
			camera.setDisplayOrientation(90);

			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception ex) {
			LogUtils.d("debug", "Error starting camera preview: "
					+ ex.getMessage());
			// On any failure the camera is released, and mCamera is cleared when it is the same
			// object so later handlers stop using the released instance.
			camera.release();
			if (camera == mCamera) {
				mCamera = null;
			}
		}
	}

	Camera.ShutterCallback mShutterCallback = new Camera.ShutterCallback() {
		public void onShutter() {
		}
	};

	Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			try {
				LogUtils.d("debug", "最大内存:" + Runtime.getRuntime().maxMemory()
						+ ",当前内存:" + Runtime.getRuntime().totalMemory()
						+ ",已获得未使用内存:" + Runtime.getRuntime().freeMemory()
						+ ",拍照长度:" + data.length + ",旋转角度:"
						+ mOrientation);
				// Aborts only when the JPEG would push the heap past its maximum and also exceeds
				// the currently free memory; both must hold.
				if ((data.length + Runtime.getRuntime().totalMemory()) > Runtime
						.getRuntime().maxMemory() && data.length > Runtime.getRuntime().freeMemory()) {
					Toast.makeText(CustomCamera.this, "内存溢出", Toast.LENGTH_SHORT)
							.show();
					System.gc();
					return;
				}

				// A random UUID name keeps each capture in its own file.
				mFileName = UUID.randomUUID().toString() + ".jpg";
				mAbsoluteFilePath = HelperManager.getFileHelper()
						.getAbsoluteFilePath(CustomCamera.this, mFileName);

				data = HelperManager.getImageHelper().getServerDrawable(data,
						PHOTO_MAXWIDTH, PHOTO_MAXHEIGHT, 70);

				// Rotation by mOrientation happens after scaling; mOrientation is fixed because
				// the shutter click disabled the detector.
				data = HelperManager.getImageHelper().getVerticalScreenByte(
						data, mOrientation, 70);

				boolean imagetofile = HelperManager.getFileHelper()
						.setDataToFile(CustomCamera.this, mFileName, 0, data);

				// On success the post-capture layout appears and the shutter works again; on
				// failure the screen closes with RESULT_CANCELED.
				if (imagetofile) {
					showPsRelativeLayout(false);
					mTakePicture.setEnabled(true);
					HelperManager.getImageHelper().setPicDegree(
							mAbsoluteFilePath, 0);
				} else {
					Toast.makeText(CustomCamera.this, "照片保存失败!",
							Toast.LENGTH_SHORT).show();
					setResult(RESULT_CANCELED);
					finish();
				}

			} catch (Exception e) {
				new DefaultErrorListener(e);
			}
		}
	};

	// 退出
	View.OnClickListener mCancel_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	// 拍照
	View.OnClickListener mTakePicture_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mCamera == null) {
				return;
			}
			// Disabling the detector freezes mOrientation at the angle seen when the shutter was
			// pressed, and disabling the button blocks a second capture until the picture callback
			// re-enables it.
			mOrientationDetector.disable();
			mTakePicture.setEnabled(false);
			mCamera.takePicture(mShutterCallback, null, mPictureCallback);
		}
	};

	// 重拍
	View.OnClickListener mRemake_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mCamera == null) {
				return;
			}
			// Re-enables orientation tracking frozen by the shutter click and deletes the rejected
			// file before the preview restarts.
			mOrientationDetector.enable();
			deleteFile();
			showPsRelativeLayout(true);
			mCamera.startPreview();

		}
	};

	// 使用照片
	View.OnClickListener mUsePictures_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mCamera == null) {
				return;
			}
			// The names are cleared after being put in the result so that onPause, which runs as
			// the activity finishes, does not delete the accepted file.
			Intent intent = getIntent();

			intent.putExtra(PHOTO_FILENAME, mFileName);
			intent.putExtra(ABSOLUTE_FILEPATH, mAbsoluteFilePath);
			setResult(RESULT_OK, intent);
			mFileName = "";
			mAbsoluteFilePath = "";

			finish();

		}
	};

	// 闪光灯
	View.OnClickListener mFlash_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mCamera == null) {
				return;
			}
			Camera.Parameters mParameters = mCamera.getParameters();
			// A null flash mode means the camera reports no flash support, and the click does
			// nothing. Any mode other than torch, such as off or auto, switches to torch.
			if (mParameters.getFlashMode() != null) {
				if (mParameters.getFlashMode().equals(
						Camera.Parameters.FLASH_MODE_TORCH)) {
					mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					int resid = AccessResources.getIntId(
							"icon_shanguangdeng_disabled", "drawable");
					if (resid != -1) {
						mFlash.setImageResource(resid);
					}
				} else {
					mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					int resid = AccessResources.getIntId(
							"icon_shanguangdeng_enabled", "drawable");
					if (resid != -1) {
						mFlash.setImageResource(resid);
					}
				}

				mCamera.setParameters(mParameters);
			}

		}
	};

	// 切换相机
	View.OnClickListener mSwitch_Click = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (mCamera == null) {
				return;
			}
			// Searches for the first camera facing opposite to the current one; if none exists,
			// the loop ends without changes and the current camera keeps running.
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numCameras = Camera.getNumberOfCameras();
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, info);
				if (cameraPosition == 0) {
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						releaseCamera();
						mCamera = Camera.open(i);

						setStartPreview(mCamera, mSurfaceView.getHolder(),
								mSurfaceView.getWidth(),
								mSurfaceView.getHeight());

						cameraPosition = 1;
						// Flash control is disabled for the front camera and enabled again on the
						// back one.
						mFlash.setEnabled(false);
						break;
					}
				} else {
					if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						releaseCamera();
						mCamera = Camera.open(i);

						setStartPreview(mCamera, mSurfaceView.getHolder(),
								mSurfaceView.getWidth(),
								mSurfaceView.getHeight());

						cameraPosition = 0;
						mFlash.setEnabled(true);
						break;
					}
				}

			}
		}
	};

	View.OnTouchListener SurfaceViewTouchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				focusOnTouch(event);
			}

			// Returning false leaves the touch unconsumed; only ACTION_DOWN triggers focusing.
			return false;
		}
	};

	/**
	 * Builds a focus rectangle of FOCUSAREASIZE and a metering rectangle 1.5 times larger around
	 * the tap, sets each only if the camera supports that kind of area, and runs one autofocus
	 * cycle.
	 */
	public void focusOnTouch(MotionEvent event) {

		if (mCamera == null) {
			return;
		}
		/******************** 对焦 **********************/
		Rect areaRect1 = calculateTapArea(event.getX(), event.getY(), 1f);

		/********************* 测光 ***************************/
		Rect areaRect2 = calculateTapArea(event.getX(), event.getY(), 1.5f);

		Camera.Parameters params = mCamera.getParameters();
		params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);// 自动对焦

		if (params.getMaxNumFocusAreas() > 0) {// 检查是否支持区域对焦
			List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
			// Weight 600 lies within the 1 to 1000 range Camera.Area accepts.
			focusAreas.add(new Camera.Area(areaRect1, 600));
			params.setFocusAreas(focusAreas);
		}
		if (params.getMaxNumMeteringAreas() > 0) { // 检查是否支持测光区域
			List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
			meteringAreas.add(new Camera.Area(areaRect2, 600));
			params.setMeteringAreas(meteringAreas);
		}

		try {
			showFocusArea(event.getRawX(), event.getRawY());
			// Cancelling first stops any autofocus still running from an earlier tap before the
			// new areas are applied.
			mCamera.cancelAutoFocus();
			mCamera.setParameters(params);
			mCamera.autoFocus(new Camera.AutoFocusCallback() {

				@Override
				public void onAutoFocus(boolean success, Camera camera) {
					// The indicator is hidden when focusing finishes, whether or not it succeeded,
					// and also when any step above throws.
					if (tv_focusareas != null) {
						tv_focusareas.setVisibility(View.GONE);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			if (tv_focusareas != null) {
				tv_focusareas.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Centres the indicator on the raw screen point, its top-left clamped to the surface's width
	 * and height. Example: a tap at (50, 400) gives 50 - 75 = -25, clamped to 0, and 400 - 75 =
	 * 325.
	 */
	public void showFocusArea(float x, float y) {
		if (tv_focusareas != null) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tv_focusareas
					.getLayoutParams();

			lp.width = FOCUSAREASIZE;
			lp.height = FOCUSAREASIZE;
			tv_focusareas.setLayoutParams(lp);

			int new_x = clamp((int) x - lp.width / 2, 0, mSurfaceView.getWidth());
			int new_y = clamp((int) y - lp.height / 2, 0,
					mSurfaceView.getHeight());

			tv_focusareas.setX(new_x);
			tv_focusareas.setY(new_y);
			tv_focusareas.setVisibility(View.VISIBLE);
		}

	}

	// 将屏幕坐标值转实空间(原生相机坐标) 算法
	public Rect calculateTapArea(float x, float y, float coefficient) {
		// Example: coefficient 1.5 gives 150 * 1.5 = 225.
		int areaSize = Float.valueOf(FOCUSAREASIZE * coefficient).intValue();
		// 预览固定旋转90度，前置摄像头镜像
		Matrix matrix = new Matrix();
		// The matrix maps camera coordinates, -1000 to 1000 on each axis, to view pixels: mirror
		// for the front camera, rotate 90 degrees, scale 2000 units to the view size, move the
		// origin to the view centre. Inverting it maps the tap back into camera space.
		matrix.setScale(cameraPosition == 1 ? -1 : 1, 1);
		matrix.postRotate(90);
		matrix.postScale(mSurfaceView.getWidth() / 2000f, mSurfaceView.getHeight() / 2000f);
		matrix.postTranslate(mSurfaceView.getWidth() / 2f, mSurfaceView.getHeight() / 2f);
		matrix.invert(matrix);
		float[] point = new float[] { x, y };
		matrix.mapPoints(point);
		// Example: a tap at the exact centre of the view maps to (0, 0); with areaSize 150 the
		// rectangle is (-75, -75, 75, 75), and with 225 it is (-112, -112, 113, 113).
		int centerX = (int) point[0];
		int centerY = (int) point[1];

		// Clamping keeps each edge inside the -1000 to 1000 range Camera.Area accepts; near a
		// border the rectangle shrinks rather than shifting.
		int left = clamp(centerX - areaSize / 2, -1000, 1000);
		int top = clamp(centerY - areaSize / 2, -1000, 1000);

		RectF rectF = new RectF(left, top, clamp(left + areaSize, -1000, 1000),
				clamp(top + areaSize, -1000, 1000));

		return new Rect(Math.round(rectF.left), Math.round(rectF.top),
				Math.round(rectF.right), Math.round(rectF.bottom));
	}

	/**
	 * Example: clamp(1200, -1000, 1000) returns 1000 and clamp(-5, 0, 720) returns 0.
	 */
	public int clamp(int x, int min, int max) {
		if (x > max) {
			return max;
		}
		if (x < min) {
			return min;
		}
		return x;
	}

	// 计算旋转角度的函数
	public int getRotationAngle(int oreitation, int display) {

		// Example: device orientation 270 and display rotation 180 give 450 % 360 = 90.
		return (oreitation + display) % 360;// 相加%360
	}

	/**
	 * 获取显示旋转角度
	 */
	public int getDisplayRotation() {
		// Converts the Surface rotation constant to degrees; any other value is returned
		// unchanged.
		int rotation = getWindowManager().getDefaultDisplay().getRotation();
		switch (rotation) {
		case Surface.ROTATION_0:
			return 0;
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return 270;
		}

		return rotation;
	}

	/**
	 * Snaps the sensor angle to 0, 90, 180 or 270 when it lies within 10 degrees of one, adds the
	 * display rotation and stores the sum in mOrientation.
	 */
	class MyOrientationDetector extends OrientationEventListener {
//Android重力感应
		public MyOrientationDetector(Context context) {
			super(context);
		}

		@Override
		public void onOrientationChanged(int orientation) {//记录照片的旋转角度
			if (orientation == ORIENTATION_UNKNOWN) {
				return;
			}

			int display = getDisplayRotation();

			// Angles between the bands, such as 45, leave mOrientation at its last value. Example:
			// 85 with display rotation 0 stores 90; 355 with display rotation 90 stores 90.
			if ((orientation > 350) || (orientation < 10)) {// 0度竖屏状态：大于350或小于10
				orientation = 0;
				mOrientation = getRotationAngle(orientation, display);
			} else if ((orientation > 80) && (orientation < 100)) {// 90度:左横屏状态：最大角度100，最小角度80
				orientation = 90;
				mOrientation = getRotationAngle(orientation, display);
			} else if ((orientation > 170) && (orientation < 190)) {// 180度:翻转竖屏状态：最大角度190，最小角度170
				orientation = 180;
				mOrientation = getRotationAngle(orientation, display);
			} else if ((orientation > 260) && (orientation < 280)) {// 270度:右横屏状态：最大角度280，最小角度260
				orientation = 270;
				mOrientation = getRotationAngle(orientation, display);
			}
		}
	};

	/**
	 * The preview callback is cleared and the preview stopped before release, and mCamera is
	 * nulled so the handlers' null checks see the camera as gone.
	 */
	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
}
