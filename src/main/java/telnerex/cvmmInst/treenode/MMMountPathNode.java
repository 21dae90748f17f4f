/*
 * Models one mount path under a magnetic library in the media-management tree, holding its path,
 * credentials, type and agent id, and handling its context-menu actions. Property fetches and
 * delete requests go to the GUIMMServer singleton with this node passed as the observer, and
 * update parses the replies into the same fields that the dialogs then read. updateProperties
 * blocks the calling thread on this node's monitor after sending its request, so menuAction runs
 * it on a new thread and builds the dialog only after the wait returns. Deleting can take two
 * rounds: a first control request and, when the reply asks for it, a second one after another
 * confirmation.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddCenteraMountPathDialog;
import telnerex.cvmmInst.dialog.AddSharedMountPathDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.MountPathPropertiesDialog;
import telnerex.cvmmInst.dialog.VaultLockDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class MMMountPathNode extends MMTreeNode implements ObserverEx
{
	/**
	 * Values held in mountPathType; menuAction compares against the literal numbers rather than
	 * these names, so the two must match.
	 */
	public static final int eMOUNT_PATH_MAGNETIC = 0;
	public static final int eMOUNT_PATH_CENTERA = 1;
	public static final int eMOUNT_PATH_SHARED = 2;
	public static final int eMOUNT_PATH_SHARED_STATIC = 4;
	public static final int eMOUNT_PATH_SHARED_REPLICA = 5;
	public static final int eMOUNT_PATH_DRU = 6;
    public static final int eMOUNT_PATH_REMOTE_HOST = 7;

	private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * The empty strings sit between labels here and in the vault-lock variant built by
     * getPopupStrings.
     */
    private static final String popupStrings[] =
    { 
    	CvmmInstStringBank.Delete_Mount_Path.getI18n(),"",Utilities.PROPERTIES
    };
    
    private String mountPath;
    private String userName;
    /**
     * Filled from a decrypted reply item in update, and handed to the dialogs through the getter.
     */
    private String userPassword;
    /**
     * Turned on by setUserName or by a non-empty user name in a reply; only setUseNetworkShare
     * turns it off.
     */
    private boolean useNetworkShare;
    /**
     * Chooses which properties dialog menuAction opens, and is overwritten by a reply item of type
     * 11185.
     */
    private int mountPathType;
    /**
     * Used as the child id looked up under the DD root node, and passed to the Centera and
     * shared-path dialogs.
     */
    private int foreignAgentId;
    
    /**
     * Starts as a magnetic mount path with empty strings; Id is the inherited field, set directly.
     */
    public MMMountPathNode(IContext context,String name,int id)
    {
		super(context,name,false);
		
		mountPath = UTF8String.emptyString;
		userName = UTF8String.emptyString;
		userPassword = UTF8String.emptyString;
		useNetworkShare = false;
		mountPathType = eMOUNT_PATH_MAGNETIC;
		foreignAgentId = 0;
		
		Id = id;
		setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }
    
    public void setMountPath(String mountPath)
    {
    	this.mountPath = mountPath;
    }
    
    public String getMountPath()
    {
    	return mountPath;
    }
    
    /**
     * A non-empty name switches useNetworkShare on; an empty one leaves the flag as it was, and
     * null throws at the length check.
     */
    public void setUserName(String userName)
    {
    	this.userName = userName;
    	if(userName.length() > 0)
    	{
    		useNetworkShare = true;
    	}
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
    
    public void setUseNetworkShare(boolean useNetworkShare)
    {
    	this.useNetworkShare = useNetworkShare;
    }
    
    public boolean getUseNetowrkShare()
    {
    	return useNetworkShare;
    }
    
    public MMMagneticLibraryNode getLibraryNode()
    {
    	// The cast expects the parent to be an MMMagneticLibraryNode; a detached node gives null,
    	// which getLibraryID turns into 0.
    	return (MMMagneticLibraryNode)(getParent());
    }
    
    public int getLibraryID()
    {
    	MMMagneticLibraryNode libraryNode = getLibraryNode();
    	if(libraryNode == null)
    		return 0;
    	
    	return (libraryNode.getId());
    }
    
    public void setMountPathType(int mountPathType)
    {
    	this.mountPathType = mountPathType;
    }
    
    public int getMountPathType()
    {
    	return mountPathType;
    }
    
    public void setForeignAgentId(int foreignAgentId)
    {
    	this.foreignAgentId = foreignAgentId;
    }
    
    public int getForeignAgentId()
    {
    	return foreignAgentId;
    }
    
	public void loadChildren()
	{
		loadFromServer();
	}
        
    /**
     * Has no body, so loadChildren adds no child nodes under a mount path.
     */
    public void loadFromServer()
    {
    }

    /**
     * Sends a property request and then waits on this node's monitor, so the fields are read only
     * after something notifies this object.
     */
    public synchronized void updateProperties()
    {
    	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    	
   		// Passes the library id, this node's id and object address, and this node as the observer
   		// that receives the reply.
   		GUIMMServer.instance(getContext()).getMMMountPathProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getLibraryID(), getId(), this.getObjectAddress(), this);

   		try
		{
   			// The method is synchronized, so the wait is legal; if it throws, the trace is printed
   			// and the caller goes on with whatever the fields hold.
   			this.wait();
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
		}
    }
    
	public void menuAction(String label)
	{
		
		// Labels are matched case-insensitively against the same localized strings used to build
		// the popup menu.
		if(label.equalsIgnoreCase(Utilities.PROPERTIES))
		{
			// Each branch runs on a new thread because updateProperties blocks; the busy cursor is
			// set first and reset just before the dialog appears. Types 2, 4, 5 and 7 share the
			// shared-path dialog with flag 0, type 6 uses flag 1, and any other type does nothing.
			if(0 == mountPathType)
			{
				new Thread(new Runnable(){
					public void run()
					{
						CVMMInstDialog.instance(getContext()).setFullBusyCursor();
						
						updateProperties();
						MountPathPropertiesDialog propertiesDialog = new MountPathPropertiesDialog(MMMountPathNode.this);

						CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
						propertiesDialog.setVisible(true);
					}
					
				}).start();
			}
			else if(1 == mountPathType)
			{
				new Thread(new Runnable(){
					public void run()
					{
						CVMMInstDialog.instance(getContext()).setFullBusyCursor();
						
						updateProperties();					
						// The Centera dialog is given the parent library and foreignAgentId rather
						// than this node.
						AddCenteraMountPathDialog propertiesDialog = new AddCenteraMountPathDialog((MMMagneticLibraryNode)(getParent()),foreignAgentId);
						
						CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
						propertiesDialog.setVisible(true);
					}
					
				}).start();
			}
			else if((2 == mountPathType) || (4 == mountPathType) || (5 == mountPathType) || (7 == mountPathType))
			{
				new Thread(new Runnable(){
							public void run()
							{
								CVMMInstDialog.instance(getContext()).setFullBusyCursor();
								
								updateProperties();					
								AddSharedMountPathDialog propertiesDialog = new AddSharedMountPathDialog((MMMagneticLibraryNode)(getParent()),foreignAgentId,0,mountPath);
								
								CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
								propertiesDialog.setVisible(true);
							}
							
				}).start();
			}
			else if(6 == mountPathType)
			{
				new Thread(new Runnable(){
							public void run()
							{
								CVMMInstDialog.instance(getContext()).setFullBusyCursor();
								
								updateProperties();					
								AddSharedMountPathDialog propertiesDialog = new AddSharedMountPathDialog((MMMagneticLibraryNode)(getParent()),foreignAgentId,1,mountPath);
								
								CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
								propertiesDialog.setVisible(true);
							}
							
				}).start();
			}
		}
		else if(label.equalsIgnoreCase(CvmmInstStringBank.Delete_Mount_Path.getI18n()))
		{
			String textString = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMMountPathNode_key3.getI18n(), getMountPath());
			// Goes ahead only when showYesNoMessage returns 0.
			if (0 == Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), textString, StringBank.CONFIRM_DELETE.getI18n()))
			{
				GenericEntity entity = new GenericEntity();
				entity.set_type_(EntityType.MOUNT_PATH_ENTITY);
				entity.setMountPathId(getId());
				
				List list = new ArrayList();
				list.add(entity);
				// The request is sent only when the archive-job check for this one mount-path
				// entity returns true.
				if (ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(),list, null))
				{
					CVMMInstDialog.instance(getContext()).setFullBusyCursor();
					
					// Sends control operation 2 for this mount path; update's subtype 1024 branch
					// reads the reply and branches on that same operation id.
					GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ((MMMagneticLibraryNode)(getParent())).getId(),-1,-1,-1,getId(),getObjectAddress(),2,this);
				}
			}
		}
		else if(label.equalsIgnoreCase(CvmmInstStringBank.Vault_Lock.getI18n()))
		{
			// Looks up the DD root child whose id equals foreignAgentId; with no match the menu
			// item does nothing.
			MMDDDeviceNode ddDevice = (MMDDDeviceNode)CVMMInstDialog.instance(getContext()).getDDRootNode().getChildOfId(getForeignAgentId());
			if(ddDevice != null)
			{
				(new VaultLockDialog(ddDevice)).setVisible(true);
			}
		}
	}
	
	public String getDefaultString()
	{
		return defaultString;
	}
	
    /**
     * The argument is ignored; children are dropped, the node is marked virgin and populate
     * rebuilds it.
     */
    public synchronized void refresh(Object supAction)
    {
        removeAll();
        setVirgin(true);
        populate();
    }

    public String[] getPopupStrings()
    {
    	// A device of type 53 under the DD root adds the Vault_Lock entry in a new array;
    	// otherwise the shared static array is returned.
    	MMDDDeviceNode ddDevice = (MMDDDeviceNode)CVMMInstDialog.instance(getContext()).getDDRootNode().getChildOfId(getForeignAgentId());
		if(ddDevice != null)
		{
			if(53 == ddDevice.getDeviceType())
			{
				String[] popupStringsWithVaultLock = 
			    { 
			    	CvmmInstStringBank.Delete_Mount_Path.getI18n(),"",
			    	CvmmInstStringBank.Vault_Lock.getI18n(),"",
			    	Utilities.PROPERTIES
			    };
				return popupStringsWithVaultLock;
			}
		}
		
        return popupStrings;
    }

	public void update(Observable ob, Object arg)
    {
         // The argument is assumed to be a GUIMessageIterator; only message types 8 and 9 are
         // handled, others are ignored.
         GUIMessageIterator msgIter = (GUIMessageIterator) arg;
         switch(msgIter.getType())
         {
         	case 8:
					// Ends a request: clears the busy cursor, progress and status, releases the
					// lock, then re-expands children to their saved state.
					notifyAllExplorers(-1);
					
					CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
					RuntimeContext.instance().getStatusBar().setProgress(0);
					CVMMInstDialog.instance(getContext()).resetStatusMessage();
					
					releaseLock();
					LoadChildrenToOriginalState();
				 	
					break;
         			
            case 9:
            	
            	//Dbg
				String[] itemCountLog = {new String("noOfItems=" + msgIter.getNoOfItems())};
				Logger.instance().println(itemCountLog);
            	
            	// Subtype 11027 carries this node's properties as a stream of typed items read in
            	// a loop.
            	if(msgIter.getSubType() == 11027)
            	{
            		// Held until the item of type 2052 applies it, so an icon type read earlier in
            		// the stream takes effect there.
            		int iconType = -1;
            		
    				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
    				try
					{
    		            while(msgIter.next())
    		            {

							//Dbg
							int type = msgIter.getItemType();
							int size = msgIter.getItemSize();
							String[] stats = {new String("Type = " + type + " Size = " + size)};
							Logger.instance().println(stats);
    		            	
    		                // The first item posts the inherited responseStatusString to the
    		                // dialog.
    		                if(msgIter.getCurrentItemNo() == 0)
    		                {
    		                    CVMMInstDialog.instance(getContext()).setStatusMessage(responseStatusString);
    		                }
    		                
    		                if(msgIter.getItemType() == 8085)
    		                {
    		                   	// The int must be read before the string, as they appear in that
    		                   	// order inside the item.
    		                   	Id = msgIter.readInt();
    		                	mountPath = msgIter.getUTFString();
    		                	
							String[] statsv = {new String("MountPathId=" + getId() + ", MountPath=" + mountPath)};
							Logger.instance().println(statsv);
							
    		                }
    		                else if(msgIter.getItemType() == 11031)
    		                {
    		                	description = msgIter.getUTFString();

    		            		//Dbg
							String[] statsv = {new String("Description=" + description)};
							Logger.instance().println(statsv);
    		                	
    		                }
    		                else if(msgIter.getItemType() == 2401)
    		                {
    		                   	// Mirrors setUserName: a non-empty decoded name turns
    		                   	// useNetworkShare on.
    		                   	userName = msgIter.getDecryptedIdNameItem().getName();
        		            	if(userName.length() > 0)
        		            	{
        		            		useNetworkShare = true;
        		            	}
        		            	
    		            		//Dbg
							String[] statsv = {new String("UserName=" + userName)};
							Logger.instance().println(statsv);    		                    		            	
    		                }
    		                else if(msgIter.getItemType() == 2402)
    		                {
    		                	userPassword = msgIter.getDecryptedUTFString();
    		            						                	
							String[] statsv = {new String("userPassword retrieved")};
							Logger.instance().println(statsv);    
    		                }
   		                else if(msgIter.getItemType() == 11185)
    		                {
    		                	mountPathType = msgIter.readInt();
    		            						                	
							String[] statsv = {new String("MountPathType=" + mountPathType)};
							Logger.instance().println(statsv);    
    		                }
  		                else if(msgIter.getItemType() == 11186)
	    		        {
                        	foreignAgentId = msgIter.readInt();
				                	
						String[] statsv = {new String("ForeignAgentId=" + foreignAgentId)};
						Logger.instance().println(statsv);    
	    		        }
    		                else if(msgIter.getItemType() == 11150)
    		                {
    		                	toolTipText = msgIter.getUTFString();
    		            						                	
							String[] statsv = {new String("ToolTipText=" + toolTipText)};
							Logger.instance().println(statsv);    
    		                }
   		                else if(msgIter.getItemType() == 11162)
    		                {
    		                	// Any non-zero int means enabled.
    		                	isEnabled =  msgIter.readInt() != 0;
    		            	    		            						                	
							String[] statsv = {new String("isEnabled=" + isEnabled)};
							Logger.instance().println(statsv);    
    		                }

   		                else if(msgIter.getItemType() == 11116)
    		                {
    		                	iconType = msgIter.readInt();
    		            						                	
							String[] statsv = {new String("iconType=" + iconType)};
							Logger.instance().println(statsv);    
    		                }
 		 		                
    		                else if(msgIter.getItemType() == 2052)
    		                {
    		                	// Reads and drops an int, then applies description and iconType;
    		                	// if no 11116 item came earlier, iconType is still -1.
    		                	msgIter.readInt();
    		                    setUserObject(description);
    		                    setIconType(iconType);
    		            						                	
							String[] statsv = {new String("EndItem")};
							Logger.instance().println(statsv);    
    		                }
    		                else
    		                {
	                			// Unknown items are skipped by their size so the next call to next
	                			// starts at the following item.
	                			msgIter.skip(size);
	    		            						                	
								String[] statsv = {new String("UnknownItem=" + type)};
								Logger.instance().println(statsv);    
    		                }
    		            }
    				}
    				catch(IOException ex)
    				{
    					// An IOException stops the loop; fields keep the values read before it.
    					ex.printStackTrace();
    				}
            	}
            	else if(msgIter.getSubType() == 1024)
            	{
            		// Stays -1 if no 4001 item comes before the 2051 item, in which case only the
            		// response-0 error branch can match.
            		int operationId = -1;
            		
    				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
    				try
					{
    		            while(msgIter.next())
    		            {
    		                if(msgIter.getItemType() == 4001)
    		                {
    		                	operationId = msgIter.readInt();
    		            		//Dbg
							String[] statsv = {new String("operationId=" + operationId)};
							Logger.instance().println(statsv);  
    		                }    		                
    		                else if(msgIter.getItemType() == 2051)
    		                {
    		                   	int response = msgIter.readInt();
    		            		//Dbg
							String[] statsv = {new String("responseId=" + response)};
							Logger.instance().println(statsv);  
							
				                String statusString = msgIter.getUTFString();
				                
				                //Tokenize each line of the status text
				                String finalStatusString = UTF8String.emptyString;
				                // Each line is tokenized and rejoined with a trailing newline, so
				                // "a\nb" becomes tokenize("a") + "\n" + tokenize("b") + "\n".
				                String[] lines = statusString.split("\n");
				                for(int i=0; i<lines.length; i++)
				                {
				                	finalStatusString += (Utilities.tokenize(lines[i]) + "\n");
				                }

							CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);
							
							MMMagneticLibraryNode libraryNode = (MMMagneticLibraryNode)(MMMountPathNode.this.getParent());
							
							// Operation 3 with response 1 reloads only the library's children.
							if((operationId == 3) && (response == 1))
							{
								CVMMInstDialog.instance(getContext()).reloadChildren(libraryNode.getObjectAddress());
							}
							else if((operationId == 2) && (response == 1))
							{
								// A successful operation 2 reloads the library and the DD root as
								// well.
								CVMMInstDialog.instance(getContext()).reloadChildren(libraryNode.getObjectAddress());
								CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
							}
							else if((operationId == 2) && (response == 2))
							{
								// Response 2 to operation 2 asks a second time, showing the status
								// text, and on yes sends operation 44 for this mount path.
								String textString = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMMountPathNode_key4.getI18n(), getMountPath(), finalStatusString);
								if (0 == Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), textString, StringBank.CONFIRM_DELETE.getI18n()))
								{
									CVMMInstDialog.instance(getContext()).setFullBusyCursor();
									
									GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ((MMMagneticLibraryNode)(getParent())).getId(),-1,-1,-1,getId(),getObjectAddress(),44,this);
								}
							}
							else if((operationId == 44) && (response == 1))
							{
								// A successful operation 44 reloads the same two places as
								// operation 2.
								CVMMInstDialog.instance(getContext()).reloadChildren(libraryNode.getObjectAddress());
								CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
							}
							else if(response == 0)
							{
								// Response 0 shows the status text as an error whatever the
								// operation id.
								Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), finalStatusString);
							}
		    		         }
    		            }
    				}
    				catch(IOException ex)
    				{
    					ex.printStackTrace();
    				}
            	}
            	else if(msgIter.getSubType() == 11055)
	            {
            		// Subtype 11055 items each carry a sub-state and a status line shown in the
            		// dialog.
            		try
    				{
                		while(msgIter.next())
                		{
    	                	if(msgIter.getItemType() == 11102)
    	                	{
    	                		int subState = msgIter.readInt();
    	                		String status = msgIter.getUTFString();

    	        	            Object []objs = {"Status= " + status};
    	        	            Logger.instance().println(objs);    	        		                	                	

    	        		        CVMMInstDialog.instance(getContext()).setStatusMessage(status);
    							// Sub-state 4 closes the dialog with the status text.
    							if (subState == 4)
    							{
	    							CVMMInstDialog.instance(getContext()).forceClose(status);
    							}
    		                }	                	
    	                }
    				}
    				catch(IOException ex)
    				{
    					ex.printStackTrace();
    				}
	            }

            	break;
         }
    }
}
