/*
 * Loads the photo named by the launching Intent's data URI and downsamples it to roughly screen
 * size. It then rotates the photo to match its EXIF orientation and draws a flag image stretched
 * over the whole picture. The result is shown in a zoomable view and saved once as a JPEG that the
 * media scanner is told about. Each successful save increments a counter kept in
 * SharedPreferences, and a back press checks that counter to decide whether to show a preloaded
 * interstitial ad. onResume re-reads the "ThemeColor" preference and recolors the layout, while
 * the other lifecycle callbacks forward to the banner ad, media player and analytics.
 */
package com.norradex.cameracelebratepride;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.polites.android.GestureImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint({ "NewApi", "SimpleDateFormat", "ClickableViewAccessibility" })
public class DetectionActivity extends Activity {

    // Shows the composited bitmap and carries the touch listener attached at the end of onCreate.
    GestureImageView photoView;
    ImageView pinchZoomView;
    RelativeLayout layoutRoot ;
    RelativeLayout titleBar ;
    RelativeLayout titleBarLine ;
    RelativeLayout bannerLayout ;
    RelativeLayout bottomLine2 ;
    RelativeLayout bottomLine ;
    RelativeLayout menuLayout ;
    RelativeLayout bottomLineMenu2 ;
    RelativeLayout bottomLineMenu ;
    TextView titleView ;
    TextView backLabelView ;
    TextView shareLabelView ;
    TextView comNameView ;
    TextView rateLabelView ;
    ImageView backButton;
    ImageView shareButton;
	ImageView rateButton;
    // Assigned in onCreate and then read by saveImage and onResume, so both depend on onCreate
    // having run first.
    SharedPreferences prefs;
    // Holds only the most recently created player; onDestroy releases this one.
    MediaPlayer mediaPlayer;
    // Target of the last save attempt; reset to null when the save hits an IOException.
    File savedFile;
    private AdView adView;
    private InterstitialAd interstitialAd;
    // First holds the downsampled decode, then is replaced in onCreate by the composite of photo
    // plus flag, which is what saveImage compresses.
    Bitmap photoBitmap;
    // Either the decoded bitmap itself or a rotated copy of it, depending on the EXIF orientation;
    // its size sets the size of the composite.
    Bitmap rotatedBitmap;
    // Filesystem path taken from the Intent's data URI and used both for decoding and for reading
    // EXIF.
    String photoPath="";
	// Set to the new file's absolute path before any bytes are written, so it can name a file even
	// when a later step fails; an IOException sets it to null.
	String savedPath="";
    // Picked in onCreate by SDK level and asked for the album directory when external storage is
    // mounted.
    private FileLocator storageHelper = null;
    private int defaultTextSize = 34;
    private int defaultIconSize = 36;
    private int defaultMargin = 50;
    private int defaultSampleSize = 1;
    // Loaded from the "AdsCounter" preference (default 1), incremented once per successful save
    // and written straight back.
    private int adsCounter = 0;
    private int shadowRadius = 3;
    private int defaultThemeId = 2;
    // Parsed from the string preference "ThemeColor"; only 1 through 9 select a color set in
    // onResume.
    private int themeId;
    private int soundResId = 0;
    private String extraText = "";
    private int boxBgColor;
	private int boxFontColor;
    // Static, so every instance of this activity shares and overwrites the same Paint object.
    private static Paint paint;
    private Canvas canvas;
    private Bitmap flagBitmap;

    // Largest power-of-two sample size that keeps both halved dimensions above the requested size
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int realHeight = options.outHeight;
        final int realWidth = options.outWidth;
        int scale = 1;

        // When the image already fits inside the requested box on both axes, the loop is skipped
        // and 1 is returned, meaning full-resolution decoding.
        if (realHeight > reqHeight || realWidth > reqWidth) {
            final int halfHeight = realHeight / 2;
            final int halfWidth = realWidth / 2;
            // Example: a 4000x3000 image with a 1080x1080 request gives halves of 2000x1500. At
            // scale 1 both exceed 1080, so scale becomes 2. At scale 2, 1000 is not above 1080, so
            // the loop stops and 2 is returned, giving a 2000x1500 decode.
            while ((halfHeight / scale) > reqHeight
                    && (halfWidth / scale) > reqWidth) {
                scale *= 2;
            }
        }
		return scale;
    }

	// Writes the current photoBitmap to a new file in the album directory, announces it to the
	// media scanner, shows a toast, plays a success sound and bumps the persisted ad counter. Only
	// IOException is caught; in that case the file and path fields are nulled and the counter is
	// left unchanged.
	private void saveImage() {
		savedFile = null;
		try {
			savedFile = createSavedFile();
			savedPath = savedFile.getAbsolutePath();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Quality 100 keeps the JPEG near lossless; the whole encoded image is held in memory
			// before any of it reaches the file.
			photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			FileOutputStream fos = new FileOutputStream(savedFile);
			try {
				fos.write(bytes.toByteArray());
				fos.flush();
			} finally {
				// The stream is closed in finally even if write or flush throws; that exception
				// then reaches the outer catch.
				fos.close();
			}
			// Broadcasting a scan request for the file URI lets gallery apps index the new image
			// without waiting for a full media rescan.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			mediaScanIntent.setData(Uri.fromFile(savedFile));
			this.sendBroadcast(mediaScanIntent);
			Toast.makeText(this,
					getString(R.string.s_saveimage), Toast.LENGTH_LONG).show();
			soundResId = R.raw.s_success;
			mediaPlayer = MediaPlayer.create(this, soundResId);
			mediaPlayer.setLooping(false);
			mediaPlayer.setVolume(100, 100);
			mediaPlayer.start();
			// Reached only after the file has been written, so a failed save never counts toward
			// the ad schedule.
			adsCounter++;
			SharedPreferences.Editor ed = prefs.edit();
			ed.putInt("AdsCounter",adsCounter);
			// commit writes synchronously, so the new count is on disk before onCreate continues.
			ed.commit();
		} catch (IOException ex) {
			ex.printStackTrace();
			savedFile = null;
			savedPath = null;
		}
	}
	// Wraps temp-file creation and records the absolute path in savedPath as a side effect.
	private File createSavedFile() throws IOException{
		File imageFile = createTempImageFile();
		savedPath = imageFile.getAbsolutePath();
		return imageFile;
	}
	private File createTempImageFile() throws IOException {
		// The timestamp uses the device's default locale and time zone, to the second.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "celebratepride_" + timeStamp + "_";
		File albumDir = getAlbumDirectory();
		// createTempFile inserts generated characters between the prefix and ".jpg". Saves within
		// the same second therefore still get distinct names. If albumDir is null, Java places the
		// file in the system temp directory.
		return File.createTempFile(imageFileName, ".jpg", albumDir);
	}
	// Returns the album directory from storageHelper, creating it if needed. Returns null when
	// external storage is not mounted, when the locator gives null, or when the directory neither
	// could be created nor already exists.
	private File getAlbumDirectory() {
		File storageDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			storageDir = storageHelper.getFile(getAlbumName());
			if (storageDir != null) {
				// mkdirs also returns false when the directory already exists, so the exists check
				// below is what tells that case apart from a real failure.
				if (!storageDir.mkdirs()) {
					if (!storageDir.exists()){
						return null;
					}
				}
			}
		} 
		return storageDir;
	}
	private String getAlbumName() {
		return getString(R.string.album_name);
	}
	
	@Override
    public void onBackPressed() {
    	// Example trace: on first use the counter loads as 1, and onCreate's successful save makes
    	// it 2, so no ad is shown. On the next visit it loads as 2 and becomes 3, so back shows
    	// the ad if one has loaded. A value of 1 survives only when a save failed.
    	if(adsCounter==1 || adsCounter==3 || adsCounter==5 || adsCounter==7){
    		if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
    	}
    	// Runs whether or not the ad was shown, so the activity always finishes on back; the
    	// interstitial appears on top of the return.
    	super.onBackPressed();
    }
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActionBar exists from API 11, but hiding is done only from Jelly Bean up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getActionBar().hide();
        }
        setContentView(R.layout.activity_detection);

        adView = (AdView) this.findViewById(R.id.adView);
        // The banner request marks the emulator and one device ID from resources as test devices;
        // the interstitial request below adds none.
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice(this.getString(R.string.ad_test_device1))
        .build();
        adView.loadAd(adRequest);

        // The interstitial starts loading here so it may be ready by the time back is pressed;
        // onBackPressed checks isLoaded rather than assuming it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_interstitial));
        interstitialAd.setAdListener(new DetectionAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        layoutRoot = (RelativeLayout) findViewById(R.id.rl_layout);
    	titleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
    	titleBarLine = (RelativeLayout) findViewById(R.id.rl_title_bar_line);
    	bannerLayout = (RelativeLayout) findViewById(R.id.rl_banner);
    	bottomLine2 = (RelativeLayout) findViewById(R.id.rl_bottom_line2);
    	bottomLine = (RelativeLayout) findViewById(R.id.rl_bottom_line);
    	menuLayout = (RelativeLayout) findViewById(R.id.rl_menu);
    	bottomLineMenu2 = (RelativeLayout) findViewById(R.id.rl_bottom_line_menu2);
    	bottomLineMenu = (RelativeLayout) findViewById(R.id.rl_bottom_line_menu);
        titleView = (TextView) findViewById(R.id.tv_title);
    	backLabelView = (TextView) findViewById(R.id.tv_back);
    	shareLabelView = (TextView) findViewById(R.id.tv_share);
    	comNameView = (TextView) findViewById(R.id.tv_comname);
    	rateLabelView = (TextView) findViewById(R.id.tv_rate);

    	// Each label gets the same black shadow with radius shadowRadius and a 2-pixel downward
    	// offset.
    	titleView.setShadowLayer(shadowRadius, 0, 2, Color.BLACK);
    	backLabelView.setShadowLayer(shadowRadius, 0, 2, Color.BLACK);
    	shareLabelView.setShadowLayer(shadowRadius, 0, 2, Color.BLACK);
    	comNameView.setShadowLayer(shadowRadius, 0, 2, Color.BLACK);
    	rateLabelView.setShadowLayer(shadowRadius, 0, 2, Color.BLACK);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The preference is stored as a string; a non-numeric value would make parseInt throw a
        // NumberFormatException here and again in onResume.
        themeId = Integer.parseInt(prefs.getString("ThemeColor","6"));
        // With the default of 1, a fresh install reaches 2 after the first save below.
        adsCounter = prefs.getInt("AdsCounter", 1);
        photoView = (GestureImageView) findViewById(R.id.iv_photo);
        pinchZoomView = (ImageView) findViewById(R.id.iv_pinch_zoom);
        backButton = (ImageView) findViewById(R.id.iv_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        rateButton = (ImageView) findViewById(R.id.iv_rate);
        // FROYO and later get PicturesFileLocator and older releases get DcimFileLocator;
        // storageHelper must be set before saveImage runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			storageHelper = new PicturesFileLocator(); 
		} else {
			storageHelper = new DcimFileLocator();
		}
        // The activity requires an Intent with a non-null data URI whose path names a readable
        // image file.
        photoPath = getIntent().getData().getPath();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // On a display more than twice as wide as it is tall, the height is used as the bound
        // instead. For example, 2560x1080 gives a bound of 1080.
        if (height*2 < width){
        	width = metrics.heightPixels;
        }
        // The cap only lowers the bound, so a smaller height chosen above stays.
        if(width > 2500){
        	width = 2500;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(photoPath, options);
        // The same bound is passed for both axes, so the photo is fitted to a square box whatever
        // its orientation.
        options.inSampleSize = calculateInSampleSize(options, width, width);
        options.inJustDecodeBounds = false;
        // The second decode loads pixels at 1/inSampleSize of each dimension.
        photoBitmap = BitmapFactory.decodeFile(photoPath , options);

        try {
            // If EXIF cannot be read, the catch below falls back to using the unrotated decode.
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // The undefined orientation reuses the decoded bitmap directly. The
            // default NORMAL value takes the other branch with rotate 0, producing an unrotated
            // copy.
            if(orientation == ExifInterface.ORIENTATION_UNDEFINED){
            	rotatedBitmap = photoBitmap;
            } else {
        	    int rotate = 0;
                // Orientations not listed here, such as the mirrored ones, leave rotate at 0 and
                // yield an unrotated copy.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                // The filter flag smooths resampling. A 90 or 270 degree rotation swaps width and
                // height in the resulting bitmap.
                rotatedBitmap = Bitmap.createBitmap(photoBitmap , 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight(), matrix, true);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            rotatedBitmap = photoBitmap;
        }
        // Draw the photo, then stretch the flag overlay across it
        photoBitmap = Bitmap.createBitmap(rotatedBitmap.getWidth(),rotatedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    	canvas = new Canvas(photoBitmap);
    	canvas.drawBitmap(rotatedBitmap, 0, 0, null); 
    	paint = new Paint();
    	paint.setAntiAlias(true);
    	flagBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.iv_flag3_30);
    	// The flag is stretched independently on each axis to cover the photo exactly, so its
    	// aspect ratio is not preserved.
    	Bitmap scaledFlagBitmap = Bitmap.createScaledBitmap(flagBitmap, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), true);
    	canvas.drawBitmap(scaledFlagBitmap, 0, 0, paint);
    	// The view gets a drawable that wraps the composite bitmap.
    	photoView.setImageDrawable(new BitmapDrawable(getResources(), photoBitmap));
        // Saving happens after compositing, so the stored JPEG includes the flag overlay. It also
        // runs before the listeners are attached, so the save attempt is over before any button
        // can react.
        saveImage();
        backButton.setOnClickListener(new BackButtonListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));  
        photoView.setOnTouchListener(new HideOnTouchListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
    }
	
    @Override
    protected void onDestroy() {
        // The null checks guard teardown of fields that are set in onCreate.
        if (adView != null) {
            adView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // The banner is paused before the superclass call, mirroring onResume, which resumes it
        // after.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        // The theme is re-read on every resume, so a change saved while another screen was in
        // front applies on return.
        themeId = Integer.parseInt(prefs.getString("ThemeColor","6"));
        // Each branch paints the same nine layout regions from one color family and sets the two
        // box colors. Values outside 1 to 9 leave the layout and box colors as they were.
        if(themeId == 1){
        	layoutRoot.setBackgroundColor(getResources().getColor(R.color.orange_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.orange_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.orange_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.orange_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.orange_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.orange_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.orange_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.orange_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.orange_title_line));
        	boxBgColor = getResources().getColor(R.color.orange_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.orange_box_font_color);
        } else if(themeId == 2){
    		layoutRoot.setBackgroundColor(getResources().getColor(R.color.pink_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.pink_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.pink_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.pink_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.pink_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.pink_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.pink_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.pink_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.pink_title_line));
        	boxBgColor = getResources().getColor(R.color.pink_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.pink_box_font_color);
        } else if(themeId == 3){
        	layoutRoot.setBackgroundColor(getResources().getColor(R.color.red_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.red_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.red_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.red_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.red_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.red_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.red_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.red_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.red_title_line));
        	boxBgColor = getResources().getColor(R.color.red_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.red_box_font_color);
        } else if(themeId == 4){
      		layoutRoot.setBackgroundColor(getResources().getColor(R.color.green_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.green_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.green_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.green_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.green_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.green_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.green_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.green_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.green_title_line));
        	boxBgColor = getResources().getColor(R.color.green_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.green_box_font_color);
        } else if(themeId == 5){
        	layoutRoot.setBackgroundColor(getResources().getColor(R.color.blue_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.blue_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.blue_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.blue_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.blue_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.blue_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.blue_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.blue_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.blue_title_line));
        	boxBgColor = getResources().getColor(R.color.blue_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.blue_box_font_color);
        } else if(themeId == 6){
        	layoutRoot.setBackgroundColor(getResources().getColor(R.color.magenta_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.magenta_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.magenta_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.magenta_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.magenta_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.magenta_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.magenta_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.magenta_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.magenta_title_line));
        	boxBgColor = getResources().getColor(R.color.magenta_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.magenta_box_font_color);
        } else if(themeId == 7){
  			layoutRoot.setBackgroundColor(getResources().getColor(R.color.gray_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.gray_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.gray_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.gray_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.gray_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.gray_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.gray_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.gray_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.gray_title_line));
        	boxBgColor = getResources().getColor(R.color.gray_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.gray_box_font_color);
        } else if(themeId == 8){
  			layoutRoot.setBackgroundColor(getResources().getColor(R.color.black_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.black_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.black_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.black_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.black_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.black_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.black_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.black_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.black_title_line));
        	boxBgColor = getResources().getColor(R.color.black_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.black_box_font_color);
        } else if(themeId == 9){
  			layoutRoot.setBackgroundColor(getResources().getColor(R.color.white_background));
    		titleBar.setBackgroundColor(getResources().getColor(R.color.white_title_menu_banner));
    		titleBarLine.setBackgroundColor(getResources().getColor(R.color.white_title_line));
    		bannerLayout.setBackgroundColor(getResources().getColor(R.color.white_title_menu_banner));
        	bottomLine2.setBackgroundColor(getResources().getColor(R.color.white_background));
        	bottomLine.setBackgroundColor(getResources().getColor(R.color.white_title_line));
        	menuLayout.setBackgroundColor(getResources().getColor(R.color.white_title_menu_banner));
        	bottomLineMenu2.setBackgroundColor(getResources().getColor(R.color.white_background));
        	bottomLineMenu.setBackgroundColor(getResources().getColor(R.color.white_title_line));
        	boxBgColor = getResources().getColor(R.color.white_box_bg_color);
        	boxFontColor = getResources().getColor(R.color.white_box_font_color);
    	}
    }

	@Override
    protected void onStart() {
        super.onStart();
        // Activity start and stop are reported to Google Analytics in pairs, following the visible
        // lifecycle.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
	@Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

}
