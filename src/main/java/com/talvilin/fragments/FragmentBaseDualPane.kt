/*
 * Hosts a tab's list and detail fragments next to each other. newInstance stores the tab's menu
 * item and its arguments. On first creation onViewCreated asks the menu item, acting as both list
 * and detail factory, for the two fragments and places them in layout_list and layout_detail under
 * the factory's tags in one transaction.
 */
package com.talvilin.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.talvilin.listeners.IMenuItem
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable

/**
 * A tab's list and its detail side by side, made by the tab's factories, under their tags.
 */
class FragmentBaseDualPane : AFragmentBase() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_base_dual_pane, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores both panes itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            val menuItem = requireArguments().getSerializable(KEY_MENU_ITEM)
            val args = requireArguments().getBundle(KEY_ARGUMENTS)
            // The menu item must implement both factory interfaces, or these casts throw
            // ClassCastException.
            val list = menuItem as IFactoryFragmentList
            val detail = menuItem as IFactoryFragmentDetail
            val transaction = childFragmentManager.beginTransaction()
                .replace(R.id.layout_list, list.getFragmentInstanceList(args), list.fragmentTagList)
            // A null detail fragment leaves the detail pane empty while the list is still shown.
            detail.getFragmentInstanceDetail(args)?.let { transaction.replace(R.id.layout_detail, it, detail.fragmentTagDetail) }
            transaction.commit()
        }
    }

    companion object {
        private const val KEY_MENU_ITEM = "KEY_MENU_ITEM"
        private const val KEY_ARGUMENTS = "KEY_ARGUMENTS"

        @JvmStatic
        fun newInstance(menuItem: IMenuItem, args: Bundle?): Fragment? {
            return FragmentBaseDualPane().apply {
                arguments = Bundle().apply {
                    // The menu item must also be Serializable, or this cast throws.
                    putSerializable(KEY_MENU_ITEM, menuItem as Serializable)
                    putBundle(KEY_ARGUMENTS, args)
                }
            }
        }
    }
}
