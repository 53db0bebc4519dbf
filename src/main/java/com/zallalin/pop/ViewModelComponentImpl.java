/*
 * Gives the ViewModel component an empty map of keyed ViewModel providers, so this map resolves no
 * ViewModel.
 */
package com.zallalin.pop;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return Collections.emptyMap();
  }
}
