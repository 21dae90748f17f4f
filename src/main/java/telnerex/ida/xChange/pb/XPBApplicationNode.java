/*
 * Models one application of a client in the tree, acting on it through property dialogs, new
 * backup or archive sets, a context menu and server replies. `propertyAction` takes a lock before
 * opening an editable dialog and releases it afterwards. `getPopupStrings` builds the context menu
 * from the application type and the delete flag. `update` receives server messages as an
 * `ObserverEx`, parses two reply subtypes into the fields here, and passes every other message to
 * the base class. The fields filled by `update`, such as the instance id, site account, index
 * flags and recall settings, are read back through the getters and setters.
 */
package telnerex.ida.xChange.pb;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.NewBackupsetDialogXML;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.dm.StubRules;
import telnerex.msgs.EVGui.SharepointDBProperty;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

public class XPBApplicationNode extends ClientApplicationTypeNode implements ObserverEx {

    /**
     * Starts as an empty string, so the getter returns "" until a name is set.
     */
    private String     serverName       = "";
    String             siteAccount;
    /**
     * Stays -1 until `setInstanceId` is called, for example from an instance reply handled in
     * `update`.
     */
    int                instanceId       = -1;
    String             profileName;
    String             mailboxName;
    private String     useCSVDEForDiscovery = "";
    /**
     * Filled from reply item 9247 in `update`; it is public and also has a getter and setter.
     */
    public int recalToRecFolOAdd = 0;
    /**
     * Filled from reply item 9248 in `update`.
     */
    public int recalToRecFolOWA = 0;
    private static final String MI_SELECTIVE_ERASE       = StringBank.ERASE_SELECTIONS.getI18n();

    /**
     * Has three slots that this class never fills; `getRestoreMsgs` hands out this same array.
     */
    private String[]   restoreMsgs      = new String[3];

    /**
     * Stays null until reply item 2231 or `setIndexSubClientSP` supplies it.
     */
    private IdNameItem m_indexSubClientSP;

    private StubRules stubRules = new StubRules();
    private boolean isContentAutoDiscoveryEnabled = false;
    private boolean isHostedExchange = false;

	public boolean isContentAutoDiscoveryEnabled() {return isContentAutoDiscoveryEnabled;}
	public void setContentAutoDiscoveryEnabled(boolean isContentAutoDiscoveryEnabled) {this.isContentAutoDiscoveryEnabled = isContentAutoDiscoveryEnabled;}

	/**
	 * The id is stored in the inherited `Id` field after the base constructor runs.
	 */
	public XPBApplicationNode(IContext context_, int id_, String displayName) {
        super(context_, displayName);
        Id = id_;
    }

    public void setServerName(String serverName) {this.serverName = serverName;}
    public String getServerName() {return serverName;}
    public void setMailboxName(String mailboxName) {this.mailboxName = mailboxName;}
    /**
     * A null name comes back as "", so callers never receive null from here.
     */
    public String getMailboxName() {if (mailboxName == null) return ""; return mailboxName;}

    public void setProfileName(String profileName) {this.profileName = profileName;}
    public String getProfileName() {if (profileName == null) return ""; return profileName;}

    public void setInstanceId(int instanceId_) {this.instanceId = instanceId_;}
    public IdNameItem getIndexSubClientSP() {return m_indexSubClientSP;}
    public void setIndexSubClientSP(IdNameItem subClient) {m_indexSubClientSP = subClient;}
    public void setSiteAccount(String s) {this.siteAccount = s;}
    public String getSiteAccount() {return this.siteAccount;}

    /**
     * Chooses between a read-only and an editable property dialog. `lck` records whether a lock
     * was taken, so the lock is cancelled only on that path and only after `setVisible` returns.
     */
    public void propertyAction() {
		int lck = 0;

		BaseFrame.instance().setFullBusyCursor();

		// The items to send and the app type parameters are loaded before the dialog is built, so
		// the dialog starts from current values.
		this.getController().setItemsToSend(getItemsToSend());
		super.getAppTypeParams(this);
		ClientNode cn = ClientsNode.instance(this.getContext()).getClientForId(this.getEntity().getClientId());
		XPBApplicationPropertyDialog d = null;
		// A node marked for delete on a client without the package opens read-only and takes no
		// lock.
		if (this.isMarkedForDelete() && cn.isCommCellPackageAbsent()) {
			d = new XPBApplicationPropertyDialog(this, false);
		} else if(this.getLock(2009, ((CommNetTreeNode) this.getParent()).getId(), 2230,this.getId(), 0, 0)) {
			lck = 1;
			d = new XPBApplicationPropertyDialog(this, true);
		} else {
			lck = 0;
			// A result of 2 ends the action; the busy cursor is reset first, because it was set on
			// entry and would otherwise stay. Any other result opens the dialog read-only.
			if((Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2))
			{
				BaseFrame.instance().resetFullBusyCursor();
				return;

			}
			d = new XPBApplicationPropertyDialog(this, false);
		}

		BaseFrame.instance().resetFullBusyCursor();
		d.setVisible(true);

		if(lck ==  1)
		{
			this.cancelLock(0);
		}
	}


	public void newAction()
	{
		// The new set has id -1 and an empty name until the dialog saves it; its parent is set
		// explicitly before the lock is taken.
		XPBBackupSetNode m = new XPBBackupSetNode(this.getContext(), "", -1, this);
		m.setParent(this);
		ClientNode cli= ClientsNode.instance(this.getContext()).getClientForId(this.getEntity().getClientId());
		// True only when the client passes both version checks.
		boolean versionCheck=cli.is110OrMoreRecentClient() && cli.isEqualOrHigherThanVersion("10")?true:false;
		if (m.getLock()) {
			// The XML dialog is used only for SharePoint document apps on clients passing
			// `versionCheck`; every other case gets the classic dialog. Neither dialog opens if
			// the lock fails.
			if (versionCheck && GUIMessage.isSharePointDoc(this.getActualId()))
				new NewBackupsetDialogXML(m).setVisible(true);
			else		
			new NewBackupSetDialog(m).setVisible(true);
		}
    }

    /**
     * Display a new On Demand Backupset dialog for this application.
     */
    @Override
    public void actionNewOnDemandBackupSet()
    {
        // Only SharePoint document and DB applications build their own on-demand set here; all
        // other types keep the inherited behaviour.
        if (GUIMessage.isSharePointDoc(this.getActualId()) || GUIMessage.isSharePointDB(this.getActualId()))
        {
            XPBBackupSetNode m = new XPBBackupSetNode(this.getContext(), "", -1, this);
            m.setOnDemand(true);
            if (m.getLock())
            {
                new NewBackupSetDialog(m).setVisible(true);
            }
        }
        else
        {
            super.actionNewOnDemandBackupSet();
        }
    }

	/**
	 * Factory used by the base class, so the backup sets it builds are `XPBBackupSetNode`
	 * instances.
	 */
	protected BackupSetNode newBackupSetNode(IContext ctx,String displayName, int id)
    {
    	return new XPBBackupSetNode(ctx, displayName, id);
	}

  /**
   * Returns the menu as labels, where an entry ending in "->" starts a group that a later "<-"
   * closes. Non-DMA ids get the inherited menu, and a special user gets only Restore.
   */
  public String[] getPopupStrings()
  {
    if (!GUIMessage.isDMA(this.getId()))
    {
      return super.getPopupStrings();
    }
    if (GUIMessage.isSpecialUser())
    {
      return new String[] { StringBank.RESTORE.getI18n() };
    }
    // A node marked for delete gets no Register, archive or new-set entries, but gains Delete and
    // Reconfigure.
    if (this.isMarkedForDelete())
    {
      // The anonymous `ArrayList` is filled in its instance initializer, so the outer node must be
      // reached as `XPBApplicationNode.this`.
      ArrayList popupList = new ArrayList()
      {
        {
          add(StringBank.ALL_TASKS.getI18n() + "->");
          add(StringBank.RESTORE.getI18n());
          if (GUIMessage.isFileSystemLikeIDA(XPBApplicationNode.this.getId())) {
            add(Util.isCIFindMenu(XPBApplicationNode.this));
          }
          if (GUIMessage.isSharePointDataMigratorIda(XPBApplicationNode.this.getId()))
          {
          }
          if (GUIMessage.isDMA(XPBApplicationNode.this.getId()))
          {
            if (LicenseType.instance(XPBApplicationNode.this.getContext()).isSelectiveDeletionLicensed())
            {
              // With the selective-deletion license, id 82 or a data-migrator id gets
              // `MI_SELECTIVE_ERASE`; any other DMA id gets Erase Migrated Data. For example, id
              // 82 shows the selective-erase label.
              if ((XPBApplicationNode.this.getId() != 82) && (!GUIMessage.isSharePointDataMigratorIda(XPBApplicationNode.this.getId())))
              {
                add(StringBank.ERASE_MIGRATED_DATA.getI18n());
              }
              else
              {
                add(XPBApplicationNode.MI_SELECTIVE_ERASE);
              }
            }
          }
          add(StringBank.DELETE.getI18n());
          add(Utilities.RECONFIGURE);
          add("<-");

          add(StringBank.VIEW_1.getI18n() + "->");
          add(StringBank.MIGRATION_HISTORY.getI18n());
          add(StringBank.RECOVERY_HISTORY.getI18n());
          add("<-");
          add(StringBank.PROPERTIES.getI18n());
        }
      };
      // `toArray` fills an array of exactly the list's size, so no trailing null slots appear.
      String[] asI18n = new String[popupList.size()];
      popupList.toArray(asI18n);
      return asI18n;
    }
    ArrayList popupList = new ArrayList()
    {
      {
        add(StringBank.ALL_TASKS.getI18n() + "->");
        // Register appears only while the node still needs configuration.
        if (XPBApplicationNode.this.isNeedMoreConfig())
          add(StringBank.REGISTER.getI18n());
        if (GUIMessage.isDMA(XPBApplicationNode.this.getId())) {
          add(StringBank.ARCHIVE_DEFAULT_ARCHIVE_SET.getI18n());
          add(StringBank.RESTORE.getI18n());
        }
        else
        {
          add(StringBank.RESTORE.getI18n());
        }

        if (GUIMessage.isFileSystemLikeIDA(XPBApplicationNode.this.getId())) {
          add(Util.isCIFindMenu(XPBApplicationNode.this));
        }
        if (GUIMessage.isDMA(XPBApplicationNode.this.getId()))
        {
          add(XPBApplicationNode.getNewBackupSetPopupMenu(XPBApplicationNode.this.getId()));
          if (LicenseType.instance(
            XPBApplicationNode.this.getContext())
            .isSelectiveDeletionLicensed())
          {
            // Uses the same erase-label rule as the menu for deleted nodes: id 82 or a
            // data-migrator id shows `MI_SELECTIVE_ERASE`.
            if (XPBApplicationNode.this.getId() != 82)
            {
              if (!GUIMessage.isSharePointDataMigratorIda(
                XPBApplicationNode.this.getId()))
              {
                add(StringBank.ERASE_MIGRATED_DATA.getI18n());
              }
              else
                add(XPBApplicationNode.MI_SELECTIVE_ERASE);
            }
            else {
              add(XPBApplicationNode.MI_SELECTIVE_ERASE);
            }
          }
        }
        add(Utilities.CLEANCLIENT);
        add(Utilities.getOperationWindowsMenu());
        add("<-");

        add(StringBank.VIEW_1.getI18n() + "->");
        add(StringBank.MIGRATION_HISTORY.getI18n());

        add(StringBank.RECOVERY_HISTORY.getI18n());
        add(StringBank.VIEW_SCHEDULES.getI18n());
        add("<-");
        add(Utilities.PROPERTIES);
      }
    };
    String[] asI18n = new String[popupList.size()];
    popupList.toArray(asI18n);
    return asI18n;
  }
  
	/**
	 * Dispatches on the subtype. Subtype 1009 is fully handled here and returns, 1008 is parsed
	 * and then also handed to `extractParams`, and any other subtype goes to `super.update`. `obj`
	 * must be a `GUIMessageIterator`, or the cast throws `ClassCastException`.
	 */
	public void update(Observable obs, Object obj) {
		int iType, iSize;

		GUIMessageIterator iter = (GUIMessageIterator)obj;
		int subType = iter.getSubType();

		if (subType == 1009) {
			Object[] o = { "Got an INSTANCE_RETURN" };
			Logger.instance().println(o);

			switch(iter.getType()) {
			// Type 8 wakes one thread waiting on this node; `notify` needs the monitor, hence the
			// synchronized block.
			case 8:
				synchronized (this) {
					this.notify();
				}
				break;
			case 9:

				try {
					Object[] o2 = { "noOfItems=" + iter.getNoOfItems() };
					Logger.instance().println(o2);
					while(iter.next()) {
						iType = iter.getItemType();
						iSize = iter.getItemSize();
						// Items of type 2052 are skipped before anything is read from them.
						if (iType == 2052) {
							continue;
						}
						// Every other item has an int and a string read from it, but only type
						// 2011 stores the id. If several 2011 items arrive, the last one wins.
						int instId = iter.readInt();
						String instName = iter.getUTFString();

						if (iType == 2011) {
							Object[] o3 = {"Got instance=", (Integer)instId, ";name=", instName};
							Logger.instance().println(o3);

							this.setInstanceId(instId);

						}

					}//end of while
				} catch (IOException io) {
					// On a read error the remaining items are dropped, and `instanceId` keeps
					// whatever was set before.
					Object[] o4 = {io};
					Logger.instance().println(o4);
				}

				break;
			}

			return;
		}


		if (subType == 1008) {
			Object[] o = { "Got an APPLICATION_RETURN" };
			Logger.instance().println(o);

			switch(iter.getType()) {
			case 8:
				// Type 8 resets the cursor and sets progress to 0. After the `break`,
				// `extractParams` still runs for it, as it does for type 9.
				BaseFrame.instance().resetCursor();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				break;
			case 9:

				try {
					Object[] o2 = { "noOfItems=" + iter.getNoOfItems() };
					Logger.instance().println(o2);

					while(iter.next()) {
						iType = iter.getItemType();
						iSize = iter.getItemSize();
						Object[] o3 = { "Type = " + iType + " Size = " + iSize };
						Logger.instance().println(o3);
						// Each recognised item type feeds one field or setter; types matching no
						// branch are only logged.
						if (iType == 8532) {
							IdNameItem item = iter.getDecryptedIdNameItem();

							int idNameId = item.getId();
							String idNameName = item.getName();
							Object[] o4 = { "site account = " + idNameName };
							Logger.instance().println(o4);

							this.setSiteAccount(idNameName);
						}
						else if (iType == 8513) {
							int createIndexOnFull = iter.readInt();
							Object[] o5 = { "createIndexONFull = " + createIndexOnFull };
							Logger.instance().println(o5);

							this.setCreateIndexOnFull(createIndexOnFull);
						}

						else if(iType == 2231) {
							m_indexSubClientSP = iter.getIdNameItem();
							Object[] oe = { "ARCHIVE_GROUP_ITEM id = " + m_indexSubClientSP.getId() + " Name = " + m_indexSubClientSP.getName() };
							Logger.instance().println(oe);
						}
						else if (iType == 8514) {
							int createIndexOnFail = iter.readInt();
							Object[] o5 = { "createIndexWhenFail = " + createIndexOnFail };
							Logger.instance().println(o5);

							this.setCreateIndexWhenFail(createIndexOnFail);
						}
						else if (iType == 9016) {
							int tmp = iter.readInt();
							// 0 maps to false and any other value to true, so a value of 2 enables
							// retention.
							if (tmp == 0) {
								this.setBackupDeletedItemRetension(false);
							} else {
								this.setBackupDeletedItemRetension(true);

							}
						}
						else if (iType == 9261) {
							this.useCSVDEForDiscovery = iter.getUTFString();
							Object[] o5 = { "USE_CSVD_DISCOVERY_ITEM= " + this.useCSVDEForDiscovery};
							Logger.instance().println(o5);

						}
						else if (iType == 9017) {
							int tmp = iter.readInt();
							if (tmp == 0) {
								this.setBackupHiddenMailbox(false);
							} else {
								this.setBackupHiddenMailbox(true);
							}
						}
						else if (iType == 9247) {
							this.recalToRecFolOAdd = iter.readInt();
							Object[] o5 = { "EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM= " + this.recalToRecFolOAdd};
							Logger.instance().println(o5);
						}
						else if (iType == 9248) {
							this.recalToRecFolOWA = iter.readInt();
							Object[] o5 = { "EXCH_FORCE_RECALL_OWA_USER_ITEM= " + this.recalToRecFolOWA};
							Logger.instance().println(o5);
						}

						else if(iType == 2231) {
							m_indexSubClientSP = iter.getIdNameItem();
							Object[] oe = { "ARCHIVE_GROUP_ITEM id = " + m_indexSubClientSP.getId() + " Name = " + m_indexSubClientSP.getName() };
							Logger.instance().println(oe);
						}
						// Progress advances once per item, whatever its type.
						RuntimeContext.setProgress(iter);
					}
				}
				catch (IOException io) {
					// On a read error the loop stops, fields already set keep their values, and
					// `extractParams` still runs.
					io.printStackTrace();
				}
				break;
			}

			super.extractParams(obs, obj);
			return;
		}
			super.update(obs, obj);
	}


    /**
     * Returns the internal array itself, so writes by a caller change this node's state.
     */
    public String[] getRestoreMsgs() {
        return this.restoreMsgs;
    }
    
	public static String getNewBackupSetPopupMenu()
	{
	    	return StringBank.NEW_BACKUP_SET.getI18n();
	}
	
	/**
	 * The DMA menu calls this overload, so it shows the archive-set label instead of the
	 * backup-set label returned by the no-argument version.
	 */
	public static String getNewBackupSetPopupMenu(int appid)
	{
	    	return StringBank.NEW_ARCHIVE_SET.getI18n();
	}
	
	public int getRecalToRecFolOAdd() {
		return recalToRecFolOAdd;
	}
	public void setRecalToRecFolOAdd(int recalToRecFolOAdd) {
		this.recalToRecFolOAdd = recalToRecFolOAdd;
	}
	public int getRecalToRecFolOWA() {
		return recalToRecFolOWA;
	}
	public void setRecalToRecFolOWA(int recalToRecFolOWA) {
		this.recalToRecFolOWA = recalToRecFolOWA;
	}
	public void setUseCSVDEForDiscovery(String useCSVDEForDiscovery) {
		this.useCSVDEForDiscovery = useCSVDEForDiscovery;
	}
	
	public String getUseCSVDEForDiscovery() {
		return this.useCSVDEForDiscovery;
	}
	public StubRules getStubRules() {
		return stubRules;
	}
	public void setStubRules(StubRules stubDetails) {
		this.stubRules = stubDetails;
	}
	SharepointDBProperty spDbProp = null;
	/**
	 * Created lazily on the first call; every later call returns that same instance. The check is
	 * not synchronized.
	 */
	public SharepointDBProperty getSharepointDBProperty() {
		if(spDbProp == null)
		{
			spDbProp = new SharepointDBProperty();
		}
		return spDbProp;
	}

	/**
	 * Stays 0 until `setSharepointVersion` is called.
	 */
	int sharepointVersion;
	
	@Override
	public boolean isRemoteBrowseLicenseAvailable() {
		return getOfflineMiningLicenseValue().isConsumed();
	}
	public boolean isHostedExchange() {
		return isHostedExchange;
	}
	public void setHostedExchange(boolean isHostedExchange) {
		this.isHostedExchange = isHostedExchange;
	}
	public int getSharepointVersion() {
		return sharepointVersion;
	}
	public void setSharepointVersion(int sharepointVersion) {
		this.sharepointVersion = sharepointVersion;
	}
}
