/*
 * Turns a stream of typed server items into SQL subclient objects, each one finished and handed to
 * addSubclient when an item of type 2052 arrives. processData walks the GUIMessageIterator and
 * fills the current entityObject field by field. Some state carries from item to item: the current
 * file group, the proxy hosts list, the content-auto-discovered flag and the stream that gathers
 * XML fragments. These values depend on the order of items, so database files must follow the file
 * group they belong to. Any item type not handled here is passed to parseData.
 */
package telnerex.ida.common.cache;

import telnerex.components.StringPath;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.SubclientObject;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlFileGroupObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.RebootMachineOnQsnapInstallation;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every subclient object created through getSubclientObject is a SqlSubclientObject, which the
 * casts in processData rely on.
 */
public class SqlSubclientListObserver extends SubclientListObserver{
	
	/**
	 * Collects the bytes of 9002 items for the subclient being parsed. getMessage empties it when
	 * the 2052 item closes the subclient, so fragments never leak into the next one.
	 */
	protected ByteArrayOutputStream stream = new ByteArrayOutputStream();

	public SqlSubclientListObserver(SelfAppIdItem appId) {
		super(appId);
	}

	/**
	 * Factory used by processData after each finished subclient. It returns the SQL type so the
	 * inherited entityObject can be cast to SqlSubclientObject.
	 */
	protected SubclientObject getSubclientObject() {
		return new SqlSubclientObject();
	}
	
	/**
	 * Reads items until the iterator runs out and writes each known item type into the current
	 * entityObject. Any exception is logged and swallowed, so parsing stops at the failing item
	 * and the subclients already passed to addSubclient stay added.
	 */
	protected void processData(GUIMessageIterator iter) {
		try{
            // The file group that later 15264 database-file items are attached to. It is reset to
            // null at each subclient boundary.
            SqlFileGroupObject currentFileGroup = null;
            IdNameItem snapToTapeProxy = new IdNameItem(0,"");
            // Hosts from 9292 items for the current subclient. They are copied into the subclient
            // at 2052 and then cleared.
            List<IdNameItem> proxyHosts = new ArrayList<>(); 
            List<IdNameItem> txProxies = new ArrayList<>();
            // Set by 9444 items and applied to every later database, file group and file. It is
            // not reset at 2052, so a value carries into the next subclients of the same call.
            boolean contentAutoDiscovered = false;
            
            while (iter.next()) {
				int id = iter.getItemType();
				int itemSize = iter.getItemSize();
				// Every item's type and size is logged before it is handled, including item types
				// that go to parseData.
				Object[] msg = {"Item = ", id, " Size = ", itemSize};
				Logger.instance().println(msg);

				if(id == 2015) {
					((SqlSubclientObject) entityObject).m_logStoragePolicy = iter.getIdNameItem();
				} else if(id == 6619) {
					// Only a value of exactly 1 counts as true. Zero, 2 or negative values give
					// false.
					boolean isStoragePolicyOfCDMPlan = ( iter.readInt() == 1 );
					Object[] msg1 = {"Item = ", id, " value = ", isStoragePolicyOfCDMPlan}; 
					Logger.instance().println(msg1);
					((SqlSubclientObject) entityObject).isStoragePolicyOfCDMPlan = isStoragePolicyOfCDMPlan;
				} else if(id == 9445) {
					((SqlSubclientObject) entityObject).setBufferSize( iter.readInt() );
				} else if (id==15266){
					((SqlSubclientObject) entityObject).m_subclientType = iter.readInt(); 
				}else if (id==4315){
					int  spolicy= iter.readInt();
					((SqlSubclientObject) entityObject).mySchedulePolicy = spolicy;			
				} else if(id == 8524) {
					((SqlSubclientObject) entityObject).m_lastFullBackupTime = iter.getIdNameItem();
				} else if(id == 8525) {
					((SqlSubclientObject) entityObject).m_lastIncrBackupTime = iter.getIdNameItem();
				} else if(id == 8526) {
					((SqlSubclientObject) entityObject).m_lastDiffBackupTime = iter.getIdNameItem();
				} else if(id == 6007) {
					// Only the id of this IdNameItem is kept as the data stream count, and the
					// name is ignored. The same holds for the log and restore stream items below.
					IdNameItem streams = iter.getIdNameItem();
					((SqlSubclientObject) entityObject).m_dataStreams = streams.getId();
				} else if(id == 6026) {
					IdNameItem streams = iter.getIdNameItem();
					((SqlSubclientObject) entityObject).m_logStreams = streams.getId();
				} else if(id == 6008) {
					IdNameItem streams = iter.getIdNameItem();
					((SqlSubclientObject) entityObject).m_restoreStreams = streams.getId();
				} else if(id == 6604) {
					int blockSize = iter.readInt();
					((SqlSubclientObject) entityObject).blockSize = blockSize;
				} else if(id == 6605) {
					int pool = iter.readInt();
					((SqlSubclientObject) entityObject).bufferCount = pool;
				} else if(id == 6606) {
					int maxSize = iter.readInt();
					((SqlSubclientObject) entityObject).maxTransferSize= maxSize;
					
				} else if(id == 15260) {
					// The database takes on the current auto-discovery flag and is linked to this
					// subclient's app id and subclient id. Its creation time is blanked.
					SqlDatabaseObject dbObject = iter.getSqlDatabaseItem();
					dbObject.setContentAutoDiscovered(contentAutoDiscovered);
					dbObject.m_associatedAppId = entityObject.getAppIdItem();
					dbObject.m_creationTime = "";
					dbObject.m_associatedSubClientId = entityObject.getAppIdItem().getSubclientIdNameItem();
					// The test reads the subclient object as filled so far. The items it depends
					// on must therefore arrive before the database items.
					if(((SqlSubclientObject) entityObject).isDBArchiveSubclient())
						((SqlSubclientObject) entityObject).setDbArchiveSourceDB(dbObject);//if subclient type is "DB Archive mgmt" set the source db here.
					else
						((SqlSubclientObject) entityObject).m_content.addDatabase(dbObject);
				  
				} else if(id == 7990){
					EnableSubclientActivityAfterDelay autoOnOffEvent = iter.getEnableSubclientActivityAfterDelay();
					((SqlSubclientObject) entityObject).enableSubclientActivityAfterDelay = autoOnOffEvent;
				} else if(id == 15265){
					// A new group replaces currentFileGroup only when checkSqlFileGroup reports a
					// different group. Otherwise the incoming object is dropped and the existing
					// current group is passed to addFileGroup again.
					SqlFileGroupObject fileGroup = iter.getFileGroupObject();
					fileGroup.setContentAutoDiscovered(contentAutoDiscovered);
					if(checkSqlFileGroup(currentFileGroup,fileGroup))
					{
						currentFileGroup = fileGroup;
					}
					if(currentFileGroup != null)	{
						// An associated subclient with id 0 is cleared to null. Later calls to
						// checkSqlFileGroup then treat the association as absent and compare by
						// name only.
						if (currentFileGroup.getAssociateSubclient()!=null && currentFileGroup.getAssociateSubclient().getId()==0 ){
							currentFileGroup.setAssociateSubclient(null);
						}
						((SqlSubclientObject) entityObject).m_content.addFileGroup(currentFileGroup);
					}
				}  else if(id == 15267)  {
					IdNameItem dbItem = iter.getIdNameItem();
					((SqlSubclientObject) entityObject).m_content.setDatabaseId(dbItem);
				} else if(id == 9444){
					int readInt = iter.readInt();
					contentAutoDiscovered = (readInt == 1);
				} else if(id == 15264) {
					// A file that arrives with no current file group is read and then dropped, so
					// file items must follow their group item.
					SqlFileGroupObject.SqlDbFileObject dbFile = iter.getSqlDbFileObject();
					dbFile.setContentAutoDiscovered(contentAutoDiscovered);
					if(currentFileGroup != null) {
						// A subclient id of 0 is turned into null, just as for file groups. The
						// file is then tagged with the id of its group before it is added to the
						// group.
						if (dbFile.getAssociateSubclient().getId()==0 ) {
							dbFile.setAssociateSubclient(null);
						}
						dbFile.setFileGroupId(currentFileGroup.getFileGroupId());
						currentFileGroup.dbFiles.addElement(dbFile);
					}
				} else if(id == 15262)
					((SqlSubclientObject) entityObject).m_convertBackupToFull = iter.readInt();
                else if(id==9285)
                	((SqlSubclientObject) entityObject).logBackupRuleIdIdItem = iter.getIdIdItem();
                else if (id==6004)
                	((SqlSubclientObject) entityObject).m_convertBackupToFull = iter.readInt();
                else if(id==2407)
                	{
                	// Stored as given. An empty string is kept as it is.
                	String d = iter.getUTFString();
                	((SqlSubclientObject) entityObject).description = d;
                	}
                else if(id == 2386) {
                    // Only the name part of the item is used, turned into a path by StringPath.
                    // The post-snap command is handled the same way.
                    IdNameItem idnameitem6 = iter.getIdNameItem();
                    entityObject.m_preSnapCommand = StringPath.getStringPath(1, idnameitem6.getName(),true);
                }
                else if(id == 2387) {
                    IdNameItem idnameitem7 = iter.getIdNameItem();
                    entityObject.m_postSnapCommand = StringPath.getStringPath(1, idnameitem7.getName(),true);
                }
                else if(id == 9291) {
                    int i9 = iter.readInt();
                    Object []msg3 = {"SNAP_TO_TAPE_USE_SOURCE_ITEM=", i9};
                    Logger.instance().println(msg3);
                    ((SqlSubclientObject) entityObject).useSourceForSnap = i9;
                }
                else if(id == 9293) {
                    // The id and name are copied into the subclient's existing snapProxyIdName
                    // object rather than replacing that object.
                    IdNameItem idnameitem9 = iter.getIdNameItem();
                    Object [] msg3 = {"SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", idnameitem9};
                    Logger.instance().println(msg3);
                   snapToTapeProxy.setId(idnameitem9.getId());
                   snapToTapeProxy.setName(idnameitem9.getName());
                   ((SqlSubclientObject) entityObject).snapProxyIdName.setId(idnameitem9.getId());
                   ((SqlSubclientObject) entityObject).snapProxyIdName.setName(idnameitem9.getName());
                }
                else if(id == 10239) {
                	// Only 1 sets the flag to true. Any other value, including 2, gives false.
                	int proxyFlag = iter.readInt();
                	((SqlSubclientObject) entityObject).netappSnapToTapeProxyFlag = (proxyFlag == 1) ? true : false;
                    Object [] msg3 = {"NETAPP_SNAP_TO_TAPE_PROXY_FLAG="+proxyFlag };
                    Logger.instance().println(msg3);
                }
                else if(id == 10238) {
                	 IdNameItem idnameitem9 = iter.getIdNameItem();
                     Object [] msg3 = {"NETAPP_SNAP_TO_TAPE_PROXY_ITEM=", idnameitem9};
                     Logger.instance().println(msg3);
                    snapToTapeProxy.setId(idnameitem9.getId());
                    snapToTapeProxy.setName(idnameitem9.getName());
                    ((SqlSubclientObject) entityObject).netappSnapToTapeProxyIdName.setId(idnameitem9.getId());
                    ((SqlSubclientObject) entityObject).netappSnapToTapeProxyIdName.setName(idnameitem9.getName());
                }
                else if(id == 9292) {
                    IdNameItem idnameitem10 = iter.getIdNameItem();
                    // Hosts are only gathered here. They reach the subclient when the 2052 item
                    // arrives.
                    proxyHosts.add(idnameitem10);
                    Object []msg3 = {"SNAP_TO_TAPE_PROXY_HOST_ITEM=", idnameitem10.getId()};
                    Logger.instance().println(msg3);
                }
                else if(id == 15907) {
                    // Unlike the ==1 flags, any positive value turns snap backups on.
                    int i11 = iter.readInt();
                    Object [] msg3 = {"ENABLE_SNAP_BACKUPS_ITEM=", i11};
                    Logger.instance().println(msg3);
                    ((SqlSubclientObject) entityObject).m_snapEnabled = i11 > 0;
                }
                else if(id == 9299) {
                    int i10 = iter.readInt();
                    Object [] msg3 = {"SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", i10};
                    Logger.instance().println(msg3);
                    ((SqlSubclientObject) entityObject).m_snapEngine = i10 ;
                }
                else if(id == 2052) {
                	// end of the current subclient: store it and start a new one
                	((SqlSubclientObject) entityObject).m_content.setSubclientId(entityObject.getAppIdItem().getSubclientId());
                	((SqlSubclientObject) entityObject).setDbArchiveSubclientConfigXML(getMessage());
                	// The joined XML fragments and the content's subclient id are set before the
                	// object is added. The stream has already been swapped by getMessage, so reset
                	// has nothing left to clear.
                	addSubclient(entityObject);
                	stream.reset();
                	// A copy is made so that clearing proxyHosts for the next subclient does not
                	// empty the list just stored.
                	List<IdNameItem> hostsCopy = new ArrayList<>();
                	for (int i = 0; i < proxyHosts.size(); i++) {
                		hostsCopy.add(proxyHosts.get(i));
                	}
                	((SqlSubclientObject) entityObject).snapProxyHostsIdNames = hostsCopy;
                	proxyHosts.clear();
                	// Starts a fresh object for the next subclient. currentFileGroup is cleared so
                	// the next subclient's file items cannot attach to this subclient's group.
                	entityObject = getSubclientObject();
                	currentFileGroup = null;
                }
                else if(id==16086) {
                	String configXml = iter.getUTFString();
                	Object decoded = null;
                	// A null or empty string skips decoding. A decoding error is printed and
                	// ignored, which leaves decoded null, so the options are not set.
                	if(configXml != null && configXml.length() > 0) {
                		try {
                			decoded = XMLDecoder.decode(configXml);
                		} catch (Exception e) {
                			e.printStackTrace();
                		}
                	}
                	// instanceof is false for null and for any other decoded type, so only a real
                	// DatabaseArchiveOptions is applied.
                	if(decoded instanceof DatabaseArchiveOptions)
                		((SqlSubclientObject) entityObject).setDatabaseArchiveOptions((DatabaseArchiveOptions) decoded);
                	Object [] msg3 = {"DB_ARCHIVE_CONFIG_XML_ITEM = " + configXml};
                	Logger.instance().println(msg3);
                }
                else if(id==9002) {
                	// collects the XML fragments of the subclient configuration
                	byte[] xmlBytes = new byte[itemSize];
                	iter.readFully(xmlBytes, true);
                	int length = UTF8String.getStringLength(xmlBytes);
                	stream.write(xmlBytes, 0, length);
                }
                else if(id==22010) {
                	int streamsSetForSnapBackup = iter.readInt();
                	Object [] msg3 = {"SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=", streamsSetForSnapBackup};
                    Logger.instance().println(msg3);
                	((SqlSubclientObject) entityObject).numberofStreamsforSnapBackup = streamsSetForSnapBackup;
                }
                else if(id == 6044) {
                	String stagingPathString = iter.getUTFString();
                	Object [] msg3 = {"SQL_BKP_STAGING_DIR_ITEM=", stagingPathString};
                    Logger.instance().println(msg3);
                	((SqlSubclientObject) entityObject).bkpStagingDirectoryPath = stagingPathString;
                }
                else if (id == 15354)
                {
                	String backupLocForDDRSnap = iter.getUTFString();
                	((SqlSubclientObject) entityObject).commBaseFolderForDDRSnap = backupLocForDDRSnap;
                	Object [] msg3 = {"FLR_COMMON_BASE_FOLDER_ITEM=", backupLocForDDRSnap};
                    Logger.instance().println(msg3);
                }
                else if (id == 9466){
                    // Only exactly 1 turns verification on.
                    boolean enableVerificationBeforeSync = (iter.readInt()==1);
                	((SqlSubclientObject) entityObject).verifyDataBeforeSync = enableVerificationBeforeSync;
                	Object [] msg3 = {"FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM=", enableVerificationBeforeSync};
                    Logger.instance().println(msg3);
                } else if(id == 15396) {
                    	int hashBlockSize = iter.readInt();
                    	((SqlSubclientObject) entityObject).blockSizeForHash =  hashBlockSize;
                    	Object [] msg3 = {"HASH_BLOCK_SIZE_ITEM=", hashBlockSize};
                        Logger.instance().println(msg3);
                }
                else if(id == 15395) {
                    	
                    	int hashFileSize = iter.readInt();
                    	((SqlSubclientObject) entityObject).minSizeForHash =  hashFileSize;
                    	Object [] msg3 = {"HASH_MIN_FILE_SIZE_ITEM=", hashFileSize};
                        Logger.instance().println(msg3);
                }else if(id == 6607) {
					boolean onDemand = ( iter.readInt() == 1 );
					((SqlSubclientObject) entityObject).isOnDemand = onDemand;
				}else if(id == 6608) {
					((SqlSubclientObject) entityObject).sqlServerName = iter.getString();
				}	else if(id == 6614) {
					boolean proxyIntegrityCheck = ( iter.readInt() == 1 );
					((SqlSubclientObject) entityObject).proxyForSqlIntegrity = proxyIntegrityCheck;
				}
				else if(id == 6615) {
					boolean sqlCrentials = ( iter.readInt() == 1 );
					((SqlSubclientObject) entityObject).sqlCredentials = sqlCrentials;
				}
				else if(id == 6616) {
					((SqlSubclientObject) entityObject).sqlUserName = iter.getString();
				}
				else if(id == 6617) {
					((SqlSubclientObject) entityObject).sqlPassword= iter.getDecriptedPassword();
				}
				else if(id == 6618) {
					
					((SqlSubclientObject) entityObject).useProxyForSqlIntegrity =iter.getIdNameItem();
				}
				else if(id == 15272) {
					IdNameItem specialSubclientType =iter.getIdNameItem();
					Object [] msg3 = {"SQL_SPECIAL_SUBCLIENT_TYPE_ITEM=", specialSubclientType.getId() + " " + specialSubclientType.getName()};
					Logger.instance().println(msg3);
					// Ids 1 to 5 get localized display names from IdaStringBank. Larger ids keep
					// the name sent by the server, and ids of 0 or less skip the switch.
					if(specialSubclientType.getId() > 
					0){
						switch(specialSubclientType.getId())
						{
							case 1:
								specialSubclientType.setName(IdaStringBank.None.getI18n());
								break;
							case 2:
								specialSubclientType.setName(IdaStringBank.SystemDatabases.getI18n());
								break;
							case 3:
								specialSubclientType.setName(IdaStringBank.FullRecoveryModel.getI18n());
								break;
							case 4:
								specialSubclientType.setName(IdaStringBank.SimpleRecoveryModel.getI18n());
								break;
							case 5:
								specialSubclientType.setName(IdaStringBank.RBSDatabase.getI18n());
								break;
								
							
						}
					}
					((SqlSubclientObject) entityObject).setSpecialSubclientType(specialSubclientType);
				}
				else if(id == 16094) {
						IdNameItem sharepointRbsStoreClient =iter.getIdNameItem();
					Object [] msg3 = {"SHAREPOINT_RBS_STORE_CLIENT=", sharepointRbsStoreClient.getId() + " " + sharepointRbsStoreClient.getName()};
					Logger.instance().println(msg3);
					
					((SqlSubclientObject) entityObject).setRbsStoreClient(sharepointRbsStoreClient);
				}
				else if(id == 9731) {
					// The subclient name is used only for the log line. It falls back to the empty
					// string when the app id or subclient item is null.
					int getAccurateTimeSetting = iter.readInt();
					String subclientName = UTF8String.emptyString;
					if(entityObject.getAppIdItem() != null){
						if(entityObject.getAppIdItem().getSubclientIdNameItem() != null){
							subclientName = entityObject.getAppIdItem().getSubclientIdNameItem().getName();
						}
					}
					Object [] msg3 = {"DB_BLOCK_LEVEL_SPOS_BACKUP = ",getAccurateTimeSetting , " From server for subclient = ", subclientName};
					Logger.instance().println(msg3);
					((SqlSubclientObject) entityObject).useBlockLevelBackupsSPOS = getAccurateTimeSetting;
				}
				else if(id == 9732) {
					int getAccurateTimeSetting = iter.readInt();
					String subclientName = UTF8String.emptyString;
					if(entityObject.getAppIdItem() != null){
						if(entityObject.getAppIdItem().getSubclientIdNameItem() != null){
							subclientName = entityObject.getAppIdItem().getSubclientIdNameItem().getName();
						}
					}
					// The raw int is mapped to the enum with getEnumByValue, and the result is
					// stored as returned.
					RebootMachineOnQsnapInstallation permitReboot = RebootMachineOnQsnapInstallation.getEnumByValue(getAccurateTimeSetting);
					Object [] msg3 = {"DB_REBOOT_ON_QSNAP_INSTALLATION = ",getAccurateTimeSetting , " From server for subclient = ", subclientName};
					Logger.instance().println(msg3);
					((SqlSubclientObject) entityObject).isRebootNowPermitted = permitReboot;
				}
				else if(id == 9733) {
					int getAccurateTimeSetting = iter.readInt();
					String subclientName = UTF8String.emptyString;
					if(entityObject.getAppIdItem() != null){
						if(entityObject.getAppIdItem().getSubclientIdNameItem() != null){
							subclientName = entityObject.getAppIdItem().getSubclientIdNameItem().getName();
						}
					}
					Object [] msg3 = {"DB_BLOCK_LEVEL_BACKUP = ",getAccurateTimeSetting , " From server for subclient = ", subclientName};
					Logger.instance().println(msg3);
					((SqlSubclientObject) entityObject).useBlockLevelBackups = getAccurateTimeSetting;
				}
				else 
					parseData(iter,id);
            }
            // Clears the unfinished object left after the last 2052 item. Items after the final
            // boundary are therefore not added.
            entityObject =null;
		} catch (Exception e) {
			Object[] msg = {e};
			Logger.instance().println(msg);
			e.printStackTrace();
		}

	}
	
	/**
	 * Returns true when the incoming group should become the current one. That happens when there
	 * is no current group, when both group ids exist and their names differ, or when both
	 * associated subclients exist and their ids differ. For example, with current "PRIMARY"/5 and
	 * incoming "PRIMARY"/5 the result is false, while incoming "PRIMARY"/7 gives true.
	 */
	private boolean checkSqlFileGroup(SqlFileGroupObject srcFileGroup, SqlFileGroupObject destFileGroup)
	{
		if(srcFileGroup == null)
		{
			return true;
		}
		else
		{
			IdNameItem ItemId1 = srcFileGroup.getFileGroupId();
			IdNameItem ItemId2 = destFileGroup.getFileGroupId();
			// If either group id is null the name test is skipped, and the decision rests on the
			// associated subclients alone.
			if (!(ItemId1 == null  || ItemId2==null))
			{
				if (!(ItemId1.getName().equals(ItemId2.getName()) ))
					return true;
			}

			IdNameItem clientId1 = srcFileGroup.getAssociateSubclient();
			IdNameItem clientId2 = destFileGroup.getAssociateSubclient();
			// A missing association on either side counts as the same group, so the current group
			// is kept.
			if(clientId1 == null || clientId2 == null)
				return false;
			else
			{
				if(clientId1.getId() != clientId2.getId())
					return true;
				else
					return false;
			}
		}
	}
	
	/**
	 * Returns null when nothing was collected. Otherwise it hands back the fragments as one string
	 * and replaces the stream, so each subclient's XML is read only once.
	 */
	protected String getMessage() {
		String xmlString = "";
		if(stream == null || stream.size() == 0)
			return null;
		byte[] byteArray = stream.toByteArray();
		stream = new ByteArrayOutputStream();
		xmlString = getMessage(byteArray);
		return xmlString;
	}
	
	/**
	 * Decodes the bytes as UTF-8. The Java platform always supports that charset, so the
	 * empty-string fallback is not reached in practice.
	 */
	public static String getMessage(byte[] byteArray) {
		String xmlString = "";
		try {
			xmlString = new String(byteArray, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try{
			// Only strings longer than 100000 characters are logged, cut to the first 100000
			// characters plus "...". Shorter strings are returned without logging.
			if(xmlString.length() > 100000)
				Logger.instance().log(Logger.INFO, XMLServerObject.class, "", new Object[]{xmlString.substring(0, 100000) + "..."});
		}
		catch(Exception e){
			// If the logging call throws, the raw bytes are logged again using the platform
			// default charset. The returned string is not affected.
			Logger.instance().log(Logger.INFO, XMLServerObject.class, "", new Object[]{new String(byteArray)});
		}
		return xmlString; 
	}

}
