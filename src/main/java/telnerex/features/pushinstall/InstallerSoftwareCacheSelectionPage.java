/*
 * A wizard page that picks the software cache client for a push install. The constructor fetches
 * update-agent info from the server. canSkip uses that info to decide whether the page is needed,
 * and it sets the Windows-from-Linux flag that loadData and isUserInputValid read. The combo box
 * lists the CommServe client and then the update agents that pass the version, OS and enabled-bit
 * filters. An override checkbox is bound by name to the composition, and updateWithUserInput
 * stores either a new entity built from the chosen client or null, depending on that checkbox.
 */
package telnerex.features.pushinstall;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GetUpdateAgentInfoReq;
import telnerex.msgs.EVGui.GetUpdateAgentInfoRsp;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.msgs.TMMsg.ClientInfo;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

public class InstallerSoftwareCacheSelectionPage extends InstallerWizardPage
{
    private IContext m_context;
    private ClientInstallOption m_cInstallOpt = null;
    /**
     * The CommServe id and name. They supply the default combo entry and the reference version
     * used to filter agents.
     */
    private IdNameItem m_csIdName = null;
    private SComboBox m_cacheClients;
    private ClientsComposition clientsComposition;
    /**
     * Stays null if the request failed or the reply carried no agent info. In that case canSkip
     * skips the page.
     */
    private List<UpdateAgentInfo> m_UAInfo = null;
    /**
     * A bit mask tested against each agent's op code in loadData.
     */
    public static int UA_ENABLED = 0x00000001;
    /**
     * Set only by canSkip.
     */
    private boolean m_bWindowsClientFromLinuxCS = false;

    public InstallerSoftwareCacheSelectionPage(IContext context, PushInstallerWizardDialog dlg, ClientInstallOption cInstallOpt, IdNameItem csIdName, PushInstallMode pushInstallMode)
    {
        super(dlg, pushInstallMode);
        m_context = context;
        m_cInstallOpt = cInstallOpt;
        m_csIdName = csIdName;
        // The server request runs at construction time, before the page is shown.
        loadUAinfo();
    }
    @Override
    public void createWizardContentPage()
    {
        if (m_cInstallOpt.getInstallerOption(false) != null
                && m_cInstallOpt.getInstallerOption().getClientComposition(false) != null
                && m_cInstallOpt.getInstallerOption().getClientComposition().size() > 0) {
            clientsComposition = m_cInstallOpt.getInstallerOption().getClientComposition().get(0);
        }
        JPanel contentPanel = getWizardContentPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(getSoftwareCachePanel(), BorderLayout.NORTH);
        loadData();
    }
    private JPanel getSoftwareCachePanel()
    {
        // Makes sure the binding target exists before BindingPanel is bound to it.
        if(clientsComposition == null){
            clientsComposition = new ClientsComposition();
            m_cInstallOpt.getInstallerOption().getClientComposition().add(clientsComposition);
        }
        JPanel softwarecacheClientPanel = new JPanel(new GridBagLayout());
        
        LabelLikeTextArea swcacheText = new LabelLikeTextArea(getText("_SUB_TITLE"));
        LayoutUtils.addRow(softwarecacheClientPanel, swcacheText, true);

        BindingPanel fileExtractCSWBinder = new BindingPanel(clientsComposition);
        // The checkbox is bound by name to the overrideSoftwareCache property, which
        // updateWithUserInput and isUserInputValid read. The combo box is placed inside the toggle
        // panel that this checkbox heads.
        TogglePanel newCSPanel = new TogglePanel(fileExtractCSWBinder.createCheckBox("overrideSoftwareCache"), true); 
        m_cacheClients = new SComboBox(true);
        m_cacheClients.setPreferredSize(new Dimension(200, 20));
        m_cacheClients.setRenderer(new InstallerProxyOrCacheComboBoxRenderer());
        LayoutUtils.addRow(newCSPanel, new JSLabel(getText("_LABEL")), m_cacheClients, true);
        LayoutUtils.addRow(softwarecacheClientPanel, newCSPanel, true);

        JPanel spacer = new JPanel();
        spacer.setLayout(new GridBagLayout());
        LayoutUtils.addRow(softwarecacheClientPanel, spacer, true);

        return softwarecacheClientPanel;
    }

    public boolean isOsGroupExists(String osType){
        // Compares the enum constant's name ignoring case, so WINDOWS matches "windows".
        String strInstallOS = m_cInstallOpt.getInstallOSType().name();
        return strInstallOS.equalsIgnoreCase(osType);
   }
    
    private void loadData()
    {
        // Cleared first so that calling this again does not duplicate entries.
        m_cacheClients.removeAllItems();
        ClientEntity csClient = new ClientEntity();
        // The CommServe entry comes first, but it is left out when a new Windows client is
        // installed from a non-Windows CommServe.
        if(!m_bWindowsClientFromLinuxCS) {
            csClient.setClientId(m_csIdName.getId());
            csClient.setClientName(m_csIdName.getName());
            m_cacheClients.addItem(csClient);
        }
        if (m_UAInfo != null){
            IDataService ds = DataService.getInstance(m_context).getDataService();
            // Stays 0 when the CommServe version can't be read. In that case the version, OS and
            // enabled-bit filters below are all bypassed.
            int clientCSVersionId = 0;
            if(ds != null){
                IClient rcClient = ds.getClient(m_csIdName.getId());
                if (rcClient != null) {
                    clientCSVersionId = rcClient.getVersionId();
                }  
            }
            for (UpdateAgentInfo uaInfo : m_UAInfo) {
                if(uaInfo.getUaName(false) != null){
                    if(clientCSVersionId != 0) {
                        // The agent id is narrowed to int for the client lookup.
                        IClient rcClient = ds.getClient((int)(uaInfo.getUaName().getId()));
                        if(rcClient != null){
                            // Drops agents older than the CommServe. Example: CommServe version 11
                            // and agent version 10 means the agent is skipped. In the
                            // Windows-from-Linux case it also drops agents with a positive OS type
                            // whose OS version lacks the Windows string.
                            if (rcClient.getVersionId() < clientCSVersionId || (rcClient.getOsType() > 0 && !rcClient.getOsVersion().contains(StringBank.WINDOWS_1.getI18n())
                                    && m_bWindowsClientFromLinuxCS)) {
                                continue;
                            }
                        }
                        // Keeps only agents with the enabled bit set. Example: op code 3 gives 3 &
                        // 1 = 1, so the agent is kept; op code 2 gives 0, so it is skipped.
                        if ((uaInfo.getUaOpCode() & UA_ENABLED) != UA_ENABLED){
                            continue;
                        }
                    }
                    ClientEntity client = new ClientEntity();
                    client.setClientId((int)uaInfo.getUaName().getId());
                    client.setClientName(uaInfo.getUaName().getName());
                    m_cacheClients.addItem(client);
                }   
             }
        }
        // Reselects the saved cache client by id and returns on the first match. If the saved id
        // is not listed, no item is explicitly selected.
        if(clientsComposition != null && clientsComposition.getSoftwareCacheOrSrmProxyClient(false) != null) {
            ClientEntity cacheClientMatch = clientsComposition.getSoftwareCacheOrSrmProxyClient();
            for (int index = 0; index < m_cacheClients.getItemCount(); index++) {
                ClientEntity obj = (ClientEntity) m_cacheClients.getItemAt(index);
                if(obj.getClientId() == cacheClientMatch.getClientId()) {
                    m_cacheClients.setSelectedItem(obj);
                    return;
                }
            }
        }
        else
            m_cacheClients.setSelectedItem(csClient);
    }

    protected void updateWithUserInput()
    {
        if(clientsComposition == null) {
            // When a task is being edited, the first existing composition is reused instead of
            // adding a new one.
            if(!GalaxyPushInstall.isTaskEditing()) {
                clientsComposition = new ClientsComposition();
                m_cInstallOpt.getInstallerOption().getClientComposition().add(clientsComposition);
            } else {
                clientsComposition = m_cInstallOpt.getInstallerOption().getClientComposition().get(0);
            }
        }
        if(clientsComposition.getOverrideSoftwareCache()){
            // Stores a new ClientEntity built from the selected item rather than the combo's own
            // instance.
            clientsComposition.setSoftwareCacheOrSrmProxyClient(new ClientEntity((ClientEntity) m_cacheClients.getSelectedItem()));
        }
        else
            clientsComposition.setSoftwareCacheOrSrmProxyClient(null);
        
        clientsComposition.getPackageDeliveryOption();
    }
    
    public boolean isUserInputValid()
    {
        boolean isValid = true;
        // Both checks run, so one call can show two error messages.
        if(m_bWindowsClientFromLinuxCS && !clientsComposition.getOverrideSoftwareCache()) {
            Utilities.showErrorMessage(IdasStringBank.Select_Windows_RC.getI18n()); 
            isValid = false;
        }   
        if (clientsComposition.getOverrideSoftwareCache() && m_cacheClients.getSelectedItem() == null) {
            Utilities.showErrorMessage(IdasStringBank.Select_RC.getI18n()); 
            isValid = false;
        } 
        return isValid;
    } 
    public boolean canSkip()
    {
        // Recomputed on every call, which refreshes the flag before the page content is used.
        m_bWindowsClientFromLinuxCS = IsNewWindowsClientInstallFromLinuxCS();
        if(m_bWindowsClientFromLinuxCS)
            return false;
        // With no agent info, the override is switched off and the cache client cleared, creating
        // the composition if needed, before the page is skipped.
        if(m_UAInfo == null) {
            if (m_cInstallOpt.getInstallerOption(false) != null
                    && m_cInstallOpt.getInstallerOption().getClientComposition(false) != null
                    && m_cInstallOpt.getInstallerOption().getClientComposition().size() > 0) {
                clientsComposition = m_cInstallOpt.getInstallerOption().getClientComposition().get(0);
            }
            if(clientsComposition == null){
                clientsComposition = new ClientsComposition();
                m_cInstallOpt.getInstallerOption().getClientComposition().add(clientsComposition);
            }
            clientsComposition.setOverrideSoftwareCache(false);
            clientsComposition.setSoftwareCacheOrSrmProxyClient(null);
            return true;
        }
        return false;
    }
    private void loadUAinfo(){
        GetUpdateAgentInfoRsp rsp = null;
        try {
            GetUpdateAgentInfoReq UAReq = new GetUpdateAgentInfoReq();
            // Asks the server to leave qualified clients out of the reply.
            UAReq.setSkipQualifiedClients(true);
            rsp = (GetUpdateAgentInfoRsp) (XMLServerObject.getInstance(m_context)).requestServer(UAReq);
            if(rsp != null && rsp.getUaInfo(false) != null){
                m_UAInfo = rsp.getUaInfo(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * True only when the CommServe is not on Windows, the install target is Windows, and at least
     * one client entry has an id of zero or less.
     */
    private boolean IsNewWindowsClientInstallFromLinuxCS()
    {
        if (Utilities.isCommServeInstalledOnWindowsOS(m_context) == false)
        {
            if (m_cInstallOpt.getInstallOSType() == InstallOSType.WINDOWS) {
                if (m_cInstallOpt.getClientDetails() != null && m_cInstallOpt.getClientDetails().size() > 0) {
                    for (ClientInfo client : m_cInstallOpt.getClientDetails()) {
                        if (client.getClientEntity().getClientId() <= 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
