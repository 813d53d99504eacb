/*
 * Declares HomeItemBannerHolder as an empty class with no members or constructor parameters.
 */
package com.example.tvsou.mainPage.home.view

class HomeItemBannerHolder
