/*
 * Sends Notes database backup set and subclient configuration to the server and reacts to the
 * replies. A handler is built for one target: a subclient, a backup set or an instance. send()
 * picks the matching path. Each path opens a sequence with sendBegin, then sends data messages
 * through sendData: subclient header and property items, content batches of up to 100 objects, and
 * a commit item. sendEnd closes the sequence. Replies reach responseReceived through the
 * ResponseReceiver that sendBegin registers. On the instance path, configureiDataAgent records
 * each sequence number in seqNoList, and waitAndRefresh blocks until responseReceived has removed
 * every one.
 */
package telnerex.ida.notes.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.UnconfiguredObject;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NotesDBBackupSetPropertyDialog;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocInstanceNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * This class handles the backupset protocol<br>
 * If you create it with the Notes instance node, it configures the instance. If you create it
 * with a Notes subclient node, it sends that subclient. If you create it with a Notes Backup Set node,
 * it sends the backupset.
 *
 */
public final class NotesDBBackupSetProtocolHandler implements ResponseListener {
			
	/**
	 * Context behind every runtime lookup in this class: the GUI server socket, the network
	 * thread, message queues and the clients node.
	 */
	private IContext context;
	public IContext getContext() {
		return context;
	}

	/**
	 * Handler kinds that send() branches on. Any value other than SET_SUBCLIENT or SET_BACKUPSET
	 * falls through to instance configuration.
	 */
	public static final int SET_SUBCLIENT = 1;
	public static final int SET_BACKUPSET = 2;
	public static final int SET_IDATAAGENT = 3;

	/**
	 * Starts as SET_SUBCLIENT, and each public constructor overwrites it with the kind matching
	 * the node it was given.
	 */
	private int handlerType = SET_SUBCLIENT;
	private NotesDBBackupSetNode bkNode;
	/**
	 * Database objects to send. Each object written to the stream is removed from this map, so the
	 * map shrinks during a send, and the loops that pick the next subclient depend on that
	 * shrinking.
	 */
	private NotesDBDatabaseMap newMap;
	/**
	 * Only read by sendBackupset, which uses it to trim newMap down to the objects that changed.
	 */
	private NotesDBDatabaseMap oldMap;
	private NotesDBSubClientNode subclientNode;
	private DefaultInstanceNode instanceNode;
	/**
	 * Observer attached to every message queue opened by sendBegin. It is created lazily and
	 * cleared at the end of send(), so each send gets a fresh receiver.
	 */
	private Observer receiver = null;
	/**
	 * When true, waitAndRefresh reloads the instance's children once all awaited replies have
	 * arrived.
	 */
	private boolean refreshAfterWait = true;
	
	/**
	 * Constructor for notes backup set node
	 * @param bkNode 
	 * @param newMap 
	 * @param oldMap 
	 */
	public NotesDBBackupSetProtocolHandler(NotesDBBackupSetNode bkNode, NotesDBDatabaseMap newMap, NotesDBDatabaseMap oldMap) {
		// Takes the context and both maps through the private constructor, then switches the
		// handler to backup-set mode.
		this(bkNode.getContext(), newMap, oldMap);		
		if(bkNode == null) {
			throw new NullPointerException("Backup set cannot be null");
		}
		this.bkNode = bkNode;
		handlerType = SET_BACKUPSET;
	}
	
	/**
	 * Constructor for notes subclient node
	 * @param subclientNode 
	 * @param newMap 
	 * @param oldMap 
	 */
	public NotesDBBackupSetProtocolHandler(NotesDBSubClientNode subclientNode, NotesDBDatabaseMap newMap, NotesDBDatabaseMap oldMap) {
		// Takes the context and both maps through the private constructor, then switches the
		// handler to subclient mode.
		this(subclientNode.getContext(), newMap, oldMap);		
		if(subclientNode == null) {
			throw new NullPointerException("Subclient cannot be null");
		}
		this.subclientNode = subclientNode;
		handlerType = SET_SUBCLIENT;
	}

	/**
	 * Constructor for notes backupset node
	 * @param bkNode 
	 */
	public NotesDBBackupSetProtocolHandler(NotesDBBackupSetNode bkNode) {
		// Both maps stay null here. For an existing set, handleConfigurationChange then sends only
		// begin and end, because getNextSubclient returns null for a null map. A new set is still
		// sent whole from its own subclients.
		this.context = bkNode.getContext();
		if(bkNode == null) {
			throw new NullPointerException("Backup set cannot be null");
		}
		this.bkNode = bkNode;
		handlerType = SET_BACKUPSET;
	}

	
	/**
	 * Constructor for notes instance node
	 * @param instanceNode 
	 */
	public NotesDBBackupSetProtocolHandler(DefaultInstanceNode instanceNode) {
		// Instance mode carries no maps. Its content comes from the backup sets hanging under the
		// given instance node.
		if(instanceNode == null) {
			throw new NullPointerException("Instance node cannot be null");
		}
		this.instanceNode = instanceNode;
		handlerType = SET_IDATAAGENT;
	}

	/**
	 * Shared by the constructors that take maps. It leaves handlerType at its default, and the
	 * caller sets it afterwards.
	 */
	private NotesDBBackupSetProtocolHandler(IContext context, NotesDBDatabaseMap newMap, NotesDBDatabaseMap oldMap) {
		this.context = context;
		this.newMap = newMap;
		this.oldMap = oldMap;
	}
	
	/**
	 * Send it
	 */
	synchronized public void send() {
		// Synchronized, so two sends on the same handler cannot interleave their begin/data/end
		// sequences.
		if(handlerType == SET_SUBCLIENT) {
			handleSingleSetSubclient(subclientNode, newMap);
		} else if (handlerType == SET_BACKUPSET) {
			sendBackupset();
		} else {
			configureiDataAgent();
		}
		
		// The receiver is dropped so the next send() registers a new one rather than reusing this
		// round's observer.
		receiver = null;
		ThreadPoolManager.gc();
	}

	/**
	 * Assumes a client > app type > instance tree, so the grandparent of an instance node is its
	 * client.
	 */
	private ClientNode getClientNode(CommNetTreeNode node) {
		return (ClientNode) node.getParent().getParent();
	}
	
	/**
	 * configures the instance node.
	 * This involves detecting changes and sending deletes if everything is not there
	 * otherwise, sending it
	 */
	protected void configureiDataAgent() {
		// The instance as it stands in the explorer is located by walking client, then app type
		// id, then instance id. It is populated before its children are compared with the ones to
		// send.
		DefaultInstanceNode existingInstance = 
			(DefaultInstanceNode) getClientNode(instanceNode).getChildOfId(instanceNode.getAppTypeId()).getChildOfId(instanceNode.getId());
		if(existingInstance == null) {
			Object[] arg = {"Could not find instance of id=" + instanceNode.getId() + ";creating new instance=" + instanceNode.getInstanceName()};
			Logger.instance().println(arg);
		} else {
			existingInstance.populate();
		}
				
		// seqNoList is shared with compareTwoBackupSets and responseReceived. It is created here
		// so those calls can record and clear sequence numbers.
		if(seqNoList == null) {
			seqNoList = new Hashtable();
		}
	
		// to wait and populate
		if(receiver == null) {
			// The receiver must exist before compareTwoBackupSets, because the delete requests
			// sent there pass it in directly rather than going through sendBegin.
			receiver = new ResponseReceiver(this, StringBank.ERROR.getI18n());
		}	
					
		// Notes document instances compare every existing set with the same-named set to send,
		// then send each remaining set and detach it from the instance node.
		if(instanceNode instanceof NotesDocInstanceNode) {
			if(existingInstance != null) {
				// Iterates backwards over existing sets. A virgin match can be removed from
				// instanceNode inside compareTwoBackupSets.
				for(int i = existingInstance.getChildCount()  - 1; i >= 0; i--) {
					NotesDocBackupSetNode existingBackupSet = (NotesDocBackupSetNode)existingInstance.getChildAt(i);
					NotesDocBackupSetNode tobeSentBackupSet = (NotesDocBackupSetNode)instanceNode.getChildOfName(existingBackupSet.toString());
					compareTwoBackupSets(instanceNode, existingBackupSet, tobeSentBackupSet);	
				}
			}
						
			// Backwards because each sent set is removed from instanceNode, which shifts the
			// indices of later children.
			for(int i = instanceNode.getChildCount() - 1; i >= 0; i--) {
				NotesDocBackupSetNode newSet = (NotesDocBackupSetNode)instanceNode.getChildAt(i);
				int seqNo = handleSingleSetBackupset(newSet);
				// The key is the lock handle returned by handleSingleSetBackupset, which is the
				// sequence number that responseReceived gets back.
				seqNoList.put(new Integer(seqNo), new Object());
				instanceNode.remove(newSet);
			}
		} else if(instanceNode instanceof NotesDBInstanceNode) {
			// compare default backup set
			NotesDBBackupSetNode tobeSentBackupSet = ((NotesDBInstanceNode)instanceNode).getDefaultBackupSet();
			if(existingInstance != null) {
				// compare default backup set
				NotesDBBackupSetNode existingBackupSet = ((NotesDBInstanceNode)existingInstance).getDefaultBackupSet();							
				compareTwoBackupSets(null, existingBackupSet, tobeSentBackupSet);
			}
			// With a null parentInstance, a virgin default set is not removed and is still sent
			// here.
			int seqNo = handleSingleSetBackupset(tobeSentBackupSet);
			seqNoList.put(new Integer(seqNo), new Object());
		}	
		
		// Blocks until every delete and send issued above has been answered.
		waitAndRefresh(seqNoList);
	}

	/**
	 * Compares an existing backup set with the one to be sent.
	 * Existing subclients that are not in the set to be sent are deleted, the others
	 * hand their ids over to the set to be sent.
	 * the parentInstance node is used only to remove a virgin backupset from the child explorer
	 * for this round
	 * 
	 * @param parentInstance 
	 * @param existingBackupSet 
	 * @param tobeSentBackupSet
	 */
	private void compareTwoBackupSets(DefaultInstanceNode parentInstance, NotesDBBackupSetNode existingBackupSet, NotesDBBackupSetNode tobeSentBackupSet) {
		// the existing set is not to be sent any more
		if(tobeSentBackupSet == null) {
			// The existing set has no same-named counterpart to send. A control request goes out
			// for it, and its sequence number is recorded so waitAndRefresh also waits for this
			// reply.
			int seqNo = CommCellRuntimeContext.instance(this.getContext()).getGUIServer().backupSetControl(existingBackupSet.getClient(), existingBackupSet.getAppType(), existingBackupSet.getInstanceIdNameItem(), existingBackupSet.getIdNameItem(), 2, receiver);
			seqNoList.put(new Integer(seqNo), new Object());
			return;
		}	
		
		// A virgin set to send is left untouched. On the document path, removing it from the
		// instance keeps the send loop in configureiDataAgent from sending it.
		if(tobeSentBackupSet.isVirgin()) {
			// problem case
			if(parentInstance != null)  parentInstance.remove(tobeSentBackupSet);
			return;
		}
		
		// update the id
		tobeSentBackupSet.setId(existingBackupSet.getId());
		// Subclients are matched by name. Matches inherit the existing id, so the later send
		// writes them as updates (id > 0). Existing subclients with no match get a delete request
		// whose reply is awaited.
		for(int j = existingBackupSet.getLogicalChildCount() - 1; j >= 0; j--) {
			NotesDBSubClientNode existingSubclient = (NotesDBSubClientNode)existingBackupSet.getLogicalChildAt(j);							
			NotesDBSubClientNode tobeSentSubclient = (NotesDBSubClientNode)tobeSentBackupSet.getChildOfName(existingSubclient.toString());
			if(tobeSentSubclient == null) {
				// unconfigure
				Object[] arg = {"Deleting subclient=" + existingSubclient.toString()};
				Logger.instance().println(arg);
				int seqNo = CommCellRuntimeContext.instance(this.getContext()).getGUIServer().subClientControl(existingSubclient.getClient(), existingSubclient.getAppType(), new IdNameItem(existingSubclient.getInstanceId(), ""), existingSubclient.getBackupSet(), existingSubclient.getIdNameItem(), 2, receiver);
				seqNoList.put(new Integer(seqNo), new Object());
			} else {
				// update id
				tobeSentSubclient.setId(existingSubclient.getId());
			}
		}					
	}
		
	/**
	 * @param refreshAfterWait
	 */
	public void setRefreshAfterWait(boolean refreshAfterWait) {
		this.refreshAfterWait = refreshAfterWait;
	}
	
	/**
	 * @return Returns the refreshAfterWait.
	 */
	public boolean getRefreshAfterWait() {
		return refreshAfterWait;
	}
	
	/**
	 * Must hold the monitor to call wait(). Each notifyAll from responseReceived wakes it to
	 * recheck the size. Interrupts are printed and the loop keeps waiting.
	 */
	protected synchronized void waitAndRefresh(Hashtable seqs) {
		while(seqs.size() != 0) {
			try {
				this.wait();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The instance is looked up again by id under its parent before reloading, so the reload
		// acts on the node the explorer currently holds.
		if(getRefreshAfterWait()) {
			((CommNetTreeNode)instanceNode.getParent()).getChildOfId(instanceNode.getId()).reloadChildren();
		}
	}
		
	/**
	 * Sends a single subclient, followed by the do not backup subclients still found in the map.
	 * @param subclientNode
	 * @param newPruningInfo 
	 */
	private void handleSingleSetSubclient(NotesDBSubClientNode subclientNode, NotesDBDatabaseMap newPruningInfo) {
		// rc is the subclient's lock handle, which doubles as the message sequence number for
		// begin, data and end.
		int rc;
		try {								
			int lockHandle = subclientNode.getLockHandle();
			rc = sendBegin(lockHandle);
						
			ArrayList contentsList = null;
			// Without a map, the subclient's own content list is sent. With a map, content is
			// looked up by id for a saved subclient, or by name for one whose id is not set yet.
			if(newPruningInfo == null) {
				contentsList = subclientNode.getContentsList();
			} else {
				if(subclientNode.getId() > 0) {
					contentsList = newPruningInfo.getDatabaseObjectsForSubclient(subclientNode.getId());
				} else {
					contentsList = newPruningInfo.getDatabaseObjectsForSubclient(subclientNode.toString());					
				}
			}
			int timeStamp = subclientNode.getTimeStamp();
						
			CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
			UTFOuputStream os = new UTFOuputStream(cxs);
			subclientNode.getFilters();
			// The header item comes before the create/update item and the identifying items that
			// sendSubcient writes.
			os.writeIDNameItem(2150, 2150, UTF8String.emptyString);
			Object[] arg0 = {"NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM"};
			Logger.instance().println(arg0);
					
			// send 1=create, 3=update
			os.writeIDItem(4001, subclientNode.getId() > 0 ? 3 : 1);
						
			// The identifying items are followed by the full property set (update flag true).
			sendSubcient(os, subclientNode, false, timeStamp);
			writeSubclientProperties(os, subclientNode, true, contentsList, newPruningInfo);
			// Migration rules are written only for the Notes document data migrator app type.
			if(GUIMessage.isNotesDocDataMigrator(subclientNode.getAppType().getId())) {
				writeMigrationRules(os, subclientNode.getMigrationRules());
			}
	        os.writeNameItem(9263, subclientNode.getArchivingFolders());
			os.writeNameItem(9264, subclientNode.getExcludeArchivingFolders());
			os.writeNameItem(2407, subclientNode.getDescription());					
			os.writeNameItem(2407, subclientNode.getDescription());					
            os.writeIDItem(2156, subclientNode.isPattrenEnabled() ? 1 : 0);
            os.writeIDItem(9707, subclientNode.isExcludeFromSLA() ? 1 : 0);                
            os.writeNameItem(2157, subclientNode.getPattrenString());
			os.writeItemCount();		
            
			// The first data message carries the header and properties. Content follows in
			// separate messages.
			sendData(rc, cxs);
			
			// Each batch message starts with its object count and holds at most 100 objects, taken
			// from the front of the list. For example, 250 objects go out as messages of 100, 100
			// and 50. Each sent object is also removed from the map.
			while(contentsList.size() > 0) {
				cxs = new CXByteArrayOutputStream(); 
				os = new UTFOuputStream(cxs);
				int num_contents = contentsList.size() > 100 ? 100 : contentsList.size();
				os.writeInt(num_contents);
				for(int i = 0; i < num_contents; i++) {
					Object obj = contentsList.remove(0);
					if(obj instanceof UnconfiguredObject) {
						String str = obj.toString() ;
						os.writeIDNameItem(4013, 1, str);
						Object[] arg = {"UnconfiguredObj=" + str };
						Logger.instance().println(arg);
						if(newPruningInfo != null) {
							newPruningInfo.remove(obj);
						}
					} else {
						NotesDBDatabaseObject db = (NotesDBDatabaseObject)obj;							
						String content = db.getSourcePath();
						os.writeIDNameItem(4013, 1, content);
						Object[] arg = {content};
						Logger.instance().println(arg );
						db.rollBack();							
						if(newPruningInfo != null) {
							newPruningInfo.remove(db);
						}						
					}
				}
				sendData(rc, cxs);
			}
						
			// Every subclient sequence ends with a one-item message holding the commit item with
			// value 0.
			cxs = new CXByteArrayOutputStream(); 
			os = new UTFOuputStream(cxs);
			os.writeInt(1);
			os.writeIDItem(4014, 0);
			Object[] arg1 = {"SUB_CLIENT_COMMIT_ITEM"};
			Logger.instance().println(arg1);
			sendData(rc, cxs);
			
			// After the main subclient, the parent set's do-not-backup subclient is sent, provided
			// a map was given.
			NotesDBSubClientNode doNotBkp = ((NotesDBBackupSetNode)subclientNode.getParent()).getDoNotBackupNode();

			// After the first pass, the next subclient is whichever one getNextSubclient finds
			// from the map's remaining entries. The loop ends when it finds none.
			while(newPruningInfo != null && doNotBkp != null) {
				cxs = new CXByteArrayOutputStream(); 
				os = new UTFOuputStream(cxs);
				ArrayList doNotContentList = null;
				if(doNotBkp.getId() > 0) {
					doNotContentList = newPruningInfo.getDatabaseObjectsForSubclient(doNotBkp.getId());
				} else {
					doNotContentList = newPruningInfo.getDatabaseObjectsForSubclient(doNotBkp.toString());					
				}
				subclientNode.getFilters();				
				
				// The header item is written only when the do-not-backup subclient has a user name
				// id other than -1.
				if(doNotBkp.getUserNameItem().getId() != -1) { 
					os.writeIDNameItem(2150, 2150, UTF8String.emptyString);
				}
				Object[] arg3 = {"NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM"};
				Logger.instance().println(arg3);
				// sendSubcient writes the parent's name when the backup set has no id, so the
				// parent has to be set first.
				if(doNotBkp.getParent() == null) {
					doNotBkp.setParent((CommNetTreeNode) subclientNode.getParent());
				}
				sendSubcient(os, doNotBkp, false, timeStamp);
				writeSubclientProperties(os, doNotBkp, true, doNotContentList, newPruningInfo);				
				
				os.writeItemCount();		
			    sendData(rc, cxs);
			    
				while(doNotContentList.size() > 0) {
					cxs = new CXByteArrayOutputStream(); 
					os = new UTFOuputStream(cxs);
					int num_contents = doNotContentList.size() > 100 ? 100 : doNotContentList.size();
					os.writeInt(num_contents);
					for(int i = 0; i < num_contents; i++) {
						Object obj = doNotContentList.remove(0);
						if(obj instanceof UnconfiguredObject) {
							String str = obj.toString() ;
							os.writeIDNameItem(4013, 1, str);
							Object[] arg = {"UnconfiguredObj=" + str };
							Logger.instance().println(arg);

							if(newPruningInfo != null) {
								newPruningInfo.remove(obj);
							}
						} else {
							NotesDBDatabaseObject db = (NotesDBDatabaseObject)obj;							
							String content = db.getSourcePath();
							os.writeIDNameItem(4013, 1, content);
							Object[] arg = {"SUB_CLIENT_FILTER_SET_ITEM CV_CONTENT= " + content};
							Logger.instance().println(arg );

							db.rollBack();							
							if(newPruningInfo != null) {
								newPruningInfo.remove(db);
							}						
						}
					}
					sendData(rc, cxs);
				}
							
				cxs = new CXByteArrayOutputStream(); 
				os = new UTFOuputStream(cxs);
				os.writeInt(1);
				os.writeIDItem(4014, 0);
				Object[] arg2 = {"SUB_CLIENT_COMMIT_ITEM"};
				Logger.instance().println(arg2);
				sendData(rc, cxs);
							
				doNotBkp = getNextSubclient((NotesDBBackupSetNode)subclientNode.getParent(), newPruningInfo);
				// we will get the same one again if it is there
			}		
						
			// Any exception above jumps to the catch below, which prints it, so sendEnd is skipped
			// for that sequence.
			sendEnd(rc);
		} catch(Exception e) {
			e.printStackTrace();
		}		
	}
		
	/**
	 * For a backupset that already exists, the new map is trimmed to the objects
	 * changed against the old map (not for Notes document sets) and the changes are sent.
	 * A backupset that does not exist yet is sent as a whole.
	 */
	synchronized private void sendBackupset() {
		// An id above 0 marks a set that already exists. Only changes are sent for it, while a new
		// set is sent in full.
		if(bkNode.getId() > 0 ) {
			// Trimming needs the old map and is skipped for Notes document sets.
			if(oldMap != null && !(bkNode instanceof NotesDocBackupSetNode)) {
				newMap.trimMapToChangedObjects(oldMap);
			}
			handleConfigurationChange(bkNode, newMap);
		} else {
			handleSingleSetBackupset(bkNode);
		}
	}
	
	/**
	 * rc starts at 0 and becomes the lock handle once sendBegin returns. configureiDataAgent uses
	 * the returned value as its seqNoList key.
	 */
	private int handleSingleSetBackupset(NotesDBBackupSetNode newSet) {		
		int rc = 0;
		try {
			boolean sendSubclient = false;
			// True only for a set with no id yet. It is passed on to sendSubcient for each
			// subclient.
			if (newSet.getId() <= 0 ) {
				sendSubclient = true;
			}
			rc = sendBegin(newSet.getLockHandle());

			ArrayList subclients = newSet.getSubclients();
			// Subclients are sent last to first. Any subclient missing a parent is attached to
			// this set, because sendSubcient may need the parent's name.
			for (int i = subclients.size() - 1; i >= 0; i--) {
				NotesDBSubClientNode subclient = (NotesDBSubClientNode)subclients.get(i);
				if(subclient.getParent() == null) {
					subclient.setParent(newSet);
				}
				ArrayList contentsList = subclient.getContentsList(); 
				// An empty content list gets one placeholder object. For example, a subclient with
				// no databases still sends one batch of 1 holding NO_CONTENT_STRING.
				if(contentsList.size() == 0) {
					contentsList.add(new UnconfiguredObject(NotesDBDatabaseMap.NO_CONTENT_STRING));
				}
				sendOneSubclientInfo(rc, newSet, contentsList, subclient, sendSubclient);
			}					
		   // The set description travels in its own data message after all subclients, and only
		   // when it is not blank.
		   if(!newSet.getDescription().trim().isEmpty()) {
				CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
				UTFOuputStream os = new UTFOuputStream(cxs);								   
				 os.writeNameItem(9635, newSet.getDescription());
				 Object[] arg = {"BACKUPSET_USER_DESCRIPTION_ITEM = " + newSet.getDescription() };
				 Logger.instance().println(arg);
					
				 os.writeItemCount();	
				 sendData(rc, cxs);
				} 
			
			sendEnd(rc);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rc;
	}
	
	/**
	 * Writes one subclient's header and properties, then its content batches and a commit item,
	 * all under the caller's open sequence rc.
	 */
	private void sendOneSubclientInfo(int rc, NotesDBBackupSetNode newSet, ArrayList contentsList, NotesDBSubClientNode subclient, boolean sendSubclient) {
		try {
			// The timestamp comes from the backup set, not the subclient.
			int timeStamp = newSet.getTimeStamp();
			CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
			UTFOuputStream os = new UTFOuputStream(cxs);
			subclient.getFilters();
			os.writeIDNameItem(2150, 2150, UTF8String.emptyString);
			Object[] arg0 = {"NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM"};
			Logger.instance().println(arg0);			

			// send 1=create, 3=update
			os.writeIDItem(4001, subclient.getId() > 0 ? 3 : 1);

			sendSubcient(os, subclient, sendSubclient, timeStamp);
									
			// Full properties go out unless the subclient is an existing one named "Do Not
			// Backup". For example, "Do Not Backup" with id 0 gets archive group id 1 and full
			// properties. With id 12, only its id item is written.
			if(subclient.getId() == 0 || !(subclient.toString().equals("Do Not Backup"))) {
				if((subclient.toString().equals("Do Not Backup"))) {
					subclient.setArchiveGroup(new IdNameItem(1,""));
				}
				writeSubclientProperties(os, subclient, true, contentsList,newMap);
			} else {
				writeSubclientProperties(os, subclient, false, contentsList, newMap);
			}
			
			// The subclient description item is added only when it is not blank.
			if(!subclient.getDescription().trim().isEmpty()) {				
				 os.writeNameItem(2407, subclient.getDescription());
				 Object[] arg = {"USER_DESCRIPTION_ITEM = " + subclient.getDescription()};
				 Logger.instance().println(arg);									
			} 					
									
			os.writeItemCount();		
			sendData(rc, cxs);
			
			// Same batching as elsewhere: a count, then up to 100 objects. Each sent object is
			// removed from newMap, which also drives later lookups.
			while(contentsList.size() > 0) {
				cxs = new CXByteArrayOutputStream(); 
				os = new UTFOuputStream(cxs);
				int num_contents = contentsList.size() > 100 ? 100 : contentsList.size();
				os.writeInt(num_contents);
				for(int i = 0; i < num_contents; i++) {
					Object obj = contentsList.remove(0);
					if(obj instanceof UnconfiguredObject) {
						String str = obj.toString() ;
						os.writeIDNameItem(4013, 1, str);
						Object[] arg = {"UnconfiguredObj=" + str };
						Logger.instance().println(arg);
						if(newMap != null) {
							newMap.remove(obj);
						}
					} else {
						NotesDBDatabaseObject db = (NotesDBDatabaseObject)obj;							
						String content = db.getSourcePath();
						os.writeIDNameItem(4013, 1, content);
						Object[] arg = {content};
						Logger.instance().println(arg );
						db.rollBack();							
						if(newMap != null) {
							newMap.remove(db);
						}						
					}
				}
				sendData(rc, cxs);
			}
			
			cxs = new CXByteArrayOutputStream(); 
			os = new UTFOuputStream(cxs);
			os.writeInt(1);
			os.writeIDItem(4014, 0);
			Object[] arg1 = {"SUB_CLIENT_COMMIT_ITEM"};
			Logger.instance().println(arg1);
			sendData(rc, cxs);		

		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	
	/**
	 * Sends only the subclients that still have entries in the map. Each one gets its id or name
	 * item and its content, without other properties. When called from sendBackupset, theMap and
	 * newMap are the same object.
	 */
	private void handleConfigurationChange(NotesDBBackupSetNode cvtc, NotesDBDatabaseMap theMap) {
		try {
			int rc = sendBegin(cvtc.getLockHandle());
			int timeStamp = cvtc.getTimeStamp();
			NotesDBBackupSetNode defaultSet = cvtc;

			// The first subclient is found from the map. Each later one is found again after the
			// previous subclient's objects have been removed.
			NotesDBSubClientNode subclient = getNextSubclient(defaultSet, theMap);
			ArrayList contentsList = null;
			
			while(subclient != null) {
				CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
				UTFOuputStream os = new UTFOuputStream(cxs);
				// Content is looked up by id for a saved subclient, otherwise by its name.
				if(subclient.getId() > 0) {
					contentsList = newMap.getDatabaseObjectsForSubclient(subclient.getId());
				} else {
					contentsList = newMap.getDatabaseObjectsForSubclient(subclient.toString());
				}
				os.writeIDNameItem(2150, 2150, UTF8String.emptyString);
				Object[] arg0 = {"NOTES_SUBCLIENT_PROPERTIES_HEADER_ITEM"};
				Logger.instance().println(arg0);			
				if(subclient.getParent() == null) {
					subclient.setParent(cvtc);
				}
				sendSubcient(os, subclient, false, timeStamp);
				// Passing false limits the properties to the subclient's id or name item.
				writeSubclientProperties(os, subclient, false, contentsList, theMap);

				os.writeItemCount();		
				sendData(rc, cxs);
				
				while(contentsList.size() > 0) {
					cxs = new CXByteArrayOutputStream(); 
					os = new UTFOuputStream(cxs);
					int num_contents = contentsList.size() > 100 ? 100 : contentsList.size();
					os.writeInt(num_contents);
					for(int i = 0; i < num_contents; i++) {
						Object obj = contentsList.remove(0);
						if(obj instanceof UnconfiguredObject) {
							String str = obj.toString() ;
							os.writeIDNameItem(4013, 1, str);
							Object[] arg = {"UnconfiguredObj=" + str };
							Logger.instance().println(arg);
							if(newMap != null) {
								newMap.remove(obj);
							}
						} else {
							NotesDBDatabaseObject db = (NotesDBDatabaseObject)obj;							
							String content = db.getSourcePath();
							os.writeIDNameItem(4013, 1, content);
							Object[] arg = {content};
							Logger.instance().println(arg);
							db.rollBack();							
							if(newMap != null) {
								newMap.remove(db);
							}						
						}
					}
					sendData(rc, cxs);
				}
							
				cxs = new CXByteArrayOutputStream(); 
				os = new UTFOuputStream(cxs);
				os.writeInt(1);
				os.writeIDItem(4014, 0);
				Object[] arg2 = {"SUB_CLIENT_COMMIT_ITEM"};
				Logger.instance().println(arg2);
				sendData(rc, cxs);				
				
				// The loop terminates only as the map loses entries. A subclient whose objects
				// stay in the map would be picked again.
				subclient = getNextSubclient(defaultSet, newMap);
				// we will get the same one again if it is there
			}
			
			contentsList = null;		
			subclient = null;
			
			sendEnd(rc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the child of the set whose id matches the first IdNameItem value found while
	 * iterating the map. Returns null for a null or empty map, or when no value is an IdNameItem.
	 * Which subclient comes first depends on the map's iteration order.
	 */
	private NotesDBSubClientNode getNextSubclient(NotesDBBackupSetNode defaultSet, NotesDBDatabaseMap theMap) {
		NotesDBSubClientNode subclient = null;
		if(theMap == null || theMap.size() == 0) {
			return null;
		}
		IdNameItem item = null;
		for(Iterator iter = theMap.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry)iter.next();
			Object obj = entry.getValue();
			if(obj instanceof IdNameItem) {
				item = (IdNameItem) obj;
				break;
			}
		}
		if(item == null) {
			return subclient;
		}
		
		subclient = (NotesDBSubClientNode) defaultSet.getChildOfIdd((int)item.getId()); 
		return subclient;
	}
	
	private void writeMigrationRules(UTFOuputStream os, MigrationRules rules) throws IOException {
				
		// No rules means none of the migration items are written.
		if(rules == null) {
			return;
		}
		
		os.writeIDItem(9056, rules.getMigrateAfterNumDays());
		os.writeIDItem(9057, rules.getMigrateIfSizeGreaterThanKB());
		os.writeIDItem(9052, rules.getDiskSpaceThreshold());
		os.writeIDItem(9053, rules.getMailboxQuotaLowThreshold());
		os.writeIDItem(9054, rules.getMailboxQuotaHighThreshold());
		// Preserving stubs overrides the prune-after days with -1. For example, prune after 30
		// days with preserve on is sent as -1.
		int days = rules.getStubRules().getPruneStubsAfterNumDays();
		if(rules.getStubRules().isPreserveStubs()) {
			// stubs are never pruned
			days = -1;
		}
		os.writeIDItem(9058, days);
		os.writeNameItem(9060, rules.getPSTLocation());
		os.writeIDItem(9059, rules.getStubRules().getCreateNewIndexEveryNumOperations());
		// include and exclude filters
		os.writeIDNameItem(4013, 11, rules.getIncludeFilterString());
		os.writeIDNameItem(4013, 12, rules.getExcludeFilterString());
		// Credential items are written only when the stored password is not null.
		if((rules.getPstInfo()).password != null){
			os.writeSecureNameItem(15965,(rules.getPstInfo()).userName);
			os.writePasswordItem(15966,(rules.getPstInfo()).password);
		}
		os.writeLongIDItem(9523,this.subclientNode.getSubClientExtendedPropertiesFlags());
		Object[] arg = {"SUBCLIENT_PROPERTIES_FLAGS_EXTENDED_ITEM = 0x", Long.toHexString(this.subclientNode.getSubClientExtendedPropertiesFlags())};
		Logger.instance().println(arg);
    }
	
	/**
	 * This method writes the subclient header info.<br>
	 * @param os 
	 * @param subclient 
	 * @param newSet 
	 * @param timeStamp 
	 */
	private synchronized void sendSubcient(UTFOuputStream os, NotesDBSubClientNode subclient, boolean newSet, int timeStamp) {
		// Writes the items that locate the subclient: domain, client, app type, instance and
		// backup set, followed by the timestamp. Exceptions are printed rather than thrown, so the
		// caller carries on with a possibly partial stream.
		Object[] arg0 = {"Sending subclient=" + subclient};
		Logger.instance().println(arg0);
        		
		int domain_id = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
		int client_id = subclient.getClient().getId();
		int app_id    = subclient.getAppType().getId();
		int instance_id = subclient.getInstanceId();
		int bkset_id    = subclient.getBackupSet().getId();
		subclient.getId();
		
		try {
			os.writeIDItem(4002, domain_id);
			Object[] arg1 = {"DOMAIN_ITEM=" + domain_id};
			Logger.instance().println(arg1);
			os.writeIDItem(4003, client_id);
			Object[] arg2 = {"CLIENT_SET_ITEM=" + client_id};
			Logger.instance().println(arg2);
			os.writeIDItem(4004, app_id);
			Object[] arg3 = {"APPTYPE_SET_ITEM=" + app_id};
			Logger.instance().println(arg3);
			// An instance id of 0 means the instance is not saved yet, so it is identified by name
			// instead.
			if(instance_id == 0) {
				String instanceName = subclient.getInstanceNode().getInstanceName();
				Object[] arg = {"INSTANCE_NAME_SET_ITEM=" + instanceName};
				Logger.instance().println(arg);
				os.writeNameItem(4006, instanceName);
			} else {
				Object[] arg4 = {"INSTANCE_SET_ITEM=" + instance_id};
				Logger.instance().println(arg4);
				os.writeIDItem(4005, instance_id);
			}
			// A backup set without a positive id is identified by its parent node's name. For
			// example, bkset_id 0 under a set named "Mail" writes the name "Mail".
			if (bkset_id > 0) {
				os.writeIDItem(4007, bkset_id);
				Object[] arg5 = {"BACKUP_SET_SET_ITEM = " +bkset_id};
				Logger.instance().println(arg5);
			} else {
				os.writeNameItem(4008, subclient.getParent().toString());
				Object[] arg5 = {"BACKUP_SET_SET_ITEM = " +subclient.getParent().toString()};
				Logger.instance().println(arg5);
			}
			
			os.writeIDItem(15978, timeStamp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A subclient with no id is identified by name, otherwise by id. When updateIfDefaultSubClient
	 * is false, nothing else is written. When it is true, the full property set follows: archive
	 * groups, flags, filters, scripts, credentials and app-specific options.
	 */
	private static void writeSubclientProperties(UTFOuputStream os, NotesDBSubClientNode subclient,  boolean updateIfDefaultSubClient, ArrayList contentsList, NotesDBDatabaseMap newPruningInfo) throws IOException {
		boolean newSubclient = subclient.getId() <= 0;
		
		if (newSubclient) {
			os.writeNameItem(4010, 	subclient.toString());
			Object[] arg0 = {"SUB_CLIENT_NAME_SET_ITEM=" + subclient.toString()};
			Logger.instance().println(arg0);
		} else {
			os.writeIDItem(4009, subclient.getId());
			Object[] arg0 = {"SUB_CLIENT_SET_ITEM=" + subclient.getId() + ";name=" + subclient.toString()};
			Logger.instance().println(arg0);
		}
		
		if (updateIfDefaultSubClient) {
			
			IdNameItem arch = subclient.getDataArchiveGroup();
			// The data archive group id is written under both the data item and the index item.
			os.writeIDItem(4011, arch.getId());
			Object[] arg1 = {"SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM=" + arch.getId() + 
				"Name = " + arch.getName()};

			Logger.instance().println(arg1);
			
			// The storage policy change marker is included only when that popup behaviour is
			// enabled, and is then sent as 1 or 0.
			if(Utilities.isPopUpMessageDuringStoragePolicyChange()){
				if(subclient.isDataSPRefTimeMarkedChanged()){
					os.writeIDItem(15967, 1);
				}else{
					os.writeIDItem(15967, 0);
				}			
			}
			
			os.writeIDItem(4012, arch.getId());
			Object[] arg4 = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM=" + arch.getId() + 
				"Name = " + arch.getName()};

			Logger.instance().println(arg4);
			
			os.writeIDNameItem(8519, subclient.getDefaultFlag() ? 1 : 0, subclient.toString());
			Object[] arg6 = {"DEFAULT_FLAG_ITEM = " + subclient.getDefaultFlag()};
			Logger.instance().println(arg6);
			
			os.writeIDItem(4165, subclient.getNetworkAgents());
			Object[] arg7 = {"NETWORK_AGENT_SET_ITEM = " + subclient.getNetworkAgents()};				
			Logger.instance().println(arg7);

			os.writeIDItem(15971, subclient.getNetworkThrottle());
			
			os.writeIDItem(4102, subclient.getCompressionWhere());
			Object[] arg8 = {"COMPRESSION_WHERE_SET_ITEM = " ,subclient.getCompressionWhere() };
			
			Logger.instance().println(arg8);
			
			os.writeIDItem(15947, subclient.getSingleInstancingWhere());

			os.writeIDItem(7460, subclient.getActivityControll());
			Object[] arg9 = { "ACTIVITY_ITEM = ", subclient.getActivityControll()};
			
			Logger.instance().println(arg9);
			
			os.writeIDItem(9061, subclient.getEncryptionType());
			Object[]  arg29 = {"FOUR_WAY_ENCRYPTION_FLAG  = ", subclient.getEncryptionType()};
			Logger.instance().println(arg29);

			os.writeIDItem(9445, subclient.getBufferSize());
		      
			Vector filters = subclient.getFilters();
			// Each filter is written with value 5. With no filters, a single empty entry with
			// value 0 is written instead.
			if(filters != null && filters.size() != 0) {
				for(int i = 0;  i < filters.size();  i++) {
					os.writeIDNameItem(2017, 5, filters.elementAt(i).toString() );
					Object[] arg121 = {"SUB_CLIENT_FILTER_ITEM=" +  filters.elementAt(i).toString() };
					Logger.instance().println(arg121);
				}
			} else {
				os.writeIDNameItem(2017, 0, UTF8String.emptyString);
				Object[] arg12 = {"SUB_CLIENT_FILTER_ITEM=CV_NO_FILTER"};
				Logger.instance().println(arg12);
			}
			
			
			
			os.writeIDNameItem( 8527, (int)subclient.getId(), subclient.toString() );
			Object[] arg10 = {"SUB_CLIENT_CHANGE_NAME_SET_ITEM=" + subclient.toString()} ;
			Logger.instance().println(arg10);
		
			
			// A null pre-scan becomes an empty string, so the item is always sent. The same
			// applies to post-scan below.
			String spc = subclient.getPreScan();
			if(spc == null) {
				spc = UTF8String.emptyString;
			}
			os.writeIDNameItem( 4134, (int)subclient.getId(), spc);
			
			Object[] arg11 = {"SUB_CLIENT_PREIFIND_SET_ITEM=" + spc };
			Logger.instance().println(arg11);
			
			
			//changes added to handle post scan backupset
			spc = subclient.getPostScan();
			if(spc == null) {
				spc = UTF8String.emptyString;
			}
			os.writeIDNameItem( 4135, (int)subclient.getId(), spc);				
			Object[] arg16 = {"SUB_CLIENT_POSTIFIND_SET_ITEM=" + spc };
			Logger.instance().println(arg16);
			
			
			os.writeIDNameItem( 4136, (int)subclient.getId(), subclient.getPreBackup());				
			Object[] arg13 = {"SUB_CLIENT_PREBACKUP_SET_ITEM=" + subclient.getPreBackup() };
			Logger.instance().println(arg13);

			os.writeIDNameItem( 4137, (int)subclient.getId(), subclient.getPostBackup());				
			Object[] arg14 = {"SUB_CLIENT_POSTBACKUP_SET_ITEM=" + subclient.getPostBackup() };
			Logger.instance().println(arg14);
	

			// The property flags are widened to long and sent as a long item, and logged in hex.
			long flags = (long)subclient.getSubClientPropertiesFlag();
			os.writeLongIDItem(9055, flags);
			Object[] arg15 = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x", Long.toHexString(flags)};
			Logger.instance().println(arg15);
				
			
			
			AppToDataPathItems appQueryObj = subclient.getAppToDataPathItemsToServer();
			if(appQueryObj != null) {
				appQueryObj.sendItems(os);
			}
			
			
			// A user name id of -1 means no pre/post user, and in that case the credential items
			// are omitted.
			if( subclient.getUserNameItem().getId() != -1){	
				
				Object[] arg4a = {"PRE_POST_USER_NAME_ITEM id = " + subclient.getUserNameItem().getId() + 
						" User Name = " +  subclient.getUserNameItem().getName() };
					Logger.instance().println(arg4a);
				
				os.writeSecureIDNameItem( 5513, subclient.getUserNameItem().getId(), subclient.getUserNameItem().getName() );
				os.writePasswordItem(5514,subclient.getPrePostPassword());
			}
			
		
			//changes added to handle Notes DM subclient backup options
			if(GUIMessage.isNotesDocDataMigrator(subclient.getAppType().getId()) && subclient.getLnBackupOptions() != null) {
					os.writeIDIDItem(9284,subclient.getLnBackupOptions());
					Object[] arg5 = {" LN_BACKUP_OPTIONS = " + subclient.getLnBackupOptions().getFirstId() + 
							"BACKUP UPTO = " + subclient.getLnBackupOptions().getSecondId() 
							};
					Logger.instance().println(arg5);
						
			}		
			 

			// add proxy host-name
			if( subclient.isProxySettingApplicable() ) {
				// The proxy host is added only where the subclient reports that proxy settings
				// apply.
				os.writeIDNameItem(9610, subclient.getProxyHost());
				Object[] arg17 = {"PROXY_HOST_NAME_ITEM = " , subclient.getProxyHost()};
				Logger.instance().println(arg17);
			}
			
			//changes added to handle notesdb specific options for snapshot
			
			if(GUIMessage.isNotesDb(subclient.getAppTypeId())) {
				// Snapshot options are sent only for Notes database subclients on clients that the
				// version check reports as recent enough.
				if(ClientsUtil.getInstance(subclient.getContext()).is10OrMoreRecentClient(subclient.getClient().getId())) {
					os.writeIDItem(9291 ,subclient.getUseSourceForSnap());
					os.writeIDNameItem(9293,subclient.getSnapProxyIdName());
					os.writeIDItem(15907, subclient.isSnapOptionEnabled() ? 1 : 0);
					os.writeIDItem(9299, subclient.getSnapEngine());
					// snap to tape proxy
					os.writeIDItem(10239, subclient.isSnapToTapeProxyEnabled() ? 1 : 0);
					// The snap-to-tape proxy item is omitted when no proxy is set, while its
					// enable flag is always sent.
					if((subclient.getSnapToTapeProxyIdName())!=null){
						os.writeIDNameItem(10238, subclient.getSnapToTapeProxyIdName());
						Object[] arg = {"sending NETAPP_SNAP_TO_TAPE_PROXY_ITEM=10238, id=" + subclient.getSnapToTapeProxyIdName().getId() + ", name=" +     subclient.getSnapToTapeProxyIdName().getName() };
						Logger.instance().println(arg);						
					}					
				}
			}
		}
	}
	
	/**
	 * This code sends the SEND_BEGIN state to the commserver
	 * It returns the given handle, which is used as the sequence number
	 */
	private int sendBegin(int rc) throws IOException {		
		// Registers a message queue under sequence number rc with the network thread, so replies
		// for that number reach the receiver and from there responseReceived. It then sends the
		// begin message with an empty payload. It must run before any sendData or sendEnd with the
		// same rc.
		if(receiver == null) {
			receiver = new ResponseReceiver(this, StringBank.ERROR.getI18n());
		}		
		MessageQueue messageQueue = new MessageQueue(this.getContext());
		messageQueue.addObserver(receiver);
		CommCellRuntimeContext.instance(this.getContext()).getNetworkThread().addMessageQueue(messageQueue, rc);
		
		CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
		UTFOuputStream os = new UTFOuputStream(cxs);
		
		GUIMessage message = new GUIMessage(this.getContext(), 46, 45, rc, cxs.toByteArray());
		message.sendSub(CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSocketOutputStream()) ;	
		return rc;
	}
	
	/**
	 * this code sends the SEND_END to the commserver
	 */
	private void sendEnd(int rc) throws IOException {
		// Sends the end message for sequence rc with an empty payload.
		CXByteArrayOutputStream cxs = new CXByteArrayOutputStream(); 
		UTFOuputStream os = new UTFOuputStream(cxs);
		GUIMessage message = new GUIMessage(this.getContext(), 48, 45, rc, cxs.toByteArray());
		message.sendSub(CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSocketOutputStream()) ;	
	}

	/**
	 * sends SEND_DATA to the commserver
	 */
	private void sendData(int rc, CXByteArrayOutputStream cxs) throws IOException {
		// Sends the bytes gathered in cxs as one data message within sequence rc.
		GUIMessage message = new GUIMessage(this.getContext(), 47, 45, rc, cxs.toByteArray());
		message.sendSub(CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getSocketOutputStream()) ;	
	}

	/**
	 * Holds the sequence numbers still awaiting a reply, as keys with placeholder values. It stays
	 * null unless configureiDataAgent ran, so the other paths never wait.
	 */
	Hashtable seqNoList = null;
	/**
	 * Called by the receiver when a reply arrives.
	 */
	@Override
	public void responseReceived(int status, int sequenceNumber, Object messageObject, Observable explicitSource, GUIMessage gui) {
		// Status -100 carries reply data rather than completion. It is passed to the subclient's
		// own update or to update below, and returns without touching seqNoList.
		if(status == -100) {
			if(subclientNode != null) {
				subclientNode.update(explicitSource, new GUIMessageIterator(gui));
			} else if(bkNode != null) {
				update(bkNode, explicitSource, gui);
			}
			return;
		}
		// Clearing the number and notifying under the handler's monitor wakes waitAndRefresh,
		// which rechecks whether all replies are in.
		if(seqNoList != null) {
			synchronized(this) {
				seqNoList.remove(new Integer(sequenceNumber));
				this.notifyAll();
			}
		}
		// error
		if(status != 0) {
			// Any non-zero status is treated as a failure. For a subclient, the parent set's
			// children are cleared and reloaded so the explorer again shows the server's state.
			if(subclientNode != null) {
				CommNetTreeNode node = (CommNetTreeNode) subclientNode.getParent();
				if(node != null ) {
					node.removeAll();
					node.notifyAllExplorers(-1);
					node.loadChildren();
				}			
			} else if(bkNode != null) {
				if(bkNode.isDefault()) {
					// bring up dialog and fix
					(new Thread(new Runnable() {
						@Override
						public void run() {
							NotesDBBackupSetPropertyDialog dlg = new NotesDBBackupSetPropertyDialog(bkNode, false);
							synchronized(dlg) {
									dlg.sendChange();
									try {
										dlg.wait();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}					
						}
					})).start();
				} else {
					// check for changes
					((CommNetTreeNode)bkNode.getParent()).reloadChildren();

					// For other sets, the parent is reloaded first, and the new subclient warning
					// then runs on the shared pool.
					ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						@Override
						public void run() {
							newBackupSetWarning();
						}
					});
				}
			}
		}
			
		// check for updates
		if(newPartitionWarning && instanceNode != null) {
			// Runs on every completion reply, not only on errors, whenever the flag is set and
			// this is an instance handler.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {
					newPartitionWarning();
				}
			});
		}
	}
	/**
	 * Shows the new subclient warning for the reloaded backup set.
	 */
	private void newBackupSetWarning() {
		// now use the id to find the node for the change event
		int client_id = bkNode.getClientId();
		// Builds the warning entity from the backup set's client, app type and instance.
		int app_id = bkNode.getAppTypeId();
		int inst_id = bkNode.getInstanceId();
		// The set's id is read from the same-named child of the reloaded parent, because this
		// node's own id may never have been set.
		String bkName = bkNode.toString();
		// get from reloaded
		int bkId = ((CommNetTreeNode)bkNode.getParent()).getChildOfName(bkName).getId();
		// The subclient part of the entity is 0, so the warning points at the backup set.
		ClientsNode.instance(this.getContext()).setNewSubclientWarning( new CvEntity(this.getContext(), client_id, app_id, inst_id, bkId, 0));
	}
	
	/**
	 * Shows the new subclient warning for the reloaded instance.
	 */
	private void newPartitionWarning() {
		// now use the id to find the node for the change event
		int client_id = instanceNode.getClientID();
		int app_id = instanceNode.getAppTypeId();
		String name = instanceNode.toString();
		// get from reloaded
		CommNetTreeNode instances = (CommNetTreeNode) instanceNode.getParent();
		// The parent is reloaded before the lookup, so a newly created instance is found by name
		// with its id.
		instances.reloadChildren();
		int inst_id = instances.getChildOfName(name).getId();
		// The backup set and subclient parts are 0, so the warning points at the instance.
		ClientsNode.instance(this.getContext()).setNewSubclientWarning( new CvEntity(this.getContext(), client_id, app_id, inst_id, 0, 0));
	}
	
	/**
	 * Set by callers before send(). responseReceived checks it on every completion reply of an
	 * instance handler.
	 */
	private boolean newPartitionWarning = false;
	/**
	 * @param newPartitionWarning The newPartitionWarning to set.
	 */
	public void setNewPartitionWarning(boolean newPartitionWarning) {
		this.newPartitionWarning = newPartitionWarning;
	}
	
	/**
	 * Handles the reply to a backup set send.
	 * The subclients have to know who the parent is. this is set as the tree node is created.
	 * @param bkNode 
	 * @param explicitSource 
	 * @param src 
	 */
	public void update(NotesDBBackupSetNode bkNode, Observable explicitSource, GUIMessage src) {
		//now disemble
		GUIMessageIterator messageIter = new GUIMessageIterator(src);
		// Only message type 9 is processed. Items within it are read in order until the iterator
		// runs out.
		int type = messageIter.getType();
		switch(type) {
			case 9:
			{
				try {
					// now only subclients will be stored here
					while(messageIter.next()) {
						int item = messageIter.getItemType();
						// Items of this type are skipped.
						if(item == 2051) { // ignore
							continue;
						} else if(item == 2013) {// set id						
							IdNameItem set = messageIter.getIdNameItem();							
							if(set.equals("Do Not Backup") ) {
								return;
							}
							// The subclient is found by name in the set. If it is missing, the
							// method returns and stops reading the remaining items.
							CommNetTreeNode theSubclient = bkNode.getChildOfName(set.getName() );
							if(theSubclient == null) {
								return;
							}
							NotesDBSubClientNode subclient = (NotesDBSubClientNode)theSubclient;
							// The parameter bkNode shadows the field, so this checks whether the
							// handler itself was built for a backup set.
							if(this.bkNode != null ) {
								// this is a set operation. Mark as configured. For others, update just in case.
								subclient.sendPipelineInfo(bkNode.getInstanceId(), bkNode.getId(), subclient.getId(), false);
							} else {
								subclient.update(explicitSource, src); // call the update method to set id
							}
						} else if(item == 2012) {
							// The set takes the returned id only while it has none and the names
							// match. For example, a new set "Mail" with id 0 takes id 7 from a
							// reply item named "Mail" with id 7.
							if(bkNode.getId() <= 0) {// only if id is not already set
								IdNameItem nameSet = messageIter.getIdNameItem();
								if(bkNode.toString().equals(nameSet.toString() ) ) {
									bkNode.setId((int) nameSet.getId() );
								}
							}
						}
					}
				} catch(IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
