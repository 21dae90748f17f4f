/*
 * Provides the Swing form for creating or editing an external-vault credential, with CyberArk as
 * the only vendor placed in the vendor list. addControls builds the widgets and then lays them
 * out. populateGUI copies an existing record into the fields when editing. isDataValid checks the
 * required inputs in a fixed order, and updateData writes the fields back into the shared
 * credentialsData. The certificate exists only as the inherited certFileStr, which uploadFile sets
 * to the Base64 text of a chosen .p12 file and which validation and updateData read.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.Base64;
import telnerex.cte.util.EnumUtil;
import telnerex.mediamanagement.Util;
import telnerex.msgs.App.CredentialType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Also listens for the access-node panel's include and exclude commands, which arrive in
 * actionPerformed through the WRActionListener passed to that panel.
 */
public class ExternalCredentialsInfoGeneralPanel extends UserCredentialsInfoGeneralPanel implements ActionListener {

    /**
     * The model holds only CYBER_ARK, and the renderer shows its localized name while the stored
     * item stays the enum.
     */
    private SComboBox credentialVendor;

    private JTextField serverUrlTf;
    /**
     * After a successful upload, the button's text becomes the chosen file's name, so the label
     * shows which certificate is loaded.
     */
    private JButton    certBtn;
    protected JSLabel
            cerificateLB;

    /**
     * Dual list of access nodes: the Exclude side holds the available nodes and the Include side
     * holds the nodes saved with the credential.
     */
    private CXFilterDnDPanel mediaAgentsPanel;

    /**
     * When unchecked, validation skips the access-node check and updateData clears the stored
     * nodes.
     */
    private JCheckBox useAccessNodeCB;
    private TogglePanel
            accessnodePanel;

    public ExternalCredentialsInfoGeneralPanel(BasicJDialog owner, IContext context, UserCredentialsManagerServiceProvider.CredentialsData data, boolean isEditing) {
        super(owner, context, data, isEditing);
    }

    @Override
    protected void addControls() {
        // Components must exist before layoutComponents places them into generalPanel.
        initializeComponents();
        layoutComponents();
    }

    private void initializeComponents() {
        credentialNameTf = new JTextField();
        userNameTf = new JTextField();
        pwField = new JPasswordField();
        serverUrlTf = new JTextField();
        cerificateLB = new JSLabel(StringBank.Certificate.getI18n());
        useAccessNodeCB = new JCheckBox(ControlpanelStringBank.UseAccessNodes.getI18n());
        descriptionPanel = new DescriptionPanel();
        // Button events from this panel go to this class's actionPerformed, which compares each
        // command against localized labels.
        mediaAgentsPanel = new CXFilterDnDPanel(StringBank.Exclude.getI18n(),
                StringBank.INCLUDE_1.getI18n(), false, null, true, true,
                new WRActionListener(this), false, true);
        mediaAgentsPanel.setPreferredSizeOfLists(new Dimension(280, 350));
        accessnodePanel = new TogglePanel(useAccessNodeCB);
        SortedComboBoxModel model = new SortedComboBoxModel();
        model.addElement(CredentialType.CYBER_ARK);
        credentialVendor = new SComboBox(model);
        credentialVendor.setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value,
                    int index, boolean isSelected, boolean cellHasFocus) {
                // Only the displayed value changes; the model still holds the enum, so updateData
                // can cast getSelectedItem back to CredentialType.
                if (value instanceof CredentialType) {
                    value = EnumUtil.getI18n((CredentialType)value);
                }
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            }
        });

        certBtn = new JButton(ControlpanelStringBank.UploadCertificate_1.getI18n());
        certBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                uploadFile();

            }
        });
        // The inherited user-name and password fields are reused: the first holds the Application
        // Id and the second the certificate password.
        resetLabels();
        // Fills the Exclude side with the nodes available from the context; the arguments are
        // passed as given.
        Vector listv = Util.getAccessNodeList(getContext(), true, 30);
        mediaAgentsPanel.setAvailableList(listv);

    }

    @Override
    public void populateGUI() {
        // In a new credential, the fields stay empty. When editing, the stored access nodes are
        // copied and sorted, and the checkbox starts checked only if at least one node exists.
        if (isEditing) {
            Vector vectorMA = new Vector(credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().getAccessNodes());
            Utilities.sort(vectorMA);
            useAccessNodeCB.setSelected(vectorMA.size() > 0);

            descriptionPanel.setDescription(credentialsData.credentialRecordInfo.getDescription());
            credentialNameTf.setText(credentialsData.credentialRecordInfo.getCredentialRecord().getCredentialName());
            userNameTf.setText(credentialsData.credentialRecordInfo.getRecord().getUserName());
            // Reads through the nested CyberArk info, so the record being edited must carry every
            // level of that chain.
            serverUrlTf.setText(credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().getCyberArkRecordInfo().getCyberArkServerInfo().getServerUrl());
            mediaAgentsPanel.setSelectedList(vectorMA);

        }
    }

    private void resetLabels() {
        userNameLabel.setText(StringBank.Application_Id.getI18n());
        pwLabel.setText(ControlpanelStringBank.Certificate_password_colon.getI18n());
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        // Clears whatever the superclass put into generalPanel, so only the rows added below
        // appear.
        generalPanel.removeAll();
        generalPanel.setLayout(new GridBagLayout());
        accessnodePanel.setLayout(new GridBagLayout());

        // The node list fills the toggle panel that is built around useAccessNodeCB.
        LayoutUtils.fillRemaining(accessnodePanel, mediaAgentsPanel);

        LayoutUtils.addRow(generalPanel, new JSLabel(ControlpanelStringBank.Vendor.getI18n()), credentialVendor, true);
        LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.NAME_1.getI18n()), credentialNameTf, true);
        LayoutUtils.addRow(generalPanel, new JSLabel(ControlpanelStringBank.Server_Url.getI18n()), serverUrlTf, true);
        LayoutUtils.addRow(generalPanel, userNameLabel, userNameTf, true);
        LayoutUtils.addRow(generalPanel, cerificateLB, certBtn, true);
        LayoutUtils.addRow(generalPanel, pwLabel, pwField, true);
        LayoutUtils.addRow(generalPanel, accessnodePanel, true);
        LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);

        LayoutUtils.fillRemaining(this, generalPanel);
    }

    @Override
    public boolean isDataValid() {
        // Checks stop at the first failure, which shows one error. Focus moves to the failing text
        // field; the certificate and access-node checks have no field to focus.
        boolean isDataValid = false;
        String credentialNameStr = credentialNameTf.getText().trim();

        if (credentialNameStr == null || credentialNameStr.trim().length() == 0) {
            credentialNameTf.requestFocus();
            Utilities.showErrorMessage(this, StringBank.CredentialNameValidationMessage.getI18n());
        } else if (userNameTf.getText().trim().length() == 0) {
            userNameTf.requestFocus();
            Utilities.showErrorMessage(this, getUserNameErrorStr());
        } else if (serverUrlTf.getText().trim().length() == 0) {
            serverUrlTf.requestFocus();
            Utilities.showErrorMessage(this, ControlpanelStringBank.Please_enter_Server_Url.getI18n());
        } else if (certFileStr.length() == 0) {
            Utilities.showErrorMessage(this, ControlpanelStringBank.Please_select_P12_file.getI18n());
        } else if (useAccessNodeCB.isSelected() && mediaAgentsPanel.getSelectedList().size() == 0) {
            Utilities.showErrorMessage(this, ControlpanelStringBank.PleaseSelectAccessnode.getI18n());
        } else {
            isDataValid = true;
        }
        return isDataValid;
    }

    private String getUserNameErrorStr() {
        return ControlpanelStringBank.Please_enter_Application_Id.getI18n();
    }

    @Override
    public void updateData() {
        CredentialType selectedVendor = (CredentialType)credentialVendor.getSelectedItem();

        credentialsData.credentialRecordInfo.setRecordType(selectedVendor);
        credentialsData.credentialRecordInfo.setDescription(descriptionPanel.getDescription());
        // Validation trims the name, but it is stored untrimmed here and in account below, while
        // the user name is stored trimmed.
        credentialsData.credentialRecordInfo.getCredentialRecord().setCredentialName(credentialNameTf.getText());
        String userNameStr = userNameTf.getText().trim();

        String password = new String(pwField.getPassword());
        password = password.trim();
        try {
            credentialsData.credentialRecordInfo.getRecord().setUserName(userNameStr);
            // An empty password field leaves the stored password as it was, so editing without
            // retyping keeps the old one.
            if (password.length() > 0) {
                credentialsData.credentialRecordInfo.getRecord().setPassword(password.getBytes("UTF-8"));
            }
            if (selectedVendor == CredentialType.CYBER_ARK) {
                // Server URL and certificate are written only for CyberArk. The certificate is
                // stored as the UTF-8 bytes of its Base64 text, not as the raw file bytes.
                credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().getCyberArkRecordInfo().getCyberArkServerInfo().setServerUrl(serverUrlTf.getText().trim());

                credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().getCyberArkRecordInfo().getCyberArkServerInfo().setCertificate(certFileStr.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Unchecked means null, which removes any nodes kept from an earlier save.
        if (useAccessNodeCB.isSelected()) {
            credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().setAccessNodes(mediaAgentsPanel.getSelectedList());
        } else {
            credentialsData.credentialRecordInfo.getAdditionalInformation().getExternalCredentialInfo().setAccessNodes(null);
        }

        // Summary fields come from the same inputs; type holds the localized vendor name rather
        // than the enum.
        credentialsData.account = credentialNameTf.getText();
        credentialsData.type = EnumUtil.getI18n(selectedVendor);
        credentialsData.description = descriptionPanel.getDescription();
    }

    protected void uploadFile() {
        JFileChooser fc = new JFileChooser();
        // Other filters, such as the chooser's accept-all filter, remain selectable, so the
        // extension is checked again below.
        FileNameExtensionFilter filter = new FileNameExtensionFilter("P12 file", "p12", "P12");
        fc.setFileFilter(filter);
        fc.addChoosableFileFilter(filter);
        int result = fc.showOpenDialog(CVFrame.getInstance());
        if (result == JFileChooser.APPROVE_OPTION) {
            File file = fc.getSelectedFile();
            if (file != null) {
                String selectedFileName = file.getName();
                // Only all-lowercase or all-uppercase extensions are accepted: "a.p12" and "a.P12"
                // pass, but "a.pfx" and "a.P12" in mixed case such as "a.Pk12" are rejected.
                if(!(selectedFileName.endsWith(".P12") || selectedFileName.endsWith(".p12")))
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Please_select_P12_file.getI18n());
                    return;
                }
                try {

                    // The whole file is read into memory. On an IOException, both certFileStr and
                    // the button text keep their earlier values.
                    certFileStr = Base64.encodeToString(Files.readAllBytes(Paths.get(file.getAbsolutePath())));
                    certBtn.setText(file.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Matching is case-insensitive against the localized button labels, so each command string
        // must equal one of these four labels.
        if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Add.getI18n())) {
            mediaAgentsPanel.setAddOrRemove(true);
            mediaAgentsPanel.add();
            updateModels();
        } else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Remove.getI18n())) {
            mediaAgentsPanel.setAddOrRemove(true);
            mediaAgentsPanel.remove();
            updateModels();
        } else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.INCLUDE_ALL_LT_1.getI18n())) {
            mediaAgentsPanel.setAddOrRemove(true);
            mediaAgentsPanel.addAllAction();
            updateModels();
        } else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.EXCLUDE_ALL_1.getI18n())) {
            mediaAgentsPanel.setAddOrRemove(true);
            mediaAgentsPanel.removeAllAction();
            updateModels();
        }
    }

    /**
     * Copies both lists before clear() so their contents survive it. It then re-sorts them and
     * reinstalls them, so both sides stay ordered after every add or remove.
     */
    private void updateModels() {
        Vector originalList = new Vector(mediaAgentsPanel.getAvailableList());
        Vector selectedList = new Vector(mediaAgentsPanel.getSelectedList());
        mediaAgentsPanel.clear();
        Utilities.sort(selectedList);
        Utilities.sort(originalList);
        mediaAgentsPanel.setAvailableList(originalList);
        mediaAgentsPanel.setSelectedListNoCompare(selectedList);
    }
}
