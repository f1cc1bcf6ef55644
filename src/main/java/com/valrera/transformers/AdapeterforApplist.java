/*
 * Feeds the app list into a list view, one row per RowItem, showing its drawable and title. Each
 * row's install button opens the store page for that row's package name. Rows are recycled: the
 * first time a row is inflated, its child views are looked up once and kept in a ViewHolder stored
 * in the row's tag.
 */
package com.valrera.transformers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AdapeterforApplist extends BaseAdapter {
    Context context;
    ArrayList<RowItem> rowItems;

    public AdapeterforApplist(Context context, ArrayList<RowItem> rowItems) {
        this.context = context;
        this.rowItems = rowItems;
    }

    @Override
    public int getCount() {
        return rowItems.size();
    }

    @Override
    public Object getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id only stays tied to an app while the list keeps
        // its order.
        return position;
    }

    /*private view holder class*/
    private class ViewHolder {
        ImageView appimages;
        TextView apptext;
        Button btn_install;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row to reuse. The new row is inflated with
        // attachToRoot false because the list view attaches rows itself.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.list_adapter, parent, false);
            holder.appimages = convertView.findViewById(R.id.btn_appicon);
            holder.apptext = convertView.findViewById(R.id.txt_appname);
            holder.btn_install = convertView.findViewById(R.id.btn_install);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set by setTag when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.appimages.setImageResource(rowItems.get(position).getAppimage());
        holder.apptext.setText(rowItems.get(position).getApptext());
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position, so a recycled button opens the page for the current position.
        holder.btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String app = rowItems.get(position).getPackageName();
                Intent intents = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app));
                // NO_HISTORY keeps the store page off the back stack once it is left. NEW_TASK,
                // MULTIPLE_TASK and NEW_DOCUMENT open it as a separate task.
                intents.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                context.startActivity(intents);
            }
        });
        return convertView;
    }
}
