/*
 * Shows the outcome of a balance transfer. On creation it reads the transfer details from the
 * launching intent, builds a GET URL from them and runs LongOperation to call the server. The
 * worker thread parses the first object of the JSON array reply into activity fields, and
 * onPostExecute fills the result views from them, choosing the layout by the returned status. A
 * banner ad is shown, along with the header colour and transition animation chosen in the
 * app-style preferences. pkd must be set in onCreate before change_theme_msg runs in
 * onResumeFragments.
 */
package com.selneren.rechargeapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Balance_transfer_result_show extends FragmentActivity
{
	/**
	 * Status string from the server reply. It is written on the worker thread in doInBackground
	 * and read in onPostExecute, where it picks which of the four result layouts is shown.
	 */
	String CHECK_status;
	String msg;
	String seting_bf_id;
	String seting_bg_name;
	/**
	 * Package name, set in onCreate and used as the prefix of the style preferences file name.
	 * Because it is static, every instance of this class shares it.
	 */
	public static String pkd;
	TextView titlemsg;
	String Downline;
	ImageView title_img;
	TextView sts;
	TextView res;
	TextView amount_send;
	TextView u_bal;
	TextView bal;
	/**
	 * Transfer inputs taken from the intent extras in onCreate and sent as query parameters.
	 */
	String bal_type,getname,getclientid,password,senduserid,getamount;
	/**
	 * Used as a parameter key, not a value, so the amount goes out as key=amount under whatever
	 * name this holds.
	 */
	String AMOUNT_TYPE_REV;
	ImageView err;
	LinearLayout fgll_top;
	String animation_name;
	
	String userBal;
	String balance;
	String animation_value="";
	String getversionfrom_tt;
	
	String serverURL;
	String PAGE_URL;
	String encodedurl;
	String Remarksend;
	String amount_get;
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.balancerequestresultshow);
		// The banner is built in code rather than inflated, so it is added to mainLayout before
		// loading and destroyed in onDestroy.
		mAdView = new AdView(this);
	    mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    mAdView.setAdSize(AdSize.BANNER);
	    
	    RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	    RelativeLayout.LayoutParams.MATCH_PARENT,
	    RelativeLayout.LayoutParams.WRAP_CONTENT);
	    layout.addView(mAdView, params);
	    
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
	    // The network check runs only once, at creation time. If a connection appears afterwards,
	    // the hidden banner stays hidden.
	    ConnectivityManager cm_one_new = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd = getApplicationContext().getPackageName();
		// The file name is pkd plus a fixed suffix. Bank_details reads the same file, so both
		// screens share theme and animation choices.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id", "");
		// An absent key gives an empty string. That matches none of the names in onStart or
		// event_orginize, so no transition override is applied.
		animation_name = appPrefs_matcher.getString("animation_type", "");
		animation_value=animation_name;
		fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
		Tearm_txt tmt=new Tearm_txt();
		// Client version string, appended unencoded as the v parameter.
		getversionfrom_tt=tmt.version_send_now;
		titlemsg=(TextView)findViewById(R.id.textView1);
		title_img=(ImageView)findViewById(R.id.imageView1);
		titlemsg.setText("Balance Transfer");
		title_img.setImageResource(R.drawable.resultokiconok);
		sts=(TextView)findViewById(R.id.textView_msg);
		res=(TextView)findViewById(R.id.textView2);
		amount_send=(TextView)findViewById(R.id.textView3);
		u_bal=(TextView)findViewById(R.id.textView4);
		bal=(TextView)findViewById(R.id.textView5);
		err=(ImageView)findViewById(R.id.imageView2);
		// getExtras() is used without a null check, so the launching intent must carry extras. Any
		// missing key yields null here.
		bal_type=getIntent().getExtras().getString("bal_type");
		getname=getIntent().getExtras().getString("user_name");
		getclientid=getIntent().getExtras().getString("cust_id");
		password=getIntent().getExtras().getString("password");
		senduserid=getIntent().getExtras().getString("user_id");
		getamount=getIntent().getExtras().getString("amount");
		Remarksend=getIntent().getExtras().getString("remarks");
		PAGE_URL=getIntent().getExtras().getString("page_url");
		AMOUNT_TYPE_REV=getIntent().getExtras().getString("amount_type");
		
		
		// Remarks are encoded separately into encodedurl. For example "paid in full" becomes
		// "paid+in+full", because URLEncoder turns spaces into plus signs.
		try {
			encodedurl = URLEncoder.encode(Remarksend, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		Web_urls_all MOB_RECH =new Web_urls_all();
		String RECHARGE=MOB_RECH.RECHARGE_URL;
		
		// PAGE_URL sits right after the slash and directly before customerid=, so it must already
		// end with the query separator. With amount_type "amt" and amount "100", the pair becomes
		// "amt=100". A null returned by encode_param is concatenated as the text "null".
		serverURL = RECHARGE+"/"+PAGE_URL+"customerid="+encode_param(getclientid)+"&password="+encode_param(password)+"&userid="+encode_param(senduserid)+"&"+encode_param(AMOUNT_TYPE_REV)+"="+encode_param(getamount)+"&name="+encode_param(getname)+"&remarks="+encodedurl+"&format=json&v="+getversionfrom_tt;
		
		// The request runs off the UI thread. Its results reach the views only through
		// onPostExecute or onCancelled.
		new LongOperation().execute(serverURL);
	}
	
	/**
	 * Percent-encodes a query value as UTF-8. A null passes through as null, and if the charset
	 * were unsupported the raw value is returned unencoded.
	 */
	private static String encode_param(String value)
	{
		if (value == null)
		{
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return value;
		}
	}
	@Override
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		// Reapplied on every resume, so a theme changed on another screen shows when the user
		// comes back.
		change_theme_msg();
	}
	
	/**
	 * Colours the header layout and title from the stored background colour name. An empty name
	 * leaves the layout as inflated. Any unlisted name reaches the final branch, which uses the
	 * same colours as Default. White and Yellow get black title text; the rest get white.
	 */
	private void change_theme_msg()
	{
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",Context.MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");
		if(!seting_bg_name.equals(""))
		{	
				if(seting_bg_name.equals("Default"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Black"))
				{
					fgll_top.setBackgroundColor(Color.BLACK);
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("White"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#F0F0F0"));
					titlemsg.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Green"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Red"))
				{
					fgll_top.setBackgroundColor(Color.RED);
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Brown"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Yellow"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
					titlemsg.setTextColor(Color.BLACK);
				}
				else if(seting_bg_name.equals("Sienna"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Pink"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Purple"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("Orange"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("BurlyWood"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkGoldenRod"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else if(seting_bg_name.equals("DarkSlateGray"))
				{
					fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
					titlemsg.setTextColor(Color.WHITE);
				}
				else
				{
					fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
					titlemsg.setTextColor(Color.WHITE);
				}
		}
	}
	
	
	
	/**
	 * Fetches and parses the transfer reply. Client is shut down in the finally block, so an
	 * instance serves one request; onCreate creates a fresh one.
	 */
	private class LongOperation extends AsyncTask<String, Void, Void>
	{
		private final HttpClient Client = new DefaultHttpClient();
		private String Content;
		private String Error = null;
		/**
		 * Built when the task is constructed on the UI thread, since it needs the activity as its
		 * context.
		 */
		private ProgressDialog Dialog = new ProgressDialog(Balance_transfer_result_show.this);

		protected void onPreExecute()
		{ 
			Dialog.setTitle("Plwase wait..");
			Dialog.setMessage("Please Wait for Few Seconds...");
			Dialog.show();
		}

		protected Void doInBackground(String... urls)//method runs on a worker thread
		{
			try 
			{

				HttpGet httpget = new HttpGet(urls[0]);
				// Get a response handler
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// Execute the request
				Content = Client.execute(httpget,responseHandler);
				// The reply must be a JSON array. getJSONObject(0) throws on an empty array, and
				// each getString throws on a missing key, leaving every later field unset.
				JSONArray jArray = new JSONArray(Content);

				// only the first entry of the response is read
				JSONObject json_data = jArray.getJSONObject(0);
				CHECK_status=json_data.getString("status");
				msg=json_data.getString("msg");
				amount_get=json_data.getString("amount");
				userBal=json_data.getString("userBal");
				balance=json_data.getString("balance");
				
			} 
			catch (ClientProtocolException e)
			{
				Error = e.getMessage();
				// Cancelling makes AsyncTask call onCancelled instead of onPostExecute, and
				// onCancelled shows Error in res.
				cancel(true);
			}
			catch (IOException e) 
			{
				Error = e.getMessage();
				cancel(true);
			}
			 catch (JSONException e1) {
					// A parse failure does not cancel and leaves Error null, so onPostExecute
					// still runs with whatever fields were set. If status was never read,
					// CHECK_status is null and the final else branch is taken.
					e1.printStackTrace();
				}
			finally
			{
				// Runs on success and on every exception path, releasing the connection before the
				// result is handed back.
				Client.getConnectionManager().shutdown();
			}
			return null;
		}

		/**
		 * Runs on the UI thread after cancel(true). Apart from res, the result views keep their
		 * inflated text.
		 */
		protected void onCancelled()
		{
			Dialog.dismiss();
			res.setText(Error);
		}

		protected void onPostExecute(Void unused)
		{
				// Error is only set alongside cancel(true), and then this method is not reached.
				// In practice this branch runs for every completed request.
				Dialog.dismiss();
				if (Error == null) 
				{
					sts.setText(CHECK_status);
					// The constants are on the left, so a null status falls through to the else
					// branch instead of throwing.
					if("SUCCESS".equals(CHECK_status))
					{
						res.setText("Amount Rs "+msg);
						amount_send.setText("Amount  "+amount_get+"Rs");
						u_bal.setText("User Balance  "+userBal+"Rs");
						bal.setText("Your Balance  "+balance+"Rs");
					}
					else if("FAILURE".equals(CHECK_status))
					{
						res.setText(msg);
						err.setImageResource(R.drawable.invaliduser);
						// On FAILURE the three amount lines are hidden and the error image
						// replaced, leaving only status and message.
						amount_send.setVisibility(View.GONE);
						u_bal.setVisibility(View.GONE);
						bal.setVisibility(View.GONE);
					}
					else if("LOWBAL".equals(CHECK_status))
					{
						// LOWBAL reuses the balance line for the explanation. The amount and user
						// balance lines keep their inflated text.
						res.setText("Low Balance");
						bal.setText("The User have not Suffisent Balance");
					}
					else
					{
						res.setText("Unknow Error");
					}
				}
			
			}

	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
		// animation_name is read in onCreate, which runs before onStart. A name outside this list
		// keeps the system default transition. Right To Left uses roatet_icon, and Top To Bottom
		// and Bottom To Up share slide_out_up.
		if (animation_name.equalsIgnoreCase("Default")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("3D Flip")) 
		{
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}
		else if (animation_name.equalsIgnoreCase("Left To Right")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("Right To Left")) 
		{
			overridePendingTransition(R.anim.roatet_icon, 0);
		}
		else if (animation_name.equalsIgnoreCase("Top To Bottom")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Bottom To Up")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Combo")) 
		{
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}
		else if (animation_name.equalsIgnoreCase("No Animation")) 
		{
			overridePendingTransition(0, 0);
		}
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Only the first Back event is handled here and consumed. Repeats from a held key go to
	    // the default handler.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
	    {
	    	event_orginize();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * overridePendingTransition must come directly after finish() to set the exit animation. The
	 * branch table matches onStart, with no fallback for unlisted names.
	 */
	private void event_orginize()
	{
		finish();
		if (animation_name.equalsIgnoreCase("Default")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("3D Flip")) 
		{
			overridePendingTransition(R.anim.flip_3danimation, 0);
		}
		else if (animation_name.equalsIgnoreCase("Left To Right")) 
		{
			overridePendingTransition(R.anim.left_to_right, 0);
		}
		else if (animation_name.equalsIgnoreCase("Right To Left")) 
		{
			overridePendingTransition(R.anim.roatet_icon, 0);
		}
		else if (animation_name.equalsIgnoreCase("Top To Bottom")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Bottom To Up")) 
		{
			overridePendingTransition(R.anim.slide_out_up, 0);
		}
		else if (animation_name.equalsIgnoreCase("Combo")) 
		{
			overridePendingTransition(R.anim.combo, R.anim.combo);
		}
		else if (animation_name.equalsIgnoreCase("No Animation")) 
		{
			overridePendingTransition(0, 0);
		}
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	@Override
	protected void onDestroy()
	{
		// The ad view is destroyed first, while the activity it was built with is still alive.
		mAdView.destroy();
		super.onDestroy();
		finish();
	}
}
