/*
 * Edits the exclude filters and the exception ("except for these") filters of a SharePoint
 * subclient as two sorted lists, seeded from an ISubClientFilter and read back through
 * getExcludedFilters, getIncludedFilters and isModified. Add, edit and browse actions first set
 * retListModel to EXCLUDE_RETURN or E_EXCLUDE_RETURN, then hand paths to setSrcPath, which routes
 * them into addEFilter or addEEFilter after root and dependency checks. Browse dialogs receive
 * this panel as their BrowsePath and deliver chosen paths back through setSrcPath. Paths rejected
 * during a multi-line add are collected in invalidFilters and offered in a checkbox table so the
 * user can still force them in. The exception list model is static, so every instance of the panel
 * shares it.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.sharepointV2.SharePointV2ContentElement;
import telnerex.net.GUIMessage;
import telnerex.table.MyAbstractTableModel;
import telnerex.wcsubclients.WCPath;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Serves as the ActionListener for all eight buttons, and as the BrowsePath through which
 * ClientBrowseDialog returns selected paths.
 */
public class SharePointDBSubClientFilterPanel extends JPanel implements ActionListener, BrowsePath {
    /**
     * subClientNode must be set before init runs, because init reads its stored filters, context
     * and client node.
     */
    public SharePointDBSubClientFilterPanel(ISubClientFilter subClientNode) {
	this.subClientNode = subClientNode;
	init();
    }
    
    private ISubClientFilter subClientNode;

    private void init() {
	setLayout(new GridBagLayout());
	eLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());

	filtersContentPanel.setLayout(new GridBagLayout());
	Utils.addRow(filtersContentPanel, null, eLabel);

	excludeFiltersList.setVisibleRowCount(4);
	eScrollPane.getViewport().add(excludeFiltersList);
	eScrollPane.setPreferredSize(new Dimension(100, 50));
	
	excludeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	excludeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
	// Edit and Delete are enabled only while the selection is a StringPath, which also keeps the
	// StringPath cast in the delete handler valid.
	excludeFiltersList.addListSelectionListener(new ListSelectionListener() {		    
	    public void valueChanged(ListSelectionEvent e) {
		// Skips intermediate events while a selection is still changing, so the buttons update
		// once per settled selection.
		if (e.getValueIsAdjusting()) {
		    return;
		}
		if (!(excludeFiltersList.getSelectedValue() instanceof StringPath)) {
		    eEditButton.setEnabled(false);
		    eDeleteButton.setEnabled(false);
		} else {
		    eEditButton.setEnabled(true);
		    eDeleteButton.setEnabled(true);
		}
	    }
	});
	// Copies the stored exclude filters into the per-instance model; it starts empty because it is
	// created with the instance.
	for (int i = 0; i < subClientNode.getExcludeFilters().size(); i++) {
	    exludeFiltersListModel.addElement(subClientNode
		    .getExcludeFilters().get(i));
	}
	// The include model is static and shared across instances, so it is emptied before loading to
	// drop entries left by an earlier panel.
	includeFiltersListModel.removeAllElements();
	for (int i = 0; i < subClientNode.getIncludeFilters().size(); i++) {
	    includeFiltersListModel.addElement(subClientNode
		    .getIncludeFilters().get(i));
	}
	

	eAddButton.setText(StringBank.ADD.getI18n());
	eAddButton.addActionListener(this);
		
	eBrowseButton.setText(StringBank.BROWSE.getI18n());
	eBrowseButton.addActionListener(this);
		
	eDeleteButton.setText(StringBank.DELETE.getI18n());
	eDeleteButton.addActionListener(this);
	// Delete and Edit start disabled until the selection listener sees a StringPath selected.
	eDeleteButton.setEnabled(false);
	
	eEditButton.setText(StringBank.EDIT.getI18n());
	eEditButton.addActionListener(this);
	eEditButton.setEnabled(false);
	

	includeFiltersList.setVisibleRowCount(4);
	eeScrollPane.getViewport().add(includeFiltersList);
	
	includeFiltersList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	includeFiltersList.setCellRenderer(new FilterPathListCellRenderer());
	includeFiltersList.addListSelectionListener(new ListSelectionListener() {		    
	    public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting()) {
		    return;
		}
		if (!(includeFiltersList.getSelectedValue() instanceof StringPath)) {
		    eeEditButton.setEnabled(false);
		    eeDeleteButton.setEnabled(false);
		} else {
		    eeEditButton.setEnabled(true);
		    eeDeleteButton.setEnabled(true);
		}
	    }
	});

	// Only Add, Browse and Delete are placed beside the exclude list; which of Add and Browse
	// stays visible is decided at the end of init.
	Utils.addRow(filtersContentPanel, eScrollPane, new JComponent[]{eAddButton, eBrowseButton, eDeleteButton});

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	// The bottom inset of 10 separates the exclude block from the exception block; REMAINDER puts
	// each block on its own row and BOTH lets it stretch.
	gbc.insets = new Insets(0, 0, 10, 0);
	gbc.fill = GridBagConstraints.BOTH;
	add(filtersContentPanel, gbc);

	eeLabel.setText(StringBank.EXCEPT_FOR_THESE_1.getI18n());

	exceptionToFiltersPanel.setLayout(new GridBagLayout());
	Utils.addRow(exceptionToFiltersPanel, null, eeLabel);

	Utils.addRow(exceptionToFiltersPanel, eeScrollPane, new JComponent[]{eeAddButton, eeBrowseButton, eeDeleteButton});

	gbc = new GridBagConstraints();
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.insets = new Insets(0, 0, 10, 0);
	gbc.fill = GridBagConstraints.BOTH;
	add(exceptionToFiltersPanel, gbc);
		
	eeAddButton.setText(StringBank.ADD.getI18n());
	eeAddButton.addActionListener(this);
		
	eeBrowseButton.setText(StringBank.BROWSE.getI18n());
	eeBrowseButton.addActionListener(this);
		
	eeDeleteButton.setText(StringBank.DELETE.getI18n());
	eeDeleteButton.addActionListener(this);
	eeDeleteButton.setEnabled(false);

	eeEditButton.setText(StringBank.EDIT.getI18n());
	eeEditButton.addActionListener(this);
	eeEditButton.setEnabled(false);

	ClientsUtil u = ClientsUtil.getInstance(subClientNode
		.getContext());
	// When ClientsUtil reports isLessThan100Client for the client's actual id, paths can only be
	// typed in (Browse hidden); otherwise they can only be browsed (Add hidden).
	if (u.isLessThan100Client(subClientNode.getClientNode()
		.getActualId())) {
	    eeBrowseButton.setVisible(false);
	    eBrowseButton.setVisible(false);
	} else {
	    eeAddButton.setVisible(false);
	    eAddButton.setVisible(false);
	}
	
    }

    protected JPanel exceptionToFiltersPanel = new JPanel();

    protected JPanel filtersContentPanel = new JPanel();

    protected JSLabel eLabel = new JSLabel();

    protected JScrollPane eScrollPane = new JScrollPane();
 
    /**
     * Per-instance exclude model; entries may be StringPath or other filter types, which most
     * methods filter out with instanceof.
     */
    protected SortedListModel exludeFiltersListModel = new SortedListModel();
    
    protected SList excludeFiltersList = new SList(exludeFiltersListModel);

    protected JButton eAddButton = new Utilities.NonDefaultButton();

    protected JButton eEditButton = new Utilities.NonDefaultButton();    

    protected JButton eBrowseButton = new Utilities.NonDefaultButton();

    protected JButton eDeleteButton = new Utilities.NonDefaultButton();

    protected JSLabel eeLabel = new JSLabel();

    JScrollPane eeScrollPane = new JScrollPane();
    
    /**
     * Static, so every panel instance reads and writes the same exception list; the static
     * cleanDelete depends on this to prune it without an instance.
     */
    static SortedListModel includeFiltersListModel = new SortedListModel();

    SList includeFiltersList = new SList(includeFiltersListModel);
    


    protected JButton eeAddButton = new Utilities.NonDefaultButton();
    
    protected JButton eeEditButton = new Utilities.NonDefaultButton();    


    protected JButton eeBrowseButton = new Utilities.NonDefaultButton();

    protected JButton eeDeleteButton = new Utilities.NonDefaultButton();
    /**
     * Current mode: EXCLUDE_RETURN or E_EXCLUDE_RETURN selects the target list in setSrcPath and
     * the wording of the error dialog; -1 matches no case, so setSrcPath does nothing until an
     * action sets it.
     */
    int retListModel = -1;

    /**
     * Paths rejected during the current batch; cleared before each batch and again once copied
     * into the error table.
     */
    private Vector<StringPath> invalidFilters = new Vector<StringPath>();

    /**
     * True after a browse action, letting setSrcPath add an exception even when checkDependency
     * returned false after a Yes answer; Add actions reset it to false.
     */
    private boolean fromFilterBrowse = false;

    private boolean isEditButtonClicked;

    public void actionPerformed(ActionEvent e) {

	if (e.getSource() == eAddButton) {
	    retListModel = EXCLUDE_RETURN;
	    fromFilterBrowse = false;
	    // Each returned path goes through setFilters with prompts off, so failures are collected
	    // instead of asked about one by one, then shown together.
	    Vector<StringPath> newvPath = showStringPathsDialog(
		    StringBank.PLEASE_ENTER_URL_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(),
		    e, true, "");

	    if (newvPath == null) {// canceled.
		return;
	    }
	    invalidFilters.clear();
	    setFilters(newvPath);

	    if (invalidFilters.size() > 0) {
		ShowFiltersErrorInfoDialog();
	    }

	} else if (e.getSource() == eEditButton) {
	    String defaultPath = "";
	    Object selNode = excludeFiltersList.getSelectedValue();
	    if (selNode != null) {
		defaultPath = selNode.toString();
	    }

	    // The dialog runs with whatever retListModel held from the previous action, which steers
	    // its pattern rules; the mode is switched to EXCLUDE_RETURN only afterwards, for routing.
	    StringPath newPath = showStringPathDialog(getETitle(), e, true,
		    defaultPath);
	    if (newPath == null)
		return;

	    // The selected entry is removed before routing, so the edited path replaces it; if
	    // setSrcPath then rejects the new path, neither appears in the list.
	    if (selNode != null)
		exludeFiltersListModel.removeElement(selNode);

	    newPath.setWildCard(true);
	    retListModel = EXCLUDE_RETURN;
	    // Goes through the public setSrcPath, so dependency checks run with prompts enabled.
	    setSrcPath(newPath);

	} else if (e.getSource() == eBrowseButton) {
	    filterEBrowseAction();

	} else if (e.getSource() == eDeleteButton) {
	    Object selectedNode = excludeFiltersList.getSelectedValue();

	    if (selectedNode == null) {
		return;
	    }
	    exludeFiltersListModel.removeElement(selectedNode);
	    // Removing an exclusion also removes every exception it could contain, through
	    // cleanDelete.
	    cleanDelete((StringPath) selectedNode, EXCLUDE_RETURN);

	} else if (e.getSource() == eeAddButton) {
	    retListModel = E_EXCLUDE_RETURN;
	    fromFilterBrowse = false;

	    Vector<StringPath> newvPath = showStringPathsDialog(
		    CommonStringBank.PLEASE_ENTER_URL_FOLDER_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(),
		    e, true, "");

	    if (newvPath == null) {// canceled.
		return;
	    }

	    invalidFilters.clear();
	    setFilters(newvPath);

	    if (invalidFilters.size() > 0) {
		ShowFiltersErrorInfoDialog();
	    }

	} else if (e.getSource() == eeEditButton) {
	    String defaultPath = "";
	    Object selNode = includeFiltersList.getSelectedValue();
	    if (selNode != null) {
		defaultPath = selNode.toString();
	    }
	    // Same flow as the exclude edit, ending in the exception list; here too the dialog's
	    // pattern rules follow the previously set mode.
	    StringPath newPath = showStringPathDialog(getEETitle(), e, true,
		    defaultPath);
	    if (newPath == null) {
		    return;
	    }

	    if (selNode != null ) {
		includeFiltersListModel.removeElement(selNode);
	    }	

	    newPath.setWildCard(true);
	    retListModel = E_EXCLUDE_RETURN;
	    setSrcPath(newPath);
	    
	} else if (e.getSource() == eeBrowseButton) {
	    filterBrowseAction();
	} else if (e.getSource() == eeDeleteButton) {
	    Object selectedNode = includeFiltersList.getSelectedValue();

	    if (selectedNode == null) {
		return;
	    }

	    // Deleting an exception has no cascade; the exclude list is left untouched.
	    includeFiltersListModel.removeElement(selectedNode);
	}
    }



    /**
     * Every filter path will be validated by this input wizard and the response will be a valid StringPath object.
     * 
     * @param title of the wizard
     */
    protected StringPath showStringPathDialog(String title, EventObject e, boolean supportWildCard,
	    String defaultText) {
	StringPathInputDialog wizard = StringPathInputDialog.getDialog(subClientNode.getContext(),subClientNode.getEntity().getApplicationId(), title,
		e);
	wizard.setText(defaultText);
	// Only with wildcard support is this panel registered as the dialog's caller.
	if (supportWildCard) {
	    wizard.setWildCardEnabled(true);
	    wizard.setCaller(this);
	}

	// For application id 91 the strict pattern is installed with its message; unless retListModel
	// equals AGAINST_CONTENT (0) it is replaced by the same prefix followed by any remainder and
	// the message is cleared, so add and edit modes (1 or 2) get the looser pattern.
	if (subClientNode.getEntity().getApplicationId() == 91) {
	    wizard.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
	    wizard
		    .setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291
			    .getI18n());

	    if (retListModel != AGAINST_CONTENT) {
		wizard.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
		wizard.setAllowedPatternError(null);
	    } 

	}

	// For file-system application types the brace pattern is set unless retListModel equals
	// AGAINST_OTHER_SUBCLIENTS (2), the same value as E_EXCLUDE_RETURN; so exclude mode (1) gets
	// it and exception mode does not. It runs after the id 91 block and overrides that pattern
	// when both apply.
	if (GUIMessage.isW2KFileSystemAppType(subClientNode.getEntity().getApplicationId())) {
	    if (retListModel != AGAINST_OTHER_SUBCLIENTS) {
		wizard.setAllowedPattern("\\{.*\\}");
	    } 
	}

	return wizard.getPath();

    }

    /**
     * Multi-path variant of showStringPathDialog with the same pattern rules; callers treat a null
     * result as cancel.
     */
    private Vector<StringPath> showStringPathsDialog(String title, EventObject e, boolean supportWildCard, String defaultText) {

	StringPathsInputDialog wizard = StringPathsInputDialog.getDialog(subClientNode.getEntity().getApplicationId(), title, e);
	wizard.setText(defaultText);
	if (supportWildCard) {
	    wizard.setWildCardEnabled(true);
	    wizard.setCaller(this);
	}

	if (subClientNode.getEntity().getApplicationId() == 91) {
	    wizard.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
	    wizard
	    .setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291
		    .getI18n());
	    if (retListModel != AGAINST_CONTENT) {
		wizard.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
		wizard.setAllowedPatternError(null);
	    }
	} 

	if (GUIMessage.isW2KFileSystemAppType(subClientNode.getEntity().getApplicationId())) {
	    if (retListModel != AGAINST_OTHER_SUBCLIENTS) {
		wizard.setAllowedPattern("\\{.*\\}");
	    } 
	}

	return wizard.getValidPaths();	
    }
    
    protected String getETitle() {
	return StringBank.PLEASE_ENTER_FILE_1.getI18n();
    }

    protected String getEETitle() {
	return CommonStringBank.Please_enter_file26folder6.getI18n();
    }
    /**
     * The two constant families share values: CONTENT_RETURN and AGAINST_CONTENT are 0,
     * EXCLUDE_RETURN and AGAINST_EX_FILTER are 1, E_EXCLUDE_RETURN and AGAINST_OTHER_SUBCLIENTS
     * are 2, so comparing retListModel with an AGAINST_ constant tests a mode.
     */
    public static final int CONTENT_RETURN = 0;

    protected static final int AGAINST_OTHER_SUBCLIENTS = 2;

    public static final int EXCLUDE_RETURN = 1;

    protected static final int AGAINST_CONTENT = 0;

    public static final int E_EXCLUDE_RETURN = 2;

    protected static final int AGAINST_EX_FILTER = 1;

    protected static boolean isCaseSensitive = false;

    /**
     * A single backslash: an exclude path equal to it is rejected as root, and a first content
     * entry equal to it covers every exception.
     */
    protected static String separator = "\\";

    /**
     * Entry point for edit actions and browse callbacks; passes true so checkDependency may
     * prompt, and discards the result because rejections are already recorded in invalidFilters.
     */
    @Override
    public void setSrcPath(Object filterPath) {
	if (filterPath == null) {
	    return;
	}
	if (setSrcPath((StringPath)filterPath,true)){
	}
    }
    
    /**
     * Returns false and records the path in invalidFilters when it is rejected; CONTENT_RETURN
     * accepts nothing and adds nothing.
     */
    private boolean setSrcPath(	 StringPath filterPath, boolean isRanFromEditBtn) {
	boolean ret = true;
	String strPath = filterPath.toString();
	switch (retListModel) {
	case CONTENT_RETURN:
	    break;
	case EXCLUDE_RETURN:
	    Vector vPath = new Vector();
	    vPath.addElement(filterPath);
	    // checkForRoot only rejects here because the vector holds one element and the mode is
	    // EXCLUDE_RETURN.
	    if (checkForRoot(vPath)) {
		// Brace-enclosed paths leave ret true, so they are neither added nor reported as invalid.
		try {
		    // paths enclosed in braces are not added as exclude filters
		    if (!(strPath.startsWith("{") && strPath.endsWith("}"))) {
			if (ret || fromFilterBrowse) {
			    addEFilter(filterPath);
			}
		    }
		} catch (Exception pnbe) {
		    ret = false;
		}
	    } else {
		ret = false;
	    }
	  if (!ret) {
		invalidFilters.add(filterPath);
	    }
	    break;
	case E_EXCLUDE_RETURN:
	    try {
		// With exclude list [\a] and new exception \a\b, if WCPath reports \a could contain it the
		// result is true and it is added. With no covering exclude and prompts on, No throws and
		// rejects the path, while Yes returns false and adds it only when it came from browse;
		// either way it lands in invalidFilters.
		ret = checkDependency(strPath, AGAINST_EX_FILTER,isRanFromEditBtn);
		if (ret || fromFilterBrowse) {
		    addEEFilter(filterPath);
		}
	    } catch (PathNotSobfolderException pnbe) {
		ret = false;
	    }
	    	    if (!ret) {
		    	invalidFilters.add(filterPath);
		    }
	    break;
	}

	return ret;
    }

    /**
     * Marks each path as wildcard before routing, and passes false so checkDependency never
     * prompts during a batch.
     */
    private void setFilters(Vector<StringPath> v) {
	for (int i = 0; i < v.size(); i++) {
	    StringPath path = v.get(i);
	    path.setWildCard(true);
	    setSrcPath(path,false);
	}
    }

    /**
     * Lists rejected paths with an unchecked box each; on OK every checked row is added directly
     * through addEFilter or addEEFilter, skipping root and dependency checks, and unchecked rows
     * are dropped.
     */
    private void ShowFiltersErrorInfoDialog() {

	final Object[] tableHeaderStrings = new Object[] { " ",
		StringBank.FILTER.getI18n() };

	final MyAbstractTableModel bModel = new MyAbstractTableModel(
		tableHeaderStrings, 0) {
	    public boolean isCellEditable(int row, int column) {

		if (column == 0)
		    return true;
		else
		    return false;

	    }

	};

	// Declaring column 0 as Boolean makes it render and edit as a checkbox; only that column is
	// editable.
	bModel.setColumnClassArray(new Class[] { Boolean.class, String.class });

	NTable table = new NTable(bModel);
	table.setPreferredSize(new Dimension(200, 100));
	table.getTable().getTableHeader().setReorderingAllowed(false);

	table.getTable().getTableHeader().getColumnModel().getColumn(0)
	.setMaxWidth(22);
	table.getTable().getTableHeader().getColumnModel().getColumn(0)
	.setMinWidth(22);

	for (int j = 0; j < invalidFilters.size(); j++) {

	    Vector<Object> v = new Vector<Object>(2);
	    v.add(Boolean.FALSE);
	    v.add(invalidFilters.get(j));

	    bModel.addRow(v);

	}
	// Cleared now that the rows hold the paths, so the next batch starts empty.
	invalidFilters.clear();
	    
	final String dText;
	String filterType;
	// The mode still set by the batch decides the title, the message and which list checked rows
	// go to.
	if (retListModel == EXCLUDE_RETURN) {
	    filterType = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
	    dText = CommonStringBank.dialog_SubClientPropertyDialog_key233
		    .getI18n();

	} else {
	    filterType = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
	    dText = CommonStringBank.dialog_SubClientPropertyDialog_key235
		    .getI18n();

	}

	PDialog dlg = new PDialog(subClientNode.getContext(), BaseFrame.instance(), filterType, true) {
	    public void okButtonActionPerformed(ActionEvent evt) {
		for (int i = 0; i < bModel.getRowCount(); i++) {
		    Boolean selected = (Boolean) bModel.getValueAt(i, 0);
		    if (selected == false)
			continue;

		    StringPath path = (StringPath) bModel.getValueAt(i, 1);
		    if (SharePointDBSubClientFilterPanel.this.retListModel == EXCLUDE_RETURN) {
			SharePointDBSubClientFilterPanel.this.addEFilter(path);
		    } else {
			SharePointDBSubClientFilterPanel.this.addEEFilter(path);
		    }

		}

		// Paths are added before the base OK handling runs.
		super.okButtonActionPerformed(evt);
	    }
	};

        
	JPanel content = new JPanel(new GridBagLayout());
	dlg.add(content);

	JSLabel lHeader1 = new JSLabel(Utilities.wrapStringInHtml(Utilities
		.insertHtmlBreaks(dText)));
	LayoutUtils.addRow(content, lHeader1, true);
	LayoutUtils.addRow(content, table, true);
	LayoutUtils.addRow(content, new JSeparator(), true);

	dlg.removeHelpButton();
	dlg.setSize(300, 300);

	dlg.pack();
	dlg.setVisible(true);

    }
    
    /**
     * Keeps the exception list free of nested plain entries: a new path without wildcards is
     * dropped if a plain entry could contain it, and replaces every plain entry it could contain.
     * A path with wildcards is added with no comparison, and wildcard entries are never compared.
     */
    protected void addEEFilter(StringPath newPathE) {
	int size, i;
	WCPath newFSPath;
	int deleteCount;
	StringPath listElement;
	WCPath listElementWCPath;

	if (newPathE == null) {
	    return;
	}

	String newPath = newPathE.getPath();
	newFSPath = new WCPath(newPathE.isWildCard());
	newFSPath.parse(newPath, true);

	size = includeFiltersListModel.getSize();

	boolean isWildCardPath = false;
	if (StringPath.hasWildCard(newPathE.getPath())) {
	    isWildCardPath = true;
	}

	if (!isWildCardPath) {

	    // try to replace elements
	    deleteCount = 0;
	    // deleteCount offsets removals: with [a, b, c], removing b at i=1 makes deleteCount 1, so
	    // i=2 reads index 1, now c, while the loop still runs to the original size.
	    for (i = 0; i < size; i++) {
		listElement = (StringPath) includeFiltersListModel
		.getElementAt(i - deleteCount);

		if (StringPath.hasWildCard(listElement.getPath())) {
		    continue;
		}

		listElementWCPath = new WCPath(listElement.isWildCard());
		listElementWCPath.parse(listElement.getPath(), true);

		if (listElementWCPath.couldContain(newFSPath, isCaseSensitive)) {
		    // do not add the element as it is "contained" by another
		    // node
		    return;
		}
		if (newFSPath.couldContain(listElementWCPath, isCaseSensitive)) {
		    // found an element to replace!
		    includeFiltersListModel.removeElement(listElement);
		    deleteCount += 1;

		}
	    }
	}

	// add element

	includeFiltersListModel.addElement(newPathE);
    }
    
    /**
     * Same containment pruning as addEEFilter, but every StringPath entry is compared, wildcard or
     * not, and so is a new path with wildcards; non-StringPath entries are skipped and never
     * replaced.
     */
    protected void addEFilter(StringPath newPathE) {
	int size, i;
	WCPath newFSPath;
	int deleteCount;
	WCPath listElementWCPath;

	if (newPathE == null) {
	    return;
	}

	String newPath = newPathE.getPath();
	newFSPath = new WCPath(newPathE.isWildCard());
	newFSPath.parse(newPath, true);

	size = exludeFiltersListModel.getSize();

	// try to replace elements
	deleteCount = 0;
	for (i = 0; i < size; i++) {
	    Object listElementObj = exludeFiltersListModel
	    .getElementAt(i - deleteCount);

	    if (!(listElementObj instanceof StringPath)) {
		continue;
	    }
	    StringPath sPath = (StringPath) listElementObj;

	    listElementWCPath = new WCPath(sPath.isWildCard());
	    listElementWCPath.parse(sPath.getPath(), true);

	    if (listElementWCPath.couldContain(newFSPath, isCaseSensitive)) {
		// do not add the element as it is "contained" by another node
		return;
	    }
	    if (newFSPath.couldContain(listElementWCPath, isCaseSensitive)) {
		// found an element to replace!
		exludeFiltersListModel.removeElement(sPath);
		deleteCount += 1;
	    }

	}

	// add element
	exludeFiltersListModel.addElement(newPathE);
    }
    
    /**
     * Mode and browse flag are set before the client check, so they stay changed even when there
     * is no client and no dialog opens; paths picked in the dialog come back through setSrcPath
     * into the exception list.
     */
    protected void filterBrowseAction() {
	retListModel = E_EXCLUDE_RETURN;
	fromFilterBrowse = true;
	ClientNode client = subClientNode.getClientNode();
	if (client == null) {
	    return;
	}

	String text = MessageFormat.format(
		CommonStringBank.Browsing_for_Urlfolder_to_be_exception_of__excluded_from_10012
		.getI18n(), subClientNode.toString());
	int appId = subClientNode.getEntity().getApplicationId();
	
	// Application id 93 is passed to the browse dialog as 1; other ids pass through unchanged.
	if (appId == 93) {
	    appId = 1;
	}

	ClientBrowseDialog bDialog = new ClientBrowseDialog(true, this, client,
		0, 1025,
		subClientNode.getEntity().getInstanceId(), subClientNode
		.getEntity().getBackupsetId(), text, false, appId);
	bDialog.getExplorer().getTree().getTree().setCellRenderer(
		new DefaultTreeCellRenderer());

	bDialog.setVisible(true);
    }
    
    /**
     * Exclude-side twin of filterBrowseAction, differing only in the EXCLUDE_RETURN mode and the
     * message text.
     */
    protected void filterEBrowseAction() {
	retListModel = EXCLUDE_RETURN;
	fromFilterBrowse = true;
	ClientNode client = subClientNode.getClientNode();
	if (client == null) {
	    return;
	}

	String text = MessageFormat.format(
		CommonStringBank.Browsing_for_Urlfolder_to_be_excluded_from_10012
		.getI18n(), subClientNode.toString());
	int appId = subClientNode.getEntity().getApplicationId();
	
	if (appId == 93) {
	    appId = 1;
	}

	ClientBrowseDialog bDialog = new ClientBrowseDialog(true, this, client,
		0, 1025,
		subClientNode.getEntity().getInstanceId(), subClientNode
		.getEntity().getBackupsetId(), text, false, appId);
	bDialog.getExplorer().getTree().getTree().setCellRenderer(
		new DefaultTreeCellRenderer());

	bDialog.setVisible(true);
    }
    
    /**
     * Thrown by checkDependency when the user answers anything but Yes; setSrcPath turns it into a
     * rejection.
     */
    public class PathNotSobfolderException extends Exception {
    }

    /**
     * Static because it touches only the static exception model; any listModel other than
     * EXCLUDE_RETURN does nothing. Every exception the deleted exclude path could contain is
     * removed, with the same deleteCount index offset as addEEFilter.
     */
    public static void cleanDelete(StringPath subFolder, int listModel) {

	if (listModel == EXCLUDE_RETURN) {
	    // remove exceptions that fall under the deleted exclude filter
	    int size = includeFiltersListModel.getSize();
	    int deleteCount = 0;

	    for (int i = 0; i < size; i++) {
		StringPath existingSubFolder = (StringPath) includeFiltersListModel.getElementAt(i
			- deleteCount);

		if (isSubFolder(subFolder, existingSubFolder.getPath(),
			isCaseSensitive)) {
		    // existing path is a subfolder of the deleted one. Delete
		    // existing path
		    includeFiltersListModel.removeElement(existingSubFolder);
		    deleteCount += 1;
		}
	    }
	}
    }

    /**
     * The child is parsed with wildcards enabled and the parent by its own flag; both use the
     * one-argument parse, unlike the list methods.
     */
    public static boolean isSubFolder(StringPath parentStringPath,
	    String childString, boolean isCaseSensitive) {
	WCPath childPath = new WCPath(true);
	childPath.parse(childString);
	WCPath parentPath = new WCPath(parentStringPath.isWildCard());
	parentPath.parse(parentStringPath.getPath());
	return parentPath.couldContain(childPath, isCaseSensitive);
    }
    
    /**
     * Shows an error and returns false only for a single-element vector in exclude mode whose path
     * is exactly separator; larger vectors and other modes pass.
     */
    private boolean checkForRoot(Vector vFilterPath) {
	boolean ret = true;
	if (vFilterPath.size() == 1 && retListModel == EXCLUDE_RETURN) {
	    String val = ((StringPath)vFilterPath.elementAt(0)).getPath();
	    if (val.equals(separator)) {
		Utilities.showErrorMessage(
			this,
			CommonStringBank.Cannot_select_root_as_an_exclusion6
			.getI18n());//cannot select root as an exclusion
		ret = false;
	    }
	}
	return ret;
    }
    
    /**
     * Returns <code>true</code> if given path can be <code>subfolder</code> of any
     * existing object on the specified list type.
     */
    protected boolean checkDependency(String newPathString, int listModel)
    throws PathNotSobfolderException {
	return checkDependency(newPathString, listModel, true);
    }
    
    protected boolean checkDependency(String newPathString, int listModel, boolean showErrorMsg)
    throws PathNotSobfolderException {
	boolean ret = false;

	// Application id 91 skips every check and reports false.
	if(subClientNode.getEntity().getApplicationId() == 91){
	    return ret;
	}
	switch (listModel) {
	case AGAINST_CONTENT:

	    try {

		// A first content entry equal to separator covers every path; the break leaves the switch,
		// skipping the loop and prompt. Any exception here is printed and the loop check runs
		// instead.
		if (((SharePointV2ContentElement) subClientNode
			.getContentList().get(0)).toString().equals(
				separator)) {
		    ret = true;
		    break;
		}
	    } catch (Exception e) {
		e.printStackTrace();
	    }

	    WCPath newFSPath = new WCPath(true);
	    newFSPath.parse(newPathString, true);

	    for (int i = 0; i < subClientNode.getContentList().size(); i++) {
		String contentPath = ((SharePointV2ContentElement) subClientNode
			.getContentList().get(i)).toString();
		WCPath existingPath = new WCPath(true);
		existingPath.parse(contentPath);

		if (existingPath.couldContain(newFSPath, isCaseSensitive)) {
		    ret = true;
		    break;
		}
	    }

	    // Prompts only when no content entry covers the path and prompting is allowed: No throws,
	    // Yes returns false.
	    if (!ret && showErrorMsg) {
		if (Utilities
			.showYesNoMessage(
				this,
				MessageFormat
				.format(
					CommonStringBank.dialog_SubClientPropertyDialog_key188
					.getI18n(), newPathString),
					StringBank.ADD_FILTER_PATH_WARNING.getI18n()) != JOptionPane.YES_OPTION) {
		    throw new PathNotSobfolderException();
		}
	    }

	    break;

	case AGAINST_EX_FILTER:
	    
	    newFSPath = new WCPath(true);
	    newFSPath.parse(newPathString, true);

	    // Any GlobalFilterPath in the exclude list counts as covering every exception.
	    for (int i = 0; i < exludeFiltersListModel.size(); i++) {
		Object exfilter = exludeFiltersListModel.get(i);
		if (exfilter instanceof GlobalFilterPath) {
		    ret = true;
		}
	    }

	    // Otherwise the path is covered if some StringPath exclude could contain it; the loop
	    // keeps going after a match.
	    for (int i = 0; i < exludeFiltersListModel.size(); i++) {
		Object exfilter = exludeFiltersListModel.get(i);
		if (exfilter instanceof StringPath) {
		    WCPath existingPath = new WCPath(((StringPath) exfilter).isWildCard());
		    existingPath.parse(((StringPath) exfilter).getPath(), true);

		    if (existingPath.couldContain(newFSPath, isCaseSensitive)) {
			// new path is a subfolder of a path in the list 
			ret = true;
		    }
		}
	    }

	    if (!ret && showErrorMsg) {
		if (Utilities
			.showYesNoMessage(
				this,
				MessageFormat
				.format(
					CommonStringBank.dialog_SubClientPropertyDialog_key190
					.getI18n(), newPathString),
					StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n()) != JOptionPane.YES_OPTION) {
		    throw new PathNotSobfolderException();
		}
	    }

	    break;

	}

	return ret;
    }
    
    /**
     * Walks from last to first, so the result is in reverse list order; non-StringPath entries are
     * left out.
     */
    public Vector<String> getExcludedFilters() {
	Vector<String> v = new Vector<String>();
	int size = exludeFiltersListModel.size();
	for (int k = size; k > 0; k--) {

	    Object obj = exludeFiltersListModel.get(k - 1);
	    if (obj instanceof StringPath) {
		v.add(((StringPath) obj).toString());
	    }
	}
	return v;
    }
    
    /**
     * Same reverse walk over the shared exception model.
     */
    public Vector<String> getIncludedFilters() {
	Vector<String> v = new Vector<String>();
	int size = includeFiltersListModel.size();
	for (int k = size; k > 0; k--) {
	    Object obj = includeFiltersListModel.get(k - 1);
	    if (obj instanceof StringPath) {
		v.add(((StringPath) obj).toString());
	    }
	}
	return v;
    }
    
    /**
     * With stored excludes [a, b] and list [a, c], sizes match so the first test passes, but b is
     * missing and the result is true; a list that only lost entries is caught by the same
     * missing-element loop.
     */
    public boolean isModified() {
	// if there are more entries than stored, the value has been modified
	if ((exludeFiltersListModel.size() > subClientNode.getExcludeFilters().size())
		|| (includeFiltersListModel.size() > subClientNode.getIncludeFilters().size())) {
	    return true;
	}

	// otherwise, compare elements to determine if the value has been
	// modified.
	for (int i = 0; i < subClientNode.getExcludeFilters().size(); i++) {
	    if (!exludeFiltersListModel.contains(subClientNode
		    .getExcludeFilters().get(i))) {
		return true;
	    }
	}
	for (int i = 0; i < subClientNode.getIncludeFilters().size(); i++) {
	    if (!includeFiltersListModel.contains(subClientNode
		    .getIncludeFilters().get(i))) {
		return true;
	    }
	}
	return false;

    }
    
}
