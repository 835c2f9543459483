/*
 * Downloads an APK and offers to install it. The file URL is the base address plus the app name,
 * lowercased with spaces removed, plus ".apk". onCreate shows the installed version beside the
 * "aval_vers" intent extra and shows the start button only if a network is active. A click checks
 * that external storage is mounted, then runs the single DownloadFileAsync task. That task shows a
 * managed progress dialog, streams the file into app-private storage while publishing percentages,
 * and on success wires an install button that opens the saved file with the package installer. The
 * dialog's Cancel button stops the task and opens Cancle_intent. Colours from the appstyle
 * preferences are reapplied on every resume.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Update_app_version extends FragmentActivity {
	private Button startBtn;
	Button install_btn;
	private ProgressDialog mProgressDialog;
	/**
	 * Dialog id passed to showDialog and dismissDialog; onCreateDialog builds the progress dialog
	 * for it.
	 */
	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	/**
	 * REMOVE_SPACE is the file base name shared by the download URL, the saved file and the
	 * install intent.
	 */
	String MAIN_URLS_NEW,APP_NAME_GET,avaliable_version_on_server,UPDATE_NAME_LOWER,REMOVE_SPACE,match_version_val;
	NetworkInfo ni;
	ImageView img_in,imgs_view;
	LinearLayout fgll_top;
	TextView current_version,new_version,txt_viewss;
	public static String pkd;
	String seting_bg_name,seting_bf_id;
	private final static int PICKFILE_RESULT_CODE=0;
	private com.google.android.gms.ads.AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.updateversion);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);

		// Look up the layout with the id mainLayout
		RelativeLayout layout = (RelativeLayout)this.findViewById(R.id.mainLayout);

		// Add the adView to it
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);
		ConnectivityManager cm_one=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one=cm_one.getActiveNetworkInfo();
		if(ni_one==null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd=getApplicationContext().getPackageName();
		Web_urls_all urls=new Web_urls_all();
		MAIN_URLS_NEW=urls.download_apk;
		fgll_top=(LinearLayout) findViewById(R.id.ll_layout);
		imgs_view=(ImageView) findViewById(R.id.imageView1);
		imgs_view.setImageResource(R.drawable.updtvrsn);
		Animation cashani=AnimationUtils.loadAnimation(this, R.anim.internetfirstanimation);
		imgs_view.startAnimation(cashani);
		APP_NAME_GET=getResources().getString(R.string.app_name);
		txt_viewss=(TextView) findViewById(R.id.textView1);
		txt_viewss.setText("Update "+APP_NAME_GET);
		ConnectivityManager cm=(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		ni=cm.getActiveNetworkInfo();

		// A folder named after the app on external storage is created when it is missing or is not
		// a directory.
		File dir = new File(android.os.Environment.getExternalStorageDirectory()+"/"+ APP_NAME_GET);
		if (!dir.exists() || !dir.isDirectory())
		{
			File pic_dire = new File("mnt/sdcard/"+APP_NAME_GET);
			pic_dire.mkdirs();
		}

		current_version=(TextView) findViewById(R.id.textView3);
		new_version=(TextView) findViewById(R.id.textView4);
		install_btn=(Button) findViewById(R.id.button2);
		img_in=(ImageView) findViewById(R.id.imageView2);
		img_in.setVisibility(View.GONE);
		install_btn.setVisibility(View.GONE);
		// getExtras returns null when the intent carries no extras, so callers must supply
		// "aval_vers" or this line throws.
		avaliable_version_on_server= this.getIntent().getExtras().getString("aval_vers");
		Context context=getApplicationContext();
		PackageManager manager=context.getPackageManager();
		String pkgName=context.getPackageName();
		// This text is shown as the current version if the package lookup fails.
		String versionName = "not available";
		try {
			versionName = manager.getPackageInfo(pkgName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		current_version.setText("Current Version  "+versionName);
		new_version.setText("Avaliable Version  "+avaliable_version_on_server);
		startBtn = (Button)findViewById(R.id.button1);
		if(ni==null)
		{
			startBtn.setVisibility(View.GONE);
		}
		else
		{
			startBtn.setVisibility(View.VISIBLE);
		}
		startBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The start button is hidden in both branches. An AsyncTask instance can execute
				// only once, so a second click would otherwise throw IllegalStateException on
				// dfa.execute.
				boolean isPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
				if (isPresent) {
					startDownload();
				} else {
					sdcard_alert();
				}
				startBtn.setVisibility(View.GONE);
			}
		});
	}   
	/**
	 * One task instance exists per activity instance, which limits this screen to a single
	 * download.
	 */
	DownloadFileAsync dfa=new DownloadFileAsync();
	private void startDownload() {
		// For example, an app name of "My App" becomes "my app", then "myapp", giving the URL base
		// + "/myapp.apk".
		UPDATE_NAME_LOWER=APP_NAME_GET.toLowerCase();
		REMOVE_SPACE=UPDATE_NAME_LOWER.replace(" ", "");
		String url =MAIN_URLS_NEW+"/"+REMOVE_SPACE+".apk";   
		dfa.execute(url);

	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setCancelable(false);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setMessage("Downloading file..");
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			mProgressDialog.setButton("Cancel", new CancelOnClickListener());
			mProgressDialog.show();
			return mProgressDialog;
		default:

			return null;
		}
	}
	private final class CancelOnClickListener implements DialogInterface.OnClickListener {
		/**
		 * cancel(true) interrupts the worker thread, and the read loop also stops when isCancelled
		 * becomes true. The user is then sent to Cancle_intent with a rotate transition.
		 */
		public void onClick(DialogInterface dialog, int which) {
			finish();
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			dfa.cancel(true);
			mProgressDialog.cancel();

			Intent myexit_intent = new Intent(Update_app_version.this,Cancle_intent.class);
			startActivity(myexit_intent);
			finish();
			overridePendingTransition(R.anim.roatet_icon, 0);
		}
	}
	class DownloadFileAsync extends AsyncTask<String, String, String> {      
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDialog(DIALOG_DOWNLOAD_PROGRESS);
		}

		@Override
		protected String doInBackground(String... aurl) {
			// Returns null on success or the exception text on failure, and onPostExecute branches
			// on that. After cancellation AsyncTask calls onCancelled instead of onPostExecute.
			int count;   
			InputStream input = null;
			OutputStream output = null;
			try {

				URL url = new URL(aurl[0]);
				URLConnection conexion = url.openConnection();
				conexion.connect();
				// this will be useful so that you can show a tipical 0-100% progress bar
				int lenghtOfFile = conexion.getContentLength();
				// download the file
				input = new BufferedInputStream(url.openStream());
				// The file goes into the app's files directory under REMOVE_SPACE + ".apk", which
				// is where getFileStreamPath looks when installing.
				output = openFileOutput(REMOVE_SPACE+".apk", MODE_WORLD_READABLE);
				byte data[] = new byte[1024];
				long total = 0;

				// The loop ends at end of stream or on cancellation. Progress is total*100/length,
				// so with a length of 2048 and 1024 bytes read it publishes "50". total is a long,
				// so the multiplication does not overflow for large files. If the server gives no
				// length (-1), no progress is published.
				while (!isCancelled() && (count = input.read(data)) != -1) {
					total += count;
					if (lenghtOfFile > 0) {
						publishProgress(""+(int)((total*100)/lenghtOfFile));
					}
					output.write(data, 0, count);
				}
				// The finally block also closes both streams when an exception skips these lines.
				output.flush();
				output.close();
				input.close();
			} catch (Exception e) {
				return e.toString();
			} finally {
				try { if (output != null) output.close(); } catch (Exception e) {}
				try { if (input != null) input.close(); } catch (Exception e) {}
			}
			return null;
		}
		protected void onProgressUpdate(String... progress) {
			// Each published value is a whole percent in string form, parsed back to an int for
			// the horizontal bar.
			mProgressDialog.setProgress(Integer.parseInt(progress[0]));
		}

		@Override
		protected void onPostExecute(String unused) {
			dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
			// A non-null result is the exception text from doInBackground.
			if (unused != null) {
				new_version.setText("Download Failed");
				return;
			}
			new_version.setText("Download Successfully");
			//alert box
			AlertDialog.Builder builder1 = new AlertDialog.Builder(Update_app_version.this);
			builder1.setTitle("Download Successfully");
			builder1.setMessage("Download Successfully Please press on install button");
			builder1.setCancelable(true);
			builder1.setPositiveButton("Done",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog alert11 = builder1.create();
			// end of alert  box
			alert11.show();
			img_in.setVisibility(View.VISIBLE);
			install_btn.setVisibility(View.VISIBLE);
			// The install listener is attached only after a successful download, so the button has
			// no action before then.
			insatllisation();

		}
		private void insatllisation() {
			install_btn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					   Intent intent = new Intent(Intent.ACTION_VIEW);
					   // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task, and the MIME
					   // type routes the file to the package installer.
					   intent.setDataAndType(Uri.fromFile(getFileStreamPath(REMOVE_SPACE+".apk")),"application/vnd.android.package-archive");
					   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     
					   startActivity(intent);
				}
			});
		}
	}
	private void sdcard_alert() {
		// Runs when external storage is not mounted. The caller has already hidden the start
		// button, so retrying means reopening the screen.
		new_version.setText("Download Cancle");
		//alert box
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Update_app_version.this);
		builder1.setTitle("Download Error");
		builder1.setMessage("Please insert your Sdcard without sdcard app is unable to download");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		// end of alert  box
		alert11.show();
	}
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		change_theme_msg();
	}
	private void change_theme_msg() {
		// pkd is set in onCreate, which always runs before the first onResumeFragments.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd +"_preferences_appstyle",  Context.MODE_PRIVATE);	     
		seting_bf_id= appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name= appPrefs_matcher.getString("app_background_color_name", "");
		// An empty name leaves the layout's own colours. An unrecognised name falls into the final
		// branch, which matches "Default". Each branch sets the top bar background, title colour,
		// start button drawable and button text colour.
		if(!seting_bg_name.equals(""))
		{
			if(seting_bg_name.equals("Default"))
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.buttonstyle);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("Black")){
				fgll_top.setBackgroundColor(Color.BLACK);
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.black_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("White")){
				fgll_top.setBackgroundColor(Color.WHITE);
				txt_viewss.setTextColor(Color.BLACK);
				startBtn.setBackgroundResource(R.drawable.white_ll);
				startBtn.setTextColor(Color.BLACK);
			}else if(seting_bg_name.equals("Green")){
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.green_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("Red")){
				fgll_top.setBackgroundColor(Color.RED);
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.red_ll);
				startBtn.setTextColor(Color.WHITE);	
			}else if(seting_bg_name.equals("Brown")){
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.brown_ll);
				startBtn.setTextColor(Color.WHITE);	
			}else if(seting_bg_name.equals("Yellow")){
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				txt_viewss.setTextColor(Color.BLACK);
				startBtn.setBackgroundResource(R.drawable.yellow_ll);
				startBtn.setTextColor(Color.BLACK);
			}else if(seting_bg_name.equals("Sienna")){
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.sienna_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("Pink")){
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.pnk_ll);
			}else if(seting_bg_name.equals("Purple")){
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.purple_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("Orange")){
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.orange_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("BurlyWood")){
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				txt_viewss.setTextColor(Color.BLACK);
				startBtn.setBackgroundResource(R.drawable.brow_ll);
				startBtn.setTextColor(Color.WHITE);
				txt_viewss.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("DarkGoldenRod")){
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				startBtn.setTextColor(Color.WHITE);
			}else if(seting_bg_name.equals("DarkSlateGray")){
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.darkslategray_ll);
				startBtn.setTextColor(Color.WHITE);
			}else{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				txt_viewss.setTextColor(Color.WHITE);
				startBtn.setBackgroundResource(R.drawable.buttonstyle);
				startBtn.setTextColor(Color.WHITE);
			}
		} 
	}	
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics sees the activity's visible lifetime.
		EasyTracker.getInstance(Update_app_version.this).activityStart(Update_app_version.this);
	}
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(Update_app_version.this).activityStop(Update_app_version.this);
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled; auto-repeats from a held key go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event_orginize();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	private void event_orginize() { 
		// The slide transition is set right after finish so it applies to this exit.
		finish();
		overridePendingTransition(R.anim.left_to_right,0);
	}
}
