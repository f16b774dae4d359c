/*
 * A data-binding mapper with empty lookup tables. It resolves no layouts and no bindings itself,
 * and it returns three dependency mappers for the runtime to consult. Both getDataBinder overloads
 * return null unless they throw. The nested holder classes load their static tables on first
 * access.
 */
package com.zaltavia.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts empty, so get returns the default 0 and the tag check below is skipped unless entries
   * are added.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int bindingId = bindingIds.get(layoutId);
    switch(layoutId) {
      default:
        if (bindingId > 0) {
          if (view.getTag() == null) {
            // A layout with a binding id must carry a tag on its root view.
            throw new RuntimeException("view must have a tag");
          }
        }
        break;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag or a tag missing from the map both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The only entry maps id 0 to "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array skips every check and yields null.
    if(views != null && views.length != 0) {
      int bindingId = bindingIds.get(layoutId);
      switch(layoutId) {
        default:
          if (bindingId > 0) {
            if (views[0].getTag() == null) {
              throw new RuntimeException("view must have a tag");
            }
          }
            break;
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper is asked about layouts and ids this mapper does not resolve.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zaltavia.utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
