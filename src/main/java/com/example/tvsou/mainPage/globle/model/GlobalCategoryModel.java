package com.example.tvsou.mainPage.globle.model;

import java.io.Serializable;

/**
 * A category entry, filled by Gson from the category lists. Id 0 stands for "all".
 */
public class GlobalCategoryModel implements Serializable {
    private int id = 0;
    private String name = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
