/*
 * The constructor maps 35 slots, hands them to the base class and calls invalidateAll, so the
 * first executeBindings sets every text and attaches the click listener. After that, work flows
 * through mDirtyFlags. setVm, or a change notice from one of the observed fields, sets a bit, and
 * requestRebind schedules a pass. executeBindings then snapshots and clears the flags and rewrites
 * only the views whose masks match. read registers each field as it reads it, so the observed
 * fields always belong to the current model.
 */
package com.belvovio.lehuiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvovio.lehuiyuan.BR;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.generated.callback.OnClickListener;
import com.belvovio.lehuiyuan.vm.MineViewModel;

/**
 * Shows the member's nickname and wallet balances from MineViewModel one way; the logout text
 * calls vm.logout().
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slots 1 to 6 are the tagged views, the id-only views follow from 7
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_setting, 7);
        sViewsWithIds.put(R.id.lay_uerInfo, 8);
        sViewsWithIds.put(R.id.img_circle, 9);
        sViewsWithIds.put(R.id.lay_no_token, 10);
        sViewsWithIds.put(R.id.lay_has_token, 11);
        sViewsWithIds.put(R.id.img_code, 12);
        sViewsWithIds.put(R.id.img_query, 13);
        sViewsWithIds.put(R.id.lay_recharge1, 14);
        sViewsWithIds.put(R.id.lay_point, 15);
        sViewsWithIds.put(R.id.lay_parent, 16);
        sViewsWithIds.put(R.id.lay_allOrder, 17);
        sViewsWithIds.put(R.id.lay_order1, 18);
        sViewsWithIds.put(R.id.lay_order11, 19);
        sViewsWithIds.put(R.id.lay_order2, 20);
        sViewsWithIds.put(R.id.lay_order22, 21);
        sViewsWithIds.put(R.id.lay_order3, 22);
        sViewsWithIds.put(R.id.lay_order33, 23);
        sViewsWithIds.put(R.id.lay_order5, 24);
        sViewsWithIds.put(R.id.lay_recharge, 25);
        sViewsWithIds.put(R.id.lay_parentingRecharge, 26);
        sViewsWithIds.put(R.id.lay_integralOrder, 27);
        sViewsWithIds.put(R.id.lay_qrcode, 28);
        sViewsWithIds.put(R.id.lay_address, 29);
        sViewsWithIds.put(R.id.lay_changePwd, 30);
        sViewsWithIds.put(R.id.lay_kf, 31);
        sViewsWithIds.put(R.id.lay_call, 32);
        sViewsWithIds.put(R.id.lay_yh, 33);
        sViewsWithIds.put(R.id.lay_zc, 34);
    }
    /**
     * Slot 0, the ScrollView root, kept so its layout tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Built once with source id 1 and attached on the full-rebind pass. It forwards clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 nickname, 0x2 integral, 0x4 integral1, 0x8 point, 0x10 parent (the local
     * field ids 0..4), 0x20 vm, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: index 0 for the root, 1 to 6 for the tagged text views, and 7 to 34 for the
        // ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per ObservableField read in executeBindings. Each cast uses that
        // view's slot, for example tvNickname from slot 1 and tvLogout from slot 6.
        super(bindingComponent, root, 5
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and on the six tagged text views are cleared now that mapping has
        // read them.
        this.tvIntegral.setTag(null);
        this.tvIntegral1.setTag(null);
        this.tvLogout.setTag(null);
        this.tvNickname.setTag(null);
        this.tvParent.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MineViewModel Vm) {
        // The model is stored before flagging, so the pass that follows reads the new one.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every text mask, so a new model rereads all five fields and moves
            // each registration to the new model's field objects. The listener bit 0x40 is not
            // set, so the click listener is not reattached.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's own vm property that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, and any other id is ignored with false. For
        // example, localFieldId 3 sets 1 << 3 = 0x8, the point bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers field as the given local field and returns its value; null unregisters.
     */
    private String read(int localFieldId, @Nullable ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A change that lands during the pass then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null. In that case each read gets a null field, drops its registration, and
        // the view receives null text.
        MineViewModel vm = mVm;
        // 每个字段在自身、vm 或整体重绑 (0x60) 变化时重读
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, read(0, vm == null ? null : vm.nickname));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: integral.set(...) leads to onFieldChange(1, ...), which sets 0x2. 0x2 &
            // 0x62 is nonzero, while 0x2 masked with 0x61, 0x64, 0x68 or 0x70 is zero, so only
            // tvIntegral is rewritten.
            TextViewBindingAdapter.setText(this.tvIntegral, read(1, vm == null ? null : vm.integral));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvIntegral1, read(2, vm == null ? null : vm.integral1));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvPoint, read(3, vm == null ? null : vm.point));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvParent, read(4, vm == null ? null : vm.parent));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind, because mCallback1 never changes and it reads mVm at
            // click time.
            this.tvLogout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a later setVm takes effect without reattaching the
        // listener. sourceId is not checked because 1 is the only callback id. With no model set,
        // a click does nothing.
        MineViewModel vm = mVm;
        if (vm != null) {
            vm.logout();
        }
    }
}
