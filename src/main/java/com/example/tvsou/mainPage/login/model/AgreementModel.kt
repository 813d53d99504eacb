/*
 * Gson fills these fields from a response's data, and LoginViewModel reads content.
 */
package com.example.tvsou.mainPage.login.model

import java.io.Serializable

class AgreementModel : Serializable {
    var name= ""
    var description = ""
    var keywords = ""
    var content = ""
}
