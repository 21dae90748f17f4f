/*
 * Static helpers for the GUI. They read feature switches from the master console settings map and
 * from per-client registry keys fetched from the server. They build web console and software store
 * URLs with a session parameter and open them through BrowserControl. They inspect client tree
 * nodes for version, OS and block-level backup state, and they do small conversions such as
 * revision tags, durations and service pack numbers. Most switch checks fetch a value, accept it
 * only when its type or path matches, and otherwise fall back to false. The tree checks populate
 * unvisited backup set nodes before reading their children, so calling them can load tree data.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.msgs.App.ConsoleTypes;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every shown member is static, so callers use the class without creating an instance.
 */
public final class Utilities implements
	ObserverEx, DataCollector, Comparator, ResponseListener {

	/**
	 * Software Store category types
	 * 
	 */
	public enum StoreCategoryType {
		/**
		 * BASE yields only the store root path; every other constant adds console/ plus a page
		 * name in getSoftwareStoreURL.
		 */
		BASE,
		REPORT,
		WORKFLOW,
		ALERT,
		QUICK_ACCESS_TOOL
	}

	/**
	 * Gets the current graphics configuration w.r.t. screenpoint
	 * @param screenPoint - point on screen representing by coordinates on screen.
	 * @return current graphics configuration for the screenPoint.
	 */
	private static GraphicsConfiguration getCurrentGraphicsConfiguration(Point screenPoint) {
		GraphicsConfiguration graphicsConfiguration = null; 
		// Only raster screens are scanned, and the first one whose default configuration bounds
		// contain the point wins, so overlapping bounds resolve to the earlier device.
		GraphicsDevice[] gs =  GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		for (int j = 0; j < gs.length; j++) {
			if (gs[j].getType() == GraphicsDevice.TYPE_RASTER_SCREEN) {
				GraphicsConfiguration gc = gs[j].getDefaultConfiguration();
				if (gc.getBounds().contains(screenPoint)) {
					graphicsConfiguration = gc;
					break;
				}
			}
		}
		//default to BaseFrame graphicsConfiguration.
		if ((graphicsConfiguration == null) && (BaseFrame.instance() != null))
			graphicsConfiguration = BaseFrame.instance().getGraphicsConfiguration();
		// This can still be null when no screen contains the point and BaseFrame has no instance.
		return graphicsConfiguration;
	}

	/**
	 * Get parent VM Instance Entity for the given CvEntity of type subclient
	 * @param entity CvEntity of type subclient
	 * @return CvEntity of type Instance
	 */
	public static CvEntity getParentVMinstanceEntity(CvEntity entity) {
		// Without an entity or its context nothing can be looked up, so null is returned.
		if (entity != null && entity.getContext() != null) {
			// Only these five ids are copied into a fresh SubClientEntity; no other field of the
			// input reaches getParentEntityForVMInstance.
			SubClientEntity subclientEntity = new SubClientEntity();
			subclientEntity.setInstanceId(entity.getInstanceId());
			subclientEntity.setClientId(entity.getClientId());
			subclientEntity.setApplicationId(entity.getApplicationId());
			subclientEntity.setBackupsetId(entity.getBackupsetId());
			subclientEntity.setSubclientId(entity.getSubclientId());

			SubClientEntity ret = getParentEntityForVMInstance(entity.getContext(), subclientEntity);

			// An instance id of zero or less in the reply is treated as no parent found.
			if (ret != null && ret.getInstanceId() > 0) {
				CvEntity cvEntity = new CvEntity(entity.getContext());
				cvEntity.setClientId(ret.getClientId());
				// The application id comes from the input entity, while the client, instance,
				// backup set and subclient ids come from the reply.
				cvEntity.setApplicationId(entity.getApplicationId());
				cvEntity.setInstanceId(ret.getInstanceId());
				cvEntity.setBackupsetId(ret.getBackupsetId());
				cvEntity.setSubclientId(ret.getSubclientId());

				return cvEntity;
			} else {
				return null;
			}
		}else {
			return null;
		}
	}

	/**
	 * Gets a boolean indicating whether Software Store is enabled or not
	 * @param context
	 * @return true if software store is enabled, else false
	 */
	public static boolean isSoftwareStoreEnabled(IContext context) {
		// The store counts as enabled unless the global param SWStoreAppDisabled is set.
		return ! isGlobalParamSet(context, "SWStoreAppDisabled");
	}

	/**
	 * Gets a boolean indicating if Disable cycle retention applies for DR backup on DA
	 * @return true if DA setting Disable cycle retention for DR Backup
	 */
	public static boolean isDAConfigDisableCycleRetentionEnabled() {
		String keyName = "DAConfigDisableCycleRetention";
		boolean retVal = false;
		ConsoleSettingMap consoleSettingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if(consoleSettingMap.hasRegistryKey(keyName) == true) {
			RegistryKeyInfo registryKeyInfo = consoleSettingMap.getRegistryKey(keyName);
			if(registryKeyInfo != null) {
				// All four tests must pass: the relative path is matched case-sensitively, enabled
				// must be above zero, and type and value are compared ignoring case. A missing key
				// leaves the result false.
				if(registryKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && registryKeyInfo.getEnabled() > 0
						&& registryKeyInfo.getType().equalsIgnoreCase("BOOLEAN") && registryKeyInfo.getValue().equalsIgnoreCase("true")) {
					retVal = true;
				}
			}
		}
		return retVal;
	}

	/**
	 * Gets the base software store URL
	 * @return base software store URL
	 */
	public static String getSoftwareStoreURL() {
        return getSoftwareStoreURL(StoreCategoryType.BASE);
    }

	/**
	 * Gets the software store URL based on the store category type
	 * @param categoryType 
	 * @return software store URL based on the store category type
	 */
	public static String getSoftwareStoreURL(StoreCategoryType categoryType) {
		return getSoftwareStoreURL(categoryType, null);
	}

	/**
	 * Copy fields of two objects of same type. 
	 * Only copies those fields whose getter and 
	 * setter are published, otherwise skips it
	 * @param sourceObject
	 * @param dstObject
	 */
	public static void copyEntityFields(Object sourceObject, Object dstObject) {
		final String GET_T = "get";
		final String SET_T = "set";
		    
		// getMethods returns public methods, inherited ones included, so getClass is visited too;
		// it has no matching setter and is skipped.
		for (Method method : sourceObject.getClass().getMethods())
		{
			String methodName = method.getName();
		    	// Only zero-argument methods whose names begin with get are treated as getters.
		    	if (!methodName.startsWith(GET_T) || method.getParameterCount() != 0)
		    		continue;
		    
		        try
		        {
		        	Class<?> cls = dstObject.getClass();
		        	// Since the name already starts with get, replaceFirst swaps only that prefix,
		        	// e.g. getClientId becomes setClientId.
		        	String setName = methodName.replaceFirst(GET_T, SET_T);
		        	// The setter must take exactly the getter's return type, so a setter with
		        	// another parameter type, boxed or primitive, is not found and that property
		        	// is skipped.
		        	Method  setMethod = cls.getMethod(setName,  method.getReturnType());
		        	setMethod.invoke(dstObject, method.invoke(sourceObject, (Object[])null));
		        }
		        catch (NoSuchMethodException e)
		        {
		        	// A missing setter just skips that property.
		        	continue;
		        }
		        catch (Exception e)
		        {
		            // Other reflection failures, such as an exception thrown inside the getter or
		            // setter, are printed and the loop goes on to the next getter.
		            e.printStackTrace();
		        }
		    }
	}

	/**
	 * Returns vendor of a VM backupset/instance
	 * @param cventity - CvEntity Object for the instance/backupset
	 * @return - VSVendor object, else VMW as default value
	 */
	public static VSVendor getVirtualServerVendor(CvEntity cventity) {
		// A null entity, a failed lookup and a null vendor all fall back to VMW.
		if (cventity == null)
			return VSVendor.VMW;

		VSVendor vendor = null;

		try {
			vendor = VMWIDAContext.getInstanceVendor(cventity);
			if (vendor != null)
				return vendor;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return VSVendor.VMW;

	}

	/**
	 * Gets the software store URL based on the store category type
	 * @param categoryType
	 * @param deepLink 
	 * @return software store URL based on the store category type
	 */
	public static String getSoftwareStoreURL(StoreCategoryType categoryType, String deepLink) {
		// For example, a web console URL ending in /x with REPORT and deep link id=5 gives
		// /x/softwarestore/console/reports.jsp?id=5, while BASE returns /x/softwarestore/ and
		// ignores the deep link.
		String softwareStoreURL = RuntimeContext.getWebConsoleURL();
		if (softwareStoreURL != null) {
			StringBuilder builder = new StringBuilder();
			builder.append(softwareStoreURL);
			// if softwareStoreURL's path do not end with a '/', append
			builder.append((softwareStoreURL.endsWith("/") ? "" : "/") + "softwarestore/");
			//Add path for base url
			if (categoryType == StoreCategoryType.BASE)
				return builder.toString();
			
			builder.append("console/");
			//Add path to locate category configuration in software store
			switch(categoryType) {
			case REPORT:
				builder.append("reports.jsp");
				break;
			case WORKFLOW:
				builder.append("workflows.jsp");
				break;
			case ALERT:
				builder.append("alerts.jsp");
				break;
			case QUICK_ACCESS_TOOL:
				builder.append("qa-tools.jsp");
				break;
			// BASE has already returned above, so no page name is added here.
			default:
				break;
			}
			// Null, empty or whitespace-only deep links are ignored, and a link already starting
			// with ? is appended as is so the query mark is not doubled.
			if (deepLink != null && ! deepLink.trim().isEmpty()) {
				if (! deepLink.startsWith("?"))
					builder.append("?");
				builder.append(deepLink);
			}
			return builder.toString();
		}
		// An empty string, not null, is returned when no web console URL is known.
		return "";
	}
		
	public static void launchUrl(String urlToOpen, IContext context, ConsoleTypes consoleType) {	
		if (urlToOpen != null) {
			// The session id is fetched once, with the console type, and passed down, so the
			// launch methods do not fetch it again. LoginDenied aborts, and console types other
			// than WEBCONSOLE and COMMANDCENTER open nothing.
			String sessionId = Utilities.getWebConsoleSessionId(context, consoleType);
			if("LoginDenied".equals(sessionId))
				return;
			if(ConsoleTypes.WEBCONSOLE == consoleType) {
				launchWebConsoleUrl(urlToOpen, context, sessionId);
			}
			else if(ConsoleTypes.COMMANDCENTER == consoleType) {				
				launchAdminConsoleUrl(urlToOpen, context, null, sessionId);
			}
		}
	}
	
	/**
	 * Launches the given URL in external browser (WebConsole view)
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchWebConsoleUrl(String urlToOpen, IContext context, String sessionId) {
		if (urlToOpen != null) {
			if(sessionId == null) {
				sessionId = Utilities.getWebConsoleSessionId(context) ;
			}

			//Append session id to url
			if(urlToOpen.lastIndexOf('?') > 0)
				urlToOpen += ("&session=" + sessionId);
			else
				urlToOpen += ("?session=" + sessionId);
			Logger.instance().println("Opening url: " + urlToOpen);
			BrowserControl.instance(context);
			BrowserControl.displayURL(urlToOpen);
		}
	}

	public static void launchWebConsoleUrl(String urlToOpen, IContext context) {
		if (urlToOpen != null)
		{
			String sessionId = null;
			// A null session id makes the three-argument version fetch one itself.
			launchWebConsoleUrl(urlToOpen, context, sessionId);
		}
	}

	/**
	 * Method to replace the commandcenter/webconsole path segment with identity
	 * @param urlToOpen
	 */
	public static String getIdentityAppUrl(String urlToOpen) {
		// The lookbehind and lookahead keep the slashes, and only whole segments followed by / or
		// # match. For example, /commandcenter/#/jobs becomes /identity/#/jobs, while a trailing
		// /webconsole with nothing after it stays unchanged.
		return urlToOpen.replaceAll("(?<=/)(commandcenter|webconsole)(?=/|#)", "identity");
	}
	
	/**
	 * Launches the given URL in external browser (Admin console view)
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchAdminConsoleUrl(String urlToOpen, IContext context, String deepLink, String sessionId) {
		if (urlToOpen != null) {
			if(sessionId == null) {
				sessionId = Utilities.getWebConsoleSessionId(context);
			}
			
			try {
				// The path is rewritten before the session is added, so the query goes onto the
				// identity URL.
				urlToOpen = getIdentityAppUrl(urlToOpen);

				if(urlToOpen.lastIndexOf('?') > 0){
					// The session id is URL-encoded as UTF-8. UTF-8 is always supported, so the
					// catch below is not expected to run.
					urlToOpen += ("&session=" + URLEncoder.encode(sessionId, "UTF-8"));
				}
				else{
					urlToOpen += ("?session=" + URLEncoder.encode(sessionId, "UTF-8"));
				}
				// next=commandcenter is always joined with &, which is valid because a session
				// parameter was just added. The deep link is appended without encoding.
				urlToOpen += "&next=commandcenter";
				if(deepLink != null) {
					urlToOpen += ("&deepLink="+deepLink);
				}
				
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Logger.instance().println("Opening url: " + urlToOpen);
			BrowserControl.instance(context);
			BrowserControl.displayURL(urlToOpen);	
		}
	}

	public static void launchAdminConsoleUrl(String urlToOpen, IContext context, String deepLink) {
		if (urlToOpen != null) {
			String sessionId = null;
			// A null session id makes the four-argument version fetch one.
			launchAdminConsoleUrl(urlToOpen, context, deepLink, sessionId);
		}
	}

	/**
	 * Launches the given URL in external browser
	 *
	 * @param urlToOpen
	 * @param context
	 */
	public static void launchAdminConsoleUrl(String urlToOpen, IContext context) {

		// No deep link is passed.
		launchAdminConsoleUrl(urlToOpen, context, null);
	}

	/**
	 * Returns whether the new unix partition is enabled or 
	 * not.
	 * @return Boolean - true or false
	 */
	public static Boolean isNewUnixPartitionEnabled() {
		// The instanceof check makes a missing or non-Boolean setting read as false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableNewUnixPartition");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}
	public static Boolean isHideSendLogsOutputToBrowseForNonAdminUsers() {
		return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bHideSendLogsOutputToBrowseForNonAdmin");
	}

	/**
	 * Checks wheter given Reports param is set in the DB 
	 * @param context
	 * @param paramName
	 * @return boolean - true or false
	 */
	public static boolean isReportsParamSet(IContext context, String paramName)
	{
		RegistryTaskReq registryTaskReq = new RegistryTaskReq();
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.set_type_(EntityType.CLIENT_ENTITY);
		// The request targets the client whose id is the CommCell id from this context's runtime
		// context.
		clientEntity.setClientId(CommCellRuntimeContext.instance(context).getCommCell().getId());
		registryTaskReq.setClient(clientEntity);
		try {
			// Any reply other than a RegistryTaskResp leaves the result false.
			Object object = XMLServerObject.getInstance(context).requestServer(registryTaskReq);
			if ((object != null) && (object instanceof RegistryTaskResp)) {
				RegistryTaskResp registryTaskResp = (RegistryTaskResp) object;
				List<RegistryKeyInfo> regkeys = registryTaskResp.getRegKeys();
				for(RegistryKeyInfo key : regkeys) {
					// Only keys whose enabled flag is exactly 1 and that sit under the Reports
					// path are considered, and the first one whose name matches decides the
					// result.
					if(key.getEnabled() != 1)
						continue;
					if(key.getRelativepath().equals("Reports")) {
						if(key.getKeyName().equals(paramName)) {
							// BOOLEAN keys must hold exactly true, case-sensitive; keys of any
							// other type must hold 1.
							if (key.getType().equals("BOOLEAN"))
								return key.getValue().equals("true");
							else
								return key.getValue().equals("1");
						}
					}
				}
			}
		} catch (RemoteException e) {
			// A RemoteException is logged and the answer is false; other exceptions are not caught
			// here.
			Logger.instance().println(e.getMessage());
		}
		return false;
	}

	/**
	 * Returns the updated revision string
	 * @param revision
	 * @return modified revision string
	 */
	public static String modifyRevision(String revision) {
		if (revision == null || revision.trim().length() == 0)
			return "$Revision:  $";
		else if (revision.startsWith("Revision:")) {
			// indexOf finds the first capital M anywhere and treats it as the start of an earlier
			// tag; everything from it on is dropped before a fresh tag is added. For example,
			// Revision: 42 gives $Revision: 42 M<ms> $.
			int index = revision.indexOf("M");
			if (index > -1) {
				return "$" + revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
			} else {
				return "$" + revision.substring(0, revision.length()).trim() + " " + getModifiedTag() + " " + "$";
			}
		} else {
			// Input not starting with Revision: is expected to carry its dollar delimiters
			// already. For example, $Revision: 42 M<100> $ is cut at the M and becomes $Revision:
			// 42 M<now> $.
			int index = revision.indexOf("M");
			//already modified
			if (index > -1)
				return revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
			else {
				// With no tag present, the closing $ found by lastIndexOf is dropped and re-added
				// after the tag, so $Revision: 42 $ becomes $Revision: 42 M<ms> $.
				index = revision.lastIndexOf("$");
				if (index > -1)
					return revision.substring(0, index).trim() + " " + getModifiedTag() + " " + "$";
				else
					return revision.substring(0, revision.length()-1).trim() + " " + getModifiedTag() + " " + "$";
			}
		}
	}

	/**
	 * Returns the modified tag
	 * @return modified tag
	 */
	public static String getModifiedTag() {
		// The tag holds the current time in milliseconds since the epoch, so each call gives a new
		// value.
		return "M<" + new Date().getTime() + ">";
	}

	/**
	 * Returns true/false based on license 
	 * @param context - IContext
	 * @return boolean - either true or false.
	 */
	public static boolean isEraseDataApplicable(IContext context, int clientId, int appId) {
		// All three must hold: selective deletion is licensed, the client passes
		// is59OrMoreRecentClient, and the app id passes GUIMessage.isFileSystemIDA or isNotesDoc.
		if (LicenseType.instance(context).isSelectiveDeletionLicensed()
				&& ClientsUtil.getInstance(context).is59OrMoreRecentClient(clientId)
				&& (GUIMessage.isFileSystemIDA(appId) || GUIMessage.isNotesDoc(appId))) {
			return true;
		}
		return false;
	}

	public static boolean isEraseDataApplicable(CCDummyInstanceNode node) {
		// The check goes to resolve as a lambda with false as the fallback, and it needs both the
		// cloud storage type and an indexing V2 client.
		return resolve(() -> isCloudStorageType(node) &&
				node.getClientNode().getClient().isIndexingV2(), false);
	}

	/**
	 * Returns true/false based on console switch bEnableXtraBackup 
	 * @param context - IContext
	 * @return boolean - either true or false.
	 */
	public static boolean isMySQLExtraBackupApplicable(IContext context, int clientId, int appId) {
		// App id 104 and the bEnableXtraBackup key are tested first, so the client lookup is
		// skipped otherwise. The client must then exist, be 11.0 or newer and report a Linux OS
		// type.
		if (appId == 104 && isConsoleKeyEnabled("bEnableXtraBackup")) {
			ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getClientForId(clientId);
			if (clientNode != null && (clientNode.is110OrMoreRecentClient() && GUIMessage.isLinuxOS(clientNode.getOSType()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if VSA differential backup is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isVSADifferentialBackupEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSADifferentialBackup");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	/**
	 * Check if ssh VSA is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isSshVSAEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableSshVSA");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	/**
	 * Returns true if FS based PST ingestion is enabled, else false
	 * @return
	 */
	public static Boolean isFSBasedPSTIngestionEnabled() {
		// The answer is always true, whatever the settings.
		return true;
	}

	/**
	 * Get backup duration text from seconds
	 * @param totalDuration
	 * @return backup duration as text
	 */
	public static String getBackupDuration(long totalDuration) {
		// Hours are not wrapped at 24, and each part is padded to at least two digits. For
		// example, 3725 seconds gives 1 hour, (125)/60 = 2 minutes and 5 seconds, which is
		// 01:02:05, and 90000 gives 25:00:00.
		try {
			StringBuilder format = new StringBuilder();
			// This builds the format string %02d.
			format.append("%0");
			format.append(2);
			format.append("d");
			String formatStr = format.toString(); 
			String seconds = String.format(formatStr, totalDuration%60);
			String minutes = String.format(formatStr, (totalDuration%3600)/60);
			String hours = String.format(formatStr,totalDuration/3600);
			StringBuilder backupDurationValue = new StringBuilder();
			backupDurationValue.append(hours);
			backupDurationValue.append(":");
			backupDurationValue.append(minutes);
			backupDurationValue.append(":");
			backupDurationValue.append(seconds);
			return backupDurationValue.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached only when formatting throws.
		return "00:00:00";
	}
	
	/**
	 * Returns true if DisableExchangeClientWizard key is enabled
	 * @return returns true/false based on ExchangeOnePassClientWizard key
	 */
	public static boolean disableWizardDialogExchangeOnePass() {
		return isConsoleKeyEnabled("bDisableExchangeClientWizard");
	}

	public static boolean isCloudAppsCreateSubclientsEnabled() {
		return isConsoleKeyEnabled("bEnableCreateSubclients");
	}
	
	/**
	 * Returns true if the bConvertMBJobToFull console key is enabled.
	 * @return boolean 
	 */
	public static boolean convertMBArcJobToFull() {
		return isConsoleKeyEnabled("bConvertMBJobToFull");
	}
	
	/**
	 * Check if VSA snap retention is enabled or not
	 * @return Boolean - true or false
	 */
	public static Boolean isVSASnapRetentionEnabled() {
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableVSASnapRetention");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

    /**
     * Returns true if standby settings apply: streamingMode is false, the standby
     * console key is enabled and the PostgreSQL client qualifies.
     * @param context
     * @param entity
     * @return
     */
    public static boolean isStandBySettingsApplicable(IContext context,CvEntity entity, boolean streamingMode) {
        // Streaming mode, a disabled bEnablePostgreSQLStandby key or an application id other than
        // 125 rule standby out at once. The client here is looked up with getChildOfId, not
        // getClientForId.
        if (!streamingMode && isConsoleKeyEnabled("bEnablePostgreSQLStandby") && entity.getApplicationId() == 125) {
           ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(entity.getClientId());
           // The client must exist, pass is110OrMoreRecentClient and report a Linux OS type.
           if (clientNode == null || !clientNode.is110OrMoreRecentClient() || !GUIMessage.isLinuxOS(clientNode.getOSType())) {
        	   return false;
           }
           
           //For Instance node that support file-system based backup
           if (entity.getInstanceId() > 0) {
            CommNetTreeNode instanceNode = ClientsNode.instance(context).
                                               getTreeNodeOfAppIdItem(entity);
              List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
              for (CommNetTreeNode childNode : nodes) {
                  if (childNode instanceof PostgreSQLBackupSetNode && ((PostgreSQLBackupSetNode) childNode).isFSBackupSet()) {
                      // Unpopulated children are populated first so the logical child read below
                      // exists.
                      if (childNode.isVirgin()) {
                          childNode.populate();
                      }
                      // Only the first logical child is inspected, and block level gives false,
                      // otherwise true. A null child moves the search on to the next backup set.
                      DbSubClientNode dbSubClientNode = (DbSubClientNode) childNode.getLogicalChildAt(0);
                      if (dbSubClientNode != null) {
                          if (dbSubClientNode.getSubClientData().isBlockLevel()) {
                              return false;
                          } else {
                              return true;
                          }
                      }
                  }
              }
              // No file-system backup set with a subclient means no standby settings.
              return false;
           }
           
           return true;
        }
        return false;
    }
    
    /**
     * Returns true if instance is block level.
     * 
     * @param context
     * @param entity
     * @return true/false
     */
    public static boolean isPgOrMySqlBlcklevel(IContext context, CvEntity entity) {
        CommNetTreeNode instanceNode;
        // A node that is neither a PostgreSQLInstanceNode nor a MySqlInstanceNode yields false.
        instanceNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
        
        if (instanceNode instanceof PostgreSQLInstanceNode) {
        List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
        for (CommNetTreeNode childNode : nodes) {
            if (childNode instanceof PostgreSQLBackupSetNode
                    && ((PostgreSQLBackupSetNode) childNode).isFSBackupSet()) {
                // Populating first makes the logical children readable.
                if (childNode.isVirgin()) {
                    childNode.populate();
                }
                // The first logical child's block-level flag is read through resolve with false as
                // the fallback, and the first true ends the search.
                if (resolve(() -> ((DbSubClientNode) childNode.getLogicalChildAt(0)).getSubClientData().isBlockLevel(), false)) {
                    return true;
                }
            }
        }
        } else if (instanceNode instanceof MySqlInstanceNode) {
            List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) instanceNode.getChildren();
            for (CommNetTreeNode childNode : nodes) {
                // Every child is cast to MySqlSubClientNode inside resolve, and any true flag
                // makes the instance block level.
                if (resolve(() -> ((MySqlSubClientNode) childNode).getSubClientData().isBlockLevel(), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true if dbCluster set on particular client.
     * 
     * @param context
     * @param entity
     * @return
     */
    public static boolean isDbClusterSettingsApplicable(IContext context, CvEntity entity) {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(entity.getClientId());
        // This is the same client gate as the standby check: the client must exist, be 11.0 or
        // newer and run Linux.
        if (clientNode == null || !clientNode.is110OrMoreRecentClient() || !GUIMessage.isLinuxOS(clientNode.getOSType())) {
            return false;
        }
        if (entity.getApplicationId() == 104) {
            // App id 104 depends only on the client registry key, and each isRegistrySetOnClient
            // call sends one server request.
            return isRegistrySetOnClient(context, entity.getClientId(), "bEnableMySQLClusterBackup", "MySQL");
        } else if (entity.getApplicationId() == 125) {
            if (isRegistrySetOnClient(context, entity.getClientId(), "bEnablePostgresClusterBackup", "PostGres")) {
                // For app id 125 an instance-level entity must also have no block-level subclient,
                // so cluster settings and block level exclude each other; client-level entities
                // pass on the key alone.
                if (entity.getInstanceId() > 0) {
                    return !isPgOrMySqlBlcklevel(context, entity);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if registry of given application is set on particular client.
     * 
     * @param context
     * @param clientId
     * @param keyName - name of registry
     * @param keyValue - relative path of registry
     * @return
     */
    public static boolean isRegistrySetOnClient(IContext context, int clientId, String keyName, String keyValue) {
        RegistryTaskReq registryTaskReq = new RegistryTaskReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.set_type_(EntityType.CLIENT_ENTITY);
        clientEntity.setClientId(clientId);
        registryTaskReq.setClient(clientEntity);
        try {
            // All of the client's registry keys are fetched, and the first key matching both name
            // and relative path whose value parses as true, ignoring case, gives true. Unlike
            // isReportsParamSet, the enabled flag is not checked.
            Object object = XMLServerObject.getInstance(context).requestServer(registryTaskReq);
            if ((object != null) && (object instanceof RegistryTaskResp)) {
                RegistryTaskResp registryTaskResp = (RegistryTaskResp) object;
                List<RegistryKeyInfo> regkeys = registryTaskResp.getRegKeys();
                for (RegistryKeyInfo key : regkeys) {
                    if (key.getKeyName().equals(keyName) && key.getRelativepath().equals(keyValue) && Boolean.parseBoolean(key.getValue())) {
                        return true;
                    }
                }
            }
        } catch (RemoteException e) {
            // A RemoteException counts as not set.
            return false;
        }
        return false;
    }
    
    /**
     * Returns true if registry is set for Enable mysql Enterprise Backup
     * @return
     */
    public static boolean isMEBLogBackupEnabled() {
    	String keyName = "bEnableMEBLogBackup";
    	boolean retVal = false;
    	ConsoleSettingMap consoleSettingMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	if(consoleSettingMap.hasRegistryKey(keyName) == true) {
    		RegistryKeyInfo registryKeyInfo = consoleSettingMap.getRegistryKey(keyName);
    		if(registryKeyInfo != null) {
    			// This is the same four-part test as isDAConfigDisableCycleRetentionEnabled,
    			// applied to bEnableMEBLogBackup.
    			if(registryKeyInfo.getRelativepath().equals("CommServDB.GxGlobalParam") && registryKeyInfo.getEnabled() > 0
    					&& registryKeyInfo.getType().equalsIgnoreCase("BOOLEAN") && registryKeyInfo.getValue().equalsIgnoreCase("true")) {
    				retVal = true;
    			}
    		}
    	}
    	return retVal;
    }
    
    /**
     * Method to check if client rel is 11 and SP is >= 12
     * It returns false if Client rel < 11 and also if Client SP Level is <12 but Client Rel >= 11
     * @param context
     * @param client
     * @return
     */
    public static boolean isClientRel11andSP12(IContext context, IClient client) {
    	ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(client.getId());
		
		// The service pack comparison goes to isSPLevelhigherThan with 12, but only for clients
		// passing is110OrMoreRecentClient; older clients give false.
		if(clientNode.is110OrMoreRecentClient()) { //11.0.0.0 or up 
    		return clientNode.isSPLevelhigherThan("12");
    	}
		
    	return false;
    }
    
    /**
     * Method to check if client rel is 11 and SP is >= 12
     * It returns false if Client rel < 11 and also if Client SP Level is <12 but Client Rel >= 11
     * @param context
     * @param clientId
     * @return
     */
    public static boolean isClientRel11andSP12(IContext context, int clientId) {
    	ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(clientId);
    	// The node is found by id and its client passed on, and the other overload resolves that
    	// client by id again.
    	return isClientRel11andSP12(context, clientNode.getClient());
    }
    
    /**
     * Method to get client SP Level details. Examples - 8 for SP8 / 14 for SP14
     * @param context
     * @param clientId
     * @return
     */
    public static int getServicePackNumber(IContext context, int clientId) {
		
		ClientNode clientNode = (ClientNode)ClientsNode.instance(context).getClientForId(clientId);
		
		// Check if client rel is >= 11
		if ((clientNode != null) && ClientsUtil.getInstance(context).is11OrMoreRecentClient(clientId)){
			return getServicePackNumber(clientNode.getVersion());
		}
		return -1;
	}

    /**
     * Method to parse SP Level from a version string. Examples - 8 for SP8 / 14 for SP14
     * @param version
     * @return SP number, or -1 if it cannot be parsed
     */
    public static int getServicePackNumber(String version) {
		// Null gives -1 without logging.
		if (version == null) {
			return -1;
		}
			
		// Pattern for SP Version String. Ex - SP15-int96.240.20170824 --> SP15
		Pattern pattern = Pattern.compile("(s|S)(p|P)(\\d)*");
		Matcher matcher = pattern.matcher(version);
	
		try{
		if(matcher.find()) { //Ex:- SP5-int96.0.0.0.0.0
			String spNo = matcher.group(); //Ex- SP5
			pattern = Pattern.compile("(\\d)+");
	    	matcher = pattern.matcher(spNo);
	    	// The second pattern pulls out the digit run. A run too large for int throws
	    	// NumberFormatException, which is caught below as -1.
	    	if(matcher.find())
	    		return Integer.parseInt(matcher.group());
	    	else {
	    		Logger.instance().println("Error in SP version format  " + version);
	    		return -1;
	    	}
		}
		else {
			Logger.instance().println("Error in SP version format  " + version);
			return -1;	
		}
		}
		catch(NumberFormatException nfe){
			Logger.instance().println("Error in SP version format  " + version);
			return -1;
		}
	}
    
    /**
     * Return true if bEnableCompletedJobLogInfo registry key is enabled
     * @return
     */
    public static boolean isEnableCompletedJobLogInfo() {
		// Missing or non-Boolean values count as false.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableCompletedJobLogInfo");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}

	public static boolean selectIncludeBackupCopyAndCatalogSnap() {
		// The key name here has no b prefix, unlike the other switches, but it is read with the
		// same Boolean-only rule.
		Object value = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("selectIncludeBackupCopyAndCatalogSnap");
		if (value instanceof Boolean)
			return (Boolean) value;
		return false;
	}
	
	public static boolean enableRecoverADobjects() {
		return isConsoleKeyEnabled("bEnableRecoverADObjects");
	}
}
