package telnerex.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The NAS clients of Control Panel › Manage NAS Clients: the list (16062, answered as subtype 11501
 * with a record per client from nas/NasClients.items: 2009 id and name, 7501 control state, 2048 proxy
 * MediaAgent, end) and the marks the dialog sets on a client (16038, operation 2: marked for delete,
 * 56: undeleted; answered as subtype 1024 with the operation and a response). The marks are kept in
 * the client's control state, which the next list shows.
 */
class NasClientsPart implements CommServeStandIn.Part
{
    private static final int GET_NAS_CLIENTS = 16062;
    private static final int NAS_CLIENTS_RETURN = 11501;
    private static final int SET_NAS_CLIENT = 16038;
    private static final int SET_NAS_CLIENT_RETURN = 1024;
    private static final int OPERATION_ITEM = 4001;

    private final CommServeStandIn server;
    /** The lines of the list's records, read the first time. */
    private List<String> lines;

    NasClientsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != GET_NAS_CLIENTS && subType != SET_NAS_CLIENT)
        {
            return false;
        }
        if (lines == null)
        {
            lines = new ArrayList<String>();
            String text = server.data("nas/NasClients.items");
            for (String line : (text == null ? "" : text).split("\n"))
            {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#"))
                {
                    lines.add(line.equals("end") ? "2052 0" : line);
                }
            }
        }
        if (subType == GET_NAS_CLIENTS)
        {
            List<byte[]> records = new ArrayList<byte[]>();
            for (String line : lines)
            {
                records.add(StoragePart.item(line));
            }
            System.out.println("NAS clients: " + lines.stream().filter(l -> l.startsWith("2009 ")).count());
            s.send(NAS_CLIENTS_RETURN, sqn, StoragePart.frame(records));
            s.frame(8, NAS_CLIENTS_RETURN, sqn, new byte[0]);
            return true;
        }
        // the ints: the domain, the two storage policies, the operation; the id-and-name items: the client, the MediaAgent
        int[] args = StoragePart.args(items);
        int operation = args.length > 0 ? args[args.length - 1] : 0;
        List<String> names = AgentsPart.idNames(s.frameData);
        String client = names.isEmpty() ? "" : names.get(0);
        boolean found = false;
        for (int i = 0; i < lines.size(); i++)
        {
            if (lines.get(i).startsWith("2009 ") && lines.get(i).endsWith(" \"" + client + "\"") && i + 1 < lines.size()
                && lines.get(i + 1).startsWith("7501 ") && (operation == 2 || operation == 56))
            {
                lines.set(i + 1, "7501 " + (operation == 2 ? 1 : 0));
                found = true;
            }
        }
        System.out.println("NAS client " + client + (found ? (operation == 2 ? " marked for delete" : " undeleted") : ": operation " + operation + " not taken"));
        CommServeStandIn.Items reply = new CommServeStandIn.Items().id(OPERATION_ITEM, operation)
            .idName(CommServeStandIn.RESPONSE_ITEM, found ? 1 : 0, found ? "" : "The NAS client " + client + " was not changed.");
        s.send(SET_NAS_CLIENT_RETURN, sqn, reply.toBytes());
        return true;
    }
}
