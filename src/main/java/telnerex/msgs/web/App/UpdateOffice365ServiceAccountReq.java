/*
 * Describes an update of Office 365 service accounts and Exchange admin accounts, keyed by a
 * client id and app type id. It also carries a list of client entities, an updateMultipleClients
 * flag, a previous admin user name and name/value metadata. Scalar getters store defaults of 0,
 * false or an empty string. List getters create and keep an empty ArrayList, so callers can add to
 * the returned list directly, while getX(false) reads any field without initializing it. The copy
 * constructor rebuilds each list with copied elements, so the copy shares no account or client
 * objects with the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateOffice365ServiceAccountReq implements Serializable {

	protected Integer clientId = null;
	protected Integer appTypeId = null;
	protected List<Office365ServiceAccount> accounts = null;
	protected List<ExchangeAdminAccount> adminAccounts = null;
	protected Boolean updateMultipleClients = null;
	/**
	 * Holds client entities, and nothing in this class ties its contents to clientId or to
	 * updateMultipleClients.
	 */
	protected List<ClientEntity> clients = null;
	protected String oldAdminAccountUserName = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		String CLIENT_ID = "clientId";
		String APP_TYPE_ID = "appTypeId";
		String ACCOUNTS = "accounts";
		String ADMIN_ACCOUNTS = "adminAccounts";
		String UPDATE_MULTIPLE_CLIENTS = "updateMultipleClients";
		String CLIENTS = "clients";
		String OLD_ADMIN_ACCOUNT_USER_NAME = "oldAdminAccountUserName";

	}
	public UpdateOffice365ServiceAccountReq() {

	}
	/**
	 * A null source returns at once and leaves every field null. Each list is checked for null
	 * before getAccounts(), getAdminAccounts() or getClients() is called, because those getters
	 * would otherwise create an empty list on the source. The copy would then hold an empty list
	 * where the source had null.
	 */
	public UpdateOffice365ServiceAccountReq(UpdateOffice365ServiceAccountReq obj) {
		if (obj == null) {
			return;
		}
		if (obj.clientId != null) {
			this.clientId = new Integer(obj.clientId);
		}
		if (obj.appTypeId != null) {
			this.appTypeId = new Integer(obj.appTypeId);
		}
		if (obj.accounts != null) {
			// The list is sized to the source. For example, a source with two accounts yields a
			// new list of capacity two holding two new Office365ServiceAccount objects made by the
			// element copy constructor.
			this.accounts = new ArrayList<>(obj.getAccounts().size());
			for (Office365ServiceAccount listObj : obj.getAccounts())  {
				this.accounts.add(new Office365ServiceAccount(listObj));
			}
		}
		if (obj.adminAccounts != null) {
			this.adminAccounts = new ArrayList<>(obj.getAdminAccounts().size());
			for (ExchangeAdminAccount listObj : obj.getAdminAccounts())  {
				this.adminAccounts.add(new ExchangeAdminAccount(listObj));
			}
		}
		if (obj.updateMultipleClients != null) {
			this.updateMultipleClients = new Boolean(obj.updateMultipleClients);
		}
		if (obj.clients != null) {
			this.clients = new ArrayList<>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients())  {
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.oldAdminAccountUserName != null) {
			// The copy keeps the null-versus-set state: it is made only when the source has a
			// value.
			this.oldAdminAccountUserName = new String(obj.oldAdminAccountUserName);
		}
	}
	public Integer getClientId(boolean init) {
		if (init) {
			return getClientId();
		}
		return clientId;
	}
	
	public Integer getClientId() {
		if (clientId == null) {
			clientId = 0;
		}
		return clientId;
	}
	
	public UpdateOffice365ServiceAccountReq setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}
	
	public Integer getAppTypeId(boolean init) {
		if (init) {
			return getAppTypeId();
		}
		return appTypeId;
	}
	
	public Integer getAppTypeId() {
		if (appTypeId == null) {
			appTypeId = 0;
		}
		return appTypeId;
	}
	
	public UpdateOffice365ServiceAccountReq setAppTypeId(Integer appTypeId) {
		this.appTypeId = appTypeId;
		return this;
	}
	
	public List<Office365ServiceAccount> getAccounts(boolean init) {
		if (init) {
			return getAccounts();
		}
		return accounts;
	}
	
	/**
	 * The returned list is the stored field itself, so adding to it changes the request. After
	 * setAccounts(null), the next call creates a fresh empty list.
	 */
	public List<Office365ServiceAccount> getAccounts() {
		if (accounts == null) {
			accounts = new ArrayList<>();
		}
		return accounts;
	}
	
	public UpdateOffice365ServiceAccountReq setAccounts(List<Office365ServiceAccount> accounts) {
		this.accounts = accounts;
		return this;
	}
	
	public List<ExchangeAdminAccount> getAdminAccounts(boolean init) {
		if (init) {
			return getAdminAccounts();
		}
		return adminAccounts;
	}
	
	public List<ExchangeAdminAccount> getAdminAccounts() {
		if (adminAccounts == null) {
			adminAccounts = new ArrayList<>();
		}
		return adminAccounts;
	}
	
	public UpdateOffice365ServiceAccountReq setAdminAccounts(List<ExchangeAdminAccount> adminAccounts) {
		this.adminAccounts = adminAccounts;
		return this;
	}
	
	public Boolean getUpdateMultipleClients(boolean init) {
		if (init) {
			return getUpdateMultipleClients();
		}
		return updateMultipleClients;
	}
	
	/**
	 * false is written back, so a later getUpdateMultipleClients(false) returns false instead of
	 * null.
	 */
	public Boolean getUpdateMultipleClients() {
		if (updateMultipleClients == null) {
			updateMultipleClients = false;
		}
		return updateMultipleClients;
	}
	
	public UpdateOffice365ServiceAccountReq setUpdateMultipleClients(Boolean updateMultipleClients) {
		this.updateMultipleClients = updateMultipleClients;
		return this;
	}
	
	public List<ClientEntity> getClients(boolean init) {
		if (init) {
			return getClients();
		}
		return clients;
	}
	
	public List<ClientEntity> getClients() {
		if (clients == null) {
			clients = new ArrayList<>();
		}
		return clients;
	}
	
	/**
	 * The caller's list is stored without a copy, so later changes the caller makes to that list
	 * show up in this request.
	 */
	public UpdateOffice365ServiceAccountReq setClients(List<ClientEntity> clients) {
		this.clients = clients;
		return this;
	}
	
	public String getOldAdminAccountUserName(boolean init) {
		if (init) {
			return getOldAdminAccountUserName();
		}
		return oldAdminAccountUserName;
	}
	
	/**
	 * The empty-string default is stored in the field, like the other no-arg getters.
	 */
	public String getOldAdminAccountUserName() {
		if (oldAdminAccountUserName == null) {
			oldAdminAccountUserName = "";
		}
		return oldAdminAccountUserName;
	}
	
	public UpdateOffice365ServiceAccountReq setOldAdminAccountUserName(String oldAdminAccountUserName) {
		this.oldAdminAccountUserName = oldAdminAccountUserName;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	
	public UpdateOffice365ServiceAccountReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public UpdateOffice365ServiceAccountReq addMetaInfo(NameValue nv) {
		this . getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * This builds a NameValue from the pair and appends it through addMetaInfo(NameValue), which
	 * creates the list when it is still null.
	 */
	public UpdateOffice365ServiceAccountReq addMetaInfo(String name, String val) {
		return this
				.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Returns seven names in declaration order in a new list on each call. metaInfo is not among
	 * them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(UpdateOffice365ServiceAccountReq.Fields.CLIENT_ID);
		list.add(UpdateOffice365ServiceAccountReq.Fields.APP_TYPE_ID);
		list.add(UpdateOffice365ServiceAccountReq.Fields.ACCOUNTS);
		list.add(UpdateOffice365ServiceAccountReq.Fields.ADMIN_ACCOUNTS);
		list.add(UpdateOffice365ServiceAccountReq.Fields.UPDATE_MULTIPLE_CLIENTS);
		list.add(UpdateOffice365ServiceAccountReq.Fields.CLIENTS);
		list.add(UpdateOffice365ServiceAccountReq.Fields.OLD_ADMIN_ACCOUNT_USER_NAME);

		return list;
	}
	
}
