/*
 * Immutable description of a client for listing, with two ways to build it. The list form keeps
 * the caller's IDAInfo list, fills backupSetProperties and idaInfo with new empty objects, and
 * sets isOffice365 to false. The entity form instead takes backupSetProperties, isOffice365 and a
 * single IDAInfo, and starts idaList as a fresh empty ArrayList. The two shorter constructors
 * delegate to these with hideCheckReadiness set to true. Only name, clientName, localizedType,
 * clientId, hostName and idaList have getters.
 */
package telnerex.web.exchange.model;

import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeClient {


    private final String name;
    private final String clientName;
    private final String localizedType;
    private final int clientId;
    private final String hostName;
    /**
     * Final fixes only the reference. The list passed to the list-form constructor is stored as
     * given, so later changes made by the caller, or through getIdaList, show up here.
     */
    private final List<IDAInfo> idaList;
    private final boolean hideCheckReadiness;
	private final GenericEntity backupSetProperties;
	private final boolean isOffice365;
	private final IDAInfo idaInfo;

	/**
	 * Delegates with hideCheckReadiness set to true, so a client built through this constructor
	 * always holds true for that flag.
	 */
	public ExchangeClient(String name, String clientName, String localizedType, int clientId, String hostName, List<IDAInfo> idaList) {
        this(name, clientName, localizedType, clientId, hostName, idaList, true);
    }
	public ExchangeClient(String name, String clientName, String localizedType, int clientId, String hostName, GenericEntity backupSetProperties, boolean isOffice365, IDAInfo idaInfo) {
        this(name, clientName, localizedType, clientId, hostName, true, backupSetProperties, isOffice365, idaInfo);
    }
    public ExchangeClient(String name, String clientName, String localizedType, int clientId, String hostName, List<IDAInfo> idaList, boolean hideCheckReadiness) {
        this.name = name;
        this.clientName = clientName;
        this.localizedType = localizedType;
        this.clientId = clientId;
        this.hostName = hostName;
        this.idaList = idaList;
        this.hideCheckReadiness =  hideCheckReadiness;
        this.backupSetProperties = new GenericEntity();
        this.isOffice365 = false;
        this.idaInfo = new IDAInfo();
    }
    public ExchangeClient(String name, String clientName, String localizedType, int clientId, String hostName, boolean hideCheckReadiness, GenericEntity backupSetProperties, boolean isOffice365, IDAInfo idaInfo) {
        this.name = name;
        this.clientName = clientName;
        this.localizedType = localizedType;
        this.clientId = clientId;
        this.hostName = hostName;
        this.idaList = new ArrayList<IDAInfo>();
        this.hideCheckReadiness =  hideCheckReadiness;
        this.backupSetProperties = backupSetProperties;
        this.isOffice365 = isOffice365;
        this.idaInfo = idaInfo;
    }

    public String getName() {
        return name;
    }

    public String getClientName() {
        return clientName;
    }

    public String getLocalizedType() {
        return localizedType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getHostName() {
        return hostName;
    }
    
    public List<IDAInfo> getIdaList() {
        return idaList;
    }
}
