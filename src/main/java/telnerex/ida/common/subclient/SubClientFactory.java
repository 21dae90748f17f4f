package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericFactory;

public class SubClientFactory extends GenericFactory {
	
	/**
	 * Gets the rules tab.
	 * 
	 * @param context the context
	 * @param clientID the client id
	 * @return the rules tab
	 */
	public static Tab getRulesTab(IContext context, int clientID){
		// Clients at version 10 or later get the stub rules tab; older clients get the plain rules
		// tab.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			return Tab.StubRules;
		}
		else {
			return Tab.Rules;
		}
	}
	
	/**
	 * Gets the rules tab name.
	 * 
	 * @param context the context
	 * @param clientID the client id
	 * @return the rules tab name
	 */
	public static Enum getRulesTabName(IContext context, int clientID){
		// Same version split as getRulesTab, returning the name constant rather than the Tab
		// value.
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			return StubRules;
		}
		else {
			return Rules;
		}
	}
}
