/*
 * JIDE CommandBar that also acts as a mouse listener for its JButtons, giving them raised, lowered
 * or flat borders as the pointer enters, presses and leaves. When the orientation changes,
 * separator panels and JSeparators are resized to fit the bar's thickness. Helper methods find the
 * enclosing window to set its title or icon or to dispose it, skipping BaseFrame windows. It also
 * looks up menu items by action command ignoring case, and treats toolbars with matching toString
 * values as equal.
 */
package telnerex.toolbar;

import com.jidesoft.action.CommandBar;

import telnerex.components.StringBank;
import telnerex.frame.BaseFrame;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

public class ToolBar extends CommandBar implements MouseListener {

	protected JButton prevButton;

	protected int toolbarPosition;
	protected boolean isVisible;
	
	/**
	 * The three names are copied once, at class load, from the localized strings.
	 */
	public static final String STANDARD = new String(StringBank.STANDARD_1.getI18n());
	public static final String NAVIGATION = new String(ToolbarStringBank.Navigation.getI18n());
	public static final String OPERATION = new String(StringBank.OPERATION_1.getI18n());

	/**
	 * Builds a floatable, non-hidable toolbar named from STANDARD_1; its initial side, mode and
	 * index go through the CommandBar setters.
	 */
	public ToolBar() {
		super(StringBank.STANDARD_1.getI18n());
		setInitSide(1);
		setInitMode(2);
		setInitIndex(1);
		setFloatable(true);
		setHidable(false);
		setBackground(Color.red);
	}
	
	public ToolBar(String name) {
		super(name);
	}
	
	public ToolBar(int mode) {
		super(mode);
	}

	/**
	 * Each handler casts the event source to JButton, so this listener may only be added to
	 * JButtons. Borders change only while the button is enabled, except on exit, which always
	 * restores the 3-pixel empty border.
	 */
	public void mouseClicked(MouseEvent e) {

		JButton but = (JButton) e.getSource();
		if (but.isEnabled())
			but.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
	}

	public void mouseEntered(MouseEvent e) {

		JButton but = (JButton) e.getSource();
		if (but.isEnabled())
			but.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
	}

	public void mouseExited(MouseEvent e) {

		JButton but = (JButton) e.getSource();
		but.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
	}

	public void mousePressed(MouseEvent e) {

		JButton but = (JButton) e.getSource();
		if (but.isEnabled()) {
			but.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			prevButton = but;
		}
	}

	/**
	 * A release over the button recorded by mousePressed keeps its lowered border until
	 * mouseExited resets it; prevButton is never cleared, so this holds for every later release on
	 * that button.
	 */
	public void mouseReleased(MouseEvent e) {

		JButton but = (JButton) e.getSource();
		if (but.isEnabled()) {
			if (prevButton != null && prevButton == but)
				return;
			but.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
		} else
			but.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
	}

	/**
	 * @param toolbarPosition
	 *            The toolbarPosition to set.
	 */
	public void setToolbarPosition(int toolbarPosition) {
		this.toolbarPosition = toolbarPosition;
	}

	/**
	 * @return Returns the toolbarPosition.
	 */
	public int getToolbarPosition() {
		return toolbarPosition;
	}

	/**
	 * setOrientation treats any JPanel child as a separator and sizes it.
	 */
	public JPanel createSeparatorPanel() {

		JPanel sep = new JPanel();

		sep.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));

		return sep;
	}

	/**
	 * Makes every JPanel 3 pixels thick and every JSeparator 2, with length taken from the
	 * preferred size minus border insets, and turns JSeparators perpendicular to the bar. Example:
	 * horizontal bar, preferred height 30, 2-pixel top and bottom insets, gives panel 3x22 and
	 * separator 2x25. A border must be set because getBorder() is dereferenced.
	 */
	protected void setOrientation() {

		int orientation = super.getOrientation();

		for (int i = 0; i < getComponentCount(); i++) {
			if (getComponentAtIndex(i) instanceof JPanel) {
				if (orientation == SwingConstants.HORIZONTAL) {
					((JPanel) getComponentAtIndex(i))
							.setPreferredSize(new Dimension(
									3,
									(int) getPreferredSize().getHeight()
											- getBorder().getBorderInsets(this).top
											- getBorder().getBorderInsets(this).bottom
											- 4));
					((JPanel) getComponentAtIndex(i))
							.setMaximumSize(new Dimension(
									3,
									(int) getPreferredSize().getHeight()
											- getBorder().getBorderInsets(this).top
											- getBorder().getBorderInsets(this).bottom
											- 4));
				} else {
					((JPanel) getComponentAtIndex(i))
							.setPreferredSize(new Dimension(
									(int) getPreferredSize().getWidth()
											- getBorder().getBorderInsets(this).left
											- getBorder().getBorderInsets(this).right
											- 4, 3));
					((JPanel) getComponentAtIndex(i))
							.setMaximumSize(new Dimension(
									(int) getPreferredSize().getWidth()
											- getBorder().getBorderInsets(this).left
											- getBorder().getBorderInsets(this).right
											- 4, 3));
				}
			} else if (getComponentAtIndex(i) instanceof JSeparator) {
				JSeparator sepa;
				if (orientation == SwingConstants.HORIZONTAL) {
					sepa = (JSeparator) getComponentAtIndex(i);
					sepa.setOrientation(SwingConstants.VERTICAL);
					sepa.setSize(new Dimension(
							2,
							(int) getPreferredSize().getHeight()
									- getBorder().getBorderInsets(this).top
									- getBorder().getBorderInsets(this).bottom
									- 1));
					sepa.setPreferredSize(sepa.getSize());
					sepa.setMaximumSize(sepa.getSize());
				} else {
					sepa = (JSeparator) getComponentAtIndex(i);
					sepa.setOrientation(SwingConstants.HORIZONTAL);
					sepa.setSize(new Dimension(
							(int) getPreferredSize().getWidth()
									- getBorder().getBorderInsets(this).right
									- getBorder().getBorderInsets(this).left
									- 1, 2));
					sepa.setPreferredSize(sepa.getSize());
					sepa.setMaximumSize(sepa.getSize());
				}
			}
		}

		// Invalidating and then validating lays the children out again at their new sizes.
		invalidate();
		validate();
	}

	/**
	 * Sets the orientation to horizontal or vertical.
	 * 
	 * @param orientation
	 *            the orientation of the toolbar.
	 * 
	 */
	public void setOrientation(int orientation) {

		// The superclass stores the orientation first, so the recalculation reads the new value.
		super.setOrientation(orientation);
		setOrientation();
	}

	/**
	 * Reports the isVisible field rather than Swing's own visibility flag; getContainerWindow
	 * depends on it.
	 */
	public boolean isVisible() {

		return isVisible;
	}

	public Window getContainerWindow() {
		/*
		 * Loop up the window hierarchy. As long as a parent exists,
		 * instance-check it for a Window. Return if you
		 * encounter one. Otherwise, return null.
		 */
		Object adv_holder = null;

		if (!isVisible())
			return null;

		// Walks up the parent chain until a Window is found, returning null at the top.
		Container adv_par2 = getParent();
		while (true) {
			if (adv_par2 instanceof Window)
				return (Window) adv_par2;
			else {
				adv_par2 = adv_par2.getParent();
				if (adv_par2 == null) {
					return null;
				}
			}
		}
	}

	public void setWindowIcon(Icon icon) {
		Window window = getContainerWindow();
		if (window == null)
			return;

		// BaseFrame windows keep their own icon; a plain JFrame gets the commCellIcon image from
		// ImageManager.
		if ((window instanceof BaseFrame)) {
			return;		
		}
		else if (window instanceof JFrame)
			((JFrame) window).setIconImage(ImageManager.getInstance()
					.getIcon("commCellIcon").getImage());
	}

	public void setToolBarTitle(String title) {
		Window window = getContainerWindow();
		if (window == null)
			return;

		if ((window instanceof BaseFrame)) {
			return;		
		}
		else if (window instanceof JFrame)
			((JFrame) window).setTitle(title);
	}

	/**
	 * Disposes the enclosing window unless it is a BaseFrame.
	 */
	public void close() {
		Window window = getContainerWindow();
		if (((window instanceof BaseFrame))) {
			return;
		}
		else {
			window.dispose();
		}
	}

	public JMenuItem getMenuItem(JMenu menu, String cmd) {
		if (menu == null)
			return null;
		JMenuItem menuitem = null;
		// JMenu.getItem gives null for separators and non-item components, hence the check. The
		// first item whose action command equals cmd ignoring case wins; null means no match or no
		// menu.
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem item = menu.getItem(i);
			if (item != null) {
				if (item.getActionCommand().equalsIgnoreCase(cmd))
					return item;
			}
		}
		return menuitem;
	}

	/**
	 * Tries cmd first and falls back to not_cmd only when nothing matches cmd.
	 */
	public JMenuItem getMenuItem(JMenu menu, String cmd, String not_cmd) {
		JMenuItem menuitem = getMenuItem(menu, cmd);
		if (menuitem != null)
			return menuitem;

		return getMenuItem(menu, not_cmd);
	}

	public boolean equals(Object obj) {

		if (obj instanceof ToolBar) {
			// Matching toString values ignoring case makes two toolbars equal; any non-ToolBar
			// gives false.
			if (obj.toString().equalsIgnoreCase(this.toString()))
				return true;
		}
		return false;

	}
}
