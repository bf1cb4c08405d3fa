package com.talvilin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * What the barcode scanner's host decides for the scanner: whether saving is possible. The host
 * and the scanner fragment share it through the activity.
 */
class CViewModelBarcodeScanner(application: Application) : AndroidViewModel(application) {

    private val mSaveEnabled = MutableLiveData(false)

    val liveDataSaveEnabled: LiveData<Boolean> = mSaveEnabled

    fun toggleSaveButton(enabled: Boolean) {
        mSaveEnabled.value = enabled
    }

    class Factory(private val application: Application) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CViewModelBarcodeScanner(application) as T
    }
}
