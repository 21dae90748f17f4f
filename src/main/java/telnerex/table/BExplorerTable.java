/*
 * Explorer table for a browse explorer. It drops the inherited table mouse listener through
 * removeNTableMouseListener and adds its own. That listener toggles a row's tri-state on clicks
 * near the left edge, shows popups, and runs the default popup action on double-click. Column
 * widths come from the tree-node model's size map: leading columns get maximum widths and the rest
 * get preferred widths. With auto resize off, spare scroll pane width is spread over the columns
 * instead of refitting them.
 */
package telnerex.table;

import telnerex.components.JBrowseBExplorer;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class BExplorerTable extends ExplorerTable{

	public BExplorerTable(TableModel model, JBrowseBExplorer explorer) {
		super(model,explorer);		
		
		this.removeNTableMouseListener();
		PopupAdapter adapter = new PopupAdapter();		
		table.addMouseListener(adapter);
	}

	public class PopupAdapter extends MouseAdapter {
		private long lastEventHandled;
		public void mouseReleased(MouseEvent e) {
			// A release within 25 pixels of the left edge counts as a tri-state toggle; the view
			// row is mapped to the model row, and popup handling is skipped.
			if(e.getX() < 25 && e.getSource() == table) {
				int row = getRowAtPoint(e.getPoint());
				((JBrowseBExplorer)explorer).changeTriStateOnTable(getUnsortedRow(row));
				return;
			}
			if (e.isPopupTrigger() && popup != null) {
				popupAction(e);					
			}
			// Double-click runs the default action only when the event is not a popup trigger and
			// a popup menu exists.
			if(!e.isPopupTrigger()) {
				if (e.getClickCount() == 2 && popup != null) {
					defaultPopupAction();
				}
			}
		}

		public void mousePressed(MouseEvent e) {
			int row = e.getY();
			int rowview = (BExplorerTable.this.getRowAtPoint(e.getPoint()));
			int selectedListIndex = BExplorerTable.this.getSelectedRowIndexFromView();		
		}
	}

	@Override
	public void recalculateColSizes() {
		recalculateColSizes((CommNetTreeNode)_model);		
	}
	@Override
	public void recalculateColSizes(CommNetTreeNode tn) {
		table.sizeColumnsToFit(-1);
		// The first nooColumns entries become maximum widths, and the later entries become
		// preferred widths.
		int sizeMap[] = tn.getColumnSizeMap();
		int nooColumns = tn.getNoOfMaxColumns();
		if (sizeMap != null && sizeMap.length != 0) {
			TableColumn tc = null;
			// with auto resize off, spread the spare viewport width evenly over the columns
			// instead of refitting them afterwards
			boolean resized = true;
			boolean adjustWidth = false;
			int totalWidth = 0;
			int extraWidth = 0;
			if(table.getAutoResizeMode() == JTable.AUTO_RESIZE_OFF) {
				adjustWidth = true;
				resized = false;
				int width = scrollPane.getWidth();
                for(int i = sizeMap.length-1;i >= 0;i--) {
					totalWidth += sizeMap[i];
				}
				if(totalWidth < width) {
					// Example: with a 900-wide scroll pane and a size map of {100,200,300}
					// totalling 600, each column gets (900-600)/3 = 100 extra.
					extraWidth = (width - totalWidth)/sizeMap.length;
				}
			}

			for( int i = 0; i < nooColumns ; i++) {
				// Requires the size map and the column model to have at least nooColumns entries.
				table.getColumnModel().getColumn(i).setMaxWidth(sizeMap[i]);
			}
			
			for( int i = nooColumns; (i < sizeMap.length) && (i < table.getColumnModel().getColumnCount()) ; i++) {
				tc = table.getColumnModel().getColumn(i);
				int columnWidth = sizeMap[i];
				if (adjustWidth)
					columnWidth += extraWidth;
				// A -1 entry in the size map leaves that column's preferred width untouched.
				if (columnWidth != -1) {
					tc.setPreferredWidth(columnWidth);
				}
			}

			if(adjustWidth) {
				Dimension d = table.getPreferredSize();
				// The view width is set to the size-map total.
				d.width = totalWidth;
 				
				JViewport jViewport = (JViewport)scrollPane.getViewport();
				if(jViewport != null) {
					jViewport.setViewSize(d);
				}
				table.revalidate();
				table.repaint();
				JTableHeader jTableHeader = table.getTableHeader();
				if(jTableHeader != null) {
					jTableHeader.revalidate();
					jTableHeader.repaint();
				}
			}

			// Refitting happens only when auto resize is on; the overridden sizeColumnsToFit
			// reapplies the size-map widths.
			if(resized) {
				try {
					sizeColumnsToFit(-1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			table.sizeColumnsToFit(-1);
		}
	    return;
	}
	@Override
	public void sizeColumnsToFit(int resizingColumn) {
		// Assigns size-map widths to as many columns as both the column list and the map cover,
		// then lets JTable refit.
		List<TableColumn> columns = getColumns(true);
		CommNetTreeNode tn = (CommNetTreeNode)getModel();
		int sizeMap[] = tn.getColumnSizeMap();
		if (sizeMap != null && sizeMap.length != 0) {
			int index = 0;
			for (Iterator iter = columns.iterator();
					iter.hasNext() && index < sizeMap.length;) {
				this.setColumnPreferredWidth(index, sizeMap[index]);
				++index;
				iter.next();
			}
			table.sizeColumnsToFit(resizingColumn);
			try {
				// A second fit uses column 3 as the resizing column, and any exception from it is
				// printed and ignored.
				table.sizeColumnsToFit(3);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			table.sizeColumnsToFit(resizingColumn);
		}
	}

	@Override
	protected void addHeaderRenderer() {
		System.out.println("CHECK");
	}
		
}
