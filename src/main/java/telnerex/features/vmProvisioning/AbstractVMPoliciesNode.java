/*
 * Abstract tree node for VM policies: subclasses report the policy names they hold and reload
 * their provisioning policies on request.
 */
package telnerex.features.vmProvisioning;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;

public abstract class AbstractVMPoliciesNode extends CommNetTreeNode {

	private static final long serialVersionUID = 1L;

	protected AbstractVMPoliciesNode(IContext context, int type, String displayName, boolean defaultNode) {
		super(context, type, displayName, defaultNode);
	}

	public abstract ArrayList<String> getPolicyNames();

	public abstract void refreshProvisioningPolicies();
}
