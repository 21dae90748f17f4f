/*
 * Shows the outcome of a client registration, one table row per Step in the
 * RegisterClientResponse, with an icon for success, the step title and its status text. The
 * constructor stores the step list and builds the table through a model that reads it on each
 * call. The only button is Close.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.msgprogress.MsgprogressStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.RegisterClientResponse;
import telnerex.msgs.App.Step;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class RegistrationStatusDialog extends PropertyDialog2{
	private NTable registrationStatusTable;
	private List<Step> data;

		
	public RegistrationStatusDialog(IContext context, final RegisterClientResponse response) {
		super(context,true);
		setTitle(MessageFormat.format(WizardStringBank.RegistrationStatusDialogTitle.getI18n(), response.getClient().getClientName()));
		
		// The model reads this list directly, so its size gives the row count.
		data = response.getSteps();
		
		initDialog();
		setSize(new Dimension(600,250));
		
		setLocationRelativeTo(BaseFrame.instance());
	}

	private void initDialog() {
		// Removes OK and Help, leaving the cancel button, relabeled Close, as the only way out.
		m_buttonPanel.remove(okButton);
		m_buttonPanel.remove(helpButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		StepsAndProgressTableModel model = new StepsAndProgressTableModel(data);
		registrationStatusTable = new NTable(model);
		initTable();
		registrationStatusTable.setMinimumSize(new Dimension(600,100));
		registrationStatusTable.setMaximumSize(new Dimension(600,100));
		// The Complete column reports Boolean.class, so this renderer draws it as an icon. A tick
		// means status 0, a delete icon means any other status.
		registrationStatusTable.getTable().setDefaultRenderer(Boolean.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus,int row, int column) {
				JLabel label = new JLabel();
				if((Boolean)value)
					label.setIcon(ImageManager.getInstance().getIcon("Success_Tick"));
				else
					label.setIcon(ImageManager.getInstance().getIcon("delete12Icon"));
				return label;
			}
		});
		JPanel centerPanel = (JPanel)getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());
		LayoutUtils.fillRemaining(centerPanel,registrationStatusTable);
	}
    private void initTable() {
    	// With auto-resize off, the widths below are kept. They total 605 pixels in column order
    	// Complete, Step, Status.
    	registrationStatusTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  	
    	TableUtilities.getInstance().setColumnWidths(registrationStatusTable.getTable(), new int[] { 75, 280, 250});
    }
	
	public class StepsAndProgressTableModel extends AbstractTableModel
	{
		/**
		 * These are declared before columns on purpose. Field initializers run in textual order,
		 * so columns picks up the labels already set.
		 */
		private final String STATUS = StringBank.STATUS.getI18n();
		private final String STEP = MsgprogressStringBank.Step.getI18n();
		private final String COMPLETE = MsgprogressStringBank.Complete.getI18n();
		private List<Step> stepsData;
		public StepsAndProgressTableModel(List<Step> stepsData){
			this.stepsData = stepsData;
		}
		private String[] columns = {COMPLETE, STEP, STATUS };
		private Class[] columnClasses = new Class[] { Boolean.class, String.class, String.class};
		
		public int getColumnCount() {
			return columns.length;
		}
		
		public int getRowCount() {
			return this.stepsData.size();
		}

		public Object getValueAt(int rowIndex, int columnIndex) {
			switch(columnIndex){
			// Status 0 maps to true. For example, status 3 gives false and the delete icon.
			case 0: return this.stepsData.get(rowIndex).getStatus()==0 ? true : false;
			case 1: return this.stepsData.get(rowIndex).getTitle();
			case 2: return this.stepsData.get(rowIndex).getStatusString();
			// Reached only for a column index above 2, which the table never asks for with three
			// columns.
			default: return "";
			}
		}
		
		
		public Class<?> getColumnClass(int columnIndex) {
			return columnClasses[columnIndex];
		}
		
		public String getColumnName(int col) {
			return columns[col];
		}
		
	}
}
