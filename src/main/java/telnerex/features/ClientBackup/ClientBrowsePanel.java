/*
 * Swing panel that lets the user browse one client's content in a JBrowseBExplorer tree and table
 * rooted at a ClientRootNode, and hands back the source paths of whatever the user ticks. The
 * constructors only store the context and client details; initPanel builds the view, and it must
 * run before expandNode, setEnableSelection, outRepaint, modelChanged or getSelectedPaths, which
 * all use the explorer or root node it creates. The explorer reports back through the
 * DataBrowserInterface methods; when the table shows a paged model with more than one page,
 * modelChanged places the inner PagingPanel of page buttons under the explorer. Several interface
 * methods have empty bodies here.
 */
package telnerex.features.ClientBackup;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.JTreeKeySearcher;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.search.FindAction;
import telnerex.cte.component.search.TreeFindAction;
import telnerex.databrowse.DataBrowserInterface;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Panel to browse a particular client.
 */

public class ClientBrowsePanel extends javax.swing.JPanel implements DataBrowserInterface, CommCellAware {
	/**
	 * These three are set by the first constructor or by initPanel; initPanel passes them to the
	 * ClientNode and ClientRootNode it builds.
	 */
	int m_clientId = 0;
	String m_clientName = "";
	int m_appType = 0;

	protected ResultConsumer resultConsumer;

	private IContext context;

	/**
	 * Resolved once, when the class loads, through the enum's cached lookup.
	 */
	public static final String DEFAULT_TITLE = ClientBackupStringBank.Browse_Content.getI18n();

	JTreeKeySearcher keySearcher = null;
	JBrowseBExplorer explorer;
	CommNetTreeNode rootNode = null;
	/**
	 * One paging panel is created per browse panel and reused across model changes; its setPanel
	 * rebuilds the buttons only when it is given a different node.
	 */
	PagingPanel pagingPanel = new PagingPanel();
	/**
	 * Recreated on every initPanel call; modelChanged adds the paging panel to it or removes it.
	 */
	JPanel bottemPanel;

	public ClientBrowsePanel(IContext context,int clientId, String clientName, int appId) {
		this.context = context;
		this.m_clientId = clientId;
		this.m_appType = appId;
		this.m_clientName = clientName;
	}

	public ClientBrowsePanel(IContext context) {
		this.context = context;
	}

	/**
	 * Can be called more than once, since ClientBrowseWP.init calls it again whenever the client
	 * changes; removeAll first drops the previous explorer and bottom panel so the new ones
	 * replace them.
	 */
	public void initPanel(IContext context, int clientId, String clientName, int appId) {
		this.removeAll();
		this.context = context;
		this.m_clientId = clientId;
		this.m_appType = appId;
		this.m_clientName = clientName;
		this.setLayout(new BorderLayout());
		
		ClientNode client = new ClientNode(getContext(), m_clientName, m_clientId);
		
		bottemPanel = new JPanel(new BorderLayout());
		
		// The root node must exist before setOptions, which casts it to ClientRootNode, and before
		// the explorer, which is built on it.
		rootNode = new ClientRootNode(client, m_appType, true);
		setOptions();
		explorer = new JBrowseBExplorer(rootNode, this);
		// Limits the table to one contiguous block of selected rows.
		explorer.setTableSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		explorer.setPreferredSize(new Dimension(600, 225));
		this.add(explorer, BorderLayout.CENTER);
		
		// Installs two tree find actions, one built with true and one with false, on the
		// explorer's inner tree.
		FindAction.install(explorer.getTree().getTree(), new Action[] { new TreeFindAction(true), new TreeFindAction(false)});
		
		setMenuState(new String[0]);
		this.add(explorer, BorderLayout.CENTER);
		this.add(bottemPanel, BorderLayout.SOUTH);
	}

	/**
	 * This method can be overriden to set the browse level options
	 */
	protected void setOptions() {
		((ClientRootNode) rootNode).setOptions(1025, 0, 0, 0, false, false);
	}

	public void expandNode(CommNetTreeNode node) {
		explorer.expandNode(node);
	}

	public void setEnableListMedia(boolean enabled) {
	}

	public void setEnableNewBrowse(boolean enabled) {
	}

	public void removeAllMenuItems() {

	}

	/**
	 * Each part is switched separately because disabling a Swing container does not disable the
	 * components inside it.
	 */
	public void setEnableSelection(boolean enabled) {
		explorer.setEnabled(enabled);
		explorer.getTree().setEnabled(enabled);
		explorer.getTable().getTable().setEnabled(enabled);
	}

	public void setCurrentSelected(String path, int node) {
	}

	void setCurrentSelectedPage(String path) {

	}

	public void setSelectionsChanged(int nodes) {

	}

	public void outRepaint() {
		explorer.outRepaint();
	}

	/**
	 * Shows the paging bar only when all three tests pass: the model is a PagedBrowseNode, its
	 * extended mode is on, and it has more than one page. For example, a four-page model gets a
	 * bar labelled with the current-selection text and the node's path; a one-page model removes
	 * the bar, and removing it when it is not shown has no effect.
	 */
	public void modelChanged(String path, int node) {
		TableModel model = explorer.getTable().getModel();
		if ((model instanceof PagedBrowseNode) && (((PagedBrowseNode) model).isExtendedModeFunction()) && (((PagedBrowseNode) model).getNumOfPages() > 1)) {
			String extendedSelectionPath = "  " + StringBank.CURRENT_SELECTED_1.getI18n() + " " + StringPath.getStringPath(node, path, false).toString();
			this.pagingPanel.setPanel((PagedBrowseNode) model, extendedSelectionPath);
			bottemPanel.add(this.pagingPanel, BorderLayout.NORTH);
			this.repaint();
		} else {
			bottemPanel.remove(pagingPanel);
			this.repaint();
		}
	}

	public void setMenuState(String[] menuCapabilities) {

	}

	/**
	 * Maps each selected child of the root to its source path. It returns an empty array when
	 * nothing is selected, and ClientBrowseWP.makeMin relies on that empty result.
	 */
	public String[] getSelectedPaths() {

		Vector selectedNodes = ((ClientRootNode) rootNode).getSelectedChildren();
		telnerex.treenode.CommNetTreeNode node = null;
		ArrayList list = new ArrayList();

		for (int i = 0; i < selectedNodes.size(); i++) {
			list.add(((CommNetTreeNode) selectedNodes.get(i)).getSourcePath());
		}

		String pathsList[] = new String[list.size()];
		list.toArray(pathsList);

		return pathsList;
	}

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * Page selector built from a fixed pool of MAX_BUTTONS buttons that are relabelled rather than
	 * recreated. At most MAX_BUTTONS - 2 page numbers are shown at once, with "<<" and ">>"
	 * buttons to move the window. Each button's action command is its text, because no explicit
	 * command is set, so panelAction reads either a page number or an arrow.
	 */
	public class PagingPanel extends JPanel {
		PagedBrowseNode browseNode;

		/**
		 * Count of pages before the first number shown; page labels are lowestNum + 1 onward.
		 */
		int lowestNum = 0;
		Vector buttons;

		JSLabel label = new JSLabel(ClientBackupStringBank.Go_To7.getI18n());
		Font defaultFont;
		Font selectedFont = new Font("DIALOG", Font.BOLD | Font.ITALIC, 12);

		int MAX_BUTTONS = 8;
		String selectionPath;

		/**
		 * Passes false to the JPanel constructor, so the panel is not double buffered; the
		 * listener sends each button's text to panelAction.
		 */
		public PagingPanel() {
			super(false);
			setLayout(new GridBagLayout());
			buttons = new Vector();
			ActionListener listener = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					panelAction(e.getActionCommand());
				}
			};

			for (int x = 0; x < MAX_BUTTONS; x++) {
				JButton button = new JButton();
				button.setBorderPainted(false);
				button.addActionListener(listener);

				buttons.add(button);
			}
			// Taken from the first button before any font change, so setFocus can restore it on
			// buttons that are not the current page.
			defaultFont = ((JButton) buttons.elementAt(0)).getFont();
		}

		/**
		 * A blank command, such as the empty-labelled last button that setPanel adds, is ignored.
		 * A number is a 1-based page label and becomes setPage(page - 1). Any other text reaches
		 * the NumberFormatException branch, which handles ">>" and, by elimination, "<<".
		 */
		void panelAction(String command) {
			if ((command == null) || (command.trim().length() == 0)) {
				return;
			}
			try {
				int page = Integer.parseInt(command);
				browseNode.setPage(page - 1);

				setSelectedPage(page);
				setFocus();
			} catch (NumberFormatException e) {
				if (command.equals(">>")) {
					// Example with 20 pages: from lowestNum 0, 0 + 12 is not above 20, so
					// lowestNum becomes 6 and the labels read 7 to 12. Then 12 and 13 to 18. Then
					// 12 + 12 = 24 is above 20, so lowestNum = 20 - 8 + 2 = 14 and the last window
					// ends exactly at page 20, 15 to 20.
					if (lowestNum + (MAX_BUTTONS - 2) * 2 > browseNode.getNumOfPages()) {
						lowestNum = (browseNode.getNumOfPages() - MAX_BUTTONS + 2);
					} else
						lowestNum += MAX_BUTTONS - 2;
					JButton button = (JButton) buttons.elementAt(0);
					button.setText("<<");

					for (int x = 0; x < MAX_BUTTONS - 2; x++) {
						button = (JButton) buttons.elementAt(x + 1);
						button.setText(Integer.toString(x + 1 + lowestNum));
					}

					button = (JButton) buttons.elementAt(MAX_BUTTONS - 1);
					// The ">>" button stays visible only while pages remain past the window; in
					// the 20-page example, 14 + 6 = 20 is not below 20, so it is hidden.
					if (lowestNum + MAX_BUTTONS - 2 < browseNode.getNumOfPages()) {
						button.setVisible(true);
						button.setText(">>");
					} else {
						button.setVisible(false);
					}
				} else {
					// Steps back MAX_BUTTONS - 2 pages, or only back to zero when fewer remain.
					// For example, from 14 it goes to 8; from 2 it goes to 0.
					lowestNum -= lowestNum - (MAX_BUTTONS - 2) < 0 ? lowestNum : MAX_BUTTONS - 2;

					int offset = 0;
					JButton button;
					// When lowestNum is still above zero, button 0 keeps "<<" and the numbers
					// start at button 1. At lowestNum 0, the numbers start at button 0, so the
					// window reads 1 to 6 and the last button is hidden.
					if (lowestNum > 0) {
						button = (JButton) buttons.elementAt(0);
						button.setText("<<");
						offset++;
					}

					for (int x = offset; x < MAX_BUTTONS - 2 + offset; x++) {
						button = (JButton) buttons.elementAt(x);
						button.setText(Integer.toString(x + 1 + lowestNum - offset));
					}

					button = (JButton) buttons.elementAt(MAX_BUTTONS - 2 + offset);
					button.setText(">>");
					if (offset == 1) {
						button.setVisible(true);
					} else {
						button = (JButton) buttons.elementAt(MAX_BUTTONS - 1);
						button.setVisible(false);
					}
				}
				setFocus();
			}
		}

		/**
		 * Adds the page number to the stored selection path and passes it to the outer
		 * setCurrentSelectedPage.
		 */
		void setSelectedPage(int currentPage) {

			String extendedSelectionPath = selectionPath + "_PAGE " + currentPage;
			setCurrentSelectedPage(extendedSelectionPath);
		}

		/**
		 * Marks the button whose label matches the node's current page, shown as 1-based, with the
		 * bold italic font. Each button is then sized to its minimum, and the panel is revalidated
		 * because the font changes alter button widths.
		 */
		void setFocus() {
			for (int x = 0; x < buttons.size(); x++) {
				JButton button = (JButton) buttons.elementAt(x);
				if (button.getText().equals(Integer.toString(browseNode.getPage() + 1))) {
					button.setFont(selectedFont);
				} else {
					button.setFont(defaultFont);
				}
				button.setPreferredSize(button.getMinimumSize());
			}
			revalidate();
			repaint();
		}

		/**
		 * Resets the window only when given a different node; for the same node it just refreshes
		 * the highlight. For example, 4 pages gives buttons 1 to 4 only; 10 pages gives buttons 1
		 * to 6, then ">>", then a blank-labelled button that panelAction ignores until ">>"
		 * relabels it.
		 */
		public void setPanel(PagedBrowseNode node, String path) {
			if (this.browseNode != node) {
				lowestNum = 0;
				this.browseNode = node;
				this.selectionPath = path;
				removeAll();
				int numOfPages = this.browseNode.getNumOfPages();

				GridBagConstraints c = new GridBagConstraints();
				add(label, Utilities.getConstraints(c, 1, 0, 1, 1, 0, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 10)));

				int maxButtons = MAX_BUTTONS - 2;
				for (int x = 0; (x < maxButtons) && (x < numOfPages); x++) {
					JButton button = (JButton) buttons.elementAt(x);

					button.setText(Integer.toString(x + 1));
					add(button, Utilities.getConstraints(c, 2 + x, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 0)));
				}

				if (numOfPages > MAX_BUTTONS - 2) {
					JButton button = (JButton) buttons.elementAt(MAX_BUTTONS - 2);
					button.setText(">>");
					
					add(button, Utilities.getConstraints(c, MAX_BUTTONS, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 2, 5, 2)));

					button = (JButton) buttons.elementAt(MAX_BUTTONS - 1);
					button.setText("");
					
					add(button, Utilities.getConstraints(c, MAX_BUTTONS + 1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 0)));
				}
				setSelectedPage(this.browseNode.getPage() + 1);
			}
			setFocus();
		}
	}

	/**
	 * Callback contract for receiving an array of selected paths.
	 */
	public static abstract interface ResultConsumer {
		public abstract void setSelectedPaths(String[] selectedPaths);
	}

}
