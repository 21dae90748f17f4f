/*
 * Drives the properties dialog for one external domain user group, in add or edit mode chosen by
 * the constructor flag. The constructor snapshots the model's associated groups, builds the
 * association panel, fills the view, sets its title, attaches listeners and then packs and shows
 * the view. In add mode a browse action, run through ActionInNewThread, loads the domain's groups
 * from ADCache2 and lets the user pick an unregistered one, which fills the group name and email.
 * On OK the view's values are copied onto a group object that is either added to the cache or
 * updated there together with the groups gained and lost since the dialog opened.
 */
package telnerex.features.security.activedir;

import telnerex.components.Utilities;
import telnerex.cte.component.ListInOptionPane;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.util.Logger;
import telnerex.features.security.SecurityStringBank;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;

public class ExternalDomainUserGroupPropertiesPresenter 
{
    private ExternalDomainUserGroup data;
    private ExternalDomainUserGroupPropertiesDialog view;
    
    private ADCache2 cache;
    private UserGroupsAssociationPanel associationPanel;
    
    /**
     * Only attached in add mode; the busy cursor is shown on the view while the groups load and
     * the choice is made.
     */
    public class BrowseGroupsListener extends ActionInNewThread
    {
        /**
         * Loaded on the first browse and kept for later browses in this dialog, unless it came
         * back empty.
         */
        private List unregisteredGroups;

        @Override
        public void actionPerformedInNewThread(ActionEvent ae) 
        {
            Utilities.setBusyCursor(view);
            actualAction();
            Utilities.resetBusyCursor(view);
        }

        private void actualAction() 
        {
            initUnregisteredGroups();
            // With no unregistered groups the dialog is simply not shown and the view keeps its
            // values.
            if (unregisteredGroups != null && !unregisteredGroups.isEmpty())
            {
                showSelectionDialog();
            }
        }

        private void showSelectionDialog() 
        {
            // The list holds ExternalDomainUserGroup instances, so the array cast works and the
            // pane shows those objects directly.
            Object [] options = (ExternalDomainUserGroup []) unregisteredGroups.toArray(new ExternalDomainUserGroup[]{});
            String title = SecurityStringBank.Select_an_external_group.getI18n();
            ListInOptionPane pane = new ListInOptionPane(options, title, "AAAAAAAAAAAAAAAAAAAAA", view);
            pane.showPane();
            ExternalDomainUserGroup result = (ExternalDomainUserGroup) pane.getSelectedValue();
            // A null result leaves the name and email fields as they were.
            if (result != null) 
            {
                view.setSelectedExternalGroup(result.getName());
                view.setEmail(result.getEmailId());
            }
        }

        private void initUnregisteredGroups() 
        {
            // A list that is null or empty is fetched again, so a domain that had nothing to offer
            // is queried on every browse.
            if (unregisteredGroups != null && !unregisteredGroups.isEmpty()) { return; }
            // The domain's groups are loaded into the cache first, since both the unregistered
            // list and the logged total below are read from it.
            cache.loadAllGroupsOfDomain(data.getDomain(), view);
            unregisteredGroups = cache.getAllUnregisteredDomainUserGroups(data.getDomain());                
            Object [] parts = new Object [] 
                {
                 "Number of all groups=" + cache.getAllGroupsOfDomain(data.getDomain()).size() + ", " + 
                 "number of unregistered groups= " + unregisteredGroups.size()
                };
            Logger.instance().println(parts);
            // Sorted in place after logging, using the groups' natural order, so the pane lists
            // them in that order.
            Collections.sort(unregisteredGroups);
        }
    }
    
    private boolean add = false;
    /**
     * Baseline for the edit-mode diff; it is a separate copy, so it keeps the groups as they were
     * at open even if the model's list is changed in place.
     */
    private List<GalaxyUserGroup> originalGroups;

    public ExternalDomainUserGroupPropertiesPresenter(ExternalDomainUserGroup data, ExternalDomainUserGroupPropertiesDialog view, ADCache2 cache, boolean add) 
    {
        this.data = data;
        this.view = view;
        this.cache = cache; 
        this.add = add;   
        this.originalGroups = new ArrayList<GalaxyUserGroup>(data.getGalaxyUserGroups());
        setupView();        
    }    

    /**
     * The association panel must exist before loadViewFromModel adds it to the view, and
     * packAndShow comes last so the view is sized with all content and listeners in place.
     */
    private void setupView() 
    {
        initAssociationsPanel();
        loadViewFromModel();
        initViewTitle();
        attachListeners();
        
        packAndShow();
    }

    private void initViewTitle() 
    {
        if (!add)
        {
            view.setEditTitle(data.getName());
        }
        else
        {
            view.setAddTitle();
        }
    }

    private void attachListeners() 
    {
        if (add)
        {
            view.addBrowseListener(new BrowseGroupsListener());
        }
        
        view.setOkListener(new OkListener());
    }

    private void packAndShow() 
    {
        view.pack();
        view.setVisible(true);
    }

    /**
     * The first list is what can be chosen and the second is the model's current associations;
     * only new security with AD-to-local association turned off offers an empty choice list.
     */
    private void initAssociationsPanel() 
    {
        if (Utilities.isNewSecurityEnabled()) 
        {
            if (!Utilities.isAdGroupToLocalGroupAssociationsEnabled()) 
            {
                associationPanel = new UserGroupsAssociationPanel(new ArrayList(), data.getGalaxyUserGroups());
            } 
            else 
            {
                associationPanel = new UserGroupsAssociationPanel(cache.getGalaxyUserGroups(), data.getGalaxyUserGroups());
            }
        } 
        else 
        {
            associationPanel = new UserGroupsAssociationPanel(cache.getGalaxyUserGroups(), data.getGalaxyUserGroups());
        }
    }

    private void loadViewFromModel() 
    {
        if (add)
        {
            view.updateViewFromDataForAdd(data);
        }
        else
        {
            view.updateViewFromDataForUpdate(data);
        }
        view.addAssociationPanel(associationPanel);        
    }

    /**
     * Validates, pushes the panel's selection into the model, then writes the view's fields to the
     * cache and closes the view; any failed check returns early with the view still open.
     */
    private class OkListener extends AbstractAction
    {
        public void actionPerformed(ActionEvent e)
        {
            if (add)
            {
                // A null or empty selection counts as missing; the error text depends on the
                // domain's service type.
                if (view.getSelectedGroup() == null || view.getSelectedGroup().length() == 0)                
                {
                    view.showErrorForMissingGroup(data.getDomain().getServiceType());
                    return;
                }
                data.setName(view.getSelectedGroup());
            }
            // Must run before the check below and before data.getGalaxyUserGroups() is read, so
            // both see the user's latest choices.
            associationPanel.updateDataFromView();
            if (!Utilities.isNewSecurityEnabled()) {
            	// Without new security a group must map to at least one group.
            	if (associationPanel.getSelectedList().size() == 0) {
                	Utilities.showErrorMessage(associationPanel,  SecurityStringBank.select_atleast_one_group.getI18n());
                	return;
            	}
            }
            
            if (add)
            {
                // A new object is built from the model's id, domain and the groups just updated,
                // plus the view's fields, and handed to the cache with the view.
                ExternalDomainUserGroup extg = new ExternalDomainUserGroup(data.getName());
                extg.setId(data.getId());                
                extg.setDomain(data.getDomain());
                extg.setGalaxyUserGroups(data.getGalaxyUserGroups());
                extg.setEmailId(view.getEmailId());
                extg.setEnforceFSQuota(view.isEnforeceFileSystem());
                extg.setQuotaLimitGB(view.getUserQuotaExcSize());
                extg.setEnforceEdgeDriveQuota(view.isEnforceEdgeDriveQuota());
                extg.setEdgeDriveQuotaLimitInGB(view.getEdgeDriveQuotaSize());
                extg.setDescription(view.getDescription());
                extg.setAssociationsList(view.getAssociationsList());
                extg.setAssociatedUsers(view.getAssociatedUsers());
                extg.setAssociatedUsersOperationType(view.getAssociatedUsersOperationType());
                extg.setAdditionalSettings(view.getEvGuiRegistryKeyInfo());
                cache.addRegisteredDomainUserGroup(extg, view);                
            }
            else
            {
                // Edit mode changes the instance the cache already holds for this domain and name,
                // rather than a copy.
                ExternalDomainUserGroup extg = cache.getRegisteredDomainUserGroup(data.getDomain(), data.getName());
                extg.setGalaxyUserGroups(data.getGalaxyUserGroups());
                extg.setEmailId(view.getEmailId());
                extg.setEnforceFSQuota(view.isEnforeceFileSystem());
                extg.setQuotaLimitGB(view.getUserQuotaExcSize());
                extg.setEnforceEdgeDriveQuota(view.isEnforceEdgeDriveQuota());
                extg.setEdgeDriveQuotaLimitInGB(view.getEdgeDriveQuotaSize());
                extg.setDescription(view.getDescription());
                extg.setAssociationsList(view.getAssociationsList());
                extg.setAssociatedUsers(view.getAssociatedUsers());
                extg.setAssociatedUsersOperationType(view.getAssociatedUsersOperationType());
                extg.setAdditionalSettings(view.getEvGuiRegistryKeyInfo());
                // Example: opened with [A, B], saved with [B, C] gives newly added [C] and deleted
                // [A].
                GalaxyUserGroupsDifference diff = new GalaxyUserGroupsDifference(originalGroups, data.getGalaxyUserGroups());
                cache.updateRegisteredDomainUserGroup(extg, diff.getNewlyAdded(), diff.getDeleted(), view);                
            }
            view.closeView();
        }
    }    
    
    
    /**
     * Computes both directions of the set difference once, in the constructor.
     */
    private static class GalaxyUserGroupsDifference
    {
        private List<GalaxyUserGroup> original;
        private List<GalaxyUserGroup> modified;
        private List<GalaxyUserGroup> newlyAdded;
        private List<GalaxyUserGroup> deleted;
        
        public GalaxyUserGroupsDifference(List<GalaxyUserGroup> original, List<GalaxyUserGroup> modified)
        {
            this.original = original;
            this.modified = modified; 
            findNewlyAdded();
            findDeleted();
        }
        
        private void findNewlyAdded()
        {
            newlyAdded = findDiff(modified, original);
        }

        private void findDeleted() 
        {
            deleted = findDiff(original, modified);            
        }
        
        /**
         * Copies data1 and removes every element equal to any in data2, so it relies on equals();
         * duplicates in data1 are all removed when matched.
         */
        private List<GalaxyUserGroup> findDiff(List<GalaxyUserGroup> data1, List<GalaxyUserGroup> data2)
        {
            List<GalaxyUserGroup> result = new ArrayList<GalaxyUserGroup>(data1);
            result.removeAll(data2);
            return result;
        }
        
        public List<GalaxyUserGroup> getNewlyAdded()
        {
            return newlyAdded;
        }
        
        public List<GalaxyUserGroup> getDeleted()
        {
            return deleted;
        }
    }
}
