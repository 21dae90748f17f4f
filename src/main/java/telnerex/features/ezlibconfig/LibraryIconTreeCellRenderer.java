/*
 * Renders wizard tree nodes, giving TapeLibraryData user objects a library icon and TapeDriveData
 * user objects a drive icon. The default renderer first sets the text and selection look, and only
 * the icon is then replaced.
 */
package telnerex.features.ezlibconfig;

import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class LibraryIconTreeCellRenderer extends DefaultTreeCellRenderer
{
	public LibraryIconTreeCellRenderer()
	{
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		
		// Other node types and other user objects keep the icon the default renderer chose.
		if(value instanceof DefaultMutableTreeNode)
		{
			Object obj = ((DefaultMutableTreeNode)value).getUserObject();
			
			if(obj instanceof TapeLibraryData)
				setIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
			else if(obj instanceof TapeDriveData)
				setIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
		}
		
		return this;
	}
	
}
