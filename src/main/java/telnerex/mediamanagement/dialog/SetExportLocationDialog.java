/*
 * Reuses the export-media dialog to change the outside storage location, and with a vault-tracker
 * license the container, recorded for selected media. Each constructor runs init, initUI and
 * populateFields, then relabels the dialog and hides the schedule button; the second constructor
 * also populates from a catalog media group node. initUI hides the verify and advanced controls
 * and, when licensed, adds a container checkbox and a list of configured containers. saveChanges
 * checks the selected rows, the location and the container, then hides the dialog and sends a
 * simpleMediaControl request with code 15 for the selected media ids.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class SetExportLocationDialog extends ExportMediaDialog {

    public SetExportLocationDialog(MediaGroupNode node) {
        super(node);

        // expNode must be set before init, and saveChanges later takes the library id from it.
        expNode = node;

        init(expNode);
        initUI();
        populateFields(expNode);

        headingLabel.setText(DialogStringBank.dialog_SetExportLocationDialog_key1.getI18n());
        messageLabel.setText(DialogStringBank.New_outside_storage_location.getI18n());
        messageLabel.setDisplayedMnemonic('N');

        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaLocation");
        scheduleButton.setVisible(false);
    }

    public SetExportLocationDialog(MediaGroupNode expNode, MediaGroupNode catalogMediaNode) {
        super(expNode);

        this.expNode = expNode;

        init(this.expNode);
        initUI();
        populateFields(this.expNode);
        // populateFields runs once for the export node and once for the catalog node, in that
        // order.
        populateFields(catalogMediaNode);

        headingLabel.setText(DialogStringBank.dialog_SetExportLocationDialog_key1.getI18n());
        messageLabel.setText(DialogStringBank.New_outside_storage_location.getI18n());
        messageLabel.setDisplayedMnemonic('N');

        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaLocation");
        scheduleButton.setVisible(false);
    }

    public void initUI() {
        setTitle(DialogStringBank.Set_Export_Location.getI18n());

        verifyMediaChBox.setVisible(false);
        advancedButton.setVisible(false);
        // Without the license, the container controls are never added. containerCb stays
        // unselected, so saveChanges skips the container check.
        if (LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
            JPanel jpanel = getCenterPanel();
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridwidth = 1;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(5,15,5,20);

            jpanel.add(containerCb, gbc);
            // Ticking the checkbox enables the container list, and unticking disables it again.
            containerCb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    containerListComboBox.setEnabled(containerCb.isSelected());
                }
            });

            // Starts disabled to match the unticked checkbox.
            containerListComboBox.setEnabled(false);
            Dimension d = new Dimension(180,23);
            containerListComboBox.setPreferredSize(d);
            containerListComboBox.setMinimumSize(d);
            containerListComboBox.setMaximumRowCount(5);
            SortedComboBoxModel model = new SortedComboBoxModel();

            // get the list of all the containers configured
            ContainersNode cNode = ContainersNode.instance(getContext());
            // Containers are loaded before counting, so the count covers everything the node has
            // populated.
            cNode.populate();
            int childCount = cNode.getLogicalChildCount();
            for (int i=0; i<childCount; i++) {
               ContainerNode node = (ContainerNode)cNode.getLogicalChildAt(i);
               MediaContainerData data = node.getContainerData();
               model.addElement(data);
            }

            containerListComboBox.setModel(model);
            // Clears the selection, so saveChanges sees null until the user picks a container.
            containerListComboBox.setSelectedItem(null);

            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            jpanel.add(containerListComboBox, gbc);
        }
    }

    public boolean saveChanges() {
        ArrayList mediaList1 = new ArrayList();
        // The unsorted row indices address the table model directly. Column 1 of each row holds
        // the MediaNode.
        int selRows[] = mediaList.getUnsortedSelectedRows();

        if (selRows.length > 0) {
            // Store all selected media into mediaList1
            for (int i = 0; i < selRows.length; i++) {
                MediaNode mediaNode = (MediaNode) tableModel.getValueAt(selRows[i], 1);
                mediaList1.add(new Integer(mediaNode.getId()));
            }

            //Get the new export location name
            IdIdNameItem exportLoc = getExportLocation();
            String newLocationName = null;
            if (exportLoc != null) {
                //Check if the empty location name is selected.
                if (messageCb.isSelected() && (exportLoc.getName() == null ||
                                               exportLoc.getName().length() == 0))
                {
                    //Location name is empty. Cannot set empty name.
                    Utilities.showErrorMessage(DialogStringBank.Please_specify_a_valid_new_export_location.getI18n());
                    return false;
                }
                else {
                    newLocationName = exportLoc.getName();
                }
            }
            else {
                // With no location item, an error appears only if the location checkbox is ticked.
                // Otherwise the request can still go ahead with a container alone.
                if (messageCb.isSelected()) {
                    Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_the_location6.getI18n());
                    return false;
                }
            }

            // Reject location names containing single quotes
            if (newLocationName != null && newLocationName.indexOf("'") != -1) {
                Utilities.showErrorMessage(this, StringBank.THE_EXPORT_LOCATION_1.getI18n());
                // Moves focus back to the location field so the user can edit the name.
                exportLocations.requestFocus();
                return false;
            }

            IdNameItem containerNameItem = null;
            if (containerCb.isSelected()) {
                Object selItem = containerListComboBox.getSelectedItem();
                if (selItem == null) {
                    Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_container6.getI18n());
                    return false;
                }
                else if (selItem instanceof String)
                    containerNameItem = new IdNameItem(0, (String)selItem);
                else if (selItem instanceof MediaContainerData)
                    containerNameItem = ((MediaContainerData) selItem).getContainerName();
            }

            // At least one of location or container is required. For example, no location item and
            // the container box unticked gives this error.
            if (exportLoc == null && containerNameItem == null) {
                Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_either_location_or_container6.getI18n());
                return false;
            }

            // The dialog is hidden before the request is sent, and true is returned without
            // waiting for a reply.
            this.setVisible(false);

            // Set the status message.
            RuntimeContext.setRequestStatusMessage();

            // Send the Request to the CommServ.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(expNode.getLibraryID(),
                                                         0,
                                                         0,
                                                         mediaList1,
                                                         15,
                                                         newLocationName,
                                                         null,
                                                         containerNameItem,
                                                         null,
                                                         expNode);
        }
        else {
            // Reached when no table rows are selected.
            Utilities.showErrorMessage(DialogStringBank.dialog_SetExportLocationDialog_key3.getI18n());
            return false;
        }
        return true;
    }

    /**
     * The node whose media are listed; its library id is sent with the request.
     */
    MediaGroupNode expNode;
    JCheckBox containerCb = new JCheckBox(StringBank.CONTAINER_1.getI18n());
    SComboBox containerListComboBox = new SComboBox();

}//SetExportLocationDialog
