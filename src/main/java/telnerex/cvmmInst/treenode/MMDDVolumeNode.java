/*
 * Represents a disk volume under a device node in the media management tree: it holds the volume
 * path, media agent, credentials, access-type bits and mount points, builds the right-click menu
 * and turns menu choices into requests to GUIMMServer. Each request passes this node as observer,
 * so replies come back through update, which fills the fields, refreshes the parent or this node,
 * shows results and clears the busy cursor and progress set in menuAction. updateProperties
 * empties the mount points, asks the server for the volume's properties and blocks in wait() on
 * this node until notified; the Properties action runs it on its own thread, then picks a dialog
 * from the loaded values. Several paths cast getParent() to MMDDDeviceNode, so the node must sit
 * under one.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.DiskVolumePropertiesDialog;
import telnerex.cvmmInst.dialog.NetworkSharingFolderPropertiesDialog;
import telnerex.cvmmInst.dialog.RemoteHostMediaAgentPropertiesDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

import javax.swing.JOptionPane;

public class MMDDVolumeNode extends MMDDTreeNode implements ObserverEx
{
   /**
    * Device access bits for m_iDiskAccessType; they are single bits combined with OR, so
    * eREADWRITE_DEVICEACCESS 0x6 is eWRITE_DEVICEACCESS 0x2 plus eREAD_DEVICEACCESS 0x4.
    */
   public static final int eWRITE_DEVICEACCESS = 0x2;
   public static final int eREAD_DEVICEACCESS = 0x4;
   public static final int eREADWRITE_DEVICEACCESS = 0x6;
   public static final int ePREFERRED_DEVICEACCESS = 0x8;
   public static final int eDATASERVER_IP_DEVICEACCESS = 0x10;
   public static final int eDATASERVER_FC_DEVICEACCESS = 0x20;
   public static final int eCCM_READ_ONLY_DEVICEACCESS = 0x40;
   public static final int eDATASERVER_iSCSI_DEVICEACCESS = 0x80;
   public static final int eHPSTOREONCE_WAN_CONNECTION = 0x100;

    /**
     * Bits for m_iDiskAttribute, a separate field from the access type, so
     * eCCM_IMPORTED_DEVICE_FLAG sharing the value 0x4 with eREAD_DEVICEACCESS does not clash.
     */
    public static final int eCCM_IMPORTED_DEVICE_FLAG = 0x4;
    public static final int eGRC_IMPORTED_DEVICE_FLAG = 0x8;

    /**
     * Shared by every volume node and read once when the class loads; getDefaultString returns it.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();
    private String controllerName = UTF8String.emptyString;
    private int mediaAgentId = -1;
    private String mediaAgentName =UTF8String.emptyString;
    private String volume = UTF8String.emptyString;
    private String userName = UTF8String.emptyString;
    private String userPassword = UTF8String.emptyString;
    /**
     * A value above zero marks a non-static volume, for which Configure and Delete are refused and
     * the disk volume properties dialog is used; stays -1 until the server sends item 11201.
     */
    private int m_iSanDBId = -1;
    /**
     * Starts as read/write until the server sends item 11418.
     */
    private int m_iDiskAccessType = eREADWRITE_DEVICEACCESS;
    private int m_iDiskAttribute = 0;
    /**
     * Receives the mount points sent by the server; its SortedListModel keeps them ordered, and
     * updateProperties empties it before each request.
     */
    SList mountPointList;
    private CredentialEntity credential = null;

    /**
     * When true, getPopupStrings returns an empty menu.
     */
    private boolean isMetallic = false;

    /**
     * The volume string only becomes the tree label passed to the parent; the volume field itself
     * stays empty until setVolume or a server reply fills it.
     */
    public MMDDVolumeNode(IContext context, String volume, int volumeId)
    {
       super(context, volume, false);
       mountPointList = new SList(new SortedListModel());
       Id = volumeId;
       setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
       credential = new CredentialEntity();
    }

    public void setVolume(String volume)
    {
       this.volume = volume;
    }

    public String getVolume()
    {
       return volume;
    }

    public void setUserName(String userName)
    {
       this.userName = userName;
    }

    public String getUserName()
    {
       return userName;
    }

    public void setUserPassword(String userPassword)
    {
       this.userPassword = userPassword;
    }

    public String getUserPassword()
    {
       return userPassword;
    }

    /**
     * Mount path and volume are one field; both accessor pairs read and write it.
     */
    public void setMountPath(String volume)
    {
       setVolume(volume);
    }

    public String getMountPath()
    {
       return getVolume();
    }

    public void setMountPointList(SList mountPointList)
    {
       this.mountPointList = mountPointList;
    }

    public SList getMountPointList()
    {
       return mountPointList;
    }

    public void setMediaAgentId(int mediaAgentId)
    {
       this.mediaAgentId = mediaAgentId;
    }

    public int getMediaAgentId()
    {
       return mediaAgentId;
    }

    public void setMediaAgentName(String mediaAgentName)
    {
       this.mediaAgentName = mediaAgentName;
    }

    public String getMediaAgentName()
    {
       return mediaAgentName;
    }    
    
    public void setSanDBId(int sanDbId)
    {
       m_iSanDBId = sanDbId;
    }
    
    public int getSanDBId()
    {
       return m_iSanDBId;
    }
    
    public void setDiskAccessType(int disAccessType)
    {
       m_iDiskAccessType = disAccessType;
    } 
    
    public int getDiskAccessType()
    {
       return m_iDiskAccessType;
    }

    /**
     * Children load through loadFromServer, whose body is empty here.
     */
    public void loadChildren()
    {
       loadFromServer();
    }

    public
    void loadFromServer()
    {
    }

    /**
     * Blocks in wait() on this node's monitor after sending the request, so the Properties action
     * calls it from a worker thread; it is synchronized so the calling thread owns that monitor,
     * as wait() requires. Emptying the mount point model first keeps entries from an earlier reply
     * out of the new list.
     */
    public
    synchronized void updateProperties()
    {
       RuntimeContext.setRequestStatusMessage();
       SortedListModel model = (SortedListModel)mountPointList.getModel();
       model.removeAllElements();
       // The parent device id and this volume id select the volume; passing this makes the reply
       // arrive in update.
       GUIMMServer.instance(getContext()).getMMDiskVolumeProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
             ((MMDDDeviceNode)getParent()).getId(), getId(), getObjectAddress(), this);
       // wait until the server response has been processed
       try{ wait(); }catch(Exception e){ e.printStackTrace(); }	
    }

    /**
     * Matches menuText against the localized labels ignoring case, so a label carrying the '*'
     * prefix from getPopupStrings matches no branch. Each server action sets the busy cursor, zero
     * progress and a request status, then sends setMMControl with an operation code and this node
     * as observer; update resets the cursor when the response arrives.
     */
    public
    void menuAction(String menuText)
    {
       if(menuText.equalsIgnoreCase(Utilities.PROPERTIES)){
          (new Thread(new Runnable(){
             public void run(){
                CVMMInstDialog.instance(getContext()).setFullBusyCursor();//initial
                RuntimeContext.instance();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                updateProperties();
	        DiskVolumePropertiesDialog propsDialog ;

                // The dialog is chosen from values loaded by updateProperties: a SAN id above zero
                // gets the disk volume dialog, otherwise a cloud parent gets the remote host
                // dialog and any other parent the network share dialog. Each branch clears the
                // busy cursor before showing its dialog.
                if(getSanDBId() > 0)
	        {
		    propsDialog = new DiskVolumePropertiesDialog(MMDDVolumeNode.this);
                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                    propsDialog.setVisible(true);
	        }
	        else
	        {
                   if (((MMDDDeviceNode)getParent()).isCloudDevice())
		   {
			RemoteHostMediaAgentPropertiesDialog rHAPis =  new RemoteHostMediaAgentPropertiesDialog(MMDDVolumeNode.this);
		        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();        
		        rHAPis.setVisible(true);	
		   }	   
                   else
		   {		
			NetworkSharingFolderPropertiesDialog nSFPList  =  new NetworkSharingFolderPropertiesDialog(MMDDVolumeNode.this);
			CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
			nSFPList.setVisible(true);
			
		   }
	       }
	    }
          })).start();
       }else if (menuText.equalsIgnoreCase(StringBank.CONFIGURE.getI18n())){
          Object[] args = new Object[1];
          // Non-static volumes cannot be configured here; the user gets an error and nothing is
          // sent.
          if(m_iSanDBId > 0){
             String nonStaticVolumeConfMsg = CvmmInstStringBank.NonStaticVolume_Configuration.getI18n();
             Utilities.showErrorMessage(nonStaticVolumeConfMsg);
             return;
          }else{
             String configDiskMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDVolumeNode_key3.getI18n();
             args[0] = getVolume();
             String configMessage = MessageFormat.format(configDiskMessage, args);
             // Any answer other than Yes returns without sending a request.
             if(JOptionPane.YES_OPTION != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), configMessage, StringBank.CONFIRM_CONFIGURE.getI18n())){
                return;
             }
             CVMMInstDialog.instance(getContext()).setFullBusyCursor();
             
             RuntimeContext.instance();
             RuntimeContext.instance();
             RuntimeContext.setProgress(0);
             
             CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                         
             // 48: configure disk
             GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                   getId(), -1, -1, -1,-1,
                   ((MMDDDeviceNode)getParent()).getId(), getId(), null, null,
                   null, getObjectAddress(), 48, this);
          }
       }else if (menuText.equalsIgnoreCase(CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n())){
          // Unlike single Configure, the prompt names the parent device, and no SAN id check is
          // made.
          String configDiskMessage = CvmmInstStringBank.cvmmInst_Configure_All_DeviceVolumes.getI18n();
          Object[] args2 = new Object[1];
          args2[0] = ((MMDDDeviceNode)getParent()).getDeviceName();
          String configMessage = MessageFormat.format(configDiskMessage, args2);
          if(JOptionPane.YES_OPTION != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), configMessage, StringBank.CONFIRM_CONFIGURE.getI18n())){
             return;
          }
          CVMMInstDialog.instance(getContext()).setFullBusyCursor();
             
          RuntimeContext.instance();
          RuntimeContext.instance();
          RuntimeContext.setProgress(0);
             
          CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                         
          // 51: configure disk for all selected MediaAgents
          GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), -1, -1, -1,-1,
                ((MMDDDeviceNode)getParent()).getId(), getId(), null, null,
                null, getObjectAddress(), 51, this);
          
       }else if (menuText.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n())){
          // Deconfigure makes no SAN id check; it confirms with the volume name and then sends
          // operation 49.
          String configDiskMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDVolumeNode_key4.getI18n();
          Object[] args = new Object[1];
          args[0] = getVolume();
          String configMessage = MessageFormat.format(configDiskMessage, args);
          if(JOptionPane.YES_OPTION != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), configMessage, StringBank.CONFIRM_DECONFIGURE.getI18n())){
             return;
          }
          CVMMInstDialog.instance(getContext()).setFullBusyCursor();
             
          RuntimeContext.instance();
          RuntimeContext.instance();
          RuntimeContext.setProgress(0);
             
          CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                         
          // 49: deconfigure disk
          GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), -1, -1, -1,-1,
                ((MMDDDeviceNode)getParent()).getId(), getId(), null, null,
                null, getObjectAddress(), 49, this);
       }else if (menuText.equalsIgnoreCase(StringBank.VALIDATE.getI18n())){
          // Validate sends operation 50 with no confirmation; a response of 1 shows the success
          // text with the volume and media agent names.
          CVMMInstDialog.instance(getContext()).setFullBusyCursor();
             
          RuntimeContext.instance();
          RuntimeContext.instance();
          RuntimeContext.setProgress(0);
             
          CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                         
          // 50: validate disk
          GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                getId(), -1, -1, -1,-1,
                ((MMDDDeviceNode)getParent()).getId(), getId(), null, null,
                null, getObjectAddress(), 50, this);
       }else if (menuText.equalsIgnoreCase(StringBank.DELETE.getI18n())){
          // Same rule as Configure: only volumes with a SAN id of zero or less may be deleted.
          if(m_iSanDBId > 0){
	     String nonStaticVolumeDltMsg = CvmmInstStringBank.NonStaticVolume_Deletion.getI18n();
	     Utilities.showErrorMessage(nonStaticVolumeDltMsg);
	     return;
          }else{
             // Delete passes this volume's id where the other operations pass the parent device
             // id, and -1 where they pass the volume id; a successful reply refreshes this node
             // rather than the parent.
             CVMMInstDialog.instance(getContext()).setFullBusyCursor();
             
             RuntimeContext.instance();
             RuntimeContext.instance();
             RuntimeContext.setProgress(0);
             
             CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
                         
             // 2: delete disk
             GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                   getId(), -1, -1, -1,-1,
                   getId(), -1, null, null,
                   null, getObjectAddress(), 2, this);
             }
       }
    }

    public
    String getDefaultString()
    {
       return defaultString;
    }

    /**
     * Drops all children and calls setVirgin(true) before populate, so populate runs on an emptied
     * node; the flag argument is not read.
     */
    public
    synchronized void refresh(Object flag)
    {
       removeAll();
       setVirgin(true);
       populate();
    }

    /**
     * Builds the menu from three facts: whether the volume is static (SAN id zero or less),
     * whether it is configured, and whether its media agent is selected for view in the root node.
     * Empty strings sit between groups, and a '*' prefix marks entries that differ from the plain
     * labels menuAction matches. Example: an unconfigured static volume whose agent is not
     * selected gets plain Configure, Validate and Delete, and '*' on Configure for All,
     * Deconfigure and Properties.
     */
    public String[] getPopupStrings()
    {
	if( isMetallic )
	   return new String[ 0 ] ;
	
        // A SAN id of -1, its starting value, counts as static.
        boolean isNonStaticVolume = (m_iSanDBId <= 0);
        MMMediaAgentNode mediaAgentNode = CVMMInstDialog.instance(getContext()).
	     getRootNode().getSelectedMediaAgent(getMediaAgentName());
	// In both branches below Properties carries '*'; it is plain only when the media agent is
	// selected.
	if (mediaAgentNode == null)
	    { // mediaAgentNode is not selected for view
	      if (!isConfigured())
		  { // disk is not configured
		    // and mediaAgent is not selected for view
	            return new String[] {
			StringBank.CONFIGURE.getI18n(),
			'*'+CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n(),
			"", StringBank.VALIDATE.getI18n(),
			"", '*'+StringBank.DECONFIGURE.getI18n(),
			(isNonStaticVolume) ? StringBank.DELETE.getI18n():'*'+StringBank.DELETE.getI18n(),
			"", '*'+ Utilities.PROPERTIES
	            };
		  }
	      else
		  { // disk is configured
		    // mediaAgentNode is not selected for view
	            return new String[] {
			'*' + StringBank.CONFIGURE.getI18n(),
			(isNonStaticVolume) ? CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n():'*'+CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n(),
			"", StringBank.VALIDATE.getI18n(),
			"", StringBank.DECONFIGURE.getI18n(),
			'*'+StringBank.DELETE.getI18n(),
			"", '*' + Utilities.PROPERTIES
	            };
		  }
	    }
	else
	    { // mediaAgent is selected for view
	      // Same layouts as the unselected case except that Properties is plain; in the configured
	      // branch the Delete test includes !isConfigured(), which is false there, so Delete
	      // carries '*' in that branch.
	      if (!isConfigured())
		  { // disk is not configured
		    // and mediaAgent is selected for view
	            return new String[] {
			StringBank.CONFIGURE.getI18n(),
			'*'+CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n(),
			"", StringBank.VALIDATE.getI18n(),
			"", '*'+StringBank.DECONFIGURE.getI18n(),
			(isNonStaticVolume) ? StringBank.DELETE.getI18n():'*'+StringBank.DELETE.getI18n(),
			"", Utilities.PROPERTIES
	            };
		  }
	      else
		  { // disk is configured
		    // mediaAgent is selected for view
	            return new String[] {
			'*' + StringBank.CONFIGURE.getI18n(),
			(isNonStaticVolume) ? CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n():'*'+CvmmInstStringBank.Configure_for_All_Selected_MediaAgents.getI18n(),
			"", StringBank.VALIDATE.getI18n(),
			"", StringBank.DECONFIGURE.getI18n(),
			(isNonStaticVolume && !isConfigured()) ? StringBank.DELETE.getI18n():'*'+StringBank.DELETE.getI18n(),
			"", Utilities.PROPERTIES
	            };
		  } 						                    
	    }
    }


    /**
     *  Handles the server responses for this volume
     */
    public void update(Observable observable, Object arg)
    {
        // The cast requires every notification to carry a GUIMessageIterator.
        GUIMessageIterator iterator = (GUIMessageIterator)arg;
        int messageType = iterator.getType();
        // Message type 9 carries data replies sorted by subtype; type 8 reports that the object
        // address changed and clears the busy state.
        switch(messageType){
	case 9:
           Object[] itemCountArgs = {"noOfItems=" + iterator.getNoOfItems()};
           Logger.instance().println(itemCountArgs);
           switch(iterator.getSubType()){
	   case 11199: // disk volume attributes
	      // Reset for each message and applied only at the end item, so item 11116 must come
	      // before item 2052 to take effect.
	      int iconType = -1;
	      try{
		 while(iterator.next()){
		    {
		       int itemType = iterator.getItemType();
		       int itemSize = iterator.getItemSize();
	               
		       Object[] args1 = {"Type = " + itemType + " Size = " + itemSize};
		       Logger.instance().println(args1);
	               
		       // The first item switches the status bar from request to response.
		       if(iterator.getCurrentItemNo() == 0)
		          CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
	               
		       if(iterator.getItemType() == 11003) // object address
		       {
		          objectAddress = iterator.readLong();
		       
		          Object[] args2 = {"Object Address="+objectAddress};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 11200) // volume id
		       {
		          // The volume id item overwrites Id and also carries the controller name.
		          Id = iterator.readInt();
		          controllerName = iterator.getUTFString();
		    
		          Object[] args2 = {"VolumeId="+Id+", controllerName="+controllerName};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 11031) // description
		       {
		          description = iterator.getUTFString();
		          Object[] args2 = {"Description="+description};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 2048) // media agent
		       {
                          mediaAgentId = iterator.readInt();
                          mediaAgentName = iterator.getUTFString();
                          Object[] args2 = {"mediaAgentId=" + mediaAgentId + ", mediaAgentName=" + mediaAgentName};
                       	  Logger.instance().println(args2);
                       }
                       else if(iterator.getItemType() == 11150) // tool tip
                       {
                          toolTipText = iterator.getUTFString();
                          Object[] args2 = {"ToolTipText="+toolTipText};
                          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 11162) // enable state
		       {
		          isEnabled = iterator.readInt() != 0;
		          Object[] args2 = {"isEnabled="+isEnabled};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 11116) // icon type
		       {
		          iconType = iterator.readInt();
		          Object[] args2 = {"iconType="+iconType};
		          Logger.instance().println(args2);
		       }else if(iterator.getItemType() == 11209) // mount point
	               {
	                  ((SortedListModel)mountPointList.getModel()).addElement(iterator.getUTFString());
	                  Object[] args2 = {"mountPoint="+iterator.getUTFString()};
	                  Logger.instance().println(args2);
	               }		       
		       else if(iterator.getItemType() == 11201) // SAN disk id
		       {
		          m_iSanDBId = iterator.readInt();
		          Object[] args2 = {"SanDBId="+m_iSanDBId};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 11208) // volume
		       {
			  volume = iterator.getUTFString();
		          Object[] args2 = {"Volume="+volume};
		          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 2401) // credential
		       {
		          // Only the name of the decrypted credential item is kept.
		          userName = iterator.getDecryptedIdNameItem().getName();
		          Object[] args2 = {"UserName="+userName};
		          Logger.instance().println(args2);
		       }
		       else if (iterator.getItemType() == 2402) // password
                       {
                          userPassword = iterator.getDecryptedUTFString();
                          // The password text itself is not logged.
                          Object[] args2 = {"userPassword retrieved"};
                          Logger.instance().println(args2);
                       }
		       else if(iterator.getItemType() == 11418) // disk access type
		       {
		          m_iDiskAccessType = iterator.readInt();
		          Object[] args2 = {"DiskAccessType="+m_iDiskAccessType};
		          Logger.instance().println(args2);
		       }		       
		       else if(iterator.getItemType() == 9640) // disk attribute
                       {
                          m_iDiskAttribute = iterator.readInt();
                          Object[] args2 = {"DiskAttribute="+m_iDiskAttribute};
                          Logger.instance().println(args2);
		       }
		       else if(iterator.getItemType() == 2052) // end item
		       {
		          // The end item's int is read and discarded; the description read so far becomes
		          // the tree label and the collected icon type is applied.
		          iterator.readInt();
                          setUserObject(description);
		          setIconType(iconType);
		          Object[] args2 = {"EndItem"};
		          Logger.instance().println(args2);
		       }else{
			  // Skipping itemSize bytes moves past the unknown item so the next read starts at the
			  // following item.
			  iterator.skip(itemSize);
		          Object[] args2 = {"UnknownItem="+itemType};
		          Logger.instance().println(args2);
		       }
		    }
		 }
	      }catch(IOException ioex){ ioex.printStackTrace(); }
              break;
	   // Item 4001 gives the operation code and a later 2051 the result; if the result comes
	   // first, opCode is still -1 and only the response 0 error case can fire.
	   case 1024: // operation responses
	      CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
	      int opCode = -1;
	      try
	      {
		 while(iterator.next())
		 {
	            if(iterator.getItemType() == 4001) // operation id
		    {
		       opCode = iterator.readInt();
		       Object[] args1 = {"operationId="+opCode};
		       Logger.instance().println(args1);
		    }else if(iterator.getItemType() == 2051) // operation response
		    {
		       int response = iterator.readInt();
		       Object[] args1 = {"responseId="+response};
		       Logger.instance().println(args1);
	               // Read for every response, though shown only when the response is 0.
	               String responseMsg = Utilities.tokenize(iterator.getUTFString());
		    
		       // Any response ends the busy state set in menuAction.
		       CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
		       RuntimeContext.instance().getStatusBar().setProgress(0);
	               // Successful configure (48), deconfigure (49) and configure-for-all (51)
	               // refresh the parent device node; delete (2) refreshes this node; validate (50)
	               // shows a message. A response of 0 shows the server text as an error, and other
	               // values only reset the cursor and progress.
	               if( opCode == 48 && response == 1)
		       {
                          ((MMDDDeviceNode)getParent()).gumRefresh();
		       }
		       else if( opCode == 49 && response == 1)
		       {
                          ((MMDDDeviceNode)getParent()).gumRefresh();
		       }else if( opCode == 51 && response == 1)
           {
                            ((MMDDDeviceNode)getParent()).gumRefresh();
           }
		       else if( opCode == 2 && response == 1)
		       {
                          gumRefresh();
		       }
		       else if( opCode == 50 && response == 1)
		       {
			  final Object[] args2 = new Object[2];
			  String validateResult = CvmmInstStringBank.Validate_Device_Successful.getI18n();
			  args2[0] = getVolume();
			  args2[1] = getMediaAgentName();
			  String validateMessage = MessageFormat.format(validateResult, args2);
			  Utilities.showInfoMessage(validateMessage);
			  CVMMInstDialog.instance(getContext()).setStatusMessage(validateMessage);
		       }
	               else if(response == 0)
                       {
                          Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), responseMsg);
                       }
		    }
		 }
	      }catch(IOException ioex){ ioex.printStackTrace(); }
              break;
	   // Each 11102 item carries a position and a text shown in the status bar; position 4 also
	   // closes the dialog with that text.
	   case 11055: // status updates
	      try
	      {
		 while(iterator.next())
		 {
	            if(iterator.getItemType() == 11102)
		    {
	               int startPos = iterator.readInt();
		       String message = iterator.getUTFString();
	               Object[] args1 = {"Status= "+message};
	               RuntimeContext.instance();
			Logger.instance().println(args1);
					
	               CVMMInstDialog.instance(getContext()).setStatusMessage(message);
									
		       if(startPos == 4){ //finish
			  CVMMInstDialog.instance(getContext()).forceClose(message);
		       }
		    }
		 }
	      }catch(IOException ioex){ ioex.printStackTrace(); }	
              break;
	   default:
              break;
           }
           break;
	// Notifies explorers, clears the busy cursor, progress and status, then calls releaseLock;
	// children are reloaded only when the description is non-empty.
	case 8: // object address modified
           notifyAllExplorers(-1);
           CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
           RuntimeContext.instance().getStatusBar().setProgress(0);
           CVMMInstDialog.instance(getContext()).resetStatusMessage();
           releaseLock();
           if (getDescription().length() != 0)
           {
              LoadChildrenToOriginalState();
           }
           break;
        default:
	   break;
	} // switch(messageType)
    }

    /**
     * True when the CCM read-only bit is set and the write bit is clear. Example: 0x44 gives 0x40
     * and 0, so true; 0x46 also has the write bit 0x2, so false.
     */
    public boolean isCCMReadOnlyDeviceAccess()
    {
	return ((getDiskAccessType() & eCCM_READ_ONLY_DEVICEACCESS ) > 0x01) && 
	       ((getDiskAccessType() & eWRITE_DEVICEACCESS) == 0x00);
    }

    public int getDiskAttribute()
    {
	return m_iDiskAttribute;
    }

    /**
     * Example: an attribute of 0x8 or 0xC keeps 0x8, which is above 1, so true; 0x4 gives 0, so
     * false.
     */
    public boolean isGRCImportedDevice()
    {
	return ((getDiskAttribute() & eGRC_IMPORTED_DEVICE_FLAG) > 0x01) ;
    }

    /**
     * Changes the one CredentialEntity made in the constructor; getCredential returns that same
     * object.
     */
    public void setCredential(final int credentialId, final String name)
    {
        credential.setCredentialId(credentialId);
        credential.setCredentialName(name);
    }

    public CredentialEntity getCredential()
    {
        return credential;
    }

    public void setIsMetallic(boolean isMetallic ){
	this.isMetallic = isMetallic ;
    }
}
