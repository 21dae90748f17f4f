/*
 * Shows a subclient's MySQL databases in a sorted Swing list with Configure and Delete buttons,
 * and keeps that list in step with the MySqlsubClientData given to the constructor. The
 * constructor stores the node and the data. initComponents then fills the list from the data's
 * database vector, and layoutComponents stacks the title, list and buttons in one column.
 * Configure writes the current list and subclient name back into the data and the tree node, opens
 * MySqlDatabaseConfigDialog, and afterwards rebuilds the list from the data. Delete edits only the
 * list, and checkList keeps Delete enabled only while a row is selected.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MySqlSubClientContentPanel extends JPanel implements ActionListener,
		ListSelectionListener {
	MySqlsubClientData m_subClientData = null;
	JScrollPane m_scrollPane = null;
	SList m_databaseList = null;
	JSLabel m_titleLabel = null;
	JButton m_configureButton = null;
	JButton m_deleteButton = null;
	Vector m_subClientList = null;
	HashMap m_databaseMap = null;
	JPanel m_buttonPanel = null;
	MySqlSubClientNode m_subClientNode = null;

	/**
	 * One constraints object serves every add. GridBagLayout stores a clone of the
	 * GridBagConstraints it receives, so settings for a later component do not leak into earlier
	 * ones.
	 */
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	public MySqlSubClientContentPanel(MySqlSubClientNode subClientNode,
			MySqlsubClientData subClientData) {
		super();
		m_subClientData = subClientData;
		m_subClientNode = subClientNode;
		setLayout(new GridBagLayout());

		initComponents();
		layoutComponents();

	}

	public void initComponents() {
		m_titleLabel = new JSLabel(
				StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());

		SortedListModel model = new SortedListModel();
		m_databaseList = new SList(model);
		Vector dbVector = m_subClientData.getDatabaseVector();
		int iSize = dbVector.size();
		for (int count = 0; count < iSize; count++) {
			model.addElement(dbVector.get(count));
		}

		m_databaseList.addListSelectionListener(this);
		m_scrollPane = new JScrollPane(m_databaseList);
		m_scrollPane.setPreferredSize(new Dimension(425, 200));

		m_buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		m_configureButton = new JButton(StringBank.CONFIGURE.getI18n());
		m_configureButton.addActionListener(this);
		m_deleteButton = new JButton(StringBank.DELETE.getI18n());
		m_deleteButton.addActionListener(this);
		m_buttonPanel.add(m_configureButton);
		m_buttonPanel.add(m_deleteButton);
		// This call must come after both the list and the Delete button exist, because checkList
		// reads both. Nothing is selected yet, so it leaves Delete disabled.
		checkList();
	}

	public void layoutComponents() {

		add(m_titleLabel, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				new Insets(10, 10, 0, 10)));
		add(m_scrollPane, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 10, 0, 10)));

		add(m_buttonPanel, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 10, 10, 10)));
	}

	public void setSubClientList(Vector subClientList) {
		this.m_subClientList = subClientList;
	}

	/**
	 * Copies the model's entries into a new Vector, so later list edits do not change the returned
	 * vector.
	 */
	public Vector getDatabaseListFromModel() {
		Vector returnVector = new Vector();
		SortedListModel model = (SortedListModel) m_databaseList.getModel();
		for (int i = 0, iSize = model.getSize(); i < iSize; i++) {
			returnVector.addElement(model.get(i));
		}
		return returnVector;
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == m_configureButton) {
			// An empty subclient name stops Configure before anything is written back to the data
			// or the node.
			if (m_subClientData.getAppId().getSubclientIdNameItem().getName()
					.length() == 0) {
				Utilities
						.showErrorMessage(MySqlStringBank.You_need_to_enter_the_subclient_name6
								.getI18n());
				return;
			}

			// Looks under the same parent for a child that already has the entered name. A match
			// counts as a conflict only when it is a different node object with a different id.
			CommNetTreeNode actualNode = (CommNetTreeNode) m_subClientNode
					.getParent();
			CommNetTreeNode node = actualNode.getChildOfName(m_subClientData
					.getAppId().getSubclientIdNameItem().getName());
			if (node != null && m_subClientNode.getId() != node.getId()
					&& node != m_subClientNode) {
				Utilities
						.showErrorMessage(
								this,
								XChangeStringBank.Name_conflicted_with_the_other_subclient6
										.getI18n());
				return;
			}
			// Before the dialog opens, the current list, including any deletions, is stored in the
			// data, so the dialog starts from what the panel shows. The name and node label are
			// also set here and stay changed even if the dialog is cancelled.
			m_subClientData.setDatabaseVector(getDatabaseListFromModel());
			m_subClientNode.setUserObject(m_subClientData.getAppId()
					.getSubclientIdNameItem().getName());
			m_subClientNode.getSubClientData().getAppId().setSubclientName(m_subClientData
					.getAppId().getSubclientIdNameItem().getName());

			MySqlDatabaseConfigDialog dialog = new MySqlDatabaseConfigDialog(
					m_subClientNode, m_subClientData);
			dialog.setVisible(true);

			// After setVisible returns, a cancel leaves the list untouched; the data already holds
			// that same list from the write above.
			if (dialog.isCancelClicked) {
				return;
			}

			Vector dbVector = m_subClientData.getDatabaseVector();

			((SortedListModel) m_databaseList.getModel()).removeAllElements();

			// Rebuild the list from the dialog's result, skipping duplicate database ids
			for (int count = 0; count < dbVector.size(); count++) {
				MySqlDatabase db = (MySqlDatabase) dbVector.get(count);
				// The model was cleared just before this loop, so the check only drops later
				// entries whose m_databaseId repeats an earlier one in dbVector, and the first
				// occurrence is kept.
				if (!isDatabasePresent(db)) {
					((SortedListModel) m_databaseList.getModel())
							.addElement(db);
				}
			}
			checkList();
		} else if (source == m_deleteButton) {
			SortedListModel model = (SortedListModel) m_databaseList.getModel();
			Object[] selection = m_databaseList.getSelectedValues();
			if (selection == null) {
				return;
			}
			for (int i = 0; i < selection.length; i++) {
				model.removeElement(selection[i]);
			}
			checkList();
		}
	}

	public void checkList() {
		SortedListModel model = (SortedListModel) m_databaseList.getModel();
		// Delete is enabled only when the list has items and getSelectedIndex is not -1, the value
		// Swing returns when nothing is selected.
		m_deleteButton.setEnabled(!(model.getSize() == 0 || m_databaseList
				.getSelectedIndex() == -1));
	}

	/**
	 * Passes every listed database to addDatabase. This method does not first clear what the data
	 * already holds.
	 */
	public void setDatabaseListFromVector() {
		SortedListModel model = (SortedListModel) m_databaseList.getModel();
		for (int count = 0; count < model.getSize(); count++) {
			MySqlDatabase db = (MySqlDatabase) model.getElementAt(count);
			m_subClientData.addDatabase(db);
		}
	}

	/**
	 * Scans the list linearly and matches on m_databaseId with equals rather than object identity,
	 * so a different object with the same id counts as present.
	 */
	public boolean isDatabasePresent(MySqlDatabase db) {
		SortedListModel model = (SortedListModel) m_databaseList.getModel();
		for (int i = 0; i < model.getSize(); i++) {
			if (((MySqlDatabase) model.getElementAt(i)).m_databaseId
					.equals(db.m_databaseId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the same contents as getDatabaseListFromModel, but reads them through the ListModel
	 * interface without a cast.
	 */
	public Vector getMySqlSubclientContent() {
		Vector returnVector = new Vector();
		int iSize = m_databaseList.getModel().getSize();
		for (int index = 0; index < iSize; index++) {
			returnVector.addElement(m_databaseList.getModel()
					.getElementAt(index));
		}
		return returnVector;
	}

	/**
	 * Any selection change in the database list refreshes whether Delete is enabled.
	 */
	public void valueChanged(ListSelectionEvent e) {
		Object source = e.getSource();
		if (source == m_databaseList) {
			checkList();
		}
	}
}
