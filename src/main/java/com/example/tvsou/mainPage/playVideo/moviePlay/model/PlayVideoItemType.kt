package com.example.tvsou.mainPage.playVideo.moviePlay.model

// cell样式选择
enum class PlayVideoItemType { recycleSel, videoInfo, recomVideo, comment }
