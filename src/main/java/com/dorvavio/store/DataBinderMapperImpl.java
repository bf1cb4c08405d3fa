/*
 * Turns a layout id and an inflated root view into that layout's binding object. A static block
 * registers each supported layout once, keeping its name and a binding constructor in two sparse
 * arrays keyed by layout id. getDataBinder looks the id up, checks the root's tag against the name
 * and calls the matching constructor. getLayoutId runs the same tag format in reverse, and
 * convertBrIdToString maps a BR id back to its field name by reflection.
 */
package com.dorvavio.store;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.BR;
import com.dorvavio.store.databinding.ActivityInventoryScannerBindingImpl;
import com.dorvavio.store.databinding.ActivityNewSupplierBindingImpl;
import com.dorvavio.store.databinding.ActivityScannerItemsBindingImpl;
import com.dorvavio.store.databinding.ActivityScannerMovementBindingImpl;
import com.dorvavio.store.databinding.ActivityStoreOnboardingBindingImpl;
import com.dorvavio.store.databinding.ActivityTrackingNumberBindingImpl;
import com.dorvavio.store.databinding.ActivityVariantsOverviewBindingImpl;
import com.dorvavio.store.databinding.BottomSheetNotifyClientBindingImpl;
import com.dorvavio.store.databinding.FragmentClientCommunicationDocumentsBindingImpl;
import com.dorvavio.store.databinding.BottomSheetInventoryScannerBindingImpl;
import com.dorvavio.store.databinding.FragmentDocumentsBindingImpl;
import com.dorvavio.store.databinding.FragmentInventoryReportsBindingImpl;
import com.dorvavio.store.databinding.FragmentStatisticsBindingImpl;
import com.dorvavio.store.databinding.FragmentSubscriptionNewBindingImpl;
import com.dorvavio.store.databinding.ItemInventoryScannerItemBindingImpl;
import com.talvilin.databinding.LayoutProgressTransparentBindingImpl;

import java.lang.reflect.Field;

/**
 * Maps the app's data binding layouts to their bindings; normally generated. The root of each such
 * layout carries the tag layout/NAME_0, which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * One constructor reference per layout; each registered binding class takes the component and
   * the root view, which is why ::new fits this shape.
   */
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * Both arrays are keyed by layout id and filled only together by add, so an id that has a name
   * always has a factory.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

  static {
    // The order here only sets the order in which getLayoutId scans; registering the same layout
    // id twice would keep the later entry.
    add(R.layout.activity_inventory_scanner, "activity_inventory_scanner", ActivityInventoryScannerBindingImpl::new);
    add(R.layout.activity_new_supplier, "activity_new_supplier", ActivityNewSupplierBindingImpl::new);
    add(R.layout.activity_scanner_items, "activity_scanner_items", ActivityScannerItemsBindingImpl::new);
    add(R.layout.activity_scanner_movement, "activity_scanner_movement", ActivityScannerMovementBindingImpl::new);
    add(R.layout.activity_store_onboarding, "activity_store_onboarding", ActivityStoreOnboardingBindingImpl::new);
    add(R.layout.activity_tracking_number, "activity_tracking_number", ActivityTrackingNumberBindingImpl::new);
    add(R.layout.activity_variants_overview, "activity_variants_overview", ActivityVariantsOverviewBindingImpl::new);
    add(R.layout.bottom_sheet_notify_client, "bottom_sheet_notify_client", BottomSheetNotifyClientBindingImpl::new);
    add(R.layout.fragment_client_communication_documents, "fragment_client_communication_documents", FragmentClientCommunicationDocumentsBindingImpl::new);
    add(R.layout.bottom_sheet_inventory_scanner, "bottom_sheet_inventory_scanner", BottomSheetInventoryScannerBindingImpl::new);
    add(R.layout.fragment_documents, "fragment_documents", FragmentDocumentsBindingImpl::new);
    add(R.layout.fragment_inventory_reports, "fragment_inventory_reports", FragmentInventoryReportsBindingImpl::new);
    add(R.layout.fragment_statistics, "fragment_statistics", FragmentStatisticsBindingImpl::new);
    add(R.layout.fragment_subscription_new, "fragment_subscription_new", FragmentSubscriptionNewBindingImpl::new);
    add(R.layout.item_inventory_scanner_item, "item_inventory_scanner_item", ItemInventoryScannerItemBindingImpl::new);
    add(R.layout.layout_progress_transparent, "layout_progress_transparent", LayoutProgressTransparentBindingImpl::new);
  }

  private static void add(int layoutId, String name, Factory factory) {
    NAMES.put(layoutId, name);
    FACTORIES.put(layoutId, factory);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this mapper never registered yields null rather than an exception, marking the layout
    // as not handled here.
    String name = NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // For example fragment_documents needs the tag layout/fragment_documents_0; a null tag or the
    // tag of another layout throws, and the message shows the tag that was found.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Never null here, since the name lookup above succeeded and add stores both entries.
    return FACTORIES.get(layoutId).create(component, view);
  }

  /** No layout of the app has a merge root, so none binds a group of views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear search that builds each expected tag in turn: layout/fragment_statistics_0 returns
    // the id of fragment_statistics, and a tag matching no entry, null included, gives 0.
    for (int i = 0; i < NAMES.size(); i++) {
      if (("layout/" + NAMES.valueAt(i) + "_0").equals(tag)) {
        return NAMES.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads each public field of BR as a static int; the first one equal to localId, in the order
    // getFields lists them, gives the name, and no match gives null. An access failure is rethrown
    // unchecked.
    for (Field field : BR.class.getFields()) {
      try {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return null;
  }
}
