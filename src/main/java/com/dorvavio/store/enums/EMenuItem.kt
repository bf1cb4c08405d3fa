/*
 * Maps each menu entry to the fragments it shows. Every constant holds a list factory and a detail
 * factory, and the enum's factory methods pass straight through to them. getFragmentTag and
 * getFragmentInstance take the same dual-pane flag. Only constants with needDualPane wrap the list
 * in a dual-pane container.
 */
package com.dorvavio.store.enums

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvavio.store.fragment.FragmentDocuments
import com.talvilin.enums.EItemsFilter
import com.talvilin.fragments.FragmentBaseDualPane
import com.talvilin.fragments.FragmentItems
import com.talvilin.fragments.FragmentMore
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.fragments.IFactoryFragmentList
import com.talvilin.listeners.IMenuItem
import com.talvilin.ui.clients.ClientsFragment
import java.io.Serializable

/**
 * needDualPane lets getFragmentInstance wrap the list in a dual-pane container. All list and
 * detail calls go to the two factories.
 */
enum class EMenuItem(val needDualPane: Boolean, private val factoryFragmentList: IFactoryFragmentList, private val factoryFragmentDetail: IFactoryFragmentDetail) :
    IFactoryFragmentList, IFactoryFragmentDetail, IMenuItem, Serializable {

    /**
     * Uses the two-argument constructor, so needDualPane is true for ORDERS.
     */
    ORDERS(object : IFactoryFragmentList {
        override fun getFragmentTagList(): String {
            return "FragmentDocuments"
        }

        override fun getFragmentInstanceList(args: Bundle?): Fragment {
            return FragmentDocuments.newInstance(args)
        }
    }, IFactoryFragmentDetail.DETAIL_FRAGMENT_EMPTY),
    /**
     * Passes false, so CLIENTS always gets a bare list fragment, even when the layout is
     * dual-pane.
     */
    CLIENTS(false, object : IFactoryFragmentList {
        override fun getFragmentTagList(): String {
            return ClientsFragment.TAG
        }

        override fun getFragmentInstanceList(args: Bundle?): Fragment {
            return ClientsFragment.newInstance(args)
        }
    }, IFactoryFragmentDetail.DETAIL_FRAGMENT_EMPTY),
    PRODUCTS(object : IFactoryFragmentList {
        override fun getFragmentTagList(): String {
            return "FragmentItems"
        }

        override fun getFragmentInstanceList(args: Bundle?): Fragment {
            // args is ignored here; the fragment is always built with the PRODUCTS filter.
            return FragmentItems.getInstance(EItemsFilter.PRODUCTS)
        }
    }, IFactoryFragmentDetail.DETAIL_FRAGMENT_EMPTY),
    MORE(false, object : IFactoryFragmentList {
        override fun getFragmentTagList(): String {
            return "FragmentMore"
        }

        override fun getFragmentInstanceList(args: Bundle?): Fragment {
            return FragmentMore.newInstance(args)
        }
    }, IFactoryFragmentDetail.DETAIL_FRAGMENT_EMPTY);

    /**
     * Sets needDualPane to true; ORDERS and PRODUCTS use this constructor.
     */
    constructor(factoryFragmentList: IFactoryFragmentList, factoryFragmentDetail: IFactoryFragmentDetail) : this(
        true,
        factoryFragmentList,
        factoryFragmentDetail
    )

    override fun getFragmentTagList(): String {
        return factoryFragmentList.getFragmentTagList()
    }

    override fun getFragmentTagDetail(): String? {
        return factoryFragmentDetail.fragmentTagDetail
    }

    override fun getFragmentInstanceList(args: Bundle?): Fragment {
        return factoryFragmentList.getFragmentInstanceList(args)
    }

    override fun getFragmentInstanceDetail(args: Bundle?): Fragment? {
        return factoryFragmentDetail.getFragmentInstanceDetail(args)
    }

    override fun getFragmentTag(isDualPane: Boolean): String {
        return if (isDualPane)
            // For example, ORDERS in dual-pane mode gives "FragmentDocuments_" followed by the tag
            // from DETAIL_FRAGMENT_EMPTY.
            fragmentTagList + "_" + fragmentTagDetail
        else fragmentTagList
    }

    override fun getFragmentInstance(isDualPane: Boolean, arguments: Bundle?): Fragment {
        // Both flags must be true, so CLIENTS with isDualPane true still takes the else branch.
        // The !! throws if newInstance returns null.
        return if (isDualPane && needDualPane)
            FragmentBaseDualPane.newInstance(this, arguments)!!
        else getFragmentInstanceList(arguments)
    }

    override fun getFragmentRequestKey(): String {
        return ""
    }

}
