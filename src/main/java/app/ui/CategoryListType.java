package app.ui;

import app.preview.Category;

import com.google.gson.reflect.TypeToken;

import java.util.Collection;

    // Captures the generic collection type for JSON parsing
    public class CategoryListType extends TypeToken<Collection<Category>> {
        /**
         * The concrete type argument keeps Collection<Category> in the class signature at runtime,
         * despite erasure.
         */
        public CategoryListType(CategoryLoader loader) {}
    }
