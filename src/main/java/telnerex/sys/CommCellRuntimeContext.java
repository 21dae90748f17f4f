/*
 * Holds the per-connection state of one CommCell client, obtained per IContext through
 * CommCellFactory: network thread, GUI server, host, user identity, encryption flags and cached
 * server data. Some values are fetched from the server on demand: browse recovery options on first
 * read, the registered CommCell id-to-name map in a background job after a cache miss, and SAML
 * tokens on each call. As an ObserverEx, update decodes type-9 GUI messages into the CommServer
 * time zone and the user capability value, and may then load the full zone list on the shared
 * thread pool. selfExit stops the network thread and releases the references held here.
 */
package telnerex.sys;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.LoginFrame;
import telnerex.msgs.App.GetSamlTokenRequest;
import telnerex.msgs.App.GetSamlTokenResponse;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.BrowseRecoveryOptions;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetReq;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.TMMsg.TimeZoneInfo;
import telnerex.msgs.TMMsg.TimeZoneListReq;
import telnerex.msgs.TMMsg.TimeZoneListResp;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;

import java.io.DataOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.TimeZone;

@Singleton
public class CommCellRuntimeContext implements ObserverEx {
	private IContext context;
	private BrowseRecoveryOptions browseRecoveryOptions;
    private NetworkThread networkThread;
    private AbstractGUIServer guiServer;
    private String commServerName;
    private String host;
    private String currentUser = "";
    private String currentUserEmail = "";
    private String  maintAdvUserName; 
    private String  maintAdvPassword; 
    
    private int currentValues;
	private String  commCellName;
	private String  sourceMailbox;
	
    
    private LoginFrame loginFrame = null;
    /**
     * Default CommCell item, id 2 with an empty name, kept until setActualCommCellName replaces
     * it.
     */
    private IdNameItem actualCommCellName = new IdNameItem(2, UTF8String.emptyString);
    
    /**
     * Once set, this stream is closed by selfExit and then set to null.
     */
    public DataOutputStream outStream = null;
    public int m_browserSessionId = 0;
    
	private ThreadGroup threadGroup;
	
	/**
	 * These statics are shared by every instance whatever its context; USER_CAP is written by
	 * update on item type 2051, and CURRENT_USER_ID supplies the id for getUserItem and
	 * getUserEntity.
	 */
	public static int USER_CAP = 0;
	public static int DEFAULT_DOMAIN_ID = 0;
	public static int CURRENT_USER_ID = 0;
	
	public boolean showJobCompletePopup;
	private boolean visibleYearlyArchivalNewIndex;
	
	/**
	 * True while a background refresh of commCellMap is pending; getCommCellItem sets it and
	 * populateCommCellIdNameCache resets it, so misses in the meantime start no second job.
	 */
	private boolean isCacheRefreshing = false;

	
	public static String reloginUserName;
	public static boolean normalLogin;
	public static boolean wasSSO;
	public static boolean reloginAttempt;

	
	public Hashtable cdrSectionBuffer = new Hashtable();
	
	private boolean enableEncryption = false;
	private boolean isResponseEncrypted = false;

	/**
	 * Maps a CommCell id to an item holding that id and the CommCell's client name.
	 */
	private Hashtable<Integer,IdNameItem> commCellMap = new Hashtable<Integer,IdNameItem>();
	
	private int systemAdminUserId;
	private boolean createAsMasterUser;
	/**
	 * Objects come from the CommCellFactory bound to the given context rather than from the
	 * constructor, so each caller receives whatever that factory hands out for this class.
	 */
	public static CommCellRuntimeContext instance(IContext context) {
		return (CommCellRuntimeContext)CommCellFactory.
			instance(context).createInstance(CommCellRuntimeContext.class);		
	}
	
	public CommCellRuntimeContext(IContext context) {
		this.context = context;
	}
	
	public void setSourceMailbox(String sourceMailbox)
	{
		this.sourceMailbox=sourceMailbox;
	}
	public String getSourceMailbox()
	{
		return sourceMailbox;
	}
	public void setBrowseRecoveryOptions(BrowseRecoveryOptions browseRecoveryOptions)
	{
		this.browseRecoveryOptions = browseRecoveryOptions;
	}
	
	/**
	 * Lazy load: if the server request yields no options the field stays null, and the next call
	 * sends the request again.
	 */
	public BrowseRecoveryOptions getBrowseRecoveryOptions()
	{
		if(browseRecoveryOptions==null)
		{
		
			loadBrowseRecoveryOptions();
		}
		return browseRecoveryOptions;
	}
	
	/**
	 * Only a BrowseRecoveryOptionsGetResp carrying non-null options updates the field; a
	 * GenericResp with a positive error code shows its message, and any other outcome leaves the
	 * field unchanged.
	 */
	private void loadBrowseRecoveryOptions()
	{
		BrowseRecoveryOptionsGetReq genericBrowseReq = new BrowseRecoveryOptionsGetReq();
		Object respobj = null;
				BrowseRecoveryOptionsGetResp brpResp = null;
				try {
					XMLServerObject xmlRemoteClass = XMLServerObject.getInstance(getContext());
					respobj = xmlRemoteClass.requestServer(genericBrowseReq);
					if(respobj instanceof BrowseRecoveryOptionsGetResp){
						brpResp = (BrowseRecoveryOptionsGetResp)respobj;
					}

				} catch (RemoteException e1) {
					if(respobj instanceof GenericResp){
						GenericResp objResp = (GenericResp)respobj;
						if(objResp.getErrorCode()>0) {
								Utilities.showErrorMessage(objResp.getErrorMessage());
							return;
						}
					}else{
						System.err.println("Error: Return object not an instance of BrowseRecoveryOptionsGetResp or GenericResp in LoginFrame.java");
					}
				}
				if(brpResp!=null && brpResp.getBro()!=null){
					
					
					browseRecoveryOptions = (BrowseRecoveryOptions)brpResp.getBro();
				}
	}

	public IContext getContext() {
		return context;
	}

	public void setNetworkThread(NetworkThread networkThread) {
		this.networkThread = networkThread;
	}

	public NetworkThread getNetworkThread() {
		return networkThread;
	}

	public void setGUIServer(AbstractGUIServer guiServer) {
		this.guiServer = guiServer;
	}

	public AbstractGUIServer getGUIServer() {
		return guiServer;
	}

	public void setCommServerName(String commServerName) {
		this.commServerName = commServerName;
	}

	public String getCommServerName() {
		return commServerName;	
	}

	/**
	 * Also copies the host into the global RuntimeContext as its host name, so both are set
	 * together through this setter.
	 */
	public void setHost(String host) {
		this.host = host;
		RuntimeContext.instance().setHostName(host);
	}

	public String getHost() {
		return host;
	}
    public final String getUserName() {
		return currentUser;
    }
    /**
     * Pairs the static CURRENT_USER_ID with this context's user name, building a new item on each
     * call.
     */
    public final IdNameItem getUserItem() {
    	return new IdNameItem(CommCellRuntimeContext.CURRENT_USER_ID, currentUser);
    }

    public final UserEntity getUserEntity() {
    	UserEntity entity = new UserEntity();
    	entity.setUserId(CURRENT_USER_ID);
    	entity.setUserName(currentUser);
    	return entity;
    }

    public final void setCurrentActivityStatus(int currentValues) {
        this.currentValues = currentValues;
    }
    
	public final int getCurrentActivityStatus() {
		return this.currentValues;
	}
	
	public boolean isDomainLogin() {
		if(	   !currentUser.equals("") 
				&& currentUser.indexOf("\\")>=0)
		{
			return true;
		}
		return false;
	}
	
	public final void setCommCellName(String commCellName) {
		this.commCellName = commCellName;
	}
	
	public final String getCommCellName() {
		return commCellName;
	}
	public void setMaintAdvUserName(String maintAdvUserName)
	{
		this.maintAdvUserName=maintAdvUserName;
	}
	public String getMaintAdvUserName()
	{
		return maintAdvUserName;
	}
	public void setMaintAdvPassword(String maintAdvPassword)
	{
		this.maintAdvPassword=maintAdvPassword;
	}
	public String getMaintAdvPassword()
	{
		return maintAdvPassword;
	}
    public void setUserName(String userName) {
    	currentUser = userName;
    }
    public void setLoggedInUserEmail(String emailAdd) {
		currentUserEmail = emailAdd;
    }

    public String getLoggedInUserEmail() {
		return currentUserEmail;
	}
    
    public IdNameItem getCommCell() {
        return actualCommCellName;
    }
    
	public void setActualCommCellName(IdNameItem actualCommCellName) {
		this.actualCommCellName = actualCommCellName;
	}
	
    public void getCommServerTimeZone(){
    	getGUIServer().getCommServerTimeZone(this);
    }

	/**
	 * Fetches the server's time zone list on the shared thread pool, so update, its caller, does
	 * not wait for the request; a RemoteException shows an error and stores nothing.
	 */
	private void getTimeZones(){
		
		Runnable timezoneGetReq = new Runnable(){
			
			@Override
			public void run() {
				TimeZoneListReq tzreq = new TimeZoneListReq();
				TimeZoneListResp tzresp = null;
				try {
					tzresp = (TimeZoneListResp)XMLServerObject.getInstance(CommCellRuntimeContext.this.getContext()).requestServer(tzreq);
				} catch (RemoteException e) {
					Utilities.showErrorMessage(e.getMessage());
					return;
				}
				
				List timezones = tzresp.getTimeZone();
				// Sorts in ascending order of bias, so biases 300, -60 and 0 end up ordered -60,
				// 0, 300.
				Collections.sort(timezones,new Comparator<TimeZoneInfo>() {
	
					@Override
					public int compare(TimeZoneInfo zone1, TimeZoneInfo zone2) {
						return zone1.getBias()-zone2.getBias();
					}
					
				});
				for (Iterator iterator = timezones.iterator(); iterator.hasNext();) {
					TimeZoneInfo tzInfo = (TimeZoneInfo) iterator.next();
					// Copies the server's standard and daylight rules into the item that
					// CVTimezone turns into a java.util.TimeZone.
					Application.XTimeZoneItem zone = new Application.XTimeZoneItem();
	    	     	zone.ds_bias = tzInfo.getDSTBias();
	    			zone.ds_dayOfWeek = tzInfo.getDSTDayOfWeek();
	    			zone.ds_flags = tzInfo.getDSTFlag(); 
	    			zone.ds_minutes = tzInfo.getDSTSeconds();
	    			zone.ds_month = tzInfo.getDSTMonth(); 
	    			zone.ds_weekNo = tzInfo.getDSTDay();
	    			zone.ds_dayOfWeek = tzInfo.getDSTDayOfWeek(); 
	    			zone.std_minutes = tzInfo.getSTDSeconds();
	    			zone.std_month = tzInfo.getSTDMonth(); 
	    			zone.std_weekNo = tzInfo.getSTDDay();
	    			zone.tz_name = tzInfo.getTimeZoneName();
	    			zone.tz_stdName = tzInfo.getTimeZoneStdName();
	    			zone.tz_offset = tzInfo.getBias();
	    			zone.id = tzInfo.getTimeZoneID();
					TimeZone tz = CVTimezone.getTimeZone(zone);
					
					// When the zone built here has the same ID as the current CommServer zone, it
					// replaces that zone.
					if(Application.commServerTimeZone.getID().equals(tz.getID())) {
						Application.commServerTimeZone = tz;
					}
					
					Application.instance().getTimezones().put(tzInfo.getTimeZoneID(),tz);
				}
				
				// Called once, after every zone in the list has been added.
				DateUtilities.instance().updateCurrentSystemTimeZone();
			}

			};		
			ThreadPoolManager.runJobInSharedInstance(timezoneGetReq);
	}

	/**
	 * Synchronized because the type 2051 branch calls notifyAll, which needs this object's
	 * monitor; messages of any type other than 9 are ignored.
	 */
	@Override
	public synchronized void update(Observable observable, Object obj) {

		GUIMessageIterator itr = (GUIMessageIterator)obj;
		switch (itr.getType()) {
			case 9:
				try {
					itr.getNoOfItems();
					while (itr.next()) {
						int type = itr.getItemType();
						int size = itr.getItemSize();
						Object[] arr = new Object[1];
						arr[0] = "Received type=" + type 
							+ "; size=" + size;
						Logger.
							instance().println(arr);
						// Item 2627 carries two 4-byte ids followed by the zone name, so a 20-byte
						// item holds 8 bytes of ids and a 12-byte name.
						if (type == 2627) {
								int zoneInfo2395TimezoneID = itr.readInt();
								int timezoneID = itr.readInt();
								Object[] arr1 = new Object[1];
								arr1[0] = "Received firstId=" + zoneInfo2395TimezoneID 
									+ "; secondId=" + timezoneID;
								Logger.
									instance().println(arr1);

								// A size below 8 cannot hold the two ids and would make size - 8 a
								// negative array length; the IOException stops the loop and is
								// caught below.
								if (size < 8) {
									throw new IOException("Invalid item size: " + size);
								}
								byte[] tzn = new byte[size - 8];
								itr.readFully(tzn);
								Object[] arr2 = new Object[1];
								arr2[0] = "Received TimeZone=" 
									+ UTF8String.newString(tzn);
								Logger.
									instance().println(arr2);

								Application.commServerTimeZone = 
									TimeZonePanel.getTimeZone(
									new IdIdNameItem(zoneInfo2395TimezoneID, 
									timezoneID,
									UTF8String.newString(tzn)));
								// The full zone list is requested only when end-user mode is off.
								if(!RuntimeContext.instance().isEndUserEnabled())
									getTimeZones();
							} else if (type == 2051) {
								// Stores the item's id as USER_CAP and wakes any threads waiting
								// on this object.
								CommCellRuntimeContext.USER_CAP = itr.getIdNameItem().getId();
								try {
									this.notifyAll();
								} catch (Exception e) {
									//Ignored
								}
							} else {
								// Unhandled items are skipped by their size, so the next item is
								// read from its start.
								itr.skip(size);
							}
					}
				} catch(IOException e) {
					// An IOException abandons the rest of the message after printing the trace.
					e.printStackTrace();
				}
				break;
			default: 
				break;
		}
   }

   public final int getBrowserSessionId() {
		return m_browserSessionId;
	}
   public final void setBrowserSessionId(int m_browserSessionId) {
		this.m_browserSessionId = m_browserSessionId;
	}
   
   private boolean isUseCertificate = false;
   
   public boolean isUseCertificate () {
	   return isUseCertificate;
   }
   
   /**
    * Can only turn the flag on; nothing here turns it off again.
    */
   public void setIsUseCertificate () {
	   this.isUseCertificate = true;
   }
   
   /**
    * The encryption flags are read and written under this object's lock, so each thread sees the
    * value last set by another.
    */
   public final synchronized boolean isEncryptionEnabled() {
	    return enableEncryption;
   }
   public final synchronized void setEnableEncryption(boolean b) {
	    this.enableEncryption = b;
   }
   
   public final synchronized boolean isResponseEncrypted() {
	   return isResponseEncrypted;
   }	
   public final synchronized void setResponseEncrypted(boolean isEncrypted) {	   
	   isResponseEncrypted = isEncrypted;
   }
   
/**
 * Repeated calls do nothing after the first, because the reference is cleared; System.gc only
 * requests a collection.
 */
public void disposeLoginFrame() {
     
     if(loginFrame!=null){
    	 loginFrame.disposeLoginFrame();
     	loginFrame = null;
     	System.gc();
     }       
 }

 public void setLoginFrame(LoginFrame loginFrame) {
     this.loginFrame = loginFrame;
 } 
 /**
  * 
  * @return the thread group, created on first use
  */
 public ThreadGroup getThreadGroup() {
	// Created on the first call and named after the context's toString; later calls return the
	// same group.
	if (threadGroup == null) {
	    threadGroup = new ThreadGroup(context.toString());
	}
	return threadGroup;
 }

 public AppGroupHierarchy getScheduleAppGrpHierarchy() {
 	return AppGroupHierarchy.createScheduleHierarchy(context,  StringBank.ALL.getI18n() );
 }
 public AppGroupHierarchy getAppGrpHierarchy() { 	
 	return AppGroupHierarchy.createHierarchy(context,  StringBank.ALL.getI18n() );
 }

 /**
  * Stops the network thread and drops the references this object holds, so getContext returns null
  * afterwards; an error while closing outStream is ignored.
  */
 public void selfExit() {
	if (networkThread != null) {
	    networkThread.selfExit();
	}

	guiServer = null;
    actualCommCellName = null;
    browseRecoveryOptions = null;
    context = null;
	if (outStream != null) {
		try {
			outStream.close();
		} catch (IOException ioe) {
			// ignored
		}
		outStream = null;
	}
	threadGroup = null;
 }

public boolean isVisibleYearlyArchivalNewIndex()
{
	return visibleYearlyArchivalNewIndex;
}
public void setVisibleYearlyArchivalNewIndex(boolean visibleYearlyArchivalNewIndex)
{
	this.visibleYearlyArchivalNewIndex=visibleYearlyArchivalNewIndex;
}


/**
 * The map is cleared before the request, so lookups during a refresh miss and get a placeholder; a
 * RemoteException is only logged and leaves the map empty.
 */
public void populateCommCellIdNameCache()
{
	commCellMap.clear();
	try {
		CN2GetRegCommcellsReq req = new CN2GetRegCommcellsReq();
		XMLServerObject xmlRemoteClass = XMLServerObject.getInstance(getContext());
		CN2GetRegCommcellsResp resp = (CN2GetRegCommcellsResp)xmlRemoteClass.requestServer(req);
		if (resp != null) {
			for (Iterator iter=resp.getCommcellsList().iterator(); iter.hasNext();) {
				CN2CommcellInfo cell = (CN2CommcellInfo)iter.next();				
				commCellMap.put(cell.getCommCell().getCommCellId(), new IdNameItem(cell.getCommCell().getCommCellId(), cell.getCcClientName()));
			}
		}
	} catch (RemoteException e) {
		Logger.instance().println(new Object[] { e.toString() });
	}
	// Reset after success or a RemoteException, so a later miss can start another refresh.
	isCacheRefreshing = false;
}

/**
 * On a miss, returns a new item with the id and an empty name at once, and starts a background
 * refresh unless one is pending. For example, the first lookup of id 5 gives (5, "") and, once the
 * refresh has stored that id, later lookups give its client name.
 */
public IdNameItem getCommCellItem(int commCellId)
{
	Object o = commCellMap.get(commCellId);
	
	if (o == null) {
		if (!isCacheRefreshing) {
			
			isCacheRefreshing = true;
			
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {				
				@Override
				public void run() {
					populateCommCellIdNameCache();
				}
			});	
			
		}
		o = new IdNameItem(commCellId, "");
	} 
	return (IdNameItem)o;
}

/**
 * Returns the token only when the response's error code is 0; a RemoteException, or a non-zero
 * code whose message is logged, gives null.
 */
public String getSamlTokenForLoggedInUser(int feature) {
	GetSamlTokenRequest getSamlTokenRequest = new GetSamlTokenRequest();
	GetSamlTokenResponse samlResp = null;
	getSamlTokenRequest.setFeature(feature);
	try {
		samlResp = (GetSamlTokenResponse)XMLServerObject.getInstance(getContext()).requestServer(getSamlTokenRequest);
	} catch (RemoteException e) {
		e.printStackTrace();
	}
	if(samlResp!=null){			
		telnerex.msgs.App.GenericResp errResp = samlResp.getError();
		if (errResp.getErrorCode() == 0) {
			return samlResp.getSamlToken();
		}else{						
			Logger.instance().println(new Object[] { "Error: "+errResp.getErrorMessage() });
		}
	}
	return null;
}

public int getSystemAdminUserId() {
	return systemAdminUserId;
}

public void setSystemAdminUserId(int systemAdminUserId) {
	this.systemAdminUserId = systemAdminUserId;
}

public void setCreateAsMasterUser(boolean isMasterUser)
{
	this.createAsMasterUser = isMasterUser;
}

/**
 * @return the createAsMasterUser
 */
public boolean isCreateAsMasterUser() {
	return createAsMasterUser;
}
private boolean createAsMasterUserGroup;
/**
 * @return the createAsMasterUserGroup
 */
public boolean isCreateAsMasterUserGroup() {
	return createAsMasterUserGroup;
}
/**
 * @param createAsMasterUserGroup the createAsMasterUserGroup to set
 */
public void setCreateAsMasterUserGroup(boolean createAsMasterUserGroup) {
	this.createAsMasterUserGroup = createAsMasterUserGroup;
}
private String loginUser;
/**
 * @param loginUser the loginUser to set
 */
public void setLoginUser(String loginUser) {
	this.loginUser = loginUser;
}
/**
 * @return the loginUser
 */
public String getLoginUser() {
	return loginUser;
}

/**
 * Package-private flag, also read and written through the accessors below.
 */
boolean isViewAllUser = false;


public boolean isViewAllUser() {
	return isViewAllUser;
}

public void setIsViewAllUser(boolean isViewAllUser) {
	this.isViewAllUser = isViewAllUser;
}

}
