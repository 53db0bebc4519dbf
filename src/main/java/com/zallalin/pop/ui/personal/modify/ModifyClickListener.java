/*
 * Hands each click to ModifyActivity.onGenderClick. Along with the clicked view, it passes the
 * button, activity and binding captured at construction, so the static handler knows which
 * RTextView this listener was built for.
 */
package com.zallalin.pop.ui.personal.modify;

import android.view.View;

import com.ruffian.library.widget.RTextView;
import com.zallalin.pop.databinding.ActivityModifyBinding;

public final class ModifyClickListener implements View.OnClickListener {

  public final RTextView button;

  public final ModifyActivity activity;

  public final ActivityModifyBinding binding;

  public ModifyClickListener(ModifyActivity activity, RTextView button,
      ActivityModifyBinding binding) {
    this.button = button;
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onClick(View v) {
    ModifyActivity.onGenderClick(button, activity, binding, v);
  }
}
