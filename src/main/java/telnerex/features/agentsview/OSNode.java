/*
 * Tree node for one operating system group. Its label is the OS name held in OSObject, and its
 * icon is chosen from that name when the node is built.
 */
package telnerex.features.agentsview;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

/**
 * The Operating System Node of the Client View.
 */
public class OSNode extends GenericAgentViewNode {
    public OSNode(OSObject userObject) {
        super(userObject, true);
        
        // Matching ignores case, so Windows and WINDOWS both get the Windows icon, and a name not
        // listed, such as Linux, gets the generic client icon. A null OS name makes this call
        // throw.
        if (userObject.getDescription().equalsIgnoreCase("WINDOWS")) {
            setTreeCellIcon(ImageManager.getInstance().getIcon("windows_16"));
        } else if (userObject.getDescription().equalsIgnoreCase("UNIX")) {
            setTreeCellIcon(ImageManager.getInstance().getIcon("unix_16"));
        } else if (userObject.getDescription().equalsIgnoreCase("MAC")) {
            setTreeCellIcon(ImageManager.getInstance().getIcon("mac_16"));
        } else if (userObject.getDescription().equalsIgnoreCase("NAS")) {
            setTreeCellIcon(ImageManager.getInstance().getIcon("NAS_16"));
        } else {
            setTreeCellIcon(ImageManager.getInstance().getIcon("Generic_Client_16"));
        }
    }

    /**
     * The operating system is the user object for this node.
     */
    public static final class OSObject extends GenericAgentsViewUserObject {
        /**
         * The name of the OS.
         */
        private String os;

        public OSObject(IContext context, String os) {
            super(context);
            this.os = os;
        }

        /**
         * The name is returned unchanged; GenericAgentViewNode compares it with equals when it
         * looks for an existing OS child.
         */
        @Override
        String getDescription() {
            return os;
        }
    }
}
