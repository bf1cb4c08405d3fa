/*
 * Runs a four-slide onboarding questionnaire inside a ViewAnimator: business goals, sales
 * experience, products sold and website status. Each tap on an option updates the slide's
 * checkboxes, stores the answer in the shared view model and invalidates the options menu, so
 * onPrepareOptionsMenu can recolour and rewire the Next action button. Pressing Next uploads the
 * current slide's answer through the view model. The upload observer is attached only between
 * onResume and onPause; on success it advances the animator, and on error it shows a snackbar. The
 * slide sequence depends on the goals chosen, and the website slide finishes by navigating to the
 * main activity.
 */
package com.dorvavio.store.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.dorvavio.store.R
import com.dorvavio.store.databinding.ActivityStoreOnboardingBinding
import com.dorvavio.store.enums.ESalesExperience
import com.dorvavio.store.enums.ESellProduct
import com.dorvavio.store.viewmodel.ViewModelStoreOnboarding
import com.talvilin.activity.AActivityDefault
import com.talvilin.enums.EOnboardingWebsite
import com.talvilin.enums.OnboardingGoalType
import com.talvilin.service.api.model.data.CCSDataUploadAccountMetadata
import com.talvilin.service.api.model.response.CResponseUploadAccountMetadata
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.ui.IActivityStarter
import com.talvilin.ui.adapter.CAdapterOpeningHoursList
import com.talvilin.util.SharedPreferencesUtil
import com.talvilin.util.ViewUtils
import com.talvilin.util.livedata.reObserve
import com.google.android.material.textfield.TextInputLayout
import dagger.android.AndroidInjection

/**
 * Slides are addressed by the ViewAnimator's displayedChild index, compared against the companion
 * constants, and the activity keeps no separate slide counter.
 */
class ActivityStoreOnboarding : AActivityDefault() {

    private lateinit var mBinding: ActivityStoreOnboardingBinding

    /**
     * Input layouts that ViewUtils checks before the product answer is uploaded with a custom
     * "other" text; createRequiredFields fills it once in onCreate with only the other-option
     * field.
     */
    private val mRequieredFields = mutableListOf<TextInputLayout>()

    private var openingHoursAdapter: CAdapterOpeningHoursList? = null
    private var timezonesAdapter: ArrayAdapter<String>? = null

    /**
     * The factory runs only when mViewModel is first accessed, and in onCreate that happens after
     * AndroidInjection.inject, so mDatabase, mRepository, mGson and mObjectBox are already set
     * when they are read.
     */
    val mViewModel: ViewModelStoreOnboarding by viewModels {
        ViewModelStoreOnboarding.Factory(
            application,
            mDatabase,
            mRepository,
            mGson,
            mObjectBox
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected fields exist before anything in
        // the base class or this class reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        //set view binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_onboarding)
        // The toolbar becomes the support action bar, so menu_store_onboarding is inflated into it
        // and holds the Next button.
        setSupportActionBar(mBinding.toolbar)

        supportActionBar?.apply {
            setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP)
            setDisplayHomeAsUpEnabled(false)
            setTitle(R.string.PREVIOUS_BUTTON)
        }

        // Listeners and observers are registered before getSupplier is called, so the settings and
        // supplier observers are already attached when it runs.
        initListeners()
        initObservers()

        // Only the text and done image are hidden here; the spinner container itself is shown and
        // hidden later by toggleProgressBar.
        updateProgressLayout()

        mViewModel.getSupplier()

        createRequiredFields()
    }

    private fun createRequiredFields() {
        mRequieredFields.add(mBinding.layoutOtherOption)
    }


    private fun initObservers() {
        // Each settings emission hides the progress layout and requests the supplier again.
        mViewModel.settings.observe(this, Observer{
            toggleProgressBar(false)
            mViewModel.getSupplier()
        })

        mViewModel.supplier.observe(this, Observer{

        })
    }


    private fun updateProgressLayout(){
        mBinding.layoutProgressBar.layoutProgressTextProgress.visibility = View.GONE
        mBinding.layoutProgressBar.layoutProgressImageDone.visibility = View.GONE
    }


    /**
     * The slide 0 rows act as multi-select toggles, while the rows on slides 1 to 3 are single
     * choice; each handler ends by invalidating the menu.
     */
    private fun initListeners() {
        //goal constraints of screen 0
        mBinding.layoutSellOnline.setOnClickListener { changeGoalSelection(OnboardingGoalType.SELL_ONLINE) }
        mBinding.layoutManage.setOnClickListener { changeGoalSelection(OnboardingGoalType.MANAGE_ORDERS) }
        mBinding.layoutInventory.setOnClickListener { changeGoalSelection(OnboardingGoalType.MANAGE_INVENTORY) }

        //constraints of screen 1
        mBinding.layoutStartingToSell.setOnClickListener { changeSalesExperienceSelections(ESalesExperience.STARTING_TO_SELL) }
        mBinding.layoutSellingOffline.setOnClickListener { changeSalesExperienceSelections(ESalesExperience.SELLING_OFFLINE) }
        mBinding.layoutOnline.setOnClickListener{ changeSalesExperienceSelections(ESalesExperience.SELLING_ONLINE) }
        mBinding.layoutLookingAround.setOnClickListener{ changeSalesExperienceSelections(ESalesExperience.LOOKING_AROUND) }

        //constraints of screen 2
        mBinding.layoutApparel.setOnClickListener { changeSellProductSelection(ESellProduct.APPAREL_AND_ACCESSORIES) }
        mBinding.layoutFood.setOnClickListener { changeSellProductSelection(ESellProduct.FOOD_AND_DRINK) }
        mBinding.layoutHealth.setOnClickListener { changeSellProductSelection(ESellProduct.HEALTH_AND_BEAUTY) }
        mBinding.layoutElectronics.setOnClickListener { changeSellProductSelection(ESellProduct.ELECTRONICS) }
        mBinding.layoutDigitalGoods.setOnClickListener { changeSellProductSelection(ESellProduct.DIGITAL_GOODS) }
        mBinding.layoutToys.setOnClickListener { changeSellProductSelection(ESellProduct.TOYS) }
        mBinding.layoutOther.setOnClickListener { changeSellProductSelection(ESellProduct.OTHER) }

        //constraints of screen 3
        mBinding.layoutNeedWebsite.setOnClickListener { changeWebsiteSelection(EOnboardingWebsite.NEEDS_WEBSITE) }
        mBinding.layoutHasWebsite.setOnClickListener { changeWebsiteSelection(EOnboardingWebsite.HAS_WEBSITE) }
        mBinding.layoutNoWebsiteNeeded.setOnClickListener { changeWebsiteSelection(EOnboardingWebsite.NO_WEBSITE_NEEDED) }
    }


    /**
     * Single choice: each checkbox is set to whether it matches type, so exactly one stays
     * checked. For example, tapping SELLING_OFFLINE and then SELLING_ONLINE leaves only
     * checkboxOnline checked. Storing a non-null selectedSalesExperience is what lets
     * onPrepareOptionsMenu enable Next on this slide.
     */
    private fun changeSalesExperienceSelections(type: ESalesExperience) {
        mBinding.checkboxStartingToSell.setChecked(type == ESalesExperience.STARTING_TO_SELL)
        mBinding.checkboxSellingOffline.setChecked(type == ESalesExperience.SELLING_OFFLINE)
        mBinding.checkboxOnline.setChecked(type == ESalesExperience.SELLING_ONLINE)
        mBinding.checkboxLookingAround.setChecked(type == ESalesExperience.LOOKING_AROUND)

        //set flag that some option is selected
        mViewModel.selectedSalesExperience = type

        //reset menu
        invalidateOptionsMenu()
    }


    private fun changeSellProductSelection(type: ESellProduct) {
        // The free-text field appears only for OTHER. Hiding it does not clear its text, but that
        // text is read only while checkboxOther is checked.
        mBinding.layoutOtherOption.visibility = if (type == ESellProduct.OTHER) View.VISIBLE else View.GONE

        mBinding.checkboxApparel.isChecked = (type == ESellProduct.APPAREL_AND_ACCESSORIES)
        mBinding.checkboxFood.isChecked = (type == ESellProduct.FOOD_AND_DRINK)
        mBinding.checkboxHealth.isChecked = (type == ESellProduct.HEALTH_AND_BEAUTY)
        mBinding.checkboxElectronics.isChecked = (type == ESellProduct.ELECTRONICS)
        mBinding.checkboxDigitalGoods.isChecked = (type == ESellProduct.DIGITAL_GOODS)
        mBinding.checkboxToys.isChecked = (type == ESellProduct.TOYS)
        mBinding.checkboxOther.isChecked = (type == ESellProduct.OTHER)

        //set flag that some option is selected
        mViewModel.selectedSellProduct = type

        //reset menu
        invalidateOptionsMenu()
    }


    /**
     * Same single-choice pattern as the other slides; the stored selectedWebsite is what the
     * website slide's upload sends.
     */
    private fun changeWebsiteSelection(type: EOnboardingWebsite) {
        mBinding.checkboxNeedWebsite.isChecked = (type == EOnboardingWebsite.NEEDS_WEBSITE)
        mBinding.checkboxHasWebsite.isChecked = (type == EOnboardingWebsite.HAS_WEBSITE)
        mBinding.checkboxNoWebsiteNeeded.isChecked = (type == EOnboardingWebsite.NO_WEBSITE_NEEDED)

        //set flag that some option is selected
        mViewModel.selectedWebsite = type

        //reset menu
        invalidateOptionsMenu()
    }


    /**
     * Each tap flips the goal's checkbox and mirrors the new state in selectedGoal, and the
     * contains check keeps each serverValue in the list at most once. For example, tapping
     * SELL_ONLINE twice first adds its value and then removes it, leaving an empty list, so Next
     * turns grey again.
     */
    private fun changeGoalSelection(type: OnboardingGoalType) {
        when (type) {
            OnboardingGoalType.SELL_ONLINE -> {
                mBinding.checkboxSellOnline.setChecked(!mBinding.checkboxSellOnline.isChecked)
                if (mBinding.checkboxSellOnline.isChecked) {
                    if (!mViewModel.selectedGoal.contains(OnboardingGoalType.SELL_ONLINE.serverValue)) {
                        mViewModel.selectedGoal.add(OnboardingGoalType.SELL_ONLINE.serverValue)
                    }
                } else {
                    mViewModel.selectedGoal.remove(OnboardingGoalType.SELL_ONLINE.serverValue)
                }
            }

            OnboardingGoalType.MANAGE_ORDERS -> {
                mBinding.checkboxManage.setChecked(!mBinding.checkboxManage.isChecked)
                if (mBinding.checkboxManage.isChecked) {
                    if (!mViewModel.selectedGoal.contains(OnboardingGoalType.MANAGE_ORDERS.serverValue)) {
                        mViewModel.selectedGoal.add(OnboardingGoalType.MANAGE_ORDERS.serverValue)
                    }
                } else {
                    mViewModel.selectedGoal.remove(OnboardingGoalType.MANAGE_ORDERS.serverValue)
                }
            }

            OnboardingGoalType.MANAGE_INVENTORY -> {
                mBinding.checkboxInventory.setChecked(!mBinding.checkboxInventory.isChecked)
                if (mBinding.checkboxInventory.isChecked) {
                    if (!mViewModel.selectedGoal.contains(OnboardingGoalType.MANAGE_INVENTORY.serverValue)) {
                        mViewModel.selectedGoal.add(OnboardingGoalType.MANAGE_INVENTORY.serverValue)
                    }
                } else {
                    mViewModel.selectedGoal.remove(OnboardingGoalType.MANAGE_INVENTORY.serverValue)
                }
            }
        }

        //reset menu
        invalidateOptionsMenu()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Next item's action view is a button that onPrepareOptionsMenu styles and wires on
        // every preparation.
        menuInflater.inflate(R.menu.menu_store_onboarding, menu)

        return super.onCreateOptionsMenu(menu)
    }


    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        // Next is enabled only when the displayed slide already has an answer. For example, with
        // displayedChild 3 and selectedWebsite still null, the result is false and the button is
        // greyed.
        val showNextButton = if (mBinding.viewAnimator.displayedChild == VIEW_SALES_EXPERIENCE && mViewModel.selectedSalesExperience != null) {
            true
        } else if (mBinding.viewAnimator.displayedChild == VIEW_SELL_PRODUCTS && mViewModel.selectedSellProduct != null) {
            true
        } else if (mBinding.viewAnimator.displayedChild == VIEW_WEBSITE && mViewModel.selectedWebsite != null) {
            true
        } else if (mBinding.viewAnimator.displayedChild == VIEW_GOAL && mViewModel.selectedGoal.isNotEmpty()) {
            true
        } else false

        if (menu != null) {
            val item = menu.findItem(R.id.menu_store_onboarding_next)
            if (item != null) {
                // The cast is unchecked, so the Next item's action view in menu_store_onboarding
                // must be an AppCompatButton.
                val button = item.actionView as AppCompatButton
                if (showNextButton) {
                    button.setTextColor(ContextCompat.getColor(this, R.color.color_primary_blue))
                } else {
                    button.setTextColor(ContextCompat.getColor(this, R.color.color_grey_120))
                }

                // The title is copied onto the button by hand because the custom action view
                // replaces the item's default title rendering.
                button.text = item.title
                button.isAllCaps = false
                button.background = null
                // The listener captures showNextButton as it was when the menu was prepared. That
                // is why every selection change calls invalidateOptionsMenu; otherwise the click
                // would act on a stale value.
                button.setOnClickListener{
                    if (showNextButton) {
                        // From the goal slide, one goal is saved to shared preferences, chosen in
                        // the order SELL_ONLINE, then MANAGE_ORDERS, then MANAGE_INVENTORY. For
                        // example, a selection of MANAGE_INVENTORY and MANAGE_ORDERS stores
                        // MANAGE_ORDERS. The full list is still uploaded in goToNextSlide.
                        if (mBinding.viewAnimator.displayedChild == VIEW_GOAL) {
                            var goal = ""
                            if (mViewModel.selectedGoal.contains(OnboardingGoalType.SELL_ONLINE.serverValue)) {
                                goal = OnboardingGoalType.SELL_ONLINE.serverValue
                            } else if (mViewModel.selectedGoal.contains(OnboardingGoalType.MANAGE_ORDERS.serverValue)) {
                                goal = OnboardingGoalType.MANAGE_ORDERS.serverValue
                            } else if (mViewModel.selectedGoal.contains(OnboardingGoalType.MANAGE_INVENTORY.serverValue)) {
                                goal = OnboardingGoalType.MANAGE_INVENTORY.serverValue
                            }
                            Log.d("ffff", "adsfasdfsaf $goal")
                            SharedPreferencesUtil.setGoalOnboardingQuestion(requireContext(), goal)
                        }
                        goToNextSlide()
                    }
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * On item in menu selected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home action goes through the same performBackPress as the system back key.
        if (item.itemId == android.R.id.home) {
            performBackPress()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    private fun goToNextSlide() {
        // The progress layout is shown at once for every slide except products. That slide shows
        // it only after its validation passes, so a failed check does not leave the spinner
        // visible.
        toggleProgressBar(mBinding.viewAnimator.displayedChild != VIEW_SELL_PRODUCTS)

        // The keyboard is hidden on every Next, whichever slide is displayed, because only the
        // product slide has a text field.
        ViewUtils.hideKeyboard(this, mBinding.editOtherOption)

        when (mBinding.viewAnimator.displayedChild) {
            /**
             * goal constraints
             */
            VIEW_GOAL -> {
                // The whole multi-select goal list goes in the last constructor argument, and all
                // other metadata fields are left null.
                val goals = mViewModel.selectedGoal
                mViewModel.uploadAccountMetadata(CCSDataUploadAccountMetadata(null, null, null, null,
                    null, null, null, null, null, null, goals), mustSaveLocally = true)
            }


            /**
             * sales experience of screen 1
             */
            VIEW_SALES_EXPERIENCE -> {
                val experince = mViewModel.selectedSalesExperience
                val experinceServerValue = experince?.serverValue
                // Goal and sales experience uploads pass mustSaveLocally = true, while the product
                // and website uploads use the parameter's default.
                mViewModel.uploadAccountMetadata(CCSDataUploadAccountMetadata(null, null, null, null,
                    null, null, experinceServerValue, null, null, null, null), mustSaveLocally = true)
            }

            /**
             * sell product question of screen 2
             */
            VIEW_SELL_PRODUCTS -> {
                // When OTHER is chosen, the typed text becomes mandatory. If the field is empty,
                // nothing is uploaded, the progress stays hidden and
                // ViewUtils.showEmptyRequieredFields is given the scroll view and the field list.
                if (mBinding.checkboxOther.isChecked) {
                    if (ViewUtils.areAllRequieredFieldsFilledIn(mRequieredFields)) {
                        // The progress layout is shown here rather than at the top of the method,
                        // because the product slide was excluded there.
                        toggleProgressBar(true)
                        val product = mViewModel.selectedSellProduct
                        val sellProductServerValue = product?.serverValue
                        // The free text is sent next to the product server value, in the argument
                        // that the non-OTHER branch leaves null.
                        val otherOptionValue = mBinding.editOtherOption.text.toString()
                        mViewModel.uploadAccountMetadata(CCSDataUploadAccountMetadata(null, null, null, null,
                            null, null, null, sellProductServerValue, otherOptionValue, null, null))
                    } else {
                        ViewUtils.showEmptyRequieredFields(this, mBinding.scrollView, mRequieredFields)
                    }
                } else {
                    // Without OTHER, no field is checked and only the product server value is
                    // uploaded.
                    toggleProgressBar(true)
                    val product = mViewModel.selectedSellProduct
                    val sellProductServerValue = product?.serverValue
                    mViewModel.uploadAccountMetadata(CCSDataUploadAccountMetadata(null, null, null, null,
                        null, null, null, sellProductServerValue, null, null, null))
                }
            }

            /**
             * has current website question for screen 3
             */
            VIEW_WEBSITE -> {
                val hasWebsite = mViewModel.selectedWebsite
                val hasWebsiteServerValue = hasWebsite?.serverValue
                // A successful upload from this slide makes the observer leave onboarding for the
                // main activity.
                mViewModel.uploadAccountMetadata(CCSDataUploadAccountMetadata(null, null, null, null,
                    null, null, null, null, null, hasWebsiteServerValue, null))
            }
        }
    }


    /**
     * Show or hide progress bar
     */
    private fun toggleProgressBar(show: Boolean) {
        mBinding.layoutProgressBar.layoutProgress.visibility = if (show) View.VISIBLE else View.GONE
    }


    override fun onResume() {
        super.onResume()

        // Attaching here and removing in onPause means upload results are handled only while the
        // screen is in the foreground.
        mViewModel.liveDataUploadAccountMetadata.reObserve(this, mObserverUploadAccountMetadata)
    }


    override fun onPause() {
        super.onPause()

        mViewModel.liveDataUploadAccountMetadata.removeObserver(mObserverUploadAccountMetadata)
    }

    /**
     * super is not called, so the system back key does not finish the activity.
     */
    override fun onBackPressed() {
        performBackPress()
    }


    /**
     * Back press does nothing on this screen
     */
    fun performBackPress() {

    }


    /**
     * Observer of the account metadata upload, moves to the next slide on success
     */
    private val mObserverUploadAccountMetadata = Observer<Resource<CResponseUploadAccountMetadata>>{ resource ->
        if (resource.status != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Results with a null status are ignored, and so are those arriving when the lifecycle
            // is not RESUMED. On success, the next slide is chosen from the slide still displayed,
            // because displayedChild only changes here. From the goal slide, SELL_ONLINE leads to
            // sales experience, and any other selection jumps straight to the website slide. For
            // example, goals of only MANAGE_ORDERS go from 0 to 3.
            if (resource.status == Status.SUCCESS) {
                toggleProgressBar(false)
                when (mBinding.viewAnimator.displayedChild) {
                    VIEW_GOAL -> {
                        if (mViewModel.selectedGoal.contains(OnboardingGoalType.SELL_ONLINE.serverValue)) {
                            mBinding.viewAnimator.displayedChild = VIEW_SALES_EXPERIENCE
                        } else {
                            mBinding.viewAnimator.displayedChild = VIEW_WEBSITE
                        }
                    }

                    VIEW_SALES_EXPERIENCE -> {
                        mBinding.viewAnimator.displayedChild = VIEW_SELL_PRODUCTS
                    }

                    VIEW_SELL_PRODUCTS -> {
                        mBinding.viewAnimator.displayedChild = VIEW_WEBSITE
                    }

                    VIEW_WEBSITE -> {
                        // After the website answer, the last slide, is uploaded, onboarding ends
                        // by handing off to the app navigator's main activity.
                        mAppNavigator.toCleanMainActivity(this)
                    }
                }

                //reset menu
                invalidateOptionsMenu()
            } else if (resource.status == Status.ERROR) {
                // On error the slide is left unchanged and the answers are kept, so the user can
                // press Next again to retry the upload.
                toggleProgressBar(false)
                ViewUtils.createSnackbar(mBinding.root, getString(com.talvilin.R.string.DEFAULT_CONNECTION_ERROR)).show()
            }
        }
    }

    /**
     * The slides' child indices in the ViewAnimator, so the order of its children must stay the
     * same.
     */
    companion object {
        /**
         * Goal selection slide
         */
        const val VIEW_GOAL = 0

        /**
         * Sales experience slide
         */
        const val VIEW_SALES_EXPERIENCE = 1

        /**
         * Sold products slide
         */
        const val VIEW_SELL_PRODUCTS = 2

        /**
         * Website slide
         */
        const val VIEW_WEBSITE = 3

        /**
         * Start this activity on a cleared task stack
         *
         * @param starter Invocation class capable of starting activities
         */
        fun startCleanActivity(starter: IActivityStarter) {
            // NEW_TASK together with CLEAR_TASK makes this activity the only one in a fresh task,
            // so nothing from before remains beneath it on the back stack.
            val clearStackIntent = Intent(starter.requireContext(), ActivityStoreOnboarding::class.java)
            clearStackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            starter.startActivity(clearStackIntent)
        }
    }

    override fun usePaywallLogic(): Boolean = false
}
