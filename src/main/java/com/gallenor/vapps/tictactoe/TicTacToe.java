/*
 * Runs the main menu: each item plays a click, turns red, opens its screen and finishes this one,
 * while back asks before leaving to the home screen. onCreate binds the views into static fields,
 * sizes the header to 8% of the screen height, sets up the banner and text sizes, and starts
 * loading an interstitial ad. The ad is shown on load only if the launching intent carried a
 * "showad" extra and no menu item has been tapped yet, because every item clears that value.
 * Statistics opens only when a network is available. onResume resets the item colours to black,
 * and onDestroy releases the shared click player.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TicTacToe extends AppCompatActivity {
	
	/**
	 * These are static so other screens can reach them; Statics resets statisticsButton this way.
	 * They point at the views of the most recently created menu instance.
	 */
	public static TextView startButton ;
	public static TextView statisticsButton ;
	public static TextView supportButton ;
	public static TextView  helpButton;
	public static TextView tacticsButton;
	public static TextView exitButton ;
	public static TextView headerLogo;
	ImageView shareButton;
	InterstitialAd interstitialAd;
	TextView titleText1,titleText2,titleText3;
	RelativeLayout headerLayout,footerLayout;
	Handler refreshHandler = new Handler();
	/**
	 * A shared click player, created in onCreate, started by the menu and share handlers, and
	 * released in onDestroy. The back and support handlers create their own players.
	 */
	MediaPlayer clickSound;
	boolean connected=false;	
	/**
	 * Holds the "showad" extra; only whether it is null matters. Menu taps set it to null so an ad
	 * that finishes loading after a tap is not shown.
	 */
	String showAdExtra;
	
	/**
	 * isLoaded guards against calling show before loading has finished.
	 */
	private void showInterstitialIfReady(){
		if(interstitialAd.isLoaded()){
			interstitialAd.show();
		}
	}
	
public void updateConnectionState()
    	{
    	ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		connected = (netInfo != null && netInfo.isConnectedOrConnecting())	;    		
    	}
	
	@Override
	public void onBackPressed(){		
		final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
		clickSound.setOnCompletionListener(Sounds.RELEASE);
		 
        final Dialog alert = new Dialog(TicTacToe.this);
		    // A non-cancelable dialog ignores back and outside taps, so only Yes or No closes it.
		    alert.setCancelable(false);
		    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    alert.setContentView(R.layout.custom_dialog1);		    
	        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		    final TextView button_yes=(TextView) alert.findViewById(R.id.btn_yes);
		    final TextView button_no=(TextView) alert.findViewById(R.id.btn_no);		    
		    int screenSize = getResources().getConfiguration().screenLayout &
		            Configuration.SCREENLAYOUT_SIZE_MASK;
		    
		    alert.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		    
		    final TextView message_3 = (TextView) alert.findViewById(R.id.txt_dia);	
		    message_3.setText("Do you want to exit ?");		    
		    button_yes.setText("Yes");
		    button_no.setText("No");		    
		    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");		    
		    message_3.setTypeface(font);
		    button_yes.setTypeface(font,Typeface.BOLD);
		    button_no.setTypeface(font,Typeface.BOLD);
		    
		    button_yes.setOnClickListener(new View.OnClickListener(){			
				
				public void onClick(View arg0){					
					clickSound.start();
					alert.dismiss();
					
					// Yes brings the home screen forward with a HOME intent in a new task, then
					// finishes this activity.
					Intent intent = new Intent(Intent.ACTION_MAIN);
	    			intent.addCategory(Intent.CATEGORY_HOME);
	    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    			startActivity(intent);		
					finish();					
	            }
			});

		    button_no.setOnClickListener(new View.OnClickListener(){		
				
				public void onClick(View arg0){			
					clickSound.start();
					alert.dismiss();
					alert.cancel();
	            }
			});		    
		     // Text sizes are chosen by screen-size bucket before the dialog is shown; an
		     // unmatched bucket keeps the layout sizes.
		     if (screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) {			
					message_3.setTextSize(35);
					button_yes.setTextSize(35);
					button_no.setTextSize(35); 					
					}				 
				 if (screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) {			
					 message_3.setTextSize(33);
					 button_yes.setTextSize(33);
					 button_no.setTextSize(33); 					
					}
				 if (screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) {			
					 message_3.setTextSize(20);
					 button_yes.setTextSize(20);
					 button_no.setTextSize(20); 					
					}
				 if (screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {			
					 message_3.setTextSize(15);
					 button_yes.setTextSize(15);
					 button_no.setTextSize(15); 					
					}
				 alert.show();      		    
	}		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tic_tac_toe);
			
		startButton = (TextView) findViewById(R.id.textview1); 
		statisticsButton = (TextView) findViewById(R.id.textview2); 
		exitButton = (TextView) findViewById(R.id.textview3);
		helpButton = (TextView) findViewById(R.id.textview4);
		tacticsButton = (TextView) findViewById(R.id.textview5);   
		headerLayout=(RelativeLayout)findViewById(R.id.header);
		footerLayout=(RelativeLayout)findViewById(R.id.footer);
		headerLogo=(TextView)findViewById(R.id.headerlogo);
		supportButton=(TextView)findViewById(R.id.support);
		shareButton = (ImageView)findViewById(R.id.share_game);
		
		titleText1=(TextView)findViewById(R.id.t1); 
		titleText2=(TextView)findViewById(R.id.t2);
		titleText3=(TextView)findViewById(R.id.t3);		
		
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        
        clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
        
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        // Same 8% header rule as Statics: a 1280 px screen gives 8*1280/100 = 102 px.
        int headerHeight = (8 * screenHeight) / 100;
        
        headerLayout.getLayoutParams().height = headerHeight;		 
        
	    updateConnectionState();    
	    
	    AdView adView = (AdView) findViewById(R.id.adView);
	    AdBannerHelper.showBanner(getApplicationContext(), getString(R.string.admob_app_id), adView, footerLayout, connected,screenHeight);
	    
	    // When the extra is missing this is null, so the interstitial still loads but is never
	    // shown.
	    showAdExtra=getIntent().getStringExtra("showad");	    
	    
	    interstitialAd = new InterstitialAd(getApplicationContext());
		interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
        // Show the interstitial once loaded, only when the caller asked for it
        interstitialAd.setAdListener(new AdListener(){
       @Override
       public void onAdLoaded() {        	
       // The flag is checked when loading finishes, not at creation, so a menu tap between the
       // two, which nulls it, suppresses the ad.
       if(showAdExtra!=null){   
       showInterstitialIfReady();       
       }
		}
		});  
       
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
		startButton.setTypeface(font,Typeface.BOLD);
		statisticsButton.setTypeface(font,Typeface.BOLD);
		exitButton.setTypeface(font,Typeface.BOLD);
		helpButton.setTypeface(font,Typeface.BOLD);
		tacticsButton.setTypeface(font,Typeface.BOLD);
		supportButton.setTypeface(font,Typeface.BOLD);
		
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) {			
			startButton.setTextSize(38);
			statisticsButton.setTextSize(38);
			exitButton.setTextSize(38);
			helpButton.setTextSize(38);
			tacticsButton.setTextSize(38);
			headerLogo.setTextSize(35);
			supportButton.setTextSize(33);
			titleText1.setTextSize(58);
			titleText2.setTextSize(58);
			titleText3.setTextSize(58);
			
		}
		
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) {			
			startButton.setTextSize(36);
			statisticsButton.setTextSize(36);
			exitButton.setTextSize(36);
			helpButton.setTextSize(36);
			tacticsButton.setTextSize(36);
			headerLogo.setTextSize(33);
			supportButton.setTextSize(30);
			titleText1.setTextSize(56);
			titleText2.setTextSize(56);
			titleText3.setTextSize(56);
		}
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) {			
			startButton.setTextSize(23);
			statisticsButton.setTextSize(23);
			exitButton.setTextSize(23);
			helpButton.setTextSize(23);
			tacticsButton.setTextSize(23);
			headerLogo.setTextSize(20);
			supportButton.setTextSize(20);
			titleText1.setTextSize(43);
			titleText2.setTextSize(43);
			titleText3.setTextSize(43);
		}
		if (screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {			
			startButton.setTextSize(18);
			statisticsButton.setTextSize(18);
			exitButton.setTextSize(18);
			helpButton.setTextSize(18);
			tacticsButton.setTextSize(18);
			headerLogo.setTextSize(15);
			supportButton.setTextSize(15);
			titleText1.setTextSize(38);
			titleText2.setTextSize(38);
			titleText3.setTextSize(38);
		}
		
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickSound.start();					
				Intent sendIntent = new Intent();
				// Sends fixed plain text with ACTION_SEND, and the system resolves which app
				// receives it.
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.gallenor.vapps.tictactoe&hl=en");
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
		}});		
		
		supportButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View arg0) {				
				// This local player shadows the shared field. The Close tap attaches
				// Sounds.RELEASE to it and starts it again.
				final MediaPlayer clickSound = MediaPlayer.create(getApplicationContext(), R.raw.click);
				clickSound.start();
				 
		        final Dialog alert = new Dialog(TicTacToe.this);
			    // A non-cancelable dialog stays up until Close is tapped.
			    alert.setCancelable(false);
			    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
			    alert.setContentView(R.layout.custom_dialog8);		    
			    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			    int screenSize = getResources().getConfiguration().screenLayout &
			            Configuration.SCREENLAYOUT_SIZE_MASK;
			    
			    alert.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			    
			    final TextView statics = (TextView) alert.findViewById(R.id.txt_dia5);	
			    statics.setText("Brought to you by Sample Studio\nInc,USA,please provide any\nfeedback or bug report to\nsupport@studio.example");			    
			    final TextView button_ok=(TextView) alert.findViewById(R.id.txt_dia4);			    
			    button_ok.setText("Close");			    
			    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ComicSansMS3.ttf");
			    button_ok.setTypeface(font,Typeface.BOLD);			    
			    statics.setTypeface(font);
			    
			    button_ok.setOnClickListener(new View.OnClickListener(){		
					
					public void onClick(View arg0){					
						clickSound.setOnCompletionListener(Sounds.RELEASE);
						clickSound.start();	
						alert.dismiss();
						alert.cancel();
		            }
				});				    
			    
			     if (screenSize==Configuration.SCREENLAYOUT_SIZE_XLARGE) {								 
							button_ok.setTextSize(33);	
							statics.setTextSize(35);
							} 				 
						 if (screenSize==Configuration.SCREENLAYOUT_SIZE_LARGE) {							
							 button_ok.setTextSize(30);
							 statics.setTextSize(33);
							}
						 if (screenSize==Configuration.SCREENLAYOUT_SIZE_NORMAL) {							
							 button_ok.setTextSize(20);	 	
							 statics.setTextSize(20);	
							}
						 if (screenSize==Configuration.SCREENLAYOUT_SIZE_SMALL) {								
							 button_ok.setTextSize(15);	 	
							 statics.setTextSize(15);	
							}						 
						 alert.show();   
				 	
		}		
		});
		
		startButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Cleared first so the interstitial listener will not show an ad after the menu
				// has been left.
				showAdExtra=null;				
				clickSound.start();
				startButton.setTextColor(Color.RED);
				Intent myIntent=new Intent(TicTacToe.this,Start.class);
    			startActivity(myIntent);
    			finish();				
			}
		});
		
		statisticsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdExtra=null;
				// Connectivity is checked at tap time. When offline, the player stays on the menu
				// with a toast and the item keeps its colour.
				updateConnectionState();
				if(connected){
				clickSound.start();
				// The red marks the tapped item. Statics resets it to black when it returns, and
				// onResume resets it too.
				statisticsButton.setTextColor(Color.RED);				
				Intent myIntent=new Intent(getApplicationContext(),Statics.class);
    			startActivity(myIntent);
    			finish();
				}else{
					Toast.makeText(getApplicationContext(),"you are not connected to the internet", Toast.LENGTH_SHORT).show();	
				}
			}
		});
		
		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdExtra=null;
				clickSound.start();
				exitButton.setTextColor(Color.RED);
				 
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				// CLEAR_TASK is combined with NEW_TASK on the HOME intent, then this activity
				// finishes itself.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();				
			}
		});
	    
		helpButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				showAdExtra=null;
				clickSound.start();
				helpButton.setTextColor(Color.RED);
				Intent myIntent=new Intent(getApplicationContext(),Help.class);
    			startActivity(myIntent);
    			finish();
			}
		});
		
		tacticsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdExtra=null;
				clickSound.start();
				tacticsButton.setTextColor(Color.RED);
				Intent myIntent=new Intent(getApplicationContext(),tatics1.class);
    			startActivity(myIntent);
    			finish();
			}
		});
	}
	
	@Override
    protected void onDestroy()
    {
        // The shared click player lives as long as the activity, so it is handed to Sounds.release
        // here rather than after each play.
        Sounds.release(clickSound);
        super.onDestroy();
    }
	
	@Override
    protected void onPause()
    {		
        // Unlike Statics, the menu does nothing extra on pause and is not finished here.
        super.onPause();
       
    }
	
	@Override
    protected void onResume()
    {		
        super.onResume();       
		// Resets all five menu items to black so a red tap highlight does not persist when the
		// player returns to this activity.
		startButton.setTextColor(Color.parseColor("#000000"));
		exitButton.setTextColor(Color.parseColor("#000000"));
		statisticsButton.setTextColor(Color.parseColor("#000000"));
		helpButton.setTextColor(Color.parseColor("#000000"));
		tacticsButton.setTextColor(Color.parseColor("#000000"));
      
     }
	
}
