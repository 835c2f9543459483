/*
 * Confirms a mobile recharge chosen by voice and reports its result. onCreate reads the number,
 * operator, circle and amount from the launching Intent, shows them, and wires an exit button and
 * a recharge button. Pressing recharge builds a GET URL from stored credentials and these values
 * and runs it on HttpAsyncTask: its background step GET parses the JSON reply into the static
 * result fields, and its UI step turns those fields into a list and an image. Theme colors come
 * from saved preferences on every resume, and leaving by the exit button or the back key finishes
 * with the saved transition animation.
 */
package com.selneren.rechargeapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class Speak_result_mobile extends FragmentActivity {
	ListView listview;
	Button ext,rech;
	TextView txt;
	/**
	 * amt is shown and sent unchanged; convert_tonum and convert_to hold only digits cut from the
	 * operator and circle extras, and they go into the op and crcl query parameters.
	 */
	String amt,convert_tonum,convert_to;
	/**
	 * Static so the static GET can fill them on the worker thread and onPostExecute can read them
	 * on the UI thread; the parsed reply reaches the screen only through these fields, since
	 * onPostExecute never inspects the returned string.
	 */
	static String sts,trans_id,amount,number,balance,oprator_ref,message;
	ImageView img,img_ttl;
	LinearLayout fgll_top;
	ProgressBar pro;
	/**
	 * Raw extras from the launching Intent, plus opt_name (the operator with every non-letter
	 * removed), which is reused on the FAILURE list.
	 */
	String getnum,opts,loc,opt_name;
	TextView titlemsg;
	String getversionfrom_tt;
	/**
	 * animation_name picks the closing transition; seting_bg_name picks the colors applied in
	 * change_theme_msg.
	 */
	String seting_bf_id,seting_bg_name,animation_name,animation_value="";

	//banner add
	private AdView mAdView;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.speakmobresult);

			// The banner view is created here and added to mainLayout; onDestroy releases it
			// through destroy().
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	        mAdView.setAdSize(AdSize.BANNER);

	        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
	                RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layout.addView(mAdView, params);
	        
			AdRequest adRequest = new AdRequest.Builder().build();
			
			mAdView.loadAd(adRequest);
			
			// Hides the banner when there is no active network at this moment; the check runs only
			// once, so a connection gained later does not reveal it.
			ConnectivityManager cm_one_new =
		            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		        NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		        if (ni_one_new == null)
		        {
		            mAdView.setVisibility(View.GONE);
		        }
		        else
		        {
		            mAdView.setVisibility(View.VISIBLE);
		        }
		        
		     //banner add end
			pkd=getApplicationContext().getPackageName();	

			 // Reads the per-package appstyle file whose keys Splash_screen fills with defaults on
			 // first run; a missing animation_type yields "", which the exit button treats like an
			 // unknown name.
			 SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
				
				appPrefs_matcher.getString("animation_id", "");
				 animation_name = appPrefs_matcher.getString("animation_type", "");
				  	 animation_value=animation_name;

			
			// Version string sent as the v query parameter of the recharge request.
			Tearm_txt tmt = new Tearm_txt();
			getversionfrom_tt=tmt.version_send_now;
			fgll_top = (LinearLayout) findViewById(R.id.ll_layout);
			
			titlemsg = (TextView) findViewById(R.id.textView1);
			img_ttl = (ImageView) findViewById(R.id.imageView1);
			img_ttl.setImageResource(R.drawable.speakrechargeicon);

			titlemsg.setText("Speak and Recharge");
			
			txt=(TextView)findViewById(R.id.textView2);
			ext=(Button)findViewById(R.id.button1);
			rech=(Button)findViewById(R.id.button2);
			pro=(ProgressBar)findViewById(R.id.progressBar1);
			listview=(ListView)findViewById(R.id.listView1);
			img=(ImageView)findViewById(R.id.imageView2);
			
			// The launching Intent must carry the extras mob, opt, cir and amt; opt and cir must
			// be non-null because replaceAll is called on them below.
			getnum = getIntent().getExtras().getString("mob");
			 opts=getIntent().getExtras().getString("opt");
			 
			 loc=getIntent().getExtras().getString("cir");
			amt=getIntent().getExtras().getString("amt");
				
			pro.setVisibility(View.GONE);
			
			 // Letters only: an opt value of "airtel12" becomes "airtel" and is shown as "AIRTEL".
			 opt_name=opts.replaceAll("[^A-Za-z]", "");
			 
			 String location_nm=loc.replaceAll("[^A-Za-z]", "");
			
			 
			txt.setText("Mobile No: "+getnum+"\nOperator: "+opt_name.toUpperCase()+"\nCircle: "+location_nm.toUpperCase()+"\nAmount:  "+amt);
			
			
			// The greedy ".*[^0-9]" removes everything up to and including the last non-digit and
			// keeps only the trailing digits: "airtel12" gives "12", while a value ending in a
			// letter gives "".
			convert_tonum=opts.replaceAll(".*[^0-9]", "");
			// Unlike the operator, every non-digit is removed wherever it appears, so "de1lhi5"
			// gives "15".
			convert_to=loc.replaceAll("[^0-9]", "");

			// finish() comes first, because overridePendingTransition only affects the closing
			// transition when it is called right after finish(); an empty or unrecognized
			// animation name falls to the last else and uses left_to_right.
			ext.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View arg0) {
					finish();
					if(animation_name.equalsIgnoreCase("Default"))
					{
						overridePendingTransition(R.anim.left_to_right, 0);
					}
					else if(animation_name.equalsIgnoreCase("3D Flip"))
					{
					overridePendingTransition(R.anim.flip_3danimation,0);
					}
					else if(animation_name.equalsIgnoreCase("Left To Right"))
					{
						overridePendingTransition(R.anim.left_to_right, 0);
					}
					else if(animation_name.equalsIgnoreCase("Right To Left"))
					{
						overridePendingTransition(R.anim.roatet_icon, 0);
					}
					else if(animation_name.equalsIgnoreCase("Top To Bottom"))
					{
						overridePendingTransition(R.anim.top_to_bottom, 0);
					}
					else if(animation_name.equalsIgnoreCase("Bottom To Up"))
					{
						overridePendingTransition(R.anim.slide_out_up, 0);
					}
					else if(animation_name.equalsIgnoreCase("Combo"))
					{
						overridePendingTransition(R.anim.combo,R.anim.combo);
					}
					else if(animation_name.equalsIgnoreCase("No Animation"))
					{
						overridePendingTransition(0,0);
					}
					else{
					overridePendingTransition(R.anim.left_to_right, 0);
					}
				}
			});
			
			
			
			// RECHARGE and PAGE_NAME are filled on each click from Web_urls_all and a fixed page
			// path.
			rech.setOnClickListener(new View.OnClickListener() {
				String RECHARGE,PAGE_NAME;
				public void onClick(View v) {
					Web_urls_all MOB_RECH=new Web_urls_all();
					RECHARGE=MOB_RECH.RECHARGE_URL;
					PAGE_NAME="/OnCapi.php?";				
					
					
					// Credentials come from the per-package "_preferences" file, and missing keys
					// are sent as empty values; only the password is passed through Uri.encode.
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences",MODE_PRIVATE);
					String get_client_id = appPrefs.getString("Customer_id", "");
					String get_password = appPrefs.getString("password", "");
					
					// The query has the shape
					// OnCapi.php?customerid=<id>&password=<encoded>&number=<mob>&amnt=50&crcl=15&op=12&format=json&v=<version>,
					// with crcl and op taken from the digit extraction above.
					new HttpAsyncTask().execute(RECHARGE+	PAGE_NAME+ "customerid=" + get_client_id+ "&password=" + Uri.encode(get_password) +"&number="+getnum+"&amnt="+amt+"&crcl="+convert_to+"&op="+convert_tonum+"&format=json&v="+getversionfrom_tt);
					
					// Hiding both buttons stops a second request while this one runs, and a hidden
					// recharge button is also what keeps onPause from finishing the activity in
					// the middle of the request.
					pro.setVisibility(View.VISIBLE);
					rech.setVisibility(View.GONE);
					ext.setVisibility(View.GONE);
					txt.setText("Wait..");
							
				}
			});	
			
			
}
		/**
		 * Runs on the AsyncTask worker thread. It expects a JSON array whose first object has
		 * "status"; SUCCESS and FAILURE replies also carry txnid, amount, number, balance and
		 * opref, and any other status carries msg and balance. Exceptions are swallowed, so a
		 * network failure or an unparseable reply leaves sts null, and onPostExecute reports that
		 * as no status.
		 */
		public static String GET(String url){
		    InputStream inputStream = null;
		    String result = null;
		    // Every result field is reset first, so values from a previous request cannot appear
		    // if this one fails.
		    sts = trans_id = amount = number = balance = oprator_ref = message = null;
		    // create HttpClient
		    HttpClient httpclient = new DefaultHttpClient();
		    try {

		        // make GET request to the given URL
		        HttpResponse httpResponse = httpclient.execute(new HttpGet(url));

		        // receive response as inputStream
		        inputStream = httpResponse.getEntity().getContent();

		        // convert inputstream to string
		        if(inputStream != null) {
		            // The joined text of the response body; the JSON array is parsed from it.
		            result = convertInputStreamToString(inputStream);
		        JSONArray arr = new JSONArray(result);
		        JSONObject json_data = arr.getJSONObject(0);
		        sts=json_data.getString("status");
		        
		        if (sts.equalsIgnoreCase("SUCCESS") || sts.equalsIgnoreCase("FAILURE")) {
	       
		        trans_id=json_data.getString("txnid");
		        amount=json_data.getString("amount");
		        number=json_data.getString("number");
		         balance=json_data.getString("balance");
		        oprator_ref=json_data.getString("opref");

		        }else {
		        	message=json_data.getString("msg");
		        	balance = json_data.getString("balance");
		        }
		        } else {
		            // Reached only when the entity yields no stream; sts stays null in that case.
		            result = "Did not work!";
		        }
		        
		    } catch (Exception e) {

		    } finally {
		        // Runs on success and failure alike and releases the client's connections.
		        httpclient.getConnectionManager().shutdown();
		    }
		    return result;
		}		
		
		
		/**
		 * Reads the whole stream line by line and joins the lines with no separator, so line
		 * breaks disappear, which does not affect JSON parsing. The stream is closed in finally
		 * even when a read throws. The reader uses the platform default charset because none is
		 * given.
		 */
		private static String convertInputStreamToString(InputStream inputStream) throws IOException{
		
		        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
		        String line = "";
		        String result = "";
		        try {
		        while((line = bufferedReader.readLine()) != null)
		            result += line;
		        } finally {
		        inputStream.close();
		        }
		        return result;

		    }
		
		
		/**
		 * True only when an active network exists and reports isConnected(); a null NetworkInfo
		 * gives false.
		 */
		public boolean isConnected(){
		    ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		       NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		        if (networkInfo != null && networkInfo.isConnected()) 
		            return true;
		        else
		            return false;    
		}
		
		/**
		 * A non-static inner class, so onPostExecute can reach this activity's views and fields.
		 */
		private class HttpAsyncTask extends AsyncTask<String, Void, String> 
		{

			@Override
			protected String doInBackground(String... urls) {
				
				// Only the first URL passed to execute is used.
				return GET(urls[0]);
			}
			// onPostExecute displays the results of the AsyncTask.
			@Override
			protected void onPostExecute(String result) {
	           // Runs on the UI thread after GET returns; the status text is hidden first and is
	           // shown again only in the no-status branch.
	           Toast.makeText(getBaseContext(), "Received!", Toast.LENGTH_LONG).show();
	           txt.setVisibility(View.GONE);
	           // No status means no reply was parsed, so the exit button comes back and the user
	           // is pointed to Transaction History.
	           if (sts == null || sts.equalsIgnoreCase("")) {
	        	pro.setVisibility(View.GONE);
	        	ext.setVisibility(View.VISIBLE);
	        	txt.setVisibility(View.VISIBLE);
	        	txt.setText("Could not get recharge status, please check Transaction History");

	        } else{
	        	
	        	
	        	// In every branch below the exit button stays hidden, so the back key, handled by
	        	// onKeyDown, is the way out.
	        	pro.setVisibility(View.GONE);
	        	
	        	
	        	// Each status picks its own rows and image: SUCCESS lists the transaction id,
	        	// FAILURE lists the operator name from the Intent in its place, LOWBAL lists the
	        	// server message, and any other status shows one fixed line.
	        	if (sts.equalsIgnoreCase("SUCCESS")) {
	        		 String[] values = new String[] { sts, "Transaction id " + trans_id,
		                     "Amount " + amount, "Number " +number,"Balance "+balance };
	        		 ArrayAdapter<String> adapter =
			                    new ArrayAdapter<String>(Speak_result_mobile.this, R.layout.list_item, values);
			        
			        listview.setAdapter(adapter);
			        img.setBackgroundResource(R.drawable.thanks);
			        
				}else if (sts.equalsIgnoreCase("FAILURE")) {
					
	        		 String[] value = new String[] { sts, "Operator "+opt_name,
		                     "Amount " + amount, "Number " +number,"Balance "+balance };
	        		 ArrayAdapter<String> adapter =
			                    new ArrayAdapter<String>(Speak_result_mobile.this, R.layout.list_item, value);
			        
			        listview.setAdapter(adapter);
			        img.setBackgroundResource(R.drawable.sorry);
			        
				}else if (sts.equalsIgnoreCase("LOWBAL")) {
					// LOWBAL replies fill only msg and balance, the two fields GET reads for
					// statuses other than SUCCESS and FAILURE.
					String[] valuesss = new String[] { sts,"Message "+message,"Balance "+balance};
		        		 ArrayAdapter<String> adapter =
				                    new ArrayAdapter<String>(Speak_result_mobile.this, R.layout.list_item, valuesss);
				        
				        listview.setAdapter(adapter);
				        img.setBackgroundResource(R.drawable.sorry);				
				}
	        	else	        			  {
					String[] valuess = new String[]{"Sorry unknown response please check Transaction History"};
	        		 ArrayAdapter<String> adapter =
			                    new ArrayAdapter<String>(Speak_result_mobile.this, R.layout.list_item, valuess);
			        
			        listview.setAdapter(adapter);
			        img.setBackgroundResource(R.drawable.smserroricon);
				}
	            
	        	
	        	}
	           
	   }
}	
		
		
		/**
		 * Reapplies the theme on every resume, so a preference changed while this screen was
		 * paused is picked up on return.
		 */
		@Override
	    protected void onResumeFragments() {
			super.onResumeFragments();
			change_theme_msg();
		}


		/**
		 * Maps the saved background name to a header color, a title color and a recharge-button
		 * drawable and text color. An empty name leaves the layout's own colors, and any name not
		 * listed gets the same look as "Default". For example, "Yellow" gives a #FFFF00 header
		 * with black title and button text.
		 */
		private void change_theme_msg() {
			SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle",MODE_PRIVATE);
			
			seting_bf_id = appPrefs_matcher.getString("app_background_id", "");
			 seting_bg_name = appPrefs_matcher.getString("app_background_color_name", "");


			        // Comparisons here are exact and case-sensitive, unlike the case-insensitive
			        // animation names.
			        if (!seting_bg_name.equals("")) {
						

						  if(seting_bg_name.equals("Default"))
							 { 
							 
							 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
							 titlemsg.setTextColor(Color.WHITE);
							 rech.setBackgroundResource(R.drawable.buttonstyle);
							 rech.setTextColor(Color.WHITE);
							 
							 }
							 
							 else if(seting_bg_name.equals("Black"))
							 {
								 fgll_top.setBackgroundColor(Color.BLACK);
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.black_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("White"))
							 {
								 
								 fgll_top.setBackgroundColor(Color.WHITE);
								 titlemsg.setTextColor(Color.BLACK);
								 rech.setBackgroundResource(R.drawable.white_ll);
								 rech.setTextColor(Color.BLACK);
							 }
							 else if(seting_bg_name.equals("Green"))
							 {
								 
								 fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
								 titlemsg.setTextColor(Color.WHITE);
								 
								 rech.setBackgroundResource(R.drawable.green_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Red"))
							 {
								
								 fgll_top.setBackgroundColor(Color.RED);
								 titlemsg.setTextColor(Color.WHITE);
								 
								 rech.setBackgroundResource(R.drawable.red_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Brown"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
								 titlemsg.setTextColor(Color.WHITE);
								 
								 rech.setBackgroundResource(R.drawable.brown_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Yellow"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
								 titlemsg.setTextColor(Color.BLACK);
								 
								 rech.setBackgroundResource(R.drawable.yellow_ll);
								 rech.setTextColor(Color.BLACK);
							 }
							 else if(seting_bg_name.equals("Sienna"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
								 titlemsg.setTextColor(Color.WHITE);
								 
								 rech.setBackgroundResource(R.drawable.sienna_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Pink"))
							 {
								 
								 fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.pnk_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Purple"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
								 titlemsg.setTextColor(Color.WHITE);
								 
								 rech.setBackgroundResource(R.drawable.purple_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("Orange"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.orange_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("BurlyWood"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.brow_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("DarkGoldenRod"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.darkgoldennrod_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else if(seting_bg_name.equals("DarkSlateGray"))
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.darkslategray_ll);
								 rech.setTextColor(Color.WHITE);
							 }
							 else
							 {
								 fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
								 titlemsg.setTextColor(Color.WHITE);
								 rech.setBackgroundResource(R.drawable.buttonstyle);
								 rech.setTextColor(Color.WHITE);
							 }
						 }
						 
					}

			@Override
			protected void onStart() {
				super.onStart();
			    // Paired with activityStop in onStop for analytics screen tracking.
			    EasyTracker.getInstance(this).activityStart(this);
				  }
			
			 @Override
			  public void onStop() {
			    super.onStop();
			    EasyTracker.getInstance(this).activityStop(this);
			  }
			 @Override
		    protected void onPause() {
		    	super.onPause();
		        // Before recharge is pressed its button is visible, so leaving the screen finishes
		        // it. After pressing, the button is hidden and the activity survives pauses, so
		        // onPostExecute can still update it.
		        if (rech.getVisibility() == View.VISIBLE) {
		        finish();
		        }
		    	
		    }
			 @Override
			    protected void onDestroy() {
			        // Releases the banner created in onCreate before the activity's own teardown.
			        mAdView.destroy();
			        super.onDestroy();
			        finish();
			        }	
			
			@Override
	          	public boolean onKeyDown(int keyCode, KeyEvent event) {
	          	// Only the first back event is consumed; auto-repeat events (repeat count above 0)
	          	// go to the default handling.
	          	if (keyCode == KeyEvent.KEYCODE_BACK
	          	&& event.getRepeatCount() == 0) {
	          	event_orginize();
	          	return true;
	          	}
	          	return super.onKeyDown(keyCode, event);
	          	}
	          	/**
	          	 * Uses the same transitions as the exit button but has no fallback branch, so an
	          	 * empty or unrecognized animation name keeps the system's default closing
	          	 * transition.
	          	 */
	          	private void event_orginize() {
	          	this.finish();
	          		if(animation_name.equalsIgnoreCase("Default"))
						{
							overridePendingTransition(R.anim.left_to_right, 0);
						}
						else if(animation_name.equalsIgnoreCase("3D Flip"))
						{
						overridePendingTransition(R.anim.flip_3danimation,0);
						}
						else if(animation_name.equalsIgnoreCase("Left To Right"))
						{
							overridePendingTransition(R.anim.left_to_right, 0);
						}
						else if(animation_name.equalsIgnoreCase("Right To Left"))
						{
							overridePendingTransition(R.anim.roatet_icon, 0);
						}
						else if(animation_name.equalsIgnoreCase("Top To Bottom"))
						{
							overridePendingTransition(R.anim.top_to_bottom, 0);
						}
						else if(animation_name.equalsIgnoreCase("Bottom To Up"))
						{
							overridePendingTransition(R.anim.slide_out_up, 0);
						}
						else if(animation_name.equalsIgnoreCase("Combo"))
						{
							overridePendingTransition(R.anim.combo,R.anim.combo);
						}
						else if(animation_name.equalsIgnoreCase("No Animation"))
						{
							overridePendingTransition(0,0);
						}
	         	}

		  /**
		   * Package name, set in onCreate and used as the prefix of every preference file name;
		   * being static, it is shared by all instances of this class.
		   */
		  public static   String pkd;

}
