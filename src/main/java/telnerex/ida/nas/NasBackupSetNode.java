/*
 * Models one NAS backup set in the console tree, whose children are NAS sub-clients shown in two
 * columns: sub-client name and storage policy. Its content checks walk every sibling sub-client's
 * content paths and compare them with a candidate path through
 * NasSubClientPropertyDialog.isSubFolder. They reject the change or ask the user to confirm it
 * through message boxes. The parent node is the backup-set container and the grandparent is the
 * client node, which supplies the OS type and NDMP filter support. Editing actions take a lock
 * before opening a dialog and release it afterwards.
 */
package telnerex.ida.nas;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NasBackupSetPropertiesDialog;
import telnerex.dialog.NasRestoreInputDialog;
import telnerex.dialog.NasSubClientPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

public class NasBackupSetNode extends BackupSetNode
{
    /**
     * Set to true by setBackupSetPropertiesFlag when bit 1024 is present; NasBrowseAppTypeNode
     * reads it to decide whether a volume-browse child is added.
     */
    private boolean imageBackupSet;
    /**
     * Read by NasBrowseAppTypeNode when it builds browse children; a true value switches that
     * backup set to the volume-browse branch.
     */
    private boolean volumeBrowse;

    public NasBackupSetNode(IContext context, String name, int appTypeId)
    {
        this(context, name, appTypeId, null);
    }

    /**
     * Same setup as the four-argument constructor, but it also records whether this is a turbo
     * backup set, which newAction checks.
     */
    public NasBackupSetNode(IContext context, String name, int appTypeId, boolean isNasTurboBackupset, CommNetTreeNode parent)
    {
        super(context, name, appTypeId, parent);
        this.isNasTurboBackupset = isNasTurboBackupset;
        // The inherited column list is replaced so the table shows exactly two columns for each
        // child sub-client.
        dataIndexSame = true;
        columnNames.clear();
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
    }

    public NasBackupSetNode(IContext context,String name, int appTypeId,CommNetTreeNode parent)
    {
        super(context, name, appTypeId, parent);
        dataIndexSame = true;
        columnNames.clear();
        columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
        columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
    }

    /**
     * Turbo backup sets use the inherited creation flow; all others open the NAS sub-client
     * property dialog on a new unsaved sub-client.
     */
    @Override
    public void newAction()
    {
        if(isNasTurboBackupset) {
            super.newAction();
        } else {
            // An unnamed sub-client with id -1, parented to this node; it carries this node's
            // timestamp so the lock check can compare it.
            NasSubClientNode dummy = new NasSubClientNode(getContext(), "", -1 , this, "");
            dummy.setTimeStamp(timeStamp);
            // The dialog opens only when the lock is granted; otherwise nothing is shown.
            if ( dummy.getLock() )
            {
                NasSubClientPropertyDialog dialog = new NasSubClientPropertyDialog(dummy);
                dialog.setVisible(true);
            }
        }
    }

    /**
     * Factory used by the inherited code so that children created from server data are NAS
     * sub-client nodes.
     */
    protected SubClientNode newSubClientNode(String name, int appTypeId)
    {
        return new NasSubClientNode(getContext(), name, appTypeId);
    }

    /**
     * True when the parent container has more than one row, meaning this client holds several
     * backup sets.
     */
    public boolean hasMutiBackupSets()
    {
        int count = ((CommNetTreeNode) getParent()).getRowCount();
       if( count > 1)
       {
            return true;
       }
       return false;
    }

	/**
	 * The inherited method stores the flags first; bit 1024 then turns the image flag on, but an
	 * absent bit does not turn it off.
	 */
	@Override
	public synchronized void setBackupSetPropertiesFlag(int flags)
	{
		super.setBackupSetPropertiesFlag(flags);
		if ((this.backupSetPropertiesFlag & 1024) != 0) 
			setImageBackupSet(true);
	}

   /**
    * Backup dialog that starts with its default flag set; on clients with several backup sets it
    * may narrow the choice to a single option.
    */
   @Override
   protected BackupTypeOptionDialog createBackupDialog()
    {
        BackupTypeOptionDialog backupDialog = super.createBackupDialog();

        backupDialog.setDefault(true);
        boolean bMutiBackupSets = hasMutiBackupSets();
        if (bMutiBackupSets == true)
        {
            CommNetTreeNode clientNode = (CommNetTreeNode) getParent().getParent(); // client
            // Defaults to OS type 16 when there is no client node, so a missing grandparent
            // behaves like a type-16 client.
            int os = 16;
            if(clientNode != null){
                os = ((ClientNode)clientNode).getOSType();
            }

            // Narrowing applies unless the client is OS type 16 and this backup set is the default
            // one; option 1 then becomes both the only available choice and the selection.
            if(os != 16 ||
                    this.isDefault() == false)
            {
                backupDialog.setAvailableBackupOptions(1);
                backupDialog.setCurrentSelection(1);
            }

        }
        return backupDialog;
    }

    /**
     * Opens the properties dialog, with a lock when possible, and releases the lock only if this
     * call obtained it.
     */
    public void propertyAction()
    {
        NasBackupSetPropertiesDialog dialog = null;
	    
    	boolean acquiredLock = false;
		ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());        
		
        // A backup set that is marked for delete on a client without the CommCell package opens
        // without trying any lock.
        if (this.isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
        {
	        dialog = new NasBackupSetPropertiesDialog(this, false);		    
			dialog.setVisible(true);					
        }
        else
        {		    
			// The lock spans three levels: each constant is paired with the id of the client, the
			// parent container and this node.
			if( getLock(2009, ((CommNetTreeNode)getParent().getParent()).getId(),
					2230, ((CommNetTreeNode)getParent()).getId(),
					2012, getId()) )
			{
				acquiredLock = true;
		    }
			else
			{				
				acquiredLock = false;
				
			    // When the lock fails the user may still continue without it; a reply of 2 from
			    // the OK/Cancel box aborts before any dialog opens.
			    if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
				{
					return;
 				}							   			
			}
			
			dialog = new NasBackupSetPropertiesDialog(this, acquiredLock);			
			dialog.setVisible(true);
		}
			
		// acquiredLock stays false on the marked-for-delete path and after a failed lock, so
		// cancelLock runs only for a lock this method took.
		if(acquiredLock)
		{
			cancelLock(0);
		}				
     }

    /**
     * Returns false, after showing an error, as soon as any exclude entry and any content path of
     * another sub-client pass the isSubFolder test; an empty exclude vector returns true.
     */
    public boolean isDeselectEQTreeAllowed(Vector exclude, String nodeName)
     {
          for(int i=0; i<exclude.size(); i++)
          {
              String oneExclude = exclude.elementAt(i).toString();

              for(int j=0; j<getRowCount(); j++)
              {
                  // The sub-client named nodeName is skipped, so only other sub-clients can block
                  // the change.
                  NasSubClientNode subClientNode = (NasSubClientNode)getLogicalChildAt(j);
                  String subclientName = subClientNode.toString();
                  if(subclientName.equals(nodeName))
                  {
                        continue;
                  }

                 Vector contentpaths = subClientNode.getContentPaths();
                 for( int index = 0; index < contentpaths.size(); index++ )
                 {
                     String contentpath = contentpaths.elementAt(index).toString();

                     if(NasSubClientPropertyDialog.isSubFolder(oneExclude, contentpath, getSeparator()))
                     {
                        Utilities.showErrorMessage(TreenodeStringBank.treenode_NasBackupSetNode_key5.getI18n());
                        return false;
                     }

                 }

              }
          }
          return true;
    }

    /**
     * Same scan as isDeselectEQTreeAllowed for a single filter path, using the four-argument
     * isSubFolder; the error names the filter path and the blocking sub-client.
     */
    public boolean isDeleteFilterAllowed(StringPath filter, String subClientName)
    {
         String tmpString1 = filter.getPath();
         for( int i = 0; i < getRowCount(); i++ )
         {
            NasSubClientNode subClientNode = (NasSubClientNode)getLogicalChildAt(i);
            String tmpString2 = subClientNode.toString();
            if(tmpString2.equals(subClientName))
            {
                  continue;
            }
            Vector contentpaths = subClientNode.getContentPaths();
            for( int index = 0; index < contentpaths.size(); index++ )
            {
                String string3 = contentpaths.elementAt(index).toString();

                if (NasSubClientPropertyDialog.isSubFolder(tmpString1, string3, getSeparator(), true))
                {
                    Utilities.showErrorMessage(MessageFormat.format(TreenodeStringBank.treenode_NasBackupSetNode_key18.getI18n(), new Object[] {tmpString1, subClientNode}));
                    return false;
                }
            }
         }
         return true;
    }

	/**
	 * Checks a candidate content path against every other sub-client's content paths. It stops at
	 * the first rejection and returns retBoo false. A path that nothing blocks, or that the user
	 * confirms at each prompt, keeps the default retBoo true.
	 */
	public CheckContentObject
	checkContents(String tmpString1, String subClientName)
    {
        CheckContentObject returnObject = new CheckContentObject();
          
        // A null grandparent leaves os at 16, but the non-16 branches below cast and query
        // clientNode without a null check.
        ClientNode clientNode = (ClientNode) getParent().getParent(); // client
        int os = 16;
        if (clientNode != null)
	        os = ((ClientNode)clientNode).getOSType();

        for( int i = 0; i < getRowCount(); i++ )
        {
            NasSubClientNode subClientNode = (NasSubClientNode)getLogicalChildAt(i);
            String tmpString2 = subClientNode.toString();
            if(tmpString2.equals(subClientName))
            {
                  continue;
            }
            Vector contentpaths = subClientNode.getContentPaths();
            for( int index = 0; index < contentpaths.size(); index++ )
            {
                String string3 = contentpaths.elementAt(index).toString();
                String options = "";
                String path1 = null;

                // An exact duplicate of another sub-client's content is always rejected, without a
                // prompt.
                if (string3.equals(tmpString1))
                {
                    String tmp = TreenodeStringBank.treenode_NasBackupSetNode_key19.getI18n();
                    Utilities.showErrorMessage(MessageFormat.format(tmp, new Object[] {tmpString1}));
                    returnObject.retBoo = false;
                    return returnObject;
                }
                
                
                // First relation: the candidate is passed as the first isSubFolder argument and
                // the existing content path as the second.
                if (NasSubClientPropertyDialog.isSubFolder(tmpString1, string3, getSeparator()))
                {
	               
                    {
                        // OS type 16 asks for confirmation naming the last segment of the existing
                        // path; a yes reply continues the scan with the next path.
                        if (os == 16)
                        {
                            // Example: "/vol1/home/a" gives "a" at the position after its last
                            // slash; a path with no slash is shown whole.
                            int lastPos = string3.lastIndexOf('/');
                            if (lastPos < 0)
			                    lastPos = 0;
			                    else
			                    lastPos += 1;

			                    String displayPath1 = string3.substring(lastPos);

			                    String temp = TreenodeStringBank.treenode_NasBackupSetNode_key23.getI18n();

			                    int tmpRet = Utilities.showYesNoMessage(MessageFormat.format(temp, new Object[] {displayPath1}),
                                StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n());

			                    if (tmpRet != 0)
			                    {
				                    
				                    returnObject.retBoo = false;
				                    return returnObject;
			                    }
                        }
                        else if(!((ClientNode)clientNode).getNDMPCapabilities().isFiltersSupported())
                        {

                            // Without filter support, only a candidate of exactly "/" can be
                            // confirmed; any other candidate in this relation is rejected with an
                            // error.
                            if(tmpString1.equals("/"))
                            {
                                // The volume part is found by skipping the leading slash:
                                // "/vol1/dir" gives index 4 and the display path "/vol1". A path
                                // like "/vol1" gives -1, so no prompt is shown and the scan goes
                                // on.
                                int rootPos = string3.substring(1).indexOf('/');
                                if (rootPos > 0)
                                {
                                    String displayPath1 = string3.substring(0, rootPos + 1);

                                    String temp = TreenodeStringBank.treenode_NasBackupSetNode_key28.getI18n();

                                    int rootRet = Utilities.showYesNoMessage(MessageFormat.format(temp,
                                      new Object[] {displayPath1}), StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n());

                                    if(!(rootRet == 0))
                                    {
                                        
                                            returnObject.retBoo = false;
                                        return returnObject;
                                    }

                                    // A confirmed root prompt returns true at once, so the
                                    // remaining sub-clients and paths are not checked.
                                    returnObject.retBoo = true;
                                    return returnObject;
                                }

                            }
                            
                            else
                            {
                               String tempo = TreenodeStringBank.treenode_NasBackupSetNode_key24.getI18n();
                               Utilities.showErrorMessage(MessageFormat.format(tempo,
                                   new Object[] {tmpString1, subClientNode}));
                               returnObject.retBoo = false;
                               return returnObject;
                            }
                        }
                        else
                        {
                             // With filter support, overlap is allowed if the user confirms the
                             // prompt that names the existing content path.
                             String tempo = TreenodeStringBank.treenode_NasBackupSetNode_key20.getI18n();

                            int ret = Utilities.showYesNoMessage(MessageFormat.format(tempo,
                                new Object[] {string3}), StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n());

                            if(!(ret == 0))
                            {
                                 returnObject.retBoo = false;
                                return returnObject;
                            }
                        }


                    }
                }
                else if (NasSubClientPropertyDialog.isSubFolder(string3, tmpString1, getSeparator()))
                {
                    
                    // Check paths xpaths
                   
			        boolean CheckUnderPath = false;
			        // Reverse relation: if any exclusion path of that sub-client passes the
			        // isSubFolder test against the candidate, the overlap is ignored.
			        Vector xpaths = subClientNode.getXPaths();
			        for( int n = 0; n < xpaths.size(); n++ )
			        {
				        if(NasSubClientPropertyDialog.isSubFolder(xpaths.elementAt(n).toString(), tmpString1, getSeparator(), true)) {
					        CheckUnderPath = true;
                            break;
                        }
                    }
			         if(!CheckUnderPath)
                     {
			    	    // OS type 16 prompts only for deep candidates; others skip to the next
			    	    // content path.
			    	    if (os == 16)
			    	    {
                            	int lastPos = tmpString1.lastIndexOf('/');                        
                            	if (lastPos < 0)
                            		lastPos = 0;
                            	else
                            		lastPos ++;
                                
                            	String displayPath1 = tmpString1.substring(lastPos);
                            
                             // Counts slashes in all characters except the last. "/vol/a/b" has 3
                             // and is prompted, while "/vol/a" has 2 and is skipped.
                             int count=0;
                             for(int p =0;p < tmpString1.length()-1;p++)
                             {
                                
                                if(tmpString1.charAt(p)=='/')
                                    count++;
                             }
                             if(count > 2)
                             {
			       		String temp = "";

                               	// With snap backup enabled, the message template also takes the
                               	// sub-client a second time as a fourth argument.
                               	if(ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(getClientId()))
                               	{
                               		String tempo = TreenodeStringBank.treenode_NasBackupSetNode_key22.getI18n();
                                		
                               		temp = MessageFormat.format (tempo, new
                               			Object[] {tmpString1, subClientNode, displayPath1, subClientNode});
                               	}
                               	else {
                               		String tempo = TreenodeStringBank.treenode_NasBackupSetNode_key21.getI18n();
                                		
                               		temp = MessageFormat.format (tempo, new
                               			Object[] {tmpString1, subClientNode, displayPath1});
                               	}
		
                               	int ret =  Utilities.showYesNoMessage(temp, StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n());
		
                               	if (ret != 0)
                               	{
				        returnObject.retBoo = false;
					    return returnObject;
			    			
                               	}
                             }
                             else
                                continue;
			    	    }
				        else if(!((ClientNode)clientNode).getNDMPCapabilities().isFiltersSupported())
				        {
					        // Without filter support, only an existing content of exactly "/" can
					        // be confirmed, using the candidate's volume part as in the first
					        // relation; here a yes does not end the scan early.
					        if(string3.equals("/"))
                            {
						       int rootPos = tmpString1.substring(1).indexOf('/');

						       if (rootPos > 0)
						       {
							      String displayPath1 = tmpString1.substring(0, rootPos + 1);

							       String temp = TreenodeStringBank.treenode_NasBackupSetNode_key27.getI18n();

							       int rootRet = Utilities.showYesNoMessage(MessageFormat.format(temp,
				                   new Object[] {displayPath1, subClientNode}), StringBank.CONFIRM_CONTENT_CHANGE_1.getI18n());

							       if(!(rootRet == 0))
							       {
                                       returnObject.retBoo = false;
								        return returnObject;
							       }
						       }
                            }
					        else
                            {
						        // Any other existing content overlapping the candidate in this
						        // relation is rejected.
						        String tempo = TreenodeStringBank.treenode_NasBackupSetNode_key25.getI18n();
						        Utilities.showErrorMessage(MessageFormat.format(tempo, new Object[] {tmpString1, subClientNode}));
                                returnObject.retBoo = false;
						        return returnObject;
                            }
				        }
			        }
		        }
            }

        }


        // Reached when nothing was rejected; with filter support, the reverse relation never
        // prompts.
        return returnObject;
    }

	/**
	 * Result holder for checkContents; retBoo starts true and exclude starts as an empty vector
	 * that checkContents does not fill.
	 */
	public class CheckContentObject
    {
        public boolean retBoo=true;
        public Vector exclude=null;

        public CheckContentObject()
        {
            exclude = new Vector();

        }
    }

    /**
     * Restore of part of the backup set: it collects input in the NAS restore dialog, then passes
     * the same argument object to a restore scheduler.
     */
    protected void partRestoreAction()
    {
        RestoreOptionsItem restoreOptionsItem = new RestoreOptionsItem(getContext(), getClientId(), getAppTypeId(), 0, Id);

        System.out.println("Calling from NasBackupSetNode...............................partRestoreAction()");
        RestoreOptionsArgument restoreOptionsArg = new RestoreOptionsArgument(restoreOptionsItem);
        // Expert restore and wildcard auto-detection are on, and the retry-count option is hidden,
        // before the input dialog reads the argument.
        restoreOptionsArg.setExpertRestor(true);
        restoreOptionsArg.setAutoDetectWildCard(true);
        restoreOptionsArg.getJobRetryOptions().setHideNumberOfRetryOption(true);

        NasRestoreInputDialog inputDialog = new NasRestoreInputDialog(BaseFrame.instance(), StringBank.RESTORE.getI18n(), true, restoreOptionsArg);

        inputDialog.setVisible(true);

        // The restore stops when the dialog left neither a map-file item nor any source path.
        if(restoreOptionsArg.getM_mapFileItem() == null &&
                ( restoreOptionsArg.getSrcPaths() == null || restoreOptionsArg.getSrcPaths().size() == 0 ))
        {
            return;
        }

        // The user preference picks between the factory-built options dialog and RestoreAction,
        // which is triggered directly with a null event.
        if(UserPreferences.instance().isOldRestoreScheduler()) {
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
        } else {
            ActionEvent event = null;
            RestoreAction restore = new RestoreAction((IContext)getContext(), restoreOptionsArg);
            restore.actionPerformed(event);
        }

    }

    /**
     * Returns null only for a NAS app type on a client whose OS type is not 16, for a non-default
     * set, when the console setting bMultiBackupsetAllowInc is true; in every other case it
     * returns the backup-all-subclients label.
     */
    protected String getBackupTaskString(){
  		Boolean multiDataSetBackup = (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).getConsoleKeyValue("bMultiBackupsetAllowInc");		
        if (GUIMessage.isNasAppType(getAppTypeId()) && getClientNode().getOSType() != 16 && !isDefault())
        {
			if(multiDataSetBackup != null && multiDataSetBackup.booleanValue())
			{
				return null;
			}
        }
        return StringBank.BACKUP_ALL_SUBCLIENTS.getI18n();
    }

    /**
     * The inherited task list loses the full-IDA-restore label entry.
     */
    @Override
    protected List getAllTasksMenus()
    {
        List tasks = super.getAllTasksMenus();
        tasks.remove(StringBank.FULL_IDA_RESTORE.getI18n());

        return tasks;
    }


	/**
	 * Set by setImageBackupSet, which setBackupSetPropertiesFlag also calls.
	 */
	public boolean getImageBackupSet() 		{return imageBackupSet;}
	@Override
	public void setImageBackupSet(boolean b){imageBackupSet = b;}

    /**
     * Not set by this class itself; NasBrowseAppTypeNode reads it through isVolumeBrowse.
     */
    public void setVolumeBrowse(boolean volumeBrowse) {
        this.volumeBrowse = volumeBrowse;
    }

    public boolean isVolumeBrowse() {
        return volumeBrowse;
    }
}
