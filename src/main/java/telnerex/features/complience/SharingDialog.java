/*
 * Edits which users and groups may use a container, and with which capabilities, in a modal dialog
 * that opens only for the container's owner. Construction fetches the current sharing list from
 * the server and turns each entry's capability bitmask into per-capability checked flags. It then
 * passes the shared list to UserPanel and CapabilityPanel. On OK, the flags are folded back into
 * bitmasks, the entries are sorted by type into a new list and sent in an update request. A
 * synthetic owner row with every bit set is shown first but is removed before sending.
 */
package telnerex.features.complience;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.DM2ContentIndexing.Capability;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2OwnerType;
import telnerex.msgs.DM2ContentIndexing.ExternalGroupDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.GetUserAndGroupListForSharingReq;
import telnerex.msgs.DM2ContentIndexing.GetUserAndGroupListForSharingResp;
import telnerex.msgs.DM2ContentIndexing.ShareUserAndGroupCapabilityList;
import telnerex.msgs.DM2ContentIndexing.UpdateShareCapabilitiesOperationReq;
import telnerex.msgs.DM2ContentIndexing.UserDetailsAndCapabilities;
import telnerex.msgs.DM2ContentIndexing.UserGroupDetailsAndCapabilities;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class SharingDialog extends PropertyDialogEx implements CommCellAware {

    private IContext context;
    /**
     * Capability definitions from the server; each id n corresponds to bit n-1 of an entry's
     * capability mask.
     */
    private List<Capability> capabilityList;
    /**
     * One element per shared user, user group or external group; it stays null if the initial
     * fetch failed.
     */
    private List<UserAndCapabilities<?>> userCapabilityList;
    private Container container;
    /**
     * Display-only owner row, kept so the same object can be removed before the update is sent.
     */
    private UserDetailsAndCapabilities ownerEntry;

    public SharingDialog(IContext context, Container container) throws Exception {
        super(BaseFrame.getInstance(), ComplienceStringBank.Security.getI18n(), true);
        // Only owners may share, so any other owner type aborts construction with a localized
        // message.
        if (container.getContainerOwnerType() != DM2OwnerType.owner) {
            throw new Exception(FeatureStringBank.Owner_Share.getI18n());
        }
        helpButton.setVisible(false);
        this.okButton.setPreferredSize(null);
        this.cancelButton.setPreferredSize(null);
        this.buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.context = context;
        this.container = container;
        this.capabilityList = new ArrayList<Capability>();
        // Has to run before the panels are built, because UserPanel receives the list it fills.
        this.getExistingSharingUsers();
        this.setLayout(new BorderLayout());
        CapabilityPanel panel = new CapabilityPanel();
        this.add(new UserPanel(userCapabilityList, this, capabilityList, panel, context, container), BorderLayout.NORTH);
        this.add(panel, BorderLayout.CENTER);
        this.pack();
    }

    /**
     * Sends the edited sharing state for this container: the masks are recomputed first, then
     * entries are grouped by their details type, then the owner row is dropped.
     */
    private void updateServer() {
        UpdateShareCapabilitiesOperationReq req = new UpdateShareCapabilitiesOperationReq();
        req.setEntityType(this.container.getContainerType());
        req.setEntityId(this.container.getContainerId());
        ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList = new ShareUserAndGroupCapabilityList();
        // Writes each entry's current checkbox state into its details object, so the lists built
        // below carry up-to-date masks.
        setLongCapabilities();
        for (UserAndCapabilities capabilities : userCapabilityList) {
            if (capabilities.getUserDetails() instanceof UserDetailsAndCapabilities) {
                shareUserAndGroupCapabilityList.getUserDetailsAndCapabilities().add((UserDetailsAndCapabilities) capabilities.getUserDetails());
            } else if (capabilities.getUserDetails() instanceof UserGroupDetailsAndCapabilities) {
                shareUserAndGroupCapabilityList.getUserGroupDetailsAndCapabilities().add((UserGroupDetailsAndCapabilities) capabilities.getUserDetails());
            } else if (capabilities.getUserDetails() instanceof ExternalGroupDetailsAndCapabilities) {
                shareUserAndGroupCapabilityList.getExternalGroupDetailsAndCapabilities().add((ExternalGroupDetailsAndCapabilities) capabilities.getUserDetails());
            }

        }
        // Removes the owner row by object identity; otherwise the owner would be sent as a
        // grantee.
        removeOwnerEntry(shareUserAndGroupCapabilityList);
        req.setShareUserAndGroupCapabilityList(shareUserAndGroupCapabilityList);

        try {
            XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            // A remote failure is printed and shown, but okButtonActionPerformed still calls the
            // base handler afterwards.
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        updateServer();
        super.okButtonActionPerformed(evt);
    }

    @Override
    public IContext getContext() {
        return this.context;
    }

    /**
     * Rebuilds each entry's mask from its checked flags; for example, checked ids 1 and 3 give 1 +
     * 4 = 5. An entry with no flag list gets 0.
     */
    private void setLongCapabilities() {
        if (userCapabilityList == null) {
            return;
        }
        for (UserAndCapabilities capabilities : userCapabilityList) {
            long result = 0l;
            if (capabilities.getCapWrapperList() != null) {
                for (CapabilityWrapper capWrap : (List<CapabilityWrapper>) capabilities.getCapWrapperList()) {
                    if (capWrap.getCapabilityValue()) {
                        result += Math.pow(2, capWrap.getCapabilty().getCapabilityId() - 1);
                    }
                }
            }
            if (capabilities.getUserDetails() instanceof UserDetailsAndCapabilities) {
                ((UserDetailsAndCapabilities) capabilities.getUserDetails()).setCapabilities(result);
            } else if (capabilities.getUserDetails() instanceof UserGroupDetailsAndCapabilities) {
                ((UserGroupDetailsAndCapabilities) capabilities.getUserDetails()).setCapabilities(result);
            } else if (capabilities.getUserDetails() instanceof ExternalGroupDetailsAndCapabilities) {
                ((ExternalGroupDetailsAndCapabilities) capabilities.getUserDetails()).setCapabilities(result);
            }
        }
    }

    /**
     * Loads the container's capability definitions and current sharers. On a RemoteException it
     * shows the message and leaves the list fields as they were.
     */
    private void getExistingSharingUsers() {
        GetUserAndGroupListForSharingResp resp = null;
        GetUserAndGroupListForSharingReq req = new GetUserAndGroupListForSharingReq();
        req.setEntityId(this.container.getContainerId());
        req.setEntityType(this.container.getContainerType());
        try {
            resp = (GetUserAndGroupListForSharingResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        // The order here sets the display order: users come first, with the owner at index 0, then
        // user groups, then external groups.
        userCapabilityList = new ArrayList<UserAndCapabilities<?>>();

        capabilityList = resp.getCapabilities();

        ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList = resp.getShareUserAndGroupCapabilityList();
        // Runs before the loops so the owner row gets wrapped like any other user.
        addOwnerEntry(shareUserAndGroupCapabilityList);
        UserAndCapabilities<?> userCapability;
        for (UserDetailsAndCapabilities userDetailsAndCapabilities : (List<UserDetailsAndCapabilities>) (List) shareUserAndGroupCapabilityList.getUserDetailsAndCapabilities()) {
            userCapability = new UserAndCapabilities<UserDetailsAndCapabilities>(userDetailsAndCapabilities, getCapWrapperList(userDetailsAndCapabilities.getCapabilities(), capabilityList));
            userCapabilityList.add(userCapability);
        }
        for (UserGroupDetailsAndCapabilities userDetailsAndCapabilities : (List<UserGroupDetailsAndCapabilities>) (List) shareUserAndGroupCapabilityList.getUserGroupDetailsAndCapabilities()) {
            userCapability = new UserAndCapabilities<UserGroupDetailsAndCapabilities>(userDetailsAndCapabilities, getCapWrapperList(userDetailsAndCapabilities.getCapabilities(), capabilityList));
            userCapabilityList.add(userCapability);
        }
        for (ExternalGroupDetailsAndCapabilities userDetailsAndCapabilities : (List<ExternalGroupDetailsAndCapabilities>) (List) shareUserAndGroupCapabilityList.getExternalGroupDetailsAndCapabilities()) {
            userCapability = new UserAndCapabilities<ExternalGroupDetailsAndCapabilities>(userDetailsAndCapabilities, getCapWrapperList(userDetailsAndCapabilities.getCapabilities(), capabilityList));
            userCapabilityList.add(userCapability);
        }
    }

    private void addOwnerEntry(ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList) {
        if (container.getContainerOwnerType() == DM2OwnerType.owner) {
            ownerEntry = new UserDetailsAndCapabilities();
            ownerEntry.setUserName(container.getOwnerInfo().getAliasName() + ComplienceStringBank._3owner4.getI18n());
            ownerEntry.setUserGuid(container.getOwnerInfo().getUserGuid());
            // Long.MAX_VALUE sets bits 0 through 62, so every capability with an id from 1 to 63
            // shows as checked.
            ownerEntry.setCapabilities(Long.MAX_VALUE);
            shareUserAndGroupCapabilityList.getUserDetailsAndCapabilities().add(0, ownerEntry);
        }
    }

    private void removeOwnerEntry(ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList) {
        if (ownerEntry != null) {
            shareUserAndGroupCapabilityList.getUserDetailsAndCapabilities().remove(ownerEntry);
        }
    }

    /**
     * Marks each capability checked when bit (id - 1) of shareCap is set. With shareCap 5, id 2
     * tests mask 2 and 5 & 2 is 0, so it is unchecked, while id 3 tests mask 4 and 5 & 4 is 4, so
     * it is checked. A null shareCap throws on unboxing.
     */
    public static List<CapabilityWrapper> getCapWrapperList(Long shareCap, List<Capability> capabilityList) {
        Long flag = new Long(shareCap);
        List<CapabilityWrapper> wrapperList = new ArrayList<CapabilityWrapper>();
        for (Capability cap : capabilityList) {
            wrapperList.add(new CapabilityWrapper(cap, (flag & (long) Math.pow(2, cap.getCapabilityId() - 1)) == (long) Math.pow(2, cap.getCapabilityId() - 1)));
        }
        return wrapperList;
    }
}
