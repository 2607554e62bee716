package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The v2/home response of the Java screens: a status and the home sections (the app's HomeResponse on the unnamed
 * data model).
 */
public final class HomeResult {
    @SerializedName("status")
    private final int status;
    @SerializedName("data")
    private final HomeSections sections;

    public HomeResult(int status, HomeSections sections) {
        this.status = status;
        this.sections = sections;
    }

    public final HomeSections getSections() {
        return sections;
    }
}
