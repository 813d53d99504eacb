/*
 * Its single constant, image, is the only operation kind defined.
 */
package com.example.tvsou.mainPage.mine.setting.customerService.model

enum class CustomerSerOpeType {
    image

}
