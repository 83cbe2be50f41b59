/*
 * A PopupWindow that shows a list of items in a ListView, using each item's toString() as its
 * label. It sizes itself to wrap its content, is focusable, and uses a transparent background. The
 * list reference passed in is kept as is and read on every adapter call, so changes to it show
 * after adapter.notifyDataSetChanged(). Item taps go straight to the caller's
 * AdapterView.OnItemClickListener, which receives the position into that same list.
 */
package com.nordaria.pukangbao.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordaria.hhm.R;

import java.util.List;

public class SpinnerPopWindow<T> extends PopupWindow {

    /**
     * Shared with the caller rather than copied; the adapter reads size and items from it on every
     * call.
     */
    private List<T> list;// 选项数据
    private LayoutInflater inflater;

    private ListView listView;
    public MyAdapter adapter;

    public SpinnerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.list = list;
        init(clickListener);
    }

    private void init(AdapterView.OnItemClickListener clickListener) {
        View view = inflater.inflate(R.layout.spinner2_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // ColorDrawable(0) is a fully transparent background, so only the inflated layout's own
        // background is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        listView = view.findViewById(R.id.lvlv);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
    }

    private class ViewHolder {
        private TextView tvName;
    }

    /**
     * Public so callers can refresh it through the adapter field.
     */
    public class MyAdapter extends BaseAdapter {

        private int selected = -1;
        private Boolean isClick = false;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The id is simply the position, so clicks report position and id with the same value.
            return i;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            // Standard view recycling: a new row is inflated only when convertView is null.
            // Otherwise the holder stored in its tag is reused, which avoids another findViewById.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.spinner2_window_item, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.swi_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // 设置文字
            holder.tvName.setText(getItem(position).toString());
            return convertView;
        }
    }

}
