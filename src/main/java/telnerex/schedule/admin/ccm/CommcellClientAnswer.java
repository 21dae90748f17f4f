/*
 * Shows answers of type T for each source commcell in a split view: a list of commcells on the
 * left and a table of those answers on the right. The constructor builds the list from the given
 * ClientAnswerPerCommcellId entries in order, preselects the first, and loads that entry's answers
 * into a CVTableModel. Picking another commcell replaces the table data with the answers of the
 * entry whose source commcell ID matches. The third and fourth columns are always editable and are
 * drawn as text fields. isUserInputValid always returns true.
 */
package telnerex.schedule.admin.ccm;

import telnerex.commcell.CommcellStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.TMMsg.ClientAnswerPerCommcellId;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class CommcellClientAnswer<T> extends JPanel implements ListSelectionListener{

	private CVTableModel<T> tableModel;
	private NTable table;
	private IContext context;
	private JList commcellList;
	
	/**
	 * Source of both the commcell list and the table rows; its order sets the list order.
	 */
	List<ClientAnswerPerCommcellId> clientAnwsersPerCommcell;
	/**
	 * Answers of the first entry, or null when the given list is empty.
	 */
	List<T> clientAnswer ;

	@SuppressWarnings("unchecked")
	public CommcellClientAnswer(final Class<T> ansClass ,List<ClientAnswerPerCommcellId> clientAnwsersPerCommcell ,final IContext context)
	{
		this.context = context;
		setLayout(new BorderLayout());
		
		
		this.clientAnwsersPerCommcell = clientAnwsersPerCommcell ;
		Vector<String> columns = createColumnsForTable();
		getColumnClassesForTable();
		
		commcellList = new JList();
		
		
		Vector<CommCellEntity> commcellNames = new Vector<CommCellEntity>();
		// One list item per entry, at the same index, so index 0 in the list is entry 0.
		for( int i = 0 ; i < this.clientAnwsersPerCommcell.size() ; i++)
		{
			commcellNames.add(this.clientAnwsersPerCommcell.get(i).getSourceCommcell());
		}
		commcellList.setListData(commcellNames);
		// The first item is selected before the listener is added, so valueChanged does not fire
		// here; the first entry's answers are loaded directly below.
		commcellList.setSelectedIndex(0);
		commcellList.setCellRenderer(new telnerex.schedule.admin.ccm.CommcellMountPathPanel.EntityComboCellRenderer());
		commcellList.addListSelectionListener(this);
		
		if( this.clientAnwsersPerCommcell.size() > 0)
		{	
			clientAnswer = (List<T>) this.clientAnwsersPerCommcell.get(0).getClientAnswers();
		}
		
		// Columns with index above 1, the new client name and host name, are always editable;
		// columns 0 and 1 use the base model's rule.
		tableModel = new CVTableModel<T>(ansClass,columns,clientAnswer)
		{
			@Override
			public boolean isCellEditable(int rowIndex, int columnIndex)
			{
				if(columnIndex >1)
				{
					return true;
				}
				else 
				{
					return super.isCellEditable(rowIndex, columnIndex);
				}
			}
		};
		
		table = new NTable(tableModel);
	
		final JTextField textField = new JTextField();
		// For columns 2 and 3 a single shared JTextField is filled with the cell text and
		// returned, so those cells look like input fields. The cast requires String values there.
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				if (column == 2 || column == 3)
				{
					textField.setText((String) value);
					return textField;
				}
				return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}


		});
		
		
		/*
		 * Commit pending edits when the table loses focus
		 */
		table.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		JSLabel commcellLbl =new JSLabel(CommcellStringBank.Commcell.getI18n());
		JScrollPane commcellScrollPane = new JScrollPane() ;
		commcellScrollPane.setViewportView( commcellList);
		
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		
		TitledComponent commcellPanel = new TitledComponent(commcellLbl, commcellScrollPane);
		splitPane.setLeftComponent(commcellPanel);
		
		LayoutUtils.fillHorizontal(commcellPanel);
		
		TitledComponent clientAnwser =new TitledComponent(CommcellStringBank.Set_New_Client_Name.getI18n(), table);
		splitPane.setRightComponent( clientAnwser);
		add(splitPane);
		
		// The divider sits 150 pixels from the left, and a size of 0 hides it so it cannot be
		// dragged.
		splitPane.setDividerLocation(150);
		
		splitPane.setDividerSize(0);
	}
	
	
	/**
	 * Column order sets indexes 0 to 3, which isCellEditable and the renderer rely on.
	 */
	private Vector<String> createColumnsForTable()
	{
		Vector<String> colns = new Vector<String>();
		colns.add("oldClientName");
		colns.add("oldClientHostName");
		colns.add("newClientName");
		colns.add("newClientHostName");
		return colns;
	}
	
	private Class[]	getColumnClassesForTable()
	{
		Class[] columClass = new Class[4];
		columClass[0] = String.class;
		columClass[1] = String.class;
		columClass[2] = Object.class;
		columClass[3] = Object.class;
		return columClass;
	}
	
	public boolean isUserInputValid()
	{
		boolean isValid = false;
		isValid = true;
		return isValid;
	}


	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Only selection changes from the commcell list reload the table.
		if(e.getSource() == commcellList)
		{
			SetTableData();
		}
		
	}
	
	private void SetTableData()
	{
		// Every entry is scanned and each ID match resets the table data, so with duplicate IDs
		// the last match wins.
		for( int i = 0 ; i< clientAnwsersPerCommcell.size() ; i++ )
		{
			ClientAnswerPerCommcellId client = clientAnwsersPerCommcell.get(i);
			if( client.getSourceCommcell().getCommCellId() == ((CommCellEntity)commcellList.getSelectedValue()).getCommCellId() )
			{
				tableModel.setDatas((List<T>) client.getClientAnswers());
			}
		}
	}
	
}
