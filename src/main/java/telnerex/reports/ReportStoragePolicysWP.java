/*
 * A wizard page that shows storage policies as a tree of check nodes under one root and collects
 * the nodes the user has checked. init builds the tree, its renderer and a mouse listener that
 * toggles a node only when the release falls in the check-box strip of its row. When the page is
 * hosted in a wizard, the tree sits in a separate panel that getComponentsPanel later wraps with
 * margins. setReportTaskItem fills the root and restores an earlier choice, getSelectedItems walks
 * the tree for checked nodes, and validateInput requires at least one top-level child with a
 * non-zero tri-state.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.oldschedule.TaskItem;
import telnerex.tree.ReportTreeRenderer;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class ReportStoragePolicysWP extends WizardPage {
	/**
	 * Shown through defaultModel, whose root is rootNode; the selection methods read the tree
	 * state back from this model.
	 */
	private JTree sPolicyTree;

	private ReportBrowseTreeNode rootNode;

	private DefaultTreeModel defaultModel;
	JPanel mainPanel;
	DefaultWizardController controller = null;
	/**
	 * No-arg form runs without a wizard, so init lays the components directly onto this page.
	 */
	public ReportStoragePolicysWP() {
		super(CommCellAware.OLD_SCHEDULE, true);
		init();
	}

	/**
	 * Constructor
	 *
	 * @param wizard
	 *            Wizard Instance
	 */
	public ReportStoragePolicysWP(Wizard wizard) {
		super(wizard);
		init();
	}

	/**
	 * Initialize the Panel
	 */
	private void init() {
		sPolicyTree = new JTree();

		// Root has node type 0, which addToList always descends into rather than testing its
		// tri-state.
		rootNode = new ReportBrowseTreeNode(getContext(), 0, 0, StringBank.STORAGE_POLICIES_1.getI18n());

		defaultModel = new DefaultTreeModel(rootNode);
		// Without a wizard the page itself is the layout panel; with one, a separate panel is used
		// so getComponentsPanel can wrap it.
		mainPanel = this;
		if (wizard != null) {
			mainPanel = new JPanel();
		}

		rootNode.setTree(sPolicyTree);
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JScrollPane jScrollPane = new JScrollPane(sPolicyTree);
		JSLabel selectStoragePolicyCopiesLabel = new JSLabel(ReportsStringBank.Select_Storage_Policy_Copies7.getI18n());
		selectStoragePolicyCopiesLabel.setLabelFor(sPolicyTree);
		mainPanel.add(selectStoragePolicyCopiesLabel, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 10, 5, 0)));
		mainPanel.add(jScrollPane, Utilities.getConstraints(gbc, 0, 1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));

		sPolicyTree.setCellRenderer(new ReportTreeRenderer());
		sPolicyTree.setModel(defaultModel);
		sPolicyTree.addMouseListener(new MouseAdapter() {

			// isTriStateClick returns false when no row is under the pointer, so the path lookup
			// below only runs over a real row.
			public void mouseReleased(MouseEvent e) {
				if (isTriStateClick(e)) {
					ReportBrowseTreeNode triStateNode = (ReportBrowseTreeNode) sPolicyTree.getPathForLocation(e.getX(), e.getY())
							.getLastPathComponent();
					if (triStateNode != null) {
						triStateNode.toggleSelection();
					}
				}
			}
		});
		if (wizard != null) {

			mainPanel.setPreferredSize(new Dimension(375, 225));
			mainPanel.setMinimumSize(new Dimension(375, 225));
			String header = ReportsStringBank.reports_ReportMediaInCopyWP_key6.getI18n();
			// The footer is left empty; only the header text is shown in help.
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			// Runs only in wizard mode, after the help header is configured.
			addComponents();
		}
	}

	/**
	 * Wraps mainPanel in a panel with 24-pixel empty borders on the left and right, stretched to
	 * fill both ways.
	 */
	public JPanel getComponentsPanel() {

		JPanel pnl = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		pnl.setLayout(layout);

		GridBagConstraints cst = new GridBagConstraints();
		pnl.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		cst = Utilities.getConstraints(cst, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));

		layout.setConstraints(mainPanel, cst);

		pnl.add(mainPanel);

		return pnl;
	}


	/**
	 * true restores the default cursor and false shows the wait cursor; nothing happens when no
	 * parent container is found.
	 */
	private void setParentCursor(boolean normal) {
		Component c = getParentContainer();
		if (c != null) {
			if (normal) {
				c.setCursor(Cursor.getDefaultCursor());
			} else {
				c.setCursor(Utilities.WAIT_CURSOR);
			}
		}
	}

	/**
	 * Returns null when the direct parent is missing, a JDialog or a Wizard; otherwise climbs to
	 * the first JDialog or Wizard ancestor, or to the topmost ancestor if there is none. Any
	 * exception also gives null.
	 */
	private Component getParentContainer() {
		try {
			Component c = getParent();
			if (c == null || c instanceof JDialog || (Object) c instanceof Wizard) {
				return null;
			}
			while (c.getParent() != null) {
				c = c.getParent();
				if (c instanceof JDialog || (Object) c instanceof Wizard) {
					return c;
				}
			}
			return c;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * on mouse click shld be valid only if clicked over tri state
	 *
	 * @return <code>true</code> if mouse clicked near check box,
	 *         <code>false</code> otherwise
	 */
	private boolean isTriStateClick(MouseEvent event) {
		int x = event.getX();
		try {
			// Depth is 0 for the root and 1 for its children; with no row under the point the
			// lookup throws and the method returns false.
			int depth = sPolicyTree.getPathForLocation(event.getX(), event.getY()).getPathCount() - 1;
			// Each level is indented 20 pixels with a 13-pixel box, e.g. depth 1 accepts x from 21
			// to 32.
			if (x > ((20 * depth)) && x < ((20 * depth) + 13)) {
				return true;
			}
		} catch (Exception ex) {
			// no path under the mouse
		}
		return false;
	}

	/**
	 * Returns an empty list when the root reports isClick; otherwise gathers nodes through
	 * addToList.
	 */
	public ArrayList getSelectedItems() {
		ArrayList selectedList = new ArrayList();
		ReportBrowseTreeNode rootNode = (ReportBrowseTreeNode) sPolicyTree.getModel().getRoot();
		if (!rootNode.isClick()) {
			addToList(rootNode, selectedList);
		}
		return selectedList;
	}

	/**
	 * Prunes typed nodes with tri-state 0, adds a typed node with tri-state 2 and isClick without
	 * visiting its children, and recurses through all other nodes.
	 */
	public void addToList(ReportBrowseTreeNode node, ArrayList list) {
		if (node.getNodeType() != 0) {
			if (node.getTriState() == 0) {
				return;
			} else if (node.getTriState() == 2 && node.isClick()) {
				list.add(node);
				return;
			}
		}
		for (int i = 0; i < node.getChildCount(); i++) {
			addToList((ReportBrowseTreeNode) node.getChildAt(i), list);
		}
	}

	public boolean validateInput() {
		return checkForData();
	}

	/**
	 * Returns true at the first top-level child with a non-zero tri-state; with no children, or
	 * all at 0, it shows an error and returns false.
	 */
	public boolean checkForData() {
		for (int i = rootNode.getChildCount() - 1; i >= 0; i--) {
			if (((ReportBrowseTreeNode) rootNode.getChildAt(i)).getTriState() != 0) {
				return true;
			}
		}
		Utilities.showErrorMessage(ReportsStringBank.reports_ReportMediaInCopyWP_key5.getI18n());
		return false;

	}

	/**
	 * Same scan as checkForData, but reports failure without showing a message.
	 */
	public boolean isDataSelected() {
		for (int i = rootNode.getChildCount() - 1; i >= 0; i--) {
			if (((ReportBrowseTreeNode) rootNode.getChildAt(i)).getTriState() != 0) {
				return true;
			}
		}
		return false;
	}

	public void setTriStateSelectionOnTree(ArrayList storagePolicyItems, TaskItem taskItemObj) {
		for (int i = 0; i < storagePolicyItems.size(); i++) {
			ReportBrowseTreeNode internalTreeNode = (ReportBrowseTreeNode) storagePolicyItems.get(i);

			if (((ReportBrowseTreeNode) rootNode.getChildAt(i)).getIdNameItem().getName()
					.equalsIgnoreCase(internalTreeNode.getIdNameItem().getName())) {
			}
		}

	}


	/**
	 * @param controller
	 *            the controller to set
	 */
	public void setController(DefaultWizardController controller) {
		this.controller = controller;
	}

	/**
	 * Repopulates the root and resets its tri-state to 0. When remain is true the root is set to 2
	 * and storage1 is ignored; otherwise each top-level child whose id-name item storage1
	 * contains, tested by equals, is toggled.
	 */
	public void setReportTaskItem(ArrayList storage1, boolean remain) {
		ReportBrowseTreeNode rootNode = (ReportBrowseTreeNode) sPolicyTree.getModel().getRoot();

		rootNode.populate();
		rootNode.setTriState(0);
		if (remain == true) {
			rootNode.setTriState(2);
			return;
		}

		for (int i = 0; i < rootNode.getChildCount(); i++) {

			ReportBrowseTreeNode childNodeObj = (ReportBrowseTreeNode) rootNode.getChildAt(i);
			if (storage1.contains(childNodeObj.getIdNameItem())) {
				childNodeObj.toggleSelection();
			}

		}

	}

	protected ReportBrowseTreeNode getRootNode() {
		return rootNode;
	}


}
