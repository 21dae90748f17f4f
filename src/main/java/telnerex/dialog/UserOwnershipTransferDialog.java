/*
 * Builds a modal dialog where the user picks one user or user group to take over ownership from an
 * entity that is being deleted. The constructor stores the context and the entity, then builds a
 * domain combo, a two-column searchable table and the buttons. The initial list of local users
 * plus owner user groups is queued on the event thread, and each later domain change reloads the
 * list in a SwingWorker. Both loaders fill one shared list that backs the table model. Candidates
 * matching the deleted entity are left out, as are disabled local users, and OK closes the dialog
 * only once a user or user group is selected.
 */
package telnerex.dialog;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;

import telnerex.commcell.security.UsersAndGroupsTableCellRenderer;
import telnerex.commcell.security.UsersAndGroupsTableModel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetUserGroupPropertiesRequest;
import telnerex.msgs.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.App.GetUserPropertiesRequest;
import telnerex.msgs.App.GetUserPropertiesResponse;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserGroupFilterFlag;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Class to transfer the ownership of the 1 user or user group to some other user or user group
 *
 */

public class UserOwnershipTransferDialog extends PropertyDialog{

    private JPanel topPanel;
    private SComboBox domainCombo;
    private NTable usersAndGroupsTable;
    private UsersAndGroupsTableModel tableModel;
    /**
     * Shared backing list: the table model wraps it, both loaders clear and refill it, and
     * getSelectedItem indexes into it by unsorted row.
     */
    private List<UserOrGroupDetails> userOrGroupDetailsList = new ArrayList<UserOrGroupDetails>();
    /**
     * Entity whose ownership is being given away; getDomains, getAllUsers and getAllUserGroups
     * read its type and ids to drop matching candidates, so it must be non-null before initUI
     * runs.
     */
    private GenericEntity entityTobeDeleted = null;
    private IContext context;

    public UserOwnershipTransferDialog(IContext context, GenericEntity entity, String title){
        super(context, BaseFrame.instance(),title , true);
        this.context=context;
        this.entityTobeDeleted = entity;
        // Runs after both fields are assigned because getDomains and the user and group loaders
        // read context and entityTobeDeleted.
        initUI();

    }
    private void initUI()
    {
        topPanel = new JPanel(new BorderLayout());

        // Domains must be built before initUserUserGroupTable, which sets the prototype value on
        // domainCombo and adds its listener.
        List domains = getDomains();

        domainCombo = new SComboBox(domains.toArray());

        initUserUserGroupTable();

        JSLabel l1 = new JSLabel(StringBank.Domain.getI18n());

        // The label carries a red asterisk in front of the localized hint text and is kept in the
        // sLabel field.
        sLabel = StyledLabelBuilder.createStyledLabel("<html><font color='#ff000000'>*</font>"+StringBank.Transfer_To_Usergroup_Preferrable.getI18n()+"</html>");

        JPanel p4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        LayoutUtils.addRow(p4, sLabel, true,  true);

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));
        LayoutUtils.addRow(p1, l1, domainCombo,  true, true);

        topPanel.add(p1, BorderLayout.NORTH);
        topPanel.add(p4, BorderLayout.CENTER);

        getSuperContentPane().add(topPanel, BorderLayout.NORTH);

        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 10));

        LayoutUtils.addRow(p2, usersAndGroupsTable, false);
        getSuperContentPane().add(p2, BorderLayout.CENTER);
        super.setResizable(true);

        // The OK, Cancel and Help buttons come from the PropertyDialog parent and are placed in
        // its shared grid button panel.
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 05, 05));
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        getSuperContentPane().add(buttonPanel, BorderLayout.SOUTH);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-UserOwnershipTransferDialog");
        pack();
    }

    /**
     * Styled hint label built in initUI and shown below the domain row.
     */
    StyledLabel sLabel;

    /**
     * Creates the Name and Full Name table over the shared list, installs a searchable that
     * renders entities as text, queues the first load and wires the domain combo to trigger
     * reloads.
     */
    private void initUserUserGroupTable(){
        List<String> columnNames = new ArrayList<String>();

        columnNames.add(StringBank.NAME.getI18n());
        columnNames.add(TreenodeStringBank.Full_Name.getI18n());

        tableModel = new UsersAndGroupsTableModel(columnNames, userOrGroupDetailsList);

        usersAndGroupsTable = new NTable(tableModel){
            @Override
            protected MyTableSearchable getSearchable() {
                // If the NTable constructor calls this method, the field is still unassigned at
                // that point, so the default searchable is used instead.
                if (usersAndGroupsTable != null) {
                    MyTableSearchable mys = new MyTableSearchable(
                            (TreeTable) (Object) usersAndGroupsTable.getActualTable()) {
                        @Override
                        protected String convertElementToString(Object xce) {
                            if (xce == null) {
                                return "";
                            }

                            // Search text is the user name for users and the group name for user
                            // groups; an external group is shown as provider domain name, a
                            // backslash, then group name. Any other object falls back to toString.
                            if (xce instanceof GenericEntity) {
                                if (((GenericEntity) xce).get_type_().equals(EntityType.USER_ENTITY))
                                    return ((GenericEntity) xce).getUserName();
                                else if (((GenericEntity) xce).get_type_().equals(EntityType.USERGROUP_ENTITY))
                                    return ((GenericEntity) xce).getUserGroupName();
                                else if (((GenericEntity) xce).get_type_().equals(EntityType.EXTERNAL_GROUP_ENTITY))
                                    return ((GenericEntity) xce).getProviderDomainName() + "\\" + ((GenericEntity) xce).getExternalGroupName();
                            }

                            return xce.toString();
                        }
                    };
                    mys.setMainIndex(-1);
                    return mys;
                }
                else {
                    return super.getSearchable();
                }
            }
        };

        usersAndGroupsTable.setModel(tableModel);
        usersAndGroupsTable.getSearchBar();

        usersAndGroupsTable.getCVJViewPort().setDisplayParams(true,StringBank.LOADING_DOTS.getI18n());
        // The first load is queued to run later on the event dispatch thread, so the dialog is
        // built before the list is fetched and filled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                loadAllUsersAndGroups();
            }
        });

        // Entity cells are drawn by the shared users-and-groups renderer, and single selection
        // keeps getSelectedItem tied to one row.
        usersAndGroupsTable.getTable().setDefaultRenderer(GenericEntity.class, new UsersAndGroupsTableCellRenderer(true));
        usersAndGroupsTable.setNumberOfRowsVisible(9);
        usersAndGroupsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        usersAndGroupsTable.setShowMatchedOnlySelectState(false);

        domainCombo.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX"));

        domainCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                Object o = domainCombo.getSelectedItem();

                // Clearing and refreshing right away removes the old rows before the background
                // reload starts.
                userOrGroupDetailsList.clear();
                tableModel.refresh();
                usersAndGroupsTable.getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
                refreshUsersAndGroups(o);
            }
        });
    }



    /**
     * Fetches the list for the chosen combo entry off the event thread and refreshes the table in
     * finished(). An ExternalDomain loads that domain's users and owner groups, while the blank
     * first entry, being no ExternalDomain, loads local users and all owner groups.
     */
    protected void refreshUsersAndGroups(final Object selectedDomain) {

        new SwingWorker() {
            @Override
            public Object construct() {
                if (selectedDomain instanceof ExternalDomain) {
                    // The list must be emptied first, because the getters hand back the shared
                    // list itself whenever it is non-empty instead of querying the server.
                    userOrGroupDetailsList.clear();

                    List lst = getUsersAndGroupsofExternalDomain((ExternalDomain) selectedDomain);

                    if (lst != null) {
                        userOrGroupDetailsList.addAll(lst);
                    }

                } else {
                    userOrGroupDetailsList.clear();

                    userOrGroupDetailsList.addAll(getAllUsersAndGroups());
                }


                // The result value is unused; finished() only needs the shared list, which
                // construct() has already filled.
                return new Object();
            }

            @Override
            public void finished() {
                tableModel.refresh();
            }
        }.start();
    }

    //get users and groups both for a domain
    private List<UserOrGroupDetails> getUsersAndGroupsofExternalDomain(ExternalDomain externalDomain){

        // Returns the shared list unchanged if it already holds rows; otherwise it queries users
        // and then groups, so users come first in the table and each block is sorted on its own.
        List<UserOrGroupDetails> list = new ArrayList<UserOrGroupDetails>();

        if (userOrGroupDetailsList != null && !userOrGroupDetailsList.isEmpty()) {
            return userOrGroupDetailsList;
        }

        //users
        list.addAll(getAllUsersOfDomain(externalDomain));

        //usergroups
        list.addAll(getAllUserGroups(externalDomain));

        return list;
    }

    /**
     * Asks the server for the names of users in the given domain. When the domain is null no
     * parent provider is set. The request carries the current user from the runtime context.
     */
    private List<UserOrGroupDetails> getAllUsersOfDomain(ExternalDomain domain){

        GetUserPropertiesRequest request = new GetUserPropertiesRequest();

        if (domain != null) {
            GenericEntity pentity = new GenericEntity();
            pentity.set_type_(EntityType.PROVIDER_ENTITY);
            pentity.setProviderId(domain.getDomainId());
            pentity.setProviderDomainName(domain.getDomainName());

            request.setParent(pentity);
        }

        request.setLevel(ListPropertyLevels.ListOnly);
        request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());

        GetUserPropertiesResponse response;

        try {
            XMLServerObject socket = XMLServerObject.getInstance(context);
            // A RemoteException is reported to the user and yields an empty list, so the caller
            // still refreshes an empty table.
            response = (GetUserPropertiesResponse) socket.requestServer(request);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            return new ArrayList<UserOrGroupDetails>();
        }

        List<UserOrGroupDetails> usersList = new ArrayList<UserOrGroupDetails>();

        // Each row holds only the id and name. Unlike getAllUsers, no full name is set and the
        // deleted entity is not filtered out here.
        for (UserInfo ui : response.getUsers()) {
            UserOrGroupDetails uogd = new UserOrGroupDetails();
            GenericEntity entity = new GenericEntity();
            entity.set_type_(EntityType.USER_ENTITY);
            entity.setUserId(ui.getUserEntity().getUserId());
            entity.setUserName(ui.getUserEntity().getUserName());
            uogd.setAssociatedUserOrUserGroup(entity);

            usersList.add(uogd);
        }

        Collections.sort(usersList, new UserOrGroupDetailsComparator());

        return usersList;
    }

    /**
     * Local counterpart of getUsersAndGroupsofExternalDomain, with the same early return when the
     * shared list already holds rows.
     */
    private List<UserOrGroupDetails> getAllUsersAndGroups() {

        List<UserOrGroupDetails> list = new ArrayList<UserOrGroupDetails>();

        if (userOrGroupDetailsList != null && !userOrGroupDetailsList.isEmpty()) {
            return userOrGroupDetailsList;
        }

        //users
        list.addAll(getAllUsers());

        //usergroups
        list.addAll(getAllUserGroups(null));

        return list;
    }

    /**
     * Queries user groups with the owner filter, limited to one provider when a domain is given.
     * Groups tied to the deleted entity are dropped: the same group id when a user group is
     * deleted, or a name starting with the provider domain name when a provider is deleted. For
     * example, deleting provider "corp" drops group "corp\admins".
     */
    private List<UserOrGroupDetails> getAllUserGroups(ExternalDomain domain) {

        GetUserGroupPropertiesRequest request = new GetUserGroupPropertiesRequest();

        if (domain != null) {
            ProviderEntity providerEntity = new ProviderEntity();
            providerEntity.set_type_(EntityType.PROVIDER_ENTITY);

            providerEntity.setProviderId(domain.getDomainId());
            providerEntity.setProviderDomainName(domain.getDomainName());

            request.setParentProvider(providerEntity);
        }

        request.setFlag(UserGroupFilterFlag.OWNER_USER_GROUPS);
        request.setLevel(ListPropertyLevels.ListOnly);
        request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());

        GetUserGroupPropertiesResponse response = null;

        try {
            XMLServerObject socket = XMLServerObject.getInstance(context);
            response = (GetUserGroupPropertiesResponse) socket.requestServer(request);
        } catch (RemoteException e) {
            // On failure the user sees the error and an empty list is returned, so the table shows
            // no groups rather than stopping the load.
            Utilities.showErrorMessage(e.getMessage());
            return new ArrayList<UserOrGroupDetails>();
        }

        List<UserOrGroupDetails> list = new ArrayList<UserOrGroupDetails>();

        for (GroupInfo ugi : response.getUserGroups()) {
            int isSameGrp = 0;

            if (entityTobeDeleted.get_type_() == EntityType.USERGROUP_ENTITY) {

                if (entityTobeDeleted.getUserGroupId() == ugi.getUserGroupEntity().getUserGroupId()) {
                    isSameGrp = 1;
                }

            } else if (entityTobeDeleted.get_type_() == EntityType.PROVIDER_ENTITY) {
                if (ugi.getUserGroupEntity().getUserGroupName().startsWith(entityTobeDeleted.getProviderDomainName())) {
                    isSameGrp = 1;
                }
            }

            if (isSameGrp == 0) {
                UserOrGroupDetails uogd = new UserOrGroupDetails();
                GenericEntity entity = new GenericEntity();
                entity.set_type_(EntityType.USERGROUP_ENTITY);
                entity.setUserGroupId(ugi.getUserGroupEntity().getUserGroupId());
                entity.setUserGroupName(ugi.getUserGroupEntity().getUserGroupName());
                uogd.setAssociatedUserOrUserGroup(entity);

                list.add(uogd);
            }
        }

        // Every entry here is a user group, so the comparator orders them by group name, ignoring
        // case.
        Collections.sort(list, new UserOrGroupDetailsComparator());

        return list;
    }

    /**
     * Builds rows from the cached local user tree nodes rather than a server call. The nodes are
     * sorted with the shared utility comparator before filtering, so the rows keep that order.
     */
    private List<UserOrGroupDetails> getAllUsers() {
        UserOrGroupDetails uogd;
        GenericEntity entity;

        List<UserOrGroupDetails> list = new ArrayList<UserOrGroupDetails>();
        UsersNode usersNode = UsersNode.instance(getContext());
        List<UserNode> users = null;

        if (usersNode != null && usersNode instanceof UsersNode) {
            UsersNode users_node = usersNode;

            if (users_node != null) {
                users = users_node.getUserNodes();
            }
        }

        Collections.sort(users, Utilities.COMPARATOR);

        for (UserNode usr : users) {
            int isSameUser = 0;

            // A deleted user is matched by id; for a deleted provider, any user whose name starts
            // with the provider domain name is dropped.
            if (entityTobeDeleted.get_type_() == EntityType.USER_ENTITY) {
                if (usr.getId() == entityTobeDeleted.getUserId()) {
                    isSameUser = 1;
                }
            } else if (entityTobeDeleted.get_type_() == EntityType.PROVIDER_ENTITY) {
                if (usr.getUserEntity().getUserName().startsWith(entityTobeDeleted.getProviderDomainName())) {
                    isSameUser = 1;
                }
            }

            // Disabled users are skipped, so only enabled users can be picked as the new owner.
            if (usr.isEnabled() && isSameUser == 0) {
                uogd = new UserOrGroupDetails();
                uogd.setFullName(usr.getFullName());
                entity = new GenericEntity();
                entity.setUserId(usr.getUserEntity().getUserId());
                entity.setUserName(usr.getUserEntity().getUserName());
                entity.set_type_(EntityType.USER_ENTITY);
                uogd.setAssociatedUserOrUserGroup(entity);

                list.add(uogd);
            }
        }

        return list;
    }

    /**
     * Initial load on the event thread: appends the local users and groups to the shared list and
     * redraws the table.
     */
    private void loadAllUsersAndGroups(){
        userOrGroupDetailsList.addAll(getAllUsersAndGroups());
        tableModel.refresh();
    }

    /**
     * Loads the external domain cache and returns a blank first entry followed by every domain
     * except the provider being deleted, matched by provider id.
     */
    private List getDomains(){
        ADCache2 treeCache = ExternalDomainsNode.instance(context).getCache();
        treeCache.loadDomains(BaseFrame.instance());
        List<ExternalDomain> domains = treeCache.getDomains();
        List returnValues = new ArrayList();
        returnValues.add("");
        for (ExternalDomain modelObject : domains) {
            int isSameDomain = 0;

            if (entityTobeDeleted.get_type_() == EntityType.PROVIDER_ENTITY) {
                if (entityTobeDeleted.getProviderId() == modelObject.getDomainId()) {
                    isSameDomain = 1;
                }
            }

            if (isSameDomain == 0) {
                returnValues.add(modelObject);
            }
        }
        return returnValues;
    }

    /**
     * Command of the last button pressed; callers read it through getActionCommand after the modal
     * dialog closes.
     */
    protected String actionCommand = null;

    public String getActionCommand() {
        return actionCommand;
    }

    public void actionPerformed(ActionEvent ae) {
        actionCommand = ae.getActionCommand();
        // When validation fails the method returns before super.actionPerformed, so the dialog
        // stays open for another choice.
        if (ae.getActionCommand() == OK) {
            if (!isUserInputValid())
            {
                return;
            }
            setVisible(false);
        } else if (ae.getActionCommand() == CANCEL) {
            setVisible(false);
        }
        super.actionPerformed(ae);
    }

    /**
     * Maps the selected row back through the unsorted index into the shared list the model wraps,
     * so sorting the table cannot point at the wrong entity. Returns null when nothing is
     * selected.
     */
    public GenericEntity getSelectedItem()
    {
        int row = usersAndGroupsTable.getUnsortedSelectedRow();
        if(row >= 0 )
                return userOrGroupDetailsList.get(row).getAssociatedUserOrUserGroup();
        return null;
    }

    //check if any user or group is selected in the table, if not then display the given error msg.
    private boolean isUserInputValid()
    {
        // With no selection an error message is shown. A selected entity that is neither a user
        // nor a user group is rejected without a message.
        if(this.getSelectedItem() == null)
        {
            Utilities.showErrorMessage(StringBank.Empty_Selection.getI18n());
            return false;
        }
        else if(this.getSelectedItem().get_type_() != EntityType.USER_ENTITY && this.getSelectedItem().get_type_() != EntityType.USERGROUP_ENTITY)
            return false;

        return true;
    }

    /**
     * Orders rows by user name for users or by group name for user groups, ignoring case. Only the
     * first argument's type picks the field, so the lists it sorts hold one type each.
     */
    class UserOrGroupDetailsComparator implements Comparator<UserOrGroupDetails>{

        public int compare(UserOrGroupDetails uogd1, UserOrGroupDetails uogd2){
            int comparisonResult = 0;

            if(uogd1.getAssociatedUserOrUserGroup().get_type_() == EntityType.USER_ENTITY)
                comparisonResult = uogd1.getAssociatedUserOrUserGroup().getUserName()
                                      .compareToIgnoreCase(uogd2.getAssociatedUserOrUserGroup().getUserName());

            else if(uogd1.getAssociatedUserOrUserGroup().get_type_() == EntityType.USERGROUP_ENTITY)
                comparisonResult = uogd1.getAssociatedUserOrUserGroup().getUserGroupName()
                                   .compareToIgnoreCase(uogd2.getAssociatedUserOrUserGroup().getUserGroupName());

            // Stays 0 for any other entity type, which leaves such entries in place relative to
            // each other.
            return comparisonResult;
        }
    }
}
