/*
 * Builds a page of the VM provisioning wizard whose content depends on the controller's allocation
 * policy type: it lists cloud services or resource groups and their storage accounts, offers a
 * key-pair file panel, and looks up instance types. Data flows from the region selected on the
 * data-center/region page, through reloadCloudServices, which fills the service list and stores
 * the response on the cloud-service page, to reloadStorageAccount, which sends the selected
 * service's name and id to get storage accounts. Instance-type lookups read the response cached on
 * the controller's instancesTypesPage, so getInstanceTypes must have run on that page before
 * getInstanceTypeEntities can match names.
 */
package telnerex.features.vmProvisioning;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.ServerFileSystemView;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.features.FeatureStringBank;
import telnerex.features.licensing.LicenseDialog;
import telnerex.features.licensing.LicensingStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListReq;
import telnerex.msgs.Ida.GetAmazonVMInstanceTypeListResp;
import telnerex.msgs.Ida.GetDataStoreListReq;
import telnerex.msgs.Ida.GetDataStoreListResp;
import telnerex.msgs.Ida.GetESXServerListReq;
import telnerex.msgs.Ida.GetESXServerListResp;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.SaveKeyPairReq;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * One class serves several wizard steps; each method reads sibling pages through the controller,
 * so the state it sees depends on which pages have already been activated.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage
        implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener,
        ChangeListener, ListSelectionListener, BrowsePath {

    /**
     * Read by other pages through getDataCenterOrRegionPage(); this page reads its own copy only
     * through that accessor.
     */
    JComboBox regionComboBox;
    public JComboBox cloudServiceComboBox;
    public JComboBox storageAccountComboBox;
    JTextField keyPairFileTextField;
    /**
     * Last server-list response; reloadStorageAccount reads it from the cloud-service page rather
     * than from this instance.
     */
    GetESXServerListResp esxServerResp;
    GetDataStoreListResp dataStoreResp;
    /**
     * Cached by getInstanceTypes and read by getInstanceTypeEntities on the instance-types page.
     */
    GetAmazonVMInstanceTypeListResp amazonInstanceTypesResp;
    /**
     * Existing policy being edited, or null for a new one; its first ESX server and data store
     * preselect the combo boxes.
     */
    protected final VMAllocationPolicy p;
    VMProvisioningWizardDialog dialog;
    /**
     * Connection context passed to every server request, file chooser and browse dialog on this
     * page.
     */
    private final IContext context = CommCellAware.ASSIGNED;
    /**
     * Shared by the two key-pair actions: the network browse writes the chosen path into it, and
     * the account dialog writes the user name and password the browse uses.
     */
    final LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();

    /**
     * Builds the page on first activation; later activations, with the combos already created,
     * only refresh the service list so it follows a region changed on an earlier page.
     */
    protected void cloudServiceAndStorageAccountPageAction() {
        mtc();
        if (getDataCenterOrRegionPage().regionComboBox != null && cloudServiceComboBox != null) {
            reloadCloudServices();
            return;
        }
        // Both Azure Resource Manager and Azure Stack show "resource group" wording; every other
        // policy type shows "cloud service".
        boolean isAzureRM = (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
                getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK);
        setLayout(new GridBagLayout());
        createPageTitle(isAzureRM ?
                FeatureStringBank.PageTitleResourceGroupAndStorageAccount.getI18n() :
                FeatureStringBank.PageTitleCloudServiceAndStorageAccount.getI18n());
        GridbagHelper.addGapBetweenRows(this);

        cloudServiceComboBox = new JComboBox();
        // For AMAZON, once the availability-zones page has been activated, changing the service
        // marks the later pages for reload so they don't keep stale zone data.
        cloudServiceComboBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && ((VMAmazonProvisioningWizardController)getController()).
                        availabilityZonesPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
            }
        });
        
        // This page is registered as a listener only after the first fill, so the items added here
        // reach only the anonymous listener above.
        reloadCloudServices();
        cloudServiceComboBox.setActionCommand("AzureCloudService");
        cloudServiceComboBox.addActionListener(this);

        storageAccountComboBox = new JComboBox();
        // Storage accounts are looked up for the selected service, so this must run after the
        // service list is filled.
        reloadStorageAccount();
        
        JLabel serviceLabel = new JLabel(isAzureRM ?
               FeatureStringBank.ResourceGroup.getI18n() :
               FeatureStringBank.CloudService.getI18n());
        serviceLabel.setLabelFor(cloudServiceComboBox);
        addLabelTextField(this, serviceLabel, cloudServiceComboBox);

        JLabel storageLabel = new JLabel(FeatureStringBank.StorageAccount.getI18n());
        storageLabel.setLabelFor(storageAccountComboBox);
        addLabelTextField(this, storageLabel, storageAccountComboBox);    

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(6, 250, 6, 10);
        GridbagHelper.addPanelStretched(this, new JPanel());
        // When editing, preselect the stored names; a non-editable JComboBox ignores a name that
        // is not in its list, leaving the first item selected.
        if (p != null) {
            if (p.getEsxServers().size() > 0) {
                cloudServiceComboBox.setSelectedItem(((ESXServerEntity) p.getEsxServers().get(0)).getEsxServerName());
            }
            if (p.getDataStores().size() > 0) {
                storageAccountComboBox.setSelectedItem(((DataStoreEntity) p.getDataStores().get(0)).getDataStoreName());
            }
            // If the stored vCenter or data-center name differs from the current selection, for
            // example because that name was absent from the fresh list, the following pages are
            // flagged to reload.
            if (!p.getEntity().getVCenterName().equals(cloudServiceComboBox.getSelectedItem())
                    || !p.getEntity().getDataCenterName().equals(storageAccountComboBox.getSelectedItem())) {
                setNextReload();
            }
        }
    }

    /**
     * Sends one ESXServerEntity carrying the selected service name and the id found for that name
     * in the cloud-service page's last response.
     */
    protected void reloadStorageAccount() {
        GetDataStoreListReq req = new GetDataStoreListReq();
        ESXServerEntity esxServerEnt = new ESXServerEntity();
        String cloudServiceStr = (String) cloudServiceComboBox.getSelectedItem();
        esxServerEnt.setEsxServerName(cloudServiceStr);

        // A name with no match leaves the id unset; with duplicate names the last match's id wins.
        for (ESXServerEntity esxEnt : getAzureCloudServiceOrResourceGroupPage().esxServerResp.getESXServerList()) {
            if (esxEnt.getEsxServerName().equals(cloudServiceStr)) {
                esxServerEnt.setEsxServerId(esxEnt.getEsxServerId());
            }
        }
        req.getESXServerList().add(esxServerEnt);

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        // A null or mistyped response leaves the previous items and the Next button untouched.
        if (resp != null && resp instanceof GetDataStoreListResp) {
            storageAccountComboBox.removeAllItems();
            dataStoreResp = (GetDataStoreListResp) resp;
            List<DataStoreEntity> dataStoreEntityList = dataStoreResp.getDataStoreList();
            for (DataStoreEntity dataStoreEnt : dataStoreEntityList) {
                storageAccountComboBox.addItem(dataStoreEnt.getDataStoreName());
            }
            // button 2 is the wizard's Next button
            wizard.setEnableButton(2, storageAccountComboBox.getItemCount() > 0);
        }
    }

    /**
     * Resolves the region from both the instance-region and region combos on the region page, then
     * asks the server for the services in that region.
     */
    protected void reloadCloudServices() {
        GetESXServerListReq req = new GetESXServerListReq();
        String cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        String regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        req.getDataCenter().setDataCenterId(getRegionEntity(cloudRegion, regionString).getRegionId());

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetESXServerListResp) {
            // Stored on the cloud-service page, not necessarily this instance, so
            // reloadStorageAccount finds the ids no matter which page calls it.
            this.getAzureCloudServiceOrResourceGroupPage().esxServerResp = (GetESXServerListResp) resp;

            GetESXServerListResp esxServerResp = this.getAzureCloudServiceOrResourceGroupPage().esxServerResp;

            // Only cleared after a valid response; a failed request keeps the previous list.
            cloudServiceComboBox.removeAllItems();
            List<ESXServerEntity> esxServerEnt = esxServerResp.getESXServerList();
            for (ESXServerEntity e : esxServerEnt) {
                cloudServiceComboBox.addItem(e.getEsxServerName());
            }
        }
    }

    /*
     * Key Pair UI
     */
    private JPanel createApplyKeyPairPanel(final SaveKeyPairReq saveKeyPair) {
        JPanel keyPairPanel = new JPanel(new GridBagLayout());
        keyPairPanel.setBorder(BorderFactory.createLineBorder(Color.black));
        JRadioButton dataStoreRadioButton = new JRadioButton(LicensingStringBank.Use_Local_Disk.getI18n());
        JRadioButton uiUseNetworkShareRb = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
        ButtonGroup bg = new ButtonGroup();
        bg.add(dataStoreRadioButton);
        bg.add(uiUseNetworkShareRb);
        // Local disk is the default, so a Browse click without touching the radios opens the
        // server file chooser.
        dataStoreRadioButton.setSelected(true);

        JPanel uiUseCvpRadioButtonPnl = new JPanel(new GridLayout(1, 0, 5, 5));
        uiUseCvpRadioButtonPnl.add(dataStoreRadioButton);
        uiUseCvpRadioButtonPnl.add(uiUseNetworkShareRb);

        final GridBagConstraints gc = new GridBagConstraints();

        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(12, 15, 6, 20);
        keyPairPanel.add(uiUseCvpRadioButtonPnl, gc);

        // Create separate constraints for labels and fields in order to assist alignment
        GridBagConstraints labelGC = new GridBagConstraints();
        labelGC.anchor = GridBagConstraints.WEST;
        labelGC.insets = new Insets(6, 15, 6, 10);
        GridBagConstraints fieldGC = new GridBagConstraints();
        fieldGC.weightx = 1;
        fieldGC.fill = GridBagConstraints.HORIZONTAL;
        fieldGC.insets = new Insets(6, 10, 6, 10);
        GridBagConstraints buttonGC = new GridBagConstraints();
        buttonGC.gridwidth = GridBagConstraints.REMAINDER;
        buttonGC.fill = GridBagConstraints.HORIZONTAL;
        buttonGC.insets = new Insets(6, 10, 6, 20);

        JSLabel keyPairLabel = new JSLabel(FeatureStringBank.KeyPairFile.getI18n());
        keyPairFileTextField = new JTextField(25);
        keyPairPanel.add(keyPairLabel, labelGC);
        keyPairPanel.add(keyPairFileTextField, fieldGC);
        final class BrowseForKeyPairFileAction extends AbstractAction {

            private static final long serialVersionUID = 1L;

            BrowseForKeyPairFileAction() {
                super(StringBank.BROWSE.getI18n());
            }

            public void actionPerformed(ActionEvent e) {
                // The local flag follows whichever radio is selected at the moment Browse is
                // clicked, not when the panel was built.
                saveKeyPair.setLocal(!uiUseNetworkShareRb.isSelected());
                if (uiUseNetworkShareRb.isSelected()) {
                    String newI18nStr = FeatureStringBank.Select_keypair_file.getI18n();
                    // The path is read from netBrowseStr once setVisible returns; only a non-empty
                    // path replaces the text field, so dismissing the dialog keeps the earlier
                    // value.
                    new ClientBrowseDialog(context, false, 0,
                            1024, newI18nStr, false, netBrowseStr, LicensingStringBank.Report_Output1.getI18n(),
                            8).setVisible(true);
                    Object[] args = {"Key Pair File Selected: " + netBrowseStr.getSrcPath()};
                    Logger.instance().println(args);
                    if (netBrowseStr.getSrcPath() != null && !netBrowseStr.getSrcPath().equals("")) {
                        keyPairFileTextField.setText(netBrowseStr.getSrcPath());
                    }
                } else {
                    CVFileChooser chooser = new CVFileChooser(null, new ServerFileSystemView(context), false, false, false);
                    // PEM files are the default filter; ORACLE_CLOUD policies switch to PPK files
                    // with their own description.
                    String filter = "*.pem";
                    String filterMsg = FeatureStringBank.Text_KeyPair_file.getI18n();
                    if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
                        filter = "*.ppk";
                        filterMsg = FeatureStringBank.TEXT_KEYPAIR_FILE_PPK.getI18n();
                    }
                    CVFileChooser.ExtensionFileFilter pemFileFilter = new CVFileChooser.ExtensionFileFilter(filter, filterMsg);
                    chooser.addChoosableFileFilter(pemFileFilter);
                    chooser.setCurrentFilter(pemFileFilter);
                    chooser.showOpenFileDialog(StringBank.OPEN_1.getI18n());
                    int response = chooser.getResponse();
                    // Returns focus to the wizard page after the chooser closes, before the result
                    // is checked.
                    VMProvisioningWizardPage.this.requestFocus();
                    // dialog was cancelled or failed
                    if (response == 1 || response == -1) {
                        return;
                    }
                    ServerFile carlToOpen = chooser.getSelectedFile();
                    if (carlToOpen == null) {
                        return;
                    }
                    Object[] args = {"Key Pair File Selected: " + carlToOpen};
                    Logger.instance().println(args);
                    String replace = ((File) (Object) carlToOpen).getAbsolutePath();
                    // The regex matches two backslashes and the replacement is one, so each
                    // doubled separator collapses: C:\\keys\\a.pem becomes C:\keys\a.pem.
                    replace = replace.replaceAll("\\\\\\\\", "\\\\");
                    keyPairFileTextField.setText(replace);
                }
            }
        }
        JButton browseLocalCarLFileButton = new JButton(new BrowseForKeyPairFileAction());
        keyPairPanel.add(browseLocalCarLFileButton, buttonGC);

        JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
        LabelLikeTextField uiUserTf = new LabelLikeTextField(25, true);
        keyPairPanel.add(userAccountLabel, labelGC);
        keyPairPanel.add(uiUserTf, fieldGC);

        // Lets the user pick the account for the network share; the result goes to both
        // netBrowseStr, for later browsing, and saveKeyPair, for the save request.
        final class ChangeAccountAction extends AbstractAction {

            private static final long serialVersionUID = 1L;

            ChangeAccountAction() {
                super(StringBank.CHANGE_DOT_1.getI18n());
            }

            public void actionPerformed(ActionEvent e) {
                ChangeBackupAccountDialog chngBackupAccountDlg =
                        new ChangeBackupAccountDialog(context, netBrowseStr.getUserName());
                chngBackupAccountDlg.setVisible(true);
                // A cancelled dialog changes nothing, neither the field nor the stored
                // credentials.
                if (chngBackupAccountDlg.isCancelled()) {
                    return;
                }
                // Choosing no user clears the browse credentials and the shown name; saveKeyPair's
                // credentials are only written in the other branch.
                if (chngBackupAccountDlg.isNoUserOptionSelected()) {
                    netBrowseStr.setUserInfo(null, null);
                    ((JTextField) uiUserTf).setText(UTF8String.emptyString);
                } else {
                    netBrowseStr.setUserInfo(chngBackupAccountDlg.getUserName(), chngBackupAccountDlg.getPassword());
                    ((JTextField) uiUserTf).setText(chngBackupAccountDlg.getUserName());
                    UserPassword up = new UserPassword();
                    up.setUserName(chngBackupAccountDlg.getUserName());
                    // Password and confirmation are set from the same string, encoded with the
                    // platform default charset by String.getBytes().
                    up.setPassword(chngBackupAccountDlg.getPassword().getBytes());
                    up.setConfirmPassword(chngBackupAccountDlg.getPassword().getBytes());
                    saveKeyPair.setCredentials(up);
                }
            }
        }

        JButton changeAccountButton = new JButton(new ChangeAccountAction());
        keyPairPanel.add(changeAccountButton, buttonGC);

        return keyPairPanel;
    }

    /**
     * Asks the server for the instance types of the region chosen earlier and caches the response
     * on this page; returns null when the request fails.
     */
    List<InstanceTypeDetails> getInstanceTypes() {
        GetAmazonVMInstanceTypeListReq req = new GetAmazonVMInstanceTypeListReq();
        String cloudRegion = "";
        String regionString = "";
        // AMAZON and the three Azure types read the same two combos on the region page; an Oracle
        // Cloud controller uses its data-center combo with an empty region string; any other type
        // sends two empty strings.
        if ((getPolicyType(getController()) == VMAllocationPolicyType.AMAZON)) {
            cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
            regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE)
                || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER)
                || (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)) {
            cloudRegion = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
            regionString = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        } else if (getController() instanceof VMOracleCloudWizardController) {
            cloudRegion = (String) ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterComboBox.getSelectedItem();
            regionString = "";
        }
        req.setRegion(getRegionEntity(cloudRegion, regionString));

        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetAmazonVMInstanceTypeListResp) {
            amazonInstanceTypesResp = (GetAmazonVMInstanceTypeListResp) resp;
            return amazonInstanceTypesResp.getInstanceType();
        } else {
            return null;
        }
    }

    /**
     * Maps each selected name to its InstanceTypeDetails, keeping the order of instanceNames; a
     * name with no match adds nothing, and a name matching several entries adds each of them.
     */
    ArrayList<InstanceTypeDetails> getInstanceTypeEntities(ArrayList<String> instanceNames) {
        ArrayList<InstanceTypeDetails> ites = new ArrayList<InstanceTypeDetails>();
        for (String iname : instanceNames) {
            // The Amazon branch is chosen by controller class, before any policy-type check, and
            // reads the response cached on that controller's instance-types page.
            if (getController() instanceof VMAmazonProvisioningWizardController) {
                for (InstanceTypeDetails ite : ((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.amazonInstanceTypesResp
                        .getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                // Classic Azure and Azure Resource Manager/Stack read the cache from their own
                // controller types; a missing cache, when that page never loaded, is not guarded
                // here.
                for (InstanceTypeDetails ite : getAzureClassicControllerType().instanceTypesPage.amazonInstanceTypesResp.getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) ||
                    (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
            ) {
                for (InstanceTypeDetails ite : getAzureRMControllerType().instanceTypesPage.amazonInstanceTypesResp.getInstanceType()) {
                    if (ite.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                        ites.add(ite);
                    }
                }
            } else if (getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD) {
                // Oracle Cloud has no cached list here and calls getInstanceTypes once per name,
                // so two names such as ["a","b"] cost two server requests; a failed request skips
                // that name.
                List<InstanceTypeDetails> oracle = getInstanceTypes();
                if (oracle != null) {
                    for (InstanceTypeDetails itd : oracle) {
                        if (itd.getInstanceType().getVmInstanceTypeName().equals(iname)) {
                            ites.add(itd);
                        }
                    }
                }
            }
        }

        // Other policy types match nothing and return an empty list, never null.
        return ites;
    }
}
