/*
 * Holds the six rated figures as the strings typed on the details screen. BT_Details serialises it
 * with Gson, which uses these field names as JSON keys, so renaming a field changes the stored
 * form.
 */
package fast.batterylife.alarm.data;

/** The phone's rated figures: hours for each use, and the capacity in mAh. */
public class Battery_Details {

	private String standbytime, talktime, internet, music, video, batterymAH;

	public Battery_Details(String standbytime, String talktime, String internet, String music, String video,
			String batterymAH) {
		this.standbytime = standbytime;
		this.talktime = talktime;
		this.internet = internet;
		this.music = music;
		this.video = video;
		this.batterymAH = batterymAH;
	}

	public String getStandbytime() {
		return standbytime;
	}

	public String getTalktime() {
		return talktime;
	}

	public String getInternet() {
		return internet;
	}

	public String getMusic() {
		return music;
	}

	public String getVideo() {
		return video;
	}

	public String getBatterymAH() {
		return batterymAH;
	}
}
