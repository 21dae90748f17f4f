/*
 * Lists the licenses a client or media agent is consuming and releases the ones the user picks.
 * The constructor asks the server for the consumed list. When it is non-empty, it fills the left
 * pane of a two-list selection panel; when it is empty, it goes straight to a
 * confirm-and-release-all prompt. On OK, the right-hand pane becomes LicInfo entries in
 * deleteLicense, the user confirms, and a release request goes out. The platformflag field, fixed
 * at construction, picks the media agent path or the client path throughout: title, query type,
 * request class and which tree node is refreshed.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.GetConsumedLicenseListReq;
import telnerex.msgs.TMMsg.GetConsumedLicenseListResp;
import telnerex.msgs.TMMsg.GetVirtualMAsMappedtoPhysicalMAReq;
import telnerex.msgs.TMMsg.GetVirtualMAsMappedtoPhysicalMAResp;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseForMAReq;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FreeLicenseDialog extends PDialog implements ListDataListener,CommCellAware {

    private static final long serialVersionUID = 1L;
    private Client client;
    /**
     * One entry per license from the server: first id is the app type, second id the license type,
     * plus the name. Its size is compared with the selection to detect that every license was
     * chosen.
     */
    public Vector<IdIdNameItem> licenseList = new Vector<IdIdNameItem>();
    /**
     * Rebuilt from the right-hand pane on each OK press and sent as the license types to release.
     */
    public Vector<LicInfo> deleteLicense = new Vector<LicInfo>();
    public ArrayList<ClientEntity> lic_list = new ArrayList<>();
    /**
     * The left list holds licenses still consumed and the right list holds licenses the user moved
     * over to free.
     */
    CNFilterListSelectionPanel licenseAvailablePanel = new CNFilterListSelectionPanel(true); 
    protected JPanel licenceComponentPanel = new JPanel();
    /**
     * True means media agent mode: media agent title, platform type 2 in the query, the virtual-MA
     * check and ReleaseLicenseForMAReq on OK, and a MediaAgentsNode refresh afterwards.
     */
    protected boolean platformflag = false;
    /**
     * In media agent mode, any selected license with this type triggers one extra confirmation
     * before the release.
     */
    public static final int BLOCK_LEVEL_DEDUPE_LICENSE=168;
    
    public FreeLicenseDialog(Client client,boolean platformflag) {
        super(client.getContext());
        this.platformflag=platformflag;
        if(!platformflag)
        	setTitle(ClientStringBank.De15configure_Client.getI18n());
        else
        	setTitle(ClientStringBank.De15configure_MediaAgent.getI18n());
        setPreferredSize(new Dimension(550, 420));
        setMinimumSize(new Dimension(550, 420));
        this.client = client;
        
        // Runs after this.client is assigned, because the requests read the client's id and name
        // and getContext reads the field.
        loadLicenses();
        layout_licenses();
    }      
    
    public void loadLicenses()
    {
    	
	      // The count is 0 not only for an empty list but also after a RemoteException or a reply
	      // of another type, so those cases take the release-all branch too.
	      if(sendRequestForLicense()>0)
	      {
		    	doNotDisplay=false;
		        // The width is read before populating so both panes are pinned to the left pane's
		        // original preferred width, with a fixed height of 320.
		        int width = licenseAvailablePanel.leftPanel.getPreferredSize().width;
		        populateLicenseList(licenseAvailablePanel,licenseList);
		        licenseAvailablePanel.leftPanel.setMinimumSize(new Dimension(width, 320));
		        licenseAvailablePanel.rightPanel.setMinimumSize(new Dimension(width, 320));
		        licenseAvailablePanel.leftPanel.setPreferredSize(new Dimension(width, 320));
		        licenseAvailablePanel.rightPanel.setPreferredSize(new Dimension(width, 320));
	      }
	      else
	      {
	    	  // Records that no list was shown; the release-all prompt runs from inside the
	    	  // constructor.
	    	  doNotDisplay=true;
	    	  freeLicenseWhenNoAgents();
	      }
    }
    public int sendRequestForLicense()
    {
            GetConsumedLicenseListReq req = new GetConsumedLicenseListReq();
        	req.setClientEntity(ClientsUtil.getClientEntity(client.getId(), client.getName(), ""));
        	// Platform type is 2 in media agent mode and 0 otherwise.
        	if(platformflag)
        		req.setPlatformType(2);
        	else
        		req.setPlatformType(0);
                    
            GetConsumedLicenseListResp resp = null;
            Object objResp = null;
            try
            {
                // Only RemoteException is caught here; any other exception from the call
                // propagates out of the constructor.
                objResp = XMLServerObject.getInstance(getContext()).requestServer(req);            
            }catch(RemoteException re)
            {
                Utilities.showErrorMessage(re.getMessage());
                return 0;
            }
            if(objResp instanceof GetConsumedLicenseListResp)
            {
                resp = (GetConsumedLicenseListResp)objResp;
                // Each LicInfo is mapped to an IdIdNameItem (app type, license type, name) so the
                // list panel can hold it.
                for(int i=0;i<resp.getLicenses().size();i++)
                {
                    
                    LicInfo lic=(LicInfo) resp.getLicenses().get(i);                    
                    IdIdNameItem item=new IdIdNameItem(lic.getAppType(),lic.getLicenseType(),lic.getLicenseName());
                    licenseList.add(item);
                  
                }
                // Entries are appended, not replaced, so a second call would duplicate items in
                // licenseList.
                return resp.getLicenses().size();
            }
            else
            	return 0;
    }
    
    public void layout_licenses() {
        
        JPanel pCompo = new JPanel(new GridBagLayout());
        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
        btnHolder.add(buttonPane);
        // The three buttons are removed and re-added so they sit in the order OK, Cancel, Help,
        // all 90 by 24, in a one-row grid.
        buttonPane.remove(okButton);
        buttonPane.remove(helpButton);
        buttonPane.remove(cancelButton);                
        Dimension d = new Dimension(90, 24);
        okButton.setPreferredSize(d);
        okButton.setMnemonic('O');
        cancelButton.setPreferredSize(d);
        cancelButton.setMnemonic('C');
        helpButton.setPreferredSize(d);
        helpButton.setMnemonic('H');
                
        buttonPane.add(okButton);        
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);          
        licenceComponentPanel.setLayout(new GridBagLayout());
        Utils.addRow(licenceComponentPanel, createLicensePanel(), true);       
        Utils.addRow(pCompo, licenceComponentPanel, true);
        Utils.addRow(pCompo, btnHolder, true);
        Utils.fillRemaining(pCompo);
        telnerex.cte.component.Utilities.fillRemaining(pCompo);       
        // The base dialog's tabbed pane is swapped for a single panel holding the license lists
        // and buttons.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(pCompo, BorderLayout.CENTER);
        setHelp();
        pack();
    }
    public boolean okFlag = false;
    /**
     * Flow: collect the selection, reject an empty one, confirm, then release through the media
     * agent path or the client path. The dialog hides at the end unless a prompt was declined or a
     * remote error stopped it.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        
        okFlag = true;                
        getSelectedlicenses();
        // With nothing moved to the right pane, an error is shown and the dialog stays open.
        if(deleteLicense.size()==0)
        { 
        	Utilities.showErrorMessage(this ,DialogStringBank.Add_atleast_onelicense.getI18n());
        	return ;
        }
        if(deleteLicense.size()>0)
        {
        	// A reply of 1 from the yes/no prompt cancels and leaves the dialog open.
        	if( 1==Utilities.showYesNoMessage(this ,DialogStringBank.Releasing_Licenses_Confirmation.getI18n(),StringBank.CONFIRM.getI18n())) {
        	return;
        	}
        }
        
        if(platformflag){
        	
        	// The loop breaks after the first matching license, so the block-level prompt appears
        	// at most once even if several such licenses are selected.
        	for(int i=0;i<deleteLicense.size();i++){
        		if(deleteLicense.get(i).getLicenseType()==BLOCK_LEVEL_DEDUPE_LICENSE){
        			if( 1==Utilities.showYesNoMessage(this ,DialogStringBank.Releasing_Block_Level_License_Confirmation.getI18n(),StringBank.CONFIRM.getI18n())) {
        				return;
        				}
        			break;
        		}
        		
        	}
        	
        	
        	// Asks the server how many virtual media agents map to this one, passing the client's
        	// id and name as a media agent entity.
        	GetVirtualMAsMappedtoPhysicalMAReq reqMA = new GetVirtualMAsMappedtoPhysicalMAReq();
        	MediaAgentEntity medAgntEntity=new MediaAgentEntity();
        	medAgntEntity.setMediaAgentId(client.getId());
    		medAgntEntity.setMediaAgentName(client.getName());
    		medAgntEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
    		reqMA.setEntity(medAgntEntity);
    		GetVirtualMAsMappedtoPhysicalMAResp respMA=null;
    		
    		try
            {
    			respMA = (GetVirtualMAsMappedtoPhysicalMAResp)XMLServerObject.getInstance(getContext()).requestServer(reqMA);            
            }catch(RemoteException re)
            {
            	Utilities.showErrorMessage(re.getMessage());
                return ;
            }
    		// With at least one mapped virtual media agent, a further confirmation is needed. Only
    		// a reply of 0 releases; otherwise the dialog hides without sending anything.
    		if(respMA.getVirtualMAsMappedToPhysicalMA()>0) {
    		if( 0==Utilities.showYesNoMessage(this , DialogStringBank.virtual_MA_release_license_confirmation.getI18n(),StringBank.CONFIRM.getI18n())) {
    			
               	ReleaseLicenseForMAReq reqMALic = new ReleaseLicenseForMAReq();
               	reqMALic.setClientEntity(ClientsUtil.getClientEntity(client.getId(), client.getName(), ""));
               	reqMALic.setLicenseTypes(deleteLicense);
               	if ( sendRequest(reqMALic)) 
               	{
               			MediaAgentsNode.instance(getContext()).refresh(null);
               	}

            	    		}
    		}	
            else
            {
          	// With no mapped virtual media agents, the release is sent without that extra prompt.
          	ReleaseLicenseForMAReq reqMALic = new ReleaseLicenseForMAReq();
           	reqMALic.setClientEntity(ClientsUtil.getClientEntity(client.getId(), client.getName(), ""));
           	reqMALic.setLicenseTypes(deleteLicense);
           	if ( sendRequest(reqMALic)) 
           	{
           			MediaAgentsNode.instance(getContext()).refresh(null);
           	}         
           
            }

        }
        else{
        ReleaseLicenseReq req = new ReleaseLicenseReq();
        req.setClientEntity(ClientsUtil.getClientEntity(client.getId(), client.getName(), ""));
        // When every listed license is selected, one LicInfo with app type 0, license type 0 and
        // an empty name is sent instead of the full list; both branches mark the request as a
        // client-level operation.
        if(allLicensesSelecetd)
        {
        	LicInfo lic=new LicInfo();
        	lic.setAppType(0);
        	lic.setLicenseType(0);
        	lic.setLicenseName("");
        	Vector<LicInfo> licArray=new Vector<>();
        	licArray.add(lic);
        	
        	req.setLicenseTypes(licArray);	
        	req.setIsClientLevelOperation(true);
        }
        else
        {
        	req.setLicenseTypes(deleteLicense);	
        	req.setIsClientLevelOperation(true);
        }

        if (sendRequest(req)) 
        {
        	
            		// The client node is refreshed only when sendRequest reports success.
            		refresh();        	

        }
        }
        // Reached on both paths whether the release succeeded or not; only the early returns above
        // keep the dialog visible.
        setVisible(false);
    }
    

    private void setHelp() { 
		createHelpBroker(Utilities.UNIVERSALHELPMODULE); 		
		setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-AddNewClient");
	}
    
    /**
     * Returns true unless the reply is a GenericResp with a non-empty error message and a code
     * other than 67109527, or a RemoteException carries a message. That one code is shown as info
     * and still counts as success, and replies of other types also count as success.
     */
    public boolean sendRequest(CTEProcessingModel reqModel) {
        boolean bStatus = true;
        Object objresp = null;
        try {
            objresp = (Object) XMLServerObject.getInstance(getContext()).requestServer(reqModel);            
            if(objresp instanceof GenericResp){
                GenericResp resp = (GenericResp) objresp;
                if(resp != null && resp.getErrorMessage() != null && resp.getErrorMessage().length() > 0){
                    if( resp.getErrorCode() == 67109527)
                    {
                        Utilities.showInfoMessage(resp.getErrorMessage(),"");                     
                    }
                    else
                    {
                        bStatus = false;
                        Utilities.showErrorMessage(resp.getErrorMessage());         
                    }
                }
            }
        } catch (RemoteException re) {
            // A RemoteException whose message is null leaves the result true and shows nothing.
            if(re.getMessage() != null && re.getMessage() != "")
            {
            	bStatus = false;
            	Utilities.showErrorMessage(re.getMessage());
            	
            }
        }
        return bStatus;
    }

    /**
     * Items go into the given panel's available list. checkList and sort then run on that panel.
     */
    private void populateLicenseList(CNFilterListSelectionPanel box ,Vector<IdIdNameItem> licenseList) {
        SortedListModel availableList = (SortedListModel)box.availableList.getActualModel();
        SortedListModel selectedList = (SortedListModel)licenseAvailablePanel.selectedList.getActualModel();

        for (IdIdNameItem license:licenseList)
        {
            availableList.addElement(license);            
        }
        box.checkList();
        box.sort();
    }

    
    public boolean doNotDisplay=false;
    /**
     * Used when no consumed licenses were listed. After confirmation, it releases everything for
     * the client with one zeroed wildcard entry, then refreshes the media agent node or the client
     * node by mode.
     */
    public void freeLicenseWhenNoAgents()
    {
    	
		// For a client that reports itself as the CommServer, only an info message is shown and
		// nothing is released.
		if(client.isCommServer())
		{
			Utilities.showInfoMessage(ClientStringBank.COMMSERVER_LICENSE.getI18n(),ClientStringBank.COMMSERVER_LICENSE_INFO.getI18n());
			return;
		}
		
		// A reply of 1 cancels without sending a request.
		if( 1==Utilities.showYesNoMessage(this ,DialogStringBank.Releasing_Licenses_Confirmation.getI18n(),StringBank.CONFIRM.getI18n())) {
    	return;
    	}
    	ReleaseLicenseReq req = new ReleaseLicenseReq();
    	req.setClientEntity(ClientsUtil.getClientEntity(client.getId(), client.getName(), ""));
    	// App type 0, license type 0 and an empty name form the same all-licenses entry that
    	// okButtonActionPerformed sends when every license is selected.
    	LicInfo lic=new LicInfo();
    	lic.setAppType(0);
    	lic.setLicenseType(0);
    	lic.setLicenseName("");
    	Vector<LicInfo> licArray=new Vector<>();
    	licArray.add(lic);
    	
    	req.setLicenseTypes(licArray);	
    	req.setIsClientLevelOperation(true);

    	if (sendRequest(req)) 
    	{
    		if (platformflag) 
    		{ 
    			MediaAgentsNode.instance(getContext()).refresh(null); 
    		} else
    		{ 
    			refresh(); 
    		}
    	}
    }
    private void refresh()
    {
    	 // Refreshes this client's entry in the clients tree by id, passing true.
    	 ClientsNode.instance(getContext()).refreshClients(client.getId(), true);    
    }
    /**
     * Sets the labels, the 11-point plain font, the renderers and the comparator. It registers
     * this dialog as a listener on the selected-list model, so moves between the lists reach
     * contentsChanged.
     */
    public JPanel createLicensePanel() {
        
        JSLabel jslabel = new JSLabel();
        licenseAvailablePanel.availableLabel.setText(DialogStringBank.Licenses_Available.getI18n());       
        licenseAvailablePanel.availableLabel.setFont(new Font(jslabel.getFont().getName(),Font.PLAIN,11));
        licenseAvailablePanel.selectedLabel.setText(DialogStringBank.Free_Licenses.getI18n());       
        licenseAvailablePanel.selectedLabel.setFont(new Font(jslabel.getFont().getName(),Font.PLAIN,11));
        licenseAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
        licenseAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
        licenseAvailablePanel.setComparator(new IdTypeNameComparator());
        licenseAvailablePanel.checkList(); 
        licenseAvailablePanel.selectedList.getActualModel().addListDataListener(this);
        Utilities.disableComponent(licenseAvailablePanel, false);
        return licenseAvailablePanel;
    }
    public boolean allLicensesSelecetd=false;
    /**
     * Copies each right-pane item back into a LicInfo (first id to app type, second id to license
     * type). For example, with 3 licenses listed and all 3 moved right, the sizes match and
     * allLicensesSelecetd becomes true; nothing shown here sets it back to false.
     */
    public void getSelectedlicenses()
    {
    	SortedListModel selectedListModel = (SortedListModel)licenseAvailablePanel.selectedList.getActualModel();
    	// Cleared first so repeated OK presses do not accumulate earlier selections.
    	deleteLicense.removeAllElements();
    	for(Enumeration<?> e=selectedListModel.elements();e.hasMoreElements();)
    	{
    		IdIdNameItem node=(IdIdNameItem) e.nextElement();
    		LicInfo lic=new LicInfo();
    		lic.setAppType(node.getFirstId());
    		lic.setLicenseType(node.getSecondId());
    		lic.setLicenseName(node.getName());
    		deleteLicense.add(lic);
    			
    	}
    	if(licenseList.size()==deleteLicense.size())
    	{
    		allLicensesSelecetd=true;
    	}
    }
    
    public IContext getContext() {
        return client.getContext();
    }

    class MyCellRenderer extends DefaultListCellRenderer {

        private static final long serialVersionUID = 1L;

        /**
         * Opaque so the selection background is painted behind each cell.
         */
        public MyCellRenderer() {
            super();
            setOpaque(true);
        }

        /*
         * Shows client entities by their client name; other values are rendered as-is.
         */
        public Component getListCellRendererComponent(JList list, 
                        Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JLabel listItemLabel = null;
            if(value instanceof ClientEntity) {
                listItemLabel = (JLabel)super.getListCellRendererComponent(list, 
                                ((ClientEntity)value).getClientName(), index, isSelected, 
                                cellHasFocus);
                listItemLabel.setFont(listItemLabel.getFont().deriveFont(Font.PLAIN));
            }
            else {
                listItemLabel = (JLabel)super.getListCellRendererComponent(list, 
                                value, index, isSelected, cellHasFocus);
            }
            return listItemLabel;
        }
    }
    
    /**
     * equals always returns false. compare returns -1 whenever either argument is null or not a
     * ClientEntity; otherwise it orders by client name. With the IdIdNameItem entries this dialog
     * loads, every comparison takes the -1 branch.
     */
    public static class IdTypeNameComparator implements Comparator<Object>{
        
        public boolean equals(Object arg0) {
            return false;
        }
        
        public int compare(Object objOne, Object objTwo)
        {
            if (objOne == null || objTwo == null || !(objOne instanceof ClientEntity) || !(objTwo instanceof ClientEntity )) 
            {
                return -1;
            }                
            ClientEntity one = (ClientEntity) objOne;
            ClientEntity two = (ClientEntity) objTwo;            
            return (one.getClientName().compareTo(two.getClientName()));
        }
    }

    
    /**
     * Only events from the selected-list model cause a revalidate and repaint of the dialog.
     */
    public void contentsChanged(ListDataEvent evt) {
        if (evt.getSource() == licenseAvailablePanel.selectedList.getActualModel()) {
            validate();
            repaint();
        }
    }

    
    /**
     * Additions and removals go through the same path as content changes.
     */
    public void intervalAdded(ListDataEvent evt) {
        contentsChanged(evt);
    }

   
    public void intervalRemoved(ListDataEvent evt) {
        contentsChanged(evt);
    }      

}
