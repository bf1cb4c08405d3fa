package com.talvilin.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Only registered for injection (FragmentsModule). */
class CBottomSheetBusinessProfileSettings : BottomSheetDialogFragment()
