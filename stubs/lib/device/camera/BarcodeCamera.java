package device.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the device's camera with its barcode decoder: a device, not rebuilt here. A scanner
 * screen opens it with a listener and closes it when it goes away. What the camera would see is
 * handed in as the decoded text (by the host or a test, through {@link #show}); the open camera
 * reports it to its listener on the main thread, as a decoder does. Nothing is read from images.
 */
public final class BarcodeCamera {

    public interface Listener {
        void onDecoded(String text);
    }

    private static BarcodeCamera sOpen;

    private final Listener mListener;

    private BarcodeCamera(Listener listener) {
        mListener = listener;
    }

    /** Opens the device's camera for the listener; one camera, so a screen opened earlier loses it. */
    public static synchronized BarcodeCamera open(Listener listener) {
        sOpen = new BarcodeCamera(listener);
        return sOpen;
    }

    public void close() {
        synchronized (BarcodeCamera.class) {
            if (sOpen == this) {
                sOpen = null;
            }
        }
    }

    /** Holds a barcode with the text in front of the camera; false when no camera is open. */
    public static boolean show(String text) {
        BarcodeCamera camera;
        synchronized (BarcodeCamera.class) {
            camera = sOpen;
        }
        if (camera == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> camera.mListener.onDecoded(text));
        return true;
    }
}
