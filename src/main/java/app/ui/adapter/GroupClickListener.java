/*
 * Click handler for a group title: it reports the group as a selection only when the group has no
 * children list.
 */
package app.ui.adapter;

import android.view.View;

public class GroupClickListener implements View.OnClickListener {
        public final CategoryListAdapter adapter;
        public final int groupPosition;

        public GroupClickListener(CategoryListAdapter adapter, int groupPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
        }

        @Override
        public final void onClick(View v) {
            // Only a null children list triggers the report. A group with an empty, non-null list
            // does nothing on this click, and its id and name are read at click time.
            if (adapter.categories.get(groupPosition).children == null) {
                int categoryId = adapter.categories.get(groupPosition).id;
                String groupItem = adapter.categories.get(groupPosition).name;
                adapter.listener.onItemSelected(categoryId, groupItem);
            }
        }
}
