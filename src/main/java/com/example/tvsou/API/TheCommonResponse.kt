/*
 * Reply shape whose data holds one string-keyed map.
 */
package com.example.tvsou.API

data class TheCommonResponse(
    var code:Int,
    var time:String,
    var data:Map<String,Any>,
    var msg:String
)
