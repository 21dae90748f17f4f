/*
 * Sends subclient create, list and update requests to the server through XMLServerObject and turns
 * the replies into plain results: an id or -1, a list or null, true or false. Each method builds a
 * GenericEntity from the caller's ids and wraps it as the single association of the request.
 * Errors reported by the server are shown to the user as dialogs before the sentinel is returned,
 * while RemoteException is swallowed. getInstance shares one object whose context is replaced on
 * each call.
 */
package telnerex.bizdata.impl.scp;

import telnerex.bizdata.scp.ISubclientDataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CreateSubClientRequest;
import telnerex.msgs.App.CreateSubClientResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.GetSubClientPropertiesResponse;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.App.UpdateSubClientPropertiesResponse;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 
 * This class exposes methods to create, retrieve and update subclients
 * by sending XML requests to the server.
 * 
 * 
 */
public class SubClientDataServiceXml implements ISubclientDataService, CommCellAware {
	/**
	 * Context used for every server call; each getInstance call replaces it on the shared object.
	 */
	private IContext iContext;

	private static SubClientDataServiceXml subClientDataServiceXml;
	private static Object mutex = new Object();

	/**
	 * Same double-checked pattern as the instance service: the first caller's context creates the
	 * object, and each later call overwrites iContext outside the lock.
	 */
	public static SubClientDataServiceXml getInstance(IContext iContext) {
		if (subClientDataServiceXml == null) {
			synchronized (mutex) {
				if (subClientDataServiceXml == null) {
					subClientDataServiceXml = new SubClientDataServiceXml(iContext);
					return subClientDataServiceXml;
				}
			}
		}
		((SubClientDataServiceXml) subClientDataServiceXml).iContext = iContext;
		return subClientDataServiceXml;
	}

	/**
	 * Public, so callers may also build a separate object that does not touch the shared one.
	 */
	public SubClientDataServiceXml(IContext iContext) {
		this.iContext = iContext;
	}

	public IContext getContext() {
		return iContext;
	}

	/**
	 * Creates one subclient using given input parameters through the
	 * server.
	 * 
	 * @param guiparent
	 * @param info
	 * @return subclient id, if success or -1 in case of error
	 */
	public int createSubClients(Component guiparent, SubClientInfo info) {
		// A null info returns -1 before any request is built.
		if ( info == null ) {
			return -1;
		}
		CreateSubClientRequest request = new CreateSubClientRequest();
		request.setSubClientProperties(info);
		
		return createSubClients(guiparent, request);
	}
	
	/**
	 * Retrieves the subclients of the given entity.
	 */
	public List<SubClientInfo> getSubClients(CvEntity app, ListPropertyLevels levels, IRequest iRequest) {		
		if ( app == null ) {
			return null;
		}
		// All ten id and name fields are copied from client down to subclient, and the entity
		// becomes the only association of the request.
		GenericEntity  entity = new GenericEntity();
		entity.setClientId(app.getClientId());
		entity.setClientName(app.getClientName());
		entity.setApplicationId(app.getApplicationId());
		entity.setAppName(app.getAppName());
		entity.setInstanceId(app.getInstanceId());
		entity.setInstanceName(app.getInstanceName());
		entity.setBackupsetId(app.getBackupsetId());
		entity.setBackupsetName(app.getBackupsetName());
		entity.setSubclientId(app.getSubclientId());
		entity.setSubclientName(app.getSubclientName());
		
		GetSubClientPropertiesRequest request = new GetSubClientPropertiesRequest();
		Associations assoc = new Associations();
		List<GenericEntity> eList = new ArrayList<GenericEntity>();
		eList.add(entity);
		assoc.setEntity(eList);
		request.setAssociation(assoc);
		ListOptions options = new ListOptions();
		options.setPropertyLevel(levels);
        // Only the essential level also asks for backup information through the extended filter;
        // every other level sends the options alone.
        if (levels == ListPropertyLevels.EssententialProperties)
            request.getExtendedFilter().setIncludeBackupInfo(true);
		request.setFilterOptions(options);
		
		return getSubClients(request, iRequest);
	}
		
	/**
	 * Creates one subclient using given input parameters through the
	 * server.
	 * 
	 * @param guiparent
	 * @param request
	 * @return subclient id, if success or -1 in case of error
	 */
	public int createSubClients(Component guiparent,
			CreateSubClientRequest request) {
		if (request == null)
			return -1;
		try {
			CreateSubClientResponse response = (CreateSubClientResponse) XMLServerObject
					.getInstance(iContext).requestServer(request);
			if (response == null)
				return 1;
			GenericEntityResponse entity = response.getResponse();
			if (entity == null)
				return 1;
			// A positive error code is shown in a dialog titled by StringBank.MESSAGE_1 and yields
			// -1.
			if (entity.getErrorCode() > 0) {
				JOptionPane.showMessageDialog(guiparent,
						entity.getErrorString(),
						StringBank.MESSAGE_1.getI18n(),
						JOptionPane.PLAIN_MESSAGE);
				entity = null;
				return -1;
			} else {
				//Subclient is created successfully but there is an warning message coming
				if (entity.getWarningCode() == 1342177483){
					//We show this warning and move ahead.
					JOptionPane.showMessageDialog(guiparent, 
							entity.getWarningMessage(),
							StringBank.MESSAGE_1.getI18n(),
							JOptionPane.PLAIN_MESSAGE);
				}
				// Success returns the subclient id from the entity the server sent back.
				return entity.getEntity().getSubclientId();
			}
		} catch (RemoteException e) {
		}
		// Reached only after a RemoteException, which is dropped without a message.
		return -1;
	}
	
	/**
	 * Retrieves list of subclient.
	 * 
	 * @param request
	 * @param util
	 */
	public List<SubClientInfo> getSubClients(
			GetSubClientPropertiesRequest request, IRequest util) {
		if (request == null)
			return null;
		try {
			final XMLServerObject serverObj = XMLServerObject
					.getInstance(iContext);
			//Let the caller keep the provider and the request
			if ( util != null )  {
				// These are set before the call, so util holds the provider and request even when
				// the request then fails.
				util.setProvider(serverObj);
				util.setRequest(request);	
			}
			GetSubClientPropertiesResponse response = (GetSubClientPropertiesResponse) serverObj
					.requestServer(request);
			if (response == null)
				return null;
			// Only the first error is examined: if it is null, the properties list is returned
			// despite the non-empty error list.
			if (!response.getErrors().isEmpty()) {
				List<?> errorList = response.getErrors();
				if (!errorList.isEmpty() && errorList.get(0) != null) {
					Utilities.showErrorMessage(((GenericEntityResponse) errorList
							.get(0)).getErrorString());
					return null;
				}
			}	
			return response.getSubClientProperties();
		} catch (RemoteException e) {
		}
		return null;
	}

	/**
	 * Updates the given subclient.
	 * 
	 * @param subClientUpdateInfo
	 * @param parent
	 */
	public boolean updateSubClient(SubClientInfo subClientUpdateInfo,
			Component parent, String newName) {
		
		// subClientUpdateInfo and its subclient entity must be non-null; the ids below are copied
		// from it into the association entity.
		GenericEntity  entity = new GenericEntity();
		entity.setClientId(subClientUpdateInfo.getSubClientEntity().getClientId());
		entity.setClientName(subClientUpdateInfo.getSubClientEntity().getClientName());
		entity.setApplicationId(subClientUpdateInfo.getSubClientEntity().getApplicationId());
		entity.setAppName(subClientUpdateInfo.getSubClientEntity().getAppName());
		entity.setInstanceId(subClientUpdateInfo.getSubClientEntity().getInstanceId());
		entity.setInstanceName(subClientUpdateInfo.getSubClientEntity().getInstanceName());
		entity.setBackupsetId(subClientUpdateInfo.getSubClientEntity().getBackupsetId());
		entity.setBackupsetName(subClientUpdateInfo.getSubClientEntity().getBackupsetName());
		entity.setSubclientId(subClientUpdateInfo.getSubClientEntity().getSubclientId());
		final String oldName = subClientUpdateInfo.getSubClientEntity().getSubclientName();
		// newName is used only if it is non-blank and differs ignoring case. For an old name
		// Default, a newName of default or of spaces keeps Default, while Archive is taken.
		if(newName == null || newName.trim().length() <= 0 ||  newName.equalsIgnoreCase(subClientUpdateInfo.getSubClientEntity().getSubclientName())){
			entity.setSubclientName(subClientUpdateInfo.getSubClientEntity().getSubclientName());
		}else{
			entity.setSubclientName(newName);
		}		
		UpdateSubClientPropertiesRequest updateRequest = new UpdateSubClientPropertiesRequest();
		updateRequest.setSubClientProperties(subClientUpdateInfo);
		Associations assoc = new Associations();
		List<GenericEntity> eList = new ArrayList<GenericEntity>();
		eList.add(entity);
		assoc.setEntity(eList);
		updateRequest.setAssociation(assoc);
		updateRequest.setNewName(oldName);
		UpdateSubClientPropertiesResponse resp = null;
		try {
			resp = (UpdateSubClientPropertiesResponse) XMLServerObject
					.getInstance(iContext).requestServer(updateRequest);
			// A null reply counts as success.
			if ( resp == null ) {				
				return true;
			} else {
				List<?> respList = resp.getResponse();
				// Only the first reply entry decides: a positive error code shows an error and
				// returns false, and an empty or missing list returns true.
				if ( respList != null && respList.size() > 0 ) {
					GenericEntityResponse tResp = (GenericEntityResponse)respList.get(0);
					if ( tResp != null && tResp.getErrorCode() > 0 ) {	
						Utilities.showErrorMessage(parent, tResp.getErrorString(), StringBank.MESSAGE_1.getI18n());
						respList = null;
						resp = null;
						return false;
					// A warning is shown; only the finder index warning still counts as success.
					} else if(tResp != null && tResp.getWarningCode() > 0) {
						Utilities.showWarningMessage(parent, tResp.getWarningMessage());
						if(tResp.getWarningCode() == 1342177483) {
							return true;
						}
						return false;
					}
				} 				
				return true;
			}
			
		} catch (RemoteException e) {
			// Remote failures return false without showing anything.
			return false;
		} finally {
			// clean up
			entity = null;
			updateRequest = null;				
			resp = null;
		}
	}

	/**
	 * Convenience overloads that pass no IRequest, so no caller object keeps the provider or
	 * request.
	 */
	public List<SubClientInfo> getSubClients(CvEntity app,
			ListPropertyLevels levels) {		
		return getSubClients(app, levels, null);
	}

	public List<SubClientInfo> getSubClients(GetSubClientPropertiesRequest request) {
		return getSubClients(request, null);
	}
}
