package com.talvilin.dialog

import androidx.fragment.app.DialogFragment

/** Only registered for injection (FragmentsModule). */
class CDialogFragmentRating : DialogFragment()
