/*
 * Resolves this module's 38 data-binding layouts to their binding classes. getDataBinder maps a
 * layout resource id to a local number through layoutIds and checks the inflated view's tag
 * against the tag expected for that layout. If the tag matches, it constructs the matching
 * binding; a layout id outside the table gives null. getLayoutId and convertBrIdToString run the
 * reverse lookups from the two inner tables. All tables are static, filled once when their class
 * loads, and must agree with one another.
 */
package com.zallalin.pop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalin.pop.databinding.ActivityBaseStateViewBindingImpl;
import com.zallalin.pop.databinding.ActivityFriendListBindingImpl;
import com.zallalin.pop.databinding.ActivityLoginBindingImpl;
import com.zallalin.pop.databinding.ActivityMainBindingImpl;
import com.zallalin.pop.databinding.ActivityModifyBindingImpl;
import com.zallalin.pop.databinding.ActivityPhotoBindingImpl;
import com.zallalin.pop.databinding.ActivityProfileBindingImpl;
import com.zallalin.pop.databinding.ActivitySettingBindingImpl;
import com.zallalin.pop.databinding.ActiviytRecordBindingImpl;
import com.zallalin.pop.databinding.DialogChooseSexLayoutBindingImpl;
import com.zallalin.pop.databinding.DialogDesLayoutBindingImpl;
import com.zallalin.pop.databinding.DialogLoadingLayoutBindingImpl;
import com.zallalin.pop.databinding.DialogSignInLayoutBindingImpl;
import com.zallalin.pop.databinding.FragmentCameraBindingImpl;
import com.zallalin.pop.databinding.FragmentHallBindingImpl;
import com.zallalin.pop.databinding.FragmentProfileBindingImpl;
import com.zallalin.pop.databinding.FragmentPurseBindingImpl;
import com.zallalin.pop.databinding.IncludeToolbarNormalBindingImpl;
import com.zallalin.pop.databinding.ItemAvatarListItemBindingImpl;
import com.zallalin.pop.databinding.ItemFriendListBindingImpl;
import com.zallalin.pop.databinding.ItemInvitationLayoutBindingImpl;
import com.zallalin.pop.databinding.ItemNewRecordBindingImpl;
import com.zallalin.pop.databinding.ItemRecordBindingImpl;
import com.zallalin.pop.databinding.ItemRecordFriendBindingImpl;
import com.zallalin.pop.databinding.ItemSelectFriendBindingImpl;
import com.zallalin.pop.databinding.ItemSignLayoutBindingImpl;
import com.zallalin.pop.databinding.ListItemInvitedLayoutBindingImpl;
import com.zallalin.pop.databinding.ListItemTaskLayoutBindingImpl;
import com.zallalin.pop.databinding.PopAddShareFriendBindingImpl;
import com.zallalin.pop.databinding.PopBackConfirmBindingImpl;
import com.zallalin.pop.databinding.PopCommonConfirmBindingImpl;
import com.zallalin.pop.databinding.PopCopiedBindingImpl;
import com.zallalin.pop.databinding.PopGuideBindingImpl;
import com.zallalin.pop.databinding.PopMenuRecordBindingImpl;
import com.zallalin.pop.databinding.PopNewRecordListBindingImpl;
import com.zallalin.pop.databinding.PopNotificationBindingImpl;
import com.zallalin.pop.databinding.PopRecordFriendListBindingImpl;
import com.zallalin.pop.databinding.PopSendToBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding or removing a layout means editing four places in step: a layoutIds entry, a switch case
 * with its tag string and binding class, an InnerLayoutIdLookup entry, and the import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued with local numbers 1 to 38. SparseIntArray.get returns 0
   * for a missing key, and 0 is never stored, so 0 means the layout does not belong to this
   * module. The capacity of 38 equals the number of entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // The local numbers follow the alphabetical order of the layout names. They only have to agree
    // with the case labels in getDataBinder; nothing else reads them.
    layoutIds.put(R.layout.activity_base_state_view, 1);
    layoutIds.put(R.layout.activity_friend_list, 2);
    layoutIds.put(R.layout.activity_login, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_modify, 5);
    layoutIds.put(R.layout.activity_photo, 6);
    layoutIds.put(R.layout.activity_profile, 7);
    layoutIds.put(R.layout.activity_setting, 8);
    // The name activiyt_record is spelled this way here, in case 9's tag string, in the binding
    // class name and in InnerLayoutIdLookup; all four must keep the same spelling for the lookup
    // to succeed.
    layoutIds.put(R.layout.activiyt_record, 9);
    layoutIds.put(R.layout.dialog_choose_sex_layout, 10);
    layoutIds.put(R.layout.dialog_des_layout, 11);
    layoutIds.put(R.layout.dialog_loading_layout, 12);
    layoutIds.put(R.layout.dialog_sign_in_layout, 13);
    layoutIds.put(R.layout.fragment_camera, 14);
    layoutIds.put(R.layout.fragment_hall, 15);
    layoutIds.put(R.layout.fragment_profile, 16);
    layoutIds.put(R.layout.fragment_purse, 17);
    layoutIds.put(R.layout.include_toolbar_normal, 18);
    layoutIds.put(R.layout.item_avatar_list_item, 19);
    layoutIds.put(R.layout.item_friend_list, 20);
    layoutIds.put(R.layout.item_invitation_layout, 21);
    layoutIds.put(R.layout.item_new_record, 22);
    layoutIds.put(R.layout.item_record, 23);
    layoutIds.put(R.layout.item_record_friend, 24);
    layoutIds.put(R.layout.item_select_friend, 25);
    layoutIds.put(R.layout.item_sign_layout, 26);
    layoutIds.put(R.layout.list_item_invited_layout, 27);
    layoutIds.put(R.layout.list_item_task_layout, 28);
    layoutIds.put(R.layout.pop_add_share_friend, 29);
    layoutIds.put(R.layout.pop_back_confirm, 30);
    layoutIds.put(R.layout.pop_common_confirm, 31);
    layoutIds.put(R.layout.pop_copied, 32);
    layoutIds.put(R.layout.pop_guide, 33);
    layoutIds.put(R.layout.pop_menu_record, 34);
    layoutIds.put(R.layout.pop_new_record_list, 35);
    layoutIds.put(R.layout.pop_notification, 36);
    layoutIds.put(R.layout.pop_record_friend_list, 37);
    layoutIds.put(R.layout.pop_send_to, 38);
  }

  /**
   * Single-root lookup. It gets the local number, requires a tag on the view, and then lets the
   * case for that number either build the binding or reject the tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: for R.layout.activity_login this yields 3. For a resource id from another module it
    // yields the default 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts listed in layoutIds enter the switch. Any other id skips straight to the final
    // return of null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the tag is compared, so a view inflated without a tag fails
      // with this message, not with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none needs a break and control never falls from
      // one case into the next.
      switch(localizedLayoutId) {
        // Trace for local number 1: the tag must equal exactly
        // "layout/activity_base_state_view_0". An equal string returns a new
        // ActivityBaseStateViewBindingImpl; any other string throws.
        case  1: {
          if ("layout/activity_base_state_view_0".equals(tag)) {
            return new ActivityBaseStateViewBindingImpl(bindingComponent, view);
          }
          // The message names the layout and echoes the received tag. This shows which tag arrived
          // when a view from a different layout, or a tag with another suffix, reaches this case.
          throw new IllegalArgumentException("The tag for activity_base_state_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new ActivityFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ActivityModifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Case 9 uses the same activiyt_record spelling as the layoutIds entry; a tag spelled any
        // other way is rejected here.
        case  9: {
          if ("layout/activiyt_record_0".equals(tag)) {
            return new ActiviytRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activiyt_record is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_choose_sex_layout_0".equals(tag)) {
            return new DialogChooseSexLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_sex_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_des_layout_0".equals(tag)) {
            return new DialogDesLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_des_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_loading_layout_0".equals(tag)) {
            return new DialogLoadingLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_sign_in_layout_0".equals(tag)) {
            return new DialogSignInLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_hall_0".equals(tag)) {
            return new FragmentHallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hall is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_purse_0".equals(tag)) {
            return new FragmentPurseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purse is invalid. Received: " + tag);
        }
        // Trace: inflating R.layout.include_toolbar_normal gives local number 18 from layoutIds.
        // The view's tag must then be "layout/include_toolbar_normal_0" to get an
        // IncludeToolbarNormalBindingImpl.
        case  18: {
          if ("layout/include_toolbar_normal_0".equals(tag)) {
            return new IncludeToolbarNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_normal is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_avatar_list_item_0".equals(tag)) {
            return new ItemAvatarListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_list_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_friend_list_0".equals(tag)) {
            return new ItemFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_invitation_layout_0".equals(tag)) {
            return new ItemInvitationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_layout is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_new_record_0".equals(tag)) {
            return new ItemNewRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_record is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_record_friend_0".equals(tag)) {
            return new ItemRecordFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_record_friend is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_select_friend_0".equals(tag)) {
            return new ItemSelectFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_friend is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_sign_layout_0".equals(tag)) {
            return new ItemSignLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_layout is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/list_item_invited_layout_0".equals(tag)) {
            return new ListItemInvitedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invited_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/list_item_task_layout_0".equals(tag)) {
            return new ListItemTaskLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/pop_add_share_friend_0".equals(tag)) {
            return new PopAddShareFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_share_friend is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/pop_back_confirm_0".equals(tag)) {
            return new PopBackConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_back_confirm is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/pop_common_confirm_0".equals(tag)) {
            return new PopCommonConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_confirm is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/pop_copied_0".equals(tag)) {
            return new PopCopiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_copied is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/pop_guide_0".equals(tag)) {
            return new PopGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_guide is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/pop_menu_record_0".equals(tag)) {
            return new PopMenuRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_menu_record is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/pop_new_record_list_0".equals(tag)) {
            return new PopNewRecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_new_record_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/pop_notification_0".equals(tag)) {
            return new PopNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notification is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/pop_record_friend_list_0".equals(tag)) {
            return new PopRecordFriendListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_record_friend_list is invalid. Received: " + tag);
        }
        // Local number 38 is the highest value in layoutIds, so cases 1 through 38 cover every
        // number the table can return.
        case  38: {
          if ("layout/pop_send_to_0".equals(tag)) {
            return new PopSendToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_send_to is invalid. Received: " + tag);
        }
      }
    }
    // Because the cases cover every stored number and each one returns or throws, execution
    // reaches this line only when the lookup gave 0.
    return null;
  }

  /**
   * Multi-root lookup. It returns null for every input; for a layout this module owns, it first
   * requires the first view to carry a tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns before views[0] is read, so it never causes an index error.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for owned layouts whose first view has a tag and for layouts this module does
    // not own.
    return null;
  }

  /**
   * Reverse of the tag check. For example, "layout/pop_guide_0" gives R.layout.pop_guide.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, or a null tag (HashMap accepts a null key), gives a null Integer. The check
    // turns that into 0 before unboxing, which would otherwise throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 10, so callers receive null for an
    // unknown BR id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. Their layouts resolve there, since
   * getDataBinder here returns null for any id it does not own. Each call creates new mapper
   * instances. The capacity of 2 matches the entries.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, so a caller can change the returned list without touching
    // later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zallalin.commonbase.DataBinderMapperImpl());
    return result;
  }

  // BR ids, as the binding classes use them in setVariable, to their names.
  private static class InnerBrLookup {
    /**
     * Holds 11 entries, ids 0 to 10, matching the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry; the named variables follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "description");
      sKeys.put(3, "item");
      sKeys.put(4, "listener");
      sKeys.put(5, "nextReward");
      sKeys.put(6, "record");
      sKeys.put(7, "signItem");
      sKeys.put(8, "task");
      sKeys.put(9, "viewmodel");
      sKeys.put(10, "vm");
    }
  }

  // Maps layout tags to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * A requested capacity of 38 becomes a 64-slot table with a resize threshold of 48 at the
     * default load factor of 0.75, so the 38 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree about the same
      // layout.
      sKeys.put("layout/activity_base_state_view_0", R.layout.activity_base_state_view);
      sKeys.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_0", R.layout.activity_modify);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activiyt_record_0", R.layout.activiyt_record);
      sKeys.put("layout/dialog_choose_sex_layout_0", R.layout.dialog_choose_sex_layout);
      sKeys.put("layout/dialog_des_layout_0", R.layout.dialog_des_layout);
      sKeys.put("layout/dialog_loading_layout_0", R.layout.dialog_loading_layout);
      sKeys.put("layout/dialog_sign_in_layout_0", R.layout.dialog_sign_in_layout);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_hall_0", R.layout.fragment_hall);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_purse_0", R.layout.fragment_purse);
      sKeys.put("layout/include_toolbar_normal_0", R.layout.include_toolbar_normal);
      sKeys.put("layout/item_avatar_list_item_0", R.layout.item_avatar_list_item);
      sKeys.put("layout/item_friend_list_0", R.layout.item_friend_list);
      sKeys.put("layout/item_invitation_layout_0", R.layout.item_invitation_layout);
      sKeys.put("layout/item_new_record_0", R.layout.item_new_record);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/item_record_friend_0", R.layout.item_record_friend);
      sKeys.put("layout/item_select_friend_0", R.layout.item_select_friend);
      sKeys.put("layout/item_sign_layout_0", R.layout.item_sign_layout);
      sKeys.put("layout/list_item_invited_layout_0", R.layout.list_item_invited_layout);
      sKeys.put("layout/list_item_task_layout_0", R.layout.list_item_task_layout);
      sKeys.put("layout/pop_add_share_friend_0", R.layout.pop_add_share_friend);
      sKeys.put("layout/pop_back_confirm_0", R.layout.pop_back_confirm);
      sKeys.put("layout/pop_common_confirm_0", R.layout.pop_common_confirm);
      sKeys.put("layout/pop_copied_0", R.layout.pop_copied);
      sKeys.put("layout/pop_guide_0", R.layout.pop_guide);
      sKeys.put("layout/pop_menu_record_0", R.layout.pop_menu_record);
      sKeys.put("layout/pop_new_record_list_0", R.layout.pop_new_record_list);
      sKeys.put("layout/pop_notification_0", R.layout.pop_notification);
      sKeys.put("layout/pop_record_friend_list_0", R.layout.pop_record_friend_list);
      sKeys.put("layout/pop_send_to_0", R.layout.pop_send_to);
    }
  }
}
