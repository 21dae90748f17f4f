/*
 * Tree node for one HSM backup set that builds its subclient children from server replies and
 * supplies its task menu. Replies reach update as a GUIMessageIterator: message type 9 streams
 * items that are gathered into local variables until an end item (type 2052) turns them into one
 * HSMSubClientNode, and type 8 sorts the children, refreshes explorers and releases the lock.
 * Deletion state and menu entries depend on the backup-set property flags, the parent instance
 * and, for ILM sets, the owning client's data classification node. newAction creates a subclient
 * only after its lock is obtained.
 */
package telnerex.ida.fsdm;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.supersearch.Util;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MiningApplicationInfoItem;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.tree.DefaultMutableTreeNode;

public class HSMBackupSetNode extends BackupSetNode
{
    /**
     * Port given to each subclient's dm NAS port number when its record carries no type 10203
     * item.
     */
    public static final int DEFAULT_NAS_PORT = 5080;

	public HSMBackupSetNode(IContext owner, final String masterClientName, int id)
	{
		super(owner, masterClientName, id);
	}

    public HSMBackupSetNode(IContext owner, final String masterClientName, int id, CommNetTreeNode parentNode)
    {
        super(owner, masterClientName, id, parentNode);
    }


    /**
     * Factory that update calls for every completed subclient record; a subclass can override it
     * to build a different HSMSubClientNode type while update still fills in every property.
     */
    protected HSMSubClientNode newHSMSubClientNode(final String name, int id)
    {
		return new HSMSubClientNode(getContext(), id, name);
    }

	/**
	 * Starts creation of a new subclient: a placeholder node with id -1 and empty names, stamped
	 * with this set's timeStamp, must obtain its lock before the property dialog opens with true
	 * as its second argument; if the lock is refused nothing is shown.
	 */
	public void newAction()
		{
		HSMSubClientNode subclientNode = new HSMSubClientNode(-1, "", this, "");
			subclientNode.setTimeStamp(timeStamp);
			if (!subclientNode.getLock())
			{
				return;
			}
		HSMSubClientPropertyDialog hsmSubClientPropertyDialog = new HSMSubClientPropertyDialog(subclientNode, true);
		hsmSubClientPropertyDialog.setVisible(true);
		}


	/**
	 * Bit value 8 of the backup-set properties flag marks an ILM set; a flag of 0x0C ANDs to 8 and
	 * gives true, while 0x04 ANDs to 0 and gives false.
	 */
	public boolean isILMBackupSet()
		{
			return (getBackupSetPropertiesFlag() & 8) > 0;
		}

	/**
	 * Builds the All Tasks menu as a fixed-order list in which entries that do not apply are null.
	 * Migrate, the two empty strings and New Subclient need the set to be neither marked for
	 * delete, on demand nor a CDR FSDM set, and New Subclient is also withheld on a secondary
	 * FPolicy server. Erase needs a selective-deletion license, an FSDMA app type and no delete
	 * mark.
	 */
	@Override
	protected List getAllTasksMenus()
	{
		return new ArrayList(Arrays.asList(
				new String[]{
		(!isMarkedForDelete() && !isOnDemand() && !isCdrFsdmBackupset()) ? StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n() : null,
		(!isMarkedForDelete() && !isOnDemand() && !isCdrFsdmBackupset()) ? "" : null,
		StringBank.RECOVER.getI18n(),
		StringBank.FIND.getI18n(),
                (LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && GUIMessage.isFSDMA(getAppTypeId())) && !isMarkedForDelete() ? 
		 StringBank.ERASE_BACKUP_DATA_1.getI18n() : null,
		 GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(), getClientId()) ? StringBank.RECOVER_BY_JOBS.getI18n() : null,
		 ((getAppTypeId() == 73)? StringBank.RECOVER_BY_JOBS.getI18n() : null ),
		 Util.isCIFindMenu(this),
		 isDeleteMenuExists() ? StringBank.DELETE.getI18n() : null,
		 Utilities.getOperationWindowsMenu(),
		 (!isMarkedForDelete() && !isOnDemand() && !isCdrFsdmBackupset()) ? "" : null,
		 (!isMarkedForDelete() && !isOnDemand() && !isCdrFsdmBackupset() && !isFpolicySecodaryServer()) ?
		StringBank.NEW_SUBCLIENT.getI18n() : null}));

	}


	/**
	 * True only when the parent is an HSMInstanceNode of FPolicy type whose property reports a
	 * secondary server; any other parent or instance type yields false.
	 */
	public boolean isFpolicySecodaryServer()
	{
		if (getParentNode() instanceof HSMInstanceNode)
		{
			HSMInstanceNode hsmInstNode = (HSMInstanceNode) getParentNode();

			if (hsmInstNode.getProperty().getInstanceType() == HSMInstanceType.FPOLICY)
			{
				return hsmInstNode.getProperty().getSecondaryFpolicyServer();
			}
		}
		return false;
	}

	/**
	 * Non-ILM sets use the base rule. For ILM sets the owning client is looked up, populated and
	 * its DataClassificationAppNode checked: a marked node gives true; otherwise an installed DC
	 * gives false without consulting the base rule; a missing node gives true. A client not found,
	 * or an unmarked node without DC installed, falls back to super. update calls this once per
	 * completed subclient, so each call repopulates the client.
	 */
	public synchronized boolean isMarkedForDelete()
		{
		if (!isILMBackupSet())
		{
			return super.isMarkedForDelete();
		}
		else
		{
			boolean markedDeleted = false;
			int id = getClientId();
			ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(id);

			if (clientNode != null)
			{
				clientNode.populate();
				DataClassificationAppNode dcAppNode = (DataClassificationAppNode) clientNode.getChildOfClass(DataClassificationAppNode.class);
				if (dcAppNode != null && dcAppNode.isMarkedForDelete())
				{
					markedDeleted = true;
				}
				else
				{
					if (clientNode.isDCInstalled())
					{
						return false;
					}
          else if (dcAppNode == null)
					{
					   markedDeleted = true;
					}
        }
			}
			return markedDeleted? markedDeleted: super.isMarkedForDelete();
		}
	}

	/**
	 * Only subtype 1011 is handled here and everything else goes to the base class; within it,
	 * type 8 finishes a listing and type 9 carries the item stream.
	 */
	public void update(Observable observed, Object reply)
	{
		GUIMessageIterator mit = (GUIMessageIterator) reply;

    int subType = mit.getSubType();
    if (subType != 1011)
    {
      super.update(observed, reply);
      return;
    }

    switch (mit.getType())
    {
      // Children are sorted before explorers are notified so they see the final order; then the
      // lock is released and progress reset to 0.
      case 8:
        sortChildren();
        notifyAllExplorers(-1);
        releaseLock();

        RuntimeContext.instance().getStatusBar().setProgress(0);
        break;

      case 9:
        try
        {
          // processed counts the items seen and drives the status-bar percentage against noInput.
          int processed = 0;
          int noInput = mit.getNoOfItems();
          AppToDataPathItems content = new AppToDataPathItems();

          // Per-record tree: child 0 receives data policy nodes, child 1 index policy nodes, and
          // children 2 to 4 content entries chosen by id.
          DefaultMutableTreeNode contentNode = getContentNode();   // HSM Root Node

					// These locals gather one subclient's properties while its items stream in;
					// the starting values are what the first record gets for any item it omits,
					// and later records keep whatever the previous record left unless the end-item
					// branch resets it.
					String preIfind = null;
					String postIfind = null;
					String preBackup = null;
					String postBackup = null;
					String ntuser = "";
	
					String dataSp = UTF8String.emptyString;
					String indexSp = UTF8String.emptyString;

		      int fullTime = -1;
					int incrTime = -1;
					int diffTime = -1;
          int syntheticFullTime = 0;
					String subName = null;
					int subId = -1;
					IdIdNameItem department = null;
	
					int numCopies = 0;
					int preFlag = 0;
					int postFlag = 0;
					int errCtr = 0;
					int versionCtr = 0;
					long subclientFlags = 0;
					IdNameItem idNameItem = new IdNameItem(-1, "");
					IdNameItem prePostIdNameItem = new IdNameItem(0, "");
          
          // FSDM params
          int vfreePercent = 80;
          int lwVfreePercent = 50;
          int maxFileSize = 0;
          int fileHardware = 1;

          int accessDaysOld = 90;
          int modifyDaysOld = 90;
          int stubRetDays = 90;
          int createIndexAfter = 100;
          int compressionWhere = 4;
          int singleInstancingWhere = 0;
          int activityControl = 1;
          int fourWayEncryption = 0;
          int networkAgents = 2;
          int networkThrottle = -1;
          int defaultFlag = 0;
          String ILMQueryString = UTF8String.emptyString;
          String filerName = UTF8String.emptyString;
          String filerUserName = UTF8String.emptyString;
          boolean manualQuery = false;
          boolean indexSameAsData = true;

          boolean dmProxySubClient = false;
          String dmProxyStubPath = UTF8String.emptyString;
          String dmProxyStubAddress = UTF8String.emptyString;
          // Starts at DEFAULT_NAS_PORT and changes only when a type 10203 item arrives.
          int dmNasPortNo = HSMBackupSetNode.DEFAULT_NAS_PORT;
          String subclientDesc = "";
					int awsUseGlobalFilter = 0;

					int useSourceForSnap = 0;
					int snapFailureAction = 0;
					int enableSnapBackups = 0;
					int snapFailedProxyToUseId = 0;
					IdNameItem snapProxyIdName = new IdNameItem(0, "");
					int readBuf = 0;
					// proxyHosts collects every type 9292 host of the current record; the end item
					// copies it into a fresh list and then clears it.
					List<IdNameItem> snapFailedProxyHost = new ArrayList<>();
					List<IdNameItem> proxyHosts = new ArrayList<>();
					int proxyMiningClientId = 0;
					MiningApplicationInfoItem miningAppInfo = null;
					boolean includeSRMAction = false;
					int scanProcess = 0;
					int scanFlags = 0;
					boolean isSlaExcluded = false;

          // Handle the CHILD ITEMS, if any
          while (mit.next())
          {
            int type = mit.getItemType();
            int size = mit.getItemSize();

            Logger.instance().println("Type = " + type + " Size = "  + size);

			// An end item completes the current record: every gathered value is pushed into a new
			// node, then some accumulators are reset before the next record's items arrive. The
			// type 2013 name and id must come before it, or the node is built with a null name and
			// id -1.
			if (type == 2052)
			{
			  Logger.instance().println("Recevive END_ITEM");
			  // Construct UI node.
                HSMSubClientNode subclientNode = newHSMSubClientNode(subName, subId);
			 		// Bit 0x800 of the subclient flags sets doNotCreateStub, and bit
			 		// 0x80000000000000 marks mining as required.
			 		boolean doNotCreateStub = ((subclientFlags & 0x800L) == 0x800L)? true: false;

					boolean isMiningRequired = (subclientFlags & 0x80000000000000L) == 0x80000000000000L;
					subclientNode.setProxyMiningClientId(proxyMiningClientId);
					// Mining identifiers are copied only when a type 9467 item supplied them;
					// otherwise the node's mining ids are left untouched.
					if (miningAppInfo != null)
					{
						subclientNode.setMiningSubClientId(miningAppInfo.subClientId);
						subclientNode.setMiningBackupSetId(miningAppInfo.backupSetId);
						subclientNode.setMiningInstanceId(miningAppInfo.instanceId);
						subclientNode.setMiningClientId(miningAppInfo.clientId);
						subclientNode.setMiningAgentId(miningAppInfo.appTypeId);

					}
					subclientNode.setMiningSupported(isMiningRequired);

					subclientNode.setDoNotCreateStub(doNotCreateStub);
                // The flags are stored on the content before it is handed over, and a new
                // AppToDataPathItems then replaces it so the next record's type 8379 items do not
                // append to this node's copy.
                content.setAllUseFlags(subclientFlags);
					subclientNode.setAppToDataPathItemsFromServer(content);
					content = new AppToDataPathItems();
					subclientNode.setTimeStamp(timeStamp);

					/*Set subclient properties here*/
					subclientNode.setFullBackupTime(fullTime);
					subclientNode.setIncrBackupTime(incrTime);
					subclientNode.setDiffBackupTime(diffTime);
					subclientNode.setSyntheticFullTime(syntheticFullTime);
					// The node receives the tree filled by this record's policy and content items.
					subclientNode.setContent(contentNode);
					subclientNode.setPreIfind(preIfind);
					subclientNode.setPostIfind(postIfind);
					subclientNode.setPreBackup(preBackup);
					subclientNode.setPostBackup(postBackup);
					subclientNode.setBufferSize(readBuf);
					subclientNode.setUserNameItem(prePostIdNameItem);
					subclientNode.setSubClientPropertiesFlags(subclientFlags);
					
          subclientNode.setVolumeFreePercent(vfreePercent);
          subclientNode.setLWVolumeFreePercent(lwVfreePercent);
          subclientNode.setFileSizeHW(fileHardware);
					subclientNode.setFileCreateTime(scanProcess);
					subclientNode.setSubclientScanFlags(scanFlags);
          subclientNode.setAccessDaysOld(accessDaysOld);
          subclientNode.setModifyDaysOld(modifyDaysOld);
          subclientNode.setDoNotCreateStub(doNotCreateStub);
          subclientNode.setStubRetentionDaysOld(stubRetDays);
          subclientNode.setCreateIndexAfter(createIndexAfter);
          subclientNode.setCompressionWhere(compressionWhere);
          subclientNode.setSingleInstancingWhere(singleInstancingWhere);
          subclientNode.setActivityControll(activityControl);
          subclientNode.setEncryptionType(fourWayEncryption);
          subclientNode.setNetworkAgents(networkAgents);
          subclientNode.setNetworkThrottle(networkThrottle);
          subclientNode.setDefaultFlag(defaultFlag);
          subclientNode.setILMQueryString(ILMQueryString);
          subclientNode.setManualQueryString(manualQuery);
					subclientNode.setMaxFileSize(maxFileSize);
					subclientNode.setExcludeFromSLA(isSlaExcluded);

					// Only these accumulators are reset per record; the others, such as policy
					// names, schedule times and filer names, carry the previous record's values
					// forward unless the next record sends them again.
					errCtr = 0;
					defaultFlag = 0;
					versionCtr = 0;
					activityControl = 0;
					fourWayEncryption = 0;
					subclientFlags = 0;
					subclientNode.ntUser = ntuser;
					// Under a special user the node is still fully configured but is not added as
					// a logical child.
					if(!GUIMessage.isSpecialUser())
					{
                  addLogicalChild(subclientNode);
					}
					subclientNode.setTimeStamp(timeStamp);
					subclientNode.setDataStoragePolicyName(dataSp);
					subclientNode.setIndexStoragePolicyName(indexSp);
					// The content tree is fetched again because the node just built holds the
					// previous one; department is cleared after it is set for the same reason.
					contentNode = getContentNode();

					subclientNode.setDepartment(department);
					department = null;

          subclientNode.setFilerName(filerName);
          subclientNode.setFilerUserName(filerUserName);
          
					subclientNode.refreshTableView();

          subclientNode.setDmNasPortNo(dmNasPortNo);
          subclientNode.setDmProxyStubAddress(dmProxyStubAddress);
          subclientNode.setDmProxyStubPath(dmProxyStubPath);
          subclientNode.setDmProxySubClient(dmProxySubClient);

          subclientNode.setDescription(subclientDesc);
          subclientNode.setGlobalFilterStateItem(awsUseGlobalFilter);
					List<IdNameItem> idNameItems = new ArrayList<> ();

					// The node gets a copy because proxyHosts is cleared right after and reused
					// for the next record.
					for (int nIndex = 0; nIndex < proxyHosts.size(); nIndex++)
					{
						idNameItems.add(proxyHosts.get(nIndex));
					}

					subclientNode.setUseSourceForSnap(useSourceForSnap);
					subclientNode.setSnapFailureAction(snapFailureAction);
					// Any positive value enables snap backups; zero or a negative value disables
					// them.
					subclientNode.setSnapEnabledOption(enableSnapBackups > 0 ? true : false);
					subclientNode.setSelectedSnapEngineId(snapFailedProxyToUseId);
					subclientNode.setSnapProxyIdName(snapProxyIdName);
					subclientNode.setSnapProxyHostsIdNames(idNameItems);
					proxyHosts.clear();
					subclientNode.setIncludeSRMAction(includeSRMAction);
					// When this set is marked for delete, every subclient read is flagged too and
					// its name is added to markForDeleteName.
					if(isMarkedForDelete())
					{
						if(subclientNode!= null)
						{
							subclientNode.setMarkedForDelete(true);
						}
							markForDeleteName.addElement(subName);
						}
							// Once the record is built, the end item itself is discarded from the
							// iterator.
							mit.discard();
						}
						else if (type == 15978)
						{
							// The latest timestamp is used for nodes built afterwards and for the
							// placeholder node that newAction creates.
							timeStamp = mit.readInt();
						}
                  else if (type == 1982)
                  {
                      // Department is nulled after each end item, so a record without this item
                      // gets null.
                      department = mit.getIdIdNameItem();
					Logger.instance().println("BILLABLE_DEPARTMENT_ITEM  = ", department);
                  }
                  else if (type == 4165)
                  {
                      networkAgents = mit.readInt();
					Logger.instance().println("NETWORK_AGENT_SET_ITEM = " + networkAgents);
                  }
                  else if (type == 15971)
                  {
                      networkThrottle = mit.readInt();
                  }
                  else if (type == 4102)
                  {
                      compressionWhere = mit.readInt();
					Logger.instance().println("COMPRESSION_WHERE_SET_ITEM = " + compressionWhere);
                  }
                  else if (type == 15947)
                  {
                      singleInstancingWhere = mit.readInt();
                  }
                  else if (type == 7460)
                  {
                      activityControl = mit.readInt();
					Logger.instance().println("ACTIVITY_ITEM  = " + activityControl);
                  }
                  else if (type == 9061)
                  {
                      fourWayEncryption = mit.readInt();
					Logger.instance().println("FOUR_WAY_ENCRYPTION_FLAG  = " + fourWayEncryption);
                  }
                  else if (type == 15973)
                  {
                      // Query text may span several items, and each piece is appended in arrival
                      // order, so "a=" then "1" gives "a=1"; the string is not reset between
                      // records.
                      ILMQueryString = ILMQueryString + mit.getString();
                  }
                  else if (type == 15974)
                  {
                      manualQuery = mit.readBool();
                  }
                  else if (type == 8554)
                  {
					  int retPolicy = mit.readInt();								// throw this away...
                  }
                  else if (type == 9568)
                  {
					  int awsType = mit.readInt();		// throw
                  }
						else if(type == 9055)
						{
						    subclientFlags = mit.readLong();
							Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM, id=0x" + Long.toHexString(subclientFlags));
						}
						else if(type == 8379)
							{
								// Content items are gathered into the current record's
								// AppToDataPathItems, which is handed the iterator positioned at
								// this item.
								content.addItem(mit);
							}
						else if(type == 9051)
      				    {
					        lwVfreePercent = mit.readInt();
				      	} 
						else if (type == 9477)
						{
							maxFileSize = mit.readInt();
						}
						else if(type == 9052)
						{
					        vfreePercent = mit.readInt();
						}
						else if(type == 9057)
		      			{
					        fileHardware = mit.readInt();
		      			}
						else if(type == 9056)
				      	{
					        accessDaysOld = mit.readInt();
				      	}
						else if(type == 9065)
					    {
						        modifyDaysOld = mit.readInt();
					    }
						else if(type == 9058)
				      	{
					        stubRetDays = mit.readInt();
				      	}
						else if(type == 9059)
				      	{
					        createIndexAfter = mit.readInt();
				      	}
						else if( type == 10200)
					     {
						        dmProxySubClient = mit.readBool();
					     }
					    else if( type == 10201)
					      {
					        dmProxyStubPath = mit.getString();
					      }
					    else if( type == 10202)
						      {
						        dmProxyStubAddress = mit.getString();
						      }
					    else if( type == 10203)
						      {
						        dmNasPortNo = mit.readInt();
						      }
						else if (type == 9460)
						{
							proxyMiningClientId = mit.readInt();
						}
						else if(type == 9467)
						{
							miningAppInfo = mit.getMiningApplicationInfoItem();
						}
						else if (type == 7501)
						{
							int subclientEnable = mit.readInt();
							boolean isSubclientEnable = ((subclientEnable == 0)?false: true);
						}
					else if( type == 2401)
			  			{
							// The account arrives as a decrypted id/name item; only the name is
							// kept and later set on the node as ntUser.
							IdNameItem  nameItem = mit.getDecryptedIdNameItem();
							ntuser = nameItem.getName();
            			}
						else if (type == 9070)
						{
							int ifindJunction = mit.readInt();

							boolean io =  ((ifindJunction == 1)? true: false);
						}
						else if (type == 5513)
						{
											/////////////////////////////////////////////////////////
											//                  PRE_POST_USER_NAME_ITEM			   //
											/////////////////////////////////////////////////////////
							prePostIdNameItem = mit.getDecryptedIdNameItem();
							Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + prePostIdNameItem.getId());
							Logger.instance().println("PRE_POST_USER_NAME_ITEM = " + prePostIdNameItem.getName());
						}
            else if (type == 8519)
            {
					    defaultFlag = mit.readInt();
                        Logger.instance().println("DEFAULT_FLAG_ITEM = " + defaultFlag);
            }
            else if (type == 15954)
            {
                filerName = mit.getString();
                Logger.instance().println("FILER_NAME_ITEM = " + filerName);
            }
            else if (type == 15955)
            {
                filerUserName = mit.getDecryptedUTFString();
                Logger.instance().println("FILER_USER_NAME_ITEM = " + filerUserName);
            }
            else if (type == 2407)
            {
                subclientDesc = mit.getUTFString();
                Logger.instance().println("USER_DESCRIPTION = " + subclientDesc);
            }
			else if (type == 10215)
			{
				includeSRMAction = mit.readBool();
				Logger.instance().println("DM_INCLUDE_SRM_ACTION_ITEM = " + includeSRMAction);
			}
            else if (type == 9297)
            {
                awsUseGlobalFilter = mit.readInt();
                Logger.instance().println("GLOBAL_FILTER_ITEM = " + awsUseGlobalFilter);
            }
			else if (type == 9520)
			{
				scanProcess = mit.readInt();
			}
			else if (type == 9561)
			{
				scanFlags = mit.readInt();
				Logger.instance().println("SUBCLIENT_SCAN_PROPERTIES_FLAG_ITEM = " + scanFlags);
			}
            else if (size > 0)	// check for subitems of size > 0 for later processing
            {
	            //SubClient name
              IdNameItem item = mit.getIdNameItem();
              int itemId  = item.getId();
              String itemName = item.getName();
				// This name and id identify the node built at the next end item.
				if(type == 2013)
              {
        				subName = itemName;
        				subId = item.getId();
					Logger.instance().println( "SubClientName = ", subName, " Id = ", subId);
              }
				else if( type == 2014)
              {
				       	// Each data policy becomes a DeviceNode under child 0; because
				       	// indexSameAsData is true here, a second DeviceNode with the same id and
				       	// name also goes under child 1.
				       	item = new IdNameItem(itemId, itemName);
						dataSp = item.getName();
						DeviceNode copyNode = new DeviceNode(getContext(), item);
						
						((DefaultMutableTreeNode) contentNode.getChildAt(0)).add(copyNode);	

						//if index same as data flag set on then data policies = index policies
							//add this into index device node
							if(indexSameAsData)
							{
								IdNameItem tempItem = new IdNameItem(itemId, itemName);
								DeviceNode indexNode = new DeviceNode(getContext(), tempItem);
								// data node is expected to be present
								((DefaultMutableTreeNode) contentNode.getChildAt(1)).add(indexNode);
							}
												
              }
				else if( type == 9445)
              {
					readBuf = itemId;
					Logger.instance().println("READ_BUFFER_SIZE_ITEM = ", itemName, " Id = " , readBuf);
				}
				else if( type == 2015)
                {
        				Logger.instance().println( "Index Archive group Name = ", itemName, " Id = ", itemId);
						// With indexSameAsData set, the index policy name follows the data policy
						// name and no further node is added.
						if(!indexSameAsData)
						{
               			    item = new IdNameItem(itemId, itemName);
							indexSp = item.getName();
	        				((DefaultMutableTreeNode) contentNode.getChildAt(1)).add(new DeviceNode(getContext(), item));
	        			}
						else
						{
							indexSp = dataSp;
						}
              }
				else if( type == 2017)
                {
   					// The id picks the content list: id 1 goes to child 2, id 2 to child 3 and id
   					// 3 to child 4, so an item with id 2 and name X lands under child 3; any other
   					// id is ignored.
   					if(itemId == 1 )
                      {
                            Logger.instance().println( "content = ", itemName);
      					((DefaultMutableTreeNode) contentNode.getChildAt(2)).add(newDefaultMutableTreeNode(itemName, 1));
                      }
					if(itemId == 3)
                      {
      					((DefaultMutableTreeNode) contentNode.getChildAt(4)).add(newDefaultMutableTreeNode(itemName, 3));
                      }
					if(itemId == 2)
                      {
					  ((DefaultMutableTreeNode) contentNode.getChildAt(3)).add(newDefaultMutableTreeNode(itemName, 2));
                      }
				}
				else if( type == 2390)
                {
		            preIfind = itemName;
					Logger.instance().println("preIfind=", preIfind);
				}
				else if( type == 2391)
				{
				   	postIfind = itemName;
					Logger.instance().println("postIfind=", postIfind);
				}
				else if( type == 2392)
                    {
					   	preBackup = itemName;
						Logger.instance().println("preBackup=", preBackup);
                    }
				else if( type == 2393)
				{
				   	postBackup = itemName;
					Logger.instance().println("postBackup=", postBackup);
				}
				else if( type == 8524)
                    {
					    // Schedule times travel in the id field of the pair, not in the name.
					    fullTime = itemId;
                    } 
				else if( type == 8525)
                    {
				           incrTime = itemId;
                    } 
				else if( type == 8526) 
                    {
        				diffTime = itemId;
                    } 
                else if (type == 8046)
                {
					Logger.instance().println("LAST_SYNTHETIC_FULL_TIME_ITEM=", itemId);
                    syntheticFullTime = itemId;
                }
				else if( type == 2051)
                    {
                        //Status- subclient refresh 
						if (itemId == 0)
						{
            					// An id of 0 reports failure by showing the name as the error
            					// text; any other id triggers gumRefresh.
            					Utilities.showErrorMessage(itemName);
            			}
						else
						{
            				gumRefresh();
						}
                    }
			else if(type == 9291)
			{
				Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM=", itemId);
						useSourceForSnap = itemId;
                    }
			else if(type == 15904)
			{
				Logger.instance().println("SNAP_FAILURE_ACTION_ITEM=", itemId);
				snapFailureAction = itemId;
			}
			else if(type == 9293)
			{
				Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", itemId);

				// A new item is created each time so a node built earlier keeps its own proxy
				// reference unchanged.
				snapProxyIdName = new IdNameItem();
				snapProxyIdName.setId(itemId);
				snapProxyIdName.setName(itemName);
			}
			else if(type == 9292)
			{
				Logger.instance().println("SNAP_TO_TAPE_PROXY_HOST_ITEM=", itemId);

				proxyHosts.add(new IdNameItem(itemId, itemName));
			}
			else if(type == 15907)
			{
				Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM=", itemId);
				enableSnapBackups = itemId;
			}
			else if(type == 9299)
			{
				Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", itemId);
				snapFailedProxyToUseId = itemId;
			}
			else if(type == 9707)
			{
				Logger.instance().println("EXCLUDE_FROM_SLA=", itemId);
				// Only an id of exactly 1 excludes the record from SLA; 0 or any other value
				// leaves it included.
				isSlaExcluded =  (itemId == 1) ? true: false;
			}
            else
            {	
						// Not reconized item type, report it and discard it
	        			Logger.instance().println( "Unreconized type = ", type);
      			// Unknown types with a payload are logged and discarded; unknown items of size 0
      			// match no branch and no call is made.
      			mit.discard();
              }
            }	//	if (size > 0)
            // Progress is computed before processed is incremented, so with noInput 4 the items
            // show 0, 25, 50 and 75 percent.
            RuntimeContext.instance().getStatusBar().setProgress(100 * processed / noInput);
            ++processed;
          }
			
        }
        catch(IOException e)
        {
            // A read failure is logged and ends this reply's processing; subclient nodes already
            // added stay in place, and the lock is not released here.
            Logger.instance().println(e);
        }
    }
	}
}
