package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IDataManager;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.AppTypePatchStatus;
import telnerex.msgs.App.CacheSource;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.ForceClientSideDownload;
import telnerex.msgs.App.IsForceClientSideDownloadSetReq;
import telnerex.msgs.App.IsForceClientSideDownloadSetResp;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog
        implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager {
    /**
     * Each tab panel checks its input, copies its fields into the outgoing ClientInfo and drops
     * its references when the dialog closes.
     */
    interface PropertiesImpl {
        public boolean isValidInput();
        public void updateModelFromView(ClientInfo cInfo);
        public void garbageCollect();

    }

    ClientNode clientNode;
    ClientInfo clientInfo;

    private int whichBrowse;

    private SortedComboBoxModel model = new SortedComboBoxModel();

    SetClientPropertiesRequest req;

    private boolean owaEnablerInstalled = false;

  
    private class VersionPanel extends JPanel implements ActionListener, BrowseString, PropertiesImpl {
        private final JPanel cacheSourcePanel = new JPanel(new GridBagLayout());
        private final JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);
        private final JRadioButton updateAgentRB = new JRadioButton(ClientgroupStringBank.Software_Cache.getI18n());
        private SComboBox updateAgentCombo;
        private final JSLabel patchListLB = new JSLabel();
        private final JSLabel releaseNameLB = new JSLabel();
        private final JSLabel storeUpdatesLb = new JSLabel(ClientgroupStringBank.Store_Updates_Locally7.getI18n());

        private NTable updateStatusTable;
        private SList patchesList = new SList(new SortedListModel(false));
        private final JButton patchBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
        private final String INVALID_PATCH_INSTALL_PATH = ClientgroupStringBank.Invalid_Patch_Install_Path.getI18n();
        private boolean needToShowPatchInfoPanel = false;
        private FSTextField patchInstallPath = null;
        private final JSLabel lbBaselineStatusValue = new JSLabel();
        private ClientInfo clientInfo;
        private ClientNode clientNode;

        boolean isFirstCacheRequest = true;
        SortedComboBoxModel sCombomodel = new SortedComboBoxModel();

        private JRadioButton forceClientSideDownloadYes;
        private JRadioButton forceClientSideDownloadNo;
        private JRadioButton forceClientSideDownloadDefault;

        private JPanel getUpdateInfoPanel() {
            JPanel updateInfoPanel = new JPanel(new GridBagLayout());
            updateInfoPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));
            // The FSTextField type code follows the client OS: 12 for NetWare, 29 for Unix, 1
            // otherwise.
            patchInstallPath = FSTextField
                    .getTextField(GUIMessage.isNetwareOS(clientNode.getOSType()) ? 12
                            : clientNode.isUnixOS() ? 29 : 1);
            patchInstallPath.setErrorString(INVALID_PATCH_INSTALL_PATH);
            
            patchInstallPath.setColumns(35);
            ButtonGroup cs=new ButtonGroup();
            cs.add(commServeRB);
            cs.add(updateAgentRB);
            commServeRB.addActionListener(this);
            updateAgentRB.addActionListener(this);
            updateAgentCombo = new SComboBox();
            updateAgentCombo.setMinimumSize(new Dimension(150, 22));
            updateAgentCombo.setPreferredSize(new Dimension(150, 22));
            updateAgentCombo.setModel(sCombomodel);
            
            cacheSourcePanel.setBorder(new TitledBorder(ClientgroupStringBank.Cache_Source7.getI18n()));
            LayoutUtils.addRow(cacheSourcePanel, commServeRB, false);
            LayoutUtils.addRow(cacheSourcePanel, new JComponent[] { updateAgentRB, updateAgentCombo }, 15, 0);
            LayoutUtils.fillRemaining(cacheSourcePanel);

            // Cache source controls are disabled for clients below version id 12; likewise
            // updateModelFromView writes cache source and agent only above version id 12, so
            // version 12 clients can change neither.
            if (clientNode.getVersionID() < 12) {
                cacheSourcePanel.setEnabled(false);
                commServeRB.setEnabled(false);
                updateAgentRB.setEnabled(false);
                updateAgentCombo.setEnabled(false);
            }

            LayoutUtils.addRow(updateInfoPanel, cacheSourcePanel);
            LayoutUtils.addRow(updateInfoPanel, new JComponent[] { storeUpdatesLb, patchInstallPath, patchBrowseBt },
                    false);
            
           patchBrowseBt.setMnemonic('C');
            patchBrowseBt.addActionListener(this);
            // On NetWare, a stored update location makes the path row read-only.
            if (clientInfo.getClientProps().getAutoUpdateLocation().length() > 0 && clientNode.isNetwareOS()) {
                storeUpdatesLb.setEnabled(false);
                patchInstallPath.setEnabled(false);
                patchBrowseBt.setEnabled(false);
            }
            
            LayoutUtils.fillRemaining(updateInfoPanel);

            if (clientNode.isVirtual()) {
                Utilities.disableComponent(updateInfoPanel, true);
            }

            return updateInfoPanel;
        }

        private void initForceClientSideDownloadPanel(JPanel updateInfoPanel) {
        	String[] versionNum = null;
        	// The converted version is split on dots, so "11.28" gives major 11 and minor 28; a
        	// string with no dot leaves only one element and reading the second one throws.
        	versionNum = clientNode.getVersion() != null ? Utilities.convertVersion(clientNode.getVersion()).split("\\.")
					: null;
        	
        	int majiorReleaseVersion = 0; 
        	int minorReleaseVersion = 0;
        	// A non-numeric first or second part makes Integer.parseInt throw
        	// NumberFormatException, which nothing here catches.
        	if(versionNum != null && versionNum[0] != null)
        		majiorReleaseVersion = Integer.parseInt(versionNum[0]);
        	if(versionNum != null && versionNum[1] != null)
        		minorReleaseVersion = Integer.parseInt(versionNum[1]);
            // The option panel is built only when this node's id is not 2 and the version string
            // parses to a major of at least 11 and a minor of at least 25; both are checked
            // separately, so a later major with a lower minor (for example 12.3) is skipped.
            if (clientNode.getId() != 2 && majiorReleaseVersion >= 11 && minorReleaseVersion >= 25) {
                IsForceClientSideDownloadSetReq fcsdReq = new IsForceClientSideDownloadSetReq();
                // The query is sent with client id 0 and option 1 rather than this node's id.
                fcsdReq.setClientId(0);
                fcsdReq.setOption(1);
                IsForceClientSideDownloadSetResp fcsdRes = new IsForceClientSideDownloadSetResp();
                try {
                    fcsdRes = (IsForceClientSideDownloadSetResp) XMLServerObject.getInstance(getContext())
                            .requestSPFromServer(fcsdReq);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // If the request throws, the response keeps its freshly built default; only an
                // explicit 0 from the server hides the panel, and any other value falls through to
                // building it.
                if (fcsdRes != null) {
                    if (fcsdRes.getShowForceClientSideDownload() == 0) {
                    	return;
                    }
                }

                JPanel fcsdownPanel = new JPanel(new GridBagLayout());
                fcsdownPanel.setBorder(new TitledBorder(ClientgroupStringBank.Force_Client_Side_Download.getI18n()));
                ButtonGroup fcsdRB = new ButtonGroup();

                forceClientSideDownloadYes = new JRadioButton(StringBank.YES.getI18n());
                forceClientSideDownloadNo = new JRadioButton(StringBank.NO.getI18n());
                forceClientSideDownloadDefault = new JRadioButton(ClientgroupStringBank.Force_Client_Side_Download_Inherit_From_Group.getI18n());

                forceClientSideDownloadYes.addActionListener(this);
                forceClientSideDownloadNo.addActionListener(this);
                forceClientSideDownloadDefault.addActionListener(this);

                fcsdRB.add(forceClientSideDownloadYes);
                fcsdRB.add(forceClientSideDownloadNo);
                fcsdRB.add(forceClientSideDownloadDefault);

                // A null or DEFAULT stored value selects the inherit choice, so exactly one button
                // in the group starts selected.
                if (clientInfo.getClientProps().getForceClientSideDownload() != null
                        && clientInfo.getClientProps().getForceClientSideDownload() != ForceClientSideDownload.DEFAULT) {
                    if (clientInfo.getClientProps().getForceClientSideDownload() == ForceClientSideDownload.NO) {
                        forceClientSideDownloadNo.setSelected(true);
                    } else if (clientInfo.getClientProps().getForceClientSideDownload() == ForceClientSideDownload.YES) {
                        forceClientSideDownloadYes.setSelected(true);
                    }
                } else {
                    forceClientSideDownloadDefault.setSelected(true);
                }

                LayoutUtils.addRow(fcsdownPanel, forceClientSideDownloadYes, forceClientSideDownloadNo,
                        forceClientSideDownloadDefault, true);

                LayoutUtils.addRow(updateInfoPanel, fcsdownPanel, true);
            }
        }

        private void loadClientCache() {
            // The cache agent list is fetched at most once per panel; the flag is cleared before
            // the worker starts, so a failed or empty fetch is not retried.
            if (isFirstCacheRequest) {
                isFirstCacheRequest = false;
                SwingWorker worker = new SwingWorker() {
                    @Override
                    public Object construct() {
                        // construct runs off the event thread; the list is written to the model
                        // and combo only in finished, which runs back on the event thread.
                        return ClientsUtil.getClientRCs(getContext(), clientNode.getClient().getVersionId(),
                                clientNode.getClient().getId());
                    }

                    @Override
                    public void finished() {
                        List list = (List) get();
                        // A null or empty result leaves the combo and the stored agent list as
                        // they were, and the current agent is not reselected.
                        if (list != null && !list.isEmpty()) {
                            clientInfo.getClientProps().setUpdateCacheAgentList(list);
                            if (sCombomodel != null) {
                                // The combo is emptied before refilling so a repeated load cannot
                                // leave duplicate entries.
                                if (sCombomodel.getSize() > 0) {
                                    sCombomodel.removeAllElements();
                                }
                                sCombomodel.addAll(list.toArray());
                            }
                            setUpdateAgentProperties();
                        }
                    }
                };
                worker.start();
            }
        }

        /**
         * Clients below version id 15 are never treated as a remote software cache, whatever the
         * stored flag says.
         */
        private boolean isClientRemoteSoftwareCache() {
            if (clientNode.getVersionID() < 15) {
                return false;
            }
            return clientInfo.getClientProps().getIsRemoteCacheEnabled();
        }

        private void setVersionProperties() {
            // get galaxy version
            String version = clientInfo.getClient().getVersionInfo().getGalaxyRelease().getReleaseString().replace(" R2", "")
                    .replace(".0", "");
            patchListLB.setText(version + "." + Utilities.parseSPNumberFromPatches(clientInfo.getClient().getVersionInfo().getVersion()));

            String releaseName = clientInfo.getClient().getVersionInfo().getReleaseName();
            if (releaseName != null && releaseName.trim().length() > 0) {
                releaseNameLB.setText(clientInfo.getClient().getVersionInfo().getReleaseName());
            }

            try {
                StringTokenizer tokenizer = new StringTokenizer(
                        Utilities.getAdditionalUpdatesFromVersionString(clientInfo.getClient().getVersionInfo().getVersion()), ",");
                SortedListModel model = (SortedListModel) patchesList.getModel();
                String token = null;
                while (tokenizer.hasMoreTokens()) {
                    token = tokenizer.nextToken();
                    model.addElement(token);
                }

                // A placeholder entry is shown when no additional updates are listed, so the list
                // is never blank.
                if (model.getSize() == 0) {
                    model.addElement(StringBank.NO_PATCHES.getI18n());
                }
            } catch (Exception ex) {
                patchListLB.setText(StringBank.N_SLASH_A.getI18n());
            }
            lbBaselineStatusValue.setText(EnumUtil.getI18n(clientInfo.getClient().getVersionInfo().getUpdateStatus()));
            List<AppTypePatchStatus> appTypePatchStatus = (List<AppTypePatchStatus>) (List) clientInfo.getClient()
                    .getVersionInfo().getPatchStatus();
            for (AppTypePatchStatus eatch : appTypePatchStatus) {
                // Any package with this exact name marks the outer dialog as having the OWA
                // enabler installed; the flag is only ever set here, never cleared.
                if (eatch.getPackageInfo().getPackageName().equals("OWA Proxy Enabler")) {
                    owaEnablerInstalled = true;
                }
                // Baseline updates are rewritten against the trimmed version only for delta
                // service pack rows that have updates, and the rewrite is stored back into the
                // status object.
                if (eatch.getIsBaseLineDeltaSP() == 1 && !eatch.getBaselineUpdates().isEmpty()) {
                    eatch.setBaselineUpdates(Utilities.convertClientBaselineUpdates(eatch.getBaselineUpdates(), version));
                }
                ((MyAbstractTableModel) updateStatusTable.getModel()).addRow(getVectorForAppPriority(eatch));
            }
            if (patchInstallPath != null) {
                patchInstallPath.setText(clientInfo.getClientProps().getAutoUpdateLocation());
            }

            updateAgentRB.setSelected(clientInfo.getClientProps().getCacheSource() == CacheSource.UPDATEAGENT);
        }

        void setUpdateAgentProperties() {
            if (updateAgentCombo != null) {
                // When no agent is stored and the client is itself a remote cache, the client's
                // own entity is selected as its cache agent.
                ClientEntity cacheAgent = clientInfo.getClientProps().getUpdateCacheAgent(false);
                if (cacheAgent == null && isClientRemoteSoftwareCache()) {
                    cacheAgent = clientInfo.getClient().getClientEntity();
                }

                // Only a positive client id counts as a real agent; the host name is cleared
                // before selection, presumably so the entity matches the combo entries.
                if (cacheAgent != null && (cacheAgent.getClientId() > 0)) {
                    cacheAgent.setHostName(null);
                    updateAgentCombo.setSelectedItem(cacheAgent);
                    // The combo stays read-only for a remote cache client even when an agent is
                    // chosen.
                    updateAgentCombo.setEnabled(isClientRemoteSoftwareCache() ? false : true);
                } else {
                    updateAgentCombo.setEnabled(false);
                }
            }
        }

        private Vector getVectorForAppPriority(AppTypePatchStatus appPv) {
            Vector data = new Vector(3);
            data.addElement(appPv.getPackageInfo().getPackageName());
            data.addElement(EnumUtil.getI18n(appPv.getBaselineStatus()));
            data.addElement(appPv.getBaselineUpdates());
            return data;
        }

        private void initNeedToShowPatchInfoPanel() {
            // patch information is shown only for real, recent clients other than the default domain
            needToShowPatchInfoPanel = !clientNode.isNasClient() && !clientNode.isClientMarkedPsuedoRac()
                    && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isPseudoDAGClient()
                    && !clientNode.isPseudoCloudConnectorClient() && !clientNode.isRefrenceCopyClient() && !clientNode.isDummyClient()
                    && !clientNode.isClusterClient() && (clientNode.getId() != CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
                    && ClientsNode.instance(getContext()).is50OrMoreRecentClient(clientNode.getId());
        }

        private boolean isPatchInfoPanelShown() {
            return needToShowPatchInfoPanel;
        }

        public void actionPerformed(ActionEvent ae) {
            if (ae.getSource() == patchBrowseBt) {
                // 2 marks a browse for the update location
                whichBrowse = 2;
                String title = ClientgroupStringBank.Browse_for_Update15Location_Path.getI18n();
                clientNode.clientBrowse(title, this, true, false);
            } else if (ae.getSource() == commServeRB || ae.getSource() == updateAgentRB) {
                // The agent combo is editable only when the update agent choice is selected and
                // the client is not a remote cache.
                if (!isClientRemoteSoftwareCache() && !commServeRB.isSelected()) {
                    updateAgentCombo.setEnabled(true);
                } else {
                    updateAgentCombo.setEnabled(false);
                }
            }
        }

        /**
         * The browse result is used only when it came from the update location browse started
         * above.
         */
        public void setSrcPath(Object data) {
            if (whichBrowse == 2) {
                patchInstallPath.setText(data.toString());
            }
        }

        /**
         * Dropping references here means no other panel method may be called afterward; most of
         * them dereference clientNode or clientInfo.
         */
        public void garbageCollect() {
            clientInfo = null;
            clientNode = null;
            updateAgentCombo = null;
            patchesList = null;
        }

        public void updateModelFromView(ClientInfo cInfo) {
            // Update location and cache settings are written back only when the patch panel was
            // shown, so hidden values are never sent.
            if (isPatchInfoPanelShown()) {
                cInfo.getClientProps().setAutoUpdateLocation(patchInstallPath.getText());
                if (clientNode.getVersionID() > 12) {
                    // add/modify update agent
                    if (updateAgentRB.isSelected()) {
                        // The selected combo item is cast to ClientEntity, so the combo must hold
                        // only ClientEntity items or null.
                        cInfo.getClientProps().setUpdateCacheAgent((ClientEntity) updateAgentCombo.getSelectedItem());
                    } else {
                        cInfo.getClientProps().setUpdateCacheAgent(null);
                    }
                    // add/modify cache source type
                    cInfo.getClientProps().setCacheSource(commServeRB.isSelected() ? CacheSource.COMMSERVE : CacheSource.UPDATEAGENT);
                }
            }
            // The three force-download buttons exist only when the panel was built; when all are
            // null the stored setting on cInfo is left untouched.
            if (forceClientSideDownloadYes != null && forceClientSideDownloadYes.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.YES);
            } else if (forceClientSideDownloadNo != null && forceClientSideDownloadNo.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.NO);
            } else if (forceClientSideDownloadDefault != null && forceClientSideDownloadDefault.isSelected()) {
                cInfo.getClientProps().setForceClientSideDownload(ForceClientSideDownload.DEFAULT);
            }
        }

        /**
         * An empty update location shows an error, switches to the Version tab and focuses the
         * field; an unparseable path blocks saving without a message, except on virtual clients.
         */
        public boolean isValidInput() {
            if (isPatchInfoPanelShown() && patchInstallPath.isVisible()) {
                String cmdLineLoc = patchInstallPath.getText();
                if (cmdLineLoc == null || cmdLineLoc.length() == 0) {
                    Utilities.showErrorMessage(this, ClientgroupStringBank.dialog_ClientPropertyDialog_key69.getI18n());
                    goToTab(StringBank.VERSION.getI18n());
                    patchInstallPath.requestFocus();
                    return false;
                } else {
                    if (!clientNode.isVirtualClient() && patchInstallPath.getPath() == null) {
                        return false;
                    }
                }
            }

            return true;
        }
    }

    /**
     * General tab of the client property dialog.
     */
    private class GeneralPanel extends JPanel implements ActionListener, PropertiesImpl, ListCollectorListener {
        private static final long serialVersionUID = -1750271870369087543L;
    
        private final JSLabel clientIdValueLB = new JSLabel();
        private final JSLabel clientComputerIdLB = new JSLabel(StringBank.CLIENT_ID_1.getI18n());
        private final JSLabel clientNameValueLB = new JSLabel();
        private JSLabel clientComputerLB = new JSLabel(ClientStringBank.CLIENT_IDENTIFIER.getI18n());
        private DescriptionPanel descriptionPanel = new DescriptionPanel();
        private JSLabel clientDisplayNameLB = new JSLabel(StringBank.NAME_1.getI18n());
        private final JSLabel clientDisplayNameValueLB = new JSLabel();
        private final JSLabel hostNameValueLB = new JSLabel();
        private final JSLabel mountPathLB = new JSLabel();
        private final JSLabel vServerNameValueLB = new JSLabel();
        private final JSLabel proxyClientValueLB = new JSLabel();
        private final JSLabel osVersionValueLB = new JSLabel();
        private final JSLabel platformValueLB = new JSLabel();
        private JSLabel fileServerNameLB;
        private final JSLabel fileServerNameValueLB = new JSLabel();
        private final JSLabel m_nasProxyMediaAgentLabel = new JSLabel(ClientgroupStringBank.Proxy_MediaAgent7.getI18n());
        private final SComboBox m_nasProxyMediaAgentListCombo = new SComboBox();
        private final JSLabel timeZoneValueLB = new JSLabel("");
        private final JSLabel clockSkewValueLB = new JSLabel("");
        private final JSLabel csHostNameValueLB = new JSLabel("");
        private final JSLabel lblActiveNodeValLB = new JSLabel();
        private final JSLabel physicalVirtualValueLB = new JSLabel();
        final JSLabel DAGPseudoClientValLB = new JSLabel();
        private final JButton editDisplayNameBt = new Utilities.NonDefaultButton(StringBank.EDIT_DISPLAY_NAME.getI18n());
        private final JButton editBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());
        private ListCollector m_nasMediaAgentListListener = null;
        private IdNameItem m_nasProxyMediaAgent = null;

        private IContext context;
        private ClientInfo clientInfo;
        private boolean isPhysical;
        private JTextField clientNameTxtField;

        JTextArea descriptionTextArea = new JTextArea(3, 30);

        String html = NewreportsStringBank.HTML.getI18n();
        String text = ClientgroupStringBank.TEXT.getI18n();

        JRadioButton htmlButton = new JRadioButton(html);
        JRadioButton textButton = new JRadioButton(text);

        CardLayout cardLayout = new CardLayout(0, 0);
        JPanel cardPanel = new JPanel(cardLayout);
        private CloudInfo cloudInfo = null;

        private JTextField clientNameValueTF = new NameTextField(128.0);
        private JTextField hostNameTF = new ControlledTextField("", " ");
        private JTextField csHostNameTF = new ControlledTextField("", " ");
        private JTextField clientDisplayNameTF = new NameTextField(128.0);
        public boolean isCloudName = false;

     
    }

 

}
