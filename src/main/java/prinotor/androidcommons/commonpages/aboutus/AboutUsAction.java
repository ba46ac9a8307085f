/*
 * Parcelable pair of an action type, one of the ACTION_ constants, and a URL or identifier that
 * AboutUsActivity interprets according to that type.
 */
package prinotor.androidcommons.commonpages.aboutus;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutUsAction implements Parcelable {
	
	public static final int ACTION_OPEN_URL = 100;
	public static final int ACTION_MORE_APPS = 200;
	public static final int ACTION_RATE_US = 300;
	public static final int ACTION_FACEBOOK = 400;
	public static final int ACTION_TWITTER = 500;
	
	
	/**
	 * Left at 0 by the no-argument constructor, which matches none of the ACTION_ constants.
	 */
	private int actionType;
	private String actionURL;
	
	public AboutUsAction(int actionType, String actionURL) {
		super();
		this.actionType = actionType;
		this.actionURL = actionURL;
	}

	public AboutUsAction() {
		super();
	}

	public int getActionType() {
		return actionType;
	}


	public String getActionURL() {
		return actionURL;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The int is written first and the string second; the Parcel constructor must read them
		// back in exactly this order.
		dest.writeInt(actionType);
		dest.writeString(actionURL);
	}
	
	public static final Parcelable.Creator<AboutUsAction> CREATOR = new Parcelable.Creator<AboutUsAction>() {
		@Override
		public AboutUsAction createFromParcel(Parcel in) {
			return new AboutUsAction(in);
		}

		@Override
		public AboutUsAction[] newArray(int size) {
			return new AboutUsAction[size];
		}
	};
	
	public AboutUsAction(Parcel in) {
		this();
		this.actionType = in.readInt();
		this.actionURL = in.readString();
	}
}
