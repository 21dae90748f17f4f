package telnerex.mediamanagement.dialog;

import com.jidesoft.chart.ChartType;
import com.jidesoft.chart.Legend;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.chart.CVChart;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.reports.util.Capacity;
import telnerex.cte.util.ChartUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Observable;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The Media Agent Detail dialog    
 */
public class MAgentDetailDialog extends PDialog
                                implements ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx
{
    MediaAgentNode mAgent;
    JSLabel userAccountLabelValue = new JSLabel();
    private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
                                
    JSLabel mAgentName = new JSLabel();
    JSLabel mAgentHostName = new JSLabel();
    JSLabel mAgentCsHostName = new JSLabel();
    
    String oldName, oldHostName, oldCsHostName;
    
    private String ntPassword;//To store the passwd which is used to access NT share

    private String ntUser;
    private boolean accountSet = false;
    
    JRadioButton useFileSystemIndexRadioButton = new JRadioButton(strFileSystemIndexCache);
    JRadioButton useCatalogServerRadioButton = new JRadioButton(strCatalogServerIndexCache);
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n()+" ");
    SComboBox fileSystemShareComboBox = new SComboBox();
    SComboBox catalogServerComboBox = new SComboBox();
    private JSLabel noteForNetworkShare = new JSLabel(DialogStringBank.Point_NetworkShare.getI18n()+" ");
    
    Vector indexCachePropertyList = new Vector();
    IdNameItem indexCache_Item = new IdNameItem();
    boolean indexCache_Enabled = false;
    IdNameItem indexCache_Softstate = new IdNameItem();
    int indexCache_CleanupPercent;
    int indexCache_RetentionTime;   
    //for cache index profiles
    private SortedComboBoxModel indexCacheModelList = new SortedComboBoxModel();
    private SortedComboBoxModel catalogServerProfileModelList = new SortedComboBoxModel();
    
    //for updating items in dialogs    
    private Vector updateAgentsCacheItem = new Vector();
    
    private CVChart pieChart = null;
    private JPanel legendPanel = null;

    private void CreateCatalogProfiles(){
        
        SharedIdxCacheProfiles sharedIdxCacheProfilesDlg = new SharedIdxCacheProfiles(getContext());
        sharedIdxCacheProfilesDlg.setVisible(true);
        // Both lists are emptied before the reload, because the 9429 handler in update() appends
        // to them and would otherwise duplicate entries.
        this.indexCacheModelList.removeAllElements();
        this.catalogServerProfileModelList.removeAllElements();
        if( sharedIdxCacheProfilesDlg.getVaulesChanged()){ 
              setBusyCursor();
              CommCellRuntimeContext.instance(getContext()).getGUIServer().loadShareProfiles(this);
              try{
                     // Blocks until update() sees the end-of-message for the profile reload and
                     // calls notify(). The lock is taken before wait() so that notify cannot be
                     // lost.
                     synchronized(this){
                        wait();
                      }
              }catch (Exception e){}
          //Update and show the Index Cache Profiles
     

        SortedComboBoxModel modifiedCatalogList =new SortedComboBoxModel();
        // This local name shadows the field on purpose so the loop reads the freshly reloaded
        // list.
        SortedComboBoxModel catalogServerProfileModelList = this.catalogServerProfileModelList;
        //Dummy Item
        IdNameItem blankItem=new IdNameItem(-1,"");
        modifiedCatalogList.addElement(blankItem);
        for (int i=0;i< catalogServerProfileModelList.getSize();i++)
            modifiedCatalogList.addElement(catalogServerProfileModelList.getElementAt(i));
        // Only rework the catalog controls when profiles changed and the media agent is not set to
        // use a file system index cache.
        if ((sharedIdxCacheProfilesDlg.getVaulesChanged() == true) &&(useFileSystemIndexRadioButton.isSelected() != true) ){
           IdNameItem catalogItem=null;
         
           //Get the assigned profile for this media agent
           updateAgentsCacheItem = sharedIdxCacheProfilesDlg.getIndexCacheValues();
           // Each element is a Vector of [catalog profile IdNameItem, client IdNameItem]. The loop
           // keeps catalogItem only for the entry whose client id equals this media agent's id.
           // Otherwise it resets catalogItem to null, so it ends null when nothing matches.
           for(int i=0; i< updateAgentsCacheItem.size(); i++){
              Vector v = (Vector)updateAgentsCacheItem.elementAt(i);
              catalogItem = (IdNameItem)v.elementAt(0);
              IdNameItem client = (IdNameItem) v.elementAt(1);
              if(client.getId() == mAgent.getId()) {
                         break;
              }
              catalogItem = null;
           }
           if (catalogItem != null) {
             catalogServerComboBox.setModel(modifiedCatalogList);
             for(int i=0; i<catalogServerComboBox.getItemCount(); i++)
               {
                    IdNameItem i1= (IdNameItem)catalogServerComboBox.getItemAt(i);
                   // Once the agent is assigned a catalog profile, the whole index-cache choice is
                   // locked. None of these controls can be edited until a later reload finds no
                   // assignment.
                   if (catalogItem.getId()==i1.getId() )
                   {
                        catalogServerComboBox.setSelectedIndex(i);
                        useSharedIndex.setEnabled(false);
                        useFileSystemIndexRadioButton.setEnabled(false);
                        useCatalogServerRadioButton.setEnabled(false);
                        catalogServerComboBox.setEnabled(false);
                        break;
                   }
               }
           }
          else{
               // With no assigned profile the catalog choice is reopened and the file-system path
               // controls are turned off, including the intermediate-directory option.
               catalogServerComboBox.setModel(modifiedCatalogList);
               useSharedIndex.setEnabled(true);
               useCatalogServerRadioButton.setEnabled(true);
               catalogServerComboBox.setEnabled(true);
               useFileSystemIndexRadioButton.setSelected(false);
               useFileSystemIndexRadioButton.setEnabled(true);
               fileSystemShareComboBox.setEnabled(false);
               noteForNetworkShare.setVisible(false);
               m_Enable_Intermediate_Idx_Dir.setEnabled(false);
               m_Enable_Intermediate_Idx_Dir.setSelected(false);
          }
                        
           
        }
       
        
        //Update the IndexCache combo for the Network path and set the current mAgent selection
        SortedComboBoxModel indexCacheModelList = this.indexCacheModelList;
        SortedComboBoxModel modifiedIndexCacheList =new SortedComboBoxModel();
        //Dummy Item
        blankItem=new IdNameItem(-1,"");
        modifiedIndexCacheList.addElement(blankItem);
        for (int i=0;i< indexCacheModelList.getSize();i++)
            modifiedIndexCacheList.addElement(indexCacheModelList.getElementAt(i));
        this.fileSystemShareComboBox.setModel(modifiedIndexCacheList);
        
        for (int i=0;i<fileSystemShareComboBox.getItemCount();i++  )
        {
            IdNameItem it= (IdNameItem)fileSystemShareComboBox.getItemAt(i);
            if( it.getId() == this.mAgent.mIndexCacheName.getId()){
                fileSystemShareComboBox.setSelectedIndex(i);
                break;
            }
        }
      }
    }
    
     /**
      * Runs for server replies. The methods that block in wait() on this dialog are woken from
      * here when the end-of-message type (8) arrives. Replies are told apart by subtype: 9103 is
      * index cache properties, 9429 is catalog server profiles, and 1024 is the name-change
      * response.
      */
     public synchronized void update(Observable gui, Object arg)
        {
            GUIMessageIterator msg = (GUIMessageIterator)arg;
            int subtype = msg.getSubType();
            // index cache properties
            if(subtype == 9103)
            {          
                switch(msg.getType())
                {
                   // end of message
                   case 8:
                       {
                          // Wakes the thread blocked in getIndexCacheProperty() or
                          // CreateCatalogProfiles(). Without this notify, that caller hangs.
                          synchronized(this) {
                              System.out.println("Notifying the wait");
                              notify();
                          }
                          resetFullBusyCursor();
                          RuntimeContext.instance().getStatusBar().setProgress(0);
                          break;
                      }
                  // message items
                  case 9:
                      {
                            try {
                                            Object[] Msg = new Object[2];
                                            Msg[0] = "noOfItems=";
                                            Msg[1] = msg.getNoOfItems();
                                            Logger.instance().println(Msg);
                                            IdIdItem enabled_item = new IdIdItem();
                                            IdNameItem ma_hostname_item = new IdNameItem();
                                            String ma_directoryName = new String();
                                            String oldDirName = new String();
                                            IdNameItem cs_ma_item = new IdNameItem();
                                            
                                            int type, itemsize;
                                            String password = null;
                                            
                                            // Items arrive as a flat stream. The values from
                                            // earlier items (hostname, directory, enabled flag)
                                            // are held until a 9106 item closes one access-path
                                            // row.
                                            while (msg.next()) {
                                                type = msg.getItemType();
                                                itemsize = msg.getItemSize();
                                                Msg = new Object[4];
                                                Msg[0] = "type="; Msg[1] = type;
                                                Msg[2] = ", size="; Msg[3] = itemsize;
                                                Logger.instance().println(Msg);
                                               
                                                // index cache item
                                                if (type == 9097) {
                                                     int id = msg.readInt();
                                                     
                                                     String name = msg.getUTFString();
                                                     indexCache_Item = new IdNameItem(id, name);
                                                     Msg = new Object[1];
                                                     Msg[0] = "Index Cache Id =" + id+", name ="+name;
                                                     Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_ENABLED_ITEM
                                                else if (type == 9104){
                                                    // Any positive value counts as enabled. Zero or a
                                                    // negative value counts as disabled.
                                                    indexCache_Enabled = (msg.readInt()>0);
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_ENABLED_ITEM = " + indexCache_Enabled;
                                                    Logger.instance().println(Msg);                                                
                                                }
                                                // INDEX_CACHE_SOFTSTATE_ITEM
                                                else if (type == 9105){
                                                    indexCache_Softstate = msg.getIdNameItem();
                                                     Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_SOFTSTATE_ITEM state = " + indexCache_Softstate.getId() + " reason = " + indexCache_Softstate.getName();
                                                    Logger.instance().println(Msg);
                                                }
                                                // index cleanup time
                                                else if (type == 8360){
                                                    indexCache_CleanupPercent = msg.readInt();
                                                    Msg = new Object[1];
                                                    Msg[0] = "Received index cleanup time = "+ indexCache_CleanupPercent;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // index retention time
                                                else if (type == 8359){
                                                    indexCache_RetentionTime = msg.readInt();
                                                    Msg = new Object[1];
                                                    Msg[0] = "Received index retention time = "+ indexCache_RetentionTime;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_AP_ENABLED_ITEM
                                                else if (type == 9107){
                                                    enabled_item = msg.getIdIdItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_CACHE_AP_ENABLED_ITEM ID = "+ enabled_item.getFirstId() + " Flag = "+enabled_item.getSecondId();
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // MEDIA_AGENT_HOSTNAME_ITEM
                                                else if (type == 2055){
                                                    ma_hostname_item = msg.getIdNameItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "MEDIA_AGENT_HOSTNAME_ITEM state = " + indexCache_Softstate.getId() + " reason = " + indexCache_Softstate.getName();
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // MEDIA_AGENT_DIRECTORY_ITEM
                                                else if(type == 8033){
                                                    ma_directoryName = msg.getUTFString();
                                                    Msg = new Object[2];
                                                    Msg[0] = "MEDIA_AGENT_DIRECTORY_ITEM=";
                                                    Msg[1] = ma_directoryName;
                                                    Logger.instance().println(Msg);
                                                }                                               
                                                // INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM
                                                else if(type == 8445){
                                                    // Despite the variable name, this item is labelled
                                                    // as the network path user name. The value is only
                                                    // logged here.
                                                    password = msg.getUTFString();
                                                    Msg = new Object[2];
                                                    Msg[0] = "INDEX_CACHE_NETWORK_PATH_USER_NAME_ITEM=";
                                                    Msg[1] = password;
                                                    Logger.instance().println(Msg);                                                
                                                }                                               
                                                // INDEX_ACCESSPATH_SOFTSTATE_ITEM
                                                else if (type == 9106){
                                                    IdNameItem ap_item_softstate = msg.getIdNameItem();
                                                    Msg = new Object[1];
                                                    Msg[0] = "INDEX_ACCESSPATH_SOFTSTATE_ITEM state = " + ap_item_softstate.getId() + " reason = " + ap_item_softstate.getName();;
                                                    Logger.instance().println(Msg);
                                                    //Index Cache Colum order
                                                    //1)MA_Hostname
                                                    //2)Network Path
                                                    //3)Online/Offline
                                                    //4)Enabled
                                                    //5)AP_SOFTSTATE_ITEM
                                                    //6)EnabledIdItem
                                                     Vector indexCacheVec = new Vector();
                                                     indexCacheVec.addElement(ma_hostname_item);
                                                     indexCacheVec.addElement(ma_directoryName);
                                                     // A positive soft-state id is shown as online; zero
                                                     // or below is shown as offline.
                                                     indexCacheVec.addElement(ap_item_softstate.getId() > 0 ? Utilities.ONLINE:Utilities.OFFLINE);
                                                     indexCacheVec.addElement(new Boolean(enabled_item.getSecondId() > 0));
                                                     indexCacheVec.addElement(ap_item_softstate);
                                                     indexCacheVec.addElement(enabled_item);
                                                     indexCachePropertyList.addElement(indexCacheVec);
                                                     Msg = new Object[1];
                                                     Msg[0] = "indexCachePropertyList size = "+indexCachePropertyList.size();
                                                     Logger.instance().println(Msg);
                                               
                                                }
                                               // Percent done, using integer division. For example,
                                               // item 3 of 8 gives 100*3/8 = 37. A message that
                                               // reports 0 items would throw here, and the catch
                                               // below would stop processing of this batch.
                                               RuntimeContext.instance().getStatusBar().setProgress( 100 * msg.getCurrentItemNo() /msg.getNoOfItems() );
                                              }
                                            } catch(Exception e) { e.printStackTrace();}
                            break;
                                    }
                          }
            }
            // catalog server profiles
            else if (msg.getSubType() == 9429)
             {           IdNameItem item =  new IdNameItem();//used in the complete case Catalog Server Profile
                         IdNameItem catalogServerProfileItem = new IdNameItem();//used in the complete case Catalog Server Profile
                         switch(msg.getType())
                            {
                                // end of message
                                case 8:
                                     {
                                            // Releases the wait() in CreateCatalogProfiles() once
                                            // all profiles have been read into the two model
                                            // lists.
                                            synchronized(this) {
                                             notify();
                                            }
                                            resetCursor();
                                            resetFullBusyCursor();
                                            RuntimeContext.instance().getStatusBar().setProgress(0);
                                            break;
                                        }
                                 // message items
                                 case 9:
                                        {
                                            try {                                                    
                                                    Object[] Msg = new Object[1];
				                                    Msg[0] = "noOfItems=" + msg.getNoOfItems();
				                                    Logger.instance().println(Msg);
                                                                                   
				                                    int type, itemsize;
                                                                             
                                                    while (msg.next()) {

						                                    type = msg.getItemType();
						                                    itemsize = msg.getItemSize();
						                                    Msg = new Object[1];
						                                    Msg[0] = "Type = " + type + " Size = " + itemsize;
						                                    Logger.instance().println(Msg);

							                                // index cache item
							                                if (type == 9097) {
							                                    int id = msg.readInt();
							                                    String name = msg.getUTFString();
							                                    item = new IdNameItem(id, name);
							                                    Msg = new Object[1];
							                                    Msg[0] = "Index Cache Id =" + id+", name ="+name;
								                                Logger.instance().println(Msg);
							                                }                                               
										                    // catalog server media agent item
										                    else if(type == 9430)
								                                {
                                                                                     int csId = msg.readInt();
                                                                                     String csName = msg.getUTFString();
                                                                                     catalogServerProfileItem = new IdNameItem(csId, csName);
                                                                                     Msg = new Object[1];
                                                                                     Msg[0] = "CATALOG_SERVER_MEDIA_AGENT_ITEM =" + csId+", name ="+csName;
                                                                                     Logger.instance().println(Msg);                                                
								                                }
								// profile entry complete
								else if(type == 2052){
										                                    
								                    // A profile counts as a catalog server profile only
								                    // when a 9430 item gave a non-zero id. Otherwise it
								                    // goes to the index cache list.
								                    // catalogServerProfileItem is not reset after 2052,
								                    // so once a 9430 has been seen, every later profile
								                    // in the same message is also filed as a catalog
								                    // profile.
								                    if (catalogServerProfileItem.getId()!=0) {
									                                             catalogServerProfileModelList.addElement(item);
								                                              }       
								                    else { 
                                                           indexCacheModelList.addElement(item);
                                                     }   

								                                  }   
								else{
										            // Unknown item types are skipped so the read
										            // position stays on item boundaries.
										            msg.discard();
								    }
									RuntimeContext.instance().getStatusBar().setProgress( 100 * msg.getCurrentItemNo() / msg.getNoOfItems() ); }
								  } catch(IOException e) { e.printStackTrace();}
								   break;
								 }
							}
	 }
			            // media agent name change response
			            else if (subtype == 1024)
			            {
			                resetFullBusyCursor();
			                try{
			                     // Only logs the items. The status is read afterwards from the
			                     // message as an IdNameItem.
			                     while (msg.next()) {
					            int type = msg.getItemType();
					            int itemsize = msg.getItemSize();
					            Object[] Msg = new Object[1];
					            Msg[0] = "Type = " + type + " Size = " + itemsize;
					            Logger.instance().println(Msg);
				             }  
				     IdNameItem dummyItem = msg.getIdNameItem();
				     Object[] Msg;
				     // Id 0 means the remote client name update failed. The user then chooses
				     // between rolling back to the old names and pushing the new names to the
				     // database anyway.
				     if (dummyItem.getId()==0)
				     {
				     Msg = new Object[1];
				     Msg[0] = "Response Return for Media Agent Name Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees.";
				     Logger.instance().println(Msg);
				     // A non-zero result from showYesNoMessage takes the rollback branch. The
				     // node, the labels and the CommCell name are all restored from the saved old
				     // values, and then the saved values are cleared.
				     if(0 != Utilities.showYesNoMessage(this, DialogStringBank.dialog_MAgentDetailDialog_key40.getI18n()+" ", StringBank.CONFIRM.getI18n()))
       				       {
       					
       					mAgent.setName(getOldClientName());
    				                mAgent.setHostName(getOldHostName());
    				                mAgent.setCsHostName(getOldCsHostName());
    				                
    				                setMaName(getOldClientName());
    				                setHostName(getOldHostName());
    				                setCsHostName(getOldCsHostName());
    				                
    				                CommCellRuntimeContext.instance(getContext()).setCommCellName(getOldClientName());
    				                
    				               setOldClientName(null);
    				               setOldHostName(null);
    				               setOldCsHostName(null);
    				               
       				       
       				       }
       				       else
       				       {
           		                                 // The final argument 0 marks this as a follow-up
           		                                 // request. Its reply comes back through update()
           		                                 // again with subtype 1024.
           		                                 CommCellRuntimeContext.instance(getContext()).getGUIServer().changeMANames(mAgent.getId(), mAgent.getName(), mAgent.getHostName(), mAgent.getCsHostName(), 0, this);
       				       }
				 }
				 else
				 {
				    Msg = new Object[1];
				    Msg[0] = "Successfully updated Remote Registry and Database for media agent name change";
				    Logger.instance().println(Msg);
				 }				 
			              }catch(Exception Ex){}
		           }
        }

	/**
	 * Modal dialog, which edits the names of the media agent node held by this dialog.
	 */
	public void editMediaAgentNames() {
	        new EditClientNameDialog(this, mAgent, false).setVisible(true);		
	}

        /**
         * If the user cancels, the account stays as it was. Otherwise accountSet is marked true
         * even when "no user" is chosen, which clears both the user and the password.
         */
        public void changeNTUserAction()
        {
	        ChangeBackupAccountDialog dlg = new ChangeBackupAccountDialog(getContext(), ntUser,
	                  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeIndexCacheUserAccount");

	        dlg.setVisible(true);
	        if(dlg.isCancelled()) return;

	        accountSet = true;
	        if(dlg.isNoUserOptionSelected())
	            {
	              ntUser = null;
	              userAccountLabelValue.setText(UTF8String.emptyString);
	              ntPassword = null;
	            }
	        else
		   {
		       ntUser = dlg.getUserName();
		       
		       userAccountLabelValue.setText(dlg.getUserName());
		       ntPassword = dlg.getPassword();
		   } 	          
	       
	    }
   
   /**
    * Sets the share account directly, without the account dialog, and marks it as set.
    */
   public void setUserInfo(String userName, String passWd){
   	accountSet = true;
        ntUser = userName;
        userAccountLabelValue.setText(ntUser);
        ntPassword = passWd;
    }
    
    public String getUserName(){
        return ntUser;
    }
    
    public String getUserPassword(){
        return ntPassword;
    }
    
    /**
     * Left empty, so calls to repaint() on this dialog do nothing.
     */
    public void repaint() {}
    
    public String getOldClientName(){
          return oldName;
    }
    
    public void setOldClientName(String clName){
          oldName = clName;
    }

    public String getOldHostName(){
          return oldHostName;
    }
    
    public void setOldHostName(String hostName){
          oldHostName = hostName;
    }    

    public String getOldCsHostName(){
          return oldCsHostName;
    }
    
    public void setOldCsHostName(String cshostName){
          oldCsHostName = cshostName;
    }
    
    public String getMaName(){
        return mAgentName.getText();
    }
    
    public void setMaName(String mName){
        mAgentName.setText(mName);
    }
    
    public String getHostName(){
        return mAgentHostName.getText();
    }
    
    public void setHostName(String mHostName){
        mAgentHostName.setText(mHostName);
    }
    
    public String getCsHostName(){
        return mAgentCsHostName.getText();
    }
    
    public void setCsHostName(String csHostName){
        mAgentCsHostName.setText(csHostName);
    }
    
    /**
     * Synchronized because wait() requires holding this dialog's monitor. The request's reply
     * arrives in update(), and its case 8 notify() ends the wait. An exception during the wait is
     * only logged.
     */
    public synchronized void getIndexCacheProperty(int clientId) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getIndexCacheProperty(clientId, this);
	    try
	    	{
	      		wait();
	    	}
	  	catch(Exception e)
	    	{
	      		Object[] msg= new Object[1];
	      		msg[0] = e;
	      		Logger.instance().println(msg);
	    	}	
    }
    
       /**
        * data[i][0] is the free space in MB for the drive labelled evt[i]. evt must have at least
        * data.length entries. The chart and legend panel are created once and reused.
        */
       public void drawPieChart(double[][] data, String evt[])
    {
        
          if(pieChart == null) {
       
            pieChart = new CVChart();
            pieChart.setChartType(ChartType.PIE);
            pieChart.setOpaque(false);            
        }
        
        double[] freeSpace = new double[data.length];
        Arrays.fill(freeSpace, 0.0);
        double totalFreespace = 0.0;
        for (int i = 0 ; i < data.length ; i++) {
              freeSpace[i] = data[i][0];
             totalFreespace += data[i][0];
         }
        
        pieChart.setPreferredSize(new Dimension(50, 50));
        pieChart.setSize(new Dimension(50, 50));

        //set legend
        StringBuilder str = new StringBuilder();
        String[] legend = new String[freeSpace.length];
        Color[] colors = new Color[freeSpace.length];

        for (int i = 0; i < freeSpace.length; i++) {
            int len = str.length();
            if (len != 0) {
                str.delete(0, len);
            }
            str.append(evt[i]).append(": ");
            str.append(new Capacity(freeSpace[i], Capacity.Formatter.MBYTES).toString());
            // Each slice's share of the total, truncated to two decimals. For example, 300 out of
            // 900 MB gives 33.33%. If the total is 0, the division gives NaN, and new BigDecimal
            // throws NumberFormatException.
            double percent = (freeSpace[i] / totalFreespace) * 100;
            BigDecimal bd = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_DOWN);
            
            str.append("(" + bd + "%)");
            legend[i] = str.toString();
            
            // Colors cycle when there are more drives than series colors.
            int idx = i % ChartMainPanel.SERIES_COLORS.length;
            colors[i] = ChartMainPanel.SERIES_COLORS[idx];
        }
        //Update the pie chart
        ChartUtilities.updatePieChart(pieChart, data, legend, colors, false, new Dimension(250, 150));
        
        Capacity capacity = new Capacity(totalFreespace, Capacity.Formatter.MBYTES);
        
        JLabel totalLabel = new  JLabel(DialogStringBank.Index_Drive_Total_Label.getI18n()+": " + capacity.toString() + "           ");
        Font font = totalLabel.getFont();
        totalLabel.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
        totalLabel.setAlignmentX(0.5f);

        Legend pieChartLegend = new Legend(pieChart, true);

        pieChartLegend.setOpaque(false);
        pieChartLegend.setLayout(new BoxLayout(pieChartLegend, BoxLayout.Y_AXIS));
        pieChartLegend.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        pieChartLegend.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 25));
         
         if(legendPanel == null ) {
            legendPanel = new JPanel(new GridBagLayout());
            legendPanel.setOpaque(false);   
        }
        // The legend panel is reused, and every call adds another total label and legend below
        // what is already there, without removing the earlier ones.
        int row = 0, column = 0;
        legendPanel.add(totalLabel, new GridBagConstraints(column, row, 1, 1, 0.5, 0.5, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 50, 5, 0), 0, 0)); 
        row++;
        legendPanel.add(pieChartLegend, new GridBagConstraints(column, row, 1, 1, 0.5, 0.5, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 50, 0, 0), 0, 0)); 
    }
       
}
