/*
 * A tree node for one replication pair under a WorkstationPolicyNode, labelled with the pair id
 * and showing the source and destination paths. Its popup offers properties, opened directly, and
 * delete, run through performActionInNewThread, which sends the deletion through the parent
 * policy's cache and then clears that cache's pair list.
 */
package telnerex.ida.workstation;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.ManagePairsPanel;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.ReplicationPairNode;
import telnerex.ida.filerepl.ReplicationPairPropertiesDialog;
import telnerex.ida.filerepl.ReplicationPairPropertiesPresenter;
import telnerex.ida.filerepl.UpdatedPairsData;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public class WorkstationPolicyPairNode extends CommNetTreeNode {
    private ReplicationPairData data;

    public WorkstationPolicyPairNode(IContext context, ReplicationPairData data) {

        // The label is the localized pair-id prefix, a space and the id; for id 7 it is the prefix
        // followed by " 7".
        super(context, data.getId(), StringBank.PAIR_ID_1.getI18n() + " " + data.getId(), false);

        this.data = data;

        updateProperties();

    }

    /**

     * This updates properties of the replication pair shown in the table

     */

    private void updateProperties() {

        properties.clear();

        // Row values in order: source path, then destination path.
        properties.add(data.getSourcePath());

        properties.add(data.getDestinationPath());

    }

    /**

     * Return the appropriate popup item strings for this node

     */

    public String[] getPopupStrings() {

        // The entries must match the strings menuAction compares against; the middle empty entry
        // has no handler.
        ArrayList list = new ArrayList() {

            {

                add(StringBank.PROPERTIES.getI18n());

                add("");

                add(StringBank.DELETE.getI18n());
            }

        };

        String[] items = new String[list.size()];

        list.toArray(items);

        return items;

    }

    /**

     * performs the described function associated to the menu item clicked

     */

    public void menuAction(String name) {

        // Properties opens on the calling thread, unlike delete.
        if (name.equals(StringBank.PROPERTIES.getI18n()))

            propertyAction();

        else if (name.equals(StringBank.DELETE.getI18n())) {

            performActionInNewThread(new DeleteAction());

        }

    }

    private void propertyAction() {

        ReplicationPairPropertiesDialog dialog = new ReplicationPairPropertiesDialog(getContext(), BaseFrame.instance());

        // The presenter is created for its effect on the dialog; nothing here saves changes.
        new ReplicationPairPropertiesPresenter(data, dialog);

    }

    public WorkstationPolicyNode getParentNode() {

        // Throws ClassCastException under any other parent type and returns null when detached.
        return (WorkstationPolicyNode) getParent();

    }

    /*

    Action class for deleting the replication pair

    */

    private class DeleteAction extends AbstractAction {
        public void actionPerformed(ActionEvent event) {

            BaseFrame.instance().setBusyCursor();

            actualAction();

            BaseFrame.instance().resetCursor();

        }

        private void actualAction() {

            // Any answer but YES returns before anything changes.
            if (Utilities.showYesNoMessage(BaseFrame.instance(), ReplicationPairNode.DELETE_CONFIRMATION, StringBank.CONFIRMATION_1.getI18n()) != JOptionPane.YES_OPTION) {

                return;

            }

            UpdatedPairsData updatedPairs = new UpdatedPairsData();

            // The delete is keyed by the parent policy's id, with this pair as the only deleted
            // entry.
            updatedPairs.setReplicationSetId(getParentNode().getId());

            ReplicationPairData deletedData = data;

            updatedPairs.addToDeleted(deletedData);

            ArrayList errors = new ArrayList();

            ArrayList warnings = new ArrayList();

            getParentNode().getCache().saveUpdatedPairs(updatedPairs, errors, warnings);

            // Only the warnings list is shown here.
            ManagePairsPanel.showErrorOrWarningMessage(BaseFrame.instance(), warnings);

            // Clears the cached pairs so the next pair load fetches them again.
            getParentNode().getCache().resetPairs(getParentNode().getId());

            gumRefresh();

        }

    }
}
