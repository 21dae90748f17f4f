/*
 * Builds the column-definition panel of a log-monitoring template editor and turns its state back
 * into template XML. The constructor stores its arguments and calls init, which sets the template
 * status from its creation type, decodes the stored XML when editing, and fills the columns list.
 * init then lays out one of two forms: for DISCOVER templates, a column table plus a
 * primary-template chooser; otherwise, a column table with reorder buttons plus delimiter,
 * header-length and file-type controls. Button and table events change the columns list in place,
 * and the table model reads that same list. isUserInputValid reports the first problem in a
 * message dialog, while getLMTemplateXML renumbers the columns, sets their string formats and
 * encodes a fresh TemplateXML.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.features.summary.SummaryStringBank;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Separator;
import telnerex.msgs.LogMonitoring.TemplateCreationType;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.TypeFormat;
import telnerex.reports.ReportsStringBank;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ColumnsDefinitionPanel extends JPanel implements ActionListener
{
	/**
	 * Label for the catch-all file type; it is shown in the combo box, but getLMTemplateXML stores
	 * it as "*.*" and init maps "*.*" back to this label.
	 */
	private String ALL_FILES = LMStringBank.all_files.getI18n()+"(*.*)";
	// common
	JButton columnAdd = new JButton( StringBank.ADD.getI18n() );
	JButton columnEdit = new JButton( StringBank.EDIT.getI18n() );
	JButton columnDelete = new JButton(StringBank.DELETE.getI18n());
	JButton upButton = new Utilities.NonDefaultButton( CteStringBank.Up.getI18n() );
	JButton downButton = new Utilities.NonDefaultButton( CteStringBank.Down.getI18n() );

	/**
	 * Its model reads straight from columns, and getUnsortedSelectedRow is used throughout as an
	 * index into that list.
	 */
	NTable columnsDefinitionTable; 
	ColumnsDefinitionTableModel columnsDefinitionTableModel;
	List<Column> columns; // columns list which is filled in add/edit dialog and is showed in the table

	// delimiters panel elements
	JTextField otherTf = new JTextField();
	JTextField endOfLineTf = new JTextField();
	JCheckBox endOfLineCb = new JCheckBox(LMStringBank.End_of_line.getI18n());
	JCheckBox treatConsecutiveDelimAsOne = new JCheckBox(LMStringBank.Treat_consecutive_delim_as_one.getI18n());
	JCheckBox allowSubstringMatch = new JCheckBox(LMStringBank.Allow_substring_match.getI18n());
	/**
	 * Filled only by initSeparators in the non-DISCOVER layout and null otherwise, so every read
	 * of it sits behind a status check.
	 */
	Map <Separator, JCheckBox> separators;

	/**
	 * Header length in lines, built with a NumericDocument given 0 and 100 and starting at 10;
	 * getLMTemplateXML parses it with Integer.parseInt.
	 */
	JNumericTextField logFileHeaderTf = new JNumericTextField("10", new NumericDocument(0L, 100L), null);
	/**
	 * The initializer calls getFileExtensionTypes, which reads ALL_FILES; this works only because
	 * ALL_FILES is declared above and field initializers run in textual order.
	 */
	JComboBox fileTypeCb = new JComboBox<>(getFileExtensionTypes());

	/**
	 * Stays an empty instance unless editing replaces it with the decoded XML; if decoding throws,
	 * the stack trace is printed and this empty default is used.
	 */
	TemplateXML templateXml = new TemplateXML();
	JDialog owner;
	LMTemplate lmTemplate;
	IContext context;
	boolean isEditTemplate;
    JComboBox templateComboBox;

	public ColumnsDefinitionPanel(IContext context, JDialog owner, LMTemplate lmTemplate, boolean isEditTemplate) 
	{
		super(new GridBagLayout());
		this.context = context;
		this.owner = owner;
		this.lmTemplate = lmTemplate;
		this.isEditTemplate = isEditTemplate;
		init();
	}

	private String[] getFileExtensionTypes()
	{
		return new String[]{"*.log", "*.txt", "*.csv", ALL_FILES};
	}

	private void init()
	{
		// Status must be set before anything reads it, because every later DISCOVER branch depends
		// on it; other creation types leave the status unchanged.
		if(lmTemplate.getTemplateCreationType() == TemplateCreationType.DISCOVER)
			lmTemplate.setStatus(TemplateStatus.DISCOVER);
		else if(lmTemplate.getTemplateCreationType() == TemplateCreationType.USERDEFINED)
			lmTemplate.setStatus(TemplateStatus.USER_DEFINED);	

		columnAdd.addActionListener(this);
		columnEdit.addActionListener(this);
		columnDelete.addActionListener(this);
		upButton.addActionListener(this);
		downButton.addActionListener(this);

		// When editing, the stored columns are copied into a new list, but the Column objects
		// themselves are the decoded ones and are edited in place.
		if(isEditTemplate) {
			try {
				templateXml = (TemplateXML) XMLDecoder.decode(lmTemplate.getLMTemplateXML());
			} catch (Exception e) {
				e.printStackTrace();
			}

			columns = new ArrayList<>(templateXml.getColumns().size());
			columns.addAll(templateXml.getColumns());
		} else
			columns = new ArrayList<>();

		List columnNames = new ArrayList();
		columnNames.add(LMStringBank.Column_Name.getI18n());
		columnNames.add(LMStringBank.Data_Type.getI18n());
		columnNames.add(LMStringBank.Type_Format.getI18n());
		// A fourth header appears only for DISCOVER templates, matching case 3 of
		// ColumnsDefinitionTableModel, which returns the alias name.
		if(lmTemplate.getStatus() == TemplateStatus.DISCOVER)
			columnNames.add(LMStringBank.Display_Name.getI18n());
		columnsDefinitionTableModel = new ColumnsDefinitionTableModel(columnNames, columns);
		columnsDefinitionTable = new NTable(columnsDefinitionTableModel);

		// Nothing is selected yet, so this disables edit, delete, up and down until the selection
		// listener below reacts.
		enableDisableButtons();
		columnsDefinitionTable.getTable().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					editColumnAction();
				}
			}
		});

		columnsDefinitionTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				enableDisableButtons();
			}
		});
		columnsDefinitionTable.getTable().setDefaultRenderer(Object.class, new EnumTableCellRenderer());

		if(lmTemplate.getStatus() == TemplateStatus.DISCOVER)
		{
			ListWithButtons listWithButtons = new ListWithButtons("", columnsDefinitionTable, 
					new JButton[]{columnAdd, columnEdit, columnDelete});
			listWithButtons.setScrollPaneSize(new Dimension(300, 370));
			listWithButtons.setMinimumSize(new Dimension(300, 370));
			LayoutUtils.addRow(this, listWithButtons); 

			List<TemplateEntity> entityList = new ArrayList<>();
			entityList.addAll(LMUtils.getSystemAndUserDefinedTemplateEntitys(context));

			// Lists system and user-defined template entities through a sorting model; the long
			// prototype string fixes the combo box width.
			templateComboBox = new JComboBox<TemplateEntity>(new SortedComboBoxModel(entityList.toArray()));
			templateComboBox.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXXX"));
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Please_select_primary_template.getI18n()), templateComboBox);
			LayoutUtils.fillRemaining(this);	
			// Selects the entry whose template id equals the stored primary template's id; if none
			// matches, the combo keeps its default selection.
			if(isEditTemplate){
				for(int i = 0; i < templateComboBox.getModel().getSize() ; i++){
					if(((TemplateEntity)templateComboBox.getModel().getElementAt(i)).getTemplateId() 
							== templateXml.getPrimaryTemplate().getTemplateId()){
						templateComboBox.setSelectedIndex(i);
						break;
					}
				}
			}

		}
		else
		{
			ListWithButtons listWithButtons = new ListWithButtons("", columnsDefinitionTable, 
					new JButton[]{columnAdd, columnEdit, columnDelete, upButton, downButton});

			// Must run before the separators map is read on the following lines.
			initSeparators();

			listWithButtons.setScrollPaneSize(new Dimension(300, 120));
			LayoutUtils.addRow(this, listWithButtons); 

			// The Other text field is enabled only while its checkbox is checked, both initially
			// and on every toggle.
			otherTf.setEnabled(separators.get(Separator.OTHER).isSelected());
			separators.get(Separator.OTHER).addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					otherTf.setEnabled(separators.get(Separator.OTHER).isSelected());
				}
			});

			JPanel delimPanel = new JPanel(new GridBagLayout());
			delimPanel.setBorder(new TitledBorder(LMStringBank.Delimiters.getI18n()));
			LayoutUtils.addRow(delimPanel, new JSLabel(LMStringBank.Delimiting_chars_used_in_log_file.getI18n()));

			// Separator checkboxes come in the TreeMap's key order, followed by the Other text
			// field, all on one row.
			List<JComponent> components = new ArrayList(separators.values());
			components.add(otherTf);

			LayoutUtils.addRow(delimPanel, components.toArray(new JComponent[]{}), true);
			LayoutUtils.addRow(delimPanel, new JSeparator());

			JPanel leftPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(leftPanel, new JComponent[]{treatConsecutiveDelimAsOne, allowSubstringMatch, endOfLineCb,endOfLineTf}, true);
			LayoutUtils.addRow(delimPanel, new JComponent[]{leftPanel}, -2, true);
			LayoutUtils.fillRemaining(delimPanel);
			LayoutUtils.addRow(this, delimPanel);

			endOfLineTf.setEnabled(endOfLineCb.isSelected());
			endOfLineCb.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					endOfLineTf.setEnabled(endOfLineCb.isSelected());

				}
			});

			// Editable so a custom pattern can be typed; isUserInputValid later requires it to
			// start with "*." unless it is the all-files label.
			fileTypeCb.setEditable(true);
			fileTypeCb.setSelectedItem(ALL_FILES);
			fileTypeCb.setPrototypeDisplayValue("xxxxxxxxxxxxxxx");
			// The panel listens to this combo so that choosing "*.csv" clears and disables
			// substring matching.
			fileTypeCb.addActionListener(this);
			logFileHeaderTf.setColumns(12);

			JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			headerPanel.add(new JSLabel(LMStringBank.num_line_in_log_file_header.getI18n()));
			headerPanel.add(logFileHeaderTf);
			LayoutUtils.addRow(this, headerPanel);

			JPanel fileTypePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			fileTypePanel.add(new JSLabel(LMStringBank.type_of_log_file.getI18n()));
			fileTypePanel.add(fileTypeCb);
			LayoutUtils.addRow(this, fileTypePanel);


			LayoutUtils.addRow(this, new JPanel());

			if(isEditTemplate)
			{
				long separatorList = templateXml.getSeperatorList();

				// Decodes the stored bitmask: a separator is checked when all of its enum value's
				// bits are set. For example, a stored sum of SPACE's and COMMA's values checks
				// exactly those two boxes.
				for(Separator sep : Separator.values()) 
					if((sep.getEnumValue() & separatorList) == sep.getEnumValue()) 
						separators.get(sep).setSelected(true);

				// The Other text is restored only when the OTHER bit was set.
				if(separators.get(Separator.OTHER).isSelected()) 
					otherTf.setText(templateXml.getSeperatorString());

				treatConsecutiveDelimAsOne.setSelected(templateXml.getTreatMultipleSeparatorAsOne());
				allowSubstringMatch.setSelected(templateXml.getAllowSubstringMatch());
				logFileHeaderTf.setText(String.valueOf(templateXml.getLengthOfHeader()));

				// Reverses the mapping in getLMTemplateXML: "*.*" is shown as the all-files label,
				// and any other stored pattern is shown as is.
				if(templateXml.getFileExtension().equals("*.*")) 
					fileTypeCb.setSelectedItem(ALL_FILES);
				else 
					fileTypeCb.setSelectedItem(templateXml.getFileExtension());

				// A non-empty stored end-of-line delimiter checks the box and fills the field with
				// the trimmed text.
				if(!templateXml.getEolDelimiter().isEmpty()) {
					endOfLineTf.setText(templateXml.getEolDelimiter().trim());
					endOfLineCb.setSelected(true);
				}
			}
		}

		// Selecting the first row fires the selection listener, which enables the row buttons.
		if(columnsDefinitionTableModel.getRowCount() > 0)
			columnsDefinitionTable.setRowSelectionInterval(0, 0);

		// In the DISCOVER layout the combo keeps its first item, "*.log", so this only matters for
		// other templates loaded or defaulted to CSV.
		if(fileTypeCb.getSelectedItem().equals("*.csv")) {
			allowSubstringMatch.setSelected(false);
			allowSubstringMatch.setEnabled(false);
		} 
	}

	/**
	 * TreeMap keys are Separator enum constants, ordered by declaration order; that order sets the
	 * checkbox order on screen and the iteration order in noDelimiterSelected.
	 */
	private void initSeparators()
	{
		separators = new TreeMap<>();
		separators.put(Separator.SPACE, new JCheckBox(SummaryStringBank.Space.getI18n()));
		separators.put(Separator.TAB, new JCheckBox(ReportsStringBank.Tab.getI18n()));
		separators.put(Separator.SEMICOLON, new JCheckBox(LMStringBank.Semicolon.getI18n()));
		separators.put(Separator.COMMA, new JCheckBox(StringBank.COMMA_1.getI18n()));
		separators.put(Separator.COLON, new JCheckBox(LMStringBank.Colon.getI18n()));
		separators.put(Separator.OTHER, new JCheckBox(LMStringBank.Other.getI18n()));
	}

	/**
	 * An empty selection disables edit, delete, up and down. A selection inside the columns range
	 * enables edit and delete, and enables up and down only when exactly one row is selected. An
	 * out-of-range selection leaves the states as they were.
	 */
	private void enableDisableButtons()
	{
		if(columnsDefinitionTable.getSelectionModel().isSelectionEmpty())
		{
			columnDelete.setEnabled(false);
			columnEdit.setEnabled(false);
			upButton.setEnabled(false);
			downButton.setEnabled(false);
		}
		else 
		{
			int sel = columnsDefinitionTable.getUnsortedSelectedRow();
			if(sel > -1 && sel < columns.size()){
				columnEdit.setEnabled(true);
				if(columnsDefinitionTable.getSelectedRowCount() == 1){
					upButton.setEnabled(true);
					downButton.setEnabled(true);
				}else{
					upButton.setEnabled(false);
					downButton.setEnabled(false);
				}
				columnDelete.setEnabled(true);
			}
		}
	}

	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == columnAdd)
			addColumnAction();
		else if (e.getSource() == columnEdit)
			editColumnAction();
		else if (e.getSource() == columnDelete)
		{
			// The wait cursor covers the whole delete, including the confirmation dialog.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			deleteColumnAction();
			setCursor(Cursor.getDefaultCursor());
		}else if(e.getSource() == upButton){
			upAction();
		} else if(e.getSource() == downButton){
			downAction();
		}else if (e.getSource() == fileTypeCb){
			// Any non-CSV type re-enables substring matching but leaves it unchecked.
			if(fileTypeCb.getSelectedItem().equals("*.csv")) {
				allowSubstringMatch.setSelected(false);
				allowSubstringMatch.setEnabled(false);
			} else {
				allowSubstringMatch.setEnabled(true);
			}
		}
	}

	private void deleteColumnAction()
	{
		int selectedIndex = columnsDefinitionTable.getUnsortedSelectedRow();
		// Only columns whose inner column id is non-zero need a yes/no confirmation, and answering
		// No aborts; columns with id 0 are removed without asking.
		if( columns.get(selectedIndex).getColumn().getColumnId() != 0 &&  Utilities.showYesNoMessage(this, 
				MessageFormat.format(LMStringBank.column_delete_rename_confirm_message.getI18n(),StringBank.DELETE_1.getI18n()), 
				DialogStringBank.Confirmation.getI18n() ) == JOptionPane.NO_OPTION ) 
			return;

		if ( selectedIndex >= 0 && selectedIndex <= columnsDefinitionTable.getTable().getRowCount())
		{
			// delete column from columns list and refresh column definition table
			columns.remove(columnsDefinitionTable.getUnsortedSelectedRow());
			columnsDefinitionTableModel.refresh();

			// If the deleted row was the last one, the selection moves up one. For example,
			// deleting index 2 of 3 leaves 2 rows, and row 1 is selected. An emptied table gives
			// -1.
			if(selectedIndex >= columnsDefinitionTable.getTable().getRowCount())
				selectedIndex --;

			// set new selection on columns table
			columnsDefinitionTable.getTable().getSelectionModel().setSelectionInterval(selectedIndex, selectedIndex); 
		}
	}

	private void editColumnAction()
	{
		int selectedIndex = columnsDefinitionTable.getUnsortedSelectedRow();
		Column columnToEdit = columns.get(selectedIndex);
		// The dialog receives every other column, without the one being edited, and changes
		// columnToEdit in place, so on OK only a refresh is needed.
		List<Column> temp = new ArrayList<>(columns);
		temp.remove(columnToEdit);
		ColumnDialog column = new ColumnDialog(context, owner, LMStringBank.Edit_Column, columnToEdit, temp, isEditTemplate, lmTemplate);
		column.setVisible(true);
		if ( column.isOkButtonClicked() ){
			columnsDefinitionTableModel.refresh();
			columnsDefinitionTable.getTable().getSelectionModel().setSelectionInterval(selectedIndex, selectedIndex);
		}
	}

	private void addColumnAction()
	{
		Column column = new Column();
		column.setPrimaryDataType(DataType.STRING);
		// The new column defaults to STRING and is appended only when the dialog closes with OK,
		// after which the last row is selected.
		ColumnDialog columnDialog = new ColumnDialog(context, owner, LMStringBank.Add_Column, column, columns, false, lmTemplate);
		columnDialog.setVisible(true);
		if ( columnDialog.isOkButtonClicked() )
		{
			columns.add(column);
			columnsDefinitionTableModel.refresh();
			// set selection
			columnsDefinitionTable.getTable().getSelectionModel().setSelectionInterval(columnsDefinitionTable.getTable().getRowCount()-1, 
					columnsDefinitionTable.getTable().getRowCount()-1); 
		}
	}

	/**
	 * Swaps the selected column with the one above it in the columns list and moves the selection
	 * with it. For example, index 2 swaps with 1 and row 1 becomes selected. The first row is left
	 * alone.
	 */
	public void upAction(){
		int selectedIndex = columnsDefinitionTable.getUnsortedSelectedRow();

		if (selectedIndex == 0)
			return;

		int upperRow = selectedIndex - 1; // upper row index

		Column currentColumn = columns.get(selectedIndex); // currently selected column

		columns.set(selectedIndex,columns.get(upperRow));
		columns.set(upperRow, currentColumn);

		columnsDefinitionTable.setSelectedRow(upperRow);
	}

	/**
	 * Mirror of upAction: swaps the column with the next one, and does nothing on the last row.
	 */
	public void downAction(){
		int selectedIndex = columnsDefinitionTable.getUnsortedSelectedRow();

		if (selectedIndex == columns.size()-1)
			return;

		int lowerRow = selectedIndex + 1; // lower row index

		Column currentColumn = columns.get(selectedIndex); // currently selected column

		columns.set(selectedIndex,columns.get(lowerRow));
		columns.set(lowerRow, currentColumn);

		columnsDefinitionTable.setSelectedRow(lowerRow);
	}

	/**
	 * Checks run in order and stop at the first failure, showing its message and returning false.
	 */
	public boolean isUserInputValid()
	{
		if(columns.size() == 0)
		{
			Utilities.showErrorMessage(this, LMStringBank.Define_columns_for_log_file.getI18n());
			return false;
		}

		if(lmTemplate.getStatus() != TemplateStatus.DISCOVER)
		{
			// A delimiter is required only when there is more than one column; a single-column
			// template may have none.
			if(columns.size() > 1 && noDelimiterSelected())
			{
				Utilities.showErrorMessage(this, LMStringBank.specify_delimiter.getI18n());
				return false;
			}

			if(separators.get(Separator.OTHER).isSelected() && otherTf.getText().isEmpty())
			{
				Utilities.showErrorMessage(this, LMStringBank.empty_other_separator_string.getI18n());
				return false;
			}

			if(fileTypeCb.getSelectedItem() == null || ((fileTypeCb.getSelectedItem() != null) && fileTypeCb.getSelectedItem().toString().trim().isEmpty()))
			{
				Utilities.showErrorMessage(this, LMStringBank.empty_file_type_error_message.getI18n());
				return false;
			}

			// After trimming, the type must start with "*." unless it is the all-files label. For
			// example, "*.dat" passes but "dat" fails.
			if(!fileTypeCb.getSelectedItem().toString().equals(ALL_FILES) && !((fileTypeCb.getSelectedItem().toString()).trim().startsWith("*.")))
			{
				Utilities.showErrorMessage(this, LMStringBank.invalid_file_type_error_message.getI18n());
				return false;
			}

			if(endOfLineCb.isSelected() && endOfLineTf.getText().isEmpty())
			{
				Utilities.showErrorMessage(this, LMStringBank.Please_specify_end_of_line_character.getI18n());
				return false;
			}
		} else {
			// In the DISCOVER layout the combo box exists, so only a missing selection fails here.
			if(templateComboBox != null && templateComboBox.getSelectedItem() == null){
				Utilities.showErrorMessage(this, LMStringBank.Please_select_primary_template.getI18n());
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true when no separator checkbox, including Other, is checked.
	 */
	private boolean noDelimiterSelected()
	{
		for(JCheckBox sep : separators.values())
			if(sep.isSelected())
				return false;

		return true;
	}

	public String getLMTemplateXML()
	{
		// Builds a new TemplateXML from the current controls instead of updating templateXml.
		TemplateXML lmTemplateXml = new TemplateXML();
		lmTemplateXml.setIsFixedWidth(false);

		int index = 0;
		// Gives every STRING column STRINGWITHOUTSEPARATOR and renumbers all columns 0 to n-1 in
		// list order, changing the shared Column objects.
		for(Column col : columns) {
			if(col.getPrimaryDataType() == DataType.STRING) 
				columns.get(index).setPrimaryTypeFormat(TypeFormat.STRINGWITHOUTSEPARATOR);		

			col.setIndex(index++);
		}

		// Only the last STRING column at position 1 or later switches to STRINGWITHSEPARATOR. For
		// example, types [STRING, INT, STRING, INT] give column 0 "without" and column 2 "with". A
		// STRING at index 0 alone stays "without".
		for(int i = columns.size() - 1 ; i > 0 ; i--) {
			if(columns.get(i).getPrimaryDataType() == DataType.STRING) {
				columns.get(i).setPrimaryTypeFormat(TypeFormat.STRINGWITHSEPARATOR);
				break;
			}
		}

		lmTemplateXml.setColumns(columns);

		if(lmTemplate != null)
			lmTemplateXml.setTemplateForMonitoringType(lmTemplate.getTemplateForMonitoringType());
		else
			lmTemplateXml.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);

		if(lmTemplate.getStatus() != TemplateStatus.DISCOVER)
		{
			long separatorList = 0;

			// Sums the enum values of the checked separators, the inverse of the bit test in init.
			for(Separator separator : Separator.values())
				if(separators.get(separator).isSelected())
					separatorList += separator.getEnumValue();

			if(separators.get(Separator.OTHER).isSelected())
				lmTemplateXml.setSeperatorString(otherTf.getText().trim());

			if(endOfLineCb.isSelected())
				lmTemplateXml.setEolDelimiter(endOfLineTf.getText().trim());

			lmTemplateXml.setSeperatorList(separatorList); 
			lmTemplateXml.setTreatMultipleSeparatorAsOne(treatConsecutiveDelimAsOne.isSelected());
			lmTemplateXml.setAllowSubstringMatch(allowSubstringMatch.isSelected());
			lmTemplateXml.setLengthOfHeader(Integer.parseInt(logFileHeaderTf.getText()));

			// The all-files label is written as "*.*"; any other entry is written exactly as
			// shown.
			if(fileTypeCb.getSelectedItem().toString().equals(ALL_FILES))
				lmTemplateXml.setFileExtension("*.*");
			else
				lmTemplateXml.setFileExtension(fileTypeCb.getSelectedItem().toString());
		}else{
			// DISCOVER templates store only the selected primary template, with none of the
			// delimiter, header or file-type settings.
			lmTemplateXml.setPrimaryTemplate(templateComboBox != null ? (TemplateEntity)templateComboBox.getSelectedItem() : null);
		}

		try {
			return XMLEncoder.encode(lmTemplateXml);
		} catch (Exception e) {
			e.printStackTrace();
			return new String();
		}
	}

	public void dispose()
	{
		// Clears the table and empties the columns list, which the table model shares and which
		// holds the decoded Column objects when editing.
		columnsDefinitionTable.clearup();
		columnsDefinitionTableModel = null;
		columns.clear();
	}
}
