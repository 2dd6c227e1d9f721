/*
 * Shows a list of PwdBean entries as editable rows, each with account, password and tip fields and
 * an eye icon. On each bind the holder's old text watchers are detached and the fields are filled.
 * Then fresh AccountWatcher, PasswordWatcher and TipWatcher instances, built from this adapter and
 * the holder, are attached along with the eye-click and focus listeners. Those listener classes do
 * the editing work and can reach items, masked and onClickListener through the adapter. The masked
 * flag controls whether a row shows the bean's values or asterisks.
 */
package com.norladex.note.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.note.ui.listener.EyeClickListener;
import app.note.ui.listener.AccountWatcher;
import app.note.ui.listener.PasswordWatcher;
import app.note.ui.listener.TipWatcher;
import app.note.ui.listener.AccountFocusListener;
import app.note.ui.listener.PasswordFocusListener;
import app.note.ui.listener.TipFocusListener;

import com.norladex.note.R;
import com.norladex.note.bean.PwdBean;

import java.util.List;

public class PwdAdapter extends RecyclerView.Adapter {
    public List<PwdBean> items;
    public OnFieldClickListener onClickListener;
    public boolean visible = false;
    /**
     * When true, onBindViewHolder writes "******" into all three fields instead of the bean's
     * values. A change shows only on rows that are bound afterwards.
     */
    public boolean masked = false;

    public PwdAdapter(Activity activity, List<PwdBean> items) {
        this.items = items;
    }

    public void setOnClick(OnFieldClickListener onClick) {
        this.onClickListener = onClick;
    }

    @NonNull
    public ItemHolder createViewHolder(@NonNull ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pwd, viewGroup, false);
        return new ItemHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        // The row at bind index 0 hides its eye icon, and every other row shows it. The row's
        // remove label then copies whatever visibility the icon got.
        if (i == 0) {
            itemHolder.eyeIcon.setVisibility(View.GONE);
        } else {
            itemHolder.eyeIcon.setVisibility(View.VISIBLE);
        }
        // The button's word follows it.
        itemHolder.itemView.findViewById(R.id.tv_remove_row).setVisibility(itemHolder.eyeIcon.getVisibility());
        // The previous bind's watchers are removed before the setText calls below. Otherwise,
        // filling a recycled holder with a new row's text would fire those watchers as if the user
        // had typed it.
        itemHolder.accountField.removeTextChangedListener(itemHolder.accountWatcher);
        itemHolder.passwordField.removeTextChangedListener(itemHolder.passwordWatcher);
        itemHolder.tipField.removeTextChangedListener(itemHolder.tipWatcher);
        if (masked) {
            itemHolder.accountField.setText("******");
            itemHolder.passwordField.setText("******");
            itemHolder.tipField.setText("******");
        } else {
            // The bean values are read at the holder's adapter position, while the eye icon above
            // uses the bind index i.
            itemHolder.accountField.setText(items.get(itemHolder.getAdapterPosition()).getAccount());
            itemHolder.passwordField.setText(items.get(itemHolder.getAdapterPosition()).getPassword());
            itemHolder.tipField.setText(items.get(itemHolder.getAdapterPosition()).getTip());
        }
        // The new watchers are stored on the holder so that the next bind can remove exactly these
        // instances.
        itemHolder.accountWatcher = new AccountWatcher(this, itemHolder);
        itemHolder.passwordWatcher = new PasswordWatcher(this, itemHolder);
        itemHolder.tipWatcher = new TipWatcher(this, itemHolder);
        itemHolder.accountField.addTextChangedListener(itemHolder.accountWatcher);
        itemHolder.passwordField.addTextChangedListener(itemHolder.passwordWatcher);
        itemHolder.tipField.addTextChangedListener(itemHolder.tipWatcher);
        // The click and focus listeners are simply replaced on each bind, since a view holds only
        // one of each, unlike text watchers, which accumulate.
        itemHolder.eyeIcon.setOnClickListener(new EyeClickListener(this, itemHolder));

        itemHolder.accountField.setOnFocusChangeListener(new AccountFocusListener(this, itemHolder));
        itemHolder.passwordField.setOnFocusChangeListener(new PasswordFocusListener(this, itemHolder));
        itemHolder.tipField.setOnFocusChangeListener(new TipFocusListener(this, itemHolder));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public EditText accountField;
        public ImageView eyeIcon;
        public EditText passwordField;
        public EditText tipField;
        /**
         * Set only by onBindViewHolder, so it is null until the holder's first bind.
         */
        private AccountWatcher accountWatcher;
        private PasswordWatcher passwordWatcher;
        private TipWatcher tipWatcher;

        public ItemHolder(View view) {
            super(view);

            accountField = view.findViewById(R.id.et_account);
            passwordField = view.findViewById(R.id.et_password);
            tipField = view.findViewById(R.id.et_tip);
            eyeIcon = view.findViewById(R.id.visible_btn);
        }
    }

    public interface OnFieldClickListener {
        void onAccountClick(View v, int position, PwdBean bean);
        void onPasswordClick(View v, int position, PwdBean bean);
        void onTipClick(View v, int position, PwdBean bean);
    }
}
