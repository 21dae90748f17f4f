/*
 * Builds a Swing panel that edits two sorted lists of path patterns for a monitoring policy: paths
 * to exclude, and exceptions to those exclusions, each with Add, Browse, Edit and Delete buttons.
 * Each button handler first records in retListModel which list it targets (1 for exclude, 2 for
 * exception), and setSrcPath, the warning dialog and addFilters all route paths by that value. New
 * paths pass root, wildcard and containment checks before addEFilter or addEEFilter put them in a
 * model. Rejected paths collect in invalidFilters for a follow-up warning dialog. Callers read the
 * lists back as strings through getExcludeFilterData and getIncludeFilterData.
 */
package telnerex.features.logMonitoring;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.AddFilterPathWarningDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.control.PathNotSobfolderException;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.table.MyAbstractTableModel;
import telnerex.wcsubclients.WCPath;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Panel for Applying filters on File system Monitoring
 */
public class SystemMonitoringFilterPanel extends BindingPanel implements ActionListener, ExBrowseString {

	// -----------------------------------------------------------------------
	protected int retListModel;
	protected JCheckBox cbIncludePolicyFilters;
	protected SortedListModel excludeFiltersListModel;
	protected SList excludeFiltersList;
	protected SortedListModel includeFiltersListModel;
	protected SList includeFiltersList;
	protected JPanel exceptionToFiltersPanel;
	protected JPanel filtersContentPanel;
	protected JSLabel eLabel;
	protected JSLabel eeLabel;
	protected JScrollPane eScrollPane;
	protected JButton eAddButton;
	protected JButton eEditButton;
	protected JButton eBrowseButton;
	protected JButton eDeleteButton;
	protected JButton eeAddButton;
	protected JButton eeEditButton;
	protected JButton eeBrowseButton;
	protected JButton eeDeleteButton;
	protected JScrollPane eeScrollPane;
	/**
	 * True only from the start of a Browse action until the next button action resets it; while
	 * set, setSrcPath adds an exception path even when it fails the exclude-dependency check.
	 */
	protected boolean fromFilterBrowse;
	/**
	 * Paths rejected by setSrcPath. The Add handlers clear it first and then hand it to the
	 * warning dialog, so the user can still add the ones they choose.
	 */
	protected Vector<StringPath> invalidFilters;
	/** separator character used by this subclient's OS. */
	public static String SEPARATOR = "\\"; //$NON-NLS-1$
	/**
	 * Shared by every instance; all WCPath containment and subfolder comparisons in this class use
	 * it, so paths are compared without regard to case.
	 */
	protected static boolean isCaseSensitive = false;
	/**
	 * Passed to StringPathsInputDialog and tested by canAddFilter; setPath replaces it by OS type,
	 * and the default equals the value set for Windows.
	 */
	int applicationId = 33;
	IContext context;
	MonitoringPolicy policy;
	List<String> fsFilters;
	List<String> fsFilterExceptions;
	/**
	 * Static, so one map is shared by all panels; filterBrowseAction refills it before each browse
	 * and dispose clears it.
	 */
	private static HashMap<Integer, GenericEntity> excludedClients = new HashMap<Integer, GenericEntity>();

	/**
	 * Both filter lists must be non-null because setFilterData calls size() on them. preInit must
	 * run before constructUI, since constructUI configures the components that preInit creates.
	 */
	public SystemMonitoringFilterPanel(IContext ctx, MonitoringPolicy mtp, List<String> fsFilter, List<String> fsFilterExceptions) {
		super(mtp);

		fromFilterBrowse = false;
		// -1 matches neither case in setSrcPath, so paths are ignored until an Add, Edit or Browse
		// action sets 1 (exclude) or 2 (exception).
		retListModel = -1;
		context = ctx;
		policy = mtp;
		fsFilters = fsFilter;
		this.fsFilterExceptions = fsFilterExceptions;
		preInit();
		constructUI();
	}

	public void preInit() {

		excludeFiltersListModel = new SortedListModel();
		excludeFiltersList = new SList(excludeFiltersListModel);
		includeFiltersListModel = new SortedListModel();
		includeFiltersList = new SList(includeFiltersListModel);
		exceptionToFiltersPanel = new JPanel();
		filtersContentPanel = new JPanel();
		eLabel = new JSLabel();
		eeLabel = new JSLabel();
		eScrollPane = new JScrollPane();
		eeScrollPane = new JScrollPane();
		eAddButton = new Utilities.NonDefaultButton();
		eEditButton = new Utilities.NonDefaultButton();
		eBrowseButton = new Utilities.NonDefaultButton();
		eDeleteButton = new Utilities.NonDefaultButton();
		eeAddButton = new Utilities.NonDefaultButton();
		eeEditButton = new Utilities.NonDefaultButton();
		eeBrowseButton = new Utilities.NonDefaultButton();
		eeDeleteButton = new Utilities.NonDefaultButton();
		invalidFilters = new Vector<StringPath>();
		// Enables all eight buttons; constructUI later turns Edit and Delete off again until a
		// selection makes them applicable.
		setEditable(true);
	}

	public void constructUI() {
		GridBagConstraints c = null;

		setFilterData();
		
		eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());
		filtersContentPanel.setLayout(new GridBagLayout());
		Utils.addRow(filtersContentPanel, null, eLabel);
		excludeFiltersList.setVisibleRowCount(4);
		eScrollPane.getViewport().add(excludeFiltersList);
		eScrollPane.setPreferredSize(new Dimension(100, 50));
		eeScrollPane.setPreferredSize(new Dimension(100, 50));
		// Multiple selection lets Delete remove several entries at once, while the second listener
		// below limits Edit to a single entry.
		excludeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		excludeFiltersList.setCellRenderer(new DefaultListCellRenderer());
		excludeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ev) {
				// Events fired while the selection is still changing are ignored; the buttons are
				// updated once it settles.
				if (ev.getValueIsAdjusting())
					return;

				List selectedItems = excludeFiltersList.getSelectedValuesList();
				if (selectedItems == null) {
					return;
				}
				if (selectedItems != null && selectedItems.size() == 0) {
					eDeleteButton.setEnabled(false);
					return;
				}

				// Delete is enabled only when every selected entry is a StringPath, because the
				// Delete handler casts each one to StringPath for cleanDelete.
				boolean allStringPath = true;
				for (Object item : selectedItems) {
					if (!(item instanceof StringPath)) {
						allStringPath = false;
						break;
					}
				}
				eDeleteButton.setEnabled(allStringPath);
			}
		});
		excludeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if (evt.getValueIsAdjusting())
					return;
				List selectedItems = excludeFiltersList.getSelectedValuesList();
				if (selectedItems == null) {
					return;
				}
				// Edit needs exactly one selected StringPath: none or several disable it, and with
				// one item the loop runs once and sets the state from that item's type.
				if (selectedItems != null && selectedItems.size() == 0) {
					eEditButton.setEnabled(false);
				} else if (selectedItems.size() > 1) {
					eEditButton.setEnabled(false);
				} else {
					Iterator itr = selectedItems.iterator();
					while (itr.hasNext()) {
						Object item = itr.next();
						if (!(item instanceof StringPath)) {
							eEditButton.setEnabled(false);
						} else {
							eEditButton.setEnabled(true);
						}
					}
				}
			}
		});

		eAddButton.setText(StringBank.ADD.getI18n());
		eAddButton.addActionListener(this);
		eBrowseButton.setText(StringBank.BROWSE.getI18n());
		eBrowseButton.addActionListener(this);
		eDeleteButton.setText(StringBank.DELETE.getI18n());
		eDeleteButton.addActionListener(this);
		eDeleteButton.setEnabled(false);
		eEditButton.setText(StringBank.EDIT.getI18n());
		eEditButton.addActionListener(this);
		eEditButton.setEnabled(false);
		includeFiltersList.setVisibleRowCount(4);
		eeScrollPane.getViewport().add(includeFiltersList);
		includeFiltersList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		includeFiltersList.setCellRenderer(new DefaultListCellRenderer());
		// Same rule as the exclude list: Delete needs every selected exception entry to be a
		// StringPath.
		includeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent ev) {
				if (ev.getValueIsAdjusting())
					return;

				List selectedItems = includeFiltersList.getSelectedValuesList();
				if (selectedItems == null) {
					return;
				}
				if (selectedItems != null && selectedItems.size() == 0) {
					eeDeleteButton.setEnabled(false);
					return;
				}
				boolean allStringPath = true;
				for (Object item : selectedItems) {
					if (!(item instanceof StringPath)) {
						allStringPath = false;
						break;
					}
				}
				eeDeleteButton.setEnabled(allStringPath);
			}
		});
		includeFiltersList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent evt) {
				if (evt.getValueIsAdjusting())
					return;
				List selectedItems = includeFiltersList.getSelectedValuesList();
				if (selectedItems == null) {
					return;
				}

				if (selectedItems != null && selectedItems.size() == 0) {
					eeEditButton.setEnabled(false);
				} else if (selectedItems.size() > 1) {
					eeEditButton.setEnabled(false);
				} else {
					Iterator itr = selectedItems.iterator();
					while (itr.hasNext()) {
						Object item = itr.next();
						if (!(item instanceof StringPath)) {
							eeEditButton.setEnabled(false);
						} else {
							eeEditButton.setEnabled(true);
						}
					}
				}
			}
		});
		Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[] { eAddButton, eBrowseButton, eEditButton, eDeleteButton });
		// One constraints object serves both sub-panels: REMAINDER puts each on its own row, and
		// the weights with BOTH fill let them share extra space, with a 10-pixel gap below each.
		if (c == null) {
			c = new GridBagConstraints();
		}
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1;
		c.weighty = 1;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(0, 0, 10, 0);
		c.fill = GridBagConstraints.BOTH;

		add(filtersContentPanel, c);

		eeLabel.setText(StringBank.EXCEPT_FOR_THESE_1.getI18n());
		exceptionToFiltersPanel.setLayout(new GridBagLayout());
		Utils.addRow(exceptionToFiltersPanel, null, eeLabel);
		Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[] { eeAddButton, eeBrowseButton, eeEditButton, eeDeleteButton });

		add(exceptionToFiltersPanel, c);
		eeAddButton.setText(StringBank.ADD.getI18n());
		eeAddButton.addActionListener(this);
		eeDeleteButton.setText(StringBank.DELETE.getI18n());
		eeDeleteButton.addActionListener(this);
		eeDeleteButton.setEnabled(false);
		eeBrowseButton.setText(StringBank.BROWSE.getI18n());
		eeBrowseButton.addActionListener(this);
		eeEditButton.setText(StringBank.EDIT.getI18n());
		eeEditButton.addActionListener(this);
		eeEditButton.setEnabled(false);
		// Runs after all button texts are set and gives each of the eight buttons a distinct
		// mnemonic letter.
		setMnemonic();
	}

	/**
	 * Wraps each stored string as a StringPath with a backslash separator. An empty list adds
	 * nothing, and a null list throws.
	 */
	private void setFilterData(){
		if (fsFilters.size() > 0) {
			for (String fsFilter : fsFilters) {
				excludeFiltersListModel.addElement(new StringPath(fsFilter, "\\", 1, true));
			}
		}

		if (fsFilterExceptions.size() > 0) {
			for (String fsFilter : fsFilterExceptions) {
				includeFiltersListModel.addElement(new StringPath(fsFilter, "\\", 1, true));
			}
		}
		
	}
	
	/**
	 * Dispatches on the button that fired. Add, Edit and Browse set retListModel to 1 for the
	 * exclude list or 2 for the exception list; setSrcPath, addFilters and the warning dialog
	 * route by that value, so it must be set before they run. fromFilterBrowse is cleared on every
	 * action, so only a browse started by filterBrowseAction relaxes the dependency check.
	 */
	public void actionPerformed(ActionEvent ev) {
		StringPath _srcPath = null;
		fromFilterBrowse = false;
		if (ev.getSource() == eAddButton) {
			retListModel = 1;
			fromFilterBrowse = false;

			Vector<StringPath> srcPaths = showStringPathsDialog(StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(), ev, true, "");

			// A null result means the dialog returned no paths, so nothing changes.
			if (srcPaths == null) {
				return;
			}
			// Cleared before adding, so the warning dialog lists only the paths rejected by this
			// Add.
			invalidFilters.clear();
			setFilters(srcPaths);
			if (invalidFilters.size() > 0) {
				ShowFiltersErrorInfoDialog();
			}
		} else if (ev.getSource() == eEditButton) {
			Object oldPath = null;
			String pathStr = "";
			oldPath = excludeFiltersList.getSelectedValue();
			if (oldPath != null)
				pathStr = oldPath.toString();
			_srcPath = SubClientDataHelper.showStringPathDialog(context, StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ev, true, pathStr, 0, retListModel, this);
			if (_srcPath == null)
				return;
			// The old entry is removed before the new one is added; otherwise addEFilter could
			// find the old entry containing the edited path and reject it as already existing.
			if (oldPath != null)
				excludeFiltersListModel.removeElement(oldPath);
			_srcPath.setWildCard(true);
			retListModel = 1;
			// retListModel was set to 1 just before this call, so setSrcPath adds the path to the
			// exclude list.
			setSrcPath(_srcPath);
		} else if (ev.getSource() == eBrowseButton) {
			filterBrowseAction(true);
		} else if (ev.getSource() == eDeleteButton) {
			List selVal = excludeFiltersList.getSelectedValuesList();
			if ((selVal == null) || (selVal.size() == 0)) {
				return;
			}
			Iterator<StringPath> it = selVal.iterator();
			while (it.hasNext()) {
				Object obj = (it.next());
				excludeFiltersListModel.removeElement(obj);
				// Exception entries lying under the deleted exclude path are removed too, through
				// cleanDelete with 1 meaning the exception list.
				cleanDelete((StringPath) obj, 1);
			}
		} else if (ev.getSource() == eeAddButton) {
			retListModel = 2;
			fromFilterBrowse = false;

			Vector<StringPath> srcPaths = showStringPathsDialog(CommonStringBank.dialog_SubClientPropertyDialog_key219.getI18n(), ev, true, "");

			if (srcPaths == null) {
				return;
			}
			invalidFilters.clear();
			setFilters(srcPaths);
			if (invalidFilters.size() > 0) {
				ShowFiltersErrorInfoDialog();
			}
		} else if (ev.getSource() == eeBrowseButton) {
			filterBrowseAction(false);
		} else if (ev.getSource() == eeEditButton) {
			Object oldPath = null;
			String pathStr = "";
			oldPath = includeFiltersList.getSelectedValue();
			if (oldPath != null)
				pathStr = oldPath.toString();
			_srcPath = SubClientDataHelper.showStringPathDialog(context, getEETitle(), ev, true, pathStr, 0, retListModel, this);
			if (_srcPath == null)
				return;
			if (oldPath != null)
				includeFiltersListModel.removeElement(oldPath);
			_srcPath.setWildCard(true);
			retListModel = 2;
			// The public setSrcPath runs with browse set to true, so an exception path outside
			// every exclude entry brings up the Yes/No prompt in checkDependency.
			setSrcPath(_srcPath);
		} else if (ev.getSource() == eeDeleteButton) {
			List selVals = includeFiltersList.getSelectedValuesList();
			if ((selVals == null) || (selVals.size() == 0)) {
				return;
			}
			Iterator<StringPath> it = selVals.iterator();
			while (it.hasNext()) {
				Object obj = (it.next());
				// Removing an exception leaves the exclude list untouched, so no cleanup follows.
				includeFiltersListModel.removeElement(obj);
			}
		}
	}

	/**
	 * Removes the entries lying under the given path, from the exclude list
	 * (0) or from the exception list (1).
	 */
	private void cleanDelete(StringPath pathR, int isInEList) {
		// iCnt is fixed before the loop, so each removal increments cnt and ii - cnt keeps reading
		// the next unvisited element. With three entries and the first removed, ii = 1 reads index
		// 0, which now holds the old second entry.
		if (isInEList == 0) {
			int iCnt = excludeFiltersListModel.getSize();
			for (int ii = 0, cnt = 0; ii < iCnt; ii++) {
				Object o = excludeFiltersListModel.getElementAt(ii - cnt);
				if (o instanceof StringPath) {
					StringPath path = (StringPath) o;
					// isSubFolder is called with pathR first and the entry second; a match removes
					// the entry.
					if (SubClientDataHelper.isSubFolder(pathR, path.getPath(), isCaseSensitive)) {
						excludeFiltersListModel.removeElement(path);
						cnt++;
						// Branch 0 also clears the exception entries under each removed exclude
						// entry by recursing with 1.
						cleanDelete(path, 1);
					}
				}
			}
		} else if (isInEList == 1) {
			int iCnt = includeFiltersListModel.getSize();
			for (int ii = 0, cnt = 0; ii < iCnt; ii++) {
				Object o = includeFiltersListModel.getElementAt(ii - cnt);
				if (o instanceof StringPath) {
					StringPath path = (StringPath) o;
					if (SubClientDataHelper.isSubFolder(pathR, path.getPath(), isCaseSensitive)) {
						includeFiltersListModel.removeElement(path);
						cnt++;
					}
				}
			}
		}
	}

	private String getEETitle() {
		return CommonStringBank.Please_enter_file26folder6.getI18n();
	}

	protected String getETitle() {
		return StringBank.PLEASE_ENTER_FILE_1.getI18n();
	}

	/**
	 * Display error dialog to user.
	 */
	private void ShowFiltersErrorInfoDialog() {
		String dialogTitle = ""; //$NON-NLS-1$
		String message = ""; //$NON-NLS-1$

		// Any value other than 1 selects the exception-list wording.
		if (retListModel == 1) {
			dialogTitle = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
			message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(LMStringBank.Filter_Paths_Match_Contents.getI18n()));
		} else {
			dialogTitle = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
			message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key235.getI18n()));
		}
		// The anonymous subclass overrides OK so the dialog stays open with a warning until at
		// least one row is checked in column 0. The checked rows are then added through addFilters
		// before the base handler runs.
		new AddFilterPathWarningDialog(context, dialogTitle, message, invalidFilters) {
			public void okButtonActionPerformed(ActionEvent ev) {
				boolean isSelected = false;

				for (int i = 0; i < filterTableModel.getRowCount(); i++) {
					if ((Boolean) filterTableModel.getValueAt(i, 0)) {
						isSelected = true;
					}
				}
				if (!isSelected) {
					Utilities.showWarningMessage(BaseFrame.instance(), CommonStringBank.Filter_Selection_Warning_Message.getI18n());
					return;
				}
				SystemMonitoringFilterPanel.this.addFilters(filterTableModel);
				super.okButtonActionPerformed(ev);
			}
		};
	}

	/**
	 * Adds each entered path as a wildcard filter to the current list.
	 */
	private void setFilters(Vector<StringPath> srcpaths) {

		// Each path is marked as a wildcard before routing. browse is false, so checkDependency
		// never prompts, and paths that fail go to invalidFilters instead.
		StringPath stPath;
		for (int i = 0; i < srcpaths.size(); i++) {
			stPath = srcpaths.get(i);
			stPath.setWildCard(true);
			setSrcPath(stPath, false);
		}
	}

	/**
	 * Routes one path to the list chosen by retListModel and returns whether it was accepted. With
	 * -1 or any other value, nothing is added and true is returned. Rejected paths are also
	 * appended to invalidFilters.
	 */
	private boolean setSrcPath(StringPath path, boolean browse) {
		boolean isValid = true;
		String pathString = path.toString();
		Vector tmpPaths = new Vector();
		String pathString_ = path.getPath();
		switch (retListModel) {
		case 2:
			try {
				// Paths for which canAddFilter holds go straight to the exception list; other
				// paths must lie under an exclude entry.
				if (canAddFilter(pathString)) {
					addEEFilter(path);
					isValid = true;
				} else {
					isValid = checkDependency(0, pathString_, 1, browse, SEPARATOR, isCaseSensitive);
					// A failed dependency check still adds the path during a browse, although the
					// path is also recorded in invalidFilters below. A No answer to the prompt
					// throws instead and skips both adds.
					if (isValid || fromFilterBrowse == true)
						addEEFilter(path);
				}
			} catch (PathNotSobfolderException ex) {
				// Thrown only when the user declines the prompt in checkDependency.
				isValid = false;
			}

			if (!isValid) {
				invalidFilters.add(path);
			}
			break;
		case 1:
			tmpPaths.addElement(path);
			// Rejects the separator on its own as an exclusion and shows an error message.
			if (checkForRoot(tmpPaths)) {
				if (canAddFilter(pathString)) {
					addEFilter(path);
					isValid = true;
				} else if (pathString.startsWith("{") && pathString.endsWith("}")) // check
																					// for
																					// variables
				{
					// Paths wrapped in braces are neither added nor reported, since isValid stays
					// true.
					;
				} else if (isValid || fromFilterBrowse == true) {
					// isValid is still true at this point, so every other path that passed the
					// root check is added.
					addEFilter(path);
				}
			} else {
				isValid = false;
			}
			if (!isValid) {
				invalidFilters.add(path);
			}
			break;
		default:
			break;
		}
		return isValid;
	}

	/**
	 * Column 0 holds the checked flag and column 1 the StringPath. Checked rows skip the root,
	 * wildcard and dependency checks, but addEFilter and addEEFilter still apply their containment
	 * rules.
	 */
	public void addFilters(MyAbstractTableModel filterTableModel) {
		for (int i = 0; i < filterTableModel.getRowCount(); i++) {
			if ((Boolean) filterTableModel.getValueAt(i, 0)) {
				StringPath path = (StringPath) filterTableModel.getValueAt(i, 1);
				if (retListModel == 1) {
					addEFilter(path);
				} else {
					addEEFilter(path);
				}
			}
		}
	}

	/**
	 * @param path
	 */
	private void addEEFilter(StringPath path) {
		if (path == null) {
			return;
		}
		String pathString = path.getPath();
		WCPath path2 = new WCPath(path.isWildCard());
		path2.parse(pathString, true);
		int iCnt = includeFiltersListModel.getSize();
		// Only a path without wildcards is compared, and only against existing entries without
		// wildcards. An entry that could contain it makes the call return silently without adding,
		// while entries it could contain are removed so the broader path replaces them. Wildcard
		// paths are always appended.
		if (!StringPath.hasWildCard(path.getPath())) {
			for (int ii = 0, cnt = 0; ii < iCnt; ii++) {
				// ii - cnt makes up for removals: with entries A, B, C and B removed at ii = 1, ii
				// = 2 reads index 1, which now holds C.
				Object o = includeFiltersListModel.getElementAt(ii - cnt);
				if (o instanceof StringPath) {
					StringPath tmpPath = (StringPath) o;
					if (!StringPath.hasWildCard(tmpPath.getPath())) {
						WCPath wcPath = new WCPath(tmpPath.isWildCard());
						wcPath.parse(tmpPath.getPath(), true);
						if (wcPath.couldContain(path2, isCaseSensitive)) {
							return;
						}
						if (path2.couldContain(wcPath, isCaseSensitive)) {
							includeFiltersListModel.removeElement(tmpPath);
							cnt++;
						}
					}
				}
			}
		}
		includeFiltersListModel.addElement(path);
	}

	/**
	 * 
	 * @param path
	 *            to be added into eExcludeList
	 */
	private void addEFilter(StringPath path) {
		if (path == null) {
			return;
		}
		// An equal entry already in the list is skipped silently.
		if (excludeFiltersListModel.contains(path)) {
			return;
		}

		String pathString = path.getPath();

		WCPath path2 = new WCPath(path.isWildCard());
		path2.parse(pathString, true);

		int iCnt = excludeFiltersListModel.getSize();
		// Unlike addEEFilter, every StringPath entry is compared, wildcard or not. An entry that
		// could contain the new path blocks it with an error message, and entries the new path
		// could contain are dropped.
		for (int ii = 0, cnt = 0; ii < iCnt; ii++) {
			Object o = excludeFiltersListModel.getElementAt(ii - cnt);
			if (o instanceof StringPath) {
				StringPath tmpPath = (StringPath) o;
				WCPath wcPath = new WCPath(tmpPath.isWildCard());
				wcPath.parse(tmpPath.getPath(), true);
				if (wcPath.couldContain(path2, isCaseSensitive)) {
					Utilities.showErrorMessage(CommonStringBank.Path_already_exists6.getI18n());
					return;
				}
				if (path2.couldContain(wcPath, isCaseSensitive)) {
					excludeFiltersListModel.removeElement(tmpPath);
					cnt++;
				}
			}
		}
		excludeFiltersListModel.addElement(path);

	}

	/**
	 * Passes this panel, an ExBrowseString, to ClientBrowseDialog. Its setSrcPath and setSrcPaths
	 * read retListModel and fromFilterBrowse, so both are set before the dialog opens.
	 */
	private void filterBrowseAction(boolean forEList) {

		String statusMsg = ""; //$NON-NLS-1$
		if (forEList) {
			retListModel = 1;

			statusMsg = LMStringBank.Browsing_for_file26folder_to_be_excluded.getI18n();

		} else {
			retListModel = 2;

			statusMsg = LMStringBank.Browsing_for_file26folder_to_be_exception.getI18n();
		}
		fromFilterBrowse = true;

		// Refreshes the shared excludedClients map from the policy's associations before the
		// client tree is built from them. get(0) requires the policy to have at least one
		// monitoring type.
		excludedClientsMap(policy.getAssociations());
		MonitoringPolicyClientsRootNode clientNode = new MonitoringPolicyClientsRootNode(context, StringBank.CLIENTS.getI18n(), 0,
				MonitoringPolicyContentSelectionPage.getClientNodesList(context, policy.getAssociations(), policy.getMonitoringTypes().get(0), policy, excludedClients),
				MonitoringPolicyContentSelectionPage.getClientGroupEntitiesFromAssoc(context, policy.getAssociations()), policy.getMonitoringTypes().get(0));
		ClientBrowseDialog clientBrowse = new ClientBrowseDialog(true, this, clientNode, 0, 1025,
				statusMsg, false, 0, false, true);
		clientBrowse.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
		// This renderer replaces the one set on the line above, so it is the one the tree uses.
		clientBrowse.getExplorer().getTree().getTree().setCellRenderer(new LaptopFoldersTreeRenderer());
		clientBrowse.setVisible(true);
	}

	/**
	 * Keys the excluded associations by client id; a repeated id keeps the last association seen.
	 */
	private void excludedClientsMap(List<GenericEntity> policy) {
		excludedClients.clear();
		for (GenericEntity association : policy) {

			if (association.getFlags().getExclude()) {
				excludedClients.put(association.getClientId(), association);
			}

		}

	}

	/**
	 * True only when applicationId is in the Windows file system group and the path contains a
	 * wildcard by either test. Any other application id always gives false, so such paths go
	 * through the other checks in setSrcPath.
	 */
	private boolean canAddFilter(String path) {
		if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
			if (SubClientDataHelper.isValidWindowsWildCardChar(path) || (StringPath.hasWildCard(path))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Checks only a single-path list while the exclude list is targeted; in longer lists, or for
	 * the exception list, a root path passes.
	 */
	private boolean checkForRoot(Vector list) {
		StringPath path;
		String pathString;
		if (list.size() == 1 && retListModel == 1) {
			path = (StringPath) list.elementAt(0);
			pathString = path.getPath();
			if (pathString.equals(SEPARATOR)) {
				Utilities.showErrorMessage(this, CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n());
				return false;
			}
		}
		return true;
	}

	/**
	 * Opens the multi-path input dialog keyed by applicationId and prefilled with text. The
	 * wildcard option and the caller link are set only when requested. Callers treat a null result
	 * as nothing to add.
	 */
	private Vector<StringPath> showStringPathsDialog(String title, EventObject e, boolean addWildCardButton, String text) {
		StringPathsInputDialog inputDialog = null;
		Vector<StringPath> paths = null;
		inputDialog = StringPathsInputDialog.getDialog(SystemMonitoringFilterPanel.this.applicationId, title, e);
		inputDialog.setText(text);
		if (addWildCardButton) {
			inputDialog.setWildCardEnabled(true);
			inputDialog.setCaller(this);
		}
		paths = inputDialog.getValidPaths();
		return paths;
	}

	/**
	 * Public callback that accepts only a StringPath, cast without a check. It runs setSrcPath
	 * with browse true, so checkDependency may prompt.
	 */
	public void setSrcPath(Object srcPathObj) {
		if (srcPathObj == null) {
			return;
		}
		StringPath path = (StringPath) srcPathObj;
		setSrcPath(path, true);

	}

	/**
	 * Adds several paths to the list chosen by retListModel and stops at the first rejected one,
	 * so later paths are not tried; it then shows one warning chosen by retListModel. A root path
	 * alone in an exclude-list call aborts everything. Rejected paths also stay in invalidFilters
	 * until the next Add clears it.
	 */
	public void setSrcPaths(Vector pathList) {
		if (pathList == null || pathList.size() == 0) {
			return;
		}
		if (checkForRoot(pathList) == false) {
			return;
		}
		boolean isSuccess = false;
		String warnMessage = null;
		for (int i = 0; i < pathList.size(); i++) {
			isSuccess = setSrcPath((StringPath) pathList.elementAt(i), false);
			if (!isSuccess) {
				break;
			}
		}
		if (!isSuccess) {
			switch (retListModel) {
			case 1:
				warnMessage = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
				break;
			case 2:
				warnMessage = CommonStringBank.dialog_SubClientPropertyDialog_key134.getI18n();
				break;
			default:
				break;
			}
		}
		if (warnMessage != null) {
			Utilities.showWarningMessage(this, warnMessage);
		}

	}

	/**
	 * Checks whether the path lies under an entry of the exclude filter list.
	 * 
	 * @param pathType
	 *            1 - check against the exclude filter list
	 * @throws telnerex.ida.common.subclient.control.PathNotSobfolderException
	 */
	private final boolean checkDependency(int pathIndex, String path, int pathType, boolean allowAdd, String sep, boolean caseSens) throws PathNotSobfolderException {
		WCPath wcPath;
		Object obj;
		boolean isDependent = false;
		switch (pathType) {
		// check the EXCLUDE filter list before allowing to add the exception
		// path
		case 1:
			wcPath = new WCPath(true);
			wcPath.parse(path, true);
			for (int i = 0; i < getExludeFiltersListModel().size(); i++) {
				obj = getExludeFiltersListModel().get(i);
				if (obj instanceof GlobalFilterPath) {
					isDependent = true;
				}
				if (obj instanceof StringPath) {
					StringPath stPath = (StringPath) obj;
					WCPath c = new WCPath(((StringPath) obj).isWildCard());
					c.parse(stPath.getPath(), true);
					if (c.couldContain(wcPath, caseSens)) {
						isDependent = true;
					}
				}
			}
			// With no match and allowAdd true, the user decides: Yes accepts the path, and No
			// throws PathNotSobfolderException, which setSrcPath treats as a rejection. With
			// allowAdd false, the method simply returns false.
			if (!isDependent && allowAdd) {
				String msg;
				msg = MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key190.getI18n(), path);
				// we only warn here, do not check anything.
				if (Utilities.showYesNoMessage(this, msg, StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n()) == JOptionPane.YES_OPTION) {
					isDependent = true;
				} else {
					throw new PathNotSobfolderException();
				}
			}
			break;
		}

		return isDependent;
	}

	/**
	 * Returns the live model, so changes made through it appear in the list.
	 */
	public SortedListModel getExludeFiltersListModel() {
		return excludeFiltersListModel;
	}

	private void setEditable(boolean isEditable) {

		eAddButton.setEnabled(isEditable);
		eEditButton.setEnabled(isEditable);
		eBrowseButton.setEnabled(isEditable);
		eDeleteButton.setEnabled(isEditable);
		eeAddButton.setEnabled(isEditable);
		eeEditButton.setEnabled(isEditable);
		eeBrowseButton.setEnabled(isEditable);
		eeDeleteButton.setEnabled(isEditable);

	}

	private void setMnemonic() {
		eAddButton.setMnemonic('A');
		eEditButton.setMnemonic('I');
		eBrowseButton.setMnemonic('B');
		eDeleteButton.setMnemonic('E');
		eeAddButton.setMnemonic('D');
		eeEditButton.setMnemonic('T');
		eeBrowseButton.setMnemonic('R');
		eeDeleteButton.setMnemonic('L');
	}

	/**
	 * This method releases UI resources.
	 */
	public void releaseUIResources() {
		// After this the model fields are null: getPath then returns null and clearFilterData
		// would throw, so the panel must not be used again.
		cbIncludePolicyFilters = null;
		excludeFiltersListModel = null;
		excludeFiltersList = null;
		includeFiltersListModel = null;
		includeFiltersList = null;
		exceptionToFiltersPanel = null;
		filtersContentPanel = null;
		eLabel = null;
		eeLabel = null;
		eScrollPane = null;
		eAddButton = null;
		eEditButton = null;
		eBrowseButton = null;
		eDeleteButton = null;
		eeAddButton = null;
		eeEditButton = null;
		eeBrowseButton = null;
		eeDeleteButton = null;
		eeScrollPane = null;
		super.dispose();

	}

	public List<String> getIncludeFilterData() {
		return getPath(includeFiltersListModel);
	}

	public List<String> getExcludeFilterData() {
		return getPath(excludeFiltersListModel);
	}

	public void clearFilterData() {
		excludeFiltersListModel.removeAllElements();
		includeFiltersListModel.removeAllElements();
	}

	/**
	 * Returns null rather than an empty list when the model is null or empty, so callers must
	 * check for it; entries are read through toString.
	 */
	public List<String> getPath(SortedListModel sortedListModel) {
		List<String> retFilters = null;
		if (sortedListModel != null) {
			int size = sortedListModel.size();
			if (size > 0) {
				retFilters = new ArrayList<String>(sortedListModel.size());
				for (int i = 0; i < sortedListModel.size(); i++) {
					retFilters.add(sortedListModel.get(i).toString());
				}
			}
		}
		return retFilters;
	}

	/**
	 * Maps the OS type to the applicationId used by canAddFilter and the path input dialog; any
	 * other OS type keeps the current value.
	 */
	public void setPath(OSType osType) {
		if (osType == OSType.WINDOWS) {
			applicationId = 33;
		} else if (osType == OSType.UNIX) {
			applicationId = 29;
		} else if (osType == OSType.NAS) {
			applicationId = 13;
		}
	}

	

	@Override
	public void dispose() {
		// Clearing the static map affects every panel that shares it, not only this one.
		excludedClients.clear();
		releaseUIResources();
	}

}
