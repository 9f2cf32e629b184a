/*
 * Maps layout resource ids and view tags to the generated binding classes for eight app layouts. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 8.
 * getDataBinder then checks the root view's tag against the expected layout/<name>_0 string and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to a layout id.
 * Ids and tags not handled here yield null or 0, and collectDependencies supplies four library
 * mappers alongside this one.
 */
package com.selvafen.zhenhuoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvafen.zhenhuoc.databinding.ActivityChengshiBindingImpl;
import com.selvafen.zhenhuoc.databinding.ActivityChengshiSousuoBindingImpl;
import com.selvafen.zhenhuoc.databinding.ActivityChengshiXuanzeBindingImpl;
import com.selvafen.zhenhuoc.databinding.ActivityNewTicketBindingImpl;
import com.selvafen.zhenhuoc.databinding.FragmentTianqiBindingImpl;
import com.selvafen.zhenhuoc.databinding.ItemChengshiBindingImpl;
import com.selvafen.zhenhuoc.databinding.ItemChengshiSousuoBindingImpl;
import com.selvafen.zhenhuoc.databinding.ItemTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHENGSHI = 1;

  private static final int LAYOUT_ACTIVITYCHENGSHISOUSUO = 2;

  private static final int LAYOUT_ACTIVITYCHENGSHIXUANZE = 3;

  private static final int LAYOUT_ACTIVITYNEWTICKET = 4;

  private static final int LAYOUT_FRAGMENTTIANQI = 5;

  private static final int LAYOUT_ITEMCHENGSHI = 6;

  private static final int LAYOUT_ITEMCHENGSHISOUSUO = 7;

  private static final int LAYOUT_ITEMTICKET = 8;

  /**
   * Sized for the eight entries filled in the static block below; keys are R.layout ids and values
   * are the local indices.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengshi, LAYOUT_ACTIVITYCHENGSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengshi_sousuo, LAYOUT_ACTIVITYCHENGSHISOUSUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengshi_xuanze, LAYOUT_ACTIVITYCHENGSHIXUANZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_ticket, LAYOUT_ACTIVITYNEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tianqi, LAYOUT_FRAGMENTTIANQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chengshi, LAYOUT_ITEMCHENGSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chengshi_sousuo, LAYOUT_ITEMCHENGSHISOUSUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_ticket maps to 8 and reaches the item_ticket case, while a layout id
    // from another module maps to 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the layout/<name>_0 string checked in each case; a missing tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHENGSHI: {
          // equals is called on the constant, so a tag that is not a String simply fails the check
          // and falls through to the exception.
          if ("layout/activity_chengshi_0".equals(tag)) {
            return new ActivityChengshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGSHISOUSUO: {
          if ("layout/activity_chengshi_sousuo_0".equals(tag)) {
            return new ActivityChengshiSousuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengshi_sousuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGSHIXUANZE: {
          if ("layout/activity_chengshi_xuanze_0".equals(tag)) {
            return new ActivityChengshiXuanzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengshi_xuanze is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTICKET: {
          if ("layout/activity_new_ticket_0".equals(tag)) {
            return new ActivityNewTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIANQI: {
          if ("layout/fragment_tianqi_0".equals(tag)) {
            return new FragmentTianqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tianqi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHENGSHI: {
          if ("layout/item_chengshi_0".equals(tag)) {
            return new ItemChengshiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chengshi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHENGSHISOUSUO: {
          if ("layout/item_chengshi_sousuo_0".equals(tag)) {
            return new ItemChengshiSousuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chengshi_sousuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every mapped id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so every mapped layout falls through to return null; none
      // of the eight layouts is bound from multiple roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value used by the layout
    // lookup in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // Example: layout/item_ticket_0 returns R.layout.item_ticket; the Integer is unboxed only
    // after the null check, which avoids a NullPointerException for unknown tags.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added; a new list holding new mapper instances is built
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.module.tianqilib.DataBinderMapperImpl());
    result.add(new com.xiaozhou.gremorelib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built on first access to sKeys, not when the outer class is
   * loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder; each tag string here must match the one compared
   * there, or the two methods disagree about which layouts exist.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_chengshi_0", R.layout.activity_chengshi);
      sKeys.put("layout/activity_chengshi_sousuo_0", R.layout.activity_chengshi_sousuo);
      sKeys.put("layout/activity_chengshi_xuanze_0", R.layout.activity_chengshi_xuanze);
      sKeys.put("layout/activity_new_ticket_0", R.layout.activity_new_ticket);
      sKeys.put("layout/fragment_tianqi_0", R.layout.fragment_tianqi);
      sKeys.put("layout/item_chengshi_0", R.layout.item_chengshi);
      sKeys.put("layout/item_chengshi_sousuo_0", R.layout.item_chengshi_sousuo);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
    }
  }
}
