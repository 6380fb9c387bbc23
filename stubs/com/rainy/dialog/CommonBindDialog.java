// Stand-in for the rainy dialog library (com.rainy.dialog): a DialogFragment that inflates the data
// binding of its layout, hands it with the dialog to its action, and sizes, places and dims its
// window; written from the app's callers.
package com.rainy.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A DialogFragment whose view is the data binding inflated from layout. Once that view exists, the
 * binding gets the view lifecycle owner and is handed with the dialog to action. Each setter pair
 * writes one shared field, so the last call wins: layout/layoutId, widthScale/containerWidth, and
 * action/onBind/onDialogCreated. onStart makes the window transparent and sets its width to
 * widthScale of the screen (0.8 of 1080 px is 864). It wraps the height and applies gravity and
 * dim. Dismissal calls the dismiss listener.
 */
public class CommonBindDialog<VB extends ViewDataBinding> extends DialogFragment {
    private int layout;
    private float widthScale = 0.8f;
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean canceledOnTouchOutside = true;
    private Function2<VB, Dialog, Unit> action;
    private Function0<Unit> dialogDismissListener;
    private VB binding;

    public int getLayout() {
        return layout;
    }

    /** The layout whose binding is inflated. */
    public void setLayout(int layout) {
        this.layout = layout;
    }

    public int getLayoutId() {
        return layout;
    }

    public void setLayoutId(int layoutId) {
        this.layout = layoutId;
    }

    public float getWidthScale() {
        return widthScale;
    }

    /** The dialog's width as a share of the screen width. */
    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    public float getContainerWidth() {
        return widthScale;
    }

    public void setContainerWidth(float containerWidth) {
        this.widthScale = containerWidth;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public Function2<VB, Dialog, Unit> getAction() {
        return action;
    }

    /** Called with the binding and the dialog once the view is created. */
    public void setAction(Function2<VB, Dialog, Unit> action) {
        this.action = action;
    }

    public Function2<VB, Dialog, Unit> getOnBind() {
        return action;
    }

    public void setOnBind(Function2<VB, Dialog, Unit> onBind) {
        this.action = onBind;
    }

    public void onDialogCreated(Function2<VB, Dialog, Unit> onDialogCreated) {
        this.action = onDialogCreated;
    }

    /** Called when the dialog is dismissed. */
    public void setDialogDismissListener(Function0<Unit> dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager());
    }

    public void show(Fragment fragment) {
        show(fragment.getChildFragmentManager());
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (action != null) {
            action.invoke(binding, requireDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * widthScale);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogDismissListener != null) {
            dialogDismissListener.invoke();
        }
    }
}
