/*
 * Root of the disk-device tree: it builds its right-click menu, carries out the chosen menu
 * command, asks GUIMMServer for the device list and, as the observer of that request, turns the
 * server's replies into MMDDDeviceNode children. loadFromServer starts a request and update
 * handles the replies: message type 8 ends the request, and type 9 carries data whose subtype
 * picks the parser. When a response reports a newly created device, update hands its id to
 * addDiskDevice on a pool thread. There getDDDevice waits until that device appears among the
 * children, then an add dialog opens on it. The iCDeviceId and currDialog fields carry state
 * between these steps.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ThreadPoolManager;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddBoostDialog;
import telnerex.cvmmInst.dialog.AddNetworkSharingFolderDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.dialog.AddSharedMountPathDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;

public class MMDDRootNode extends	MMDDTreeRootNode 
									implements ObserverEx,RuntimeContext.ExitApplicationListener {

	/**
	 * Id of the device that update hands to the pool job running addDiskDevice. The job reads this
	 * field when it runs, not when it is queued, and getDDDevice sets it back to -1 on entry.
	 */
	int iCDeviceId=-1;
	/**
	 * Dialog that getDDDevice tells through setUpdated once a created device has finished loading.
	 * The add commands in menuAction set it to null before opening a new dialog, so a dialog from
	 * an earlier add is no longer the one told.
	 */
	public AddSharedMountPathDialog currDialog = null;

	/**
	 * Labels the node with the disk-devices string and asks for on-demand child loading. It then
	 * registers for application-exit notification, gives the node its own empty childStateTable
	 * and sets the share-drive icon.
	 */
	public MMDDRootNode(IContext ctx) {
		super(ctx, MMRootNode.strDiskDevices, true);
		RuntimeContext.instance().addExitApplicationListener(this);

        childStateTable = new Hashtable<>();
		this.setTreeIcon(ImageManager.getInstance().getIcon("mmShareDriveIcon"));
	}

	public String[] getPopupStrings()
	{
		boolean showContextMenu = false;
		// The network-disk submenu entries are written without the '*' prefix only when at least
		// one media agent is selected. The selection is read again on every call, so the menu
		// follows the current selection.
		ArrayList applicableMediaAgent = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents();
		if(applicableMediaAgent.size() > 0){
			showContextMenu = true;
		}
		// Add Remote Host also needs a generic-cloud or NetApp-cloud license. For example, with
		// one agent selected and neither license, Add Network Sharing has no prefix while Add
		// Remote Host keeps its '*'.
		boolean isEnabledForCloud =
				LicenseType.instance(getContext()).isGenericCloudLicensed() ||
				LicenseType.instance(getContext()).isNetAppCloudLicensed();
		// "->" opens a submenu, "<-" closes it, "" is a separator
		String[] strPopup = {
				MMRootNode.strSelectMediaAgents,
				"",
				StringBank.VOLUME_EXPLORER_1.getI18n(),
				'*' + StringBank.ADD.getI18n() + "->",
	            '*' + MMRootNode.strMagneticLibrary,
	            '*' + MMRootNode.strSharedMagneticLibrary,	            
	            "",
	            '*' + MMRootNode.strIPLibrary,
	            "<-",
	            "",
	            (showContextMenu ? MMRootNode.strNetworkDiskDevice : ('*' + MMRootNode.strNetworkDiskDevice)) + "->",
	            (showContextMenu ? MMRootNode.strAddNetworkSharing : ('*' + MMRootNode.strAddNetworkSharing)),
	            (showContextMenu && isEnabledForCloud ? MMRootNode.strAddRemoteHost : ('*' + MMRootNode.strAddRemoteHost)),
	            "<-",
	            
	            "",
	            StringBank.EXPAND_ALL.getI18n(),	            
	            "",
	            StringBank.HELP.getI18n(),
	            "",
	            StringBank.EXIT.getI18n()
	        };
		return strPopup;
	}

	/**
	 * Compares the command, ignoring case, against the menu labels and runs the first match. It is
	 * synchronized, so one node handles one command at a time. Properties does nothing, and a
	 * command that matches no label is ignored without error.
	 */
	public synchronized void menuAction(String strCommand) {
		if ( strCommand.equalsIgnoreCase(Utilities.PROPERTIES) ) {

		}
		else if (strCommand.equalsIgnoreCase(MMRootNode.strSelectMediaAgents)) {
            CVMMInstDialog.instance(getContext()).getRootNode().selectMediaAgents();
		}
		else if (strCommand.equalsIgnoreCase(StringBank.HELP.getI18n()))
        {
			CVMMInstDialog.instance(getContext()).helpButtonActionPerformed( new ActionEvent(CVMMInstDialog.instance(getContext()),
                    0, MMRootNode.strDummy) );
        }
		else if (strCommand.equalsIgnoreCase(MMRootNode.strAddNetworkSharing)) {
			// Clearing currDialog before each add means getDDDevice will not call setUpdated on a
			// dialog left over from an earlier add.
			currDialog = null;
            addNetworkDiskDevice(true);
		}
		else if (strCommand.equalsIgnoreCase(MMRootNode.strAddRemoteHost)) {
			currDialog = null;
            addRemoteHostDevice(true);
		}
		else if (strCommand.equalsIgnoreCase(MMRootNode.strAddBoostDevice)) {
			currDialog = null;
            addBoostDevice(true);
		}
		else if (strCommand.equalsIgnoreCase(MMRootNode.strDRUHost)){
		    CVMMInstDialog.instance(getContext()).getRootNode().updateDRUHostList();
		}
		else if (strCommand.equalsIgnoreCase(StringBank.VOLUME_EXPLORER_1.getI18n())){
            
            // Volume Explorer opens with its host pane shown. When its window closes,
            // refreshServerData runs on a new thread, so the window-closing callback returns
            // without waiting on the server.
            LaunchSNRAction action = (LaunchSNRAction)LaunchSNRAction.getInstance(getContext(), CVMMInstDialog.instance(getContext()));
            action.setShowHostPane(true);
            action.addWindowListener(new WindowAdapter(){
                public void windowClosing(WindowEvent e)
                {
                	new Thread()
                	{
                		public void run()
                		{
                			CVMMInstDialog.instance(getContext()).refreshServerData();
                		}
                	}.start();
                }
            });
            // The close listener is attached before actionPerformed opens the window, so the
            // refresh also follows the first close.
            action.actionPerformed(null);
		}
		else if (strCommand.equalsIgnoreCase(StringBank.EXIT.getI18n())) {
			CVMMInstDialog.instance(getContext()).close();
		}		
		else if (strCommand.equalsIgnoreCase(StringBank.EXPAND_ALL.getI18n()))
			LoadChildrenToOriginalState(true);
	}

    /**
     * Returns the node an add dialog should work on. With a positive id it waits, under a busy
     * cursor, for a child with that id to appear and finish loading, checking every 500 ms with no
     * time limit. It then returns that node only if some selected media agent is not yet
     * associated with it and the user answers yes; otherwise it returns null. With an id of 0 or
     * less it returns a new detached placeholder node. deviceType is used only to choose the
     * placeholder's name.
     */
    private MMDDDeviceNode getDDDevice(int iCDeviceId,int deviceType) {
        MMDDDeviceNode dDDeviceNode = null;
    	// The field is consumed here; from this point the parameter alone decides which device is
    	// looked for.
    	this.iCDeviceId=-1;
        if (iCDeviceId > 0) {
        	BaseFrame.instance().setFullBusyCursor();
        	// wait until the new device shows up among the children
        	do{
            	// Children are matched by getId, and the first match ends the scan. If there is no
            	// match, the thread sleeps and the scan runs again, because the reload that update
            	// started may still be adding the device.
            	for(int iIndex=0;iIndex<getChildCount();iIndex++){
            		MMTreeNode treeNode = (MMTreeNode)getChildAt(iIndex);
            		if(iCDeviceId==treeNode.getId()){
            			dDDeviceNode=(MMDDDeviceNode)treeNode;
            			break;
            		}
            	}
        		if(null==dDDeviceNode){
        			try{
        				Thread.sleep(500);
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        		}
        	}while( null==dDDeviceNode);
        	
        	// Children are reloaded once. The loop below then exits only when the node reports it
        	// is not loading and has at least one child.
        	dDDeviceNode.reloadChildren();
        	
        	do{
        		if(0==dDDeviceNode.getChildCount()){
        			try{
        				Thread.sleep(500);
        			}catch(Exception e){
        				e.printStackTrace();
        			}
        		}
        	}while(dDDeviceNode.isLoading() || 0==dDDeviceNode.getChildCount());
        	
        	// The busy cursor is reset only after both waits have finished.
        	BaseFrame.instance().resetFullBusyCursor();
        	
            // setUpdated runs as a job in the shared thread pool instead of on this waiting
            // thread.
            if(null !=currDialog){
                ThreadPoolManager.runJobInSharedInstance(new Runnable(){
                    public void run() {
                        currDialog.setUpdated();
                    }
                });
            }

            // Example: with agents A and B selected and only A found on the device, the flag
            // becomes true and the user is asked about adding more. If both are found, there is no
            // prompt and null is returned.
            boolean bNonAssociatedMAExists = false;
            ArrayList mmAgents = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents();
            for(Iterator itMediaAgents = mmAgents.iterator(); itMediaAgents.hasNext();)
            {
                MMMediaAgentNode agentNode = (MMMediaAgentNode) itMediaAgents.next();

                if(!dDDeviceNode.findMediaAgent(agentNode.getIdNameItem().getName(), false))
                    bNonAssociatedMAExists = true;
            }
            // A Yes answer is result 0. The question's text depends on the device type: type 1
            // asks about a sharing folder, and any other type asks about a cloud-storage
            // MediaAgent.
            if((bNonAssociatedMAExists) && (0 == Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), 
                (1 == dDDeviceNode.getDeviceType()) ? CvmmInstStringBank.Add_Additional_Sharing_Folder.getI18n() : CvmmInstStringBank.Add_Additional_Cloud_Storage_MediaAgent.getI18n(), StringBank.CONFIRM.getI18n())))
            return dDDeviceNode;
            return null;
        }
        else{
        	// The placeholder has id -1, object address 0 and device type -1. Callers such as
        	// addHPStoreOnceDevice set the type afterwards. Because this branch always builds a
        	// node, the negative-id callers never receive null.
        	dDDeviceNode= new MMDDDeviceNode(getContext(),"Dummy",-1);
        		if(1==deviceType){
        	        dDDeviceNode.setDeviceName(CvmmInstStringBank.SharingDevice20.getI18n());
        		}else{
        			dDDeviceNode.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
        		}
        	dDDeviceNode.setObjectAddress(0);
        	dDDeviceNode.setDeviceType(-1);
        }
        return dDDeviceNode;
    }
	
	/**
	 * Runs after update reports a created device. Ids of 0 or less are ignored, and a null from
	 * getDDDevice (no unassociated agent, or the user said no) ends it. Otherwise device type 1
	 * opens the sharing-folder dialog and any other type opens the remote-host dialog with
	 * creation allowed.
	 */
	public void addDiskDevice(int iCDeviceId) {
		if (iCDeviceId <= 0) {
			return;
		}			
		
        MMDDDeviceNode dDDeviceNode = getDDDevice(iCDeviceId,0);
		if (null == dDDeviceNode) {
			return;
		}			
		
        if(1==dDDeviceNode.getDeviceType()){
		    new AddNetworkSharingFolderDialog(dDDeviceNode,false, true).setVisible(true);
        }else{
            new AddRemoteHostDialog(dDDeviceNode,true, CvmmInstStringBank.Add_Remote_Host.getI18n()).setVisible(true);
        }
	}

	/**
	 * Uses the sharing-type placeholder (deviceType 1). bCreateFolder is passed straight to the
	 * sharing-folder dialog.
	 */
	public void addNetworkDiskDevice(boolean bCreateFolder) {
        MMDDDeviceNode dDDeviceNode = getDDDevice(-1,1);
		if (null == dDDeviceNode) {
			return;
		}			
		
		new AddNetworkSharingFolderDialog(dDDeviceNode,false,bCreateFolder).setVisible(true);
	}
	
	/**
	 * Uses the remote-host placeholder (deviceType 2), titled with the Add Remote Host string.
	 */
	public void addRemoteHostDevice(boolean bAllowCreate) {
            MMDDDeviceNode dDDeviceNode = getDDDevice(-1,2);
            if (null == dDDeviceNode) {
                return;
            }
        new AddRemoteHostDialog(dDDeviceNode,bAllowCreate, CvmmInstStringBank.Add_Remote_Host.getI18n()).setVisible(true);
    }

    /**
     * Same as addRemoteHostDevice, except the placeholder's device type is set to 59 before the
     * dialog opens and the title is the HP StoreOnce string.
     */
    public void addHPStoreOnceDevice(boolean bAllowCreate) {
        MMDDDeviceNode dDDeviceNode = getDDDevice(-1,2);
        if (null == dDDeviceNode) {
            return;
        }
        dDDeviceNode.setDeviceType(59);
        new AddRemoteHostDialog(dDDeviceNode,bAllowCreate,CvmmInstStringBank.Add_HP_StoreOnce_Storage.getI18n()).setVisible(true);
    }
	/**
	 * Uses the sharing-type placeholder but opens AddBoostDialog.
	 */
	public void addBoostDevice(boolean bCreateFolder) {
            MMDDDeviceNode dDDeviceNode = getDDDevice(-1,1);
    		if (null == dDDeviceNode) {
    			return;
    		}		
            new AddBoostDialog(dDDeviceNode,bCreateFolder).setVisible(true);
    	}
   
    /**
     * Shows the busy cursor and request message on the main frame when no CVMMInstDialog exists,
     * otherwise on the dialog, and resets progress to 0. It then asks for the default domain's
     * disk devices with this node as observer. The type 8 branch of update undoes this busy state
     * on the same window.
     */
    public void loadFromServer() {
        if( CVMMInstDialog.instance(getContext()) == null ) {
            BaseFrame.instance().setFullBusyCursor();
            RuntimeContext.instance();RuntimeContext.instance().setProgress(0);
            RuntimeContext.instance().setRequestStatusMessage();
        } else {
    	    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();RuntimeContext.instance().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        }
		GUIMMServer.instance(getContext()).getMMDiskDevices(CommCellRuntimeContext.DEFAULT_DOMAIN_ID , this);
    }

    // java.util.Observer 
    public void update(Observable obj, Object message) {
        { Object[] args = {"MMRootNode::Update()"}; Logger.instance().println (args); }
		// The message is always cast to GUIMessageIterator, and only types 8 and 9 are acted on.
		GUIMessageIterator gmi = (GUIMessageIterator)message;
		switch(gmi.getType()) {
		// End of request: explorers are told first, then busy cursor, progress and status are
		// reset on the window loadFromServer used. Finally the lock is released and
		// LoadChildrenToOriginalState is called.
		case 8:
			notifyAllExplorers(-1);
			if( CVMMInstDialog.instance(getContext()) == null ) {
				BaseFrame.instance().resetFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				RuntimeContext.instance().getStatusBar().resetStatusMessage();
			} else {
				CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				CVMMInstDialog.instance(getContext()).resetStatusMessage();
			}
			releaseLock();
			LoadChildrenToOriginalState();
			break;
		
		case 9:
			{ Object[] args = {"noOfItems=" + gmi.getNoOfItems()}; Logger.instance().println (args); }
			// disk device list
			if( gmi.getSubType() == 11198 ) {
				// These values outlive each device entry. A 2052 item builds a node from whatever
				// was read last, so a field missing from a later entry in the same message keeps
				// the previous entry's value rather than its default.
				long iObjectAddress = 0;
				int iDeviceId = 0; String sDeviceName = UTF8String.emptyString,sDescription = UTF8String.emptyString, sToolTipText = UTF8String.emptyString, sGuid = UTF8String.emptyString, sGuidTypeString=UTF8String.emptyString, sDRUHostString = UTF8String.emptyString;
                int iSanDBId = -1;
                int iStartLBA = 0, iBlockCount = 0, iBlockSize=0, iScsiLun = -1, iDRUId = 0,iIconType = -1;
                boolean bEnabled = true;
                int iDeviceType = 1;
				try {
					while( gmi.next() ) {
						int tag =  gmi.getItemType();
                        int dataSize = gmi.getItemSize();
                        
                        {
                            Object[] args1 = {"Type = " + tag + " Size = " + dataSize};
                            Logger.instance().println (args1); 
                        }

                        // The status message switches to the response text once, at the first item
                        // of the message.
                        if(gmi.getCurrentItemNo() == 0) {
                            if( CVMMInstDialog.instance(getContext()) != null )
                                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                            else
                                RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                        }
                        if(gmi.getItemType() == 11003) {
                        	iObjectAddress = gmi.readLong();
                        	{ Object[] args1 = {"ObjectAddress=" + iObjectAddress}; Logger.instance().println (args1); }
                        }else
						if(gmi.getItemType() == 11192) {
							iDeviceId = gmi.readInt();
							sDeviceName = gmi.getUTFString();
							{ Object[] args1 = {"DeviceId=" + iDeviceId + ", DeviceName=" + sDeviceName }; Logger.instance().println (args1); }
						}else
						if (gmi.getItemType() == 11606){
                        	iDeviceType= gmi.readInt();
                            { Object[] args1 = {"DeviceType=" + iDeviceType}; Logger.instance().println (args1); }
						}else
                        if(gmi.getItemType() == 11031) {
							sDescription = gmi.getUTFString();
							{ Object[] args1 = {"Description=" + sDescription}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11201 ) {
							iSanDBId = gmi.readInt();
							{ Object[] args1 = {"SanDBId=" + iSanDBId}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11202 ) {
							iStartLBA = gmi.readInt();
							{ Object[] args1 = {"StartLBA=" + iStartLBA}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11203 ) {
							iBlockCount = gmi.readInt();
							{ Object[] args1 = {"BlockCount=" + iBlockCount}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11204 ) {
							iBlockSize = gmi.readInt();
							{ Object[] args1 = {"BlockSize=" + iBlockSize}; Logger.instance().println (args1); }
                        }else if(gmi.getItemType() == 11205 ) {
							sGuid = gmi.getUTFString();
							{ Object[] args1 = {"Guid=" + sGuid}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11206 ) {
							sGuidTypeString = gmi.getUTFString();
							{ Object[] args1 = {"GuidType=" + sGuidTypeString}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11207 ) {
							iScsiLun = gmi.readInt();
							{ Object[] args1 = {"ScsiLun=" + iScsiLun}; Logger.instance().println (args1); }
						} else if(gmi.getItemType() == 11420 ) {
                            iDRUId = gmi.readInt();
                            sDRUHostString = gmi.getUTFString();
                            { Object[] args1 = {"m_iDRUId=" + iDRUId + ", m_sDRUHostString=" + sDRUHostString}; Logger.instance().println (args1); }
						}else if(gmi.getItemType() == 11150 ) {
							sToolTipText = gmi.getUTFString();
							{ Object[] args1 = {"ToolTipText=" + sToolTipText}; Logger.instance().println (args1); }
                        } else if(gmi.getItemType() == 11162) {
                            // Any non-zero value counts as enabled.
                            bEnabled = (gmi.readInt() != 0);
                            { Object[] args1 = {"isEnabled=" + bEnabled}; Logger.instance().println (args1); }
                        }	
                        else if(gmi.getItemType() == 11116 ) {
							iIconType = gmi.readInt();
							{ Object[] args1 = {"iconType=" + iIconType}; Logger.instance().println (args1); }
						}else if( gmi.getItemType() == 11419){
                            // These two items set library flags on both getRootNode and
                            // getDVRootNode, not on the device being built.
                            boolean bDDISESUPPORT = (0<gmi.readInt());
                            CVMMInstDialog.instance(getContext()).getRootNode().setEnableDRULib(bDDISESUPPORT);
                            CVMMInstDialog.instance(getContext()).getDVRootNode().setEnableDRULib(bDDISESUPPORT);
                            { Object[] args1 = {"IsDURSupport=" + bDDISESUPPORT}; Logger.instance().println (args1); }
                        }
                        else if( gmi.getItemType() == 11212){
                            int iISLIBSUPPORT = gmi.readInt();
                            CVMMInstDialog.instance(getContext()).getRootNode().setEnableFlagLib(iISLIBSUPPORT);
                            CVMMInstDialog.instance(getContext()).getDVRootNode().setEnableFlagLib(iISLIBSUPPORT);
                            { Object[] args1 = {"IsSharedSupported=" + iISLIBSUPPORT}; Logger.instance().println (args1); }
                        } else if(gmi.getItemType() == 2052) {
                            // end of one device entry
                            gmi.readInt();
							// The 2052 item closes one entry: its int is read and dropped, then a
							// node is filled from the values collected so far.
							MMDDDeviceNode tempNode = new MMDDDeviceNode(getContext(),sDescription,iDeviceId);
							tempNode.setObjectAddress( iObjectAddress );
							tempNode.setDeviceName( sDeviceName );
	                        tempNode.setDeviceType(iDeviceType);
							tempNode.setDescription( sDescription );
                            tempNode.setSanDBId(iSanDBId);
                            tempNode.setStartLBA(iStartLBA);
                            tempNode.setBlockCount(iBlockCount);
                            tempNode.setBlockSize(iBlockSize);
                            tempNode.setGuid(sGuid);
                            tempNode.setGuidTypeString(sGuidTypeString);
                            tempNode.setScsiLun(iScsiLun);
                            tempNode.setDRUId(iDRUId);
                            tempNode.setDRUHostString(sDRUHostString);
                            tempNode.setIconType( iIconType );
                            // For metallic storage whose description has '(' after position 0,
                            // everything after the first '(' is replaced by the type-400 string.
                            // For example, "Disk (X)" becomes "Disk (" plus
                            // getDeviceTypeString(400) plus ")".
                            if(tempNode.isMetallicStorage() && sDescription.indexOf('(') > 0){
                                StringBuffer strDescription = new StringBuffer(sDescription.substring(0, sDescription.indexOf('(')+1));
                                strDescription.append(telnerex.cvmmInst.treenode.MMDDDeviceNode.getDeviceTypeString(400)+")");
                                sDescription = strDescription.toString();
                            }
                            tempNode.setUserObject( sDescription );
                            tempNode.setToolTipText( sToolTipText );
                            tempNode.setEnabled(bEnabled);
                            // The children are sorted again after every insertion, so they stay
                            // ordered while a long list is still arriving.
                            addUnsorted(tempNode);
                            sortChildren();
                            { Object[] args1 = {"EndItem"}; Logger.instance().println (args1); }
                        }
						else {
							// Unknown items are skipped by their declared size so the next item is
							// read from the right position.
							gmi.skip(dataSize);
                            { Object[] args1 = {"UnknownItem=" + tag}; Logger.instance().println (args1); }
                        }
					}
				} catch(IOException e) {
					// An IOException stops parsing; nodes already added stay in the tree.
					e.printStackTrace();
				}
			}else if(gmi.getSubType() == 1024) {
                // operationId stays -1 until a 4001 item is read, so it must come before the 2051
                // response for the operation checks to match.
                int operationId = -1;
                try {
                    while( gmi.next() ) {
                        if (gmi.getItemType() == 4001) {
                            operationId = gmi.readInt();
                            { 
                                Object[] args1 = {"operationId=" + operationId}; 
                                Logger.instance().println (args1); 
                            }
                        }
                        else if (gmi.getItemType() == 2051) {
                        	int iCDeviceID = gmi.readInt();
                        	String responseMessage = gmi.getUTFString();
                        	{ 
                            Object[] args1 = {"responseId=" + iCDeviceID + ", Response=" +	responseMessage }; 
                            Logger.instance().println (args1); 
                        	}
                        String tokenizedString = Utilities.tokenize(responseMessage);
                        // Operation 16 with a positive id: children are reloaded, then the id is
                        // stored and addDiskDevice runs on a pool thread. There getDDDevice waits
                        // for the reloaded child to appear.
                        if(operationId == 16 && iCDeviceID > 0) {
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            reloadChildren();
                            // open the add dialog for the newly created device
                            this.iCDeviceId=iCDeviceID;
                            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
                                public void run() {
                                    addDiskDevice( iCDeviceId );
                                }
                            });
                        }
                        // Id 1 with operation 1 only reloads, so for operation 16 with id 1 both
                        // reload paths run. Id 0 is treated as a failure for any operation and is
                        // shown as an error using the tokenized message.
                        if( 1 == iCDeviceID && operationId == 1) {
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            reloadChildren();
                        }
                        else if (iCDeviceID == 0) {
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), tokenizedString);
                        }
                     }
                    }

                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
			else if( gmi.getSubType() == 11055 ) {
				// Status items: 1 logs the text and shows it, 3 shows it and raises an error
				// dialog, 4 force-closes the dialog with the text, and any other status only shows
				// it.
				try {
					while( gmi.next() ) {
						if(gmi.getItemType() == 11102) {
							int status = gmi.readInt();
							String statusString = gmi.getUTFString();
							{ Object[] args1 = {"Status= " + status + ", StatusText= " + statusString}; RuntimeContext.instance(); Logger.instance().println (args1); }
							if( status == 1){
								CVMMInstDialog.instance(getContext()).showLogText(statusString);
								CVMMInstDialog.instance(getContext()).setStatusMessage(statusString);
							}else if ( status == 3){
								CVMMInstDialog.instance(getContext()).setStatusMessage(statusString);
								String tokenizedCommand = Utilities.tokenize(statusString);
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), tokenizedCommand);
							}else if ( status == 4){
								CVMMInstDialog.instance(getContext()).forceClose(statusString);
						}else{
							CVMMInstDialog.instance(getContext()).setStatusMessage(statusString);
						}
                       }
                     }
                }catch( IOException e ) {
                    e.printStackTrace();
                }
            }
			else if( gmi.getSubType() == 1017 ) {
				int iOperationType = -1;
				int iProgress = 0;
                    try {
                         while( gmi.next() ) {
                           if (gmi.getItemType() == 4001) {
                                iOperationType = gmi.readInt();
                                {
                                    Object[] args1 = {"operationId=" + iOperationType};
                                    Logger.instance().println (args1);
                                }
                            }
                            else if (gmi.getItemType() == 2036) {
                                iProgress = gmi.readInt();
                                { Object[] args1 = {"PercentDone=" + iProgress}; Logger.instance().println (args1); }
                                if((iOperationType == 47) || (iOperationType == 50)){
                                	CVMMInstDialog.instance(getContext()).setPercentDone(iProgress);
                                }
                          }
                        }
                    } catch(IOException e){
                            e.printStackTrace();
                    }
            }
			
			break;
		}
   }

}
