/*
 * Wizard page where the user either picks an existing storage library or defines new storage: a
 * media agent plus mount path, a network disk library, or a library made through a remote-host,
 * DD-boost or metallic dialog. The constructor copies flags from StoragepolicyAttributes and
 * builds labels. getComponentsPanel lays out rows chosen by those flags, and showMetaDataLayout
 * then sets borders, visibility, text and enabled state; it needs componentPanel from
 * getComponentsPanel. populateLibraryList asks the GUI server for candidate libraries and filters
 * them into three sorted models, while init loads media agents on a SwingWorker. The creation
 * dialogs' reloadLibraries overrides record the new name so the primary chooser can select it.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.FSTextField;
import telnerex.components.HelpUtility;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.I18nAware;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddDataDomainBoostDialog;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.dialog.CategorizedMediaAgentComboBox;
import telnerex.cvmmInst.dialog.CreateMetallicCloudDialog;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.Storage;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixReq;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AGCLibChooserWP extends WizardPage implements ActionListener,
        ItemListener, BrowseString, CommCellAware {

    /**
     * Archive group type sent as archGroupTypeId when libraries are requested; populateLibraryList
     * also derives its selectMode bits from it.
     */
    int storagePolicyType;
    String strHeaderText = null;
    boolean isGlobalPolicy = false;
    boolean isGSP = false;
    boolean isGlobalAuxPolicy = false;
    boolean isStoragePool = false;
    boolean isCloudStoragePool = false;
    boolean isDDBoostStorage = false;
    boolean isFromDdbEngines = false;

    WRActionListener selfActionListener;
    private JPanel componentPanel;

    boolean isDFMEnabledPolicy = false;

    /**
     * Name of a library just created from a dialog, set by the reloadLibraries overrides and
     * matched case-insensitively in populateLibraryList to select the new entry.
     */
    String LibraryName = UTF8String.emptyString;
    /**
     * Passed to every creation dialog opened from this page.
     */
    String storagePolicyName = UTF8String.emptyString;

    public boolean isDFMEnabledPolicy() {
        return isDFMEnabledPolicy;
    }

    public void setDFMEnabledPolicy(boolean dfmEnabledPolicy) {
        this.isDFMEnabledPolicy = dfmEnabledPolicy;
    }

    public void setPolicyType(int type) {
        this.storagePolicyType = type;
    }

    public void setGlobalStoragePolicy(boolean val) {
        this.isGSP = val;
    }

    public void setGlobalAuxPolicy(boolean val) {
        this.isGlobalAuxPolicy = val;
    }

    public void setGlobalPolicy(boolean val) {
        this.isGlobalPolicy = val;
    }

    public void setPolicyName(String policyName) {
        this.storagePolicyName = policyName;
    }

    /**
     * When true, only libraries whose node reports isMetallic() are listed, and the create button
     * opens the metallic dialog instead of the remote-host or DD-boost ones.
     */
    private boolean isMetallicStorage = false;
    /**
     * Kept so the metallic dialog can store its Storage on it and the other dialogs can clear it.
     */
    private StoragepolicyAttributes sAttributes;

    public AGCLibChooserWP(Wizard wizard, StoragepolicyAttributes sAttributes) {
        super(wizard);
        this.isGSP = sAttributes.isGlobalStoragePool();
        this.isGlobalAuxPolicy = sAttributes.isGACP();
        this.isGlobalPolicy = sAttributes.isGlobalStoragePolicy();
        this.isStoragePool = sAttributes.isStoragePool();
        this.isCloudStoragePool = sAttributes.isCloudStoragePool();
        this.isFromDdbEngines = sAttributes.isFromDdbEngines();
        this.isMetallicStorage = sAttributes.isMetallic();
        this.isDDBoostStorage = sAttributes.isDDBoostStorage();
        this.sAttributes = sAttributes;

        // Header key4 is used only when the snap-management license is present, the block-level
        // dedup license is absent, and the page is not for a GSP, aux or storage pool; key3 covers
        // every other case, and a storage pool then overrides both with key7.
        if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()
                && !isGSP && !isGlobalAuxPolicy && !isStoragePool
                && !LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) {

            strHeaderText = WizardStringBank.wizard_AGCLibChooserWP_key4.getI18n();
        } else {
            strHeaderText = WizardStringBank.wizard_AGCLibChooserWP_key3.getI18n();
        }

        if (isStoragePool) {
            strHeaderText = WizardStringBank.wizard_AGCLibChooserWP_key7.getI18n();
            libChooserLabel = new JSLabel(StringBank.STORAGE_NAME.getI18n());
        } else {
            libChooserLabel = new JSLabel(StringBank.Library_For_Primary_Copy.getI18n());
        }

        libChooserLabel.setDisplayedMnemonic('L');
        // Preferred and minimum sizes are both 180x24 so GridBagLayout keeps the combos at that
        // size when the panel narrows.
        libChooser.setPreferredSize(new Dimension(180, 24));
        libChooser.setMinimumSize(new Dimension(180, 24));

        libForSnapCopyChooserLabel = new JSLabel(StringBank.Library_For_Snap_Copy.getI18n());
        libForSnapCopyChooserLabel.setDisplayedMnemonic('L');
        libForSnapCopyChooser.setPreferredSize(new Dimension(180, 24));
        libForSnapCopyChooser.setMinimumSize(new Dimension(180, 24));

        // At this point libChooser has no items, so the generic secondary data path text is
        // chosen; showOrHideSecondaryDataPathOptions resets the text once a library is selected.
        libForSecondaryDataPathLabel = new JSLabel(getStringForSecondaryDataPathLabel().getI18n());
        libForSecondaryDataPathLabel.setDisplayedMnemonic('S');
        libForSecondaryDataPathLabel.setLabelFor(libForSecondaryDataPathChooser);
        libForSecondaryDataPathChooser.setPreferredSize(new Dimension(180, 24));
        libForSecondaryDataPathChooser.setMinimumSize(new Dimension(180, 24));

        this.helpUtil = new HelpUtility();
        helpUtil.setHeaderText(strHeaderText);

        // browseBt and createCloudLibBt register this wrapper rather than the page itself, and
        // actionPerformed sorts their events by source.
        selfActionListener = new WRActionListener(this);
        addComponents();
    }

    /**
     * Picks the label text from the current primary selection, so it must be recomputed whenever
     * libChooser changes.
     */
    private I18nAware getStringForSecondaryDataPathLabel() {
        if (isIBMVTLLibSelected()) {
            return ComponentsStringBank.Library_For_Secondary_IBMi_Data_Path;
        }
        return StringBank.Library_For_Secondary_Data_Path;
    }

    @Override
    public JPanel getComponentsPanel() {
        // A new componentPanel is made on every call, but libraryPanel, SnaplibraryPanel and the
        // controls are fields, so each call adds another set of rows to those same panels.
        componentPanel = new JPanel(new GridBagLayout());
        componentPanel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

        metaDataPathField.setColumns(25);
        metaDataPathField.setMinimumSize(new Dimension(200, 20));

        libraryPanel.setBorder(new TitledBorder(" " + WizardStringBank.MetaData_Location.getI18n()
                + " "));

        SnaplibraryPanel.setBorder(new TitledBorder(" "
                + WizardStringBank.IndexBackUp_Location.getI18n() + " "));

        LayoutUtils.addRow(libraryPanel, libOption, libChooser, true);

        // Storage pools with isCloudStoragePool or isDDBoostStorage get only a create-button row
        // under the select row. Other non-aux pools get media agent, mount path, network storage
        // and, when supported, airgap rows.
        if (isStoragePool) {
            if (isCloudStoragePool || isDDBoostStorage) {
                LayoutUtils.addRow(libraryPanel, metaOption, createCloudLibBt, true);
            } else if (!isGlobalAuxPolicy) {
                LayoutUtils.addRow(libraryPanel, metaOption, mAgentField, true);
                LayoutUtils.addRow(libraryPanel,
                        new JComponent[]{
                            new JLabel(WizardStringBank.StoragePool_Mount_Path.getI18n()),
                            metaDataPathField, browseBt}, true);

                LayoutUtils.addRow(libraryPanel,networkStorage);

                if (Utilities.isAirGapSupported()) {
                    LayoutUtils.addRow(libraryPanel, enableAirgap);
                }
            }

            // The auto-detect checkbox is added only for a local disk pool: pool, not aux, not
            // cloud, not DD boost.
            if (!isGlobalAuxPolicy && !isCloudStoragePool && !isDDBoostStorage) {
                LayoutUtils.addRow(libraryPanel, autoDetectMountPath, true);
            }
        } else {
            // For a non-pool policy the path row has an empty label so the path field and Browse
            // button line up under the media agent combo.
            LayoutUtils.addRow(libraryPanel, metaOption, mAgentField, true);
            LayoutUtils.addRow(libraryPanel, new JComponent[]{new JLabel(), metaDataPathField, browseBt}, true);
        }

        LayoutUtils.addRow(SnaplibraryPanel, libForSnapCopyChooserLabel, libForSnapCopyChooser, true);

        LayoutUtils.addRow(componentPanel, libraryPanel, true);
        LayoutUtils.addRow(componentPanel, SnaplibraryPanel, true);
        // The three radios exclude each other even where networkStorage was never added to the
        // panel.
        ButtonGroup group = new ButtonGroup();
        group.add(libOption);
        group.add(metaOption);
        group.add(networkStorage);
        libOption.addItemListener(this);
        libChooser.addItemListener(this);
        metaOption.addItemListener(this);
        networkStorage.addItemListener(this);
        browseBt.addActionListener(this.selfActionListener);
        createCloudLibBt.addActionListener(this.selfActionListener);
        // Selecting libOption after the listeners are attached fires itemStateChanged, which
        // enables libChooser and disables every create control for the first display.
        libOption.setSelected(true);
        return componentPanel;
    }

    /**
     * Return the library
     *
     * @return the selected library
     */
    public StoreLibraryItem getLibrary() {
        StoreLibraryItem library = (StoreLibraryItem) this.libChooser.getSelectedItem();
        if (library == null) {
            return library;
        }
        // we need to ensure that we return right deviceType.....
        if (library.getSecondId() == 3) { // magnetic library
            // make sure that right device type is set properly
            CommNetTreeNode libnode
                    = LibrariesNode.instance(getContext()).getChildOfId(library.getFirstId());
            // A library created after the tree was loaded may be missing, so the libraries node is
            // populated once and the lookup retried.
            if (libnode == null) {
                LibrariesNode.instance(getContext()).populate();
                libnode = LibrariesNode.instance(getContext()).getChildOfId(library.getFirstId());
            }

            // The instanceof test also covers a still-missing node; in that case the item keeps
            // whatever device type it already carries, such as 400 on the metallic placeholder
            // from reloadLibraries.
            if (libnode != null && libnode instanceof MagneticLibraryNode) {
                // This writes onto the item held in libraryModel, so later reads of the same item
                // see the corrected device type too.
                library.setDeviceType(((MagneticLibraryNode) libnode).getDeviceType());
            }
        }

        return library;
    }

    /**
     * Returns null unless showOrHideSecondaryDataPathOptions made the chooser visible, which needs
     * a non-pool, non-aux page with an isIBMVTL primary library selected.
     */
    public StoreLibraryItem getLibraryForSecondaryDataPath() {
        if (this.libForSecondaryDataPathChooser.isVisible()) {
            return (StoreLibraryItem) this.libForSecondaryDataPathChooser.getSelectedItem();
        }
        return null;
    }

    /**
     * The first entry added to its model is the (-1, -1, -1) item labelled as using the primary
     * copy's library; it is returned like any other item.
     */
    public StoreLibraryItem getLibraryForSnapCopy() {
        return (StoreLibraryItem) this.libForSnapCopyChooser.getSelectedItem();
    }

    /**
     * With false the method returns at once if either chooser already holds items, so revisiting
     * the page does not refetch. The dialogs pass true to force a reload and then select the
     * library named in LibraryName.
     */
    public void populateLibraryList(boolean isDynamicLibrarySelected) {
        if (isDynamicLibrarySelected == false) {
            if (libChooser.getItemCount() > 0 || libForSnapCopyChooser.getItemCount() > 0) {
                return;
            }
        }
        libraryModel.removeAllElements();
        libraryForSecondaryDataPathModel.removeAllElements();
        libraryForSnapCopyModel.removeAllElements();
        // The snap-copy list always gets this sentinel, even if the server reply later turns out
        // null.
        libraryForSnapCopyModel.addElement(new StoreLibraryItem(-1, -1, -1, WizardStringBank.use_primary_copys_library.getI18n()));

        // first get list of libraries ...
        AGCDetailDialog.GetFailOverCandidatesReq reqObj
                = new AGCDetailDialog.GetFailOverCandidatesReq();
        reqObj.archGroupId = 0;
        reqObj.archGroupTypeId = storagePolicyType;
        // For storagePolicyType 3 the mode is 0x180 | 2048 = 0x980 (2432); for any other type it
        // stays 0x180 (384).
        reqObj.selectMode = 0x180 | (storagePolicyType == 3 ? 2048 : 0);

        FailOverCopyListObserver observer = new FailOverCopyListObserver(getContext(), reqObj);

        CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(reqObj, observer);

        // The observer is waited on before its list is read, so this runs as one call from the
        // caller's view.
        Utils.waitFor(observer);

        // A null reply leaves all three models cleared except for the snap-copy sentinel.
        if (observer.getLibraryList() == null) {
            return;
        }

        // Storage pool branch: only magnetic libraries pass, and each one's node is fetched from
        // the tree or built and refreshed with updateProperties2 so its storage-type flags can be
        // tested.
        if (observer.getLibraryList().getSize() != 0 && isStoragePool && !isGlobalAuxPolicy) {
            // for magnetic libs ....
            for (int i = 0; i < observer.getLibraryList().getSize(); i++) {
                if (LibrariesNode.isMagneticLibrary(
                        ((StoreLibraryItem) observer.getLibraryList().getElementAt(i)).getSecondId()) == false) {
                    continue;
                }
                library = (StoreLibraryItem) observer.getLibraryList().getElementAt(i);
                MagneticLibraryNode libnode
                        = (MagneticLibraryNode) LibrariesNode.instance(getContext()).getChildOfId(library.getFirstId());
                if (libnode == null) {
                    libnode = new MagneticLibraryNode(getContext(),
                            new IdNameItem(library.getFirstId(), library.getName()));
                    libnode.updateProperties2();
                }

                // if new Metallic storage then shows only metallic storage
                if (isMetallicStorage) {
                    if (libnode.isMetallic()) {
                        libraryModel.addElement(library);
                        libraryForSnapCopyModel.addElement(library);
                    }
                } else if (libnode.isDDBoostStorageType() && isDDBoostStorage) {
                    libraryModel.addElement(library);
                    libraryForSnapCopyModel.addElement(library);
                } else if (libnode.isCloudOnlyStorage() && isCloudStoragePool) {
                    // if not new metallic storage then must not show metallic
                    if (!libnode.isMetallic()) {
                        libraryModel.addElement(library);
                        libraryForSnapCopyModel.addElement(library);
                    }
                } else if (!isCloudStoragePool && !libnode.isCloudOnlyStorage() && !isDDBoostStorage && !libnode.isDDBoostStorageType()) {
                    // generic
                    libraryModel.addElement(library);
                    libraryForSnapCopyModel.addElement(library);
                }
            }
            libChooser.setModel(libraryModel);
       
        } else if (observer.getLibraryList().getSize() != 0 && isGSP) {
            // search for non optical libs .... 
            for (int i = 0; i < observer.getLibraryList().getSize(); i++) {               
                library = (StoreLibraryItem) observer.getLibraryList().getElementAt(i);
                if (library.isIBMVTL()
                        || LibrariesNode.isMagneticLibrary(library.getSecondId()) == false) {
                    continue;
                }
                MagneticLibraryNode libnode
                        = (MagneticLibraryNode) LibrariesNode.instance(getContext()).getChildOfId(library.getFirstId());
                if (libnode == null) {
                    libnode = new MagneticLibraryNode(getContext(),
                            new IdNameItem(library.getFirstId(), library.getName()));
                    libnode.updateProperties2();
                }

                if (isFromDdbEngines && (libnode.isCenterra() == true || !MMDDDeviceNode.isDedupeSupportedCloudLibraryType(libnode.getDeviceType()))) {
                    continue;
                }

                libraryModel.addElement(library);
                libraryForSnapCopyModel.addElement(library);
            }
            libChooser.setModel(libraryModel);
        } else if (observer.getLibraryList().getSize() != 0 && isGlobalAuxPolicy) {
            for (int i = 0; i < observer.getLibraryList().getSize(); i++) {
                library = (StoreLibraryItem) observer.getLibraryList().getElementAt(i);
                if (library.isIBMVTL()) {
                    continue;
                }
                if (LibrariesNode.isOpticalOrTapeLibrary(library.getSecondId())) {
                    libraryModel.addElement(library);
                    libraryForSnapCopyModel.addElement(library);
                }
                libraryForSecondaryDataPathModel.addElement(library);
            }
            libChooser.setModel(libraryModel);
            libForSecondaryDataPathChooser.setModel(libraryForSecondaryDataPathModel);
        } else {
            new SortedComboBoxModel();
            for (int i = 0; i < observer.getLibraryList().getSize(); i++) {
                library = (StoreLibraryItem) observer.getLibraryList().getElementAt(i);
                if (!isDFMEnabledPolicy || !library.isIBMVTL()) {
                    libraryModel.addElement(library);
                }
                if (!library.isIBMVTL()) {
                    libraryForSecondaryDataPathModel.addElement(library);
                }
                libraryForSnapCopyModel.addElement(library);
            }
            libChooser.setModel(libraryModel);
            libForSecondaryDataPathChooser.setModel(libraryForSecondaryDataPathModel);
            libForSnapCopyChooser.setModel(libraryForSnapCopyModel);
        }
        // Runs only on a forced reload started while metaOption or networkStorage was selected.
        // The first item whose name equals LibraryName ignoring case is selected, and switching to
        // libOption enables libChooser and disables the create controls through itemStateChanged.
        if ((metaOption.isSelected() || networkStorage.isSelected()) && isDynamicLibrarySelected && libraryModel != null && libraryModel.getSize() > 0) {
            for (int i = 0; i < libraryModel.getSize(); i++) {
                StoreLibraryItem item = (StoreLibraryItem) libraryModel.getElementAt(i);
                if (item.getName().equalsIgnoreCase(LibraryName)) {
                    libraryModel.setSelectedItem(item);
                    break;
                }
            }
            this.libOption.setSelected(isDynamicLibrarySelected);
        }

        // A non-aux storage pool with no library to pick starts on the create option instead.
        if (isStoragePool && !isGlobalAuxPolicy && libChooser != null && libChooser.getItemCount() == 0) {
            metaOption.setSelected(true);
        }
    }

    public void setFocus() {
        libChooser.requestFocus();
    }

    public void showMetaDataLayout() {
        // bool is true either for a non-GSP, non-aux page with the snap-management license and
        // without the block-level dedup license, or for a non-aux storage pool. Example: a non-aux
        // pool gives true with the Storage title, since MetaData_Location needs bool and not a
        // pool.
        boolean bool = (((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !isGSP && !isGlobalAuxPolicy && !LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) || (isStoragePool && !isGlobalAuxPolicy)));
        String strTitle = bool && !isStoragePool ? WizardStringBank.MetaData_Location.getI18n() : WizardStringBank.Storage.getI18n();
        TitledBorder border;
        if (bool) {
            border = new TitledBorder(strTitle);
        } else {
            border = null;
        }
        libraryPanel.setBorder(border);

        // Without the create option, libraryPanel is rebuilt as plain labelled rows: filler,
        // primary library, secondary data path, then snap copy. SnaplibraryPanel is taken out of
        // componentPanel, which must already exist. Removing a component that is not a child does
        // nothing.
        if (!bool) {
            libraryPanel.remove(libOption);
            libraryPanel.remove(libChooserLabel);
            libraryPanel.remove(libChooser);
            libraryPanel.remove(fillerLabel);
            LayoutUtils.addRow(libraryPanel, fillerLabel, true);
            LayoutUtils.addRow(libraryPanel, libChooserLabel, libChooser, true);

            libraryPanel.remove(libForSecondaryDataPathLabel);
            libraryPanel.remove(libForSecondaryDataPathChooser);
            LayoutUtils.addRow(libraryPanel, libForSecondaryDataPathLabel, libForSecondaryDataPathChooser, true);

            libraryPanel.remove(libForSnapCopyChooserLabel);
            libraryPanel.remove(libForSnapCopyChooser);
            componentPanel.remove(SnaplibraryPanel);
            LayoutUtils.addRow(libraryPanel, libForSnapCopyChooserLabel, libForSnapCopyChooser, true);
        }
        metaOption.setVisible(bool);
        mAgentField.setVisible(bool);
        metaDataPathField.setVisible(bool);
        browseBt.setVisible(bool);
        // Auto-detect is shown only for a local disk pool and is hidden while networkStorage is
        // selected.
        autoDetectMountPath.setVisible(isStoragePool && !isGlobalAuxPolicy && !isCloudStoragePool && !isDDBoostStorage && !networkStorage.isSelected());
        enableAirgap.setVisible(isStoragePool && !isGlobalAuxPolicy && Utilities.isAirGapSupported());
        createCloudLibBt.setVisible(isCloudStoragePool || isDDBoostStorage);
        if (isDDBoostStorage) {
            createCloudLibBt.setText(CvmmInstStringBank.DataDomainStorage.getI18n());
        }
        networkStorage.setVisible(isStoragePool && !isGlobalAuxPolicy && !isCloudStoragePool && !isDDBoostStorage);

        if (isStoragePool && !isGlobalAuxPolicy) {
            libOption.setText(WizardStringBank.Select_1.getI18n());
            if (!isCloudStoragePool && !isDDBoostStorage) {
                metaOption.setText(WizardStringBank.Create_Local_Storage.getI18n());
            } else {
                metaOption.setText(WizardStringBank.Create_1.getI18n());
            }
        }
        // Enabled state is copied from the current radio selection here because itemStateChanged
        // fires only on later changes.
        libChooser.setEnabled(this.libOption.isSelected());
        mAgentField.setEnabled(this.metaOption.isSelected() && !networkStorage.isSelected());
        metaDataPathField.setEnabled(this.metaOption.isSelected() && !networkStorage.isSelected());
        browseBt.setEnabled(this.metaOption.isSelected() && !networkStorage.isSelected());
        autoDetectMountPath.setEnabled(this.metaOption.isSelected() && !networkStorage.isSelected());
    }

    /**
     * Shows the snap copy library chooser only for DFM enabled policies.
     */
    public void showLibraryForSnapCopy() {
        libForSnapCopyChooserLabel.setVisible(isDFMEnabledPolicy);
        libForSnapCopyChooser.setVisible(isDFMEnabledPolicy);
        SnaplibraryPanel.setVisible(isDFMEnabledPolicy);
        // Refreshed here as well, so the secondary data path row matches the primary selection
        // whenever the snap-copy layout is applied.
        showOrHideSecondaryDataPathOptions();
    }

    public void showOrHideSecondaryDataPathOptions() {
        // Shown only outside pools and aux policies when the primary library is isIBMVTL; the
        // label text is reset each time because it depends on the same selection.
        boolean isSelected = !isStoragePool && !isGlobalAuxPolicy && isIBMVTLLibSelected();
        libForSecondaryDataPathLabel.setVisible(isSelected);
        libForSecondaryDataPathLabel.setText(getStringForSecondaryDataPathLabel().getI18n());
        libForSecondaryDataPathChooser.setVisible(isSelected);
    }

    public boolean isIBMVTLLibSelected() {
        if (libChooser == null) {
            return false;
        }
        Object selObj = libChooser.getSelectedItem();

        // An empty selection or a non-library item counts as not selected.
        if (selObj instanceof StoreLibraryItem) {
            if (((StoreLibraryItem) selObj).isIBMVTL()) {
                return true;
            }
        }
        return false;
    }

    /**
     * In a ButtonGroup the previous button's deselect event fires before the new button's select
     * event, so the branch for the newly selected radio runs last and sets the final enabled
     * state.
     */
    public void itemStateChanged(ItemEvent e) {

        if (e.getSource() == libOption) {
            if (libOption.isSelected()) {
                libChooser.setEnabled(true);
                mAgentField.setEnabled(false);
                metaDataPathField.setEnabled(false);
                browseBt.setEnabled(false);
                autoDetectMountPath.setEnabled(false);
                createCloudLibBt.setEnabled(false);
            } else {
                libChooser.setEnabled(false);
                mAgentField.setEnabled(!networkStorage.isSelected());
                metaDataPathField.setEnabled(!networkStorage.isSelected());
                browseBt.setEnabled(!networkStorage.isSelected());
                autoDetectMountPath.setEnabled(!networkStorage.isSelected());
                createCloudLibBt.setEnabled(!networkStorage.isSelected());
            }
        } else if (e.getSource() == metaOption) {
            if (metaOption.isSelected()) {
                libChooser.setEnabled(false);
                mAgentField.setEnabled(true);
                metaDataPathField.setEnabled(true);
                browseBt.setEnabled(true);
                autoDetectMountPath.setEnabled(true);
                createCloudLibBt.setEnabled(true);
            } else {
                libChooser.setEnabled(!networkStorage.isSelected());
                mAgentField.setEnabled(false);
                metaDataPathField.setEnabled(false);
                browseBt.setEnabled(false);
                autoDetectMountPath.setEnabled(false);
                createCloudLibBt.setEnabled(false);
            }
        }else if(e.getSource() == networkStorage) {
            if(networkStorage.isSelected()  ) {
                libChooser.setEnabled(false);
                mAgentField.setEnabled(false);
                metaDataPathField.setEnabled(false);
                browseBt.setEnabled(false);
                autoDetectMountPath.setEnabled(false);
                createCloudLibBt.setEnabled(false);
                // The dialog's reloadLibraries saves the new name and forces a reload. Since
                // networkStorage is still selected, populateLibraryList selects the new library
                // and switches to libOption, which fires the deselect branch below and then the
                // libOption branch.
                new AddDiskLibraryDialog(this.getContext(), false,true,this.storagePolicyName) {
                    public void reloadLibraries() {
                        super.reloadLibraries();
                        LibraryName = getTxtLibName();
                        populateLibraryList(true);
                    }
                    
                }
                .setVisible(true);
            }else{
                // Leaving network storage restores the enabled state from whichever radio is now
                // selected.
                libChooser.setEnabled(libOption.isSelected());
                mAgentField.setEnabled(metaOption.isSelected());
                metaDataPathField.setEnabled(metaOption.isSelected());
                browseBt.setEnabled(metaOption.isSelected());
                autoDetectMountPath.setEnabled(metaOption.isSelected());
                createCloudLibBt.setEnabled(metaOption.isSelected());
            }    
        } else if (e.getSource() == libChooser) {
            showOrHideSecondaryDataPathOptions();
        }
    }

    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == browseBt) {
            browseAction();
        } else if (e.getSource() == createCloudLibBt) {
            createCloudLibrary();
        }
    }

    private void createCloudLibrary() {      
        
        // The device node only carries settings into the dialog; its address is 0, and its device
        // type is 300 for DD boost and -1 otherwise.
        MMDDDeviceNode mmddDeviceNode = new MMDDDeviceNode(getContext(), "Dummy", -1);
        mmddDeviceNode.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
        mmddDeviceNode.setObjectAddress(0L);
        if (isDDBoostStorage) {
            mmddDeviceNode.setDeviceType(300);
        } else  {
            mmddDeviceNode.setDeviceType(-1);
        }
        

        mmddDeviceNode.setMetallicStorage(isMetallicStorage);

        List<CommNetTreeNode> medialist = MediaAgentsNode.instance(getContext()).getAllMediaAgentsFullList();
        List cloudTypes = new ArrayList<>();
        for (CommNetTreeNode obj : medialist) {
            MediaAgentNode node = (MediaAgentNode) obj;
            IdNameItem idcName = node.getIdNameItem();
            // For metallic storage, media agents reporting a service pack number below 20 are left
            // out; for example, an agent on 19 is skipped. All agents are offered in the other
            // cases.
            if (mmddDeviceNode.isMetallicStorage() && Utilities.getServicePackNumber(getContext(), idcName.getId()) < 20) {
                continue;
            }
            cloudTypes.add(idcName);
        }

        // Metaliic cloud storge creation 
        if (mmddDeviceNode.isMetallicStorage()) {
            // Without metallic information no dialog is shown and nothing changes.
            GetMetallicStorageInfoResp metallicInfo = Utilities.getMetallicInformation(getContext(), null);
            if (metallicInfo == null) {
                return;
            }
            new CreateMetallicCloudDialog(mmddDeviceNode, true, cloudTypes, CvmmInstStringBank.Add_Metallic_Cloud_Storage.getI18n(),this.storagePolicyName,metallicInfo) {

                public boolean isLaunchedFromStoragePoolCreation() {
                    return true;
                }
                
                // Any earlier metallic entry is removed and a placeholder (first id -99, second id
                // 3, device type 400) named after the dialog's text is added and selected, so only
                // one such entry stays in the list. libOption is selected so the chooser is
                // enabled.
                public void reloadLibraries() {
                    LibraryName = getTxtLibName();
                    StoreLibraryItem item = null;
                    for(int i = 0; i < libraryModel.getSize(); i++) {
                        StoreLibraryItem lib = (StoreLibraryItem)libraryModel.getElementAt(i);
                        if(lib.isMetallicStorage()) {
                            item = lib;
                            break;
                        }
                    }
                    if(item != null) {
                        libraryModel.removeElement(item);                        
                    }
                    // placeholder item for the new metallic storage
                    item = new StoreLibraryItem(-99, 3, -99, LibraryName);
                    item.setDeviceType(400);
                    libraryModel.addElement(item);
                    libChooser.setSelectedItem(item);
                    libOption.setSelected(true);                
                }

                // The Storage from the dialog gets the chosen media agent, device type 400 and,
                // when present, the login name. It is then kept on sAttributes, and the page
                // itself only shows the placeholder entry.
                public void okButtonActionPerformed(ActionEvent evt) {
                    if (!userInputValid()) {
                        return;
                    }

                    StorageLibraryInfo data = getLibrary();
                    Storage storage = data.getStorage();
                    MediaAgentEntity ma = new MediaAgentEntity();
                    ma.setMediaAgentId(data.getMediaAgentId());
                    ma.setMediaAgentName(data.getMediaAgentName());
                    storage.setMediaAgent(ma);
                    storage.setDeviceType(400);

                    if (data.getLoginName(false) != null) {
                        storage.getCredentials().setUserName(data.getLoginName(false));
                        storage.setProxyPassword(storage.getProxyPassword());
                    }
                    sAttributes.setStorageInfo(storage);
                    reloadLibraries();
                    setVisible(false);

                    // The dialog is disposed only when its disposable flag is set; otherwise it is
                    // merely hidden.
                    if (disposable) {
                        dispose();

                    }
                }
            }.setVisible(true);

        }
        // DD Boost or remote host storage
        else {
            // Any Storage left by an earlier metallic dialog is cleared so it is not carried into
            // a remote-host or DD-boost library.
            sAttributes.setStorageInfo(null);
            if (isDDBoostStorage) {
            // As with the network storage dialog, reloadLibraries forces a reload.
            // createCloudLibBt is enabled only while metaOption is selected, so
            // populateLibraryList then selects the new library by name.
            new AddDataDomainBoostDialog(mmddDeviceNode, true, cloudTypes, CvmmInstStringBank.Add_Remote_Host.getI18n(),this.storagePolicyName) {
                public boolean isLaunchedFromStoragePoolCreation() {
                    return true;
                }
                
                public void reloadLibraries() {
                    super.reloadLibraries();
                    LibraryName = getTxtLibName();
                    populateLibraryList(true);
                }
                public String getDialogClassName() {
                    return "AddRemoteHostDialog";
                }
            }.setVisible(true);
            } else {
                new AddRemoteHostDialog(mmddDeviceNode, true, cloudTypes, CvmmInstStringBank.Add_Remote_Host.getI18n(),this.storagePolicyName) {
                    public boolean isLaunchedFromStoragePoolCreation() {
                        return true;
                    }
                    
                    public void reloadLibraries() {
                        super.reloadLibraries();
                        LibraryName = getTxtLibName();
                        populateLibraryList(true);
                    }
                    public String getDialogClassName() {
                        return "AddRemoteHostDialog";
                    }
                }.setVisible(true);
            }
        }
    }

    /**
     * The combo holds a loading entry with id 0 until the worker finishes; checkMetaDataPath
     * rejects id 0, so the page cannot pass with that entry.
     */
    public void init() {
        this.licensedMAList = new ArrayList<IdDisplayNameNameItem>();
        this.unlicensedMAList = new ArrayList<IdDisplayNameNameItem>();
        mAgentField.removeAllItems();
        mAgentField.addItem(new IdDisplayNameNameItem(0, StringBank.LOADING_DOTS.getI18n(),
                StringBank.LOADING_DOTS.getI18n()));

        // construct runs the server request off the event thread. finished replaces the combo
        // contents, and on a RemoteException it leaves the combo empty after the error message.
        SwingWorker thread = new SwingWorker() {
            public Object construct() {
                GetMAListOfWinAndUnixReq req = new GetMAListOfWinAndUnixReq();
                req.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                req.setSIDBStoreId(0);
                GetMAListOfWinAndUnixResp resp = null;

                try {
                    resp = (GetMAListOfWinAndUnixResp) XMLServerObject.getInstance(getContext()).requestServer(req);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }
                return resp;
            }

            public void finished() {
                GetMAListOfWinAndUnixResp response = (GetMAListOfWinAndUnixResp) get();
                mAgentField.removeAllItems();
                if (response != null) {
                    // Only error code 1 fills the lists; any other code, or a null response,
                    // leaves the combo empty.
                    if (response.getError().getErrorCode() == 1) {
                        accessPathList = new Vector<IdName>();
                        mAgentField.setToolTipText(StringBank.SELECT_MEDIAAGENT.getI18n());
                        for (int i = 0; i < response.getMAList().size(); i++) {
                            MAInfo maObj = (MAInfo) response.getMAList().get(i);
                            if (!response.getIdxCachePathList().isEmpty()) {
                                (accessPathList).add((IdName) response.getIdxCachePathList().get(i));
                            }
                            // In storage pool mode, agents with releaseId below 16 are skipped.
                            // Their index cache path is still appended just above, so
                            // accessPathList can hold more entries than the combo.
                            if (isStoragePool && maObj.getReleaseId() < 16) {
                                continue;
                            }
                            IdDisplayNameNameItem obj
                                    = new IdDisplayNameNameItem(maObj.getMediaAgent().getMediaAgentId(),
                                            maObj.getMediaAgent().getMediaAgentName(), maObj.getMediaAgent().getDisplayName());
                            // isConfigured 1 puts the agent under the active header; any other
                            // value puts it under the inactive one.
                            if (maObj.getIsConfigured() == 1) {
                                licensedMAList.add(obj);
                            } else {
                                unlicensedMAList.add(obj);
                            }
                        }
                        mAgentField.setModel(getComboModel());
                        // The selection is cleared so no agent is chosen until the user picks one.
                        mAgentField.setSelectedItem(null);
                        mAgentField.addItemListener(new ItemListener() {
                            @Override
                            public void itemStateChanged(ItemEvent ie) {
                                IdDisplayNameNameItem item = (IdDisplayNameNameItem) mAgentField.getSelectedItem();
                                if(item == null) {
                                    return;
                                }
                                // skip the category header entries
                                if(item.getId() < 0) {
                                    // Header entries have id -1, so choosing one moves the
                                    // selection to the next entry. For example, choosing the
                                    // active header at index 0 selects the first active agent at
                                    // index 1.
                                    mAgentField.setSelectedIndex(mAgentField.getSelectedIndex() + 1);
                                }
                            }
                        });
                    }
                }
                super.finished();
            }
        };

        thread.start();
    }

    /**
     * Active agents come before inactive ones, and each non-empty group is led by its header item.
     */
    private SortedComboBoxModel getComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel(false);
        model.addAll(getLicensedMAList().toArray());
        model.addAll(getUnlicensedMAList().toArray());
        return model;
    }

    /**
     * An empty list gets no header, so a category with no agents does not appear.
     */
    public List<IdDisplayNameNameItem> getLicensedMAList() {
        if (licensedMAList.size() > 0) {
            licensedMAList.add(0, new IdDisplayNameNameItem(-1,
                    CvmmInstStringBank.Active_Media_Agent.getI18n(),
                    CvmmInstStringBank.Active_Media_Agent.getI18n()));
        }
        return licensedMAList;
    }

    public List<IdDisplayNameNameItem> getUnlicensedMAList() {
        if (unlicensedMAList.size() > 0) {
            unlicensedMAList.add(0,
                    new IdDisplayNameNameItem(-1,
                    CvmmInstStringBank.Inactive_Media_Agent.getI18n(),
                    CvmmInstStringBank.Inactive_Media_Agent.getI18n()));
        }
        return unlicensedMAList;
    }

    private void browseAction() {
        this.mAgent = (IdDisplayNameNameItem) mAgentField.getSelectedItem();

        // Only real agents pass: the loading entry has id 0 and headers have id -1.
        if (mAgent != null && mAgent.getId() > 0) {
            ClientNode object = new ClientNode(getContext(), mAgent.getName(), mAgent.getId());
            MediaAgentNode node = MediaAgentsNode.instance(getContext()).getMediaAgentById(mAgent.getId());
            if(node != null && node.getOSType() != null) {
                object.setOSType(node.getOSType().getId());
                object.getClient().setDisplayName(node.getClientDisplayName());
            }           
            // The browse target OS stays 1 unless the agent's OS type is Unix, which gives 19;
            // with no node or OS type, 1 is used.
            int browseTargetOS = 1;            
            if(node != null && node.getOSType() != null && GUIMessage.isUnixOS(node.getOSType().getId())) {
                browseTargetOS = 19;
            }
            String title = StringBank.BROWSE_FOR_MATADATA_DIRECTORY.getI18n();
            if (isGlobalPolicy) {
                title = StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n();
            }
            ClientBrowseDialog dialog
                    = new telnerex.client.clientbrowse.ClientBrowseDialog(false, this, object,
                            0, 1025, 0, title, false,
                            browseTargetOS);
            // Write mode is enabled on the browse dialog. The page is passed to it as the
            // BrowseString target, and setSrcPath copies a chosen path into metaDataPathField.
            dialog.enableWriteMode();
            dialog.setVisible(true);
        }
    }
    JPanel libraryPanel = new JPanel(new GridBagLayout());
    JPanel metaPanel = new JPanel(new GridBagLayout());
    JPanel SnaplibraryPanel = new JPanel(new GridBagLayout());
    SComboBox libChooser = new SComboBox();

    SComboBox libForSecondaryDataPathChooser = new SComboBox();
    SComboBox libForSnapCopyChooser = new SComboBox();
    JLabel fillerLabel = new JLabel("");
    JSLabel libChooserLabel;
    JSLabel libForSecondaryDataPathLabel;
    JSLabel libForSnapCopyChooserLabel;
    /**
     * Scratch item reused by populateLibraryList's loops; it is not the current selection, which
     * getLibrary reads from libChooser.
     */
    StoreLibraryItem library = new StoreLibraryItem();
    SortedComboBoxModel libraryModel = new SortedComboBoxModel();
    SortedComboBoxModel libraryForSecondaryDataPathModel = new SortedComboBoxModel();
    SortedComboBoxModel libraryForSnapCopyModel = new SortedComboBoxModel();
    private FSTextField metaDataPathField
            = FSTextField.getTextField(0);

    JRadioButton libOption = new JRadioButton(StringBank.LIBRARY2.getI18n());
    JRadioButton metaOption = new JRadioButton(StringBank.LOCATION_2.getI18n());
    JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    CategorizedMediaAgentComboBox mAgentField = new CategorizedMediaAgentComboBox();
    private ArrayList<IdDisplayNameNameItem> licensedMAList;
    private ArrayList<IdDisplayNameNameItem> unlicensedMAList;
    /**
     * Index cache paths gathered by init in the order of the server's list.
     */
    Vector<IdName> accessPathList;
    /**
     * Set by browseAction from the media agent selected when Browse is pressed.
     */
    public IdDisplayNameNameItem mAgent;
    private final JCheckBox autoDetectMountPath
            = new JCheckBox(CvmmInstStringBank.Automated_Mount_Path_Detection.getI18n());
    private final JCheckBox enableAirgap
            = new JCheckBox(WizardStringBank.EnableAirgap.getI18n());
    JButton createCloudLibBt = new Utilities.NonDefaultButton(WizardStringBank.Remote_Host_Magnetic_Library.getI18n());
    JRadioButton networkStorage = new JRadioButton(WizardStringBank.Create_Network_Storage.getI18n());
    
    public void setSrcPath(Object obj) {
        this.metaDataPathField.setText(obj.toString());
    }

    /**
     * Returns false without a message when the text is not empty but getPath() gives null. An
     * empty path shows an error chosen by mode, except for aux storage pools, which get no message
     * but still fail. Finally, a missing media agent or the id 0 loading entry is rejected.
     */
    public boolean checkMetaDataPath() {
        Object obj = null;
        updateUI();
        if ((metaDataPathField.getText().length() != 0)
                && (metaDataPathField.getPath() == null)) {
            metaDataPathField.requestFocus();
            return false;
        }

        String str = null;
        if (metaDataPathField.getText().length() == 0) {
            str = UTF8String.emptyString;
        } else {
            str = metaDataPathField.getPath().toString();
        }

        if ("".equals(str.trim())) {
            if (isStoragePool == false) {
                Utilities.showErrorMessage(this,
                        WizardStringBank.wizard_AGCLibChooserWP_key5.getI18n(), StringBank.ERROR.getI18n());
            } else if (isStoragePool) {
                if (isCloudStoragePool) {
                    Utilities.showErrorMessage(this,
                            WizardStringBank.Create_Cloud_Library.getI18n(),
                            StringBank.ERROR.getI18n());
                } else if (!isGlobalAuxPolicy) {
                    Utilities.showErrorMessage(this,
                        WizardStringBank.PLEASE_ENTER_VALID_PATH.getI18n(),
                        StringBank.ERROR.getI18n());
                }
            }
            metaDataPathField.requestFocus();
            return false;
        }

        if ((getMediaAgent() == null) || (getMediaAgent().getId() == 0)) {
            Utilities.showErrorMessage(this,
                    WizardStringBank.Please_select_the_MediaAgent.getI18n(), StringBank.ERROR.getI18n());
            metaDataPathField.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Returns the raw field text, not the parsed path that checkMetaDataPath tests.
     */
    public String getMetaDataLoc() {
        return metaDataPathField.getText();
    }

    public IdNameItem getMediaAgent() {
        return (IdNameItem) mAgentField.getSelectedItem();
    }

    public boolean isAutoDetectMountPathSelected() {
        return autoDetectMountPath.isSelected();
    }

    public boolean isAirgapSelected() {
        return enableAirgap.isSelected();
    }
}
