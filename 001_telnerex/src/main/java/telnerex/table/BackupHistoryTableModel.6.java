package telnerex.table;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.jobmanager.BackupHistoryDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.JobManager.GetJobsOnStoreReq;
import telnerex.msgs.JobManager.JobListResponse;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{
    Vector rows = null;
    private boolean isResponseReceived = false;
    private final Object responseReceivedMonitor = new Object();


    private int historyFilterType = 0;
   private double totalApplicationSizeInMB, totalDataWrittenInMB;
   private int clientId, instanceId = 0, backupSetId = 0, subClientId = 0, maxNum = 0;
   private boolean isLoadingFreshData = false, isInvokedFromClientLevel_ = false, isInvokedFromSubclientLevel = false,
        isInvokedFromBackupsetLevel = false,isRestoreByJob = false;
    protected JDialog parent;
    private boolean calledFromSPCopy = false, isPrimaryCopy = false;
    private int compliancePolicyId = 0;
    private final IContext commcellid;
    // added to support paged Result to display job history
    private PagedDataLoader<CXJob> pagedLoader;
    public boolean isPagingEnabled = true;
    private boolean isFromOneTouch = false;
    private int rowCount = 0;
    private boolean isFirstData = true;
    private boolean invokedFromStore = false;

    private GetJobsOnStoreReq getJobsOnStoreReq = null;
    private Vector columnIdentifiers = new Vector();
    private boolean isPagingRequired = Utilities.getConsoleSettingKeyValue("bEnableBackupHistoryPagination", false);
    IdNameItem instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	boolean isBlockLevelBackup = false;

    /**
     * Loads every job for a store in one request rather than through streamed messages, so it
     * always uses the paged result and marks the model as invoked from a store.
     */
    public void callPagedResultObserver(GetJobsOnStoreReq req) {
        this.getJobsOnStoreReq = req;
        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
        removeAllRows();
        if (pagedResultObserver == null) {
            pagedResultObserver = new BackupHistoryPagedResult(getContext());
        }
        setLoader(pagedResultObserver);
        this.invokedFromStore = true;

        try {
            // Any failure here is only printed; the progress bar, dialog state and response flag
            // below still run, so waiters are released either way.
            Object objResponse = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
            pagedResultObserver.addPagedData((JobListResponse)objResponse);

            // Showing the dialog is queued on the event thread, and the visibility check is
            // repeated inside the runnable because an earlier queued task may already have shown
            // it.
            if (this.parent != null && !this.parent.isVisible()) {
                SwingUtilities.invokeLater(new Runnable() {
                 @Override
                 public void run() {
                     if (!parent.isVisible()) {
                         parent.setVisible(true);
                     }
                 }
             });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        addAllRows();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        isLoadingFreshData = false;
        pagedResultObserver.fireTableDataChanged();

        RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);

        if (parent != null) {
            ((BackupHistoryDialog)parent).recheckNoOfJobs();
            ((BackupHistoryDialog)parent).setRefreshEnabled();
            ((BackupHistoryDialog)parent).setSortingEnabled(true);
            ((BackupHistoryDialog)parent).setStatusRenderer();
        }

        if (this.parent != null && !this.parent.isVisible()) {
            SwingUtilities.invokeLater(new Runnable() {
             @Override
             public void run() {
                 if (!parent.isVisible()) {
                     parent.setVisible(true);
                 }
             }
         });
        }

        // The flag is set before notifyAll so a thread waiting on the monitor sees it as true when
        // it wakes.
        setResponseReceived(true);
        synchronized(this.responseReceivedMonitor) {
            this.responseReceivedMonitor.notifyAll();
        }
    }

    /**
     * Receives streamed server messages. Type 7 starts a response, 9 carries a chunk of jobs and 8
     * ends it; other types are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        GUIMessageIterator req = (GUIMessageIterator) arg;
        switch(req.getType()) {
            case 7: { // start of the response
                // Paging is turned off only when the console setting is off, the view is not from
                // OneTouch and the filter type is 0, 2 or 4. Nothing in this method turns it back
                // on.
                if (!isPagingRequired && !isFromOneTouch && (historyFilterType == 0 || historyFilterType == 4 || historyFilterType == 2)) {
                    this.isPagingEnabled = false;
                }

                RuntimeContext.instance().getStatusBar().resetStatusMessage();
                RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
                removeAllRows();
                // Without paging the plain row data is cleared; with paging the paged result is
                // created once and reused for later responses.
                if (!isPagingEnabled) {
                    data.clear();
                } else {
                    if (pagedResultObserver == null) {
                        pagedResultObserver = new BackupHistoryPagedResult(getContext());
                    }
                    setLoader(pagedResultObserver);
                }
            }
            break;

            case 8: { // end of the response
                // Resetting isFirstData lets the next response show the loading message again.
                isLoadingFreshData = false;
                rowCount = 0;
                if (!isPagingEnabled) {
                    isFirstData = true;
                    SwingUtilities.invokeLater(() -> {
                        // The selected rows are read before fireTableDataChanged, which clears the
                        // selection, so the same indices can be selected again afterwards.
                        int[] selectedRows = ((BackupHistoryDialog)parent).getSelectedRows();
                        RuntimeContext.instance().getStatusBar().resetStatusMessage();
                        fireTableDataChanged();
                        if (selectedRows != null && selectedRows.length > 0) {
                            for (int j = 0; j < selectedRows.length; j++) {
                                ((BackupHistoryDialog)parent).selectRow(selectedRows[j]);
                            }
                        }
                    });
                } else {
                    pagedResultObserver.fireTableDataChanged();
                }
                RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
                if (parent != null) {
                    ((BackupHistoryDialog) parent).recheckNoOfJobs();
                    ((BackupHistoryDialog) parent).setRefreshEnabled();
                    ((BackupHistoryDialog) parent).setSortingEnabled(true);
                    ((BackupHistoryDialog) parent).setStatusRenderer();
                }

                if (parent != null && !parent.isVisible()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            if (!parent.isVisible()) {
                                parent.setVisible(true);
                            }
                        }
                    });
                }

                // Releases any thread waiting on responseReceivedMonitor once the whole response
                // has been handled.
                setResponseReceived(true);
                synchronized (responseReceivedMonitor) {
                    this.responseReceivedMonitor.notifyAll();
                }

                // The filter is applied on the event thread after the rows above have been
                // refreshed.
                if (parent != null) {
                    SwingUtilities.invokeLater(() -> {
                        ((BackupHistoryDialog)parent).setFilter();
                    });
                }
            }
            break;

            case 9: { // a chunk of job data
                try {
                    if (!isPagingEnabled) {
                        // The loading message is shown only for the first chunk of each response.
                        if (isFirstData) {
                            SwingUtilities.invokeLater(() -> {
                                RuntimeContext.instance().getStatusBar().setStatusMessage(JobmanagerStringBank.Loading_Backup_History666.getI18n()
                                );
                            });
                            isFirstData = false;
                        }
                        createJob(req,null,false,false);

                    } else {
                        pagedResultObserver.addPagedData(req);
                    }
                    // Logs how many items this chunk carried.
                    Object oo[] = { "noOfItems=", req.getNoOfItems() };
                    Logger.instance().println(oo);
                    if (this.parent != null && !this.parent.isVisible()) {
                        SwingUtilities.invokeLater(new Runnable() {
                         @Override
                         public void run() {
                             if (!parent.isVisible()) {
                                 parent.setVisible(true);
                             }
                         }
                     });
                    }
                } catch (Exception ee) {
                }

                // In paged mode each chunk is announced as inserted rows straight away; otherwise
                // rows are announced only when the response ends.
                if (isPagingEnabled) {
                    addAllRows();
                }
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
            }
            break;
        }
    }




    /**
     * Returns false only for file replication and workstation agent types.
     */
    private boolean needToShowSubclient(final int iType) {
        if (GUIMessage.isFileReplicationOrWorkstationAgent(iType)) {
            return false;
        }
        return true;
    }

    /**
     * Announces the buffered jobs as inserted after the current data. For example, with 10 rows in
     * data and 5 buffered, rows 10 to 14 are reported.
     */
    private void addAllRows() {
        if ((this.rows == null) || (this.rows.size() == 0)) {
            return;
        }
        // The range is computed now, before the buffer is dropped, because the runnable runs later
        // on the event thread.
        final int count, lastIndex;
        count = this.rows.size();
        lastIndex = this.data.size();
        SwingUtilities.invokeLater(new Runnable() {
         @Override
         public void run() {
             BackupHistoryTableModel.this.fireTableRowsInserted(lastIndex, lastIndex + count - 1);
         }
     });
        this.rows = null;
    }



    /**
     * In paged mode the row is found by scanning pages from the last to the first. A page starting
     * at 50 with 25 rows covers rows 50 to 74. Each page is locked while it is read so a
     * concurrent load cannot change it mid-read.
     */
    @Override
    public Object getValueAt(int row, int column) {
        if (!isPagingEnabled) {
            return super.getValueAt(row, column);
        }

        ArrayList pagedDatas = pagedResultObserver.getPagedDatas();
         for( int i = pagedDatas.size() - 1; i >= 0; i--) {
                AbstractPagedDataLoader.PageData pagedData = (AbstractPagedDataLoader.PageData)pagedDatas.get(i);
                synchronized(pagedData) {
                    if (row - pagedData.getRowStart() < 0 || row >= pagedData.getRowStart() + pagedData.getRowCount()) {
                        continue;
                    }
                    try {
                        if(pagedData.getDatas() != null) {
                                // The page is already in memory, so the job is read directly at
                                // its offset inside the page.
                                return ((CXJob)pagedData.getDatas().get(row - pagedData.getRowStart())).get(column);
                        } else {
                                // Load the page eagerly only when all jobs are to be kept in memory and no maximum is set
                                if (Utilities.isLoadAllJobsInMemoryForBacupHistoryEnabled() && maxNum == 0) {
                                    pagedResultObserver.load(pagedData);
                                }
                                return pagedResultObserver.getValueAt((CachedPagingLoader.NewPageData)pagedData, row, column);
                            }
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        // Returns null when no page covers the row or reading it failed.
        return null;
    }

    /**
     * Returns null in paged mode until a loader has been set.
     */
    public CXJob rowAt(int rowIndex) {
        if (!isPagingEnabled) {
            return (CXJob)super.getRowDataAt(rowIndex);
        } else {
            if (pagedLoader == null) {
                return null;
            }
            return (CXJob)pagedLoader.getRowAt(rowIndex);
        }
    }

    /**
     * Adds the job to the rows awaiting insertion.
     * @param src the job to add
     */
   public void updateNTableData( CXJob src ) {
      if (this.rows == null) {
         this.rows = new Vector();
      }
      this.rows.addElement(src);
   }

   /**
    * To check if BHF is loading fresh data
    */
   public boolean isLoadingFreshData() {
     return isLoadingFreshData;
   }

   public void setInvokedFromClientLevel( boolean flag ) {
      isInvokedFromClientLevel_ = flag;
   }

   public boolean isInvokedFromClientLevel() {
      return isInvokedFromClientLevel_;
   }

   public boolean isInvokedFromStore() {
      return this.invokedFromStore;
   }

   public String getTotalApplicationSize() {
       // The sum is truncated to whole megabytes before formatting, so 1.9 MB is shown as 1 MB.
       return (new Capacity((long)this.totalApplicationSizeInMB, true)).toString();
   }

   public String getTotalDataWrittenSize() {
       return (new Capacity((long)this.totalDataWrittenInMB, true)).toString();
   }

   /**
    * Each call appends columns. Last_Verified_On is always added, while the data verification
    * status column is added only for a storage policy copy.
    */
   public void setCalledFromSPCopy(boolean calledFromSPCopy)
   {
       this.calledFromSPCopy = calledFromSPCopy;
       if (getCalledFromSPCopy() == true) {
           // Data Verification Status Column
           columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
           columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
       }
       // Verified On Timestamp Column
       columnNames.add(TableStringBank.Last_Verified_On.getI18n());
       columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
   }

   public boolean getCalledFromSPCopy() {
      return this.calledFromSPCopy;
   }

   public void setPrimaryCopyFlag(boolean isPrimaryCopy) {
      this.isPrimaryCopy = isPrimaryCopy;
   }

   public int getSubClientId() {
      return this.subClientId;
   }

   public int getBackupId() {
      return this.backupSetId;
   }

   public boolean isResponseReceived() {
    return isResponseReceived;
}

public void setResponseReceived(boolean isResponseReceived) {
    this.isResponseReceived = isResponseReceived;
}

public Object getResponseReceivedMonitor() {
    return responseReceivedMonitor;
}

    /**
     * Collects jobs from every page in page order, loading pages that are not in memory yet. A
     * page that fails to load is skipped, so the list can be shorter than getRowCount.
     */
    public List<CXJob> getData() {
        List<CXJob> allJobs = new ArrayList<>(getRowCount());
        ArrayList pagedDatas = pagedResultObserver.getPagedDatas();
        for (int i = 0; i <= pagedDatas.size() - 1; i++) {
            AbstractPagedDataLoader.PageData pagedData = (AbstractPagedDataLoader.PageData)pagedDatas.get(i);
            synchronized(pagedData) {
                try {
                    if (pagedData.getDatas() != null) {
                        allJobs.addAll(pagedData.getDatas());
                    } else {
                        pagedResultObserver.load(pagedData);
                        if (pagedData.getDatas() != null) {
                            allJobs.addAll(pagedData.getDatas());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return allJobs;
    }

    public int getCompliancePolicyId() {
        return compliancePolicyId;
    }

    @Override
    public IContext getContext() {
        return this.commcellid;
    }

    public boolean isInvokedFromSubclientLevel() {
        return isInvokedFromSubclientLevel;
    }

    public void setInvokedFromSubclientLevel(boolean isInvokedFromSubclientLevel) {
        this.isInvokedFromSubclientLevel = isInvokedFromSubclientLevel;
    }

    public int getClientId() {
        return this.clientId;
    }

    public int getInstanceId() {
        return this.instanceId;
    }

    public int getBackupSetId() {
        return this.backupSetId;
    }

    /**
     * Registers this model with the new loader and refreshes the whole table. A null loader is
     * stored but fires no event.
     */
    public void setLoader(PagedDataLoader loader) {
        pagedLoader = loader;
        if (pagedLoader != null) {
            pagedLoader.setModel(this);
            fireTableDataChanged();
        }
    }

    public PagedDataLoader<CXJob> getLoader() {
        return pagedLoader;
    }

    /**
     * Page queries report 0 and setPage does nothing while no loader is set.
     */
    public int getPage() {
        if (pagedLoader != null) {
            return pagedLoader.getPage();
        }

        return 0;
    }

    public int getNumberOfPages() {
        if (pagedLoader != null) {
            return pagedLoader.getNumOfPages();
        }

        return 0;
    }

    public void setPage(int page) {
        if (pagedLoader != null) {
            pagedLoader.setPage(page);
        }
    }

    BackupHistoryPagedResult pagedResultObserver;
    boolean useNewStatus = false;
    private boolean isPageLoading = false;
    public boolean isPageLoading() {
        return isPageLoading;
    }
    public void setPageLoading(boolean isPageLoading) {
        this.isPageLoading = isPageLoading;
    }

    /**
     * In paged mode the count comes from the loader and is 0 until one is set.
     */
    @Override
    public int getRowCount() {
        if (isPagingEnabled) {
            if (pagedLoader == null) {
                return 0;
            }
            return pagedLoader.getRowCount();
        } else {
            return super.getRowCount();
        }
    }

    /**
     * Chooses the paged loader or the plain row data using the same flag as getRowCount, so both
     * always agree on the source.
     */
    public Object getElementAt(int i) {
         return isPagingEnabled ? pagedLoader.getRowAt(i) : super.getRowDataAt(i);
    }

    public BackupHistoryPagedResult getPagedResultObserver() {
        return this.pagedResultObserver;
    }

    @Override
    public Vector getRowDataAt(int i) {
        return isPagingEnabled ? (Vector)pagedLoader.getRowAt(i) : super.getRowDataAt(i);
    }

    public void setInvokedFromBackupsetLevel(boolean isInvokedFromBackupsetLevel) {
        this.isInvokedFromBackupsetLevel = isInvokedFromBackupsetLevel;
    }

    public boolean isInvokedFromBackupsetLevel() {
        return isInvokedFromBackupsetLevel;
    }

    public boolean isRestoreByJob() {
        return isRestoreByJob;
    }

    public void setRestoreByJob(boolean isRestoreByJob) {
        this.isRestoreByJob = isRestoreByJob;
    }

    public boolean isBlockLevelBackup() {
        return this.isBlockLevelBackup;
    }

	public boolean isUseNewStatus() {
        return useNewStatus;
    }
}
