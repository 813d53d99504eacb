/*
 * Row kinds of the submit form, in the order the view model lists them.
 */
package com.example.tvsou.mainPage.globle.submit.model

enum class GlobalSubmitItemType {
    selVideo, addTitle, selCover, coverImage, selType
}
