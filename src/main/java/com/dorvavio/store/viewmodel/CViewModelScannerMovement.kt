/*
 * A view model tied to the Application that only holds the database and repository passed in at
 * construction, exposing both as mutable properties, with no logic of its own.
 */
package com.dorvavio.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talvilin.repository.Repository
import eu.iinvoices.db.database.CRoomDatabase

class CViewModelScannerMovement(
    application: Application,
    database: CRoomDatabase,
    repository: Repository
) : AndroidViewModel(application) {


    var database: CRoomDatabase = database
    var repository: Repository = repository

    /**
     * Factory for creating instance of class
     */
    class Factory(
        private val mApplication: Application,
        private val mDatabase: CRoomDatabase,
        private val mRepository: Repository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a new CViewModelScannerMovement; the unchecked cast
         * holds only when the caller asked for this class or a supertype.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CViewModelScannerMovement(
                mApplication,
                mDatabase,
                mRepository
            ) as T
        }
    }
}
