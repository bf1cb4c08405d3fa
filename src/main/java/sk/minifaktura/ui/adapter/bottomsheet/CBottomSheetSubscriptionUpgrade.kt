package sk.minifaktura.ui.adapter.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Only registered for injection (FragmentsModule). */
class CBottomSheetSubscriptionUpgrade : BottomSheetDialogFragment()
