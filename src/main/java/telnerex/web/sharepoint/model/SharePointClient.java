/*
 * An immutable description of a client. All four fields are final, set once in the constructor and
 * exposed only through getters, so an instance never changes after creation. name and clientName
 * are stored separately and are not checked against each other.
 */
package telnerex.web.sharepoint.model;

public class SharePointClient {
    
    private final String name;
    private final String clientName;
    private final int clientId;
    private final String hostName;

    public SharePointClient(String name, String clientName, int clientId,
            String hostName) {
        this.name = name;
        this.clientName = clientName;
        this.clientId = clientId;
        this.hostName = hostName;
    }

    public String getName() {
        return name;
    }

    public String getClientName() {
        return clientName;
    }
    
    public int getClientId() {
        return clientId;
    }

    public String getHostName() {
        return hostName;
    }
}
