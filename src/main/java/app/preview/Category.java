/*
 * A Gson model of a category: an id, a name and its child tags. Each field is marked @Expose, so
 * it is still mapped when Gson only maps exposed fields.
 */
package app.preview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("children")
    public List<Tag> children = null;

    public Category(int categoryId, String categoryName, int categoryParentId, List<Tag> childrenCategories) {
        this.id = categoryId;
        this.name = categoryName;
        this.children = childrenCategories;
    }
}
