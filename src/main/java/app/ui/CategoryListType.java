package app.ui;

import app.preview.Category;

import java.util.Collection;

    // Captures the generic collection type for JSON parsing
    public class CategoryListType extends c.c.b.c.a_2<Collection<Category>> {
        /**
         * The concrete type argument keeps Collection<Category> in the class signature at runtime,
         * despite erasure.
         */
        public CategoryListType(CategoryLoader loader) {}
    }
