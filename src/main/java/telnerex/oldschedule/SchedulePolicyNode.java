package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A schedule policy under SchedulePoliciesNode, over its TemplateItem. Enabling, disabling and
 * deleting policies go to the CommServe as a TaskOperationReq on the policies' task ids.
 */
public class SchedulePolicyNode extends CommNetTreeNode
{
	private final TemplateItem templateItem;

	public SchedulePolicyNode(TemplateItem templateItem)
	{
		this(CommCellAware.DEFAULT, templateItem);
	}

	public SchedulePolicyNode(IContext context, TemplateItem templateItem)
	{
		super(context, templateItem.templateIdName.getId(), templateItem.toString(), false);
		this.templateItem = templateItem;
	}

	public TemplateItem getTemplateItem()
	{
		return templateItem;
	}

	/**
	 * Switches the given policies to the opposite of this node's state: an enabled policy is
	 * disabled, a disabled one enabled. Ids of 0 or less (unused slots) are skipped.
	 */
	public void disableSchedulePolicyAction(int[] policyIds)
	{
		boolean enable = !templateItem.isEnabled();
		if (sendTaskOperation(enable ? TaskOpType.ENABLE : TaskOpType.DISABLE, policyIds))
		{
			templateItem.setEnabled(enable);
			refreshParent();
		}
	}

	/**
	 * Deletes the given policies; ids of 0 or less are skipped.
	 */
	public void deleteSchedulePolicyAction(int[] policyIds)
	{
		if (sendTaskOperation(TaskOpType.DELETE, policyIds))
		{
			refreshParent();
		}
	}

	private void refreshParent()
	{
		if (getParent() instanceof CommNetTreeNode)
		{
			((CommNetTreeNode) getParent()).refresh(null);
		}
	}

	/**
	 * @return false when there is no id to send or the request fails (the error is shown)
	 */
	private boolean sendTaskOperation(TaskOpType opType, int[] policyIds)
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (int id : policyIds)
		{
			if (id > 0)
				ids.add(id);
		}
		if (ids.isEmpty())
			return false;

		TaskOperationReq req = new TaskOperationReq();
		req.setInitiatedFrom(InitFromType.GUI);
		req.setOpType(opType);
		req.setTaskIds(ids);
		try
		{
			Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() > 0)
			{
				Utilities.showErrorMessage(((GenericResp) response).getErrorMessage());
				return false;
			}
			return true;
		}
		catch (RemoteException e)
		{
			Logger.instance().println(new Object[]{e});
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
	}
}
