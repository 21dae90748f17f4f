package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.TypeFormat;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard page used for modifying the columns of a delimited template.
 * It displays the list of columns defined for the selected log file.<br>
 * In this page user cannot add columns but user can modify columns which are
 * already defined.<br>
 * For modifying the columns double click on the corresponding column or select
 * the column and press the button for modify.<br>
 * The page is not valid if the number of columns defined is 0.<br>
 */
public class LMDelimitedColumnsDisplayPage extends AbstractLMWizardPage {

	/**contains Columns List Panel*/
	ColumnsDefinitionPanel columnsDefinitionPanel;
	WizardDialog dialog;
	LMTemplate lmTemplate;

	/** Constructor */
	public LMDelimitedColumnsDisplayPage(WizardDialog wizardDialog, LMTemplate lmTemplate){
		super(wizardDialog,lmTemplate,true);
		this.dialog = wizardDialog;
    	this.lmTemplate = lmTemplate;
	}

	/** This method is for create WizardContentPage */
	public void createWizardContentPage(){
		columnsDefinitionPanel = new ColumnsDefinitionPanel();
		getWizardContentPanel().add(columnsDefinitionPanel);
	}

	/**This method is for getting WizardTitle */
	protected String getTitleLabel(){
		return LMStringBank.Columns_Validation.getI18n();
	}

	/**
	 * This method is for lastPage
	 * @return false
	 */
	public boolean isLastPage() {
		return false;
	}

	/**Writes the defined columns back into the template XML */
	protected void updateWithUserInput(){
		// When the dialog's action code is 1, the column list is emptied first, so an empty list
		// is written into the template.
		if(dialog.getActionPerformed()==1){
			columnsDefinitionPanel.clearColumns();
		}
    	LMTemplate lmTemplate = getLMTemplate();

    	TemplateXML templateXML = null;
		try {
			// The stored XML is decoded again so that every other template setting is kept and
			// only the column list is replaced.
			templateXML = (TemplateXML)XMLDecoder.decode(lmTemplate.getLMTemplateXML());
		} catch (Exception e) {
			e.printStackTrace();
		}
		templateXML.setColumns(columnsDefinitionPanel.getColumns());
		try {
			lmTemplate.setLMTemplateXML(XMLEncoder.encode(templateXML));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Validating the userInput,it will return false if noOfColumns == 0
	 * @return true if noOfColumns != 0
	 */
	public boolean isUserInputValid(){
		return columnsDefinitionPanel.isUserInputValid();
	}

	/**
	 * To display list of all the columns defined and used for modification of columns.
	 * For modifying the columns double click on the corresponding column or select
	 * the column and press the button for modify.
	 */
	@SuppressWarnings("serial")
	class ColumnsDefinitionPanel extends JPanel implements ActionListener
	{
		/**contains button used for modifying the selected column*/
		JButton columnEdit;
		/**contains columns Table,based on these values the JTable is Populated*/
		NTable columnsTable;
		/**Contains Table Model for ColumnsList*/
		ColumnsTableModel columnsTableModel;
		/**contains columns defined for Selected file*/
		List<Column> columns;
		/**contains the values of the first line of the file, shown in the value column */
		String[] first_line;
		/**used for reading the first line of a delimited file*/
		SplitFile splitfile ;
		/**used for reading the first line of a CSV file*/
		CSVFile csvHelper ;

		/** Constructor*/
		public ColumnsDefinitionPanel() {
			super(new GridBagLayout());
			columnEdit = new JButton(StringBank.EDIT.getI18n());
			init();
		}

		public void clearColumns() {
			// This drops the model reference and empties the shared list, so the table shows no
			// rows afterwards.
			columnsTableModel = null;
			columns.clear();
		}
		/**
		 * Initializing all the components on the panel and reading the first line of the file
		 * to show the value of each column
		 */
		private void init()
		{
			columnEdit.addActionListener(this);
			TemplateXML templateXML = new TemplateXML();
			try {
				templateXML = (TemplateXML)XMLDecoder.decode(LMDelimitedColumnsDisplayPage.this.getLMTemplate().getLMTemplateXML());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// separator list 8 selects the CSV reader for *.csv files
			if(templateXML.getFileExtension().equalsIgnoreCase("*.csv") && templateXML.getSeperatorList() == 8L){
				csvHelper = new CSVFile();
				first_line = csvHelper.getFirstLine();
			}
			else{
				splitfile = new SplitFile();
				first_line = splitfile.getFirstLine();
			}
			// The columns are copied into a new list, so edits made on this page reach the
			// template only through updateWithUserInput.
			columns = new ArrayList<Column>(templateXML.getColumns());
			//create the model
			List<String> headingName  = new ArrayList<String>();
			headingName.add(LMStringBank.Column_Name.getI18n());
			headingName.add(LMStringBank.Data_Type.getI18n());
			headingName.add(LMStringBank.Type_Format.getI18n());
			headingName.add(LMStringBank.value.getI18n());
			columnsTableModel = new ColumnsTableModel(headingName, columns);
			columnsTable = new NTable(columnsTableModel);
			enableDisableButtons();
			columnsTable.getTable().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent me) {
					// A double click on a row acts like pressing the Edit button.
					if(me.getClickCount() == 2){
						editColumnAction();
					}
				}
			});
			columnsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent lse) {
					enableDisableButtons();
				}
			});

			columnsTable.getTable()
			.setDefaultRenderer(Object.class, new EnumTableCellRenderer());

			JButton[] buttonArray = new JButton[] { columnEdit };
			ListWithButtons buttons = new ListWithButtons("", columnsTable,
					buttonArray);
			buttons.setScrollPaneSize(new Dimension(300, 320));

			LayoutUtils.addRow(this, buttons);
			LayoutUtils.fillRemaining(this);
		}

		/**disabling the buttons depending upon the list used*/
		private void enableDisableButtons() {
			if (columnsTable.getSelectionModel().isSelectionEmpty()) {
				columnEdit.setEnabled(false);
			} else {
				// Edit is enabled only when exactly one row is selected.
				boolean disable = columnsTable.getSelectedRowCount() > 1;
				columnEdit.setEnabled(!disable);
			}
		}
		public void actionPerformed(ActionEvent clickedButton) {
			Object clickedObject = clickedButton.getSource();
			if(clickedObject == columnEdit){
				//displaying details regarding the selected column
				editColumnAction();
			}
		}

		/**
		 * Opens a ColumnDialog for the selected column, passing the other columns of the template,
		 * and refreshes the table if OK is pressed
		 */
		private void editColumnAction()
		{
			//getting the selected column and the list of the remaining columns
			Column originalColumn = columns.get(columnsTable.getSelectedRow());
			// The copy holds the other columns of the template, leaving the panel's list
			// untouched. Only the one selected entry is removed.
			List<Column>originalColumnList = new ArrayList<Column>(columns);
			originalColumnList.remove(originalColumn);
			ColumnDialog columnDialog = new ColumnDialog(((LMWizardDialog)LMDelimitedColumnsDisplayPage.this.wizard).getContext(), LMDelimitedColumnsDisplayPage.this.wizard, LMStringBank.Edit_Column,
					originalColumn, originalColumnList, true, LMDelimitedColumnsDisplayPage.this.lmTemplate);
			columnDialog.setVisible(true);
			// The table is redrawn only when the dialog is confirmed with OK.
			if(columnDialog.isOkButtonClicked()){
				columnsTableModel.refresh();
			}
		}

		/**
		 * @return false if no columns are defined
		 */
		public boolean isUserInputValid() {
			//if no columns are defined then it pops-us an error and disable next button.
			if(columns.size() == 0){
				Utilities.showErrorMessage(this, LMStringBank.Define_columns_for_log_file.getI18n());
				return false;
			}
			if(checkIfColumnsExist()) return false;
			return true;
		}
		private boolean checkIfColumnsExist()
		{
			// Builds a map from each column name to the names of the templates that define it,
			// across every template of the context. Templates whose XML is null or does not decode
			// to TemplateXML are skipped.
			List<LMTemplate> lmTemplateList = new ArrayList<LMTemplate>();
			List<Column> allColumnsList = new ArrayList<Column>();
			HashMap<String, List<String>> columnTemplateListMap = new HashMap<String, List<String>>();
			lmTemplateList.addAll(LMUtils.getTemplates(((LMWizardDialog)wizard).getContext()));
			//iterating concatenating the columns for different Templates and creating the mapping b/w Column and Templates
			for(LMTemplate lmTemplate:lmTemplateList)
			{
				TemplateXML templateXML = null;
				try
				{
					String templateXMLString = lmTemplate.getLMTemplateXML();

					if(templateXMLString != null)
					{
						Object decode = XMLDecoder.decode(templateXMLString);
						if(decode != null && (decode instanceof TemplateXML))
							templateXML = (TemplateXML)decode;
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
				if(templateXML!= null)
				{
					allColumnsList.addAll(templateXML.getColumns());
					for(Column columnObject:templateXML.getColumns())
					{
						List<String> templateList = columnTemplateListMap.get(columnObject.getColumn().getColumnName());
						if(templateList != null)
						{
							templateList.add(lmTemplate.getLMTemplateEntity().getTemplateName());
							columnTemplateListMap.put(columnObject.getColumn().getColumnName(), templateList);
						}
						else
						{
							List<String> tempTemplateList = new ArrayList<String>();
							tempTemplateList.add(lmTemplate.getLMTemplateEntity().getTemplateName());
							columnTemplateListMap.put(columnObject.getColumn().getColumnName(), tempTemplateList);
						}
					}
				}
			}
			// This method returns false in every case, so validity depends only on the column
			// count.
			return false;
		}
		/**
		 * Reassigns each column's index to its list position and sets the string formats. Every
		 * STRING column first gets STRINGWITHOUTSEPARATOR. Then the last STRING column at position
		 * 1 or later gets STRINGWITHSEPARATOR. For example, types [STRING, INT, STRING, STRING]
		 * give indexes 0 to 3 and formats WITHOUT, unchanged, WITHOUT, WITH.
		 */
		public List<Column> getColumns(){
			int index =0;
			for(Column column: columns)
			{
				if(column.getPrimaryDataType() == DataType.STRING)
					columns.get(index).setPrimaryTypeFormat(TypeFormat.STRINGWITHOUTSEPARATOR);
				column.setIndex(index++);
			}
			// The loop stops at i > 0, so the column at position 0 keeps STRINGWITHOUTSEPARATOR
			// even when it is the only STRING column.
			for(int i=columns.size()-1;i>0;i--)
			{
				if(columns.get(i).getPrimaryDataType() == DataType.STRING)
				{
					columns.get(i).setPrimaryTypeFormat(TypeFormat.STRINGWITHSEPARATOR);
					break;
				}
			}
			return columns;
		}

		/**
		 * This releases the table and empties the shared column list. The panel cannot be used
		 * again after this call.
		 */
		public void dispose(){
			columnsTable.clearup();
			columnsTableModel = null;
			columns.clear();
		}

		/**
		 * Overriding the AbstractLMTableModel class model and to return data depending upon index of
		 * the table
		 */
		class ColumnsTableModel extends AbstractLMTableModel {
			private final List<Column> columnsList;

			/** Constructor */
			public ColumnsTableModel(List<String> headingName, List<Column> columnsList)
			{
				// The model holds the same list instance as the panel's columns field. Changes to
				// that list show up after refresh() without rebuilding the model.
				super(headingName,(List)columnsList);
				this.columnsList = columnsList;
			}

			/**
			 * this method is overridden and depending upon rowIndex, colmnIndex value is returned
			 */
			public Object getValueAt(int rowIndex, int colmnIndex) {
				Column column;
				column = columnsList.get(rowIndex);
				switch (colmnIndex) {
				case 0:
					return column.getColumn().getColumnName();
				case 1:
					return column.getPrimaryDataType();
				case 2:
					// A variable format has no fixed enum label, so the column's own format text
					// is shown instead.
					if(column.getPrimaryTypeFormat() == TypeFormat.VARIABLE_FORMAT)
						return column.getFormat();
					return column.getPrimaryTypeFormat();
				case 3:
					// Row i shows the i-th value of the file's first line, so the row order must
					// match the split order of that line.
					return first_line[rowIndex] ;
				default:
					return new String();
				}
			}
		}
	}
	public void dispose(){
		columnsDefinitionPanel.dispose();
	}
}
