/*
 * Parcelable list entry for the about-us screen, pairing an icon resource id and a title with the
 * AboutUsAction run when the entry is tapped; lists of these travel to AboutUsActivity as an
 * Intent extra.
 */
package prinotor.androidcommons.commonpages.aboutus;

import android.os.Parcel;
import android.os.Parcelable;

public class AboutusItem implements Parcelable {

    private int iconRes;
    private String title;
    private AboutUsAction action;

    public AboutusItem() {
        super();
    }

    public AboutusItem(int iconRes, String title, AboutUsAction action) {
        super();
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AboutUsAction getAction() {
        return action;
    }

    public void setAction(AboutUsAction action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as int, then string, then the nested action; the Parcel
        // constructor reads them back in the same order, so any change must be made in both
        // places.
        dest.writeInt(iconRes);
        dest.writeString(title);
        dest.writeParcelable(action, flags);
    }

    public static final Parcelable.Creator<AboutusItem> CREATOR = new Parcelable.Creator<AboutusItem>() {
        @Override
        public AboutusItem createFromParcel(Parcel in) {
            return new AboutusItem(in);
        }

        @Override
        public AboutusItem[] newArray(int size) {
            return new AboutusItem[size];
        }
    };

    public AboutusItem(Parcel in) {
        this();
        this.iconRes = in.readInt();
        this.title = in.readString();
        // AboutUsAction's class loader is passed so the nested object's CREATOR can be found when
        // unparcelling.
        this.action = in.readParcelable(AboutUsAction.class.getClassLoader());
    }

}
