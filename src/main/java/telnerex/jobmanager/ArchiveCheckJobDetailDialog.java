/*
 * Builds a non-modal job detail dialog with General, Attempts and Progress tabs, plus a Streams
 * tab for some job types; the title, label set and stream headings are chosen by job type. The
 * constructor runs initComponents, which builds the tabs and ends with updateFrame(1); updateFrame
 * queues callUpdate, and callUpdate refreshes every tab from m_job and rebuilds the stream rows
 * through updateStreams. For type 106 the Progress tab is a copy table filled from
 * loadAdvancedJobDetails: once while the dialog is built, then again through a SwingWorker on each
 * update. dispose detaches the observer, stops attempt loading on the server and clears m_job, so
 * callUpdate must not run on this dialog after that.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.commcell.CommCellAware;
import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.JobManager.AdvanceJobDetailsNeeded;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.ArchCopyInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminAttemptDetailTableModel;
import telnerex.table.AlertSeverity;
import telnerex.table.TableStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This is the job details screen for jobs of type data verification job.
 */
public class ArchiveCheckJobDetailDialog extends PDialog implements JobObserverInterface,
    CommCellAware {

  /**
   * Job being shown; every refresh reads it, and dispose sets it to null after using it for the
   * server call.
   */
  private CXJob                           m_job;
  private GeneralJobDetailPanel           generalPanel;
  /**
   * Plain progress panel; stays null when createProgressPanel built the copy table, because that
   * method fills a local variable of the same name, and callUpdate uses that null to choose the
   * background reload.
   */
  private AuxCopyJobDetailDialog.ProgressPanel progressPanel;
  private AdminAttemptDetailTableModel    attemptTableModel;
  private JTable                    attemptTable;
  private TableWithRowDetailsPanel  attemptsPanel;
  /**
   * Null unless initStreamPanel ran (job types 80, 131, 141, 31 and 106), which is why callUpdate
   * and updateStreams check it first.
   */
  private TableWithRowDetailsPanel  streamsPanel;
  /**
   * Heading text of the first stream column, although the header renderer set in initStreamPanel
   * shows only an icon there.
   */
  public static final String        ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
  /**
   * Reader count, reset on every updateStreams but placed in the layout only for job types 31, 106
   * and 141.
   */
  private JSLabel                   streamsUsedLabel = new JSLabel();

  /**
   * Copy table model and its table, built only by createProgressPanel; both stay null when the
   * first advanced-details fetch gave no response.
   */
  private CVTableModel tableModel = null; 
  private NTable       table;
  

  /**
   * m_job is assigned before initComponents because every builder reads it, and pack runs last so
   * the size fits the finished tabs.
   */
  public ArchiveCheckJobDetailDialog(CXJob job) {
    super(job.getContext(), BaseFrame.instance(), false);
    m_job = job;
    initComponents();
    pack();
  }

  /**
   * Initializes the components of this dialog.
   */
  private void initComponents() {
    // Default title, replaced for job types 80 and 131 and for 141; MessageFormat then puts the
    // job id display string into the chosen pattern.
    String title = JobmanagerStringBank.Data_Verification_Job_Detail_for_job_id_10012.getI18n();

    if (m_job.getJobType() == 80 
        || m_job.getJobType() == 131 ) {
      title = JobmanagerStringBank.Dedup_DB_Reconstruction_Job_Detail_for_job_id_10012.getI18n();
    }
    else if (m_job.getJobType() == 141) {
      title = JobmanagerStringBank.Dedup_DB_space_reclamation_for_Job_Detail_for_job_id.getI18n();
    }

    setTitle(MessageFormat.format(title, m_job.getJobIdDisplayString()));

    // Attempt rows go through AdminAttemptDetailTableModel, and the row-details panel shows the
    // reason of the selected StatusWithReason cell.
    attemptTableModel = new AdminAttemptDetailTableModel();
    attemptsPanel = new TableWithRowDetailsPanel(getContext(), attemptTableModel,
        new StatusReasonRowDetailProvider());
    attemptTable = attemptsPanel.getTable();
    attemptTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());

    // Label set handed to GeneralJobDetailPanel; in both branches it lists LBL_COMPLETE_TIME only
    // while getTimeToComplete() is -1 or less.
    String[] p = null;

    if (m_job.getJobType() == 80 || m_job.getJobType() == 131) {
      if (m_job.getTimeToComplete() > -1) { // means it has completed
        p = new String[] {GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT};
      }
      else {
        p = new String[] {GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
            GeneralJobDetailPanel.LBL_COMPLETE_TIME};
      }
    }
    else {
      
      // For every job type except 80 and 131, the same rule holds, and the four replay counts and
      // total prunable are listed too.
      if (m_job.getTimeToComplete() > -1) { // means it has completed
        p = new String[] {GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
            GeneralJobDetailPanel.LBL_TOT_PRUNABLE,
            GeneralJobDetailPanel.LBL_REPLAYED, GeneralJobDetailPanel.LBL_REPLAYING,
            GeneralJobDetailPanel.LBL_PENDING, GeneralJobDetailPanel.LBL_FAILED};
      }
      else {
        p = new String[] {GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
            GeneralJobDetailPanel.LBL_COMPLETE_TIME,
            GeneralJobDetailPanel.LBL_TOT_PRUNABLE,
            GeneralJobDetailPanel.LBL_REPLAYED, GeneralJobDetailPanel.LBL_REPLAYING,
            GeneralJobDetailPanel.LBL_PENDING, GeneralJobDetailPanel.LBL_FAILED};
      }
    }

    generalPanel = new GeneralJobDetailPanel(getContext(), p, m_job.getJobType(), m_job);
    generalPanel.addDescriptionPanel();

    tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
    tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
    // resp stays null unless the job type is 106 and the synchronous fetch returns a response; a
    // failed fetch falls back to the plain progress panel.
    AdvanceJobDetailsResp resp = null;


    if (m_job.getJobType() == 106 ) {
        resp = loadAdvancedJobDetails();
    }
    if (resp != null) {
      createProgressPanel(resp);
    } else {
      progressPanel = new AuxCopyJobDetailDialog.ProgressPanel();
      tabbedPane.add(StringBank.PROGRESS_1.getI18n(), progressPanel);
    }

    // Column widths can be set only after initStreamPanel has created streamsPanel, so the two
    // calls keep this order.
    if (m_job.getJobType() == 80
        || m_job.getJobType() == 141 || m_job.getJobType() == 131 || m_job.getJobType() == 31 || m_job.getJobType() == 106) {
      tabbedPane.add(JobmanagerStringBank.Streams.getI18n(), initStreamPanel());
      setStreamTableColSizes();
    }

    cancelButton.setText(StringBank.CLOSE.getI18n());

    // First fill of all tabs with the job's current data.
    updateFrame(1);

    // Help IDs follow tab order, and Progress is always the third tab because it is added before
    // Streams.
    addIDForTab(0, "english-en-us-main-nt-"
        + "NO_TOCHEADINGS.txt-DataVerificationJobDetails(General)");
    addIDForTab(1, "english-en-us-main-nt-"
        + "NO_TOCHEADINGS.txt-DataVerificationJobDetails(Attempts)");
    addIDForTab(2, "english-en-us-main-nt-"
        + "NO_TOCHEADINGS.txt-DataVerificationJobDetails(Progress)");
    createHelpBroker(Utilities.MAINHELPMODULE);
    enableHelpKey(0);

    // Runs last, once attemptTable exists, and gives every attempt column a width of 100.
    setAttemptsTableColumnSize();

  }

  /**
   * Builds the stream heading list for the job type, wraps it in a row-details table and, for
   * types 31, 106 and 141, adds reader-count rows below it.
   */
  private JPanel initStreamPanel() {
    // updateStreams adds stream rows to the model as they are, so each row's element order has to
    // match this heading list.
    Vector headingVector = null;

    if (m_job.getJobType() == 80 || m_job.getJobType() == 131) {
      // Anonymous Vector subclass whose instance initializer adds the headings; job types 80 and
      // 131 always get the stream number and the ddb wording for the data headings.
      headingVector = new Vector() {

        {
          add(ALERT_LEVEL);
          add(JobmanagerStringBank.Source_Copy.getI18n());
          add(JobmanagerStringBank.Source_Stream_No.getI18n());
          add(StringBank.STATUS.getI18n());
          add(JobmanagerStringBank.Total_Data_to_be_Verified_ddb.getI18n());
          add(JobmanagerStringBank.Data_Verified_ddb.getI18n());
          add(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
          add(JobmanagerStringBank.Source_MediaAgent.getI18n());
          add(JobmanagerStringBank.Source_Drive26Mount_Path.getI18n());
        }
      };
    }
    else {
      headingVector = new Vector() {

        {
          add(ALERT_LEVEL);
          add(JobmanagerStringBank.Source_Copy.getI18n());
          // DvDash jobs drop the stream-number column, which moves every later heading one place
          // to the left.
          if (!m_job.isDvDashJob()){
               add(JobmanagerStringBank.Source_Stream_No.getI18n());
          }
          add(StringBank.STATUS.getI18n());
          add(JobmanagerStringBank.Total_Data_to_be_Verified.getI18n());
          add(JobmanagerStringBank.Data_Verified.getI18n());
          add(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
          add(JobmanagerStringBank.Source_MediaAgent.getI18n());
          add(JobmanagerStringBank.Source_Drive26Mount_Path.getI18n());

          // Only job type 106 gets a trailing Job ID column.
          if(m_job.getJobType() == 106) {
            add(StringBank.JOB_ID.getI18n());
          }
        }
      };
    }

    streamsPanel = new TableWithRowDetailsPanel(getContext(), headingVector,
        new StatusReasonRowDetailProvider(), null, false);

    // The header of column 0 shows the flag icon with the header cell border; it never calls
    // setValue, so the ALERT_LEVEL text is not drawn.
    streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(
        new DefaultTableCellRenderer() {

          public Component getTableCellRendererComponent(JTable table, Object value,
              boolean isSelected, boolean hasFocus, int row, int column) {
            setVerticalAlignment(SwingConstants.TOP);
            this.setIcon(ImageManager.getInstance().getIcon("flag"));
            setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            return this;
          }
        });
    streamsPanel.getTable().setDefaultRenderer(StatusWithReason.class,
        new StatusWithReasonRenderer());
    streamsPanel.getTable()
        .setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());

    JPanel p = new JPanel(new GridBagLayout());

    Utils.fillRemaining(p, streamsPanel);

    // Reader rows appear only for job types 31, 106 and 141.
    if ((m_job.getJobType() == 31 )
        || (m_job.getJobType() == 106 )
        || m_job.getJobType() == 141){
      JPanel streamCount = new JPanel(new GridBagLayout());
      // A stream count of zero or less shows the Maximum string; for example 4 shows "4" and 0
      // shows Maximum.
      String numStreams = m_job.getNumOfStreams() <= 0 ? JobmanagerStringBank.Maximum
          .getI18n() : Integer.toString(m_job.getNumOfStreams());

      LayoutUtils.addRowWithoutInsets(streamCount, new JSLabel(
          JobmanagerStringBank.Maximum_number_of_Readers7.getI18n()), new JSLabel(numStreams),
          true);
      LayoutUtils.addRowWithoutInsets(streamCount, new JSLabel(
          JobmanagerStringBank.Number_of_Readers_in_use7.getI18n()), streamsUsedLabel, true);
      LayoutUtils.addRowWithoutInsets(p, null, streamCount, true);

      // Column reordering is turned off only for DDB verification jobs of these three types.
      if( m_job.isDDbDataVerificationJob() ){
          streamsPanel.getTable().getTableHeader().setReorderingAllowed(false);
      }
    }

    return p;
  }

  /**
   * Widths go by view position, not by heading: with the stream-number column dropped for DvDash
   * jobs, Status moves to index 2 and gets 51 instead of 115.
   */
  private void setStreamTableColSizes() {
    TableColumnModel tc = streamsPanel.getTable().getColumnModel();
    for (int i = 0; i < tc.getColumnCount(); i++) {
      TableColumn column = tc.getColumn(i);
      switch (i) {
        case 0:
          // The flag column is capped at 25 so it stays icon-sized.
          column.setPreferredWidth(25);
          column.setMaxWidth(25);
          break;
        case 1:
          column.setPreferredWidth(128);
          break;
        case 2:
          column.setPreferredWidth(51);
          break;
        case 3:
          column.setPreferredWidth(115);
          break;
        case 4:
          column.setPreferredWidth(128);
          break;
        case 5:
          column.setPreferredWidth(128);
          break;
        case 6:
          column.setPreferredWidth(128);
          break;
        default:
          column.setPreferredWidth(128);
      }
    }
  }

  /**
   * Call from framework when job is updated.
   * 
   * @param mode -- 1 when the job is updated, 0 when it is destroyed
   */
  public synchronized void updateFrame(final int mode) {
    // The caller's mode is copied into the Runnable, and callUpdate runs later through
    // Utilities.invokeLater instead of on the calling thread.
    Utilities.invokeLater(new Runnable() {

      public void run() {
        callUpdate(mode);

      }
    });

  }

  /**
   * Mode 0 disposes the dialog; any other value refreshes the General, Attempts, Progress and
   * Streams data in that order.
   */
  public void callUpdate(int mode) {

    if (mode == 0) {
      dispose();
      return;
    }
    // Once attempts have finished loading, the empty-table text is cleared and the busy cursor
    // removed.
    if (!m_job.isJobAttemptLoading()) {
      if (streamsPanel != null) {
        streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
      }
      if (attemptsPanel != null) {
        attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
      }

      resetFullBusyCursor();
    }
    generalPanel.setData(m_job);

    attemptTableModel.setJob(m_job.getAttemptVector());
    // A plain panel is refreshed directly; with no plain panel and type 106, the copy table is
    // reloaded in the background instead.
    if (progressPanel != null) {
      progressPanel.setData(m_job);
    } else if (m_job.getJobType() == 106 ) {
      SwingWorker sw = new SwingWorker() {

          @Override
        public Object construct() {
            // Server round trip done inside construct, so the refresh does not wait on it inline.
            return loadAdvancedJobDetails();
        }

        @Override
        public void finished() {
          // Nothing changes when the fetch returns null or when no copy table was ever built
          // (tableModel is null).
          AdvanceJobDetailsResp resp = (AdvanceJobDetailsResp) this.get();
          if (resp != null && tableModel!=null) {
              tableModel.setDatas(resp.getDataInfo().getCopyInfo());
              table.fireTableDataChanged();
          }
        }
      };
      sw.start();
    }


    // For DDB verification jobs, phase items 1, 3 and 4, or flag bit 4 or bit 8, remove the
    // Progress tab; for example flags 12 give 12 & 4 = 4, so the tab goes.
    if (m_job.isDDbDataVerificationJob()) {
      if (m_job.getJobPhaseItem() == 1 || m_job.getJobPhaseItem() == 3 || m_job.getJobPhaseItem() == 4 
          || (m_job.getDataVerificationFlags() & 4) > 0
          || (m_job.getDataVerificationFlags() & 8) > 0) {
        // Remove the progress tab
        if (tabbedPane.indexOfTab(StringBank.PROGRESS_1.getI18n()) != -1) {
          // Columns are hidden only when the tab was actually removed, so repeated updates in the
          // same phase do not hide them again.
          tabbedPane.remove(tabbedPane.indexOfTab(StringBank.PROGRESS_1.getI18n()));
          int[] indices = getColumnsHiddenForPhase1DVJob();
          if( indices.length > 0 ) {
            streamsPanel.getNTable().setColumnsVisible( false,indices );
          }
        }
      }
      else {
        // ADD the progress tab
        if (tabbedPane.indexOfTab(StringBank.PROGRESS_1.getI18n()) == -1) {
          // Re-adding the tab also shows every stream column again, undoing the hiding done when
          // it was removed.
          tabbedPane.add(StringBank.PROGRESS_1.getI18n(), progressPanel);
          TableColumnChooser.showAllColumns(streamsPanel.getTable());
        }

      }
    }
    
    updateStreams(m_job);

  }
  
  /**
   * Collects the model indexes of the stream columns whose header matches the Total Data to be
   * Verified or Throughput heading, ignoring case.
   */
  private int[] getColumnsHiddenForPhase1DVJob() {
    int[] temp = {};
    
    DefaultTableColumnModel columnModel = (DefaultTableColumnModel)streamsPanel.getTable().getColumnModel();
    List<Integer> colList = new ArrayList<Integer>();
    
    // Walks the columns in view order; with headings Alert, Copy, Stream No, Status, Total,
    // Verified, Throughput the result is {4, 6}.
    for( int j=0; j< columnModel.getColumnCount(); j++){
      TableColumn column = columnModel.getColumn(j);
      String val = column.getHeaderValue().toString();
      
      if( val.equalsIgnoreCase(JobmanagerStringBank.Total_Data_to_be_Verified.getI18n()) 
          || val.equalsIgnoreCase(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n()) ){
        // Stores the model index under the name viewIndex; the contains check keeps each index
        // once.
        int viewIndex = column.getModelIndex();
        if( viewIndex > -1 && !colList.contains(new Integer(viewIndex))) {
           colList.add(viewIndex);
        }
      }
    }
   
    temp = new int[colList.size()];
    int i=0;
    for( Integer j: colList){
      temp[i++] = j;
    }
    
    return temp;
  }

  /**
   * Replaces all stream rows with the job's stream vector, relabels the Data Verified header by
   * phase and then restores or picks a selection.
   */
  private void updateStreams(CXJob job) {
    if (streamsPanel != null) {
        int row = -1;
        JTable tb = streamsPanel.getTable();
        // Selection is read before the data change, since a full table data change clears the
        // JTable selection.
        int selectedRow = tb.getSelectedRow();
        streamsPanel.getTableModel().getDataVector().clear();
        List streamsvector = job.getStreamVector();
        int row1 = 0;
        int statusColPosition = -1;
        // Find the first stream that has a delay reason
        for (Iterator iterator = streamsvector.iterator(); iterator.hasNext();) {
            // The status column is located once, from the first row, as the first StatusWithReason
            // element, and that position is used for every row.
            Vector row2 = (Vector) iterator.next();
            if (statusColPosition == -1) {
                statusColPosition = getStatusColIndex(row2);
            }
            StatusWithReason status = (StatusWithReason) row2.get(statusColPosition);
            String delayReason = status.reason;
            // Keeps only the first row whose reason is not blank; later delayed rows do not change
            // row.
            if (row == -1 && delayReason != null && !delayReason.trim().equals("")) {
                row = row1;
            }
            row1++;
           }

        // Rows are appended in the job's order, so row numbers found above still match table rows.
        for (int i = 0; i < streamsvector.size(); i++)
        {

          streamsPanel.getTableModel().getDataVector().add((Vector) streamsvector.get(i));
        }
     
        if (m_job.isDDbDataVerificationJob()) {
            if (m_job.getJobPhaseItem() == 1)
            {
                // Each phase installs a header renderer with fixed text, while the column
                // identifier stays the Data Verified string, so this lookup still finds the column
                // on every later update.
                TableColumnModel p1 = streamsPanel.getTable().getTableHeader().getColumnModel();
                int colIndex = p1.getColumnIndex(JobmanagerStringBank.Data_Verified.getI18n());
                p1.getColumn(colIndex).setHeaderRenderer(
                    new DefaultTableCellRenderer() {

                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) {

                        setValue(JobmanagerStringBank.Blocks_Verified.getI18n());
                        return this;
                      }
                    });
            }
            else if (m_job.getJobPhaseItem() == 2)
            {
                TableColumnModel p1 = streamsPanel.getTable().getTableHeader().getColumnModel();
                int colIndex = p1.getColumnIndex(JobmanagerStringBank.Data_Verified.getI18n());
                p1.getColumn(colIndex).setHeaderRenderer(
                    new DefaultTableCellRenderer() {

                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) {

                        setValue(JobmanagerStringBank.Data_Verified.getI18n());
                        return this;
                      }
                    });
            }
            else if (m_job.getJobPhaseItem() == 3)
            {
                TableColumnModel p1 = streamsPanel.getTable().getTableHeader().getColumnModel();
                int colIndex = p1.getColumnIndex(JobmanagerStringBank.Data_Verified.getI18n());
                p1.getColumn(colIndex).setHeaderRenderer(
                    new DefaultTableCellRenderer() {

                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) {

                        setValue(JobmanagerStringBank.Volumes_Verified.getI18n());
                        return this;
                      }
                    });
            }
            else if (m_job.getJobPhaseItem() == 4
                && (m_job.getDataVerificationFlags() & 0x20) > 0) {
                // Phase 4 relabels only when flag bit 0x20 is set; without it the last renderer
                // installed stays.
                TableColumnModel p1 = streamsPanel.getTable().getTableHeader().getColumnModel();
                int colIndex = p1.getColumnIndex(JobmanagerStringBank.Data_Verified.getI18n());
                p1.getColumn(colIndex).setHeaderRenderer(
                    new DefaultTableCellRenderer() {

                      @Override
                      public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) {

                        setValue(JobmanagerStringBank.Chunks_Verified.getI18n());
                        return this;
                      }
                    });
            }
        }

        streamsPanel.getTableModel().fireTableDataChanged();
        // The earlier selection is kept if it still fits; for example 5 selected and only 3 rows
        // left falls through to the first delayed row, which is also scrolled into view.
        if (selectedRow >= 0 && selectedRow < tb.getRowCount()) {
            tb.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
        } else if (row != -1) {
            tb.setRowSelectionInterval(row, row);
            tb.scrollRectToVisible(tb.getCellRect(row, 0, false)); // 0 which column to scroll to, doesn't matter here
        }
        streamsUsedLabel.setText(Integer.toString(job.getNumOfStreamsConsumed()));
    }
  }

  /**
   * Returns the position of the first StatusWithReason in the row, or -1 if there is none; for
   * [severity, copy, 2, status] it returns 3.
   */
  private int getStatusColIndex(Vector v) {
    int position = 0;
    for (Iterator k = v.iterator(); k.hasNext();) {
      if (k.next() instanceof StatusWithReason) {
        return position;
      }
      position++;
    }
    return -1;
  }

  /**
   * Set the column widths for the attempts table
   */
  private void setAttemptsTableColumnSize() {
    TableColumnModel tc = attemptTable.getColumnModel();
    int maxColumns = tc.getColumnCount();
    for (int i = 0; i < maxColumns; i++) {
      TableColumn column = tc.getColumn(i);
      column.setPreferredWidth(100);
    }
  }

  /**
   * Clean up before the panel is close.
   */
  public void dispose() {
    // The observer is cleared and the server told to stop attempts before m_job is set to null,
    // because both calls need the job.
    m_job.setObserver(null);
    CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(
        m_job.getCommcell().getId(), m_job.getJobId());
    m_job = null;
    super.dispose();
  }

  /**
   * Get the JobControlData object.
   */
  private SendMessageJobControl.JobControlData getJobControllerData() {
    // Sends the job's id and type with the edited description; the constants 149 and 0 are passed
    // as they are.
    return new SendMessageJobControl.JobControlData( getContext(), m_job.getJobId(), m_job.getJobType(),
        149, generalPanel.getDescription(),
        0);
  }

  /**
   * OK button call back. The description is sent to the server.
   */
  public void okButtonActionPerformed(ActionEvent e) {
    // A read-only description means there is nothing to send, so the dialog just runs the normal
    // OK handling.
    if (!generalPanel.getDescriptionPanel().isEditable()) {
      super.okButtonActionPerformed(e);
      return;
    }
    SendMessageJobControl.JobControlData data = getJobControllerData();
    List errorMessages = new ArrayList();
    SendMessageJobControl smaf = new SendMessageJobControl(data, errorMessages);
    smaf.sendRequest();
    // Only the first error is shown, and the dialog still goes on to the normal OK handling
    // afterward.
    if (errorMessages.size() > 0) {
      Utilities.showErrorMessage(BaseFrame.instance(), (String) errorMessages.get(0), smaf
          .getErrorMessageTitle());
    }
    super.okButtonActionPerformed(e);

  }

  /**
   * Builds the type 106 Progress tab: a copy table on top and the failure reason of the chosen
   * copy below, in a vertical split.
   */
  private void createProgressPanel(AdvanceJobDetailsResp detailsResp) {
    if (detailsResp == null) {
      return;
    }
    // Column keys name ArchCopyInfo properties; two of them get display names from the string
    // banks.
    List cols = new ArrayList();
    cols.add("destinationCopy");
    cols.add("dataCopied");
    cols.add("overallThroughput");
    tableModel = new CVTableModel( ArchCopyInfo.class, cols);
    ((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("destinationCopy"))).setDisplayName(StringBank.COPY_NAME_1.getI18n());
    ((CVColumn) tableModel.getColumns().get(tableModel.getColumnIndex("dataCopied"))).setDisplayName(TableStringBank.Data_Size.getI18n());
    table = new NTable( tableModel);
    // Every Object cell goes through DataUnitsRenderer, which formats only the size columns.
    table.getTable().setDefaultRenderer(Object.class, new DataUnitsRenderer());
    tableModel.setDatas(detailsResp.getDataInfo().getCopyInfo());
    table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    final DelayReasonPane failureReason = new DelayReasonPane(getContext());
    JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    splitPane.setDividerLocation(0.6);
    splitPane.setTopComponent(table);
    // Reordering is off so the view column numbers DataUnitsRenderer receives stay equal to the
    // model indexes it compares them with.
    table.getTable().getTableHeader().setReorderingAllowed(false);
    splitPane.setBottomComponent(new JScrollPane(failureReason));
    // Local panel that hides the progressPanel field, which therefore stays null for this job
    // type.
    JPanel progressPanel = new JPanel(new BorderLayout());
    progressPanel.add(splitPane);
    tabbedPane.add(StringBank.PROGRESS_1.getI18n(), progressPanel);
    table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener(){

        @Override
      public void valueChanged(ListSelectionEvent e) {
        // Show the failure reason of the selected copy, or of the first copy if none is selected
        if ( tableModel.getDatas().size() > 0 ) {
          // With no selection, the first copy's reason is shown; text is replaced only when it
          // differs after trimming.
          int row = table.getSelectedRow() < 0 ? 0 : table.getSelectedRow();
          ArchCopyInfo obj = (ArchCopyInfo) tableModel.getDatas().get(row);
          if (!failureReason.getText().trim().equals( obj.getFailureReason().trim())){
            failureReason.setText(obj.getFailureReason().trim());
          }
            
        }
        
          
        
      }});
    
  }
  
  /**
   * Requests AdminDataInfo details for this job and returns the response, or null on a generic
   * response, another type or a RemoteException.
   */
  private AdvanceJobDetailsResp loadAdvancedJobDetails() {
    try {
      AdvanceJobDetailsReq req = new AdvanceJobDetailsReq();
      req.setJobDetailsNeeded(AdvanceJobDetailsNeeded.AdminDataInfo.getEnumValue());

      req.setCommCellId(m_job.getCommcell().getId());
      // The job id is cast to int for the request.
      req.setJobId((int)m_job.getJobId());
      Object resp = XMLServerObject.getInstance(m_job.getContext()).requestServer(req);
      if (resp instanceof AdvanceJobDetailsResp) {
        return (AdvanceJobDetailsResp) resp;
      }
      if (resp instanceof GenericResp) {
        // This object represents a generic response from the server with error code
        GenericResp genericErrorResp = (GenericResp) resp;
        // Generic responses with an error code above zero are only logged; the caller still gets
        // null.
        if (genericErrorResp.getErrorCode() > 0) {
          Logger.instance().println(new Object[] {genericErrorResp.getErrorMessage()});
        }
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
    return null;
  }
  
  /**
   * Shows the size columns as size strings by comparing the view column with the model's column
   * indexes.
   */
  private class DataUnitsRenderer extends DefaultTableCellRenderer{
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
      
      // The cell value is cast to Long and formatted with Utilities.getSizeString; a fresh JSLabel
      // is returned, so the selection and focus arguments are not applied to these cells.
      if ( tableModel.getColumnIndex("dataCopied") == column || tableModel.getColumnIndex("dataToBeCopied") == column) {
        Long longval = (Long)value;
        value = Utilities.getSizeString(longval.longValue()); 
        return new JSLabel((String)value);
      }
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
  }
}
