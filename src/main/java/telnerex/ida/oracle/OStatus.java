/*
 * Turns the state of an Oracle database into user-facing warnings, and fetches that state from the
 * server. The static methods getRestoreWarning, getBackupWarning and getBackupWarningForSapIda
 * each switch on a status id (90 to 96, matching the constants below). Each returns an IdNameItem
 * whose id is a warning type and whose name is the message, empty when no warning applies.
 * getOStatus sends a status request with this object as observer and blocks on its monitor.
 * update, called with the server reply, stores the reported state in the static tempStatus through
 * setStatus and wakes the waiting thread, which then returns tempStatus.
 */
package telnerex.ida.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.OracleRstTask;

import java.io.IOException;
import java.util.Observable;

import javax.swing.SwingUtilities;

@Singleton
public class OStatus implements ObserverEx
{
    /**
     * Set once by the private constructor; getOStatus uses it to reach the GUI server.
     */
    private IContext context;
	@Override
	public IContext getContext()
	{
		return context;
	}

	/**
	 * Database states as id/name pairs. The switches in this class compare against the ids 90 to
	 * 96 as literals, and getStatus maps a received number back to one of these constants.
	 */
	public static final IdNameItem UNKNOWN = new IdNameItem(90, StringBank.UNKNOWN_3.getI18n());
	public static final IdNameItem SHUTDOWN = new IdNameItem(91, OracleStringBank.SHUTDOWN.getI18n());
	public static final IdNameItem STARTED = new IdNameItem(92, OracleStringBank.STARTED.getI18n());
	public static final IdNameItem MOUNTED = new IdNameItem(93, OracleStringBank.MOUNTED.getI18n());
	/**
	 * READ_ONLY and READ_WRITE share the OPEN label, so only their ids 94 and 95 tell them apart.
	 */
	public static final IdNameItem READ_ONLY = new IdNameItem(94, OracleStringBank.OPEN.getI18n());
	public static final IdNameItem READ_WRITE = new IdNameItem(95, OracleStringBank.OPEN.getI18n());
	public static final IdNameItem READ_ONLY_WITH_APPLY = new IdNameItem(96, OracleStringBank.READ_ONLY_WITH_APPLY.getI18n());
	/**
	 * Warning types carried in the id of the items the warning methods return; NORMAL means no
	 * warning.
	 */
	public static final int NORMAL = 0, WARNING = 1, WARNING_OK = 2, WARNING_NO = 3;
	/**
	 * Static, so every OStatus shares it; it starts as UNKNOWN, keeps the last state stored by
	 * setStatus, and getOStatus returns whatever it holds after waking.
	 */
	public static IdNameItem tempStatus = UNKNOWN;

	private OStatus(IContext context)
	{
		this.context = context;
	}

	/**
	 * Obtained through CommCellFactory rather than the private constructor, matching the class's
	 * Singleton marking.
	 */
	public static OStatus instance(IContext context) 
	{
  		return (OStatus) CommCellFactory.instance(context).createInstance(OStatus.class); 
  	}
    
	
	/**
	 * Picks a message from the destination's state and the restore options in rst. SHUTDOWN always
	 * yields WARNING_OK, with a partial or full message that the no-mount check may replace.
	 * STARTED warns unless a control file, SPFILE or duplicate is involved. MOUNTED warns for a
	 * control file restore without its own path when not only validating. The open states try the
	 * no-mount, mount and offline-tablespace checks in that order, and the first match wins. Ids
	 * 90 and 96 return NORMAL with an empty message.
	 */
	public static IdNameItem getRestoreWarning(IdNameItem destStatus, OracleRstTask rst)
	{
		int type = NORMAL;
		String msg = null;
		switch (destStatus.getId())
		{
		case 91: // SHUTDOWN
			if(rst.getPatial())
				msg = OracleStringBank.components_OStatus_key23.getI18n();
			else
				msg = OracleStringBank.components_OStatus_key5.getI18n();
			
			type = WARNING_OK;
			if (isShowDBNoMountRestoreWarning(rst))
			{
				msg = OracleStringBank.components_OStatus_key22.getI18n();
				type = WARNING_OK;
			}
			break;
		case 92: // STARTED
			if (!rst.getControlFile() && !rst.getSPFile() && !rst.getDuplicate()) // not restore controlfile or spfile, and not clone database
			{
				msg = OracleStringBank.components_OStatus_key6.getI18n();
				type = WARNING_OK;
			}
			break;
		case 93: // MOUNTED
			if (!rst.getValidate() && rst.getControlFile() && !rst.getSpecifyControlFilePath())
			{
				msg = OracleStringBank.components_OStatus_key20.getI18n();
				type = WARNING_OK;
			}
			break;
		case 94: // READ_ONLY
			// fall through to
		case 95: // READ_WRITE
			if (!rst.getValidate())
			{
				if (isShowDBNoMountRestoreWarning(rst))
				{
					msg = OracleStringBank.components_OStatus_key22.getI18n();
					type = WARNING_OK;
				}
				else if (isShowDBMountRestoreWarning(rst))
				{
					// The mount warning is given only when is61OrMoreRecentClient holds for the
					// restore's client; otherwise the tablespace branch is not tried either and
					// the result stays NORMAL.
					if (ClientsUtil.getInstance(rst.getContext()).is61OrMoreRecentClient(rst.getClient().getId()))
					{
						msg = OracleStringBank.components_OStatus_key27.getI18n();
						type = WARNING_OK;
					}
				}
				else if (isShowTablespacesOfflineWarning(rst))
				{
					msg = OracleStringBank.components_OStatus_key19.getI18n();
					type = WARNING_OK;
				}					
			}
			break;
		}
		// Callers get an empty string rather than null when no branch set a message.
		if(msg == null)
		{
			msg = "";
		}

		return new IdNameItem(type, msg);
	}
	
	/**
	 * Tests whether the warning that the database will not be mounted should be shown.
	 */
	private static boolean isShowDBNoMountRestoreWarning(OracleRstTask rst)
	{
		// True if any one holds: a control file or SPFILE restore without its own path, or either
		// of them combined with recovery. Example: a control file restore with a path set, plus
		// recover, still returns true through the third test.
		boolean restoreControlFileNotSpecified = rst.getControlFile() && !rst.getSpecifyControlFilePath();
		boolean restoreSPFileNotSpecified = rst.getSPFile() && !rst.getSpecifySPFilePath();
		boolean restoreControlFileAndRecover = rst.getRecover() && rst.getControlFile();
		boolean restoreSPFileAndRecover = rst.getRecover() && rst.getSPFile();
		
		return restoreControlFileNotSpecified 
				|| restoreSPFileNotSpecified
				|| restoreControlFileAndRecover
				|| restoreSPFileAndRecover;
	}
	
	private static boolean isShowDBMountRestoreWarning(OracleRstTask rst)
	{
		// True when there is at least one redirect item, so restoreNotPartial below needs a full
		// data restore with no redirect items.
		boolean restoreDataToDefaultLoc = rst.getRedirectItems().size() > 0;
		boolean restoreNotPartial = rst.getRestoreData() && !rst.getPatial() && !restoreDataToDefaultLoc;
		// A full data restore with recovery gives the warning even when redirect items exist.
		boolean restoreAndRecover = rst.getRestoreData() && rst.getRecover() && !rst.getPatial(); // restore and recover
		
		return restoreNotPartial || restoreAndRecover;
	}
	
	private static boolean isShowTablespacesOfflineWarning(OracleRstTask rst)
	{
		// Redirect items count as an alternate location only when the restore is not in place.
		boolean restoreToAltLoc = rst.getRedirectItems().size() > 0 && !rst.isInPlaceRestore();
		boolean restoreAndPartial = rst.getRestoreData() && rst.getPatial();
		
		// Example: a partial data restore with redirect items and isInPlaceRestore true gives
		// true; the same restore with isInPlaceRestore false gives false.
		return restoreAndPartial && !restoreToAltLoc;
	}

	/**
	 * A null sub gives NORMAL with no message. Otherwise the backup mode and flags of sub select
	 * the message; task is not read here.
	 */
	public static IdNameItem getBackupWarning(IdNameItem sourceStatus, OSubClientInfo sub, CVTask task)
	{
		IdNameItem stat = null;
		
		if (sub == null)
			return new IdNameItem(NORMAL, "");
		
		int type = NORMAL;
		String msg = null;
		
		int backupMode = sub.getBackupMode();
		// SHUTDOWN has no break, so after its own tests the STARTED test below also runs for it.
		// MOUNTED (93) and all other ids produce no warning.
		switch (sourceStatus.getId())
		{
		case 91: // SHUTDOWN
			if (backupMode == OSubClientNode.OFFLINEDB && sub.getLightsOutScript())
			{
				msg = OracleStringBank.components_OStatus_key11.getI18n();
				type = WARNING_NO;
			} 
			else if (backupMode == OSubClientNode.OFFLINEDB)
			{
				msg = OracleStringBank.Database_must_be_MOUNTED_to_perform_this_backup6.getI18n();
				type = WARNING_NO;
			} 
			else if (!sub.getBackupArchiveLog()) // Log Backup
			{
				msg = OracleStringBank.Database_must_be_OPEN_to_perform_this_backup6.getI18n();
				type = WARNING_NO;
			} else
				type = NORMAL;
			// fall through
		case 92: // STARTED
			if (backupMode == OSubClientNode.OFFLINEDB && sub.getLightsOutScript())
			{
				msg = OracleStringBank.components_OStatus_key14.getI18n();
				type = WARNING_NO;
			}
			break;
		case 94: // READ_ONLY
			// fall through
		case 95: // READ_WRITE
			// An open database with the offline backup mode and no lights-out script gets
			// WARNING_OK rather than WARNING_NO.
			if (backupMode == OSubClientNode.OFFLINEDB && !sub.getLightsOutScript())
			{
				msg = OracleStringBank.components_OStatus_key16.getI18n();
				type = WARNING_OK;
			}
			break;
		}
        if(msg == null)
        {
        	msg = "";
        }
		stat = new IdNameItem(type, msg);

		return stat;
	}

	/**
	 * Only a STARTED database in OFFLINEDB mode warns, with WARNING_NO; every other state returns
	 * NORMAL with an empty message.
	 */
	public static IdNameItem getBackupWarningForSapIda(IdNameItem sourceStatus, OSubClientInfo sub)
	{
		IdNameItem stat = null;
		
		if (sub == null)
			return new IdNameItem(NORMAL, "");
		
		int type = NORMAL;
		String msg = null;
		
		int backupMode = sub.getBackupMode();
		switch (sourceStatus.getId())
		{
		case 92: // STARTED
			if (backupMode == OSubClientNode.OFFLINEDB)
			{
				msg = OracleStringBank.components_OStatus_key25.getI18n();
				type = WARNING_NO;
			}
			break;
		}
        if(msg == null)
        {
        	msg = "";
        }
		stat = new IdNameItem(type, msg);

		return stat;
	}

	/**
	 * Synchronized so that wait releases this monitor while the request is outstanding; update,
	 * also synchronized, can then run and call notify. Returns tempStatus as it stands when woken.
	 * If wait throws, the exception is printed and the same value is returned.
	 */
	public synchronized IdNameItem getOStatus(IdNameItem user, IdNameItem password, IdNameItem host)
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleStatus(user, password, host, this);
		try
		{
			this.wait();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return tempStatus;
	}

	public synchronized IdNameItem getOStatus(IdNameItem user, IdNameItem password, IdNameItem host, String address)
	{
		// Same handshake as the three-argument form, but an empty IdNameItem and the address are
		// also passed to the server call.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getOracleStatus(user, password, host,
				new IdNameItem(0, ""), address, this);
		try
		{
			this.wait();
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return tempStatus;
	}

	@Override
	public synchronized void update(Observable o, Object arg)
	{
		// The server hands a GUIMessageIterator as arg; message type 8 ends the exchange, and type
		// 9 carries data items.
		GUIMessageIterator it = (GUIMessageIterator) arg;

		switch (it.getType())
		{
		case 8:
			try
			{
				// Wakes the thread blocked in getOStatus, then clears the progress bar and the
				// status message.
				this.notify();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			RuntimeContext.instance().getStatusBar().setProgress(0);
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
			break;
		case 9:
			try
			{
				RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n());
				int noOfItems = it.getNoOfItems();
				Logger.instance().println("noOfItems=" + noOfItems);

				int cnt = 0;
				while (it.next())
				{
					int type = it.getItemType();
					int parmLen = it.getItemSize();

					{
						Logger.instance().println("Received type=" + type + "; size=" + parmLen);
					}

					// Item 10001 holds the state number, stored in tempStatus through setStatus.
					// Item 2051 is a server error: it is shown later on the Swing thread and also
					// wakes the waiting caller. Any other item is skipped by its size, so the
					// iterator stays on item boundaries.
					if (type == 10001)
					{
						setStatus(it.readInt());
					} else if (type == 2051)
					{
						final IdNameItem response = it.getIdNameItem();
						SwingUtilities.invokeLater(new Runnable()
						{
							@Override
							public void run()
							{
								Utilities.showErrorMessage(response.toString());
							}
						});
						this.notify();
					} else
						it.skip(parmLen);

					// Progress uses the count before incrementing, so with 4 items the bar shows
					// 0, 25, 50 and 75.
					RuntimeContext.instance().getStatusBar().setProgress(cnt++ * 100 / noOfItems);
				}
			} catch (IOException e)
			{
				Logger.instance().println(e);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Maps a state number to the matching constant through copy(); any number outside 91 to 96, 90
	 * included, gives UNKNOWN. Example: 93 gives MOUNTED, and 0 gives UNKNOWN.
	 */
	public static IdNameItem getStatus(int status)
	{
		IdNameItem st;
		switch (status)
		{
		case 91:
			st = (IdNameItem) SHUTDOWN.copy();
			break;
		case 92:
			st = (IdNameItem) STARTED.copy();
			break;
		case 93:
			st = (IdNameItem) MOUNTED.copy();
			break;
		case 94:
			st = (IdNameItem) READ_ONLY.copy();
			break;
		case 95:
			st = (IdNameItem) READ_WRITE.copy();
			break;
		case 96:
			st = (IdNameItem) READ_ONLY_WITH_APPLY.copy();
			break;
		default:
			st = (IdNameItem) UNKNOWN.copy();
			break;
		}

		return st;
	}

	/**
	 * Writes the shared static field, so every instance sees the value and the next getOStatus
	 * returns it.
	 */
	protected void setStatus(int status)
	{
		tempStatus = getStatus(status);
	}

}
