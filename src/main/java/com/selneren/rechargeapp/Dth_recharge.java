/*
 * Runs a DTH recharge form in which the user enters a subscriber id twice, picks an operator from
 * a spinner and types an amount, then hands a validated request to another activity. The
 * "service_type" stored in preferences picks the send path once, in onCreate: "GPRS" forwards the
 * login details and a numeric operator code to All_recharge_thanks, and any other value forwards a
 * user id and a two-letter operator code to Sms_recharing_script. Both paths run the same ordered
 * checks, which show one dialog for the first failure, and clear the form after a successful
 * hand-off. The banner ad, the analytics tracker and the colour theme from the
 * "_preferences_appstyle" file are tied to the activity lifecycle, and the theme is reapplied each
 * time fragments resume.
 */
package com.selneren.rechargeapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The click listeners write the user's input into the String fields below, so those values last
 * only from one click to the next.
 */
public class Dth_recharge extends FragmentActivity
{
	EditText sub_id,confirm_sub_id,amount;
	Button add_sub_id,btn_send;
	Spinner opertor;
	ArrayAdapter<String> adapter;
	ImageView img;
	TextView titlemsg;
	private static final int RQS_PICK_CONTACT = 0;
	protected static final int PICK_CONTACT = 0;
	/**
	 * The first six are refilled on every send click; seting_bg_name and seting_bf_id are refilled
	 * by change_theme_msg on every resume.
	 */
	String cust_id,pass_word,convert_sub_id,convert_confirm_sub_id,valtostr,convert_amount,Op_id_code,seting_bg_name,seting_bf_id;
	/**
	 * Set to the application package name in onCreate, and used as the prefix of both preference
	 * file names, so any later preference read depends on onCreate having run first.
	 */
	public static String pkd;
	LinearLayout fgll_top;
	Button add_number_button;
	/**
	 * Read once in onCreate, so a transition style changed on another screen is only picked up
	 * when this activity is created again.
	 */
	String animation_value = "",animation_name;
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dthrecharge);
		// The banner is built in code rather than in the layout and is added to mainLayout at full
		// width and wrapped height before the ad request is sent.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		mAdView.setAdSize(AdSize.BANNER);
		RelativeLayout layout=(RelativeLayout)findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,params);
		mAdView.loadAd(new AdRequest.Builder().build());
		// Visibility is decided once from the network state at creation; the ad is not shown or
		// hidden again later if connectivity changes.
		ConnectivityManager cm_one_new = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni_one_new = cm_one_new.getActiveNetworkInfo();
		if (ni_one_new == null)
		{
			mAdView.setVisibility(View.GONE);
		}
		else
		{
			mAdView.setVisibility(View.VISIBLE);
		}
		pkd=this.getApplicationContext().getPackageName(); 
		// The style settings live in a separate "_preferences_appstyle" file, apart from the
		// "_preferences" file that holds the service type and login values.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		appPrefs_matcher.getString("animation_id","");
		animation_name = appPrefs_matcher.getString("animation_type","");
		animation_value = animation_name;
		fgll_top = (LinearLayout)findViewById(R.id.ll_layout);
		titlemsg = (TextView)findViewById(R.id.textView1);
		img = (ImageView)findViewById(R.id.imageView1);
		add_sub_id = (Button)findViewById(R.id.add_sub);
		sub_id = (EditText)findViewById(R.id.editText1);
		confirm_sub_id = (EditText)findViewById(R.id.editText2);
		opertor = (Spinner)findViewById(R.id.OPERTOR_ID);
		amount = (EditText)findViewById(R.id.editText3);
		// This looks up R.id.add_sub, the same id as add_sub_id, so both fields point to the same
		// button.
		add_number_button = (Button)findViewById(R.id.add_sub);
		btn_send = (Button)findViewById(R.id.button2);
		Sub_fragment sub_fragment = (Sub_fragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
		img.setBackgroundResource(R.drawable.dthrecharge);	
		Animation cashani = AnimationUtils.loadAnimation(this,R.anim.mobileanimation);
		img.startAnimation(cashani);
		titlemsg.setText("DTH Recharge");
		// Entries come from the dth_operator_nm array; the send check at "Select Operator" expects
		// one entry with exactly that text to stand for no choice.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.dth_operator_nm));
		adapter
		.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		opertor.setAdapter(adapter);	
		// A tap opens the phone contact picker, and the chosen number comes back through
		// onActivityResult into both id fields.
		add_number_button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				pickcontact();
			}
		});
		// The send listener is chosen here only once, so a change of service_type takes effect
		// only when the activity is created again.
		SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
		String getservice_type = appPrefs.getString("service_type","");
		if(getservice_type.equals("GPRS"))
		{
			btn_send.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Hides the soft keyboard from the focused view so the dialogs or the next
					// screen are not covered by it.
					final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					// The customer id and password are read at click time, so the values stored
					// most recently are the ones sent.
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
					cust_id = appPrefs.getString("Customer_id","");
					pass_word = appPrefs.getString("password","");
					convert_sub_id = sub_id.getText().toString();
					convert_confirm_sub_id = confirm_sub_id.getText().toString();
					valtostr = opertor.getSelectedItem().toString();
					// Turns the operator name into the numeric code sent as "opp_cords"; names
					// match without regard to case, and a name that matches none leaves the code
					// from the previous click.
					if (valtostr.equalsIgnoreCase("Dish TV DTH")) 
					{
						Op_id_code = "18";
					}
					else if (valtostr.equalsIgnoreCase("Tata Sky DTH")) 
					{
						Op_id_code = "19";
					}
					else if (valtostr.equalsIgnoreCase("Big TV DTH")) 
					{
						Op_id_code = "20";
					}
					else if (valtostr.equalsIgnoreCase("Videocon DTH")) 
					{
						Op_id_code = "21";
					}
					else if (valtostr.equalsIgnoreCase("Sun DTH")) 
					{
						Op_id_code = "22";
					}
					else if (valtostr.equalsIgnoreCase("Airtel DTH")) 
					{
						Op_id_code = "23";
					}
					convert_amount = amount.getText().toString();
					String match_oprtor = "Select Operator";
					// Checks run in this order and stop at the first failure: empty id, empty
					// confirmation, mismatch, no operator, empty amount, then a low amount, so
					// only one dialog appears per click.
					if(convert_sub_id.equals(""))
					{
						empty_error_msg();
					}
					else if(convert_confirm_sub_id.equals(""))
					{
						confirm_id_error_msg();
					}
					else if(!convert_sub_id.equals(convert_confirm_sub_id))
					{
						sub_id_match_error();
					}
					else if(valtostr.equals(match_oprtor))
					{
						opertot_error();
					}
					else if(convert_amount.equals(""))
					{
						empty_amount_error();
					}
					else
					{	
						// The text is parsed again here; for example "9" gives 9 and "abc" gives
						// 0, both showing the low amount dialog, while "10" gives 10 and goes on.
						if (parse_amount(amount.getText().toString()) <= 9 )
						{
							low_amount_error();
						}
						else
						{ 
							// The page name, label and an empty circle code are passed with the
							// account and order values, so the next screen receives everything it
							// needs through extras.
							String PAGE_NAME="/OnCapi.php?";
							String DTH_RECHAGER = "DTH  Recharge";
							String c_code = "";
							Intent go_to = new Intent(Dth_recharge.this,All_recharge_thanks.class);
							go_to.putExtra("cust_id",cust_id);
							go_to.putExtra("password",pass_word);
							go_to.putExtra("recharge_id_number",convert_sub_id);
							go_to.putExtra("amount_rech",convert_amount);
							go_to.putExtra("opp_cords",Op_id_code);
							go_to.putExtra("page_name",PAGE_NAME);
							go_to.putExtra("recharge_name",DTH_RECHAGER);
							go_to.putExtra("circle_codes",c_code);
							go_to.putExtra("oprater",valtostr);
							startActivity(go_to);
							// The form is cleared right after the hand-off so a return to this
							// screen starts empty.
							go_to_back_state();
							// Calling overridePendingTransition right after startActivity sets the
							// animation for that switch; a name that matches none of these keeps
							// the system default.
							if (animation_name.equalsIgnoreCase("Default"))
							{
								overridePendingTransition(R.anim.left_to_right,0);
							}
							else if (animation_name.equalsIgnoreCase("3D Flip"))
							{
								overridePendingTransition(R.anim.flip_3danimation,0);
							}
							else if (animation_name.equalsIgnoreCase("Left To Right"))
							{
								overridePendingTransition(R.anim.left_to_right,0);
							}
							else if (animation_name.equalsIgnoreCase("Right To Left"))
							{
								overridePendingTransition(R.anim.roatet_icon,0);
							}
							else if (animation_name.equalsIgnoreCase("Top To Bottom"))
							{
								overridePendingTransition(R.anim.top_to_bottom,0);
							}
							else if (animation_name.equalsIgnoreCase("Bottom To Up"))
							{
								overridePendingTransition(R.anim.slide_out_up,0);
							}
							else if (animation_name.equalsIgnoreCase("Combo"))
							{
								overridePendingTransition(R.anim.combo,R.anim.combo);
							}
							else if (animation_name.equalsIgnoreCase("No Animation"))
							{
								overridePendingTransition(0,0);
							}
						}
					}
				}
			});
		}
		else
		{
			btn_send.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					// The SMS path needs only the stored user id, not the customer id and password
					// used by the GPRS path.
					SharedPreferences appPrefs = getSharedPreferences(pkd+"_preferences", MODE_PRIVATE);
					String save_user_id = appPrefs.getString("userid","");
					convert_sub_id = sub_id.getText().toString();
					convert_confirm_sub_id = confirm_sub_id.getText().toString();
					valtostr = opertor.getSelectedItem().toString();
					convert_amount = amount.getText().toString();
					String match_oprtor = "Select Operator";
					// Same mapping as the GPRS path but with two-letter codes, sent as "oprtr".
					if (valtostr.equalsIgnoreCase("Dish TV DTH")) 
					{
						Op_id_code = "DT";
					}
					else if (valtostr.equalsIgnoreCase("Tata Sky DTH")) 
					{
						Op_id_code = "TS";
					}
					else if (valtostr.equalsIgnoreCase("Big TV DTH")) 
					{
						Op_id_code = "BT";
					}
					else if (valtostr.equalsIgnoreCase("Videocon DTH")) 
					{
						Op_id_code = "VT";
					}
					else if (valtostr.equalsIgnoreCase("Sun DTH")) 
					{
						Op_id_code = "SD";
					}
					else if (valtostr.equalsIgnoreCase("Airtel DTH")) 
					{
						Op_id_code = "AD";
					}
					
					if(convert_sub_id.equals(""))
					{
						empty_error_msg();
					}
					else if(convert_confirm_sub_id.equals(""))
					{
						confirm_id_error_msg();
					}
					else if(!convert_sub_id.equals(convert_confirm_sub_id))
					{
						sub_id_match_error();
					}
					else if(valtostr.equals(match_oprtor))
					{
						opertot_error();
					}
					else if(convert_amount.equals(""))
					{
						empty_amount_error();
					}
					else
					{	
						if (parse_amount(amount.getText().toString()) <= 9 )
						{
							low_amount_error();
						}
						else
						{ 
							String TITLE = "DTH Recharge";
							Intent sms_intent_recharge = new Intent(Dth_recharge.this,Sms_recharing_script.class);
							sms_intent_recharge.putExtra("title",TITLE);
							sms_intent_recharge.putExtra("userid",save_user_id);
							// The confirmation value is sent; at this point it equals the first id
							// because the mismatch check has passed.
							sms_intent_recharge.putExtra("moblimnumber",convert_confirm_sub_id);
							sms_intent_recharge.putExtra("oprtr",Op_id_code);
							sms_intent_recharge.putExtra("amt",convert_amount);
							startActivity(sms_intent_recharge);
							go_to_back_state();
						}
					}
				}

			});
		}
	}
	/**
	 * Asks any app that can return a phone data row for one item; the result comes back in
	 * onActivityResult under request code 1.
	 */
	private void pickcontact()
	{
		Intent it = new Intent(Intent.ACTION_GET_CONTENT);
		it.setType("vnd.android.cursor.item/phone_v2");
		startActivityForResult(it , 1);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only the returned intent and its URI are checked; when either is null nothing happens.
		if(data!=null)
		{
			Uri uri = data.getData();
			if (uri!=null)
			{
				Cursor c = null;
				try
				{
					// The projection fixes the column order, so index 0 below is the number and
					// index 1 is its type.
					c = getContentResolver().query(uri, new String[]
							{
							CommonDataKinds.Phone.NUMBER,
							CommonDataKinds.Phone.TYPE },
							null,
							null,
							null);
					if (c != null && c.moveToFirst())
					{
						// Only the first row is used, and only when the cursor has one.
						String number = c.getString(0);
						int type = c.getInt(1);
						showSelectedNumber(type, number);
					}
				}
				finally
				{
					// Runs whether or not the query or reading threw, so the cursor is closed on
					// every path once it was opened.
					if (c!=null)
					{
						c.close();
					}
				}
			}
		}
	}
	public void showSelectedNumber(int type, String number)
	{
		// Removes whitespace, hyphens and brackets, then every "+91"; for example "(+91)
		// 12345-67890" becomes "+911234567890" and then "1234567890". The type value is passed in
		// but not used here.
		String ORG_NUMBER =  number.replaceAll("[\\s\\-()]", "");
		final String LAST_ORG_NO = ORG_NUMBER.replace("+91","");  
		// Both fields get the same value so the match check on send passes for a picked contact.
		sub_id.setText(LAST_ORG_NO);
		confirm_sub_id.setText(LAST_ORG_NO);
	}

	/**
	 * The error dialogs below share one pattern: a cancelable dialog with a title, a message and
	 * an Ok button that only closes it.
	 */
	private void empty_error_msg()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Subscriber id Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Enter Your Subscriber Id");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void confirm_id_error_msg()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Confirm Subscriber id Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Confirm  Your Subscriber Id");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void sub_id_match_error()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle(" Subscriber id Match Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Enter Correct  Subscriber Id Then Press Below Recharge  Button");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void opertot_error()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Service Operator Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Select Service Operator");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void empty_amount_error()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Amount Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Enter Amount");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	private void low_amount_error()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Low Amount Error");
		builder1.setCancelable(true);
		builder1.setMessage("Plesase Enter Correct Amount Your Amount is very Low Min 10 Rs");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Ok",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Returns 0 for text that is not a whole number, including decimals, an empty string or a
	 * value beyond int range, so bad input falls into the low amount branch instead of throwing.
	 */
	private int parse_amount(String text)
	{
		try
		{
			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
	/**
	 * Empties the three text fields; setting the same adapter again returns the spinner to its
	 * first entry.
	 */
	private void go_to_back_state()
	{
		sub_id.setText("");
		confirm_sub_id.setText("");
		opertor.setAdapter(adapter);
		amount.setText("");
	}
	/**
	 * The back key is consumed and replaced by a confirmation dialog; every other key goes to the
	 * default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ( keyCode == KeyEvent.KEYCODE_BACK )
		{
			exit_error_msg();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	} 
	/**
	 * Only the Yes button closes the activity; No or cancelling the dialog keeps the form open.
	 */
	private void exit_error_msg()
	{
		AlertDialog.Builder builder1 = new AlertDialog.Builder(Dth_recharge.this);
		builder1.setTitle("Close DTH Recharge");
		builder1.setCancelable(true);
		builder1.setMessage("Are You Sure?");
		builder1.setCancelable(true);
		builder1.setPositiveButton("Yes",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
				finish();
				// The transition is set after finish so it applies to leaving this screen; unlike
				// the send path, "Combo" here animates only the entering screen.
				if (animation_name.equalsIgnoreCase("Default"))
				{
					overridePendingTransition(R.anim.left_to_right,0);
				}
				else if (animation_name.equalsIgnoreCase("3D Flip"))
				{
					overridePendingTransition(R.anim.flip_3danimation,0);
				}
				else if (animation_name.equalsIgnoreCase("Left To Right"))
				{
					overridePendingTransition(R.anim.left_to_right,0);
				}
				else if (animation_name.equalsIgnoreCase("Right To Left"))
				{
					overridePendingTransition(R.anim.roatet_icon,0);
				}
				else if (animation_name.equalsIgnoreCase("Top To Bottom"))
				{
					overridePendingTransition(R.anim.top_to_bottom,0);
				}
				else if (animation_name.equalsIgnoreCase("Bottom To Up"))
				{
					overridePendingTransition(R.anim.slide_out_up,0);
				}
				else if (animation_name.equalsIgnoreCase("Combo"))
				{
					overridePendingTransition(R.anim.combo,0);
				}
				else if (animation_name.equalsIgnoreCase("No Animation"))
				{
					overridePendingTransition(0,0);
				}
			}
		});
		builder1.setNegativeButton("No",new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	/**
	 * Called whenever the activity and its fragments resume, so a theme chosen on another screen
	 * shows up on return without recreating this one.
	 */
	protected void onResumeFragments()
	{
		super.onResumeFragments();
		change_theme_msg();
	}
	private void change_theme_msg()
	{
		// An empty colour name leaves the layout's own colours, and a name not listed below also
		// changes nothing.
		SharedPreferences appPrefs_matcher = getSharedPreferences(pkd+"_preferences_appstyle", MODE_PRIVATE);
		seting_bf_id = appPrefs_matcher.getString("app_background_id","");
		seting_bg_name = appPrefs_matcher.getString("app_background_color_name","");
		if (!seting_bg_name.equals(""))
		{
			// Each choice sets the top bar colour, the title text colour and the send button's
			// drawable and text colour together; light backgrounds such as White and Yellow use
			// black text so it stays readable.
			if (seting_bg_name.equals("Default")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#D97426"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.buttonstyle);
				btn_send.setTextColor(Color.WHITE);
			} 
			else if (seting_bg_name.equals("Black")) 
			{
				fgll_top.setBackgroundColor(Color.BLACK);
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.black_ll);
				btn_send.setTextColor(Color.WHITE);
			} 
			else if (seting_bg_name.equals("White")) 
			{
				fgll_top.setBackgroundColor(Color.WHITE);
				titlemsg.setTextColor(Color.BLACK);
				btn_send.setBackgroundResource(R.drawable.white_ll);
				btn_send.setTextColor(Color.BLACK);
			} 
			else if (seting_bg_name.equals("Green")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#0d5f0d"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.green_ll);
				btn_send.setTextColor(Color.WHITE);
			} 
			else if (seting_bg_name.equals("Red")) 
			{
				fgll_top.setBackgroundColor(Color.RED);
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.red_ll);
				btn_send.setTextColor(Color.WHITE);
			} 
			else if (seting_bg_name.equals("Brown")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A52A2A"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.brown_ll);
				btn_send.setTextColor(Color.WHITE);
			} 
			else if (seting_bg_name.equals("Yellow")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FFFF00"));
				titlemsg.setTextColor(Color.BLACK);
				btn_send.setBackgroundResource(R.drawable.yellow_ll);
				btn_send.setTextColor(Color.BLACK);
			}
			else if (seting_bg_name.equals("Sienna")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#A0522D"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.sienna_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Pink")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#FF0198"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.pnk_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Purple")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#7E0B80"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.purple_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("Orange")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#ECAB05"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.orange_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("BurlyWood")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#DEB887"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.brow_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkGoldenRod")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#B8860B"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.darkgoldennrod_ll);
				btn_send.setTextColor(Color.WHITE);
			}
			else if (seting_bg_name.equals("DarkSlateGray")) 
			{
				fgll_top.setBackgroundColor(Color.parseColor("#2F4F4F"));
				titlemsg.setTextColor(Color.WHITE);
				btn_send.setBackgroundResource(R.drawable.darkslategray_ll);
				btn_send.setTextColor(Color.WHITE);
			}
		}
	}
	/**
	 * Starts analytics tracking for this screen; onStop ends it, so the two calls always come in
	 * pairs over the visible lifetime.
	 */
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this); 
	}	
	public void onStop() 
	{  
		super.onStop();  
		EasyTracker.getInstance(this).activityStop(this); 
	} 
	
	@Override
	protected void onPause()
	{
		// The ad is paused before the activity pauses and resumed after it resumes, so it runs
		// only while the screen is in the foreground.
		mAdView.pause();
		super.onPause();
	} 
	@Override
	protected void onResume()
	{
		super.onResume();
		mAdView.resume();
	}
	@Override
	protected void onDestroy()
	{
		// Destroys the banner before the activity itself so it stops its work and drops its hold
		// on this context.
		mAdView.destroy();
		super.onDestroy();
	}
}
