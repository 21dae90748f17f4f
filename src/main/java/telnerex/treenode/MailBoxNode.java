/*
 * Shows one mailbox in the tree, with folder nodes as its children, loaded one of two ways chosen
 * by isXMLBrowse. In browse mode loadFromServer delegates a browse of \MB\<path name> to the
 * client root node. update then adds a FolderNode for each directory item in type-9 messages and
 * finishes on type 8. In XML mode loadFromXML sends an EmailDiscoverReq for this mailbox's
 * folders. Its receiver adds the folders and finishes on an EmailDiscoverResp. Both paths cast the
 * user object to XmbMailboxName, so it must be one.
 */
package telnerex.treenode;

import telnerex.components.SlashStringPath;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverReq;
import telnerex.msgs.Ida.EmailDiscoverResp;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Observable;

/**
 * Tree node for a mailbox; its children are the mailbox folders.
 *
 *
 */
public class MailBoxNode extends CommNetTreeNode implements ObserverEx
{
    /**
     * False unless the eight-argument constructor sets it. It picks the loading path and blanks
     * the display source path.
     */
    boolean isXMLBrowse = false;
    /**
     * Only used by loadFromXML; it stays null when the first constructor is used.
     */
    SubClientEntity subEntity;
    /**
     * Sent as the user GUID in the discover request and passed on to each folder node.
     */
    private String guid;

    public MailBoxNode(IContext context, XmbMailboxName mailBoxInfo, long size, 
            String type, int dateTime)
    {
        super(context, mailBoxInfo.toString(), true /*allows child*/);
        setUserObject(mailBoxInfo);
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        properties.addElement(mailBoxInfo.getDisplayName());
        properties.addElement(mailBoxInfo.getAliasName());
        properties.addElement(mailBoxInfo.getEmailAddress());
        properties.addElement(new SortedDateTime(dateTime));
    }

    public String getSourcePath()
    {
        // Builds the browse path from the mailbox path name. For example, path name A gives \MB\A.
        return "\\MB\\" + ((XmbMailboxName)getUserObject()).getPathName();
    }

    public String getDisplaySourcePath()
    {
    	// XML-browsed mailboxes show an empty display source path.
    	if(isXMLBrowse)
    		return "";
    	else
    		return super.getDisplaySourcePath();
    }

    public void loadChildren()
    {
    	if(isXMLBrowse)
    		loadFromXML();
    	else
    		loadFromServer();
    }

    public void loadFromServer()
    {
            // Browse results come back to update, because this node is passed as the observer.
            getClientRootNode().browseDelegate(getSourcePath(), this);
    }

    public void update(Observable observable, Object object)
    {
        // The notification object must be a GUIMessageIterator.
        GUIMessageIterator iterator = (GUIMessageIterator)object;
        switch (iterator.getType())
        {
        case 9:
            try
            {
                // Header values are read to advance the stream and are then discarded.
                iterator.getNoOfItems();
                iterator.getSize();
                while (iterator.next())
                {
                    BrowseItem item = iterator.getBrowseItem();

                    // Only directory items become children.
                    if (item.getFlags().getDirectory())
                    {
                    	// The item name fills both parts of the slash path; the size and
                    	// modification time come from the item.
                    	add(new FolderNode(getContext(), new SlashStringPath(item.getName(), item.getName()),
                    			item.getSize(),
                    			StringBank.FOLDER.getI18n(),
                    			item.getModificationTime(), false));
                        // Explorers are notified with the current row count after each added
                        // folder.
                        notifyAllExplorers(getRowCount());
                    }
                    else
                    {
                        //Ignore files if any.
                    }
                }
            }
            catch (IOException ex)
            {
                // A read error drops the remaining items. The lock is still released when the type
                // 8 message arrives.
                Object []str = {"DirNode.update(): IOException"};
                Logger.instance().println(str);
            }
            break;

        // The end of the browse releases the lock, sorts the children and notifies explorers with
        // -1, as loadFromXML does.
        case 8:
            releaseLock();
            sortChildren();
            notifyAllExplorers(-1);
            break;

        default:
            break;
        }
    }
    
    /**
     * Builds an XML-browsed mailbox whose folders are discovered with the given subclient entity
     * and user GUID.
     */
    public MailBoxNode(IContext context, XmbMailboxName mailBoxInfo, long size, 
            String type, int dateTime, boolean isXML,
            SubClientEntity subEntity, String guid)
    {
        super(context, mailBoxInfo.toString(), true /*allows child*/);
        setUserObject(mailBoxInfo);
    	this.isXMLBrowse = isXML;
    	this.subEntity = subEntity;
    	this.guid = guid;
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        properties.addElement(mailBoxInfo.getDisplayName());
        properties.addElement(mailBoxInfo.getAliasName());
        properties.addElement(mailBoxInfo.getEmailAddress());
        properties.addElement(new SortedDateTime(dateTime));
    }
    
    private void loadFromXML()
    {
    	EmailDiscoverReq req = new EmailDiscoverReq();
    	// Asks for folders only, filtered to this mailbox by alias, display name, SMTP address and
    	// GUID.
    	req.getDiscoverInfo().setDiscoverByType(EmailDiscoverByType.BROWSE_FOLDERS);
    	req.setEntity(subEntity);
    	req.getFilter().setBrowseFolderPath("");
    	req.getFilter().getMailBox().setAliasName(((XmbMailboxName)getUserObject()).getAliasName());
    	req.getFilter().getMailBox().setDisplayName(((XmbMailboxName)getUserObject()).getDisplayName());
    	req.getFilter().getMailBox().setSmtpAdrress(((XmbMailboxName)getUserObject()).getEmailAddress());
    	req.getFilter().getMailBox().getUser().setGUID(guid);
    	
    	try
    	{
        	// The request is answered asynchronously through the receiver below. A RemoteException
        	// is reported in the catch block instead.
        	XMLServerObject.getInstance(getContext()).requestServer(req, new XMLResponseReceiver()
			{
				public void responseComplete() {}
				
				public void setSeqNumber(int arg0) {}
				
				public void preProcessResponse(){}
				
				public void processResponse(Object obj)
				{
					// A top-level GenericResp with a non-zero code shows its message, or a generic
					// error if the message is empty, and adds no folders.
					if(obj instanceof GenericResp )
                    {
                        GenericResp eventQueueResp = (GenericResp)obj;
                        if(eventQueueResp.getErrorCode()!=0){
                            if(eventQueueResp.getErrorMessage()!=null && 
                            		eventQueueResp.getErrorMessage().length()>0)
                                Utilities.showErrorMessage(BaseFrame.instance(), eventQueueResp.getErrorMessage());
                            else
                                Utilities.showErrorMessage(BaseFrame.instance(), 
                                		StringBank.UnknownError.getI18n());
                        }
                    }
					else if(obj instanceof EmailDiscoverResp)
					{
						EmailDiscoverResp resp = (EmailDiscoverResp)obj; 
							try
							{
								// The response is also written out as XML. Encoding or writing
								// failures are printed and ignored, so folder loading goes on.
								RuntimeContext.writeXMLItem(XMLEncoder.encode(obj, true));
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
						
						// Checking the status of the request.
						if(resp.getResp() instanceof telnerex.msgs.Ida.GenericResp )
						{
							telnerex.msgs.Ida.GenericResp eventQueueResp = (telnerex.msgs.Ida.GenericResp)resp.getResp();
							if(eventQueueResp.getErrorCode()!=0){
								if(eventQueueResp.getErrorMessage()!=null && 
										eventQueueResp.getErrorMessage().length()>0)
									Utilities.showErrorMessage(BaseFrame.instance(), eventQueueResp.getErrorMessage());
								else
									Utilities.showErrorMessage(BaseFrame.instance(), 
											StringBank.UnknownError.getI18n());
							}
						}
						
						// The raw cast assumes that every folder entry is a String; another type
						// would throw in the loop below.
						List<String> lst = (List<String>)(List)resp.getDiscoverInfo().getFolders();
						
						for( String i : lst)
						{
							// Folder nodes get zero size and date and inherit guid and subEntity
							// from this mailbox.
							FolderNode dirNode = 
								new FolderNode(getContext(), 
										new SlashStringPath(i, i), 
										0, StringBank.FOLDER.getI18n(),
										0, false, guid, true, (SubClientEntity)subEntity);
							MailBoxNode.this.add(dirNode);												
						}
						
						// Finishing steps run only after all folders are added: release the lock,
						// sort, then notify with -1.
						MailBoxNode.this.releaseLock();
						MailBoxNode.this.sortChildren();
						MailBoxNode.this.notifyAllExplorers(-1);
					}
				}
				
				public int getSeqNumber()
				{
					// Always reports sequence number 0, and setSeqNumber ignores its argument.
					return 0;
				}				 
			});
        }
        catch(RemoteException ex)
        {				
            // The remote failure is shown to the user, logged and printed.
            Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
            Object []str = {ex};
            Logger.instance().println(str);
            ex.printStackTrace();
        }
    }

}
