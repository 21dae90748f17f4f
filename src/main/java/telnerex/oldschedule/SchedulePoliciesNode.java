package telnerex.oldschedule;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The schedule policies of the CommCell, one SchedulePolicyNode each, as GetTaskListReq lists
 * them with the policy filter. Created through CommCellFactory.createInstance in instance; the
 * constructor is private.
 */
@Singleton
public class SchedulePoliciesNode extends CommNetTreeNode
{
	private IContext aContext = null;

	private SchedulePoliciesNode(IContext context)
	{
		super(context, ScheduleStringBank.schedulePolicy.getI18n(), true);
		aContext = context;
	}

	public static SchedulePoliciesNode instance(IContext context)
	{
		return (SchedulePoliciesNode) CommCellFactory.instance(context)
				.createInstance(SchedulePoliciesNode.class, new Object[0]);
	}

	@Override
	public IContext getContext()
	{
		return aContext;
	}

	@Override
	public void refresh(Object obj)
	{
		removeAll();
		// Marks the node as not loaded so populate() fetches the children again.
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
	}

	@Override
	public void loadFromServer()
	{
		removeAll();
		GetTaskListReq req = new GetTaskListReq();
		req.getFilter().setPolicy(true);
		try
		{
			Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (resp instanceof GetTaskListResp)
			{
				for (TaskInfo info : ((GetTaskListResp) resp).getTaskDetail())
				{
					Task task = info.getTask();
					TemplateItem item = new TemplateItem();
					item.templateIdName = new IdNameItem(task.getTaskId(), task.getTaskName());
					if (task.getDescription() != null)
						item.description = task.getDescription();
					item.setEnabled(!task.getTaskFlags().getDisabled());
					addLogicalChild(new SchedulePolicyNode(getContext(), item));
				}
			}
		}
		catch (RemoteException e)
		{
			Logger.instance().println(new Object[]{e});
		}
		sortChildren();
		isLoading = false;
		isVirgin = false;
	}

	/**
	 * The actions MultiSelectActionNode carries out on several selected policies.
	 */
	public String[] getMultiSelectPopupString()
	{
		List<String> menuList = new ArrayList<String>();
		menuList.add(StringBank.DELETE.getI18n());
		menuList.add(StringBank.ENABLE_1.getI18n());
		menuList.add(StringBank.DISABLE_1.getI18n());
		return menuList.toArray(new String[0]);
	}
}
