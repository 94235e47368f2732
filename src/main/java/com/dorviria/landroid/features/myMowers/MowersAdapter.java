/*
 * Binds the list of mowers to a RecyclerView, with each row showing the mower's name behind the
 * brand prefix and reporting taps back as a position. The adapter hands its click function to
 * every holder it creates. onBindViewHolder then stores the bound position in the holder, and the
 * holder's click listener passes that stored position to the function.
 */
package com.dorviria.landroid.features.myMowers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorviria.landroid.ViewIds;
import com.dorviria.landroid.extensions.BrandNameKt;
import com.dorviria.landroid.extensions.ViewExtKt;

import it.positec.landroid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MowersAdapter extends RecyclerView.Adapter<MowersAdapter.MowerViewHolder> {
    private final List<ViewMower> items;
    private final Function1<Integer, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public MowersAdapter(List<ViewMower> items, Function1<? super Integer, Unit> onItemClick) {
        super();
        this.items = items;
        // The wildcard function is cast to Function1<Integer, Unit> so it can be handed to each
        // holder and invoked with a plain position.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(MowerViewHolder holder, int position) {
        holder.getNameView().setText(BrandNameKt.prefixWithBrandName(items.get(position).getName()));
        // The position is recorded on each bind because RecyclerView reuses holders; without it, a
        // recycled row would report the position it was bound to before.
        holder.setPosition(position);
    }

    @Override
    public MowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MowerViewHolder(ViewExtKt.inflateView(parent, R.layout.mower_list_item), onItemClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MowerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Null until the holder is first bound, and a click that arrives before then is ignored by
         * onClick.
         */
        private Integer position;
        private final Function1<Integer, Unit> onItemClick;
        private final TextView nameView;

        @SuppressWarnings("unchecked")
        public MowerViewHolder(View view, Function1<? super Integer, Unit> onItemClick) {
            super(view);
            // Same unchecked narrowing as in the adapter, so onClick can invoke it with the stored
            // int position.
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(ViewIds.mower_name);
            nameView = textView;
            view.setOnClickListener(this);
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final void setPosition(Integer position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Integer position = this.position;
            if (position != null) {
                int value = position.intValue();
                Function1<Integer, Unit> onItemClick = this.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(value);
                }
            }
        }
    }
}
