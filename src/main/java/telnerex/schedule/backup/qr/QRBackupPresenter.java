/*
 * Coordinates a QRBackupPanel with its QRBackupData and QRBackupHelper. Construction loads the
 * view from the data, applies the enablement rules and attaches listeners. Later calls push the
 * view back into the data before validation or before a destination dialog opens. isUserInputValid
 * writes the view into the task and the data, then rejects incremental QR volume updates for
 * immediate tasks and for scheduled tasks missing destination volumes. The VSS map action runs on
 * its own thread, lazily builds the shadow data from the subclient content, and edits a copy that
 * replaces the stored data only on OK.
 */
package telnerex.schedule.backup.qr;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.msgs.TMMsg.QRBkpOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.ImportVssShadowData;
import telnerex.snrconfig.ImportVssShadowDialog;
import telnerex.snrconfig.MultipleIncrementalUpdateSourceDestinationDialog;
import telnerex.snrconfig.SNRVolume;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class QRBackupPresenter implements CommCellAware
{

    private IContext context;
    
    public IContext getContext()
    {
        return context;
    }

    private QRBackupData data;

    private QRBackupPanel view;

    private QRBackupHelper helper;
    
    /**
     * Passed unchanged to ReplicationBackupSourceDestinationDialog when that dialog is built.
     */
    private QRBkpOption task = null;

    /**
     * Holds the last dialog built by getDestinationVolumesPanel; updateModelWithView forwards to
     * it only when it is a ReplicationBackupSourceDestinationDialog.
     */
    private JDialog advDialog = null;

    public QRBackupPresenter(QRBkpOption task, QRBackupData data, QRBackupPanel view,
            QRBackupHelper helper)
    {

        this.data = data;
        this.view = view;
        this.helper = helper;
        this.task = task;
        // Called last so view, data and helper are all assigned before the view is touched.
        setupView();
    }

    private void setupView()
    {
        // Selections are loaded before the enablement rules run because those rules read the radio
        // and checkbox states.
        loadViewFromModel();
        enableDisableControls();

        attachListeners();
    }

    private void enableDisableControls()
    {
        view.enableDisableControls(data,helper);
    }

    public void updateModelWithView()
    {
        view.updateModelWithView(data);
        
        if(advDialog!=null)
        {
            if(advDialog instanceof ReplicationBackupSourceDestinationDialog)
            {
                ((ReplicationBackupSourceDestinationDialog)advDialog).updateTask();            
            }
        }
        
    }

    private void attachListeners()
    {
        ItemListener enableDisableListener = new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                enableDisableControls();
            }
        };

        // Any item change the view reports would rerun the full enablement rules.
        view.addEnableDisableListener(enableDisableListener);
        
        view.addVSSSourceDestMapListener(new ActionListener() 
        {
            public void actionPerformed(final ActionEvent e) 
            {
                // A fresh action is built for each click, carrying this presenter's context.
                new VssSourceDestMapAction(getContext()).actionPerformed(e);               
            }            
        });
    }

    private void loadViewFromModel()
    {
        view.loadViewFromModel(data);
    }

    public boolean isUserInputValid(TaskType type)
    {
        
        // The task's level is written first, then the data is refreshed, so the checks below see
        // the current screen state.
        view.updateCVTask();
        updateModelWithView();        
        
        // For example, a task switched to IMMEDIATE with incremental updates checked fails here
        // and shows the first error.
        if (data.isIncrementallyUpdateQRVolume() && type == TaskType.IMMEDIATE)
        {
            Utilities.showErrorMessage(view,
                    BackupStringBank.schedule_backup_qr_QRBackupPresenter_key1.
                    getI18n());
            return false;
        }
        
        // Scheduled incremental updates need every destination volume defined.
        if (type == TaskType.SCHEDULE && data.isIncrementallyUpdateQRVolume() &&
                !data.areAllDestinationVolumeDefined())        
        {
            Utilities.showErrorMessage(view, OSSVMigrationUtil.getScheduleOSSVVolWithIncUpdatesCreationError());
            return false;
        }
        
        if (type == TaskType.SCHEDULE && data.isCreateQRVolume() && 
        		!data.isIncrementallyUpdateQRVolume() && 
        		(data.isDestinationVolumesSelected() || data.isMountPointsSelected()))
        {
        	Utilities.showErrorMessage(view, OSSVMigrationUtil.getScheduleOSSVVolCreationError());
        }
        
        return true;
    }
    
    /**
     * Runs on a separate thread through ActionInNewThread, so the modal dialog it opens does not
     * block the click handler.
     */
    private class VssSourceDestMapAction extends ActionInNewThread implements 
            CommCellAware
    {
        private IContext context;
        
        public IContext getContext()
        {
            return context;
        }
               
        public VssSourceDestMapAction(IContext context)
        {
            this.context = context;
        }

        @SuppressWarnings("null")
        public void actionPerformedInNewThread(ActionEvent e)
        {
            // Guarantees non-null shadow data with a source/destination list before it is copied.
            initVssShadowData();

            // The dialog edits a copy, so cancelling discards all changes.
            ImportVssShadowData copy = data.getVssShadowData().copy();

            ImportVssShadowDialog dialog = null;

            Window window = Utilities.getActiveWindow();
            // The dialog is parented to the active window; any window that is not a JDialog is
            // cast to JFrame.
            if (window instanceof JDialog)
            {
                dialog = new ImportVssShadowDialog(getContext(), (JDialog)window,
                        BackupStringBank.Import_Snapshot.getI18n(), copy);
            }
            else
            {
                dialog = new ImportVssShadowDialog(getContext(),
                        (JFrame)window,
                        BackupStringBank.Import_Snapshot.getI18n(), copy);
            }

            dialog.setAllowMapEditing(data.isAllowVssMapEdit());
            dialog.setVisible(true);


            if (dialog.isOkClicked())
            {
                data.setVssShadowData(copy);
            }
        }


        /**
         * The source/destination list is built only when it is missing, so later opens reuse the
         * earlier mapping and hosts.
         */
        private void initVssShadowData()
        {
            ImportVssShadowData vssShadowData = data.getVssShadowData();
            if (vssShadowData == null)
            {
                vssShadowData = new ImportVssShadowData();
                data.setVssShadowData(vssShadowData);
            }

            if (vssShadowData.srcDestDataList == null)
            {

                vssShadowData.calledFromBrowse = false;

                ArrayList hostsList = new ArrayList();
                // The helper fills the supplied list with hosts.
                helper.getQraWithVssSnrHosts(Utilities.getActiveWindow(), hostsList);
                vssShadowData.hostsList = hostsList;

                List content = helper.getQRSubclientData().getContentAsSNRVolumes();

                List sdList = new ArrayList();
                for (Iterator iter = content.iterator(); iter.hasNext();)
                {
                    SNRVolume srcVol = (SNRVolume)iter.next();

                    //We need to get either the 1st Drive Letter or 1st Mount Point Name.
                    String srcVolDesc = srcVol.getFirstMountPointPath();
                    // A volume with no mount point path, null or empty, is described by its
                    // display text instead.
                    if (srcVolDesc == null || "".equals(srcVolDesc))
                    {
                        srcVolDesc = srcVol.getDisplayText2();
                    }
                    ImportVssShadowData.SrcDestData srcDestData = new ImportVssShadowData.SrcDestData();
                    srcDestData.srcVol = srcVol;
                    srcDestData.srcVolDesc = srcVolDesc;

                    srcDestData.destMountPoint = (String)vssShadowData.
                    sourceVolIdToDestMountpointMap.get(srcVol.getVolumeID());

                    // Volumes with no saved mapping get an empty string rather than null.
                    if (srcDestData.destMountPoint == null)
                    {
                        //No destination mount point assigned yet
                        srcDestData.destMountPoint = "";
                    }
                    sdList.add(srcDestData);
                }

                vssShadowData.srcDestDataList = sdList;
            }

            // Resolve the execution host from the id received from backend.
            if (vssShadowData.executionHost == null
                    && vssShadowData.executionHostId > 0)
            {
                vssShadowData.executionHost = helper
                        .getSNRHostFromBackend(vssShadowData.executionHostId);
            }
        }

    }

    /**
     * Keeps the chosen dialog so later updateModelWithView calls can push its edits, and returns
     * its content pane for embedding elsewhere.
     */
    public JComponent getDestinationVolumesPanel( )
    {
        advDialog = getDestVolumesAction();
        return (JComponent) advDialog.getContentPane();
    }

    private class SpecifyDestinationVolumesAction extends ActionInNewThread
    {
        public void actionPerformedInNewThread(ActionEvent e)
        {
            getDestVolumesAction().setVisible(true);
        }
    }

    private JDialog getDestVolumesAction()
    {
        // Refreshes the data first so the applicability check reads the current checkbox state.
        updateModelWithView();
        if (areMultipleIncrementalUpdatesApplicable())
        {
            
            // The multiple update dialog expects the active window to be a JDialog.
            JDialog parentWindow = (JDialog)Utilities.getActiveWindow();
            return new MultipleIncrementalUpdateSourceDestinationDialog(
                    parentWindow, BackupStringBank.schedule_backup_qr_QRBackupPresenter_key4.getI18n(),
                    helper.getMultipleIncrementalUpdateData());
        }
        else
        {
            return new ReplicationBackupSourceDestinationDialog(task, data, helper);
        }
    }
    
    public boolean areMultipleIncrementalUpdatesApplicable()
    {
        // True only when incremental updates already exist and incremental updates are currently
        // chosen.
        return helper.isIncrementalUpdatesExist() && data.isIncrementallyUpdateQRVolume();
    }
}
