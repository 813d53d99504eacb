/*
 * Builds TheApi instances against TheAddress.currentUrl. api uses 30-second timeouts with
 * SupportInterceptor, and uploadApi uses 600-second timeouts with SupportUploadInterceptor.
 * getTheRequestBody turns a parameter map into a JSON body for endpoints that take a RequestBody.
 */
package com.example.tvsou.API

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.HashMap
import java.util.concurrent.TimeUnit

object RetrofitService {
    /**
     * A new client is built on every read of api, so a changed TheAddress.currentUrl applies to
     * the next request.
     */
    private fun getRetrofit(): Retrofit {
        val interceptor = SupportInterceptor()
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(interceptor) // 在这里注册自定义拦截器
            .build()

        // Retrofit rejects a base URL whose path does not end in "/", so TheAddress.currentUrl
        // must keep that form.
        return Retrofit.Builder()
            .baseUrl(TheAddress.currentUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client).build()

    }

    val api: TheApi
        get() = getRetrofit().create(TheApi::class.java)


    private fun getUploadRetrofit(): Retrofit {
        val interceptor = SupportUploadInterceptor()
        // The long timeouts let large uploads finish; this client is rebuilt on each read of
        // uploadApi, just like the one for api.
        val client = OkHttpClient.Builder()
            .readTimeout(600, TimeUnit.SECONDS)
            .connectTimeout(600, TimeUnit.SECONDS)
            .addInterceptor(interceptor) // 在这里注册自定义拦截器
            .build()

        return Retrofit.Builder()
            .baseUrl(TheAddress.currentUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client).build()

    }

    val uploadApi: TheApi
        get() = getUploadRetrofit().create(TheApi::class.java)

    //获取转换后的参数
    fun getTheRequestBody(params: Map<String, Any?>): RequestBody {
        // Gson's default settings leave out null map values. For example, mapOf("a" to 1, "b" to
        // null) becomes {"a":1}.
        return Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

}
