/*
 * A singleton with a private constructor and one shared INSTANCE; getClientList asks ClientManager
 * for the MyClients scope, passing null and false, and returns that response unchanged.
 */
package telnerex.web.cookbook;

import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.web.util.ClientManager;

public class ComputerService {
    private ComputerService() { }

    public static final ComputerService INSTANCE = new ComputerService();

    public LapTopClientLstResp getClientList() {
        LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveLaptopClientList(ClientScope.MyClients, null, false);
        return lapTopClientLstResp;
    }
}
