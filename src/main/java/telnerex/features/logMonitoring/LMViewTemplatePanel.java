/*
 * Shows a log-monitoring template read-only: it decodes the template's XML, lists its columns in a
 * table, and opens a column dialog on a double-click. Templates in DISCOVER status add a Display
 * Name column and show their primary template in a disabled combo. Other templates show their
 * delimiter checkboxes decoded from a bit mask, the custom separator string, the two delimiter
 * options, the header line count and the file extension. Input controls are disabled or
 * non-editable.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.summary.SummaryStringBank;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.Separator;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.reports.ReportsStringBank;

import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class LMViewTemplatePanel extends JPanel{
	private LMTemplate lmtemplate ;
	/**
	 * Holds one checkbox per Separator constant, in the TreeMap's enum declaration order; it is
	 * built only for templates not in DISCOVER status.
	 */
	private Map<Separator, JCheckBox> separators;
	protected ColumnsDefinitionTableModel columnsViewTableModel;
	private List<Column> columns;
	private NTable columnsViewTable;
	private IContext context;
	private JDialog owner;
	private JComboBox templateComboBox; 

	public LMViewTemplatePanel(IContext context , JDialog owner ,LMTemplate lmtemplate){
		this.context = context;
		this.owner = owner;
		this.lmtemplate = lmtemplate;
		init();
	}

	private void init() {
		setLayout(new GridBagLayout());
		JCheckBox treatMultipleSeparatorsAsOneChkBox = new JCheckBox(LMStringBank.Treat_consecutive_delim_as_one.getI18n());
		JCheckBox allowSubStringMatchChkBox = new JCheckBox(LMStringBank.Allow_substring_match.getI18n());

		List<String> columnHeaders = new ArrayList<String>();
		columnHeaders.add(LMStringBank.Column_Name.getI18n());
		columnHeaders.add(LMStringBank.Data_Type.getI18n());
		columnHeaders.add(LMStringBank.Type_Format.getI18n());
		// The header list sets the table model's column count, so DISCOVER templates get four
		// columns and others three.
		if (lmtemplate.getStatus() == TemplateStatus.DISCOVER){
			columnHeaders.add(LMStringBank.Display_Name.getI18n());
		}
		TemplateXML xml = new TemplateXML();
		try {			
			// On a decoding failure the exception is printed and the empty TemplateXML made above
			// supplies the columns and settings.
			xml = (TemplateXML) XMLDecoder.decode(lmtemplate.getLMTemplateXML());
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		columns = xml.getColumns();
		columnsViewTableModel = new ColumnsDefinitionTableModel(columnHeaders,columns);
		columnsViewTable = new NTable(columnsViewTableModel);
		columnsViewTable.getTable().setDefaultRenderer(Object.class, new EnumTableCellRenderer());

		LayoutUtils.fillRemaining(this, columnsViewTable);
		columnsViewTable.getTable().addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// Only double-clicks open the column dialog; single clicks just select.
				if (e.getClickCount()==2){
					viewColumnAction();
				}

			}
		});
		if (lmtemplate.getStatus() == TemplateStatus.DISCOVER){
			// Discovered templates show 18 table rows, since they have no delimiter section below
			// the table; others show 8.
			columnsViewTable.setNumberOfRowsVisible(18);
			List<TemplateEntity> entities = new ArrayList<TemplateEntity>();
			entities.addAll(LMUtils.getSystemAndUserDefinedTemplateEntitys(context));
			templateComboBox = new JComboBox(new SortedComboBoxModel(entities.toArray()));
			templateComboBox.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXXX"));
			LayoutUtils.addRow(this, new JSLabel(LMStringBank.Please_select_primary_template.getI18n()),templateComboBox);
			// Disabled so the primary template is shown but cannot be changed.
			templateComboBox.setEnabled(false);
			LayoutUtils.fillRemaining(this);
			for (int index = 0; index < templateComboBox.getModel().getSize(); index++) {
				TemplateEntity entity = (TemplateEntity) templateComboBox.getModel().getElementAt(index);
				// Selects the entry whose template id equals the primary template's id; with no
				// match the combo keeps its default selection.
				if(xml.getPrimaryTemplate().getTemplateId() == entity.getTemplateId()) {		
					templateComboBox.setSelectedIndex(index);
					break;
				}
			}
		}else {
			columnsViewTable.setNumberOfRowsVisible(8);
			initSeparators();
			JPanel p = new JPanel(new GridBagLayout());
			p.setBorder(new TitledBorder(LMStringBank.Delimiters.getI18n()));
			LayoutUtils.addRow(p, new JSLabel(LMStringBank.Delimiting_chars_used_in_log_file.getI18n()));
			// The checkboxes come in map order, followed by the read-only custom separator text.
			List<JComponent> components = new ArrayList<JComponent>(separators.values());
			JTextField seperatorString = new JTextField();
			seperatorString.setEditable(false);
			seperatorString.setColumns(6);
			seperatorString.setText(xml.getSeperatorString());
			components.add(seperatorString);
			LayoutUtils.addRow(p, components.toArray(new JComponent[0]),true);
			JSeparator separator = new JSeparator();
			LayoutUtils.addRow(p, separator);
			JPanel multipleAllowPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(multipleAllowPanel, new JComponent[]{treatMultipleSeparatorsAsOneChkBox,allowSubStringMatchChkBox},true);
			LayoutUtils.addRow(p,new JComponent[]{multipleAllowPanel},-2,true);
			LayoutUtils.addRow(this, p);
			
			treatMultipleSeparatorsAsOneChkBox.setEnabled(false);
			if (xml.getTreatMultipleSeparatorAsOne()){
				treatMultipleSeparatorsAsOneChkBox.setSelected(true);
			}
			allowSubStringMatchChkBox.setEnabled(false);
			if (xml.getAllowSubstringMatch()){
				allowSubStringMatchChkBox.setSelected(true);
			}
			// Decodes the bit mask from 32 down to 1, marking and subtracting each power that the
			// remainder exceeds and stopping on an exact match: for 5 it marks 4, leaving 1, then
			// marks 1; a mask of 0 marks nothing.
			long list = xml.getSeperatorList();
			for (int i =32;i>=1;i/=2){
				if (list > i){
					// Each power of two reached here must map to a Separator that has a checkbox,
					// or get returns null.
					separators.get(Separator.getEnumByValue(i)).setSelected(true);
					list -= i;
				}else if (list == i){
					separators.get(Separator.getEnumByValue(i)).setSelected(true);
					break;
				}
			}
			JTextField numOfLinesInHeader = new JTextField();
			numOfLinesInHeader.setColumns(7);
			numOfLinesInHeader.setText(String.valueOf(xml.getLengthOfHeader()));
			numOfLinesInHeader.setEditable(false);
			
			JTextField fileExtension = new JTextField();
			fileExtension.setColumns(7);
			fileExtension.setText(xml.getFileExtension());
			fileExtension.setEditable(false);
			
			LayoutUtils.addRow(this, new JComponent[]{new JLabel(LMStringBank.num_line_in_log_file_header.getI18n()),numOfLinesInHeader},false);
			LayoutUtils.addRow(this, new JComponent[]{new JLabel(LMStringBank.type_of_log_file.getI18n()),fileExtension},false);
		}
	}
	private void viewColumnAction() {
		// The selected row index is used directly as the index into columns, so the table rows
		// must stay in list order and a row must be selected.
		Column column = columns.get(columnsViewTable.getSelectedRow());
		List<Column> columns1 = new ArrayList<Column>(columns);
		// The dialog gets the viewed column alone and the remaining columns as a separate copied
		// list, which leaves the panel's list untouched.
		columns1.remove(column);
		ColumnDialog columnDialog = new ColumnDialog(context, owner, LMStringBank.View_Column, column,columns1, false,lmtemplate);
		columnDialog.setVisible(true);
		// The table is refreshed only when the dialog was closed with OK.
		if (columnDialog.isOkButtonClicked()){
			columnsViewTableModel.refresh();
		}
	}
	private void initSeparators() {
		separators = new TreeMap<Separator, JCheckBox>();
		separators.put(Separator.SPACE, new JCheckBox(SummaryStringBank.Space.getI18n()));
		separators.put(Separator.TAB, new JCheckBox(ReportsStringBank.Tab.getI18n()));
		separators.put(Separator.SEMICOLON, new JCheckBox(LMStringBank.Semicolon.getI18n()));
		separators.put(Separator.COMMA, new JCheckBox(StringBank.COMMA_1.getI18n()));
		separators.put(Separator.COLON, new JCheckBox(LMStringBank.Colon.getI18n()));
		separators.put(Separator.OTHER, new JCheckBox(LMStringBank.Other.getI18n()));
		// Every Separator constant must have a checkbox above, since get returns null for a
		// missing one.
		for (Separator separatorEnum : Separator.values()) {
			separators.get(separatorEnum).setEnabled(false);
		}
	}
}
