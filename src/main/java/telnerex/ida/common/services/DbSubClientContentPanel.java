/*
 * Lists the databases assigned to one subclient in a sorted list, with Configure and Delete
 * buttons. Configure checks the subclient name against its siblings and writes the name into the
 * node and its data. It then stores the list's entries as the subclient's contents, opens a
 * DatabaseConfigDialog and, unless the dialog was cancelled, rebuilds the list from the data's
 * contents. Delete removes the selected entries from the list model only, and checkList enables
 * Delete just while the list is non-empty and has a selection.
 */
package telnerex.ida.common.services;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DbSubClientContentPanel extends JPanel implements ActionListener,ListSelectionListener
//************************************************************************************************
{
	/**
	 * Subclient whose contents are shown here and overwritten by setDatabaseVector before the
	 * dialog opens.
	 */
	private DbSubClientData subClientData = null;
	/**
	 * Tree node used to find sibling subclients and kept in step with the subclient name.
	 */
	private DbSubClientNode subClientNode = null;
	
	private JScrollPane m_scrollPane = null;
	private SList m_databaseList = null;
	private JSLabel m_titleLabel = null;

	//buttons
	private JButton m_configureButton = null;
	private JButton m_deleteButton = null;
	private JPanel m_buttonPanel = null;
	//Constrains
	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	
	private void init()
	//*****************
	{
		// The layout is set before initComponents and layoutComponents add children with GridBag
		// constraints.
		this.setLayout(new GridBagLayout());
		initComponents();
		layoutComponents();
	}
	
	public DbSubClientContentPanel(DbSubClientData data, DbSubClientNode node)
	//************************************************************************
	{
		// Both fields must be set before init, because initComponents reads the subclient's
		// contents.
		subClientData = data;
		subClientNode = node;
		init();
	}

	public Set<IDatabase> getSubClientContents()
	//**************************************************
	{
		return subClientData.getContents();
	}

	public void initComponents()
	//**************************
	{
		m_titleLabel = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
		// The list model starts from a Vector copy of the current contents set.
		SortedListModel model = new SortedListModel(new Vector(getSubClientContents()));
		m_databaseList = new SList(model);
		m_databaseList.addListSelectionListener(this);

		m_scrollPane = new JScrollPane(m_databaseList);
		m_scrollPane.setPreferredSize(new Dimension(425,200));
	
		m_buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
		m_configureButton = new JButton(StringBank.CONFIGURE.getI18n());
		m_configureButton.addActionListener(this);
		m_deleteButton = new JButton(StringBank.DELETE.getI18n());
		m_deleteButton.addActionListener(this);
		m_buttonPanel.add(m_configureButton);
		m_buttonPanel.add(m_deleteButton);
		// Runs after the Delete button exists because checkList enables or disables it; with
		// nothing selected, Delete starts disabled.
		checkList();
	}

	public void layoutComponents()
	//****************************
	{
		add(m_titleLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(10,10,0,10)));
		add(m_scrollPane,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0,10,0,10)));
		add(m_buttonPanel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE, new Insets(5,10,10,10)));
	}

	public Set<IDatabase> getDatabaseSetFromModel()
	//*****************************************************
	{
		// Collected into a TreeSet, so entries that compare equal under IDatabase's ordering are
		// kept once.
		Set<IDatabase> set = new TreeSet<IDatabase>();
		SortedListModel model = (SortedListModel)m_databaseList.getModel();
		int rowCount = model.getSize();
		for (int i = 0; i < rowCount; i++)
		{
			set.add( (IDatabase) model.get(i));
		}
		return set;
	}
	
	public String getSubClientName()
	//*****************************
	{
		return subClientData.getAppId().getSubclientIdNameItem().getName();
	}

	private void addToModel(Set<IDatabase> set)
	//********************************************
	{
		((SortedListModel)m_databaseList.getModel()).removeAllElements();
		for(Iterator<IDatabase> iter = set.iterator();iter.hasNext();)
		{
			IDatabase data = (IDatabase)iter.next();
			if (!isDatabasePresent(data))
				((SortedListModel)m_databaseList.getModel()).addElement(data);
		}
		checkList();
	}
	
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_configureButton)
		{
			// An empty name is rejected before any node or data is changed.
			if ( getSubClientName().length() == 0)
			{
				Utilities.showErrorMessage(SybaseStringBank.You_need_to_enter_the_subclient_name6.getI18n());
				return;
			}
			CommNetTreeNode node = (CommNetTreeNode)subClientNode.getParent();
			CommNetTreeNode conflictNode = (CommNetTreeNode) node.getChildOfName(getSubClientName());
			if(conflictNode != null)
			{
				// A sibling with the same name counts as a conflict when it is a different node
				// and its id differs.
				if(!(subClientNode.getId() == conflictNode.getId()) && conflictNode != subClientNode)
				{
					Utilities.showErrorMessage(this, XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
					return;
				}
			}
			// Keeps the name item, the tree label and the node's own subclient data in agreement.
			subClientData.getAppId().getSubclientIdNameItem().setName(getSubClientName());
			subClientNode.setUserObject(getSubClientName());
			subClientNode.getSubClientData().getAppId().setSubclientName(subClientData.getAppId().getSubclientIdNameItem().getName());
			// Saves the list, including deletions, into the subclient data before the dialog
			// opens, so the dialog works from the current entries.
			setDatabaseVector(getDatabaseSetFromModel());
			DatabaseConfigDialog dialog = new DatabaseConfigDialog(subClientNode, subClientData);
			dialog.setVisible(true);
			// On cancel the list is left as it is, though the contents stored just before the
			// dialog remain in the data.
			if (dialog.isCancelClicked)
			{
				return;
			}
			else
			{
				addToModel(subClientData.getContents());
			}
		}
		else if (source == m_deleteButton)
		{
			SortedListModel model = (SortedListModel)m_databaseList.getModel();
			Object[] selectedToRemove = m_databaseList.getSelectedValues();
			// Selected entries are removed from the model only; the subclient data changes when
			// Configure stores the list.
			if(selectedToRemove == null)
				return;
			for(int i = 0; i < selectedToRemove.length; i++)
			{
				model.removeElement(selectedToRemove[i]);
			}
			checkList();
		}
	}

	private void setDatabaseVector(Set<IDatabase> set)
	//************************************************
	{
		subClientData.setContents(set);
	}
	
	public void checkList()
	{
		SortedListModel model = (SortedListModel)m_databaseList.getModel();
		// Example: three entries with none selected give index -1, so Delete is disabled;
		// selecting one enables it.
		m_deleteButton.setEnabled(!(model.getSize()==0 || m_databaseList.getSelectedIndex()==-1));
	}

	public boolean isDatabasePresent(IDatabase dbObj)
	//*****************************************************************
	{
		SortedListModel model = (SortedListModel)m_databaseList.getModel();
		for(int i = 0; i < model.getSize();i++)
		{
			IDatabase database = (IDatabase)model.getElementAt(i);
			// An entry counts as present only when both id and name match; same id with a
			// different name is added.
			if (database.getId() == dbObj.getId())
			{
				// present only if the name matches as well
				if (database.getName().equals(dbObj.getName()))
					return true;
			}
		}
		return false;
	}
	
	
	public Set<IDatabase> getSybaseSubclientContent()
	//************************************************
	{
		// Same result as getDatabaseSetFromModel, read through the plain ListModel interface
		// instead of the SortedListModel cast.
		Set<IDatabase> set = new TreeSet<IDatabase>();
		int rowCount = m_databaseList.getModel().getSize();
		for (int i = 0; i < rowCount; i++)
		{
			set.add((IDatabase)(IDatabase)(m_databaseList.getModel().getElementAt(i)));
		}
		return set;
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Re-checks the Delete button whenever the list selection changes.
		if (e.getSource() == m_databaseList)
		{
			checkList();
		}
	}
}
