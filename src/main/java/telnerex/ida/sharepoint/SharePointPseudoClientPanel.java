/*
 * Builds the Swing form for creating or editing a SharePoint farm pseudo-client. The form has a
 * name field, a version combo, a primary member server combo and an include/exclude chooser for
 * secondary member servers. During construction it fetches the member servers from the server once
 * and sorts them by SharePoint version into versionClientMap. Picking a version then refills the
 * chooser and the primary combo from that version's bucket. isUserInputValid checks the selections
 * and may move the primary server out of the secondary list, so it belongs before send or
 * saveChanges, which copy the current selections into spClientProp.
 */
package telnerex.ida.sharepoint;

import com.jidesoft.list.QuickListFilterField;

import telnerex.bizdata.IClientGroup;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.objectserver.ObjServerStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetSPMemberServersRequest;
import telnerex.msgs.App.GetSPMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.App.SharePointPseudoClientProperties;
import telnerex.msgs.App.SharePointVersion;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportModifyListContentWP;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Panel which contains all the UI components/properties relating to  
 * Secondary sharepoint servers.
 *
 */
@SuppressWarnings("unchecked")
public class SharePointPseudoClientPanel extends JPanel
                                         implements ActionListener{

    /**
     * Chooser whose excluded side holds the servers still available for the chosen version and
     * whose included side holds the secondary member servers; the included side's model is what
     * send and saveChanges store.
     */
    private ReportModifyListContentWP listContentsWP;
    
    /**
     * Lets the user pick exactly one primary member server; getPrimaryMemberServer reads its
     * selection and isUserInputValid rejects an empty one.
     */
    JComboBox primaryListCombo =  new JComboBox();
    /**
     * Model behind primaryListCombo, refilled with every server of the chosen version, so the
     * primary may also sit in the included list; isUserInputValid resolves that case.
     */
    DefaultComboBoxModel primaryComboModel = new DefaultComboBoxModel();

    private IContext context;

    /**
     * Member servers returned by the server, keyed by version. requestServerForMemberServers fills
     * it with V3, V4 and V5 buckets; if that request fails it stays empty and every lookup gives
     * null.
     */
    HashMap<SharePointVersion, Vector> versionClientMap = new HashMap<SharePointVersion, Vector>();
    
    /**
     * Properties being edited: read by updateData in UPDATE mode and overwritten field by field in
     * saveChanges and send, where its getSpMemberServers() must be non-null.
     */
    SharePointPseudoClientProperties spClientProp;
    
    protected JSLabel clientNameLbl = new JSLabel(StringBank.CLIENT_NAME.getI18n());

    protected JTextField clientNameTxtField = new JTextField();
    
    JSLabel versionLabel = new JSLabel(XChangeStringBank.Sharepoint_Version.getI18n());
    JComboBox versionListCombo = new JComboBox();
    JPanel generalPanel;

    PDialog parentDialog;
    
    public enum SPOperation {CREATION, UPDATE
    };
    
    /**
     * Decides whether updateData runs, whether the version row is also laid out next to the lists,
     * and whether isUserInputValid demands a client name.
     */
    SPOperation operation = SPOperation.CREATION;
    
    /**
     * Order matters: initVersionList installs the version listener, initAssocPanel fills
     * versionClientMap, and only then does updateData select a version, which relies on both to
     * populate the lists.
     */
    public SharePointPseudoClientPanel(IContext context, SharePointPseudoClientProperties spCliProp, SPOperation operation, PDialog parentDialog) {
        this.context = context;
        this.spClientProp = spCliProp;
        this.parentDialog = parentDialog;
        // Initialize the panel.
        setLayout(new GridBagLayout());
        
        this.operation = operation;
       
        addGeneralPanel();
               
        initVersionList();
        initAssocPanel();
        
        JPanel assocPanel = new JPanel(new GridBagLayout());
               
        if (operation == SPOperation.UPDATE) {
            //add version
            updateData();
            LayoutUtils.addRow(assocPanel, versionLabel, versionListCombo, true);
        }
        
        // The primary combo sits above the chooser; both are refilled together whenever the
        // version changes.
        LayoutUtils.addRow(assocPanel, new JSLabel(IdaStringBank.Primary_Member_Server.getI18n()), primaryListCombo, true);
        LayoutUtils.addRow(assocPanel, listContentsWP);
        //add member server
        LayoutUtils.addRow(this, assocPanel);
        LayoutUtils.fillRemaining(this);
        
    }
    
    /**
     * Restores stored settings. Selecting the stored version fires the combo's action listener,
     * and because its remembered previous selection starts as null, it calls
     * updateIncludedAndExcludedList without a prompt. That fills the excluded list with every
     * server of that version. The stored secondaries then become the included list and are pruned
     * from the excluded one.
     */
    private void updateData() {
        //add version
        versionListCombo.setSelectedItem(spClientProp.getSharePointVersion());
        
        MemberServers sMSObj  = spClientProp.getSpMemberServers(); 
        // With no stored member servers the included list stays empty and the excluded list keeps
        // every server of the version.
        if (sMSObj != null && sMSObj.getMemberServers() != null) {
            List secMemberServers = sMSObj.getMemberServers();
            Vector  vtLst = new Vector(secMemberServers.size());
            vtLst.addAll(secMemberServers);
            listContentsWP.setIncludeList(vtLst);
            
            Vector exlVtLst = listContentsWP.getExcludeList();
            
            // Removes from the excluded vector every entry whose client id equals a stored
            // secondary's, comparing ids because stored and fetched entries need not be the same
            // instances. Example: stored ids {5}, excluded ids {4, 5, 7} gives excluded {4, 7}.
            for (Iterator iterator = vtLst.iterator(); iterator.hasNext();) {
                MemberServer curMemSerObj = (MemberServer) iterator.next();
                
                for (Iterator iterator2 = exlVtLst.iterator(); iterator2.hasNext();) {
                    MemberServer excludedMS = (MemberServer) iterator2
                            .next();
                    
                    if (curMemSerObj.getClient().getClientId() == excludedMS.getClient().getClientId()) {
                        iterator2.remove();
                    }
                }
                
            }
            
            listContentsWP.setExcludeList(exlVtLst);
        }
        
        //primary server
        primaryComboModel.setSelectedItem(spClientProp.getPrimaryMemberServer());
        
    }
        
    /**
     * Builds the name and version form that the owning dialog gets through getGeneralPanel; it is
     * not added to this panel.
     */
    private void addGeneralPanel() {
        generalPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(generalPanel, clientNameLbl, clientNameTxtField, true);
        LayoutUtils.addRow(generalPanel, versionLabel, versionListCombo, true);
        LayoutUtils.fillRemaining(generalPanel);
        
    }

    /**
     * The list starts with null, and DefaultComboBoxModel selects its first item, so a new panel
     * shows a blank version that isUserInputValid rejects. Only V4 and V5 are offered, although V3
     * servers are fetched too.
     */
    private void initVersionList() {
        List <SharePointVersion> versionList = new ArrayList<SharePointVersion>();
        versionList.add(null);
        versionList.add(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V4);
        versionList.add(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5);
        
        DefaultComboBoxModel defaultComboBoxModel =
            new DefaultComboBoxModel(versionList.toArray());
        versionListCombo.setModel(defaultComboBoxModel);
        // Sizes the combo from this sample text instead of measuring every entry.
        versionListCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
        versionListCombo.setRenderer(new DefaultListCellRenderer(){

        
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Component comp = null;
                // Versions show their localized text; DefaultListCellRenderer shows null as empty
                // text, so the leading null entry appears blank.
                if (value instanceof SharePointVersion) {
                    comp = super.getListCellRendererComponent(list, EnumUtil.getI18n((SharePointVersion)value), index, isSelected, cellHasFocus);
                } else {
                    comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
                return comp;
            
            }
                
            });

        // prevSelection is captured when the listener is built, so it starts null. The first
        // change from null applies the new version without asking. Later changes ask for
        // confirmation, and a No answer reselects the previous version. That reselection fires the
        // listener again, but current then equals previous, so nothing happens. Example: V4 to V5,
        // answer No: the combo returns to V4 and the lists stay untouched. Choosing the blank
        // entry after V4 and confirming empties both lists, since the map has no null key.
        versionListCombo.addActionListener(new ActionListener(){
            
            SharePointVersion prevSelection = (SharePointVersion)versionListCombo.getSelectedItem();
            public void actionPerformed(ActionEvent e) {
                SharePointVersion curVersion = (SharePointVersion)versionListCombo.getSelectedItem();
                if ((prevSelection == null || prevSelection != curVersion)) {
                    if (prevSelection == null) {
                        updateIncludedAndExcludedList(curVersion);
                        prevSelection = (SharePointVersion)versionListCombo.getSelectedItem();
                        return;
                    }
                    int retValue = Utilities.showYesNoMessage(
                            BaseFrame.instance(),
                            IdaStringBank.Version_Change_Confirmation.getI18n(),
                            StringBank.CONFIRMATION_1.getI18n());
                    if (retValue == JOptionPane.YES_OPTION) {
                        updateIncludedAndExcludedList(curVersion);
                        prevSelection = curVersion;
                    } else if (prevSelection != curVersion) {
                        versionListCombo.setSelectedItem(prevSelection);
                    }
                }
            }
        
        });
    }
    
    /**
     * Builds the secondary-server chooser and the primary combo, then fetches the member servers
     * that fill versionClientMap.
     */
    private void initAssocPanel() {
        QuickListFilterField quickListFilterField =
            new QuickListFilterField() {

                @Override
                protected String convertElementToString(Object object) {
                    // The quick filter matches MemberServer entries by client name and any other
                    // element by the default text.
                    if (object instanceof MemberServer) {
                        return ((MemberServer) object).getClient().getClientName();
                    }
                    return super.convertElementToString(object);
                }

            };

             listContentsWP =
                 new ReportModifyListContentWP(context, IdaStringBank.Secondary_Member_Servers.getI18n(),
                         null, null,
                         NewreportsStringBank.reports_ReportComputerChooserWP_key9.getI18n(),
                         quickListFilterField);

        listContentsWP.setListCellRenderer(new MemberServerListRenderer());

        listContentsWP.setAllowExcludeAll(true);
        listContentsWP.setSelectionType(ListSelectionModel.SINGLE_SELECTION);
        // Runs during construction, so versionClientMap is filled before updateData or a user's
        // version pick reads it.
        requestServerForMemberServers();
        
        listContentsWP.setIncludeAllVisibility(false);
        
        // Both combos share the same renderer type as the chooser, so servers appear by client
        // name everywhere.
        primaryListCombo.setModel(primaryComboModel);
        primaryListCombo.setRenderer(new MemberServerListRenderer());
        primaryListCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");     
    }
    
    /**
     * Resets everything for one version: included list cleared, excluded list set to that
     * version's bucket, and the primary combo refilled from the same bucket and left unselected,
     * so a primary must be chosen again. A version without a bucket (null, or after a failed
     * fetch) hands null to the chooser and empties the primary combo.
     */
    public void updateIncludedAndExcludedList(SharePointVersion curVersion) {
        listContentsWP.setIncludeList(null);
        Vector vectorForVersion = (Vector)versionClientMap.get(curVersion);
        listContentsWP.setExcludeList(vectorForVersion);
        
        primaryComboModel.removeAllElements();
        if (vectorForVersion != null) {
            for (Object classObj : vectorForVersion) {
                primaryComboModel.addElement((MemberServer)classObj);
            }
        }
        primaryComboModel.setSelectedItem(null);
    }
    
    /**
     * Asks the server for the SharePoint member servers as the logged-in user and locale, then
     * sorts the reply into one vector per version. Servers of any other version are dropped. A
     * reply of another type, or a RemoteException, which is only logged, leaves versionClientMap
     * unchanged.
     */
    public void requestServerForMemberServers() {
        GetSPMemberServersRequest getSPMemberRq = new GetSPMemberServersRequest();
        GenericEntity systemGeneratedClientEntity = new GenericEntity();
        systemGeneratedClientEntity.setApplicationId(78);
        systemGeneratedClientEntity.set_type_(EntityType.APPTYPE_ENTITY);

        //set the entity now
        getSPMemberRq.setEntity(systemGeneratedClientEntity);
        getSPMemberRq.getProcessingInstructionInfo().setUser(
                CommCellRuntimeContext.instance(
                context).getUserEntity());
        getSPMemberRq.getProcessingInstructionInfo().setLocale(
                RuntimeContext.instance().getLoggedInLocaleInfo());
        
        XMLServerObject xmlSrvObj = null;
        Object serverObject = null;
        try {
            xmlSrvObj = XMLServerObject.getInstance(context);
            serverObject = xmlSrvObj.requestSPFromServer(getSPMemberRq);
            if (serverObject instanceof GetSPMemberServersResponse) {
                MemberServers incomingSPs = ((GetSPMemberServersResponse)serverObject).getSpMemberServers();
                List memSerList = incomingSPs.getMemberServers();
                Vector v3Vec = new Vector();
                Vector v4Vec = new Vector();
                Vector v5Vec = new Vector();
                for (Iterator iterator = memSerList.iterator(); iterator.hasNext();) {
                    MemberServer memberServer = (MemberServer) iterator.next();
                    switch(memberServer.getSharePointVersion()) {
                        case CV_APPTYPE_VER_SHAREPOINT_V3 : v3Vec.addElement(memberServer);break;
                        case CV_APPTYPE_VER_SHAREPOINT_V4 : v4Vec.addElement(memberServer);break;
                        case CV_APPTYPE_VER_SHAREPOINT_V5 : v5Vec.addElement(memberServer);break;
                    }
                    
                }
                // All three keys are stored even when empty, so lookups for these versions get an
                // empty vector rather than null.
                versionClientMap.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V3, v3Vec);
                versionClientMap.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V4, v4Vec);
                versionClientMap.put(SharePointVersion.CV_APPTYPE_VER_SHAREPOINT_V5, v5Vec);
                
            } 
        } catch (RemoteException e) {
            Logger.instance().println(e);
            e.printStackTrace();
        }
    }
    
    /**
     * Checks name (only when creating), version and primary server in that order, showing an error
     * and returning false at the first failure. If the primary also appears among the included
     * secondaries, matched by client id, it warns, moves that entry back to the excluded list and
     * still returns true. Callers that read getIncludedMemberServers afterwards therefore get the
     * corrected list.
     */
    public boolean isUserInputValid() {
        if (operation == SPOperation.CREATION) {
            if (clientNameTxtField.getText().trim().length() == 0) {
                Utilities
                    .showErrorMessage(ObjServerStringBank.Enter_client_name
                            .getI18n());
                return false;
            }
        }
        if (versionListCombo.getSelectedItem() == null) {
            Utilities.showErrorMessage(IdaStringBank.Specify_SharePoint_Version
                    .getI18n());
            return false;
        }
        MemberServer ms = (MemberServer)primaryListCombo.getSelectedItem();
        if (ms == null) {
            Utilities.showErrorMessage(IdaStringBank.Please_Specify_Primary_Member_Server.getI18n());
            // Jumps to the association tab, found by its localized title; -1 means no such tab, so
            // the dialog stays where it is.
            if (parentDialog != null) {
                int secTabIndex = parentDialog.getTabbedPane().indexOfTab(IdaStringBank.Associate_Member_Servers.getI18n());
                if(secTabIndex != -1) {
                    parentDialog.goToTab(secTabIndex);
                }
            }
            
            return false;
        }
        
        //check whether the selected primary server is part of list of included servers
        //if yes, warn the user and move it back from the secondary list to the excluded list
        boolean  isPriSerPresentInSecServ = false;
        List secInclList  = getIncludedMemberServers();
        MemberServer foundMemberServer = null;
        
        // The loop does not stop at a match; if several entries share the primary's client id,
        // only the last one found is moved.
        for (MemberServer memberServer : (List<MemberServer>)secInclList) {
            if (memberServer != null 
                    && memberServer.getClient().getClientId() == ms.getClient().getClientId()){
                foundMemberServer = memberServer;
                isPriSerPresentInSecServ = true;
            }
        }
        
        if (isPriSerPresentInSecServ) {
            Utilities
            .showWarningMessage(MessageFormat.format(
                    IdaStringBank.Remove_Primary_Member_Server_Warning.getI18n(),
                    ms.getClient().getClientName()));
            removePrimaryClientFromSecondayList(foundMemberServer);
        } 
        
        return true;
    }

    public void actionPerformed(ActionEvent e) {
        e.getSource();
    }

    private void moveNext() {
        listContentsWP.moveNext();
    }

    private void movePrev() {
        listContentsWP.movePrevious();
    }
    
    /**
     * Copies every element of the included list's model, in model order, into a new list; each
     * element must be a MemberServer or the cast throws.
     */
    public List<MemberServer> getIncludedMemberServers() {
        ListModel lm = listContentsWP.getIncludedRawList2().getActualModel();
        List memberserlist = new ArrayList(lm.getSize());
        for (int i = 0; i < lm.getSize(); i++) {
            memberserlist.add((MemberServer)lm.getElementAt(i));
        }
        return memberserlist;
    }
    
    /**
     * Moves one entry from the included to the excluded model, adding before removing; both models
     * must be SortedListModel instances, and null is ignored.
     */
    private void removePrimaryClientFromSecondayList(MemberServer primaryServerInSecMem) {
        if (primaryServerInSecMem == null) {
            return;
        }
        SortedListModel excluSLM = (SortedListModel)listContentsWP.getExcludedRawList2().getActualModel();
        excluSLM.addElement(primaryServerInSecMem);
        
        SortedListModel includeSLM = (SortedListModel)listContentsWP.getIncludedRawList2().getActualModel();
        includeSLM.removeElement(primaryServerInSecMem);
        
    }
    
    /**
     * Counts the entries of the included list's model.
     */
    public int getSelectedClientsSize() {
        return listContentsWP.getIncludedRawList2().getActualModel().getSize();
    }
    
    /**
     * Same copy as getIncludedMemberServers, taken from the excluded list's model.
     */
    public List<MemberServer> getExcludedMemberServers() {
        ListModel lm = listContentsWP.getExcludedRawList2().getActualModel();
        List memberserlist = new ArrayList(lm.getSize());
        for (int i = 0; i < lm.getSize(); i++) {
            memberserlist.add((MemberServer)lm.getElementAt(i));
        }
        return memberserlist;
    }
    
    /**
     * version must be non-null because equals is called on it; entries whose own version is null
     * or different are skipped.
     */
    public List<MemberServer> getIncludedMemberServersOfVersion(SharePointVersion version) {
        ListModel lm = listContentsWP.getIncludedRawList2().getActualModel();
        List memberserlist = new ArrayList(lm.getSize());
        for (int i = 0; i < lm.getSize(); i++) {
            MemberServer memberServerAtIndex = (MemberServer)lm.getElementAt(i);
            if (version.equals(memberServerAtIndex.getSharePointVersion())) {
                memberserlist.add(memberServerAtIndex);
            }
        }
        return memberserlist;
    }

    /**
     *Define how MemberServer objects should be rendered in a list.
     */

    public class MemberServerListRenderer extends DefaultListCellRenderer {

        /**
         * Shows a MemberServer by its client name; any other value gets the default text, and
         * IClientGroup values are also drawn in bold.
         */
        public Component getListCellRendererComponent(JList list, Object object, int index, boolean isSelected,
                boolean cellHasFocus) {
            Component component = null;
            if (object instanceof MemberServer) {
                MemberServer memberServer = (MemberServer) object;
                object = memberServer.getClient().getClientName();
                component = super.getListCellRendererComponent(list, object, index, isSelected, cellHasFocus);
            } else {
                component = super.getListCellRendererComponent(list, object, index, isSelected, cellHasFocus);
                if (object instanceof IClientGroup) {
                    component.setFont(component.getFont().deriveFont(Font.BOLD));
                }
            }
            return component;
        }
    }

    /**
     * Returns null until a primary is chosen, including right after every version change.
     */
    public MemberServer getPrimaryMemberServer() {
        return (MemberServer)primaryListCombo.getSelectedItem();
    }
    
    /**
     * Copies the version, included secondaries and primary into spClientProp without contacting
     * the server; send performs the same three writes before building its request.
     */
    public void saveChanges () {
        //set version
        spClientProp.setSharePointVersion((SharePointVersion)versionListCombo.getSelectedItem());
        spClientProp.getSpMemberServers().setMemberServers(getIncludedMemberServers());
        spClientProp.setPrimaryMemberServer(getPrimaryMemberServer());
    }
    
    /**
     * Creates a SHAREPOINT_FARM pseudo-client under the trimmed name with spClientProp attached.
     * It returns false after showing the server's error string when the error code is nonzero, or
     * after logging any exception. Any other outcome, including a reply of another type,
     * repopulates the clients tree node and returns true.
     */
    public boolean send() {
        CreatePseudoClientRequest createClientRequest = new CreatePseudoClientRequest();
        createClientRequest.getEntity().setClientName(clientNameTxtField.getText().trim());
        
        createClientRequest.getClientInfo().setClientType(ClientType.SHAREPOINT_FARM);
        
        //set the secondary client information from gui:
        //version, primary sharepoint client and secondary client list
        
        spClientProp.setSharePointVersion((SharePointVersion)versionListCombo.getSelectedItem());
        spClientProp.getSpMemberServers().setMemberServers(getIncludedMemberServers());
        
        //set primary sharepoint info
        spClientProp.setPrimaryMemberServer(getPrimaryMemberServer());
        
        createClientRequest.getClientInfo().setSharepointPseudoClientProperties(spClientProp);
        
        //send
        try {
            createClientRequest.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(
                    context).getUserEntity());
            createClientRequest.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
            Object response = XMLServerObject.getInstance(context).requestServer(createClientRequest);
            if(response instanceof CreatePseudoClientResponse ){
                GenericEntityResponse genEntityResponse = ((CreatePseudoClientResponse)response).getResponse();

                if(genEntityResponse.getErrorCode() != 0){
                    Utilities.showErrorMessage(genEntityResponse.getErrorString());
                    return false;
                }

                genEntityResponse.getEntity();

            }
        } catch (Exception e) {
            Logger.instance().println(e);
            e.printStackTrace();
            return false;
        } 
        
        ClientsNode.instance(context).repopulate();
        return true;

    }
    
    public JComponent getGeneralPanel() {
        return generalPanel;
    }
    
    /**
     * Empties the combos, map and containers and nulls the fields, so it must be the last call on
     * the panel; the getters, send and saveChanges would fail afterwards.
     */
    public void disposeOff() {
        if (primaryListCombo != null) {
            primaryListCombo.removeAll();
            primaryListCombo = null;
        }
        if (versionListCombo != null) {
            versionListCombo.removeAll();
            versionListCombo = null;
        }
        versionClientMap.clear();
        versionClientMap = null;
        versionLabel = null; 
        primaryComboModel = null;

        clientNameLbl = null;
        clientNameTxtField = null;
        spClientProp = null;
        if (listContentsWP != null) {
            listContentsWP.removeAll();
            listContentsWP = null;
        }
        if (generalPanel != null) {
            generalPanel.removeAll();
            generalPanel = null;
        }
    }
}
