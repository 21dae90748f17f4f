package telnerex.ida.cloudConnector;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

import telnerex.msgs.App.CCUserAccountInfo;

class UserAccountInfoTableModelTest {

    private static CCUserAccountInfo account(String email) {
        CCUserAccountInfo a = new CCUserAccountInfo();
        a.setEmail(email);
        return a;
    }

    @Test
    void showsTheCallersListAndItsNewRowsAfterARefresh() {
        List<CCUserAccountInfo> accounts = new ArrayList<>(Arrays.asList(account("a@example.com")));
        UserAccountInfoTableModel model = new UserAccountInfoTableModel(
                Arrays.asList("Provider", "E-mail", "Created", "Last backup"), accounts);
        List<TableModelEvent> events = new ArrayList<>();
        model.addTableModelListener(events::add);

        assertEquals(4, model.getColumnCount());
        assertEquals("E-mail", model.getColumnName(1));
        assertEquals(1, model.getRowCount());

        accounts.add(account("b@example.com"));
        model.refresh();
        assertEquals(1, events.size());
        assertEquals(2, model.getRowCount());
        assertEquals("b@example.com", model.getValueAt(1, 1));
        assertEquals(Arrays.asList(accounts.get(1)), model.getselectedUserAccounts(new int[] {1}));
    }
}
