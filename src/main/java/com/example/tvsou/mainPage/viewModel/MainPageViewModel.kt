/*
 * Declares an empty view-model class that holds no state yet.
 */
package com.example.tvsou.mainPage.viewModel

class MainPageViewModel
