/*
 * A Gson model of one previews reply: the total count and the list of previews.
 */
package app.preview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class PreviewsResponse implements Serializable {

    @SerializedName("count") public int count;
    @SerializedName("previews") public List<Preview> previews;


    @Override public String toString() {
        // Locale.US keeps the count in ASCII digits. Paging is always printed as the literal null.
        return String.format(Locale.US, "PreviewsResponse{previews=%s, paging=%s, count=%d}",
                previews, null, count);
    }
}
