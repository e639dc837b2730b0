package com.symetec.gcp_android.services

import android.app.Activity
import android.util.Log
import com.symetec.gcp_android.model.SecData
import com.symetec.gcp_android.model.ServerResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.disposables.CompositeDisposable
import kotlin.concurrent.thread

class SecDataSuccessHandler(val service:String, val activity: Activity, val disposable: CompositeDisposable, val uiActivity: Activity, val onComplete: (success:Boolean)->Unit): (ServerResponse<out JsonElement>) -> Unit{
    override fun invoke(response: ServerResponse<out JsonElement>) {
        Log.d("Communicator","POST SUCCESS -> http://api.service.example/api/${service} >> ${response.data}")

        // When checkResponseError is false, nothing is saved and the task reports false.
        if(Communicator.Factory.checkResponseError(activity,response)){

            //faz o parse e processa os dados em segundo plano
            val secData = Gson().fromJson<SecData>(response.data, SecData::class.java)
            // Parsing runs on the calling thread. SecDataSaveTask runs on a new thread with success
            // fixed to true and may receive a null secData.
            thread(block = SecDataSaveTask(true,secData,uiActivity,onComplete))
        } else thread(block = SecDataSaveTask(false,null,uiActivity,onComplete))
        disposable.dispose()
    }
}
