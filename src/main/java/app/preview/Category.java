package app.preview;

import java.util.List;

public class Category {
    @c.c.b.a.a_2
    @c.c.b.a.c_2("id")
    public int id;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("name")
    public String name;
    @c.c.b.a.a_2
    @c.c.b.a.c_2("children")
    public List<Tag> children = null;

    /**
     * Stores the given list itself, so later changes to that list show up in children.
     */
    public Category(int categoryId, String categoryName, int categoryParentId, List<Tag> childrenCategories) {
        this.id = categoryId;
        this.name = categoryName;
        this.children = childrenCategories;
    }
}
