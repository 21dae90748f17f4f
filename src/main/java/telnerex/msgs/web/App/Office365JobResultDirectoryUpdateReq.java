/*
 * Serializable request that carries a client id and app type, an admin account, a new and an old
 * job results directory, the old admin user name, and an optional list of clients for multi-client
 * updates. Fields start null so unset values stay distinct. Plain getters fill and store defaults
 * of 0, false, an empty string, an empty list or a new account object. Setters return this for
 * chaining. The copy constructor rebuilds every non-null field, including each client in the list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365JobResultDirectoryUpdateReq implements Serializable {

	/**
	 * Wire names of the serialized fields, one per field; metaInfo has none, and getAllFields
	 * returns these in declaration order.
	 */
	public interface Fields {
		String CLIENT_ID = "clientId";
		String APP_TYPE = "appType";
		String DIRECTORY_ADMIN = "directoryAdmin";
		String JOB_RESULT_DIRECTORY = "jobResultDirectory";
		String UPDATE_MULTIPLE_CLIENTS = "updateMultipleClients";
		String CLIENTS = "clients";
		String OLD_JOB_RESULTS_DIRECTORY = "oldJobResultsDirectory";
		String OLD_ADMIN_ACCOUNT_USER_NAME = "oldAdminAccountUserName";
	}
	
	protected Integer clientId = null;
	protected Integer appType = null;
	protected Office365ServiceAccount directoryAdmin = null;
	protected String jobResultDirectory = null;
	protected Boolean updateMultipleClients = null;
	/**
	 * Holds the clients to update together; setClients stores the given list itself, so later
	 * changes by that caller show up here.
	 */
	protected List<ClientEntity> clients = null;
	protected String oldJobResultsDirectory = null;
	protected String oldAdminAccountUserName = null;
	/**
	 * Name/value extras; left out of Fields and getAllFields, and not copied by the copy
	 * constructor.
	 */
	protected List<NameValue> metaInfo;

	public Office365JobResultDirectoryUpdateReq() {
		super();
	}

	/**
	 * Deep copy: scalars and strings are recreated, the admin account goes through
	 * Office365ServiceAccount's copy constructor, and the client list is rebuilt element by
	 * element.
	 */
	public Office365JobResultDirectoryUpdateReq(Office365JobResultDirectoryUpdateReq obj) {
		super();
		// A null source leaves every field unset, the same as the no-argument constructor.
		if (obj == null) {
			return ;
		}
		if (obj.clientId != null) {
			this.clientId = new Integer(obj.clientId);
		}
		if (obj.appType != null) {
			this.appType = new Integer(obj.appType);
		}
		if (obj.directoryAdmin != null) {
			this.directoryAdmin = new Office365ServiceAccount(obj.directoryAdmin);
		}
		if (obj.jobResultDirectory != null) {
			this.jobResultDirectory = new String(obj.jobResultDirectory);
		}
		if (obj.updateMultipleClients != null) {
			this.updateMultipleClients = new Boolean(obj.updateMultipleClients);
		}
		// Reading through obj.getClients() has no side effect on obj, because clients was just
		// checked non-null and its lazy initializer does not run.
		if (obj.clients != null) {
			// Presized to the source's length, e.g. three clients give a new list of capacity
			// three holding three fresh ClientEntity copies, so edits to either list or its
			// elements do not cross over.
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients()) {
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.oldJobResultsDirectory != null) {
			this.oldJobResultsDirectory = new String(obj.oldJobResultsDirectory);
		}
		if (obj.oldAdminAccountUserName != null) {
			this.oldAdminAccountUserName = new String(obj.oldAdminAccountUserName);
		}
	}

	/**
	 * With init true the default 0 is stored and returned; with false the raw field, possibly
	 * null, is returned unchanged.
	 */
	public Integer getClientId(boolean init) {
		if (init) {
			return getClientId();
		} else {
			return clientId;
		}
	}

	public Integer getClientId() {
		if (clientId == null) {
			clientId = 0;
		}
		return clientId;
	}

	public Office365JobResultDirectoryUpdateReq setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public Integer getAppType(boolean init) {
		if (init) {
			return getAppType();
		} else {
			return appType;
		}
	}

	public Integer getAppType() {
		if (appType == null) {
			appType = 0;
		}
		return appType;
	}

	public Office365JobResultDirectoryUpdateReq setAppType(Integer appType) {
		this.appType = appType;
		return this;
	}

	public Office365ServiceAccount getDirectoryAdmin(boolean init) {
		if (init) {
			return getDirectoryAdmin();
		} else {
			return directoryAdmin;
		}
	}

	/**
	 * Creates and keeps an empty Office365ServiceAccount when unset, so edits on the returned
	 * account change this request.
	 */
	public Office365ServiceAccount getDirectoryAdmin() {
		if (directoryAdmin == null) {
			directoryAdmin = new Office365ServiceAccount();
		}
		return directoryAdmin;
	}

	public Office365JobResultDirectoryUpdateReq setDirectoryAdmin(Office365ServiceAccount directoryAdmin) {
		this.directoryAdmin = directoryAdmin;
		return this;
	}

	public String getJobResultDirectory(boolean init) {
		if (init) {
			return getJobResultDirectory();
		} else {
			return jobResultDirectory;
		}
	}

	public String getJobResultDirectory() {
		if (jobResultDirectory == null) {
			jobResultDirectory = new String();
		}
		return jobResultDirectory;
	}

	public Office365JobResultDirectoryUpdateReq setJobResultDirectory(String jobResultDirectory) {
		this.jobResultDirectory = jobResultDirectory;
		return this;
	}

	public Boolean getUpdateMultipleClients(boolean init) {
		if (init) {
			return getUpdateMultipleClients();
		} else {
			return updateMultipleClients;
		}
	}

	/**
	 * Stores false on first read when unset, so afterwards getUpdateMultipleClients(false) also
	 * reports false instead of null.
	 */
	public Boolean getUpdateMultipleClients() {
		if (updateMultipleClients == null) {
			updateMultipleClients = false;
		}
		return updateMultipleClients;
	}

	public Office365JobResultDirectoryUpdateReq setUpdateMultipleClients(Boolean updateMultipleClients) {
		this.updateMultipleClients = updateMultipleClients;
		return this;
	}

	public List<ClientEntity> getClients(boolean init) {
		if (init) {
			return getClients();
		} else {
			return clients;
		}
	}

	/**
	 * Returns the live list, creating an empty one when unset; clients added to the result belong
	 * to this request.
	 */
	public List<ClientEntity> getClients() {
		if (clients == null) {
			clients = new ArrayList<ClientEntity>();
		}
		return clients;
	}

	public Office365JobResultDirectoryUpdateReq setClients(List<ClientEntity> clients) {
		this.clients = clients;
		return this;
	}

	public String getOldJobResultsDirectory(boolean init) {
		if (init) {
			return getOldJobResultsDirectory();
		} else {
			return oldJobResultsDirectory;
		}
	}

	public String getOldJobResultsDirectory() {
		if (oldJobResultsDirectory == null) {
			oldJobResultsDirectory = new String();
		}
		return oldJobResultsDirectory;
	}

	public Office365JobResultDirectoryUpdateReq setOldJobResultsDirectory(String oldJobResultsDirectory) {
		this.oldJobResultsDirectory = oldJobResultsDirectory;
		return this;
	}

	public String getOldAdminAccountUserName(boolean init) {
		if (init) {
			return getOldAdminAccountUserName();
		} else {
			return oldAdminAccountUserName;
		}
	}

	public String getOldAdminAccountUserName() {
		if (oldAdminAccountUserName == null) {
			oldAdminAccountUserName = new String();
		}
		return oldAdminAccountUserName;
	}

	public Office365JobResultDirectoryUpdateReq setOldAdminAccountUserName(String oldAdminAccountUserName) {
		this.oldAdminAccountUserName = oldAdminAccountUserName;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else {
			return metaInfo;
		}
	}

	public Office365JobResultDirectoryUpdateReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * The first call creates the list through getMetaInfo(); entries keep call order and duplicate
	 * names are not merged.
	 */
	public Office365JobResultDirectoryUpdateReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365JobResultDirectoryUpdateReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Returns a new list each call, so callers may change it freely.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_ID);
		list.add(Fields.APP_TYPE);
		list.add(Fields.DIRECTORY_ADMIN);
		list.add(Fields.JOB_RESULT_DIRECTORY);
		list.add(Fields.UPDATE_MULTIPLE_CLIENTS);
		list.add(Fields.CLIENTS);
		list.add(Fields.OLD_JOB_RESULTS_DIRECTORY);
		list.add(Fields.OLD_ADMIN_ACCOUNT_USER_NAME);
		return list;
	}
}
