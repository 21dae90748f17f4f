package telnerex.features.logMonitoring;

import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Wizard page of a delimited template after the file selection: the lines read from the file,
 * split at the delimiters chosen (SplitFile, or CSVFile for a *.csv file split at commas only),
 * and one row per column of them where the user names the column. The selected line gives the
 * sample values that the next page (LMDelimitedColumnsDisplayPage) shows. The named columns
 * (text columns at their position) go into the template XML.
 */
public class LMDelimitedColumnsDefinitionPage extends AbstractLMWizardPage {

	/** The split lines of the file. */
	private JTable linesTable;
	/** Column names, one per column of the split lines. */
	private final List<String> names = new ArrayList<String>();
	private ColumnNamesModel namesModel;

	public LMDelimitedColumnsDefinitionPage(WizardDialog wizardDialog, LMTemplate lmTemplate) {
		super(wizardDialog, lmTemplate);
	}

	private TemplateXML getTemplateXML() {
		try {
			return (TemplateXML) XMLDecoder.decode(getLMTemplate().getLMTemplateXML());
		} catch (Exception e) {
			e.printStackTrace();
			return new TemplateXML();
		}
	}

	/** As the display page decides: separator list 8 (comma alone) of a *.csv file is read as CSV. */
	private boolean isCSV(TemplateXML templateXML) {
		return templateXML.getFileExtension().equalsIgnoreCase("*.csv") && templateXML.getSeperatorList() == 8L;
	}

	public void createWizardContentPage() {
		linesTable = isCSV(getTemplateXML()) ? new CSVFile().getTable() : new SplitFile().getTable();
		if (linesTable == null) {
			linesTable = new JTable();
		}
		linesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		linesTable.setEnabled(true);
		if (linesTable.getRowCount() > 0) {
			linesTable.setRowSelectionInterval(0, 0);
		}
		names.clear();
		for (int i = 0; i < linesTable.getColumnCount(); i++) {
			Object header = linesTable.getColumnModel().getColumn(i).getHeaderValue();
			names.add(header == null ? "" : header.toString());
		}
		namesModel = new ColumnNamesModel();
		linesTable.getSelectionModel().addListSelectionListener(e -> namesModel.fireTableDataChanged());

		JScrollPane linesPane = new JScrollPane(linesTable);
		linesPane.setPreferredSize(new Dimension(450, 150));
		JScrollPane namesPane = new JScrollPane(new JTable(namesModel));
		namesPane.setPreferredSize(new Dimension(450, 150));
		LayoutUtils.addRow(getWizardContentPanel(), linesPane);
		LayoutUtils.addRow(getWizardContentPanel(), new JLabel(LMStringBank.Define_columns_for_log_file.getI18n()));
		LayoutUtils.addRow(getWizardContentPanel(), namesPane);
	}

	@Override
	protected String getTitleLabel() {
		return LMStringBank.Define_columns.getI18n();
	}

	/** The values of the selected line (the first when none is selected). */
	private String[] getSampleLine() {
		String[] line = new String[linesTable.getColumnCount()];
		int row = Math.max(linesTable.getSelectedRow(), 0);
		for (int i = 0; i < line.length; i++) {
			Object value = row < linesTable.getRowCount() ? linesTable.getValueAt(row, i) : null;
			line[i] = value == null ? "" : value.toString();
		}
		return line;
	}

	/** Every column needs a name of its own. */
	public boolean isUserInputValid() {
		if (names.isEmpty()) {
			Utilities.showErrorMessage(LMStringBank.Please_enter_column_details.getI18n());
			return false;
		}
		Set<String> seen = new HashSet<String>();
		for (String name : names) {
			Object[] args = { LMStringBank.Column.getI18n() };
			if (name.trim().length() == 0) {
				Utilities.showErrorMessage(MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(), args));
				return false;
			}
			if (!seen.add(name.trim().toLowerCase())) {
				Utilities.showErrorMessage(MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), args));
				return false;
			}
		}
		return true;
	}

	@Override
	protected void updateWithUserInput() {
		TemplateXML templateXML = getTemplateXML();
		List<Column> columns = new ArrayList<Column>();
		for (int i = 0; i < names.size(); i++) {
			ColumnEntity entity = new ColumnEntity();
			entity.setColumnName(names.get(i).trim());
			Column column = new Column();
			column.setColumn(entity);
			column.setPrimaryDataType(DataType.STRING);
			column.setIndex(i);
			columns.add(column);
		}
		templateXML.setColumns(columns);
		if (isCSV(templateXML)) {
			new CSVFile().setFirstLine(getSampleLine());
		} else {
			new SplitFile().setFirstLine(getSampleLine());
		}
		try {
			getLMTemplate().setLMTemplateXML(XMLEncoder.encode(templateXML));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dispose() {
		linesTable = null;
	}

	/** Rows: the columns of the split lines; the name is edited, the value is the selected line's. */
	private class ColumnNamesModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return names.size();
		}

		public int getColumnCount() {
			return 2;
		}

		@Override
		public String getColumnName(int column) {
			return column == 0 ? LMStringBank.Column_Name.getI18n() : LMStringBank.value.getI18n();
		}

		public Object getValueAt(int row, int column) {
			return column == 0 ? names.get(row) : getSampleLine()[row];
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return column == 0;
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			names.set(row, value == null ? "" : value.toString());
		}
	}
}
