/*
 * Builds a host tree node: passes node type 2 and the host properties to VSTreeNode, sets the
 * server icon, and adds the host name as a property under a Virtual Machines column.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.sys.image.ImageManager;

public class VSHostNode extends VSTreeNode
{
    public VSHostNode( IContext context, int id, String text, VSEntity entity, VSEntityProperties hostProperties)
    {
        super(context, 2, id, text, entity, hostProperties);
        setTreeIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));
        properties.add(text);
        columnNames.add(IdasStringBank.Virtual_Machines.getI18n());
    }

}
