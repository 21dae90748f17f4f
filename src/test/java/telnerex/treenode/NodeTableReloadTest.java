package telnerex.treenode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.NTableRegistry;
import telnerex.cte.util.Application;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.StandInConnection;
import telnerex.sys.image.ImageManager;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A summary table of a node that reloads its children while it is shown: the node drops its rows
 * (an event), loads the new ones without events, and its load-end notice tells the tables that
 * show it (NTableRegistry, as notifyAllExplorers does). The table then shows every row, sorted or not.
 */
class NodeTableReloadTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;

    private static void addUser(String name) throws Exception
    {
        UserEntity entity = new UserEntity();
        entity.setUserName(name);
        entity.set_type_(EntityType.USER_ENTITY);
        UserInfo user = new UserInfo();
        user.setUserEntity(entity);
        user.setPassword("Passw0rd1".getBytes(StandardCharsets.UTF_8));
        user.setEnableUser(true);
        assertTrue(SecurityUtils.sendUserOperationRequest(CTX, List.of(user), OperationType.ADD));
    }

    private static int reloadAndCount(UsersNode users, NTable[] table) throws Exception
    {
        users.refresh(null);
        int[] rows = new int[1];
        SwingUtilities.invokeAndWait(() -> {
            NTableRegistry.fireTableChanged(users);
            rows[0] = table[0].getTable().getRowCount();
        });
        return rows[0];
    }

    @Test
    void theTableShowsTheRowsANodeReloaded() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        Application.instance().setIconSource(ImageManager.getInstance());
        try (StandInConnection cs = StandInConnection.open(CTX, Map.of("admin", "secret")))
        {
            assertTrue(cs.login("admin", "secret").getId() > 0);
            UsersNode users = UsersNode.instance(CTX);
            users.refresh(null); // this stand-in's users (an earlier test's node may hold another's)
            int before = users.getRowCount();
            NTable[] table = new NTable[1];
            SwingUtilities.invokeAndWait(() -> table[0] = new NTable(users));
            assertEquals(before, table[0].getTable().getRowCount());

            addUser("reload1");
            assertEquals(before + 1, reloadAndCount(users, table));

            SwingUtilities.invokeAndWait(() -> table[0].sortByColumn(0, false));
            addUser("reload2");
            assertEquals(before + 2, reloadAndCount(users, table));
        }
    }
}
