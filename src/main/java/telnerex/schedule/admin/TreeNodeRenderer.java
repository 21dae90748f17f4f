package telnerex.schedule.admin;

import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.msgs.CvEntities.EntityType;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This is to override the defaultTreeCellRenderer and customize the tree look
 */
class TreeNodeRenderer extends DefaultTreeCellRenderer 
{

	/** 
	  * This is overriding the components that are rendered
      * @param tree, object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus
	  * @return Component
	  */
    public Component getTreeCellRendererComponent
	(
		JTree tree,
		Object value,
		boolean sel,
		boolean expanded,
		boolean leaf,
		int row,
		boolean hasFocus
	)
    {
        Component itemComp = 
			super.getTreeCellRendererComponent(
					tree, value, sel,
					expanded, leaf, row,
					hasFocus);
		
		// Custom icons are applied only to enabled browse nodes; other values keep the default
		// rendering.
		if ((value instanceof CommNetBrowseBaseNode) && (itemComp.isEnabled()))
		{
	        CommNetBrowseBaseNode nodeComp = (CommNetBrowseBaseNode)value;
			Icon newIcon = nodeComp.getTreeIcon();
			boolean bDisabled = false;
			int nAssigned = 0;
			if (value instanceof EntityTreeNode) 
			 {
				bDisabled = ((EntityTreeNode)value).getEntity().isRestricted();
				nAssigned = ((EntityTreeNode)value).getTriState();
				// The root entity is always drawn with a disabled icon, whatever its restriction
				// flag says.
				if(((EntityTreeNode)value).getEntity().getNodeType().getNodeType() == EntityType.ROOT_ENTITY.getEnumValue()) {
					bDisabled=true;
				}
			 }
			 //Lets look up the entity for icon.
			 if (bDisabled && (nAssigned == 0)) {
				 newIcon = CommNetBrowseBaseNode.EMPTY_DISABLED_ICON;
			 } else if (bDisabled && nAssigned == 1) {
				 newIcon = CommNetBrowseBaseNode.HALF_DISABLED_ICON;
			 } else if (bDisabled && nAssigned == 2) {
				 newIcon = CommNetBrowseBaseNode.FULL_DISABLED_ICON;
			 }

			setIcon(newIcon);
			
			//Disabled nodes have the same icon as enabled ones.
			setDisabledIcon(
					newIcon
					);
			
			// The enabled state follows the node itself, overriding the state the superclass set.
			itemComp.setEnabled(
					nodeComp.isEnabled()
					);
		}

        return itemComp;
    }
}
