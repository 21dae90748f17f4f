/*
 * Recomputes which snap, content and log backup controls are enabled whenever an observed item
 * changes. It reads the current UI state of the Content, IntelliSnap and LogBackup tabs through
 * the composite data, then fires named view changes back at those tabs.
 */
package telnerex.ida.common.subclient.control;

import telnerex.ida.common.IControllerServiceProvider;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.BackupDevice;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*
 * Updates the IntelliSnap, content and log backup controls according to the selections in other tabs.
 */
public class SnapCheckEnableItemListener implements ItemListener
{
    private IControllerServiceProvider controllerServiceProvider;
    private ICommonCompositeData compositeData;
    public SnapCheckEnableItemListener(ICommonCompositeData compositeData, IControllerServiceProvider controllerServiceProvider)
    {
        this.controllerServiceProvider = controllerServiceProvider;
        this.compositeData = compositeData;
    }
    public void itemStateChanged(ItemEvent ie)
    {
        // The value is unboxed without a check, so the Content tab must answer this key with a
        // non-null Boolean.
        boolean booledRoboCopySelect = (Boolean)compositeData.getUiState(SubClientFactory.Content.name(),
                "DataCheckBoxSelect", null);
        // isTabCreated is tested first, so the state of a tab that does not exist is never queried
        // or unboxed.
        boolean booledSnapProtectSelect = controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations,true)
                &&(Boolean)compositeData.getUiState(SubClientFactory.IntelliSnapOperations.name(),
                "snap_Protect_Selected", null);
        boolean blnBkpLogCbSelect = controllerServiceProvider.isTabCreated(SubClientFactory.LogBackup,true)
                &&(Boolean)compositeData.getUiState(SubClientFactory.LogBackup.name(), "BackupLogCbSelect", null);
        if (booledSnapProtectSelect)
        {
            boolean bln;
            // Example: with the data checkbox cleared and log backup selected, bln is true.
            // Otherwise bln is the inverse of the Content tab's online selection, queried with
            // false.
            if (!booledRoboCopySelect && blnBkpLogCbSelect)
            {
                bln = true;
            }
            else
            {
                bln = !((Boolean) compositeData.getUiState(SubClientFactory.Content.name(), "OnlineSubSelect", false));
            }

            if(controllerServiceProvider.isTabCreated(SubClientFactory.IntelliSnapOperations,true))
            {
                compositeData.fireViewChanged(SubClientFactory.IntelliSnapOperations.name(), "EnableUseVss",
                        bln);
            }

            compositeData.fireViewChanged(SubClientFactory.Content.name(), "RmanUtilEnable", false);
            compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilFileOnlineEnable", false);

            // File utility selection is forced on unless the SAP backup device is UTIL_VOL or
            // UTIL_VOL_ONLINE.
            if(compositeData.getIntelliSnapOperationsPanelData().getSapBackupDevice() != BackupDevice.UTIL_VOL
                    && compositeData.getIntelliSnapOperationsPanelData().getSapBackupDevice()
                    != BackupDevice.UTIL_VOL_ONLINE)
                compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilFileSelect", true);

            // Volume utility options are turned on only when the data checkbox is selected;
            // otherwise the snap branch leaves them unchanged.
            if(booledRoboCopySelect)
            {
                compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilVolumeOnlineEnable", true);
                compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilVolumeEnable", true);
            }

        }
        else
        {
            // Without snap protection, the RMAN and file options are enabled and the volume
            // options are disabled.
            compositeData.fireViewChanged(SubClientFactory.Content.name(), "RmanUtilEnable", true);
            compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilFileOnlineEnable", true);

            compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilVolumeOnlineEnable", false);
            compositeData.fireViewChanged(SubClientFactory.Content.name(), "UtilVolumeEnable", false);
        }


        if(controllerServiceProvider.isTabCreated(SubClientFactory.LogBackup, true)) {
            compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "SetUseRmanLogBackup", null);
            compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "EnableDisableUseRmanLogBackup", null);
            boolean bool = !booledSnapProtectSelect;
            // Archive space delete all is enabled only when snap protection is not selected.
            compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "EnableDisableArchiveSpaceDeleteAll", bool);
        }

    }

}
