package telnerex.ida.idas.vmw;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.sys.image.ImageManager;

/**
 * 
 * This class represents the datacenter node in volume summary tree under IDA/idas/vmw.
 * 
 *
 */
public class VSDataCenterNode extends VSTreeNode
{
	/**
	 * Parameterized constructor for VSDataCenterNode.
	 * @param context - Context to initialize super class params.
	 * @param id - unique id of the node.
	 * @param name - caption for the node.
	 * @param vslEntity - VSLEntity object holding relevant parent data center details for this node.
	 * @param props - Properties object to fill in host related details.
	 */
	public VSDataCenterNode(IContext context, int id, String name, VSEntity vslEntity, VSEntityProperties props)
	{
		// The constant 1 passed up is the node-level argument to VSTreeNode.
		super(context, 1, id, name, vslEntity, props );
		
		setTreeIcon(ImageManager.getInstance().getIcon("vmDataCenterIcon"));
		// The name becomes the first property, shown under the Hosts column.
		this.properties.add(name);
		columnNames.add(IdasStringBank.Hosts.getI18n());
	}
}
