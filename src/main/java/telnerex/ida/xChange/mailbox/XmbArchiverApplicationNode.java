/*
 * Tree node for a mailbox archiver application, whose children come from a single default backup
 * set node rather than being held directly. update() parses the server's response for one message
 * subtype, building that backup set node from the item stream and driving the status-bar progress.
 * getDefaultBackupSet() starts the load and blocks until the node is notified, and reloadChildren,
 * populate, repopulate and part of menuAction all delegate through that backup set node.
 * childNotifyAllChildren copies the backup set's children and state back here. The nested
 * MailboxRecord parses and rebuilds delimiter-separated mailbox records fetched from the server.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.features.supersearch.Util;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class XmbArchiverApplicationNode
    extends XmbApplicationNode
{
	/**
	 * Assigned in update() each time an end-of-backup-set item arrives, so with several records in
	 * one response the last one wins; every delegating method reads it.
	 */
	XmbBackupSetNode defaultBackupSetNode = null;
	/**
	 * Shared list returned by getTargetMailboxes(); getTargetMailboxesFromServer() empties and
	 * refills this same Vector, so earlier callers see the refreshed contents.
	 */
	Vector			 m_targetMailboxes    = new Vector();

	public static final String VIEW_RETRIEVE_HISTORY_1 =
		TreenodeStringBank.Retrieve_History.getI18n();

	public XmbArchiverApplicationNode(IContext context, int id, String name)
	{
		super(context, id, name);
		// The tree shows no children under this node; its content is listed through the backup set
		// node instead.
		setAllowsChildren(false);
		// Replaces the superclass's column headers with subclient name, storage policy and
		// description.
		columnNames.removeAllElements();
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
	}

	public void update(Observable o, Object arg)
	{
		int              noItems         = 0;
		int              itemType        = 0;
		int              backupSetId     = -1;
		String           backupSetName   = null;
		boolean          markedForDelete = false;
		int              index           = 0;
		GUIMessageIterator dit             = (GUIMessageIterator)arg;

		// Only subtype 1010 is parsed here; everything else goes to the superclass handler, and
		// within 1010 only types 8 and 9 act, other types leaving the switch with no effect.
		if (dit.getSubType() != 1010)
		{
			super.update(o, arg);

			return;
		}

		switch (dit.getType())
		{
			case 8:
				// Type 8 refreshes all explorers, releases the lock and resets progress to zero.
				notifyAllExplorers(-1);
				releaseLock();
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;

			case 9:
				try
				{
					// Per-record state lives in locals reset only once per message, so a
					// control-state value carries over into later backup set records in the same
					// response until another control-state item arrives.
					backupSetId     = -1;
					backupSetName   = null;
					markedForDelete = false;
					index           = 0;

					int id           = 0;
					String name      = null;
					int defaultFlag  = 0;
					int setArchBit   = 0;
					int autoBackup   = 0;

					noItems = dit.getNoOfItems();

					Object[] args2 = new Object[] { "Number of Items = " + noItems };
					Logger.instance().println(args2);

					while (dit.next())
					{
						itemType = dit.getItemType();

						int uMailboxSize = dit.getItemSize();

						Object[] args = new Object[] { "Type = " + itemType + " Size = " + uMailboxSize };
						Logger.instance().println(args);

						// end of a backup set record
						if (itemType == 2052)
						{
							// Items arrive as a flat stream: the backup set, default flag, archive
							// bit, auto backup and control state items accumulate values, and this
							// end item turns them into a node.
							String bsname = backupSetName;

							dit.discard();

							Object[] args1 = new Object[] { "END_ITEM" };
							Logger.instance().println(args1);

							defaultBackupSetNode =
								new XmbBackupSetNode(getContext(), backupSetId,
									bsname, this);

							Object[] args4 =
								new Object[] {
									"XmbBackupSet property receive detail: backupSetName = "
									+ backupSetName + " backupSetId  = "
									+ backupSetId + " defaultFlag = "
									+ defaultFlag + " setArchiveBit = "
									+ setArchBit + " autoBackup = "
									+ autoBackup
								};
							Logger.instance().println(args4);

							defaultBackupSetNode.setDefaultFlag(defaultFlag);
							defaultBackupSetNode.setAutoBackup(autoBackup);

							if (markedForDelete)
							{
								defaultBackupSetNode.setMarkedForDelete(true);
							}
						}
						// control state
						else if (itemType == 7501)
						{
							int ctrlState = dit.readInt();
							Object[] args5 =
								new Object[] { "CONTROL_STATE_ITEM = ",
							                  ctrlState };
							Logger.instance().println(args5);

							// Any nonzero control state marks the record for deletion; zero clears
							// it.
							if (ctrlState != 0)
							{
								markedForDelete = true;
							}
							else
							{
								markedForDelete = false;
							}
						}
						// error
						else if (itemType == 2051)
						{
							IdNameItem err  = dit.getIdNameItem();

							// An error item with id 0 shows its name as a message; any other id
							// triggers a re-browse instead.
							if (err.getId() == 0)
							{
								Utilities.showErrorMessage(err.getName());
							}
							else
							{
								gumRefresh();	// re-browse data
							}
						}
						else if (uMailboxSize > 0)
						{
							IdNameItem id2 = dit.getIdNameItem();

							// For the flag items the value is the item's id; the name is only
							// logged.
							id   = id2.getId();
							name = id2.getName();

							// backup set
							if (itemType == 2012)
							{
								backupSetId   = id;
								backupSetName = name;

								Object[] args1 =
									new Object[] { "BACKUP_SET_ITEM id = " + id
									               + " Name =  " + name };
								Logger.instance().println(args1);
							}
							// default flag
							else if (itemType == 8519)
							{
								defaultFlag = id;

								Object[] args3 =
									new Object[] { "DEFAULT_FLAG_ITEM id = "
									               + id + " Name =  " + name };
								Logger.instance().println(args3);
							}
							// set archive bit
							else if (itemType == 8520)
							{
								setArchBit = id;

								Object[] args6 =
									new Object[] { "SET_ARCHIVE_BIT_ITEM id = "
								                  + id + " Name =  " + name };
								Logger.instance().println(args6);
							}
							// auto backup
							else if (itemType == 8553)
							{
								autoBackup = id;

								Object[] args6 =
									new Object[] { "XMB_AUTO_BACKUP_ITEM id = "
								                  + id + " Name =  " + name };
								Logger.instance().println(args6);
							}
							else
							{
								Object[] args3 =
									new Object[] { " Unreconized type = "
								                  + itemType };
								Logger.instance().println(args3);
							}
						}

						// Integer percentage taken before index is incremented: with 10 items the
						// bar shows 0, 10, … 90, e.g. the fourth item reports 100*3/10 = 30.
						RuntimeContext.instance().getStatusBar().setProgress((100
							* index) / noItems);
						index++;
					}
				}
				catch (IOException e)
				{
					Object[] args = new Object[] { e };
					Logger.instance().println(args);
				}

				break;
		}
	}

	/**
	 * Reloads the children through the default backup set node.
	 */
	public synchronized void reloadChildren()
	{
		// Order matters: drop the current children and refresh explorers before the backup set
		// reloads, so stale rows are not shown meanwhile.
		removeAll();    // remove logical children
		notifyAllExplorers(-1);
		getDefaultBackupSet().reloadChildren();
	}

	public synchronized void populate()
	{
		getDefaultBackupSet().populate();
	}

	/** Synchronizes the child list and flag status with the default backup set node. */
	public void childNotifyAllChildren(int itemId)
	{
		// Does nothing until update() has built the backup set node; after that, this node mirrors
		// its child list and its virgin and loading flags before notifying explorers.
		if (defaultBackupSetNode != null)
		{
			setLogicalChild(defaultBackupSetNode.getChildVector());
			isVirgin   = defaultBackupSetNode.isVirgin();
			isLoading  = defaultBackupSetNode.isLoading();
			super.notifyAllExplorers(itemId);
		}
	}

	public synchronized XmbBackupSetNode getDefaultBackupSet()
	{
		// When no backup set exists yet, this starts loading children and waits on this node's
		// monitor, releasing it so other synchronized methods can run; on an interrupt or other
		// exception it logs and returns the field as it stands, which may still be null.
		if (defaultBackupSetNode == null)
		{
			super.loadChildren();

			try
			{
				this.wait();
			}
			catch (Exception e)
			{
				Object[] args = new Object[] { e };
				Logger.instance().println(args);
			}
		}

		return defaultBackupSetNode;
	}

	public Vector getTargetMailboxes()
	{
		return m_targetMailboxes;
	}

	public Vector getTargetMailboxesFromServer()
	{
		// Each server entry is turned into a string and parsed as a MailboxRecord, and every
		// record starts selected.
		Vector vecbs = GetTargetMailBoxs.instance(getContext()).getTargetMailBoxs(getClientId(), Id, instanceName);

		m_targetMailboxes.removeAllElements();

		for (int i = 0; i < vecbs.size(); i++)
		{
			Vector  vs     = new Vector();
			Object  obs    = vecbs.elementAt(i);
			MailboxRecord mbr;

			mbr = new MailboxRecord(obs.toString());
			mbr.select = true;

			m_targetMailboxes.addElement(mbr);
		}

		return m_targetMailboxes;
	}

	public String[] getPopupStrings()
	{
		// Reference-copy clients get backup wording and extra choices in place of archive wording.
		boolean isRefCopyClient = ClientsUtil.getInstance(
				getContext()).isReferenceCopyClient(getClientID());

		// Special users get a menu with only the restore entry.
		if (GUIMessage.isSpecialUser())
		{
			return new String[] { StringBank.RESTORE.getI18n() };
		}

		// A node marked for delete gets a reduced menu: restore, find, erase, find media, delete
		// and reconfigure, plus history views and properties.
		if (isMarkedForDelete())
		{
			// Entries ending in "->" and the "<-" markers bracket groups of entries; failed
			// conditions leave "" or null in the array.
			return new String[] {
				StringBank.ALL_TASKS.getI18n() + "->",
				StringBank.RESTORE.getI18n(), StringBank.FIND.getI18n(),
				Util.isCIFindMenu(this),
				LicenseType.instance(getContext())
					.isSelectiveDeletionLicensed()
					&& ClientsUtil.getInstance(
					getContext()).is10OrMoreRecentClient(getClientId()) ? 
				StringBank.ERASE_BACKUP_DATA_1.getI18n() : "",
				Utilities.getFindMediaMenuString(),
				StringBank.DELETE.getI18n(), Utilities.RECONFIGURE, "<-",
				StringBank.VIEW_1.getI18n() + "->",
				isRefCopyClient ? StringBank.VIEW_BACKUP_HISTORY
					.getI18n() : StringBank.VIEW_ARCHIVE_HISTORY_1
					.getI18n(),
				VIEW_RETRIEVE_HISTORY_1, "<-", 
			StringBank.PROPERTIES.getI18n()
			};
		}
		else
		{
			boolean needMoreConfig = isNeedMoreConfig();

			// The erase entry appears only with a selective-deletion licence on a client at least
			// version 10; restore-by-job needs index-free restore support for this application.
			return new String[] {
				StringBank.ALL_TASKS.getI18n() + "->",
				needMoreConfig ? StringBank.REGISTER.getI18n() : null,
				StringBank.RESTORE.getI18n(), StringBank.FIND.getI18n(),
				Util.isCIFindMenu(this),
				LicenseType.instance(getContext())
					.isSelectiveDeletionLicensed()
					&& ClientsUtil.getInstance(
					getContext()).is10OrMoreRecentClient(getClientId()) ? 
				StringBank.ERASE_BACKUP_DATA_1.getI18n() : "", isRefCopyClient 
				? StringBank.BACKUP_ALL_SUBCLIENTS.getI18n() : 
				StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n(), 
				Utilities.getFindMediaMenuString(),
				(!GUIMessage.isIndexFreeRestoreSupported(getContext(),
					getEntity().getApplicationId(),
					0)) ? null : StringBank.RESTORE_BY_JOB.getI18n(), 
				isRefCopyClient ? StringBank.SMART_COPY.getI18n() : 
				StringBank.NEW_SUBCLIENT.getI18n(),
				isRefCopyClient ? null : StringBank.CONFIGURE.getI18n(),
				Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(), 
				"<-",
				StringBank.VIEW_1.getI18n() + "->", isRefCopyClient ? 
				StringBank.VIEW_BACKUP_HISTORY.getI18n() : 
				StringBank.VIEW_ARCHIVE_HISTORY_1.getI18n(), isRefCopyClient ? 
				StringBank.VIEW_RESTORE_HISTORY.getI18n() : 
				VIEW_RETRIEVE_HISTORY_1, StringBank.VIEW_SCHEDULES.getI18n(),
				"<-", Utilities.PROPERTIES
			};
		}
	}

	public int getBackupSetId()
	{
		return getDefaultBackupSetId();
	}

	public void menuAction(String menuString)
	{
		// Migration and archive history both open the backup history view, and recovery and
		// retrieve history both open the restore history view.
		if (menuString.equals(
					StringBank.VIEW_MIGRATION_HISTORY_1.getI18n())
				|| menuString.equals(StringBank.VIEW_ARCHIVE_HISTORY_1
					.getI18n()))
		{
			super.viewBackupHistoryAction();
		}
		else if (menuString.equals(StringBank.VIEW_RECOVERY_HISTORY_1
				.getI18n())
				|| menuString.equals(
					TreenodeStringBank.Retrieve_History
					.getI18n()))
		{
			super.viewRestoreHistoryAction();
		}
		else if (menuString.equals(StringBank.RESTORE.getI18n()))
		{
			browseAction(true);
		}
		else if (menuString.equals(StringBank.FIND.getI18n()))
		{
			browseAction(false);
		}
		else
		{
			// Subclient creation and configuration actions are handled by the default backup set
			// node, which may first block while that node is loaded.
			if (menuString.equals(StringBank.NEW_SUBCLIENT.getI18n())
					|| menuString.equals(StringBank.SMART_COPY.getI18n())
					|| menuString.equals(
						StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n())
					|| menuString.equals(
						StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n())
					|| menuString.equals(StringBank.CONFIGURE.getI18n()))
			{
				getDefaultBackupSet().menuAction(menuString);
			}
			else if (menuString.equals(StringBank.RESTORE_BY_JOB.getI18n()))
			{
				restoreByJobs();
			}
			else
			{
				if (menuString.equals(
							StringBank.ERASE_BACKUP_DATA_1.getI18n()))
				{
					// Erasing runs on the shared thread pool so the caller's thread does not block
					// on it.
					ThreadPoolManager.runJobInSharedInstance(new Runnable()
					{
						public void run()
						{
							new EraseAction().actionPerformed(null);
						}
					});
				}
				else
				{
					super.menuAction(menuString);
				}
			}
		}
	}

	protected void restoreByJobs()
	{
		BackupJobHistoryFilterDialog backupJobHistoryFilterDialog =
			new BackupJobHistoryFilterDialog(true, this, getClientId(),
				Id, getInstanceId(), 0, 0);
		backupJobHistoryFilterDialog.showDialogForRestore();
	}

	public void browseAction(boolean enableRestore)
	{
		BrowseOptionDialogBeta brdlg =
			new BrowseOptionDialogBeta(this, true, enableRestore);
		brdlg.setAppID(getId());
		brdlg.setVisible(true);
	}

	public static MailboxRecord getNewMailboxRecord()
	{
		return new MailboxRecord();
	}

	/**
	 * One mailbox entry; field values start as "" so any field missing from a parsed record stays
	 * empty.
	 */
	public static class MailboxRecord
	{
		public String displayName   = "";
		public String aliasName     = "";
		public String smtpAddress   = "";
		public String storeName     = "";
		public boolean select = false;
		public String  record = "";

		public MailboxRecord() {}

		public MailboxRecord(String i_nhh)
		{
			parseRecord(i_nhh);
		}

		/**
		 * Two records match on alias, SMTP address and store name; display name is ignored. This
		 * overloads rather than overrides Object.equals, so it is only chosen when the argument's
		 * static type is MailboxRecord.
		 */
		public boolean equals(MailboxRecord i_mailboxRecord)
		{
			if ((i_mailboxRecord.aliasName.equals(aliasName))
					&& (i_mailboxRecord.smtpAddress.equals(smtpAddress))
					&& (i_mailboxRecord.storeName.equals(storeName)))
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		public String getUnParsedRecord()
		{
			return record;
		}

		public String toString()
		{
			return displayName;
		}

		/**
		 * Rebuilds the four fields in the same order parseRecord reads them, without the original
		 * record's extra content past the fourth field.
		 */
		public String getRecordWithDelimiters()
		{
			String record = null;
			char   delim  = (char) 18;    // field delimiter of a mailbox record

			record = displayName + delim + aliasName + delim + smtpAddress
					 + delim + storeName;

			return record;
		}

		/**
		 * Splits on the delimiter left to right; writing it as |, "a|b|c|d" gives display a, alias
		 * b, SMTP c, store d, while "a|b" fills only display and alias, and the store field takes
		 * all text after the third delimiter, further delimiters included. The raw text is kept in
		 * record.
		 */
		public void parseRecord(String i_nhh)
		{
			int index     = 0;
			int nextIndex = 0;
			record = new String(i_nhh);

			char delim = (char) 18;    // field delimiter of a mailbox record
			index = i_nhh.indexOf(delim);

			if (index != -1)
			{
				displayName = i_nhh.substring(nextIndex, index);

				nextIndex = index + 1;
				index     = i_nhh.indexOf(delim, nextIndex);

				if (index != -1)
				{
					aliasName = i_nhh.substring(nextIndex, index);

					nextIndex = index + 1;
					index     = i_nhh.indexOf(delim, nextIndex);

					if (index != -1)
					{
						smtpAddress = i_nhh.substring(nextIndex, index);

						nextIndex = index + 1;
						storeName = i_nhh.substring(nextIndex);
					}
					else
					{
						smtpAddress = i_nhh.substring(nextIndex);
					}
				}
				else
				{
					aliasName = i_nhh.substring(nextIndex);
				}
			}
			else
			{
				displayName = i_nhh.substring(nextIndex);
			}
		}
	}

	/**
	 * Stamps this node's instance id on the entity returned by the superclass on every call.
	 */
	public CvEntity getEntity()
	{
		CvEntity appID = super.getEntity();
		appID.setInstanceId(getInstanceId());

		return appID;
	}

	public void repopulate()
	{
		// Both this node and the backup set are reset to virgin before populate(), so the backup
		// set is marked for a fresh load as well.
		removeAll();    // remove logical children
		setVirgin(true);

		if (defaultBackupSetNode != null)
		{
			defaultBackupSetNode.setVirgin(true);
		}

		notifyAllExplorers(-1);
		populate();
	}
}
