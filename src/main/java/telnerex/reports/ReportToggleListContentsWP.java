/*
 * Builds a wizard page with an "exclude" list on the left and an "include" list on the right, plus
 * four buttons between them that move the selected entries or all entries from one list to the
 * other. Entries start in the include list, filled either from the children of listNode or from a
 * supplied vector. getList and getListAsIdNameItems map the included names back to children of
 * that same node. Button presses, selection changes and completed drags all end in checkListSize,
 * which sets each button's enabled state from the current list sizes and selections. init reads
 * title and titleButton, so these must be set before it runs.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is its own listener for the buttons, list selections and drag-and-drop, so all of these
 * paths end in checkListSize.
 */
public class ReportToggleListContentsWP extends WizardPage
    implements ActionListener, ListSelectionListener,
    CVFilterDnDList.DnDPerformedListener, CVFilterDnDList.DnDActionListener {

  /**
   * Each list keeps its entries in a SortedListModel, and the move code casts getActualModel()
   * back to that type, so the model type must stay the same.
   */
  CVFilterDnDList includeList = new CVFilterDnDList(new SortedListModel(), true);
  CVFilterDnDList excludeList = new CVFilterDnDList(new SortedListModel(), true);

  JButton includeAllButton = new JButton(StringBank.INCLUDE_ALL_LT_1.getI18n());
  JButton excludeAllButton = new JButton(StringBank.EXCLUDE_ALL_1.getI18n());
  JButton includeButton = new JButton(StringBank.INCLUDE_LT_1.getI18n());
  JButton excludeButton = new JButton(StringBank.EXCLUDE_2.getI18n());

  /**
   * Node whose children fill the include list and against which getList resolves names; the
   * protected constructors leave it unset for a subclass to assign.
   */
  CommNetTreeNode listNode;
  String title = UTF8String.emptyString;

  /**
   * Built by init around titleButton if one was set; subclasses add further components to it after
   * init.
   */
  TogglePanel mainPanel;
  JToggleButton titleButton;

  /**
   * Uses the node's ordinary children rather than its logical children.
   */
  public ReportToggleListContentsWP(String title, CommNetTreeNode listNode) {
    this(title, listNode, false);
  }
  
  public ReportToggleListContentsWP(String title, CommNetTreeNode listNode,
      boolean includeLogicalChildren) {
    super(telnerex.commcell.CommCellAware.OLD_SCHEDULE, true);
    this.title = title;
    this.listNode = listNode;
    init();
    populateList(includeLogicalChildren);
  }


  public ReportToggleListContentsWP(Wizard wizard, String title, CommNetTreeNode listNode) {
    this(wizard, title, listNode, false);
  }
  
  public ReportToggleListContentsWP(Wizard wizard, String title, CommNetTreeNode listNode,
      boolean includeLogicalChildren) {
    super(wizard);
    this.title = title;
    this.listNode = listNode;
    init();
    populateList(includeLogicalChildren);
  }

  /**
   * The protected constructors skip init and populateList, so a subclass must assign title and
   * listNode and call init itself.
   */
  protected ReportToggleListContentsWP(Wizard wizard) {
    super(wizard);
  }

  protected ReportToggleListContentsWP() {
    super(telnerex.commcell.CommCellAware.OLD_SCHEDULE, true);
  }

  protected ReportToggleListContentsWP(boolean isAttached) {
    super(telnerex.commcell.CommCellAware.OLD_SCHEDULE, true);
  }

  /**
   * populate the list with the children from the list node in the "include" list
   * @param includeLogicalChildren whether to use the logical children of the list node
   */
  protected void populateList(boolean includeLogicalChildren) {
    // Asks the node to populate before its children are counted and read.
    listNode.populate();
    int childCount = includeLogicalChildren ? listNode.getLogicalChildCount()
        : listNode.getChildCount();
    CommNetTreeNode child;
    SortedListModel model = (SortedListModel) includeList.getActualModel();
    // Clearing first makes a repeated call replace the list instead of appending to it.
    model.removeAllElements();
    for (int i = 0; i < childCount; i++) {
      child = includeLogicalChildren ? listNode.getLogicalChildAt(i) : (CommNetTreeNode) listNode.getChildAt(i);
      // Only the display name is stored; getList later finds the node again through
      // getChildOfName.
      model.addElement(child.toString());
    }
    checkListSize();
  }

  /**
   * populate the list with available strings in the "include" list
   */
  protected void populateList(Vector listElements) {
    // Each element is stored as its toString() value, so the list holds strings, not the original
    // objects.
    SortedListModel model = (SortedListModel) includeList.getActualModel();
    model.removeAllElements();
    for (int i = 0; i < listElements.size(); i++) {
      model.addElement(listElements.elementAt(i).toString());
    }
    checkListSize();
  }

  /**
   * set the optional toggle button that controls the main panel
   */
  public void setTitleButton(JToggleButton titlebutton) {
    // This only has an effect if it is called before init, because init reads titleButton only
    // when it builds mainPanel.
    titleButton = titlebutton;
  }

  /**
   * create the panel holding the two list boxes and the in / ex buttons
   */
  protected void init() {

    includeButton.setMnemonic('I');
    excludeButton.setMnemonic('E');
    includeAllButton.setMnemonic('N');
    excludeAllButton.setMnemonic('X');
    includeList.addDnDActionListener(this);

    if (titleButton != null) {
      // titleButton must be a JRadioButton or a JCheckBox; any other JToggleButton fails the cast.
      if (titleButton instanceof JRadioButton) {
        mainPanel = new TogglePanel((JRadioButton) titleButton);
      } else {
        mainPanel = new TogglePanel((JCheckBox) titleButton);
      }
    } else {
      mainPanel = new TogglePanel();
    }

    mainPanel.setLayout(new GridBagLayout());

    // Four rows and one column with a 10 pixel vertical gap, so there is one button per row.
    JPanel centreButton = new JPanel(new GridLayout(4, 1, 0, 10));

    // set button listeners

    includeButton.addActionListener(this);
    excludeButton.addActionListener(this);
    includeAllButton.addActionListener(this);
    excludeAllButton.addActionListener(this);

    // Top to bottom: Exclude, Exclude All, Include, Include All.
    centreButton.add(excludeButton);
    centreButton.add(excludeAllButton);
    centreButton.add(includeButton);
    centreButton.add(includeAllButton);

    // create the two list boxes

    JPanel excludePanel = new JPanel(new BorderLayout(0, 5));
    excludePanel.setPreferredSize(new Dimension(210, 190));
    JPanel includePanel = new JPanel(new BorderLayout(0, 5));
    includePanel.setPreferredSize(new Dimension(210, 190));

    JSLabel excludeLabel = new JSLabel(StringBank.EXCLUDE_1.getI18n());
    excludePanel.add(excludeLabel, BorderLayout.NORTH);
    excludePanel.add(new JScrollPane(excludeList.getCenterPanel()), BorderLayout.CENTER);

    JSLabel includeLabel = new JSLabel(StringBank.INCLUDE_1.getI18n());
    includePanel.add(includeLabel, BorderLayout.NORTH);
    includePanel.add(new JScrollPane(includeList.getCenterPanel()), BorderLayout.CENTER);

    GridBagConstraints gbc = new GridBagConstraints();

    // RELATIVE places the three panels left to right, and REMAINDER on the include panel ends the
    // row. The button column has weightx 0.0 and fill NONE, so only the two lists grow when the
    // page is widened.
    mainPanel.add(excludePanel, Utilities.getConstraints(gbc,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
        1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 10, 10, 5)));
    mainPanel.add(centreButton, Utilities.getConstraints(gbc,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
        0.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.NONE, new Insets(5, 5, 10, 5)));
    mainPanel.add(includePanel, Utilities.getConstraints(gbc,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1,
        1.0, 1.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 5, 10, 10)));

    includeList.addListSelectionListener(this);
    excludeList.addListSelectionListener(this);

    // With no wizard, the panel simply fills the page. Inside a wizard, the page uses a null
    // layout and a help header instead.
    if (wizard == null) {
      this.setLayout(new BorderLayout());
      this.add(mainPanel);
    } else {
      this.setLayout(null);

      String label = "";
      String helpHeader = UTF8String.emptyString;
      // The footer always stays empty; only the header text depends on the title.
      String helpFooter = "";
      JSLabel privateLbl = null;
      JSLabel privateLbl1 = null;

      // The title is compared, ignoring case, with four localized names, and each match picks its
      // own question labels and help header. Any other title uses the formatted "Please select the
      // {0}" message. A null title reaches the same message, and MessageFormat writes a null
      // argument as "null".
      if (title != null) {
        if (title.equalsIgnoreCase(StringBank.LIBRARIES_1.getI18n())) {

          privateLbl = new JSLabel(ReportsStringBank.Which_libraries_should_be_included.getI18n());
          privateLbl1 = new JSLabel(ReportsStringBank.in_this_report9.getI18n());
          helpHeader = ReportsStringBank.reports_ReportListContentsWP_key29.getI18n();

        } else if (title.equalsIgnoreCase(StringBank.MEDIAAGENTS_1.getI18n())) {

          privateLbl = new JSLabel(ReportsStringBank.Which_MediaAgents_should_be_included.getI18n());
          privateLbl1 = new JSLabel(ReportsStringBank.in_this_report9.getI18n());
          helpHeader = ReportsStringBank.reports_ReportListContentsWP_key30.getI18n();

        } else if (title.equalsIgnoreCase(ReportsStringBank.NAS_Storage_Policies.getI18n())) {

          privateLbl = new JSLabel(
              ReportsStringBank.Which_NAS_storage_policies_should_be.getI18n());
          privateLbl1 = new JSLabel(
              ReportsStringBank.included_in_this_report9.getI18n());
          helpHeader = ReportsStringBank.reports_ReportListContentsWP_key31.getI18n();

        } else if (title.equalsIgnoreCase(StringBank.POLICIES_1.getI18n())) {

          privateLbl = new JSLabel(
              ReportsStringBank.Which_storage_policies_should_appear_in.getI18n());
          privateLbl1 = new JSLabel(ReportsStringBank.the_report9.getI18n());
          helpHeader = ReportsStringBank.reports_ReportListContentsWP_key32.getI18n();

        } else {
          label = MessageFormat.format(
              ReportsStringBank.Please_select_the_10012.getI18n(), title);
          privateLbl = new JSLabel(label);
          helpHeader = label;
        }
      } else {
        label = MessageFormat
            .format(ReportsStringBank.Please_select_the_10012.getI18n(),
                title);
        privateLbl = new JSLabel(label);
        helpHeader = label;
      }

      // In wizard mode the list area has a fixed preferred and minimum size of 375 by 225.
      mainPanel.setPreferredSize(new Dimension(375, 225));
      mainPanel.setMinimumSize(new Dimension(375, 225));

      helpUtil = new HelpUtility();
      helpUtil.setHeaderText(helpHeader);
      helpUtil.setFooterText(helpFooter);
      addComponents();
    }

    // Each list is wired to the other as both drop target and drag source, so an entry dragged out
    // of one is dropped into the other.
    includeList.setDropTargetList(excludeList);
    excludeList.setDropTargetList(includeList);
    includeList.setDragSourceList(excludeList);
    excludeList.setDragSourceList(includeList);

    // After a drop, dndPerformed refreshes the button states, just as a button move does.
    includeList.addDnDPerformedListener(this);
    excludeList.addDnDPerformedListener(this);

  }

  /**
   * Wraps mainPanel in a panel with a 24 pixel empty border on the left and right and lets it fill
   * both directions. A Swing component has only one parent, so each call moves mainPanel into a
   * new wrapper.
   */
  public JPanel getComponentsPanel() {

    JPanel toReturn = new JPanel();

    GridBagLayout gbl = new GridBagLayout();
    toReturn.setLayout(gbl);

    GridBagConstraints gbc = new GridBagConstraints();
    toReturn.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

    gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0));

    gbl.setConstraints(mainPanel, gbc);
    toReturn.add(mainPanel);

    return toReturn;
  }

  public void dndPerformed(Object o) {
    checkListSize();
  }

  /**
   * Overridable hook. Exclude needs a non-empty include list with a selection, while Exclude All
   * needs only a non-empty include list; the same rules apply in mirror to Include and Include
   * All. Example: include has 3 entries, none selected, and exclude is empty; then Exclude is off,
   * Exclude All is on, and both Include buttons are off.
   */
  protected void checkListSize() {

    int l = includeList.getActualModel().getSize();

    if (l == 0 || includeList.getSelectedValue() == null) {
      excludeButton.setEnabled(false);
    } else {
      excludeButton.setEnabled(true);
    }
    excludeAllButton.setEnabled(l != 0);
    l = excludeList.getActualModel().getSize();
    if (l == 0 || excludeList.getSelectedValue() == null) {
      includeButton.setEnabled(false);
    } else {
      includeButton.setEnabled(true);
    }
    includeAllButton.setEnabled(l != 0);

  }

  /**
   * Picks the action by comparing the action command with the localized button texts, which by
   * default are the buttons' own labels. An unmatched command only refreshes the button states.
   */
  public void actionPerformed(ActionEvent ae) {
    Object[] o;
    int l;
    String s = ae.getActionCommand();
    // move selected items to include
    if (s.equals(StringBank.INCLUDE_LT_1.getI18n())) {

      o = excludeList.getSelectedValues();
      // A null selection ends the method early, so the button states are not refreshed in that
      // case.
      if (o == null) {
        return;
      }
      SortedListModel model = (SortedListModel) includeList.getActualModel();
      // Every selected value is first added to the target and then removed from the source by
      // value.
      for (int i = o.length - 1; i >= 0; i--) {
        model.addElement(o[i]);
      }
      // remove from exclude list
      model = (SortedListModel) excludeList.getActualModel();
      for (int i = o.length - 1; i >= 0; i--) {
        model.removeElement(o[i]);
      }

    } // move all items to include
    else if (s.equals(StringBank.INCLUDE_ALL_LT_1.getI18n())) {

      SortedListModel model = (SortedListModel) includeList.getActualModel();
      SortedListModel itemsToInclude = (SortedListModel) excludeList.getActualModel();

      // For an empty source list l is -1, so the loop does not run and only the clear below takes
      // effect.
      l = itemsToInclude.getSize() - 1;
      for (int i = l; i >= 0; i--) {
        model.addElement(itemsToInclude.getElementAt(i));
      }
      // The source is cleared only after every element has been copied across.
      itemsToInclude.removeAllElements();

    } // move selected items to exclude
    else if (s.equals(StringBank.EXCLUDE_2.getI18n())) {

      o = includeList.getSelectedValues();
      if (o == null) {
        return;
      }
      SortedListModel model = (SortedListModel) excludeList.getActualModel();
      for (int i = o.length - 1; i >= 0; i--) {
        model.addElement(o[i]);
      }
      // remove from include list
      model = (SortedListModel) includeList.getActualModel();
      for (int i = o.length - 1; i >= 0; i--) {
        model.removeElement(o[i]);
      }

    } // move all items to exclude
    else if (s.equals(StringBank.EXCLUDE_ALL_1.getI18n())) {

      // Despite the names, itemsToExclude is the destination (the exclude list) and include is the
      // source.
      SortedListModel itemsToExclude = (SortedListModel) excludeList.getActualModel();
      SortedListModel include = (SortedListModel) includeList.getActualModel();

      l = include.getSize() - 1;
      for (int i = l; i >= 0; i--) {
        itemsToExclude.addElement(include.getElementAt(i));
      }
      include.removeAllElements();

    }
    checkListSize();
  }

  /**
   * Returns the listNode children whose names are in the include list. A name with no matching
   * child is dropped, so the result can be shorter than the list. Example: include holds A and Z,
   * but only A is a child, so the result holds just A's node.
   */
  public Vector getList() {

    Vector toReturn = new Vector();
    CommNetTreeNode child;

    for (int i = 0; i < includeList.getActualModel().getSize(); i++) {
      child = listNode
          .getChildOfName(includeList.getActualModel().getElementAt(i).toString());
      if (child != null) {
        toReturn.addElement(child);
      }
    }

    return toReturn;
  }

  /**
   * Uses the same name lookup as getList, but collects each child's id-name item instead of the
   * node itself.
   */
  public ArrayList getListAsIdNameItems() {

    ArrayList toReturn = new ArrayList();
    CommNetTreeNode child;
    for (int i = 0; i < includeList.getActualModel().getSize(); i++) {
      child = listNode
          .getChildOfName(includeList.getActualModel().getElementAt(i).toString());
      if (child != null) {
        toReturn.add(child.getIdNameItem());
      }
    }
    return toReturn;
  }

  /**
   * A selection change can switch the single-item Include and Exclude buttons on or off.
   */
  public void valueChanged(ListSelectionEvent lse) {
    checkListSize();
  }

  /**
   * drag and drop is always allowed
   */
  public boolean canPerformDnD(Object o) {
    return true;
  }

  /**
   * Rejects the page and shows an error naming the title when the include list is empty; otherwise
   * it accepts.
   */
  public boolean validateInput() {
    if (includeList.getActualModel().getSize() == 0) {
      Utilities
          .showErrorMessage(MessageFormat
              .format(ReportsStringBank.Please_select_at_least_one_or_more_10012.getI18n(),
                  title));
      return false;
    }
    return true;
  }
}
