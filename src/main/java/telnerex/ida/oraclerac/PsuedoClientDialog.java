/*
 * Dialog listing the RAC pseudo-clients in a two-column table, with Add, Update and Remove buttons
 * beside it. setInstances walks the top-level children of the clients tree, populates each
 * RACTreeNode, and builds a fresh RACDatabasesModel from the first child of each. actionPerformed
 * routes button presses either to the selected row's node menu actions or to a new
 * RACInstancePropertyXMLDialog, and rebuilds the table after Add and Remove.
 */
package telnerex.ida.oraclerac;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class PsuedoClientDialog extends PropertyDialog2
	implements java.awt.event.ActionListener, CommCellAware
{

	private IContext context;

@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Labels are resolved once per class, and actionPerformed compares action commands with ==, so
	 * it relies on the command being this same String object.
	 */
	private static final String RAC_CLIENTS = OracleracStringBank.RAC_Clients.getI18n();
	private static final String ADD = StringBank.ADD.getI18n();
	private static final String REMOVE = StringBank.DELETE.getI18n();
	private static final String UPDATE = StringBank.MODIFY_1.getI18n();
	
	private NTable table;

	public PsuedoClientDialog(IContext context)
	{
		super(context);
		this.context = context;
		setTitle(RAC_CLIENTS);
		
		// With the cancel button removed, only the remaining dialog buttons close the window.
		m_buttonPanel.remove(cancelButton);
		
		
		JPanel mainPanel = new JPanel( new GridBagLayout() );
		getContentPane().add( mainPanel);
		
		
		GridBagConstraints gbc = Utils.getLeftConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0D;
		// The table spans two grid columns and takes the extra width; the button panel sits to its
		// right.
		mainPanel.add(createRACDatabaseTable(),gbc);
		
		mainPanel.add(createButtonPanel(), Utils.getRightConstraints());
		Utils.fillRemaining(mainPanel);
		
		
		// Must run after createRACDatabaseTable has assigned table, since setInstances sets that
		// table's model.
		init();
		pack();
	}
	
	private void init()
	{
			ClientsNode clientsnode = ClientsNode.instance(getContext());
			
			setInstances();
	}
		
	private void setInstances()
	{
		ClientsNode clientsnode = ClientsNode.instance(getContext());
		
		List sourceList = new ArrayList();
	
		// getRowCount serves as the count of logical children here.
		for (int i = 0; i < clientsnode.getRowCount(); i++)
		{
			CommNetTreeNode tclientnode = (CommNetTreeNode)clientsnode.getLogicalChildAt(i);
			// Exact class match, so subclasses of RACTreeNode are left out.
			if(tclientnode.getClass() == RACTreeNode.class)
			{
				// populate runs before the child count is read so the children have been loaded;
				// only the first child of each RAC client becomes a row.
				tclientnode.populate();
				if (tclientnode.getChildCount() > 0)
				{
					sourceList.add(tclientnode.getChildAt(0));
				}
				
			}
		}
		table.setModel(new RACDatabasesModel(sourceList));	

	}

	/**
	 * Rows are RACTreeNode objects: column 0 shows the row's parent node and column 1 the node
	 * itself.
	 */
	class RACDatabasesModel extends AbstractTableModel
	{
		

		public RACTreeNode getPClient(int row)
		{
			return (RACTreeNode) values.get(row);
		}
		
		/**
		 * The list passed in is used directly, not copied, so remove changes the caller's list
		 * too.
		 */
		List values = null; // list of RACTreeNode
		
		public RACDatabasesModel()
		{
			values = new ArrayList();
		}
		
		public RACDatabasesModel(List valueList)
		{
			values = valueList;
		}
		
		@Override
		public int getRowCount()
		{
			return values.size();
		}
		
		@Override
		public int getColumnCount()
		{
			return 2;
		}
		
		@Override
		public String getColumnName(int index)
		{
			if (index == 0) return StringBank.DATABASE_NAME_2.getI18n();
			else return OracleracStringBank.Pseudo15client_Name.getI18n();
		}
		
		@Override
		public Object getValueAt(int rowIndex, int colIndex)
		{
			RACTreeNode value = (RACTreeNode)values.get(rowIndex);
			if (colIndex == 0)
				return value.getParent();
			else return value;
		}
		
		public void remove(RACTreeNode value)
		{
			// Removing a node that is not in the list does nothing; otherwise the single deleted
			// row is reported to the table.
			int index = values.indexOf(value);
			if (index >= 0)
			{
				values.remove(index);
				fireTableRowsDeleted(index, index);
			}
			
		}

		}

	private JPanel createRACDatabaseTable()
	{
	
		// Starts empty; setInstances replaces this model once the constructor calls init.
		table = new NTable(new RACDatabasesModel() );
	
		Dimension dim = table.getPreferredSize();
		// Keeps the table at least 400 wide while keeping its preferred height.
		table.setMinimumSize( new Dimension(400, dim.height));
		return table;
	}
	
	private JPanel createButtonPanel()
	{
		JPanel buttonPanel = new JPanel( new VerticalFlowLayout());
		
		JButton buttonAdd = new JButton( new CTEAction(ADD, this) );
		buttonPanel.add(buttonAdd);
		
		JButton buttonUpdate = new JButton( new CTEAction(UPDATE, this) );
		buttonPanel.add(buttonUpdate);

		JButton buttonRemove = new JButton( new CTEAction(REMOVE, this) );
		buttonPanel.add(buttonRemove);
		
		
		return buttonPanel;
	}

	private void newInstanceAction()
	{
		RACInstancePropertyXMLDialog  dlg = new RACInstancePropertyXMLDialog(getContext());
		dlg.setVisible(true);
		
		// Rebuilds the rows as soon as setVisible returns, which picks up an instance added in the
		// dialog.
		setInstances();
	}

	
	public void actionPerformed(java.awt.event.ActionEvent e )
	{
		String action = e.getActionCommand();
		// Remove deletes through the node's own menu action with the localized Delete label, then
		// rebuilds the rows; Update does not rebuild them.
		if( action == REMOVE)
		{
			getSelectedInstance().menuAction( StringBank.DELETE.getI18n());
			init();
		}
		
		if( action == UPDATE)
		{
			getSelectedInstance().menuAction(StringBank.PROPERTIES.getI18n());
		}
		if( action == ADD)
		{
			newInstanceAction();
		}
		// Runs for every event so the base dialog still handles its own buttons.
		super.actionPerformed(e);
	}
		
		

	private RACTreeNode getSelectedInstance()
	{
		RACDatabasesModel rmodel = (RACDatabasesModel) table.getModel();
		
		// Converts the table's view selection to the model row, so sorting the table still selects
		// the right node.
		return rmodel.getPClient(table.getUnsortedSelectedRow());
	}

	
}
