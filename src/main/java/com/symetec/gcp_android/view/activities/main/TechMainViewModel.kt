/*
 * Holds the toolbar title as LiveData, and postValue lets any thread update it.
 */
package com.symetec.gcp_android.view.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TechMainViewModel : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    fun updateActionBarTitle(title: String) {
        _title.postValue(title)
    }
}
