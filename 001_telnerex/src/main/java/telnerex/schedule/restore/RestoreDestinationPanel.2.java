package telnerex.schedule.restore;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import javax.swing.JPanel;

/**
 * Swing panel bound to the task's restore destination options; its constructors derive VM
 * conversion flags from the source instance vendor before building the UI.
 */
public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin
{

    private IContext context;
    protected CVTask task = null;
    private int appId = 0;

    protected VirtaulServerInstanceInfo instanceProperty;
    private boolean updatedVMClientOnly = false;
    protected JPanel destinationComboPanel;
    private boolean isVMConversionToHyperv = false;
    private boolean isVMConversionToAmazon;
    private boolean isVMConversionToOpenstack = false;
    private boolean isVMConversionToVirtualLab;
    private boolean isMeditechVolumeLevelRestore = false;
    private BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin;
    private boolean isCopyToOperation = false;

    /**
     * Takes the source instance info from the caller rather than looking it up, so
     * instanceProperty must be non-null when the VM conversion checks run.
     */
    public RestoreDestinationPanel(final CVTask task, final boolean updatedVMClientOnly, final VirtaulServerInstanceInfo instanceProperty)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.updatedVMClientOnly = updatedVMClientOnly;
        appId = task.getSourceAppId().getApplicationId();
        this.instanceProperty = instanceProperty;
        // Conversion flags are computed only for application id 106 with a volume-level restore of
        // type VIRTUAL_MACHINE; otherwise they keep their defaults.
        if (appId == 106 && task.getRestoreOptions().getVolumeRstOption() != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) {

            if (task.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
                isVMConversionToVirtualLab = true;
            }

            // Hyper-V conversion means a non-Microsoft source restored to a Microsoft destination,
            // and is suppressed when restoring to a virtual lab.
            if (this.instanceProperty.getVendor() != VSVendor.MICROSOFT
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT && !isVMConversionToVirtualLab) {
                isVMConversionToHyperv = true;
            }

            // Unlike Hyper-V and Amazon, the OpenStack flag is not suppressed by a virtual lab
            // restore.
            isVMConversionToOpenstack = this.instanceProperty.getVendor() != VSVendor.OPENSTACK
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.OPENSTACK;

            isVMConversionToAmazon = this.instanceProperty.getVendor() != VSVendor.AMAZON
                    && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON && !isVMConversionToVirtualLab;

        }

        // Runs last so the UI sees the flags computed above.
        initUI();
    }

    public RestoreDestinationPanel(final CVTask task, BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.appId = task.getSourceAppId().getApplicationId();
        this.customizeBrowseRequestPlugin = customizeBrowseRequestPlugin;
        // An empty instance info keeps vendor comparisons from dereferencing null.
        this.instanceProperty = new VirtaulServerInstanceInfo();
        initUI();

    }

    public RestoreDestinationPanel(final CVTask task, final boolean updatedVMClientOnly)
    {
        super(task.getRestoreOptions().getDestination());

        context = task.getContext();
        this.task = task;
        this.updatedVMClientOnly = updatedVMClientOnly;
        appId = task.getSourceAppId().getApplicationId();
        // Only this constructor reads the copy-to-object-store option; the others leave it false.
        isCopyToOperation = task.getRestoreOptions().getCommonOptions().getCopyToObjectStore();
        // Instance properties are fetched remotely only for virtual server applications; a
        // RemoteException falls back to an empty instance info so construction still completes.
        if (GUIMessage.isVirtualServerIDA(appId)) {
            try {
                this.instanceProperty = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
            } catch (RemoteException e) {
                this.instanceProperty = new VirtaulServerInstanceInfo();
            }
        } else {
            this.instanceProperty = new VirtaulServerInstanceInfo();
        }
        if (appId == 106 && task.getRestoreOptions().getVolumeRstOption() != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
            // A virtual lab restore excludes both Hyper-V and Amazon conversion, so they are only
            // evaluated in the else branch.
            if (task.getRestoreOptions().getVirtualServerRstOption().getIsVirtualLab()) {
                isVMConversionToVirtualLab = true;
            } else {
                if (this.instanceProperty.getVendor() != VSVendor.MICROSOFT
                        && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.MICROSOFT) {
                    isVMConversionToHyperv = true;
                }

                isVMConversionToAmazon = this.instanceProperty.getVendor() != VSVendor.AMAZON
                        && task.getRestoreOptions().getVolumeRstOption().getDestinationVendor() == VSVendor.AMAZON;
            }
        }

        // Set whenever the backup set is Meditech and the restore is volume level, independent of
        // the application id check above.
        isMeditechVolumeLevelRestore = GUIMessage.isMeditechBackupset(task)
                && RestoreTaskUtil.isVolumeLevelRestore(task);

        // Must follow every flag assignment, since the UI is built from them.
        initUI();

    }

    /**
     * @return Returns the destinationComboPanel.
     */
    public JPanel getDestinationComboPanel()
    {
        return destinationComboPanel;
    }

}
