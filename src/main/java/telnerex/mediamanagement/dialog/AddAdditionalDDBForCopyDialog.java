/*
 * Builds a dialog that adds partitions to an existing deduplication database for a copy. On
 * construction it loads the current parallel dedup configuration from the server and appends empty
 * rows for new partitions. The config is shown in a DedupConfigTable, and the partition-count
 * field adds or removes table rows. On OK it validates the table, asks for confirmation when the
 * row count is odd, and checks client service packs when garbage collection or pruning is enabled.
 * It then sends only the new substores (id 0) to the server on a SwingWorker and refreshes the
 * parent node when the reply carries no error text.
 */
package telnerex.mediamanagement.dialog;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.DedupConfigTable;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupDatabaseNode;
import telnerex.msgs.App.DataInterface;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.DeDupEngineRootNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AddAdditionalDDBForCopyDialog extends PDialog
{
    /**
     * Node entity of the parent database. It supplies the commcell, copy, store and client ids for
     * both server requests and the default-agent check.
     */
    private GenericEntity entity = null;

    /**
     * Config returned by the load request. buildModel appends the new rows to it before it is
     * handed to the table, so it stays null when loading fails.
     */
    private ParallelDedupConfig dedupConfig;

    private DedupConfigTable dedupConfigTable;

    private ParallelDedupConfigReq req;

    private DeDupDatabaseNode parent;

    /**
     * Built with bounds of 2 and the engine's maximum substore count. initializeComponents later
     * raises its minimum to one above the existing partition count.
     */
    private JNumericTextField noOfPartitions = new JNumericTextField("2", 3,
            new NumericDocument(2L, DeDupEngineRootNode.instance(getContext()).getMaxSubstoresAllowed()));

    /**
     * Set from the store's extended flags during loading. inputValidation reads it to decide
     * whether each new client's service pack must be checked.
     */
    private boolean garbageCollectionOrPruningSelected = false;

    public AddAdditionalDDBForCopyDialog(DeDupDatabaseNode parent, IContext context)
    {
        super(context);
        setTitle(MediamanagementStringBank.ConfigureAdditionalPartitions);
        this.parent = parent;
        entity = this.parent.getNodeEntity();
        // init must run before pack so the panel and table exist when the dialog is sized.
        init();
        pack();
    }

    private void init()
    {
        // Loading has to come first because buildModel and the table both read dedupConfig.
        loadParallelDedupConfig();
        initializeComponents();
        layoutComponents();
    }

    private void initializeComponents()
    {
        buildModel();
        dedupConfigTable = new DedupConfigTable(dedupConfig, getContext(), true);
        dedupConfigTable.setMinimumSize(new Dimension(500, 120));
        dedupConfigTable.setPreferredSize(new Dimension(500, 120));
        // Minimum is existing partitions plus one, so the field cannot be set low enough to drop
        // an existing partition.
        noOfPartitions.setMinValue(parent.getChildCount() + 1);
        // Starts at the table's row count, which already includes the rows appended by buildModel.
        noOfPartitions.setInt(dedupConfigTable.getRowCount());
        // Pressing Enter in the field goes to actionPerformed, which calls changePartitions.
        noOfPartitions.addActionListener(this);
    }

    private void layoutComponents()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRowLeftAlign(panel, new JSLabel(WizardStringBank.Number_of_db_splits_colon.getI18n(), SwingConstants.LEFT), noOfPartitions, GridBagConstraints.WEST, false,
                5, 10);
        LayoutUtils.fillRemaining(panel, dedupConfigTable);
        LayoutUtils.addRow(panel, new JSLabel(MediamanagementStringBank.AddAdditionalPartitionNote.getI18n()));
        getContentPane().add(panel);
    }

    private void loadParallelDedupConfig()
    {
        // Operation 8 asks for the store's current config, keyed by commcell, copy and store id
        // from the entity.
        ParallelDedupConfigReq req = new ParallelDedupConfigReq();
        req.setCommCellId(entity.getCommCellId());
        req.setCopyId(entity.getCopyId());
        req.getSIDBStore().setSIDBStoreId(entity.getSidbStoreId());
        // load the parallel dedup configuration
        req.setOperation(8);

        XMLServerObject server = XMLServerObject.getInstance(getContext());

        ParallelDedupConfigResp resp = null;

        try
        {
            Object respObj = server.requestServer(req);

            boolean error = false;

            // A reply that is null or of another type counts as an error, and so does any
            // non-blank error string.
            if (respObj != null && respObj instanceof ParallelDedupConfigResp)
            {
                resp = (ParallelDedupConfigResp) respObj;

                ErrorInfo einfo = resp.getError();
                String errStr = (einfo == null ? null : einfo.getErrorString());
                error = !(errStr == null || errStr.trim().equals(""));
            }
            else
                error = true;

            if (error)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Error_Loading_ParallelDedup.getI18n());
                // Returning here leaves dedupConfig null; getToBeAddedPartitionCount then yields
                // 0, so buildModel adds nothing.
                return;
            }
        }
        catch (RemoteException rex)
        {
            // A remote failure is only printed, with no message to the user, and the config stays
            // unset.
            rex.printStackTrace();
            return;
        }

        dedupConfig = resp.getDedupconfigItem();
        // extended flags 4 and 8: garbage collection / pruning options
        if ( ((resp.getSIDBStore().getExtendedFlags() & 4L) > 0L)
                || ((resp.getSIDBStore().getExtendedFlags() & 8L) > 0L))
        {
            garbageCollectionOrPruningSelected = true;

        }
    }

    private void buildModel()
    {
        // Each new partition gets its own entry holding one substore with id, group and partition
        // all 0. Id 0 is what later marks it as new.
        int tobeAddedPartitionCount = getToBeAddedPartitionCount();

        for (int partCount = 0; partCount < tobeAddedPartitionCount; partCount++)
        {
            List<SubStoreInfo> subStoreInfoList = new ArrayList<SubStoreInfo>();

            SubStoreInfo subStoreInfo = new SubStoreInfo();
            subStoreInfo.setSubStoreId(0);
            subStoreInfo.setAccessPath(new IdxAccessPath());
            subStoreInfo.setGroupNum(0);
            subStoreInfo.setPartition(0);
            // The list grows on each pass, so row ids run on in sequence. With 3 entries already
            // present, the new rows get 4, 5 and 6.
            subStoreInfo.setRowId(dedupConfig.getMaInfoList().size() + 1);
            subStoreInfoList.add(subStoreInfo);

            SIDBMAInfo sidbMASInfo = new SIDBMAInfo();
            sidbMASInfo.setSubStoreList(subStoreInfoList);

            dedupConfig.getMaInfoList().add(sidbMASInfo);
        }
    }

    /**
     * Doubles the existing partition count but stays within the engine maximum. With 4 existing
     * and a maximum of 6, 6 < 8 gives 2 to add; with 3 existing and a maximum of 10, 3 are added.
     * It returns 0 when the config failed to load or the node has no children.
     */
    private int getToBeAddedPartitionCount()
    {
        int toBeAddedPartitions = 0;
        int maxSubstoreAllowed = DeDupEngineRootNode.instance(getContext()).getMaxSubstoresAllowed();

        if (dedupConfig != null && parent.getChildCount() > 0)
        {
            int existingPartitions = parent.getChildCount();

            if (maxSubstoreAllowed < (existingPartitions * 2))
            {
                toBeAddedPartitions = maxSubstoreAllowed - existingPartitions;
            }
            else
            {
                toBeAddedPartitions = existingPartitions;
            }
        }

        return toBeAddedPartitions;
    }

    /**
     * Builds an operation 15 request that carries only substores with id 0. Existing substores
     * already have ids and must not be sent again. Entries left with no new substores are dropped.
     */
    public void createDedupeConfigRequest()
    {
        ParallelDedupConfigReq req = new ParallelDedupConfigReq();
        ParallelDedupConfig pdedupconfig = dedupConfigTable.getPdConfig();
        req.setCopyId(entity.getCopyId());
        req.setCommCellId(entity.getCommCellId());
        // The store id comes from the parent node here, while the load request used the entity's
        // store id.
        req.getSIDBStore().setSIDBStoreId(parent.getId());
        // add the new substores
        req.setOperation(15);
        
        for (SIDBMAInfo sidbInfo : pdedupconfig.getMaInfoList()) {
            List<SubStoreInfo> sublst = new ArrayList<SubStoreInfo>();
            SIDBMAInfo info= new SIDBMAInfo();
            for (SubStoreInfo sinfo : sidbInfo.getSubStoreList()) {
                if (sinfo.getSubStoreId() != 0) {
                    continue;
                }
                sublst.add(sinfo);
            }
            if (sublst.size() != 0) {
                info.setSubStoreList(sublst);
                info.setClientInfo(sidbInfo.getClientInfo());
                req.getDedupconfigItem().getMaInfoList().add(info);
            }
        }
        // Counts entries hosted on the entity's own client or lacking an IP address. When some
        // entry falls outside that set, the entity's client is added to the request as a media
        // agent.
        int defaultAgent = 0;
        for (SIDBMAInfo sidbInfo : req.getDedupconfigItem().getMaInfoList()) {
            if (sidbInfo.getClientInfo().getId() == entity.getClientId() || sidbInfo.getClientIPAddress().length() == 0) {
                defaultAgent++;
            }
        }
        if (defaultAgent != req.getDedupconfigItem().getMaInfoList().size()) {

            DataInterface dataInt = new DataInterface();

            ClientEntity ce = new ClientEntity();
            ClientNode client = ClientsNode.instance(getContext()).getClientForId(entity.getClientId());
            if (null != client) {
                ce.setClientName(client.getClientName());
            }
            ce.setClientId(entity.getClientId());
            dataInt.setClient(ce);

            req.getMediaAgents().add(dataInt);

        }

        sendParalledDedupMessage(req);
        
    }

    /**
     * Sets the status message and busy cursor before starting the worker. construct does the
     * server call, and finished reads the reply through get().
     */
    private synchronized void sendParalledDedupMessage(final ParallelDedupConfigReq req)
    {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        SwingWorker worker = new SwingWorker()
            {
                public Object construct()
                {
                    ParallelDedupConfigResp resp = null;

                    try
                    {
                        XMLServerObject server = XMLServerObject.getInstance(getContext());
                        resp = (ParallelDedupConfigResp) server.requestServer(req);
                    }
                    catch (Exception e)
                    {
                        // Any failure is printed and leaves the reply null. finished then shows
                        // nothing and only resets the cursor.
                        e.printStackTrace();
                    }
                    return resp;
                }

                public void finished()
                {
                    ParallelDedupConfigResp resp = (ParallelDedupConfigResp) get();
                    if (resp != null)
                    {
                        ErrorInfo error = resp.getError();
                        int errorCode = error.getErrorCode();
                        String errorString = error.getErrorString();

                        // These two error codes are wrapped into the partition-error message, with
                        // the server text and a reference inserted into it.
                        if (errorCode == 587206475L || errorCode == 587207212L)
                            errorString = MessageFormat.format(MediamanagementStringBank.DDB_Partition_Error.getI18n(), errorString, "https://kb.example/article/67762");

                        // An empty error text is treated as success, and only then is the parent
                        // node refreshed to show the new partitions.
                        if (!(errorString.trim().equals("")))
                            Utilities.showMessageContainingLink(getContext(), null, errorString, StringBank.ERROR.getI18n(), 0);
                        else
                        {
                            parent.refresh(null);
                        }
                    }
                    // Runs whether or not there was a reply, so the busy cursor set before start
                    // is always cleared.
                    resetFullBusyCursor();
                }
            };
        worker.start();
    }

    public void okButtonActionPerformed(ActionEvent ae)
    {
        String errMsg = dedupConfigTable.checkValidity();
        if (errMsg != null && errMsg.trim().length() > 0)
        {
            Utilities.showErrorMessage(this, errMsg);
            return;
        }
        
         // Number of rows beyond the existing partitions. For example, 4 existing partitions and 7
         // rows give 3, which is inserted into the confirmation text.
         int addedPartitionsum = (dedupConfigTable.getRowCount() - parent.getChildCount());
        // Only an odd total row count asks for confirmation, and any answer other than 0 cancels
        // the OK.
        if(dedupConfigTable.getRowCount() % 2 > 0 )
        { 
            int result =Utilities.showConfirmMessage(this,MessageFormat.format(MediamanagementStringBank.AddPartitionsConfirmMsg.getI18n(),addedPartitionsum),StringBank.CONFIRMATION_1.getI18n(),Integer.valueOf(0));
             if (result != 0)
                 return;
        }
        if (!inputValidation())
            return;

        // The request runs on a worker, so the cached entry is removed and the superclass handler
        // runs before the server replies.
        createDedupeConfigRequest();
        ObjectCache.remove("MA_NODE_FOR_VERSION_CHECK");

        super.okButtonActionPerformed(ae);
    }

    /**
     * Collects the new substores (id 0) grouped by client the same way createDedupeConfigRequest
     * does. It returns false only when the service-pack check fails. The antivirus warning is
     * informational and still returns true.
     */
    private boolean inputValidation()
    {
        ParallelDedupConfig pdedupconfig = new ParallelDedupConfig();
        for (SIDBMAInfo sidbInfo : dedupConfigTable.getPdConfig().getMaInfoList())
        {
            List<SubStoreInfo> sublst = new ArrayList<SubStoreInfo>();
            SIDBMAInfo info = new SIDBMAInfo();
            for (SubStoreInfo sinfo : sidbInfo.getSubStoreList())
            {
                if (sinfo.getSubStoreId() == 0)
                {
                    sublst.add(sinfo);
                }
            }
            if (sublst.size() != 0)
            {
                info.setSubStoreList(sublst);
                info.setClientInfo(sidbInfo.getClientInfo());
                pdedupconfig.getMaInfoList().add(info);
            }
        }

        if (garbageCollectionOrPruningSelected)
        {
            for (SIDBMAInfo sidbInfo : pdedupconfig.getMaInfoList())
            {
                int clientId = sidbInfo.getClientInfo().getId();
                String clientName = sidbInfo.getClientInfo().getName();

                // Service packs below 14 are rejected. The first such client stops validation with
                // its name in the error.
                boolean showMsg = Utilities.getServicePackNumber(this.getContext(), clientId) < 14 ? true : false;

                if (showMsg)
                {
                    Utilities.showErrorMessage(this, MessageFormat.format(MediamanagementStringBank.Mark_And_Sweep_Error.getI18n(), clientName));
                    return false;
                }
            }
        }

        if (Utilities.showAntiVirusWarning(getContext()))
        {
            // Each new substore path is added as "<br>[path]", so the warning lists one path per
            // line.
            String paths = "";
            for (Iterator it = pdedupconfig.getMaInfoList().iterator(); it.hasNext();)
            {
                SIDBMAInfo maInfo = (SIDBMAInfo) it.next();
                for (SubStoreInfo subStoreInfo : maInfo.getSubStoreList())
                    paths += "<br>[" + subStoreInfo.getAccessPath().getPath() + "]";
            }

            String msg = MessageFormat.format(MediamanagementStringBank.Exclusion1.getI18n(), paths);
            Utilities.showWarningMessage(msg);
        }

        return true;
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Only events from the count field change the table. Every event, this one included, is
        // still passed on to the superclass.
        if (ae.getSource() == noOfPartitions)
        {
            changePartitions();
        }

        super.actionPerformed(ae);
    }

    private void changePartitions()
    {
        int changedPartitions = noOfPartitions.getInt();
        int maxAllowed = DeDupEngineRootNode.instance(getContext()).getMaxSubstoresAllowed();

        // A value above the engine maximum shows an error and leaves the table unchanged.
        if (changedPartitions > maxAllowed)
        {
            Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.Dedupe_number_of_partitions_Error_msg.getI18n(), maxAllowed));
            return;
        }

        // change is to increase the partitions
        // call add partition!
        if (changedPartitions > dedupConfigTable.getRowCount())
        	dedupConfigTable.addPartition();        		
        else if (changedPartitions < dedupConfigTable.getRowCount())
        	dedupConfigTable.removeLastRow();
    }
}
