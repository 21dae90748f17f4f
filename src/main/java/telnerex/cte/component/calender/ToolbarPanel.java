/*
 * A non-opaque panel that paints the JIDE theme's command-bar background over its bounds before
 * its normal painting.
 */
package telnerex.cte.component.calender;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class ToolbarPanel extends JPanel
{

	public ToolbarPanel(LayoutManager layout)
	{
		super(layout);
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		((ThemePainter) UIDefaultsLookup.get("Theme.painter")).paintCommandBarBackground(this, g, getBounds(), 0, 0);
		super.paintComponent(g);
	}
}
