package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.sql.SqlContentBrowseFileGroupNode;
import telnerex.ida.sql.SqlContentBrowseFileNode;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * A class that implements the <code>TreeCellRenderer</code> and
 * <code>TableCellRenderer</code> interfaces by delegating to default renderers.
 * Determines the text string and icon for the sql content browse nodes.
 */
public class SqlContentCellRenderer implements TreeCellRenderer, TableCellRenderer {

    /**
     * DefaultTableCellRenderer object used to work with tables
     */
    DefaultTableCellRenderer tableRenderer = new DefaultTableCellRenderer();    

    /**
     * DefaultTreeCellRenderer object used to work with trees
     */
    DefaultTreeCellRenderer browseTreeRenderer = new DefaultTreeCellRenderer();

    /**
     * DefaultTreeCellRenderer object used to work with trees
     */
    DefaultTreeCellRenderer defaultTreeRenderer = new DefaultTreeCellRenderer();    

    /**
     * JUI Label added to use the renderer
     */
    JLabel label = new JSLabel();

    /**
     * To get the tree cell renderer component based on the node selected.
     *
     * @param  tree  JTree The tree object
     * @param  value  Object Node value
     * @param  selected  boolean True if it is selected
     * @param  expanded  boolean True if it is expanded
     * @param  leaf  boolean True if it is leaf node
     * @param  row  int Row selected
     * @param  hasFocus  boolean True if it has focus
     */
    public Component getTreeCellRendererComponent(JTree tree, 
                                                  Object value,
                                                  boolean selected, 
                                                  boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {
        
        if(CommNetBrowseTreeNode.class.isInstance(value)) {  
            browseTreeRenderer.setToolTipText(value.toString());       
            byte triState = ((CommNetBrowseTreeNode)value).getTriState();
            browseTreeRenderer.setOpenIcon(getIcon(triState));
            browseTreeRenderer.setClosedIcon(getIcon(triState));
            // Both icons are set from the tri-state, so folder nodes show the check state whether
            // expanded or not.
            label = (JLabel)browseTreeRenderer.getTreeCellRendererComponent(tree, value, 
                    selected,expanded, leaf, row, hasFocus);

            if(value instanceof SqlContentBrowseFileGroupNode || 
                    value instanceof SqlContentBrowseFileNode){
                // State 3 marks a disabled item. Only file group and file nodes are greyed out for
                // it.
                label.setEnabled(triState != 3);
            }
            return label;            
        }else {
            defaultTreeRenderer.setToolTipText(value.toString());       

            return defaultTreeRenderer.getTreeCellRendererComponent(tree, value, 
                    selected,expanded, leaf, row, hasFocus);
        } 
    } // End: getTreeCellRendererComponent()

    /**
     * To get the table cell renderer component based on the row and column selected.
     *
     * @param  table  JTable The table object
     * @param  value  Object Node value
     * @param  isSelected  boolean True if it is selected
     * @param  hasFocus  boolean True if it has focus
     * @param  row  int Row selected
     * @param  column  int Column selected
     *
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus, int row,
                                                   int column) {
        // The label is shared across calls, so it is re-enabled first; otherwise a greyed-out
        // earlier cell would carry over.
        label.setEnabled(true);
        int r = row;
        // When the table is sorted by an NTable parent, the view row is mapped back to the model
        // row before the node is looked up.
        if(table.getClientProperty("table.parent") != null){
            NTable ntable = (NTable)table.getClientProperty("table.parent");
            r = ntable.getUnsortedRow(row);
        }
        try{
            // The first attempt uses logical children. On any failure the fallback below tries the
            // plain child index instead.
            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)((CommNetTreeNode)table.getModel()).getLogicalChildAt(r);
            byte triState = node.getTriState();
            if (column == 0 && node instanceof SqlContentBrowseFileNode) {
                tableRenderer.setIcon(getIcon(node,triState));
            }else {
                tableRenderer.setIcon(null);
            }
            tableRenderer.setToolTipText(getToolTipT(triState));

            // Passes false for selection, so rows never draw in the selected style.
            label = (JLabel)tableRenderer.getTableCellRendererComponent(table, value,
                    false, hasFocus, row, column);

            if(node instanceof SqlContentBrowseFileGroupNode || 
                    node instanceof SqlContentBrowseFileNode){
                label.setEnabled(triState != 3);
            }
            return label;  
        } catch (Exception e){
            try{
                CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)((CommNetTreeNode)table.getModel()).getChildAt(r);
                tableRenderer.setIcon(null);

                label = (JLabel)tableRenderer.getTableCellRendererComponent(table, value,
                    false, hasFocus, row, column);
                if((node instanceof SqlContentBrowseFileGroupNode || 
                    node instanceof SqlContentBrowseFileNode) && 
                    node.getTriState() == 3){
                    label.setEnabled(false);
                }
                return label;
            }catch(Exception ie){
                // Last resort when the model is not a tree node or the row is missing: show the
                // value's text with no icon.
                label.setIcon(null);
                label.setText(value.toString());

                return label;
            }
        }        
    } // End: getTableCellRendererComponent()

    /**
     * To get the tool tip for a state
     *
     * @param  key  int The state key
     *
     * @return  String Tool tip for the state, currently always empty
     */
    public String getToolTipT(int key) {        
        return UTF8String.emptyString;
    } // End: getToolTipT()

    /**
     *  To get the ImageIcon based on the state
     *
     * @param triState byte The state to get the icon.
     *
     * @return ImageIcon Appropriate icon based on the state
     */
    public static ImageIcon getIcon(byte triState) {
        if (triState == 0) {
            return ImageManager.getInstance().getIcon("emptyIcon");            
        } else if (triState == 1) {
            return ImageManager.getInstance().getIcon("halfIcon");            
        } else if (triState == 2) {
            return ImageManager.getInstance().getIcon("fullIcon");            
        } else {
            return ImageManager.getInstance().getIcon("emptyDisabledIcon");            
        }        
    } //End: getIcon()
    
    /**
     * Like getIcon(byte), except a fully selected file node shows a distinct icon when its parent
     * group has isClick set. That parent is assumed to be a file group node; any other parent
     * throws ClassCastException.
     */
    public static ImageIcon getIcon(CommNetBrowseTreeNode node,byte triState){
        if (triState == 0) {
            return ImageManager.getInstance().getIcon("emptyIcon");            
        } else if (triState == 1) {
            return ImageManager.getInstance().getIcon("halfIcon");            
        } else if (triState == 2) {
            if(node instanceof SqlContentBrowseFileNode){
               SqlContentBrowseFileGroupNode group = (SqlContentBrowseFileGroupNode)node.getParent();
               if(group.isClick){
                   return ImageManager.getInstance().getIcon("fullnewIcon");
               }else{
                   return ImageManager.getInstance().getIcon("fullIcon"); 
               }              
            }else{
                return ImageManager.getInstance().getIcon("fullIcon"); 
            }                       
        } else {
            return ImageManager.getInstance().getIcon("emptyDisabledIcon");            
        }
    }


} //End: SqlContentCellRenderer
