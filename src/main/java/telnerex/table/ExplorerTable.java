/*
 * Table view for an explorer that hands popup menus and default actions to its JExplorer. It sizes
 * columns from the CommNetTreeNode model's column size map whenever the model is set or a
 * recalculation is asked for. When the table does not auto-resize, spare viewport width is spread
 * over the columns. Headers whose name starts with "!" show an icon instead of text.
 */
package telnerex.table;

import telnerex.components.JExplorer;
import telnerex.cte.component.table.MyPopupMenu;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ExplorerTable extends NTable
{
    JExplorer explorer;

    public ExplorerTable( javax.swing.table.TableModel model,
                          JExplorer explorer )
    {
        super( model );
        this.explorer = explorer;
        popup = new MyPopupMenu();
    }

    public ExplorerTable( javax.swing.table.TableModel model, 
                          boolean [] primaryColumns,
                          JExplorer explorer)
    {
        super( model, primaryColumns );
        this.explorer = explorer;
        popup = new MyPopupMenu();
    }

    /**
     * Popup requests and the default action are delegated to the owning explorer, so explorer must
     * be set; clearup nulls it.
     */
    public void popupAction( MouseEvent me )
    {
        explorer.showPopupMenu( me );
    }
    public void defaultPopupAction()
    {
        explorer.performDefaultAction ();
    }

    /**
     * Recalculates the preferred column sizes for this table.
     */
    public void recalculateColSizes()
    {
        // The current model must be a CommNetTreeNode, otherwise the cast throws
        // ClassCastException.
        recalculateColSizes( (CommNetTreeNode)_model );
    }
    public void recalculateColSizes( CommNetTreeNode explorerModel )
    {
        int [] sizes =  explorerModel.getColumnSizeMap();
        // A missing or empty size map leaves the current widths untouched.
        if( sizes == null || sizes.length==0 )
            return;

        int i, DELTA=0;
        boolean resizePerUser = false;
        boolean backFill      = true;
        int totalSize = 0;

        if( table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF )
        {
            int tableViewWidth = scrollPane.getWidth();
            for( i = sizes.length-1; i >= 0; i-- )
                totalSize += sizes[i];

            // spread the remaining width evenly over the columns
            if( totalSize < tableViewWidth )
                DELTA = ( tableViewWidth-totalSize )/sizes.length;

            resizePerUser = true;
            backFill = false;
        }

        for( i = 0; i < sizes.length; i++ )
        {
            // Columns with a size of zero or less keep whatever width they already have.
            if( sizes[i] > 0 )
                table.getColumnModel().getColumn(i).setPreferredWidth( sizes[i] + DELTA );
        }

        if( resizePerUser )
        {
            Dimension d= table.getPreferredSize();
            // The viewport gets the summed map widths as its view width, without the DELTA
            // padding.
            d.width = totalSize;
            JViewport viewport = scrollPane.getViewport();
            if( viewport != null )
                viewport.setViewSize( d );
            table.revalidate();
            table.repaint();

            javax.swing.table.JTableHeader tableHeader = table.getTableHeader();
            if( tableHeader != null )
            {
                tableHeader.revalidate();
                tableHeader.repaint();
            }

        }

        if( backFill )
        {
            sizeColumnsToFit(-1);
        }
    }

    /**
     * Column widths are recomputed after each model change, so any model set here must be a
     * CommNetTreeNode.
     */
    public void setModel(javax.swing.table.TableModel model)
    {
        super.setModel(model);
        this.recalculateColSizes();
    }

    /**
     * Empty override, so the back-fill call in recalculateColSizes leaves the widths as they were
     * set there.
     */
    public void sizeColumnsToFit( int col )
    {
    }
	
   /**
    * Preferences are saved before the parent cleanup. A failure in either step is swallowed with
    * only a fixed label logged, and explorer is still released.
    */
   public void clearup()
   {
	  try {
		 saveTablePreference();
		 super.clearup();
	  }
	  catch( Exception e )
	  {
		 Object [] arr = { "ExplorerTabe" };
		 Logger.instance().println( arr );
	  }
   	  this.explorer = null;
   }
   
    public int getSelectedRowIndexFromView()
    {
        int i = -1;
        // An empty model yields -1 without asking the parent for a selection.
        if (_model.getRowCount() > 0) {            
            i= super.getSelectedRowIndexFromView();
        }
    
        return i;
    }
    
    protected void addHeaderRenderer() {
        table.getTableHeader().setDefaultRenderer(
        	new DefaultTableCellRenderer() {
        		// One renderer instance draws every header cell, so each branch must reset the
        		// icon or text that the other branch may have set.
        		public Component getTableCellRendererComponent(
        				JTable table, Object value, boolean isSelected, 
        				boolean hasFocus, int row, int column) {
        			String headerValue = table.getColumnName(column);
        			// a leading "!" marks an icon header; the rest is the icon name
        			if (headerValue.startsWith("!")) {
        				setVerticalAlignment(SwingConstants.TOP);
	    				setIcon(ImageManager.getInstance().getIcon(
	    									headerValue.substring(1)));
	    				setBorder(UIManager.getBorder("TableHeader.cellBorder"));        				
	    				setText("");
        			} else {
        				setIcon(null);
	    				setText(headerValue);
        			}
        			return this;
        		}
        	}       	
        );
    }    
}
