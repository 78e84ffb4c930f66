/*
 * Fills the ticket-detail screen's view fields from the inflated layout and wires its save-QR row,
 * then undoes both in unbind. The constructor looks each id up under source, casting where the
 * field has a narrower type, and writes the result straight into target's fields, so those fields
 * must stay non-private and keep matching the layout's ids. The save row's listener forwards to
 * target.onViewClicked. After unbind the binding holds nothing, and a second unbind throws.
 */
package com.lormezo.customized.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormezo.customized.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyActivitysExamineActivity_ViewBinding<T extends MyActivitysExamineActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept apart from target.llSaveQrCode so the listener can still be removed after that field is
     * nulled.
     */
    private View viewSaveQrCode;

    @UiThread
    public MyActivitysExamineActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once, naming the field in its message, if the id is absent from the
        // layout, so a layout change shows up when the screen opens rather than as a later null.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // Cast to the rounded image class from the makeramen library; the layout element must be
        // that class or a subclass, or the cast fails here.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRmk = Utils.findRequiredViewAsType(source, R.id.tv_rmk, "field 'tvRmk'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvNameTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_name_total_price, "field 'tvNameTotalPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvNameOffer = Utils.findRequiredViewAsType(source, R.id.tv_name_offer, "field 'tvNameOffer'", TextView.class);
        target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
        target.tvNamePayment = Utils.findRequiredViewAsType(source, R.id.tv_name_payment, "field 'tvNamePayment'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvNumbering = Utils.findRequiredViewAsType(source, R.id.tv_numbering, "field 'tvNumbering'", TextView.class);
        target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_creation_time, "field 'tvCreationTime'", TextView.class);
        // One lookup serves both the field and the click handler, hence the combined description.
        view = Utils.findRequiredView(source, R.id.ll_save_qr_code, "field 'llSaveQrCode' and method 'onViewClicked'");
        target.llSaveQrCode = Utils.castView(view, R.id.ll_save_qr_code, "field 'llSaveQrCode'", LinearLayout.class);
        viewSaveQrCode = view;
        // The debouncing listener drops a further click until the main thread has run once more,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Plain View fields need no cast; mV6 is bound to id v6 although its field name differs.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
        target.mV6 = Utils.findRequiredView(source, R.id.v6, "field 'mV6'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewTop = null;
        target.titleBar = null;
        target.ivHead = null;
        target.tvNickname = null;
        target.tvState = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvRmk = null;
        target.tvMoney = null;
        target.ivQrCode = null;
        target.tvName = null;
        target.tvNumber = null;
        target.tvNameTotalPrice = null;
        target.tvTotalPrice = null;
        target.tvNameOffer = null;
        target.tvOffer = null;
        target.tvNamePayment = null;
        target.tvPayment = null;
        target.tvNumbering = null;
        target.tvCreationTime = null;
        target.llSaveQrCode = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
        target.mV6 = null;

        // Removing the listener stops later clicks from reaching a screen whose fields are now
        // null.
        viewSaveQrCode.setOnClickListener(null);
        viewSaveQrCode = null;

        this.target = null;
    }
}
