/*
 * A two-list editor for the members of one user group: the right list shows the group's current
 * users and external groups, and the left list shows domain users who can still be added. The
 * constructor builds the lists, fills the associated side from the GroupInfo, and then loads the
 * available side on a SwingWorker. The order matters because the available side skips every user
 * already on the associated side. Each row is an IdIdNameItem whose first id is the entity id and
 * whose second id is USER_TYPE or EXTERNAL_GROUP_TYPE. updateGroupInfo writes the associated side
 * back into the same GroupInfo.
 */
package telnerex.features.security;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.MyCellRenderer;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class OrganizationUserGroupMembersPanel extends JPanel {

    /**
     * Dual-list component; its selectedList holds the associated members and its availableList
     * holds the candidates.
     */
    CNFilterListSelectionPanel groupsSelectionPanel;
    private IContext context;
    private GroupInfo groupInfo;
    /**
     * Row kinds stored as an IdIdNameItem's second id; updateGroupInfo and isMemberUser tell users
     * from external groups only by these values.
     */
    int USER_TYPE = 1;
    int EXTERNAL_GROUP_TYPE = 2;
    /**
     * Domain whose created users feed the available list.
     */
    private ExternalDomain domain;

    public OrganizationUserGroupMembersPanel(IContext context, GroupInfo myGroupInfo, ExternalDomain dom) {
        super(new BorderLayout());

        this.context = context;
        this.groupInfo = myGroupInfo;
        this.domain = dom;
        initComponents();
        populateAssociatedMembers();
        refreshAvailableMembers();
    }

    private void initComponents() {

        groupsSelectionPanel = new CNFilterListSelectionPanel(true);
        groupsSelectionPanel.availableLabel.setText(SecurityStringBank.Available_Members.getI18n());
        groupsSelectionPanel.selectedLabel.setText(SecurityStringBank.Associated_Members.getI18n());

        groupsSelectionPanel.availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        groupsSelectionPanel.selectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        groupsSelectionPanel.addButton.setText(">");
        groupsSelectionPanel.removeButton.setText("<");

        // Only the single-item add and remove buttons stay, so members move one selection at a
        // time.
        groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.addAllButton);
        groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.removeAllButton);

        groupsSelectionPanel.setDefaultPreferredSize();


        groupsSelectionPanel.availableList.setCellRenderer(new MyCellRenderer());
        groupsSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());

        add(this.groupsSelectionPanel, BorderLayout.CENTER);
    }

    protected void populateAvailableMembers() {

        // The domain's cached users are reset before loading, so each refresh reads them again
        // instead of reusing an earlier load.
        ADCache2 cache = ExternalDomainsNode.instance(context).getCache();
        cache.resetCreatedUsersOfDomain(domain);
        cache.loadCreatedUsersOfDomain(domain, BaseFrame.instance());
        List<UserInfo> users = cache.getCreatedUsersForDomain(domain);

        SortedListModel availmodel = new SortedListModel();
        // Users already on the associated side are left out, so no user can appear on both sides.
        for (UserInfo userInfo : users) {
            if (!isMemberUser(userInfo.getUserEntity().getUserId())) {
                availmodel.addElement(new IdIdNameItem(userInfo.getUserEntity().getUserId(), USER_TYPE, userInfo.getUserEntity().getUserName()));
            }
        }

        groupsSelectionPanel.availableList.clearSelection();
        groupsSelectionPanel.availableList.setModel(availmodel);
    }

    private void refreshAvailableMembers() {

        final SwingWorker worker = new SwingWorker() {

            // Runs setLoading and then the real load in the worker's construct step; finished
            // re-enables the list that setLoading disabled.
            public Object construct() {
                setLoading();

                populateAvailableMembers();
                return null;
            }

            public void finished() {
                groupsSelectionPanel.availableList.setEnabled(true);
            }
        };
        worker.start();
    }

    public boolean isMemberUser(int userId) {
        // Linear scan of the associated side that counts only USER_TYPE rows, so an external group
        // with the same numeric id, say 42, does not hide user 42.
        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
            IdIdNameItem item = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);
            if (item.getSecondId() == USER_TYPE) {
                if (userId == item.getFirstId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setLoading() {
        groupsSelectionPanel.availableList.clearSelection();

        // The placeholder row uses 0 for both ids, which matches neither USER_TYPE nor
        // EXTERNAL_GROUP_TYPE.
        SortedListModel model = new SortedListModel();
        model.addElement(new IdIdNameItem(0, 0, CteStringBank.LOADING_DOTS.getI18n()));

        groupsSelectionPanel.availableList.setModel(model);
        groupsSelectionPanel.availableList.setEnabled(false);
    }

    protected void populateAssociatedMembers() {
        SortedListModel selectedmodel = new SortedListModel();

        for (UserEntity usr : groupInfo.getUsers()) {
            selectedmodel.addElement(new IdIdNameItem(usr.getUserId(), USER_TYPE, usr.getUserName()));
        }

        // Associated external groups take priority. The provider-qualified external group list,
        // shown as domain\name, is used only when the (false) lookup for associated groups returns
        // null.
        if (groupInfo.getAssociatedExternalUserGroups(false) != null) {
            for (UserGroupEntity group : groupInfo.getAssociatedExternalUserGroups()) {
                selectedmodel.addElement(new IdIdNameItem(group.getUserGroupId(), EXTERNAL_GROUP_TYPE,group.getUserGroupName()));
            }
        } else if (groupInfo.getExternalUserGroups(false) != null) {
            for (ExternalGroupEntity grp : groupInfo.getExternalUserGroups()) {
                selectedmodel.addElement(new IdIdNameItem(grp.getGroupId(), EXTERNAL_GROUP_TYPE, grp.getProviderDomainName() + "\\" +grp.getExternalGroupName()));
            }
        }
        groupsSelectionPanel.selectedList.setModel(selectedmodel);
    }

    /**
     * Any membership is accepted, so this check always passes.
     */
    public boolean isUserInputValid() {
        return true;
    }

    public void updateGroupInfo() {

        // All three member lists are emptied and rebuilt from the right-hand list. The
        // provider-qualified external group list stays empty afterwards, because external-group
        // rows are written back only as associated UserGroupEntity items.
        groupInfo.getUsers().clear();
        groupInfo.getAssociatedExternalUserGroups().clear();
        groupInfo.getExternalUserGroups().clear();

        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++) {
            IdIdNameItem item = (IdIdNameItem) groupsSelectionPanel.selectedList.getModel().getElementAt(i);
            if (item.getSecondId() == USER_TYPE) {
                UserEntity ue = new UserEntity();
                ue.set_type_(EntityType.USER_ENTITY);
                ue.setUserId(item.getFirstId());
                ue.setUserName(item.getName());
                
                groupInfo.getUsers().add(ue);
            } else if (item.getSecondId() == EXTERNAL_GROUP_TYPE) {
                UserGroupEntity group = new UserGroupEntity();
                group.set_type_(EntityType.USERGROUP_ENTITY);
                // Only the id is carried over for a group; the display name in the row is not
                // copied into the entity.
                group.setUserGroupId(item.getFirstId());
                groupInfo.getAssociatedExternalUserGroups().add(group);
            }
        }
        // Both lists are marked OVERWRITE, so the rebuilt lists are sent as the complete
        // membership rather than as additions.
        groupInfo.setUsersOperationType(ListOperationType.OVERWRITE);
        groupInfo.setAssociationsOperationType(ListOperationType.OVERWRITE);
    }
}
