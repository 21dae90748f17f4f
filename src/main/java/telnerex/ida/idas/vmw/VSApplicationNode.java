package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.TTApplicationNode;

/**
 * Application node implementation for VSAppAware - VMWareRestore-Databrowse
 *
 */
public class VSApplicationNode extends TTApplicationNode
{
	/**
	 * Constructor for VSApplicationNode.
	 * @param context - Context object to initialize the super node.
	 * @param name - Name of the node to be displayed under tree
	 * @param id - Application id or node id for this entity.
	 */
	public VSApplicationNode(IContext context, String name, int id)
	{
		// The id is passed through unchanged as the application or node id.
		super(context, name, id);
	}
	
	/**
	 * Returns the column name.
	 * @return Instance name string for application node.
	 */	
	protected String getColumnName()
	{
		// Overrides the base header so the application column reads as an instance name.
		return StringBank.INSTANCE_NAME_1.getI18n();
	}	

	/**
	 * The instances of the agent (the virtualization servers it protects) are asked from the
	 * server; one instance node per instance, as the callers look for them below the agent.
	 */
	public void loadFromServer()
	{
		telnerex.msgs.App.GetInstancePropertiesResponse response = InstanceNodeList(
				telnerex.msgs.App.ListPropertyLevels.BasicProperties, getClientID(), Id);
		for (telnerex.msgs.App.InstanceInformation instance : response.getInstanceProperties())
		{
			add(new telnerex.treenode.VSInstanceNode(getContext(), instance.getInstance().getInstanceId(),
					instance.getInstance().getInstanceName()));
		}
		releaseLock();
	}
}
