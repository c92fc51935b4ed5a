/*
 * Adapter that lists font asset paths, showing each row in its own typeface. Tapping a row stores
 * its position in the Global context and applies that font to the static text field of
 * SelectedImageActivity. The context passed in must be a Global, because onBindViewHolder casts
 * it.
 */
package com.apps.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.HP.pipcamera.Global;
import com.apps.HP.pipcamera.R;
import com.apps.HP.pipcamera.SelectedImageActivity;

public class GridFontAdapter extends RecyclerView.Adapter<GridFontAdapter.FontViewHolder> {
    private final Context context;
    private final String[] fontList;

    public GridFontAdapter(String[] fontList, Context context) {
        this.fontList = fontList;
        this.context = context;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_row_font, viewGroup, false);

        return new FontViewHolder(itemView);
    }

    private Global mGlobal;
    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {

        // The cast runs on every bind and throws ClassCastException if the context is not a
        // Global.
        mGlobal = (Global)context;

        // Each path in fontList must name a font file under assets; the typeface is loaded again
        // on every bind and on every tap.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontList[position]);
        holder.tv_fontStyle.setTypeface(typeface);

        // A new listener is attached on every bind, replacing the one the recycled holder had
        // before. Its position argument comes from the holder at tap time, not from the bind-time
        // position.
        holder.setClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {
                mGlobal.setPosition(position);
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontList[position]);
                SelectedImageActivity.edt_addText.setTypeface(typeface);
                Log.e("Text Font", "Position - " +mGlobal.getPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return fontList.length;
    }

    public interface ItemClickListener{
        void onClick(View view, int position, boolean isLongClick);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        protected TextView tv_fontStyle;
        private ItemClickListener clickListener;

        public FontViewHolder(View itemView) {
            super(itemView);

            tv_fontStyle = itemView.findViewById(R.id.tv_fontStyle);

            itemView.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener itemClickListener){
            this.clickListener = itemClickListener;
        }

        @Override
        public void onClick(View v) {
            // getPosition reports the row's current place in the adapter, which the listener uses
            // to index fontList.
            clickListener.onClick(v, getPosition(), false);
        }
    }


}
