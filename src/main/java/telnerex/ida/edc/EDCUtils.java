/*
 * Supplies shared lookups for External Data Connector instance types: labels for the subclient
 * column and the new-subclient action, a singleton test, and a tree of supported agents.
 * getCustomizeSubClient consults isSingleTon, and getAgents delegates to getEDCSupportedAgents.
 */
package telnerex.ida.edc;

import telnerex.bizdata.BizdataStringBank;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.msgs.TMMsg.AppTypes;

/**
 * Helper methods shared by the External Data Connector instances.
 *
 */
public class EDCUtils {

	/**
	 * Constructor.
	 */
	private EDCUtils() {
		
	}
	
	/**
	 * Gets the agents.
	 *
	 * @param ida the ida
	 * @param parent the parent
	 * @return the agents
	 */
	public static AppGroupHierarchy getAgents(EDCSupportedInstanceType ida ,IContext parent) {
		// Every instance type currently gets the same agent list.
		if (ida == EDCSupportedInstanceType.NBU || ida == EDCSupportedInstanceType.TSM
				|| ida == EDCSupportedInstanceType.NETAPP_SNAP_EXCHANGE
				|| ida == EDCSupportedInstanceType.NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE
				|| ida == EDCSupportedInstanceType.LEGATO || ida == EDCSupportedInstanceType.MS_DPM) {
		}
		
		// The result does not depend on ida or parent: every call returns a freshly built tree
		// whose root description is empty.
		return getEDCSupportedAgents("");
	}
	
	/**
	 * NBU gets the policy label, the two types that isSingleTon accepts get an empty string, and
	 * every other type gets the new-subclient label.
	 */
	public static String getCustomizeSubClient(EDCSupportedInstanceType ida){
		if(ida == EDCSupportedInstanceType.NBU)
			return EDCStringBank.newPolicy.getI18n();
		if(isSingleTon(ida))
			return UTF8String.emptyString;
		
		return StringBank.NEW_SUBCLIENT.getI18n();
	}
	
	/**
	 * Only NBU names its column by policy; every other type, singleton ones included, shows the
	 * subclient-name label.
	 */
	public static String getCustomizedColumnNames(EDCSupportedInstanceType ida){
		if(ida == EDCSupportedInstanceType.NBU)
			return EDCStringBank.policyName.getI18n();
		
		return StringBank.SUBCLIENT_NAME.getI18n();
	}

	/**
	 * Only NETAPP_SNAP_MANAGER_ORACLE and NETAPP_SNAP_MANAGER_SAP_ORACLE count as singleton; a
	 * switch on a null ida throws NullPointerException.
	 */
	public static boolean isSingleTon(EDCSupportedInstanceType ida){
		switch(ida){
		case NETAPP_SNAP_MANAGER_ORACLE:
		case NETAPP_SNAP_MANAGER_SAP_ORACLE	:
			return true;
		}
		return false;
		
	}
	
	/**
	 * Builds a new root with the given description and six agent children in fixed order; each
	 * child pairs a localized label with its app type, the flag true and a per-agent number.
	 */
	public static AppGroupHierarchy getEDCSupportedAgents(String description){
		AppGroupHierarchy agents = new AppGroupHierarchy(description);
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.Windows_File_System.getI18n(), AppTypes.APPGRP_W2KFileSystem, true, 33));
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.Unix_File_System.getI18n(), AppTypes.APPGRP_UnixFileSystem, true, 17));
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.Oracle.getI18n(), AppTypes.APPGRP_ORACLE, true, 22));
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.sql.getI18n(), AppTypes.APPGRP_SQL, true, 81));
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.Sharepoint.getI18n(), AppTypes.APPGRP_SharePointDB, true, 32));
		agents.addChild(new AppGroupHierarchy(BizdataStringBank.exchange.getI18n(), AppTypes.APPGRP_ExchangeMailbox, true, 53));
		return agents;
	}
	
	
}
