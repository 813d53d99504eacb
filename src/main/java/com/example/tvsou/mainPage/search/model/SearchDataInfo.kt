/*
 * Declares an empty serializable class with no fields or behaviour.
 */
package com.example.tvsou.mainPage.search.model

import java.io.Serializable

class SearchDataInfo: Serializable {
}
