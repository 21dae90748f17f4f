/*
 * Tree node for a single snapshot type, built from a SnapshotTypeData whose id and name become the
 * node's own. Its popup offers edit and delete. Editing opens SnapshotTypePropertyDialog on the
 * same data object, which the dialog updates in place; on OK the data is sent to the server and
 * the node is refreshed. Parent lookups climb through SnapshotTypesNode and
 * RecoveryDirectorApplicationNode to reach the client node.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.net.MsgSaveGenericSnapshotType;
import telnerex.treenode.CommNetTreeNode;

public class SnapshotTypeNode extends CommNetTreeNode
{
    public static final String EDIT_PROPERTIES = RecdirStringBank.Edit_Properties.getI18n();
    public static final String DELETE = StringBank.DELETE.getI18n();
    private SnapshotTypeData snapshotTypeData;

    public SnapshotTypeNode(IContext context, SnapshotTypeData data)
    {
        super(context, data.getIdName().getId(), data.getIdName().getName(), true);
        this.snapshotTypeData = data;
        updateProperties();
        createColumnNames();
    }  //  SnapshotTypeNode  

    public void updateProperties()
    {
        // Clearing first keeps the single property from being added again on repeated calls.
        properties.clear();
        properties.add(this.toString());
    }  //  updateProperties

    private void createColumnNames()
    {
        columnNames.addElement(" ");
    }  //  createColumnNames

    public String[] getPopupStrings()
    {
        return (new String[]
        { EDIT_PROPERTIES, DELETE });
    }  //  getPopupStrings

    public void menuAction(String actionCommand)
    {
        if (actionCommand.equals(EDIT_PROPERTIES))
        {
            propertyAction();
        }
        else if (actionCommand.equals(DELETE))
        {
            deleteAction();
        }
    }  //  menuAction

    private void propertyAction()
    {
        // The dialog writes its edits directly into snapshotTypeData, so the send below carries
        // the edited values without any copying back.
        SnapshotTypePropertyDialog dialog = new SnapshotTypePropertyDialog(getContext(), BaseFrame.instance(), snapshotTypeData, RecdirStringBank.Edit_properties_of_snapshot_type.getI18n());
        dialog.setVisible(true);
        if (dialog.isOkClicked())
        {
            BaseFrame.instance().setBusyCursor();
            boolean isSuccess = MsgSaveGenericSnapshotType.send(getContext(), snapshotTypeData);
            BaseFrame.instance().resetCursor();
            if (isSuccess)
            {
                gumRefresh();
            }
        }
    }  //  propertyAction

    private void deleteAction()
    {

    }  //  deleteAction

    public SnapshotTypesNode getSnapshotTypesNode()
    {
        // Assumes the node sits directly under a SnapshotTypesNode; any other parent makes this
        // cast fail, and every lookup below depends on it.
        return (SnapshotTypesNode) getParent();
    }  //  getSnapshotTypesNode

    public RecoveryDirectorApplicationNode getRecoveryDirectorNode()
    {
        return getSnapshotTypesNode().getRecoveryDirectorNode();
    }  //  getRecoveryDirectorNode
    
    
    /**
     * @see telnerex.treenode.CommNetTreeNode#getClientNode()
     */
    public ClientNode getClientNode()
    {
    	return getRecoveryDirectorNode().getClientNode();
    }  //  getClientNode   

    /**
     * Returns the edit command, which menuAction maps to propertyAction.
     */
    public String getDefaultString()
    {
        return EDIT_PROPERTIES;
    }

}
