/*
 * Collects a commcell client name, an interface name, a data-collection flag and admin
 * credentials, then sends a new-registration or a modify-registration request to the server when
 * OK is pressed. Both constructors build the same layout, through initAdd or initModify.
 * initModify also prefills the fields from regInfo and sets isModifyDialog, which
 * okButtonActionPerformed uses to pick the request. Document events on the four text fields keep
 * OK enabled only while isCriteriaValid holds. After the server reports success, regInfo holds the
 * saved values, isOKButtonClicked turns true and the dialog hides, so the caller can read both.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CN2CellRegReq;
import telnerex.msgs.EVGui.CN2CellRegResp;
import telnerex.msgs.EVGui.CN2ModifyCCRegReq;
import telnerex.msgs.EVGui.CN2ModifyCCRegResp;
import telnerex.net.XMLServerObject;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Add/Update commcell registration Dialog class
 *
 */
class AddUpdateCommcellDialog extends PropertyDialog implements 
DocumentListener {
    /**
     * Textfields
     */
    private JTextField interfaceNameTextField = new JTextField(30);
    /**
     * All four text fields share this dialog as their document listener, so any edit in any of
     * them re-runs the OK-enable check.
     */
    private JTextField ccClientNameTextField = new JTextField(30);
    /**
     * Starts checked for a new registration; initModify overwrites it with the stored flag from
     * regInfo.
     */
    private JCheckBox enableDataCollection = new JCheckBox(DialogStringBank.CN2EnableDataCollection.getI18n(), true);
    private JTextField adminNameTextField = new JTextField(30);
    /**
     * Read through getPassword as a char array, and turned into a String only when regInfo is
     * built after the server's reply.
     */
    private JPasswordField pwdTextField = new JPasswordField(30);
    
    // is this dialog for modifying the registration info
    private boolean isModifyDialog = false;
    
    /**
     * registration information
     */
    private CommcellRegistrationDialog.CellRegisterInfo regInfo = null;
    /**
     * Set only when the server answers with result code 0, not on the click itself, so false after
     * the dialog closes means nothing was saved.
     */
    private boolean isOKButtonClicked = false;
    
    private boolean requestSent = false;
    
    /**
     * Request Objects
     */
    private CN2CellRegReq registrationRequest = null;
    /**
     * Both request objects are rebuilt on every OK press and kept in these fields.
     */
    private CN2ModifyCCRegReq modificationRequest = null;
    
    /**
     * Add new registration constructor
     * @param ctx    UI Context
     * @param owner     dialog for properties
     */
    public AddUpdateCommcellDialog(IContext ctx, JDialog owner) {
        // Add mode: regInfo stays null until a registration succeeds or the server's code-2 reply
        // is accepted.
        super(ctx);
        initAdd(owner);
    }
    
    
    /**
     * Modify registration information constructor
     * @param ctx    UI Context
     * @param owner     dialog for properties
     * @param regInfo CellRegisterInfo object for the registration information
     */
    public AddUpdateCommcellDialog(IContext ctx, JDialog owner, CommcellRegistrationDialog.CellRegisterInfo regInfo) {
        // regInfo must not be null here, because initModify reads its client name, interface name
        // and flag right away; it also supplies the client id and the old values for the modify
        // request.
        super(ctx);
        this.regInfo = regInfo;
        initModify(owner);
    }
    
    
    
    /**
     * Initialize UI components for new registration
     * @param owner
     */
    private void initAdd(JDialog owner) {
        setTitle(DialogStringBank.CN2RegisterCommcell.getI18n());
        setResizable(true);
        // Clearing the content pane lets initModify rebuild this same dialog in place when an add
        // attempt turns into a modification.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        
        JSLabel label = new JSLabel(DialogStringBank.CN2CcClientName.getI18n());
        ccClientNameTextField.setMinimumSize(ccClientNameTextField.getPreferredSize());
        label.setLabelFor(ccClientNameTextField);
        // Rows stack in call order; the last argument is the gap above the row, 20 pixels here and
        // 30 before the interface row.
        addRow(contentPane, constraints, label, ccClientNameTextField, 20);
        
        JSLabel label1 = new JSLabel(DialogStringBank.Interface_Name.getI18n());
        interfaceNameTextField.setMinimumSize(interfaceNameTextField.getPreferredSize());
        label1.setLabelFor(interfaceNameTextField);
        addRow(contentPane, constraints, label1, interfaceNameTextField, 30);
        
        LayoutUtils.addRow(contentPane, enableDataCollection);
        
        // The admin fields sit in their own bordered grid-bag panel, which is then added to the
        // content pane as one full-width row.
        JPanel adminPanel = new JPanel(new GridBagLayout());
        adminPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), DialogStringBank.CN2CommcellAdmin.getI18n(), TitledBorder.LEFT, TitledBorder.TOP));
        JSLabel userNameLabel = new JSLabel(DialogStringBank.CN2UserName.getI18n());
        adminNameTextField.setMinimumSize(adminNameTextField.getPreferredSize());
        userNameLabel.setLabelFor(adminNameTextField);
        // The same constraints object is reused for the inner panel, since addRow passes every
        // placement value it needs on each call.
        addRow(adminPanel, constraints, userNameLabel, adminNameTextField, 10);
        
        JSLabel pwdlabel = new JSLabel(DialogStringBank.CN2Password.getI18n());
        pwdTextField.setMinimumSize(pwdTextField.getPreferredSize());
        pwdlabel.setLabelFor(pwdTextField);
        addRow(adminPanel, constraints, pwdlabel, pwdTextField, 20);
        
        // An empty label with a 20-pixel top inset adds space below the password row inside the
        // bordered panel.
        adminPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 20, 15, 0, 10)));
        // add to the content panel
        contentPane.add(adminPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));
        
        // With a nonzero row count GridLayout ignores the column count, so the two buttons sit
        // side by side at equal width with a 5-pixel gap.
        JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        
        contentPane.add(new JSeparator(), Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0)));
        // The button row is the only one with vertical weight 1.0, so extra height from resizing
        // goes to this row.
        contentPane.add(buttonPanel, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15,5,5,5)));
        
        pack();
        // Widens the packed size by 30 pixels while keeping the packed height.
        setSize(new Dimension(getPreferredSize().width+30, getPreferredSize().height));
        
        // register this dialog as a document listener for its text fields
        ccClientNameTextField.getDocument().addDocumentListener(this);
        interfaceNameTextField.getDocument().addDocumentListener(this);
        adminNameTextField.getDocument().addDocumentListener(this);
        pwdTextField.getDocument().addDocumentListener(this);
        
        // Every field is empty in add mode, so OK starts disabled.
        okButton.setEnabled(isCriteriaValid());
    }
    
    
    /**
     * Initialize UI components to modify the registration informaion
     * @param owner
     */
    private void initModify(JDialog owner) {
        // Set first, so that the next OK press sends a modification request instead of a new
        // registration.
        isModifyDialog = true;
        setTitle(DialogStringBank.CN2ModifyCommcellReg.getI18n());
        setResizable(true);
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        
        JSLabel label = new JSLabel(DialogStringBank.CN2CcClientName.getI18n());
        ccClientNameTextField.setMinimumSize(ccClientNameTextField.getPreferredSize());
        // In the code-2 path regInfo was just built from these same fields, so the text shown does
        // not change.
        ccClientNameTextField.setText(regInfo.ccClientName);
        label.setLabelFor(ccClientNameTextField);
        addRow(contentPane, constraints, label, ccClientNameTextField, 20);
        
        JSLabel label1 = new JSLabel(DialogStringBank.CN2HostName.getI18n());
        interfaceNameTextField.setMinimumSize(interfaceNameTextField.getPreferredSize());
        interfaceNameTextField.setText(regInfo.interfaceName);
        label1.setLabelFor(interfaceNameTextField);
        addRow(contentPane, constraints, label1, interfaceNameTextField, 30);
        
        enableDataCollection.setSelected(regInfo.enableDataCollection);
        LayoutUtils.addRow(contentPane, enableDataCollection);
        
        JPanel adminPanel = new JPanel(new GridBagLayout());
        adminPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK), DialogStringBank.CN2CommcellAdmin.getI18n(), TitledBorder.LEFT, TitledBorder.TOP));
        JSLabel userNameLabel = new JSLabel(DialogStringBank.CN2UserName.getI18n());
        adminNameTextField.setMinimumSize(adminNameTextField.getPreferredSize());
        userNameLabel.setLabelFor(adminNameTextField);
        addRow(adminPanel, constraints, userNameLabel, adminNameTextField, 10);
        
        JSLabel pwdlabel = new JSLabel(DialogStringBank.CN2Password.getI18n());
        pwdTextField.setMinimumSize(pwdTextField.getPreferredSize());
        pwdlabel.setLabelFor(pwdTextField);
        addRow(adminPanel, constraints, pwdlabel, pwdTextField, 20);
        
        adminPanel.add(new JSLabel(), Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 20, 15, 0, 10)));
        // add to the content panel
        contentPane.add(adminPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));
        
        JPanel buttonPanel = new JPanel(new GridLayout(1,3,5,0));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        contentPane.add(new JSeparator(), Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,0,0,0)));
        contentPane.add(buttonPanel, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(15,5,5,5)));
        
        pack();
        setSize(new Dimension(getPreferredSize().width+30, getPreferredSize().height));
        
        // register this dialog as a document listener for its text fields
        ccClientNameTextField.getDocument().addDocumentListener(this);
        interfaceNameTextField.getDocument().addDocumentListener(this);
        adminNameTextField.getDocument().addDocumentListener(this);
        pwdTextField.getDocument().addDocumentListener(this);
        
        // Client and interface names are prefilled but the admin name and password are not, so
        // when opened through the modify constructor OK stays disabled until both are typed.
        okButton.setEnabled(isCriteriaValid());
    }
    
    
    
    
    /**
     * Common method to arrange the Label & associated component
     * @param container
     * @param constraints
     * @param label
     * @param comp
     * @param aTop
     */
    private void addRow(Container container, GridBagConstraints constraints, JComponent label, JComponent comp, int aTop) {
        // The label gets no weight, no fill and a 15-pixel left inset; the component takes
        // horizontal weight 1.0 and fills horizontally, so widening the dialog widens only the
        // field. aTop is the gap above both cells, keeping them level.
        container.add(label, Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(aTop, 15, 0, 10)));
        
        container.add(comp, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(aTop, 0, 0, 15)));
    }
    
    
    
    
    public void changedUpdate(DocumentEvent e) {
        // Only events from the four text fields reach the check; the checkbox is not part of the
        // criteria.
        if ((e.getDocument() == ccClientNameTextField.getDocument()) || (e.getDocument() == interfaceNameTextField.getDocument()) || (e.getDocument() == adminNameTextField.getDocument()) || (e.getDocument() == pwdTextField.getDocument())) {
            okButton.setEnabled(isCriteriaValid());
        }
    }
    
    
    /**
     * check whether required information specified or not
     * @return true, if required information specified properly otherwise false
     */
    private boolean isCriteriaValid() {
        // Names are trimmed, so a field holding only "  " counts as empty. The password is checked
        // by raw length, so a single space passes.
        if (interfaceNameTextField.getText().trim().length() == 0 || ccClientNameTextField.getText().trim().length() == 0 || adminNameTextField.getText().trim().length() == 0 || pwdTextField.getPassword().length == 0) {
            return false;
        }
        return true;
    }
    
    
    
    
    /**
     * Typing and deleting both go through changedUpdate, so every edit re-evaluates OK.
     */
    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }
    
    
    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }
    
    
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
    
    
    /**
     * @return whether user has clicked OK button or not
     */
    public boolean isOKButtonClicked() {
        return isOKButtonClicked;
    }
    
    
    public void okButtonActionPerformed(ActionEvent e) {
        // Detaching the listener and disabling the button keep a second click from sending another
        // request while this one runs; the error and code-2 branches below re-attach and re-enable
        // it.
        okButton.removeActionListener(this);
        okButton.setEnabled(false);
        
        if(isModifyDialog)
            sendRequestForModifyRegistration();
        else
            sendRequestForNewRegistration();
    }
    
    
    /**
     * send 'CN2CellRegReq' request to add new commcell registration
     */
    private void sendRequestForNewRegistration() {
        registrationRequest = new CN2CellRegReq();
        // Only the interface name, client name and data-collection flag go into the request; the
        // admin name and password are kept in regInfo alone.
        registrationRequest.getCommcell(true).setInterfaceName(interfaceNameTextField.getText());
        registrationRequest.getCommcell(true).setCcClientName(ccClientNameTextField.getText());
        registrationRequest.getCommcell(true).setEnableDataCollection(enableDataCollection.isSelected());
        
        CN2CellRegResp res = null;
        try {
            // Any exception from the server call is printed and the method returns with the dialog
            // still shown.
            res = (CN2CellRegResp)XMLServerObject.getInstance(getContext()).requestServer(registrationRequest);
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
        
        if(res.getResultCode() == 0) {
            isOKButtonClicked = true;
            
            // The client id comes from the server reply, the other values from the fields as
            // typed.
            regInfo = new CommcellRegistrationDialog.CellRegisterInfo(res.getCcClientId(), interfaceNameTextField.getText(), ccClientNameTextField.getText(), adminNameTextField.getText(), new String(pwdTextField.getPassword()), enableDataCollection.isSelected());
            
            setVisible(false);
        }
        else if (res.getResultCode() == 2) {
            // Result code 2: OK is restored before the prompt showing the server's message, so the
            // dialog stays usable whichever answer the user gives.
            okButton.addActionListener(this);
            okButton.setEnabled(isCriteriaValid());
            
            if (Utilities.showYesNoMessage(res.getResultMessage(), StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION)
                return;
            
            // On Yes, regInfo takes the id from the reply and the typed values, and initModify
            // rebuilds this dialog in modify mode; the next OK sends a modification with regInfo
            // as the old values.
            regInfo = new CommcellRegistrationDialog.CellRegisterInfo(res.getCcClientId(), interfaceNameTextField.getText(), ccClientNameTextField.getText(), adminNameTextField.getText(), new String(pwdTextField.getPassword()), enableDataCollection.isSelected());
            initModify(this);
            
        } else {
            // Any other result code shows the server's message and leaves the fields open for
            // correction.
            Utilities.showErrorMessage(res.getResultMessage());
            okButton.addActionListener(this);
            okButton.setEnabled(isCriteriaValid());
        }
    }
    
    
    /**
     * send 'CN2ModifyCCRegReq' request modify the existing registration information
     */
    private void sendRequestForModifyRegistration() {
        modificationRequest = new CN2ModifyCCRegReq();
        // The old block is filled from regInfo as it stood when modify mode began, the new block
        // from the fields; both carry the same client id, so the id never changes.
        modificationRequest.getOldCommcell(true).setCcClientId(regInfo.ccClientId);
        modificationRequest.getOldCommcell(true).setCcClientName(regInfo.ccClientName);
        modificationRequest.getOldCommcell(true).setInterfaceName(regInfo.interfaceName);
        modificationRequest.getOldCommcell(true).setEnableDataCollection(regInfo.enableDataCollection);
        
        modificationRequest.getNewCommcell(true).setCcClientId(regInfo.ccClientId);
        modificationRequest.getNewCommcell(true).setInterfaceName(interfaceNameTextField.getText());
        modificationRequest.getNewCommcell(true).setCcClientName(ccClientNameTextField.getText());
        modificationRequest.getNewCommcell(true).setEnableDataCollection(enableDataCollection.isSelected());
        
        CN2ModifyCCRegResp res = new CN2ModifyCCRegResp();
        try {
           res = (CN2ModifyCCRegResp)XMLServerObject.getInstance(getContext()).requestServer(modificationRequest);
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
        
        if(res.getResultCode() == 0) {
            isOKButtonClicked = true;
            // regInfo is replaced under the same id with the saved values, including the admin
            // name and password typed now.
            regInfo = new CommcellRegistrationDialog.CellRegisterInfo(regInfo.ccClientId, interfaceNameTextField.getText(), ccClientNameTextField.getText(), adminNameTextField.getText(), new String(pwdTextField.getPassword()), enableDataCollection.isSelected());
            setVisible(false);
            
        } else {
            Utilities.showErrorMessage(res.getResultMessage());
            okButton.addActionListener(this);
            okButton.setEnabled(isCriteriaValid());
        }
    }
    
    
    /**
     * Returns null in add mode until a registration succeeds or a code-2 reply is accepted.
     */
    public CommcellRegistrationDialog.CellRegisterInfo getRegInfo() {
        return regInfo;
    }
    
    
    /**
     * Drops the component references before the window is disposed; regInfo and isOKButtonClicked
     * stay readable afterwards.
     */
    public synchronized void dispose() {
        interfaceNameTextField = null;
        ccClientNameTextField = null;
        adminNameTextField = null;
        pwdTextField = null;
        enableDataCollection = null;
        super.dispose();
    }
}
