/*
 * Shows one of two battery screens in a pager, chosen by the "current_page" argument. Page 1
 * estimates the hours left for standby, talk, internet, music and video by scaling full-charge
 * figures by the current level. Page 2 lists health, remaining capacity, temperature, voltage,
 * technology, status and plug source. init sets the activity, the preferences and Gson;
 * newInstance calls it, and onCreate repeats it when the system recreates the fragment, so
 * onCreateView can rely on them. Figures come from static ConstantData fields, and JSON saved
 * under "battery_details" overrides them when present.
 */
package fast.batterylife.alarm.viewpagerdemo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import fast.batterylife.alarm.R;
import fast.batterylife.alarm.data.Battery_Details;
import fast.batterylife.alarm.data.ConstantData;
import fast.batterylife.alarm.util.Util;

public class MyFragment extends Fragment {

	/**
	 * Host activity, used for the preferences, the font and the dimension resources; it stays null
	 * until init runs.
	 */
	Activity mainActivity;
	/**
	 * Page number, 1 or 2 as set by the pager adapter; onCreate reads it with 1 as the default.
	 */
	private int mCurrentPage;
	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private Gson gson;
	/**
	 * Raw JSON of the saved battery details, read only in init; an empty string means nothing was
	 * stored, and that emptiness decides whether the saved figures override ConstantData.
	 */
	private String strbattery_details="";
	private Battery_Details get_battery_details;
	 private Typeface tf;
	 /**
	  * Battery level used by page 1; page 2 reads its own local copy instead.
	  */
	 private int intLevel;
	/**
	 * Builds the fragment and binds it to the activity at once; the caller still has to set the
	 * arguments before onCreate, which reads them.
	 */
	public static MyFragment newInstance(Activity mainActivity) {
		MyFragment f = new MyFragment();
		f.init(mainActivity);
		return f;
	}
	/**
	 * Binds the activity, reads the saved "battery_details" string once into a field, and creates
	 * the Gson parser that onCreateView uses to turn that string into Battery_Details.
	 */
	public void init(Activity mainActivity) {
		this.mainActivity = mainActivity;
		 preferences = PreferenceManager
					.getDefaultSharedPreferences(this.mainActivity);
			editor = preferences.edit();
			strbattery_details=preferences.getString("battery_details", "");
			
						
			gson = new Gson();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mainActivity == null) init(getActivity()); // recreated by the system, not by newInstance
		// getArguments must not be null here; the pager adapter sets a Bundle on every fragment it
		// creates.
		mCurrentPage = getArguments().getInt("current_page", 1);
		// The typeface is cached statically in Util, so every page shares one loaded font.
		tf = Util.getApplicationFont(mainActivity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = null;
		
		
			if (mCurrentPage == 1) {
				// The betteryinfo layout must hold every id looked up below, because findViewById
				// returns null for a missing id and the setTypeface call that follows it would
				// then throw.
				v = inflater.inflate(R.layout.betteryinfo, container, false);
				LinearLayout llstandby=(LinearLayout)v.findViewById(R.id.llstandby);
				LinearLayout llphone=(LinearLayout)v.findViewById(R.id.llphone);
				LinearLayout llnetwork=(LinearLayout)v.findViewById(R.id.llnetwork);
				LinearLayout llmusic=(LinearLayout)v.findViewById(R.id.llmusic);
				LinearLayout llvideo=(LinearLayout)v.findViewById(R.id.llvideo);
				
				
				TextView lblstandby=(TextView)v.findViewById(R.id.lblstandby);
				lblstandby.setTypeface(tf);
				TextView lblphone=(TextView)v.findViewById(R.id.lblphone);
				lblphone.setTypeface(tf);
				TextView lblNetwork=(TextView)v.findViewById(R.id.lblNetwork);
				lblNetwork.setTypeface(tf);
				TextView lblmusic=(TextView)v.findViewById(R.id.lblmusic);
				lblmusic.setTypeface(tf);
				TextView lblvideo=(TextView)v.findViewById(R.id.lblvideo);
				lblvideo.setTypeface(tf);
				TextView txtstandby=(TextView)v.findViewById(R.id.txtstandby);
				txtstandby.setTypeface(tf);
				TextView txtphone=(TextView)v.findViewById(R.id.txtphone);
				txtphone.setTypeface(tf);
				TextView txtNetwork=(TextView)v.findViewById(R.id.txtNetwork);
				txtNetwork.setTypeface(tf);
				TextView txtMusic=(TextView)v.findViewById(R.id.txtMusic);
				txtMusic.setTypeface(tf);
				TextView txtVideo=(TextView)v.findViewById(R.id.txtVideo);
				txtVideo.setTypeface(tf);
				
				// SCREENLAYOUT_SIZE_NORMAL and SCREENLAYOUT_SIZE_LARGE are ordered platform
				// constants. A flag above NORMAL gives the rows 10-pixel top and bottom padding,
				// and a flag above LARGE also enlarges every text.
				if(ConstantData.devicesize_flag>Configuration.SCREENLAYOUT_SIZE_NORMAL)
				{
					llstandby.setPadding(0, 10, 0, 10);
					llphone.setPadding(0, 10, 0, 10);
					llnetwork.setPadding(0, 10, 0, 10);
					llmusic.setPadding(0, 10, 0, 10);
					llvideo.setPadding(0, 10, 0, 10);
					if(ConstantData.devicesize_flag>Configuration.SCREENLAYOUT_SIZE_LARGE)
					{
						// getDimension already returns pixels for the current density, so the size
						// is applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
						lblstandby.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblphone.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblNetwork.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblmusic.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblvideo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtstandby.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtphone.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtNetwork.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtMusic.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
					}
				}
				
				// Only standbytime is checked for null, yet all five ConstantData strings are
				// parsed, and parseInt throws NumberFormatException for a null or non-numeric
				// string.
				if(ConstantData.standbytime!=null){
				Log.e("ConstantData.standbytime",""+ConstantData.standbytime);
				intLevel=ConstantData.btInfo_Data.getLevel();
				Log.e("intLevel",""+intLevel);
				// Full-charge hours are scaled by level/100, multiplying before dividing so the
				// integer division truncates only once: 300 h at level 47 gives 300*47 = 14100,
				// then 14100/100 = 141 h, whereas dividing first would give 47/100 = 0.
				int standbydisplay=Integer.parseInt(ConstantData.standbytime)*intLevel/100;
				txtstandby.setText(standbydisplay+" h");
				
				int phonedisplay=Integer.parseInt(ConstantData.talktime)*intLevel/100;
				txtphone.setText(phonedisplay+" h");
				
				int Networkdisplay=Integer.parseInt(ConstantData.internet)*intLevel/100;
				txtNetwork.setText(Networkdisplay+" h");
				
				int Musicdisplay=Integer.parseInt(ConstantData.music)*intLevel/100;
				txtMusic.setText(Musicdisplay+" h");
				
				int Videodisplay=Integer.parseInt(ConstantData.video)*intLevel/100;
				Log.e("Videodisplay",""+ConstantData.video);
				Log.e("intLevel",""+intLevel);
				txtVideo.setText(Videodisplay+" h");
				}
				// This block runs after the ConstantData one, so when both sources exist the saved
				// JSON figures are the ones left on screen.
				if(!strbattery_details.equalsIgnoreCase(""))
				{
					// Each getter returns a string that is parsed and scaled by the level exactly
					// as in the block above.
					get_battery_details=gson.fromJson(strbattery_details,Battery_Details.class);
					
					intLevel=ConstantData.btInfo_Data.getLevel();
					Log.e("intLevel",""+intLevel);
					int standbydisplay=Integer.parseInt(get_battery_details.getStandbytime())*intLevel/100;
					txtstandby.setText(standbydisplay+" h");
					
					int phonedisplay=Integer.parseInt(get_battery_details.getTalktime())*intLevel/100;
					txtphone.setText(phonedisplay+" h");
					
					int Networkdisplay=Integer.parseInt(get_battery_details.getInternet())*intLevel/100;
					txtNetwork.setText(Networkdisplay+" h");
					
					int Musicdisplay=Integer.parseInt(get_battery_details.getMusic())*intLevel/100;
					txtMusic.setText(Musicdisplay+" h");
					
					int Videodisplay=Integer.parseInt(get_battery_details.getVideo())*intLevel/100;
					Log.e("Videodisplay",""+ConstantData.video);
					Log.e("intLevel",""+intLevel);
					txtVideo.setText(Videodisplay+" h");
				}
			}
			
			if (mCurrentPage == 2) {
				
				// Page 2 builds its own layout; mCurrentPage holds one value, so only one of the
				// two blocks runs.
				v = inflater.inflate(R.layout.betterystatus, container, false);
				LinearLayout llhealth=(LinearLayout)v.findViewById(R.id.llhealth);
				LinearLayout llcurrentbattery=(LinearLayout)v.findViewById(R.id.llcurrentbattery);
				LinearLayout lltempture=(LinearLayout)v.findViewById(R.id.lltempture);
				LinearLayout llvoltage=(LinearLayout)v.findViewById(R.id.llvoltage);
				LinearLayout lltechnology=(LinearLayout)v.findViewById(R.id.lltechnology);
				LinearLayout llstatus=(LinearLayout)v.findViewById(R.id.llstatus);
				LinearLayout llplugged=(LinearLayout)v.findViewById(R.id.llplugged);
				
				
				// This icon is swapped below between the charging and the not-charging image.
				ImageView imgstatus=(ImageView)v.findViewById(R.id.imgstatus);
				
				
				
				TextView lblhealth=(TextView)v.findViewById(R.id.lblhealth);
				lblhealth.setTypeface(tf);
				TextView lblcurrentbattery=(TextView)v.findViewById(R.id.lblcurrentbattery);
				lblcurrentbattery.setTypeface(tf);
				TextView lbltemperature=(TextView)v.findViewById(R.id.lbltemperature);
				lbltemperature.setTypeface(tf);
				TextView lblvoltage=(TextView)v.findViewById(R.id.lblvoltage);
				lblvoltage.setTypeface(tf);
				TextView lbltechonlogy=(TextView)v.findViewById(R.id.lbltechonlogy);
				lbltechonlogy.setTypeface(tf);
				TextView lblstatus=(TextView)v.findViewById(R.id.lblstatus);
				lblstatus.setTypeface(tf);
				TextView lblplugged=(TextView)v.findViewById(R.id.lblplugged);
				lblplugged.setTypeface(tf);
				TextView txthealth=(TextView)v.findViewById(R.id.txthealth);
				txthealth.setTypeface(tf);
				TextView txtcrntbattery=(TextView)v.findViewById(R.id.txtcrntbattery);
				txtcrntbattery.setTypeface(tf);
				TextView txttemperature=(TextView)v.findViewById(R.id.txttemperature);
				txttemperature.setTypeface(tf);
				TextView txtvoltage=(TextView)v.findViewById(R.id.txtvoltage);
				txtvoltage.setTypeface(tf);
				TextView txttechonlogy=(TextView)v.findViewById(R.id.txttechonlogy);
				txttechonlogy.setTypeface(tf);
				TextView txtstatus=(TextView)v.findViewById(R.id.txtstatus);
				txtstatus.setTypeface(tf);
				TextView txtplugged=(TextView)v.findViewById(R.id.txtplugged);
				txtplugged.setTypeface(tf);
				
				
				// Same screen-size rules as page 1, applied to the seven status rows and their
				// labels.
				if(ConstantData.devicesize_flag>Configuration.SCREENLAYOUT_SIZE_NORMAL)
				{
					llhealth.setPadding(0, 10, 0, 10);
					llcurrentbattery.setPadding(0, 10, 0, 10);
					lltempture.setPadding(0, 10, 0, 10);
					llvoltage.setPadding(0, 10, 0, 10);
					lltechnology.setPadding(0, 10, 0, 10);
					llstatus.setPadding(0, 10, 0, 10);
					llplugged.setPadding(0, 10, 0, 10);
					if(ConstantData.devicesize_flag>Configuration.SCREENLAYOUT_SIZE_LARGE)
					{
						lblhealth.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblcurrentbattery.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lbltemperature.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblvoltage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lbltechonlogy.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblstatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						lblplugged.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txthealth.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtcrntbattery.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txttemperature.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtvoltage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txttechonlogy.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtstatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
						txtplugged.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainActivity.getResources().getDimension(R.dimen.text18size));
					
					}
				}
				
				
				
				
				// Health, status and plug codes are integers, turned into their decimal string to
				// key the ConstantData tables; for example health 2 is looked up as "2".
				int inthealth=ConstantData.btInfo_Data.getHealth();
				String strhealth=ConstantData.bat_health_hashTable.get(inthealth+"");
				
				int Temperature=ConstantData.btInfo_Data.getTemperature();
				// Float division keeps the fraction: a reading of 285 becomes 28.5, shown with the
				// degree Celsius sign appended.
				float fltTemperature=Temperature/10f;
				String strTemperature=fltTemperature+"\u2103";
				
				
				int intvoltage=ConstantData.btInfo_Data.getVoltage();
				String  strtvoltage=intvoltage+"mV";
				
				
				String strtechonlogy=ConstantData.btInfo_Data.getTechnology();
				
				// This local level hides the intLevel field and feeds only the capacity estimate
				// below.
				int intLevel=ConstantData.btInfo_Data.getLevel();
				
				int intstatus=ConstantData.btInfo_Data.getStatus();
				String strstatus=ConstantData.bat_status_hashTable.get(intstatus+"");
				// The looked-up label is matched ignoring case: CHARGING or FULL shows the charge
				// icon, and any other label the uncharged one.
				if(strstatus.equalsIgnoreCase("CHARGING") || strstatus.equalsIgnoreCase("FULL")){
				imgstatus.setImageResource(R.drawable.status_charge_icon);
				}
				else{
				imgstatus.setImageResource(R.drawable.status_uncharge_icon);
				}
				
				int intplugged=ConstantData.btInfo_Data.getPlugged();
				String strplugged=ConstantData.bat_plugged_hashTable.get(intplugged+"");
				
				// The placeholder stays only when neither ConstantData.batterymAH nor the saved
				// details give a capacity, since each later source overwrites the text.
				txtcrntbattery.setText("Unknown mAH");
				if(ConstantData.batterymAH!=null){
					// Remaining capacity is the rated capacity times the level over 100,
					// truncated: 3000 at level 60 gives 180000/100 = 1800mAH.
					int calulatemAH=Integer.parseInt(ConstantData.batterymAH)*intLevel/100;
					txtcrntbattery.setText(calulatemAH+"mAH");
				}
				// The saved details win over ConstantData here too, because they are applied last.
				if(!strbattery_details.equalsIgnoreCase("")){
					get_battery_details=gson.fromJson(strbattery_details,Battery_Details.class);
					int calulatemAH=Integer.parseInt(get_battery_details.getBatterymAH())*intLevel/100;
					txtcrntbattery.setText(calulatemAH+"mAH");
				}
				
				
				
				
				// The labels are only set here, after every lookup, so the text shown matches the
				// same snapshot of btInfo_Data.
				txthealth.setText(strhealth);
				txttemperature.setText(strTemperature);
				txtvoltage.setText(strtvoltage);
				txttechonlogy.setText(strtechonlogy);
				txtstatus.setText(strstatus);
				txtplugged.setText(strplugged);
				
				
				
			}
			
		
		

		// Null comes back when mCurrentPage is neither 1 nor 2, and the page then has no view.
		return v;

	}
}
