/*
 * Asks whether to notify a client about an order's changed payment or shipping status and, on
 * confirmation, asks the view model to send that notification. showBottomSheetDialog packs the
 * order id, statuses and email into the arguments, onCreate unpacks them, and onViewCreated wires
 * the buttons and writes the status text. Observers on two view-model LiveData streams are
 * attached in onResume and removed in onPause. A successful appointment upload triggers sending,
 * and the send result either closes the sheet or shows a connection-error snackbar.
 */
package com.dorvavio.store.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.dorvavio.store.R
import com.dorvavio.store.databinding.BottomSheetNotifyClientBinding
import com.dorvavio.store.viewmodel.CViewModelNotifyClient
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.response.CResponseSendOrderNotification
import com.talvilin.service.api.model.response.CResponseUploadAppointments
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.util.ViewUtils
import com.talvilin.util.livedata.reObserve
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.db.database.CRoomDatabase
import android.content.DialogInterface
import javax.inject.Inject
import sk.minifaktura.util.SharedKtUtils

/*
**********************************************************************************************************************************
*                                                                                                                                *
*               BottomSheet offering to notify the client that the shipping status or payment status has changed                 *
*                                                                                                                                *
**********************************************************************************************************************************
*/
class CBottomSheetNotifyClient(var onDismissListener: () -> Unit) : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "CBottomSheetNotifyClient"
        private const val KEY_ORDER_SERVER_ID = "KEY_ORDER_SERVER_ID"
        private const val KEY_PAYMENT_STATUS = "KEY_PAYMENT_STATUS"
        private const val KEY_SHIPPING_STATUS = "KEY_SHIPPING_STATUS"
        private const val KEY_CLIENT_EMAIL = "KEY_CLIENT_EMAIL"
        const val DIALOG_TAG = "bottom_sheet_notify_client"

        /**
         * Shows a new sheet only when no fragment is registered under DIALOG_TAG and the device is
         * online. Otherwise nothing is shown, and onDismissListener is not called for that
         * request. Either status may be null and is stored as a Serializable.
         */
        fun showBottomSheetDialog(activity: FragmentActivity,
                                  orderServerId: String,
                                  clientEmail: String?,
                                  shippingStatus: EShippingStatus?,
                                  paymentStatus: EPaymentStatus?,
                                  onDismissListener: () -> Unit) {
            val oldFragment = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG) as CBottomSheetNotifyClient?
            if (oldFragment == null && SharedKtUtils.isDeviceOnline(activity)) {//is no other instance of dialog
                val newFragment = CBottomSheetNotifyClient(onDismissListener)
                val bundle = Bundle().apply {
                    putString(KEY_ORDER_SERVER_ID, orderServerId)
                    putSerializable(KEY_SHIPPING_STATUS, shippingStatus)
                    putSerializable(KEY_PAYMENT_STATUS, paymentStatus)
                    putString(KEY_CLIENT_EMAIL, clientEmail)
                }
                newFragment.arguments = bundle
                newFragment.show(activity.supportFragmentManager, DIALOG_TAG)
            }
        }
    }

    @Inject
    lateinit var mDatabase: CRoomDatabase
    @Inject
    lateinit var mRepository: Repository
    private lateinit var mBinding: BottomSheetNotifyClientBinding
    /**
     * The factory is built lazily on first access, so mDatabase and mRepository must already be
     * injected by onCreate. The fragment must also be attached, because the application is taken
     * with a non-null assertion.
     */
    val mViewModel: CViewModelNotifyClient by viewModels {
        CViewModelNotifyClient.Factory(activity?.application!!,
                mDatabase,
                mRepository)
    }
    private var mPaymentStatus: EPaymentStatus? = null
    private var mShippingStatus: EShippingStatus? = null
    /**
     * Assigned only inside the arguments block of onCreate, so this lateinit field is set only
     * when the fragment was created with arguments.
     */
    private lateinit var mOrderServerId: String
    private var mClientEmail: String? = null

    /**
     * Anchors the snackbar to the dialog window's decor view so it appears over the sheet. Nothing
     * is shown if the dialog or its window is null.
     */
    private fun showSnackbar(text: String) {
        dialog?.apply {
            window?.let {
                val contentView = it.decorView
                ViewUtils.createSnackbar(contentView, text).show()
            }
        }
    }

    /**
     * Hide layout with progress-bar and result of operation
     */
    private fun hideProgressLayoutViews() {
        mBinding.layoutProgressBar.apply {
            this.layoutProgressImageDone.visibility = View.GONE
            this.layoutProgressTextProgress.visibility = View.GONE
        }
    }

    /**
     * Observer for waiting of sending order notification process
     */
    private val mObserverSendOrder = Observer<Resource<CResponseSendOrderNotification>> { data ->
        if (data.status == Status.SUCCESS && lifecycle.currentState == Lifecycle.State.RESUMED) {//notification is send
            mBinding.layoutProgressBar.layoutProgress.visibility = View.GONE
            dismissAllowingStateLoss()
        } else if (data.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED) {//error
            mBinding.layoutProgressBar.layoutProgress.visibility = View.GONE
            val text = getString(R.string.DEFAULT_CONNECTION_ERROR)
            showSnackbar(text)
        }
    }

    /**
     * Observer for waiting of upload process of appointments before sending notification
     */
    private val mObserverUploadAppointments = Observer<Resource<CResponseUploadAppointments>> { data ->
        if (data.status == Status.SUCCESS && lifecycle.currentState == Lifecycle.State.RESUMED) {//appointments are uploaded -> we can send notification
            mViewModel.sendNotification(mOrderServerId, mPaymentStatus, mShippingStatus)
        } else if (data.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED) {//error
            mBinding.layoutProgressBar.layoutProgress.visibility = View.GONE
            val text = getString(R.string.DEFAULT_CONNECTION_ERROR)
            showSnackbar(text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        arguments?.let {
            // A missing id becomes the empty string, which is then passed unchanged to
            // sendNotification.
            mOrderServerId = it.getString(KEY_ORDER_SERVER_ID, "")
            mPaymentStatus = it.getSerializable(KEY_PAYMENT_STATUS) as EPaymentStatus?
            mShippingStatus = it.getSerializable(KEY_SHIPPING_STATUS) as EShippingStatus?
            mClientEmail = it.getString(KEY_CLIENT_EMAIL, null)
        }
        // Must run in onCreate, before the dialog is created, for the theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogThemeSecondary)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_notify_client,
                container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.textButtonClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initListeners()
        hideProgressLayoutViews()
        updateUI()
    }

    /**
     * Updates status text of bottom sheet
     */
    private fun updateUI() {
        context.let { context ->
            if (context != null) {
                //update status text
                val status = mBinding.textState
                val statusText = getString(R.string.DOCUMENT_HISTORY_ORDER_STATUS_CHANGED)
                // Payment status takes priority: when both statuses are set, only the payment
                // status name is shown. When neither is set, the empty_string resource is used as
                // the status name.
                val stringRes = if (mPaymentStatus != null) mPaymentStatus!!.stringRes
                else if (mShippingStatus != null) mShippingStatus!!.stringRes
                else R.string.empty_string
                val statusName = getString(stringRes)
                // Substitutes the literal placeholder $status$ in the resource text. The backslash
                // keeps Kotlin from treating $status as a string template.
                status.text = statusText.replace("\$status\$", statusName)
            }
        }
    }

    /**
     * Initialize listeners of all views
     */
    private fun initListeners() {
        // Shows the progress layout and requests sending directly, without the appointment upload
        // step. The outcome is handled by mObserverSendOrder. Nothing happens if the fragment has
        // no context.
        mBinding.buttonNotifyClient.setOnClickListener {
            context?.let {
                //start progress dialog while waiting to response
                mBinding.layoutProgressBar.layoutProgress.visibility = View.VISIBLE
                mViewModel.sendNotification(mOrderServerId, mPaymentStatus, mShippingStatus)
            }
        }

        mBinding.buttonSkipNotification.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the default dismissal handling, on every dismissal path: the
        // close button, the skip button, a successful send and onPause.
        onDismissListener()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        //set current state of bottom sheet to expanded
        val parent = mBinding.root.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        // Forces the expanded state so the whole content is visible without dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPause() {
        // Closes the sheet whenever the fragment pauses, so it never remains after the screen goes
        // to the background. The state-loss variant avoids an exception if state has already been
        // saved.
        dismissAllowingStateLoss()
        super.onPause()
        // Removing the observers here pairs with their registration in onResume, which keeps
        // results from reaching a paused fragment.
        mViewModel.liveDataSendOrderNotification.removeObserver(mObserverSendOrder)
        mViewModel.mLiveDataUploadAppointments.removeObserver(mObserverUploadAppointments)
    }

    override fun onResume() {
        super.onResume()
        //listen on data set in view-model
        mViewModel.liveDataSendOrderNotification.reObserve(this, mObserverSendOrder)
        mViewModel.mLiveDataUploadAppointments.reObserve(this, mObserverUploadAppointments)
    }
}
