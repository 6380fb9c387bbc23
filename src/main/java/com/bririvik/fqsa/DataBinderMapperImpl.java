/*
 * Connects Android layout resource ids and root-view tags to this module's data-binding classes,
 * and names the binding variable ids. A layout id is first turned into a small local number from 1
 * to 39 through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder switches on that number,
 * checks the root view's tag, and builds the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag such as layout/activity_main_0 to its resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. All three tables are filled by static initialisers
 * when their classes load, and nothing in this file writes to them afterwards; collectDependencies
 * returns the mappers of other libraries for layouts these tables lack.
 */
package com.bririvik.fqsa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.databinding.ActivityAddSchoduleBindingImpl;
import com.bririvik.fqsa.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.bririvik.fqsa.databinding.ActivityMainBindingImpl;
import com.bririvik.fqsa.databinding.ActivityMainReportBindingImpl;
import com.bririvik.fqsa.databinding.ActivitySelectTimeBindingImpl;
import com.bririvik.fqsa.databinding.ActivityStartTaskBindingImpl;
import com.bririvik.fqsa.databinding.ActivityWoodenFishBindingImpl;
import com.bririvik.fqsa.databinding.CustomerLabelViewHolderBindingImpl;
import com.bririvik.fqsa.databinding.DialogAddSchoduleBindingImpl;
import com.bririvik.fqsa.databinding.DialogBottomLabelBindingImpl;
import com.bririvik.fqsa.databinding.DialogCommonConfirmBindingImpl;
import com.bririvik.fqsa.databinding.DialogCustomerEditTextBindingImpl;
import com.bririvik.fqsa.databinding.DialogOverResetBindingImpl;
import com.bririvik.fqsa.databinding.DialogRecordRemindBindingImpl;
import com.bririvik.fqsa.databinding.DialogSelectLabelBindingImpl;
import com.bririvik.fqsa.databinding.DialogSelectMusicBindingImpl;
import com.bririvik.fqsa.databinding.FragmentAccountManageBindingImpl;
import com.bririvik.fqsa.databinding.FragmentExchangePropBindingImpl;
import com.bririvik.fqsa.databinding.FragmentGuideBindingImpl;
import com.bririvik.fqsa.databinding.FragmentHomeBindingImpl;
import com.bririvik.fqsa.databinding.FragmentHomeViewpagerBindingImpl;
import com.bririvik.fqsa.databinding.FragmentMemberBindingImpl;
import com.bririvik.fqsa.databinding.FragmentMineBindingImpl;
import com.bririvik.fqsa.databinding.FragmentReportBindingImpl;
import com.bririvik.fqsa.databinding.FragmentResetBindingImpl;
import com.bririvik.fqsa.databinding.FragmentResetCountdownBindingImpl;
import com.bririvik.fqsa.databinding.FragmentScheduleBindingImpl;
import com.bririvik.fqsa.databinding.FragmentScheduleLabelBindingImpl;
import com.bririvik.fqsa.databinding.ItemCircleInfoBindingImpl;
import com.bririvik.fqsa.databinding.ItemDayScheduleBindingImpl;
import com.bririvik.fqsa.databinding.ItemDayScheduleCompleteBindingImpl;
import com.bririvik.fqsa.databinding.ItemAddScheduleLabelBindingImpl;
import com.bririvik.fqsa.databinding.ItemExchangePropBindingImpl;
import com.bririvik.fqsa.databinding.ItemMemberPriceBindingImpl;
import com.bririvik.fqsa.databinding.ItemScheduleBindingImpl;
import com.bririvik.fqsa.databinding.LabelItemViewHolderBindingImpl;
import com.bririvik.fqsa.databinding.LayoutGuideBindingImpl;
import com.bririvik.fqsa.databinding.LoginActivityBindingImpl;
import com.bririvik.fqsa.databinding.MergeLableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs three entries that agree: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, and a case in the single-view getDataBinder. A tag entry in
 * InnerLayoutIdLookup is what lets getLayoutId find the same layout. If the put is left out,
 * getDataBinder returns null for that layout. If the case is left out, the switch matches nothing
 * and the method also falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "layout not handled here". The numbers only need to be distinct and
   * positive. Their order does not matter, since the switch matches by value.
   */
  private static final int LAYOUT_ACTIVITYADDSCHODULE = 1;

  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINREPORT = 4;

  private static final int LAYOUT_ACTIVITYSELECTTIME = 5;

  private static final int LAYOUT_ACTIVITYSTARTTASK = 6;

  private static final int LAYOUT_ACTIVITYWOODENFISH = 7;

  private static final int LAYOUT_CUSTOMERLABELVIEWHOLDER = 8;

  private static final int LAYOUT_DIALOGADDSCHODULE = 9;

  private static final int LAYOUT_DIALOGBOTTOMLABEL = 10;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 11;

  private static final int LAYOUT_DIALOGCUSTOMEREDITTEXT = 12;

  private static final int LAYOUT_DIALOGOVERRESET = 13;

  private static final int LAYOUT_DIALOGRECORDREMIND = 14;

  private static final int LAYOUT_DIALOGSELECTLABEL = 15;

  private static final int LAYOUT_DIALOGSELECTMUSIC = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGE = 17;

  private static final int LAYOUT_FRAGMENTEXCHANGEPROP = 18;

  private static final int LAYOUT_FRAGMENTGUIDE = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTHOMEVIEWPAGER = 21;

  private static final int LAYOUT_FRAGMENTMEMBER = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_FRAGMENTREPORT = 24;

  private static final int LAYOUT_FRAGMENTRESET = 25;

  private static final int LAYOUT_FRAGMENTRESETCOUNTDOWN = 26;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 27;

  private static final int LAYOUT_FRAGMENTSCHEDULELABEL = 28;

  private static final int LAYOUT_ITEMCIRCLEINFO = 29;

  private static final int LAYOUT_ITEMDAYSCHEDULE = 30;

  private static final int LAYOUT_ITEMDAYSCHEDULECOMPLETE = 31;

  private static final int LAYOUT_ITEMEXCHANGEPROP = 32;

  private static final int LAYOUT_ITEMMEMBERPRICE = 33;

  private static final int LAYOUT_ITEMSCHEDULE = 34;

  private static final int LAYOUT_LABELITEMVIEWHOLDER = 35;

  private static final int LAYOUT_LAYOUTGUIDE = 36;

  private static final int LAYOUT_LOGINACTIVITY = 37;

  private static final int LAYOUT_MERGELABLE = 38;

  /**
   * This number comes after LAYOUT_MERGELABLE instead of in alphabetical position, and that works
   * because the switch and the lookup use only the value.
   */
  private static final int LAYOUT_ITEMADDSCHEDULELABEL = 39;

  /**
   * Maps a resource id to a local number, and is read by both getDataBinder overloads. The 38 is
   * only an initial capacity; SparseIntArray grows, so all 39 puts below are kept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once, when the class initialises, so the table is full before any getDataBinder call
    // reads it. Keys are the R.layout resource ids. A repeated key would overwrite the earlier
    // local number, sending that layout to a different case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_schodule, LAYOUT_ACTIVITYADDSCHODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_report, LAYOUT_ACTIVITYMAINREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, LAYOUT_ACTIVITYSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_task, LAYOUT_ACTIVITYSTARTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wooden_fish, LAYOUT_ACTIVITYWOODENFISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_label_view_holder, LAYOUT_CUSTOMERLABELVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_schodule, LAYOUT_DIALOGADDSCHODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_label, LAYOUT_DIALOGBOTTOMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_edit_text, LAYOUT_DIALOGCUSTOMEREDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_over_reset, LAYOUT_DIALOGOVERRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_remind, LAYOUT_DIALOGRECORDREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_label, LAYOUT_DIALOGSELECTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_music, LAYOUT_DIALOGSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_manage, LAYOUT_FRAGMENTACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_prop, LAYOUT_FRAGMENTEXCHANGEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_viewpager, LAYOUT_FRAGMENTHOMEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset, LAYOUT_FRAGMENTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_countdown, LAYOUT_FRAGMENTRESETCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_label, LAYOUT_FRAGMENTSCHEDULELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_info, LAYOUT_ITEMCIRCLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_schedule, LAYOUT_ITEMDAYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_schedule_complete, LAYOUT_ITEMDAYSCHEDULECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_prop, LAYOUT_ITEMEXCHANGEPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_price, LAYOUT_ITEMMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_item_view_holder, LAYOUT_LABELITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide, LAYOUT_LAYOUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_lable, LAYOUT_MERGELABLE);
    // The last put pairs item_add_schedule_label with local number 39, matching the final case in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_schedule_label, LAYOUT_ITEMADDSCHEDULELABEL);
  }

  /**
   * Single-root inflation path. Example: layoutId R.layout.activity_main looks up to 3. The root
   * tag must then equal layout/activity_main_0, and an ActivityMainBindingImpl wrapping the view
   * is returned. A layout id absent from the table looks up to 0, and the method returns null
   * without reading the view, so a caller can move on to the mappers from collectDependencies.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown id, get yields 0, and the > 0 test below treats that as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this mapper. A null tag then
      // throws instead of returning null, so an owned layout never quietly produces no binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal layout/<name>_0 by calling equals on the
      // literal. A tag of any other value or type therefore fails the test, and the case throws
      // IllegalArgumentException naming the layout and the tag received. No case falls through:
      // each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCHODULE: {
          if ("layout/activity_add_schodule_0".equals(tag)) {
            return new ActivityAddSchoduleBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not, for example a view tagged
          // layout/activity_main_0 passed in with R.layout.activity_add_schodule.
          throw new IllegalArgumentException("The tag for activity_add_schodule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // The binding constructor receives the same component and view that were passed in, so
          // any custom DataBindingComponent reaches the binding unchanged.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINREPORT: {
          if ("layout/activity_main_report_0".equals(tag)) {
            return new ActivityMainReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIME: {
          if ("layout/activity_select_time_0".equals(tag)) {
            return new ActivitySelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTTASK: {
          if ("layout/activity_start_task_0".equals(tag)) {
            return new ActivityStartTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWOODENFISH: {
          if ("layout/activity_wooden_fish_0".equals(tag)) {
            return new ActivityWoodenFishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wooden_fish is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERLABELVIEWHOLDER: {
          if ("layout/customer_label_view_holder_0".equals(tag)) {
            return new CustomerLabelViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_label_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSCHODULE: {
          if ("layout/dialog_add_schodule_0".equals(tag)) {
            return new DialogAddSchoduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_schodule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMLABEL: {
          if ("layout/dialog_bottom_label_0".equals(tag)) {
            return new DialogBottomLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMEREDITTEXT: {
          if ("layout/dialog_customer_edit_text_0".equals(tag)) {
            return new DialogCustomerEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERRESET: {
          if ("layout/dialog_over_reset_0".equals(tag)) {
            return new DialogOverResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_over_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDREMIND: {
          if ("layout/dialog_record_remind_0".equals(tag)) {
            return new DialogRecordRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLABEL: {
          if ("layout/dialog_select_label_0".equals(tag)) {
            return new DialogSelectLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMUSIC: {
          if ("layout/dialog_select_music_0".equals(tag)) {
            return new DialogSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGE: {
          if ("layout/fragment_account_manage_0".equals(tag)) {
            return new FragmentAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEPROP: {
          if ("layout/fragment_exchange_prop_0".equals(tag)) {
            return new FragmentExchangePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // The home fragment and its view-pager variant are separate layouts with separate tags, so
        // a view from one never satisfies the other's check.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIEWPAGER: {
          if ("layout/fragment_home_viewpager_0".equals(tag)) {
            return new FragmentHomeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBER: {
          if ("layout/fragment_member_0".equals(tag)) {
            return new FragmentMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESET: {
          if ("layout/fragment_reset_0".equals(tag)) {
            return new FragmentResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETCOUNTDOWN: {
          if ("layout/fragment_reset_countdown_0".equals(tag)) {
            return new FragmentResetCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULELABEL: {
          if ("layout/fragment_schedule_label_0".equals(tag)) {
            return new FragmentScheduleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEINFO: {
          if ("layout/item_circle_info_0".equals(tag)) {
            return new ItemCircleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSCHEDULE: {
          if ("layout/item_day_schedule_0".equals(tag)) {
            return new ItemDayScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYSCHEDULECOMPLETE: {
          if ("layout/item_day_schedule_complete_0".equals(tag)) {
            return new ItemDayScheduleCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_schedule_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGEPROP: {
          if ("layout/item_exchange_prop_0".equals(tag)) {
            return new ItemExchangePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERPRICE: {
          if ("layout/item_member_price_0".equals(tag)) {
            return new ItemMemberPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEMVIEWHOLDER: {
          if ("layout/label_item_view_holder_0".equals(tag)) {
            return new LabelItemViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE: {
          if ("layout/layout_guide_0".equals(tag)) {
            return new LayoutGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        // Same tag check as the other cases. The layout name is used exactly as spelled in the
        // resources, both in the tag string and in the message.
        case  LAYOUT_MERGELABLE: {
          if ("layout/merge_lable_0".equals(tag)) {
            return new MergeLableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_lable is invalid. Received: " + tag);
        }
        // Local number 39 is handled last. Its tag string must match the key put for
        // item_add_schedule_label in InnerLayoutIdLookup, or getLayoutId and this method would
        // disagree about the layout.
        case  LAYOUT_ITEMADDSCHEDULELABEL: {
          if ("layout/item_add_schedule_label_0".equals(tag)) {
            return new ItemAddScheduleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_schedule_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a local number
    // with no case. Every matched case returns a binding or throws before this line.
    return null;
  }

  /**
   * Multi-root variant, which receives all root views of an inflation. A null or empty array
   * returns null at once, so the views[0] read below is never out of bounds. For a layout in the
   * table, only the first view's tag is checked, and a null tag throws. Every other path returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unknown layout skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known layouts whose first view has a tag and unknown layouts end here with null.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. Example: layout/fragment_home_0 yields
   * R.layout.fragment_home. A null tag, or a tag missing from InnerLayoutIdLookup, gives 0, the
   * same "not found" value the local-number lookup uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 straight away and never reaches the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown string, so the result is kept boxed until that case
    // has been handled.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Mapping null to 0 avoids auto-unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a BR id. Example: 8 gives viewModel and 0 gives _all.
   * Any id outside 0 to 8 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list, with new mapper instances, on every call, so callers can keep or change it
   * without affecting later calls. It holds seven mappers, which matches the initial capacity, in
   * the order they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper is added first; the library-module mappers follow in the
    // order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to variable name table read by convertBrIdToString. Id 0 is _all, the
   * data-binding id meaning every property. Ids 1 to 8 hold the variable names in alphabetical
   * order.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 9 equals the number of keys put below, ids 0 through 8.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // This key is 0 here, which differs from the local-layout table, where 0 means "not found".
      sKeys.put(0, "_all");
      sKeys.put(1, "constants");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickJump");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "page");
      sKeys.put(7, "url");
      // The highest id is 8; convertBrIdToString returns null for anything larger.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holds the tag string to resource id table read by getLayoutId. Keys use the same
   * layout/<name>_0 form that the single-view getDataBinder compares against, so a tag accepted
   * there also resolves here. The 38 is an initial capacity, and the map holds all 39 entries.
   * Lookups do not depend on the order of the puts.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each put pairs a tag string with the same R.layout constant used in
      // INTERNAL_LAYOUT_ID_LOOKUP. The two tables must stay in step for every layout.
      sKeys.put("layout/activity_add_schodule_0", R.layout.activity_add_schodule);
      // item_add_schedule_label is put second here but last in the other table; for a HashMap
      // keyed by string, that order has no effect.
      sKeys.put("layout/item_add_schedule_label_0", R.layout.item_add_schedule_label);
      sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_report_0", R.layout.activity_main_report);
      sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
      sKeys.put("layout/activity_start_task_0", R.layout.activity_start_task);
      sKeys.put("layout/activity_wooden_fish_0", R.layout.activity_wooden_fish);
      sKeys.put("layout/customer_label_view_holder_0", R.layout.customer_label_view_holder);
      sKeys.put("layout/dialog_add_schodule_0", R.layout.dialog_add_schodule);
      sKeys.put("layout/dialog_bottom_label_0", R.layout.dialog_bottom_label);
      sKeys.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_customer_edit_text_0", R.layout.dialog_customer_edit_text);
      sKeys.put("layout/dialog_over_reset_0", R.layout.dialog_over_reset);
      sKeys.put("layout/dialog_record_remind_0", R.layout.dialog_record_remind);
      sKeys.put("layout/dialog_select_label_0", R.layout.dialog_select_label);
      sKeys.put("layout/dialog_select_music_0", R.layout.dialog_select_music);
      sKeys.put("layout/fragment_account_manage_0", R.layout.fragment_account_manage);
      sKeys.put("layout/fragment_exchange_prop_0", R.layout.fragment_exchange_prop);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_viewpager_0", R.layout.fragment_home_viewpager);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_reset_0", R.layout.fragment_reset);
      sKeys.put("layout/fragment_reset_countdown_0", R.layout.fragment_reset_countdown);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_label_0", R.layout.fragment_schedule_label);
      sKeys.put("layout/item_circle_info_0", R.layout.item_circle_info);
      sKeys.put("layout/item_day_schedule_0", R.layout.item_day_schedule);
      sKeys.put("layout/item_day_schedule_complete_0", R.layout.item_day_schedule_complete);
      sKeys.put("layout/item_exchange_prop_0", R.layout.item_exchange_prop);
      sKeys.put("layout/item_member_price_0", R.layout.item_member_price);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/label_item_view_holder_0", R.layout.label_item_view_holder);
      sKeys.put("layout/layout_guide_0", R.layout.layout_guide);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      // The final entry, merge_lable, keeps the layout's own spelling, so it matches the literal
      // tested in its switch case.
      sKeys.put("layout/merge_lable_0", R.layout.merge_lable);
    }
  }
}
