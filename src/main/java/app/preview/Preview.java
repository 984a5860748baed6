/*
 * A serializable Gson model of one wallpaper preview: an id, an image url, a tags string, and a
 * favorite flag that the constructor sets.
 */
package app.preview;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preview implements Serializable {
    @SerializedName("id") public int id;
    @SerializedName("url") public String url;
    @SerializedName("tags") public final String tags;
    public boolean favorite=false;

    public Preview (int id, String url, String tags,int width,int height,boolean fav) {
        this.id = id;
        this.url = url;
        this.tags = tags;
        this.favorite=fav;

    }

    /**
     * Leaves out favorite. For example, id 7 prints as Preview{id=7, url='…', tags='…'}.
     */
    @Override public String toString() {
        return String.format("Preview{id=%d, url='%s', tags='%s'}", id, url, tags);
    }
}
