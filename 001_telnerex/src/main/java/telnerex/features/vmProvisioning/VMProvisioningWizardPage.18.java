/*
 * Provides a VM provisioning wizard page that, on finish, sends the controller's current
 * allocation policy to the server as a create or edit request, and refreshes the tree node's
 * policy list when a policy response comes back. Between pages, setNextReload uses this page's
 * title and the policy type to mark later pages on the wizard controller for reload
 * (reloadNecessary), and it enables or disables Next (button index 2) and Finish (button index 4).
 * The page shares the controller flags policyIsBeingModified, finishButtonOff and
 * isRestorePageEnabled with the controller and its other pages. Two static helpers read and write
 * per-resource prices in a policy's price list.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMAllocationPolicyReq;
import telnerex.msgs.Ida.VMAllocationPolicyResp;
import telnerex.msgs.Ida.VMPolicyAction;
import telnerex.msgs.Ida.VMResource;
import telnerex.msgs.Ida.VMResourcePrice;
import telnerex.net.XMLServerObject;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener,
        ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener,
        BrowsePath {

    /**
     * Server context that finish passes to XMLServerObject.getInstance when it sends the policy
     * request.
     */
    private final IContext context = CommCellAware.ASSIGNED;

    /**
     * When non-null and selected, counts as a selection, so Next and Finish can be enabled even
     * when the double list's selected list is empty.
     */
    JCheckBox selectAllCheckBox;

    /**
     * Null on pages without a double list; setNextReload sets its reload flags and then returns
     * before any Next or Finish handling.
     */
    CNFilterListSelectionPanelWizardPage doubleListPanel;
    /**
     * Read only on the datastores page of a live provisioning controller, so it must be non-null
     * there.
     */
    private JCheckBox enableDataStorePanelCB;

    /**
     * Updates the first price entry whose resource is the same reference (==) as res, or appends a
     * new entry if none matches; the policy's list is changed in place. Example: with CPU priced
     * 5, setting CPU to 7 changes that entry to 7, while setting an unlisted resource to 3 adds an
     * entry.
     */
    private static void setPriceForResource(VMAllocationPolicy policy, VMResource res, long priceToSet) {
        boolean defined = false;
        List priceList = policy.getPriceList();
        for (Object obj : priceList) {
            VMResourcePrice price = (VMResourcePrice) obj;
            if (price.getResource() == res) {
                price.setPrice(priceToSet);
                defined = true;
                break;
            }
        }

        if (!defined) {
            VMResourcePrice price = new VMResourcePrice();
            price.setResource(res);
            price.setPrice(priceToSet);
            priceList.add(price);
        }
    }

    /**
     * Returns 1 when the policy is null, its price list is empty or no entry matches by reference;
     * otherwise returns the matching entry's long price cast to int.
     */
    private static int getPriceForResource(VMAllocationPolicy policy, VMResource resource) {
        if (policy == null) {
            return 1;
        }

        List priceList = policy.getPriceList();
        if (priceList.isEmpty()) {
            return 1;
        }

        for (Object obj : priceList) {
            VMResourcePrice price = (VMResourcePrice) obj;
            if (price.getResource() == resource) {
                return (int) price.getPrice();
            }
        }

        return 1;
    }

    /**
     * Nothing is sent when getPolicy returns null for the controller's current mode.
     */
    public void finish() {
        mtc();
        VMAllocationPolicy policy = getPolicy(getWizardController().getMode());
        if (policy != null) {
            VMAllocationPolicyReq req = new VMAllocationPolicyReq();

            // on creation, send a fresh copy of the entity carrying the selected data center
            if (!((VMProvisioningWizardController) getWizardController()).policyIsBeingModified) {
                req.setAction(VMPolicyAction.CREATE);
                VMAllocationPolicyEntity entity = policy.getEntity();
                // Only name, policy type, region, _type_ and vCenter name are copied to the new
                // entity, so any other field of the old entity is not sent on create.
                VMAllocationPolicyEntity newEntity = new VMAllocationPolicyEntity();
                newEntity.setVmAllocPolicyName(entity.getVmAllocPolicyName());
                newEntity.setPolicyType(entity.getPolicyType());
                newEntity.setRegion(entity.getRegion());
                newEntity.set_type_(entity.get_type_());
                newEntity.setVCenterName(entity.getVCenterName());
                policy.setEntity(newEntity);
                // Needs policy.getDataCenter() to be non-null, because its name and id are copied
                // onto the new entity.
                policy.getEntity().setDataCenterName(policy.getDataCenter().getDataCenterName());
                policy.getEntity().setDataCenterId(policy.getDataCenter().getDataCenterId());
            } else {
                // In modify mode the policy is sent with its existing entity unchanged.
                req.setAction(VMPolicyAction.EDIT);
            }
            req.setPolicy(policy);
            // Errors are handled inside the call with the base frame as parent; a null response
            // skips the refresh.
            Object response = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
            if (response != null) {
                // The tree is refreshed only for a VMAllocationPolicyResp, not for any other
                // response type.
                if (response instanceof VMAllocationPolicyResp) {
                    getWizardController().correspondingTreeNode.refreshProvisioningPolicies();
                }
            }
        }
    }

    /**
     * Finish is allowed only while modifying a policy, while finishButtonOff is false, and when
     * checkValid passes, so in create mode this always returns false.
     */
    @Override
    public boolean isFinishAllowed() {
        mtc();
        return ((VMProvisioningWizardController) getWizardController()).policyIsBeingModified
                && !((VMProvisioningWizardController) getWizardController()).finishButtonOff && checkValid();
    }

    //Overriding default behaviour for modification, viz if name is modified, page valid but finish is not allowed
    public boolean finishOverrideModify() {
        // Applies the same rule as isFinishAllowed.
        mtc();
        return isFinishAllowed();
    }

    /**
     * Sets flag for certain above wizard pages to reload. This must be called
     * in order that they wizard page does not reload until necessary; it will
     * be called ONLY if the user's choices in the current page invalidate
     * what the user typed in the next wizard page already.
     */
    void setNextReload() {
        // Pages are only marked here; each page checks its reloadNecessary flag when it is shown.
        mtc();
        // Flags whether there is the need to reload all other previous pages, includes DataCenter Page
        boolean needsReload = false;
        if (!(getController() instanceof VMOracleCloudWizardController)) { //Oracle Cloud does not follow this reload rule
            // DataCenter Page(vmDataCentersPage) needs to be reloaded
            if (getTitle().equals(DialogStringBank.DATACENTER.getI18n())
                    || getTitle().equals(DialogStringBank.HYPERVDATACENTER.getI18n())
                    || getTitle().equals(FeatureStringBank.DOCKER_HOST.getI18n())) {
                if (getWizardController().ESXHostsSelectionPage != null) {
                    getWizardController().ESXHostsSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().templatesSelectionPage != null) {
                    getWizardController().templatesSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().dataStoresSelectionPage != null) {
                    getWizardController().dataStoresSelectionPage.reloadNecessary = true;
                }
                if (getWizardController().storagePage != null) {
                    getWizardController().storagePage.reloadNecessary = true;
                }
                if (getWizardController() instanceof VMRestoreAsLabWizardController) {
                    if (((VMRestoreAsLabWizardController) getWizardController()).networkSettingsPage != null) {
                        ((VMRestoreAsLabWizardController) getWizardController()).networkSettingsPage.reloadNecessary = true;
                    }
                }
                if (getWizardController() instanceof VMLabWizardController) {
                    if (((VMLabWizardController) getWizardController()).networkSettingsPage != null) {
                        ((VMLabWizardController) getWizardController()).networkSettingsPage.reloadNecessary = true;
                    }
                }
                // The restore options page is flagged only when the restore page is enabled; for
                // restore-as-lab, the policy must also be a VMware backup lab template.
                VMProvisioningWizardController controller = getController();
                if (controller instanceof VMRestoreAsLabWizardController && getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && controller.isRestorePageEnabled) {
                    ((VMRestoreAsLabWizardController) controller).restoreOptionsPage.reloadNecessary = true;
                } else if (controller instanceof VMProvisioningLiveWizardController && controller.isRestorePageEnabled) {
                    ((VMProvisioningLiveWizardController) controller).restoreOptionsPage.reloadNecessary = true;
                }
                // Finish is disabled and finishButtonOff is set, which keeps isFinishAllowed
                // false.
                wizard.setEnableButton(4, false);
                ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
                // Stops the modify-mode block below from turning Finish back on after a data
                // center change.
                needsReload = true;
            }
        }

        // This disables Finish without setting finishButtonOff or needsReload, so in modify mode
        // the block below can enable Finish again.
        if (getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
            wizard.setEnableButton(4, false);
            if (getWizardController().storagePage != null) {
                getWizardController().storagePage.reloadNecessary = true;
            }
        }

        // Each cast assumes the controller subclass that matches the policy type: Amazon, Azure,
        // or Azure Resource Manager and Azure Stack.
        if (getTitle().equals(DialogStringBank.REGIONS.getI18n())) {
            if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.reloadNecessary = true;
                ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.reloadNecessary = true;
                ((VMAmazonProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;

            }
            if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                ((VMAzureProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;
                ((VMAzureProvisioningWizardController) getController()).cloudServiceAndStorageAccountPage.reloadNecessary = true;
            }
            if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
                    || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
                ((VMAzureRMProvisioningWizardController) getController()).templatesSelectionPage.reloadNecessary = true;
                ((VMAzureRMProvisioningWizardController) getController()).resourceGroupAndStorageAccountPage.reloadNecessary = true;
            }
            // A region change, like a data center change, blocks Finish until the dependent pages
            // are reloaded.
            wizard.setEnableButton(4, false);
            ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
            needsReload = true;
        }
        VMProvisioningWizardController controller = getController();
        // On the Oracle Cloud virtualization client page, only the network security page is
        // flagged.
        if (controller instanceof VMOracleCloudWizardController && getTitle().equals(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n())) {
            ((VMOracleCloudWizardController) controller).networkSecuriryPage.reloadNecessary = true;
        }
        if (doubleListPanel == null) { // All empty pages except dataclientwizardpage
            return;
        }

        // Flags whether there is the need to enable Next button, includes Dataclient page
        boolean enableNext = !(doubleListPanel.getSelectedList().isEmpty());
        // Example: with an empty selection and the select-all box checked, enableNext becomes
        // true.
        if (selectAllCheckBox != null) {
            enableNext = enableNext || selectAllCheckBox.isSelected();
        }
        if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()) && getController() instanceof VMProvisioningLiveWizardController) {
            // Next stays enabled while the datastore checkbox is unchecked, whatever is selected;
            // once it is checked, a selection (or select-all) is required. Example: unchecked with
            // an empty list gives true, checked with an empty list gives false.
            enableNext = !enableDataStorePanelCB.isSelected() || enableDataStorePanelCB.isSelected() && enableNext;
        }
        // Index 2 is the Next button, enabled from the selection state computed above.
        wizard.setEnableButton(2, enableNext);

        // Flags whether there is the need to enable Finish button, includes Edit Policy Name page
        if (!needsReload && ((VMProvisioningWizardController) getWizardController()).policyIsBeingModified) {
            // Finish follows the same selection rule as Next, but only in modify mode and only
            // when no reload was flagged earlier in this call.
            boolean enableFinish = !(doubleListPanel.getSelectedList().isEmpty());
            if (selectAllCheckBox != null) {
                enableFinish = enableFinish || selectAllCheckBox.isSelected();
            }
            wizard.setEnableButton(4, enableFinish);
        }

        // Esxserver/Hypervhosts page needs to be reloaded
        if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()) || getTitle().equals(DialogStringBank.HYPERVNODES.getI18n())) {
            // A change of hosts or nodes means the datastores page must be rebuilt.
            if (getWizardController().dataStoresSelectionPage != null) {
                getWizardController().dataStoresSelectionPage.reloadNecessary = true;
            }
            // for backup and lab creation
            if (getWizardController().resourcesPage != null && getController().resourcesPage.networkNamesDoubleListPanel != null) {
                // The resources page is flagged only when it has a network names double list.
                getWizardController().resourcesPage.reloadNecessary = true;
            }
            // This comes after the modify-mode block, so a host or node change disables Finish
            // even if that block just enabled it.
            wizard.setEnableButton(4, false);
            ((VMProvisioningWizardController) getWizardController()).finishButtonOff = true;
            if (controller instanceof VMRestoreAsLabWizardController && getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && controller.isRestorePageEnabled) {
                ((VMRestoreAsLabWizardController) controller).restoreOptionsPage.reloadNecessary = true;
            } else if (controller instanceof VMProvisioningLiveWizardController && controller.isRestorePageEnabled) {
                ((VMProvisioningLiveWizardController) controller).restoreOptionsPage.reloadNecessary = true;
            }
            // The storage page depends on the host selection as well, so it is flagged too.
            if (controller.storagePage != null) {
                controller.storagePage.reloadNecessary = true;
            }
        }
    }
}
