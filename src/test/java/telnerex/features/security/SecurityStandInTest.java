package telnerex.features.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.Security.Role;
import telnerex.net.StandInConnection;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UsersNode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Users, user groups, roles and security associations through the console's security requests against the
 * stand-in CommServe, as the Security node's menus and dialogs send them.
 */
class SecurityStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        cs = StandInConnection.open(CTX, Map.of("admin", "secret"));
        assertTrue(cs.login("admin", "secret").getId() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    private static UserEntity user(String name)
    {
        UserEntity e = new UserEntity();
        e.setUserName(name);
        e.set_type_(EntityType.USER_ENTITY);
        return e;
    }

    private static List<String> userNames()
    {
        List<String> names = new ArrayList<String>();
        for (UserInfo u : SecurityUtils.getUsersList(CTX, null))
        {
            names.add(u.getUserEntity().getUserName());
        }
        return names;
    }

    @Test
    void aNewUserIsListedLogsInIsDisabledAndDeleted() throws Exception
    {
        UserInfo jdoe = new UserInfo();
        jdoe.setUserEntity(user("jdoe"));
        jdoe.setPassword("Jd0e-pass".getBytes(StandardCharsets.UTF_8));
        jdoe.setEnableUser(true);
        assertTrue(SecurityUtils.sendUserOperationRequest(CTX, List.of(jdoe), OperationType.ADD));
        assertTrue(userNames().contains("jdoe"));
        UsersNode.instance(CTX).refresh(null);
        assertTrue(UsersNode.instance(CTX).getUserIdNames().stream().anyMatch(u -> u.getName().equals("jdoe")));
        assertTrue(cs.login("jdoe", "Jd0e-pass").getId() > 0);

        UserInfo disable = new UserInfo();
        disable.setUserEntity(user("jdoe"));
        disable.setEnableUser(false);
        assertTrue(SecurityUtils.sendUserOperationRequest(CTX, List.of(disable), OperationType.MODIFY));
        UserInfo kept = SecurityUtils.getUserProperties(CTX, user("jdoe"), ListPropertyLevels.AllProperties);
        assertFalse(kept.getEnableUser());

        assertTrue(SecurityUtils.sendUserOperationRequest(CTX, List.of(kept), OperationType.DELETE));
        assertFalse(userNames().contains("jdoe"));
        assertEquals(0, cs.login("jdoe", "Jd0e-pass").getId());
    }

    @Test
    void aNewUserGroupAndANewRoleAreListed() throws Exception
    {
        GroupInfo group = new GroupInfo();
        UserGroupEntity entity = new UserGroupEntity();
        entity.setUserGroupName("Restorers");
        group.setUserGroupEntity(entity);
        group.setEnabled(true);
        assertTrue(SecurityUtils.sendUserGroupOperationRequest(CTX, List.of(group), OperationType.ADD));
        UserGroupsNode.instance(CTX).refresh(null);
        assertTrue(UserGroupsNode.instance(CTX).getGroupIdNames(null).stream().anyMatch(g -> g.getName().equals("Restorers")));

        Role role = new Role();
        role.getRole().setRoleName("Restore Operator");
        List<Role> roles = new ArrayList<Role>(List.of(role));
        assertTrue(SecurityUtils.sendRoleOperationRequest(CTX, roles, OperationType.ADD));
        assertTrue(role.getRole().getRoleId() > 0);
        assertTrue(SecurityUtils.getRolesList(CTX).stream().anyMatch(r -> r.getRole().getRoleName().equals("Restore Operator")));
    }

    @Test
    void anUpdateOfAnEntitysSecurityKeepsWhatItDoesNotName() throws Exception
    {
        GenericEntity client = new GenericEntity();
        client.set_type_(EntityType.CLIENT_ENTITY);
        client.setClientId(3);
        SecurityAssociationForEntityList owners = new SecurityAssociationForEntityList();
        GenericEntity admin = new GenericEntity();
        admin.set_type_(EntityType.USER_ENTITY);
        admin.setUserId(1);
        admin.setUserName("admin");
        owners.getOwnerAssociations().getOwners().add(admin);
        SecurityUtils.setSecurityAssociationsForEntity(CTX, client, owners);

        SecurityAssociationForEntityList permissions = new SecurityAssociationForEntityList();
        GenericEntity view = new GenericEntity();
        view.set_type_(EntityType.PERMISSION_ENTITY);
        view.setPermissionId(4);
        permissions.getOwnerAssociations().getCategoryPermission().getCategoriesPermissionList().add(view);
        SecurityUtils.setSecurityAssociationsForEntity(CTX, client, permissions);

        SecurityAssociationForEntityList kept = SecurityUtils.getSecurityAssociationsForEntity(CTX, client);
        assertEquals("admin", kept.getOwnerAssociations().getOwners().get(0).getUserName());
        assertEquals(4, kept.getOwnerAssociations().getCategoryPermission().getCategoriesPermissionList().get(0).getPermissionId());
    }
}
