/*
 * Holds the editable properties of a subclient and sends them to the server. These properties are
 * the content, include and exclude path lists, the pre/post scan and backup commands, the proxy
 * host, the archive group and the identifiers. The second constructor copies every value from a
 * TimeFinderW2KSubClientNode. setExclude checks a new list against content, and setInclude checks
 * against the stored exclude list, so setExclude must run first when both change. On the first
 * conflict each setter shows an error and returns false, leaving its field unchanged. submit
 * either makes a direct subClientControl call for operation 2, or serialises all fields into a
 * tagged stream sent as three GUIMessages on a new message queue.
 */
package telnerex.ida.timerfinder;

import telnerex.commcell.CommCellAware;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observer;
import java.util.Vector;

public class TimeFinderSetSubClientNode implements CommCellAware
{
	private IContext context;
	public IContext getContext() { return context; } 

	/**
	 * Written into the request as is. The value 2 disables the content overlap check and makes
	 * submit take its short path.
	 */
	public int operation = 3;
	/**
	 * Elements are cast to StringPath in isContentCompatable and to TFUncStringPath in submit.
	 */
	public Vector content;
	public Vector exclude;
	public Vector include;
	public String preScan;
	public String postScan;
	public String preBackup;
	public String postBackup;
	public IdNameItem proxyHost;

	public IdNameItem subclient;	
	public IdNameItem archiveGroup;
	public IdNameItem client;
	public IdNameItem appType;
	int backupSetId = 0;
	/**
	 * Assigned only by the copy constructor and sent as item 9445.
	 */
	private int bufferSize = 0;
	
	/**
	 * Leaves every data field null. subclient, client, appType, archiveGroup and content must be
	 * set before toString, the setters or submit use them.
	 */
	public TimeFinderSetSubClientNode(IContext c)
	{
		context = c;
	}
	
	public String toString()
	{
		return subclient.toString();
	}
	
	public TimeFinderSetSubClientNode(TimeFinderW2KSubClientNode ssbcnw2k)
	{
		context = ssbcnw2k.getContext();
		content = ssbcnw2k.getVContent();
		exclude = ssbcnw2k.getVExclude();
		include = ssbcnw2k.getVInclude();
		preScan = ssbcnw2k.getPreIfind();
		postScan = ssbcnw2k.getPostIfind();
		preBackup = ssbcnw2k.getPreBackup();
		postBackup = ssbcnw2k.getPostBackup();
		bufferSize = ssbcnw2k.getBufferSize();			
		proxyHost  =  ssbcnw2k.getProxyHost();
		subclient = ssbcnw2k.getIdNameItem();
		archiveGroup = ssbcnw2k.getDataArchiveGroup();
		// client and appType are rebuilt from the source node's separate id and name getters.
		client = new IdNameItem(ssbcnw2k.getClientId(), ssbcnw2k.getClientName());
		appType = new IdNameItem(ssbcnw2k.getAppId(), ssbcnw2k.getAppTypeName());
		backupSetId = ssbcnw2k.getBackupSetId();

	}
	
	/**
	 * Case-insensitive equality only, so content C:\Data conflicts with c:\data but not with
	 * C:\Data\Sub. The first clash shows an error naming the path and this subclient.
	 */
	public boolean isContentCompatable(Vector vIncludePaths)
	{
		if(operation==2) return true;
		if(content == null) return true;
		
		for(int j = 0; j< vIncludePaths.size(); j++)
		{
			StringPath newPath = (StringPath)vIncludePaths.elementAt(j);
			for(int i = 0; i< content.size(); i++)
			{
				StringPath curPath = (StringPath)content.elementAt(i);
				if(curPath.getPath().equalsIgnoreCase(newPath.getPath()))
				{
					Utilities.showErrorMessage(MessageFormat.format(TreenodeStringBank.treenode_TimeFinderSetSubClientNode_key6.getI18n(), curPath.getPath(),subclient.toString()));
					return false;
				}
			}
		}
		return true;
	}
	
	// Pattern matching logic.
	protected boolean isWildCardPattern(String source)
	{
		if(StringPath.hasWildCard(source)) return true;
		else return false;
	}
	
	/**
	 * The separator depends on the appType id, so appType must be set before either setter runs.
	 */
	private String getSeperator()
	{
		return StringPath.getSeparator(appType.getId());
	}
	
	// Algorithm: For evry exclude path, check if it is a sub-path in the content paths. 
	public boolean setExclude(Vector vExcludePaths)
	{

		// Wildcard entries are accepted unchecked. A plain path passes only if isSubFolder holds
		// for at least one content path, so with empty content every plain exclude fails.
		for(int j = 0; j< vExcludePaths.size(); j++)
		{
			String newPath = vExcludePaths.elementAt(j).toString();
			if(isWildCardPattern(newPath)) continue;
		
			// Here isMatch stays true only when no content path accepted newPath.
			boolean isMatch = true;
			for(int i = 0; i< content.size(); i++)
			{
				String curPath =  ((StringPath)content.elementAt(i)).getPath();
				if(SubClientPropertyDialog.isSubFolder(curPath, newPath, getSeperator(), false))
				{
					isMatch = false;
					break;
				}
			}
			if(isMatch)
			{
				Utilities.showErrorMessage(MessageFormat.format(TreenodeStringBank._1100121_is_an_invalid_exclude_paths_from_content6.getI18n(), newPath));
				return false;
			}
		}
		// The list is stored only after every entry passes, so a failure keeps the previous
		// exclude list.
		exclude = vExcludePaths;
		return true;
	}
	
	public Vector getExclude()
	{
		// Returns a fresh empty Vector when unset, so adding to the result does not set exclude.
		if(exclude == null) return new Vector();
		return exclude;
	}
	
	// Algorithm: For evry include path, check if it is a sub-path of any exclude path. 
	public boolean setInclude(Vector vIncludePaths)
	{
		for(int j = 0; j< vIncludePaths.size(); j++)
		{
			// With no excludes, any non-empty include list is rejected. An empty include list
			// skips the loop and is stored.
			if(getExclude().size() == 0) 
			{
				Utilities.showErrorMessage(TreenodeStringBank.Invalid_exception_from_excluded_path6.getI18n());
				return false;
			}
			String newPath = vIncludePaths.elementAt(j).toString();
			if(isWildCardPattern(newPath)) continue;
		
			boolean isMatch = true;
			for(int i = 0; i< exclude.size(); i++)
			{
				String curPath =  exclude.elementAt(i).toString();
				// A wildcard exclude cannot contain a plain include, so it is skipped.
				if(isWildCardPattern(curPath)) continue;
				
				if(SubClientPropertyDialog.isSubFolder(curPath, newPath, getSeperator(), false))
				{
					isMatch = false;
					break;
				}
			}
			if(isMatch)
			{
				Utilities.showErrorMessage(MessageFormat.format(TreenodeStringBank._1100121_is_an_invalid_exception_from_excluded_path6.getI18n(), newPath));
				return false;
			}
		}
		include = vIncludePaths;
		return true;
	}
	
	public Vector getInclude()
	{
		if(include == null) return new Vector();
		return include;
	}
	
	public void submit()
	{
		if(operation == 2)
		{
			// Sends ids only, with a zero-id, empty-name item in the third position and the backup
			// set labelled with the default string.
			CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(
					client, appType, new IdNameItem(0, ""),
					new IdNameItem(backupSetId, StringBank.DEFAULT.getI18n()),subclient, operation, new ResponseReceiver(getContext()));
			return;
		}
		// Submit to Commcell.
		MessageQueue msgQ = new MessageQueue(getContext());
		int messageQueueId = msgQ.getId();
		msgQ.addObserver(new ResponseReceiver(getContext()), new Observer[0]);
		// The queue is registered before any message goes out, so replies for messageQueueId reach
		// the ResponseReceiver.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(msgQ);

		// Prepare the byte array of subclient property.
		CXByteArrayOutputStream cxPropData = new CXByteArrayOutputStream();
		UTFOuputStream tfDet = new UTFOuputStream(cxPropData);

		// The count is 18 plus one per content, include and exclude path. For example, 2, 1 and 3
		// paths give 24.
		int size = 18 + content.size() + getInclude().size() + getExclude().size();

		try
		{
			tfDet.writeInt(size);

			tfDet.writeIDNameItem( 8529 , 8004 , "");
			tfDet.writeIDItem( 4001, operation);
			tfDet.writeIDNameItem(8528 ,0 , "");
			tfDet.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			tfDet.writeIDItem(4003, client.getId());
			tfDet.writeIDItem(4004, appType.getId());
			tfDet.writeIDItem(4005, 0);
			tfDet.writeIDItem(4007, backupSetId );
			
			// a new subclient is sent by name, an existing one by id
			if(subclient.getId() ==-1) tfDet.writeNameItem(4010,subclient.toString());
			else tfDet.writeIDItem(4009, subclient.getId());
			// The archive group id is written under two tags.
			tfDet.writeIDItem(4011, archiveGroup.getId() );
			tfDet.writeIDItem(4012, archiveGroup.getId());
			tfDet.writeIDItem(9445, bufferSize);
			// content, include and exclude paths are tagged 1, 2 and 3
			for( int i=0;i<content.size();i++)
			{
				// Content entries go out by full path, while include and exclude entries go out by
				// toString.
				tfDet.writeIDNameItem( 4013, 1, ((TFUncStringPath)content.elementAt(i)).getFullPath());
			}
			for( int i=0;i<getInclude().size();i++)
			{
				tfDet.writeIDNameItem( 4013, 2,getInclude().elementAt(i).toString());
			}
			for( int i=0;i<getExclude().size();i++)
			{
				tfDet.writeIDNameItem( 4013, 3, getExclude().elementAt(i).toString());
			}

			tfDet.writeIDNameItem( 4134 , 0 , preScan);
			tfDet.writeIDNameItem( 4135 , 0 ,  postScan );
			tfDet.writeIDNameItem( 4136, 0 ,  preBackup );
			tfDet.writeIDNameItem( 4137, 0 ,  postBackup );
			
			tfDet.writeIDNameItem( 8527 ,0, subclient.toString());
			
			// proxyHost is written as a whole item and its id and name are logged, so it must be
			// non-null here.
			tfDet.writeIDNameItem( 9610 ,  proxyHost);
			
			String logMessage = "sending PROXY_HOST_NAME_ITEM=9610, id="+proxyHost.getId()+ ", name="+proxyHost.getName();
			
			Logger.instance().println(logMessage);
			
			tfDet.writeIDItem( 4014,  0);  
		}// try
		catch(IOException e)
		{
			e.printStackTrace();
		}

		// The three messages share the queue id and go out in order: an empty one with code 46,
		// the property bytes with 47, then an empty one with 48.
		new GUIMessage(getContext(),  46 , 45, messageQueueId,new byte[0]).sendSub();
		new GUIMessage(getContext(),  47 , 45 , messageQueueId,cxPropData.toByteArray()).sendSub();
		new GUIMessage(getContext(),  48 , 45, messageQueueId,new byte[0]).sendSub();
		
	}
}
