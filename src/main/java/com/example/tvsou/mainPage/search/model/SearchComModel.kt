/*
 * Holds a decoded search response: its category list and raw result items as untyped maps.
 */
package com.example.tvsou.mainPage.search.model

import com.example.tvsou.mainPage.globle.model.GlobalCategoryModel
import java.io.Serializable

class SearchComModel: Serializable {

    //cate var
    var category_list = mutableListOf<GlobalCategoryModel>()

    //data var
    var list = mutableListOf<Map<String,Any>>()
}
