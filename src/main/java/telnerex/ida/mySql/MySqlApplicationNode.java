/*
 * Represents one client's MySQL application as a tree node that loads, builds and manages MySQL
 * instance child nodes. Instances arrive in one of two ways. A typed response has its records
 * mapped into MySqlInstanceData by getInstanceData, or a streamed GUI message is parsed item by
 * item by processInstanceReturnMessage. Both paths wrap each record in a MySqlInstanceNode with an
 * app id built from m_applicationData, then add, sort and notify. update sends incoming messages
 * to the parsing methods by subtype, and the menu actions take a lock before opening the property
 * or new-instance dialogs.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.DbAutoDiscoverble;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MySQLInstance;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;

import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MySqlApplicationNode extends ClientApplicationTypeNode implements DbAutoDiscoverble
{
   /**
    * Holds this node's client id, app id, OS flag and display name, and most methods here read it,
    * so it must be non-null once construction finishes.
    */
   private MySqlApplicationData m_applicationData = null;
   /**
    * Receives the id and name of backup set items parsed in processBackupSetReturnMessage.
    */
   private IdNameItem m_backupSetItem = null;

   /**
    * Default context menu. The entry ending in "->" and the following "<-" bracket an All Tasks
    * group and then a View group, followed by Properties, with empty strings between some entries.
    * getPopupStrings removes DISCOVER_INSTANCE from this list when auto-discovery is unsupported
    * or the client is a pseudo Amazon client.
    */
   private static final String POPUP_STRINGS_DEFAULT[] =
   { 
     StringBank.ALL_TASKS.getI18n() + "->",
     Utilities.getFindMediaMenuString(),
     "", 
     MySqlApplicationNode.DISCOVER_INSTANCE,
     MySqlStringBank.New_MySql_Server.getI18n(), 
     Utilities.CLEANCLIENT,
     "", 
     Utilities.getOperationWindowsMenu(),
     "<-", 
     StringBank.VIEW_1.getI18n() + "->", 
     StringBank.VIEW_BACKUP_HISTORY.getI18n(),
     StringBank.VIEW_RESTORE_HISTORY.getI18n(), 
     StringBank.VIEW_SCHEDULES.getI18n(),
     "<-",
     StringBank.PROPERTIES.getI18n() };

   /**
    * Empty menu returned for special users, so they get no entries from this node.
    */
   private static final String POPUP_STRINGS_SPECIAL_USER[] =
   {};

   /**
    * Menu used when this node is marked for delete under the Little Q OEM: only Delete and
    * Reconfigure inside All Tasks, plus Properties.
    */
   private static final String POPUP_STRINGS_MARKED_DELETE_LITTLE_QR[] =
   {
     StringBank.ALL_TASKS.getI18n() + "->", 
     StringBank.DELETE.getI18n(), 
     Utilities.RECONFIGURE, 
     "<-", 
     StringBank.PROPERTIES.getI18n() };

   /**
    * Menu used when marked for delete on other OEMs. It keeps Find Media, New MySQL Server and the
    * two history views but has no discovery, schedules or operation windows entries.
    */
   private static final String POPUP_STRINGS_MARKED_FOR_DELETE[] =
   {
     StringBank.ALL_TASKS.getI18n() + "->",
     Utilities.getFindMediaMenuString(), 
     MySqlStringBank.New_MySql_Server.getI18n(), 
     StringBank.DELETE.getI18n(), 
     Utilities.RECONFIGURE,
     "", 
     "<-", 
     StringBank.VIEW_1.getI18n() + "->", 
     StringBank.VIEW_BACKUP_HISTORY.getI18n(),
     StringBank.VIEW_RESTORE_HISTORY.getI18n(), 
     "",
     "<-",
     StringBank.PROPERTIES.getI18n() };

   /**
    * Menu for the Little Q OEM when not marked for delete: an empty All Tasks group and
    * Properties.
    */
   private static final String POPUP_STRINGS_LITTLE_QR[] =
   {
     StringBank.ALL_TASKS.getI18n() + "->",
     "<-",
     StringBank.PROPERTIES.getI18n() };

   /**
    * applicationData must be non-null, because its accessors are evaluated as arguments to super
    * before anything else runs.
    */
   public MySqlApplicationNode(IContext cxt, MySqlApplicationData applicationData)
   {
      super( cxt, applicationData.getAppId().getApplicationId(), applicationData.toString(), true);

      // Assigned only after the superclass constructor returns, so the field is still null while
      // that constructor runs. updateProperties and createColumnNames run after it is set.
      m_applicationData = applicationData;

      this.updateProperties();
      this.createColumnNames();
   }

   /**
    * Adds the instance-name heading to the inherited columnNames list.
    */
   private void createColumnNames()
   {
      columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
   }

   public MySqlApplicationData getApplicationData()
   {
      return m_applicationData;
   }

   public String toString()
   {
      return m_applicationData.toString();
   }

   public void dispose()
   {
      m_applicationData.dispose();
   }

   /**
    * Path separator for the client's OS, used when building the StringPath values for the config,
    * SSL CA and archive log index files: "/" on Unix clients, a backslash otherwise.
    */
   public String getSeparator()
   {
      if (this.m_applicationData.getIsUnixOS() )
      {
         return "/";
      }
      return "\\";
   }

   /**
    * Children are built by loadFromServer from the typed instance properties response.
    */
   public void loadChildren()
   {
      this.loadFromServer();
   }

   public void initializeAppId()
   {
      this.populate();
   }

   public int getClientId()
   {
      return m_applicationData.getAppId().getClientId();
   }

   /**
    * Static mapper from one InstanceInformation record to a new MySqlInstanceData, and the caller
    * must still set the app id. separator is used for every StringPath field, and bIsUnixClient
    * decides how the port string and the user are read.
    */
   public static MySqlInstanceData getInstanceData(InstanceInformation instanceInfo, String separator, boolean bIsUnixClient)
   {
      MySQLInstance instanceProperties = instanceInfo.getMySqlInstance();
      MySqlInstanceData instanceData = new MySqlInstanceData();

      instanceData.setInstanceId(new IdNameItem(instanceInfo.getInstance().getInstanceId(), instanceInfo.getInstance()
         .getInstanceName()));

      // The data directory is taken from the record's log data directory field.
      instanceData.setBinaryDir( instanceProperties.getBinaryDirectory() );
      instanceData.setDataDir( instanceProperties.getLogDataDirectory() );
      instanceData.setMySqlConfigFilePath(new StringPath(instanceProperties.getConfigFile().trim(), separator, 0, true));
      // On Unix the record's port string holds the socket file path and the Unix user is used. On
      // Windows the same string is a port and the NT user is used. For example, " /tmp/mysql.sock
      // " becomes the trimmed socket path on a Unix client.
      if (bIsUnixClient)
      {
         instanceData.setMySqlsocketFilePath( instanceProperties.getPort().trim() );
         instanceData.setUserName(new IdNameItem(0, instanceProperties.getUnixUser().getUserName().trim() ) );
      }
      else
      {
         instanceData.setPort( instanceProperties.getPort().trim() );
         instanceData.setUserName( new IdNameItem( 0, instanceProperties.getNTUser().getUserName().trim() ) );
      }
      // The SSL CA path is wrapped as a StringPath only when non-empty and is left unset
      // otherwise. The same value is also stored untrimmed as a plain string further down.
      if( ! instanceProperties.getSslCa().isEmpty() )
         instanceData.setMySqlSSLCa(new StringPath(instanceProperties.getSslCa(), separator, 0, true));
      instanceData.setArchiveLogIndexFile(new StringPath(instanceProperties.getArchiveLogIndexFile().trim(), separator, 0, true));
      instanceData.setSaUserId( new IdNameItem( 0, instanceProperties.getSAUser().getUserName().trim() ) );
      instanceData.setLogBackupStoragePolicy(new IdNameItem(instanceProperties.getMysqlStorageDevice().getLogBackupStoragePolicy().getStoragePolicyId(),
         instanceProperties.getMysqlStorageDevice().getLogBackupStoragePolicy().getStoragePolicyName()) );
      instanceData.setCommandStoragePolicy(new IdNameItem(instanceProperties.getMysqlStorageDevice().getCommandLineStoragePolicy().getStoragePolicyId(),
         instanceProperties.getMysqlStorageDevice().getCommandLineStoragePolicy().getStoragePolicyName()) );

      // Auto-discovery is packed into bit 0x01 of the instance options with all other bits zero,
      // so enabled gives 1 and disabled gives 0.
      instanceData.setInstanceOptions( instanceProperties.getEnableAutoDiscovery() ? 0x01 : 0x00 );
      instanceData.setProxyBackup(instanceProperties.getProxySettings().getIsProxyEnabled());
      
      // The proxy display name is the client name, a slash, then the instance name, so client
      // "hostA" and instance "inst1" give "hostA/inst1", paired with the proxy instance id. It is
      // built whether or not the proxy is enabled.
      String strName = instanceProperties.getProxySettings().getProxyInstance().getClientName() + "/" +
                       instanceProperties.getProxySettings().getProxyInstance().getInstanceName();
      instanceData.setProxyServerName( new IdNameItem( instanceProperties.getProxySettings().getProxyInstance().getInstanceId(), 
                                                        strName ) );
      instanceData.setUseSSL(instanceProperties.getProxySettings().getIsUseSSL());
      instanceData.setRunLogBackupsOnProxy(instanceProperties.getProxySettings().getRunBackupOnProxy());
      instanceData.setVersion( instanceProperties.getVersion().trim() );
      instanceData.setIsUnixOS(bIsUnixClient);
      // The deletion flag is stored on the data as an int, 1 if deleted and 0 otherwise, while
      // loadFromServer gives the node the boolean form.
      instanceData.setMarkedForDelete(instanceInfo.getIsDeleted() ? 1 : 0);
      instanceData.setEnableMEB(instanceProperties.getMebSettings().getEnableMEB());
      instanceData.setEnableNoLocking(instanceProperties.getEnableNoLocking());
      instanceData.setMebBinaryPath(instanceProperties.getMebSettings().getMebBinPath());
      instanceData.setActivityControl(instanceInfo.getInstanceActivityControl());
      instanceData.setClusterSettings(instanceProperties.getClusterSettings());
      // Parsed only when the string is non-empty, so an empty value leaves the last log number
      // unset. A non-numeric string makes Integer.parseInt throw NumberFormatException out of this
      // method.
      if (!instanceProperties.getLastLogNumber().isEmpty())
      {
         instanceData.setLastLogNumber(Integer.parseInt(instanceProperties.getLastLogNumber()));
      }
      
      instanceData.setEnableXtraBackup(instanceProperties.getXtraBackupSettings().getEnableXtraBackup());
      instanceData.setXtraBackupBinPath(instanceProperties.getXtraBackupSettings().getXtraBackupBinPath());

      // cloud SSL settings
      instanceData.setUseCloudSSL( instanceProperties.getSslEnabled());
      instanceData.setSslCAFile(instanceProperties.getSslCa());
      instanceData.setSslCertFile(instanceProperties.getSslCert());
      instanceData.setSslKeyFile(instanceProperties.getSslKey());
      instanceData.setStandby(instanceProperties.getIsStandBy());
      instanceData.setUseADAuthentication(instanceProperties.getUseADAuthentication());
      return instanceData;
   }

   /**
    * Builds the identity for a child instance. It uses copies of this application's client and app
    * type items, puts the instance item in both the instance slot and the last slot, and places
    * two empty id/name items between them. The entity type is then set to 4.
    * processInstanceReturnMessage builds the same layout inline.
    */
   private SelfAppIdItem getInstanceAppId(IdNameItem instanceNameItem)
   {
      SelfAppIdItem instanceAppId = new SelfAppIdItem(getContext(),
         m_applicationData.getAppId().getClientIdNameItem().copy(), m_applicationData
            .getAppId().getAppTypeIdNameItem().copy(), instanceNameItem.copy(), new IdNameItem(0,
            UTF8String.emptyString), new IdNameItem(0, UTF8String.emptyString), instanceNameItem.copy());
      instanceAppId.setEntityType(4);
      return instanceAppId;
   }

   /**
    * Requests basic-level instance properties for this client and application id and turns every
    * returned record into a MySqlInstanceNode child. It then calls releaseLock, sorts, notifies
    * explorers and resets the progress bar. That closing part also runs when the response is null,
    * so the node is still unlocked and refreshed, just with no new children.
    */
   public void loadFromServer()
   {
      GetInstancePropertiesResponse instanceProperties = InstanceNodeList( ListPropertyLevels.BasicProperties,
                                                                           getClientId(),
                                                                           Id );

      if( null != instanceProperties)
      {         
         for(int ri = 0; ri < instanceProperties.getInstanceProperties().size(); ri++)
         {
            InstanceInformation tmplist = (InstanceInformation) instanceProperties.getInstanceProperties().get(ri);
            MySqlInstanceData instanceData = MySqlApplicationNode.getInstanceData( tmplist, 
                                                                                this.getSeparator(), 
                                                                                this.m_applicationData.getIsUnixOS());
            // getInstanceData leaves the app id unset, so it is filled here from the instance's
            // id/name item.
            instanceData.setAppId(this.getInstanceAppId(instanceData.getInstanceId()));
            MySqlInstanceNode instanceNode = new MySqlInstanceNode(getContext(), instanceData);
                                                                  
            // Both department ids are narrowed to int by the casts before being paired with the
            // department name.
            instanceNode.setDepartment(new IdIdNameItem((int) tmplist.getBillableDepartment().getId1(), (int) tmplist
                                       .getBillableDepartment().getId2(), tmplist.getBillableDepartment().getName()));
            instanceNode.setDescription(tmplist.getDescription() );
            instanceNode.setMarkedForDelete(tmplist.getIsDeleted() );
            // Only the exact, case-sensitive engine string "mysqlflexible" marks the node as a
            // flexible instance.
            instanceNode.setFlexibleInstance( tmplist.getDbEngine().equals( "mysqlflexible" ) );
            this.add(instanceNode);
         }
      }

      this.releaseLock();

      this.sortChildren();
      this.notifyAllExplorers(-1);
      RuntimeContext.instance().getStatusBar().setProgress( 0 );
   }

   /**
    * Chooses the menu in order of precedence: special users first, then deletion state, then OEM,
    * then auto-discovery support. For example, a non-special, non-deleted node on a regular OEM
    * whose client lacks auto-discovery support gets POPUP_STRINGS_DEFAULT without
    * DISCOVER_INSTANCE.
    */
   public String[] getPopupStrings()
   {
      String popupStrings[] =
      {};

      if (GUIMessage.isSpecialUser())
         popupStrings = POPUP_STRINGS_SPECIAL_USER;
      else if (this.isMarkedForDelete())
      {
         if (OEMType.isLittleQOem())
            popupStrings = POPUP_STRINGS_MARKED_DELETE_LITTLE_QR;
         else
            popupStrings = POPUP_STRINGS_MARKED_FOR_DELETE;
      }
      else
      {
         if (OEMType.isLittleQOem())
            popupStrings = POPUP_STRINGS_LITTLE_QR;
         else if( !isAutodiscoverInstanceSupported( this.getContext(), this.getClientId(), 104 ) )
            popupStrings = this.removeOptionFromMenuStrings(POPUP_STRINGS_DEFAULT, MySqlApplicationNode.DISCOVER_INSTANCE);
         else
            popupStrings = POPUP_STRINGS_DEFAULT;         
      }

      // Applied after every branch above, whichever list was chosen, so pseudo Amazon clients
      // never keep the discovery entry.
      if( null != popupStrings && RDSUtils.isPseudoAmazonClient( this.getContext(), this.getClientId() ) )
         popupStrings = this.removeOptionFromMenuStrings( popupStrings, MySqlApplicationNode.DISCOVER_INSTANCE );

      return popupStrings;
   }
  
   /**
    * Locks through the parent, which must be a ClientNode or the cast throws ClassCastException.
    * Only on success is the client's lock handle copied into the inherited lock.
    */
   public boolean getLock()
   {
      ClientNode clientNode = (ClientNode) ((ClientNode) this.getParent());

      boolean bLocked = clientNode.lockClient();
      if (bLocked) lock.setLockHandle(clientNode.getLockHandle());

      return (bLocked);
   }

   /**
    * Asks the GUI server of this node's CommCell context to cancel this node's lock.
    * propertyAction uses the separate cancelLock(int) overload instead.
    */
   public void cancelLock()
   {
      CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
   }

   /**
    * Compares the chosen label with known strings. Properties goes to propertyAction1, New MySQL
    * Server goes to newAction, and Discover Instance starts discovery for this client and
    * application with this node as target. Anything else goes to the superclass.
    */
   public void menuAction(String item)
   {
       if (item.equals(Utilities.PROPERTIES))
          this.propertyAction1();
       else if (item.equals(MySqlStringBank.New_MySql_Server.getI18n()) )
          this.newAction();
       else if (item.equals(MySqlApplicationNode.DISCOVER_INSTANCE))
          this.discoverInstance(m_applicationData.getAppId().getClientId(), m_applicationData.getAppId().getApplicationId(), this);
       else
          super.menuAction(item);
   }

   /**
    * Opens the application property dialog, editable only when an entity lock is obtained. If the
    * node is marked for delete and the client's package is absent, no lock is tried and the dialog
    * opens with false. The busy cursor set at the start is reset both before the dialog appears
    * and on the cancel path.
    */
   protected void propertyAction()
   {
      MySqlApplicationPropertyDialog propertyDialog          = null;
      boolean bLocked                                        = false;
      ClientNode clientNode                                  = null;

      BaseFrame.instance().setFullBusyCursor();

      super.getAppTypeParams(this);
      this.getController().setItemsToSend(this.getItemsToSend());

      // Only consulted when the node is marked for delete, because && stops before
      // isCommCellPackageAbsent otherwise.
      clientNode = ClientsNode.instance(getContext()).getClientForId(this.getEntity().getClientId());

      if (this.isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
         propertyDialog = new MySqlApplicationPropertyDialog(this, false);
      else
      {
         if (this.getLock(2009, m_applicationData.getAppId().getClientId(), 2230, this.getId(), 0, 0)) 
            bLocked = true;            
         else
         {
            bLocked = false;

            // When locking fails the user may still continue. OK opens the dialog read-only with
            // bLocked false, while Cancel resets the cursor and returns without a dialog.
            int result = Utilities.showOKCancelMessage(this.getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);

            if (result == JOptionPane.CANCEL_OPTION)
            {
               BaseFrame.instance().resetFullBusyCursor();
               return;
            }
         }
         propertyDialog = new MySqlApplicationPropertyDialog(this, bLocked);
      }

      BaseFrame.instance().resetFullBusyCursor();

      propertyDialog.setVisible(true);

      // Only a lock actually obtained above is cancelled, and only after setVisible returns.
      if (bLocked) this.cancelLock(0);
   }

   /**
    * Opens the new-instance dialog only when the client lock from getLock succeeds. If locking
    * fails, nothing is shown and no message is given, and this method does not release the lock
    * itself.
    */
   protected void newAction()
   {
      MySqlCreateInstanceDialog newInstanceDialog = null;
      boolean bLocked                             = false;

      bLocked = this.getLock();

      if (bLocked)
      {
         newInstanceDialog = new MySqlCreateInstanceDialog(BaseFrame.instance(), this, true);
         newInstanceDialog.setVisible(true);
      }     
      return;
   }

   /**
    * Observer callback, where message must be a GUIMessageIterator or the cast throws. Subtype
    * 1008 refreshes the version, installed date and activity status of m_applicationData from the
    * extracted parameters. 1009 is parsed as instances, 1010 as backup sets and 1024 as responses,
    * and any other subtype is ignored.
    */
   public void update(Observable observable, Object message)
   {
      GUIMessageIterator iterator = (GUIMessageIterator) message;

      if( iterator.getSubType() == 1008)
      {
          extractParams( observable, message );
          m_applicationData.setVersion( getVersion() );
          m_applicationData.setInstalledDate( getInstalledDate() );
          m_applicationData.setActivityControl( getCurrentActivityStatus() );
      }
      else if( iterator.getSubType() == 1009)
          processInstanceReturnMessage(iterator);
      else if( iterator.getSubType() == 1010)
          processBackupSetReturnMessage(iterator);
      else if( iterator.getSubType() == 1024 )
          processResponseReturnMessage( iterator );
      return;
   }

   /**
    * Handles instance listing messages. Type 8 ends the listing with the same unlock, sort, notify
    * and progress reset as loadFromServer, type 9 carries the items, and other types are ignored.
    */
   private void processInstanceReturnMessage(GUIMessageIterator iterator)
   {
      int messageType = iterator.getType();
      switch (messageType)
      {
         case 8:
            this.releaseLock();

            this.sortChildren();
            this.notifyAllExplorers(-1);
            RuntimeContext.instance().getStatusBar().setProgress( 0 );              
            break;

         // Items arrive as a flat stream. Each recognised item type stores its value in a local,
         // and the end item 2052 turns the gathered locals into one instance node. Locals are not
         // cleared between records except the department and last log number, so a field missing
         // from a later record keeps the value from the record before it.
         case 9:
            try
            {
               int i           = 0;
               int itemCount   = iterator.getNoOfItems();
               int nItemType       = -1;
               // Defaults for a record lacking the matching item: index stream 1, last log number
               // -1, and XtraBackup off with an empty path.
               int indexStream   = 1;
               int lastLogNumber = -1;
               boolean enableXtraBackup = false;
               String xtraBackupBinPath = "";

               IdNameItem tmpIdNameItem = null;
               String tmpMySqlServerDataDir = new String();
               String tmpMySqlServerBinaryDir = new String();
               String tmpMySqlConfigFile = new String();
               String tmpMySqlArchiveLogIndexFile = new String();
               String tmpMySqlServerPort = new String();
               String tmpNTUser = new String();
               String tmpUnixUser = new String();
               String tmpSaUser = new String();
               String tmpMySqlVersion = new String();
               IdNameItem tmpLogBackupStoragePolicy    = null;
               IdNameItem tmpCommLineStoragePolicy     = null;
               int test = 0;
               int controlSet = 0;

               IdIdNameItem tmpIdIdNameItem = null;
               String tmpDescription = new String();
               Object[] tmpObject =
               { "Number of items=" + itemCount };
               Logger.instance().println(tmpObject);

               boolean bProxyForData = false;
               IdNameItem proxySSName = null;
               boolean bUseSSL = false;
               boolean bRunLogBackupsOnProxy = false;
               
               while (iterator.next())
               {
                  nItemType = iterator.getItemType();
                  // The item size is read and its result discarded, and the typed getter in each
                  // case then reads the value.
                  iterator.getItemSize();

                  switch (nItemType)
                  {
                     case 2011:
                        tmpIdNameItem = iterator.getIdNameItem();
                        tmpObject = new Object[]
                        {"MYSQL_SERVER_NAME_ITEM Id = " + tmpIdNameItem.getId() + " Name = "
                                     + tmpIdNameItem.toString()};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14211:
                        tmpMySqlServerBinaryDir = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_BINARY_FILE_PATH_ITEM= " + tmpMySqlServerBinaryDir};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14212:
                        tmpMySqlServerDataDir = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_DATA_FILE_PATH_ITEM = " + tmpMySqlServerDataDir};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14213:
                        tmpMySqlArchiveLogIndexFile = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_ARCHIVE_LOG_INDEX_FILE_ITEM = " + tmpMySqlArchiveLogIndexFile};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14203:
                        // The user names are read with getDecryptedUTFString, while paths and
                        // version use getUTFString.
                        tmpSaUser = iterator.getDecryptedUTFString();
                        tmpObject = new Object[]
                        {"MySql_SA_USER_ITEM = " + tmpSaUser};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14205:
                        tmpUnixUser = iterator.getDecryptedUTFString();
                        tmpObject = new Object[]
                        {"MySql_UNIX_USER_ITEM = " + tmpUnixUser};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14206:
                        tmpNTUser = iterator.getDecryptedUTFString();
                        tmpObject = new Object[]
                        { "MySql_NT_USER_NAME_ITEM = " + tmpNTUser};
                        Logger.instance().println(tmpObject);
                        break;

                     case 14208:
                        tmpMySqlVersion = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_VERSION_ITEM = " + tmpMySqlVersion};
                        Logger.instance().println(tmpObject);
                        break;
                        
                     case 14214:
                        tmpMySqlConfigFile = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_CONFIG_FILE_PATH_ITE = " + tmpMySqlConfigFile};
                        Logger.instance().println(tmpObject);
                        break;

                     case 4012:
                        tmpLogBackupStoragePolicy = iterator.getIdNameItem();
                        tmpObject = new Object[]
                        { "UB_CLIENT_INDEX_ARCHIVE_GROUP_SET_ITEM = " + tmpLogBackupStoragePolicy.getName() };
                        Logger.instance().println(tmpObject);
                        break;

                     case 14250:
                        tmpCommLineStoragePolicy = iterator.getIdNameItem();
                        tmpObject = new Object[]
                        { "MYSQL_COMMANDLINE_BACKUP_POLICY = " + tmpCommLineStoragePolicy.getName() };
                        Logger.instance().println( tmpObject );
                        break;
                     case 14215:
                        // This value is used at the end item either as the socket path on Unix or
                        // as the port on Windows.
                        tmpMySqlServerPort = iterator.getUTFString();
                        tmpObject = new Object[]
                        {"MySql_SOCKET_FILE_PATH_ITEM = " + tmpMySqlServerPort};
                        Logger.instance().println(tmpObject);
                        break;

                     // data index streams
                     case 10045:
                         // Stored without logging and applied to the instance data after the node
                         // is created.
                         indexStream = iterator.readInt();
                         break;

                     case 14210:
                        test = iterator.readInt();
                        tmpObject = new Object[]
                        {"MySql_INSTANCE_FLAGS_ITEM = " + test};
                        Logger.instance().println(tmpObject);
                        break;

                     case 1982:
                        tmpIdIdNameItem = iterator.getIdIdNameItem();
                        tmpObject = new Object[]
                        {"BILLABLE_DEPARTMENT_ITEM  = ", tmpIdIdNameItem};
                        Logger.instance().println(tmpObject);
                        break;

                     // description
                     case 2407:
                        tmpDescription = iterator.getUTFString();
                        break;

                     case 7501:
                        // The control set value becomes the int deletion mark on the data, and its
                        // non-zero test becomes the node's boolean mark. For example, 0 means not
                        // marked and 1 means marked.
                        controlSet = iterator.readInt();
                        tmpObject = new Object[]
                        {"CONTROL_SET_ITEM = " + controlSet};
                        Logger.instance().println(tmpObject);
                        break;

                     // proxy for data backup
                     case 14242:
                     {
                         // The proxy, SSL and log-backups-on-proxy flags are true only for exactly
                         // 1, so any other value, including 2, gives false.
                         int tempInt = iterator.readInt();
                         bProxyForData = (tempInt==1);            
                     }
                     break;

                     // proxy server name for data backup
                     case 14243:
                     {
                         proxySSName = iterator.getIdNameItem();
                     }
                     break;

                     // use SSL for data backup
                     case 14245:
                     {
                         int tempInt1 = iterator.readInt();
                             bUseSSL = (tempInt1==1);
                     }
                     break;

                     // run log backups on proxy
                     case 14248:
                     {
                             int tempInt2 = iterator.readInt();
                     bRunLogBackupsOnProxy = (tempInt2==1);
                     }
                     break;  
                     
                     case 14216:
                     {
                        lastLogNumber = iterator.readInt();
                        tmpObject = new Object[]{"MYSQL_LAST_LOG_NUMBER = " + lastLogNumber};
                        Logger.instance().println(tmpObject);
                     }
                     break;

                     case 14251:
                     {
                        // Unlike the proxy flags, any positive value enables XtraBackup.
                        enableXtraBackup = ( iterator.readInt() > 0 );
                        tmpObject = new Object[]{"MYSQL_XTRA_BACKUP_ITEM = " + enableXtraBackup};
                        Logger.instance().println(tmpObject);
                     }
                     break;
                        
                    case 14252:
                    {
                        xtraBackupBinPath = iterator.getUTFString();
                        tmpObject = new Object[]{"MYSQL_XTRA_BACKUP_BIN_PATH_ITEM = " + xtraBackupBinPath};
                        Logger.instance().println(tmpObject);
                    }
                    break;

                     // end of one instance record
                     case 2052:
                        // Builds one instance from the gathered locals. The instance id/name item
                        // must have arrived earlier in the stream, since its name is trimmed in
                        // place here.
                        iterator.discard();
                        tmpObject = new Object[]
                        { "END_ITEM" };
                        Logger.instance().println(tmpObject);

                        MySqlInstanceData instanceData = new MySqlInstanceData();

                        tmpIdNameItem.setName(tmpIdNameItem.getName().trim() );
                        instanceData.setInstanceId(tmpIdNameItem);
                        instanceData.setBinaryDir(tmpMySqlServerBinaryDir.trim() );
                        instanceData.setDataDir(tmpMySqlServerDataDir .trim() );
                        instanceData.setMySqlConfigFilePath( new StringPath(tmpMySqlConfigFile.trim(), this.getSeparator(), 0, true ) );
                        // Same Unix/Windows split as getInstanceData. The port string is trimmed
                        // into the socket path on Unix but stored as received as the port on
                        // Windows.
                        if (this.getApplicationData().getIsUnixOS())
                        { 
                           instanceData.setMySqlsocketFilePath(tmpMySqlServerPort.trim() );
                           instanceData.setUserName( new IdNameItem( 0, tmpUnixUser.trim() ) );
                        }
                        else
                        {
                           instanceData.setPort(tmpMySqlServerPort);
                           instanceData.setUserName( new IdNameItem( 0, tmpNTUser.trim() ) );
                        }
                        instanceData.setArchiveLogIndexFile( new StringPath(tmpMySqlArchiveLogIndexFile.trim(), this.getSeparator(), 0, true ) );
                        instanceData.setSaUserId( new IdNameItem( 0, tmpSaUser.trim() ) );
                        instanceData.setLogBackupStoragePolicy( tmpLogBackupStoragePolicy);
                        instanceData.setCommandStoragePolicy( tmpCommLineStoragePolicy );
                        instanceData.setInstanceOptions( test );
                        instanceData.setProxyBackup( bProxyForData );
                        instanceData.setProxyServerName( proxySSName );
                        instanceData.setUseSSL( bUseSSL );
                        instanceData.setRunLogBackupsOnProxy( bRunLogBackupsOnProxy );       
                        instanceData.setVersion( tmpMySqlVersion.trim() );
                        instanceData.setIsUnixOS(this.m_applicationData.getIsUnixOS() );
                        // Same id layout as getInstanceAppId, built inline from the instance id,
                        // with entity type 4.
                        SelfAppIdItem childObjectId = new SelfAppIdItem(getContext(),
                                                                        this.m_applicationData.getAppId().getClientIdNameItem().copy(),
                                                                        this.m_applicationData.getAppId().getAppTypeIdNameItem().copy(),
                                                                        instanceData.getInstanceId().copy(),
                                                                        new IdNameItem(0, UTF8String.emptyString),
                                                                        new IdNameItem(0, UTF8String.emptyString),
                                                                        instanceData.getInstanceId().copy());
                        childObjectId.setEntityType(4);
                        instanceData.setAppId(childObjectId);
                        instanceData.setMarkedForDelete(controlSet);                       
                        
                        MySqlInstanceNode newChildInstance = new MySqlInstanceNode(getContext(), instanceData);

                        newChildInstance.setDepartment(tmpIdIdNameItem);
                        newChildInstance.setDescription(tmpDescription);
                        newChildInstance.setMarkedForDelete(controlSet != 0 );
                        instanceData.setIndexStream( indexStream);
                        instanceData.setLastLogNumber(lastLogNumber);
                        instanceData.setEnableXtraBackup(enableXtraBackup);
                        instanceData.setXtraBackupBinPath(xtraBackupBinPath);

                        this.add(newChildInstance);

                        // Only these two values are reset for the next record, and every other
                        // local carries over.
                        tmpIdIdNameItem = null;
                        lastLogNumber = -1;
                        break;

                     default:
                        break;
                  }
               }
               // Runs once after the loop while i is still 0, so progress is set to 0 when
               // itemCount is positive. With itemCount 0 the division throws ArithmeticException,
               // which is caught and printed below.
               RuntimeContext.instance().getStatusBar().setProgress( 100 * i / itemCount);
               i++;
            }
            catch (Exception e)
            {
               // An exception while parsing stops the remaining items and is only printed, and
               // nodes already added stay in place.
               e.printStackTrace();
            }
            break;

         default:
            break;
      }
      return;
   }

   /**
    * Handles backup set messages. Type 8 resets the cursor and progress, and type 9 copies each
    * backup set item's id and name into m_backupSetItem. Other types are ignored, and exceptions
    * while parsing are swallowed without logging.
    */
   private void processBackupSetReturnMessage(GUIMessageIterator iterator)
   {
      int messageType = iterator.getType();

      switch (messageType)
      {
         case 8:
            BaseFrame.instance().resetCursor();
            RuntimeContext.instance().getStatusBar().setProgress( 0 );
            break;

         case 9:
            try
            {
               int i          = 0;
               int itemCount  = iterator.getNoOfItems();
               int nItemType  = -1;
               IdNameItem tmpIdNameItem = null;
               Object[] tmpObject =
               { "Number of items=" + itemCount };
               Logger.instance().println(tmpObject);

               while (iterator.next())
               {
                  nItemType = iterator.getItemType();
                  iterator.getItemSize();

                  switch (nItemType)
                  {
                     // backup set
                     case 2012:
                        {  
                           tmpIdNameItem = iterator.getIdNameItem();                                           
                           m_backupSetItem.setId(tmpIdNameItem.getId() );                                                    
                           m_backupSetItem.setName(tmpIdNameItem.getName() );
                           tmpObject = new Object[]
                               { "BACKUP_SET_ITEM Id = " + tmpIdNameItem.getId() + " Name = "
                                     + tmpIdNameItem.getName() };
                           Logger.instance().println(tmpObject);
                        }
                        break;

                     // end item
                     case 2052:
                        iterator.discard();
                        break;

                     default:
                        break;
                  }
                  // Progress is updated after every item, counting all item types and not just
                  // backup sets. For example, with itemCount 4 it shows 0, 25, 50 and 75 percent.
                  RuntimeContext.instance().getStatusBar().setProgress( 100 * i / itemCount);
                  i++;
               }
            }
            catch (Exception e)
            {
            }
            break;

         default:
            break;
      }
      return;
   }

   /**
    * Handles type 9 messages of subtype 1024. A response item with id 1 schedules gumRefresh,
    * while any other id shows the item's name as an error message. Other item types are discarded,
    * and exceptions are swallowed.
    */
   private void processResponseReturnMessage(GUIMessageIterator iterator)
   {
      final int messageType = iterator.getType();

      switch (messageType)
      {
         case 9:
            try
            {
               iterator.getNoOfItems();
               if( iterator.getSubType() == 1024 )
               {
                  while (iterator.next())
                  {
                     int nItemType = iterator.getItemType();
                     iterator.getItemSize();

                     // The body runs once: the break after the switch leaves this loop, and the
                     // break inside each case only exits the switch.
                     for (;;) // Fake loop
                     {                        
                        switch (nItemType)
                        {
                           // response item
                           case 2051:
                              IdNameItem tmpIdNameItem = iterator.getIdNameItem();
                              Object[] tmpObject = new Object[]{"RESPONSE_ITEM id = " + tmpIdNameItem.getId() + " Name = " + tmpIdNameItem.getName()};
                              Logger.instance().println(tmpObject);
                              if(tmpIdNameItem.getId() != 1)
                              {
                                  Utilities.showErrorMessage(BaseFrame.instance(), tmpIdNameItem.getName());
                              }
                              else
                              {
                                  // Deferred with invokeLater so the refresh runs on the Swing
                                  // event dispatch thread.
                                  SwingUtilities.invokeLater(new Runnable() 
                                  {
                                      public void run() 
                                      {
                                          gumRefresh();
                                      }
                                  });
                              }                                    
                              break;
                              
                            default:
                               iterator.discard();
                               break;
                        }
                        break;
                     }
                  }
               }
            }
            catch (Exception e)
            {
               
            }
            break;

         default:
            break;
      }
      return;
   }
}
