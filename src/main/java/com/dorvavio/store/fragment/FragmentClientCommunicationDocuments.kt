/*
 * Edits the order email subject and body kept in a Settings object, shows known tag names in blue,
 * and returns the result to the hosting activity. The Settings come from the fragment arguments,
 * or else from the database for the selected supplier. A copy taken at creation is the baseline
 * for spotting changes and for reverting. The save item writes the edited text into the Settings,
 * updates the database, starts an upload sync and finishes with the Settings in the result intent.
 * The home item copies the text in first, then either asks through a dialog or goes back with no
 * update.
 */
package com.dorvavio.store.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.dorvavio.store.databinding.FragmentClientCommunicationDocumentsBinding
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.activity.callback.OnBackListenerFragment
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import com.talvilin.enums.ETags
import com.talvilin.fragments.AFragmentDefault
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandUploadSettings
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.DialogUtil
import com.talvilin.util.SharedPreferencesUtil
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.beans.model.Settings

class FragmentClientCommunicationDocuments: AFragmentDefault(), OnBackListenerFragment {

	private lateinit var mBinding: FragmentClientCommunicationDocumentsBinding

	/**
	 * mSettings is the object being edited; mSettingsStart is a separate copy that
	 * wereSettingsChanged compares against and revertOriginalSettingsAndGoBack writes back.
	 */
	protected var mSettings: Settings? = null //pointer to Settings
	protected var mSettingsStart: Settings? = null

	//
	// Lifecycle
	//
	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so injected members are ready when onCreate calls
		// initValues.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		initValues()

	}

	/**
	 * The arguments are tried first; the basic Settings of the selected supplier are loaded only
	 * when no Settings were passed. The baseline copy is taken after either path.
	 */
	private fun initValues() {
		//obtain extras
		arguments?.let {
			mSettings = it.getSerializable(KEY_INTENT_SETTINGS) as Settings?
		}

		if (mSettings == null) {
			mSettings = mDatabase.daoSettings()
				.findBasicBySupplierId(SharedPreferencesUtil.LoadSelectedSupplierId(requireContext(), mDatabase))
		}

		//clone settings
		mSettingsStart = Settings(mSettings)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		//create and bind pointer to view
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_communication_documents, container, false)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initViews()
		setupMenu()

	}

	/**
	 * Only the order layout is filled; when mSettings is null the subject and message fields keep
	 * their layout text.
	 */
	protected fun initViews() {

		//toolbar
		bindToolbarInFragment(mBinding.toolbar.toolbar, null, R.string.appium_documents_communication_back)
		setHasOptionsMenu(true)

		mBinding.toolbar.toolbarTitle.setText(R.string.MANAGE_TEXT_BTN)

		//communication
		mBinding.layoutOrder.layoutEmailTextTitle.setText(R.string.SETTINGS_MAIL_HEADER_ORDER)
		mSettings?.let {
			changeColorOfTags(mBinding.layoutOrder.layoutEmailEditSubject, it.orderEmailSubject)
			changeColorOfTags(mBinding.layoutOrder.layoutEmailEditMessage, it.orderEmailBody)
		}
	}

	//
	// Private
	//
	private fun changeColorOfTags(textView: TextView, stringToChange: String?) {
		context?.let {

			//nothing to do, quit
			if (TextUtils.isEmpty(stringToChange)) {
				textView.text = ""
				return
			}

			//create spannable
			val spannableString = SpannableString(stringToChange)

			//search tags in string and make them blue
			for (tag in ETags.values()) {
				val tagName = getString(tag.tagNameResId)
				// Only the first match of each tag is coloured, because indexOf finds the first
				// occurrence. For a tag name of length 6 found at index 10, the span covers 10 to
				// 16.
				if (stringToChange!!.contains(tagName)) {
					spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_primary_blue)), stringToChange.indexOf(tagName), stringToChange.indexOf(tagName) + tagName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			}

			//show text
			textView.text = spannableString
		}
	}

	private fun setupMenu() {
		// Tying the provider to viewLifecycleOwner removes it when the view is destroyed. The menu
		// is inflated into the fragment's own toolbar rather than the passed menu.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				mBinding.toolbar.toolbar.inflateMenu(R.menu.menu_email_settings_save)
				// Toolbar item clicks are routed to the same handler as the activity menu.
				mBinding.toolbar.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				when (menuItem.itemId) {
					R.id.menu_email_settings_save -> {
						//update settings
						finishAndSaveSettings()
					}
					// The text is copied into mSettings before the check so the edits are
					// compared, but nothing reaches the database here. The dialog gets false, so
					// choosing No leaves without reverting.
					android.R.id.home -> {
						logButtonEvent(EFirebaseName.BACK)
						//update settings
						saveSettings(mSettings)
						//check values changes and prompt user if are any changes
						if (wereSettingsChanged()) {
							showChangesDialog(false)
							logAlertViewEvent(screenName = EFirebaseScreenName.CLIENT_COMMUNICATION_CHANGES_ALERT, eventButtonName = EFirebaseName.CLIENT_COMMUNICATION_CHANGES_ALERT)
						} else {
							//no changes made, simply finish
							goToBackScreen(wasRowUpdate = false)
						}
					}

				}

				// Every item is reported as handled, including ids not matched above.
				return true
			}
		}, viewLifecycleOwner)

	}

	/**
	 * Yes saves and finishes the same way as the save item. No either restores the baseline in the
	 * database (needSettingsRevert true) or simply goes back with no update.
	 */
	private fun showChangesDialog(needSettingsRevert: Boolean) {
		DialogUtil.showChangesAlert(requireContext(), DialogUtil.AlertConfig(R.string.appium_client_communication_changes_alert_yes, R.string.appium_client_communication_changes_alert_no)) { yesPressed ->

			if (yesPressed) {
				eventHelper.logButtonEvent(EFirebaseScreenName.CLIENT_COMMUNICATION_CHANGES_ALERT, EFirebaseName.YES)
				finishAndSaveSettings()
			} else {
				eventHelper.logButtonEvent(EFirebaseScreenName.CLIENT_COMMUNICATION_CHANGES_ALERT, EFirebaseName.NO)
				if (needSettingsRevert) {
					revertOriginalSettingsAndGoBack()
				} else {
					goToBackScreen(wasRowUpdate = false)
				}
			}

		}
	}

	/**
	 * Nothing happens when the baseline is null. The sync uses the supplier id of mSettings, and
	 * the result carries the baseline under the same key as intentSuccess.
	 */
	protected fun revertOriginalSettingsAndGoBack() {

		mSettingsStart?.let {

			//update item in database
			mDatabase.daoSettings().update(it)

			//start synchronization in background
			CIntentServiceCommand.startService(requireActivity(), CSyncCommandUploadSettings(mSettings!!.supplierId))

			//go back
			val intent = Intent()
			intent.putExtra("KEY_INTENT_EXTRA_SETTINGS", it)
			goToBackScreen(true, intent)
		}

	}

	/**
	 * Only subject and body are compared, and a missing object on either side counts as unchanged.
	 * Kotlin's != compares content, so a null starting body and an emptied field ("") count as a
	 * change.
	 */
	fun wereSettingsChanged(): Boolean {
		if (mSettings == null || mSettingsStart == null) {
			return false
		}

		if (mSettings!!.orderEmailSubject != mSettingsStart!!.orderEmailSubject || mSettings!!.orderEmailBody != mSettingsStart!!.orderEmailBody) {
			return true
		}

		return false
	}

	/**
	 * Saving comes before goToBackScreen so the result intent reads the updated mSettings.
	 */
	protected fun finishAndSaveSettings() {

		//update and start synchronization in background
		saveSettingsAndSync()

		//complete
		goToBackScreen(true, intentSuccess)

	}

	/**
	 * Does nothing when mSettings is null; otherwise the edited text is stored, written to the
	 * database and an upload is started for that supplier.
	 */
	protected fun saveSettingsAndSync() {
		//check settings
		mSettings?.let {

			//save values
			saveSettings(it)

			//update item in database
			mDatabase.daoSettings().update(it)

			//start synchronization in background
			CIntentServiceCommand.startService(requireActivity(), CSyncCommandUploadSettings(it.supplierId))
		}
	}

	/**
	 * A new Intent is built on each access, holding mSettings as it is at that moment.
	 */
	private val intentSuccess: Intent
		get() {
			val intent = Intent()
			intent.putExtra("KEY_INTENT_EXTRA_SETTINGS", mSettings)
			return intent
		}

	/**
	 * A null argument leaves everything unchanged.
	 */
	private fun saveSettings(settings: Settings?) {
		settings?.let {
			it.orderEmailSubject = mBinding.layoutOrder.layoutEmailEditSubject.text.toString()
			it.orderEmailBody = mBinding.layoutOrder.layoutEmailEditMessage.text.toString()
		}
	}

	open override fun getFirebaseScreenName(): EFirebaseScreenName {
		return EFirebaseScreenName.DOCUMENTS_COMMUNICATION
	}

	companion object {
		val TAG: String = FragmentClientCommunicationDocuments::class.java.simpleName
		const val KEY_INTENT_SETTINGS = "KEY_INTENT_SETTINGS" //Settings
		const val KEY_INTENT_NEED_SAVE = "KEY_INTENT_NEED_SAVE" //Boolean

		fun <T : Activity?> newInstance(settings: Settings?): FragmentClientCommunicationDocuments {

			return FragmentClientCommunicationDocuments().apply {
				arguments = prepareArguments(settings)
			}

		}

		/**
		 * initValues reads the Settings back under KEY_INTENT_SETTINGS.
		 */
		private fun prepareArguments(settings: Settings?): Bundle {

			val args = Bundle()
			args.putSerializable(KEY_INTENT_SETTINGS, settings)
			args.putSerializable(KEY_INTENT_NEED_SAVE, false)
			return args
		}

		/**
		 * The fragment is hosted in ActivityForFragmentDetail, started for result with request
		 * code 0.
		 */
		fun startActivity(starter: IActivityStarter, settings: Settings?) {

			//arguments
			val arguments = prepareArguments(settings)

			//create factory
			val factory = getFactory(settings)

			//start activity
			starter.startActivityForResult(ActivityForFragmentDetail.getIntent(starter.requireContext(), factory, arguments), 0)

		}

		private fun getFactory(settings: Settings?): IFactoryFragmentDetail {
			return object : IFactoryFragmentDetail {
				override fun getFragmentTagDetail() = TAG

				/**
				 * The passed bundle is ignored; the new fragment builds its own arguments from the
				 * settings captured when the factory was made.
				 */
				override fun getFragmentInstanceDetail(arguments: Bundle): Fragment {
					return newInstance<Activity>(settings)
				}

				override fun getFragmentRequestKey(): String {
					return ""
				}
			}
		}
	}

}
