/*
 * A job-controller filter tree node that wraps an IdNameItem and acts by node type. getSelection
 * turns the node into a selection value, either an IdIdItem pair or an Integer depending on its
 * type. For types 16, 18 and 20, children are built on demand through the AdvancedFilterOptions
 * set with setAdvancedFilterOptions. After building, the node releases its lock and notifies
 * explorers. On a type 18 node, toggleSelection first makes sure client groups are built, and it
 * refuses the toggle with a message when none exist.
 */
package telnerex.jobmanager;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class JobControllerFilterNode extends BaseFilterNode {

    IdNameItem m_idName = null;
    private JDialog parentDialog;
    private boolean isClientGroupLoaded = false;
    private AdvancedFilterOptions advancedFilterOptions;

    /**
     * @param nodeType int
     * @param idNameItem IdNameItem
     */
    public JobControllerFilterNode(IContext context, int nodeType,
                                   IdNameItem idNameItem) {
        // Same as the main constructor with an initial state of 0.
        this(context, nodeType, idNameItem, 0);
    }

    /**
     * @param nodeType int
     * @param idNameItem IdNameItem
     */
    public JobControllerFilterNode(IContext context, int nodeType,
                                   IdNameItem idNameItem, int state) {
        super(context, nodeType, idNameItem.getId(), idNameItem.getName());
        m_idName = idNameItem;
        // triState and isClick are inherited; applyState then applies the given state to the node.
        triState = state;
        isClick = false;
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        applyState(triState);
    }

    /**
     * Method getSelection.
     * @return Object
     */
    public Object getSelection() {
        Object selection = null;
        Object parent = null;
        switch (getNodeType()) {
            case 16:
                // Type 16 puts its id second, for example id 9 gives (0, 9).
                selection = new IdIdItem(0, m_idName.getId());
                break;

            case 17:
                // Type 17 pairs the parent's id with its own: parent 5 and id 9 give (5, 9). The
                // parent must be a JobControllerFilterNode or the cast fails.
                selection = new IdIdItem(
                    ((JobControllerFilterNode) getParent()).getId(),
                    m_idName.getId());
                break;

            case 18:
                parent = new IdIdItem(0, m_idName.getId());
                // Types 18 and 19 put the id first, for example id 9 gives (9, 0).
                selection = new IdIdItem(m_idName.getId(), 0);
                break;

            case 19:
                selection = new IdIdItem(m_idName.getId(), 0);
                break;

            case 20:
            case 21:
                // Types 20 and 21 yield the boxed id; any other type returns null.
                selection = new Integer(m_idName.getId());
                break;

            default :
                break;

        }
        return selection;
    }

    public void toggleSelection() {
        if (getNodeType() == 18) {
            // Builds client groups if loadFromServer hasn't done so and options are set, so the
            // child count checked next is current.
            if (!isClientGroupLoaded && advancedFilterOptions != null) {
                advancedFilterOptions.buildClientGroupsNode();
            }
            // With no client groups, the user sees an info message and the selection is left
            // unchanged.
            if (getChildCount() == 0) {
                Utilities.showInfoMessage(SwingUtilities.windowForComponent(parentDialog),
                                          JobmanagerStringBank.There_are_no_Client_Groups_to_select6.getI18n(),
                                          JobmanagerStringBank.Filter_Definition.getI18n());
                return;
            }
        }
        super.toggleSelection();
    }

    public void setParentDialog(JDialog parentDialog) {
        this.parentDialog = parentDialog;
    }

    public void loadChildren() {
        int nodeType = getNodeType();
        // These three types get their children from the server; every other type uses the base
        // loading.
        if (nodeType == 16 ||
            nodeType == 20 ||
            nodeType == 18) {
            //child is in the server, load from server
            loadFromServer();
        } else {
            super.loadChildren();
        }
    }

    /**
     * Method loadFromServer.
     */
    public void loadFromServer() {
        // Without options, nothing is built, but the lock is still released and explorers are
        // still notified.
        if (advancedFilterOptions != null) {
            switch (getNodeType()) {
                case 16:
                    advancedFilterOptions.buildClientsNode();
                    break;

                case 18:
                    advancedFilterOptions.buildClientGroupsNode();
                    isClientGroupLoaded = true;
                    break;

                case 20:
                    advancedFilterOptions.buildAgentTypesNode();
                    break;

                default :
                    break;
            }
        }
        releaseLock();
        //explorers receive the event and reload
        notifyAllExplorers( -1);
    }

    public void setAdvancedFilterOptions(AdvancedFilterOptions aAdvancedFilterOptions) {
        this.advancedFilterOptions = aAdvancedFilterOptions;
    }
}
