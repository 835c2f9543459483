package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sign-in form opened by Main_activity's Login button. It asks normal-login.php as
 * Session_login_check does and, on SUCCESS with mode "1", stores the login that every other screen
 * reads, then opens the home grid.
 */
public class Login extends FragmentActivity {
	EditText user, pass;
	Button btn;
	TextView txt_ttl;
	ImageView img_ttl;
	public static String pkd;
	String status, mode, msg, customer_id, user_id, role;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		pkd = getApplicationContext().getPackageName();
		txt_ttl = (TextView) findViewById(R.id.textView1);
		img_ttl = (ImageView) findViewById(R.id.imageView1);
		user = (EditText) findViewById(R.id.editText1);
		pass = (EditText) findViewById(R.id.editText2);
		btn = (Button) findViewById(R.id.button1);
		txt_ttl.setText("Login");
		img_ttl.setImageResource(R.drawable.llk);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String u_name = user.getText().toString();
				String u_password = pass.getText().toString();
				if (u_name.equals("") || u_password.equals("")) {
					show_msg("Empty Field", "Please Enter Your Username and Password");
				} else {
					String RECHARGE_ADD_URLS_NEW = new Web_urls_all().RECHARGE_URL;
					new LoginTask().execute(RECHARGE_ADD_URLS_NEW + "/normal-login.php?username=" + Uri.encode(u_name)
							+ "&password=" + Uri.encode(u_password) + "&format=json");
				}
			}
		});
	}

	private void show_msg(String title, String message) {
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(title);
		builder1.setIcon(R.drawable.alerterror);
		builder1.setMessage(message);
		builder1.setPositiveButton("OK", null);
		builder1.create().show();
	}

	private class LoginTask extends AsyncTask<String, Void, Void> {
		private ProgressDialog Dialog = new ProgressDialog(Login.this);

		@Override
		protected void onPreExecute() {
			Dialog.setMessage("Please Wait..");
			Dialog.show();
		}

		@Override
		protected Void doInBackground(String... urls) {
			status = null;
			HttpClient Client = new DefaultHttpClient();
			try {
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				JSONObject json_data = new JSONArray(Client.execute(new HttpGet(urls[0]), responseHandler)).getJSONObject(0);
				status = json_data.getString("status");
				msg = json_data.optString("msg");
				if (status.equalsIgnoreCase("SUCCESS")) {
					mode = json_data.getString("mode");
					customer_id = json_data.getString("customerid");
					user_id = json_data.getString("userid");
					role = json_data.getString("role");
				}
			} catch (Exception e) {
				msg = "Sorry Your Internet Connection is Very Weak Please Try Again After Some Time";
			} finally {
				Client.getConnectionManager().shutdown();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			Dialog.dismiss();
			if ("SUCCESS".equals(status) && mode.equalsIgnoreCase("1")) {
				SharedPreferences appPrefs = getSharedPreferences(pkd + "_preferences", MODE_PRIVATE);
				Editor prefsEditor = appPrefs.edit();
				prefsEditor.putString("status", "SUCCESS");
				prefsEditor.putString("Customer_id", customer_id);
				prefsEditor.putString("userid", user_id);
				prefsEditor.putString("role", role);
				prefsEditor.putString("username", user.getText().toString());
				prefsEditor.putString("password", pass.getText().toString());
				prefsEditor.commit();
				Intent gotonext = new Intent(Login.this, Maingride_activity_now.class);
				startActivity(gotonext);
				overridePendingTransition(R.anim.grideanime, R.anim.grideanime);
				finish();
			} else {
				show_msg(status == null ? "Login Error" : status, msg);
			}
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
}
