/*
 * Shows and edits the properties of one partition instance of a Notes database agent: client,
 * billing department, agent type, data path, partition name, description and a security tab. The
 * constructor builds the General tab from the instance node and picks the newer or older security
 * panel from the same isNewSecurityEnabled flag that the OK handler checks later. On OK the name
 * is validated, security is saved, and when the name or description changed, saveChanges hands
 * this dialog as the DataCollector to the GUI server. writeData then sends the rebuilt partition
 * name and the description under the node's lock handle.
 */
package telnerex.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.Logger;
import telnerex.net.DataCollector;
import telnerex.net.UTFOuputStream;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JPanel;

public class NotesDBInstancePropertyDialog extends PDialog implements DataCollector {
    private final static String LOTUS_NOTES_VERSION = DialogStringBank.Lotus_Notes_Version7.getI18n();
    protected DefaultInstanceNode instanceNode;
    protected NameTextField instanceNameField;
    /**
     * Only one of securityPanel and securityPanelNew is created, chosen by
     * Utilities.isNewSecurityEnabled(), and the same check in okButtonActionPerformed selects
     * which one is saved.
     */
    protected SecurityPanel securityPanel;
    protected SecurityPanelNew securityPanelNew;
    protected DescriptionPanel descriptionPanel;

    public NotesDBInstancePropertyDialog(DefaultInstanceNode instanceNode, boolean editable) {
        super(instanceNode.getContext());
        this.descriptionPanel = new DescriptionPanel();
        this.instanceNode = instanceNode;
        // Starts empty and is filled from the node's display name further down, so isSaveRequired
        // compares against that starting text.
        this.instanceNameField = new NameTextField(128.0D, "");
        this.setTitle(instanceNode.toString() + " " + StringBank.PROPERTIES.getI18n() + "");
        byte inset = 15;
        JPanel generalPanel = null;
        JSLabel label = null;
        GridBagConstraints constraints = new GridBagConstraints();
        generalPanel = new JPanel(new GridBagLayout());
        // The first row gets a top inset of 20 instead of the default 10, leaving extra room under
        // the tab header.
        this.addRow(generalPanel, constraints, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), new JSLabel(this.instanceNode.getClientName()), 20);
        if(RuntimeContext.showBilling()) {
            this.addRow(generalPanel, constraints, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(this.instanceNode.getDepartmentString()));
        }

        this.addRow(generalPanel, constraints, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(this.instanceNode.getAppTypeName()));
        String path = this.instanceNode.getInstanceName();
        // The instance name may hold a partition part and a data path joined by DB_SEPARATOR; only
        // the text after the separator is shown as the data path, and the row is left out when
        // there is no separator.
        int idx = path.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
        if(idx != -1) {
            String partition = path.substring(idx + 1);
            this.addRow(generalPanel, constraints, new JSLabel(DialogStringBank.Data_Path7.getI18n()), new JSLabel(partition));
        }

        this.instanceNameField.setText(this.instanceNode.toString());
        // Anchor 17 is GridBagConstraints.WEST and fill 0 is NONE; gridwidth 1 keeps the label in
        // its own cell so the field with gridwidth 0 (REMAINDER) ends the row.
        generalPanel.add(label = new JSLabel(DialogStringBank.Partition_Name7.getI18n()), Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(10, inset, 15, 20)));
        label.setDisplayedMnemonic('P');
        label.setLabelFor(this.instanceNameField);
        generalPanel.add(this.instanceNameField, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(10, 0, 15, 0)));
        Dimension defaultDim = new Dimension(150, 24);
        this.instanceNameField.setColumns(25);
        // The partition name is read-only for these agent types
        if(this.instanceNode.getAppTypeId() == 90 || this.instanceNode.getAppTypeId() == 77 || this.instanceNode.getAppTypeId() == 59 || this.instanceNode.getAppTypeId() == 60 || this.instanceNode.getAppTypeId() == 52) {
            this.instanceNameField.setEditable(false);
            this.instanceNameField.setEnabled(false);
        }

        this.descriptionPanel.setDescription(instanceNode.getDescription());
        GridbagHelper.addPanel(generalPanel, this.descriptionPanel);
        // An empty label with weight 1 in both directions and gridwidth 0 takes up the leftover
        // space, keeping the rows packed at the top.
        generalPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, 0, 0, 1D, 1D, 10, 0, new Insets(0, 0, 0, 0)));
        if(!editable) {
            this.instanceNameField.setLabel(true);
        }

        this.addPanel(StringBank.GENERAL.getI18n(), generalPanel);
        if(Utilities.isNewSecurityEnabled()) {
            this.securityPanelNew = new SecurityPanelNew(this.getContext(), this.instanceNode.getEntity(), this);
            // For the LittleQ OEM the security panel is still built and set editable, but no tab
            // is added for it.
            if(!OEMType.isLittleQOem()) {
                this.addPanel(StringBank.SECURITY.getI18n(), this.securityPanelNew);
            }

            this.securityPanelNew.setEditable(editable);
        } else {
            this.securityPanel = new SecurityPanel(this.instanceNode);
            if(!OEMType.isLittleQOem()) {
                this.addPanel(StringBank.SECURITY.getI18n(), this.securityPanel);
            }

            this.securityPanel.setEditable(editable);
        }

        this.setEditable(editable);
        this.createHelpBroker(Utilities.LNDBHELPMODULE);
        // Help topic IDs are tied to tab positions, 0 for General and 1 for Security.
        this.addIDForTab(0, "english-en-us-lnotesdb-NO_TOCHEADINGS.txt-PartitionProperty(General)");
        this.addIDForTab(1, "english-en-us-lnotesdb-NO_TOCHEADINGS.txt-PartitionProperty(Security)");
        this.enableHelpKey(0);
        this.pack();
    }

    private void addRow(JPanel panel, GridBagConstraints gbc, JSLabel l1, JSLabel l2) {
        addRow(panel, gbc, l1, l2, 10);
    }

    /**
     * Adds one label/value row: the label keeps its natural width, and the value uses gridwidth 0
     * with weightx 1 so it ends the row and takes the extra width.
     */
    private void addRow(JPanel panel, GridBagConstraints gbc, JSLabel l1, JSLabel l2, int top) {
        panel.add(l1, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(top, 15, 0, 20)));
        panel.add(l2, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(top, 0, 0, 10)));
    }

    public boolean isSaveRequired() {
        // True when the field text differs from the node's current display name, or when the
        // description panel reports a change; for example, renaming "Part1" to "Part2" returns
        // true even with the description unchanged.
        return !this.instanceNode.toString().equals(this.instanceNameField.getText())?true:(this.descriptionPanel.isModified()?true:false);
    }

    @Override
    public boolean saveChanges() {
        // The instance node's lock handle goes with the request, and the reply reaches the node
        // itself through ResponseReceiver, so the node must implement ResponseListener for this
        // cast to work. The method returns true whatever the outcome.
        int lockHandle = this.instanceNode.getLockHandle();
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().pumpData(this, 45, new ResponseReceiver((telnerex.components.ResponseListener) this.instanceNode), lockHandle);
        return true;
    }

    public boolean checkForNameValidity() {
        if(this.instanceNameField.isValidText()) {
            // Double quotes are rejected even when the field's own rules accept the text.
            if(this.instanceNameField.getText().indexOf("\"") != -1) {
                Utilities.showErrorMessage(this, DialogStringBank.Double_quotes_are_not_allowed_in_partition_name6.getI18n());
                return false;
            }

            CommNetTreeNode parent = (CommNetTreeNode)this.instanceNode.getParent();

            for(int i = 0; i < parent.getChildCount(); ++i) {
                CommNetTreeNode node = (CommNetTreeNode)parent.getChildAt(i);
                // Compares against every sibling under the same parent, ignoring case, and skips
                // the node whose id equals this instance's id, so keeping the current name does
                // not count as a duplicate.
                if(node.getId() != this.instanceNode.getInstanceId() && node.toString().equalsIgnoreCase(this.instanceNameField.getText())) {
                    Utilities.showErrorMessage(this, DialogStringBank.A_partition_with_this_name_already_exists6.getI18n());
                    return false;
                }
            }
        } else {
            // When the field's rules fail, the message depends on which rule failed last:
            // NoSpaceRule has its own message, while NameRule and any other rule share the generic
            // one.
            if(this.instanceNameField.getLastRuleIdentifier().equals("NameRule")) {
                Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_valid_name_for_the_partition6.getI18n());
            } else if(this.instanceNameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
                Utilities.showErrorMessage(this, DialogStringBank.dialog_NotesDBInstancePropertyDialog_key4.getI18n());
            } else {
                Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_valid_name_for_the_partition6.getI18n());
            }

            return false;
        }

        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // Nothing is saved and the superclass handler is not reached while the name is invalid.
        // Security changes are saved before the instance request, and the instance request is only
        // sent when isSaveRequired finds a change.
        if(this.checkForNameValidity()) {
            if(Utilities.isNewSecurityEnabled()) {
                this.securityPanelNew.saveChanges(this.instanceNode.getEntity());
            } else {
                this.securityPanel.saveChanges();
            }

            if(this.isSaveRequired()) {
                this.saveChanges();
            }

            super.okButtonActionPerformed(e);
        }
    }

    @Override
    public void setFirstFocusForTab(int tabIndex) {
        if(tabIndex == 0) {
            this.instanceNameField.requestFocus();
        }

    }

    public void writeData(int pumpKey, UTFOuputStream stream, int lockHandle) {
        try {
            String path = this.instanceNode.getInstanceName();
            int idx = path.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
            // Unlike the Data Path label, which drops the separator, this keeps it: with an
            // instance name of "Part1" followed by the separator and "dir", and a field text of
            // "Part2", psName becomes "Part2" plus the separator plus "dir". Without a separator
            // the field text is sent as it is.
            String psName = idx != -1 ? this.instanceNameField.getText() + path.substring(idx) : this.instanceNameField.getText();
            int noOfElements = 6;
            // The element count is written first and logged, then the header, pump key, name and
            // description items follow in a fixed order.
            stream.writeInt(noOfElements);
            Object[] argList = new Object[]{"noOfElements=" + noOfElements};
            Logger.instance().println(argList);
            stream.writeIDItem(8529, 9014);
            stream.writeInstancePropertyHeaderItem(this.instanceNode.getClientID(), this.instanceNode.getAppTypeId(), this.instanceNode.getInstanceId());
            stream.writeIDItem(8528, pumpKey);
            stream.writeNameItem(4006, psName);
            stream.writeNameItem(2407, this.descriptionPanel.getDescription());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
