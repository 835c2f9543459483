/*
 * Lets the user pick a profile image from the device, shows it with its pixel size, and saves its
 * resolved file path in the package's "_preferences" store under USER_IMG_SARC. onCreate builds
 * the banner ad, reads the exit animation name, wires the pick and save buttons and restores any
 * saved image. The pick button opens a content chooser whose reply reaches onActivityResult, which
 * decodes the image, resolves its path into the field result and reveals the save button.
 * insert_img_now writes result, so it only makes sense after a successful pick. The header is
 * recoloured from style preferences on each resume, and back finishes with the chosen transition.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class Profile_picture extends FragmentActivity{
	/**
	 * Package name, set in onCreate and used to build every preference file name here; being
	 * static, it is shared by all instances.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	ImageView img_ttl;
	String seting_bg_name,seting_bf_id;
	TextView txt_ttl;
	protected static final int SELECT_PHOTO = 0;
	Uri selectedImage;
	TextView get_img_size;
	/**
	 * result holds the path resolved by getRealPathFromURI and is read by insert_img_now; it stays
	 * null until a pick has been resolved.
	 */
	String str,result;
	ImageView user_org_img;
	Button selector_pic,add_pic;	
	String animation_value="";
	String animation_name;
	//google ads
private AdView mAdView;
	/**
	 * Created with the activity on the main thread, so the delayed dialog dismissal runs there;
	 * onDestroy clears its pending work.
	 */
	private Handler wait_handler = new Handler();
	private ProgressDialog wait_dialog;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
setContentView(R.layout.profile_photo); 
//Google ads
mAdView=new AdView(this);
mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
mAdView.setAdSize(AdSize.BANNER);
RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
layout.addView(mAdView,params);
mAdView.loadAd(new AdRequest.Builder().build());
	// The ad is hidden only when there is no active network at all; whether that network is
	// actually connected is not checked here.
	ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
	if (ni_one_new==null) {
		mAdView.setVisibility(View.GONE);
	} else {
		mAdView.setVisibility(View.VISIBLE);
	}	
// pkd must be set before any preference lookup, since file names are built from it, e.g. the
// package name plus "_preferences_appstyle".
pkd=getApplicationContext().getPackageName();  
SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
appPrefs_matcher.getString("animation_id", "");
// An unset animation type yields an empty string, which event_orginize sends to its fallback
// transition.
animation_name = appPrefs_matcher.getString("animation_type", "");
animation_value = animation_name;

// On API level 19 and above a non-cancelable dialog is shown whose only button closes the
// activity; the rest of onCreate still runs behind it.
if(Build.VERSION.SDK_INT > 18){
    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
	builder1.setTitle("Error Alert");
	builder1.setMessage("Sorry Your device is not compliable for this Function. Please Wait till  next version Updations");
	builder1.setCancelable(false);
	builder1.setPositiveButton("Close Window", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
			finish();
		}});
		AlertDialog alertDialog = builder1.create();
		alertDialog.show();
}
fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
img_ttl = (ImageView)findViewById(R.id.imageView1);
txt_ttl = (TextView)findViewById(R.id.textView1);
selector_pic = (Button)findViewById(R.id.button1);
add_pic = (Button)findViewById(R.id.button2);
user_org_img= (ImageView)findViewById(R.id.imageView2);
get_img_size = (TextView)findViewById(R.id.size_img);
// The size label stays hidden until a bitmap is actually displayed.
get_img_size.setVisibility(View.GONE);
img_ttl.setImageResource(R.drawable.profilephotoiconimgnew);
//selecting the image from gallery
selector_pic.setOnClickListener(new View.OnClickListener()
{
	@Override
	public void onClick(View v) 
	{
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, SELECT_PHOTO);
	}
});
//setting the image as profile pic
add_pic.setVisibility(View.GONE);//hiding once
// This button is made visible only by onActivityResult, after result has been set.
add_pic.setOnClickListener(new View.OnClickListener()
{
	@Override
	public void onClick(View v) 
	{
		insert_img_now();
	}
});
//shared preference  for user profile last picture
SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
// An empty string means no picture has been saved yet.
String user_image = appPrefs.getString("USER_IMG_SARC", "");
if(user_image.equals("")){
	txt_ttl.setText("Add Profile Pic");
	user_org_img.setImageResource(R.drawable.u8imgiconnew);	
}else{
	txt_ttl.setText("Change  Photo");
	File imgFile = new  File(user_image);
		// The file's existence is checked first, and decodeFile returns null for an unreadable
		// image, so both cases fall back to the placeholder. A 640 by 480 image shows "Size : 640x
		// 480".
		Bitmap myBitmap = imgFile.exists() ? BitmapFactory.decodeFile(user_image) : null;
		if(myBitmap != null){
		    user_org_img.setImageBitmap(myBitmap);
		    //for seeting image size =========================================
		    int iw = myBitmap.getWidth();
		    int ih = myBitmap.getHeight();
		    get_img_size.setVisibility(View.VISIBLE);
		    get_img_size.setText("Size : "+String.valueOf(iw)+"x "+String.valueOf(ih));
		    add_pic.setVisibility(View.GONE);
		}else{
			user_org_img.setImageResource(R.drawable.u8imgiconnew);
		}
	}
}
@Override// choosing photo actions 
protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) 
{
	super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
	// Stays null if opening the chosen content fails.
	InputStream imageStream=null;
	switch(requestCode) { 
	case SELECT_PHOTO: 
	   // Only RESULT_OK is handled; a cancelled chooser leaves the current image and buttons as
	   // they are.
	   if(resultCode == RESULT_OK)
	   {  
		selectedImage = imageReturnedIntent.getData();
		try
		{
			imageStream = getContentResolver().openInputStream(selectedImage);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// The stream is closed right after decoding, whether or not a bitmap was produced.
		Bitmap yourSelectedImage = BitmapFactory.decodeStream(imageStream);
		if (imageStream != null) {
			try { imageStream.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		// Returning here skips path resolution, so result and the save button keep their earlier
		// state.
		if (yourSelectedImage == null) {
			return;
		}
		user_org_img.setImageBitmap(yourSelectedImage);
		//for seeting image size =========================================
		    int iw = yourSelectedImage.getWidth();
		    int ih = yourSelectedImage.getHeight();
		    get_img_size.setVisibility(View.VISIBLE);
		    get_img_size.setText("Size :"+String.valueOf(iw)+" x "+String.valueOf(ih));
		//converting the selected image to string type
			str = (selectedImage.toString());
			// resolves the file path and keeps it in result
			new File(getRealPathFromURI(selectedImage));
			// The call above is made for its side effect of storing the resolved path in result;
			// only then is the save button shown.
			add_pic.setVisibility(View.VISIBLE);
		}
	}
}
//resolving the file path of the selected image
private String getRealPathFromURI(Uri imageUri) {
	// Queries every column of the chosen content; a null cursor means the provider gave no rows,
	// so the URI's own path is used.
	Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
    if (cursor == null)
    {
        result = imageUri.getPath();
    } 
    else
    {
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        // idx is -1 when the provider has no DATA column and moveToFirst fails on an empty cursor;
        // in both cases the URI path is returned instead, e.g. a content URI without DATA yields
        // its path segment.
        result = (cursor.moveToFirst() && idx >= 0) ? cursor.getString(idx) : imageUri.getPath();
        cursor.close();
    }
	return result;
}
//inserting the recently selected image from gallery
private void insert_img_now() {
	SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
	SharedPreferences.Editor prefsEditor = appPrefs.edit(); 
	// commit writes synchronously, so the path is stored before the dialog appears and the next
	// onCreate restores it.
	prefsEditor.putString("USER_IMG_SARC", result);
	prefsEditor.commit();
	// The dialog is not cancelable and is dismissed by the timer after 3000 ms, not by any
	// transfer in this method; wait_dialog keeps it so onDestroy can dismiss it early.
	final ProgressDialog csprogress=new ProgressDialog(this);
	csprogress.setMessage("Uploading profile picture");
	csprogress.setCancelable(false);
	csprogress.setTitle("Uploading...");
	csprogress.setCanceledOnTouchOutside(false);
	csprogress.show();
    wait_dialog = csprogress;
    wait_handler.postDelayed(new Runnable() {
    @Override
    public void run() {
    	csprogress.dismiss();
    	add_pic.setVisibility(View.GONE);
    }}, 3000);	
}
//==========Setting background and textcolor========================================================================
@Override
protected void onResumeFragments() {
	super.onResumeFragments();
	// Re-read on every resume so a style changed on another screen applies when the user returns
	// here.
	change_theme_msg();
}
//change menu layout background 
private void change_theme_msg() 
{
	SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
	seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
	seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
	// An empty name leaves the views untouched; any name not matched below gets the default orange
	// header. For example "Yellow" gives a #FFFF00 header with black title and button text.
	if(!(seting_bg_name.equals("")))
	{
		if(seting_bg_name.equals("Default"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.buttonstyle); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Black"))
		{
			fgll_top.setBackgroundColor(Color.BLACK);
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.black_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("White"))
		{
			fgll_top.setBackgroundColor(Color.WHITE);
			txt_ttl.setTextColor(Color.BLACK);
			add_pic.setBackgroundResource(R.drawable.white_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Green"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.green_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Red"))
		{
			fgll_top.setBackgroundColor(Color.RED);
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.red_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Brown"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.brown_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Yellow"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
			txt_ttl.setTextColor(Color.BLACK);
			add_pic.setBackgroundResource(R.drawable.yellow_ll); 
			add_pic.setTextColor(Color.BLACK);
		}
		else if(seting_bg_name.equals("Sienna"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.sienna_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Pink"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.pnk_ll); 
			add_pic.setTextColor(Color.WHITE);
		}	
		else if(seting_bg_name.equals("Purple"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.purple_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if(seting_bg_name.equals("Orange"))
		{
			fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.orange_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if (seting_bg_name.equals("BurlyWood")) {
			fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.brow_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		else if (seting_bg_name.equals("DarkGoldenRod")) {
			fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.darkgoldennrod_ll); 
			add_pic.setTextColor(Color.WHITE);
		} 
		else if (seting_bg_name.equals("DarkSlateGray")) {
			fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.darkslategray_ll); 
			add_pic.setTextColor(Color.WHITE);
		}
		//........default........
		else 
		{
			fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
			txt_ttl.setTextColor(Color.WHITE);
			add_pic.setBackgroundResource(R.drawable.buttonstyle); 
			add_pic.setTextColor(Color.WHITE);
		}	
	}
}
//handling the back button to stop activity on back pressed===================================
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Only the first down event of a held back key is handled, so holding the key does not call
	// finish repeatedly.
	if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
		event_orginize();
		return true;
	} 
	return super.onKeyDown(keyCode, event);
}
//finishing the activity with the chosen exit animation
private void event_orginize(){
	// overridePendingTransition is called right after finish so the transition applies to this
	// exit. Names match case-insensitively, and an empty or unknown name uses left_to_right.
	finish();
	if(animation_name.equalsIgnoreCase("Default"))
	{
		overridePendingTransition(R.anim.left_to_right, 0);
	}else if(animation_name.equalsIgnoreCase("3D Flip"))
	{
		overridePendingTransition(R.anim.flip_3danimation, 0);
	}else if(animation_name.equalsIgnoreCase("Left To Right"))
	{
		overridePendingTransition(R.anim.left_to_right, 0);
	}else if(animation_name.equalsIgnoreCase("Right To Left"))
	{
		overridePendingTransition(R.anim.roatet_icon, 0);
	}else if(animation_name.equalsIgnoreCase("Top To Bottom"))
	{
		overridePendingTransition(R.anim.top_to_bottom, 0);
	}else if(animation_name.equalsIgnoreCase("Bottom To Up"))
	{
		overridePendingTransition(R.anim.slide_out_up, 0);
	}else if(animation_name.equalsIgnoreCase("Combo"))
	{
		overridePendingTransition(R.anim.combo, R.anim.combo);
	}else if(animation_name.equalsIgnoreCase("No Animation"))
	{
		overridePendingTransition(0,0);
	}else
	{
		overridePendingTransition(R.anim.left_to_right, 0);
	}	
}
@Override
protected void onStart() {
  super.onStart();
  EasyTracker.getInstance(this).activityStart(this);
}
@Override
 public void onStop() {
   super.onStop();
   EasyTracker.getInstance(this).activityStop(this);
 }
@Override
protected void onDestroy() {
// Removes every pending runnable so the delayed dismissal cannot run after the window is gone.
wait_handler.removeCallbacksAndMessages(null);
if (wait_dialog != null) {
	wait_dialog.dismiss();
}
// Releases the banner ad created in onCreate.
mAdView.destroy();
super.onDestroy();
finish();
}
}
