/*
 * Holds one pending sub-client request and sends it to the server when saveAsScriptAction runs.
 * setSubClientProperties sets the isNewSubClient flag and fills either a create request or an
 * update request. saveAsScriptAction sends the matching request through XMLServerObject and throws
 * CVRemoteExecption when the reply carries a nonzero error code. On success it clears the
 * request's properties and drops the request. The getters create an empty request on demand, so a
 * caller can fill one without calling setSubClientProperties first.
 */
package telnerex.ida.common.subclient;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.msgs.App.CreateSubClientRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.UpdateSubClientPropertiesRequest;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;

import java.rmi.RemoteException;

public class SaveasScriptImpl implements SaveasScriptListener{

	private IContext context;

	private UpdateSubClientPropertiesRequest updateSubClientPropertiesRequest;
	private CreateSubClientRequest createSubClientRequest;
	/**
	 * Set only by setSubClientProperties; it decides which request saveAsScriptAction sends, and
	 * while it is still false the update request is used.
	 */
	private boolean isNewSubClient;

	public SaveasScriptImpl(IContext context){
		this.context = context;
	}

	public void saveAsScriptAction() throws RemoteException {
		if(isNewSubClient){
			Object object = XMLServerObject.getInstance(context).sendXMLRequestToServer(createSubClientRequest);
			// Only a GenericEntityResponse is checked, so any other reply type is accepted without
			// an error.
			if(object instanceof GenericEntityResponse)
				if(((GenericEntityResponse)object).getErrorCode() != 0)
					throw new CVRemoteExecption((int)((GenericEntityResponse)object).getErrorCode(),((GenericEntityResponse)object).getErrorString());

			// The reference is released only after a successful send; when the exception above is
			// thrown, the request and its properties stay in place.
			if(createSubClientRequest!=null){
				createSubClientRequest.setSubClientProperties(null);
			}
			createSubClientRequest = null;			
		}else{
			Object object = XMLServerObject.getInstance(context).sendXMLRequestToServer(updateSubClientPropertiesRequest);
			if(object instanceof GenericEntityResponse)
				if(((GenericEntityResponse)object).getErrorCode() != 0)
					throw new CVRemoteExecption((int)((GenericEntityResponse)object).getErrorCode(),((GenericEntityResponse)object).getErrorString());

			if(updateSubClientPropertiesRequest!=null){
				updateSubClientPropertiesRequest.setSubClientProperties(null);
			}
			updateSubClientPropertiesRequest = null;
		}
	}

	@Override
	public boolean validateUserInput() {
		// Accepts every input; this listener does no checking of its own.
		return true;
	}

	public UpdateSubClientPropertiesRequest getUpdateSubClientPropertiesRequest() {
		if(updateSubClientPropertiesRequest == null) updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest();
		return updateSubClientPropertiesRequest;
	}

	public CreateSubClientRequest getCreateSubClientRequest() {
		if(createSubClientRequest == null) createSubClientRequest = new CreateSubClientRequest();
		return createSubClientRequest;
	}

	/**
	 * A new sub-client always gets a fresh create request, while an existing one reuses the held
	 * update request and overwrites its properties.
	 */
	public void setSubClientProperties(SubClientInfo subClientProperties, boolean isNewSubClient){
		this.isNewSubClient = isNewSubClient;
		if(isNewSubClient){
			createSubClientRequest = new CreateSubClientRequest();
			createSubClientRequest.setSubClientProperties(subClientProperties);
		}else{
			if(updateSubClientPropertiesRequest == null) updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest();
			updateSubClientPropertiesRequest.setSubClientProperties(subClientProperties);
			// The update request's new name is copied from the entity inside the given properties,
			// so the rename follows whatever name those properties carry.
			updateSubClientPropertiesRequest.setNewName(subClientProperties.getSubClientEntity().getSubclientName());
		}
	}
}
