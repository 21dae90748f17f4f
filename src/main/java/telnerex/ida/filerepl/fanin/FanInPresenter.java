package telnerex.ida.filerepl.fanin;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.fsdm.HSMSubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Presenter for the fan-in replication panel: it fills the view from the replication set data,
 * wires the view's listeners and checks storage policy and catalogue choices before the model is
 * updated.
 */
public class FanInPresenter implements CommCellAware
{
    /**
     * This is the context.
     */
    private IContext                                    context;

    /**
     * This is the view.
     */
    private FanInPanel                                  view;

    /**
     * This is the data.
     */
    private ReplicationSetData                          data;

    /**
     * This is the helper
     */
    private FanInHelper                                 helper;

    /**
     * @return the context
     */
    public IContext getContext()
    {
        return context;
    }

    /**
     * Constructor.
     *
     * @param view
     * @param data
     */
    public FanInPresenter(FanInPanel view, ReplicationSetData data, FanInHelper helper)
    {
        this.context = view.getContext();
        this.view = view;
        this.data = data;
        this.helper = helper;

        // The view must be loaded before tabs and options are hidden and listeners attached, so
        // that loading values does not fire the handlers.
        setupView();
    }

    /**
     * This method sets up the view.
     */
    private void setupView()
    {
        loadViewFromModel();
        hideTabs();
        hideOptions();
        attachListeners();
    }

    /**
     * This method hides/enables options which might not be suitable for the
     * client in a fan-in.
     */
    private void hideOptions()
    {
        hideCreateFileArchiverButton();
    }

    /**
     * This method hides the create file archiver button for unix clients,
     * clients older than 9.0, or when no File System Data Manager (HSM_FILE)
     * application node exists for the client.
     */
    private void hideCreateFileArchiverButton()
    {
        // The create file archiver button is shown only when the client already has an HSM_FILE
        // application node; the same lookup is repeated when the button is pressed.
        ClientsNode clientsNode = ClientsNode.instance(helper.getClientNode().getContext());
        CommNetTreeNode hsmFileBackupSet = clientsNode.getTreeNodeOfAppIdItem(helper.getAppIdItemForFSDM());

        ClientsUtil clientsUtil = ClientsUtil.getInstance(helper.getClientNode().getContext());
        boolean isOldClient = !clientsUtil.is90OrMoreRecentClient(helper.getClientNode().getId());

        if (helper.getClientNode().isUnixOS() || isOldClient || hsmFileBackupSet == null)
        {
            view.hideCreateFileArchiverButton();
        }
    }

    /**
     * This method hides the tabs which are not required
     */
    private void hideTabs()
    {
        // The storage policy tab is disabled when a file system iDA already exists or the client
        // is virtual.
        view.disableTabWithTitle(StringBank.STORAGE_POLICY.getI18n(), data.isFsIdaExists() || helper.isVirtualClient());
    }

    /**
     * This method attaches listeners.
     */
    private void attachListeners()
    {
        view.setEnterMountpointsListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                actionEnterMountPoints();
            }
        });

        view.setStoragePolicyChangeListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // Only SELECTED events are handled, so the deselect half of a combo change does
                // not run the check twice.
                if (e != null && e.getStateChange() == ItemEvent.SELECTED)
                    actionStoragePolicyChanged();
            }
        });

        view.setBackupToTapeSelectionListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                // The check is deferred to the event queue so it reads the checkbox and policy
                // state after the current event has been fully processed.
                EventQueue.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        actionBackupToTapeSelectionChanged();
                    }
                });
            }
        });

        view.setAllowRecoveryPointsSelectionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                actionAllowRecoveryPointsSelectionChanged();
            }
        });

        view.setEnterMountPointSelectionListener(new ItemListener()
        {
            @Override
            public void itemStateChanged(ItemEvent e)
            {
                actionMountPointSelectionChanged();
            }
        });

        view.setCreateBackupsetForFSDMListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                createSubclientForFSDM();
            }
        });

        view.setCatalogueDataListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // A rejected catalogue selection is undone by clearing the checkbox in the view.
                if (!actionCatalogueDataChanged())
                    view.setCatalogueData(false);
            }
        });
    }

    /**
     * This method is called on the action of the allow recovery points
     * checkbox. It performs the needful necessities of the event
     */
    private void actionAllowRecoveryPointsSelectionChanged()
    {
        if (view.isAllowRecoveryPoints())
            view.showAllowRecoveryPointsWarning();
        view.enableOrDisableOptionsOnFanInSelection(view.isAllowRecoveryPoints());
    }

    /**
     * This method performs the necesaary actions upon selection of auto mounts
     * for fan-in
     */
    private void actionMountPointSelectionChanged()
    {
        view.enableOrDisableEnterMountPointsBt(view.isAutoMountOptionSelected());
    }

    /**
     * This method performs the necessary actions on backup to tape selection
     * and deletion of backup to tape
     */
    private void actionBackupToTapeSelectionChanged()
    {
        // The warning is shown only when consistency point backup is turned off while a storage
        // policy is still selected.
        if (!view.isBackupConsistencyPoints() && view.getSelectedStoragePolicyIndex() != -1)
            view.showBackupToTapeDeselectedWarning();
    }

    /**
     * This method validates a newly selected storage policy and, if enabled,
     * asks the user whether to convert the next backup to full.
     */
    private void actionStoragePolicyChanged()
    {
        if (view.isCatalogueDataSelected() && !storagePolicyHasSnapCopy())
            view.showErrorMessage(FilereplStringBank.Select_Snap_storage_policy.getI18n());
        // When the pop-up option is on and convert-to-full is already set, the user is not asked
        // again.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange() && data.isConvertToFull()) { return; }

        // Storage policy should be selected for user to switch
        if (data.getStoragePolicyId() == 0) { return; }

        // check whether new storage policy is different or same as old ?
        if (data.getStoragePolicyId() == getSelectedStoragePolicyId()) { return; }

        // The stored choice follows the user's answer, so a later change of policy can set
        // convert-to-full back to false.
        if(Utilities.isPopUpMessageDuringStoragePolicyChange())
        {
            boolean isConvertToFull = view.showStoragePolicyChangeWarningMessage();
            data.setConvertToFull(isConvertToFull);
        }
    }

    /**
     * get current selected's storage policy id
     *
     * @return selected storage policy id
     */
    private int getSelectedStoragePolicyId()
    {
        int selectedStoragePolicyIndex = view.getSelectedStoragePolicyIndex();
        // Starts as id 0 so that no selection, or consistency point backup being off, returns 0
        // rather than failing.
        IdNameItem selectedStoragePolicy = new IdNameItem(0, "");
        if (selectedStoragePolicyIndex > -1 && view.isBackupConsistencyPoints())
        {
            // The combo index is used directly as an index into the helper's policy array, so both
            // must list the policies in the same order.
            selectedStoragePolicy = helper.getListOfStoragePolicies()[selectedStoragePolicyIndex];
        }
        return selectedStoragePolicy.getId();
    }

    /**
     * This method lets the user enter the auto mount points.
     */
    private void actionEnterMountPoints()
    {
        // Initialize a FS Auto Mount Data class object and take the user
        // input for the mount points
        AutoMountData autoMountData = new AutoMountData(data.getBaseMountPath());
        // The dialog edits autoMountData in place; the base mount path is only written back when
        // OK is clicked.
        autoMountData.addAutoMountEntries(helper.getDestinationVolumes());

        // show AutoMountDialog.
        AutoMountDialog autoMountDialog = new AutoMountDialog(getContext(), view.getOwnerDialog(), autoMountData);
        autoMountDialog.setVisible(true);

        // Check whether use has clicked Ok to update the backup copy
        if (autoMountDialog.isOkButtonClicked())
        {
            // update the FS Auto Mount mount points
            data.setBaseMountPath(autoMountData.formatMountPointString());
            Object[] msg = { "formatted mount-point string=" + data.getBaseMountPath() };
            Logger.instance().println(msg);
        }
    }

    /**
     * This method creates a backup set for type HSM File for CDR_FSDM backup set.
     */
    private void createSubclientForFSDM()
    {
        // Base name for the CDR_FSDM backup set; numbered variants are this name with a suffix.
        String cdrFsdmBackupset = FilereplStringBank.ContinuousDataReplicator.toString();

        String msgToDisplay = FilereplStringBank.CDR_FSDM_BACKUPSET_CONFIRMATION.getI18n();
        String sTitle = StringBank.CONFIRM.getI18n();
        // Returns 0 for Yes; any other answer ends the action without changes.
        if (0 == Utilities.showYesNoMessage(view, msgToDisplay, sTitle))
        {
            ClientsNode clientsNode = ClientsNode.instance(helper.getClientNode().getContext());
            CommNetTreeNode hsmFileBackupSet = clientsNode.getTreeNodeOfAppIdItem(helper.getAppIdItemForFSDM());
            if (hsmFileBackupSet != null && hsmFileBackupSet instanceof HSMApplicationNode)
            {
                // Also check if backupset also exists
                HSMApplicationNode hsmApplicationNode = (HSMApplicationNode)hsmFileBackupSet;
                HSMInstanceNode hsmInstanceNode = null;

                boolean isInstanceExists = false;
                hsmInstanceNode = getInstanceNode(hsmApplicationNode);
                if (hsmInstanceNode != null)
                    isInstanceExists = true;

                if (!isInstanceExists)
                {
                    // create instance source manager
                    String errorMsg = FilereplStringBank.CDR_FSDM_INSTANCE_CREATION_MESSAGE.getI18n();

                    String sTitleMsg = StringBank.CONFIRM.getI18n();
                    if (0 == Utilities.showYesNoMessage(view, errorMsg, sTitleMsg))
                    {

                        // After creating a LOCAL_DM instance the application node is populated
                        // again so the new instance can be found; if it is still missing, the
                        // action stops.
                        hsmApplicationNode.createInstance(HSMInstanceType.LOCAL_DM);
                        // Populate again, to re-populate the instances.
                        hsmApplicationNode.populate();
                        hsmInstanceNode = getInstanceNode(hsmApplicationNode);
                        if (hsmInstanceNode == null)
                            return;
                    }
                    else
                        return;
                }

                // Instance has to exists to come here.
                ArrayList<String> backupsetsIdList = new ArrayList<String>();
                // Now go for creating HSM_FILE backupset for CDR_FSDM type.
                HSMBackupSetNode hsmBackupSetNode = null;
                HSMSubClientNode hsmSubClientNode = null;

                // A newly created instance is not searched for existing backup sets, so a new
                // backup set is always made in that case.
                if (isInstanceExists)
                {
                    hsmInstanceNode.populate();
                    for (int i = 0; i < hsmInstanceNode.getLogicalChildCount(); i++)
                    {
                        HSMBackupSetNode tempBackupSetNode = (HSMBackupSetNode)hsmInstanceNode.getLogicalChildAt(i);
                        if (tempBackupSetNode.isCdrFsdmBackupset())
                        {
                            hsmBackupSetNode = tempBackupSetNode;
                            hsmBackupSetNode.populate();
                            // The first logical child of the CDR_FSDM backup set is taken as its
                            // subclient.
                            hsmSubClientNode = (HSMSubClientNode)tempBackupSetNode.getLogicalChildAt(0);
                        }
                        else if (tempBackupSetNode.getName().startsWith(cdrFsdmBackupset))
                        {
                            // Other backup sets whose names start with the base name are collected
                            // so the new name does not clash with them.
                            backupsetsIdList.add(tempBackupSetNode.getName());
                        }
                    }
                }
                if (hsmBackupSetNode == null && hsmSubClientNode == null)
                {
                    // No CDR_FSDM backupset available.
                    // So name the new backset with the same name.
                    String backupSetName = cdrFsdmBackupset;
                    if (backupsetsIdList.size() > 0)
                        backupSetName = getUniqueBackupsetName(backupsetsIdList);
                    // An id of -1 marks a backup set and subclient that do not yet exist; they are
                    // only created if the property dialog is completed.
                    hsmBackupSetNode = new HSMBackupSetNode(getContext(), backupSetName, -1, hsmInstanceNode);
                    hsmBackupSetNode.setCdrFsdmBackupset(true);
                    hsmSubClientNode = new HSMSubClientNode(-1, backupSetName, hsmBackupSetNode, "");
                }
                hsmBackupSetNode.setCdrFsdmBackupset(true);
                HSMSubClientPropertyDialog hsmSubClientPorpDialog = new HSMSubClientPropertyDialog(hsmSubClientNode);
                hsmSubClientPorpDialog.setVisible(true);
            }
        }
    }

    /**
     * This method gets the HSMInstanceNode from HSMApplication if it exists
     * else retunrs null.
     *
     * @param hsmApplicationNode
     */
    private HSMInstanceNode getInstanceNode(HSMApplicationNode hsmApplicationNode)
    {
        HSMInstanceNode hsmInstanceNode = null;
        // check whether an hsm instance exists or not.
        hsmApplicationNode.populate();
        for (int i = 0; i < hsmApplicationNode.getLogicalChildCount(); i++)
        {
            if (hsmApplicationNode.getLogicalChildAt(i) instanceof HSMInstanceNode)
            {
                HSMInstanceNode tempInstanceNode = (HSMInstanceNode)hsmApplicationNode.getLogicalChildAt(i);
                if (tempInstanceNode.getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM)
                {
                    hsmInstanceNode = tempInstanceNode;
                    return hsmInstanceNode; // Found!!
                }
            }
        }
        return hsmInstanceNode;
    }

    /**
     * If the backupset name is already taken, it will give another name
     * @param backupsetsIdList
     */
    private String getUniqueBackupsetName(ArrayList<String> backupsetsIdList)
    {
        int idCount = 1;
        String cdrFsdmBackupset = FilereplStringBank.ContinuousDataReplicator.toString();
        if (backupsetsIdList.contains(cdrFsdmBackupset + backupsetsIdList.size()))
        {
            while (backupsetsIdList.contains(cdrFsdmBackupset + idCount))
                idCount++;
            return cdrFsdmBackupset + idCount;
        }
        else
            return cdrFsdmBackupset + backupsetsIdList.size();
    }

    /**
     * This method loads the view from the model.
     */
    private void loadViewFromModel()
    {
        helper.loadStoragePolicies();
        view.loadViewFromModel(data, helper.getListOfStoragePolicies());
    }

    /**
     * @return the view
     */
    public FanInPanel getView()
    {
        return view;
    }

    /**
     * This method returns a boolean value indicating whether the user input is
     * valid or not.
     */
    public boolean isUserInputValid()
    {
        // Despite its name, a true result here is treated as an invalid selection and blocks
        // saving.
        if (view.isStoragePolicySelected())
        {
            view.showErrorMessage(FilereplStringBank.SelectStoragePolicyError.getI18n());
            return false;
        }

        // A snap copy is required only when catalogue data and consistency point backup are both
        // selected.
        if (view.isCatalogueDataSelected() && view.isBackupConsistencyPoints() && !storagePolicyHasSnapCopy())
        {
            view.showErrorMessage(FilereplStringBank.Select_Snap_storage_policy.getI18n());
            return false;
        }
        return true;
    }

    /**
     * This method updates the model from the view.
     */
    public void updateModelFromView()
    {
        view.updateModelFromView(data);
    }

    /**
     * @return the data
     */
    public ReplicationSetData getData()
    {
        return data;
    }

    /**
     *  This method is called on the action of the catalog data checkbox. It performs the needful
     *  action necessary for the event
     *
     */
    public boolean actionCatalogueDataChanged()
    {
        if (view.isCatalogueDataSelected())
        {
            // Cataloguing data requires the client to also be a media agent.
            if (!helper.getClientNode().isClientAlsoMediaAgent())
            {
                view.showErrorMessage(FilereplStringBank.Install_Media_agent.getI18n());
                return false;
            }
            if (view.isBackupConsistencyPoints() && !storagePolicyHasSnapCopy())
            {
                view.showErrorMessage(FilereplStringBank.Select_Snap_storage_policy.getI18n());
                return false;
            }
        }
        return true;
    }

    /**
     * This method returns true if the current selected storage policy has
     * atleast one snap copy else it returns false
     */
    private boolean storagePolicyHasSnapCopy()
    {
        if (view.getSelectedStoragePolicyIndex() == -1) { return false; }
        if (view.getSelectedStoragePolicy() instanceof IdNameItem)
        {
            Vector standardDevices = DevicesNode.instance(getContext()).getStandardDevices();
            for (int i = 0; i < standardDevices.size(); i++)
            {
                DeviceNode deviceNode = (DeviceNode)standardDevices.get(i);
                if (((IdNameItem)view.getSelectedStoragePolicy()).getId() == deviceNode.getId())
                {
                    return deviceNode.hasSnapCopies();
                }
            }
        }
        return true;
    }

}
