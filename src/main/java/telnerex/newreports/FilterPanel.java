/*
 * Builds a Swing panel of file-report filters and converts between its widget state and a textual
 * where clause. Each Filter pairs a checkbox with an input control and an optional operator combo,
 * and registers itself in filtersByCheckBox when constructed. getFileFilters walks that map and
 * joins each selected filter's clause, while loadFromServer(String) splits a stored clause and
 * hands each piece to the Filter whose column name matches. Date filters hold a year/month/day
 * interval packed into one integer, or the marker IGNORE when a relative time range is chosen
 * instead.
 */
package telnerex.newreports;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.IntervalPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.SRMReports.DataSizeUnit;
import telnerex.msgs.databrowse.FilteredBrowseRelativeTimeRangeType;
import telnerex.net.GUIMessage;
import telnerex.newreports.util.ReportErrorInfo;
import telnerex.reports.util.Capacity;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.sys.LicenseType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Column and operator constants below are the tokens written into and read back from the where
 * clause, while the display strings are what the operator combos show.
 */
public class FilterPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;
	final static String sizeColumnName = "file_size";
	final static String fileNameColumnName = "FileName";
	final static String accessTimeColumnName = "access_time";
	final static String modTimeColumnName = "mod_time";
	final static String userColumnName = "owner";
	final static String groupColumnName = "group";
	final static String creationTimeColumnName = "creation_time";
	final static String folderPathColumnName = "starting_path";
	final static String AND = " and ";
	final static String minOperator = ">=";
	final static String maxOperator = "<=";
	final static String inOperator = "IN";

	final static String notInOperator = "NIN";
	final static String containOperator = "CONTAIN";
	final static String notContainOperator = "NCONTAIN";
	final static String likeOperator = "LIKE";

	final static String notInDisplay = "NOT IN";
	final static String inDisplay = "IN";
	final static String notContainDisplay = "NOT CONTAINS";
	final static String containDisplay = "CONTAINS";

	JCheckBox chkFileName = new JCheckBox(CommonStringBank.File_Name.getI18n()),
			chkMinSize = new JCheckBox(CommonStringBank.File_Size.getI18n()),
			chkMinAccessTime = new JCheckBox(CommonStringBank.File_Date_Accessed.getI18n()),
			chkMinModTime = new JCheckBox(CommonStringBank.File_Date_Modified.getI18n()),
			chkUserName = new JCheckBox(CommonStringBank.File_UserName.getI18n()),
			chkGroupName = new JCheckBox(CommonStringBank.File_GroupName.getI18n()),
			chkMinCreationTime = new JCheckBox(CommonStringBank.File_Date_Created.getI18n()),
			chkStartingPath = new JCheckBox(CommonStringBank.Starting_Path.getI18n());
	
	public JCheckBox chkUnixPermissions = new JCheckBox(NewreportsStringBank.UNIXPermissions.getI18n());
	
	private DefaultComboBoxModel minUnitBoxModel = new DefaultComboBoxModel();
	JComboBox minSizeUnitCombo = new JComboBox(minUnitBoxModel);
	JTextField txtFileName = new JTextField(), txtSizeLess = new JTextField(),
			txtUserName = new JTextField(), txtGroupName = new JTextField(),
			txtFolderPathName = new JTextField();
	IntervalPanel txtMinAccessTime = new IntervalPanel(), txtMinModTime = new IntervalPanel(),
			txtMinCreationTime = new IntervalPanel();
	JButton btnFileType = new JButton("...");
	IContext context;
	/**
	 * Must stay declared above the Filter fields: field initializers run in textual order and each
	 * Filter constructor puts itself into this map, so moving it lower would leave it null when
	 * the first Filter is built.
	 */
	Map<JCheckBox, Filter> filtersByCheckBox = new HashMap<JCheckBox, Filter>();
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");
	private String[] listOperators = new String[] { "CONTAINS",
			"NOT CONTAINS" };
	/**
	 * Also has to precede minSizeFilter, which reads it while being initialized.
	 */
	private String[] comparisonOperators = new String[] { ">=", "<=" };

	/**
	 * These five filters register at field initialization, so they are in filtersByCheckBox even
	 * when layoutComponents never shows the user, group and folder rows.
	 */
	Filter fileNameFilter = new Filter(fileNameColumnName, null, null,
			txtFileName, chkFileName),
			minSizeFilter = new Filter(sizeColumnName, comparisonOperators,
					null, txtSizeLess, chkMinSize, minSizeUnitCombo),
			userNameFilter = new Filter(userColumnName, listOperators, null,
					txtUserName, chkUserName),
			groupNameFilter = new Filter(groupColumnName, listOperators, null,
					txtGroupName, chkGroupName),
			folderPathFilter = new Filter(folderPathColumnName, null, null,
					txtFolderPathName, chkStartingPath);
	/**
	 * Created in layoutComponents; the accessed and created filters stay null when the SRM licence
	 * check fails.
	 */
	Filter dateModifiedFilter, dateAccessedFilter, dateCreatedFilter;

	public JTextField unixPermissionsTextField;

	public JCheckBox showFiles;
	public JCheckBox showFolders;
	public JCheckBox showFilesOnDisk;
	public JCheckBox showDeletedFiles;

	CategoryExtConfigPanel filePatternsPanel;
	
	public String getTitle() {
		return NewreportsStringBank.ConfigureFileCategories
				.getI18n();
	}

	int applicationId;

	public FilterPanel(IContext context) {
		this.context = context;
		init();
	}

	public ReportErrorInfo loadFromServer() {
		return new ReportErrorInfo(true, "");
	}
	
	/**
	 * An applicationID of -1 skips the relabelling; otherwise the creation-time checkbox is
	 * renamed to change time unless the id is a Windows file system or 600.
	 */
	public FilterPanel(IContext context, int applicationID) {
		this.context = context;
		this.applicationId = applicationID;

		if (applicationID != -1) {

			if (!GUIMessage.isWindowsFileSystemIDA(applicationID)
					&& !(applicationID == 600)) {

				chkMinCreationTime.setText(CommonStringBank.File_Change_Time.getI18n());

			}
		}

		init();
	}

	protected void init() {
		createComponents();
		layoutComponents();

	}

	/**
	 * Gives the user and group text fields the interval panel's preferred size and fixes the size
	 * field at 70 pixels wide; the unit combo gets every DataSizeUnit value in enum order.
	 */
	private void createComponents() {
		txtUserName.setPreferredSize(txtMinAccessTime.getPreferredSize());
		txtGroupName.setPreferredSize(txtMinAccessTime.getPreferredSize());

		txtSizeLess.setPreferredSize(new Dimension(70, txtSizeLess
				.getPreferredSize().height));
		txtSizeLess.setMinimumSize(new Dimension(70, txtSizeLess
				.getPreferredSize().height));

		DataSizeUnit aUnitArr[] = DataSizeUnit.values();
		for (int a1 = 0; a1 < aUnitArr.length; a1++) {
			minUnitBoxModel.addElement(aUnitArr[a1]);
		}

	}

	private void layoutComponents() {
		this.setLayout(new GridBagLayout());

		LayoutUtils.addRow(this, new JLabel(""));

		// The file-name filter's checkbox and text field are placed inside this category panel
		// rather than through layoutFilter.
		filePatternsPanel = new CategoryExtConfigPanel(context,
				fileNameFilter.checkBox, (JTextField) fileNameFilter.txtField,
				0);

		filePatternsPanel.setFileCategories();
		
		filePatternsPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));

		filePatternsPanel.setMinimumSize(new Dimension(340, 200));

		LayoutUtils.addRow(this, filePatternsPanel, true);

		// Relative range labels come first, then ">=" and "<=", so the index 0 chosen in the
		// Filter constructor is a relative range whenever the enum has any value besides
		// TimeRange.
		ArrayList<String> dateOperators = new ArrayList<String>();
		for (FilteredBrowseRelativeTimeRangeType i : FilteredBrowseRelativeTimeRangeType
				.values()){
			if(!i.name().equals("TimeRange")){
				dateOperators.add(EnumUtil.getI18n(i));
			}
		}
		dateOperators.addAll(Arrays.asList(comparisonOperators));

		dateModifiedFilter = new Filter(modTimeColumnName,
				dateOperators.toArray(), null, txtMinModTime, chkMinModTime);
		layoutFilter(dateModifiedFilter, true);

		layoutFilter(minSizeFilter, false);

		// Without the licence these rows are never added, and the access and creation filters are
		// never constructed or registered.
		if (LicenseType.instance(context).isSrmLicensed()) {

			dateAccessedFilter = new Filter(accessTimeColumnName,
					dateOperators.toArray(), null, txtMinAccessTime,
					chkMinAccessTime);

			dateCreatedFilter = new Filter(creationTimeColumnName,
					dateOperators.toArray(), null, txtMinCreationTime,
					chkMinCreationTime);

			layoutFilter(dateAccessedFilter, true);
			layoutFilter(dateCreatedFilter, true);
			layoutFilter(userNameFilter, true);
			layoutFilter(groupNameFilter, true);
			layoutFilter(folderPathFilter, true);
		}

		JPanel showSelectivePanel = new JPanel(new GridBagLayout());

		showFiles = new JCheckBox(NewreportsStringBank.ShowFiles.getI18n(),
				true);
		showFolders = new JCheckBox(NewreportsStringBank.ShowFolders.getI18n());
		showFilesOnDisk = new JCheckBox(
				NewreportsStringBank.ShowFilesOnDisk.getI18n(), true);
		showDeletedFiles = new JCheckBox(
				NewreportsStringBank.ShowDeletedFiles.getI18n());

		showSelectivePanel.add(showFiles, LayoutUtils.getConstraints(null, 0, 0, 1, 1,
				0.5, 0.5, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 30, 0, 0)));
		showSelectivePanel.add(showFolders, LayoutUtils.getConstraints(null, 1, 0, 1, 1,
				0.5, 0.5, GridBagConstraints.NORTHEAST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 30, 0, 0)));
		showSelectivePanel.add(showFilesOnDisk, LayoutUtils.getConstraints(null, 0, 1, 1,
				1, 0.5, 0.5, GridBagConstraints.SOUTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 30, 10, 0)));
		showSelectivePanel.add(showDeletedFiles, LayoutUtils.getConstraints(null, 1, 1, 1,
				1, 0.5, 0.5, GridBagConstraints.SOUTHEAST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 30, 10, 0)));
		showSelectivePanel.setBorder(BorderFactory
				.createTitledBorder(NewreportsStringBank.FLAFilterTitle.getI18n()));

		LayoutUtils.addRow(this, showSelectivePanel, true);
		
		unixPermissionsTextField = new JTextField(6);
		unixPermissionsTextField.setEnabled(false);
		unixPermissionsTextField.setMinimumSize(new Dimension(60,20));
		
		LayoutUtils.addRow(this, new JLabel());
		LayoutUtils.addRow(this,chkUnixPermissions,unixPermissionsTextField);
		chkUnixPermissions.addActionListener(this);
		
		JLabel notice;
		// The notice spans two grid columns, and the negative left inset pulls it back toward the
		// checkbox column.
		add(notice = new JLabel(NewreportsStringBank.FLAFieldFilesRestrictionNotice.getI18n()),
				LayoutUtils.getConstraints(null, 1, -1, 2, 1, 1.0, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(0, -90, 0,
								0)));

		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Only the Unix permissions checkbox is wired here; its text field is enabled exactly while
	 * the box is ticked.
	 */
	public void actionPerformed(ActionEvent e) {
		
		if(  e.getSource().equals(chkUnixPermissions) )
			Utilities.disableComponent(unixPermissionsTextField, ! chkUnixPermissions.isSelected() );
		
	}
	


	public void layoutFilter(Filter f, boolean fill) {
		LayoutUtils.addRow(this, f.checkBox, layoutFilter1(f), fill);
	}

	/**
	 * Operator combo goes west at 85 pixels wide, the input control in the center, and only the
	 * first extra component east, which for the size filter is the unit combo.
	 */
	public JPanel layoutFilter1(Filter f) {
		JPanel p = new JPanel(new BorderLayout(10, 10));
		if (f.cmbOperator != null) {
			f.cmbOperator.setPreferredSize(new Dimension(85, f.cmbOperator
					.getPreferredSize().height));

			p.add(f.cmbOperator, BorderLayout.WEST);
		}
		p.add(f.txtField, BorderLayout.CENTER);

		if (f.additionalComponents.length > 0)
			p.add(f.additionalComponents[0], BorderLayout.EAST);

		return p;
	}

	/**
	 * Every clause starts with " and ", so the joined string drops the first one; e.g. " and
	 * FileName LIKE *.txt and owner CONTAIN bob" becomes "FileName LIKE *.txt and owner CONTAIN
	 * bob". Clause order follows HashMap iteration and is not fixed.
	 */
	public String getFileFilters() {
		String result = "";

		for (Filter i : filtersByCheckBox.values()) {
			result += i.getWhereClause();
		}

		if (result.length() > 0) {
			result = result.substring(AND.length());
		}

		return result;
	}

	public boolean showFiles() {
		return showFiles.isSelected();
	}

	public boolean showFolders() {
		return showFolders.isSelected();
	}

	public boolean showFilesOnDisk() {
		return showFilesOnDisk.isSelected();
	}

	public boolean showDeletedFiles() {
		return showDeletedFiles.isSelected();
	}

	/**
	 * Only the size and modified-date checkboxes are cleared first; other filters keep their
	 * current state unless a clause selects them. Text after the first ';' is dropped, but a ';'
	 * at index 0 is left in place.
	 */
	public void loadFromServer(String whereClause) {
		minSizeFilter.checkBox.setSelected(false);
		dateModifiedFilter.checkBox.setSelected(false);
		if (whereClause == null) {
			return;
		}

		int index = whereClause.indexOf(';');

		if (index > 0) {
			whereClause = whereClause.substring(0, index);
		}

		String[] toks = whereClause.split(AND);

		for (String i : toks) {

			parseFilterString(i);

		}

	}

	/**
	 * Splits into at most three whitespace-separated tokens, so the value may itself contain
	 * spaces; a non-empty piece must therefore carry a column, an operator and a value. The first
	 * registered filter with that column name is selected and filled; an unknown column returns
	 * null.
	 */
	public Filter parseFilterString(String filter) {
		filter = filter.trim();

		if (filter.length() == 0) {
			return null;
		}

		String[] filterTokens = filter.split("\\s+", 3);
		String columnName = filterTokens[0];
		String operator = filterTokens[1];

		for (Filter i : filtersByCheckBox.values()) {
			if (i.columnName.equals(columnName)) {
				i.checkBox.setSelected(true);
				i.setOperator(operator);
				i.setValue(filterTokens[2]);
				return i;
			}
		}

		return null;

	}

	/**
	 * Returns false only when the enabled, ticked size filter holds non-blank text that
	 * Double.parseDouble rejects: "12a" gives false, while "" or "1.5" give true.
	 */
	public boolean isUserInputValid() {
		try {
			if (chkMinSize.isEnabled() && chkMinSize.isSelected()
					&& txtSizeLess.getText() != null
					&& txtSizeLess.getText().trim().length() != 0) {
				Double.parseDouble(txtSizeLess.getText());
				return true;
			}
		} catch (Exception err) {
			return false;
		}

		return true;
	}

	/**
	 * Propagates only to the registered filters, leaving the show checkboxes and Unix permission
	 * controls as they are.
	 */
	@Override
	public void setEnabled(boolean enabled) {

		for (Filter i : filtersByCheckBox.values()) {
			i.setEnabled(enabled);
		}
	}

	/**
	 * For the three time columns the comparison is reversed between display and stored value: a
	 * shown ">=" is stored as "<=". operatorDisplayFromValue applies the same swap, so a stored
	 * "<=" reloads as ">=" and the pair round-trips.
	 */
	public String operatorValueFromDisplay(String display, String column) {
		if (display.equals(inDisplay))
			return inOperator;

		if (display.equals(notInDisplay))
			return notInOperator;

		if (display.equals(containDisplay))
			return containOperator;

		if (display.equals(notContainDisplay))
			return notContainOperator;

		if (column.equals(modTimeColumnName)
				|| column.equals(accessTimeColumnName)
				|| column.equals(creationTimeColumnName)) {
			if (display.equals(minOperator))
				return maxOperator;

			if (display.equals(maxOperator))
				return minOperator;
		}

		return display;
	}

	public String operatorDisplayFromValue(String value, String column) {
		if (value.equals(inOperator))
			return inDisplay;

		if (value.equals(notInOperator))
			return notInDisplay;

		if (value.equals(containOperator))
			return containDisplay;

		if (value.equals(notContainOperator))
			return notContainDisplay;

		if (column.equals(modTimeColumnName)
				|| column.equals(accessTimeColumnName)
				|| column.equals(creationTimeColumnName)) {
			if (value.equals(minOperator))
				return maxOperator;

			if (value.equals(maxOperator))
				return minOperator;
		}

		return value;
	}

	/**
	 * Listens to its checkbox to enable or disable its inputs, and to its operator combo so a date
	 * filter's interval panel is only editable while a comparison operator is chosen.
	 */
	class Filter implements ItemListener, ActionListener {

		String columnName, operator, value;
		JComponent txtField;
		JComboBox cmbOperator;
		JCheckBox checkBox;

		JComponent additionalComponents[] = new JComponent[0];

		public Filter(String columnName, Object[] operators, String value,
				JComponent txtField, JCheckBox checkBox,
				JComponent... additionalComponents) {
			// txtField is assigned before the combo is created because setSelectedIndex(0) fires
			// actionPerformed, which reads txtField.
			super();

			this.columnName = columnName;
			this.value = value;
			this.txtField = txtField;
			this.checkBox = checkBox;

			filtersByCheckBox.put(checkBox, this);

			checkBox.addItemListener(this);
			checkBox.setSelected(false);

			if (operators != null) {
				cmbOperator = new JComboBox(operators);
				cmbOperator.addActionListener(this);
				cmbOperator.setSelectedIndex(0);
			}

			if (additionalComponents != null) {
				this.additionalComponents = additionalComponents;
			}

			// Called directly because setSelected(false) on a freshly created, unselected checkbox
			// fires no item event, so the controls would otherwise start enabled.
			setSelected(false);
		}

		/**
		 * Comparison operators go through the date swap before selection; other operators are
		 * matched against enum names and the localized label is selected. An operator matching
		 * neither leaves the combo unchanged.
		 */
		public void setOperator(String operator) {

			if (Arrays.asList(comparisonOperators).contains(operator)) {
				cmbOperator.setSelectedItem(operatorDisplayFromValue(operator,
						columnName));
			} else {
				for (FilteredBrowseRelativeTimeRangeType i : FilteredBrowseRelativeTimeRangeType
						.values()) {
					if (operator.equals(i.name())) {
						cmbOperator.setSelectedItem(EnumUtil.getI18n(i));
					}
				}
			}
		}

		/**
		 * Unticked filters and empty values contribute nothing. Filters without an operator combo
		 * always use LIKE, e.g. " and FileName LIKE *.txt".
		 */
		public String getWhereClause() {
			if (!checkBox.isSelected()) {
				return "";
			}

			if (txtField instanceof IntervalPanel) {
				if (txtField.isEnabled()) {
					IntervalPanel intPanel = (IntervalPanel) txtField;

					int year = intPanel.getYear();
					int month = intPanel.getMonth();
					int day = intPanel.getDay();

					// Packs the interval as year in bits 14 and up, month in bits 5 to 13, day in
					// bits 0 to 4: year 1, month 2, day 3 gives 16384 + 64 + 3 = 16451.
					value = "" + ((year << 14) + (month << 5) + day);
				} else {
					// The panel is disabled when a relative range is selected, so the clause
					// becomes the enum name followed by IGNORE.
					value = "IGNORE";
				}
			} else if (txtField instanceof JTextField) {
				value = ((JTextField) txtField).getText().trim();
			}

			if (value == null || value.length() == 0) {
				return "";
			}

			if (cmbOperator != null) {

				if (txtField instanceof IntervalPanel
						&& !Arrays.asList(comparisonOperators).contains(
								(String) cmbOperator.getSelectedItem())) {
					for (FilteredBrowseRelativeTimeRangeType i : FilteredBrowseRelativeTimeRangeType
							.values()) {

						if (((String) cmbOperator.getSelectedItem()).equals(EnumUtil.getI18n(i))) {
							this.operator = i.name();
						}
					}

				} else {
					this.operator = operatorValueFromDisplay(cmbOperator
							.getSelectedItem().toString(), columnName);

				}
			} else {
				this.operator = likeOperator;
			}

			// The typed number is combined with the selected unit's formatter through Capacity,
			// and the clause carries c.getValue() instead of the raw text.
			if (columnName.equals(sizeColumnName)) {
				Double capacityValue = Double.parseDouble(value);
				Object selectedUnit = minUnitBoxModel.getSelectedItem();
				Capacity c = new Capacity(
						capacityValue.doubleValue(),
						ReportMessageHelper
								.getCapacityFormatter((DataSizeUnit) selectedUnit));
				return AND + columnName + " " + this.operator + " "
						+ c.getValue();
			} else {
				return AND + columnName + " " + this.operator + " " + value;
			}

		}

		/**
		 * Inverse of getWhereClause: ticks the checkbox, removes one leading and one trailing
		 * character when the value starts with a quote, then fills the matching control.
		 */
		public void setValue(String value) {

			if (value == null || value == "") {
				checkBox.setSelected(false);
				return;
			}

			value = value.trim();

			checkBox.setSelected(true);

			String opr = cmbOperator != null ? cmbOperator.getSelectedItem()
					.toString() : "";

			String parsedValue;
			if (value.startsWith("'")) {
				parsedValue = value.substring(1, value.length() - 1);
			} else {
				parsedValue = value;
			}

			// The stored size is read as a long, shown through the formatter Capacity picks, and
			// the unit combo is switched to that formatter's DataSizeUnit.
			if (columnName.equals(sizeColumnName)) {
				Capacity c = new Capacity(Long.parseLong(parsedValue));
				Capacity.Formatter formatter = c.getFormatter();

				DecimalFormat df = new DecimalFormat();
				df.setMinimumFractionDigits(0);

				parsedValue = "" + df.format(c.getValue(formatter));

				minUnitBoxModel.setSelectedItem(ReportMessageHelper
						.getDataSizeUnit(formatter));

			}

		
			if (txtField instanceof IntervalPanel && !(parsedValue.equals("IGNORE"))) {

				IntervalPanel intPanel = (IntervalPanel) txtField;

				int yearMonthDay = Integer.parseInt(parsedValue);

				// Unpacks the layout built in getWhereClause: 16451 gives 16451 >> 14 = 1, (16451
				// & 16383) >> 5 = 67 >> 5 = 2, and 16451 & 31 = 3.
				int year = yearMonthDay >> 14;
				int month = (yearMonthDay & 16383) >> 5;
				int day = (yearMonthDay & 31);

				// Values too large for a packed year/month/day are epoch seconds;
				// convert them to the elapsed interval up to now.
				if (year > 20) {
					Calendar dateToDisplay = new GregorianCalendar();
					dateToDisplay.setTimeInMillis(Integer.parseInt(parsedValue)
							* 1000L);

					Calendar current = new GregorianCalendar();
					current.setTime(new Date());

					year = current.get(Calendar.YEAR)
							- dateToDisplay.get(Calendar.YEAR);
					month = current.get(Calendar.MONTH)
							- dateToDisplay.get(Calendar.MONTH);
					day = current.get(Calendar.DAY_OF_MONTH)
							- dateToDisplay.get(Calendar.DAY_OF_MONTH);

					// Borrows approximately: a negative day adds 30 and takes one month only if a
					// month is available, then a negative month adds 12 the same way, so 0 months
					// and -5 days becomes 0 months and 25 days.
					if (day < 0) {
						if (month > 0) {
							--month;
						}

						day += 30;
					}

					if (month < 0) {
						if (year > 0) {
							--year;
						}

						month += 12;
					}
				}

				intPanel.setModel(year, month, day);

			} else if (txtField instanceof JTextField) {
				((JTextField) txtField).setText(parsedValue);
			}

		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			setSelected(e.getStateChange() == ItemEvent.SELECTED);
		}

		/**
		 * A date filter whose combo shows a relative range keeps its interval panel disabled even
		 * when ticked; every other input follows the checkbox, as do the combo and extra
		 * components. Date filters always have a combo, which the cast here relies on.
		 */
		private void setSelected(boolean selected) {

			if (this.txtField instanceof IntervalPanel
					&& !Arrays.asList(comparisonOperators).contains(
							(String) cmbOperator.getSelectedItem())) {

				Utilities.disableComponent(txtField, true);
			} else {
				Utilities.disableComponent(txtField, !selected);
			}

			if (cmbOperator != null) {
				cmbOperator.setEnabled(selected);
			}

			for (JComponent comp : additionalComponents) {
				comp.setEnabled(selected);
			}
		}

		/**
		 * Disabling also disables the inputs but keeps the checkbox's ticked state, so enabling
		 * again restores the controls that were ticked.
		 */
		public void setEnabled(boolean enabled) {
			this.checkBox.setEnabled(enabled);
			this.setSelected(enabled && this.checkBox.isSelected());
		}

		/**
		 * Re-evaluates only the interval panel when the operator changes; the checkbox state is
		 * not consulted, so picking a comparison on an unticked date filter enables its panel.
		 */
		@Override
		public void actionPerformed(ActionEvent arg0) {
			if (this.txtField instanceof IntervalPanel) {
				Utilities.disableComponent(txtField,
						!Arrays.asList(comparisonOperators).contains(
								(String) cmbOperator.getSelectedItem()));
			}

		}

	}

}
