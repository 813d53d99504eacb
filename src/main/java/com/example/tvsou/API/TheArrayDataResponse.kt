/*
 * Reply shape whose data holds a list of string-keyed maps.
 */
package com.example.tvsou.API

data class TheArrayDataResponse (var code:Int,
                                 var time:String,
                                 var data:List<Map<String,Any>>,
                                 var msg:String)
