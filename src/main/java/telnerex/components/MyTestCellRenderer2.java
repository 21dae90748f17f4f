/*
 * Renders browse tree nodes and their table rows with tri-state selection icons. For tree cells,
 * browse nodes and nodes in a tri-state tree get icons chosen from the node's state, partial flag,
 * browse-chart flag and node type, all set on the shared renderer before it draws. Other nodes are
 * drawn by renderer2 with their own tree icon. For table cells, the row is mapped back to its node
 * through the base NTable's model, and the same state picks the icon and tooltip. The static
 * helpers map states 0, 1 and 2 to the empty, half and full icons.
 */
package telnerex.components;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.sharepoint.SPDBrowseFolderNode;
import telnerex.ida.sql.CVSqlBrowseDatabaseNode;
import telnerex.ida.sql.CVSqlBrowseInstanceNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.net.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class MyTestCellRenderer2 implements TreeCellRenderer, TableCellRenderer
{
	/**
	 * Each renderer and label is reused for every cell, so an icon or tooltip stays set from one
	 * call to the next unless a later branch overwrites it.
	 */
	protected DefaultTableCellRenderer tRenderer = new DefaultTableCellRenderer();
	DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
	/**
	 * renderer2 draws plain nodes and also supplies the default icons borrowed by the browse-chart
	 * and state 3 branches. Plain nodes with a tree icon overwrite its open and closed icons, so
	 * the borrowed icons are whatever the last such node set.
	 */
	DefaultTreeCellRenderer renderer2 = new DefaultTreeCellRenderer();
	protected JSLabel aalabel = new JSLabel();
	protected JSLabel iconLabel = new JSLabel();
	/**
	 * Its model is cast to CommNetTreeNode to find the node behind a table row.
	 */
	protected NTable baseTable;


	public MyTestCellRenderer2(NTable table)
	{
	
		this.baseTable = table;
	}
	
	/**
	 * A node counts only if it implements TriStateNodeInterface and its ClientRootNode, which is
	 * the node itself or its tree root, reports a tri-state tree. The value is cast to
	 * CommNetTreeNode and the root to ClientRootNode, so both must be of those types.
	 */
	protected boolean isTriStateNode(Object value)
	{
		CommNetTreeNode compareNode = (CommNetTreeNode)value;

        if(compareNode instanceof TriStateNodeInterface)
        {

                // If we are in a tri state tree
                // then return true as user might want a checkbox showing
                ClientRootNode rootNode = null;
                if(compareNode instanceof ClientRootNode)
                {
                      rootNode = (ClientRootNode)compareNode;
                }
                else
                {
                      rootNode = (ClientRootNode)compareNode.getRoot();
                }


                return rootNode.isTriStateTree();
        }
        else
        {
               return false;
        }
	
	}
	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus)
	{
		byte triState = 0;
		boolean enableBrowseChart = false;
		BrowseItemFlags browseItemFlag = null;
		// Browse nodes and nodes in a tri-state tree get status icons through renderer; every
		// other value goes to renderer2 in the else branch.
		if ( CommNetBrowseTreeNode.class.isInstance(value)  || isTriStateNode(value))
		{
			 // The default tooltip is the node's text; branches below may replace or clear it.
			 renderer.setToolTipText(value.toString());
			
			if ( value instanceof CommNetBrowseTreeNode)
			{
				triState =((CommNetBrowseTreeNode)value).getTriState();
				enableBrowseChart = ((CommNetBrowseTreeNode)value).isEnableBrowseChart();
				BrowseItem browseItem = ((CommNetBrowseTreeNode)value).getBrowseItem();
				if(browseItem != null)
					browseItemFlag = browseItem.getFlags();
			}
			else if(value instanceof TriStateNodeInterface)
			{
				triState = ((TriStateNodeInterface)value).getTriState();
			}
			
			// In browse-chart mode, backup set nodes get the fixed backup set icon; otherwise they
			// get the partial overlay when partial, or else their own tree icon.
			if (value instanceof FsBrowseBackupSetNode ||
				value instanceof XmbBrowseBackupSetNode ||
				value instanceof NotesDocBrowseBackupSetNode)
			{	
				if(enableBrowseChart)
				{
					renderer.setOpenIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
					renderer.setClosedIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
				}
				else
				{
					if ( ((CommNetBrowseTreeNode)value).isPartial() )
					{
						renderer.setToolTipText(ComponentsStringBank.PARTIAL_RESULT.getI18n());
						renderer.setOpenIcon(getIconWithParital(triState));
						renderer.setClosedIcon(getIconWithParital(triState));
					} 
					else 
					{
						renderer.setOpenIcon (((CommNetBrowseTreeNode)value).getTreeIcon());
						renderer.setClosedIcon(((CommNetBrowseTreeNode)value).getTreeIcon());
					}
				}
			}
			else if (triState < 0 && value instanceof CommNetBrowseTreeNode)
			{
				 // A browse node with a negative state shows its own tree icon instead of a
				 // checkbox icon.
				 renderer.setOpenIcon(((CommNetBrowseTreeNode)value).getTreeIcon());
				 renderer.setClosedIcon(((CommNetBrowseTreeNode)value).getTreeIcon());
			}
			else if(triState == 3 || enableBrowseChart)
			{
				// State 3 and browse-chart mode use renderer2's icons, except that a directory
				// BrowseDriveNode in browse-chart mode gets the nas_filesystem icon.
				if(enableBrowseChart && browseItemFlag != null)
				{
					//if disk then set disk icon
					if(browseItemFlag.getDirectory() && value instanceof BrowseDriveNode)
					{
						renderer.setOpenIcon(ImageManager.getInstance().getIcon("nas_filesystem"));
	        			renderer.setClosedIcon(ImageManager.getInstance().getIcon("nas_filesystem"));
					}
					else
					{
					    renderer.setOpenIcon(renderer2.getOpenIcon());
					    renderer.setClosedIcon(renderer2.getClosedIcon());
					}
				}
				else
				{
					renderer.setOpenIcon(renderer2.getOpenIcon());
					renderer.setClosedIcon(renderer2.getClosedIcon());
				}
			}
			else
			{
				
				// For the remaining states, a partial node gets the state icon with the partial
				// overlay and the partial-result tooltip. An SQL instance node that is an instance
				// recovery set gets FullDisabled.GIF whatever its state. Any other node gets
				// getIcon's result, which is null for states other than 0, 1 and 2.
				if(((CommNetBrowseTreeNode)value).isPartial())
				{
					renderer.setToolTipText(ComponentsStringBank.PARTIAL_RESULT.getI18n());
					renderer.setOpenIcon(getIconWithParital(triState));
					renderer.setClosedIcon(getIconWithParital(triState));
				}
				else if (value instanceof CVSqlBrowseInstanceNode){
				    
				    if (((CVSqlBrowseInstanceNode)value).isInstanceRecoverySet()){
				    	renderer.setToolTipText(null);
				        //In case of Instance recovery set,Always Select the full checkbox but with different Icon
				        renderer.setOpenIcon(ImageManager.getInstance().getIcon("FullDisabled.GIF"));
				        renderer.setClosedIcon(ImageManager.getInstance().getIcon("FullDisabled.GIF"));
				    
				    }
				    else {
				    	renderer.setOpenIcon(getIcon(triState));
				    	renderer.setClosedIcon(getIcon(triState));
				    
				    }
				    
				}
				else 
				{
					if(!(value instanceof CVSqlBrowseInstanceNode))
					{
						renderer.setToolTipText(null);
					}
					    renderer.setOpenIcon(getIcon(triState));
	        			renderer.setClosedIcon(getIcon(triState));
				}	
			}
			
			// SPDBrowseFolderNode supplies its own tooltip unless the partial-result tooltip was
			// just set, so that notice is kept.
			if ( value instanceof SPDBrowseFolderNode && (renderer.getToolTipText()== null || !renderer.getToolTipText().equals(ComponentsStringBank.PARTIAL_RESULT
					.getI18n())))	
			{
				renderer.setToolTipText(((SPDBrowseFolderNode)value).getToolTipText() );
			}
			
			if(value instanceof AbstractBrowseNode)
            {
            	
	            AbstractBrowseNode tmpNode = (AbstractBrowseNode)value;
	            
	            // A non-empty display name replaces the node as the value, so the label shows that
	            // name instead of the node's toString().
	            if(tmpNode.getDisplayName()!=null && tmpNode.getDisplayName().length() != 0)
	                    value = tmpNode.getDisplayName();
            }
			
			return renderer.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
			
        }
        else
        
        {
        	// A plain node with a tree icon uses it for the leaf, open and closed icons; without
        	// one, renderer2 keeps whatever icons it already had.
        	if(value instanceof CommNetTreeNode)
        	{
        		if(((CommNetTreeNode)value).getTreeIcon() !=null)
	        	{
        			Icon i = ((CommNetTreeNode)value).getTreeIcon();
        			renderer2.setIcon(i);
        			renderer2.setClosedIcon(i);
        			renderer2.setOpenIcon(i);
        			renderer2.setLeafIcon(i);
	        	}
        	}
        	
        	renderer2.setToolTipText(value.toString());
       	 
            // Unlike above we don't need to put the status icons
	        // so we are directly returning here
			if(value instanceof AbstractBrowseNode)
            {
            	
	            AbstractBrowseNode tmpNode = (AbstractBrowseNode)value;
	            
	            if(tmpNode.getDisplayName()!=null && tmpNode.getDisplayName().length() != 0)
	                    value = tmpNode.getDisplayName();
            }  
	        
	      return renderer2.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);
        
        }
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean arg2, boolean hasFocus, int row, int column)
	{
		// Icon values are drawn directly in iconLabel, without looking up a node.
		if ( value instanceof Icon)
		{
			iconLabel.setIcon((Icon)value);
			return iconLabel;
		}
		else
		{
			
			try{
				// getUnsortedRow turns the view row into the model row, so after the table is
				// sorted the icon still belongs to the right node.
				CommNetTreeNode node = ((CommNetTreeNode)baseTable.getModel()).getLogicalChildAt(baseTable.getUnsortedRow(row));
		      
				byte triState = 0;
				boolean enableBrowseChart = false;
				boolean instanceRecovery = false;
				if ( node instanceof CommNetBrowseTreeNode) {
					triState =((CommNetBrowseTreeNode)node).getTriState();
					enableBrowseChart = ((CommNetBrowseTreeNode)node).isEnableBrowseChart();
					if(node instanceof CVSqlBrowseDatabaseNode){
						instanceRecovery = ((CVSqlBrowseDatabaseNode)node).isInstanceRecovery();
					}
				}
				else if(node instanceof TriStateNodeInterface && isTriStateNode(node))
				{
					triState = ((TriStateNodeInterface)node).getTriState();
				}
				
				// Browse-chart mode takes priority over instance recovery, and instance recovery
				// takes priority over the tri-state icon.
				if(enableBrowseChart)
				{
					tRenderer.setIcon(tRenderer.getDisabledIcon());
				}
				else if (instanceRecovery){
					/*In case of Instance recovery set,Always Select the full checkbox but with Disabled Color*/
					tRenderer.setIcon(ImageManager.getInstance().getIcon("FullDisabled.GIF"));
				}
				else
				{
					tRenderer.setIcon(getIcon(triState));
				}
				
				
				if(node instanceof CVSqlBrowseDatabaseNode){
					
					tRenderer.setToolTipText(((CVSqlBrowseDatabaseNode)node).getDisplayName());
				}
				else {
					// Database nodes show their display name as the tooltip; other rows get the
					// state text from getToolTipT.
					tRenderer.setToolTipText(getToolTipT(triState));
				}
				// Selection is passed as false, so these cells are always drawn with the
				// unselected colours.
				return tRenderer.getTableCellRendererComponent( table, value,
						false, hasFocus, row, column);
				
			}
			catch(Exception e)
			{
				// Any failure, such as a model that is not a CommNetTreeNode, falls back to a
				// plain label showing the value's text.
				e.printStackTrace();
				aalabel.setText(value.toString());
				return aalabel;
			}
		}
	}
	
	
	/**
	 * Gets the toolTip for the respective icons
	 * @param triState
	 * @return String
	 */
	
	public String getToolTipT(int triState)
	{
		// States 0, 1 and 2 map to the none, some and all selected texts; any other value,
		// including 3 and negatives, gets the deleted-item text.
		if(triState== 0)
			return ComponentsStringBank.No_file26subfolder_selected6.getI18n();
		
		else if(triState == 1)
			return ComponentsStringBank.Some_files26subfolders_selected6.getI18n();
		
		else if(triState ==  2)
			return ComponentsStringBank.All_files26subfolders_selected6.getI18n();
		
		else
			return ComponentsStringBank.Deleted_file26directory.getI18n();
	
	}
	
	/**
	 * Returns null for any state other than 0, 1 and 2, which leaves the renderer with no status
	 * icon.
	 */
	public static ImageIcon getIcon(byte triState)
	{
		
	if(triState== 0)
		{ 
			return ImageManager.getInstance().getIcon("emptyIcon");
		}
	else if(triState == 1)
		{
			return ImageManager.getInstance().getIcon("halfIcon");
		}
		else if(triState ==  2)
		{
			return ImageManager.getInstance().getIcon("fullIcon");
		}	
	else
		return null;
	}//getIcon


	/**
	 * Same mapping as getIcon, with partialIcon laid over the state icon; other states give null.
	 */
	public static ImageIcon getIconWithParital(byte triState)
	{
		if(triState== 0)
		{
			return ImageManager.getInstance().getOverlayedImage("emptyIcon", "partialIcon", true);
		}
		else if(triState ==1)
		{
			return ImageManager.getInstance().getOverlayedImage("halfIcon", "partialIcon", true);
		}
		else if(triState ==2)
		{
			return ImageManager.getInstance().getOverlayedImage("fullIcon", "partialIcon", true);
		}
		else
		{
			return null;
		}
	}//getIconWithParital


}
