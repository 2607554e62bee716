package unnamed;

import app.fenvarex.player.MediaItem;
import com.google.gson.annotations.SerializedName;

/**
 * The v2/cast response of the Java cast page: the person's detail under one of four keys (the app's
 * CastDetailResponse on the unnamed data model, whose Person holds unnamed MediaItem credits).
 */
public final class PersonResult {
    @SerializedName("data")
    private Person data;
    @SerializedName("cast")
    private Person cast;
    @SerializedName("result")
    private Person result;
    @SerializedName("person")
    private Person details;

    public final Person getData() {
        return data;
    }

    public final Person getCast() {
        return cast;
    }

    public final Person getResult() {
        return result;
    }

    public final Person getDetails() {
        return details;
    }
}
