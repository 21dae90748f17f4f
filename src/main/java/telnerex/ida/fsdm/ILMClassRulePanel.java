/*
 * Builds a tabbed editor for a subclient's file-selection query and converts in both directions
 * between the query text and the editor's controls. The constructor parses the stored query string
 * once with ParsedQuery, and each tab reads its starting values from that parse: a FileRulePanel
 * holds the thresholds and the age and size rules, and two IncludeExcludePanels hold the owners
 * and the paths. getQueryString runs the other way: each tab appends criteria to one shared
 * QueryBuilder, and the result is wrapped in the "Find files where" prefix and a fixed system-path
 * filter. The static isUnixArchiver flag is set in the constructor before parsing. It and
 * isUnixFileArchiver choose the regex, the attribute tokens, the path separators and the trailing
 * filter used throughout.
 */
package telnerex.ida.fsdm;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.ida.dataclass.DataClassApplicationPropertyDialog;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.net.GetADUserAndGroupNames;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tab titles double as lookup keys. getQueryString finds each tab with indexOfTab on the same
 * constant it was added under, and IncludeExcludePanel and IncludeExcludeList compare their type
 * string by reference against these constants.
 */
public class ILMClassRulePanel extends JTabbedPane implements CommCellAware {

	/**
	 * Copied from the subclient node in the constructor; the nested panels reach it through
	 * getContext when they build dialogs and look up client nodes.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private static final String FOLDERS_FILES_OWNED_BY = FsdmStringBank.Folders29Files_Owned_By.getI18n();
	private static final String FILE_PATHS = FsdmStringBank.File_Paths.getI18n();

	/**
	 * Appended as the last part of every query when isUnixFileArchiver is false, after the
	 * attribute-test group closes.
	 */
	public static final String SYSTEM_PATHS_FILTER_QUERY = " AND Exfilter in (\"GALAXY_DIR\",\"WINDOWS_DIR\",\"DC_DIR\",\"SYSTEM_DIR\")";
	/**
	 * Appended as the last part of every query when isUnixFileArchiver is true. ParsedQuery cuts
	 * the stored query at this exact text before matching, so the appended text and the parsed
	 * text must stay identical.
	 */
	public static final String SYSTEM_PATHS_FILTER_QUERY_FOR_UNIX = "\nAND (ANAME NOT LIKE '/usr' \nAND ANAME NOT LIKE '/kernel' \nAND ANAME NOT LIKE '/etc'  \nAND ANAME NOT LIKE '/tmp')";

	private static final String USERS = FsdmStringBank.User_and_User_Groups.getI18n();
	private static final String USER_GROUPS = StringBank.USER_GROUPS.getI18n();
	private static final String TAG_NAMES = FsdmStringBank.Tag_Names.getI18n();
	private static final String FILE_SELECTION_RULES = FsdmStringBank.File_Selection_Rules.getI18n();

	private static final String EXCLUDE = FsdmStringBank.Exclude_10012.getI18n();
	private static final String INCLUDE = FsdmStringBank.Include_10012.getI18n();

	private static final String KB = StringBank.KB_1.getI18n();
	private static final String PERCENTAGE = "%";

	private static final String ENTER_FILE_PATH = FsdmStringBank.Enter_File_Path.getI18n();
	private static final String ENTER_FILE_PATTERN = FsdmStringBank.Enter_File_Pattern.getI18n();
	private static final String ENTER_USER_NAME = FsdmStringBank.Enter_User_Name.getI18n();
	private static final String ENTER_USERGROP_NAME = FsdmStringBank.Enter_User_Group_Name.getI18n();
	private static final String SELECT_TAG_NAMES = FsdmStringBank.Select_Tag_Names.getI18n();
	private static final String INVALID_PATH = StringBank.INVALID_PATH.getI18n();
	private static final String SELECT_FILE_PATHS = FsdmStringBank.Select_File_Paths.getI18n();
	private static final String SELECT_FILE_PATTERNS = FsdmStringBank.Select_File_patterns.getI18n();
	private static final String SELECT_USERS = FsdmStringBank.Select_Users.getI18n();
	private static final String REMOVE = StringBank.REMOVE.getI18n();
	private static final String REMOVE_ALL = FsdmStringBank.Remove_All.getI18n();
	private static final String ADD = StringBank.ADD.getI18n();
	private static final String ADD_USER = FsdmStringBank.Add_User.getI18n();
	private static final String ADD_USERGROUP = FsdmStringBank.Add_User_Group.getI18n();
	private static final String EXCLUDE_PATH_MUST_BE_SUBFOLDER_OF_INCLUDE_PATH = FsdmStringBank.Exclude_path_must_be_subfolder_of_include_path
			.getI18n();

	private static final String ALL_OF_THE_FILE_SELECTION_RULES_ARE_SATISFIED = FsdmStringBank.All_of_the_file_selection_rules_are_satisfied
			.getI18n();

	private static final String ANY_OF_THE_FILE_SELECTION_RULES_ARE_SATISFIED = FsdmStringBank.Any_of_the_file_selection_rules_are_satisfied
			.getI18n();

	private static final String MIGRATE_IF = FsdmStringBank.Archive_if.getI18n();
	private static final String MIGRATE_FILE_IF_SIZE_IS_GREATER_THAN = FsdmStringBank.Archive_file_if_size_is_greater_than
			.getI18n();
	private static final String MIGRATE_FILE_IF_BLOCK_SIZE_IS_GREATER_THAN = FsdmStringBank.Archive_file_if_file_block_size_is_greater_than
			.getI18n();
	private static final String MIGRATE_FILE_MODIFIED_TIME_OLDER_THAN = FsdmStringBank.Archive_file_modified_time_older_than
			.getI18n();
	private static final String MIGRATE_FILE_ACCESS_TIME_OLDER_THAN = FsdmStringBank.Archive_file_access_time_older_than
			.getI18n();

	/**
	 * Credentials collected by browseUsers. The object is created once and reused on later
	 * browses, and saveADAuthenticationInfo reads it to offer saving the same user and domain on
	 * the client's application node.
	 */
	private DataClassApplicationPropertyDialog.UserInfo info = null;

	/**
	 * Supplies everything the panels read: client and application ids, the stored query string,
	 * the properties flags and the user object.
	 */
	ILMSubClientNode subClientNode = null;
	private static final String CONTENT_BROWSE = "...";
	/**
	 * Static, so it is shared by every instance and overwritten by each construction. The static
	 * ParsedQuery class reads it to choose its regex, which is why the constructor sets it before
	 * parsing.
	 */
	private static boolean isUnixArchiver = false;

	/**
	 * Used only as a source of its text for the maximum-file-size row.
	 */
	private JSLabel kb = new JSLabel(StringBank.KB_1.getI18n());

	public FileRulePanel fileRulePanel;
	/**
	 * Held by the outer class because getQueryString reads it when building the non-Unix attribute
	 * group. FileRulePanel adds it to the layout only when isUnixFileArchiver is false.
	 */
	private JCheckBox migrateReadOnlyFilesCB = new JCheckBox(FsdmStringBank.MigrateReadOnlyFiles.getI18n());

	public ILMClassRulePanel(ILMSubClientNode subClientNode) {
		// set the context
		this.context = subClientNode.getContext();
		this.subClientNode = subClientNode;
		// A manual query string is replaced by an empty one, so ParsedQuery records no criteria
		// and every control falls back to its default instead of parsing hand-written text.
		String rawQueryString = subClientNode.getILMQueryString();

		if (subClientNode.isManualQueryString()) {
			rawQueryString = "";
		}
		// Must run before ParsedQuery is built on the next line, because the parser picks its Unix
		// or Windows pattern from this static flag.
		isUnixArchiver = isUnixFileArchiver();

		ParsedQuery query = new ParsedQuery(rawQueryString);

		fileRulePanel = new FileRulePanel(query);
		addTab(FILE_SELECTION_RULES, fileRulePanel);

		// Passes the USERS and FILE_PATHS constants themselves, not copies, because
		// IncludeExcludePanel maps type to attribute by reference comparison.
		addTab(FOLDERS_FILES_OWNED_BY, createIncludeExcludePanel(query, USERS, false));
		addTab(FILE_PATHS, createIncludeExcludePanel(query, FILE_PATHS, true));

	}

	/**
	 * Reports true when the rules panel was never created, and otherwise the inverse of its
	 * enable-all checkbox.
	 */
	public boolean isDisableAllRules() {
		if (fileRulePanel != null) {
			return !fileRulePanel.ckEnableAllRules.isSelected();
		}

		return true;
	}

	/**
	 * Creates a panel to deal with include.exclude list;
	 * 
	 * @return telnerex.ida.fsdm.ILMClassRulePanel.IncludeExcludePanel
	 * @param query telnerex.ida.fsdm.ILMClassRulePanel.ParsedQuery
	 * @param type java.lang.String
	 * @param isPathPanel boolean
	 */
	private IncludeExcludePanel createIncludeExcludePanel(ParsedQuery query, String type, boolean isPathPanel) {
		return new IncludeExcludePanel(query, type, isPathPanel);

	}

	/**
	 * Assembles the full query. Rule criteria come first, then the include and exclude clauses of
	 * both list tabs, then the archiver-specific tail. With the defaults from init on Windows, the
	 * builder part reads "lowFreeVolume < 50 AND highFreeVolume < 90 AND (fileSize > 1024 AND
	 * lastAccessedDays > 90 AND modifiedDays > 90 )", with newlines between the top-level clauses.
	 * A ValidationException from any panel propagates to the caller.
	 */
	public String getQueryString() throws ValidationException {
		QueryBuilder builder = new QueryBuilder();
		Hashtable hashtable = new Hashtable();
		// Maps each list tab's title to the attribute its values are written under. The path
		// attribute is ANAME for the Unix archiver and fullPath otherwise, which matches the
		// choice IncludeExcludePanel made when it parsed the query.
		hashtable.put(FOLDERS_FILES_OWNED_BY, Tokens.USERNAME_TOKEN);
		if (isUnixFileArchiver()) {
			hashtable.put(FILE_PATHS, Tokens.ANAME_TOKEN);
		} else {
			hashtable.put(FILE_PATHS, Tokens.FULLPATH_TOKEN);
		}

		((FileRulePanel) getComponentAt(indexOfTab(FILE_SELECTION_RULES))).getQueryString(builder);

		// Hashtable gives no defined order, so the owner and path clauses may come out in either
		// order. The parser keys entries by operator and attribute, so the order does not affect
		// reading the query back.
		for (Object keyObject : hashtable.keySet()) {
			String key = keyObject.toString();

			String attributeName = hashtable.get(key).toString();
			IncludeExcludePanel componentAt = (IncludeExcludePanel) getComponentAt(indexOfTab(key));
			componentAt.getQueryString(builder, attributeName);

			// The reference comparison holds because the map values are the Tokens constants
			// themselves. The owners tab is asked a second time for group names, and
			// IncludeExcludeList.getValues then filters its items by id.
			if (attributeName == Tokens.USERNAME_TOKEN) {
				componentAt.getQueryString(builder, Tokens.USERGROUP_NAME);
			}
		}
		if (isUnixFileArchiver()) {
			return Tokens.FIND_TOKEN + Tokens.SPACE_TOKEN + Tokens.FILES_TOKEN + Tokens.SPACE_TOKEN + Tokens.WHERE_TOKEN + Tokens.SPACE_TOKEN
					+ builder.getQuery() + SYSTEM_PATHS_FILTER_QUERY_FOR_UNIX;
		} else {
			// Opens a parenthesised group of attribute tests that the text appended on the next
			// lines closes before the system-path filter.
			String queryText = Tokens.FIND_TOKEN + Tokens.SPACE_TOKEN + Tokens.FILES_TOKEN + Tokens.SPACE_TOKEN + Tokens.WHERE_TOKEN
					+ Tokens.SPACE_TOKEN + builder.getQuery() + Tokens.SPACE_TOKEN + Tokens.AND_TOKEN + " (";

			// When read-only files are not to be migrated, the read-only test is prepended. The
			// FileRulePanel constructor sets the checkbox from whether the stored query contains
			// this exact token, so the two stay in step across save and reload.
			if (!this.migrateReadOnlyFilesCB.isSelected()) {
				queryText += Tokens.READ_ONLY_TOKEN;
			}

			queryText += " not attrs & 2 and not attrs & 4 and not attrs & 16384 and not attrs & 4096) "
					+ SYSTEM_PATHS_FILTER_QUERY;

			return queryText;
		}
	}

	/**
	 * Shows the volume watermarks and the age and size thresholds, loads them from the parsed
	 * query in init, and writes them back to a QueryBuilder. Size fields are shown in KB and
	 * stored in the query in bytes.
	 */
	private class FileRulePanel extends JPanel {

		private final String HIGH_WATER_MARK_VOLUME = FsdmStringBank.End_scan_if_volume_is_freed_to.getI18n();
		private final String LOW_WATER_MARK_VOLUME = FsdmStringBank.dialog_HSMSubClientPropertyDialog_key3.getI18n();

		/**
		 * Day counts are limited to 0–9999 by the numeric document; the size fields allow up to
		 * Integer.MAX_VALUE KB.
		 */
		private JNumericTextField accessDaysOldTf = new JNumericTextField("000", new NumericDocument(0L, 9999L));
		private JNumericTextField modifyDaysOldTf = new JNumericTextField("000", new NumericDocument(0L, 9999L));
		private JNumericTextField fileSizeHighWaterMark = new JNumericTextField("000", new NumericDocument(0L, 2147483647L));

		/**
		 * Created selected, but init always selects allRulesRb, so AND is the joining operator
		 * unless the user changes the choice.
		 */
		private JRadioButton anyRulesRb = new JRadioButton(ANY_OF_THE_FILE_SELECTION_RULES_ARE_SATISFIED, true);
		private JRadioButton allRulesRb = new JRadioButton(ALL_OF_THE_FILE_SELECTION_RULES_ARE_SATISFIED);

		private JNumericTextField volumePercentFree = new JNumericTextField("000", new NumericDocument(0L, 100L));
		private JNumericTextField lowWaterMarkPercentFree = new JNumericTextField("000", new NumericDocument(0L, 100L));
		private JNumericTextField maxFileSizeNtf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
		/**
		 * Public so that the outer isDisableAllRules can read it. It enables or disables the whole
		 * rules area and the two watermark rows.
		 */
		public JCheckBox ckEnableAllRules = new JCheckBox(FsdmStringBank.Enable_all_rules6.getI18n());

		/**
		 * Enabled and disabled as a unit through Utils.setContentsEnabled; the checkbox is passed
		 * as the component to leave alone.
		 */
		JPanel fileSelectionRulesPanel = new JPanel(new GridBagLayout());
		JSLabel watermarkLabel;
		JSLabel volumeLabel;
		JSLabel percent1;
		JSLabel percent2;

		/**
		 * Starts up a new Rule Panel.
		 */
		public FileRulePanel(ParsedQuery query) {
			super(new GridBagLayout());

			// The checkbox row is shown only when ClientsUtil reports is90OrMoreRecentClient for
			// the client. init still sets its state, and that state still decides which controls
			// are enabled.
			if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getEntity().getClientId())) {
				Utils.addRow(this, ckEnableAllRules);
			}

			Utils.addRow(this, new JComponent[] { watermarkLabel = new JSLabel(LOW_WATER_MARK_VOLUME), lowWaterMarkPercentFree,
					percent1 = new JSLabel(PERCENTAGE) }, false);

			Utils.addRow(this, new JComponent[] { volumeLabel = new JSLabel(HIGH_WATER_MARK_VOLUME), volumePercentFree,
					percent2 = new JSLabel(PERCENTAGE) }, false);

			fileSelectionRulesPanel.setBorder(new TitledBorder(FILE_SELECTION_RULES));

			Utils.addRow(fileSelectionRulesPanel, new JComponent[] { new JSLabel(MIGRATE_FILE_ACCESS_TIME_OLDER_THAN), accessDaysOldTf,
					new JSLabel(StringBank.DAYS.getI18n()) }, 10, true, 0);

			Utils.addRow(fileSelectionRulesPanel, new JComponent[] { new JSLabel(MIGRATE_FILE_MODIFIED_TIME_OLDER_THAN), modifyDaysOldTf,
					new JSLabel(StringBank.DAYS.getI18n()) }, 10, true, 0);

			JSLabel label = new JSLabel(MIGRATE_FILE_IF_SIZE_IS_GREATER_THAN);
			// Under the Unix archiver the threshold is written against SIZE instead of fileSize,
			// so the label names block size.
			if (isUnixFileArchiver()) {
				label.setText(MIGRATE_FILE_IF_BLOCK_SIZE_IS_GREATER_THAN);
			}
			Utils.addRow(fileSelectionRulesPanel, new JComponent[] { label, fileSizeHighWaterMark, new JSLabel(KB) }, 10);
			Utils.addRow(fileSelectionRulesPanel,
					new JComponent[] { new JSLabel(FsdmStringBank.MaximumFileSize.getI18n()), maxFileSizeNtf, new JSLabel(kb.getText()) },
					10, true, 0);

			// With no stored query the checkbox keeps its default state. Otherwise it is checked
			// when the read-only test is absent, because getQueryString adds that test only when
			// the box is unchecked.
			if (subClientNode.getILMQueryString() != null) {
				migrateReadOnlyFilesCB.setSelected(!subClientNode.getILMQueryString().contains(Tokens.READ_ONLY_TOKEN));
			}
			if (!isUnixFileArchiver()) {
				Utils.addRow(fileSelectionRulesPanel, new JComponent[] { migrateReadOnlyFilesCB }, 10, true, 0);

			}
			Utils.fillRemaining(fileSelectionRulesPanel);
			Utils.fillRemaining(this, fileSelectionRulesPanel);

			Utils.fillRemaining(this);

			ButtonGroup group = new ButtonGroup();
			group.add(anyRulesRb);
			group.add(allRulesRb);

			// Repeats the enabling that init performs at its end, so the controls look the same
			// after a toggle as after loading; the two blocks must be kept in step.
			ckEnableAllRules.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {

					Utils.setContentsEnabled(fileSelectionRulesPanel, ckEnableAllRules.isSelected(), ckEnableAllRules);

					watermarkLabel.setEnabled(ckEnableAllRules.isSelected());
					volumeLabel.setEnabled(ckEnableAllRules.isSelected());
					percent1.setEnabled(ckEnableAllRules.isSelected());
					percent2.setEnabled(ckEnableAllRules.isSelected());
					lowWaterMarkPercentFree.setEnabled(ckEnableAllRules.isSelected());
					volumePercentFree.setEnabled(ckEnableAllRules.isSelected());

				}
			});
			// Runs last, because init writes into the fields and labels created above.
			init(query);

		}

		/**
		 * Fills the controls from the parsed query. The hard-coded defaults (90 days, 1024 bytes,
		 * 90% and 50% free, no maximum) apply only when no lastAccessedDays greater-than entry
		 * exists. Once that entry exists, the other values are read from the query as well.
		 */
		private void init(ParsedQuery query) {

			int accessDaysOld = 90;
			int modifyDaysOld = 90;
			int fileSizeHighWaterMark = 1024;
			int minFileSize = 1;
			int volumePercentFree = 90;
			int lowWaterMarkPercentFree = 50;
			int maxFileSize = 0;
			int overAllAge = 0;

			// ParsedQuery keys entries by operator and attribute only, so both lookups name the
			// same list. The OR retry covers the AND lookup returning null.
			ParsedQuery.QueryEntity entity = query.getValue(Tokens.AND_TOKEN, Tokens.GREATERTHAN_TOKEN, Tokens.LASTACCESSEDDAYS_TOKEN);

			if (entity == null) {
				entity = query.getValue(Tokens.OR_TOKEN, Tokens.GREATERTHAN_TOKEN, Tokens.LASTACCESSEDDAYS_TOKEN);
			}

			if (entity != null) {
				boolean and = entity.getBoolOperator().equals(Tokens.AND_TOKEN);

				// The remaining rule values are looked up with the boolean operator of the entry
				// found above.
				accessDaysOld = query.getValue(entity.getBoolOperator(), Tokens.GREATERTHAN_TOKEN, Tokens.LASTACCESSEDDAYS_TOKEN).getIntValue();
				modifyDaysOld = query.getValue(entity.getBoolOperator(), Tokens.GREATERTHAN_TOKEN, Tokens.MODIFIEDDAYS_TOKEN).getIntValue();
				if (isUnixFileArchiver()) {
					fileSizeHighWaterMark = query.getValue(entity.getBoolOperator(), Tokens.GREATERTHAN_TOKEN, Tokens.SIZE_TOKEN).getIntValue();
				} else {
					fileSizeHighWaterMark = query.getValue(entity.getBoolOperator(), Tokens.GREATERTHAN_TOKEN, Tokens.FILESIZE_TOKEN)
							.getIntValue();
				}

				volumePercentFree = query.getValue(Tokens.AND_TOKEN, Tokens.LESSTHAN_TOKEN, Tokens.HIGHFREEVOLUME_TOKEN).getIntValue();
				lowWaterMarkPercentFree = query.getValue(Tokens.OR_TOKEN, Tokens.LESSTHAN_TOKEN, Tokens.LOWFREEVOLUME_TOKEN).getIntValue();
				// The maximum size is optional. It is recognised as a fileSize less-than entry and
				// stays 0, meaning no maximum, when absent.
				ParsedQuery.QueryEntity maxFileSizeEntity = query.getValue(Tokens.AND_TOKEN, Tokens.LESSTHAN_TOKEN, Tokens.FILESIZE_TOKEN);
				if (maxFileSizeEntity != null) {
					maxFileSize = maxFileSizeEntity.getIntValue();
				}

			}

			accessDaysOldTf.setInt(accessDaysOld);
			modifyDaysOldTf.setInt(modifyDaysOld);

			// The query stores bytes and the field shows KB, so the value is divided with integer
			// division: 1536 bytes shows as 1 KB, and saving writes 1024 back.
			this.fileSizeHighWaterMark.setInt(fileSizeHighWaterMark / 1024);

			// Always selects the AND option, whatever operator joined the parsed rules.
			allRulesRb.setSelected(true);
			this.volumePercentFree.setInt(volumePercentFree);
			this.lowWaterMarkPercentFree.setInt(lowWaterMarkPercentFree);

			maxFileSizeNtf.setInt(maxFileSize / 1024);
			// A set bit in the subclient properties flags means the rules are disabled, so the
			// checkbox starts unchecked; the checkbox stays enabled so the user can turn the rules
			// back on.
			boolean isDisableAllRules = (subClientNode.getSubClientPropertiesFlags() & 0x400000000L) == 0x400000000L;

			if (!isDisableAllRules) {
				ckEnableAllRules.setSelected(true);
			} else {
				ckEnableAllRules.setSelected(false);
				ckEnableAllRules.setEnabled(true);
			}

			// A null or empty user object on the node also starts with the rules unchecked,
			// overriding the flag result above.
			if (subClientNode.getUserObject() == null || subClientNode.getUserObject().equals("")) {
				ckEnableAllRules.setSelected(false);
				ckEnableAllRules.setEnabled(true);
			}

			Utils.setContentsEnabled(fileSelectionRulesPanel, ckEnableAllRules.isSelected(), ckEnableAllRules);

			watermarkLabel.setEnabled(ckEnableAllRules.isSelected());
			volumeLabel.setEnabled(ckEnableAllRules.isSelected());
			percent1.setEnabled(ckEnableAllRules.isSelected());
			percent2.setEnabled(ckEnableAllRules.isSelected());
			this.lowWaterMarkPercentFree.setEnabled(ckEnableAllRules.isSelected());
			this.volumePercentFree.setEnabled(ckEnableAllRules.isSelected());
		}

		/**
		 * adds all rule criteria to the builder
		 */
		public void getQueryString(QueryBuilder builder) throws ValidationException {
			builder.addCriteria(Tokens.AND_TOKEN, Tokens.LOWFREEVOLUME_TOKEN, Tokens.LESSTHAN_TOKEN, lowWaterMarkPercentFree.getInt());
			builder.addCriteria(Tokens.AND_TOKEN, Tokens.HIGHFREEVOLUME_TOKEN, Tokens.LESSTHAN_TOKEN, volumePercentFree.getInt());

			// The radio choice affects only the operator inside the threshold group; the watermark
			// criteria are always joined with AND.
			String boolToken = anyRulesRb.isSelected() ? Tokens.OR_TOKEN : Tokens.AND_TOKEN;

			builder.startGroup(Tokens.AND_TOKEN);
			if (isUnixFileArchiver()) {
				builder.addCriteria(boolToken, Tokens.SIZE_TOKEN, Tokens.GREATERTHAN_TOKEN, fileSizeHighWaterMark.getInt() * 1024);
			} else {
				builder.addCriteria(boolToken, Tokens.FILESIZE_TOKEN, Tokens.GREATERTHAN_TOKEN, fileSizeHighWaterMark.getInt() * 1024);
			}

			builder.addCriteria(boolToken, Tokens.LASTACCESSEDDAYS_TOKEN, Tokens.GREATERTHAN_TOKEN, accessDaysOldTf.getInt());
			builder.addCriteria(boolToken, Tokens.MODIFIEDDAYS_TOKEN, Tokens.GREATERTHAN_TOKEN, modifyDaysOldTf.getInt());
			builder.endGroup();

			// Writes "fileSize < N OR fileSize = N" inside its own group, that is at most N bytes.
			// Example: 10 KB gives N = 10240. A value of 0 writes no group.
			if (maxFileSizeNtf.getInt() > 0) {
				builder.startGroup(Tokens.AND_TOKEN);
				builder.addCriteria(Tokens.OR_TOKEN, Tokens.FILESIZE_TOKEN, Tokens.LESSTHAN_TOKEN, maxFileSizeNtf.getInt() * 1024);
				builder.addCriteria(Tokens.OR_TOKEN, Tokens.FILESIZE_TOKEN, Tokens.EQUAL_TOKEN, maxFileSizeNtf.getInt() * 1024);
				builder.endGroup();
			}
			// With OR between the thresholds, a top-level "size > 0" clause is added as well.
			if (anyRulesRb.isSelected()) {
				if (isUnixFileArchiver()) {
					builder.addCriteria(Tokens.AND_TOKEN, Tokens.SIZE_TOKEN, Tokens.GREATERTHAN_TOKEN, 0);
				} else {
					builder.addCriteria(Tokens.AND_TOKEN, Tokens.FILESIZE_TOKEN, Tokens.GREATERTHAN_TOKEN, 0);
				}
			}
		}

	}

	/**
	 * Builds the where-clause text in one buffer. startGroup sets skipBoolOpertor so that the
	 * first criterion in a group gets no leading operator, and sets skipBracket so that criteria
	 * inside a group stay on one line; endGroup clears skipBracket. Calls must follow the order
	 * startGroup, criteria, endGroup.
	 */
	class QueryBuilder {
		private StringBuffer buffer = new StringBuffer();
		boolean skipBoolOpertor = false;
		boolean skipBracket = false;

		/**
		 * Writes nothing for the first criterion of the whole buffer or of a group, and resets the
		 * skip flag either way. Inside a group the operator follows a space; outside a group a
		 * newline comes before it.
		 */
		private void addBooleanToken(String boolToken) {
			if (buffer.toString().length() != 0 && !skipBoolOpertor) {
				buffer.append(Tokens.SPACE_TOKEN);
				if (!skipBracket) {
					buffer.append("\n");
				}

				buffer.append(boolToken).append(Tokens.SPACE_TOKEN);
			}
			skipBoolOpertor = false;
		}

		/**
		 * Closes the bracket opened by startGroup. The skip flags do not nest, so a group must not
		 * be started inside another.
		 */
		public void endGroup() {
			buffer.append(Tokens.SPACE_TOKEN).append(")");
			skipBracket = false;
		}

		/**
		 * Writes the group's own operator and an opening bracket on a new line, then suppresses
		 * the operator of the next criterion.
		 */
		public void startGroup(String boolToken) {
			buffer.append(Tokens.SPACE_TOKEN).append("\n").append(boolToken).append(Tokens.SPACE_TOKEN).append("(");
			skipBoolOpertor = true;
			skipBracket = true;
		}

		public void orCriteria(String attribute, String operator, String quotedValue) {
			addCriteria(Tokens.OR_TOKEN, attribute, operator, quotedValue);
		}

		/**
		 * Every public overload ends here. The value is written as given, so callers must quote
		 * and escape string values themselves.
		 */
		private void addCriteria(String boolToken, String attribute, String operator, String quotedValue) {
			addBooleanToken(boolToken);
			addAttributeValue(attribute, operator, quotedValue);
		}

		private void addAttributeValue(String attribute, String operator, String quotedValue) {
			buffer.append(attribute).append(Tokens.SPACE_TOKEN).append(operator).append(Tokens.SPACE_TOKEN).append(quotedValue);
		}

		public String getQuery() {
			return buffer.toString();
		}

		public void andCriteria(String attribute, int value) {
			addCriteria(Tokens.AND_TOKEN, attribute, value);
		}

		public void orCriteria(String attribute, String value) {
			addCriteria(Tokens.OR_TOKEN, attribute, Tokens.EQUAL_TOKEN, value);
		}

		public void orCriteria(String attribute, String operator, int value) {
			addCriteria(Tokens.OR_TOKEN, attribute, operator, value);

		}

		/**
		 * Converts an int to its decimal text, as in "lastAccessedDays > 90".
		 */
		public void addCriteria(String boolToken, String attribute, String operator, int value) {
			addCriteria(boolToken, attribute, operator, "" + value);

		}

		public void addCriteria(String boolToken, String attribute, int value) {
			addCriteria(boolToken, attribute, Tokens.EQUAL_TOKEN, value);

		}
	}

	/**
	 * Reads a query string back into criteria that the panels can look up. The regex finds each
	 * "[AND|OR] attribute operator value" triple, and each triple is stored as a QueryEntity under
	 * a key built from its operator and attribute.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static class ParsedQuery {
		/**
		 * key String(operator + attribute), value list of QueryEntity
		 * 
		 */
		Hashtable criterias = new Hashtable();

		public ParsedQuery(String query) {

			// A null or empty query records nothing, so every lookup returns null and the panels
			// keep their defaults.
			if (query == null || query.length() <= 0) {
				return;
			}

			// Joins the operators into a regex alternation in array order, for example "IN|NOT
			// IN|=|<|>|NOT LIKE|LIKE".
			String operatorToken = Tokens.OPERATORS[0];
			for (int i = 1; i < Tokens.OPERATORS.length; i++) {
				operatorToken = operatorToken + "|" + Tokens.OPERATORS[i];
			}

			Pattern summaryPattern;
			if (isUnixArchiver) {

				// The value is one of: a parenthesised list, a single-quoted text starting with
				// "/" or "%", or a bare word. Group 5 holds the text inside the quotes.
				summaryPattern = Pattern.compile("(" + Tokens.OR_TOKEN + "|" + Tokens.AND_TOKEN + ")?[\\s]+\\(?\\s?(" + "[\\w]+" + ")[\\s]("
						+ operatorToken + ")[\\s]*(\\(.*?\\)|'((/|[%]).*?)'|\\w+)");
				// Drops the system-path filter that getQueryString appends for this archiver, so
				// that its own NOT LIKE tests are not read back as user-entered exclude paths.
				query = query.substring(0, query.indexOf(SYSTEM_PATHS_FILTER_QUERY_FOR_UNIX));
			} else {
				// Same structure as the Unix pattern, except that a quoted value must start with a
				// drive letter and backslash, or with "%", and then avoid the characters :/?<>|
				// apart from the separators.
				summaryPattern = Pattern.compile("(" + Tokens.OR_TOKEN + "|" + Tokens.AND_TOKEN + ")?[\\s]+\\(?\\s?(" + "[\\w]+" + ")[\\s]("
						+ operatorToken + ")[\\s]*(\\(.*?\\)|'(([A-Za-z]:\\\\|[%])[[[^\\\\:/?<>|][%]]*\\\\?]*?)'|\\w+)");
			}

			Matcher matcher = summaryPattern.matcher(query);
			while (matcher.find()) {
				String boolOperator = matcher.group(1);
				if (boolOperator == null) {
					// A criterion with no leading AND or OR, such as the first one in the buffer
					// or the first one inside a group, is recorded as OR.
					boolOperator = Tokens.OR_TOKEN;
				}

				String attributeName = matcher.group(2);

				String operator = matcher.group(3);

				// The text inside the quotes is preferred, so quoted paths lose their quotes.
				// Lists and bare words fall back to the whole value group.
				String value = matcher.group(5);

				if (value == null) {
					value = matcher.group(4);
				}
				if (value == null) {
					value = matcher.group(6);
				}

				QueryEntity item = new QueryEntity(boolOperator, attributeName, operator, value);
				// Creates the list on the first entry for a key, so repeated criteria such as
				// several LIKE paths pile up under one key.
				if (!criterias.containsKey(item.getKey())) {
					criterias.put(item.getKey(), new ArrayList());
				}

				((List) criterias.get(item.getKey())).add(item);
			}

		}

		// Returns null, not an empty array, when the key is absent; getLikeValues passes that null
		// on to mean no values.
		public QueryEntity[] getValues(String boolToken, String operatorToken, String attributeName) {
			List values = (List) criterias.get(QueryEntity.getKey(boolToken, operatorToken, attributeName));
			if (values != null) {
				QueryEntity[] array = new QueryEntity[values.size()];
				values.toArray(array);
				return array;
			} else {
				return null;
			}
		}

		// Because the key ignores boolToken, an AND lookup also finds entries that were recorded
		// with OR, and the reverse.
		public QueryEntity getValue(String boolToken, String operatorToken, String attributeName) {
			List values = (List) criterias.get(QueryEntity.getKey(boolToken, operatorToken, attributeName));
			if (values != null && values.size() != 0) {
				return ((QueryEntity) values.get(0));
			} else {
				return null;
			}
		}

		public QueryEntity getValue(String attributeName, String notUse) {
			List values = (List) criterias.get(QueryEntity.getKey(attributeName, Tokens.EQUAL_TOKEN, notUse));
			if (values != null && values.size() != 0) {
				return ((QueryEntity) values.get(0));
			} else {
				return null;
			}
		}

		// One parsed criterion. The value keeps the raw text with any single outer bracket pair
		// removed, and is turned into an int or a list on request.
		static class QueryEntity {
			/**
			 * Matches one single-quoted item followed by a comma, allowing doubled quotes inside;
			 * getValues appends a comma so that the last item also matches.
			 */
			Pattern pattern = Pattern.compile("'(.+?[^']('')*)',");
			private String attribute;
			private String boolOperator;
			private String value; // must match /'(.+?[^']('')*)',/
			private String operator;

			public QueryEntity(String boolType, String attribute, String operator, String value) {
				this.boolOperator = boolType;
				this.attribute = attribute;
				this.operator = operator;
				// Trims the value and strips one outer bracket pair, so "('a','b')" is stored as
				// "'a','b'".
				value = value.trim();
				if (value.startsWith("(") && value.endsWith(")")) {
					value = value.substring(1, value.length() - 1);
				}

				this.value = value;

			};

			public Object getKey() {
				return getKey(boolOperator, operator, attribute);
			}

			/**
			 * The boolean operator does not enter the key: "<" with "fileSize" gives "<fileSize"
			 * whether the criterion was joined by AND or by OR.
			 */
			public static Object getKey(String boolOperator, String operatorToken, String attributeName) {
				return (operatorToken + attributeName);
			}

			public String getAttributeName() {
				return attribute;
			}

			/**
			 * Throws NumberFormatException when the value is not a plain integer, for example a
			 * quoted path.
			 */
			public int getIntValue() {
				return Integer.parseInt(value);
			}

			public String getBoolOperator() {
				return boolOperator;
			}

			/**
			 * Splits a list value into items and undoes the quote doubling done by escapeAndQuote.
			 * Example: "'dom\bob','o''neil'" yields "dom\bob" and "o'neil". Username items are
			 * wrapped with id 2 and groupname items with id 1, the ids the lists use for users and
			 * groups.
			 */
			public List getValues() {
				Matcher matcher = pattern.matcher(value + ",");
				List values = new ArrayList();
				while (matcher.find()) {
					String group = matcher.group(1).replaceAll("''", "'");
					if (attribute.equals(Tokens.USERNAME_TOKEN)) {
						values.add(new IdNameItem(2, group));
					} else if (attribute.equals(Tokens.USERGROUP_NAME)) {
						values.add(new IdNameItem(1, group));
					} else {
						values.add(group);
					}
				}
				return values;
			}

			public String getVlaue() {
				return value;
			}
		};
	}

	/**
	 * Keywords and attribute names of the query language. Much of this file compares strings
	 * against these constants by reference, so the constants themselves, not equal copies, must be
	 * passed around.
	 */
	interface Tokens {
		String NOT_LIKE = "NOT LIKE";
		String LIKE = "LIKE";
		String TAGNAME_TOKEN = "metatag";
		String FULLPATH_TOKEN = "fullPath";
		String FILESIZE_TOKEN = "fileSize";
		String USERNAME_TOKEN = "username";
		String USERGROUP_NAME = "groupname";
		String LOWFREEVOLUME_TOKEN = "lowFreeVolume";
		String HIGHFREEVOLUME_TOKEN = "highFreeVolume";
		String MODIFIEDDAYS_TOKEN = "modifiedDays";
		String LASTACCESSEDDAYS_TOKEN = "lastAccessedDays";
		String OR_TOKEN = "OR";
		String AND_TOKEN = "AND";
		String INCLUDE_TOKEN = "IN";
		String EXCLUDE_TOKEN = "NOT IN";
		String EQUAL_TOKEN = "=";
		String LESSTHAN_TOKEN = "<";
		String GREATERTHAN_TOKEN = ">";
		/**
		 * The parser builds its operator alternation from this array in this order.
		 */
		String[] OPERATORS = { INCLUDE_TOKEN, EXCLUDE_TOKEN, EQUAL_TOKEN, LESSTHAN_TOKEN, GREATERTHAN_TOKEN, NOT_LIKE, LIKE };
		String SPACE_TOKEN = " ";
		String FIND_TOKEN = "Find";
		String FILES_TOKEN = "files";
		String WHERE_TOKEN = "where";
		String ANAME_TOKEN = "ANAME";
		String SIZE_TOKEN = "SIZE";
		/**
		 * Ends in "and" so that it chains onto the attribute test that getQueryString appends
		 * after it.
		 */
		String READ_ONLY_TOKEN = "not attrs & 1 and";
	}

	/**
	 * Finds the client's DataClassificationAppNode, populating the client node first so that its
	 * children are present. Returns null when the client or that child is absent.
	 */
	private DataClassificationAppNode getDatassNode() {
		int clientId = subClientNode.getEntity().getClientId();
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientId);
		if (clientNode != null) {
			clientNode.populate();
			return (DataClassificationAppNode) clientNode.getChildOfClass(DataClassificationAppNode.class);
		}
		return null;
	}

	/**
	 * Offers to save the credentials from browseUsers onto an application node that has no AD user
	 * name yet, but only when browsing produced a non-empty user name and the user confirms. A
	 * DataClassificationAppNode is preferred over an HSMApplicationNode.
	 */
	public void saveADAuthenticationInfo() {
		DataClassificationAppNode datassNode = getDatassNode();
		HSMApplicationNode hsmNode = (HSMApplicationNode) ClientsNode.instance(getContext())
				.getClientForId(subClientNode.getEntity().getClientId()).getChildOfClass(HSMApplicationNode.class);
		// A null result leaves both conditions false and skips the prompt, because the
		// empty-string test cannot pass.
		String ADUserName = datassNode != null ? datassNode.getADUserName() : (hsmNode != null ? hsmNode.getAdUserName() : "");
		if (ADUserName != null && ADUserName.equals("") && info != null && !info.getUserName().equals("")
				&& Utilities.showConfirmMessage(this, FsdmStringBank.ida_fsdm_ILMClassRulePanel_key40.getI18n(),
						FsdmStringBank.Authenticate_Active_Directory_Domain_Controller.getI18n(), JOptionPane.DEFAULT_OPTION,
						JOptionPane.YES_OPTION) == JOptionPane.YES_OPTION) {
			if (datassNode != null) {
				datassNode.setADUserName(info.getUserName());
				datassNode.setADDomainName(info.getDomainName());
				DataClassApplicationPropertyDialog dialog = new DataClassApplicationPropertyDialog(datassNode, true);
				dialog.setPassword(info.getPassword());
				dialog.setVisible(true);
				// When the dialog does not close with OK, the names just written are cleared
				// again, so no unverified credentials stay on the node.
				if (dialog.getActionCommand() != DataClassApplicationPropertyDialog.OK) {
					datassNode.setADUserName("");
					datassNode.setADDomainName("");
				}

			} else if (hsmNode != null) {
				hsmNode.setAdUserName(info.getUserName());
				hsmNode.setAdDomainName(info.getDomainName());
				// The HSM dialog is never shown: the password is pre-filled and its OK handler is
				// called directly to store the settings.
				HSMApplicationPropertyDialog dialog = new HSMApplicationPropertyDialog(hsmNode, false);
				dialog.prePopulateADPassword(new String(info.getPassword()));
				dialog.okButtonActionPerformed(null);

			}

		}

	}

	/**
	 * Every Unix versus Windows decision in this file goes through this application id test,
	 * including the static flag set in the constructor.
	 */
	private boolean isUnixFileArchiver() {
		return subClientNode.getEntity().getApplicationId() == 66;
	}

	/**
	 * One tab of include and exclude lists for one type. It loads the lists from the parsed query,
	 * or from defaults for a new subclient, and writes them back as LIKE tests for paths or as IN
	 * and NOT IN lists for everything else.
	 */
	private class IncludeExcludePanel extends JPanel {

		IncludeExcludeList includeList;
		IncludeExcludeList excludeList;
		/**
		 * Set only for the owners tab. The path and tag layouts return before creating them, so
		 * only the owners tab may be asked for username criteria, which read these buttons.
		 */
		JToggleButton includeButton = null;
		JRadioButton excludeButton = null;

		public IncludeExcludePanel(ParsedQuery query, String type, boolean isPathPanel) {
			super(new GridBagLayout());

			List includeValues = null, excludeValues = null;
			// Each label is built by formatting the localized include or exclude template with the
			// tab type.
			String includeLabel = MessageFormat.format(INCLUDE, new Object[] { type });

			String excludeLabel = MessageFormat.format(EXCLUDE, new Object[] { type });

			String attributeName = null;
			// Type is compared by reference, so only the exact constants passed by the outer class
			// select an attribute; any other string leaves the attribute null.
			if ((type == USERS)) {
				attributeName = Tokens.USERNAME_TOKEN;
			} else if ((type == FILE_PATHS) && isUnixFileArchiver()) {
				attributeName = Tokens.ANAME_TOKEN;
			} else if ((type == FILE_PATHS)) {
				attributeName = Tokens.FULLPATH_TOKEN;
			} else if ((type == TAG_NAMES)) {
				attributeName = Tokens.TAGNAME_TOKEN;
			}

			if (type != FILE_PATHS) {
				ParsedQuery.QueryEntity includeEntity, excludeEntity;
				// Owners and tags are stored as AND IN and AND NOT IN lists; the key lookup
				// ignores the AND.
				includeEntity = query.getValue(Tokens.AND_TOKEN, Tokens.INCLUDE_TOKEN, attributeName);
				excludeEntity = query.getValue(Tokens.AND_TOKEN, Tokens.EXCLUDE_TOKEN, attributeName);
				includeValues = (includeEntity != null) ? includeEntity.getValues() : null;
				excludeValues = (excludeEntity != null) ? excludeEntity.getValues() : null;

				// Group names are merged into the same include and exclude lists as users, and
				// their ids tell them apart later. attributeName now names groups, so the path and
				// tag checks below fail and the owners tab takes the radio-button layout.
				if (attributeName == Tokens.USERNAME_TOKEN) {
					attributeName = Tokens.USERGROUP_NAME;
					ParsedQuery.QueryEntity usergroupIncludeEntity = query.getValue(Tokens.AND_TOKEN, Tokens.INCLUDE_TOKEN, attributeName);
					ParsedQuery.QueryEntity usergroupExcludeEntity = query.getValue(Tokens.AND_TOKEN, Tokens.EXCLUDE_TOKEN, attributeName);
					if (usergroupIncludeEntity != null) {
						if (includeValues == null) {
							includeValues = (usergroupIncludeEntity != null) ? usergroupIncludeEntity.getValues() : null;
						} else {
							includeValues.addAll(usergroupIncludeEntity.getValues());
						}
					}

					if (usergroupExcludeEntity != null) {
						if (excludeValues == null) {
							excludeValues = (usergroupExcludeEntity != null) ? usergroupExcludeEntity.getValues() : null;
						} else {
							excludeValues.addAll(usergroupExcludeEntity.getValues());
						}
					}
				}
			} else {
				// Paths are stored as one LIKE or NOT LIKE entry per value, so all entries are
				// collected and converted back to wildcard form.
				includeValues = getLikeValues(query, attributeName, Tokens.OR_TOKEN, Tokens.LIKE);
				excludeValues = getLikeValues(query, attributeName, Tokens.AND_TOKEN, Tokens.NOT_LIKE);
			}

			// The tag list is never left empty on load: with no exclude values it shows "Do Not
			// Migrate".
			if (attributeName == Tokens.TAGNAME_TOKEN) {

				if (excludeValues == null) {
					excludeValues = new ArrayList();
				}
				if (excludeValues.isEmpty()) {
					excludeValues.add("Do Not Migrate");
				}
			}

			// A subclient with no stored query discards whatever was parsed and starts with
			// default excluded file patterns for its archiver type.
			if (subClientNode.getILMQueryString() == null) {
				excludeValues = new ArrayList();
				if (attributeName == Tokens.ANAME_TOKEN && isUnixFileArchiver()) {
					excludeValues.addAll(Arrays.asList(new String[] { "*.a", "*.csh", "*.ksh", "*.lib", "*.sh", "*.so" }));
				} else if (attributeName == Tokens.FULLPATH_TOKEN) {
					excludeValues.addAll(Arrays.asList(new String[] { "*.bat", "*.cur", "*.dll", "*.exe", "*.ico", "*.lnk" }));
				}
			}
			includeList = new IncludeExcludeList(getContext(), type, includeValues);
			excludeList = new IncludeExcludeList(getContext(), type, excludeValues);

			// Path and tag tabs get plain labelled lists. Tags show only the include list, and the
			// exclude list is built but never added.
			if (attributeName == Tokens.FULLPATH_TOKEN || attributeName == Tokens.ANAME_TOKEN || attributeName == Tokens.TAGNAME_TOKEN) {

				includeList.add(new JSLabel(includeLabel), BorderLayout.NORTH);
				Utils.fillRemaining(this, includeList);

				if (attributeName != Tokens.TAGNAME_TOKEN) {
					excludeList.add(new JSLabel(excludeLabel), BorderLayout.NORTH);
					Utils.fillRemaining(this, excludeList);
				}

				return;
			}

			// The include side starts selected when it has values; otherwise the exclude side is
			// selected. TogglePanel ties each list to its button.
			includeButton = new JRadioButton(includeLabel, ((includeValues != null) && (includeValues.size() != 0)) || type == TAG_NAMES);
			excludeButton = new JRadioButton(excludeLabel, !includeButton.isSelected());
			ButtonGroup group = new ButtonGroup();
			group.add(includeButton);
			group.add(excludeButton);
			TogglePanel panel = new TogglePanel(includeButton);
			panel.setLayout(new BorderLayout());
			panel.add(includeList);
			Utils.fillRemaining(this, panel);

			panel = new TogglePanel(excludeButton);
			panel.setLayout(new BorderLayout());
			panel.add(excludeList);
			Utils.fillRemaining(this, panel);

		}

		/**
		 * Turns stored LIKE patterns back into what the user typed. It drops one trailing "%" and
		 * turns "%" into "*". On Windows it also turns the escaped "?*" back into "%" and "?_"
		 * into "_". Example: "C:\dir?_a\%" becomes "C:\dir_a\".
		 */
		private List getLikeValues(ParsedQuery query, String attributeName, String boolToken, String operatorToken) {
			ParsedQuery.QueryEntity[] entities = query.getValues(boolToken, operatorToken, attributeName);

			if (entities == null) {
				return null;
			}

			List likeValues = new ArrayList(entities.length);

			for (int i = 0; i < entities.length; i++) {
				String convertedValue = entities[i].getVlaue();

				if (convertedValue.endsWith(PERCENTAGE)) {
					convertedValue = convertedValue.substring(0, convertedValue.length() - 1);
				}

				convertedValue = convertedValue.replaceAll("%", "*");
				if (!isUnixFileArchiver()) {
					convertedValue = convertedValue.replaceAll("[?][*]", "%").replaceAll("[?]_", "_");
				}

				likeValues.add(convertedValue);
			}

			return likeValues;
		}

		/**
		 * Appends this tab's criteria for one attribute. For username the radio selection decides
		 * which side contributes, and the other side is written as empty.
		 */
		public void getQueryString(QueryBuilder builder, String attributeName) throws ValidationException {
			String type = includeList.type;
			List includeValues;
			List excludeValues;
			if (attributeName.equals(Tokens.USERNAME_TOKEN)) {
				if (includeButton.isSelected()) {
					includeValues = includeList.getValues(attributeName);
				} else {
					includeValues = new ArrayList();
				}

				if (excludeButton.isSelected()) {
					excludeValues = excludeList.getValues(attributeName);
				} else {
					excludeValues = new ArrayList();
				}

			} else {
				includeValues = includeList.getValues(attributeName);
				excludeValues = excludeList.getValues(attributeName);
			}
			// Each include path becomes a LIKE test joined by OR and each exclude path a NOT LIKE
			// test joined by AND. The first test opens a bracket after "AND" and the last one
			// closes it. Two include values give "AND ( fullPath LIKE 'A%' OR fullPath LIKE 'B%'
			// )".
			if (attributeName == Tokens.FULLPATH_TOKEN || attributeName == Tokens.ANAME_TOKEN) {
				for (int i = 0; i < includeValues.size(); i++) {
					String value = includeValues.get(i).toString();
					value = getValidLikeString(value);
					if (value.indexOf("[^?]%") == -1) {
						value = "'" + value + "%'";
					} else {
						value = "'" + value + "'";
					}
					// A "?" after the opening quote comes from the escaping in getValidLikeString,
					// so an ESCAPE clause naming "?" is added.
					if (value.indexOf("?") > 0) {
						value = value + " ESCAPE '?'";
					}

					String boolToken = Tokens.OR_TOKEN;
					if (i == 0) {
						boolToken = Tokens.AND_TOKEN + " (";
					}

					if (i == includeValues.size() - 1) {
						value += " )";
					}
					builder.addCriteria(boolToken, attributeName, Tokens.LIKE, value);
				}
				for (int i = 0; i < excludeValues.size(); i++) {
					String value = excludeValues.get(i).toString();
					value = getValidLikeString(value);
					// An exclude value with no wildcard gets a trailing "%", so "C:\temp\"
					// excludes everything below that folder.
					if (value.indexOf("%") == -1) {
						value = "'" + value + "%'";
					} else {
						value = "'" + value + "'";
					}
					String boolToken = Tokens.AND_TOKEN;
					if (i == 0) {
						boolToken = Tokens.AND_TOKEN + " (";
					}

					if (i == excludeValues.size() - 1) {
						value += " )";
					}
					builder.addCriteria(boolToken, attributeName, Tokens.NOT_LIKE, value);
				}
			} else {
				// Empty lists write nothing, so getCommaSeparatedString is never asked for ""
				// here.
				if (!includeValues.isEmpty()) {
					builder.addCriteria(Tokens.AND_TOKEN, attributeName, Tokens.INCLUDE_TOKEN, getCommaSeparatedString(includeValues));
				}
				if (!excludeValues.isEmpty()) {
					builder.addCriteria(Tokens.AND_TOKEN, attributeName, Tokens.EXCLUDE_TOKEN, getCommaSeparatedString(excludeValues));
				}

			}
		}

		/**
		 * On Windows, literal "%" and "_" are escaped with "?" before "*" becomes the LIKE
		 * wildcard "%". Example: "C:\a_b\*.tmp" becomes "C:\a?_b\%.tmp". getLikeValues undoes
		 * this.
		 */
		private String getValidLikeString(String value) {
			if (!isUnixFileArchiver()) {
				value = value.replaceAll("%", "?%").replaceAll("_", "?_");
			}
			return value.replaceAll("[*]", "%");
		}

		/**
		 * Example: items "x" and "o'neil" give "('x','o''neil')", the shape ParsedQuery and
		 * QueryEntity.getValues read back.
		 */
		private String getCommaSeparatedString(List values) {
			if (values == null || values.size() == 0) {
				return "";
			}

			StringBuffer buffer = new StringBuffer("(");

			Iterator iterator = values.iterator();
			buffer.append(escapeAndQuote(iterator.next().toString()));

			while (iterator.hasNext()) {
				String item = iterator.next().toString();
				buffer.append(",").append(escapeAndQuote(item));
			}

			buffer.append(")");

			return buffer.toString();
		}

		private String escapeAndQuote(String item) {
			String quote = "'";
			// Doubles each single quote so that the value survives inside single quotes.
			item = item.replaceAll(String.valueOf(quote), "" + quote + quote);
			return new StringBuffer(2 + item.length()).append(quote).append(item).append(quote).toString();
		}
	}

	/**
	 * A sorted list with add, browse and remove buttons for one tab type, shared by the include
	 * and exclude sides. Every entry goes through addValue, which skips duplicates.
	 */
	private class IncludeExcludeList extends JPanel implements ActionListener, CommCellAware {

		private IContext context;

		public IContext getContext() {
			return context;
		}

		private String type = null;
		/**
		 * Items are IdNameItems for owners and plain strings for paths and tags; the sorted model
		 * keeps them in order as they are added.
		 */
		protected SList list = new SList(new SortedListModel());
		private JRadioButton toggleButton;
		/**
		 * Remembers the last domain entered, so the next add-user dialog opens with it; it starts
		 * from the data classification node's AD domain.
		 */
		private String domainNameInput;

		public IncludeExcludeList(IContext context, String type, List values) {
			super(new BorderLayout());
			this.context = context;

			this.type = type;

			// A null list, meaning nothing parsed, leaves the list empty.
			if (values != null) {
				Iterator value = values.iterator();
				SortedListModel model = getModel();

				while (value.hasNext()) {
					model.addElement(value.next());
				}
			}

			JPanel panel = new JPanel(new VerticalFlowLayout(1));
			// The prototype cell fixes the column width instead of measuring every item; together
			// with four visible rows it sizes the scroll pane.
			list.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR STU");
			list.setVisibleRowCount(4);
			final JButton deleteButton = new JButton(new CTEAction(REMOVE, this));

			// Owners get separate add-user and add-group buttons. Tag lists get no add button, so
			// their values come only from browsing or defaults.
			if (type == USERS) {
				panel.add(new JButton(new CTEAction(ADD_USER, this)));
				panel.add(new JButton(new CTEAction(ADD_USERGROUP, this)));
			} else if (type != TAG_NAMES) {
				panel.add(new JButton(new CTEAction(ADD, this)));
			}

			// Browse is offered only when isUnixFileArchiver is false.
			if (!isUnixFileArchiver()) {
				panel.add(new JButton(new CTEAction(StringBank.BROWSE.getI18n(), this)));
			}
			panel.add(deleteButton);
			deleteButton.setEnabled(false);
			panel.add(new JButton(new CTEAction(REMOVE_ALL, this)));

			add(new JScrollPane(list));
			add(panel, BorderLayout.EAST);

			// Remove is enabled only while an item is selected; adjusting events are ignored so
			// the check runs once the selection settles.
			list.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent event) {
					if (event.getValueIsAdjusting()) {
						return;
					}

					deleteButton.setEnabled(list.getSelectedIndex() >= 0);
				}
			});

			// user groups are shown in bold
			list.setCellRenderer(new DefaultListCellRenderer() {
				@Override
				public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
					// The superclass call runs first on every cell, so a bold font set for a group
					// does not carry over to the next cell.
					super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
					if (value instanceof IdNameItem) {
						if (((IdNameItem) value).getId() == 1) {
							setFont(getFont().deriveFont(Font.BOLD));

						}
					}

					return this;
				}
			});
		}

		public AbstractButton getToggleButton() {
			return toggleButton;
		}

		/**
		 * Username and groupname requests keep only items with id 2 or id 1 and assume that every
		 * item is an IdNameItem; any other attribute returns all items.
		 */
		public List getValues(String attributeName) {
			SortedListModel model = getModel();
			List list = new ArrayList();

			for (int i = 0; i < model.getSize(); i++) {
				if (attributeName == Tokens.USERGROUP_NAME) {
					if (((IdNameItem) model.get(i)).getId() == 1) {
						list.add(model.get(i));
					}
				} else if (attributeName == Tokens.USERNAME_TOKEN) {
					if (((IdNameItem) model.get(i)).getId() == 2) {
						list.add(model.get(i));
					}
				} else {
					list.add(model.get(i));
				}
			}
			return list;
		}

		private SortedListModel getModel() {
			return (telnerex.cte.component.SortedListModel) list.getModel();
		}

		/**
		 * Dispatches on the action command by reference comparison against the same label
		 * constants the buttons were created with. Browse chooses its source by tab type.
		 */
		public void actionPerformed(final ActionEvent event) {
			if (event.getActionCommand() == StringBank.BROWSE.getI18n()) {
				if (type == USERS) {
					browseUsers();
				}

				if (type == FILE_PATHS) {
					browseFilePaths();
				}

				if (type == TAG_NAMES) {
					browseTagNames();
				}
			} else if (event.getActionCommand() == ADD) {
				String labelName = null;

				if (type == USERS) {
					labelName = ENTER_USER_NAME;
				}

				if (type == FILE_PATHS) {
					labelName = ENTER_FILE_PATH;
				}
				addCommand(labelName);
			} else if (event.getActionCommand() == ADD_USERGROUP || event.getActionCommand() == ADD_USER) {
				// The Unix variant asks only for a name; the other variant asks for a domain and a
				// name.
				if (isUnixFileArchiver()) {
					showUserInputDialog1(event.getActionCommand());
				} else {
					showUserInputDialog(event.getActionCommand());
				}
			} else if (event.getActionCommand() == REMOVE) {
				// Removes every selected item, not only the first.
				Object[] selected = list.getSelectedValues();
				SortedListModel model = getModel();
				for (int i = 0; i < selected.length; i++) {
					model.removeElement(selected[i]);
				}
			} else if (event.getActionCommand() == REMOVE_ALL) {
				getModel().removeAllElements();
			}
		}

		/**
		 * Opens a dialog for typing one value at a time; each click of Add puts the typed value in
		 * the list and leaves the dialog open. The dialog's Browse button is routed back to this
		 * list's actionPerformed.
		 */
		private void addCommand(final String labelName) {
			final JTextField textField = FSTextField.getTextField(subClientNode.getEntity().getApplicationId());
			textField.setPreferredSize(new Dimension(200, 20));
			GridBagLayout layout = new GridBagLayout();
			final JPanel panel = new JPanel(layout);
			Utils.addRow(panel, new JComponent[] { new JSLabel(labelName), textField, new JButton(new CTEAction(StringBank.ADD.getI18n(),
					new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							String value = textField.getText();
							if (value != null && !value.equals("")) {
								// A value without wildcards is taken as a folder and gets the
								// archiver's separator: "C:\data" becomes "C:\data\". "*.tmp" is
								// left as typed.
								if (!StringPath.hasWildCard(value) && !value.endsWith("\\") && !isUnixFileArchiver()) {
									value += "\\";
								} else if (!StringPath.hasWildCard(value) && !value.endsWith("/") && isUnixFileArchiver()) {
									value += "/";
								}

								addValue(value);

							}
						}
					})) }, false);

			GridBagConstraints constraints = layout.getConstraints(textField);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 1.0d;
			layout.setConstraints(textField, constraints);
			Utils.addRow(panel, null, new JButton(new CTEAction(StringBank.BROWSE.getI18n(), this)), 13);
			Utils.fillRemaining(panel);

			// The window ancestor is cast to JDialog, so this list must sit inside a dialog
			// window.
			PropertyDialog propertyDialog = new PropertyDialog((JDialog) SwingUtilities.getWindowAncestor(this));
			propertyDialog.setContentPane(panel);
			propertyDialog.setTitle(labelName);
			propertyDialog.pack();

			propertyDialog.setVisible(true);
		}

		/**
		 * Asks for domain and name and adds "domain\name" as an IdNameItem, with id 1 for a group
		 * and id 2 for a user. Both fields are required, and the domain typed is remembered for
		 * the next time.
		 */
		private void showUserInputDialog(String industryValue) {
			String labelName = ENTER_USER_NAME;
			String userLabel = StringBank.USER_1.getI18n();
			if (industryValue == ADD_USERGROUP) {
				labelName = ENTER_USERGROP_NAME;
				userLabel = StringBank.USER_GROUP.getI18n();
			}

			// Only the first call per list reads the domain from the node; later calls reuse the
			// remembered one.
			if (this.domainNameInput == null) {
				DataClassificationAppNode datassNode = getDatassNode();
				if (datassNode != null) {
					this.domainNameInput = datassNode.getADDomainName();
				} else {
					this.domainNameInput = "";
				}
			}

			GridBagLayout layout = new GridBagLayout();
			final PropertyDialog2 myDialog = new PropertyDialog2(getContext(), (JDialog) SwingUtilities.getWindowAncestor(this), labelName, true);
			JPanel panel = new JPanel(layout);

			final JTextField userTextField = new JTextField();
			final JTextField domainTextfield = new JTextField(this.domainNameInput);
			Utils.addRow(panel, new JSLabel(FsdmStringBank.Domain_Name.getI18n()), domainTextfield, true);

			JButton button = new JButton(new CTEAction(CONTENT_BROWSE, this));
			button.setToolTipText(FsdmStringBank.Browse_Directory.getI18n());

			userTextField.setPreferredSize(new Dimension(200, 20));
			button.setPreferredSize(new Dimension(20, 20));

			Utils.addRow(panel, new JComponent[] { new JSLabel(userLabel), userTextField, button }, false);

			GridBagConstraints constraints = layout.getConstraints(userTextField);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 1.0d;
			layout.setConstraints(userTextField, constraints);

			// The "..." button carries the Browse command, so it starts the same directory browse
			// as the list's Browse button.
			button.setActionCommand(StringBank.BROWSE.getI18n());
			JButton exitButton = new JButton(StringBank.CLOSE.getI18n());
			exitButton.setActionCommand(StringBank.CANCEL.getI18n());
			final JButton addButton = new JButton(new CTEAction(StringBank.ADD.getI18n(), new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// The domain is remembered before the required-field check, so a non-empty
					// domain is kept even when the user name is missing.
					if (!domainTextfield.getText().trim().equals("")) {
						domainNameInput = domainTextfield.getText();
					}
					if (userTextField.getText().trim().equals("") || domainTextfield.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(myDialog, FsdmStringBank.Both_fields_are_required_fields.getI18n());
						return;
					}
					String value = domainNameInput + "\\" + userTextField.getText();
					if (value != null && !value.equals("")) {
						if (isValidString(value)) {
							addValue(new IdNameItem(industryValue == ADD_USERGROUP ? 1 : 2, value));
						}
					}

				}
			}));
			JPanel addPanel = new JPanel();
			addButton.setPreferredSize(new Dimension(76, 22));
			exitButton.setPreferredSize(new Dimension(76, 22));

			exitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					myDialog.resetFullBusyCursor();
					myDialog.cancelButtonActionPerformed(ae);

				}
			});

			Utils.addRow(addPanel, addButton, exitButton, 13, false, 0);

			Utils.addRow(panel, null, addPanel, 12, false, 0);
			Utils.fillRemaining(panel);
			myDialog.setContentPane(panel);
			myDialog.pack();
			myDialog.setVisible(true);
			// Disposed once setVisible returns, which happens after the user closes the dialog.
			myDialog.dispose();

		}

		/**
		 * Takes a bare user or group name with no domain and no validation beyond requiring
		 * non-empty text.
		 */
		private void showUserInputDialog1(String industryValue) {
			String labelName = ENTER_USER_NAME;
			String userLabel = StringBank.USER_1.getI18n();
			if (industryValue == ADD_USERGROUP) {
				labelName = ENTER_USERGROP_NAME;
				userLabel = StringBank.USER_GROUP.getI18n();
			}

			GridBagLayout layout = new GridBagLayout();
			final PropertyDialog2 myDialog = new PropertyDialog2(getContext(), (JDialog) SwingUtilities.getWindowAncestor(this), labelName, true);
			JPanel panel = new JPanel(layout);

			final JTextField userTextField = new JTextField();

			userTextField.setPreferredSize(new Dimension(200, 20));

			Utils.addRow(panel, new JComponent[] { new JSLabel(userLabel), userTextField }, false);

			GridBagConstraints constraints = layout.getConstraints(userTextField);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.weightx = 1.0d;
			layout.setConstraints(userTextField, constraints);

			JButton exitButton = new JButton(StringBank.CLOSE.getI18n());
			exitButton.setActionCommand(StringBank.CANCEL.getI18n());
			final JButton addButton = new JButton(new CTEAction(StringBank.ADD.getI18n(), new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					if (userTextField.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(myDialog, FsdmStringBank.User_field_is_required_field.getI18n());
						return;
					}
					String value = userTextField.getText();
					if (value != null && !value.equals("")) {
						addValue(new IdNameItem(industryValue == ADD_USERGROUP ? 1 : 2, value));
					}

				}
			}));
			JPanel addPanel = new JPanel();
			addButton.setPreferredSize(new Dimension(76, 22));
			exitButton.setPreferredSize(new Dimension(76, 22));

			exitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					myDialog.resetFullBusyCursor();
					myDialog.cancelButtonActionPerformed(ae);

				}
			});

			Utils.addRow(addPanel, addButton, exitButton, 13, false, 0);

			Utils.addRow(panel, null, addPanel, 12, false, 0);
			Utils.fillRemaining(panel);
			myDialog.setContentPane(panel);
			myDialog.pack();
			myDialog.setVisible(true);
			myDialog.dispose();

		}

		/**
		 * Offers the tag names known to the data classification node; with no such node nothing
		 * happens, and with no tags selectValues shows a warning.
		 */
		private void browseTagNames() {
			DataClassificationAppNode datassNode = getDatassNode();
			if (datassNode != null) {
				Object[] tagNames = null;

				if (datassNode != null && datassNode.getTagNames() != null) {
					tagNames = datassNode.getTagNames().toArray();
				} else {
					tagNames = new Object[] {};
				}

				selectValues(SELECT_TAG_NAMES, tagNames);
			}
		}

		/**
		 * Only path lists are checked: the value must start with a drive letter and backslash, or
		 * with "*". Every other type passes.
		 */
		private boolean isValidString(String v) {
			if (type == FILE_PATHS) {
				boolean isValid = v.matches("([A-Za-z]:\\\\|[*])[[[^\\\\:/?<>|][*]]*\\\\?]*");
				if (!isValid) {
					Utilities.showErrorMessage(this, "Invalid Path or Path Pattern");
				}
				return isValid;
			} else {
				return true;
			}
		}

		/**
		 * Opens the client's file browser. Each chosen path comes back through setSrcPath with a
		 * trailing separator added, so it is stored as a folder in the same form as a typed path.
		 */
		private void browseFilePaths() {
			int id = subClientNode.getEntity().getClientId();
			ClientNode node = ClientsNode.instance(getContext()).getClientForId(id);
			if (node == null) {
				return;
			}

			final BrowseString browseString = new BrowseString() {
				public void setSrcPath(Object object) {
					String value = object.toString();
					if (!value.endsWith("\\") && subClientNode.getEntity().getApplicationId() != 66) {
						value += "\\";
					} else if (!value.endsWith("/") && subClientNode.getEntity().getApplicationId() == 66) {
						value += "/";
					}
					addValue(value);
				}

				public void repaint() {
				}
			};

			ClientBrowseDialog browseDialog = new ClientBrowseDialog(true, browseString, node, 0,
					1025, subClientNode.getEntity().getInstanceId(), 0, SELECT_FILE_PATHS, true,
					subClientNode.getEntity().getApplicationId());

			browseDialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
			browseDialog.setVisible(true);
		}

		/**
		 * Authenticates against the directory with the cached credentials, fetches the user and
		 * group names, prefixes each with the domain, and lets the user pick from a table. A
		 * cancelled login restores the cursor and returns.
		 */
		private void browseUsers() {
			DataClassificationAppNode datassNode = getDatassNode();
			String userName = null;
			String domainName = null;
			if (datassNode != null) {
				userName = datassNode.getADUserName();
				domainName = datassNode.getADDomainName();
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Created once, so the names and password typed on the first browse are offered again
			// on later browses.
			if (info == null) {
				info = new DataClassApplicationPropertyDialog.UserInfo(getContext(), userName, domainName);
			}

			if (!info.showIntoDialog(this)) {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			List names = new GetADUserAndGroupNames(getContext(), this).getList(subClientNode.getEntity(),
					3, info.getUserName(), info.getPassword(), info.getDomainName());
			setCursor(Cursor.getDefaultCursor());

			// A null result adds nothing.
			if (names == null) {
				return;
			}
			Iterator iterator = names.iterator();

			while (iterator.hasNext()) {
				IdNameItem item = (IdNameItem) iterator.next();
				item.setName(info.getDomainName() + "\\" + item.getName());
			}
			Object[] values = names.toArray();
			selectValues(SELECT_USERS, values);
		}

		/**
		 * IdNameItem values are shown in a sortable name and type table; any other values go into
		 * a plain list. An empty or null array only shows a warning.
		 */
		private void selectValues(String message, Object[] values) {
			if (values == null || values.length == 0) {
				Utilities.showWarningMessage(this, FsdmStringBank.Nothing_to_browse.getI18n());
			} else {
				if (values[0] instanceof IdNameItem) {
					NTable browser = new NTable(new AbstractTableModel() {
						public int getRowCount() {
							return values.length;
						}

						public int getColumnCount() {
							return 2;
						}

						public String getColumnName(int col) {
							return col == 0 ? StringBank.NAME.getI18n() : StringBank.TYPE.getI18n();
						}

						public Object getValueAt(int row, int col) {
							IdNameItem item = (IdNameItem) values[row];
							if (col == 1) {
								return item.getId() == 1 ? StringBank.USER_GROUP.getI18n() : StringBank.USER_1.getI18n();
							}
							return item.toString();
						}
					});
					browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
					// The table is sorted by name, so the selection is read as unsorted row
					// numbers, which index the original values array.
					browser.sortByColumn(0, true);
					if (JOptionPane.showConfirmDialog(this, new JScrollPane(browser), message, JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.PLAIN_MESSAGE, null) == JOptionPane.OK_OPTION) {
						int[] selectedIndices = browser.getUnsortedSelectedRows();

						if (selectedIndices != null) {
							for (int i = 0; i < selectedIndices.length; i++) {
								addValue(values[selectedIndices[i]]);
							}
						}
					}
				} else {
					SList browser = new SList(values);

					if (JOptionPane.showConfirmDialog(this, new JScrollPane(browser), message, JOptionPane.OK_CANCEL_OPTION,
							JOptionPane.PLAIN_MESSAGE, null) == JOptionPane.OK_OPTION) {
						Object[] selectedValues = browser.getSelectedValues();
						if (selectedValues != null) {
							for (int i = 0; i < selectedValues.length; i++) {
								addValue(selectedValues[i]);
							}
						}

					}
				}

			}
		}

		/**
		 * Skips a value that the list already holds, using SortedListModel.indexOf, so adding or
		 * browsing the same value twice keeps one entry.
		 */
		private void addValue(Object value) {
			SortedListModel model = (SortedListModel) list.getModel();

			if (model.indexOf(value) < 0) {
				model.addElement(value);
			}
		}
	}

}
