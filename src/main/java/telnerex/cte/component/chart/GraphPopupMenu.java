/*
 * Popup menu for a chart, built once by setChart: a copy item first, then one item for each
 * registered user title in registration order. The copy item is also the default item, so
 * defaultAction clicks it, which reaches actionPerformed and then the menuAction hook with its
 * action command. setLocation moves the requested screen point back inside the screen before
 * placing the menu. User items must be registered with addUserMenuItem before setChart, because
 * items registered later are never added.
 */
package telnerex.cte.component.chart;

import com.jidesoft.swing.JideMenu;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Graph popup menu
 * 
 */

public class GraphPopupMenu extends JPopupMenu  implements PopupMenuListener, ActionListener{

	private Point desiredOnScreenLocation = new Point();
	JMenuItem defaultItem = new JMenuItem();
	/**
	 * Maps each title to its listener; insertion order sets the menu order, and a repeated title
	 * replaces its listener but keeps its first position.
	 */
	private LinkedHashMap userMenuItem = new LinkedHashMap();
	private boolean isEmpty = false;
	CVChart chart = null;
	private boolean isInitialized = false;

	/**
	 * Adds listener for the popup
	 */
	public GraphPopupMenu() {
		super();
		addPopupMenuListener(this);

	}

	/**
	 * Cleans up the menu
	 */
	public void clearup() {
		// After this call, defaultAction does nothing until setDefaultItem is called again.
		defaultItem = null;
	}

	public void setVisible(boolean b) {

		super.setVisible(b);
	}

	public void setDefaultItem(JMenuItem defaultItem) {
		this.defaultItem = defaultItem;
	}

	public void defaultAction() {
		if (defaultItem != null) {
			defaultItem.doClick();
		}
	}

	public void setLocation(int x, int y) {

		desiredOnScreenLocation.x = x;
		desiredOnScreenLocation.y = y;
		makeMenuVisible(desiredOnScreenLocation);

		super.setLocation(desiredOnScreenLocation.x,
				desiredOnScreenLocation.y);
	}

	public void show(Component invoker, int x, int y) {
		if (!isEmpty) {
			super.show(invoker, x, y);
		}
	}

	/**
	 * Shifts the point in place by the menu's full width or height on each side that would run off
	 * the screen. Example: with a screen height of 1080, y of 1000 and a menu height of 200, 1200
	 * > 1080, so y becomes 800.
	 */
	protected void makeMenuVisible(Point locationOnScreen) {

		Dimension screenDimensions = getToolkit().getScreenSize();
		int menuHeightPX = super.getPreferredSize().height;
		int menuWidthPX = super.getPreferredSize().width;

		if (locationOnScreen.y + menuHeightPX > screenDimensions.height) {

			locationOnScreen.y = locationOnScreen.y - menuHeightPX;
		}

		if (locationOnScreen.x + menuWidthPX > screenDimensions.width) {

			locationOnScreen.x = locationOnScreen.x - menuWidthPX;
		}
	}

	/**
	 * Returns the internal Point itself, so changing it changes the stored location.
	 */
	public Point getDesiredLocationOnScreen() {
		return desiredOnScreenLocation;
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	/**
	 * Adds user menu item to graph menu
	 * @param title
	 * @param listener
	 */
	public void addUserMenuItem(String title, ActionListener listener) {

		userMenuItem.put(title, listener);
	}

	/**
	 * Sets chart and performs initialization
	 * @param chart
	 */
	public void setChart(CVChart chart) {

		// Later calls return at once, even when given a different chart.
		if (isInitialized)
			return;
		isInitialized = true;
		this.chart = chart;
		removeAll();

		JideMenu sizeUnit = null;
		JMenuItem copyChartItem = new JMenuItem("Copy Chart");
		JMenuItem copyImageItem = new JMenuItem("Copy Chart");

		if (sizeUnit != null) {
			sizeUnit.add(copyChartItem);
			addUserMenuItems(sizeUnit);
		} else {
			add(copyChartItem);
			addUserMenuItems(this);

		}

		copyChartItem.addActionListener(this);
		setDefaultItem(copyChartItem);

	}


	/**
	 * Adds user menu items
	 * 
	 * @param comp
	 */
	private void addUserMenuItems(JComponent comp) {

		JMenuItem item = null;
		Set s = userMenuItem.keySet();
		Iterator itr = s.iterator();
		String title = null;

		while (itr.hasNext()) {
			title = itr.next().toString();
			item = new JMenuItem(title);
			// Each user item gets its own listener, so its clicks do not reach menuAction.
			item.addActionListener((ActionListener) userMenuItem.get(title));
			comp.add(item);
		}

	}

	/*
	 * Action performed
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		menuAction(command);
	}

	/**
	 * Does the menu action
	 * @param command
	 */
	protected void menuAction(String command) {
	}

}
