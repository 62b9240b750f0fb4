package widget.adapter;

import android.widget.BaseAdapter;

/**
   * 通用列表适配器基类.
   */
public abstract class BaseListAdapter<T> extends BaseAdapter {
}
