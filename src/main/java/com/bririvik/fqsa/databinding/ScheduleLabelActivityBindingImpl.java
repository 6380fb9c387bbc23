/*
 * Concrete binding for the schedule label screen: it sets one font and drives eight nested label
 * bindings. The constructor maps eleven slots from the root, registers each nested binding as a
 * child, then calls invalidateAll, which sets bit 8 and invalidates every child. executeBindings
 * applies the font when bit 8 is set and then runs each child's pending work, so one pass
 * refreshes all eight includes. onFieldChange raises bits 0 to 7; hasPendingBindings and
 * setLifecycleOwner also fan out to every child.
 */
package com.bririvik.fqsa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririvik.fqsa.BR;
import com.bririvik.fqsa.constant.TextExpandKt;

public class ScheduleLabelActivityBindingImpl extends ScheduleLabelActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven matches the slot count given to mapBindings. Slot 0, the root, holds eight
        // includes of merge_lable placed in slots 2 through 9. The three arrays are read index by
        // index, so they must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"merge_lable", "merge_lable", "merge_lable", "merge_lable", "merge_lable", "merge_lable", "merge_lable", "merge_lable"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable, com.bririvik.fqsa.R.layout.merge_lable});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is the only view found by id alone; slot 1 is the text view kept below.
        sViewsWithIds.put(com.bririvik.fqsa.R.id.back, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ScheduleLabelActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 text view, 2 to 9 the includes, 10 the back icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScheduleLabelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight local fields, one per nested binding, numbered 0 to 7 as in
        // onFieldChange. Slot to field mapping: 2 coding, 3 absorbed, 4 study, 5 work, 6 read, 7
        // fitness, 8 eat, 9 sleep. So study sits in slot 4 but is local field 7.
        super(bindingComponent, root, 8
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[2]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[8]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[7]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[6]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[9]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[4]
            , (com.bririvik.fqsa.databinding.MergeLableBinding) bindings[5]
            );
        // Registers the nested binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.absorbed);
        setContainedBinding(this.coding);
        setContainedBinding(this.eat);
        setContainedBinding(this.fitness);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.read);
        setContainedBinding(this.sleep);
        setContainedBinding(this.study);
        setContainedBinding(this.work);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8, the font pass, is set here. Each child is invalidated separately so
                // that every one has work queued for the executeBindingsOn calls.
                mDirtyFlags = 0x100L;
        }
        coding.invalidateAll();
        absorbed.invalidateAll();
        study.invalidateAll();
        work.invalidateAll();
        read.invalidateAll();
        fitness.invalidateAll();
        eat.invalidateAll();
        sleep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any child still has work; the checks stop at the first child
        // that has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (coding.hasPendingBindings()) {
            return true;
        }
        if (absorbed.hasPendingBindings()) {
            return true;
        }
        if (study.hasPendingBindings()) {
            return true;
        }
        if (work.hasPendingBindings()) {
            return true;
        }
        if (read.hasPendingBindings()) {
            return true;
        }
        if (fitness.hasPendingBindings()) {
            return true;
        }
        if (eat.hasPendingBindings()) {
            return true;
        }
        if (sleep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed explicitly to all eight children; leaving one out would leave that
        // include without an owner.
        super.setLifecycleOwner(lifecycleOwner);
        coding.setLifecycleOwner(lifecycleOwner);
        absorbed.setLifecycleOwner(lifecycleOwner);
        study.setLifecycleOwner(lifecycleOwner);
        work.setLifecycleOwner(lifecycleOwner);
        read.setLifecycleOwner(lifecycleOwner);
        fitness.setLifecycleOwner(lifecycleOwner);
        eat.setLifecycleOwner(lifecycleOwner);
        sleep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the child; any id outside 0 to 7 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRead((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 1 :
                return onChangeSleep((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 2 :
                return onChangeWork((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 3 :
                return onChangeCoding((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 4 :
                return onChangeFitness((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 5 :
                return onChangeEat((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 6 :
                return onChangeAbsorbed((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
            case 7 :
                return onChangeStudy((com.bririvik.fqsa.databinding.MergeLableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all of the child's fields counts: BR._all sets the child's bit and returns
     * true, while any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeRead(com.bririvik.fqsa.databinding.MergeLableBinding Read, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleep(com.bririvik.fqsa.databinding.MergeLableBinding Sleep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWork(com.bririvik.fqsa.databinding.MergeLableBinding Work, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoding(com.bririvik.fqsa.databinding.MergeLableBinding Coding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, BR._all from fitness sets 0x10, which is bit 4.
     */
    private boolean onChangeFitness(com.bririvik.fqsa.databinding.MergeLableBinding Fitness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEat(com.bririvik.fqsa.databinding.MergeLableBinding Eat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbsorbed(com.bririvik.fqsa.databinding.MergeLableBinding Absorbed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudy(com.bririvik.fqsa.databinding.MergeLableBinding Study, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a concurrent invalidation set bits again
            // for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 8 is tested here. Bits 0 to 7 are cleared along with the rest but trigger
        // nothing; for example, 0x110 applies the font and simply drops the fitness bit.
        if ((dirtyFlags & 0x100L) != 0) {
            TextExpandKt.setFont(this.mboundView1, "b");
        }
        // These calls run whatever dirtyFlags held; each child acts on its own pending state.
        executeBindingsOn(coding);
        executeBindingsOn(absorbed);
        executeBindingsOn(study);
        executeBindingsOn(work);
        executeBindingsOn(read);
        executeBindingsOn(fitness);
        executeBindingsOn(eat);
        executeBindingsOn(sleep);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): read
        flag 1 (0x2L): sleep
        flag 2 (0x4L): work
        flag 3 (0x8L): coding
        flag 4 (0x10L): fitness
        flag 5 (0x20L): eat
        flag 6 (0x40L): absorbed
        flag 7 (0x80L): study
        flag 8 (0x100L): null
    flag mapping end*/
}
