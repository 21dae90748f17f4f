/*
 * Label that reapplies its colors on every look-and-feel update, taking its background from the
 * active internal frame title color.
 */
package telnerex.cte.component;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class TitleLabel extends JLabel {
	public TitleLabel() {
		super();
	}

	public TitleLabel(Icon image) {
		super(image);
	}

	public TitleLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
	}

	public TitleLabel(String text) {
		super(text);
	}

	public TitleLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
	}

	public TitleLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}
	
	public void updateUI(){
		super.updateUI();
		
		setBackground(UIManager.getColor("InternalFrame.activeTitleBackground"));
   		setForeground(UIManager.getColor("InternalFrame.activeTitleForeground"));
   		
   		// This replaces the foreground just read, so after updateUI the text is always black.
   		this.setForeground(Color.BLACK);
	}
}
