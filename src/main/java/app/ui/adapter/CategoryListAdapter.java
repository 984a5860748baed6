/*
 * Two-level list adapter over a list of Category objects: groups are the categories, and children
 * are each category's children, shown by name. Every bind attaches a new GroupClickListener or
 * ChildClickListener holding the current positions. Those listeners report selections back through
 * CategoryItemListener, which is the context cast at construction. The adapter reads the list it
 * is given directly, so later changes to that list show after the view refreshes.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.preview.Category;

import com.hdwallpaer.uhdwallpaper.R;

import java.util.List;

public class CategoryListAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<Category> categories;
    // reference to the activity that creates this adapter since
    // this adapter has click listeners to propagate to the activity
    public CategoryItemListener listener;

    public CategoryListAdapter(Context context,
                               List<Category> categories) {
        this.context = context;
        this.categories = categories;
        // The context must implement CategoryItemListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.listener = (CategoryItemListener) context;
    }

    /**
     * Returns the adapter's own list as a raw List, not a copy.
     */
    public static List getCategories(CategoryListAdapter adapter) {
        return adapter.categories;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the child's name string rather than the child object.
        return categories.get(groupPosition).children.get(childPosition).name;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
        boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled row views are reused, and only a null convertView inflates a new list_item row.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_item, null);
        }
        TextView expandedListTextView = convertView.findViewById(R.id.expandedListItem);
        expandedListTextView.setText(categories.get(groupPosition).children.get(childPosition).name);
        // A new listener is set on every bind, so a recycled row reports its current positions
        // rather than the ones it had before.
        expandedListTextView.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty children list both count as zero, so such a group cannot expand to show
        // rows.
        if (categories.get(groupPosition).children != null
            && categories.get(groupPosition).children.size() > 0) {
            return categories.get(groupPosition).children.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.list_group, null);
        }

        TextView listTitleTextView = convertView.findViewById(R.id.listTitle);

        // Setup item expand collapse
        ImageView imgExpand = convertView.findViewById(R.id.img_expand);
        // The expand arrow appears only for groups with at least one child; otherwise it is GONE,
        // and the arrow's image changes with isExpanded.
        imgExpand.setVisibility(categories.get(groupPosition).children != null && categories.get(groupPosition).children.size() > 0
                ? View.VISIBLE
                : View.GONE);
        // Change icon of header
        imgExpand.setImageResource(
                isExpanded ? R.drawable.down : R.drawable.side
        );
        listTitleTextView.setText(categories.get(groupPosition).name);
        // The title gets its own click listener, which reports only groups whose children list is
        // null.
        listTitleTextView.setOnClickListener(new GroupClickListener(this, groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Callback interface for listening to item selection.
     */
    public interface CategoryItemListener {
        /**
         * Called when an item of the list has been selected
         */
        void onItemSelected(int groupPosition, String item);
    }
}
