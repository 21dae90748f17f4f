/*
 * Extends the two-list page with an "Include All" checkbox placed above the lists. While the
 * checkbox is ticked, the lists and all four move buttons are disabled and validation passes with
 * no entries. Each constructor goes through a protected parent constructor, then sets title and
 * listNode (and an optional title button) itself, calls init, and inserts the checkbox ticked. The
 * list contents can be set directly as vectors or derived from a saved report item, and they are
 * read back through getIncludeList and getExcludeList.
 */
package telnerex.reports;

import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;
import javax.swing.ListModel;

/**
 * The checkbox and the title button only trigger a refresh; all other actions go to the parent's
 * move logic.
 */
public class ReportToggleModifyListContentWP extends ReportToggleListContentsWP implements ActionListener {

  /**
   * The parent's public constructors call init and populateList, which run the overridden
   * checkListSize while this field is still unassigned. The constructors here therefore use the
   * protected parent constructors, which do neither.
   */
  public JCheckBox includeAllOption = new JCheckBox();

  /**
   * populates the list with given data
   */
  public ReportToggleModifyListContentWP(String title, Vector includeList, Vector excludeList) {
    super();
    this.title = title;
    init();
    // The values -1 and 0 are GridBagConstraints.RELATIVE and REMAINDER, and index 0 puts the
    // checkbox first, so it takes a whole row above the lists.
    mainPanel.add(includeAllOption, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)), 0);
    includeAllOption.setText(ReportsStringBank.Include_All.getI18n() + " " + title);
    includeAllOption.addActionListener(this);
    includeAllOption.setMnemonic('A');
    // setSelected fires no ActionEvent, so the checkListSize call made by setIncludeList is what
    // disables the controls.
    includeAllOption.setSelected(true);
    setIncludeList(includeList);
    setExcludeList(excludeList);
  }

  /**
   * The item must be a MediaInLibRptTaskItem or a TrackingRptTaskItem. If the report lists no
   * elements, the page is set to "include all" and the lists are left as they are. Otherwise every
   * report name that matches a node from getList by toString moves to the include list, and the
   * remaining nodes go to the exclude list. Example: nodes A, B, C and report names B, X give
   * include B and exclude A, C; X is ignored.
   */
  public void setReportTaskItem(ReportTaskItem item) {
    Vector itemsInReport;
    if (item instanceof MediaInLibRptTaskItem) {
      itemsInReport = new Vector(((MediaInLibRptTaskItem) item).getListOfElements());
    } else {
      itemsInReport = new Vector(((TrackingRptTaskItem) item).getListOfElements());
    }
    Vector itemsTotal = getList();
    if (itemsInReport.size() == 0) {
      includeAllOption.setSelected(true);
      return;
    }
    includeAllOption.setSelected(false);
    Vector includeList = new Vector();
    for (int i = itemsInReport.size() - 1; i >= 0; i--) {
      String name = itemsInReport.elementAt(i).toString();
      for (int j = itemsTotal.size() - 1; j >= 0; j--) {
        if (name.equals(itemsTotal.elementAt(j).toString())) {
          // Removing the matched node means a repeated report name can match it only once.
          includeList.addElement(itemsTotal.remove(j));
          break;
        }
      }
    }
    setIncludeList(includeList);
    setExcludeList(itemsTotal);
  }

  /**
   * populates the list with the children from the list node
   */
  public ReportToggleModifyListContentWP(String title, CommNetTreeNode listNode) {
    this(title, listNode, false);
  }

  /**
   * populates the list with the children from the list node
   */
  public ReportToggleModifyListContentWP(String title, CommNetTreeNode listNode,
      boolean includeLogicalChildren) {
    super(true);
    this.title = title;
    this.listNode = listNode;
    init();
    mainPanel.add(includeAllOption, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)), 0);
    includeAllOption.setText(ReportsStringBank.Include_All.getI18n() + " " + title);
    includeAllOption.addActionListener(this);
    includeAllOption.setMnemonic('A');
    includeAllOption.setSelected(true);
    populateList(includeLogicalChildren);
  }

  public ReportToggleModifyListContentWP(Wizard wizard, String title, CommNetTreeNode listNode) {
    this(wizard, title, listNode, false);
  }

  public ReportToggleModifyListContentWP(Wizard wizard, String title, CommNetTreeNode listNode, boolean includeLogicalChildren) {
    super(wizard);
    this.title = title;
    this.listNode = listNode;
    init();
    mainPanel.add(includeAllOption, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)), 0);
    includeAllOption.setText(ReportsStringBank.Include_All.getI18n() + " " + title);
    includeAllOption.addActionListener(this);
    includeAllOption.setMnemonic('A');
    includeAllOption.setSelected(true);
    populateList(includeLogicalChildren);
  }

  /**
   * setTitleButton runs before init so that the TogglePanel is built around tb. tb must not be
   * null, because an action listener is added to it at the end.
   */
  public ReportToggleModifyListContentWP(Wizard wizard, String title, CommNetTreeNode listNode, boolean includeLogicalChildren, JToggleButton tb) {
    super(wizard);
    setTitleButton(tb);
    this.title = title;
    this.listNode = listNode;
    init();
    mainPanel.add(includeAllOption, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 5)), 0);
    includeAllOption.setText(ReportsStringBank.Include_All.getI18n() + " " + title);
    includeAllOption.addActionListener(this);
    includeAllOption.setMnemonic('A');
    includeAllOption.setSelected(true);
    populateList(includeLogicalChildren);
    titleButton.addActionListener(this);
  }

  protected ReportToggleModifyListContentWP(Wizard wizard) {
    super(wizard);
  }

  protected ReportToggleModifyListContentWP() {
    super(true);
  }

  /**
   * When the checkbox is ticked, everything is disabled whatever the list contents; otherwise the
   * lists are re-enabled and the parent's size and selection rules decide the buttons.
   */
  protected void checkListSize() {
    // enable or disable the lists and buttons
    if (includeAllOption.isSelected()) {

      includeList.setEnabled(false);
      excludeList.setEnabled(false);
      includeAllButton.setEnabled(false);
      excludeAllButton.setEnabled(false);
      includeButton.setEnabled(false);
      excludeButton.setEnabled(false);

    } else {
      includeList.setEnabled(true);
      excludeList.setEnabled(true);
      super.checkListSize();
    }
  }

  /**
   * A null list leaves the model empty and returns before the button states are refreshed.
   */
  public void setIncludeList(Vector list) {
    SortedListModel model = (SortedListModel) includeList.getModel();
    model.removeAllElements();
    if (list == null) {
      return;
    }
    for (int i = list.size() - 1; i >= 0; i--) {
      model.addElement(list.elementAt(i));
    }
    checkListSize();
  }

  public void setExcludeList(Vector list) {
    SortedListModel model = (SortedListModel) excludeList.getModel();
    model.removeAllElements();
    if (list == null) {
      return;
    }
    for (int i = list.size() - 1; i >= 0; i--) {
      model.addElement(list.elementAt(i));
    }
    checkListSize();
  }

  public Vector getIncludeList() {
    return getList(includeList);
  }

  public Vector getExcludeList() {
    return getList(excludeList);
  }

  /**
   * Copies the model's elements in order into a new vector sized to the element count. Unlike the
   * parent's getList, it returns the stored elements themselves, strings or nodes, without looking
   * them up under listNode.
   */
  protected Vector getList(SList list) {

    ListModel model = list.getModel();
    int l = model.getSize();
    Vector toReturn = new Vector(l);

    for (int i = 0; i < l; i++) {
      toReturn.addElement(model.getElementAt(i));
    }

    return toReturn;
  }

  public boolean isIncludeAllSelected() {
    return includeAllOption.isSelected();
  }

  /**
   * A refresh is needed here because a programmatic setSelected does not reach actionPerformed.
   */
  public void setIsIncludeAllSelected(boolean isIncludeAll) {
    includeAllOption.setSelected(isIncludeAll);
    checkListSize();
  }

  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == includeAllOption) {
      checkListSize();
    } else if (ae.getSource() == titleButton) {
      checkListSize();
    } else {
      super.actionPerformed(ae);
    }
  }

  /**
   * When the checkbox is ticked, the page is accepted even if the include list is empty.
   */
  public boolean validateInput() {
    if (includeAllOption.isSelected()) {
      return true;
    }
    return super.validateInput();
  }
}
