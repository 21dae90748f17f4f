/*
 * Drives the wizard for a media-for-recovery report: creates its pages, validates them and
 * translates between their state and a MediaForRecoveryTaskItem. getReportTaskItem builds a new
 * item from the pages and from static report-name state on each call, and setReportTaskItem pushes
 * a saved item back into the pages. The media prediction level page decides which storage policy
 * tree applies: the policy-only tree when content indexing is selected, otherwise the
 * policy-and-copy tree. loadStoragePolicyTree swaps which of these two pages sits in the tabbed
 * pane.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.reports.treenode.MediaForRecoveryReportTreeNode;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.treenode.SavedReportNode;

import java.util.ArrayList;

import javax.swing.JTabbedPane;

public class MediaForRecoveryReportController extends ReportControllerImpl implements SetReportController
{
  ReportMediaInCopyWP treePage;
  ReportStoragePolicysWP spTreePage;
  ReportComputerChooserWP  computer;
  ReportApplicationTypeWP appTypes;
  ReportOutputWP output;
  ReportTimeChooserWP1 timeChooser;
  MediaPredictionLevelWP mediaPredictionLevel;
  private ScheduleViewItem m_schViewItem;
  /**
   * Defaults to 1 and is copied into every task item built by getReportTaskItem.
   */
  private int m_operationForSchedule = 1;

  MediaForRecoveryReportTreeNode treeNode;
  JTabbedPane tabbedPane;

  public MediaForRecoveryReportController( MediaForRecoveryReportTreeNode treeNode, JTabbedPane tabbedPane )
  {
    super(CommCellAware.OLD_SCHEDULE, null);
    this.treeNode = treeNode;
    this.tabbedPane = tabbedPane;
    init();
  }

  /**
   * Passes the report id 7761 to the time chooser, the same id getReportTaskItem uses for the task
   * item; the prediction-level and output pages receive this controller.
   */
  private void init()
  {
    treePage = new ReportMediaInCopyWP(wizard);
    spTreePage = new ReportStoragePolicysWP(wizard);
    mediaPredictionLevel = new MediaPredictionLevelWP(this);
    computer = new ReportComputerChooserWP();
    appTypes = new ReportApplicationTypeWP(wizard, 64);
    timeChooser = new ReportTimeChooserWP1(wizard, 7761);
    output = new ReportOutputWP(this, wizard);
    output.enableFormatOption();

  }
  public ReportOutputWP getOutputWP()
  {
    return output;
  }

  public ReportTimeChooserWP1 getTimeChooserWP()
  {
    return timeChooser;
  }

  /**
   * Content indexing is checked first, so it validates the policy-only tree even if the storage
   * policy tab test would also pass. Short-circuit && stops at the first page that fails.
   */
  public boolean verifyValues()
  {
    if( mediaPredictionLevel.isContentIndexingSelected() )
      return spTreePage.validateInput() &&
              timeChooser.validateInput() && output.validatePath();
    else if( mediaPredictionLevel.isStoragePolicyTabEnabled() )
      return treePage.validateInput() &&
              timeChooser.validateInput() && output.validatePath();
    else
      return timeChooser.validateInput() && output.validatePath();
  }

  /**
   * Each call builds a fresh task item, which consumes any pending template name and links the
   * item to the schedule view item.
   */
  public void sendData()
  {
    getReportTaskItem().sendData();
  }
  public void sendData(ObserverEx observer)
  {
    getReportTaskItem().sendData(observer);
  }

  public void setOperationForSchedule( int operationForSchedule ) {
    m_operationForSchedule = operationForSchedule;
  }

  public int getOperationForSchedule() {
    return m_operationForSchedule;
  }

  public void setScheduleViewItem(ScheduleViewItem schViewItem) {
    m_schViewItem = schViewItem;
  }

  public ScheduleViewItem getScheduleViewItem() {
    return m_schViewItem;
  }

  /**
   * Reads the policy trees only when the storage policy tab is enabled. An empty selection marks
   * all policies as selected. In the content-indexing branch, having no tree selected at all sets
   * the no-selection flag instead.
   */
  public ReportTaskItem getReportTaskItem()
  {
    MediaForRecoveryTaskItem gt = new MediaForRecoveryTaskItem(7761);

    if (mediaPredictionLevel.isStoragePolicyTabEnabled())
    {
      if( mediaPredictionLevel.isContentIndexingSelected() )
      {
        if( !spTreePage.isDataSelected() ) //isDataSelected() returns true if some tree is selected
          gt.setNoSPorCopySelected( true );
        else
        {
          ArrayList selItems = spTreePage.getSelectedItems();
          for(int i = 0; i < selItems.size(); i++)
          {
            //Note: only storage policies tree is loaded
            ReportBrowseTreeNode node = (ReportBrowseTreeNode) selItems.get(i);
            if(node.getNodeType() == 1)
            {
              gt.addPolicy( node.getIdNameItem() );
            }
          }
          if(selItems.size() == 0)
          {
            gt.setAllPoliciesSelected();
          }
        }
      }
      else
      {
        ArrayList selItems = treePage.getSelectedItems();

        for(int i = 0; i < selItems.size(); i++)
        {
          ReportBrowseTreeNode node = (ReportBrowseTreeNode) selItems.get(i);
          // Node type 1 is a policy and type 2 a copy; a copy is stored as IdIdNameItem(parent
          // policy id, copy id, copy name).
          if(node.getNodeType() == 1)
          {
            gt.addPolicy( node.getIdNameItem() );
          }
          else if(node.getNodeType() == 2)
          {
            ReportBrowseTreeNode parentNode = (ReportBrowseTreeNode) node.getParent();
            gt.addCopy(  new IdIdNameItem(parentNode.getId(), node.getId(), node.toString()) );
          }
        }
        if(selItems.size() == 0)
        {
          gt.setAllPoliciesSelected();
        }
      }
    }

    gt.setClientsAndGroupsFrom(computer);
    gt.setStartTime( timeChooser.getStartTime() );
    gt.setEndTime( timeChooser.getEndTime() );
    gt.setTimeZoneIdItem( timeChooser.getSelectedTimeZoneItem() );

    long flags = 0;
    // The task flags come only from the prediction-level page.
    flags |= mediaPredictionLevel.getReportFlags();

    gt.setReportFlags(flags);
    gt.setAppTypesFirst( appTypes.getApplicationTypesFirst() );
    gt.setAppTypesSecond( appTypes.getApplicationTypesSecond() );

    // Without the save option, the credentials and copy location are cleared to null rather than
    // left from earlier.
    if( !output.isSaveReportSelected() )
    {
      gt.setUserNameItem(null);
      gt.setPasswordItem(null);
      gt.setReportCopyLocation(null);
    }
    else
    {
      gt.setUserNameItem( output.getUserName() );
      gt.setPasswordItem( output.getUserPassword() );
      gt.setReportCopyLocation( output.getOutputLocation() );
    }
    gt.setReportFormatItem( output.getSelectedFormat() );
    gt.setTextDelimiterItem( output.getTexDelimiterItem() );

    int operationForSchedule = getOperationForSchedule();
    gt.setOperationForSchedule( operationForSchedule );

    // Set reports name from dialog when creating from new report dialog
    if( NewReportNameDialog.isSavedButtonPressed() ) {
      gt.setSaveReportItem( 1 ); // SAVE reports in savedReportNode

      gt.setName( NewReportNameDialog.getReportName() );
    }

    // Set reports name from dialog when creating from reports template
    else if( ReportDialog.getRptTemplateName() != null ) {
      gt.setName( ReportDialog.getRptTemplateName() );
      ReportDialog.setRptTemplateName( null );              // setting to null so that name does not get reused
    }

    // Set reports name from dialog when creating from saved reports template
    else if( SavedReportNode.getReportTemplateName() != null ) {
      gt.setName( SavedReportNode.getReportTemplateName() );
      SavedReportNode.setReportTemplateName( null );        // setting to null so that name does not get reused
    }

    // Links the schedule view item and the task item in both directions.
    if( getScheduleViewItem() != null ) {
      // set taskItem for SET REPORTS
      getScheduleViewItem().setTaskItem( gt );
      gt.setScheduleViewItem( getScheduleViewItem() );
    }

    return gt;
  }

  public boolean isSaveReportOptionSelected()
  {
    return false;
  }

  /**
   * Casts to MediaForRecoveryTaskItem. The flags are loaded before isContentIndexingSelected is
   * tested, so the branch follows the saved item rather than the earlier page state.
   */
  public void setReportTaskItem( ReportTaskItem rti)
  {
    ((MediaForRecoveryTaskItem)rti).setClientsAndGroupsTo(computer);
    appTypes.setApplicationTypes( ((MediaForRecoveryTaskItem)rti).getAppTypesFirst(),
      ((MediaForRecoveryTaskItem)rti).getAppTypesSecond());
    timeChooser.setReportTaskItem(rti);
    output.setReportTaskItem(rti);
    long flags = rti.getReportFlags();
    mediaPredictionLevel.setReportFlags(flags);
    if( mediaPredictionLevel.isContentIndexingSelected() )
    {
      // Swaps the policy-only tree into the tab before filling it from the saved policies.
      loadStoragePolicyTree( true );
      spTreePage.setReportTaskItem(
              ((MediaForRecoveryTaskItem)rti).getPolicies(),
              ((MediaForRecoveryTaskItem)rti).isAllPoliciesSelected() );
    }
    else
    {
      treePage.setReportTaskItem(
              ((MediaForRecoveryTaskItem)rti).getPolicies(),
              ((MediaForRecoveryTaskItem)rti).getCopies(),
              ((MediaForRecoveryTaskItem)rti).isAllPoliciesSelected() );
    }
  }


  public ReportApplicationTypeWP getApplicationTypeWP()
  {
    return appTypes;
  }

  public ReportComputerChooserWP getComputerChooserWP()
  {
    return computer;
  }
  public MediaPredictionLevelWP getmediaPredictionLevel()
  {
    return mediaPredictionLevel;
  }

  public ReportMediaInCopyWP getPage()
  {
    return treePage;
  }

  public ReportStoragePolicysWP getspTreePage()
  {
    return spTreePage;
  }

  public void enableOrdisableTimeChooserOptions(boolean status)
  {
    timeChooser.enableOrdisableAllOption(status);
  }

  /**
   * Passes this controller and the tabbed pane to the tree node, which makes the change.
   */
  public void enableOrdisableTab(String tabTitle, boolean enableStatus)
  {
    treeNode.enableOrdisableTab(this, this.tabbedPane, tabTitle, enableStatus);
  }

  /**
   * Removes the tab titled with the storage policy text and inserts the chosen page at the same
   * index, keeping the tab position. A tab with that title must already be present, because remove
   * is given the looked-up index.
   */
  public void loadStoragePolicyTree(boolean determineTree)
  {
    int i = tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n());
    tabbedPane.remove(i);
    if(determineTree)
      tabbedPane.insertTab(StringBank.STORAGE_POLICY.getI18n(), null, spTreePage, null, i);
    else
      tabbedPane.insertTab(StringBank.STORAGE_POLICY.getI18n(), null, treePage, null, i);
  }
}
