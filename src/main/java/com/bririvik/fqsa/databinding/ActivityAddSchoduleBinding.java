/*
 * Gives callers typed, non-null handles to the views of the R.layout.activity_add_schodule layout,
 * plus static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id.
 * The bind overloads pass an existing view to the library's bind lookup for that id. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The view fields
 * are final and are filled once by the constructor, which a concrete subclass calls with the views
 * it located.
 */
package com.bririvik.fqsa.databinding;

import com.bririvik.fqsa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityAddSchoduleBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnShowDate;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final QMUIRoundLinearLayout dataLayout;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivLeftDate;

  @NonNull
  public final ImageView ivRightDate;

  @NonNull
  public final QMUIRoundLinearLayout labelLayout;

  @NonNull
  public final QMUIRoundLinearLayout timeLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvShowLabel;

  @NonNull
  public final TextView tvShowTime;

  /**
   * A subclass must pass the views in exactly this parameter order, since each argument is stored
   * in the field of the same position. _localFieldCount goes straight to ViewDataBinding;
   * ActivityAddSchoduleBindingImpl passes 0 because it observes no fields.
   */
  public ActivityAddSchoduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnShowDate, CalendarView calendarView, QMUIRoundLinearLayout dataLayout,
      EditText editTitle, ImageView ivLeftDate, ImageView ivRightDate,
      QMUIRoundLinearLayout labelLayout, QMUIRoundLinearLayout timeLayout, TextView tvAdd,
      TextView tvCancel, TextView tvShowDate, TextView tvShowLabel, TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDate = btnShowDate;
    this.calendarView = calendarView;
    this.dataLayout = dataLayout;
    this.editTitle = editTitle;
    this.ivLeftDate = ivLeftDate;
    this.ivRightDate = ivRightDate;
    this.labelLayout = labelLayout;
    this.timeLayout = timeLayout;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvShowDate = tvShowDate;
    this.tvShowLabel = tvShowLabel;
    this.tvShowTime = tvShowTime;
  }

  @NonNull
  public static ActivityAddSchoduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload below. The
    // caller must therefore place getRoot() into an activity or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSchoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. With a null root,
    // attachToRoot has no effect under LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSchoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which selects the binding class
    // registered for R.layout.activity_add_schodule. The result is typed as this abstract class.
    return ViewDataBinding.<ActivityAddSchoduleBinding>inflateInternal(inflater, R.layout.activity_add_schodule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddSchoduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSchoduleBinding>inflateInternal(inflater, R.layout.activity_add_schodule, null, false, component);
  }

  /**
   * Use this when the layout was already inflated elsewhere and only the typed view references are
   * needed.
   */
  public static ActivityAddSchoduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSchoduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under this layout id, then narrows the
    // ViewDataBinding result to this type.
    return (ActivityAddSchoduleBinding)bind(component, view, R.layout.activity_add_schodule);
  }
}
