/*
 * Builds the options page for a tracking report, with four mutually exclusive report kinds
 * (reconciliation, due back for reuse, tracking policies, history), history status boxes, sort
 * field and direction combos, and include/exclude boxes. `init` creates the widgets and, only for
 * style 0, lays them out on `mainPanel`. `itemStateChanged` reacts to every radio and history box
 * change by telling the `TrackingReportController` which wizard tabs to enable, add or remove, and
 * by rebuilding the combos. `setReportTaskItem` loads a saved `ReportOption` into the widgets. The
 * getters turn the widget state back into report option values.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptGroupByOption;
import telnerex.msgs.TMMsg.RptOrderOption;
import telnerex.msgs.TMMsg.RptVTHistoryOption;
import telnerex.msgs.TMMsg.RptVTOption;
import telnerex.sys.LicenseType;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The page listens to its own radio buttons and history boxes. Because of that, any `setSelected`
 * call that changes one of them re-enters `itemStateChanged`.
 */
public class TrackingReportWP extends WizardPage implements ItemListener {
  JRadioButton reconciliationRB = new JRadioButton(NewreportsStringBank.Reconciliation_3Pending_Actions4.getI18n());
  /**
   * The numeric document limits the due-back day count to the range 1 to `Integer.MAX_VALUE`,
   * starting at 1.
   */
  JNumericTextField daysField = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
  JRadioButton policyRB = new JRadioButton(StringBank.TRACKING_POLICIES.getI18n());
  JRadioButton historyRB = new JRadioButton(StringBank.HISTORY_1.getI18n());
  JCheckBox allCB = new JCheckBox(StringBank.ALL.getI18n());
  JCheckBox failedCB = new JCheckBox(NewreportsStringBank.Aborted.getI18n());
  JCheckBox successfulCB = new JCheckBox(StringBank.COMPLETED.getI18n());
  JCheckBox rolledBackCB = new JCheckBox(NewreportsStringBank.Rolled_Back.getI18n());
  /**
   * The toggle panel is keyed to `historyRB`. The four history status boxes are placed inside it.
   */
  TogglePanel historyPanel = new TogglePanel(historyRB);
  JRadioButton dueBackRB = new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());
  JSLabel daysLabel = new JSLabel(NewreportsStringBank.Day3s4.getI18n());
  JCheckBox copyRetentionCB = new JCheckBox(NewreportsStringBank.Include_Copy_Retention_Information.getI18n());
  private JCheckBox excludeRecalledMediaInLibraryCB =  new JCheckBox(NewreportsStringBank.excludeRecalledMediaInLibrary.getI18n());
  private JCheckBox excludeRetiredMediaCB =  new JCheckBox(NewreportsStringBank.ExcludeRetiredMedia.getI18n());

  SComboBox orderByCombo = new SComboBox();
  SComboBox groupByCombo = new SComboBox();

  /**
   * Holds the tracking policy selection list. Its selection and validation are exposed through the
   * delegating getters below.
   */
  public ReportModifyListContentWP listOfPolicies;
  /**
   * The panel the option widgets are placed on. It is this page itself when there is no wizard,
   * and otherwise a separate panel that `getComponentsPanel` wraps.
   */
  JPanel mainPanel;
  private ReportType reportType;
  TrackingReportController controller;

  /**
   * Constructor.
   */
  public TrackingReportWP(final IContext context,
      final ReportType reportType, final int mode, final TrackingReportController control) {
    super(context, true);
    // The controller must be stored before `init` runs. `init` selects `reconciliationRB`, which
    // fires `itemStateChanged`, and that method calls the controller.
    controller = control;
    init(reportType, mode);
  }

  /**
   * Constructor.
   */
  public TrackingReportWP(final IContext context,
      final ReportType reportType, final TrackingReportController control) {
    this(context, reportType, 0, control);
  }


  public TrackingReportWP(final Wizard wizard, final ReportType reportType) {
    super(wizard);
    // A non-null wizard gives style 1, so `init` builds the widgets but adds none of them to a
    // layout.
    init(reportType, this.wizard == null ? 0 : 1);
  }

  /**
   * Initialize all the components of the panel.
   *
   * @param reptoolbar the report type
   * @param style the layout style; components are laid out only for 0
   */
  private void init(final ReportType reptoolbar, final int style) {
    reportType = reptoolbar;

    // Refreshes the movement policies node before the policy list page is built from it, so the
    // list reflects current data.
    MovementPoliciesNode.instance(getContext()).refresh();
    listOfPolicies = new ReportModifyListContentWP(wizard,
        StringBank.TRACKING_POLICIES.getI18n(),
        MovementPoliciesNode.instance(getContext()), true, 7);

    // The group keeps at most one of the four report kinds selected. Selecting one deselects the
    // previous one, and both changes reach the item listener.
    ButtonGroup group = new ButtonGroup();
    group.add(reconciliationRB);
    group.add(policyRB);
    group.add(historyRB);
    group.add(dueBackRB);

    historyRB.addItemListener(this);
    dueBackRB.addItemListener(this);
    reconciliationRB.addItemListener(this);
    policyRB.addItemListener(this);

    reconciliationRB.setMnemonic('R');
    policyRB.setMnemonic('P');
    historyRB.setMnemonic('H');
    allCB.setMnemonic('L');
    successfulCB.setMnemonic('S');
    rolledBackCB.setMnemonic('A');
    failedCB.setMnemonic('F');
    dueBackRB.setMnemonic('D');
    // Reconciliation is the default kind. This runs after the radio listeners are attached, so the
    // default tab state is applied at once.
    reconciliationRB.setSelected(true);

    allCB.addItemListener(this);
    successfulCB.addItemListener(this);
    rolledBackCB.addItemListener(this);
    failedCB.addItemListener(this);

    mainPanel = this;
    // When a wizard exists, the widgets go on a separate panel rather than on the page itself.
    if (wizard != null) {
      mainPanel = new JPanel();
    }

    GridBagConstraints gbc = new GridBagConstraints();
    if (style == 0) {
      mainPanel.setLayout(new GridBagLayout());

      historyPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      historyPanel.add(allCB);
      historyPanel.add(failedCB);
      historyPanel.add(successfulCB);
      historyPanel.add(rolledBackCB);

	  // The prototype string fixes the combo width regardless of which localized labels are loaded
	  // later.
	  orderByCombo.setPrototypeDisplayValue("XXX  XXX XX"); // for width
      // Clears the order-by combo before loading the four sort fields (destination, source,
      // action, barcode).
      orderByCombo.removeAllItems();
      SortedComboBoxModel model1 = (SortedComboBoxModel) orderByCombo.getModel();
      model1.addElement(new String(StringBank.DESTINATION_1.getI18n()));
      model1.addElement(new String(StringBank.SOURCE_1.getI18n()));
      model1.addElement(new String(StringBank.ACTION_1.getI18n()));
      model1.addElement(new String(StringBank.BARCODE_1.getI18n()));


      groupByCombo.setPrototypeDisplayValue("XXX  XXX XX"); // for width
      SortedComboBoxModel model2 = (SortedComboBoxModel) groupByCombo.getModel();
      // The second combo holds only the sort direction, ascending or descending.
      model2.addElement(new String(NewreportsStringBank.ASC.getI18n()));
      model2.addElement(new String(NewreportsStringBank.DESC.getI18n()));

      JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      p2.add(new JSLabel(NewreportsStringBank.Order_by7.getI18n() + "   "));
      p2.add(orderByCombo);
      p2.add(new JSLabel("   " + StringBank.in.getI18n()));
      p2.add(groupByCombo);

      orderByCombo.setEditable(false);
      groupByCombo.setEditable(false);

      mainPanel.add(reconciliationRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 2, 0)));
      mainPanel.add(dueBackRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 0)));

      // The due-back option is disabled only when the full license is absent and the lite license
      // is present. Under any other license state it stays enabled.
      if (!LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
        if (LicenseType.instance(getContext()).isVaultTrackerLiteLicense()){
          dueBackRB.setEnabled(false);
        }
      }
      mainPanel.add(policyRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 0)));
      mainPanel.add(historyPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 2, 0)));
      mainPanel.add(p2, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0,
          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 2, 0)));
      mainPanel.add(copyRetentionCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1,
          0, GridBagConstraints.WEST,
          GridBagConstraints.HORIZONTAL, new Insets(10, 10, 2, 0)));
      mainPanel.add(excludeRetiredMediaCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1,
              0, GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(10, 10, 2, 0)));
      mainPanel.add(excludeRecalledMediaInLibraryCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1,
              0, GridBagConstraints.WEST,
              GridBagConstraints.BOTH, new Insets(10, 10, 2, 0)));

      
    }
  }
  
  /**
   * Wraps `mainPanel` in a panel with a 24-pixel empty border on the left and right. The
   * constraints let it fill both directions.
   */
  public JPanel getComponentsPanel() {
    JPanel componentsPanel = new JPanel();
    GridBagLayout gblnew = new GridBagLayout();
    componentsPanel.setLayout(gblnew);
    GridBagConstraints gbc = new GridBagConstraints();
    componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

    gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
    gblnew.setConstraints(mainPanel, gbc);
    componentsPanel.add(mainPanel);
    
    return componentsPanel;
  }
  
  /**
   * Restores the widgets from a saved report option, branching on the stored report kind. The
   * history kind is the fallback for any value other than the three tested. Boxes are only ever
   * set to checked here, never cleared. Both combos are restored after the branch, whatever the
   * kind.
   */
  public void setReportTaskItem(final ReportOption reportTaskItem) {
      if(reportTaskItem.getTrackingreport().getVaultTrackerRptOption() == RptVTOption.RECONCILIATION) {
    	  reconciliationRB.setSelected(true);
    	  // The policy list is restored for reconciliation, policies and history, but not for due
    	  // back.
    	  listOfPolicies.setReportTaskItem(reportTaskItem);
          excludeRecalledMediaInLibraryCB.setSelected(reportTaskItem.getTrackingreport().getExcludeRecalledMediaInLibrary());
      } else if(reportTaskItem.getTrackingreport().getVaultTrackerRptOption() == RptVTOption.DUE_BACK_FOR_REUSE) {
    	  dueBackRB.setSelected(true);
          excludeRetiredMediaCB.setSelected(reportTaskItem.getTrackingreport().getExcludeRetiredMedia());
      } else if(reportTaskItem.getTrackingreport().getVaultTrackerRptOption() == RptVTOption.TRACKING_POLICIES) {
    	  policyRB.setSelected(true);
    	  listOfPolicies.setReportTaskItem(reportTaskItem);
      } else {
        listOfPolicies.setReportTaskItem(reportTaskItem);
        historyRB.setSelected(true);
        if (reportTaskItem.getTrackingreport().getRptTrackingHistoryFlags().getAll()) {
          allCB.setSelected(true);
        }

        if (reportTaskItem.getTrackingreport().getRptTrackingHistoryFlags().getAborted()) {
          failedCB.setSelected(true);
        }
        if (reportTaskItem.getTrackingreport().getRptTrackingHistoryFlags().getCompleted()) {
          successfulCB.setSelected(true);
        }
        if (reportTaskItem.getTrackingreport().getRptTrackingHistoryFlags().getRolledBack()) {
          rolledBackCB.setSelected(true);
        }
      }
      if (reportTaskItem.getTrackingreport().getIncludeCopyRetentionInfo()) {
        copyRetentionCB.setSelected(true);
      } 
      // The combo labelled "Order by" is driven by the saved `RptGroupByOption`. The direction
      // combo is driven by the saved `RptOrderOption`.
      setOrderByFlags(reportTaskItem.getTrackingreport().getGroupBy());

      setGroupByFlags(reportTaskItem.getTrackingreport().getOrderForGroupBy());
  }

  /**
   * History options are checked only when the history kind is selected. For every other kind this
   * returns true.
   */
  public boolean verifyHistoryInput() {
    if (historyRB.isSelected()) {
      return validateInput();
    }
    return true;
  }

  /**
   * Validate if at least one history option is selected.
   *
   * @return true if valid, else false
   */
  public boolean validateInput() {
    // Fails only when all four history boxes are clear, after showing an error message. Any single
    // checked box passes.
    if (!allCB.isSelected() && !failedCB.isSelected()
        && !successfulCB.isSelected() && !rolledBackCB.isSelected()) {
      Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_History_Type6.getI18n());
      return false;
    }
    return true;
  }

  /**
   * Enable or disbale the history options.
   */
  public void itemStateChanged(final ItemEvent event) {
    
    // Runs first on every event, so the storage policy tab stays disabled unless a later branch
    // turns it back on. Only the branch for due back being selected does so.
    controller.enableOrdisableTab(StringBank.STORAGE_POLICY.getI18n(), false);

    if (event.getSource() == reconciliationRB) {
      // A radio button fires for both selection and deselection, so each branch tests the new
      // state. Deselection of reconciliation or history does nothing in these branches.
      if(reconciliationRB.isSelected()) {
         controller.enableOrdisableDestinationLocTab(true);
         controller.enableOrdisableSourceLocTab(true);
         controller.enableOrdisableTrackingPolicyTab(true);
         controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), true);
         // Selecting reconciliation or history reloads both combos. This restores the "Action"
         // field that the policies and due-back branches remove.
         populateOrderByCombo();
         populateGroupByCombo();
      } 
    } else if (event.getSource() == historyRB) {
      if(historyRB.isSelected()) {
    	  controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), true);  
    	  controller.enableOrdisableDestinationLocTab(true);
    	  populateOrderByCombo();
          populateGroupByCombo();
      }
    } else if (event.getSource() == policyRB) {
      if(policyRB.isSelected()){
        controller.enableOrdisableTrackingPolicyTab(true);
        // Sorting by action is not offered for the policies kind, so that entry is dropped from
        // the combo.
        orderByCombo.removeItem(StringBank.ACTION_1.getI18n());
      }else{
        controller.enableOrdisableSourceLocTab(true);
        controller.enableOrdisableTrackingPolicyTab(false);
      } 
    } else if (event.getSource() == dueBackRB) {

      if(dueBackRB.isSelected()) {
        controller.enableOrdisableDestinationLocTab(false);
        controller.enableOrdisableTab(StringBank.STORAGE_POLICY.getI18n(), true);
        // Selecting due back swaps the tab set. The current locations and libraries panels are
        // added, and the source and destination tabs are removed by passing null.
        controller.addOrRemoveTabAtIndex(StringBank.CURRENT_LOCATIONS.getI18n(),controller.getCurrentLocPanel());
        controller.addOrRemoveTabAtIndex(StringBank.LIBRARIES_1.getI18n(),controller.getLibrariesPanel());
        controller.addOrRemoveTabAtIndex(StringBank.SOURCE_LOCATION.getI18n(),null);
        controller.addOrRemoveTabAtIndex(StringBank.DESTINATION_LOCATION.getI18n(),null);
        controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), true);
        controller.repinatTimeChooserTab();
        orderByCombo.removeItem(StringBank.ACTION_1.getI18n());
      } else{
      controller.addOrRemoveTabAtIndex(StringBank.CURRENT_LOCATIONS.getI18n(),controller.getCurrentLocPanel());
      controller.addOrRemoveTabAtIndex(StringBank.LIBRARIES_1.getI18n(),controller.getLibrariesPanel());
      controller.addOrRemoveTabAtIndex(StringBank.SOURCE_LOCATION.getI18n(),controller.getSourceTreePanel1());
      controller.addOrRemoveTabAtIndex(StringBank.DESTINATION_LOCATION.getI18n(),controller.getDestinationTreePanel());
      controller.enableOrdisableTab(StringBank.STORAGE_POLICY.getI18n(), false);
      controller.repinatTimeChooserTab();
      }

    }

    // Evaluated after the branches so it applies to the final selection. The tracking policy tab
    // is enabled for every kind except due back.
    if(reconciliationRB.isSelected() ||  
        policyRB.isSelected() || historyRB.isSelected()) {
      controller.enableOrdisableTrackingPolicyTab(true);
    } else {
      controller.enableOrdisableTrackingPolicyTab(false);
    }

    // The policies kind has no time range, so that tab is disabled whenever it is selected.
    if (policyRB.isSelected()) {
      controller.enableOrdisableTab(StringBank.TIMERANGE.getI18n(), false);
    }

    // Checking "All" clears the three specific history boxes.
    if(event.getSource() == allCB){
      if (allCB.isSelected()) {
        failedCB.setSelected(false);
        successfulCB.setSelected(false);
        rolledBackCB.setSelected(false);
      }
    }

    // Each exclude box can be used only under its own report kind.
    excludeRecalledMediaInLibraryCB.setEnabled(reconciliationRB.isSelected());
    excludeRetiredMediaCB.setEnabled(dueBackRB.isSelected());

    // When one of the three specific boxes changes and all three end up checked, they are
    // collapsed into "All". Otherwise "All" is cleared. For example, if aborted and completed are
    // checked and the user checks rolled back, the three are cleared and "All" is checked.
    if(event.getSource() == failedCB || event.getSource() == successfulCB || event.getSource() == rolledBackCB) {
      if (failedCB.isSelected()&& successfulCB.isSelected() && rolledBackCB.isSelected()) {
        failedCB.setSelected(false);
        successfulCB.setSelected(false);
        rolledBackCB.setSelected(false);
        allCB.setSelected(true);
      } else {
        allCB.setSelected(false);
      }
    }
  }

  /**
   * @return boolean
   */
  public boolean isIncludeAllSelected() {
    return listOfPolicies.isIncludeAllSelected();
  }

  /**
   * @return List<IdName>
   */
  public List<IdName> getListAsIdNameItems() {
    return listOfPolicies.getListAsIdNames();
  }

  /**
   * @return true if at-least one item in list, else false
   */
  public boolean validatePoliciesInput() {
    return listOfPolicies.validateInput();
  }

  /**
   * @return true if select is seleted, else false
   */
  public boolean isReconciliationOptionSelected() {
    return reconciliationRB.isSelected();
  }

  /**
   * @return True if selected else false
   */
  public boolean isDueBackDaysSelected() {
      return dueBackRB.isSelected();
  }
    
    /**
     * @return integer
     */
    public int getDueBackDays() {
    return daysField.getIntValue();
    }

  /**
   * @return true if selected else false
   */
  public boolean isPoliciesOptionSelected() {
    return policyRB.isSelected();
  }

  /**
   * @return true if selected else false
   */
  public boolean isHistoryOptionEnabled() {
    return historyRB.isSelected();
  }

  public boolean isExcludeRecalledMediaSelected() {
	// Also requires reconciliation, so a box left checked under another kind is not reported.
	return reconciliationRB.isSelected() && excludeRecalledMediaInLibraryCB.isSelected(); 
  }
	  
  /**
   * @return History Flags
   */
  public RptVTHistoryOption getReportFlags(final RptVTHistoryOption currentflags) {
    // Writes the four history box states into the caller's object and returns that same object.
    currentflags.setAll(allCB.isSelected());
    currentflags.setAborted(failedCB.isSelected());
    currentflags.setCompleted(successfulCB.isSelected());
    currentflags.setRolledBack(rolledBackCB.isSelected());
    return currentflags;
  }

  /**
   *
   * @return include flags
   */
  public boolean getIncludeFlags() {
    return copyRetentionCB.isSelected();
  }

  /**
   * @return RptGroupByOption
   */
  public RptGroupByOption getOrderByFlags() {
  		// Maps the selected label back to an option by comparing it with each localized label. A
  		// label that matches none of them gives `NONE`.
  		String orderByItem = (String) orderByCombo.getSelectedItem();
  		if( orderByItem.compareTo(new String(StringBank.SOURCE_1.getI18n())) == 0) {
  			return RptGroupByOption.SOURCE;
  		}
  		else if( orderByItem.compareTo(new String(StringBank.DESTINATION_1.getI18n()))  == 0) {
  			return RptGroupByOption.DESTINATION;
  		}
  		else if( orderByItem.compareTo(new String(StringBank.ACTION_1.getI18n())) == 0) {
  			return RptGroupByOption.ACTION;
  		}
      else if( orderByItem.compareTo(new String(StringBank.BARCODE_1.getI18n())) == 0) {
        return RptGroupByOption.BARCODE;
      }
  		else {
  			return RptGroupByOption.NONE;
  		}
  	}

  /**
   * Selects the combo entry whose localized label matches the option. For `NONE` or any other
   * value, the current selection is left unchanged.
   */
  public void setOrderByFlags(RptGroupByOption flags) {
  	if( flags == RptGroupByOption.SOURCE ) {
  		orderByCombo.setSelectedItem(StringBank.SOURCE_1.getI18n());
  	}
  	else if( flags == RptGroupByOption.DESTINATION ) {
  		orderByCombo.setSelectedItem(StringBank.DESTINATION_1.getI18n());
  	}
  	else if( flags == RptGroupByOption.ACTION ) {
  		orderByCombo.setSelectedItem(StringBank.ACTION_1.getI18n());
  	}
    else if( flags == RptGroupByOption.BARCODE ) {
      orderByCombo.setSelectedItem(StringBank.BARCODE_1.getI18n());
    }

	}

	/**
	 * Rebuilds the sort field combo with all four fields, undoing any earlier removal of "Action".
	 */
	private void populateOrderByCombo() {
		orderByCombo.removeAllItems();
    ((SortedComboBoxModel) orderByCombo.getModel()).addElement(new String(StringBank.DESTINATION_1.getI18n()));
    ((SortedComboBoxModel) orderByCombo.getModel()).addElement(new String(StringBank.SOURCE_1.getI18n()));
    ((SortedComboBoxModel) orderByCombo.getModel()).addElement(new String(StringBank.ACTION_1.getI18n()));
    ((SortedComboBoxModel) orderByCombo.getModel()).addElement(new String(StringBank.BARCODE_1.getI18n()));
	}

  /**
   * @return the tracking policies page
   */
  public ReportModifyListContentWP getTrackingPolicyScren() {
    return listOfPolicies;
  }

  /**
   * @return RptOrderOption
   */
  public RptOrderOption getGroupByFlags() {
      // Any label other than the descending one maps to `ASC`, so ascending is the default.
      String groupByItem = (String) groupByCombo.getSelectedItem();
      if( groupByItem.compareTo(new String(NewreportsStringBank.ASC.getI18n())) == 0) {
        return RptOrderOption.ASC;
      }
      else if( groupByItem.compareTo(new String(NewreportsStringBank.DESC.getI18n()))  == 0) {
        return RptOrderOption.DESC;
      }
      else {
          return RptOrderOption.ASC;
      }
    }

    public void setGroupByFlags(RptOrderOption flags) {
      if( flags == RptOrderOption.ASC ) {
        groupByCombo.setSelectedItem(NewreportsStringBank.ASC.getI18n());
      }
      else if( flags == RptOrderOption.DESC ) {
        groupByCombo.setSelectedItem(NewreportsStringBank.DESC.getI18n());
      }
    }

    private void populateGroupByCombo() {
      groupByCombo.removeAllItems();
      ((SortedComboBoxModel) groupByCombo.getModel()).addElement(new String(NewreportsStringBank.ASC.getI18n()));
      ((SortedComboBoxModel) groupByCombo.getModel()).addElement(new String(NewreportsStringBank.DESC.getI18n()));
    }

  public boolean isExcludeRetiredMedia() {
          // Reported only while due back is selected, mirroring the recalled-media check.
          return isDueBackDaysSelected() && excludeRetiredMediaCB.isSelected();
    }
}
