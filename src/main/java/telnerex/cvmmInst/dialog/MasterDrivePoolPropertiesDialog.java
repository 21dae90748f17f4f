/*
 * Shows a properties dialog for one master drive pool node, with its name, its unique id or an
 * unassigned label, its library name and its drive count in a two-column grid above OK, Cancel and
 * Help buttons. The name can be edited only when the node is configured. On OK, a changed name is
 * checked against the reserved default name, the name validator and the names of sibling pools
 * under the same parent. Any failed check shows an error, puts focus back in the field and keeps
 * the dialog open. Only a changed, accepted name is sent to the server, and the superclass OK
 * handling then runs.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class MasterDrivePoolPropertiesDialog extends MMPropertyDialog {
    /**
     * The node whose properties are shown; it is set to null at the end of OK handling.
     */
    private MMMasterDrivePoolNode masterDrivePoolNode = null;

    /**
     * Its text is compared with the node's current name to decide whether a rename is sent.
     */
    NameTextField masterDrivePoolTextField = new NameTextField(63.0, "");

    JSLabel libraryNameLabel = null;

    JSLabel nameLabel = null;

    public MasterDrivePoolPropertiesDialog(MMMasterDrivePoolNode mdpnode) {
        super(mdpnode, CVMMInstDialog.instance(mdpnode.getContext()),
                CvmmInstStringBank.Master_Drive_Pool_Properties.getI18n(), true);
        masterDrivePoolNode = mdpnode;
        setResizable(false);
        // The inherited content pane is emptied and given a grid-bag layout so that addRow can
        // build the rows.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Dimension textFieldDim = new Dimension(200, 24);
        
        nameLabel = new JSLabel(CvmmInstStringBank.Master_Drive_Pool_Name7.getI18n());
        masterDrivePoolTextField.setText(masterDrivePoolNode.getMasterDrivePoolName());
        masterDrivePoolTextField.setPreferredSize(textFieldDim);
        // Unconfigured pools cannot be renamed, so their field is made both read-only and
        // disabled.
        if ( masterDrivePoolNode.isConfigured() ) {
           masterDrivePoolTextField.setEditable(true);
        }
        else {
           masterDrivePoolTextField.setEditable(false);
                masterDrivePoolTextField.setEnabled(false);
        }
        nameLabel.setLabelFor(masterDrivePoolTextField);      
        nameLabel.setDisplayedMnemonic('M');

        // The first row gets a top inset of 20 and later rows 10, which leaves more space at the
        // top of the dialog.
        addRow(contentPane, gbc, nameLabel, masterDrivePoolTextField, 20);

        // nameLabel is reused for each row's caption, so after the constructor the field refers to
        // the drive count caption.
        nameLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
        JSLabel jslabel;
        // Only a configured pool shows its numeric id; otherwise the unassigned text is shown.
        if ( masterDrivePoolNode.isConfigured() ) {
          jslabel = new JSLabel( Integer.toString(masterDrivePoolNode.getId()) );      
        }
        else {
           jslabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
        }
        addRow(contentPane, gbc, nameLabel, jslabel, 10);

        nameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
        libraryNameLabel = new JSLabel( masterDrivePoolNode.getLibraryName() );            
        addRow(contentPane, gbc, nameLabel, libraryNameLabel, 10);        

        JSLabel djslabel = new JSLabel(Integer.toString( masterDrivePoolNode.getDriveCount() ));
        nameLabel = new JSLabel(StringBank.DRIVE_COUNT_1.getI18n());
        addRow(contentPane, gbc, nameLabel, djslabel, 10);

        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);

        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        // The button row spans the remaining columns, has weights of 1.0 so it takes any extra
        // space, and has a 15 pixel gap above it.
        contentPane.add(panel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);
        // Packing after all rows are added sizes the dialog from the 200 by 24 text field and the
        // standard button sizes; it is then placed relative to the main dialog.
        pack();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MasterDrivePoolProperties");
        this.setLocationRelativeTo(CVMMInstDialog.instance(mdpnode.getContext()));
    }

    /**
     * Adds one caption and value pair as a row: the caption fills one cell, and the value uses
     * REMAINDER width so the next component starts a new row; topinset sets the space above both.
     */
    private void addRow(Container container, GridBagConstraints gbc, JSLabel nameLabel, JComponent jcomponent,
            int topinset) {
        container.add(nameLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topinset,15,0,10) ));
        container.add(jcomponent, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(topinset,0,0,15)));
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event) {

        // reject the reserved default name
        if (masterDrivePoolTextField.getText().equals(CvmmInstStringBank.MasterDrivePool.getI18n())) {
                Utilities.showErrorMessage(
                                this, 
                                CvmmInstStringBank.Please_use_a_different_Master_Drive_Pool_name6.getI18n());
                masterDrivePoolTextField.requestFocus();
                return;
        }
        // The comparison is exact; an unchanged name skips the checks and the server call, but the
        // dialog still closes through the superclass handler.
        boolean masterDrivePoolNameModified = true;
        if (masterDrivePoolTextField.getText().equals(masterDrivePoolNode.getMasterDrivePoolName())) {
            masterDrivePoolNameModified = false;
        }

        String newName = null;

        // A changed name that fails the validator returns focus to the field and leaves the dialog
        // open.
        if (masterDrivePoolNameModified && !Utilities.isNameValid(masterDrivePoolTextField, CvmmInstStringBank.MasterDrivePool.getI18n())) {
            masterDrivePoolTextField.requestFocus();
            return;
        }

        if (masterDrivePoolNameModified) {
            String tmpNetAgentName;
            // Children that are not pool nodes give a null name, which never equals the field
            // text; this node cannot match either, because its name differs from the changed text.
            for (int i = 0; i < masterDrivePoolNode.getParent().getChildCount(); i++) {
                CommNetTreeNode commnetnode = (CommNetTreeNode) masterDrivePoolNode.getParent().getChildAt(i);

                tmpNetAgentName = null;
                if (commnetnode instanceof MMMasterDrivePoolNode) {
                    tmpNetAgentName = ((MMMasterDrivePoolNode) commnetnode).getMasterDrivePoolName();
                }
                if (masterDrivePoolTextField.getText().equals(tmpNetAgentName)) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_MasterDrivePoolPropertiesDialog_key7.getI18n());
                    masterDrivePoolTextField.requestFocus();

                    return;
                }
            }
        }

        if (masterDrivePoolNameModified) {
            if (masterDrivePoolNameModified) {
                newName = masterDrivePoolTextField.getText();
            }
            CVMMInstDialog.instance(masterDrivePoolNode.getContext()).setFullBusyCursor();
            RuntimeContext.instance().setProgress(0);

            CVMMInstDialog.instance(masterDrivePoolNode.getContext()).setRequestStatusMessage();
            
            // The parent is cast to MMLibraryNode to supply the library id; newName is not null
            // here, and the busy cursor, zero progress and status message are set before the
            // request.
            GUIMMServer.instance(getContext()).setMMMasterDrivePool (CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                            ((MMLibraryNode)masterDrivePoolNode.getParent()).getId(), // library id
                                            masterDrivePoolNode.getId(),
                                            newName,
                                            masterDrivePoolNode.getObjectAddress(),
                                            masterDrivePoolNode );
            
        } 
        // The node reference is dropped before the superclass OK handling runs.
        masterDrivePoolNode = null;
        super.okButtonActionPerformed(event);
    }

}
