/*
 * Provides the members tab of a user group dialog as a two-list selector: members that can be
 * added on the left, members already in the group on the right. Both lists hold IdIdNameItem
 * entries whose first id is the entity id and whose second id is a type tag (USER_TYPE or
 * EXTERNAL_GROUP_TYPE). The constructor fills the associated list from groupInfo before loading
 * the available list in a background worker, because the available list leaves out anything
 * already associated. updateGroupInfo writes the associated list back into the shared groupInfo.
 * When opened from the menu, a popup can create a new user, after which both lists are reloaded.
 */
package telnerex.features.security;

import com.jidesoft.popup.JidePopup;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.MyCellRenderer;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.internal.utils.ArrowResizableIcon;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.DialogStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UserNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class UserGroupDetailUsersPanel extends JPanel
{
    private IContext context;
    private GroupInfo groupInfo;
    private OperationType opType;
    private GroupDetailDialog.CreatedFrom createdFrom;
    private UserGroupEntity groupEntity;
    /**
     * Set only when parallel list processing is enabled; a null value makes
     * populateAvailableMembers build the available list itself.
     */
    private UserGroupUserSelectionDataService userGroupUserSelectionDataService;
    /**
     * Type tags stored as the second id of each list item, so users and external groups with equal
     * ids stay apart (for example user 5 and group 5).
     */
    protected  static int USER_TYPE = 1;
    protected  static int EXTERNAL_GROUP_TYPE = 2;

    CNFilterListSelectionPanel groupsSelectionPanel;
    SComboBox domainCombo;

    /**
     * Holds the CreateUserPopupMenu; the button shows it and the menu action hides it after the
     * user dialog closes.
     */
    JidePopup jidePopup = new JidePopup();

    public UserGroupDetailUsersPanel(IContext context, GroupInfo groupInfo, OperationType opType, GroupDetailDialog.CreatedFrom createdFrom)
    {
        super(new BorderLayout());

        this.context = context;
        this.groupInfo = groupInfo;
        this.opType = opType;
        this.createdFrom = createdFrom;

        // Kept so that, in MODIFY mode, the group's properties can be reloaded after a new user is
        // created.
        groupEntity = groupInfo.getUserGroupEntity();

        // Order matters: the associated list must be filled before the available list is loaded,
        // since isMemberUser and isMemberGroup scan it to exclude members.
        initComponents();
        populateAssociatedMembers();
        refreshAvailableMembers();
    }

    private void initComponents()
    {
        groupsSelectionPanel = new CNFilterListSelectionPanel(true);
        groupsSelectionPanel.availableLabel.setText(SecurityStringBank.Available_Members.getI18n());
        groupsSelectionPanel.selectedLabel.setText(SecurityStringBank.Associated_Members.getI18n());
        groupsSelectionPanel.availableList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        groupsSelectionPanel.selectedList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        groupsSelectionPanel.addButton.setText(">");
        groupsSelectionPanel.removeButton.setText("<");
        // The add-all and remove-all buttons are removed, so members move only by explicit
        // selection with the > and < buttons.
        groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.addAllButton);
        groupsSelectionPanel.buttonPanel.remove(groupsSelectionPanel.removeAllButton);
        groupsSelectionPanel.setDefaultPreferredSize();

        if (Utilities.isUserGroupUserListInParallelProcessing()) {
            // The data service is given the selection panel and fills its available list in place
            // of the sequential code in populateAvailableMembers.
            userGroupUserSelectionDataService =
                    new UserGroupUserSelectionDataService(context, groupsSelectionPanel);
        }

        groupsSelectionPanel.availableList.setCellRenderer(new MyCellRenderer());
        groupsSelectionPanel.selectedList.setCellRenderer(new MyCellRenderer());

        add(groupsSelectionPanel, BorderLayout.CENTER);

        // Only a dialog opened from the menu gets the create-new-user button and its popup.
        if (createdFrom == GroupDetailDialog.CreatedFrom.MENU)
        {
            final JButton newUserBt = new JButton(SecurityStringBank.Create_new_User.getI18n());
            newUserBt.setIcon(new ArrowResizableIcon(9, 5));
            newUserBt.setVerticalTextPosition(SwingConstants.CENTER);
            newUserBt.setHorizontalTextPosition(SwingConstants.LEFT);
            newUserBt.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    jidePopup.setOwner(newUserBt);
                    jidePopup.showPopup();
                }
            });

            JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
            bottomPanel.add(newUserBt);
            add(bottomPanel, BorderLayout.SOUTH);

            JPanel contentPane = (JPanel) jidePopup.getContentPane();

            contentPane.setBorder(BorderFactory.createEmptyBorder());
            contentPane.add(new CreateUserPopupMenu());

            // The popup is sized to the button's width minus 4 pixels while keeping its own
            // preferred height.
            contentPane.setPreferredSize(new Dimension(newUserBt.getPreferredSize().width - 4, contentPane.getPreferredSize().height));
        }
    }

    /**
     * Two-entry menu in the popup; both entries share one listener that tells them apart by button
     * text and opens a user dialog for either a Commcell user or a domain user.
     */
    private class CreateUserPopupMenu extends JCommandPopupMenu
    {
        public CreateUserPopupMenu()
        {
            this.setBorder(BorderFactory.createEmptyBorder());

            JCommandMenuButton cvBtn = new JCommandMenuButton(CommcellStringBank.Commcell.getI18n(), new EmptyResizableIcon(16));
            JCommandMenuButton domainBtn = new JCommandMenuButton(DialogStringBank.Domain.getI18n(), new EmptyResizableIcon(16));

            ActionListener actionListener = new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // Only a text equal to the Domain label takes the domain path; any other text,
                    // including the Commcell entry, opens the dialog with a null domain.
                    final String text = ((JCommandMenuButton) e.getSource()).getText();

                    // The group is put in ObjectCache as CURRENT_USER_GROUP only when it has a
                    // positive id; a group without one is not looked up.
                    if (groupInfo.getUserGroupEntity().getUserGroupId() > 0) {
                        ObjectCache.put("CURRENT_USER_GROUP",
                                UserGroupsNode.instance(context).findUserGroup(groupInfo.getUserGroupEntity().getUserGroupId()));
                    }

                    UserDetailDialogXML userDetailDialog;

                    if (text.equals(DialogStringBank.Domain.getI18n())) {
                        ExternalDomain externalDomain = new ExternalDomain();
                        userDetailDialog = new UserDetailDialogXML(
                                context,
                                new UserInfo(),
                                UserDetailDialog.CreatedFrom.USERGROUP,
                                true,
                                OperationType.ADD,
                                externalDomain, false);
                    } else {
                         userDetailDialog = new UserDetailDialogXML(
                                context,
                                new UserInfo(),
                                UserDetailDialog.CreatedFrom.USERGROUP,
                                true,
                                OperationType.ADD, null, false);
                    }

                    userDetailDialog.setVisible(true);

                    jidePopup.hidePopup();

                    // getActionCommand is read after setVisible returns; only an OK result reloads
                    // data, any other result just resets the busy cursor.
                    if (userDetailDialog.getActionCommand() != null &&
                            userDetailDialog.getActionCommand().equalsIgnoreCase(StringBank.OK.getI18n())) {
                        // For an existing group the server's current user list replaces
                        // groupInfo's users and the associated list is rebuilt; in other modes
                        // only the available list is refreshed.
                        if (opType == OperationType.MODIFY) {
                            GroupInfo oldGroupInfo = SecurityUtils.getUserGroupProperties(
                                    context, groupEntity, ListPropertyLevels.AllProperties);

                            if (oldGroupInfo != null) {
                                groupInfo.setUsers(oldGroupInfo.getUsers());

                                populateAssociatedMembers();
                            }
                        }

                        refreshAvailableMembers();
                    } else {
                        Utilities.resetBusyCursor();
                    }
                }
            };

            cvBtn.addActionListener(actionListener);
            domainBtn.addActionListener(actionListener);

            addMenuButton(cvBtn);
            addMenuButton(domainBtn);
        }
    }

    /**
     * Builds the list of users and registered external groups that can still be added, leaving out
     * the current user and anything in the associated list. It is called from the worker in
     * refreshAvailableMembers.
     */
    protected void populateAvailableMembers()
    {
        SortedListModel availableUsersSLM = new SortedListModel();

        Object currentUserObj = ObjectCache.get("CURRENT_USER");
        String currentUserName = "";

        // The logged-in user is excluded here because populateAssociatedMembers puts that user on
        // the associated side.
        if ((currentUserObj != null) && (currentUserObj instanceof UserNode))
        {
            currentUserName = ((UserNode) currentUserObj).getLoginName();
        }

        /** When parallel processing is enabled, the data service fills the list **/
        
        Utilities.setBusyCursor();
        
        // Sequential path: fetches all users, filters them, optionally adds external groups, then
        // swaps in the new model.
        if (userGroupUserSelectionDataService == null) {
            long startTime = System.currentTimeMillis();
            List<UserInfo> usersList = SecurityUtils.getUsersList(context, null);
            Vector<Object> remaininUsers = new Vector<Object>();
            for (UserInfo userInfo : usersList)
            {
                UserEntity ui = userInfo.getUserEntity();

                // Example: if the associated list holds an item with first id 7 and type
                // USER_TYPE, the user with id 7 is skipped.
                if (currentUserName.equals(ui.getUserName()) || isMemberUser(ui))
                {
                    continue;
                }
                remaininUsers.addElement(new IdIdNameItem(ui.getUserId(), USER_TYPE, ui.getUserName()));
            }
            // External groups appear only when AD-group-to-local-group association is enabled;
            // domains are loaded first, then each domain's registered groups, and a domain
            // returning null groups is skipped.
            if (Utilities.isAdGroupToLocalGroupAssociationsEnabled()) {
                ADCache2 adCache = ExternalDomainsNode.instance(context).getCache();
                adCache.loadDomains(BaseFrame.instance());
                List<ExternalDomain> externalDomains = adCache.getDomains();
                for (ExternalDomain externalDomain : externalDomains) {
                    adCache.loadRegisteredGroupsOfDomain(externalDomain, BaseFrame.instance());
                    List<ExternalDomainUserGroup> externalDomainUserGroups =
                            adCache.getRegisteredGroupsOfDomain(externalDomain);
                    if (externalDomainUserGroups != null) {
                        for (ExternalDomainUserGroup externalDomainUserGroup : externalDomainUserGroups) {
                            if (!isMemberGroup(externalDomainUserGroup)) {
                                // Groups are labelled as domain name, a backslash, then group
                                // name, for example corp\admins for group admins in domain corp.
                                remaininUsers.addElement(
                                        new IdIdNameItem(
                                                externalDomainUserGroup.getId(),
                                                EXTERNAL_GROUP_TYPE,
                                                externalDomain.getDomainName()
                                                        + "\\" + externalDomainUserGroup.getName()));
                            }
                        }
                    }
                }
            }
            
            availableUsersSLM.addAll(remaininUsers);
            
            // The selection is cleared before the loading placeholder model is replaced, so no
            // selected index carries over to the new model.
            groupsSelectionPanel.availableList.clearSelection();
            groupsSelectionPanel.availableList.setModel(availableUsersSLM);

            long endTime = System.currentTimeMillis();
            // Logs the item count and elapsed time; the seconds value uses integer division, so
            // 2500 ms shows as 2.
            Logger.instance().println(Logger.FINEST, new Object[]{"Time taken to process Non Parallel "+ remaininUsers.size()+" Users in MilliSeconds is  =>  "+(endTime - startTime) + "  and Seconds is =>  "+ (endTime - startTime)/1000});
      
            // This method resets the busy cursor only on the sequential path; the parallel branch
            // leaves it set here.
            Utilities.resetBusyCursor();
        }
        else
        {
            // The service receives the new empty model and the current user's name to do the
            // filtering.
            userGroupUserSelectionDataService.processUsers(availableUsersSLM, currentUserName);
        }
    }

    /**
     * Shows a disabled loading placeholder and fills the list in a worker; finished re-enables the
     * list that setLoading disabled.
     */
    private void refreshAvailableMembers() {
        SwingWorker worker = new SwingWorker() {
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

    /**
     * Linear scan of the associated list, matching both the USER_TYPE tag and the user id; called
     * once per user, so cost grows with users times members.
     */
    public boolean isMemberUser(UserEntity ui)
    {
        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++)
        {
            IdIdNameItem idIdNameItem = (IdIdNameItem) (groupsSelectionPanel.selectedList.getModel().getElementAt(i));

            if (idIdNameItem.getSecondId() == USER_TYPE)
            {
                if (ui.getUserId() == idIdNameItem.getFirstId())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same scan as isMemberUser but matches the EXTERNAL_GROUP_TYPE tag against the group's id.
     */
    private boolean isMemberGroup(ExternalDomainUserGroup externalDomainUserGroup) {
        for (int i = 0; i < groupsSelectionPanel.selectedList.getModel().getSize(); i++)
        {
            IdIdNameItem idIdNameItem = (IdIdNameItem) (groupsSelectionPanel.selectedList.getModel().getElementAt(i));

            if (idIdNameItem.getSecondId() == EXTERNAL_GROUP_TYPE)
            {
                if (externalDomainUserGroup.getId() == idIdNameItem.getFirstId())
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Replaces the available list with a single item whose ids are 0 and 0, and disables the list
     * so the placeholder cannot be moved.
     */
    public void setLoading()
    {
        groupsSelectionPanel.availableList.clearSelection();
        SortedListModel availableUsersSLM = new SortedListModel();
        IdIdNameItem idIdNameItem = new IdIdNameItem(0, 0, CteStringBank.LOADING_DOTS.getI18n());
        availableUsersSLM.addElement(idIdNameItem);
        groupsSelectionPanel.availableList.setModel(availableUsersSLM);
        groupsSelectionPanel.availableList.setEnabled(false);
    }

    /**
     * Rebuilds the associated list from groupInfo: users first, then external groups.
     */
    protected void populateAssociatedMembers()
    {
        SortedListModel associatedMembersSLM = new SortedListModel();

        List<UserEntity> users = groupInfo.getUsers();
        for (UserEntity ui : users)
        {
            associatedMembersSLM.addElement(new IdIdNameItem(ui.getUserId(), USER_TYPE, ui.getUserName()));
        }
        // The false-argument getters are only checked for null; associated external user groups
        // take priority, and the external group entities are read only when the former check
        // returns null.
        if ((groupInfo.getAssociatedExternalUserGroups(false) != null)) {
            List<UserGroupEntity> userGroups = groupInfo.getAssociatedExternalUserGroups();
            for (UserGroupEntity userGroupEntity : userGroups) {
                associatedMembersSLM.addElement(
                        new IdIdNameItem(userGroupEntity.getUserGroupId(), EXTERNAL_GROUP_TYPE, userGroupEntity.getUserGroupName()));
            }
        } else if ((groupInfo.getExternalUserGroups(false) != null)) {
            // These entries are labelled as provider domain, a backslash, then external group
            // name, matching the labels used in the available list.
            List<ExternalGroupEntity> externalGroups = groupInfo.getExternalUserGroups();
            for (ExternalGroupEntity externalGroup : externalGroups) {
                associatedMembersSLM.addElement(
                        new IdIdNameItem(
                                externalGroup.getGroupId(),
                                EXTERNAL_GROUP_TYPE,
                                externalGroup.getProviderDomainName() + "\\" + externalGroup.getExternalGroupName()));
            }
        }


        // The cached current user is appended as a member whenever it is a UserNode, matching its
        // exclusion from the available list.
        Object currentUserObj = ObjectCache.get("CURRENT_USER");

        if ((currentUserObj != null) && (currentUserObj instanceof UserNode))
        {
            IdIdNameItem idIdNameItem = new IdIdNameItem();
            idIdNameItem.setFirstId(((UserNode) currentUserObj).getId());
            idIdNameItem.setSecondId(USER_TYPE);
            idIdNameItem.setName(((UserNode) currentUserObj).getLoginName());

            associatedMembersSLM.addElement(idIdNameItem);
        }

        groupsSelectionPanel.selectedList.setModel(associatedMembersSLM);
    }


    /**
     * No members check is made; any selection, including an empty one, is accepted.
     */
    public boolean isUserInputValid()
    {
        return true;
    }

    /**
     * Rebuilds groupInfo's member lists from the associated list, clearing all three lists first
     * so only the current selection remains.
     */
    public void updateGroupInfo()
    {
        groupInfo.getUsers().clear();
        groupInfo.getAssociatedExternalUserGroups().clear();
        groupInfo.getExternalUserGroups().clear();

        // Reads getActualModel, while isMemberUser and isMemberGroup read getModel.
        for (int i = 0; i < groupsSelectionPanel.selectedList.getActualModel().getSize(); i++)
        {
            IdIdNameItem idIdNameItem = (IdIdNameItem) (groupsSelectionPanel.selectedList.getActualModel().getElementAt(i));

            if (idIdNameItem.getSecondId() == USER_TYPE)
            {
                UserEntity ui = new UserEntity();
                ui.set_type_(EntityType.USER_ENTITY);
                ui.setUserId(idIdNameItem.getFirstId());
                ui.setUserName(idIdNameItem.getName());
                groupInfo.getUsers().add(ui);
            }
            else if (idIdNameItem.getSecondId() == EXTERNAL_GROUP_TYPE)
            {
                UserGroupEntity userGroupEntity = new UserGroupEntity();
                userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
                userGroupEntity.setUserGroupId(idIdNameItem.getFirstId());
                groupInfo.getAssociatedExternalUserGroups().add(userGroupEntity);
            }
        }

        // Both lists are marked OVERWRITE, so they are sent as the group's complete member set.
        groupInfo.setUsersOperationType(ListOperationType.OVERWRITE);
        groupInfo.setExternalUserGroupsOperationType(ListOperationType.OVERWRITE);
    }
}
