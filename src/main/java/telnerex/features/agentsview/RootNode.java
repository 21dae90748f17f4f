package telnerex.features.agentsview;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

/**
 * This is the root node of the tree.
 */
public class RootNode extends GenericAgentViewNode {
    public RootNode(IContext context) {
        super(new RootObject(context), true);

        setTreeCellIcon(ImageManager.getInstance().getIcon("agentsIcon"));
    }

    /**
     * Find AppGroups by name. If they do not exist their node is computed and it is added
     * to the tree.
     * 
     * @param appGroupName
     *            The applicaton group to be retrieved from memory or created if necessary.
     * @return The AppGroup Node to use in construction of the tree.
     */
    public AppGroupNode addOrGetAppGroupNode(String appGroupName) {
        // Assumes every child of the root is an AppGroupNode; any other child causes a
        // ClassCastException. The name match is exact.
        for (int i = 0, n = getChildCount(); i < n; i++) {
            AppGroupNode node = (AppGroupNode) getChildAt(i);
            if (node.getUserObject().getDescription().equals(appGroupName)) {
                return node;
            }
        }
        AppGroupNode newNode = new AppGroupNode(new AppGroupNode.AppGroupObject(getContext(), appGroupName));
        add(newNode);
        return newNode;
    }

    /**
     * Represent root.
     *
     */
    public static final class RootObject extends GenericAgentsViewUserObject {
        public RootObject(IContext context) {
            super(context);
        }

        /**
         * Description 
         * 
         * @return the localised "all agents" text
         */
        @Override
        String getDescription() {
            return AgentsviewStringBank.All_Agents.getI18n();
        }
    }
}
