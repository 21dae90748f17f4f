/*
 * Dialog for choosing backed-up items to erase. Browse opens a browse dialog whose results come
 * back through a consumer: either individual paths, which fill a table, or one filter-criteria
 * list, which replaces path selection. On OK, after a confirmation prompt, createEraseRequest
 * turns the collected paths, criteria, source ids and time range into a DoEndUserErase
 * BrowseRequest and sends it to the server. Save-as-script builds and sends the same request. The
 * path lists, the criteria list and the single reused request object are shared by these methods.
 */
package telnerex.schedule.admin;

import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.common.Utils;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePaging;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.DataParam;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.XMLResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EraseIndexingV2ByBrowsePanel
        extends PDialog implements SaveasScriptListener {
    /**
     * Node the dialog was opened on. It is cast to BackupSetNode when the table is built and when
     * the request is filled in, and supplies the ids and time range.
     */
    private CommNetTreeNode source = null;
    private CommNetTreeNode browseContext = null;

    private JButton browseBtn = new JButton(StringBank.BROWSE.getI18n());
    private JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());

    /**
     * Reads the paths list by reference, so it must not be replaced after initUI hands it to the
     * model.
     */
    private EraseDataByBrowseTableModel pathsToEraseModel = null;
    private NTable uiPathsToEraseTb = null;
    /**
     * Kept in step with browsePaths, index for index. Each entry is a one-element row holding the
     * path text shown in the table.
     */
    private List<List<String>> paths = new ArrayList<List<String>>();
    /**
     * The elements actually sent to the server. Rows are added and removed here and in paths at
     * the same index.
     */
    private List<BackedupDataElement> browsePaths = new ArrayList<BackedupDataElement>();
    protected String[] selectedPaths;
    /**
     * A single request object is reused. createEraseRequest overwrites its op type, paths,
     * queries, entity ids and times on each call, and initUI registers it for save-as-script
     * before any of this is filled.
     */
    private BrowseRequest eraseReq = new BrowseRequest();
    /**
     * Once non-empty, it blocks further path additions and rejects later criteria lists, and
     * createEraseRequest uses it as the query's where clause.
     */
    List<Criteria> criteriaList = new ArrayList<Criteria>();
    JPanel generalPanel = new JPanel();

    public EraseIndexingV2ByBrowsePanel(CommNetTreeNode source) {
        super(source);
        this.source = source;
        addBrowseButtonListener();
        addDeleteButtonListener();
        initUI();
    }

    private void addDeleteButtonListener() {
        deleteBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                actionDelete();
            }
        });
    }

    /**
     * Removes the selected row's index from both lists so they stay aligned, then redraws the
     * table from the shared list.
     */
    private void actionDelete() {
        int row = uiPathsToEraseTb.getSelectedRow();
        browsePaths.remove(row);
        paths.remove(row);
        pathsToEraseModel.refresh();
        if (browsePaths.isEmpty()) {
            browseBtn.setEnabled(false);
        }

    }

    void initUI() {
        // The model gets the same paths list this class changes, so later adds and deletes show
        // after refresh.
        pathsToEraseModel = new EraseDataByBrowseTableModel(((BackupSetNode)source).getAppTypeId(), paths);
        uiPathsToEraseTb = new NTable(pathsToEraseModel);
        // Delete is enabled exactly while at least one table row is selected.
        uiPathsToEraseTb.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
            	deleteBtn.setEnabled(uiPathsToEraseTb.getSelectedRowCount() > 0);
            }
        });

        setTitle(StringBank.ERASE_BACKUP_DATA_1.getI18n());
        setLayout(new GridBagLayout());
        deleteBtn.setEnabled(false);

        JPanel tempPanel = new JPanel(new GridBagLayout());
        ListWithButtons selectedPcb = new ListWithButtons(
                DialogStringBank.Selected_Paths7.getI18n(), uiPathsToEraseTb,
                getButtonList());
        Dimension size = new Dimension(300, 300);
        selectedPcb.setSize(size);
        selectedPcb.setMinimumSize(size);
        Utils.addRow(tempPanel, selectedPcb);
        Utils.addRow(this, tempPanel);
        Utils.addRow(this, buttonPane);
        // Registers eraseReq with this dialog as the listener, so saveAsScriptAction is the
        // callback that fills and sends it.
        setSaveAsScriptButton(eraseReq, this);
        setSize(new Dimension(450, 450));
        setMinimumSize(new Dimension(450, 450));
        setVisible(true);
        pack();
    }

    /**
     * Chooses the warning text from the source's app type and asks yes/no. A result of 1 returns
     * at once without sending anything or disposing. Otherwise it builds the erase request and
     * sends it asynchronously.
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        String message;
        // App type 13 is NDMP, which gets its own warning text
        if (this.source instanceof BackupSetNode
                && ((BackupSetNode)this.source).getAppTypeId() == 13) {
            message = AdminStringBank.Delete_Data_Warning_Ndmp.getI18n();
        } else {
            message = StringBank.Delete_Data_Warning.getI18n();
        }
        int res = Utilities.showYesNoMessage(
                message, StringBank.CONFIRM_DELETE.getI18n());
        if (res == 1) {
            return;
        }
        BrowseRequest req = createEraseRequest();
        try {
            XMLServerObject.getInstance(getContext()).requestServer(req,
                    new XMLResponseReceiver() {

                        public void setSeqNumber(int id) {

                        }

                        public void responseComplete() {

                        }

                        // Handles only BrowseResponse objects of type Error, and shows the first
                        // message's text after casting it to BrowseError. Other responses are
                        // ignored.
                        public void processResponse(Object arg0) {
                            if (arg0 instanceof BrowseResponse) {
                                if (((BrowseResponse)arg0).getRespType().equals(
                                        BrowseResponseType.Error)) {
                                    Utilities
                                            .showErrorMessage(((BrowseError)((BrowseResponse)arg0)
                                                    .getMessages().get(0))
                                                    .getErrorMessage());
                                }
                            }
                        }

                        public void preProcessResponse() {

                        }

                        public int getSeqNumber() {
                            return 0;
                        }
                    });
        } catch (RemoteException e) {
            Utilities.showErrorMessage(StringBank.Unable_to_Erase.getI18n(),
                    StringBank.Unable_to_Erase_Title.getI18n());
        } finally {
            if (disposable)
                dispose();
        }

    }

    /**
     * Each click opens a new browse dialog in erase-backup-data mode. Its consumer routes selected
     * paths to addPathToList, the browse context to browseContext, and filter criteria to
     * addFilterCriteria, whose result tells the browse dialog whether the criteria were taken.
     */
    private void addBrowseButtonListener() {
        browseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                BrowseOptionDialogBeta boptDialog = new BrowseOptionDialogBeta(
                        source, false);
                boptDialog
                        .setResultConsumer(new DataBrowserDialog.ResultConsumer() {
                            public void setSelectedPaths(BackedupDataElement[] path) {
                                for (int i = 0; i < path.length; i++) {
                                    addPathToList(path[i]);
                                }
                            }

                            public void setBrowseContext(CommNetTreeNode context) {
                                setBrowseContextNode(context);
                            }

                            public boolean setFilterCritieria(List<Criteria> listOfCriteria) {
                                return addFilterCriteria(listOfCriteria);
                            }
                        });
                boptDialog.setEraseBackupData(true);
                boptDialog.setVisible(true);
            }
        });
    }

    private void setBrowseContextNode(CommNetTreeNode context) {
        this.browseContext = context;
    }

    /**
     * Adds the element only while no criteria are set, wrapping its path text in a one-element
     * row. Once criteria are active, chosen paths are dropped silently.
     */
    private void addPathToList(BackedupDataElement path) {
        if (criteriaList == null || criteriaList.isEmpty()) {
            browsePaths.add(path);
            List<String> path1 = new ArrayList<String>();
            path1.add(path.getPath());
            paths.add(path1);
            pathsToEraseModel.refresh();
        }
    }

    /**
     * Takes the caller's list by reference and disables Browse the first time it is called while
     * the current list is empty. A second call after that returns false and leaves the first
     * criteria in place.
     */
    private boolean addFilterCriteria(List<Criteria> listOfCriteria) {
        if (criteriaList.isEmpty()) {
            criteriaList = listOfCriteria;
            browseBtn.setEnabled(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Order matters to ListWithButtons: browse first, then delete.
     */
    public JButton[] getButtonList() {
        return new JButton[]{browseBtn, deleteBtn};
    }

    @Override
    public void saveAsScriptAction() {
        // Builds the same request OK would send, but passes a plain AbstractXmlResponseReceiver,
        // so error responses are not shown here.
        BrowseRequest req = createEraseRequest();

        try {
            XMLServerObject.getInstance(getContext()).requestServer(req,
                    new AbstractXmlResponseReceiver());

        } catch (RemoteException e) {
            Utilities
                    .showErrorMessage(
                            StringBank.Unable_to_SaveErase.getI18n(),
                            StringBank.Unable_to_SaveErase_Title
                                    .getI18n());
        } finally {
            if (disposable)
                dispose();
        }
    }

    /**
     * Fills the shared eraseReq in place and returns it. It adds one BrowsePath per entry in
     * browsePaths, in table order. It sets entity ids from the source and one DATA query with id
     * "0". It attaches the criteria as the query's where clause when any exist, and sets the time
     * range from the source.
     */
    private BrowseRequest createEraseRequest() {
        eraseReq.setOpType(BrowseOperation.DoEndUserErase);
        List<BrowsePath> list = new ArrayList<BrowsePath>();
        for (int i = 0; i < browsePaths.size(); i++) {
            BrowsePath path = new BrowsePath();
            path.setPath(browsePaths.get(i).getPath());
            list.add(path);
        }

        eraseReq.setPaths(list);
        // Cloud-storage sources take their backupset id and instance id from the
        // CCDummyInstanceNode view. Other sources take the backupset id from the BackupSetNode id.
        if(telnerex.components.Utilities.isCloudStorageType(source)) {
            eraseReq.getEntity().setBackupsetId(((CCDummyInstanceNode)source).getDefaultBackupsetId());
            eraseReq.getEntity().setInstanceId(((CCDummyInstanceNode) source).getInstanceId());
        } else {
            eraseReq.getEntity().setBackupsetId(((BackupSetNode)source).getId());
        }
        eraseReq.getEntity().setApplicationId(((BackupSetNode)source).getAppTypeId());
        eraseReq.getEntity().setClientId(((BackupSetNode)source).getClientId());
        eraseReq.getEntity(true).setCommCellId(((BackupSetNode)source).getCommCellId());
        BrowsePaging pagingProp = new BrowsePaging();
        pagingProp.setFirstNode(0L);
        pagingProp.setSkipNode(0);
        // Paging starts at node 0 with no skip and a page size of Integer.MAX_VALUE, so all
        // matches fall in one page.
        pagingProp.setPageSize(Integer.MAX_VALUE);

        DataParam dataProp = new DataParam();
        List<Query> listq = new ArrayList<Query>();
        // Both branches build the same DATA query. They differ only in whether a where clause is
        // set, so with no criteria the erase is driven by the paths set above.
        if (criteriaList != null && !criteriaList.isEmpty()) {
            // Add filters
            Query queryByDate = new Query();
            dataProp.setPaging(pagingProp);
            queryByDate.setDataParam(dataProp);
            queryByDate.setQueryId("0");
            queryByDate.setType(QueryType.DATA);
            queryByDate.setWhereClause(criteriaList);

            listq.add(queryByDate);
        } else {

            Query queryByPath = new Query();
            dataProp.setPaging(pagingProp);
            queryByPath.setDataParam(dataProp);
            queryByPath.setQueryId("0");
            queryByPath.setType(QueryType.DATA);

            listq.add(queryByPath);
        }
        eraseReq.setQueries(listq);
        // Both bounds come from a ClientRootNode2 source. Any other source sends 0 for each.
        eraseReq.getTimeRange().setFromTime(getFromTime());
        eraseReq.getTimeRange().setToTime(getToTime());
        return eraseReq;
    }

    private int getToTime() {
        if (source instanceof ClientRootNode2) {
            return ((ClientRootNode2)source).getRefTime();
        }
        return 0;
    }

    private int getFromTime() {
        if (source instanceof ClientRootNode2) {
            return ((ClientRootNode2)source).getFromTime();
        }
        return 0;
    }

    /**
     * Shows the same "select at least one item" message and returns false if the table was never
     * built or no element has been chosen.
     */
    public boolean userInputValid() {
        if (uiPathsToEraseTb == null) {
            Utilities.showInfoMessage(
                    StringBank.Select_atleast_one_item.getI18n(), StringBank.Select_atleast_one_item_title
                    .getI18n());
            return false;
        }


        if (browsePaths.size() == 0) {
            Utilities.showInfoMessage(
                    StringBank.Select_atleast_one_item.getI18n(), StringBank.Select_atleast_one_item_title
                    .getI18n());
            return false;
        }
        return true;
    }

    @Override
    public boolean validateUserInput() {
        return userInputValid();
    }

}
