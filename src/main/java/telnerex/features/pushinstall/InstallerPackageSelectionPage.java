/*
 * Builds a checkable tree of install packages for a push install and writes the user's choice back
 * into the install option. createWizardContentPage reads any earlier client composition, then
 * calls getSILServerPackageList before getInstallPackageList. The first fills
 * silServerInstalledPackageList, which the second uses to filter the server's package list and
 * then clears. The second builds the tree, re-checks earlier components and adds a Ctrl+F search
 * bar. isUserInputValid requires a selection, and updateWithUserInput copies the selected packages
 * into the composition's component list, handing already installed ones to the wizard dialog.
 */
package telnerex.features.pushinstall;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.components.AppTypesUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.App.GetSilServerForSilClientReq;
import telnerex.msgs.App.GetSilServerForSilClientResp;
import telnerex.msgs.App.GetSilTypeForClientResp;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;

/**
 * class to handle the package selection for push install
 */
public class InstallerPackageSelectionPage extends InstallerWizardPage {

    /**
     * Holds the installer option, client details and OS type that both server requests read, and
     * that updateWithUserInput writes into.
     */
    private ClientInstallOption clientInstallOption = null;
    /**
     * Shown in the scroll pane until the tree is ready; it also carries the error and no-packages
     * messages, because the tree replaces it only when packages are found.
     */
    private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    private JScrollPane jsp = new JScrollPane();
    /**
     * Stays null when a request fails or no package passes the filters; isUserInputValid,
     * updateWithUserInput and checkValid all test for that.
     */
    private InstallerPackageTree packageTree = null;
    private SearchableBar searchBar = null;
    private JPanel wizardContentPanel = null;
    private IContext context;
    /**
     * When true, the first client's id is sent with the package list request.
     */
    private boolean requestForClients;
    /**
     * The first composition of the installer option, or one created in updateWithUserInput when
     * none existed.
     */
    private ClientsComposition clientsComposition = null;
    /**
     * The very list stored in the composition's Components; updatePackagesList clears and refills
     * it in place, so the composition keeps pointing at this list.
     */
    private List<PackageInformation> componentInfo = null;
    /**
     * Ids of packages already installed on the SIL server; getSILServerPackageList fills it and
     * getInstallPackageList filters with it, then clears it.
     */
    private List<Integer> silServerInstalledPackageList = new ArrayList<Integer>();

    /**
     * Delegates with requestForClients set to false, so the package list is not tied to a client.
     */
    public InstallerPackageSelectionPage(IContext context, PushInstallerWizardDialog wizard, ClientInstallOption clientInstallOption, PushInstallMode pushInstallMode) {
        this(context, wizard, clientInstallOption, false, pushInstallMode);
    }


    /**
     * public constructor
     *
     * @param context
     * @param wizard
     * @param clientInstallOption
     * @param requestForClients   - whether the package list is requested for the first selected client.
     * @param pushInstallMode
     */
    public InstallerPackageSelectionPage(IContext context, PushInstallerWizardDialog wizard, ClientInstallOption clientInstallOption, boolean requestForClients, PushInstallMode pushInstallMode) {
        super(wizard, pushInstallMode);
        this.context = context;
        this.clientInstallOption = clientInstallOption;
        this.requestForClients = requestForClients;

    }

    @Override
    public void createWizardContentPage() {
        // Only an installer option with at least one client composition is read; otherwise
        // clientsComposition and componentInfo stay null until updateWithUserInput creates them.
        if (clientInstallOption.getInstallerOption(false) != null) {

            if (clientInstallOption.getInstallerOption().getClientComposition(false) != null
                    && clientInstallOption.getInstallerOption().getClientComposition().size() > 0) {
                // Only the first composition is used, here and when saving.
                clientsComposition = (ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0);
                if (clientsComposition.getComponents(false) != null && clientsComposition.getComponents().getComponentInfo(false) != null)
                    componentInfo = clientsComposition.getComponents().getComponentInfo();
            }

        }
        // The viewport is installed before the requests run, so loading text and any error message
        // they set are visible.
        wizardContentPanel = getWizardContentPanel();
        wizardContentPanel.setLayout(new BorderLayout());
        jsp.setViewport(viewPort);
        //request the package list from the server
        //prepare tree

        getSILServerPackageList();

        getInstallPackageList();

        jsp.getVerticalScrollBar().setUnitIncrement(20);

        jsp.setPreferredSize(new Dimension(300, 200));
        wizardContentPanel.add(jsp, BorderLayout.CENTER);

        // Search is wired only when a tree was built.
        if (packageTree != null) {
            TreeSearchable searchable = new TreeSearchable(packageTree);
            searchBar = new SearchableBar(searchable);

            // Opening adds the bar at the bottom of the content panel; closing removes it and
            // returns focus to the tree.
            searchBar.setInstaller(new SearchableBar.Installer() {
                @Override
                public void openSearchBar(SearchableBar searchBar) {
                    if (wizardContentPanel != null) {
                        wizardContentPanel.add(searchBar, BorderLayout.PAGE_END);
                        wizardContentPanel.invalidate();
                        wizardContentPanel.revalidate();
                    }

                }

                @Override
                public void closeSearchBar(SearchableBar searchBar) {
                    if (wizardContentPanel != null) {
                        wizardContentPanel.remove(searchBar);
                        wizardContentPanel.invalidate();
                        wizardContentPanel.revalidate();
                        packageTree.grabFocus();
                    }

                }
            });
            // Ctrl+F is registered on the wizard's root pane when there is a wizard, so it fires
            // while focus is anywhere in the dialog; otherwise it is registered on this page.
            JComponent componenet = this;
            if (wizard != null) {
                componenet = wizard.getRootPane();
            }
            componenet.registerKeyboardAction(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    searchBar.getInstaller().openSearchBar(searchBar);
                    searchBar.focusSearchField();
                }

            }, KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);


        }

    }

    @Override
    public boolean isUserInputValid() {

        // With no tree this stays true; checkValid separately rejects a page without a tree.
        boolean isValid = true;

        // Example: a tree with no checked node gives false and shows the error message.
        if (packageTree != null) {
            List<PackageNode> lstNodes = packageTree.getSelectedNode();
            if (lstNodes == null || lstNodes.size() <= 0) {
                isValid = false;
            }
        }
        if (!isValid) {
            String message = FeatureStringBank.Platform_cannot_be_empty.getI18n();
            Utilities.showErrorMessage(message);
        }
        return isValid;

    }

    /**
     * Gets list of SIL Server Packages.
     * Logic - If somehow if a client is chosen already in the previous wizard page
     * and if it is a SIL Client, then we will get the packages which are installed on its SIL Server and
     * not on that client.
     */
    private void getSILServerPackageList() {

        try {

            // The SIL server id comes from the shared install location when positive; otherwise
            // the first client is queried for its SIL type. Any other path returns with the list
            // empty, which disables the filtering.
            int silServerClientID = 0;
            if (clientsComposition.getSharedInstallLocation() != null && clientsComposition.getSharedInstallLocation().getSilServerID() > 0) {
                silServerClientID = clientsComposition.getSharedInstallLocation().getSilServerID();

            } else if (((ClientInfo) clientInstallOption.getClientDetails().get(0)).getClientEntity().getClientId() != 0) {
                GetSilServerForSilClientReq installPkgReq = null;
                installPkgReq = new GetSilServerForSilClientReq();
                installPkgReq.setClientId(((ClientInfo) clientInstallOption.getClientDetails().get(0)).getClientEntity().getClientId());
                // Option 1 asks for the SIL type, so the reply is cast to GetSilTypeForClientResp.
                installPkgReq.setOption(1); // get sil type

                GetSilTypeForClientResp response = (GetSilTypeForClientResp) XMLServerObject.getInstance(this.context).requestSPFromServer(installPkgReq);

                // Only SIL type 2 leads to the second query, with option 2, for the client's SIL
                // server.
                if (response.getSilType() == 2) {
                    installPkgReq = new GetSilServerForSilClientReq();
                    installPkgReq.setClientId(((ClientInfo) clientInstallOption.getClientDetails().get(0)).getClientEntity().getClientId());
                    installPkgReq.setOption(2); // get sil server
                    GetSilServerForSilClientResp silResponse = (GetSilServerForSilClientResp) XMLServerObject.getInstance(this.context).requestSPFromServer(installPkgReq);
                    if (silResponse != null && silResponse.getClientID() != 0) {
                        silServerClientID = silResponse.getClientID();
                    } else {
                        return; // no need of executing further
                    }

                } else {
                    return; //no need of executing further
                }

            } else {
                return;
            }

            // Guards the case where the shared install location path set nothing usable.
            if (silServerClientID == 0) {
                return;
            }


            // Asks for the SIL server's own package list with the same OS type, then keeps only
            // the ids flagged as already installed.
            InstallPackageListReq req = new InstallPackageListReq();

            req.setRequestForUninstall(false);
            req.setInstallOSType(clientInstallOption.getInstallOSType());
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(silServerClientID);
            req.setClientEntity(clientEntity);

            InstallPackageListResp resp = (InstallPackageListResp) XMLServerObject.getInstance(this.context).requestServer(req);
            if (resp != null) {
                List<InstallPackageInfo> infoList = resp.getInstallPackageInfo();
                for (InstallPackageInfo info : infoList) {
                    if (info.getIsPackageAlreadyInstalled()) {
                        silServerInstalledPackageList.add(info.getPackageId());

                    }

                }
            }


        } catch (Exception e) {
            // A failure does not stop the page; the message lands in the viewport, but
            // getInstallPackageList still runs and replaces it if it builds a tree.
            e.printStackTrace();
            viewPort.setDisplayString(StringBank.ERROR_MESSAGE + ": " + e.getMessage());
        }
    }


    /**
     * get the package list
     */
    private void getInstallPackageList() {

        try {

            InstallPackageListReq req = new InstallPackageListReq();

            req.setRequestForUninstall(false);
            // Dependent packages are left out of the list.
            req.setIncludeDependentPackages(false);

            req.setInstallOSType(clientInstallOption.getInstallOSType());


            // For the external software OS type, only additional packages are requested.
            req.setIncludeOnlyAdditionalPackages(clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE);

            // Only the first client's id is sent; with no usable client, no client entity is set.
            if (requestForClients) {
                ClientEntity clientEntity = new ClientEntity();
                List<ClientInfo> lstClients = clientInstallOption.getClientDetails();
                if (lstClients != null && lstClients.size() > 0) {
                    ClientInfo clInfo = lstClients.get(0);
                    if (clInfo != null && clInfo.getClientEntity() != null) {
                        clientEntity.setClientId(clInfo.getClientEntity().getClientId());
                        req.setClientEntity(clientEntity);

                    }

                }
            }


            InstallPackageListResp resp = (InstallPackageListResp) XMLServerObject.getInstance(this.context).requestServer(req);

            if (resp != null) {

                List<InstallPackageInfo> installPackageInfoList = new ArrayList<InstallPackageInfo>();
                List<InstallPackageInfo> infoList = resp.getInstallPackageInfo();
                // Each package is skipped if it is in the PACKAGEGRP_COMMSERVE group or in the
                // response's exclude list; a non-empty SIL list also keeps only the packages in
                // it. Example: SIL list {5,7}, response 5,6,7 with 7 excluded, leaves only 5.
                for (InstallPackageInfo info : infoList) {
                    // The group is looked up again for every package; a missing group disables
                    // this filter.
                    AppGroupDef appGroupDef = AppTypesUtil.getPackageGroup("PACKAGEGRP_COMMSERVE");
                    if (appGroupDef != null && appGroupDef.isIdExists(info.getPackageId())) {
                        continue;
                    }
                    if (resp.getExcludePackages().contains(info.getPackageId())) {
                        continue;
                    }

                    if (silServerInstalledPackageList.size() > 0) {
                        //filter out packages which are not on sil server.
                        if (silServerInstalledPackageList.contains(info.getPackageId())) {
                            installPackageInfoList.add(info);
                        }
                    } else {
                        installPackageInfoList.add(info);
                    }
                }

                // Cleared so that a later call starts empty unless getSILServerPackageList fills
                // it again.
                silServerInstalledPackageList.clear();
                // The response now carries only the filtered packages, and is read back on the
                // next lines.
                resp.setInstallPackageInfo(installPackageInfoList);

                viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                List<InstallPackageInfo> lstInstallPackageInfo = resp.getInstallPackageInfo();
                // With nothing left, the message stays in the viewport and packageTree stays null,
                // so checkValid keeps the page invalid.
                if (lstInstallPackageInfo.size() == 0) {
                    String message = FeatureStringBank.No_Packages_Message.getI18n();
                    viewPort.setDisplayString(message);
                    return;
                } else {
                    // Built as an install tree, since requestForUninstall was set to false above.
                    packageTree = InstallerPackageTree.prepareInstallerPackage(lstInstallPackageInfo, req.getRequestForUninstall(), clientInstallOption.getInstallOSType());

                    TreeUtils.expandAll(packageTree);
                    ToolTipManager.sharedInstance().registerComponent(packageTree);
                    // The tree replaces the viewport that showed the loading text.
                    jsp.setViewportView(packageTree);

                    //Previously selected package
                    if (componentInfo != null && componentInfo.size() > 0) {
                        // Re-checks the components saved in the composition, looking each one up
                        // by its id.
                        for (PackageInformation element : componentInfo) {
                            PackageNode selectedNode = packageTree.findById(element.getComponentId());
                            packageTree.toggleSelection(selectedNode, false);
                        }

                    }

                }

            } else {
                String message = FeatureStringBank.No_Packages_Message.getI18n();
                viewPort.setDisplayString(message);
            }


        } catch (Exception e) {

            e.printStackTrace();
            viewPort.setDisplayString(StringBank.ERROR_MESSAGE + ": " + e.getMessage());

        }


    }

    @Override
    protected void updateWithUserInput() {

        // Nothing is written when there is no tree or no checked node.
        if (packageTree != null) {
            List<PackageNode> lstNodes = packageTree.getSelectedNode();
            if (lstNodes != null && lstNodes.size() > 0) {
                // Creates a composition and adds it to the installer option's list; this relies on
                // the installer option being present.
                if (clientsComposition == null) {
                    clientsComposition = new ClientsComposition();
                    clientInstallOption.getInstallerOption().getClientComposition().add(clientsComposition);
                }
                // Sets up a fresh Components whose list is the same object as the componentInfo
                // field.
                if (componentInfo == null) {
                    clientsComposition.setComponents(new Components());
                    componentInfo = new ArrayList<PackageInformation>();
                    clientsComposition.getComponents().setComponentInfo(componentInfo);
                }

                updatePackagesList();

            }
        }

    }

    /**
     * Gets the packages selected in the tree
     *
     * @return
     */
    private List<PackageInformation> getSelectedPackages() {

        // Checked nodes that the tree reports as already installed get only id, name and OS, and
        // go to the wizard dialog. The others also carry the install, uninstall and post-install
        // commands plus the license and client-side flags, and are returned.
        List<PackageNode> lstNodes = packageTree.getSelectedNode();
        List<PackageInformation> pckgList = new ArrayList<PackageInformation>();
        Vector<PackageInformation> alreadyInstalledPackageList = new Vector<PackageInformation>();
        PackageInformation pkg;
        for (PackageNode pck : lstNodes) {
            {
                int installedPackageId = pck.getId();
                if (packageTree.getAlreadyInstalledPackages().contains(new Integer(installedPackageId))) {
                    pkg = new PackageInformation();
                    pkg.setComponentId(pck.getId());
                    pkg.setComponentName(pck.getInstallPackageInfo().getPackageName());
                    // The OS string is "Unix" for the UNIX type and "Windows" for every other
                    // type.
                    pkg.setOsType(clientInstallOption.getInstallOSType() == InstallOSType.UNIX ? "Unix" : "Windows");
                    alreadyInstalledPackageList.add(pkg);
                } else {
                    pkg = new PackageInformation();
                    pkg.setComponentId(pck.getId());
                    pkg.setComponentName(pck.getInstallPackageInfo().getPackageName());
                    pkg.setOsType(clientInstallOption.getInstallOSType() == InstallOSType.UNIX ? "Unix" : "Windows");
                    pkg.setInstallCommand(pck.getInstallPackageInfo().getInstallCommand());
                    pkg.setUnInstallCommand(pck.getInstallPackageInfo().getUnInstallCommand());
                    pkg.setPostInstallCommand(pck.getInstallPackageInfo().getPostInstallCommand());
                    pkg.setConsumeLicense(true);
                    pkg.setClientSidePackage(true);
                    pckgList.add(pkg);
                }
            }
        }
        //set previously selected installed packages
        ((PushInstallerWizardDialog) wizard).setAlreadyInstalledPackages(alreadyInstalledPackageList);
        return pckgList;
    }


    private void updatePackagesList() {
        // This local list shadows the field and holds whatever list the composition currently
        // stores.
        List<PackageInformation> componentInfo = clientsComposition.getComponents().getComponentInfo();
        List<PackageInformation> currentlySelectedPackages = getSelectedPackages();
        boolean isNewConfiguration = false;


        // An empty stored list is simply replaced by the current selection.
        if (componentInfo.size() == 0) {
            this.componentInfo.clear();
            this.componentInfo.addAll(currentlySelectedPackages);
            clientsComposition.getComponents().setComponentInfo(this.componentInfo);
            return;
        }


        // With equal sizes, the stored list is replaced only if some selected id is missing from
        // it. Example: stored {3,4} with selection {3,5} is replaced, but selection {4,3} keeps
        // the stored entries.
        if (currentlySelectedPackages.size() == componentInfo.size()) {
            //check for new package selected.
            for (PackageInformation newlySelectedpackage : currentlySelectedPackages) {
                boolean isOldPackageAvailable = false;
                for (PackageInformation oldPackage : componentInfo) {
                    if (newlySelectedpackage.getComponentId() == oldPackage.getComponentId()) {
                        isOldPackageAvailable = true;
                        break;
                    }
                }
                if (!isOldPackageAvailable) {
                    isNewConfiguration = true;
                    break;
                }

            }


            //update the list
            if (isNewConfiguration) {
                this.componentInfo.clear();
                this.componentInfo.addAll(currentlySelectedPackages);
                clientsComposition.getComponents().setComponentInfo(this.componentInfo);
                return;
            }

        } else {
            // A different count always replaces the stored list with the current selection.
            this.componentInfo.clear();
            this.componentInfo.addAll(currentlySelectedPackages);
            clientsComposition.getComponents().setComponentInfo(this.componentInfo);
            return;
        }

    }

    @Override
    public boolean checkValid() {
        // With no tree the page is never valid; otherwise the base class decides.
        if (packageTree == null) {
            return false;
        }
        return super.checkValid();
    }

}
