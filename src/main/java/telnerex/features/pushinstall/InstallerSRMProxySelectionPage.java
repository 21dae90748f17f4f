/*
 * A wizard page where the user picks an ordered list of SRM proxy clients, whose order is the
 * failover order. createWizardContentPage takes the first ClientsComposition from the install
 * options, if there is one, and builds a two-list selection panel that shows a loading
 * placeholder. The server request for proxy agents is deferred with invokeLater. updateLists puts
 * previously saved proxies, matched by client id, in the selected list and the other agents in the
 * available list. updateWithUserInput makes sure the lists have loaded, then writes the selected
 * entities back into the composition together with its add-on settings.
 */
package telnerex.features.pushinstall;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.AddOnComponents;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.SIMOperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.QSMGui.AppSRMServerlessListReq;
import telnerex.msgs.QSMGui.AppSRMServerlessListResp;
import telnerex.msgs.QSMGui.AppSrmServerlessAgent;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class InstallerSRMProxySelectionPage extends InstallerWizardPage
{
    private IContext m_context;
    private ClientInstallOption m_cInstallOpt = null;
    private SComboBox m_proxyClients;
    private ClientsComposition clientsComposition;
    private CNFilterListSelectionPanel m_selectPanel;
    private boolean m_bEditing;
    /**
     * Set to true only at the end of updateLists. The deferred runnable and updateWithUserInput
     * both check it, so the server request runs once per build of the page.
     */
    private boolean m_loaded = false;

    public InstallerSRMProxySelectionPage(IContext context, PushInstallerWizardDialog dlg, ClientInstallOption cInstall, PushInstallMode pushInstallMode, boolean bEditing)
    {
        super(dlg, pushInstallMode);
        m_context = context;
        m_cInstallOpt = cInstall;
        m_selectPanel = new CNFilterListSelectionPanel(false, true, true);
        m_bEditing = bEditing;
    }
    @Override
    public void createWizardContentPage()
    {
        // Reset so that rebuilding the page loads the lists again.
        m_loaded = false;
        // The false-argument getters are checked for null before the plain getters are used. If no
        // composition exists, clientsComposition stays null and updateWithUserInput creates one
        // later.
        if (m_cInstallOpt.getInstallerOption(false) != null
                && m_cInstallOpt.getInstallerOption().getClientComposition(false) != null
                && m_cInstallOpt.getInstallerOption().getClientComposition().size() > 0) {
            clientsComposition = m_cInstallOpt.getInstallerOption().getClientComposition().get(0);
        }
        JPanel contentPanel = getWizardContentPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(getSRMProxyPanel2(), BorderLayout.CENTER);
    }
    private JPanel getSRMProxyPanel2()
    {
        // The wait cursor stays on until updateLists has run, from either the deferred runnable or
        // updateWithUserInput.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        JPanel panel = new JPanel(new BorderLayout() );
        m_selectPanel.upButton.setIcon(Utilities.getIcon("up12.gif")); //$NON-NLS-1$
        m_selectPanel.downButton.setIcon(Utilities.getIcon("down12.gif")); //$NON-NLS-1$
        m_selectPanel.addButton.setText(">"); //$NON-NLS-1$
        m_selectPanel.addAllButton.setText(">>"); //$NON-NLS-1$
        m_selectPanel.removeButton.setText("<"); //$NON-NLS-1$
        m_selectPanel.removeAllButton.setText("<<"); //$NON-NLS-1$
        m_selectPanel.setPreferredSize(new Dimension(50, 150));
        m_selectPanel.setPreferredSize(new Dimension(50, 150));
        m_selectPanel.selectedList.setModel(new SortedListModel(false));
        m_selectPanel.availableList.setModel(new SortedListModel());
        m_selectPanel.availableList.setCellRenderer(new InstallerProxyOrCacheComboBoxRenderer());
        m_selectPanel.selectedList.setCellRenderer(new InstallerProxyOrCacheComboBoxRenderer());
        panel.add(m_selectPanel,  BorderLayout.CENTER);
        JLabel descriptionLabel = new JLabel(FeatureStringBank.Selected_list_order_determines_failover_order.getI18n());
        descriptionLabel.setHorizontalAlignment(SwingConstants.RIGHT );
        descriptionLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 40));
        panel.add(descriptionLabel,  BorderLayout.SOUTH);
        // These placeholder strings stay until updateLists clears both models. updateWithUserInput
        // ignores any entry that is not a ClientEntity, so the placeholders are never saved.
        m_selectPanel.availableList.addElements(new String[] { StringBank.LOADING_DOTS.getI18n() });
        m_selectPanel.selectedList.addElements(new String[] { StringBank.LOADING_DOTS.getI18n() });
        // Deferred so the panel can appear with its placeholders before the server call. The call
        // itself still runs on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (!m_loaded){
                    updateLists();
                    setCursor(Cursor.getDefaultCursor());
                }
            }
        });
        return panel;
    }

    private void updateLists(){
       AppSRMServerlessListReq  getProxyList = new AppSRMServerlessListReq();
       AppSRMServerlessListResp appSRMServerlessListResp = null;
       try {
           // On RemoteException an empty response is used instead, so the lists are still cleared
           // and filled from no agents.
           appSRMServerlessListResp = (AppSRMServerlessListResp) (XMLServerObject.getInstance(m_context)).requestServer(getProxyList);
       } catch (RemoteException e) {
           e.printStackTrace();
           appSRMServerlessListResp = new AppSRMServerlessListResp();
       }
       ((SortedListModel)m_selectPanel.availableList.getActualModel()).clear();
       ((SortedListModel)m_selectPanel.selectedList.getActualModel()).clear();
       // selected
       if (clientsComposition != null) {
           // Selected entries follow the order of the saved list, not the order of the reply.
           // Saved ids missing from the reply are dropped. Example: saved [7, 3] and reply agents
           // 3, 7, 9 give selected 7, 3 and available 9.
           for (ClientEntity clientEntity : clientsComposition.getSrmProxyClientsList()) {
               // find in reply to get name
               for (AppSrmServerlessAgent agent : appSRMServerlessListResp.getProxyAgents()) {
                   if (agent.getProxyAgent(false) != null && 
                           clientEntity.getClientId() == agent.getProxyAgent().getClientId())
                   {
                       m_selectPanel.selectedList.addElements(new Object[] { agent.getProxyAgent() });
                       // Stops at the first agent with a matching id, so a saved id is added at
                       // most once.
                       break;
                   }
               }
           }
       }
       // Populate the lists with entries from AppSRMServerlessListResp; when not editing,
       // the commserve client is preselected
       for (AppSrmServerlessAgent agent : appSRMServerlessListResp.getProxyAgents()) {
           if (agent.getProxyAgent(false) != null) {
               ClientEntity client = agent.getProxyAgent();
               // taken marks an agent that was already placed in the selected list by the
               // saved-proxy loop, so it is not also offered as available.
               boolean taken = false;
               if(clientsComposition != null){
                   for (ClientEntity entity : clientsComposition.getSrmProxyClientsList()) {
                       if (client.getClientId() == entity.getClientId()) {
                           taken = true;
                       }
                   }
               }
               IClient identifiableClient = DataService.getInstance(m_context).getDataService().getClient(client.getClientId());
               boolean bCommServer = identifiableClient != null && identifiableClient.isCommServer();
               // On a new task, a CommServe agent that was not saved is preselected after any
               // saved ones. When editing, it goes to the available list instead.
               if (!m_bEditing && bCommServer && !taken){
                   m_selectPanel.selectedList.addElements(new Object[] { client });
                   taken = true;
               }
               if(!taken){
                   m_selectPanel.availableList.addElements(new Object[] { client });
               }
           }
       }
       m_loaded = true;
    }
    protected void updateWithUserInput()
    {
        // Covers the user leaving the page before the deferred load has run.
        if (!m_loaded){
            updateLists();
            setCursor(Cursor.getDefaultCursor());
        }
        if(clientsComposition == null){
            clientsComposition = new ClientsComposition();
            // The new composition is registered in the install option so later pages and the saved
            // task see it.
            m_cInstallOpt.getInstallerOption().getClientComposition().add(clientsComposition);
        }
        AddOnComponents addOnComponents = null;
        // A fresh list replaces the old one each time, so repeated calls do not pile up
        // duplicates.
        clientsComposition.setSrmProxyClientsList(new ArrayList<ClientEntity>());
        for (int index = 0; index < m_selectPanel.selectedList.getActualModel().getSize(); index++) {
             Object obj = m_selectPanel.selectedList.getActualModel().getElementAt(index);
             // Skips the loading placeholder strings. The order of the selected list is kept as
             // the failover order.
             if (obj instanceof ClientEntity) {
                 clientsComposition.getSrmProxyClientsList().add((ClientEntity) obj);
             }
        }
        // Now create AddOnComponents based on selected proxy agents
        if (clientsComposition.getAddOnComponents(false) != null
                && clientsComposition.getAddOnComponents().size() > 0) {
            addOnComponents = clientsComposition.getAddOnComponents().get(0);
        }
        else{
            addOnComponents = new AddOnComponents();
            clientsComposition.getAddOnComponents().add(addOnComponents);
        }
        clientsComposition.setClientOperationtype(SIMOperationType.CONFIG_ADDON_CLIENT);
        // Fixed app and license type values written on every call.
        addOnComponents.setAppType(1115); 
        addOnComponents.setLicenseType(192); 
    }
    public boolean isUserInputValid()
    {
        // Rejects an empty selected list; otherwise the base class check decides.
        if (m_selectPanel.selectedList.getActualModel().getSize() == 0) 
        { 
            Utilities.showErrorMessage(FeatureStringBank.Select_one_proxy.getI18n());  
            return false;
        } 
        return super.isUserInputValid();
    } 
}
