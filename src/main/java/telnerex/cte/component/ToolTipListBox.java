/*
 * List that gives tooltips to entries whose text is longer than defaultLength characters, using a
 * renderer that reads the limit on every paint.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ToolTipManager;

public class ToolTipListBox extends SList {
	private int defaultLength = 10;

	public ToolTipListBox() {
		super();
		setToolTipRenderer();
	}
	
	public ToolTipListBox(ListModel lModel) {
		super(lModel);
		setToolTipRenderer();
	}
	
	public ToolTipListBox(Object[] arr) {
		super(arr);
		setToolTipRenderer();
	}
	
    public ToolTipListBox(Vector v) {
    	super(v);
		setToolTipRenderer();
	}
    
    private void setToolTipRenderer() {
    	// This sets the application-wide tooltip dismiss delay to 10 seconds.
    	ToolTipManager.sharedInstance().setDismissDelay(10000);
    	setCellRenderer(new ToolTipListRenderer());
    }

    private class ToolTipListRenderer extends DefaultListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (c!=null&&c instanceof JComponent){
				JComponent cc = (JComponent)c;
				// A value exactly defaultLength long gets no tooltip; with the default of 10, only
				// values of 11 or more characters qualify.
				if (value !=null && value.toString().length() > defaultLength)
					cc.setToolTipText(value.toString());
			}
			
			return c;
		}
    }

	public int getDefaultLength() {
		return defaultLength;
	}

	public void setDefaultLength(int defaultLength) {
		this.defaultLength = defaultLength;
	}
}
