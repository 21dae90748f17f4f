/*
 * Builds a Swing form bound to an AmazonInstanceInfo that collects a region endpoint and Amazon
 * credentials. When the enableCloudAccountCredentialManager console setting is on, credentials
 * come from an embedded CloudDBCredentialManagerPanel. Otherwise the user chooses among IAM role,
 * access/secret keys and STS role. The constructor lays out every row and wires listeners that
 * enable, hide or clear fields and write cleared keys into the optional CreatePseudoClientRequest.
 * An optional admin-account section lists Amazon VSA clients, fetched once and cached.
 * isUserInputValid checks whichever mode is active, and updateCVTask pushes the chosen credential
 * type and credential into the bound info, the dialog request and the RDS instance info.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.VSClientCreationDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.db.CloudDBCredentialManagerPanel;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.App.AmazonInstanceInfo;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.VMWareVendor;
import telnerex.msgs.App.VSAVirtualClientInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PermissionEntity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Passes itself to CloudDBCredentialManagerPanel as a PropertyChangeListener, so
 * authenticationType events reach propertyChange and toggle the admin-account controls.
 */
public class AmazonInstancePanel extends BindingPanel implements
        AmazonInstanceInfo.Fields, CommCellAware, GenericEntity.Fields, VMWareVendor.Fields, PropertyChangeListener {

    private static final long serialVersionUID = 1L;
    /**
     * Fixed at CommCellAware.ASSIGNED; getContext returns it, and both the credential manager
     * panel and the VSA client lookup use it.
     */
    private IContext _context = CommCellAware.ASSIGNED;
    /**
     * The three auth radio buttons exist only when the credential manager setting is off and stay
     * null otherwise, which is why listeners and isAmazonStsRole null-check them.
     */
    private JRadioButton iamAuthRadioButton;
    private JRadioButton accessAuthRadioButton;
    private JRadioButton stsRole;
    private JTextField accessTf;
    private JTextField secretTf;
    /**
     * True when the bound access key was empty at construction; isUserInputValid then demands a
     * secret key, while editing an already saved access key may leave the secret blank.
     */
    private boolean noAccessKeySaved = false;
    private CreatePseudoClientRequest req;
    private AmazonInstanceInfo amazonInst;
    private InstanceInformation rdsInstInfo;
    private JTextField clientTft;
    /**
     * Cache filled on the first call to GetAWSVSAClients and reused for every later popup, so the
     * client list is not refreshed while the panel lives.
     */
    private Vector<InstanceEntity> _amazonClients = null;
    JCheckBox adminAccountCheckBox;
    JComboBox<InstanceEntity> adminAccountClientsComboBox;
    private VSClientCreationDialog _vsDialog;
    /**
     * Set only through the constructors; suppresses the whole admin-account section.
     */
    private boolean hideAdminAccount;
    private boolean showDummyPassword;

    private CloudDBCredentialManagerPanel cloudDBCredentialManagerPanel = null;
    /**
     * Both are filled only from rdsInstInfo; without it they stay null when handed to the
     * credential manager panel.
     */
    private CredentialType credentialType;
    private CredentialEntity selectedCredential;

    /**
     * Variant for client creation: no RDS info, admin account shown, no dummy secret, and the
     * region defaults to "default" when empty.
     */
    public AmazonInstancePanel(AmazonInstanceInfo amazonInst, VSClientCreationDialog vs,
                               CreatePseudoClientRequest _req) {
        this(amazonInst, vs, _req, false, false, true,null);
    }

    /**
     * Variant without dialog or request, so no client-name row is added and an empty region is not
     * prefilled at construction.
     */
    public AmazonInstancePanel(AmazonInstanceInfo amazonInst, boolean hideAdminAccount, boolean showDummyPassword, InstanceInformation rdsInstInfo) {
        this(amazonInst, null, null, hideAdminAccount, showDummyPassword, false,rdsInstInfo);
    }

    public AmazonInstancePanel(AmazonInstanceInfo amazonInst, VSClientCreationDialog _vsDialog, CreatePseudoClientRequest _req,
            boolean hideAdminAccount, boolean showDummyPassword, boolean setDefaultRegion, InstanceInformation rdsInstInfo) {
        super(amazonInst);

        this._vsDialog = _vsDialog;
        this.amazonInst = amazonInst;
        this.hideAdminAccount = hideAdminAccount;
        this.showDummyPassword = showDummyPassword;

        this.rdsInstInfo = rdsInstInfo;

        req = _req;
        // The client-name row appears only with a request; PropertyConnector keeps the VMware
        // vendor's vcenterHostName equal to the entity's clientName as it changes.
        if (req != null) {
            PresentationModel pm = new PresentationModel(req.getEntity());
            clientTft = UIFactory.createControlledTextField(pm.getModel("clientName"), 128, false);
            clientTft.setText(IdasStringBank.Amazon_Default_Virtual_Client_Name.getI18n());
            PropertyConnector.connect(req.getEntity(), "clientName", req.getClientInfo()
                    .getVirtualServerClientProperties().getVirtualServerInstanceInfo().getVmwareVendor(),
                    "vcenterHostName");
            LayoutUtils.addRow(this, new JSLabel(DialogStringBank.CN2ClientName.getI18n() + ":"), clientTft, true);
        }

        accessTf = UIFactory.createTextField(model.getModel("accessKey"));
        secretTf = UIFactory.createCVPasswordField(model.getModel("secretkey"));

        // Evaluated from the access key only; the secret prefill below does not affect it.
        noAccessKeySaved = accessTf.getText().isEmpty();
        if (!accessTf.getText().isEmpty() && showDummyPassword) {
            // The prefill happens only when an access key is already stored and showDummyPassword
            // is set; updateCVTask sets secretkey to null while the field still holds this exact
            // literal.
            secretTf.setText("CVS123Sys41");
        }

        secretTf.setPreferredSize(new Dimension(250, 20));

        JTextField regionTf = UIFactory.createTextField(model.getModel("regionEndPoints"));

        // A focusLost listener refills an emptied field with "default" whether or not
        // setDefaultRegion was passed, so a cleared region never stays empty after the user leaves
        // the field.
        if (regionTf.getText().isEmpty() && setDefaultRegion) {
            regionTf.setText("default");
        }

        regionTf.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent arg0) {
                // An empty region falls back to the default one
                if (regionTf.getText().isEmpty()) {
                    regionTf.setText("default");
                }
            }

            public void focusGained(FocusEvent arg0) {
            }
        });
        LayoutUtils.addRow(this, new JLabel(getLabel("regionEndPoints") + ":"), regionTf, true);

        JLabel instructionTf = new JLabel(IdasStringBank.Region_EndPoint_Note.getI18n());
        instructionTf.setEnabled(false);
        LayoutUtils.addRow(this, new JSLabel(), instructionTf, true);

        // Credential manager panel
        if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
            // True only when RDS instance info was given; it selects both the credential panel's
            // update mode and its placement below.
            boolean doUpdateRdsInstance = false;

            if (rdsInstInfo != null) {
                doUpdateRdsInstance = true;

                if (rdsInstInfo.getCloudAppsInstance().getCredentialType() != null) {
                    credentialType = rdsInstInfo.getCloudAppsInstance().getCredentialType();
                } else {
                    // A missing stored credential type falls back to IAM role.
                    credentialType = CredentialType.AMAZON_IAM_ROLE;
                }

                // Only a credential with a positive id counts as a preselection; for example, an
                // id of 0 leaves selectedCredential null, so the panel starts with nothing chosen.
                if (rdsInstInfo.getCloudAppsInstance().getGeneralCloudProperties().getCredentials() != null &&
                    rdsInstInfo.getCloudAppsInstance().getGeneralCloudProperties().getCredentials().getCredentialId() > 0) {
                    selectedCredential = rdsInstInfo.getCloudAppsInstance().getGeneralCloudProperties().getCredentials();
                } else {
                    selectedCredential = null;
                }
            }

            cloudDBCredentialManagerPanel = new CloudDBCredentialManagerPanel(_context, VSVendor.AMAZON,
                    selectedCredential, doUpdateRdsInstance, credentialType, this);

            // In RDS update mode the panel goes in with explicit right-side constraints instead of
            // a full-width row.
            if (doUpdateRdsInstance) {
                LayoutUtils.addComponent(this, cloudDBCredentialManagerPanel,
                        LayoutUtils.getRightConstraints(17, true, 1, 1, 10));
            } else {
                LayoutUtils.addRow(this, cloudDBCredentialManagerPanel, true);
            }
        }
        // If cloud account credential manager console setting is not enabled, fall back to default behavior
        else {
            // Fallback mode: the three radio buttons share one ButtonGroup, so selecting one
            // deselects the others.
            ButtonGroup group = new ButtonGroup();

            JPanel authPanel = new JPanel(new GridBagLayout());
            authPanel.setBorder(new TitledBorder(IdasStringBank.Amazon_Auth_Type.getI18n() + ":"));

            JLabel accessTfLabel = new JSLabel(getLabel("accessKey"));
            String secretKeyLbl = getLabel("secretkey");

            JLabel secretTfLabel = new JSLabel(secretKeyLbl);

            // Only this button is bound to a model property (useIamRole); the access/secret and
            // STS buttons are plain, so only the IAM choice is stored in the bound info.
            iamAuthRadioButton = UIFactory.createRadioButton(model.getModel("useIamRole"), group,
                    getLabel("useIamRole"));
            accessAuthRadioButton = new JRadioButton(IdasStringBank.Amazon_Access_Secret_Auth.getI18n());
            group.add(accessAuthRadioButton);
            
            // Adding STS Role
            stsRole = new JRadioButton(IdasStringBank.STS_ROLE.getI18n());
            group.add(stsRole);

            LayoutUtils.addRow(authPanel, new JComponent[] { iamAuthRadioButton, accessAuthRadioButton, stsRole},
                    true);

            LayoutUtils.addRow(authPanel, accessTfLabel, accessTf, true);
            LayoutUtils.addRow(authPanel, secretTfLabel, secretTf, true);
            LayoutUtils.fillRemaining(authPanel);
            LayoutUtils.addRow(this, authPanel, true);

            // Initial state follows the bound useIamRole: false selects access/secret mode, true
            // greys out both key fields and their labels.
            if (!iamAuthRadioButton.isSelected()) {
                accessAuthRadioButton.setSelected(true);
            } else {
                accessTf.setEnabled(false);
                secretTf.setEnabled(false);
                accessTfLabel.setEnabled(false);
                secretTfLabel.setEnabled(false);
            }

            // ActionListener fires on a user click, not on programmatic selection; it wipes both
            // fields and, with a request, blanks its access key and sets its secret to an empty
            // byte array.
            iamAuthRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    JRadioButton button = (JRadioButton) ev.getSource();
                    if (button.isSelected()) {
                        accessTf.setText("");
                        secretTf.setText("");
                        if (_req != null) {
                            _req.getClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo()
                                    .getAmazonInstanceInfo().setAccessKey("");
                            _req.getClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo()
                                    .getAmazonInstanceInfo().setSecretkey(new byte[0]);
                        }

                        accessTf.setEnabled(false);
                        secretTf.setEnabled(false);
                        accessTfLabel.setEnabled(false);
                        secretTfLabel.setEnabled(false);
                    }
                }
            });

            // Re-enables the key fields on selection without clearing what they hold.
            accessAuthRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent arg0) {
                    if (accessAuthRadioButton.isSelected()) {
                        accessTf.setEnabled(true);
                        secretTf.setEnabled(true);
                        accessTfLabel.setEnabled(true);
                        secretTfLabel.setEnabled(true);
                    }
                }
            });
            
            // STS mode reuses the access field for the ARN: the label changes, the secret row is
            // hidden and both fields are cleared, but only the request's secret key is reset.
            // Deselecting restores the label and the secret row.
            stsRole.addItemListener(e -> {
            	if(stsRole.isSelected()) {
            		accessTfLabel.setText(IdasStringBank.ARN.getI18n());
            		secretTf.setText("");
                    accessTf.setText("");
                     if (_req != null) {
                           _req.getClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo()
                                   .getAmazonInstanceInfo().setSecretkey(new byte[0]);
                     }
                     secretTfLabel.setVisible(false);
                     secretTf.setVisible(false);
                     accessTf.setEnabled(true);
                     accessTfLabel.setEnabled(true);
            	} else {
            		accessTfLabel.setText(getLabel("accessKey"));
            		secretTfLabel.setVisible(true);
                     secretTf.setVisible(true);
            	}
            });
        }

        // The admin section is built only when it is not hidden, cross-account support is enabled
        // and the dialog was not opened from the Amazon SQL action.
        if (!this.hideAdminAccount && Utilities.isAmazonCrossAccountEnabled() && !isAmazonSqlClient()) {
            adminAccountCheckBox = UIFactory.createCheckBox(model.getModel("enableAdminAccount"),
                    getLabel("enableAdminAccount"));
            adminAccountClientsComboBox = new JComboBox<InstanceEntity>();
            TogglePanel tpnl = new TogglePanel(adminAccountCheckBox);

            LayoutUtils.addRow(tpnl, new JLabel(getLabel("adminInstanceId")), adminAccountClientsComboBox, true);
            LayoutUtils.addRow(this, tpnl, true);

            // Checking the admin account forces a non-IAM mode (access/secret unless STS is
            // already chosen) and disables IAM; unchecking re-enables IAM. The null check skips
            // all of this in credential manager mode, where the buttons don't exist.
            adminAccountCheckBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent arg0) {
                    if (accessAuthRadioButton != null && stsRole != null && iamAuthRadioButton != null){
	                	if(adminAccountCheckBox.isSelected()) {
	                		if (!accessAuthRadioButton.isSelected() && !stsRole.isSelected()) {
	                            accessAuthRadioButton.setSelected(true);
	                        }
	
	                        iamAuthRadioButton.setEnabled(false);
	                        stsRole.setEnabled(true);
	                	}
	                	else {
	                        iamAuthRadioButton.setEnabled(true);
	                        stsRole.setEnabled(true);
	                	}
                    }
                }
            });
            
            // Runs only on a user click and tells the dialog's priority panel to disable its
            // components while the admin account is checked.
            adminAccountCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                    if (_vsDialog != null && _vsDialog.getPriorityPanel() != null) {
                        _vsDialog.getPriorityPanel().DisableComponents(adminAccountCheckBox.isSelected());
                    }
                }
            });

            adminAccountClientsComboBox.addPopupMenuListener(new PopupMenuListener() {

                public void popupMenuCanceled(PopupMenuEvent arg0) {
                }

                // When the popup closes, the chosen client's instance id is written to the
                // request's adminInstanceId so an update operation carries it.
                public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
                    if (adminAccountClientsComboBox != null && adminAccountClientsComboBox.getSelectedItem() != null
                            && adminAccountClientsComboBox.getSelectedItem() instanceof InstanceEntity) {
                        InstanceEntity item = (InstanceEntity) adminAccountClientsComboBox.getSelectedItem();
                        // Updating the entity with the updated selected item to
                        // reflect on update operation.
                        if (_req != null) {
                            _req.getClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo()
                                    .getAmazonInstanceInfo().setAdminInstanceId(item.getInstanceId());
                        }

                    }
                }

                // Each opening installs a new model built from the cached vector and reselects the
                // previous item; because the cache returns the same InstanceEntity objects, the
                // earlier choice is found again.
                public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
                    InstanceEntity selectedItem = null;
                    if (adminAccountClientsComboBox.getSelectedItem() instanceof InstanceEntity) {
                        selectedItem = (InstanceEntity) adminAccountClientsComboBox.getSelectedItem();
                    }
                    Vector<InstanceEntity> items = GetAWSVSAClients();
                    adminAccountClientsComboBox.setModel(new DefaultComboBoxModel<InstanceEntity>(items));
                    if (selectedItem != null) {
                        adminAccountClientsComboBox.setSelectedItem(selectedItem);
                    }
                }
            });

            // Shows each entry by its client name instead of the entity's default text.
            adminAccountClientsComboBox.setRenderer(new DefaultListCellRenderer() {
                public Component getListCellRendererComponent(JList<?> list, Object value, int index,
                        boolean isSelected, boolean cellHasFocus) {
                    JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected,
                            cellHasFocus);
                    if (value instanceof InstanceEntity) {
                        label.setText(((InstanceEntity) value).getClientName());
                    }
                    return label;
                }
            });

            // Disable the cross account option if credential manager is enabled
            if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
                // propertyChange can later re-enable these controls when authenticationType
                // becomes 0 or 2.
                adminAccountCheckBox.setSelected(false);
                adminAccountCheckBox.setEnabled(false);
                adminAccountClientsComboBox.setEnabled(false);
            }
        }
    }
    
    /**
     * True only in fallback mode with the STS button selected; in credential manager mode stsRole
     * is null, so this returns false.
     */
    public boolean isAmazonStsRole() {
    	return (stsRole != null && stsRole.isSelected());
    }

    public IContext getContext() {
        return _context;
    }

    /**
     * On the first call it queries Amazon VSA clients for the user under the dialog's
     * admin-account permission category, skips entries whose isTenantClient is 1 and caches the
     * rest. Later calls return the same vector, even when it is empty.
     */
    private Vector<InstanceEntity> GetAWSVSAClients() {
        if (_amazonClients != null) {
            return _amazonClients;
        }
        _amazonClients = new Vector<InstanceEntity>();
        PermissionEntity permission = new PermissionEntity();
        permission.setCategoryId(VSClientCreationDialog.getSelectAdmindAccountPermissionId());
        List<VSAVirtualClientInfo> vsaClients = ClientsUtil.getInstance(getContext())
                .GetVSAVirtualClientsForUser(VSVendor.AMAZON, permission);
        for (VSAVirtualClientInfo vsaClient : vsaClients) {
            if (vsaClient.getIsTenantClient() == 1) {
                continue;
            }
            _amazonClients.add(vsaClient.getInstance());
        }
        return _amazonClients;
    }

    public boolean isAmazonSqlClient() {
        // Case-insensitive match of the dialog's trigger menu action against the Amazon SQL label;
        // false when there is no dialog or no action.
        return ( _vsDialog != null && _vsDialog.getTriggerMenuAction() != null
                && !_vsDialog.getTriggerMenuAction().isEmpty() && _vsDialog.getTriggerMenuAction().equalsIgnoreCase(SqlStringBank.AMAZON_SQL.getI18n()));
    }

    /**
     * In credential manager mode it does nothing until the panel reports a type; useIamRole
     * becomes true only for AMAZON_IAM_ROLE, and the selected credential goes to whichever of the
     * dialog request and the RDS info are present.
     */
    @Override
    public void updateCVTask() {
        if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
            if (cloudDBCredentialManagerPanel != null && cloudDBCredentialManagerPanel.getCredentialType() != null) {
                CredentialType credentialType = cloudDBCredentialManagerPanel.getCredentialType();

                if (amazonInst != null) {
                    amazonInst.setUseIamRole(credentialType == CredentialType.AMAZON_IAM_ROLE);
                }

                if (_vsDialog != null && _vsDialog.getReq() != null) {
                    _vsDialog.getReq().getClientInfo().getVirtualServerClientProperties().getVirtualServerInstanceInfo()
                            .setVirtualServerCredentialinfo(cloudDBCredentialManagerPanel.getSelectedCredential());
                }

                if (rdsInstInfo != null) {
                    rdsInstInfo.getCloudAppsInstance().getGeneralCloudProperties().setCredentials(cloudDBCredentialManagerPanel.getSelectedCredential());
                    rdsInstInfo.getCloudAppsInstance().setCredentialType(credentialType);
                }
            }
        }
        // Clear keys that are not used or were left at the dummy value
        else {
            // Fallback mode, where this button is non-null: IAM clears both keys, and otherwise
            // only a secret still equal to the prefilled literal is cleared.
            if (iamAuthRadioButton.isSelected()) {
                amazonInst.setSecretkey(null);
                amazonInst.setAccessKey(null);
            } else if (showDummyPassword && secretTf.getText().equals("CVS123Sys41")) {
                amazonInst.setSecretkey(null);
            }
        }
    }

    @Override
    public boolean isUserInputValid() {
        if ((Boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
            return (cloudDBCredentialManagerPanel == null || cloudDBCredentialManagerPanel.isUserInputValid());
        } else {
            if (accessAuthRadioButton != null && accessAuthRadioButton.isSelected()) {
                if (accessTf.getText().isEmpty()) {
                    Utilities.showErrorMessage(CloudConnectorStringBank.Invalid_Access_Key.getI18n());
                    return false;
                }
                // Example: editing an entry whose access key was saved at construction with the
                // secret left blank passes, because noAccessKeySaved is false.
                if (secretTf.getText().isEmpty() && noAccessKeySaved) {
                    Utilities.showErrorMessage(CloudConnectorStringBank.Invalid_Secret_Key.getI18n());
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Types 0 and 2 re-enable the admin-account controls but leave the checkbox unchecked, and
        // type 1 unchecks and disables them; any other value changes nothing.
        if ("authenticationType".equals(event.getPropertyName())) {
            int authType = (Integer) event.getNewValue();
            if (authType == 1) {
                if (adminAccountCheckBox != null) {
                    adminAccountCheckBox.setSelected(false);
                    adminAccountCheckBox.setEnabled(false);
                }
                if (adminAccountClientsComboBox != null) {
                    adminAccountClientsComboBox.setEnabled(false);
                }
            } else if (authType == 0
                    || authType == 2) {
                if (adminAccountCheckBox != null) {
                    adminAccountCheckBox.setEnabled(true);
                }
                if (adminAccountClientsComboBox != null) {
                    adminAccountClientsComboBox.setEnabled(true);
                }
            }
        }
        // Runs for every property change, whatever its name.
        Utilities.resetBusyCursor();
    }

}
