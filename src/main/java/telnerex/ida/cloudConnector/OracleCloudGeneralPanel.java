/*
 * General panel for an Oracle cloud instance that takes its proxy server list from the
 * ORACLE_DATABASE app type, whatever the instance's own type, and reports that an index server is
 * required.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.List;

public class OracleCloudGeneralPanel extends CloudAppGeneralPanel {
	
	public OracleCloudGeneralPanel(IContext context, InstanceInformation instanceInfo) {
		super(context, instanceInfo);
	}
	
	@Override
	public List<ClientEntity> getproxyServers() {
		return CloudAppClientUtils.getProxyServers(getContext(),CloudAppsInstanceType.ORACLE_DATABASE);		
	}

	@Override
	public boolean isIndexServerRequired() {
		return true;
	}
}
