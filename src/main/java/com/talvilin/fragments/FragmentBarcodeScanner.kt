package com.talvilin.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorvavio.store.R
import com.talvilin.interfaces.BarcodeScannerListener
import com.talvilin.viewmodel.CViewModelBarcodeScanner
import device.camera.BarcodeCamera

/**
 * The camera's barcode scanner under a title, with a close button and, when asked, a save button
 * that the host enables. While it is shown (and the camera may be used) each barcode the camera
 * decodes goes to the host's BarcodeScannerListener.
 */
class FragmentBarcodeScanner : Fragment() {

    private val mViewModel: CViewModelBarcodeScanner by activityViewModels {
        CViewModelBarcodeScanner.Factory(requireActivity().application)
    }

    private var mCamera: BarcodeCamera? = null

    private val mListener: BarcodeScannerListener?
        get() = (parentFragment ?: activity) as? BarcodeScannerListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_barcode_scanner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<TextView>(view, R.id.text_title).text = requireArguments().getString(KEY_TITLE)
        ViewCompat.requireViewById<View>(view, R.id.button_close).setOnClickListener { mListener?.onScannerClose() }
        ViewCompat.requireViewById<View>(view, R.id.button_save).apply {
            visibility = if (requireArguments().getBoolean(KEY_WITH_SAVE)) View.VISIBLE else View.GONE
            setOnClickListener { mListener?.onSave() }
            mViewModel.liveDataSaveEnabled.observe(viewLifecycleOwner) { isEnabled = it }
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCamera = BarcodeCamera.open { mListener?.onBarcodeDetected(it) }
        }
    }

    override fun onPause() {
        mCamera?.close()
        mCamera = null
        super.onPause()
    }

    companion object {
        private const val KEY_WITH_SAVE = "KEY_WITH_SAVE"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * @param withSave whether the scanner offers saving what was scanned
         * @param title shown above the camera
         */
        @JvmStatic
        fun newInstance(withSave: Boolean, title: String): Fragment {
            return FragmentBarcodeScanner().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_WITH_SAVE, withSave)
                    putString(KEY_TITLE, title)
                }
            }
        }
    }
}
