package telnerex.ida.common;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.TextComponent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Shared Swing helpers for menus, mnemonics, editability, bit sets and tree cloning. Static
 * methods inherited from LayoutUtils are also reachable through this class.
 */
public class Utils extends LayoutUtils
{

	public static final String JOB_STARTED_BY = CommonStringBank.Job_Started_By7.getI18n();

	/**
	 * Combines the given 2 menu item lists; a list with more than one item is
	 * wrapped in start and end arrow markers, for displaying as a submenu.
	 * 
	 * @return ArrayList
	 * @param list
	 *            task menu items
	 * @param engineOptionGrp
	 *            view menu items
	 */
	public final static ArrayList getCombinedMenus(List list, List engineOptionGrp)
	{
		// The task items come before the view items. Each group is collapsed or wrapped on its
		// own, so an empty or null group adds nothing.
		ArrayList menuList = new ArrayList();
		Utils.addMenuItems(menuList, list, StringBank.ALL_TASKS.getI18n());
		Utils.addMenuItems(menuList, engineOptionGrp, StringBank.VIEW_1.getI18n());
		return menuList;
	}

	/**
	 * Adds the list of menu items in the list passed in. If the list passed in
	 * has only one element then it is added as a menu item to the menuList.
	 * Else it (i.e., the list passed in) is added as a submenu.
	 * 
	 * @param menuList
	 * @param list
	 */
	private static void addMenuItems(List menuList, List list, String engine)
	{

		// A null list adds nothing. A non-null list has its null entries removed in place, so the
		// caller's list is changed.
		if (list == null)
			return;
		// remove all null elements
		Iterator it = list.iterator();
		while (it.hasNext())
		{
			Object obj = it.next();
			if (obj == null)
				it.remove();
		}
		// Submenu markers: the group title followed by "->", then the items, then "<-". For
		// example, three tasks give "Title->", t1, t2, t3, "<-".
		if (list.size() > 1)
		{
			menuList.add(engine + "->");
			menuList.addAll(list);
			menuList.add("<-");
		} else if (list.size() == 1)
		{
			menuList.add(list.get(0));
		}
	}

	public static void setMnemonic(JComponent container)
	{
		Utils.setMnemonic(container, new StringBuffer());
	}

	/**
	 * The buffer collects every mnemonic already handed out during one walk. It is shared with
	 * nested panels, so a character is never reused within the same container tree.
	 */
	private static void setMnemonic(JComponent container, StringBuffer mnemonics)
	{
		if (container instanceof JMenu)
		{
			// A menu's items live in its popup menu, not in the JMenu itself, so the walk runs
			// over the popup.
			container = ((JMenu) container).getPopupMenu();
		}

		for (int i = 0; i < container.getComponentCount(); i++)
		{
			Component c = (Component) container.getComponent(i);
			if (c instanceof JSLabel)
			{
				// A label only gets a mnemonic when the very next component is an input field. The
				// label is then bound to that field, so pressing the key moves focus to it.
				if (i < container.getComponentCount() - 1)
				{
					Component c1 = container.getComponent(i + 1);
					if (c1 instanceof TextComponent || c1 instanceof JComboBox || c1 instanceof JNumericTextField
							|| c1 instanceof JTextComponent || c1 instanceof HourChooser || c1 instanceof TimeChooser)
					{
						JLabel label = (JLabel) c;
						char ch = (char) label.getDisplayedMnemonic();
						// A mnemonic that is already set is kept and recorded, so later labels
						// avoid it.
						if (ch == KeyEvent.VK_UNDEFINED)
							ch = Utils.getMnemonicChar(label.getText(), mnemonics.toString());
						if (ch != KeyEvent.VK_UNDEFINED)
						{
							mnemonics.append(ch);
							label.setDisplayedMnemonic(ch);
						}
						label.setLabelFor(container.getComponent(i + 1));
					}
				}
			} else if (c instanceof AbstractButton)
			{
				AbstractButton btn = (AbstractButton) c;
				{
					char ch = (char) btn.getMnemonic();
					if (ch == KeyEvent.VK_UNDEFINED)
						ch = Utils.getMnemonicChar(btn.getText(), mnemonics.toString());
					if (ch != KeyEvent.VK_UNDEFINED)
					{
						mnemonics.append(ch);
						btn.setMnemonic(ch);
					}
				}
			} else if (c instanceof JPanel)
			{
				// Only JPanel children are searched recursively. Other containers are left as they
				// are.
				Utils.setMnemonic((JComponent) c, mnemonics);
			}
		}
	}

	/**
	 * Prefers the first letter of a word, then any later letter, skipping characters already used
	 * in either case. For "Save As" with "s" used, the result is 'A'. It returns VK_UNDEFINED (0)
	 * when every letter is taken or the text is empty.
	 */
	private static char getMnemonicChar(String str, String mnemonics)
	{
		StringTokenizer st = new StringTokenizer(str, " ");
		while (st.hasMoreTokens())
		{
			String strToken = (String) st.nextToken();
			char ch = strToken.charAt(0);
			char ch_other = Character.isUpperCase(ch) ? Character.toLowerCase(ch) : Character.toUpperCase(ch);
			if (mnemonics.indexOf(ch) < 0 && mnemonics.indexOf(ch_other) < 0)
				return strToken.charAt(0);
		}
		st = new StringTokenizer(str, " ");
		while (st.hasMoreTokens())
		{
			String strToken = (String) st.nextToken();
			for (int i = 1; i < strToken.length(); i++)
			{
				char ch = strToken.charAt(i);
				char ch_other = Character.isUpperCase(ch) ? Character.toLowerCase(ch) : Character.toUpperCase(ch);
				if (mnemonics.indexOf(ch) < 0 && mnemonics.indexOf(ch_other) < 0)
					return strToken.charAt(i);
			}
		}
		return KeyEvent.VK_UNDEFINED;
	}

	/**
	 * Fills indexes iStart through iEnd inclusive and returns the same array. For example, (a, 2,
	 * 4, 'x') sets a[2], a[3] and a[4].
	 */
	public static char[] fillChars(char[] m_cYear, int iStart, int iEnd, char value)
	{
		for (int i = iStart; i < (iEnd + 1); i++)
		{
			m_cYear[i] = value;
		}
		return m_cYear;
	}

	/**
	 * A negative level gives an empty string. Otherwise the level is scaled down by 10000 to four
	 * decimals: 12345 gives "1.2345" and 5 gives "0.0005".
	 */
	public static String getCostCategoryString(int costLevel)
	{
		if (costLevel < 0)
			return UTF8String.emptyString;
		BigDecimal bcosLevel = new BigDecimal(Integer.toString(costLevel));
		BigDecimal b = new BigDecimal(Integer.toString(10000));
		return bcosLevel.divide(b, 4, BigDecimal.ROUND_CEILING).toString();
	}

	/**
	 * A helper method for those fast return xxxInfo from server methods, we
	 * don't know when the server will return the info but we have to wait
	 * there.
	 */
	public static void waitFor(DataResponseObserver dataObserver)
	{
		// With no lock there is nothing to wait on, so the method returns at once.
		Object dataLock = dataObserver.getLock();
		if (dataLock == null)
			return;
		synchronized (dataLock)
		{
			try
			{
				// The loop re-checks the flag after every wake-up, so only a wake-up once the data
				// is ready ends the wait. An interrupt ends the wait early, and the data may not
				// be ready yet.
				while (!dataObserver.isDataReady())
					dataLock.wait();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Return parent of the given type
	 * 
	 * @param node
	 * @param parentClass
	 * @return
	 */
	public static TreeNode getParentOfClass(TreeNode node, Class parentClass)
	{
		// The class must match exactly; subclasses do not count. The node itself is checked first,
		// and the result is null when no ancestor matches.
		if (node == null || parentClass.equals(node.getClass()))
			return node;
		return getParentOfClass(node.getParent(), parentClass);
	}

	/**
	 * A flat toggle button that never takes keyboard focus and paints no focus ring or background.
	 */
	public static class NoFocusToggleButton extends JToggleButton
	{
		public NoFocusToggleButton()
		{
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public NoFocusToggleButton(ImageIcon icon)
		{
			super(icon);
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public NoFocusToggleButton(Action action)
		{
			super(action);
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public boolean isFocusable()
		{
			return false;
		}

		/**
		 * Ignoring focus requests stops programmatic calls from moving focus onto this button.
		 */
		public void requestFocus()
		{
		}

		@Override
		public boolean isOpaque()
		{
			return false;
		}
	}

	/**
	 * The same behaviour as NoFocusToggleButton, for push buttons.
	 */
	public static class NoFocusButton extends JButton
	{
		public NoFocusButton()
		{
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public NoFocusButton(String text)
		{
			super(text);
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public NoFocusButton(ImageIcon icon)
		{
			super(icon);
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public NoFocusButton(Action action)
		{
			super(action);
			setFocusPainted(false);
			setMargin(new Insets(0, 0, 0, 0));
		}

		public boolean isFocusable()
		{
			return false;
		}

		public void requestFocus()
		{
		}

		@Override
		public boolean isOpaque()
		{
			return false;
		}
	}

	public static String getCommaSeparatedString(List list)
	{
		if (list == null || list.size() == 0)
			return "";
		Iterator it = list.iterator();
		// The first element is written without a leading comma. A null element is written as
		// "null".
		String str = it.next().toString();
		while (it.hasNext())
		{
			str += ("," + it.next());
		}
		return str;
	}

	/**
	 * Sets all the editable fields such as text field combo box in the passed
	 * JComponent
	 */
	public static void setEditable(Container jc, boolean editable)
	{
		Component comp[] = jc.getComponents();
		for (int i = 0; i < comp.length; i++)
		{
			// Only the first matching type in this chain is handled. A matched component's own
			// children are never visited, and only unmatched JComponents are recursed into.
			if (comp[i] instanceof JTextComponent)
			{
				((JTextComponent) comp[i]).setEditable(editable);
			} else if (comp[i] instanceof JComboBox)
			{
				((JComboBox) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof JToggleButton)
			{
				((JToggleButton) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof NumericTextField)
			{
				((NumericTextField) comp[i]).setEditable(editable);
			} else if (comp[i] instanceof TimeChooser)
			{
				((TimeChooser) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof TimeZonePanel)
			{
				((TimeZonePanel) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof HourChooser)
			{
				((HourChooser) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof HourMinComponent)
			{
				((HourMinComponent) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof CalendarComboBox)
			{
				((CalendarComboBox) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof JNumericTextField)
			{
				((JNumericTextField) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof JButton)
			{
				((JButton) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof JDateChooser)
			{
				((JDateChooser) comp[i]).setEnabled(editable);
			} else if (comp[i] instanceof JComponent)
			{
				Utils.setEditable((JComponent) comp[i], editable);
			}
		}

	}

	/**
	 * convertes a BitSet object to a String object for e.g. if input bitSet is
	 * 0000.....00111, then this returns a string: "0000...00111"
	 * 
	 * @param bitSet
	 * @return
	 */
	public static String convertBitSetToString(BitSet bitSet)
	{
		// BitSet.length() stops at the highest set bit, so trailing clear bits are dropped. An
		// empty set gives "".
		int nBitSetLen = bitSet.length();
		StringBuffer bitSetStr = new StringBuffer();

		for (int i = 0; i < nBitSetLen; i++)
		{
			bitSetStr.append(bitSet.get(i) ? '1' : '0');
		}
		return bitSetStr.toString();
	}

	/**
	 * takes two BitSet objects and returns the string of their bit wise OR
	 * (a bit is '1' if it is set in either of them)
	 * 
	 * @param bitSet1
	 * @param bitSet2
	 * @return
	 */

	public static String andTwoBitSets(BitSet bitSet1, BitSet bitSet2)
	{
		// The result is as long as the longer of the two inputs. Index 0 comes first, and a bit is
		// '1' when either input sets it. For example, {0} and {2} give "101".
		int nBitSetLen = bitSet1.length();
		StringBuffer bitSetStr = new StringBuffer();

		// get all the bits of bitSet1 in a StringBuffer object
		for (int i = 0; i < nBitSetLen; i++)
		{
			bitSetStr.append(bitSet1.get(i) ? '1' : '0');
		}

		nBitSetLen = bitSet2.length();
		for (int i = 0; i < nBitSetLen; i++)
		{
			if (i < bitSetStr.length())
			{
				if (bitSetStr.charAt(i) == '0' && bitSet2.get(i))
				{
					bitSetStr.replace(i, i + 1, "1");
				}
			} else
			{
				bitSetStr.append(bitSet2.get(i) ? '1' : '0');
			}
		}
		return bitSetStr.toString();
	}

	/**
	 * The caller does not have to think about whether the current thread is
	 * swing thread or not
	 * 
	 * @param runnable
	 */
	public static void runInSwingThread(Runnable runnable)
	{
		// On the event thread the task runs at once. On any other thread it is queued and this
		// method returns before the task runs.
		if (SwingUtilities.isEventDispatchThread())
			runnable.run();
		else
			SwingUtilities.invokeLater(runnable);
	}

	/**
	 * Process the tabs in the tabbed pane and set mnemonics
	 * 
	 * @param tabs
	 */
	public static void setMnemonicsForTabbedPane(JTabbedPane tabs)
	{
		int count = tabs.getTabCount();
		String mnemonics = "";
		for (int i = 0; i < count; i++)
		{
			char ch = Utils.getMnemonicChar(tabs.getTitleAt(i), mnemonics);
			tabs.setMnemonicAt(i, ch);
			// The tab's mnemonic is recorded in upper case. The lookup compares both cases, so
			// later tabs still avoid it.
			mnemonics += Character.toUpperCase(ch);
		}
	}

	/**
	 * Recursively set the enabled state of each child component of a container.
	 * 
	 * @param container
	 * @param state
	 * @param exindedlist
	 *            components whose enabled state is left unchanged
	 */
	public static void setContentsEnabled(Container container, boolean state,
			Component... exindedlist)
	{
		int num = container.getComponentCount();
		for (int i = 0; i < num; i++)
		{
			Component child = container.getComponent(i);
			// Recursion comes first, so children inside an excluded container are still updated.
			setContentsEnabled((Container) child, state, exindedlist);

			// When the exclusion array is null, no child has its enabled state changed; only the
			// recursion takes place.
			if (exindedlist != null)
			{
				boolean isExcluded = false;
				for (Component excludedit : exindedlist)
				{
					if (child == excludedit)
					{
						isExcluded = true;
						break;
					}
				}
				if (!isExcluded)
					child.setEnabled(state);
			}
		}
	}

	/**
	 * simple string obfuscation that shifts letters and digits by 13 places,
	 * similar to ROT13
	 * 
	 * @param str
	 * @return
	 */
	public static String encode(String str)
	{
		// The alphabet is A-Z, a-z, then the digits 0-9, 62 characters in all.
		String alpha = "";
		for (int i = 0; i < 26; i++)
		{
			alpha += (char) ('A' + i);
		}
		for (int i = 0; i < 26; i++)
		{
			alpha += (char) ('a' + i);
		}
		for (int i = 0; i < 10; i++)
		{
			alpha += i;
		}

		// Each character maps to the one 13 places later in that 62-character alphabet, wrapping
		// around. 'A' becomes 'N', 'N' becomes 'a', and '9' becomes 'M'. The mapping is not its
		// own inverse, and characters outside the alphabet pass through unchanged.
		String shifted = alpha.substring(26 / 2) + alpha.substring(0, 26 / 2);

		char[] shiftedArray = shifted.toCharArray();

		StringBuilder sb = new StringBuilder();
		char[] inArray = str.toCharArray();
		for (int i = 0; i < inArray.length; i++)
		{
			int idx = alpha.indexOf(inArray[i]);
			if (idx < 0)
			{
				sb.append(inArray[i]);
			} else
			{
				sb.append(shiftedArray[idx]);
			}
		}

		return sb.toString();
	}

	/**
	 * Create a deep clone of the tree node.
	 * 
	 * @return
	 */
	public static DefaultMutableTreeNode deepClone(DefaultMutableTreeNode node)
	{
		// These node types supply their own copy, and it is returned without copying their
		// children here.
		if (node instanceof SubClientNode)
			return ((SubClientNode) node).getContent();
		if (node instanceof HSMSubClientNode)
			return ((HSMSubClientNode) node).getContent();

		// default implementation.

		Object name = node.toString(); // clone.userObject = node.toString()
		Object obj = node.getUserObject(); // clone.userObject = obj
		if (obj instanceof StringPath)
			name = ((StringPath) obj).theClone();

		DefaultMutableTreeNode clone = new DefaultMutableTreeNode(name);
		if (node instanceof CommNetTreeNode)
		{
			// Logical rows are walked instead of raw children, and rows marked for delete are left
			// out of the copy.
			for (int i = 0; i < ((CommNetTreeNode) node).getRowCount(); ++i)
			{
				CommNetTreeNode child = ((CommNetTreeNode) node).getLogicalChildAt(i);
				try
				{
					if (child.isMarkedForDelete()) // skipping
						continue;
				} catch (Exception e)
				{
					// problems getting item from tree, proceed anyway
				}
				clone.add(Utils.deepClone(child));
			}
		} else
		{
			for (int i = 0; i < node.getChildCount(); ++i)
			{
				clone.add(Utils.deepClone((DefaultMutableTreeNode) node.getChildAt(i)));
			}
		}
		return clone;
	}

	/**
	 * Get the Time in Comm Server timezone
	 * 
	 * @param time
	 * @return
	 */
	public static Date getTimeInCSTimeZone(long time)
	{
		// The wall-clock fields are read in the CommServe time zone and then written into a
		// calendar in the default zone. The returned Date therefore shows server-local time when
		// formatted locally, and the instant moves by the difference between the two zones.
		GregorianCalendar cal1 = new GregorianCalendar();
		cal1.setTimeZone(Application.commServerTimeZone);
		cal1.setTimeInMillis(time);
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, cal1.get(Calendar.YEAR));
		c.set(Calendar.MONTH, cal1.get(Calendar.MONTH));
		c.set(Calendar.DATE, cal1.get(Calendar.DATE));
		c.set(Calendar.HOUR_OF_DAY, cal1.get(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, cal1.get(Calendar.MINUTE));
		c.set(Calendar.SECOND, cal1.get(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, cal1.get(Calendar.MILLISECOND));
		return c.getTime();
	}
}
