/*
 * Accepts a tree object only when it is a ClientNode whose id ClientsUtil reports as
 * is11OrMoreRecentClient; null and any other type are rejected, and the context comes from the
 * enclosing destination panel.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.treenode.ClientsNode;

class RestoreVMOptionsPanel$3$1 implements ClientsNode.Filter {
	final RestoreVMOptionsPanel$3 this$1;

	RestoreVMOptionsPanel$3$1(RestoreVMOptionsPanel$3 destinationPanel) {
		this$1 = destinationPanel;
	}

	public boolean accept(Object obj) {
		boolean flag;
		if (obj != null && (obj instanceof ClientNode)) {
			ClientNode clientnode = (ClientNode) obj;
			flag = ClientsUtil.getInstance(this$1.getContext()).
					is11OrMoreRecentClient(clientnode.getId());
		} else {
			flag = false;
		}
		return flag;
	}
}
