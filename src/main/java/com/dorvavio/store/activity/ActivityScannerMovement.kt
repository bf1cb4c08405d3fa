/*
 * Lets the user record a stock movement for one product, either by adjusting it by an amount (with
 * a chosen date and time) or by setting the new total. The launch intent supplies the original and
 * added quantities. Two text-change streams keep newAddedQuantity and newOriginalQuantity in step,
 * so newOriginalQuantity = originalQuantity + newAddedQuantity. The radio group switches which
 * input is visible and rewrites it from the current delta. Done merges the picked time into the
 * picked date and returns a StockMovementData under "RESULT_KEY_STOCK_MOVEMENT".
 */
package com.dorvavio.store.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import com.dorvavio.store.R
import com.dorvavio.store.data.StockMovementData
import com.dorvavio.store.databinding.ActivityScannerMovementBinding
import com.dorvavio.store.viewmodel.CViewModelScannerMovement
import com.talvilin.activity.AActivityDefault
import com.talvilin.data.CTime
import com.talvilin.helpers.DateHelper
import com.talvilin.util.NumberUtil
import com.jakewharton.rxbinding4.widget.textChangeEvents
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class ActivityScannerMovement: AActivityDefault() {

    companion object {

        const val KEY_PRODUCT_SERVER_ID = "KEY_PRODUCT_SERVER_ID"
        const val KEY_ORIGINAL_QUANTITY = "KEY_ORIGINAL_QUANTITY"
        const val KEY_ADDED_QUANTITY = "KEY_ADDED_QUANTITY"
        const val KEY_ITEM_NAME = "KEY_ITEM_NAME"

        /**
         * Builds the launch intent. The caller should start it for a result and read the movement
         * back from "RESULT_KEY_STOCK_MOVEMENT".
         */
        fun getIntent(activity: Activity, itemName: String, productServerId: String, originalQuantity: Double, addedQuantity: Double): Intent {
            return Intent(activity, ActivityScannerMovement::class.java)
                .putExtra(KEY_PRODUCT_SERVER_ID, productServerId)
                .putExtra(KEY_ORIGINAL_QUANTITY, originalQuantity)
                .putExtra(KEY_ADDED_QUANTITY, addedQuantity)
                .putExtra(KEY_ITEM_NAME, itemName)
        }
    }

    private lateinit var mBinding: ActivityScannerMovementBinding
    val mViewModel: CViewModelScannerMovement by viewModels { CViewModelScannerMovement.Factory(application, mDatabase, mRepository) }
    private val mCompositeDisposable = CompositeDisposable()
    private lateinit var mSelectedDate: Calendar
    private lateinit var mSelectedTime: CTime

    private var productServerId: String = ""
    private var originalQuantity = 0.0
    private var addedQuantity = 0.0
    /**
     * Working copies edited by the text streams. The original fields keep the launch values, so
     * every recomputation uses the same base.
     */
    private var newOriginalQuantity = 0.0
    private var newAddedQuantity = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger-android requires injection before super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_movement)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            displayOptions = ActionBar.DISPLAY_HOME_AS_UP
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.icon_close_blue_vector)
        }

        // Missing extras fall back to 0.0 and an empty id.
        originalQuantity = intent?.getDoubleExtra(KEY_ORIGINAL_QUANTITY, 0.0) ?: 0.0
        newOriginalQuantity = originalQuantity
        addedQuantity = intent?.getDoubleExtra(KEY_ADDED_QUANTITY, 0.0) ?: 0.0
        newAddedQuantity = addedQuantity
        productServerId = intent?.getStringExtra(KEY_PRODUCT_SERVER_ID) ?: ""
        mBinding.textToolbarTitle.text = intent?.getStringExtra(KEY_ITEM_NAME)

        // prepareUI must fill the fields before initObservers subscribes. RxBinding's
        // textChangeEvents emits the current text on subscription, so both streams run once
        // immediately. For original 10 and added 2.5, the set field "12.5" yields newAddedQuantity
        // 2.5.
        prepareUI()

        initListeners()
        initObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the text subscriptions so they cannot outlive the view.
        mCompositeDisposable.dispose()
    }

    private fun prepareUI() {
        // The set field shows the resulting total, while the adjust field shows only the delta.
        mBinding.editSetQuantity.setText((originalQuantity + addedQuantity).toString())
        mBinding.editAdjustQuantity.setText(addedQuantity.toString())

        // Date and time default to the moment the screen opens.
        mSelectedDate = Calendar.getInstance()
        mBinding.textDate.text = DateHelper.getDateAsFormattedMediumString(mSelectedDate.time)
        mSelectedTime = CTime().apply {
            setTime(mSelectedDate.get(Calendar.HOUR_OF_DAY), mSelectedDate.get(Calendar.MINUTE))
        }
        mBinding.textTime.text = DateHelper.getFormattedTime(this, mSelectedDate.get(Calendar.HOUR_OF_DAY), mSelectedDate.get(Calendar.MINUTE), ":")
    }

    /**
     * Initialize all observers
     */
    private fun initObservers() {
        mCompositeDisposable.add(
            mBinding.editAdjustQuantity.textChangeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Empty or non-numeric text counts as 0.0. For original 10, typing "3" gives
                    // newOriginalQuantity 13.
                    newAddedQuantity =  NumberUtil.setDecimals(it.text.toString().toDoubleOrNull() ?: 0.0)
                    newOriginalQuantity = originalQuantity + newAddedQuantity
                }
        )

        mCompositeDisposable.add(
            mBinding.editSetQuantity.textChangeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    newOriginalQuantity = NumberUtil.setDecimals(it.text.toString().toDoubleOrNull() ?: 0.0)
                    // A total below the original yields a negative delta. For example, original 10
                    // and a typed total of 8 give newAddedQuantity -2.
                    newAddedQuantity = newOriginalQuantity - originalQuantity
                }
        )
    }

    /**
     * Initialize all listeners
     */
    private fun initListeners() {
        // Both streams stay subscribed whichever input is visible. On each switch, the newly
        // visible field is rewritten from newAddedQuantity rounded to two places HALF_UP, and that
        // setText fires its stream again. For original 10 and delta 2.0, the set field becomes
        // "12.0".
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            mBinding.layoutAdjustQuantity.visibility = if(checkedId == R.id.radio_button_adjust) View.VISIBLE else View.GONE
            mBinding.layoutSetQuantity.visibility = if(checkedId != R.id.radio_button_adjust) View.VISIBLE else View.GONE
            // Date and time rows appear only in adjust mode, yet Done always stamps the movement
            // with mSelectedDate.
            mBinding.layoutDate.visibility = if(checkedId == R.id.radio_button_adjust) View.VISIBLE else View.GONE
            mBinding.layoutTime.visibility = if(checkedId == R.id.radio_button_adjust) View.VISIBLE else View.GONE

            if (checkedId == R.id.radio_button_adjust) {
                mBinding.editAdjustQuantity.setText(BigDecimal(newAddedQuantity).setScale(2, RoundingMode.HALF_UP).toDouble().toString())
            } else {
                mBinding.editSetQuantity.setText(BigDecimal(originalQuantity + newAddedQuantity).setScale(2, RoundingMode.HALF_UP).toDouble().toString())
            }
        }

        mBinding.layoutDate.setOnClickListener {
            // Calendar and DatePickerDialog both use zero-based months, so values pass through
            // unchanged. set(year, month, day) leaves the hour and minute as they were.
            val datePickerDialog = DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
                        mSelectedDate.set(year, monthOfYear, dayOfMonth)
                        mBinding.textDate.text = DateHelper.getDateAsFormattedMediumString(mSelectedDate.time)
                    },
                    mSelectedDate[Calendar.YEAR],
                    mSelectedDate[Calendar.MONTH],
                    mSelectedDate[Calendar.DAY_OF_MONTH])
            datePickerDialog.show()
        }

        mBinding.layoutTime.setOnClickListener {
            // The picker's clock style follows the device's 24-hour setting.
            val timePickerDialog = TimePickerDialog(this, { _, hourOfDay, minute ->
                mSelectedTime.setTime(hourOfDay, minute)
                mBinding.textTime.text = DateHelper.getFormattedTime(this, hourOfDay, minute, ":")
            }, mSelectedTime.hour,
                mSelectedTime.minute,
                DateFormat.is24HourFormat(this))

            timePickerDialog.show()
        }

        mBinding.buttonDone.setOnClickListener {
            // The picked time is copied into the date only here. Seconds and milliseconds keep the
            // values from when the Calendar was created.
            mSelectedDate.set(Calendar.HOUR_OF_DAY, mSelectedTime.hour)
            mSelectedDate.set(Calendar.MINUTE, mSelectedTime.minute)

            // The amount is always the delta newAddedQuantity, whichever mode is selected. In set
            // mode, it is the difference from the original quantity.
            val result = Intent().putExtra(
                "RESULT_KEY_STOCK_MOVEMENT",
                StockMovementData(
                    productServerId = this.productServerId,
                    amount = newAddedQuantity,
                    date = mSelectedDate.time,
                    note = mBinding.editNote.text.toString())
            )
            setResult(RESULT_OK, result)
            finish()
        }
    }

}
