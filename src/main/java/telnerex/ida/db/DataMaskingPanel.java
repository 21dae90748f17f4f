/*
 * Swing panel for editing a database data-masking policy. The user picks a database (only when
 * isMultiDatabase is true, which it is not here), then a schema and a table from linked combo
 * boxes, selects columns, chooses a masking type allowed for that selection with its arguments,
 * and adds the result as rows of a rule table. Schema/table lists and table definitions come from
 * server requests run on SwingWorker threads and are cached in maps keyed by tab-joined database,
 * schema and table names. Combo listeners chain populateSchemas, populateTables, then
 * populateColumns and populateOptions. updatePolicy turns the rule rows back into the policy's
 * tables.
 */
package telnerex.ida.db;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;
import com.jidesoft.grid.TableUtils;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.AbstractDelayedLoadablePanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.DBDMColumn;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.DBDMTable;
import telnerex.msgs.App.DBDMType;
import telnerex.msgs.App.DdlUtilsColumn;
import telnerex.msgs.App.DdlUtilsConfig;
import telnerex.msgs.App.DdlUtilsDatabase;
import telnerex.msgs.App.DdlUtilsForeignKey;
import telnerex.msgs.App.DdlUtilsReference;
import telnerex.msgs.App.DdlUtilsTable;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetTargetTableHierarchyReq;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.GetSchemaTableMappingReq;
import telnerex.msgs.Ida.GetSchemaTableMappingResp;
import telnerex.msgs.Ida.SchemaTableMapping;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * In view-only mode the panel shows just the read-only policy name and the rule table; the
 * selection combos and the rule editor are not laid out.
 */
public class DataMaskingPanel extends AbstractDelayedLoadablePanel implements CommCellAware {
	/**
	 * The arrows point toward the rule table, which the layout places below the rule editor: add
	 * puts rules into it, remove takes selected rules out.
	 */
	private JButton deleteBtn = new JButton(StringBank.REMOVE.getI18n() + " ▲");
	private JButton addBtn = new JButton(StringBank.ADD.getI18n() + " ▼");

	/**
	 * When true, init also skips populateDatabases and checkButton, so no server request is sent
	 * for schemas.
	 */
	private boolean viewOnly;

	private MyAbstractTableModel columnModel;
	private NTable columnTable;
	private MyAbstractTableModel optionModel;
	private NTable optionTable;
	private MyAbstractTableModel dataMaskingModel;
	private NTable dataMaskingTable;
	private SortedComboBoxModel tableComboModel = new SortedComboBoxModel(true);
	private ListExComboBox tableCombo = new ListExComboBox(tableComboModel);
	private SortedComboBoxModel schemaComboModel = new SortedComboBoxModel(true);
	private ListExComboBox schemaCombo = new ListExComboBox(schemaComboModel);
	protected SortedComboBoxModel databaseComboModel = new SortedComboBoxModel(true);
	protected ListExComboBox databaseCombo = new ListExComboBox(databaseComboModel);

	/**
	 * Selected-database string (empty in single-database mode) to its schema/table mappings;
	 * filled only by loadSchemaTableMappings, so a key being present means that database was
	 * already fetched.
	 */
	private Hashtable<String, List<SchemaTableMapping>> databaseMap = new Hashtable<>();
	/**
	 * Schema name to its table names for the current database; rebuilt by doPopulateSchemas each
	 * time schemas are loaded.
	 */
	private Hashtable<String, List<String>> schemaMap = new Hashtable<>();
	/**
	 * Keyed "database\tschema\ttable" using the server's names split at the dot; populateColumns
	 * checks it before fetching.
	 */
	private Hashtable<String, DdlUtilsTable> tableMap = new Hashtable<>();
	/**
	 * Column name to column definition; never cleared, so loading a table overwrites same-named
	 * entries and getSelectedColumns resolves names from the table loaded last.
	 */
	private Hashtable<String, DdlUtilsColumn> columnMap = new Hashtable<>();
	/**
	 * Keyed "database\tschema\ttable\tcolumn" for every rule row added; updatePolicy rebuilds the
	 * policy from it, and deleting a row leaves its entry, which is then simply not looked up.
	 */
	private Hashtable<String, DBDMColumn> dmColumnMap = new Hashtable<>();

	private JTextField nameTf = new JTextField();
	/**
	 * Sent as the entity on every server request this panel makes.
	 */
	protected GenericEntity entity;
	private JPanel argPanel = new JPanel();
	private JPanel actionButtonPanel = new JPanel();

	public IContext context;
	/**
	 * init accepts null (no rows are preloaded), but updatePolicy dereferences it, so saving needs
	 * a policy object.
	 */
	private DBDMPolicy policy;

	/**
	 * Placeholder items; the getSelected* methods compare combo items against these same instances
	 * and return an empty string for them.
	 */
	protected String SELECT_DATABASE = IdaStringBank.Select_a_Database.getI18n();
	private String SELECT_SCHEMA = IdaStringBank.Select_a_Schema.getI18n();
	private String SELECT_TABLE = IdaStringBank.Select_a_Table.getI18n();
	protected String LOADING = StringBank.LOADING_DOTS.getI18n();

	/**
	 * Tab separator joining cache-key parts, e.g. "" + SEP + "HR" + SEP + "EMP" in single-database
	 * mode; updatePolicy also splits "schema\ttable" with it.
	 */
	protected static String SEP = "\t";
	protected static String DOT = ".";
	/**
	 * String.split takes a regex, so the dot is escaped; a bare "." would match every character
	 * and leave no pieces.
	 */
	private static String DOTREG = "\\.";
	/**
	 * Matched as substrings of the upper-cased type, so "BIGINT" counts as INT and "DOUBLE
	 * PRECISION" as DOUBLE.
	 */
	private static String[] numberTypesPattern = new String[] { "INT", "FLOAT", "DOUBLE" };
	/**
	 * Matched by exact, case-insensitive equality only, unlike the substring patterns above.
	 */
	private static String[] fpeNumberTypes = new String[] { "NUMBER", "NUMERIC", "DECIMAL" };

	private static String[] charTypesPattern = new String[] { "CHAR" };

	/**
	 * Table key "database\tschema\ttable" to every column named on either side of a foreign-key
	 * reference, filled by addToTableMap.
	 */
	private Map<String, Set<String>> foreignKeys = new HashMap<>();

	public DataMaskingPanel(final IContext context, final GenericEntity entity, DBDMPolicy policy, boolean viewOnly) {
		this.context = context;
		this.entity = entity;
		this.policy = policy;
		this.viewOnly = viewOnly;
		// Loads at construction instead of waiting for the delayed-load trigger of the base class.
		loadData();
	}

	@Override
	protected void loadData() {
		// init must run first: it creates the tables that initLayout places.
		init();
		initLayout();
	}

	private void initLayout() {
		// The extra height and width leave room for the database row added in multi-database mode.
		if (isMultiDatabase()) {
			setPreferredSize(new Dimension(680, 650));
		} else {
			setPreferredSize(new Dimension(650, 620));
		}
		setLayout(new GridBagLayout());
		JPanel formPanel = new JPanel();
		formPanel.setLayout(new GridBagLayout());
		JPanel rulePanel = new JPanel();
		rulePanel.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.insets.left = 0;
		c.insets.top = 2;
		c.weightx = 2;
		c.fill = GridBagConstraints.BOTH;

		c.gridx = 0;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		rulePanel.add(new JSLabel(IdaStringBank.Column.getI18n()), c);
		c.gridx = 0;
		c.gridy = 1;
		// Spanning two rows makes the column list as tall as the type table plus the argument
		// panel beside it.
		c.gridheight = 2;
		c.gridwidth = 1;
		rulePanel.add(columnTable, c);
		c.insets.left = 10;
		c.weightx = 1;
		c.gridx = 1;
		c.gridy = 0;
		c.gridheight = 1;
		c.gridwidth = 1;
		rulePanel.add(new JSLabel(IdaStringBank.Data_Masking_Type.getI18n()), c);
		c.gridx = 1;
		c.gridy = 1;
		c.gridheight = 1;
		c.gridwidth = 1;
		rulePanel.add(optionTable, c);
		c.gridx = 1;
		c.gridy = 2;
		c.gridheight = 1;
		c.gridwidth = 1;
		rulePanel.add(argPanel, c);
		c.insets.left = 0;
		c.insets.top = 10;
		c.gridx = 1;
		c.gridy = 3;
		c.gridheight = 1;
		c.gridwidth = 1;
		rulePanel.add(actionButtonPanel, c);
		actionButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
		actionButtonPanel.add(addBtn);
		actionButtonPanel.add(deleteBtn);

		argPanel.setLayout(new GridBagLayout());
		// every argument panel is added hidden; the selected type's panel is shown later
		for (DBDMType dMType : DBDMType.values()) {
			// getArgPanel caches one panel per type, so the instance added here is the one
			// repaintArgPanel later shows or hides.
			LayoutUtils.addRow(argPanel, new JComponent[] { getArgPanel(dMType) }, 1, true, 1);
			getArgPanel(dMType).setVisible(false);
		}
		LayoutUtils.fillRemainingSmallGap(argPanel);
		getLoadingLabel().setVisible(false);
		if (viewOnly) {
			// View-only layout: name and rule table only, with the name field read-only.
			LayoutUtils.addRow(this, new JSLabel(StringBank.policy_Name.getI18n()), nameTf, true);
			nameTf.setEditable(false);
			LayoutUtils.addRow(this, dataMaskingTable, true, true);
		} else {
			LayoutUtils.addRow(formPanel, new JSLabel(StringBank.policy_Name.getI18n()), nameTf, true);
			if (isMultiDatabase())
				LayoutUtils.addRow(formPanel, new JSLabel(IdaStringBank.Database.getI18n()), databaseCombo, true);
			LayoutUtils.addRow(formPanel, new JSLabel(IdaStringBank.Schema.getI18n()), schemaCombo, true);
			LayoutUtils.addRow(formPanel, new JSLabel(IdaStringBank.Table.getI18n()), tableCombo, true);
			LayoutUtils.addRow(formPanel, rulePanel, true);
			LayoutUtils.fillRemaining(formPanel, dataMaskingTable);
			LayoutUtils.fillRemaining(this, formPanel);
		}
		final JDialog dialog = getDialog();
		// getDialog returns null while the panel is not inside a dialog; then sizing is left to
		// whoever adds it.
		if (dialog != null) {
			dialog.pack();
			dialog.setLocationRelativeTo(BaseFrame.instance());
		}
	}

	private void init() {
		databaseCombo.setMinimumSize(new Dimension(22, 22));
		databaseCombo.setEditable(false);
		new ListExComboBoxSearchable(databaseCombo);
		// Placeholder shown before populateDatabases, which clears the model and refills it.
		databaseComboModel.addElement(SELECT_DATABASE);

		schemaCombo.setMinimumSize(new Dimension(22, 22));
		schemaCombo.setEditable(false);
		new ListExComboBoxSearchable(schemaCombo);

		tableCombo.setMinimumSize(new Dimension(22, 22));
		tableCombo.setEditable(false);
		new ListExComboBoxSearchable(tableCombo);

		// Keeps the name field at least 250 pixels wide when the form is squeezed.
		nameTf.setMinimumSize(new Dimension(250, (int) nameTf.getPreferredSize().getHeight()));

		columnModel = new MyAbstractTableModel(new Object[] { StringBank.OBJECT.getI18n(),
				IdaStringBank.Data_Type.getI18n() }, 0);
		columnModel.setColumnClassArray(new Class[] { String.class, String.class });
		columnTable = new NTable(columnModel);
		columnTable.getTable().getTableHeader().setReorderingAllowed(false);
		columnTable.setGroupingSupported(false);
		columnTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		columnTable.setMinimumSize(new Dimension(150, 180));

		optionModel = new MyAbstractTableModel(new Object[] { IdaStringBank.Data_Masking_Type.getI18n() }, 0);
		optionModel.setColumnClassArray(new Class[] { DBDMType.class });
		optionTable = new NTable(optionModel);
		optionTable.getTable().getTableHeader().setReorderingAllowed(false);
		optionTable.setGroupingSupported(false);
		optionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		optionTable.setMinimumSize(new Dimension(200, 170));

		argPanel.setMinimumSize(new Dimension(200, 70));

		// Row layout is database, schema, table, column, type, detail; the duplicate check and
		// updatePolicy read indices 0 to 3 as strings.
		dataMaskingModel = new MyAbstractTableModel(new Object[] { IdaStringBank.Database.getI18n(),
				IdaStringBank.Schema.getI18n(), IdaStringBank.TableName.getI18n(), IdaStringBank.Column_Name.getI18n(),
				IdaStringBank.Data_Masking_Type.getI18n(), IdaStringBank.Data_Masking_Detail.getI18n() }, 0);
		dataMaskingModel.setColumnClassArray(new Class[] { String.class, String.class, String.class, String.class,
				DBDMType.class, String.class });
		dataMaskingTable = new NTable(dataMaskingModel);
		dataMaskingTable.getTable().getTableHeader().setReorderingAllowed(false);
		dataMaskingTable.setGroupingSupported(false);
		dataMaskingTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		dataMaskingTable.setMinimumSize(new Dimension(300, 180));
		if (!isMultiDatabase()) {
			// In single-database mode column 0 always holds an empty string, so it is hidden.
			dataMaskingTable.setColumnsVisible(false, new int[] { 0 });
		}

		if (policy != null) {
			nameTf.setText(policy.getPolicy().getPolicyName());
			for (DBDMTable table : policy.getConfig().getTables()) {
				for (DBDMColumn column : table.getColumns()) {
					// without a schema, split a combined schema.table name
					if(table.getSchema() == null || table.getSchema().isEmpty()) {
						String []temp = splitSchemaTableString(table.getName());
						// Only a name with exactly one dot is split: "HR.EMP" becomes schema "HR"
						// and table "EMP", while "EMP" or "A.B.C" keep the table as stored.
						if(temp != null && temp.length == 2) {
							table.setSchema(temp[0]);
							table.setName(temp[1]);
						}
					}
					// An empty database string in single-database mode makes these keys match what
					// getSelectedDatabase returns later.
					addRowToDataMaskingTable(isMultiDatabase() ? table.getDatabase() : new String(), table.getSchema(), table.getName(), column,
							EnumUtil.getI18n(column.getType()),
							getSummary(column.getType(), column.getArguments()));
				}
			}
		}

		if (!viewOnly) {
			// Runs before the listeners below are attached, so filling the combos here does not
			// re-trigger the chain; in single-database mode it calls populateSchemas directly.
			populateDatabases();
			checkButton();
		}

		TableUtils.autoResizeAllColumns(dataMaskingTable.getActualTable());

		databaseCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				populateSchemas();
			}
		});
		schemaCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				populateTables();
			}
		});

		tableCombo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The column reload and option refresh run after the current combo event has been
				// handled.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						populateColumns();
						populateOptions();
					}
				});
			}
		});

		// Allowed masking types depend on the whole set of selected columns, so each selection
		// change recomputes them.
		columnTable.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				populateOptions();
			}
		});

		// A new type choice toggles the add button and swaps in that type's argument inputs.
		optionTable.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent listSelectionEvent) {
				checkButton();
				repaintArgPanel();
			}
		});

		dataMaskingTable.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent listSelectionEvent) {
				checkButton();
			}
		});

		// Adding is all-or-nothing: if any selected column already has a rule for the same
		// database, schema and table, an error lists them and no row is added.
		addBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				DBDMType type = getSelectedDMType();
				ArgumentPanel panel = getArgPanel(type);
				List<DdlUtilsColumn> columns = getSelectedColumns();
				String db = getSelectedDatabase();
				String schema = getSelectedSchema();
				String table = getSelectedTable();
				String errorStr = new String();
				for (DdlUtilsColumn c : columns) {
					for (Object r : dataMaskingModel.getDataVector()) {
						Vector<String> row = (Vector<String>) r;
						if (row.elementAt(0).equals(db)
								&& row.elementAt(1).equals(schema)
								&& row.elementAt(2).equals(table)
								&& row.elementAt(3).equals(c.getName())) {
							// One formatted message per clashing column, with the schema and table
							// joined by a tab.
							errorStr += MessageFormat.format(IdaStringBank.Rules_Already_Configured_Columns.getI18n(),
									c.getName(), schema + SEP + table);
						}
					}
				}
				if (!errorStr.isEmpty()) {
					errorStr = errorStr.substring(0, errorStr.length() - 1);
					Utilities.showErrorMessage(IdaStringBank.Rules_Already_Configured.getI18n() + errorStr);
					return;
				}
				// Each column gets its own argument list from a fresh getArguments call, holding
				// the same values.
				for (DdlUtilsColumn c : columns) {
					DBDMColumn dbdmColumn = new DBDMColumn();
					dbdmColumn.setName(c.getName());
					dbdmColumn.setType(type);
					dbdmColumn.setArguments(panel.getArguments());
					addRowToDataMaskingTable(db, schema, table, dbdmColumn, EnumUtil.getI18n(dbdmColumn.getType()),
							getSummary(dbdmColumn.getType(), dbdmColumn.getArguments()));
				}
				TableUtils.autoResizeAllColumns(dataMaskingTable.getActualTable());
			}
		});
		deleteBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				// View indexes are mapped to model indexes because the table may be sorted.
				int[] selectedRowsFromView = dataMaskingTable.getSelectedRowIndexesFromView();
				List<Integer> currentRows = new ArrayList<>();
				for (int i : selectedRowsFromView) {
					currentRows.add(dataMaskingTable.getUnsortedRow(i));
				}
				// Removing from the highest model index down keeps the remaining indexes valid;
				// for rows 2 and 5, removing 5 first leaves row 2 where it was.
				Collections.sort(currentRows, Collections.reverseOrder());
				for (int r : currentRows) {
					dataMaskingModel.removeRow(r);
				}

				dataMaskingTable.clearSelection();
			}
		});
	}

	/**
	 * "HR.EMP" gives ["HR", "EMP"]; a name without a dot gives a one-element array.
	 */
	protected String[] splitSchemaTableString(String value) {
		return value.split(DOTREG);
	}

	/**
	 * Always false here; when true, the database combo, the database column and database-qualified
	 * keys are used.
	 */
	protected boolean isMultiDatabase() {
		return false;
	}

	protected void addRowToDataMaskingTable(final String database, String schema, String table, DBDMColumn column,
			String dsiplayType, String displayDetails) {
		// Records the column object under its full key so updatePolicy can recover type and
		// arguments from the row's text cells.
		dmColumnMap.put(database + SEP + schema + SEP + table + SEP + column.getName(), column);
		dataMaskingModel.addRow(new Object[] { database, schema, table, column.getName(), dsiplayType, displayDetails });
	}

	protected void repaintArgPanel() {
		// Every panel is hidden first, so at most the selected type's panel is visible; with no
		// type selected none is shown.
		DBDMType[] dmTypes = DBDMType.values();
		for (DBDMType type : dmTypes) {
			getArgPanel(type).setVisible(false);
		}
		DBDMType type = getSelectedDMType();
		if (type != null) {
			getArgPanel(type).setVisible(true);
		}
	}

	protected JDialog getDialog() {
		// Returns the enclosing dialog, or null when the panel has no dialog ancestor.
		return (JDialog) SwingUtilities.getAncestorOfClass(JDialog.class, DataMaskingPanel.this);
	}

	protected void populateDatabases() {
		databaseComboModel.removeAllElements();
		// In multi-database mode only the placeholder is offered and schemas wait for a database
		// choice; otherwise schemas load at once under the empty database key.
		if (isMultiDatabase()) {
			databaseComboModel.addElement(SELECT_DATABASE);
		} else {
			populateSchemas();
		}
	}

	private void doPopulateSchemas() {
		List<SchemaTableMapping> mapping = databaseMap.get(getSelectedDatabase());
		// No cached mapping, e.g. after a failed request, returns early and leaves the combo as it
		// was, such as still showing the loading item.
		if (mapping == null) {
			return;
		}
		schemaComboModel.removeAllElements();
		schemaMap.clear();
		// The placeholder goes first so nothing real is preselected.
		schemaComboModel.addElement(SELECT_SCHEMA);
		for (SchemaTableMapping m : mapping) {
			schemaComboModel.addElement(m.getSchema());
			schemaMap.put(m.getSchema(), m.getTable());
		}
	}

	/**
	 * Clears the schema combo and map, then fills them from the cache on the current thread or, on
	 * a cache miss, shows a loading item while a background worker fetches.
	 */
	private void populateSchemas() {
		schemaCombo.removeAllItems();
		schemaComboModel.removeAllElements();
		schemaMap.clear();
		final String selectedDatabase = getSelectedDatabase();
		// With no database chosen in multi-database mode the schema combo stays empty.
		if (isMultiDatabase() && selectedDatabase.isEmpty()) {
			return;
		}
		if (databaseMap.containsKey(selectedDatabase)) {
			doPopulateSchemas();
		} else {
			schemaComboModel.removeAllElements();
			schemaComboModel.addElement(LOADING);
			// doInBackground runs the server request off the event thread; done runs
			// doPopulateSchemas back on the event thread.
			new SwingWorker<Object, Object>() {
				@Override
				protected Object doInBackground() throws Exception {
					loadSchemaTableMappings(selectedDatabase);
					return null;
				}

				@Override
				protected void done() {
					doPopulateSchemas();
				}
			}.execute();
		}
	}

	/**
	 * Requires a non-blank name and at least one rule row; on a blank name focus goes back to the
	 * name field.
	 */
	public boolean isUserInputValid() {
		if (nameTf.getText().trim().isEmpty()) {
			Utilities.showErrorMessage(StringBank.Policy_name_empty_error.getI18n());
			nameTf.requestFocus();
			return false;
		}
		if (dataMaskingModel.getRowCount() == 0) {
			Utilities.showErrorMessage(IdaStringBank.Data_Masking_No_Rule.getI18n());
			return false;
		}
		return true;
	}

	protected void populateTables() {
		// setSelectedItem(null) below makes getSelectedTable return empty until a real table is
		// picked.
		tableCombo.removeAllItems();
		tableComboModel.removeAllElements();
		tableCombo.setSelectedItem(null);
		String schema = getSelectedSchema();
		List<String> mapping = schemaMap.get(schema);
		// Null when the schema placeholder or loading item is selected, leaving the table combo
		// empty.
		if (mapping == null) {
			return;
		}
		tableComboModel.addElement(SELECT_TABLE);
		tableComboModel.addAll(mapping.toArray());
	}

	/**
	 * Synchronized so overlapping worker callbacks fill the column table one at a time.
	 */
	synchronized protected void doPopulateColumns() {
		// Removes one leading "[" and one trailing "]", e.g. "[dbo]" becomes "dbo", so the key
		// matches the unbracketed names stored by addToTableMap.
		final String selectedSchema = getSelectedSchema().replaceAll("^\\[|\\]$", "");
		final String selectedTable = getSelectedTable().replaceAll("^\\[|\\]$", "");
		DdlUtilsTable arTable = tableMap
				.get(getSelectedDatabase() + SEP + selectedSchema + SEP + selectedTable);
		// The table is missing if its fetch failed; the loading display set by populateColumns is
		// only switched off once the table is found.
		if (arTable == null) {
			return;
		}
		columnTable.getCVJViewPort().setNoItemDisplay(false);
		// Cleared again here because another worker may have filled rows since populateColumns
		// cleared them.
		columnModel.removeAllRows();
		for (DdlUtilsColumn c : arTable.getColumn()) {
			addRowToColumnTable(c, c.getType());
		}
	}
	
	private void addRowToColumnTable(DdlUtilsColumn column, String type) {
		// getSelectedColumns later turns selected row names back into these objects.
		columnMap.put(column.getName(), column);
		columnModel.addRow(new Object[] { column.getName(), type });
	}

	protected void populateColumns() {
		// Clearing the column selection first leads populateOptions to leave no masking types
		// until columns are chosen again.
		columnTable.clearSelection();
		columnModel.removeAllRows();
		final String selectedDatabase = getSelectedDatabase();
		final String selectedSchema = getSelectedSchema();
		final String selectedTable = getSelectedTable();
		// Both a schema and a table must be chosen; placeholders count as empty.
		if (selectedSchema.isEmpty() || selectedTable.isEmpty()) {
			return;
		} else {
			columnTable.getCVJViewPort().setDisplayParams(true, LOADING);
		}
		String p1 = selectedSchema.replaceAll("^\\[|\\]$", "");
		String p2 = selectedTable.replaceAll("^\\[|\\]$", "");
		// The cache is checked with bracket-stripped names, as doPopulateColumns looks them up.
		if (!tableMap.containsKey(selectedDatabase + SEP + p1 + SEP + p2)) {
			new SwingWorker<Object, Object>() {
				@Override
				protected Object doInBackground() throws Exception {
					getArTable(selectedDatabase, selectedSchema, selectedTable);
					return null;
				}

				@Override
				protected void done() {
					doPopulateColumns();
				}
			}.execute();
		} else {
			doPopulateColumns();
		}
	}
	
	/**
	 * Requests the table hierarchy for the schema in the given database and caches every table in
	 * the reply, not only the requested one.
	 */
	private void getArTable(String db, String schema, String table) {
		if (tableMap.containsKey(db + SEP + schema + SEP + table)) {
			return;
		}
		GetTargetTableHierarchyReq msg = new GetTargetTableHierarchyReq();
		msg.setEntity(entity);
		msg.setDrivingTableName(DOT);
		msg.setSchemaName(schema);
		msg.setDb(db);
		Object genericResp = null;
		DdlUtilsConfig config = new DdlUtilsConfig();
		try {
			genericResp = XMLServerObject.getInstance(getContext()).requestServer(msg);
			if (genericResp instanceof DdlUtilsConfig) {
				config = (DdlUtilsConfig) genericResp;
			} else if (genericResp instanceof GenericResp && ((GenericResp) genericResp).getErrorCode() != 0) {
				Utilities.showErrorMessage(((GenericResp) genericResp).getErrorMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
		}
		addToTableMap(tableMap, config);
	}

	private void addForeignKey(String table, String column) {
		// Creates the column set for a table on first use; the set keeps each column once.
		if (!foreignKeys.containsKey(table)) {
			foreignKeys.put(table, new HashSet<>());
		}
		foreignKeys.get(table).add(column);
	}

	/**
	 * Returns false for tables without foreign-key data.
	 */
	private boolean isForeignKey(String table, String column) {
		if (foreignKeys.containsKey(table)) {
			return foreignKeys.get(table).contains(column);
		} else {
			return false;
		}
	}

	private void addToTableMap(Map<String, DdlUtilsTable> map, DdlUtilsConfig config) {
		// Only the first database in the reply is read.
		if (!config.getDatabase().isEmpty()) {
			DdlUtilsDatabase database = config.getDatabase().get(0);
			for (DdlUtilsTable table : database.getTable()) {
				String p = isMultiDatabase() ? database.getName() : new String();
				// Server table names are expected as "schema.table", giving the schema and table
				// key parts.
				String [] temp = splitSchemaTableString(table.getName());
				map.put(p + SEP + temp[0] + SEP + temp[1], table);
							for (DdlUtilsForeignKey key : table.getForeignKey()) {
								for (DdlUtilsReference reference : key.getReference()) {
									String [] foreignKeys = splitSchemaTableString(key.getForeignTable());
									// Both the local and the referenced column are recorded, so a
									// column counts as a key whether it references another table
									// or is referenced.
									addForeignKey(p + SEP + temp[0] + SEP + temp[1], reference.getLocal());
									addForeignKey(p + SEP + foreignKeys[0] + SEP + foreignKeys[1], reference.getForeign());
								}
							}
			}
		}
	}

	/**
	 * Always empty in single-database mode, and empty for a null or placeholder item, so cache
	 * keys start with an empty part.
	 */
	private String getSelectedDatabase() {
		String database = (String) databaseCombo.getSelectedItem();
		return (isMultiDatabase() && database != null && database != SELECT_DATABASE && database != LOADING) ? database
				: new String();
	}


	/**
	 * Returns an empty string for null, the placeholder or the loading item.
	 */
	protected String getSelectedSchema() {
		String val = (String) schemaCombo.getSelectedItem();
		return (val != null && val != SELECT_SCHEMA && val != LOADING) ? val : new String();
	}

	protected String getSelectedTable() {
		String val = (String) tableCombo.getSelectedItem();
		return (val != null && val != SELECT_TABLE && val != LOADING) ? val : new String();
	}
	
	/**
	 * Maps each selected view row to its model row and looks the name up in columnMap.
	 */
	private List<DdlUtilsColumn> getSelectedColumns() {
		int[] selectedRowsFromView = columnTable.getSelectedRowIndexesFromView();
		List<DdlUtilsColumn> columns = new ArrayList<>();
		for (int r : selectedRowsFromView) {
			int modelRow = columnTable.getUnsortedRow(r);
			String columnName = (String) columnModel.getValueAt(modelRow, 0);
			columns.add(columnMap.get(columnName));
		}
		return columns;
	}

	/**
	 * Only the first selected row is read; the option table allows one selection anyway. Returns
	 * null when none, when checkButton keeps add disabled.
	 */
	private DBDMType getSelectedDMType() {
		int[] selectedRowsFromView = optionTable.getSelectedRowIndexesFromView();
		if (selectedRowsFromView.length == 0) {
			return null;
		}
		int row = selectedRowsFromView[0];
		int modelRow = optionTable.getUnsortedRow(row);
		DBDMType type = (DBDMType) optionModel.getValueAt(modelRow, 0);
		return type;
	}

	private void populateOptions() {
		// Allowed types are computed before the rows are cleared; with no columns selected the
		// option table stays empty.
		List<DBDMType> types = getAvaiableTypes(getSelectedColumns());
		optionModel.removeAllRows();
		if (getSelectedColumns().isEmpty()) {
			return;
		}
		for (DBDMType t : types) {
			optionModel.addRow(new Object[] { t });
		}
		// The new rows start unselected, so add is disabled until a type is picked.
		optionTable.clearSelection();
	}

	/**
	 * Runs on a worker thread from populateSchemas; returns at once if this database was already
	 * fetched.
	 */
	protected void loadSchemaTableMappings(String db) {
		if (databaseMap.containsKey(db)) {
			return;
		}
		GetSchemaTableMappingReq req = new GetSchemaTableMappingReq();
		req.setEntity(entity);
		req.setDb(db);
		GetSchemaTableMappingResp resp = null;
		try {
			Object genericResp = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (genericResp instanceof GetSchemaTableMappingResp) {
				resp = (GetSchemaTableMappingResp) genericResp;
			} else if (genericResp instanceof GenericResp) {
				// A GenericResp reply caches the schema list of an empty response, so the failure
				// is remembered, and shows the server's message or a no-mappings message.
				resp = new GetSchemaTableMappingResp();
				if (((GenericResp) genericResp).getErrorMessage().length() > 0) {
					Utilities.showErrorMessage(((GenericResp) genericResp).getErrorMessage());
				} else {
					Utilities.showErrorMessage(IdaStringBank.NoSChemaTableMappingsfound.getI18n());
				}
			}
		} catch (Exception e) {

		}
		// After an exception resp stays null and nothing is cached, so the next selection sends
		// the request again.
		if (resp != null) {
			databaseMap.put(db, resp.getSchemaTableMapping());
		}
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Remove needs at least one selected rule row; add needs a selected masking type.
	 */
	private void checkButton() {
		int[] selectedRowsFromView = dataMaskingTable.getSelectedRowIndexesFromView();
		deleteBtn.setEnabled(selectedRowsFromView.length > 0);
		int[] optionsSelectedRows = optionTable.getSelectedRowIndexesFromView();
		addBtn.setEnabled(optionsSelectedRows.length > 0);
	}

	// Number types are those containing INT, FLOAT or DOUBLE, plus the FPE types NUMBER, NUMERIC and DECIMAL.
	public static boolean isNumberType(String typeName) {
		// "bigint" matches INT, "number" equals NUMBER, but "NUMBER(10)" matches neither list and
		// is not a number type.
		for (String type : numberTypesPattern) {
			if (typeName.toUpperCase().contains(type)) {
				return true;
			}
		}
		if (isFPENumberType(typeName))
			return true;
		return false;
	}

	/**
	 * "DECIMAL" matches; "DECIMAL(5,2)" does not, since equality is required.
	 */
	public static boolean isFPENumberType(String typeName) {
		for (String type : fpeNumberTypes) {
			if (typeName.toUpperCase().equals(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Substring match, so VARCHAR, NCHAR and CHARACTER all count; TEXT does not.
	 */
	public static boolean isCharType(String typeName) {
		for (String type : charTypesPattern) {
			if (typeName.toUpperCase().contains(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Takes the part before the first comma: "10,2" gives 10 and "8" gives 8; "," splits to an
	 * empty array and gives 0.
	 */
	public static int getPrecision(String size) {
		String[] tabs = size.split(",");
		if (tabs.length != 0) {
			return Integer.parseInt(tabs[0]);
		}
		return 0;
	}

	/**
	 * Counts numeric, FPE, zero-precision, character and key columns among the selection, then
	 * offers types every selected column supports. An INT and a VARCHAR give only SHUFFLING; a
	 * DECIMAL of size "10,2" and a VARCHAR give SHUFFLING and FPE_ALPHANUMERIC.
	 */
	private List<DBDMType> getAvaiableTypes(List<DdlUtilsColumn> columns) {
		List<DBDMType> result = new ArrayList<>();
		if (columns.isEmpty()) {
			return result;
		}
		int numberCols = 0;
		int fpeCols = 0;
		int charTypeCols = 0;
		int keyCols = 0;
		int zeroPrecCols = 0;
		for (DdlUtilsColumn c : columns) {
			if (isNumberType(c.getType())) {
				++numberCols;
				if (isFPENumberType(c.getType()))
					++fpeCols;
				if (getPrecision(c.getSize()) == 0)
					++zeroPrecCols;
			} else if (isCharType(c.getType())) {
				charTypeCols++;
			}
			// A primary key is marked by the string "true"; foreign keys come from the map filled
			// when the table was loaded.
			if (c.getPrimaryKey().equals(String.valueOf(true))
					|| isForeignKey(getSelectedDatabase() + SEP + getSelectedSchema() + SEP + getSelectedTable(), c.getName())) {
				++keyCols;
			}
		}
		// Shuffling is offered for any non-empty selection.
		result.add(DBDMType.SHUFFLING);
		if (numberCols == columns.size()) {
			result.add(DBDMType.NUMERIC_RANGE);
			result.add(DBDMType.NUMERIC_VARIANCE);
		}

		// FPE needs every numeric column to be an FPE type with non-zero precision, and every
		// column to be either numeric or character.
		if (zeroPrecCols == 0 && fpeCols == numberCols && (numberCols + charTypeCols) == columns.size()) {
			result.add(DBDMType.FPE_ALPHANUMERIC);
		}
		if (charTypeCols == columns.size()) {
			result.add(DBDMType.FIXED_STRING);
		}
		if (keyCols != 0) {
			// Only show FPE and shuffling once choose key value.
			List<DBDMType> availableTypes = Arrays.asList(new DBDMType[] { DBDMType.FPE_ALPHANUMERIC, DBDMType.SHUFFLING });
			List<DBDMType> copyTypes = result;
			// Filtering keeps the order in which types were added above.
			result = Stream.of(copyTypes.toArray(new DBDMType[0])).filter(s -> availableTypes.contains(s))
					.collect(Collectors.toList());
		}
		return result;
	}

	/**
	 * Rebuilds the policy's tables from the rule rows: rows are grouped by database, then by
	 * "schema\ttable", and each group becomes one table holding its columns in row order. The old
	 * table list is cleared first, and groups are written in hash-map order.
	 */
	public void updatePolicy() {
		policy.setAssociation(entity);
		policy.getPolicy().setPolicyName(nameTf.getText().trim());
		Map<String, Map<String, List<DBDMColumn>>> dmTableInfo = new HashMap<>();
		for (Object r : dataMaskingModel.getDataVector()) {
			Vector<String> row = (Vector<String>) r;
			String db = row.elementAt(0);
			String schema = row.elementAt(1);
			String table = row.elementAt(2);
			String column = row.elementAt(3);
			if (!dmTableInfo.containsKey(db)) {
				dmTableInfo.put(db, new HashMap<>());
			}
			if (!dmTableInfo.get(db).containsKey(schema + SEP + table)) {
				dmTableInfo.get(db).put(schema + SEP + table, new ArrayList<>());
			}
			// Column objects come from dmColumnMap, so each keeps the type and arguments it had
			// when added.
			dmTableInfo.get(db).get(schema + SEP + table).add(dmColumnMap.get(db + SEP + schema + SEP + table + SEP + column));
		}
		policy.getConfig().getTables().clear();
		for (String db : dmTableInfo.keySet()) {
			for (String tableRow : dmTableInfo.get(db).keySet()) {
				DBDMTable table = new DBDMTable();
				// The database is set only in multi-database mode, where it is non-empty.
				if (isMultiDatabase())
					table.setDatabase(db);
				// Splitting "schema\ttable" on the tab gives the two names; brackets are stripped
				// as in doPopulateColumns.
				String[] tempTable = tableRow.split(SEP);
				String p1 = tempTable[0].replaceAll("^\\[|\\]$", "");
				String p2 = tempTable[1].replaceAll("^\\[|\\]$", "");
				table.setSchema(p1);
				table.setName(p2);
				table.setColumns(dmTableInfo.get(db).get(tableRow));
				policy.getConfig().getTables().add(table);
			}
		}

	}

	/**
	 * Builds the detail text of a rule row. NUMERIC_RANGE reads two arguments (min, max),
	 * NUMERIC_VARIANCE and FIXED_STRING one, matching what ArgumentPanel.getArguments returns; a
	 * range of 1000 to 2000 fills both placeholders.
	 */
	private String getSummary(DBDMType type, List<String> arguments) {
		if (type == DBDMType.SHUFFLING) {
			return EnumUtil.getI18n(type);
		} else if (type == DBDMType.FPE_ALPHANUMERIC) {
			return IdaStringBank.Data_Masking_Summary_FPE.getI18n();
		} else if (type == DBDMType.NUMERIC_RANGE) {
			return MessageFormat.format(IdaStringBank.Data_Masking_Summary_Numeric_Range.getI18n(), arguments.get(0),
					arguments.get(1));
		} else if (type == DBDMType.NUMERIC_VARIANCE) {
			return MessageFormat.format(IdaStringBank.Data_Masking_Summary_Numeric_Variance.getI18n(), arguments.get(0));
		} else if (type == DBDMType.FIXED_STRING) {
			return MessageFormat.format(IdaStringBank.Data_Masking_Summary_Fixed_String.getI18n(), arguments.get(0));
		} else {
			return EnumUtil.getI18n(type);
		}
	}

	/**
	 * One ArgumentPanel per masking type, created on first request and reused.
	 */
	Map<DBDMType, ArgumentPanel> panels = new HashMap<>();

	public ArgumentPanel getArgPanel(DBDMType type) {
		if (!panels.containsKey(type)) {
			panels.put(type, new ArgumentPanel(type));
		}
		return panels.get(type);
	}

	// Argument panel used for specifying arguments for certain DBDMType.
	private class ArgumentPanel extends JPanel {
		private JSLabel minLb = new JSLabel(IdaStringBank.Min.getI18n());
		private JSLabel maxLb = new JSLabel(IdaStringBank.Max.getI18n());
		private JSLabel stringLb = new JSLabel(IdaStringBank.String.getI18n());
		private JSLabel percentageLb = new JSLabel(IdaStringBank.Max_Percentage.getI18n());
		private DBDMType type;
		/**
		 * Range defaults 1000 to 2000 with no bounds beyond int; the percentage spinner is limited
		 * to 1 to 100 and starts at 50.
		 */
		private SpinnerNumberModel minModel = new SpinnerNumberModel(1000, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
		private MySpinner minField = new MySpinner(minModel);
		private SpinnerNumberModel maxModel = new SpinnerNumberModel(2000, Integer.MIN_VALUE, Integer.MAX_VALUE, 1);
		private MySpinner maxField = new MySpinner(maxModel);
		private SpinnerNumberModel percentageModel = new SpinnerNumberModel(50, 1, 100, 1);
		private MySpinner percentageField = new MySpinner(percentageModel);
		/**
		 * Default replacement text for FIXED_STRING.
		 */
		private JTextField stringField = new JTextField("none");
		private JSLabel title = new JSLabel();

		private ArgumentPanel(DBDMType type) {
			title.setText(MessageFormat.format(IdaStringBank.Inputs_For.getI18n(), EnumUtil.getI18n(type)));
			this.type = type;
			setLayout(new GridBagLayout());
			// Keeps max at least min: raising min to 2500 with max 2000 sets max to 2500, and
			// lowering max to 500 with min 1000 snaps max back to 1000.
			ChangeListener l = new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent changeEvent) {
					if (minModel.getNumber().intValue() > maxModel.getNumber().intValue()) {
						maxModel.setValue((Number) minModel.getNumber().intValue());
					}
				}
			};
			// Types without arguments, such as SHUFFLING and FPE_ALPHANUMERIC, get no rows, only
			// the filler, so their panel is empty.
			if (type == DBDMType.NUMERIC_RANGE) {
				LayoutUtils.addRow(this, new JComponent[] { title }, 1, true, GridBagConstraints.HORIZONTAL);
				LayoutUtils.addRow(this, new JComponent[] { minLb, minField }, 1, true, 5);
				LayoutUtils.addRow(this, new JComponent[] { maxLb, maxField }, 1, true, 5);
				minField.addChangeListener(l);
				maxField.addChangeListener(l);
			} else if (type == DBDMType.NUMERIC_VARIANCE) {
				LayoutUtils.addRow(this, new JComponent[] { title }, 1, true, GridBagConstraints.HORIZONTAL);
				LayoutUtils.addRow(this, new JComponent[] { percentageLb, percentageField }, 1, true, 5);
			} else if (type == DBDMType.FIXED_STRING) {
				LayoutUtils.addRow(this, new JComponent[] { title }, 1, true, GridBagConstraints.HORIZONTAL);
				LayoutUtils.addRow(this, new JComponent[] { stringLb, stringField }, 1, true, 5);
			}
			LayoutUtils.fillRemainingSmallGap(this);
		}

		/**
		 * Returns a new list on each call, in the order getSummary reads: min then max for a
		 * range, the percentage for variance, the text for a fixed string, and an empty list
		 * otherwise.
		 */
		public List<String> getArguments() {
			List<String> result = new ArrayList<>();
			if (type == DBDMType.NUMERIC_RANGE) {
				result.add(minModel.getNumber().toString());
				result.add(maxModel.getNumber().toString());
			} else if (type == DBDMType.NUMERIC_VARIANCE) {
				result.add(percentageModel.getNumber().toString());
			} else if (type == DBDMType.FIXED_STRING) {
				result.add(stringField.getText());
			}
			return result;
		}
	}

	/**
	 * Spinner whose text is fully selected when it gains focus, so typing replaces the value.
	 */
	public static class MySpinner extends JSpinner implements FocusListener {
		MySpinner(SpinnerModel model) {
			super(model);
			((JSpinner.DefaultEditor) getEditor()).getTextField().addFocusListener(this);
		}

		@Override
		public void focusGained(FocusEvent focusEvent) {
			// Selection is made after the current focus event has been processed.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					((JSpinner.DefaultEditor) getEditor()).getTextField().selectAll();
				}
			});
		}

		@Override
		public void focusLost(FocusEvent focusEvent) {

		}
	}

}
