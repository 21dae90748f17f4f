/*
 * Builds and runs the Swing dialog that creates or edits a Centera cluster: the user names it,
 * lists access nodes, and fills the cluster name, ID, capacity and version labels by having a
 * chosen media agent detect them. The constructors lay out the form in init, which then requests
 * the cluster's current properties through GUIMMServer with this dialog as observer. Every server
 * reply, whether for the property load, a detect or a save, comes back through update, which reads
 * the message items, fills the fields and list, restores the cursor and status, and hides the
 * dialog only when a create or update succeeds. checkList keeps Remove and Detect enabled only
 * while their inputs exist, and bBusy mutes action events while the add-node dialog is open.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog class for Edit or create Centera cluster.
 *
 */
public class AddUpdateCenteraClusterDialog extends MMPropertyDialog
        implements ListSelectionListener, ActionListener, ObserverEx

{
    MMRootNode rootNode;

    /**
     * Holds the IdNameItem of each media agent selected in the main dialog's root node;
     * onDetectAction casts the selected entry back to IdNameItem to get the id it sends.
     */
    SComboBox mediaAgentsComboBox = new SComboBox();

    /**
     * Access node names as Strings, filled by onAddAccessNodeAction and by access-node items in a
     * server reply; okButtonActionPerformed hands this whole component to setCenteraCluster.
     */
    SList accessNodesList = new SList(new SortedListModel());

    /**
     * Two name displays: init lays out the editable field only when editing an existing cluster
     * (iClusterId above zero) and the label otherwise; update writes the server's name into both,
     * but OK always sends the editable field's text.
     */
    NameTextField nameTextField = new NameTextField(63.0);
    JSLabel nameTextField1 = new JSLabel();

    /**
     * Detected cluster values shown as labels; only the reply handling in update fills them, and
     * okButtonActionPerformed refuses to save while any of the four is empty.
     */
    JSLabel clusterIDTextField = new JSLabel();
    JSLabel clusterNameTextField = new JSLabel();
    JSLabel capacityTextField = new JSLabel();
    JSLabel versionTextField = new JSLabel();

    protected JButton addAccessNodeButton = new JButton(StringBank.ADD_DOT_1.getI18n());
    protected JButton removeAccessNodeButton = new JButton(StringBank.REMOVE.getI18n());
    protected JButton detectButton = new JButton(StringBank.DETECT_1.getI18n());

    JPanel accessNodePanel = new JPanel(new GridBagLayout());

    private int leftIndent = 20,
            rightIndent = 10;

    JDialog localParent = null;

    /**
     * Zero means a new cluster, above zero an existing one; it chooses the name widget in init,
     * whether the name is checked on OK and which operation code is sent, and update overwrites it
     * with the id read from a server reply.
     */
    int iClusterId = 0;

    private IContext context;

    /**
     * Opens the dialog for a new cluster with id 0. The context is stored before init runs because
     * init reaches the CVMMInstDialog and GUIMMServer singletons through getContext().
     */
    public AddUpdateCenteraClusterDialog(IContext context, JDialog parent) {
        super(context, parent, CvmmInstStringBank.Centera_Cluster.getI18n(), true);
        this.context = context;
        localParent = parent;
        iClusterId = 0;
        init();
    }

    /**
     * Opens the dialog for the cluster with the given id; a value of zero or below takes the
     * new-cluster paths wherever the code tests iClusterId > 0.
     */
    public AddUpdateCenteraClusterDialog(IContext context, JDialog parent, int Id) {
        super(context, parent, CvmmInstStringBank.Centera_Cluster.getI18n(), true);
        this.context = context;
        localParent = parent;
        iClusterId = Id;
        init();
    }

    /**
     * Adds one label/value row: the label keeps its preferred size on the west side, and the
     * component takes the rest of the row with all the horizontal weight, filling its cell only
     * when fillbox is true. The top and bottom insets let callers space rows apart.
     */
    private void addRow(Container cc, GridBagConstraints constraints, JSLabel jlabel, JComponent addComp, int top_inset, int bottom_inset, boolean fillbox) {
        cc.add(jlabel, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top_inset, 15, bottom_inset, 10)));//$NON-NLS
        cc.add(addComp, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, fillbox ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(top_inset, 0, bottom_inset, 15)));//$NON-NLS
    }

    public void init() {
        // Layout
        setResizable(false);

        // Clears whatever the base dialog placed in the content pane so the layout below starts
        // from an empty GridBagLayout.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        final Dimension mediumTextFieldPrefDim = new Dimension(200, 24);

        JSLabel nameLabel1;
        nameLabel1 = new JSLabel(StringBank.NAME_1.getI18n());
        nameLabel1.setLabelFor(nameTextField);
        nameLabel1.setDisplayedMnemonic('N');

        // Editing shows the editable name field; a new cluster shows only the label, which update
        // fills from the server reply.
        if (iClusterId > 0) {
            nameTextField.setPreferredSize(mediumTextFieldPrefDim);
            addRow(contentPane, constraints, nameLabel1, nameTextField, 20, 0, true);
        } else {
            nameTextField1.setPreferredSize(mediumTextFieldPrefDim);
            addRow(contentPane, constraints, nameLabel1, nameTextField1, 20, 0, true);
        }

        JSLabel jsLabel2;
        // The unique-id label is built once from iClusterId here, so a new cluster keeps showing
        // the unassigned text even after update stores an id from the reply.
        if (iClusterId > 0) {
            jsLabel2 = new JSLabel(Integer.toString(iClusterId));
        } else {
            jsLabel2 = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
        }

        JSLabel nameLabel2;
        nameLabel2 = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
        nameLabel2.setLabelFor(jsLabel2);

        jsLabel2.setPreferredSize(mediumTextFieldPrefDim);

        addRow(contentPane, constraints, nameLabel2, jsLabel2, 10, 0, true);

        accessNodePanel.setBorder(new TitledBorder(CvmmInstStringBank.Access_Nodes.getI18n()));

        JScrollPane scrollPanel = new JScrollPane(accessNodesList);
        scrollPanel.setPreferredSize(new Dimension(200, 80));
        // The -1 values equal GridBagConstraints.RELATIVE, and the 0 width equals
        // GridBagConstraints.REMAINDER, which addRow passes in the same position, so each such
        // component ends its row and the next one starts on the row below.
        accessNodePanel.add(scrollPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 0, 15)));//$NON-NLS

        JPanel addRemovePanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        addAccessNodeButton.setPreferredSize(new Dimension(100, 24));
        removeAccessNodeButton.setPreferredSize(new Dimension(100, 24));

        addRemovePanel.add(addAccessNodeButton);
        addRemovePanel.add(removeAccessNodeButton);
        accessNodePanel.add(addRemovePanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 15, 10, 15)));//$NON-NLS

        JPanel mediaAgentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 10));
        mediaAgentPanel.setBorder(new TitledBorder(CvmmInstStringBank.Detect_Information_From_MediaAgent7.getI18n()));

        // mediaAgentPanel uses FlowLayout, which ignores these GridBag constraints, so the combo
        // box and the Detect button simply sit left to right in the order they are added, with the
        // panel's 15 and 10 pixel gaps.
        mediaAgentPanel.add(mediaAgentsComboBox, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 10, 0)));//$NON-NLS
        mediaAgentsComboBox.setPreferredSize(mediumTextFieldPrefDim);

        mediaAgentsComboBox.removeAllItems();
        // Each entry of getSelectedMediaAgents must be an MMMediaAgentNode, and the combo box's
        // model must be a SortedComboBoxModel, or these casts throw ClassCastException.
        Iterator mediaAgentNodeIt = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents().iterator();

        SortedComboBoxModel mediaAgentsModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();

        while (mediaAgentNodeIt.hasNext()) {
            mediaAgentsModel.addElement(((MMMediaAgentNode) mediaAgentNodeIt.next()).getIdNameItem());
        }

        mediaAgentPanel.add(detectButton, Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));//$NON-NLS
        accessNodePanel.add(mediaAgentPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10)));//$NON-NLS

        // Display Information: ClusterName, ClusterId, ClusterCapacity and ClusterVersion
        JSLabel nameLabel11;
        nameLabel11 = new JSLabel(CvmmInstStringBank.ClusterName7.getI18n());
        nameLabel11.setLabelFor(clusterNameTextField);

        clusterNameTextField.setPreferredSize(mediumTextFieldPrefDim);

        addRow(accessNodePanel, constraints, nameLabel11, clusterNameTextField, 10, 0, true);

        JSLabel nameLabel12;
        nameLabel12 = new JSLabel(CvmmInstStringBank.ClusterID7.getI18n());
        nameLabel12.setLabelFor(clusterIDTextField);
        clusterIDTextField.setPreferredSize(mediumTextFieldPrefDim);
        addRow(accessNodePanel, constraints, nameLabel12, clusterIDTextField, 10, 0, true);

        JSLabel nameLabel13;
        nameLabel13 = new JSLabel(CvmmInstStringBank.Capacity7.getI18n());
        nameLabel13.setLabelFor(capacityTextField);
        capacityTextField.setPreferredSize(mediumTextFieldPrefDim);
        addRow(accessNodePanel, constraints, nameLabel13, capacityTextField, 10, 0, true);

        JSLabel nameLabel14;
        nameLabel14 = new JSLabel(StringBank.VERSION2.getI18n());
        nameLabel14.setLabelFor(versionTextField);
        versionTextField.setPreferredSize(mediumTextFieldPrefDim);
        // The last row also gets a bottom inset of 10 so the detected values do not touch the
        // panel's titled border.
        addRow(accessNodePanel, constraints, nameLabel14, versionTextField, 10, 10, true);

        // add accessnode panel to contentpanel
        contentPane.add(accessNodePanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10)));//$NON-NLS

        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        bottomPanel.add(okButton);
        bottomPanel.add(cancelButton);
        bottomPanel.add(helpButton);

        // Add custom sizes for OK/Cancel/Help buttons
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(bottomPanel, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));//$NON-NLS

        okButton.setDefaultOn(true);

        // add observers for events
        mediaAgentsComboBox.addActionListener(this);

        WRListSelectionListener listSelListener = new WRListSelectionListener(this);
        accessNodesList.addListSelectionListener(listSelListener);

        WRActionListener actionLis = new WRActionListener(this);
        detectButton.addActionListener(actionLis);
        addAccessNodeButton.addActionListener(actionLis);
        removeAccessNodeButton.addActionListener(actionLis);

        // The property request is sent before pack, so the reply arrives later through update. At
        // this point the access-node list is still empty, so checkList leaves Remove and Detect
        // disabled until nodes are loaded or added.
        setUpdated();

        checkList();

        pack();

        // help broker
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CenteraCluster");

        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    /** Get items based on id if > 0, or new item defaults
     */
    public synchronized void setUpdated() {
        // The busy cursor stays until update resets it on a type 8 message or on a response item
        // in the reply.
        setFullBusyCursor();

        // Status
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // The reply is delivered to update with this dialog as observer; with iClusterId 0 it
        // loads the values for a new cluster.
        GUIMMServer.instance(getContext()).getCenteraClusterProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, iClusterId, this);
    }

    // +implements ListSelectionListener
    public void valueChanged(ListSelectionEvent e) {
        // Runs on every selection change, so Remove and Detect follow the current selection.
        checkList(); // update remove button
    }

    /**
     * Checks run in order and the first failure stops the save: the name (only when editing), then
     * at least one access node, then all four detected values. If the editable name fails the
     * check, the name field gets the focus and nothing is sent.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        SortedListModel smodel = ((SortedListModel) accessNodesList.getModel());

        if (iClusterId > 0) {
            if (!Utilities.isNameValid(nameTextField, CvmmInstStringBank.Centera_Cluster.getI18n())) {
                nameTextField.requestFocus();
                return;
            }
        }

        // An empty list triggers this error before the detected values are checked.
        if (smodel.getSize() <= 0) {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_add_at_least_one_access_node18.getI18n());
            return;
        }

        // All four labels are filled only by update, so a save needs values loaded with the
        // cluster or taken from a Detect reply.
        if ((clusterNameTextField.getText().length() == 0) || (clusterIDTextField.getText().length() == 0)
                || (capacityTextField.getText().length() == 0) || (versionTextField.getText().length() == 0)) {
            Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddUpdateCenteraClusterDialog_key13.getI18n());
            return;
        }

        // Nothing here hides the dialog; update hides it only when the reply for operation 3 or 48
        // reports response 1.
        setFullBusyCursor();

        RuntimeContext.instance();
        RuntimeContext.instance().setProgress(0);

        // Status
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // operation 3 updates an existing cluster, 48 creates a new one
        GUIMMServer.instance(getContext()).setCenteraCluster(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, nameTextField.getText(), iClusterId, accessNodesList,
                clusterNameTextField.getText(), clusterIDTextField.getText(), capacityTextField.getText(), versionTextField.getText(),
                (iClusterId > 0) ? 3 : 48, this);
    }

    /**
     * Enables Remove only when the list is non-empty and a node is selected. For example, with two
     * nodes listed and none selected, both Remove and Detect are disabled.
     */
    public void checkList() {
        final SortedListModel accessNodeListModel = (SortedListModel) accessNodesList.getModel();
        boolean boolValue = (accessNodeListModel.getSize() != 0) && (accessNodesList.getSelectedValue() != null);
        removeAccessNodeButton.setEnabled(boolValue);
        boolValue = (mediaAgentsComboBox.getModel().getSize() != 0) && (mediaAgentsComboBox.getSelectedItem() != null);
        // Detect also needs a selected media agent, because onDetectAction sends the agent's id
        // and the selected access node together; all three tests must hold.
        detectButton.setEnabled((boolean) ((boolean) (boolValue)&((boolean) (accessNodeListModel.getSize() != 0)) & (boolean) (accessNodesList.getSelectedValue() != null)));
    }

    public void mediaAgentSelectionChangeAction() {
        checkList();
    }

    public void accessNodeSelectionChangeAction() {
        checkList();
    }

    /**
     * Set while the add-node dialog is open so that actionPerformed ignores action events raised
     * during that time.
     */
    boolean bBusy = false; // event occurs when should be setting list,etc. ignore

    /**
     * After setVisible returns, this reads the child dialog's okButtonPressed and sResultString; a
     * cancelled dialog or an empty result leaves the list unchanged.
     */
    public void onAddAccessNodeAction() {
        AddCenteraAccessNodeDialog dlg = new AddCenteraAccessNodeDialog(getContext(), this); // add one new node -- for Centera based on one host/node

        bBusy = true;
        dlg.setVisible(true);

        if (dlg.okButtonPressed) {
            if (dlg.sResultString.length() > 0) {
                SortedListModel smodel = ((SortedListModel) accessNodesList.getModel());
                // make sure we don't already have the name in the list
                boolean b = false;
                for (int i = 0; i < smodel.getSize(); ++i) {
                    // The duplicate test ignores case, so adding "NODE1" when "node1" is listed is
                    // skipped without any message.
                    if (dlg.sResultString.equalsIgnoreCase((String) smodel.getElementAt(i))) {
                        b = true;
                        break;
                    }
                }
                if (b == false) {
                    // Add the node and select it if it is the first one
                    smodel.addElement(dlg.sResultString);
                    // Only the first node added is selected automatically, which lets Detect
                    // become enabled once a media agent is selected; later nodes are added
                    // unselected.
                    if (smodel.getSize() == 1) { // first one?
                        accessNodesList.setSelectedIndex(0); // first place
                        checkList();
                        Utilities.showInfoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddUpdateCenteraClusterDialog_key17.getI18n(),
                                CvmmInstStringBank.Centera_Cluster.getI18n());
                    }
                }
            }
        }

        bBusy = false;
    }

    /**
     * Removes only the selected node, and only after the user confirms; checkList then updates the
     * buttons for the new selection.
     */
    public void onRemoveAccessNodeAction() {
        final String selectedValue = (String) accessNodesList.getSelectedValue();
        if (selectedValue == null) {
            // nothing selected
            return;
        }

        // Any answer other than 0 from the yes/no prompt leaves the list as it is.
        if (Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddUpdateCenteraClusterDialog_key14.getI18n(),
                StringBank.CONFIRM.getI18n()) != 0) {
            return;
        }

        ((SortedListModel) accessNodesList.getModel()).removeElement(selectedValue);
        checkList();
    }

    /**
     * Relies on checkList enabling Detect only when a media agent and an access node are both
     * selected, since both selections are cast and used without null checks here. The reply fills
     * the four detected values in update.
     */
    public void onDetectAction() {
        setFullBusyCursor();

        // detectCenteraCluster(domainid, mediaAgent, accessNode, this)
        GUIMMServer.instance(getContext()).detectCenteraCluster(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                ((IdNameItem) mediaAgentsComboBox.getSelectedItem()).getId(), (String) accessNodesList.getSelectedValue(), this);
    }

    /**
     * Gets triggered on an ActionEvent
     *
     * @param evt        ActionEvent
     */
    public void actionPerformed(ActionEvent evt) {
        // Drops every event while onAddAccessNodeAction has its dialog open.
        if (bBusy) {
            return;
        }

        Object source = (Object) evt.getSource();

        // Sources are compared with the dialog's own components; anything not listed goes to the
        // base dialog's handling.
        if (source.equals(accessNodesList)) {
            accessNodeSelectionChangeAction();
        } else if (source.equals(mediaAgentsComboBox)) {
            mediaAgentSelectionChangeAction();
        } else if (source.equals(addAccessNodeButton)) {
            onAddAccessNodeAction();
        } else if (source.equals(removeAccessNodeButton)) {
            onRemoveAccessNodeAction();
        } else if (source.equals(detectButton)) {
            onDetectAction();
        } else {
            super.actionPerformed(evt);
        }
    }

    /**
     * GUI interface implementation of the callback method
     *
     * @param      observable       Observable object
     * @param      arg              a GUIMessageIterator instance.
     */
    public void update(Observable observable, Object arg) {
        // arg must be a GUIMessageIterator; message types other than 8 and 9 are ignored.
        GUIMessageIterator msgIt = (GUIMessageIterator) arg;

        // event types
        switch ((msgIt.getType())) {
            // Ends a request without reading any items: restores the cursor, progress and status
            // message.
            case 8:
                resetFullBusyCursor();
                // Status
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                break;
            // Logs the item count, then dispatches on the subtype; subtypes other than 11404, 1024
            // and 11055 are ignored.
            case 9:
                Object[] oargs = new Object[1];
                oargs[0] = new String("noOfItems" + "=" + msgIt.getNoOfItems());
                Logger.instance().println(oargs);
                if ((msgIt.getSubType()) == 11404) {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    // These locals start empty for each message, so the consistency check below
                    // only compares values carried in this message, and a value the message lacks
                    // never clears a label.
                    String clusterId = UTF8String.emptyString;
                    String clusterName = UTF8String.emptyString;
                    String capacity = UTF8String.emptyString;
                    String clusterVersion = UTF8String.emptyString;

                    try {
                        while ((msgIt.next()) == true) {
                            int iSkip = 1; // header happens to be 1
                            int unknownItemType = 1; // assume "header", skip by header 

                            final int localItemType = msgIt.getItemType();
                            if (localItemType == 11400) {
                                // Overwriting iClusterId changes what a later OK sends, because
                                // okButtonActionPerformed picks operation 3 for any id above zero.
                                iClusterId = msgIt.readInt();
                                nameTextField.setText(msgIt.getUTFString());
                                nameTextField1.setText(msgIt.getUTFString());
                                oargs = new Object[1];
                                oargs[0] = new String("id" + "=" + iClusterId);
                                Logger.instance().println(oargs);
                                oargs = new Object[1];
                                oargs[0] = new String("name" + "=" + nameTextField.getText());
                                Logger.instance().println(oargs);
                            } else if (localItemType == 11411) {
                                clusterName = msgIt.getUTFString();
                                oargs = new Object[1];
                                oargs[0] = new String("clusterName" + "=" + clusterName);
                                Logger.instance().println(oargs);
                            } else if (localItemType == 11405) {
                                clusterId = msgIt.getUTFString();
                                oargs = new Object[1];
                                oargs[0] = new String("clusterID" + "=" + clusterId);
                                Logger.instance().println(oargs);
                            } else if (localItemType == 11406) {
                                capacity = msgIt.getUTFString();
                                oargs = new Object[1];
                                oargs[0] = new String("capacity" + "=" + capacity);
                                Logger.instance().println(oargs);
                            } else if (localItemType == 11407) {
                                clusterVersion = msgIt.getUTFString();
                                oargs = new Object[1];
                                oargs[0] = new String("version" + "=" + clusterVersion);
                                Logger.instance().println(oargs);
                            } // ignore the name item
                            else if (localItemType == 2048) {
                            } else if (localItemType == 11408) {
                                final String accessNode = msgIt.getUTFString();
                                ((SortedListModel) accessNodesList.getModel()).addElement(accessNode);
                                oargs = new Object[1];
                                oargs[0] = new String("accessNode" + "=" + accessNode);
                                Logger.instance().println(oargs);
                            } else if (localItemType == 2052) {
                                msgIt.readInt();
                                // If the ID label already shows "A1" and this message carries
                                // "B2", an error is shown and no label changes; if it carries "A1"
                                // or no ID, each non-empty value replaces its label.
                                if ((clusterIDTextField.getText().length() != 0) && (clusterIDTextField.getText().compareTo(clusterId) != 0) && (clusterId.length() != 0)) {
                                    Utilities.showErrorMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddUpdateCenteraClusterDialog_key16.getI18n());
                                } else { // data appears to be consistent but some may have been blank, so fill in
                                    if (clusterName.length() != 0) {
                                        clusterNameTextField.setText(clusterName);
                                    }

                                    if (clusterId.length() != 0) {
                                        clusterIDTextField.setText(clusterId);
                                    }

                                    if (capacity.length() != 0) {
                                        capacityTextField.setText(capacity);
                                    }

                                    if (clusterVersion.length() != 0) {
                                        versionTextField.setText(clusterVersion);
                                    }
                                }
                                oargs = new Object[1];
                                oargs[0] = new String("EndItem");
                                Logger.instance().println(oargs);
                            } else if (localItemType == 2051) {
                                // A response of 0 shows the server's text as an error; any other
                                // value only ends the busy state.
                                int response = msgIt.readInt();
                                oargs = new Object[1];
                                oargs[0] = new String("responseId" + "=" + response);
                                Logger.instance().println(oargs);
                                String responseString = Utilities.tokenize(msgIt.getUTFString());
                                // Status
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                CVMMInstDialog.instance(getContext()).resetStatusMessage();

                                if (response == 0) { // fail
                                    Utilities.showErrorMessage(this, responseString);
                                }
                            } else {
                                // skip whatever we don't know
                                msgIt.skip(iSkip);
                                oargs = new Object[1];
                                oargs[0] = new String("UnknownItem" + "=" + unknownItemType);
                                Logger.instance().println(oargs);
                            }
                        }
                    } catch (java.io.IOException ignore) {
                        ignore.printStackTrace();
                    }
                } else if ((msgIt.getSubType()) == 1024) {
                    CVMMInstDialog.instance(getContext()).setResponseStatusMessage();

                    // Stays -1 unless an operation item comes before the response item, in which
                    // case the dialog is not hidden.
                    int op = -1;
                    try {
                        while ((msgIt.next()) == true) {
                            if ((msgIt.getItemType()) == 4001) {
                                op = msgIt.readInt();
                                oargs = new Object[1];
                                oargs[0] = new String("operationId" + "=" + op);
                                Logger.instance().println(oargs);
                            } else if ((msgIt.getItemType()) == 2051) {
                                int response = msgIt.readInt();
                                oargs = new Object[1];
                                oargs[0] = new String("responseId" + "=" + response);
                                Logger.instance().println(oargs);
                                String responseString = Utilities.tokenize(msgIt.getUTFString());
                                // Status
                                resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                CVMMInstDialog.instance(getContext()).resetStatusMessage();

                                // For example, op 48 with response 1 hides the dialog; response 0
                                // shows the error text; any other response leaves the dialog open
                                // with no message.
                                if ((((op == 48) || (op == 3)) // create or update
                                        && // success
                                        (response == 1))) {
                                    // only close on success
                                    setVisible(false);
                                } else {
                                    if (response == 0) { // fail
                                        Utilities.showErrorMessage(this, responseString);
                                    }
                                }
                            }
                        }
                    } catch (java.io.IOException ignore) {
                        ignore.printStackTrace();
                    }
                } else if ((msgIt.getSubType()) == 11055) {
                    // Progress items only update the status text; they do not reset the busy
                    // cursor, which waits for a later type 8 message or response item.
                    try {
                        while ((msgIt.next()) == true) {
                            if ((msgIt.getItemType()) == 11102) {
                                msgIt.readInt();

                                String statusText = msgIt.getUTFString();
                                oargs = new Object[1];
                                oargs[0] = new String("Status= " + statusText);
                                RuntimeContext.instance();
                                Logger.instance().println(oargs);
                                // Status
                                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
                            }
                        }
                    } catch (java.io.IOException ignore) {
                        ignore.printStackTrace();
                    }
                }
                break;
        } // switch
    }

    /**
     * Returns the context passed to the constructor, which init, setUpdated and the action
     * handlers use to reach the CVMMInstDialog and GUIMMServer instances.
     */
    public IContext getContext() {
        return context;
    }
}
