/*
 * Runs a modal, multi-step dialog that edits a ComplianceDirector policy. The first page pairs a
 * search-criteria panel with a workflow panel whose checkboxes choose which operation steps are
 * enabled. Each later page shows the panel of one enabled step. Each Steps entry binds its enabled
 * flag to a property of the policy's step selection, and the ordered steps list is what Next,
 * Previous and the step links walk, skipping unselected entries. Step panels are built lazily and
 * kept, so their widget state survives navigation. isStepValid checks a step, updateModelFromView
 * copies its widgets into the policy, and Finish validates every selected step, saves them all and
 * clears the options of unselected ones before handing off to the dialog base. The tag, legal hold
 * and connector panels ask the server for lists scoped to the user chosen on an options panel.
 */
package telnerex.features.complience;

import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;
import com.jidesoft.combobox.TableComboBox;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.grid.SortableTable;
import com.jidesoft.pane.CollapsiblePane;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.DockLayoutUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialogEx;
import telnerex.dialog.ReportNameUsersDialog;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputImpl;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.DM2ContentIndexing.ComplianceDirector;
import telnerex.msgs.DM2ContentIndexing.ComplianceSelection;
import telnerex.msgs.DM2ContentIndexing.ComplianceUser;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.msgs.DM2ContentIndexing.MossOption;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.msgs.DM2ContentIndexing.RecordRoutingRule;
import telnerex.msgs.DM2ContentIndexing.ReviewSetOptions;
import telnerex.msgs.DM2ContentIndexing.RoutingRuleCriteria;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.DM2ContentIndexing.TagOperation;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.AdvancedRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.xChange.mailbox.restore.XmbRestoreOptionPanel;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * Two layouts live in the content pane by turns: mainPanel for the SEARCH page and wizardPanel for
 * every other step; loadStep clears the content pane and adds the one the step needs.
 */
public class ComplianceWizard extends PropertyDialogEx
  implements CommCellAware
{
  private static final String DEFINE_WORKFLOW = ComplienceStringBank.Define_Workflow.getI18n();
  private static final String SEARCH_CRITERIA = ComplienceStringBank.Search_Criteria.getI18n();
  public static final String FINISH = ComplienceStringBank.Finish.getI18n();
  /**
   * actionPerformed tells these buttons apart by comparing the event's action command with the
   * same localized labels, so the label text and the comparison must stay in step.
   */
  JButton next = new JButton(StringBank.NEXT.getI18n());
  JButton prev = new JButton(StringBank.PREVIOUS_1.getI18n());

  /**
   * Left pane of wizardPanel; loadStep refills it with a fresh column of links, one per selected
   * step.
   */
  CollapsiblePane leftTask = null;

  /**
   * Right pane of wizardPanel; loadStep retitles it with the current step's title and puts that
   * step's panel in it.
   */
  CollapsiblePane rightTask = null;
  /**
   * Search input seeded from the policy's stored search request; SEARCH saves read it back, the
   * summary page describes it, and TagOperationPanel takes its default indexing engine from it.
   */
  SearchInputPanel inputPanel = null;

  /**
   * Built as a side effect of constructing WorkFlowCreatePanel, in the fixed order SEARCH,
   * STAGING_CLIENT_SELECTION, RESTORE_TO_RESULT_SET, TAGGING, LEGAL_HOLDS, MOSS, SUMMARY;
   * navigation relies on this order to decide what comes before or after.
   */
  List<Steps> steps = null;
  /**
   * Starts as the SEARCH entry and is replaced by every loadStep call; validation, help ids and
   * the step-link highlighting all key off it.
   */
  Steps currentStep = null;
  private JPanel mainPanel = new JPanel();
  private JPanel wizardPanel = new JPanel();
  private ComplianceDirector compliancePolicy;
  /**
   * ADD versus any other value changes the wording of the date label in OptionsPanel and whether
   * the read-only "archived since" row is shown.
   */
  private OperationType opType = null;
  /**
   * The policy's refTime as it was when the dialog opened. A SEARCH save compares
   * dataArchivedAfterTime against it: if oldRefTime is 1000, dataArchivedAfterTime is 1000 and the
   * user moves refTime to 2000, dataArchivedAfterTime follows to 2000, while a value of 500 would
   * be left alone.
   */
  private int oldRefTime = 0;
  private IContext context;
  /**
   * Starts at 0 and becomes 1 once a legal hold or review set step is saved. Nothing here sets it
   * back to 0. It is copied to the policy after every step save and again at Finish.
   */
  private int updateDM2DB;

  /**
   * The order of the steps below matters. inputPanel must exist before layoutUI, because
   * initMainPanel embeds its scroller and building the workflow panel creates steps and
   * currentStep, which loadStep then needs. oldRefTime is captured before any editing can change
   * refTime.
   */
  public ComplianceWizard(IContext context, String title, ComplianceDirector item, OperationType opType)
  {
    super(BaseFrame.instance(), title, true);
    this.context = context;
    this.compliancePolicy = item;
    this.oldRefTime = item.getRefTime();
    this.opType = opType;

    // The search context combines the application id of the root node with the policy's saved
    // search request, so an existing policy opens with its previous criteria filled in.
    this.inputPanel = SearchInputPanel.createSearchPanel(new SearchInputImpl(SearchContext.createContext(CvEntity.getAppIdItem(CommNetBrowserRootNode.instance(context)), item
      .getOptions().getSearchRequest(), false)));
    reInit();
    layoutUI();
    setSize(800, 500);

    // Gives only a generic help module here; helpButtonActionPerformed sets a step-specific help
    // id each time Help is pressed.
    initHelp(Utilities.getHelpModuleTitle(-1));
  }

  /**
   * initMainPanel has to run before loadStep, because it builds the steps list and sets
   * currentStep; the first loadStep shows the SEARCH page.
   */
  private void layoutUI()
  {
    this.leftTask = createTaskPane(SEARCH_CRITERIA);
    this.rightTask = createTaskPane(ComplienceStringBank.Workflow_Steps.getI18n());

    initMainPanel();

    DockingManager dockingManager = DockLayoutUtil.doBorderLayout(this.wizardPanel, this.rightTask, this.leftTask, 
      null, null, true);
    // The "left" frame is the one holding leftTask; the wizard pages get a narrower left column
    // (150) than the search page (250).
    dockingManager.getFrame("left").setPreferredSize(new Dimension(150, 400));
    dockingManager.getFrame("left").setDockedWidth(50);
    loadStep(this.currentStep);
    pack();
  }

  /**
   * Callers clear the content pane first, so only one of mainPanel or wizardPanel is ever present.
   */
  private void showMainPanel() {
    getContentPane().add(this.mainPanel);
  }

  /**
   * Search criteria go in the left pane and the workflow definition in the right. Creating
   * WorkFlowCreatePanel also fills steps and currentStep.
   */
  private void initMainPanel()
  {
    CollapsiblePane cp = createTaskPane(SEARCH_CRITERIA);
    cp.add(this.inputPanel.getScroller());
    CollapsiblePane wcp = createTaskPane(DEFINE_WORKFLOW);
    wcp.add(new WorkFlowCreatePanel());
    DockingManager dockingManager = DockLayoutUtil.doBorderLayout(this.mainPanel, wcp, cp, 
      null, null, true);
    dockingManager.getFrame("left").setPreferredSize(new Dimension(250, 400));
    dockingManager.getFrame("left").setDockedWidth(50);
  }

  /**
   * Replaces the base dialog's button row with a spacer, Previous, Next, then the base OK
   * (relabelled Finish), Cancel and Help. Next and Previous report to this dialog's
   * actionPerformed.
   */
  protected void reInit()
  {
    this.buttonPane.removeAll();
    this.buttonPane.add(Box.createHorizontalStrut(100));
    this.buttonPane.add(this.prev);
    this.buttonPane.add(this.next);

    this.buttonPane.add(this.okButton);
    this.buttonPane.add(this.cancelButton);
    this.buttonPane.add(this.helpButton);
    this.okButton.setText(FINISH);
    this.next.addActionListener(this);
    this.prev.addActionListener(this);
  }

  /**
   * Cancel and Help go straight to the base handler. Previous moves to the nearest selected step
   * before the current one. Next validates and saves the current step without server-side
   * creation, then moves to the nearest selected step after it. Any other event, including Next,
   * continues to the base handler afterwards.
   */
  public void actionPerformed(ActionEvent evt)
  {
    if ((evt.getSource() == this.cancelButton) || 
      (evt.getSource() == this.helpButton)) {
      super.actionPerformed(evt); return;
    }
    if (evt.getActionCommand().equals(StringBank.PREVIOUS_1.getI18n())) {
      // Walks backwards from the entry just before the current one; SEARCH at index 0 is always
      // selected, so the search ends there at the latest.
      for (int i = this.steps.indexOf(this.currentStep) - 1; i >= 0; i--) {
        if (((Steps)this.steps.get(i)).isSelected()) {
          loadStep((Steps)this.steps.get(i));
          break;
        }
      }
      // Going back always leaves at least the step just left ahead, so Next is enabled
      // unconditionally.
      this.next.setEnabled(true);
    } else {
      if (evt.getActionCommand().equals(StringBank.NEXT.getI18n())) {
        // isStepValid shows its own message on failure, so the dialog simply stays on the page.
        if (!isStepValid(this.currentStep)) {
          return;
        }
        try {
          // final_save false means values are copied only; for example a new legal hold is not yet
          // created on the server.
          updateModelFromView(this.currentStep, false);
          for (int i = this.steps.indexOf(this.currentStep) + 1; i < this.steps.size(); i++) {
            if (((Steps)this.steps.get(i)).isSelected()) {
              loadStep((Steps)this.steps.get(i));
              break;
            }
          }

          // Reloads whichever step is now current; when no later step is selected the current page
          // is rebuilt in place.
          loadStep(this.currentStep);
        } catch (ValidationException ex)
        {
        }

      }

      super.actionPerformed(evt);
    }
  }

  /**
   * Finish runs in two passes. The first selected step that fails validation is shown and Finish
   * stops. Otherwise every selected step is saved with final_save true, and the option block of
   * every unselected operation is set to null. Validating a step whose panel was never opened
   * builds that panel first, so, for example, an unvisited TAGGING step fails because its tag
   * lists start empty.
   */
  public void okButtonActionPerformed(ActionEvent evt)
  {
    for (int i = 0; i < this.steps.size(); i++) {
      if ((((Steps)this.steps.get(i)).isSelected()) && 
        (!isStepValid((Steps)this.steps.get(i)))) {
        // Clears the recorded last action before returning, so the dialog stays open on the
        // failing step.
        setLastAction(null);
        loadStep((Steps)this.steps.get(i));
        return;
      }
    }

    for (Steps step : this.steps)
    {
      if (step.isSelected())
        try {
          // A failing save is reported but does not stop the loop, and the dialog still proceeds
          // to the base OK handling afterwards.
          updateModelFromView(step, true);
        } catch (Exception e) {
          Utilities.showErrorMessage(e.getMessage());
        }
      else {
        // Unselected SUMMARY and STAGING_CLIENT_SELECTION entries have no option block of their
        // own and are left untouched.
        switch (step.getType()) {
        case SEARCH:
          this.compliancePolicy.getOptions().setSearchRequest(null);
          break;
        case TAGGING:
          this.compliancePolicy.getOptions().setTags(null);
          break;
        case LEGAL_HOLDS:
          this.compliancePolicy.getOptions().setLegalHold(null);
          break;
        case MOSS:
          this.compliancePolicy.getOptions().setMoss(null);
          break;
        case RESTORE_TO_RESULT_SET:
          this.compliancePolicy.getOptions().setRestoreToResultSet(null);
        default:
        }
      }
    }
    // Sends the accumulated flag even when no step set it, so the policy gets 0 in that case.
    this.compliancePolicy.setUpdateDM2DB(this.updateDM2DB);
    super.okButtonActionPerformed(evt);
  }

  /**
   * Copies one step's widget values into compliancePolicy. Each case casts step.component to the
   * panel type that createStepComponent or isStepValid built for that step type. final_save only
   * matters for LEGAL_HOLDS, where it allows a new hold to be created on the server.
   */
  private void updateModelFromView(Steps step, boolean final_save) throws ValidationException
  {
    switch (step.getType()) {
    case SEARCH:
      this.compliancePolicy.getOptions().setSearchRequest(this.inputPanel.createSearchObject().getAdvancedSearchInput().getSearchRequest());

      // Moves the archived-after time along with refTime only while it still equals the refTime
      // the dialog opened with.
      if (this.compliancePolicy.getDataArchivedAfterTime() == this.oldRefTime) {
        this.compliancePolicy.setDataArchivedAfterTime(this.compliancePolicy.getRefTime());
      }
      break;
    case TAGGING:
      // Builds ADD operations for the tags in the apply list, followed by DELETE operations for
      // the remove list; apply {A, B} and remove {C} give [ADD A, ADD B, DELETE C].
      TagOperationPanel tagOperationPanel = (TagOperationPanel)step.component;
      ListModel dm = tagOperationPanel.addList.selectedList.getActualModel();
      List tagOps = new ArrayList();
      for (int ii = 0; ii < dm.getSize(); ii++) {
        TagOperation to = new TagOperation();
        to.setOperationType(OperationType.ADD);
        to.setTagId(((Tag)dm.getElementAt(ii)).getId());
        to.setOpTagName(((Tag)dm.getElementAt(ii)).getName());
        tagOps.add(to);
      }

      dm = tagOperationPanel.removeList.selectedList.getActualModel();
      for (int ii = 0; ii < dm.getSize(); ii++) {
        TagOperation to = new TagOperation();
        to.setOperationType(OperationType.DELETE);
        to.setTagId(((Tag)dm.getElementAt(ii)).getId());
        to.setOpTagName(((Tag)dm.getElementAt(ii)).getName());
        tagOps.add(to);
      }
      this.compliancePolicy.getOptions().setTags(tagOps);

      // isStepValid has already checked that an engine is selected, so the cast target is present.
      this.compliancePolicy.setCloudId(((IdNameItem)tagOperationPanel.contentIndexingEngine.getSelectedItem()).getId());
      break;
    case LEGAL_HOLDS:
      LegalHoldOperationPanel lhop = (LegalHoldOperationPanel)step.component;
      // The bound bean is either an existing hold or the panel's new-hold bean, depending on what
      // the hold combo's item listener last bound.
      LegalHold lh = (LegalHold)lhop.lhPanel.getBindingModel().getBean();

      // The hold's user and the search request's user name come from the user combo on the Options
      // step's panel.
      for (Steps stp : this.steps) {
        if (stp.getType() == WizardSteps.STAGING_CLIENT_SELECTION) {
          OptionsPanel optPanel = (OptionsPanel)stp.component;
          lh.setUserId(((ComplianceUser)optPanel.usersCombo.getSelectedItem()).getUserGUID());

          this.compliancePolicy.getOptions().getSearchRequest().getSearchReq90().getUserInformation().setUserName(((ComplianceUser)optPanel.usersCombo.getSelectedItem()).getUserLogin());
        }
      }
      // Only on Finish, and only for the Create New entry (the id check), is the hold created on
      // the server; the returned hold replaces lh so its server-assigned values are used below.
      if ((((LegalHold)lhop.legalHolds.getSelectedItem()).getId() == "") && (final_save)) {
        try {
          lh = ComplianceDirectorServerUtils.getInstance(getContext()).createLegalHold(lh);
        } catch (RemoteException e) {
          e.printStackTrace();
          Utilities.showErrorMessage(e.getMessage());
          // On a server failure the policy's legal hold options and updateDM2DB are left as they
          // were.
          return;
        }
      }

      // createNew is always written as false, because by this point the hold either existed
      // already or has just been created.
      this.compliancePolicy.getOptions().getLegalHold().setCreateNew(false);
      this.compliancePolicy.getOptions().getLegalHold().setLegalHoldName(lh.getName());
      this.compliancePolicy.getOptions().getLegalHold().setClientId(CommNetBrowserRootNode.instance(getContext()).getId());
      this.compliancePolicy.getOptions().getLegalHold().setExtendedRetentionDate(lh.getRetentionPeriod());
      this.compliancePolicy.getOptions().getLegalHold().setLegalHoldSPId(lh.getStoragePolicy());

      this.compliancePolicy.getOptions().getLegalHold().setRetainReviewSet(lh.getRetainReviewSet());

      this.updateDM2DB = 1;
      break;
    case MOSS:
      MossOperationPanel mop = (MossOperationPanel)step.component;

      // The combo's selected index is used as a row index into the table model's data list, so the
      // two must address the same rows.
      RecordConnector rc = (RecordConnector)mop.tableModel.getDatas().get(mop.recordConnectorCombo.getSelectedIndex());

      MossOption mo = new MossOption();
      mo.setMossServer(rc.getRecordCenterId());

      mo.setSelectedRecordRoutingName(rc.getMoss().getSelectedRecordRoutingName());
      mo.setRecordConnectorId(rc.getId());
      // criteriaList holds the values entered in the routing rule criteria panel.
      mo.setRoutingRuleCriterias(mop.criteriaList);
      this.compliancePolicy.getOptions().setMoss(mo);
      break;
    case RESTORE_TO_RESULT_SET:
      // Same fields as STAGING_CLIENT_SELECTION plus the review set name, and it marks
      // updateDM2DB.
      OptionsPanel optionsPanel = (OptionsPanel)step.component;
      this.compliancePolicy.setStagingClientId(((IdNameItem)optionsPanel.stagingClientCombo.getSelectedItem()).getId());
      this.compliancePolicy.setStagingPath(optionsPanel.stagingClientDestPath.getText());
      this.compliancePolicy.getOptions().getRestoreToResultSet().setResultsetName(optionsPanel.resultSetNameTf.getText());
      this.compliancePolicy.setUserId(((ComplianceUser)optionsPanel.usersCombo.getSelectedItem()).getUserGUID());
      this.compliancePolicy.getOptions().getSearchRequest().getSearchReq90().getUserInformation().setUserName(((ComplianceUser)optionsPanel.usersCombo.getSelectedItem()).getUserLogin());

      this.updateDM2DB = 1;
      break;
    case STAGING_CLIENT_SELECTION:
      optionsPanel = (OptionsPanel)step.component;
      this.compliancePolicy.setStagingClientId(((IdNameItem)optionsPanel.stagingClientCombo.getSelectedItem()).getId());
      this.compliancePolicy.setStagingPath(optionsPanel.stagingClientDestPath.getText());
      this.compliancePolicy.setUserId(((ComplianceUser)optionsPanel.usersCombo.getSelectedItem()).getUserGUID());
      this.compliancePolicy.getOptions().getSearchRequest().getSearchReq90().getUserInformation().setUserName(((ComplianceUser)optionsPanel.usersCombo.getSelectedItem()).getUserLogin());
      break;
    default:
      break;
    }

    this.compliancePolicy.setUpdateDM2DB(this.updateDM2DB);
  }

  /**
   * Returns false after showing a message for the first problem found. For steps other than SEARCH
   * it builds and stores the step's panel if none exists yet, so Finish can check steps that were
   * never opened, and the panel is then reused by loadStep.
   */
  private boolean isStepValid(Steps sp)
  {
    switch (sp.type) {
    case SEARCH:
      if (this.compliancePolicy.getCompliancePolicyName().trim().length() == 0) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_Enter_Policy_Name.getI18n());
        return false;
      }
      if (!isValidCompliancePolicyName(this.compliancePolicy.getCompliancePolicyName().trim())) {
        Utilities.showErrorMessage(this, ComplienceStringBank.features_complience_ComplianceWizard_key81.getI18n());
        return false;
      }
      // Indexing steps by enum ordinal works only because the first six entries of steps sit at
      // the positions of their WizardSteps ordinals.
      if ((!((Steps)this.steps.get(WizardSteps.TAGGING.ordinal())).isSelected()) && 
        (!((Steps)this.steps.get(WizardSteps.LEGAL_HOLDS.ordinal())).isSelected()) && 
        (!((Steps)this.steps.get(WizardSteps.RESTORE_TO_RESULT_SET.ordinal())).isSelected()) && 
        (!((Steps)this.steps.get(WizardSteps.MOSS.ordinal())).isSelected())) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_at_least_one_operation.getI18n());

        return false;
      }
      ((Steps)this.steps.get(WizardSteps.STAGING_CLIENT_SELECTION.ordinal())).setSelected(
        !this.compliancePolicy.getComplianceSteps().getRestoreToResultSet());
      // Copies the moss flag into the search flag of the step selection.
      this.compliancePolicy.getComplianceSteps().setSearch(this.compliancePolicy.getComplianceSteps().getMoss());
      break;
    case TAGGING:
      if (sp.component == null) {
        sp.component = new TagOperationPanel();
      }
      TagOperationPanel sop = (TagOperationPanel)sp.component;
      if (sop.contentIndexingEngine.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_Content_Indexing_Engine.getI18n());

        return false;
      }
      // At least one tag must be in either the apply list or the remove list.
      if ((sop.removeList.selectedList.getActualModel().getSize() == 0) && 
        (sop.addList.selectedList.getActualModel().getSize() == 0)) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Select_at_least_one_tag_operation.getI18n());

        return false;
      }

      break;
    case LEGAL_HOLDS:
      if (sp.component == null) {
        sp.component = new LegalHoldOperationPanel();
      }
      LegalHoldOperationPanel lhop = (LegalHoldOperationPanel)sp.component;

      // Only a new hold has its form validated; choosing an existing hold needs nothing more.
      if (((LegalHold)lhop.legalHolds.getSelectedItem()).getId() == "") {
        lhop.lhPanel.validateUserInput();
        if (lhop.lhPanel.getValidationResult().hasErrors()) {
          Utilities.showErrorMessages(lhop.lhPanel.getValidationResult().getErrors());
          return false;
        }
      }
      break;
    case MOSS:
      if (sp.component == null) {
        sp.component = new MossOperationPanel();
      }
      MossOperationPanel mop = (MossOperationPanel)sp.component;

      if (mop.recordConnectorCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_ERM_Connector.getI18n());

        return false;
      }
      if (mop.recordConnectorCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_Routing_rule.getI18n());

        return false;
      }
      // Each criterion needs either a non-empty value or a non-empty values list: value "" with
      // values [x] passes, while value "" with values null or [] fails and names the criterion.
      for (RoutingRuleCriteria criteria : mop.criteriaList)
        if ((criteria.getValue().length() == 0) && (
          (criteria.getValues() == null) || (criteria.getValues().size() == 0))) {
          Utilities.showErrorMessage(this, 
            ComplienceStringBank.Please_give_a_valid_value_for.getI18n() + " " + 
            criteria.getName());

          return false;
        }
      break;
    case RESTORE_TO_RESULT_SET:
      if (sp.component == null) {
        sp.component = new OptionsPanel(getContext(), true);
      }
      OptionsPanel op = (OptionsPanel)sp.component;
      // Writes the trimmed name back into the field, so a name of only spaces counts as empty and
      // the saved name has no surrounding blanks.
      op.resultSetNameTf.setText(op.resultSetNameTf.getText().trim());
      if (op.resultSetNameTf.getText().length() == 0) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_enter_a_review_set_name.getI18n());

        return false;
      }
      if (op.stagingClientCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_WebServer_client.getI18n());

        return false;
      }
      if (op.usersCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_user.getI18n());

        return false;
      }
      break;
    case STAGING_CLIENT_SELECTION:
      if (sp.component == null) {
        sp.component = new OptionsPanel(getContext(), false);
      }
      op = (OptionsPanel)sp.component;
      if (op.stagingClientCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_staging_client.getI18n());

        return false;
      }
      if (op.usersCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, ComplienceStringBank.Please_select_a_user.getI18n());

        return false;
      }
      break;
    default:
      break;
    }

    return true;
  }

  /**
   * A single match anywhere rejects the name, because find() looks for any occurrence of the
   * class; for example "Legal#1" fails on '#'. Caret and backslash are checked separately with
   * contains.
   */
  private boolean isValidCompliancePolicyName(String compPolicyName) {
    Pattern pattern = Pattern.compile("[`~!@#$%&*()+=-?-,><./:;'\"}{\\|\\[\\]]");
    Matcher matcher = pattern.matcher(compPolicyName);
    if (matcher.find()) {
      return false;
    }
    if ((compPolicyName.contains("^")) || (compPolicyName.contains("\\"))) {
      return false;
    }
    return true;
  }

  /**
   * Makes toLoad current and rebuilds the content pane for it. SEARCH gets mainPanel with Previous
   * disabled. Any other step gets wizardPanel with its panel on the right and fresh step links on
   * the left.
   */
  private void loadStep(Steps toLoad)
  {
    this.currentStep = toLoad;

    getContentPane().removeAll();
    if (toLoad.getType() == WizardSteps.SEARCH) {
      this.prev.setEnabled(false);
      this.next.setEnabled(true);
      showMainPanel();
    } else {
      Utilities.setBusyCursor(this);
      // A panel is built on first visit and kept. SUMMARY is rebuilt on every visit so it reflects
      // the latest values. The two options panels are re-laid out, because their rows and user
      // list depend on the operations currently chosen.
      if (toLoad.component == null)
        toLoad.component = createStepComponent(toLoad);
      else if (toLoad.getType() == WizardSteps.SUMMARY) {
        toLoad.component = createStepComponent(toLoad);
      }
      else if ((toLoad.getType() == WizardSteps.STAGING_CLIENT_SELECTION) || 
        (toLoad.getType() == WizardSteps.RESTORE_TO_RESULT_SET)) {
        ((OptionsPanel)toLoad.component).layoutGUI();
      }
      this.rightTask.setTitle(toLoad.getTitle());
      this.rightTask.getContentPane().removeAll();
      this.rightTask.getContentPane().add(toLoad.component);

      this.leftTask.getContentPane().removeAll();
      this.prev.setEnabled(true);
      this.leftTask.getContentPane().add(createStepsPanel());
      getContentPane().add(this.wizardPanel);
      Utilities.resetBusyCursor(this);
      // Scans forward for another selected step; SUMMARY is last and always selected, so Next is
      // disabled only on the summary page.
      int indexOf = this.steps.indexOf(this.currentStep);
      for (indexOf++; 
        (indexOf < this.steps.size()) && (!((Steps)this.steps.get(indexOf)).isSelected()); indexOf++);
      this.next.setEnabled(indexOf != this.steps.size());
    }
    // The whole dialog tree is refreshed after swapping panels.
    SwingUtilities.updateComponentTreeUI(this);
  }

  /**
   * Builds one link per selected step and marks the current one selected, bordered, bold and
   * opaque.
   */
  private JComponent createStepsPanel() {
    CollapsiblePane stepsPanel = new CollapsiblePane();
    stepsPanel.getContentPane().setLayout(new VerticalFlowLayout());
    stepsPanel.setCollapsible(false);
    stepsPanel.setShowExpandButton(false);
    stepsPanel.setShowTitleBar(false);
    stepsPanel.setOpaque(false);
    for (Steps s : this.steps) {
      if (s.isSelected()) {
        JButton stepButton = UIFactory.createLinkButton(new CTEAction(s.getTitle()));
        stepButton.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e) {
            // Before jumping forward, every selected step from the current one up to the target is
            // validated, and the first failing one is shown instead. Jumping backward skips the
            // loop. Values are not copied into the policy here; Next and Finish do that.
            for (int indexOf = ComplianceWizard.this.steps.indexOf(ComplianceWizard.this.currentStep); indexOf < ComplianceWizard.this.steps.indexOf(s); indexOf++) {
              if ((((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(indexOf)).isSelected()) && 
                (!ComplianceWizard.this.isStepValid((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(indexOf)))) {
                ComplianceWizard.this.loadStep((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(indexOf));
                return;
              }
            }
            ComplianceWizard.this.loadStep(s);
          }
        });
        stepsPanel.add(stepButton);
        if (s == this.currentStep) {
          stepButton.setSelected(true);
          stepButton.setBorderPainted(true);
          // Style 1 is Font.BOLD.
          stepButton.setFont(stepButton.getFont().deriveFont(1));
          stepButton.setOpaque(true);
        }
      }
    }
    return stepsPanel;
  }

  /**
   * Builds the panel for a step type on demand; any type without its own case falls through to a
   * plain label showing the type's name.
   */
  private JComponent createStepComponent(Steps step)
  {
    switch (step.getType()) {
    case TAGGING:
      return new TagOperationPanel();
    case LEGAL_HOLDS:
      return new LegalHoldOperationPanel();
    case MOSS:
      return new MossOperationPanel();
    case RESTORE_TO_RESULT_SET:
      return new OptionsPanel(getContext(), true);
    case STAGING_CLIENT_SELECTION:
      return new OptionsPanel(getContext(), false);
    case RESTORE:
      return new RestorePanel();
    case SAVE:
      return createSaveSearchUI();
    case EMAIL:
      return createEmailSearchUI();
    case SUMMARY:
      return new SummaryPanel();
    default:
    }
    return new JSLabel(step.getType().name());
  }

  private JComponent createEmailSearchUI()
  {
    return new EmailUsersPanel();
  }

  /**
   * A text field with a browse button bound to it, indented 30 pixels on the left and pushed to
   * the top by the filler row.
   */
  private JComponent createSaveSearchUI()
  {
    JPanel indexServerPnl = new JPanel(new BorderLayout());
    JTextField jTextField = new JTextField();
    indexServerPnl.add(jTextField);
    indexServerPnl.add(new JButton(
      new UIFactory.BrowseAction(jTextField, getContext())), "East");
    JPanel result = new TitledComponent(ComplienceStringBank.features_supersearch_SchedulePanel_key7
      .getI18n(), indexServerPnl);
    result.setBorder(BorderFactory.createEmptyBorder(0, 30, 0, 0));
    JPanel p = new JPanel(new GridBagLayout());
    LayoutUtils.addRow(p, result, true);

    LayoutUtils.fillRemaining(p);
    return p;
  }

  /**
   * Embeds the restore options panel produced by the restore factory, with a right-aligned
   * advanced button underneath. restoreArg is the shared options object both the panel and the
   * advanced dialog edit.
   */
  class RestorePanel extends JPanel
  {
    RestoreOptionsArgument restoreArg = null;

    public void initCommCellAwareFields()
    {
      this.restoreArg = new RestoreOptionsArgument();
    }

    public RestorePanel()
    {
      super(new BorderLayout());
      initCommCellAwareFields();

      RestoreOptionDialog restoreDialog = RestoreOptionFactory.getRestoreOptionDialog(ComplianceWizard.this.getContext(), 
        this.restoreArg	, false);
      this.add(restoreDialog.restorePanel);
      // The mailbox restore panel type gets its export sub-panel switched off.
      if (((Object) restoreDialog.restorePanel instanceof XmbRestoreOptionPanel)) {
        ((XmbRestoreOptionPanel)(Object) restoreDialog.restorePanel).enableExportToCommserveFilePanel(false);
      }

      // FlowLayout alignment 2 is FlowLayout.RIGHT.
      JPanel pnl = new JPanel(new FlowLayout(2));
      pnl.add(restoreDialog.getAdvancedButton());
      this.add(pnl, "South");
    }

    /**
     * Creates the advanced restore dialog on first use, parented to this panel's window and bound
     * to the same restoreArg, and shows that same instance on every later use.
     */
    private class AdvancedRestoreAction extends AbstractAction {
      private AdvancedRestoreOptionDialog dialog;

      public AdvancedRestoreAction() { super(StringBank.ADVANCED.getI18n()); }

      public void actionPerformed(ActionEvent e)
      {
        if (this.dialog == null) {
          this.dialog = RestoreOptionFactory.getRestoreAdvancedDialog(
            ComplianceWizard.RestorePanel.this.restoreArg, 
            new PDialog(ComplianceWizard.this.getContext(), (JDialog)SwingUtilities.getWindowAncestor(ComplianceWizard.RestorePanel.this)));

          this.dialog.showAllTabs(true);
        }

        this.dialog.setVisible(true);
      }
    }
  }

  /**
   * Page for staging client, user, reference date and review set option. With showResultSetName
   * true (the review set step) it also asks for the review set name and labels the client as a web
   * server client. layoutGUI runs again on every visit. The combos and the calendar are created
   * only once, so choices survive rebuilding, while the user list is re-filtered each time against
   * the operations now chosen.
   */
  public class OptionsPanel extends JPanel
    implements CommCellAware
  {
    private IContext context;
    SComboBox stagingClientCombo;
    JTextField stagingClientDestPath = new JTextField();
    JComboBox usersCombo;
    private List<ComplianceUser> compUsers = null;
    JTextField resultSetNameTf = new JTextField();
    boolean showResultSetName;
    JPanel tempPanel;
    JComboBox reviewsetCombo;
    private CalendarComboBox refTimeCal = null;

    public IContext getContext()
    {
      return this.context;
    }

    public OptionsPanel(IContext context, boolean showResultSetName)
    {
      this.context = context;
      this.showResultSetName = showResultSetName;
      setLayout(new GridBagLayout());

      layoutGUI();
    }

    public void layoutGUI()
    {
      removeAll();
      if (this.stagingClientCombo == null)
      {
        this.stagingClientCombo = new SComboBox(getClientsWithDesktopServer());
        // A stored staging client id of 0 means none was chosen, so nothing is preselected.
        // Otherwise the matching client is selected and its stored path restored; when no client
        // matches, the path stays blank.
        if (0 != ComplianceWizard.this.compliancePolicy.getStagingClientId())
          for (int i = 0; i < this.stagingClientCombo.getModel().getSize(); i++)
            if ((this.stagingClientCombo.getModel().getElementAt(i) instanceof IdNameItem)) {
              if (
                ((IdNameItem)this.stagingClientCombo.getModel().getElementAt(i))
                .getId() != 
                ComplianceWizard.this.compliancePolicy.getStagingClientId()) continue;
              this.stagingClientCombo.setSelectedIndex(i);
              this.stagingClientDestPath.setText(ComplianceWizard.this.compliancePolicy.getStagingPath());

              break;
            }
      }
      // Staging client rows appear only when a legal hold, connector or review set operation is
      // chosen.
      if ((ComplianceWizard.this.compliancePolicy.getComplianceSteps().getLegalHold()) || 
        (ComplianceWizard.this.compliancePolicy.getComplianceSteps().getMoss()) || 
        (ComplianceWizard.this.compliancePolicy.getComplianceSteps().getRestoreToResultSet())) {
        if (this.showResultSetName) {
          LayoutUtils.addRow(this, 
            new JSLabel(ComplienceStringBank.Review_Set_Name7.getI18n()), this.resultSetNameTf, true);
          LayoutUtils.addRow(this, new JSLabel(ComplienceStringBank.WebServer_Client.getI18n()), 
            this.stagingClientCombo, true);
        } else {
          LayoutUtils.addRow(this, new JSLabel(ComplienceStringBank.Staging_Client7.getI18n()), 
            this.stagingClientCombo, true);
        }
      }
      String message;
      if (this.refTimeCal == null) {
         message = ComplianceWizard.this.opType != OperationType.ADD ? 
          ComplienceStringBank.Processed_data_archived26protected_on_or_after.getI18n() : 
          ComplienceStringBank.Process_data_archived26protected_on_or_after.getI18n();

        // The calendar is bound to the policy's refTime property. A missing or non-positive
        // refTime defaults to now in Unix seconds (milliseconds divided by 1000), and a
        // non-positive archived-after time defaults to that refTime.
        this.refTimeCal = UIFactory.createDateChooser(new PropertyAdapter(ComplianceWizard.this.compliancePolicy, "refTime"), true);

        if (ComplianceWizard.this.compliancePolicy.getRefTime() <= 0) {
          ComplianceWizard.this.compliancePolicy.setRefTime((int)(new Date().getTime() / 1000L));
        }
        this.refTimeCal.setTime(ComplianceWizard.this.compliancePolicy.getRefTime());
        if (ComplianceWizard.this.compliancePolicy.getDataArchivedAfterTime() <= 0) {
          ComplianceWizard.this.compliancePolicy.setDataArchivedAfterTime(ComplianceWizard.this.compliancePolicy.getRefTime());
        }
      }

      if (this.usersCombo == null) {
        // Users are fetched from the server once per panel; later layouts only re-filter this
        // list.
        this.compUsers = ComplianceDirectorServerUtils.getInstance(getContext()).getComplianceUsers();
        this.usersCombo = new JComboBox();

        // Shows the login followed by the user name in parentheses, for example "ops
        // (Operations)", or just the login when the name is empty.
        DefaultListCellRenderer dlcr = new DefaultListCellRenderer() {
          public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            String text = "";
            if ((value instanceof ComplianceUser)) {
              ComplianceUser item = (ComplianceUser)value;
              text = item.getUserLogin();
              if (item.getUserName().length() != 0)
                text = text + " (" + item.getUserName() + ")";
            }
            return super.getListCellRendererComponent(list, 
              text, index, isSelected, cellHasFocus);
          }
        };
        this.usersCombo.setRenderer(dlcr);
      }
      List validUsers = getValidUsers(this.compUsers);
      // Users are listed by login, ignoring case.
      Collections.sort(validUsers, new Comparator() {
        public int compare(Object o1, Object o2) {
          String t1 = ((ComplianceUser)o1).getUserLogin();
          String t2 = ((ComplianceUser)o2).getUserLogin();
          return t1.toString().compareToIgnoreCase(t2.toString()); }

      });
      // A combo model built from a non-empty array selects its first element, so the combo has no
      // selection only when no user passes the filter. The loop below then prefers the user whose
      // GUID matches the policy's stored user id.
      this.usersCombo.setModel(new DefaultComboBoxModel(validUsers.toArray()));
      for (int i = 0; i < this.usersCombo.getModel().getSize(); i++) {
        if ((this.usersCombo.getModel().getElementAt(i) instanceof ComplianceUser) && 
          (ComplianceWizard.this.compliancePolicy.getUserId()
          .equals(((ComplianceUser)this.usersCombo.getModel().getElementAt(i))
          .getUserGUID()))) {
          this.usersCombo.setSelectedIndex(i);
          break;
        }
      }
      LayoutUtils.addRow(this, 
        new JSLabel(ComplienceStringBank.On_behalf_of_user7.getI18n()), this.usersCombo, true);

      // Only an existing policy shows the date it has already processed data since, as read-only
      // text.
      if (ComplianceWizard.this.opType != OperationType.ADD) {
        JSLabel dataArchivedAfter = new JSLabel(TimeChooser.formatUnixTime(ComplianceWizard.this.compliancePolicy.getDataArchivedAfterTime(), 
          "MM/dd/yyyy"));
        LayoutUtils.addRow(this, 
          new JSLabel(ComplienceStringBank.Processed_data_archived26protected_since7.getI18n()), dataArchivedAfter, false);
      }

      message = ComplianceWizard.this.opType != OperationType.ADD ? 
        ComplienceStringBank.Processed_data_archived26protected_on_or_after.getI18n() : 
        ComplienceStringBank.Process_data_archived26protected_on_or_after.getI18n();
      LayoutUtils.addRow(this, new JSLabel(message), this.refTimeCal, false);

      // A fresh review set combo is built on every layout, and it is added only when returned.
      this.reviewsetCombo = getReviewSetCombo();

      if (this.reviewsetCombo != null) {
        LayoutUtils.addRow(this, 
          new JSLabel(ComplienceStringBank.Review_set_options7.getI18n()), this.reviewsetCombo, false);
      }
      LayoutUtils.fillRemaining(this);
      // Refills the name field from the policy's review set options on every layout.
      if (this.showResultSetName)
        this.resultSetNameTf.setText(ComplianceWizard.this.compliancePolicy.getOptions().getRestoreToResultSet().getResultsetName());
    }

    /**
     * Keeps the users who may perform every chosen operation: each selected operation among legal
     * hold, connector and tagging removes the users lacking its capability. With legal hold and
     * tagging chosen, a user who can manage holds but not tags is dropped. Each check is logged.
     * The returned list is new, so the caller's list is left intact.
     */
    private List<ComplianceUser> getValidUsers(List<ComplianceUser> comPolicyUsers){

        List<ComplianceUser> modified= new ArrayList<ComplianceUser>();
        List<ComplianceUser> filteredUserList= new ArrayList<ComplianceUser>();
        modified.addAll(comPolicyUsers);
        filteredUserList.addAll(comPolicyUsers);
        if(ComplianceWizard.this.compliancePolicy.getComplianceSteps().getLegalHold()){
            for(ComplianceUser user:modified){
                Logger.instance().log(Logger.INFO, ComplianceWizard.OptionsPanel.this, "getValidUsers", new Object[]{"User Cap :"+user.getCapabilities() +" Can Manage LH : "+CapabilityUtil.canManageLegalHold(user.getCapabilities())+"\n"});
                if(!CapabilityUtil.canManageLegalHold(user.getCapabilities())){
                    filteredUserList.remove(user);
                }
            }
        }
        //Remove all the filtered out users from the modified list
        modified.removeAll(modified);
        modified.clear();

        modified.addAll(filteredUserList);

        if(ComplianceWizard.this.compliancePolicy.getComplianceSteps().getMoss()){
            for(ComplianceUser user:modified){
                 Logger.instance().log(Logger.INFO, ComplianceWizard.OptionsPanel.this, "getValidUsers", new Object[]{"User Cap :"+user.getCapabilities() +" Can Manage ERM : "+CapabilityUtil.canManageERM(user.getCapabilities())+"\n"});
                if(!CapabilityUtil.canManageERM(user.getCapabilities())){
                     filteredUserList.remove(user);
                }
            }
        }
         //Remove all the filtered out users from the modified list
        modified.removeAll(modified);
        modified.clear();

        modified.addAll(filteredUserList);

         if(ComplianceWizard.this.compliancePolicy.getComplianceSteps().getTag()){
            for(ComplianceUser user:modified){
                Logger.instance().log(Logger.INFO, ComplianceWizard.OptionsPanel.this, "getValidUsers", new Object[]{"User Cap :"+user.getCapabilities() +" Can Manage TAG : "+CapabilityUtil.canManageTag(user.getCapabilities())+"\n"});
                if(!CapabilityUtil.canManageTag(user.getCapabilities())){
                     filteredUserList.remove(user);
                }
            }
        }
            //Remove all the filtered out users from the modified list
        modified.removeAll(modified);
        modified.clear();

        modified.addAll(filteredUserList);



        return modified;

    }
    /**
     * The converter shows the policy's stored ReviewSetOptions as its enum wrapper in the combo
     * and unwraps the enum again when the user picks one. The combo is returned only when a legal
     * hold, tagging or connector step is selected, otherwise null.
     */
    private JComboBox getReviewSetCombo()
    {
      PropertyAdapter pAdapter = new PropertyAdapter(ComplianceWizard.this.compliancePolicy, 
        "reviewSetOption");

      AbstractConverter converter = new AbstractConverter(pAdapter)
      {
        public Object convertFromSubject(Object value) {
          if ((value instanceof ReviewSetOptions)) {
            return ReviewSetOptionsEnum.getReviewSetOptionsEnum((ReviewSetOptions)value);
          }
          return value;
        }

        public void setValue(Object value)
        {
          if ((value instanceof ReviewSetOptionsEnum)) {
            value = ((ReviewSetOptionsEnum)value).getRevSetOption();
          }

          this.subject.setValue(value);
        }
      };
      JComboBox rcb = UIFactory.createComboBox(new SelectionInList(
        ReviewSetOptionsEnum.getVisibleReviewSetOptions(), converter));

      for (int i = 0; i < ComplianceWizard.this.steps.size(); i++) {
        if (((((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(i)).getType() == WizardSteps.LEGAL_HOLDS) || 
          (((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(i)).getType() == WizardSteps.TAGGING) || 
          (((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(i)).getType() == WizardSteps.MOSS)) && 
          (((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(i)).isSelected())) {
          return rcb;
        }
      }

      return null;
    }
    /**
     * Lists clients that have the desktop server installed. A client with proxy id 0 is listed
     * itself; otherwise its proxy is listed instead, once only, so clients A and B that share
     * proxy P yield a single entry P.
     */
    private Vector getClientsWithDesktopServer() {
      Vector clientItems = new Vector();
      CommNetBrowserRootNode.instance(getContext()).getIdNameItem();
      Vector clients = ClientsNode.instance(getContext()).getAllClients();

      for (Iterator it = clients.iterator(); it.hasNext(); ) {
        IdNameItem client = (IdNameItem)it.next();
        ClientNode cn = ClientsNode.instance(getContext()).getClientForId(client.getId());
        if ((cn != null) && (cn.isDesktopServerInstalled())) {
          IdNameItem fscl = ClientsUtil.getInstance(getContext()).getFsProxyClient(client.getId());
          boolean dupl = false;
          if (fscl.getId() == 0) {
            clientItems.add(client);
          } else {
            for (int i = 0; i < clientItems.size(); i++) {
              if (((IdNameItem)clientItems.get(i)).getId() == fscl.getId()) {
                dupl = true;
                break;
              }
            }if (!dupl) {
              clientItems.add(fscl);
            }
          }
        }
      }
      return clientItems;
    }
  }

  /**
   * Tag page built from two list-selection panels that share one available list: the apply panel's
   * available list also serves the remove panel, whose own left side is hidden. A tag can
   * therefore be moved from the single available column into either the apply column or the remove
   * column.
   */
  private class TagOperationPanel extends JPanel
  {
    CNFilterListSelectionPanel addList = null;
    CNFilterListSelectionPanel removeList = null;

    CNFilterListSelectionPanel allTagsList = null;

    JComboBox contentIndexingEngine = new JComboBox();

    /**
     * The single engine entry is copied from whatever engine the search page has selected,
     * handling both of the item types that combo can hold; with id 0 the name is blanked.
     */
    public TagOperationPanel()
    {
      super(new GridBagLayout());
      IdNameItem defOption = new IdNameItem();
      Object obj = ComplianceWizard.this.inputPanel.getContentIndexingEnginesCB().getSelectedItem();
      if ((obj instanceof utf8IdName)) {
        utf8IdName idNam = (utf8IdName)obj;
        defOption.setId(Long.valueOf(idNam.getId()).intValue());
        defOption.setName(idNam.getName());
      } else if ((obj instanceof SearchInputPanel.UnityServers)) {
        SearchInputPanel.UnityServers unityServer = (SearchInputPanel.UnityServers)obj;
        defOption.setId(Long.valueOf(unityServer.getId()).intValue());
        defOption.setName(unityServer.getUnityServerName());
      }
      if (defOption.getId() == 0) {
        defOption.setName("");
      }
      this.contentIndexingEngine.addItem(defOption);
      createGUI();

      populateData();
    }

    /**
     * The tag list is fetched for the GUID of the user selected on the review set panel if it
     * exists, else on the Options panel; if neither panel has been built, the empty string is
     * passed. The policy's existing tag operations are then split into the apply and remove
     * columns and taken out of the available column.
     */
    private void populateData()
    {
      String userId = "";
      for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
        if (step.getType() == WizardSteps.RESTORE_TO_RESULT_SET) {
          ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
          if (op != null) {
            userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
          }
          break;
        }
      }
      if ((userId != null) && (userId.length() == 0)) {
        for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
          if (step.getType() == WizardSteps.STAGING_CLIENT_SELECTION) {
            ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
            if (op != null) {
              userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
            }
            break;
          }
        }
      }

      List allTags = new ArrayList();
      allTags.addAll(ComplianceDirectorServerUtils.getInstance(ComplianceWizard.this.getContext()).getTags(userId));

      // Tags are keyed by id, so an operation whose tag id is not in the fetched list maps to
      // null; createArrayListModel drops such nulls.
      HashMap<String, Tag> allTagMap = new HashMap();
      for (Tag tag : (List<Tag>) allTags) {
        allTagMap.put(tag.getId(), tag);
      }

      List selAdded = new ArrayList();
      List selRemoved = new ArrayList();
      // The double cast reaches the options' tag list as a typed list.
      for (TagOperation op : (List<TagOperation>) (List) ComplianceWizard.this.compliancePolicy.getOptions().getTags()) {
        Tag tag = (Tag)allTagMap.get(op.getTagId());
        if (op.getOperationType() == OperationType.ADD)
          selAdded.add(tag);
        else {
          selRemoved.add(tag);
        }
      }

      allTags.removeAll(selAdded);
      allTags.removeAll(selRemoved);
      this.addList.availableList.setModel(createArrayListModel(allTags));
      this.addList.selectedList.setModel(createArrayListModel(selAdded));
      this.removeList.selectedList.setModel(createArrayListModel(selRemoved));
      DefaultListCellRenderer dlcr = new DefaultListCellRenderer() {
        public Component getListCellRendererComponent(JList jList, Object value, int i, boolean b, boolean b1) {
          return super.getListCellRendererComponent(jList, 
            value instanceof Tag ? ((Tag)value).getName() : value, i, b, b1);
        }
      };
      this.addList.availableList.setCellRenderer(dlcr);
      this.addList.selectedList.setCellRenderer(dlcr);
      this.removeList.selectedList.setCellRenderer(dlcr);
    }

    /**
     * Builds a sorted list model, leaving out null entries and tags whose attribute is marked
     * disabled.
     */
    private ListModel createArrayListModel(List<Tag> allTags) {
      SortedListModel dm = new SortedListModel();
      for (Tag tag : allTags) {
        if ((tag != null) && (!tag.getAttribute().getDisabled())) {
          dm.addElement(tag);
        }
      }
      return dm;
    }

    /**
     * Lays out a grid: the shared available list spans two rows on the left; the apply and remove
     * move buttons sit in column 2, rows 0 and 1; the apply and remove target lists fill column 3,
     * rows 0 and 1.
     */
    private void createGUI() {
      this.addList = new CNFilterListSelectionPanel(false, false, true);
      this.addList.availableLabel.setText(ComplienceStringBank.Available_Tags.getI18n());
      this.addList.selectedLabel.setText(ComplienceStringBank.Apply_following_tags_to_search_results.getI18n());

      this.removeList = new CNFilterListSelectionPanel(false, false, true);
      this.removeList.selectedLabel.setText(ComplienceStringBank.Remove_following_tags_from_search_results.getI18n());
      // Listeners the remove panel attached to its own available list are copied onto the shared
      // list before the swap, so they hear selections made there.
      for (ListSelectionListener listener : this.removeList.availableList.getListSelectionListeners()) {
        this.addList.availableList.addListSelectionListener(listener);
      }

      this.removeList.availableList = this.addList.availableList;
      this.removeList.leftPanel.setVisible(false);

      GridBagConstraints gbc = new GridBagConstraints();
      // fill 1 is GridBagConstraints.BOTH; the later fill 0 is NONE, keeping the button panels at
      // their natural size.
      gbc.fill = 1;
      gbc.insets = new Insets(5, 5, 5, 5);
      gbc.weightx = 1.0D;
      gbc.weighty = 2.0D;
      gbc.gridwidth = 2;
      gbc.gridheight = 2;

      JPanel listsPanels = new JPanel(new GridBagLayout());

      GridBagConstraints gbc2 = LayoutUtils.fillRemainingConstr();
      gbc2.insets = new Insets(0, 0, 0, 0);
      listsPanels.add(this.addList.leftPanel, gbc2);
      // Opens the tag editor, creates the tag on the server for the chosen container and adds the
      // result to the available column. A server failure is reported and ends the loop without
      // adding anything.
      CTEAction action = new CTEAction(StringBank.CREATE_TAG.getI18n())
      {
        public void actionPerformed(ActionEvent e)
        {
          Tag item = new Tag();
          Container parent = new Container();
          TagsFeature.TagPanel tp = new TagsFeature.TagPanel(item, true, ComplianceWizard.this.getContext());

          // Show the dialog again until a name and a container are given or the dialog is cancelled
          boolean retryNeeded=false;
          do {
            retryNeeded=false;
            if (PropertyDialogEx.OK.equals(PropertyDialogEx.showInDialog(null, tp, 
              StringBank.CREATE_TAG.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-TagDialog"))) {
              // The name is trimmed in place, so a name made only of spaces counts as missing.
              item.setName(item.getName().trim());
              if (item.getName().length() == 0)
              {
                Utilities.showInfoMessage(ComplienceStringBank.A_name_for_tag_is_required.getI18n(), 
                  StringBank.CREATE_TAG.getI18n());
                retryNeeded=true;

              }
              else {
                parent = tp.getContainer();
                if (parent == null) {
                  Utilities.showInfoMessage(ComplienceStringBank.A_name_for_tag_is_required.getI18n(), 
                    StringBank.CREATE_TAG.getI18n());
                  retryNeeded=true;
                }
                else {
                  try {
                    item = ComplianceDirectorServerUtils.getInstance(ComplianceWizard.this.getContext()).createTag(item, 
                      parent);

                    ((SortedListModel)ComplianceWizard.TagOperationPanel.this.addList.availableList.getActualModel()).addElement(item);
                  } catch (RemoteException e1) {
                    e1.printStackTrace();
                    Utilities.showErrorMessage(e1.getMessage());
                  }
                }
              }
            }
          }
          while (retryNeeded);

        }
      };
      JButton createTagBut = new JButton(action);
      // Creating tags is possible only when the tagging license is present.
      createTagBut.setEnabled(LicenseType.instance(ComplianceWizard.this.getContext()).isComplianceTaggingLicensed());
      LayoutUtils.addRow(listsPanels, null, createTagBut, 13);
      JPanel main = new JPanel(new GridBagLayout());

      main.add(listsPanels, gbc);
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.gridx = 2;
      gbc.weightx = 0.0D;
      gbc.weighty = 0.0D;
      gbc.fill = 0;
      main.add(this.addList.buttonPanel, gbc);
      gbc.gridy = 1;
      main.add(this.removeList.buttonPanel, gbc);
      gbc.fill = 1;
      gbc.gridwidth = 2;
      gbc.gridx = 3;
      gbc.gridy = 0;
      gbc.weightx = 0.5D;
      gbc.weighty = 1.0D;
      main.add(this.addList.rightPanel, gbc);
      gbc.gridy = 1;
      main.add(this.removeList.rightPanel, gbc);
      LayoutUtils.fillRemaining(this, main);
    }
  }

  /**
   * Workflow page: policy name, description and operation checkboxes. The panel is first bound to
   * the policy's step selection, so the Steps entries and checkboxes share the same value models.
   * Its model is then switched to one bound to the policy itself for the name and description
   * fields, so the steps and checkboxes must be created before that switch.
   */
  private class WorkFlowCreatePanel extends BindingPanel
    implements ComplianceSelection.Fields
  {
    public WorkFlowCreatePanel()
    {
      super(ComplianceWizard.this.compliancePolicy.getComplianceSteps());
      ComplianceWizard.this.steps = new ArrayList();
      // SEARCH and SUMMARY use constant true holders: they are always part of the walk and have no
      // checkbox. The Options step is bound but has no checkbox; SEARCH validation sets it.
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.SEARCH, new ValueHolder(true), StringBank.SEARCH.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.STAGING_CLIENT_SELECTION, 
        this.model.getModel("stagingClientSelection"), StringBank.OPTIONS_1.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.RESTORE_TO_RESULT_SET, 
        this.model.getModel("restoreToResultSet"), ComplienceStringBank.Restore_to_Review_Set.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.TAGGING, 
        this.model.getModel("tag"), ComplienceStringBank.Tagging.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.LEGAL_HOLDS, 
        this.model.getModel("legalHold"), StringBank.LEGAL_HOLD.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.MOSS, 
        this.model.getModel("moss"), ComplienceStringBank.ERM_Connector.getI18n()));
      ComplianceWizard.this.steps.add(new ComplianceWizard.Steps(WizardSteps.SUMMARY, new ValueHolder(true), StringBank.SUMMARY.getI18n()));
      ComplianceWizard.this.currentStep = ((ComplianceWizard.Steps)ComplianceWizard.this.steps.get(0));
      JPanel checks = new JPanel(new GridBagLayout());
      final JCheckBox lhCb = UIFactory.createCheckBox(this.model.getModel("legalHold"), 
        getLabel("legalHold"));
      LayoutUtils.addRow(checks, lhCb);

      final JCheckBox sqlCb = UIFactory.createCheckBox(this.model.getModel("restoreToResultSet"), 
        getLabel("restoreToResultSet"));
      LayoutUtils.addRow(checks, sqlCb);

      final JCheckBox mossCb = UIFactory.createCheckBox(this.model.getModel("moss"), getLabel("moss"));
      LayoutUtils.addRow(checks, mossCb);

      final JCheckBox stCb = UIFactory.createCheckBox(this.model.getModel("tag"), getLabel("tag"));
      LayoutUtils.addRow(checks, stCb);
      // Keeps the review set checkbox consistent with the others. Tagging alone forces it on. Any
      // of legal hold, connector or tagging disables it. Legal hold forces it off. Checking only
      // tagging leaves it checked and disabled; checking legal hold leaves it unchecked and
      // disabled; with all three cleared it becomes editable again.
      ActionListener checkSelListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent arg0)
        {
          if ((stCb.isSelected()) && (!lhCb.isSelected()) && (!mossCb.isSelected())) {
            sqlCb.setSelected(true);
          }
          sqlCb.setEnabled(
            (!lhCb.isSelected()) && (!mossCb.isSelected()) && (
            !stCb.isSelected()));
          if (lhCb.isSelected()) {
            sqlCb.setSelected(false);
          }
        }
      };
      lhCb.addActionListener(checkSelListener);
      mossCb.addActionListener(checkSelListener);
      stCb.addActionListener(checkSelListener);

      // Applied once with a null event, which the listener ignores, so the loaded values start out
      // consistent.
      checkSelListener.actionPerformed(null);
      LayoutUtils.fillRemaining(checks);

      this.model = new CVPresentationModel(ComplianceWizard.this.compliancePolicy);

      ControlledTextField clientNameTf = UIFactory.createControlledTextField(this.model.getModel("compliancePolicyName"), 
        128, true);
      LayoutUtils.addRow(this, new JSLabel(StringBank.NAME.getI18n()), clientNameTf, true);
      JTextArea descTa = UIFactory.createTextArea(this.model.getModel("description"));
      descTa.setRows(4);
      LayoutUtils.addRow(this, new JSLabel(StringBank.DESCRIPTION_1.getI18n()), new JScrollPane(descTa), true);

      LayoutUtils.fillRemaining(this, new TitledComponent(new JSLabel(ComplienceStringBank.Operations.getI18n()), checks));
    }
  }

  /**
   * One walkable wizard step: its type, title, enabled flag and lazily built panel. The outer
   * dialog reads and assigns component directly.
   */
  public class Steps
  {
    /**
     * Null until loadStep or isStepValid builds it; kept afterwards, except for SUMMARY, which is
     * rebuilt on each visit.
     */
    private JComponent component;
    /**
     * The same value model the workflow checkbox edits, so ticking a box adds or drops the step
     * from navigation at once.
     */
    private ValueModel selection;
    private ComplianceWizard.WizardSteps type;
    private String title;

    public String getTitle()
    {
      return this.title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public Steps(ComplianceWizard.WizardSteps type, ValueModel selection, String title)
    {
      this.type = type;
      this.selection = selection;
      this.title = title;
    }

    /**
     * Unboxes the model value, so the model must hold a non-null Boolean.
     */
    public boolean isSelected() {
      return ((Boolean)this.selection.getValue()).booleanValue();
    }

    public ComplianceWizard.WizardSteps getType() {
      return this.type;
    }

    public void setSelected(boolean selected) {
      this.selection.setValue(Boolean.valueOf(selected));
    }

    public void setType(ComplianceWizard.WizardSteps type) {
      this.type = type;
    }

    public JComponent getComponent() {
      return this.component;
    }

    public void setComponent(JComponent component) {
      this.component = component;
    }
  }

  /**
   * Non-collapsible titled pane whose content area uses BorderLayout, so a single added child
   * fills it.
   */
  CollapsiblePane createTaskPane(String title) {
    CollapsiblePane cp = new CollapsiblePane();
    cp.getContentPane().setLayout(new BorderLayout());
    cp.setTitle(title);
    cp.setCollapsible(false);
    cp.setAutoscrolls(false);
    return cp;
  }

  /**
   * Delivery choice of embedded or attachment, a Compressed option that is enabled only while
   * attachment is chosen, and a drag-and-drop user picker for the recipients.
   */
  class EmailUsersPanel extends JPanel
  {
    private JRadioButton embedded = new JRadioButton(ComplienceStringBank.Embedded.getI18n());
    private JRadioButton attachment = new JRadioButton(ComplienceStringBank.With_Attachment.getI18n(), true);
    private JCheckBox compressed = new JCheckBox(ComplienceStringBank.Compressed.getI18n());

    protected CXFilterDnDPanel selectPane = null;

    public void initCommCellAwareFields()
    {
      this.selectPane = new CXFilterDnDPanel(ComplienceStringBank.Availble_Users7.getI18n(), ComplienceStringBank.Users_to_be_Notified7.getI18n(), false, new ReportNameUsersDialog.MyCellRenderer(ComplianceWizard.this.getContext()), false, false, true);
    }

    public EmailUsersPanel() {
      super(new GridBagLayout());
      initCommCellAwareFields();
      initUI();
    }

    private void initUI() {
      ButtonGroup bg = new ButtonGroup();
      bg.add(this.embedded);
      bg.add(this.attachment);
      // Attachment starts selected. The final embedded.setSelected(true) deselects it, which fires
      // this listener and leaves Compressed disabled at first.
      this.attachment.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) { ComplianceWizard.EmailUsersPanel.this.compressed.setEnabled(ComplianceWizard.EmailUsersPanel.this.attachment.isSelected()); }
      }
      );
      Utils.addRow(this, this.embedded, true);
      Utils.addRow(this, this.attachment, this.compressed, true);
      Utils.fillRemaining(this, this.selectPane);
      this.embedded.setSelected(true);
    }
  }

  /**
   * Shows the policy summary HTML with the search summary inserted just before its closing body
   * tag. A summary without "</body>" makes substring throw; the catch prints the trace and the
   * panel stays empty.
   */
  private class SummaryPanel extends JPanel
  {
    public SummaryPanel() {
      super(new GridBagLayout());
      initUI();
    }

    private void initUI()
    {
      try
      {
        SearchSummaryPage sspage = new SearchSummaryPage(ComplianceWizard.this.inputPanel.createSearchObject());
        String summary = Summary.getHtmlSummary(ComplianceWizard.this.compliancePolicy);
        summary = summary.substring(0, summary.indexOf("</body>")) + 
          sspage.getSummary() + "</body></html>";
        JEditorPane editorPane = new JEditorPane("text/html", summary);
        editorPane.setEditable(false);
        LayoutUtils.fillRemaining(this, new JScrollPane(editorPane));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Legal hold page: a combo of the server's holds plus a Create New entry, above the hold form.
   * The form edits either the chosen existing hold or newBean, the bean that is created on Finish.
   */
  public class LegalHoldOperationPanel extends JPanel
  {
    JComboBox legalHolds = new JComboBox();
    final LegalHold newBean = new LegalHold();
    final LegalHoldFeature.LegalHoldPanel lhPanel = new LegalHoldFeature.LegalHoldPanel(ComplianceWizard.this.context, this.newBean);

    public LegalHoldOperationPanel() {
      super(new GridBagLayout());
      initUI();
      populateData();
    }

    private void populateData()
    {
      String userId = "";
      for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
        if (step.getType() == WizardSteps.RESTORE_TO_RESULT_SET) {
          ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
          if (op != null) {
            userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
          }
          break;
        }
      }
      if ((userId != null) && (userId.length() == 0)) {
        for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
          if (step.getType() == WizardSteps.STAGING_CLIENT_SELECTION) {
            ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
            if (op != null) {
              userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
            }
            break;
          }
        }
      }

      // The hold list is fetched for the same user GUID lookup the tag page uses: the review set
      // panel first, then the Options panel, otherwise the empty string.
      List legalHolds = ComplianceDirectorServerUtils.getInstance(ComplianceWizard.this.getContext()).getLegalHolds(userId);

      LegalHold deflh = new LegalHold();
      deflh.setName(ComplienceStringBank._24Create_New25.getI18n());
      legalHolds.add(0, deflh);

      // Sorting by name, ignoring case, places the Create New entry alphabetically rather than
      // always first; null entries compare as equal.
      Collections.sort(legalHolds, new Comparator<LegalHold>() {
        public int compare(LegalHold o1, LegalHold o2) {
          if ((o1 == null) || (o2 == null)) {
            return 0;
          }
          return o1.getName().compareToIgnoreCase(o2.getName());
        }
      });
      this.legalHolds.setModel(new SortedComboBoxModel((LegalHold[])legalHolds.toArray(new LegalHold[0]), false));
      this.legalHolds.setRenderer(new DefaultListCellRenderer() {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
          return super.getListCellRendererComponent(
            list, 
            (value instanceof LegalHold) ? ((LegalHold)value).getName() : value, 
            index, isSelected, cellHasFocus);
        }
      });
      if ((legalHolds != null) && (legalHolds.size() > 0)) {
        // Clearing and then selecting index 0 produces a selection event, so the item listener
        // added in initUI binds the first entry to the form. The loop below then reselects the
        // hold whose name matches the policy's stored hold name.
        this.legalHolds.setSelectedIndex(-1);
        this.legalHolds.setSelectedIndex(0);
      }
      for (Iterator it = legalHolds.iterator(); it.hasNext(); ) { LegalHold lh = (LegalHold)it.next();
        if (lh.getName().equals(ComplianceWizard.this.compliancePolicy.getOptions().getLegalHold().getLegalHoldName())) {
          this.legalHolds.setSelectedItem(lh);
          break;
        } }
    }

    private void initUI()
    {
      LayoutUtils.addRow(this, new JSLabel(ComplienceStringBank.Use_Legal_Hold.getI18n()), this.legalHolds, true);

      LayoutUtils.fillRemaining(this, this.lhPanel);
      // On a selection event (state 1 is ItemEvent.SELECTED), the Create New entry (the id check)
      // binds newBean, calls disableComponent with false and turns the retention panel off; an
      // existing hold calls disableComponent with true. The chosen bean is then bound to the form.
      ItemListener listener = new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getStateChange() == 1) {
            if (ComplianceWizard.LegalHoldOperationPanel.this.legalHolds.getSelectedItem() != null) {
              LegalHold lh = (LegalHold)ComplianceWizard.LegalHoldOperationPanel.this.legalHolds.getSelectedItem();
              if (lh.getId() == "") {
                lh = ComplianceWizard.LegalHoldOperationPanel.this.newBean;

                Utilities.disableComponent(ComplianceWizard.LegalHoldOperationPanel.this.lhPanel, false);
                ComplianceWizard.LegalHoldOperationPanel.this.lhPanel.enableRetentionPanel(false);
              } else {
                Utilities.disableComponent(ComplianceWizard.LegalHoldOperationPanel.this.lhPanel, true);
              }
              ComplianceWizard.LegalHoldOperationPanel.this.lhPanel.getBindingModel().setBean(lh);
            }
          }
        }
      };
      this.legalHolds.addItemListener(listener);
      // The form starts in the state used for existing holds until the first selection event
      // changes it.
      Utilities.disableComponent(this.lhPanel, true);
    }
  }

  /**
   * Connector page: a table combo of record connectors for the selected user, a button to create
   * one, and the routing rule criteria for the chosen connector. criteriaList collects the
   * criterion values that validation and saving read.
   */
  public class MossOperationPanel extends JPanel
  {
    JPanel criteriaPanel = new JPanel(new BorderLayout());

    final ArrayList<RoutingRuleCriteria> criteriaList = new ArrayList();
    TableComboBox recordConnectorCombo;
    CVTableModel<RecordConnector> tableModel;
    private int recordCenterId;
    private List<RecordRoutingRule> recordRoutingRules;

    public MossOperationPanel()
    {
      super(new GridBagLayout());

      initUI();
    }

    private void initUI()
    {
      String userId = "";
      for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
        if (step.getType() == WizardSteps.RESTORE_TO_RESULT_SET) {
          ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
          if (op != null) {
            userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
          }
          break;
        }
      }
      if ((userId != null) && (userId.length() == 0)) {
        for (ComplianceWizard.Steps step : ComplianceWizard.this.steps) {
          if (step.getType() == WizardSteps.STAGING_CLIENT_SELECTION) {
            ComplianceWizard.OptionsPanel op = (ComplianceWizard.OptionsPanel)step.component;
            if (op != null) {
              userId = ((ComplianceUser)op.usersCombo.getSelectedItem()).getUserGUID();
            }
            break;
          }
        }
      }

      List recordConnectors = ComplianceDirectorServerUtils.getInstance(ComplianceWizard.this.getContext()).getRecordConnectors(userId);

      ArrayList columns = new ArrayList();
      columns.add("name");
      columns.add("recordCenterName");
      this.tableModel = new CVTableModel(RecordConnector.class, columns, recordConnectors);
      this.tableModel.addColumn(new CVColumn<RecordConnector>(ComplienceStringBank.Routing_Rule.getI18n())
      {
        public Object getDisplayValue(RecordConnector object) {
          return object.getMoss().getSelectedRecordRoutingName();
        }
      });
      this.recordConnectorCombo = new TableComboBox(this.tableModel)
      {
        protected JTable createTable(TableModel model) {
          return new SortableTable(model);
        }
      };
      this.recordConnectorCombo.setMaximumRowCount(12);
      this.recordConnectorCombo.setValueColumnIndex(0);
      this.recordConnectorCombo.setEditable(false);
      // Rebuilds the criteria panel whenever the selection changes, from the routing rule named by
      // the connector's stored settings. If the rule is not found, the panel is left empty and the
      // problem goes to standard error.
      ActionListener actionListener = new ActionListener() {
        public void actionPerformed(ActionEvent arg0) {
          if (ComplianceWizard.MossOperationPanel.this.recordConnectorCombo.getSelectedIndex() < 0) {
            return;
          }
          RecordConnector obj = (RecordConnector)ComplianceWizard.MossOperationPanel.this.tableModel.getDatas().get(
            ComplianceWizard.MossOperationPanel.this.recordConnectorCombo.getSelectedIndex());
          ComplianceWizard.MossOperationPanel.this.criteriaPanel.removeAll();
          RecordRoutingRule routingRule = ComplianceWizard.MossOperationPanel.this.getRoutingRule(obj.getRecordCenterId(), obj.getMoss().getSelectedRecordRoutingName());
          if (routingRule == null) {
            System.err.println("The record routing rule \"" + obj.getMoss().getSelectedRecordRoutingName() + "\" cannot be found in the record center " + obj.getRecordCenterName());

            return;
          }

          JPanel criteriaPanelInner = RoutingRulePanel.createCriteriaPanel(routingRule, ComplianceWizard.MossOperationPanel.this.criteriaList, obj.getMoss().getRoutingRuleCriterias(), false);

          ComplianceWizard.MossOperationPanel.this.criteriaPanel.setSize(criteriaPanelInner.getSize());
          ComplianceWizard.MossOperationPanel.this.criteriaPanel.add(criteriaPanelInner);
          ComplianceWizard.MossOperationPanel.this.criteriaPanel.validate();
          ComplianceWizard.MossOperationPanel.this.criteriaPanel.repaint();
        }
      };
      this.recordConnectorCombo.addActionListener(actionListener);
      JPanel rc = new JPanel(new GridBagLayout());
      rc.add(new JSLabel(ComplienceStringBank.ERM_Connector7.getI18n()), 
        LayoutUtils.getLeftConstraints());
      rc.add(this.recordConnectorCombo, LayoutUtils.getLeftConstraints(true));
      JButton createRecordCenter = new JButton(ComplienceStringBank.Create_ERM_Connector.getI18n());
      createRecordCenter.setEnabled(LicenseType.instance(ComplianceWizard.this.getContext()).isRecordManagementLicensed());
      // Runs the record center wizard on a fresh connector; only when it finishes with OK is the
      // connector appended to the table data and selected.
      createRecordCenter.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          RecordConnector obj = new RecordConnector();
          RecordCenterWizard rcw = 
            new RecordCenterWizard(ComplianceWizard.this.getContext(), obj);

          rcw.setVisible(true);
          if (RecordCenterWizard.OK.equals(rcw.getLastAction())) {
            ComplianceWizard.MossOperationPanel.this.tableModel.getDatas().add(obj);
            ComplianceWizard.MossOperationPanel.this.recordConnectorCombo.setSelectedIndex(ComplianceWizard.MossOperationPanel.this.tableModel.getDatas().indexOf(obj));
          }
        }
      });
      rc.add(createRecordCenter, LayoutUtils.getRightConstraints());
      LayoutUtils.addRow(this, rc, true);
      LayoutUtils.fillRemaining(this, new JScrollPane(this.criteriaPanel));
      // For a policy that already has connector options, the connector with the stored id is
      // selected. If none matches, the criteria panel is built directly from the stored rule and
      // criterion values. A policy without such options starts on the first connector, or with no
      // selection when the list is empty.
      if (ComplianceWizard.this.compliancePolicy.getOptions().getMoss(false) != null) {
        boolean selected = false;
        for (RecordConnector conn : (List<RecordConnector>) (List) this.tableModel.getDatas()) {
          if (ComplianceWizard.this.compliancePolicy.getOptions().getMoss().getRecordConnectorId() == conn.getId()) {
            this.recordConnectorCombo.setSelectedIndex(this.tableModel.getDatas().indexOf(conn));
            selected = true;
            break;
          }

        }

        RecordRoutingRule routingRule = getRoutingRule(
          ComplianceWizard.this.compliancePolicy.getOptions().getMoss().getMossServer(), 
          ComplianceWizard.this.compliancePolicy.getOptions().getMoss().getSelectedRecordRoutingName());

        if ((routingRule != null) && (!selected))
        {
          this.criteriaPanel.add(RoutingRulePanel.createCriteriaPanel(routingRule, this.criteriaList, ComplianceWizard.this.compliancePolicy.getOptions().getMoss().getRoutingRuleCriterias(), false));
        }
      }
      else
      {
        this.recordConnectorCombo.setSelectedIndex(recordConnectors.size() > 0 ? 0 : -1);
      }
    }

    /**
     * Routing rules are fetched only when the requested record center differs from the last one
     * fetched; otherwise the cached list is searched by rule name. Returns null when no rule has
     * that name or no list was returned.
     */
    protected RecordRoutingRule getRoutingRule(int recordCenterId, String selectedRecordRoutingName)
    {
      if (this.recordCenterId != recordCenterId) {
        this.recordRoutingRules = ComplianceDirectorServerUtils.getInstance(ComplianceWizard.this.getContext()).getRecordingRules(recordCenterId, 
          false);

        this.recordCenterId = recordCenterId;
      }
      if (this.recordRoutingRules != null) {
        for (RecordRoutingRule routingRule : this.recordRoutingRules) {
          if (routingRule.getRecordRoutingRuleName().equals(selectedRecordRoutingName)) {
            return routingRule;
          }
        }
      }
      return null;
    }
  }

  /**
   * The ordinals of the first six constants double as indexes into the steps list in isStepValid,
   * so reordering these constants or the list breaks those lookups.
   */
  private static enum WizardSteps
  {
    SEARCH, STAGING_CLIENT_SELECTION, RESTORE_TO_RESULT_SET, TAGGING, LEGAL_HOLDS, MOSS, RESTORE, SAVE, EMAIL, SUMMARY;
  }

  @Override
  public void helpButtonActionPerformed(ActionEvent e) {
    // The current step's type picks a suffix appended to the base help id; EMAIL, RESTORE and SAVE
    // keep the base id. The id is set before the base handler shows help.
    String helpModuleTitle="english-en-us-main-nt-NO_TOCHEADINGS.txt-CompliancePolicyWizard";
    switch(currentStep.type){
      case EMAIL:
        break ;
      case LEGAL_HOLDS:
         helpModuleTitle=helpModuleTitle+"(LegalHold)";
        break ;
      case MOSS:
         helpModuleTitle=helpModuleTitle+"(MOSS)";
        break ;
       case RESTORE:
        break ;
       case RESTORE_TO_RESULT_SET:
           helpModuleTitle=helpModuleTitle+"(RestoreToResultSet)";
        break ;
       case SAVE:
        break ;
       case SEARCH:
           helpModuleTitle=helpModuleTitle+"(Search)";
        break ;
       case STAGING_CLIENT_SELECTION:
          helpModuleTitle=helpModuleTitle+"(StagingClientSelection)";
        break ;
       case SUMMARY:
              helpModuleTitle=helpModuleTitle+"(Summary)";
        break ;
       case TAGGING:
            helpModuleTitle=helpModuleTitle+"(Tagging)";
        break ;
    }
    setHelpId(helpModuleTitle);

    super.helpButtonActionPerformed(e);
  }
  
    /**
     * Returns the context given at construction; the step panels use it for server and tree
     * lookups.
     */
    @Override
  public IContext getContext() {
        return context;
    }
}
