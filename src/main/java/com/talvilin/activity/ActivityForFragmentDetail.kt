package com.talvilin.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.talvilin.fragments.IFactoryFragmentDetail
import dagger.android.AndroidInjection

/**
 * Shows one screen's fragment, made by the factory in its intent, with the intent's params as the
 * fragment's arguments.
 */
class ActivityForFragmentDetail : AActivityDefault() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val factory = intent.getSerializableExtra(KEY_FACTORY) as IFactoryFragmentDetail
            val params = intent.getBundleExtra(KEY_PARAMS) ?: Bundle()
            val fragment = factory.getFragmentInstanceDetail(params)
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(params) }
            replaceFragment(android.R.id.content, factory.fragmentTagDetail, fragment, false)
        }
    }

    /**
     * The fragment's toolbar as this screen's action bar, with an up button, which reaches the
     * fragment as the home menu item.
     */
    fun bindToolbar(toolbar: Toolbar, title: String?, @StringRes backContentDescription: Int) {
        setToolbar(toolbar)
        supportActionBar?.title = title ?: ""
        toolbar.setNavigationContentDescription(backContentDescription)
    }

    companion object {
        private const val KEY_FACTORY = "KEY_FACTORY"
        private const val KEY_PARAMS = "KEY_PARAMS"

        @JvmStatic
        fun getIntent(context: Context, factory: IFactoryFragmentDetail, params: Bundle): Intent {
            return Intent(context, ActivityForFragmentDetail::class.java)
                .putExtra(KEY_FACTORY, factory)
                .putExtra(KEY_PARAMS, params)
        }
    }
}
