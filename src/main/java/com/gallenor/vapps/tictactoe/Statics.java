/*
 * Shows the player's stored win, lose and total counts with the saved name, and lets the player
 * save a name and open the online game. onCreate reads two preference files, sizes the header and
 * name field from the screen height, picks text sizes from the screen-size bucket, and wires the
 * join, back and footer click handlers. Joining saves the name, rechecks connectivity, shows a
 * "Connecting" dialog and starts GameII three seconds later. A repeating task on refreshHandler
 * runs ConnectionInfoLoader every 30 seconds while connected; the loader fills adText and adLink
 * for the footer view and the footer tap. onPause cancels both handlers' pending work, dismisses
 * the dialog and finishes the activity.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class Statics extends AppCompatActivity {
	
	TextView totalGameLabel ;
	TextView winLabel ;
	TextView loseLabel ;
	TextView totalCountView;
	TextView winCountView ;
	TextView loseCountView ;
	EditText nameInput;
	TextView staticsTitle;
	TextView headerLogo;
	Button joinButton;
	SharedPreferences prefs;
	ImageView backImage;
	TextView adsView;
	/**
	 * Written only by updateConnectionState, so it holds the result of the last check. The banner
	 * setup, the join handler and refreshTask all read this stored value rather than querying the
	 * network themselves.
	 */
	boolean connected=false;
	/**
	 * Filled by ConnectionInfoLoader from an HTInfo tag. adLink stays empty until a feed has been
	 * parsed, and the footer click does nothing while it is empty.
	 */
	public String adText = "";
    public String adLink = "";
    RelativeLayout headerLayout;
	RelativeLayout footerLayout;
    /**
     * Unlike the win and total counts, which are locals in onCreate, this is kept as a field;
     * onCreate is the only place that writes it.
     */
    int loseCount;  
	/**
	 * delayHandler carries only the delayed GameII launch and refreshHandler carries only
	 * refreshTask. Keeping them apart lets onPause clear everything on the first and just the
	 * refresh task on the second.
	 */
	Handler delayHandler = new Handler();
	Handler refreshHandler = new Handler();
	/**
	 * Holds the last connecting dialog shown, so onPause can dismiss it if it is still on screen.
	 */
	Dialog connectingDialog;
	
	 /**
	  * connected becomes true only when an active network exists and is connected or connecting; a
	  * null active network gives false.
	  */
	 public void updateConnectionState()
	    {
	    	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
			connected = (netInfo != null && netInfo.isConnectedOrConnecting())	;    		
	    }
	
	
	@Override
	public void onBackPressed() {	
		// TicTacToe turns this static menu item red when it opens this screen, so it is reset to
		// black before going back.
		TicTacToe.statisticsButton.setTextColor(Color.parseColor("#000000"));
		// TicTacToe finished itself when it opened this screen, so a new menu instance is started
		// here instead of relying on the back stack.
		Intent myIntent=new Intent(getApplicationContext(),TicTacToe.class);        	
		startActivity(myIntent);
		finish();	
		return;			
	}		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_statics);	
		
		String userName;
		// The name is stored in "MyPrefs" under "Name"; the value is null if no name has ever been
		// saved.
		SharedPreferences namePrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		userName = namePrefs.getString("Name", null);
        
        // Checked before the banner setup so AdBannerHelper receives the current connection state.
        updateConnectionState();
    	
		totalGameLabel=(TextView)findViewById(R.id.totalgame);
		winLabel=(TextView)findViewById(R.id.win);
		loseLabel=(TextView)findViewById(R.id.Lose);
		totalCountView=(TextView)findViewById(R.id.totalcount);
		winCountView=(TextView)findViewById(R.id.wincount);
		loseCountView=(TextView)findViewById(R.id.losecount);
		nameInput=(EditText)findViewById(R.id.txt_dia1);
		staticsTitle=(TextView)findViewById(R.id.statics);        
        headerLogo=(TextView)findViewById(R.id.headerlogo); 
		joinButton=(Button)findViewById(R.id.buttonjoin);
		backImage=(ImageView)findViewById(R.id.backimg); 
		adsView=(TextView)findViewById(R.id.ads);
		headerLayout = (RelativeLayout)findViewById(R.id.header);
		footerLayout = (RelativeLayout)findViewById(R.id.footer);
		
	     DisplayMetrics metrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(metrics);
	        int screenHeight = metrics.heightPixels;
	        // The header takes 8% of the screen height in pixels. For example, 1920 px gives
	        // 8*1920/100 = 153, because integer division drops the .6; multiplying before dividing
	        // avoids losing the whole fraction.
	        int headerHeight = (8 * screenHeight) / 100;
	        
	        headerLayout.getLayoutParams().height = headerHeight;	       
	        
		    AdView adView = (AdView) findViewById(R.id.adView);	    
		  
		    AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, connected,screenHeight);	    
	    
	     // The name field gets 5% of the screen height, so 1920 px gives 96 px.
	     int footerHeight = (5 * screenHeight) / 100;
		 nameInput.getLayoutParams().height = footerHeight;	        
        
        
        // Masking leaves only the size bucket. If the bucket matches none of the four cases below,
        // every view keeps the text size set in the layout.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;         

		Typeface font = Typeface.createFromAsset(getAssets(),"fonts/ComicSansMS3.ttf");
		totalGameLabel.setTypeface(font);
		winLabel.setTypeface(font);
		loseLabel.setTypeface(font);
		winCountView.setTypeface(font);
		loseCountView.setTypeface(font);
		totalCountView.setTypeface(font);
		joinButton.setTypeface(font,Typeface.BOLD);
		staticsTitle.setTypeface(font,Typeface.BOLD);
		
		// setTextSize(float) takes scaled pixels. The ads line gets a smaller size than the other
		// views in each bucket.
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) {			
			totalGameLabel.setTextSize(35);
			winLabel.setTextSize(35);
			loseLabel.setTextSize(35);
			winCountView.setTextSize(35);
			loseCountView.setTextSize(35);
			totalCountView.setTextSize(35);
			joinButton.setTextSize(35);
			staticsTitle.setTextSize(35);
			headerLogo.setTextSize(35);
			adsView.setTextSize(22);
			
		}
		
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) {			
			totalGameLabel.setTextSize(33);
			winLabel.setTextSize(33);
			loseLabel.setTextSize(33);
			winCountView.setTextSize(33);
			loseCountView.setTextSize(33);
			totalCountView.setTextSize(33);
			joinButton.setTextSize(33);
			staticsTitle.setTextSize(33);
			headerLogo.setTextSize(33);
			adsView.setTextSize(22);
		}
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) {			
			totalGameLabel.setTextSize(20);
			winLabel.setTextSize(20);
			loseLabel.setTextSize(20);
			winCountView.setTextSize(20);
			loseCountView.setTextSize(20);
			totalCountView.setTextSize(20);
			joinButton.setTextSize(20);
			staticsTitle.setTextSize(20);
			headerLogo.setTextSize(20);
			adsView.setTextSize(13);
		}
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {			
			totalGameLabel.setTextSize(15);
			winLabel.setTextSize(15);
			loseLabel.setTextSize(15);
			winCountView.setTextSize(15);
			loseCountView.setTextSize(15);
			totalCountView.setTextSize(15);
			joinButton.setTextSize(15);
			staticsTitle.setTextSize(15);
			headerLogo.setTextSize(15);
			adsView.setTextSize(9);
		}		
		
		// The counts are read from "TICTACTOEPrefFile" under win, lose and total, each defaulting
		// to 0, so a fresh install shows zeros. This screen only reads these values.
		SharedPreferences fileOne =getSharedPreferences("TICTACTOEPrefFile", MODE_PRIVATE);		
		int winCount = fileOne.getInt("win", 0);
		loseCount = fileOne.getInt("lose", 0);
		int totalCount = fileOne.getInt("total", 0);
		
		winCountView.setText(String.valueOf(winCount));		
		loseCountView.setText(String.valueOf(loseCount));	
		totalCountView.setText(String.valueOf(totalCount));
		
		nameInput.setText(userName);
				
			joinButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {		
				
				final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
                clickSound.start();
                clickSound.setOnCompletionListener(Sounds.RELEASE);
				
				String user_id=nameInput.getText().toString();
				// Only an exactly empty string is rejected; any other text, including spaces, is
				// saved.
				if(user_id.equals("")){
					Toast.makeText(getApplicationContext(), "Name must less than 10 and greater than 3", Toast.LENGTH_SHORT).show();	
				}else{	
									
					// The name is committed before the connectivity check, so it is kept even when
					// the player turns out to be offline. commit writes synchronously.
					prefs=getSharedPreferences("MyPrefs",MODE_PRIVATE);
					
	    			SharedPreferences.Editor edit=prefs.edit();
	    			edit.putString("Name",user_id);
	    			edit.commit();
	    			
	    			// Rechecked at tap time because the value set in onCreate may no longer be
	    			// current.
	    			updateConnectionState();	    			
					
					if(connected){	
						
					// Disabling the button stops repeated taps from queuing extra launches during
					// the delay. Nothing here re-enables it, because onPause finishes the
					// activity.
					joinButton.setEnabled(false);
			    	joinButton.setClickable(false);
			    	
                    final Dialog alert = new Dialog(Statics.this);
				    // A non-cancelable dialog ignores back, so it stays up until the delayed
				    // runnable or onPause closes it.
				    alert.setCancelable(false);
				    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
				    alert.setContentView(R.layout.custom_dialog11);		    
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));			    
				    int screenSize = getResources().getConfiguration().screenLayout &
				            Configuration.SCREENLAYOUT_SIZE_MASK;
				    
				    alert.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);				    
				    
				    final TextView message_3 = (TextView) alert.findViewById(R.id.txt_dia1);	
				    message_3.setText("Connecting.............");		    
				    message_3.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),
				            "fonts/ComicSansMS3.ttf"));		   		      		    
				    
				    if (screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) {			
				    	message_3.setTextSize(35);
				    }			
				    if (screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) {			
				    	message_3.setTextSize(33);
				    }
				    if (screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) {			
				    	message_3.setTextSize(20);
				    }
				    if (screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {			
				    	message_3.setTextSize(15);
				    }
				    
				    alert.show();
				    // Stored so onPause can close the dialog if the player leaves before the delay
				    // ends.
				    connectingDialog = alert;
				    
					    // Open the online game after a short "connecting" pause
					    delayHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								// This runs 3000 ms after the tap. If the activity pauses first,
								// onPause removes this callback and GameII is never started.
								Intent myIntent=new Intent(getApplicationContext(),GameII.class);	
								
								startActivity(myIntent);	
								alert.dismiss();
							}									    	
						}, 3000);		    
					
					}else{				    	
					// The name has already been saved above, even though the game is not opened in
					// this case.
					Toast.makeText(getApplicationContext(), "you are not connected to the internet", Toast.LENGTH_SHORT).show();	
					}
				}	
			}
		});
						
			backImage.setOnClickListener(new View.OnClickListener() {		
				
				@Override
				public void onClick(View v) {	
					final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
	                clickSound.start();
	                clickSound.setOnCompletionListener(Sounds.RELEASE);
	                
					// This resets the menu item in the same way as onBackPressed before returning
					// to the menu.
					TicTacToe.statisticsButton.setTextColor(Color.parseColor("#000000"));
					Intent myIntent=new Intent(getApplicationContext(),TicTacToe.class);        	
	    			startActivity(myIntent);
	    			finish();			
					
				}
			});        
			
			
			footerLayout.setOnClickListener(new View.OnClickListener() {		
				
				@Override
				public void onClick(View v) {
					// Before the first successful feed parse adLink is "", so a tap on the footer
					// does nothing.
					if(adText!=null && adLink!=null && !adLink.isEmpty()){
	    		        Uri uri = Uri.parse(adLink);
	    		        Intent launchIntent = new Intent(Intent.ACTION_VIEW,uri);
	    		        startActivity(launchIntent);
	    			}
	    		}
			});    		   
		
		// The first run happens right away; refreshTask then reposts itself every 30000 ms.
		refreshHandler.post(refreshTask);		
		
	}		
	
		@Override
	    protected void onPause()
	    {		
	        super.onPause();
	        // Clearing all of delayHandler cancels a pending GameII launch, and removing
	        // refreshTask stops the 30-second cycle. Because finish() follows, leaving this screen
	        // in any way ends it, and the player comes back through the menu.
	        delayHandler.removeCallbacksAndMessages(null);
	        refreshHandler.removeCallbacks(refreshTask);
	        if (connectingDialog != null && connectingDialog.isShowing()) {
	            connectingDialog.dismiss();
	        }
	        
	         finish();
	    }
	
			    		
	    // Reloads the footer ad text every 30 seconds while online
	    private final Runnable refreshTask = new Runnable()
	    {    
	    @Override
	    public void run()
	    {
		try {
			// connected is not rechecked here, so the loader runs according to the last stored
			// connection state. The task still reschedules itself while offline.
			if (connected) {
				new ConnectionInfoLoader(adsView, Statics.this).execute();
			}
			// Each run reposts itself. If something before this line throws, the catch does not
			// repost, and the cycle stops.
			refreshHandler.postDelayed(this, 30000);

		} catch (Exception e) {			
			e.printStackTrace();
		}
	    }
	    };		
			   
	    
	    /**
	     * Fetches and parses the XML feed off the main thread, then shows adText in the footer.
	     * onPostExecute casts the stored context to Statics, so the context passed in must be a
	     * Statics instance.
	     */
	    public class ConnectionInfoLoader extends AsyncTask<String, Void, String> {

	        Context context; 

	        public ConnectionInfoLoader(TextView textView, Context context) {	        	
	            this.context = context;
	        }

	        @Override
	        protected String doInBackground(String... urls) {
	          
	            try {
	            	// Math.random()*2 lies in [0, 2). Appending it makes each request URL differ
	            	// from the previous one.
	            	double rnd = Math.random()*2;	
	            	URL url = new URL(ApiKeys.adKey+rnd);	                
	                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	                factory.setNamespaceAware(false);
	                XmlPullParser xpp = factory.newPullParser();
	               
	                // openStream returns null when the connection fails, so parsing is skipped and
	                // adText and adLink keep their previous values.
	                InputStream stream = openStream(url);
	                if (stream != null) {
	                    try {
	                    xpp.setInput(stream, "UTF-8");
	                    int eventType = xpp.getEventType();
	                    while (eventType != XmlPullParser.END_DOCUMENT) {
	                        if (eventType == XmlPullParser.START_TAG) {
	                            // Every HTInfo start tag overwrites both fields, taking attribute
	                            // 0 as the text and attribute 1 as the link. If several such tags
	                            // appear, the last one wins. The tag name is matched ignoring
	                            // case.
	                            if (xpp.getName().equalsIgnoreCase("HTInfo")) {	                            					           
	                            	adText = xpp.getAttributeValue(0);
	                            	adLink = xpp.getAttributeValue(1);	                            	
	                            }
	                        } else if (eventType == XmlPullParser.END_TAG) {
	                            if (xpp.getName().equalsIgnoreCase("HTInfo")) {
	                                // nothing here
	                            }
	                        }
	                        eventType = xpp.next();
	                    }                  
	                    } finally {
	                        // Runs even when parsing throws, so the stream is closed on both
	                        // paths.
	                        stream.close();
	                    }
	                }	              
	            } catch (MalformedURLException e) {
	                e.printStackTrace();	              
	            } catch (XmlPullParserException e) {
	                e.printStackTrace();	               
	            } catch (IOException e) {
	                e.printStackTrace();	                
	            }
		            
	            // The method always returns null; results reach the UI only through adText and
	            // adLink.
	            return null;	            
	        }
	        
	        public InputStream openStream(URL url) {
	            try {
	                URLConnection conn = url.openConnection();
	                // Connecting may take up to 5 s and each read up to 4 s. A timeout raises an
	                // IOException, which is swallowed here and leads to a null return.
	                conn.setConnectTimeout(5000);
	                conn.setReadTimeout(4000);
	                return conn.getInputStream();
	            } catch (IOException e) {
	            }
	            return null;
	        } 
	        
	        @Override
	        protected void onPostExecute(String result) {	           
	        	((Statics) context).adsView.setText(adText);	        	              	        		  
	            super.onPostExecute(result);	            
	        }
	    
	 
	  
	
}
}
