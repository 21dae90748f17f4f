/*
 * Loads snapshot content for a replication application and builds a browsable tree from it.
 * loadChildren resets the shared message list and asks the GUI server for content, passing this
 * node as observer, so it must run before update receives replies. update buffers the replies and,
 * on a message of type 8, hands all of them to a pool thread that parses each through update2.
 * Items of type 2098 become SnapShotBrowseData records, which handleContent groups by job id and
 * volume role into top nodes and then splits each object path into instance store, storage group
 * and database nodes.
 */
package telnerex.ida.xChange.db;

import telnerex.components.SnapShotBrowseData;
import telnerex.components.StringBank;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.snrconfig.RVRole;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SnapDataTreeLeafNode;
import telnerex.treenode.SnapDataTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

public class W2KXdbSnapAppTypeNode extends CommNetTreeNode implements ObserverEx
{
	private static String[] popupStrings = { StringBank.EXPLORE.getI18n() };
	private static String defaultString = StringBank.EXPLORE.getI18n();	
	
	// for sub tree under this node
	public static final String SNAP_DATA = TreenodeStringBank.Snapshot_Data.getI18n();


	private int clientId = 0;
	private int instanceId = 0;
	private int backupSetId = 0;
	
	protected ReplicationApplicationNode replicationAppNode = null; 	
	
	public W2KXdbSnapAppTypeNode(ReplicationApplicationNode node)
	{
		super(node.getContext(), SNAP_DATA);
		setTreeIcon(ImageManager.getInstance().getIcon("snapShotDataNodeIcon"));
		replicationAppNode = node; 		
		columnNames.addElement(StringBank.SNAPSHOT_1.getI18n());
		columnNames.addElement(StringBank.CREATION_TIME_1.getI18n());
	}
	
	public void menuAction(String popupString)
	{		
		if (popupString.equals(StringBank.EXPLORE.getI18n()))
		{
			exploreAction();
		}				
		else if (popupString.equals(StringBank.RECOVER.getI18n()))
		{
			recoverAction();
		}
	}
	
	/**
	 * Empty in this class; menuAction calls it for RECOVER, although the popup list here offers
	 * only EXPLORE.
	 */
	protected void recoverAction()
	{
	}
	
	public String[] getPopupStrings()
	{
		return this.popupStrings;
	}
	
	public int getClientId()
	{
		return this.clientId;
	}
	
	public void setClientId(int clientId)
	{
		this.clientId = clientId;
	}
	
	
	
	/**
	 * Writes the inherited Id field, which loadChildren sends in the request and handleContent
	 * sets as each top node's application type id.
	 */
	public void setId(int id)
	{
		this.Id = id;
	}
	
	public void setBackupSetId(int backupsetId)
	{
		this.backupSetId = backupsetId;
	}
	
	public int getBackupSetId()
	{
		return this.backupSetId;
	}	
	
	public int getInstanceId()
	{
		return this.instanceId;
	}	
	
	public void setInstanceId(int instanceId)
	{
		this.instanceId = instanceId;
	}	
	
	public String getDefaultString()
	{
		return defaultString;
	}		
	
	public void loadChildren()
	{		
		// The list must be fresh before the request because update appends every reply to it; the
		// root must be a ClientRootNode2, whose reference time and id select the content.
		allMessages = new Vector();
 		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSnapContent(((ClientRootNode2)getRoot()).getActualRefTime(), 
			((CommNetTreeNode)getRoot()).getId(), this.Id, 
			this.instanceId, 
			this.backupSetId, this);
	}	
	
	protected void handleContent(Vector v)
	{
		// Records with an equal job id and volume role key land in one vector, so each vector
		// becomes one top node.
		Hashtable table = new Hashtable();
		int i;		
		for(i = 0; i < v.size(); i++)
		{
			SnapShotBrowseData data = (SnapShotBrowseData)v.elementAt(i);
			SnapShotBrowseData.JobIdAndVolumeRole key = data.getJobIdAndVolumeRole();
			Vector sv = (Vector)table.get(key);
			if(sv == null)
			{
				sv = new Vector();
				table.put(key, sv);
			}
			sv.addElement(data);
		}
		
		// so far, we have hashtable: 
		// key=jobid + volrole, value=vector of any number of SnapShotBrowseData
		Enumeration groups = table.elements();
		// Groups whose role RVRole does not report as a snapshot role are numbered as QR volumes;
		// Hashtable enumeration order is unspecified, so with two snapshot groups and one QR group
		// the names Snapshot 1, Snapshot 2 and QR Volume 1 follow table order, not arrival order.
		int qrNum = 1;
		int snapNum = 1;
		while(groups.hasMoreElements())
		{
			Vector value = (Vector)groups.nextElement();
			
			// used for snapshot info
			SnapShotBrowseData data = (SnapShotBrowseData)value.elementAt(0);
			// The first record of a group supplies time, role and flags for the whole top node; a
			// group always holds at least one record because it is created when one is added.
			String snapTime = data.getSnapTime().toString();
			int volRole = data.getVolumeRole();
			boolean isQr = true;
			if(RVRole.isSnapshotRole(volRole))
				isQr = false;
			
			String nodeName;
			if(isQr)
			{
				nodeName = StringBank.QR_VOLUME_1.getI18n() + " " + qrNum++;
			}
			else
			{
				nodeName = StringBank.SNAPSHOT_1.getI18n() + " " + snapNum++;
			}
			
			SnapDataTreeNode node = newTopNode(nodeName, snapTime);
			node.setVolumeRole(volRole);
			node.setSnapvaultVolume(data.isSnapvaultVolume());
			node.setSnapEngineType(data.getSnapEngineType());
			node.removePropertiesName(0);
			node.setAppTypeId(Id);
			node.setClientId(getClientId());
			addUnsorted(node);
			
			// The group's records are then placed under the new top node by the two-argument
			// overload.
			handleContent(node, value);			
		}
	}
	
	protected SnapDataTreeNode newTopNode(String nodeName, String snapTime)
	{
		return new SnapDataTreeNode(getContext(), nodeName, StringBank.NAME.getI18n(), true, snapTime, 47);
	}
	
	protected void handleContent(SnapDataTreeNode node, Vector v)
	{
		for(int i = 0; i < v.size(); i++)
		{
			SnapShotBrowseData data = (SnapShotBrowseData)v.elementAt(i);
			data.setRepNode(this.replicationAppNode);
			// path is inststorename\storagegroupname\databasename, add a node for it
			String path = data.getObjectPath();
			// A path such as S\G\D gives instance store S, storage group G and database D; parts
			// after the third are ignored, and fewer than three make nextToken throw
			// NoSuchElementException.
			StringTokenizer st = new StringTokenizer(path, "\\");
			String instStoreName = st.nextToken();
			String storageGName = st.nextToken();
			String dbName = st.nextToken();
			
			// Each level is looked up by name first, so records sharing a prefix reuse nodes; a
			// new node takes its time, role and flags from the record that creates it.
			SnapDataTreeNode inst = (SnapDataTreeNode) node.getChildOfName(instStoreName);
			if(inst == null)
			{
				inst = new SnapDataTreeNode(getContext(), instStoreName, StringBank.NAME.getI18n(), true, data.getSnapTime().toString(), 47);
				node.addUnsorted(inst);
				inst.setVolumeRole(data.getVolumeRole());
				inst.setSnapvaultVolume(data.isSnapvaultVolume());
				inst.setSnapEngineType(data.getSnapEngineType());
			}
				
			// already added if existing
			SnapDataTreeNode store = (SnapDataTreeNode) inst.getChildOfName(storageGName);
			if(store == null)
			{
				store = new SnapDataTreeNode(getContext(), storageGName, StringBank.NAME.getI18n(), true, data.getSnapTime().toString(), 47);

				// not show Name column on storage group node level
				store.removeColumnName(0);
				inst.addUnsorted(store);
				store.setVolumeRole(data.getVolumeRole());
				store.setSnapvaultVolume(data.isSnapvaultVolume());
				store.setSnapEngineType(data.getSnapEngineType());
			}

			SnapDataTreeNode db = (SnapDataTreeNode) store.getChildOfName(dbName);
			if(db == null)
			{
				// Every record, whether its leaf is new or existing, is added to that leaf's
				// browse data, so a database listed several times keeps all its records.
				db = new SnapDataTreeLeafNode(getContext(), dbName, false, data.getSnapTime().toString(), 47);
				store.addUnsorted(db);
				db.setVolumeRole(data.getVolumeRole());
				db.setSnapvaultVolume(data.isSnapvaultVolume());
				db.setSnapEngineType(data.getSnapEngineType());
			}

			((SnapDataTreeLeafNode)db).addBrowseData(data);
		}
	}
	
	
	/**
	 * Filled by update on the observer's thread and read by the pool job, so loadChildren's reset
	 * decides which replies belong to a load.
	 */
	private Vector allMessages = null;
	/*
	 * Method: update
	 * Args  : Observable o - observable object
	 * 				 Object arg - message associated with o
	 * Returns: void
	 * Description: collects the messages and processes them once the last one has arrived
	 */  
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator iter = (GUIMessageIterator) arg;// cast the argument back to a GUIMessageIterator
		GUIMessage gmsg = iter.getGUIMessage();
		int type = iter.getType();
		switch(type)
		{
		// Type 8 is buffered too, then a shared pool thread replays every buffered message in
		// order, resetting progress and releasing the lock before each.
		case 8:
				allMessages.addElement(gmsg);
				ThreadPoolManager.runJobInSharedInstance(new Runnable()
				{
					public void run()
					{
						for(int i = 0; i < allMessages.size(); i++)
						{
							RuntimeContext.instance().getStatusBar().setProgress(0);
							releaseLock();							
							update2(allMessages.elementAt(i));
						}
					}
				});			
			break;
		case 9:
			// Type 9 messages are only buffered until a type 8 message arrives.
			allMessages.addElement(gmsg);
			break;
		default:
			break;
		}
	}	
	
	/*
	 * Method: update2
	 * Args  : Object obj - one collected message
	 * Returns: void
	 * Description: reads the snapshot content from the message and updates the progress
	 */    
	private void update2(Object obj)
	{
		// Each stored message gets a new iterator, so reading starts at its first item.
		GUIMessageIterator iter = new GUIMessageIterator((GUIMessage)obj);		
		int type = iter.getType();		
		switch(type)
		{		
			case 8:
				// A replayed type 8 message carries no items and only notifies the explorers.
				notifyAllExplorers(-1);			
				break;
			case 9:				
					try
					{	
						int numOfItems = iter.getNoOfItems();
						Logger.instance().println(new Object[]{"Number of Items = "+ numOfItems});
						int itemIndex = 0;
						Vector vec = new Vector();
						while(iter.next())
						{
							int itemType = iter.getItemType();
							int itemSize = iter.getItemSize();
							Logger.instance().println(new Object[]{"Type = "+ itemType + " Size = " +itemSize});
							// Fields of item 2098 must be read in exactly this order; refTime is
							// formatted only for the log, and isSnapvaultVolume counts as true
							// only when it equals 1.
							if(itemType == 2098)
							{
								int srcSnrId = iter.readInt();
								int destSnrId = iter.readInt();
								int refTime = iter.readInt();

								int destClientId = iter.readInt();
								long jobId = iter.readLong();
								int volRole = iter.readInt();
								int isSnapvaultVolume = iter.readInt();
								int engineType = iter.readInt();
								String objPath = iter.getUTFString();

                                                                String unixStr = TimeChooser.formatUnixTimeInHour(refTime);
                                                                Logger.instance().println(new Object[]
                                                                    {
                                                                     "BROWSE_CONTENT_FOR_SNAPSHOT_ITEM="+itemType + ", srcSnrId="+srcSnrId+", destSnrId="+destSnrId+", refTime="+refTime+", unixTime="+unixStr+", destClientId="+destClientId+", jobId="+jobId+", volRole="+volRole+", snapvaultVol="+isSnapvaultVolume + ", snapEngineType="+engineType + ", path=" + objPath
                                                                    });

                                                                boolean isSnapvaultVolumeBool = isSnapvaultVolume == 1;

								// Records with an empty object path are skipped, so they never
								// reach handleContent.
								if(objPath.length() != 0)
								{
									SnapShotBrowseData data = new SnapShotBrowseData(getContext(),
										srcSnrId, getClientId(), destSnrId, 
										destClientId,
										refTime, objPath, jobId, volRole, isSnapvaultVolumeBool, engineType);
									vec.addElement(data);
								}
							}
							else if(itemType == 2051)
							{
								// Item 2051 ends parsing of the whole message: progress is reset,
								// the lock released and explorers notified, and the return skips
								// remaining items and the tree build.
								iter.discard();
								RuntimeContext.instance().getStatusBar().setProgress(0);
								releaseLock();
								//notify the clients explorer tree for refresh
								notifyAllExplorers(-1);
								return;
							}
							else if(itemType == 2052)
							{
								// The item logged as END_ITEM builds the tree from the records
								// read so far, and iteration continues afterwards.
								Logger.instance().println(new Object[]{"END_ITEM"});
								iter.discard();
								handleContent(vec);
							}
							else
								iter.discard();
							// itemIndex grows after the update, so the first item reports 0; with
							// 10 items, the fourth reports 100*3/10 = 30.
							RuntimeContext.instance().getStatusBar().setProgress(100*itemIndex/numOfItems);
							itemIndex++;						
				
						}
					}
					catch(IOException e)
					{
						Logger.instance().println(new Object[]{e});
					}
					break;
			default:
				break;
		}
	}
}
