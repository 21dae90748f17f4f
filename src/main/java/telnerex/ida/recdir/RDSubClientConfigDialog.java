/*
 * Shows a modal dialog in which the user sets up one sub client for each entry of a list of
 * RDSubClientData. The left side is a table of agent names with a Configured flag; the right side
 * shows the configuration panel for the selected row's application type. The Configure button
 * selects a row and swaps in that row's panel, and the Apply button validates that panel and
 * writes it back into the data, setting the row's flag to match the result. OK refuses to close
 * while any row is still unconfigured. Panels are created once for each application type id and
 * then reused, so rows with the same type share one panel.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.table.AbstractTableModel;

public class RDSubClientConfigDialog extends PropertyDialog2
{
	private List subClientDataList;
	/**
	 * Maps an Integer application type id to its panel. Entries are added by
	 * setSubClientConfigPanel and looked up again by ApplyAction.
	 */
	private HashMap  appTypeToPanelMap = new HashMap();
	/**
	 * Becomes true only when OK is pressed with every row configured, so callers use it to tell an
	 * accepted dialog from a cancelled one.
	 */
	private boolean okClicked = false;
	private final Font TITLE_FONT = new Font("Frame", Font.BOLD | Font.ITALIC, 12);
	/**
	 * Passed to RDSubClientConfigPanel.getPanel whenever a panel is first created.
	 */
	private boolean isScheduleExists;
	/**
	 * The list must hold at least one entry, because initDialog shows the panel for element 0
	 * straight away.
	 */
	public RDSubClientConfigDialog(IContext ctx, JDialog parent, String title, List subClientDataList, boolean isScheduleExists)
	{
		super(ctx, parent, title, true);		
		this.subClientDataList = subClientDataList;
		this.isScheduleExists = isScheduleExists;
		initDialog();	
		setLocationRelativeTo(parent);
	}
	
	public RDSubClientConfigDialog(IContext ctx, JFrame parent, String title, List subClientDataList, boolean isScheduleExists)
	{
		super(ctx, parent, title, true);		
		this.subClientDataList = subClientDataList;
		this.isScheduleExists = isScheduleExists;
		initDialog();		
		setLocationRelativeTo(parent);		
	}	
	
	private void initDialog()
	{	
		idasLb = new JSLabel(RecdirStringBank.iDataAgents7.getI18n());
		idaTableModel = new IdaTableModel();
		idasTb = new NTable(idaTableModel);				
		// Gives the agent table the same fixed preferred, minimum and current size of 140 by 150.
		Dimension dm = new Dimension(140, 150);
		idasTb.setPreferredSize(dm);
		idasTb.setMinimumSize(dm);
		idasTb.setSize(dm);
		configureBt = new JButton(new ConfigureSubClientAction());
		configLb = new JSLabel();
		configLb.setFont(TITLE_FONT);
		subclientContainer = new JPanel(new FlowLayout(FlowLayout.CENTER, 0 ,0));
		applyBt = new JButton(new ApplyAction());
		
		JPanel center = getCenterPanel();
		center.setLayout(new BorderLayout());
		JPanel content1 = new JPanel(new BorderLayout());
		JPanel content2 = new JPanel(new BorderLayout());
		JSplitPane splitPane =  new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, content1, content2);
		center.add(splitPane);
		splitPane.setDividerLocation(0.4);
		
		JPanel panel1 = new JPanel(new GridBagLayout());
		JPanel panel2 = new JPanel(new GridBagLayout());
		content1.add(panel1, BorderLayout.CENTER);
		content2.add(panel2, BorderLayout.NORTH);
		
		// REMAINDER puts each component on its own row. The empty panel added last has weighty 1
		// and takes up the spare height, which keeps the label, table and button at the top.
		GridBagConstraints gbcL = new GridBagConstraints();
		gbcL.gridwidth=GridBagConstraints.REMAINDER;
		gbcL.weightx=1.0;
		gbcL.anchor=GridBagConstraints.WEST;
		gbcL.insets= new Insets(12, 15, 2, 20);
		panel1.add(idasLb, gbcL);	
		gbcL.fill=GridBagConstraints.BOTH;
		gbcL.insets= new Insets(2, 15, 2, 20);
		panel1.add(idasTb, gbcL);
		gbcL.fill=GridBagConstraints.NONE;
		gbcL.anchor = GridBagConstraints.EAST;
		gbcL.insets= new Insets(2, 10, 12, 20);		
		panel1.add(configureBt, gbcL);
		gbcL.weighty=1.0;
		gbcL.fill=GridBagConstraints.BOTH;
		panel1.add(new JPanel(), gbcL);
		

		GridBagConstraints gbcR = new GridBagConstraints();
		gbcR.gridwidth=GridBagConstraints.REMAINDER;
		gbcR.weightx=1.0;
		gbcR.anchor=GridBagConstraints.WEST;
		gbcR.insets= new Insets(12, 15, 6, 20);
		panel2.add(configLb, gbcR);				
		gbcR.fill=GridBagConstraints.BOTH;
		gbcR.insets= new Insets(6, 15, 2, 20);
		panel2.add(subclientContainer, gbcR);	
		// Shows the first row's panel at start, which matches currentIdaIndex starting at 0, so
		// Apply works before Configure is pressed.
		setSubClientConfigPanel((RDSubClientData)subClientDataList.get(0));
		gbcR.fill=GridBagConstraints.NONE;
		gbcR.anchor=GridBagConstraints.EAST;
		gbcR.insets= new Insets(2, 15, 12, 20);
		panel2.add(applyBt, gbcR);	
		
		this.setResizable(true); 			
		createHelpLink();
		pack();
	}
	
	/**
	 * Reuses the cached panel for this application type, creating and caching it on first use. It
	 * then replaces whatever the container held, sets the title label from the panel and repacks
	 * the dialog to fit.
	 */
	private void setSubClientConfigPanel(RDSubClientData subClientData)
	{
		int appTypeId = subClientData.getAppType().getId();
		RDSubClientConfigPanel subClientPanel = (RDSubClientConfigPanel)appTypeToPanelMap.get(new Integer(appTypeId));
		if (subClientPanel == null)
		{
			subClientPanel = RDSubClientConfigPanel.getPanel(subClientData, isScheduleExists);
			appTypeToPanelMap.put(new Integer(appTypeId), subClientPanel);
		}
		subclientContainer.removeAll();
		subclientContainer.add(subClientPanel);	
		
		/**
		 * update title
		 */
		String title = subClientPanel.getConfigTitle();
		configLb.setText(title);		
		pack();		
	}
	
	private class IdaTableModel extends AbstractTableModel
	{		
		/**
		 * Holds one flag per row, indexed like subClientDataList. All flags start false and are
		 * changed only by setConfigured.
		 */
		private boolean[] configured;
		
		public IdaTableModel()
		{
			configured = new boolean[subClientDataList.size()];
		}
		
		public final String IDA_NAME = StringBank.IDATAAGENT.getI18n();
		public final String CONFIGURED = RecdirStringBank.Configured.getI18n();
		
		private final String columnNames[] = new String[] {IDA_NAME, CONFIGURED};
		
		private final TableColumnPair[] columns = new TableColumnPair[]
           {
                new TableColumnPair(columnNames[0], String.class),
                new TableColumnPair(columnNames[1], Boolean.class)
		   };				   
           		
		public int getColumnCount()
		{
			return columnNames.length;
		}
		
		public int getRowCount()
		{
			return subClientDataList.size();
		}
		
		public Object getValueAt(int row, int column)
		{
			// Any index out of range yields an empty string rather than an exception.
			if (row < 0 || row >= getRowCount() || column < 0 || column >= getColumnCount())
				return "";
			else if (column == 0)
				return ((RDSubClientData)subClientDataList.get(row)).getAppType().getName();
			else if (column == 1)
				return configured[row]? Boolean.TRUE : Boolean.FALSE;
			else
				return "";
		}
		
		public void setConfigured(int row, boolean configured)
		{
			this.configured[row] = configured;
		}
		
		public boolean isConfigured(int row)
		{
			return this.configured[row];
		}
		
		/**
		 * get the list of App names which are yet to be configured
		 *
		 * @return
		 */
		public List getUnconfiguredIdas()
		{
			// Collects the application type names of the rows whose flag is still false;
			// getValueAt shows the same names in column 0.
			List missingIdas = new ArrayList();
			int numIdas = subClientDataList.size();
			for (int i = 0; i < numIdas; i++)
			{
				if (!isConfigured(i))
				{
					missingIdas.add(((RDSubClientData)subClientDataList.get(i)).getAppType().getName());
				}
			}

			return missingIdas;
		}				
		
		
		
		/**
		 * Fires a full data-changed event, so the Configured column repaints after Apply changes a
		 * flag.
		 */
		public void refresh()
		{
			super.fireTableDataChanged();
		}
		
		public final String[] getColumnNames()
    	{
    		return columnNames;
    	}   	               		
        		
        public Class getColumnClass(int columnIndex)
        {
        	if (columnIndex < 0 || columnIndex >= getColumnCount())
        		return Object.class;
        	else
        		return columns[columnIndex].getType();
        }
        

        /**
         * @see javax.swing.table.TableModel#getColumnName(int)
         */
        public String getColumnName(int columnIndex)
        {
        	if (columnIndex < 0 || columnIndex >= getColumnCount())
        		return "";
        	else
        		return columns[columnIndex].getTitle();
        }  		
	}
	
	

	private class ConfigureSubClientAction extends AbstractAction
	{
		public ConfigureSubClientAction()
		{
			super(StringBank.CONFIGURE.getI18n());
		}
		public void actionPerformed(ActionEvent e)
		{
			// The row is used directly as an index into subClientDataList and as currentIdaIndex,
			// so it must be the model's row order.
			int row = idasTb.getUnsortedSelectedRow();
			
			if (row < 0 || row >= subClientDataList.size())
				return;
				
			RDSubClientData subClientData = (RDSubClientData)subClientDataList.get(row);						
			setSubClientConfigPanel(subClientData);
			// Set only after the panel has been switched, so that Apply always validates the panel
			// currently on screen.
			currentIdaIndex = row;
		}
	}	
	
	private class ApplyAction extends AbstractAction
	{
		public ApplyAction()
		{
			super(StringBank.APPLY_1.getI18n());
		}
		
		public void actionPerformed(ActionEvent e)
		{
			// The panel is looked up by the current row's application type. It is already cached,
			// because the row was shown either by initDialog or by Configure.
			RDSubClientData subClientData = (RDSubClientData)subClientDataList.get(currentIdaIndex);
			int appTypeId = subClientData.getAppType().getId();
			RDSubClientConfigPanel subClientPanel = (RDSubClientConfigPanel)appTypeToPanelMap.get(new Integer(appTypeId));
			setBusyCursor();
			if (subClientPanel.validateUserInput())
			{
				subClientPanel.updateSubClientData();
				idaTableModel.setConfigured(currentIdaIndex, true);
			}
			else
			{
				// A failed validation clears the flag, so a row that was configured earlier counts
				// as unconfigured again until Apply succeeds.
				idaTableModel.setConfigured(currentIdaIndex, false);
			}
			resetCursor();
			idaTableModel.refresh();
		}
	}	

	public void okButtonActionPerformed(ActionEvent ae)
	{
		List missingApps = idaTableModel.getUnconfiguredIdas();
		if (missingApps.size() > 0)
		{
			// The missing names are appended using the list's string form; for example, two
			// pending agents A and B show as "[A, B]".
			Utilities.showErrorMessage(this, RecdirStringBank.ida_recdir_RDSubClientConfigDialog_key6.getI18n() + "\n" + missingApps);
			return;			
		}
		okClicked = true;
		super.okButtonActionPerformed(ae);
	}

	public boolean isOkClicked()
	{
		return okClicked;
	}

	private void createHelpLink()
	{
		// Builds the help topic id from the help module's extension and uses that module's title
		// for the help broker.
		int module = 72;
		String id = "english-en-us-" + Utilities.getHelpModuleExtension(module) + "-NO_TOCHEADINGS.txt-DirectorSubclientConfigdialog"; 
		createHelpBroker(Utilities.getHelpModuleTitle(module)); 
		setCurrentID(id);
	}

	private int currentIdaIndex = 0;
	
	private RDSubClientConfigPanel currentSubclientPanel;
	
	///////////////////////////////////////////////////////////////////
	// Components
	///////////////////////////////////////////////////////////////////
	private JSLabel idasLb;
	private NTable idasTb;
	private IdaTableModel idaTableModel;
	private JButton configureBt;
	private JSLabel configLb;
	private JPanel subclientContainer;
	private JButton applyBt;	
	///////////////////////////////////////////////////////////////////
}
