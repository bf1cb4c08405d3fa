package com.talvilin.interfaces

/**
 * The screen that a barcode scanner reports to.
 */
interface BarcodeScannerListener {
    /** The camera decoded a barcode. */
    fun onBarcodeDetected(barcode: String?)

    /** The user asks to save what was scanned. */
    fun onSave()

    /** The user closes the scanner. */
    fun onScannerClose()
}
