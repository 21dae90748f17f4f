package telnerex.cte.component.table;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The context menu of a tree node or table row, built from the node's popup strings
 * (IPopup.getPopupStrings): "name->" opens a submenu, "<-" closes it, "" is a separator, a
 * leading '*' disables the entry, and "label" + menuNameSeperator + "command" shows the label
 * and runs the command. A chosen entry is passed to the node's menuAction; where favorites are
 * applicable the menu ends with "Add to Favorites", which opens the add-to-favorites dialog.
 */
public class MyPopupMenu extends JPopupMenu implements ActionListener {

	public static final String menuNameSeperator = new String(new char[] { '\u001f' });

	public static final String START_SUB_MENU_STR = "->";

	public static final String END_SUB_MENU_STR = "<-";

	/** The node whose entries the menu shows. */
	protected IPopup commNetTreeNode = null;

	/** The entries the menu was last built from. */
	protected String[] strings = null;

	private JMenuItem defaultItem = null;

	private boolean favoritesMenuApplicable = false;

	private Component dialog = null;

	public MyPopupMenu() {
		this(true);
	}

	/**
	 * @param lightWeight whether the menu may be shown as a light-weight popup
	 */
	public MyPopupMenu(boolean lightWeight) {
		setLightWeightPopupEnabled(lightWeight);
	}

	/**
	 * A menu of the given entries, with no node behind them (see populateSubMenu).
	 */
	public MyPopupMenu(String[] strings) {
		this();
		this.strings = strings;
	}

	public void setSelectedNode(IPopup node) {
		setSelectedNode(node, new String[0]);
	}

	/**
	 * Rebuilds the menu from the node's entries followed by the extra ones; the node's default
	 * entry is shown in bold.
	 */
	public void setSelectedNode(IPopup node, String[] extraStrings) {
		commNetTreeNode = node;
		removeAll();
		defaultItem = null;
		if (node == null) {
			strings = extraStrings;
		} else {
			String[] own = node.getPopupStrings();
			if (own == null) {
				own = new String[0];
			}
			int extra = extraStrings == null ? 0 : extraStrings.length;
			strings = new String[own.length + extra];
			System.arraycopy(own, 0, strings, 0, own.length);
			if (extra > 0) {
				System.arraycopy(extraStrings, 0, strings, own.length, extra);
			}
		}
		String defStr = node == null ? null : node.getDefaultString();
		buildItems(this, strings, this, defStr);
		// A node that allows favorites ends its menu with "Add to Favorites" (see menuAction).
		if (favoritesMenuApplicable && node instanceof telnerex.treenode.CommNetTreeNode) {
			addSeparator();
			buildItems(this, new String[] { telnerex.components.StringBank.Add_To_Favorites.getI18n() }, this, null);
		}
	}

	/**
	 * Adds this menu's entries to the given menu, each item reporting to the given listener.
	 */
	public void populateSubMenu(JMenu menu, ActionListener listener) {
		buildItems(menu, strings, listener, null);
	}

	private void buildItems(JComponent top, String[] entries, ActionListener listener, String defStr) {
		if (entries == null) {
			return;
		}
		Deque<JComponent> menus = new ArrayDeque<JComponent>();
		JComponent current = top;
		for (String entry : entries) {
			if (entry == null) {
				continue;
			}
			if (entry.length() == 0) {
				addSeparatorTo(current);
			} else if (entry.equals(END_SUB_MENU_STR)) {
				if (!menus.isEmpty()) {
					current = menus.pop();
				}
			} else if (entry.endsWith(START_SUB_MENU_STR)) {
				JMenu subMenu = new JMenu(entry.substring(0, entry.length() - START_SUB_MENU_STR.length()));
				addTo(current, subMenu);
				menus.push(current);
				current = subMenu;
			} else {
				boolean enabled = entry.charAt(0) != '*';
				String text = enabled ? entry : entry.substring(1);
				String command = text;
				int sep = text.indexOf(menuNameSeperator);
				if (sep >= 0) {
					command = text.substring(sep + menuNameSeperator.length());
					text = text.substring(0, sep);
				}
				JMenuItem item = new JMenuItem(text);
				item.setActionCommand(command);
				item.setEnabled(enabled);
				item.addActionListener(listener);
				addTo(current, item);
				if (enabled && defStr != null && defStr.length() > 0 && command.equals(defStr)) {
					setDefaultItem(item);
				}
			}
		}
	}

	private static void addTo(JComponent menu, JMenuItem item) {
		if (menu instanceof JMenu) {
			((JMenu) menu).add(item);
		} else {
			menu.add(item);
		}
	}

	private static void addSeparatorTo(JComponent menu) {
		if (menu instanceof JMenu) {
			((JMenu) menu).addSeparator();
		} else {
			((JPopupMenu) menu).addSeparator();
		}
	}

	/**
	 * The item run by defaultAction; it is shown in bold.
	 */
	public void setDefaultItem(JMenuItem item) {
		defaultItem = item;
		if (item != null) {
			item.setFont(item.getFont().deriveFont(Font.BOLD));
		}
	}

	/**
	 * Runs the default item, if there is one and it is enabled.
	 */
	public void defaultAction() {
		if (defaultItem != null && defaultItem.isEnabled()) {
			defaultItem.doClick(0);
		}
	}

	public void setFavoritesMenuApplicable(boolean applicable) {
		favoritesMenuApplicable = applicable;
	}

	public boolean isFavoritesMenuApplicable() {
		return favoritesMenuApplicable;
	}

	/**
	 * The dialog the menu works for; the menu is shown over it when no invoker is given.
	 */
	public void setDialog(Component dialog) {
		this.dialog = dialog;
	}

	@Override
	public void show(Component invoker, int x, int y) {
		super.show(invoker == null ? dialog : invoker, x, y);
	}

	public void actionPerformed(ActionEvent e) {
		menuAction(e.getActionCommand());
	}

	/**
	 * Passes the chosen entry to the node.
	 */
	protected void menuAction(String s) {
		if (favoritesMenuApplicable && commNetTreeNode instanceof telnerex.treenode.CommNetTreeNode
				&& s.equals(telnerex.components.StringBank.Add_To_Favorites.getI18n())) {
			new telnerex.components.favorite.AddToFavoritesDialog((telnerex.treenode.CommNetTreeNode) commNetTreeNode).setVisible(true);
		} else if (commNetTreeNode != null) {
			commNetTreeNode.menuAction(s);
		}
	}

	/**
	 * Releases the node and the entries.
	 */
	public void clearup() {
		commNetTreeNode = null;
		strings = null;
		defaultItem = null;
		removeAll();
	}
}
