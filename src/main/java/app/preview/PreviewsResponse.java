package app.preview;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class PreviewsResponse implements Serializable {

    @c.c.b.a.c_2("count") public int count;
    @c.c.b.a.c_2("previews") public List<Preview> previews;


    /**
     * The paging slot always prints null; Locale.US keeps count's digits independent of device
     * locale.
     */
    @Override public String toString() {
        return String.format(Locale.US, "PreviewsResponse{previews=%s, paging=%s, count=%d}",
                previews, null, count);
    }
}
