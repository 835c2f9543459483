package com.selneren.rechargeapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

	/**
	 * Both extras, "full_name_error_title" and "full_name_error_message", must be supplied.
	 * Without any extras getExtras() returns null.
	 */
	public class Alert_dialog_box_updated extends Activity{
		   TextView ttl,msgs;//user define textview id
		   Button btn;//button instance variable
		   String convert_ttl,convert_message;
		    @Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);//super call in activity
				setContentView(R.layout.alert_box_erreos);//layout code initilize
			    convert_ttl=getIntent().getExtras().getString("full_name_error_title");
			    convert_message=getIntent().getExtras().getString("full_name_error_message");
			ttl=(TextView)findViewById(R.id.title_msg);//textview id calling
			msgs=(TextView)findViewById(R.id.message_box);//textview id calling
			btn=(Button)findViewById(R.id.button1);//button calling
             ttl.setText(convert_ttl);
             msgs.setText(convert_message);
             btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					finish();
					// Only the closing screen animates, using push_up_out. The screen it returns
					// to gets no animation.
					overridePendingTransition(0, R.anim.push_up_out);

				}
			});
		  }
            //all keys are ignored; the dialog is closed only by its button
            @Override
    	    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	        return false;
    	    }
}
