/*
 * Click handler for one child row: it looks up that row's category in the adapter and reports it
 * to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

public class ChildClickListener implements View.OnClickListener {
        public final CategoryListAdapter adapter;
        public final int groupPosition;
        public final int childPosition;

        public ChildClickListener(CategoryListAdapter adapter,
                                  int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public final void onClick(View view) {
            // The listener receives the parent group's category id together with the child's name,
            // not a child id. Positions are read at click time, so they must still be valid in the
            // list.
            int categoryId = adapter.categories.get(groupPosition).id;
            String childItem = adapter.categories.get(groupPosition).children.get(childPosition).name;
            adapter.listener.onItemSelected(categoryId, childItem);
        }
}
