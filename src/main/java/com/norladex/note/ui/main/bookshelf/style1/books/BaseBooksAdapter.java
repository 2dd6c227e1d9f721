package com.norladex.note.ui.main.bookshelf.style1.books;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norladex.note.base.adapter.ItemViewHolder;
import com.norladex.note.data.entities.Book;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Base of the shelf adapters (list and grid). It holds the books; each subclass keeps its own edit
 * mode, selected and downloading book URLs.
 */
public abstract class BaseBooksAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * What the shelf adapters hand on to their screen. The shelf fragment implements
     * {@link ItemClickListener}, which answers these calls for it.
     */
    public interface Callback {
        void openBook(@NonNull Book book);

        void onItemLongClick(@NonNull Book book);

        /** Whether the book has news to mark (the updated badge). */
        boolean isUpdated(@NonNull String bookUrl);

        /** The list's footer was tapped. */
        void gotoManga();

        /** The footer tap under its other name. */
        default void onFooterClick() {
            gotoManga();
        }
    }

    /** The shelf fragment's side: open, long press (edit mode), and the search entry. */
    public interface ItemClickListener extends Callback {
        void onBookClick(@NonNull Book book);

        void onBookLongClick(@NonNull Book book);

        boolean isInBookshelf(@NonNull String bookUrl);

        void onSearchClick();

        @Override
        default void openBook(@NonNull Book book) {
            onBookClick(book);
        }

        @Override
        default void onItemLongClick(@NonNull Book book) {
            onBookLongClick(book);
        }

        /** This shelf runs no update check of its own, so no book is marked. */
        @Override
        default boolean isUpdated(@NonNull String bookUrl) {
            return false;
        }

        /** The footer leads to the search, like the shelf's search entry. */
        @Override
        default void gotoManga() {
            onSearchClick();
        }
    }

    private final Activity activity;
    private final LayoutInflater inflater;
    private final ArrayList<Book> items = new ArrayList<>();

    public BaseBooksAdapter(@NonNull Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    public Activity getActivity() {
        return activity;
    }

    @NonNull
    public LayoutInflater getInflater() {
        return inflater;
    }

    @NonNull
    public List<Book> getItems() {
        return items;
    }

    @Nullable
    public Book getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Shows these books (a copy of the list is kept). */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@Nullable List<Book> books) {
        items.clear();
        if (books != null) {
            items.addAll(books);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = createBinding(parent, viewType);
        ItemViewHolder holder = new ItemViewHolder(binding);
        setListeners(holder, binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        Book item = getItem(position);
        if (item != null) {
            bind(holder, (VB) holder.getBinding(), item, payloads);
        }
    }

    @NonNull
    protected abstract VB createBinding(@NonNull ViewGroup parent, int viewType);

    /** Fills a row; a Bundle payload asks for a partial update. */
    protected abstract void bind(@NonNull ItemViewHolder holder, @NonNull VB binding, @NonNull Book item,
                                 @NonNull List<Object> payloads);

    /** Sets a new row's listeners once. */
    protected abstract void setListeners(@NonNull ItemViewHolder holder, @NonNull VB binding);

    /** The selected books' URLs; callers change the set in place. */
    @NonNull
    public abstract HashSet<String> getSelectedUrls();

    /** URLs of the books being downloaded; callers change the set in place. */
    @NonNull
    public abstract HashSet<String> getDownloadingUrls();

    public abstract boolean isEditMode();

    public abstract void setEditMode(boolean editMode);

    /** {@link #setEditMode} under its other name. */
    public void setSelectMode(boolean selectMode) {
        setEditMode(selectMode);
    }

    /** {@link #getSelectedUrls} under its other name. */
    @NonNull
    public HashSet<String> getSelectedBooks() {
        return getSelectedUrls();
    }
}
