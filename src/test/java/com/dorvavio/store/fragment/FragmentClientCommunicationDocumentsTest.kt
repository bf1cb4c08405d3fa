/*
 * Tests the email texts screen that FragmentClientCommunicationDocuments opens in
 * ActivityForFragmentDetail from the main screen. openTexts starts the screen through the
 * fragment's own startActivity and builds the activity from the intent that was sent.
 * savedSettings reads the basic settings row of the store currently selected in shared
 * preferences. The tests edit the subject or the message, leave by saving or by the up button, and
 * then check the settings row, the server's copy of the store settings, the dialog shown on
 * leaving and the colouring of tags.
 */
package com.dorvavio.store.fragment

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.dorvavio.server.StoreServer
import com.dorvavio.store.R
import com.dorvavio.store.StoreHost
import com.dorvavio.store.activity.ActivityMain
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.util.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FragmentClientCommunicationDocumentsTest {

    private lateinit var app: Application
    private lateinit var server: StoreServer
    private lateinit var main: ActivityMain

    @Before
    fun startSynced() {
        app = RuntimeEnvironment.getApplication()
        server = StoreHost.signIn(app)
        main = StoreHost.launch(app).get() as ActivityMain
        StoreHost.settle(app)
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun openTexts(): ActivityForFragmentDetail {
        FragmentClientCommunicationDocuments.startActivity(main, null)
        val texts = Robolectric.buildActivity(ActivityForFragmentDetail::class.java, StoreHost.started(main, ActivityForFragmentDetail::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        return texts
    }

    /**
     * The selected supplier id is loaded on every call, so the row read always belongs to the
     * store selected at that moment.
     */
    private fun savedSettings() = main.mDatabase.daoSettings().findBasicBySupplierId(SharedPreferencesUtil.LoadSelectedSupplierId(app, main.mDatabase))

    @Test
    fun editedTextsAreSavedUploadedAndShownWithTheirTagsColoured() {
        val texts = openTexts()
        val subject = texts.findViewById<EditText>(R.id.layout_email_edit_subject)!!
        assertEquals("Your order from Corner Shop", subject.text.toString())
        subject.setText("Order [order_number] is on its way")
        // performIdentifierAction runs the save as if the menu item had been chosen, and settle
        // then lets the change reach the server.
        texts.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_email_settings_save, 0)
        StoreHost.settle(app)

        assertTrue(texts.isFinishing)
        assertEquals("Order [order_number] is on its way", savedSettings().orderEmailSubject)
        assertEquals("Order [order_number] is on its way", server.state().store("CS-1001").getAsJsonObject("settings")["orderEmailSubject"].asString)
        // A fresh screen built from the saved text must colour only the bracketed tag, so exactly
        // one ForegroundColorSpan covers "[order_number]".
        val shown = openTexts().findViewById<EditText>(R.id.layout_email_edit_subject)!!.text as Spanned
        val tag = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java).single()
        assertEquals("[order_number]", shown.substring(shown.getSpanStart(tag), shown.getSpanEnd(tag)))
    }

    @Test
    fun homeAsksToSaveOnlyWhenATextChanged() {
        val unchanged = openTexts()
        // With no edits, going up finishes the screen without showing any dialog.
        StoreHost.pressUp(unchanged)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(unchanged.isFinishing)

        val changed = openTexts()
        changed.findViewById<EditText>(R.id.layout_email_edit_message)!!.setText("Thanks!")
        StoreHost.pressUp(changed)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(changed.isFinishing)
        // The negative button still finishes the screen but discards the edit, so the stored body
        // keeps "Thank you for your order." rather than "Thanks!".
        assertEquals("Thank you for your order.", savedSettings().orderEmailBody)
    }
}
