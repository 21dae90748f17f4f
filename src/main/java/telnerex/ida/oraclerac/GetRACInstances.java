/*
 * Fetches the RAC database instances that belong to one client and instance by sending a request
 * to the GUI server and blocking the caller until the reply has been handled. getList stores the
 * parent RAC id, registers this object as the reply observer and waits on its own monitor. update
 * receives the reply iterator, parses its items into OracleInstanceImpl records kept in the
 * instances list, and calls releaseLock to wake the waiting caller. getList and both update
 * methods synchronize on this object, so a reply handled on another thread cannot enter update
 * until wait() gives up the monitor.
 */
package telnerex.ida.oraclerac;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class GetRACInstances implements ObserverEx
{
	public GetRACInstances(IContext context) 
	{
		this.context = context;
	}
	
	/**
	 * Holds OracleInstanceImpl records added by update and handed back as is by getList.
	 */
	private List instances = new ArrayList();
	private IContext context;
	/**
	 * Id that decides which parsed records are kept; getList sets it before sending the request so
	 * update compares against the current value.
	 */
	int racInstanceIdOfParent = 0;
	
	public synchronized List getList(IContext context, int clientId,
										int instanceId, int racInstanceIdOfParent)
	{
		this.context = context;
		this.racInstanceIdOfParent = racInstanceIdOfParent;
		// Passes this as the observer, which routes the server reply into update(Observable,
		// Object).
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 
				536870912, 
				clientId, instanceId, 0, 0, 
				2, this);
		
		try
		{
			// Waits with no timeout until releaseLock notifies; an interruption falls through and
			// returns whatever records have been collected so far.
			wait();
		}
		catch(InterruptedException ex)
		{
			// The interruption is only logged, not rethrown, and catching it leaves the thread's
			// interrupt flag cleared.
			Object[] args = {"Error: Blocking call interrupted."};
			Logger.instance().println(args);
			Object[] args1 = {ex};
			Logger.instance().println(args1);
		}
		return instances;
	}
	
	private synchronized void releaseLock()
	{
		// notify() is Object's method, so this wakes one thread waiting on this object's monitor,
		// the caller blocked in getList.
		super.notify();
	}
	
	/**
	 * Observer callback; the argument is cast to GUIMessageIterator, and an IOException from
	 * parsing is printed, not passed on.
	 */
	public synchronized void update(Observable observable, Object obj)
	{
		GUIMessageIterator msgIt = (GUIMessageIterator)obj;
		try
		{		
			update(msgIt);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	@Override
	public IContext getContext()
	{
		return context;
	}
	
	/**
	 * One parsed instance; update writes its fields directly while reading reply items, and the
	 * snapshot and SAP getters return fixed empty or zero values.
	 */
	class OracleInstanceImpl implements OracleInstance
	{
		private String password;
		private String user;
		private String home;
		private String TNSAdminDir;
		private String connectString1;
		private String connectString2;
		private String connectString3;
		public IdNameItem idName;
		private IdNameItem client;
		
		/**
		 * Starts as an id-0 item with the localized unknown label and is replaced only when a
		 * 10001 status item arrives.
		 */
		@SuppressWarnings("deprecation")
		private IdNameItem status = 
			new IdNameItem(0, StringBank.UNKNOWN_1.getI18n());
		
		public IdNameItem getClient()
		{
			return client;
		}

		public IdNameItem getInstance()
		{
			return idName;
		}
		
		public String getPassword()
		{
			return this.password;
		}

		public String getUser()
		{
			return this.user;
		}

		public String getHome()
		{
			return this.home;
		}
		
		public String getTNSAdminDir()
		{
			return this.TNSAdminDir;
		}

		public String getConnectString1()
		{
			return connectString1;
		}
		
		public String getConnectString2()
		{
			return connectString2;
		}
		
		public String getConnectString3()
		{
			return connectString3;
		}

		public IdNameItem getStatus()
		{
			return this.status;
		}
		
		public String getSAPDataPath()
		{
			return "";
		}
		
		public String getSapExeFolder()
		{
			return "";
		}
		public String getOraLibLocation()
		{
			return "";
		}
		
		public int getAppTypeId()
		{
			return 80;
		}

		public int getInstLevelUseSourceForSnap()
		{
			return 0;
		}
		
		public boolean isInstLevelSnapEnabled()
		{
			return false;
		}

		public int getInstLevelSnapEngine()
		{
			return 0;
		}

		public IdNameItem getInstLevelSnapProxyIdName()
		{
			return new IdNameItem(0, "");
		}
		
		public IdNameItem getThreadID()
		{
			return new IdNameItem(0, "");
		}
	}

	/**
	 * Reply items are read in order: a 2011 item starts an instance, later items fill fields of
	 * the current record, 9667 names the RAC, and 2052 closes the record.
	 */
	private synchronized void update(GUIMessageIterator msgIt)
		throws IOException
	{
		// Carries the current instance's id and name across a 2052 boundary into the next record.
		IdNameItem oldInstance = new IdNameItem(0, "");

		switch (msgIt.getType())
		{
			case 9 :
				OracleInstanceImpl instance = new OracleInstanceImpl();
				int currentInstance = 0;
				IdNameItem oldRAC = new IdNameItem(0, "");
				while (msgIt.next())
				{
					int objType = msgIt.getItemType();
					int byteCount = msgIt.getItemSize();

					Object[] args = {
						"Received type=" + objType + "; size=" + byteCount
					};
					Logger.instance().println(args);

					if (objType == 2052)
					{
						if (instance.idName != null)
						{
							oldInstance.setId(instance.idName.getId());
							oldInstance.setName(instance.idName.getName());
						}
						// A record is kept only if it has an id, a nonzero RAC item was seen, and
						// its id equals racInstanceIdOfParent; it is then relabelled with the RAC
						// id and name and added unless IdNameItem.equals matches one already in
						// the list. Example: parent 5, items 2011(id 5), 9667(12,"db1"), 2052
						// store a record labelled 12 "db1"; a later 9667(12,"db1") and 2052 add
						// nothing.
						if(instance.idName != null && oldRAC.getId() != 0
							&& instance.idName.getId() == racInstanceIdOfParent)
						{
							instance.idName.setId(oldRAC.getId());
							instance.idName.setName(oldRAC.getName());
							boolean exists = false;
							for (int i=0;i<instances.size();i++)
								if(((OracleInstanceImpl)(instances.get(i))).idName.equals(oldRAC))
								{
									exists = true;
									break;
								}
							if (!exists)
								instances.add(instance);
						}
						// The fresh record inherits the previous instance id, so 9667 and 2052
						// items that follow with no new 2011 still test against that instance;
						// fields such as home are not carried over.
						instance = new OracleInstanceImpl();
						instance.idName = new IdNameItem();
						instance.idName.setId(oldInstance.getId());
						instance.idName.setName(oldInstance.getName());
					}
					else if (objType == 2009)
					{
						instance.client = msgIt.getIdNameItem();
					}
					else if (objType == 10011)
					{
						// The item size sets the buffer length, and readFully consumes exactly
						// that many bytes.
						byte[] bytes = new byte[byteCount];
						msgIt.readFully(bytes);
						instance.home = UTF8String.newString(bytes);
					}
					else if (objType == 10012)
					{
						byte[] bytes = new byte[byteCount];
						msgIt.readFully(bytes);
						// The user and the first connect string are decrypted with SecureCryptor
						// before UTF-8 decoding; home, TNS_ADMIN and the third connect string are
						// decoded as sent.
						instance.user =
							UTF8String.newString(
								SecureCryptor.instance().decrypt(bytes)
						);
					}
					else if (objType == 10013)
					{
						byte[] bytes = new byte[byteCount];
						msgIt.readFully(bytes);
						instance.TNSAdminDir = UTF8String.newString(bytes);
					}
					else if (objType == 10040)
					{
						byte[] bytes = new byte[byteCount];
						msgIt.readFully(bytes);
						instance.connectString1 =
							UTF8String.newString(
								SecureCryptor.instance().decrypt(bytes)
						);
					}
					else if (objType == 10042)
					{
						byte[] bytes = new byte[byteCount];
						msgIt.readFully(bytes);
						instance.connectString3 = UTF8String.newString(bytes);
					}
					else if (objType == 2011)
					{
						instance.idName = msgIt.getIdNameItem();
						oldInstance.setId(instance.idName.getId());
						oldInstance.setName(instance.idName.getName());
						// Resetting the RAC item keeps one instance's RAC id from being applied to
						// the next instance.
						oldRAC = new IdNameItem(0, "");
					}
					else if (objType == 9667)
					{
						oldRAC = msgIt.getIdNameItem();
					}
					else if (objType == 10001)
					{
						instance.status = OStatus.getStatus(msgIt.readInt());
					}
				}
				// Wakes the caller only after every item has been read.
				releaseLock();
				break;

			// A type 8 reply wakes the caller without parsing, so getList returns the list
			// unchanged.
			case 8 :
				releaseLock();
				break;

			default :
		}
	}

}
