package com.talvilin.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of ActivityForFragmentDetail's screens; only its name is used (as a log tag).
 */
class CViewModelActForFragDetail : ViewModel()
