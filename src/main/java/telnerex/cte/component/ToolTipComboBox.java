/*
 * Combo box that uses the selected item's text as its own tooltip and gives tooltips to list
 * entries longer than defaultLength characters.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ToolTipManager;

public class ToolTipComboBox extends SComboBox {
	private int defaultLength = 10;

	public ToolTipComboBox() {
		super();
		setToolTipRenderer();
	}
	
	public ToolTipComboBox(ComboBoxModel cModel) {
		super(cModel);
		setToolTipRenderer();
	}
	
	public ToolTipComboBox(Object[] arr) {
		super(arr);
		setToolTipRenderer();
	}
	
    public ToolTipComboBox(Vector v) {
    	super(v);
		setToolTipRenderer();
	}
    
    private void setToolTipRenderer() {
    	// This changes the shared ToolTipManager, so the 10 second dismiss delay applies to every
    	// tooltip in the application.
    	ToolTipManager.sharedInstance().setDismissDelay(10000);
    	setRenderer(new ToolTipComboRenderer());
    	
    	addItemListener(new ItemListener() {			
			@Override
			public void itemStateChanged(ItemEvent ie) {
				Object obj = getSelectedItem();
				// A null selection leaves the previous tooltip in place.
				if (obj != null)
					setToolTipText(obj.toString());
			}
		});
    }

    private class ToolTipComboRenderer extends DefaultListCellRenderer {

		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (c!=null&&c instanceof JComponent){
				JComponent cc = (JComponent)c;
				// With the default of 10, an 11 character value gets a tooltip and a 10 character
				// one does not. defaultLength is read on every render, so a change takes effect at
				// the next repaint.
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
