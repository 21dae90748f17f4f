/*
 * Static helpers for the console. Most methods read one named setting from the ConsoleSettingMap
 * of the master CS context, which they get through RuntimeContext. The plain getters cast the
 * stored value straight to Boolean. The guarded getters test the value with instanceof and return
 * a fixed default when it is not a Boolean. A second group combines those settings with tree-node
 * properties to decide whether an operation applies to a selected client, subclient or backup set.
 * The currency and upgrade helpers send request messages through XMLServerObject for the given
 * context and read typed replies; the currency symbol is kept in a shared static field that
 * getCurrencySymbol fills on first use and setCurrencySymbol overwrites.
 */
package telnerex.components;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CurrencyInfo;
import telnerex.msgs.EVGui.CurrencyInfoReq;
import telnerex.msgs.EVGui.CurrencyInfoResp;
import telnerex.msgs.EVGui.SetPreferredCurrency;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

/**
 * All members are static, so callers use them through the class name and never need an instance.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {
   

    /**
     * Shared cache for the currency symbol. It stays null until a server reply or
     * setCurrencySymbol assigns it. Because the field is public, setting it back to null makes the
     * next getCurrencySymbol call query the server again.
     */
    public static String currencySymbol;
    

    /**
     * Looks the map up on every call rather than caching it, so a changed setting is seen on the
     * next call. The stored value is cast straight to Boolean with no default, unlike the
     * instanceof-guarded getters that start at isProgressBarEnabled.
     */
    public static Boolean isVSAReplicationAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableVSAReplication");
    }

    
    //specifies whether end-user can delete the job from job controller.
    public static Boolean isEndUserEraseEnabled() {  	
    	// Reads the setting as an integer and passes 1 as the default to
    	// getConsoleSettingKeyValue. Any nonzero value, such as 1 or 2, gives true; only 0 gives
    	// false.
    	return getConsoleSettingKeyValue("EnableEndUserErase", new Integer(1)).intValue() != 0;
    }

    public static Boolean isClientReasonEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableReasonMsg");
    }
    
    public static Boolean isPushInstallUnixGroupAccessEditable() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableUnixDBGroupAccess");
    }
    
   public static Boolean isPushInstallUnixGroupAccessCheckDisabled() {
    	// The sense is inverted here compared with most getters: true means the access check is
    	// turned off.
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bDisableUnixDBAccessCheck");
    }
    
   public static Boolean isWorkflowPruneJobsMenuEnabled() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowPruneJobsMenu");
   }
   
   public static Boolean isWorkflowLoadCommCells() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowCommCellList");
   }
   
   public static Boolean isAllowHiddenWorkflowsEditable() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableHiddenWorkflowsEditable");
   }
   
   public static Boolean isWorkflowExportAppendVersion() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("enableWorkflowAppendVersion");
   }
   
   public static Boolean isFolderCreationEnabled() {
	  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	  	 return (Boolean)cnfMap.get("bEnableFolderCreation");
	   }
   
   public static Boolean isFirewallTopologyEnabled() {
	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	   return (Boolean)cnfMap.get("bEnableFirewallTopology");
   }
   
   public static Boolean isVSAContentModifiersEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableVSAContentModifiers");
  }
   
  public static Boolean isVSATestCredentialsEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableVSATestCredentials");
  }
  
  public static Boolean isAdGroupToLocalGroupAssociationsEnabled() {
	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	 return (Boolean)cnfMap.get("bEnableAssignADGroupsToLocalGroups");
  }
   
    public static Boolean isUseJideEditor() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("useJideCodeEditor");
    }
    
    public static Boolean isUseClientNameForWorkflow() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("useClientNameForWorkflow");
    }
    
    public static Boolean isShowFormsVersionPicker() {
  	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	 return (Boolean)cnfMap.get("showFormsVersionPicker");
    }
    
    public static Boolean isBusinessLogicWorkflows() {
   	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
   	 // The key has no b prefix, so it is read exactly as written; a misspelled key here would not
   	 // match the stored setting.
   	 return (Boolean)cnfMap.get("EnableBusinessLogicWorkflows");
     }
    
    public static Boolean isBusinessLogicModules() {
      	 ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
      	 return (Boolean)cnfMap.get("EnableBusinessLogicModules");
        }
    
    public static Boolean isVSAVMFiltersRulesEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableVSAVMFiltersRules");
    }
    
    public static Boolean isEnableEntityExtraction() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableEntityExtraction");
    }
    
    public static Boolean isEnableDatAnalyticsForClient() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableDataAnalyticsForClient");
    }
    
    public static Boolean isSystemMonitoringEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableSystemMonitoring");
    }
    
    public static Boolean isEnableNasMinProperties() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bEnableNasMinProps");
    }
    
    //specifies whether progressbar is enabled etc.
    public static Boolean isProgressBarEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	// The value is read as Object and tested with instanceof. An absent key or a value of
    	// another type therefore yields false, instead of failing in the cast or while unboxing.
    	Object   obj=cnfMap.get("bEnableProgressBar");
		if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }
    
   //specifies whether jobStartBy is enabled etc.
   public static Boolean isJobStartByEnabled() {
	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
	   Object   obj=cnfMap.get("bEnableJobStartBy");
	   if(obj instanceof Boolean) {
			return ((Boolean)obj); 
	   }
	   return false;
    }

    //specifies whether AsynchronizedRequest is enabled etc.
    public static Boolean isAsynchronizedRequest() {
 	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
 	   Object   obj=cnfMap.get("bEnableAsynchronizedRequest");
 	   if(obj instanceof Boolean) {
 			return ((Boolean)obj); 
 	   }
 	   return false;
     }

    
    /**
     * Returns a primitive boolean, so the Boolean is unboxed on return; the instanceof test has
     * already ruled out null.
     */
    public static boolean isEnableDeleteOnEventViewer() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableDeleteOnEventViewer");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }
    

    //specifies whether parallel processing is enabled
    public static Boolean isParallelProcessing() {
 	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
 	   Object   obj=cnfMap.get("bEnableParallelProcessing");
 	   if(obj instanceof Boolean) {
 			return ((Boolean)obj); 
 	   }
 	   return false;
     }
    
    /**
     * Same guarded pattern: a missing or non-Boolean setting means the option is off.
     */
    public static Boolean enableSynthFullRunIncremental() {
  	   ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
  	   Object   obj=cnfMap.get("bEnableSynthFullRunIncremental");
  	   if(obj instanceof Boolean) {
  			return ((Boolean)obj); 
  	   }
  	   return false;
      }
   
    
    //specifies whether userlist,usergrouplist should be uploaded by using parallel processing
    public static Boolean isUserGroupUserListInParallelProcessing() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object obj = cnfMap.get("bEnableUserGroupUserListInParallelProcessing");
    	if(obj instanceof Boolean) {
    		return ((Boolean)obj);
    	}
    	return false;
    }
    
    //Specifies Whether we can edit Live Sync Configuration or not
    public static Boolean isEditLivesyncConfigAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	// Unguarded cast, so the caller gets whatever Boolean is stored, with no default applied.
    	return (Boolean)cnfMap.get("nAllowLiveSyncEditConfig");    
    }
    
    //Specifies Whether we can edit VMware block level replication Configuration or not
    public static Boolean isVMwareBlockLevelReplicationEditConfigAllowed() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	return (Boolean)cnfMap.get("bAllowVMBlockLevelReplicationEditConfig");
    }
    
    
    /**
     * The guard defaults to false, so non-admins keep access to the audit report unless the
     * setting is explicitly true.
     */
    public static Boolean disableNonAdminFromAuditReport() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bDisableNonAdminFromAuditReport");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }
    
    public static Boolean enableLicenseSummaryReportForNonAdmin() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableLicenseSummaryForNonAdmin");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }
    
    public static Boolean enableIndexPruning() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableIndexPruning");
	    if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return false;
    }
    
    public static Boolean isLabTemplatesEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("EnableLabTemplates");
    }
    
    public static Boolean isRestoreAsLabEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableRestoreAsLab");
    }
    
    //Specifies whether VSA Application dependent mining is enabled or not
    public static boolean isVSAAppMiningEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableVSAAppMining");
    }
    
    public static Boolean isCBTNutanixEnabled() {

        // Ignores the settings map and always returns true.
        return true;
    }
    
    public static Boolean isISeriesClient(IContext context, int appTypeId, int clientId) {
    	// Both conditions must hold before the client tree is searched: the enhanced setting must
    	// be on and appTypeId must equal 38. For example, appTypeId 38 with the setting off
    	// returns false without any lookup.
    	if (isEnableEnhancedISeries() && appTypeId == 38) {
    		// getClientForId may not find the id; the null check below turns an unknown clientId
    		// into false.
    		ClientNode node = ClientsNode.instance(context).getClientForId(clientId);
    		if(node != null) {
    			return GUIMessage.isISeriesClient(node.getOSType());
    		}
    	}
    	return false;
    }
    
    public static Boolean isOpenVmsClient(IContext context, int appTypeId, int clientId) {
    	// Same lookup as isISeriesClient but with no settings gate: only appTypeId 38 and a known
    	// client are needed before the OS type is checked.
    	if (appTypeId == 38) {
    		ClientNode node = ClientsNode.instance(context).getClientForId(clientId);
    		if(node != null) {
    			return GUIMessage.isOpenVMSClient(node.getOSType());
    		}
    	}
    	return false;
    }
    
    /**
     * isISeriesClient also calls this getter as its gate, so changing this key changes iSeries
     * detection as well.
     */
    public static Boolean isEnableEnhancedISeries() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());    	
    	return (Boolean)cnfMap.get("bEnableEnhancedISeries");
    }
    
    public static Boolean isAdditionalMetadataEnabled() {  	
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());   	
        return (Boolean)cnfMap.get("bEnableAdditionalMetadata");   	
    }
    
    //specifies whether multiple streams option is enabled etc.
    public static Boolean isEnableMultipleStreams() {
    	// Unlike most guarded getters, this one defaults to true: the option stays on unless the
    	// setting explicitly holds false.
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
    	Object   obj=cnfMap.get("bEnableMultipleStreams");
		if(obj instanceof Boolean) {
			return ((Boolean)obj); 
		}
		return true;
    }
    
    public static Boolean isConversionToAzureStackEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableConversionToAzurestack");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }
    
    public static Boolean isEnableNameManagementDrRestore() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableNameManagementDrRestore");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }
    
    /**
     * Defaults to true, so the pop-up shows unless the setting is explicitly false.
     */
    public static Boolean isPopUpMessageDuringStoragePolicyChange() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnablePopUpMessageDuringStoragePolicyChange");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }
    
    /**
     * Defaults to true when the setting is absent or not a Boolean.
     */
    public static Boolean isWorkflowImportDefinitionDetailsScreen() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableWorkflowImportDefinitionDetailsScreen");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }
    
    public static Boolean isNewRefCopyScStubDeletedItemsEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        // The key read here does not match the method name; the lookup key decides the result, and
        // a missing value gives true.
        Object obj = cnfMap.get("bEnableRefCopy4CloudMigration");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }
    
    public static Boolean isEnableJobControllerKeepSelectionsOnPreviouslySelectedRow() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableJobControllerKeepSelectionsOnPreviouslySelectedRow");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return false;
    }
    
    /**
     * Defaults to true, so the performance data is enabled unless the setting explicitly holds
     * false.
     */
    public static Boolean isStorgaeDevicePerformanceEnabled() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        Object obj = cnfMap.get("bEnableSpPerformanceData");
        if(obj instanceof Boolean) {
            return ((Boolean)obj);
        }
        return true;
    }
    
    public static Boolean isEnableGlobalIDPCommcell() {    
       // Looks up and casts in one expression, with no default for a missing key.
       return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bEnableGlobalIDPCommcell");
    }
    
    public static Boolean isShowAllUsersForExchMBEnabled() {
    	// Ignores the settings map and always returns true.
    	return true;
    }
   
    public static String getCurrencySymbol(IContext context){
    	// Fetches the preferred currency from the server on first use and caches it.
    	if (currencySymbol == null) {    	
	    	// Runs only while the cache is null. A reply of any other type leaves the cache null,
	    	// so the next call asks the server again.
	    	CurrencyInfoReq currencyReq = new CurrencyInfoReq();
	    	try {
	    		Object  obj  = XMLServerObject.getInstance(context).requestServer(currencyReq);
	    		if (obj instanceof CurrencyInfoResp) {
	    			CurrencyInfoResp currencyResp = (CurrencyInfoResp)obj;
	    			CurrencyInfo currencyInfo = currencyResp.getCurrencyInfo();
	    			// Whatever string getCurrentPreference returns becomes the cached symbol; if
	    			// it is null, the next call queries the server again.
	    			currencySymbol = currencyInfo.getCurrentPreference();
	    		}
			} catch (RemoteException ee) {
				// The error dialog appears only when the exception carries a message. Either way
				// the method goes on to return the unchanged cache.
				if(ee.getMessage() != null && ee.getMessage()!= ""){
	       			Utilities.showErrorMessage(ee.getMessage());
	       		}	       	
			}		                
    	}
            	            
    	// Can return null when no reply arrived, so callers must handle a missing symbol.
    	return currencySymbol;
    }
    
    
    public static void setCurrencySymbol(String currencySymbol, IContext context) {
    	// The cache is updated before the server call, so it keeps the new symbol even if the
    	// request below fails.
    	Utilities.currencySymbol = currencySymbol;
    	CurrencyInfo currencyInfo = new CurrencyInfo();
    	currencyInfo.setCurrentPreference(Utilities.currencySymbol);
    	
    	SetPreferredCurrency currencyInfoSet = new SetPreferredCurrency();
    	currencyInfoSet.setCurrencyInfo(currencyInfo);
    	
    	try {
    		// The reply is ignored; only a RemoteException is reported to the user.
    		XMLServerObject.getInstance(context).requestServer(currencyInfoSet);				
		} catch (RemoteException ee) {
			if(ee.getMessage() != null && ee.getMessage()!= ""){
       			Utilities.showErrorMessage(ee.getMessage());
       		}
		}
    }

    /**
     * check if client is upgraded
     * 
     * @param clientId
     * @return whether the server reports an upgrade time for the client
     */
    public static boolean isClientUpgraded(IContext context, int clientId) {
		// The method starts out assuming no upgrade and returns true only when a query reports a
		// nonzero upgrade time.
		boolean upgraded = false;
		long upgradeTime = 0;
		try {
		    // first ask against release 15
		    GetIsClientFreshlyInstalledOnOrBeforeReleaseReq freshInstallReq = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
		    // Release ID 15 is checked first; the same request object is reused for the second
		    // query.
		    freshInstallReq.setReleaseID(15);
	
		    ClientEntity clientEntity = new ClientEntity();
		    clientEntity.setClientId(clientId);
		    freshInstallReq.setClientEntity(clientEntity);
	
		    GetIsClientFreshlyInstalledOnOrBeforeReleaseResp eiuoResp = null;
		    try {
				// send request to CS
				Object resp = XMLServerObject.getInstance(context).requestServer(freshInstallReq);
				
				// A reply of any other type leaves eiuoResp null, which counts as no upgrade time.
				if (resp instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
					eiuoResp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)resp;
				}
	
		    } catch (Exception ex) {
		    	// A failure in the first request is only logged. eiuoResp stays null and the
		    	// method goes on to the second query.
		    	ex.printStackTrace();
		    }
	
		    if (eiuoResp != null && eiuoResp.getUpgradeTime() != 0) {
		    	// Zero means the server reported no upgrade time. A nonzero value is converted
		    	// with convertToUtc from the CS time zone.
		    	upgradeTime = convertToUtc(eiuoResp.getUpgradeTime(), Application.commServerTimeZone);
		    }
		    
			// Only whether the time is nonzero matters here; the converted value itself is not
			// returned.
			upgraded = (upgradeTime != 0);
			
			// return if true
			if (upgraded) {
				// A positive answer for release 15 ends the method without sending the second
				// request.
				return true;
			}
			
			// then ask against release 14
			freshInstallReq.setReleaseID(14);
	
			// The request resent here keeps the client entity set earlier; only its release ID has
			// changed to 14.
			try {
				// send request to CS
				Object resp = XMLServerObject.getInstance(context).requestServer(freshInstallReq);
				
				if (resp instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp) {
					eiuoResp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)resp;
				}
	
		    } catch (Exception ex) {
		    	// Reached only after the first query found no upgrade, so this returns false.
		    	return upgraded;
		    }
	
		    if (eiuoResp != null && eiuoResp.getUpgradeTime() != 0) {
		    	upgradeTime = convertToUtc(eiuoResp.getUpgradeTime(), Application.commServerTimeZone);		    	
		    }
		} catch (Exception ex) {
		}
		
		return upgraded;
    }

    /** 
     * Returns true if the passed Lists are the same length, 
     * and all corresponding pairs <tt>e1</tt> and <tt>e2</tt> from  the two 
     * lists are <i>equal</i>.  (In other words, the two lists  are equal if 
     * they contain the same elements in the same order.) This  defnition 
     * ensures that the equals method works properly  across different 
     * implementations of the <tt>List</tt> interface. 
     *  
     *	@param l1 The list to check the equality with.
     *  @param l2 The list to check the equality with.
     *	
     * @return whether these two lists are equal.
     */ 
    @SuppressWarnings("unchecked")
	public static boolean isEqualList(Collection<?> l1, Collection<?> l2) 
    { 
	    // The same reference counts as equal, including both arguments being null.
	    if (l1 == l2) 
	        return true; 
	    // One null argument or differing sizes returns false before any element is compared.
	    if (l1 == null || l2 == null || l1.size() != l2.size()) 
	        return false;

	    // Iterate over other list to compare each element at that position 
	    Iterator firstItr = l1.iterator(); 
	    Iterator secItr = l2.iterator(); 
	    Object first = null;
	    Object sec = null;
	    	    
	    // Elements are compared by position in each collection's iteration order. For example, [a,
	    // b] and [b, a] are not equal, and for unordered collections the result depends on how
	    // each one iterates.
	    while (firstItr.hasNext() && secItr.hasNext()) 
	    {
	        first = firstItr.next();
	        sec = secItr.next();
	        
	    	// A null element matches only a null. Otherwise first.equals(sec) decides, so the
	    	// first collection's element class defines equality.
	    	if (first == null) {
				if (sec != null) {
					return false;
				}
			} else {
				if (!(first.equals(sec))) {
					return false;
				}
			}	        
	    } 
	    
	    // Both iterators must end together. Since the sizes were already found equal, this returns
	    // false only when an iterator yields a different count than size() reported.
	    if (firstItr.hasNext() || secItr.hasNext())
	    	return false;
	    else
	    	return true; 
    } 
   
    //whether explicit assignment of security organization(s) is supported or not
	 public static Boolean isSecurityOrganizationEnabled(IContext context) {
	    	// Unlike the other getters, this one reads the map of the context passed in rather
	    	// than the master CS context.
	    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(context);
	    	return (Boolean)cnfMap.get("bEnableSecurityOrganization");
	    }


    //specifies whether HyperV Livesync is enabled or not.
    public static Boolean isHypervLivesyncEnabled() {
        // The map is looked up on each call, as in the getters above; the result is cast with no
        // default.
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableHypervLivesync");
    }

    public static Boolean isAmazonLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableAmazonLivesync");
    }

    //specifies whether OpenStack Livesync is enabled or not.
    public static Boolean isOpenStackLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableOpenStackLivesync");
    }

    //specifies whether Nutanix Livesync is enabled or not.
    public static Boolean isNutanixLivesyncEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableNutanixLivesync");
    }

    /**
     * Ignores the settings map and always returns true.
     */
    public static Boolean isAmazonEC2SnapEnabled() {

        return true;
    }

    public static Boolean isAmazonAttachDiskToNewInstanceEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext
                                                                  .instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableAttachDiskToNewInstance");
    }

    /**
     * The cast Boolean is unboxed into the primitive return type.
     */
    public static boolean isCvAccountsSSOKeyEnabled() {
        ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableCvAccountsSSO");
    }
    
    public static boolean isExternalAuthenticationSet() {
    	ConsoleSettingMap cnfMap = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
        return (Boolean)cnfMap.get("bEnableExternalAuthentication");
    }
    
    public static boolean isFileSystemLiveSyncSupported(IContext context, SubClientNode subClient) {
    	// A null subclient is never supported.
    	if (subClient == null) {
    		return false;
    	}
    	
    	// appTypeId 64 takes its own branch: it qualifies only when file-system LiveSync is
    	// enabled and its tree node is a distributed instance whose cluster type is
    	// SOLRINDEXSERVER.
    	if (64 == subClient.getAppTypeId() && Utilities.isFileSystemLiveSyncEnabled()) {
    		// The entity carries the subclient's client, app type and instance, so
    		// getTreeNodeOfAppIdItem can find the matching tree node.
    		GenericEntity ge = new CvEntity(context,subClient.getClientId(), subClient.getAppTypeId(), subClient.getInstanceId(),0,0);
    		ge.setClientId(subClient.getClientId());
    		ge.setInstanceId(subClient.getInstanceId());
    		CommNetTreeNode tvNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(ge);
    		// UNKNOWN remains unless the node is a DistributedInstanceNode. Any other node type,
    		// or a null node, ends in the final return false.
    		DistributedClusterType cl = DistributedClusterType.UNKNOWN;

    		if (tvNode instanceof DistributedInstanceNode) {
    			cl = ((DistributedInstanceNode)tvNode).getInstanceInformation().getDistributedClusterInstance().getClusterType();
    		}
    		
    		if (cl == DistributedClusterType.SOLRINDEXSERVER) {
    			return true;
    		}
    	} else if ((Utilities.isFileSystemLiveSyncEnabled() && subClient.isUseBlockLevelBackups()) || (!subClient.isUseBlockLevelBackups()) ) {
	    	// Reached when block-level backups are off, or on with the setting enabled. A Windows
	    	// file-system subclient with block-level backups and the setting off never gets here
	    	// and returns false. Inside, any one of these rules it out: an app type outside the
	    	// Windows and Unix file systems, app type 64 (which arrives only when the setting is
	    	// off), a client without V2 indexing, or a Meditech backup set.
	    	if ((!GUIMessage.isWindowsFileSystemIDA(subClient.getAppTypeId()) && !GUIMessage.isUnixFileSystem(subClient.getAppTypeId())) 
	    			|| (64 == subClient.getAppTypeId())
	    			|| (!GUIMessage.isV2IndexingClient(subClient.getContext(), subClient.getBackupSetId(), subClient.getParent()))
	    			|| GUIMessage.isMeditechBackupset(context, subClient)) {
			    return false;
		    }
	    	
	    	// Only file-system subclients that pass every exclusion above reach this point.
	    	return true;
	    }
    	
    	return false;
    }

    
    /**
     * Support Copy to for Unix and windows file system ida  
     * @param context
     * @param selectedNode
     * @return
     */
    public static boolean isCopyToSupported(IContext context, CommNetTreeNode selectedNode) {
    	if (selectedNode == null) {
    		return false;
    	}
    	
    	// -1 marks a node that is neither a subclient nor a backup set; such nodes fail the check
    	// below and return false.
    	int appTypeId = -1;
    	if (selectedNode instanceof SubClientNode) {
    		appTypeId = ((SubClientNode) selectedNode).getAppTypeId();
    	} else if (selectedNode instanceof BackupSetNode) {
    		appTypeId = ((BackupSetNode) selectedNode).getAppTypeId();
    	}
    	
    	// The copy-to setting gates everything: with it off, every node returns false.
    	if (appTypeId > -1 && isCopyToEnabled()) {
    		if ((GUIMessage.isWindowsFileSystemIDA(appTypeId) || GUIMessage.isUnixFileSystem(appTypeId))) {
    			if (selectedNode instanceof SubClientNode) {
    				SubClientNode subClient = (SubClientNode) selectedNode;
    				// Any one of these properties disqualifies a subclient. For example, a Unix
    				// file-system subclient with snapshots enabled returns false even when V2
    				// indexing is on.
    				if (subClient.isUseBlockLevelBackups() 
    						|| subClient.isTurboSubClient() 
    						|| !GUIMessage.isV2IndexingClient(subClient.getContext(), subClient.getBackupSetId(), subClient.getParent()) 
    						|| subClient.isEnableDdbBackup() 
    						|| subClient.isIndexingBackupSubClient() 
    						|| subClient.isSnapOptionEnabled()) {
    					return false;
    				}
    			} else if (selectedNode instanceof BackupSetNode) {
    				// A backup set with a file-system app type is accepted with no further checks.
    				return true;
    			} 
    			
    			// Reached by a subclient that passed every exclusion above.
    			return true;
    		}
    	}
    	
	    return false;
    }  
    
       /**
     * Show time in seconds while creating restore job 
     * @return
     */
       public static Boolean isSecondsSupportedForRestore() {
       	
    	// The value is read only when the key exists, so an absent key yields false; a present key
    	// is cast straight to Boolean.
    	if (ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).hasKey("bShowExactSecondsForRestore"))
    	{	
    	   return (Boolean)ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("bShowExactSecondsForRestore");
    	}
        return false;
      }
}
