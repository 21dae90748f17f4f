/*
 * A check box that serves as a table header renderer and toggles when its header column is
 * clicked, firing its item listeners through doClick. Each render copies the header's colors and
 * font, adds this object as a mouse listener on the header, and stores the view column it was
 * drawn for. A press followed by a single click over that column then toggles it.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

public class CheckBoxHeader extends JCheckBox implements TableCellRenderer, MouseListener {
	protected CheckBoxHeader rendererComponent;
	protected int column;
	protected boolean mousePressed = false;
	
	public CheckBoxHeader() {
		rendererComponent = this;
	}
	
	public CheckBoxHeader(ItemListener itemListener) {
		rendererComponent = this;
		rendererComponent.addItemListener(itemListener);
	}
	
	public Component getTableCellRendererComponent(JTable table,   Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			
			if (header != null) {
				rendererComponent.setForeground(header.getForeground());
				rendererComponent.setBackground(header.getBackground());
				rendererComponent.setFont(header.getFont());
				header.addMouseListener(rendererComponent);
			}
		}
		setColumn(column);
		return rendererComponent;
	}
	
	protected void setColumn(int column) {
		this.column = column;
	}
	
	public int getColumn() {
		return column;
	}
	
	protected void handleClickEvent(MouseEvent e) {
		// The pressed flag requires a press seen before the click. The comparison uses the view
		// column, which matches the column the renderer stored.
		if (mousePressed) {
			mousePressed=false;
			JTableHeader header = (JTableHeader)(e.getSource());
			JTable tableView = header.getTable();
			TableColumnModel columnModel = tableView.getColumnModel();
			int viewColumn = columnModel.getColumnIndexAtX(e.getX());
			int column = tableView.convertColumnIndexToModel(viewColumn);
			
			if (viewColumn == this.column && e.getClickCount() == 1 && column != -1) {
				doClick();
			}
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		handleClickEvent(e);
		((JTableHeader)e.getSource()).repaint();
	}
	
	public void mousePressed(MouseEvent e) {
		mousePressed = true;
	}
	
	public void mouseReleased(MouseEvent e) {
	
	}
	
	
	public void mouseEntered(MouseEvent e) {
	
	}
	
	
	public void mouseExited(MouseEvent e) {
	
	}

}
