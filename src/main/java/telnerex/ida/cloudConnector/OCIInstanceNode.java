/*
 * Represents an Oracle infrastructure cloud instance node whose property dialog comes from a
 * factory built from the node's context and instance information fetched from the server.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InstanceInformation;

import javax.swing.JDialog;

public class OCIInstanceNode extends OracleCloudInstanceNode {

	int backupSetId = 0;

	public OCIInstanceNode(IContext context, InstanceInformation ii) {
		super(context, ii);
	}

	@Override
	public JDialog createPropertyDialog(boolean isManaged) {
		return CloudApplicationInstancePropertyDialog.getDialog(CloudAppFactory.createOracleInfraCloudAppFactory(getContext(), getInstanceInfoFromServer()));
	}
}
