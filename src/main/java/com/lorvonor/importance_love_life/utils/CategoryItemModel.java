/*
 * A read-only holder for one category row: its id, title and description, with getters only for
 * the title and the description.
 */
package com.lorvonor.importance_love_life.utils;

public class CategoryItemModel {
    private int categoryId;
    private String categoryTitle;
    private String categoryDesc;

    public CategoryItemModel(int categoryId, String categoryTitle, String categoryDesc) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }
}
