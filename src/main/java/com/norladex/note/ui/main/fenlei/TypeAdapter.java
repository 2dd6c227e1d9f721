/*
 * A RecyclerView adapter that inflates item_fenlei_type rows into TypeHolder and keeps an
 * ItemClickListener, an interface that declares no methods, set through setOnClick.
 */
package com.norladex.note.ui.main.fenlei;

import com.norladex.note.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener listener;

    public interface ItemClickListener {
    }

    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast requires a holder made by this adapter's onCreateViewHolder.
        TypeHolder typeHolder = (TypeHolder) holder;
        typeHolder.getAdapterPosition();
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; viewGroup still supplies
        // layout parameters for the inflated root.
        return new TypeHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_fenlei_type,
                                viewGroup, false));
    }


    /**
     * Looks up the row's tv_label view when the holder is created.
     */
    public class TypeHolder extends RecyclerView.ViewHolder {
        public TypeHolder(@NonNull View itemView) {
            super(itemView);
            TextView label = itemView.findViewById(R.id.tv_label);
        }
    }

}
