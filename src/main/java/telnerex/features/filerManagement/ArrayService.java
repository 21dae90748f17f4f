/*
 * Client-side calls for array management, each sent through the XMLServerObject for the stored
 * context. The calls list configured arrays as FilerElements, save one array's settings, delete an
 * array, and fetch storage pools, volumes, details or a raw LUN reply. A RemoteException always
 * shows an error dialog, and each method then falls back to its own empty result: an empty list,
 * false, null or simply returning.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.ArrayStoragePool;
import telnerex.msgs.EVGui.ArrayVolume;
import telnerex.msgs.EVGui.GetArrayDetailsReq;
import telnerex.msgs.EVGui.GetArrayDetailsResp;
import telnerex.msgs.EVGui.GetArrayStoragePoolsReq;
import telnerex.msgs.EVGui.GetArrayStoragePoolsResp;
import telnerex.msgs.EVGui.GetArrayVolumesReq;
import telnerex.msgs.EVGui.GetArrayVolumesResp;
import telnerex.msgs.EVGui.GetSnapInfoListReq;
import telnerex.msgs.EVGui.GetSnapInfoListResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMSMDeleteArrayReq;
import telnerex.msgs.EVGui.SetSnapInfoReq;
import telnerex.msgs.EVGui.SnapInfo;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ArrayService implements CommCellAware {

	private IContext context;

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * The one-argument constructor sets this to true.
	 */
	boolean showMessages = false;

	public ArrayService(IContext context) {
		this(context, true);
	}

	public ArrayService(IContext context, boolean showMessages) {
		this.context = context;
		this.showMessages = showMessages;
	}

	public List<FilerElement> getArrays() {
		GetSnapInfoListReq req = new GetSnapInfoListReq();
		Object resp = null;
		List<FilerElement> elements = new ArrayList<FilerElement>();
		try {
			// On RemoteException the error is shown and an empty, non-null list is returned, so
			// callers can always iterate the result.
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return elements;
		}
		if (resp instanceof GetSnapInfoListResp) {
			// Each SnapInfo in the reply becomes one FilerElement, copied field by field in list
			// order. A reply of any other type gives an empty list.
			for (int i = 0; i < ((GetSnapInfoListResp) resp).getSnaps().size(); i++) {
				FilerElement element = new FilerElement();
				element.setHostname((((GetSnapInfoListResp) resp).getSnaps().get(i).getHostName()));
				element.setArrayId(((GetSnapInfoListResp) resp).getSnaps().get(i).getArrayId());
				element.setUserPassword(((GetSnapInfoListResp) resp).getSnaps().get(i).getUserPswd());
				element.setControlId(((GetSnapInfoListResp) resp).getSnaps().get(i).getControlId());
				element.setSnapEngineIdName(((GetSnapInfoListResp) resp).getSnaps().get(i).getSnapId());
				element.setDescription(((GetSnapInfoListResp) resp).getSnaps().get(i).getDescription());
				element.setDeviceGroupName(((GetSnapInfoListResp) resp).getSnaps().get(i).getDeviceGroupName());
				element.setFlags(((GetSnapInfoListResp) resp).getSnaps().get(i).getFlags());
				element.setOptions(((GetSnapInfoListResp) resp).getSnaps().get(i).getOptions());
				elements.add(element);
			}
		}
		return elements;
	}

	public boolean sendDeleteRequest(long arrayId) {
		MMSMDeleteArrayReq req = new MMSMDeleteArrayReq();
		// The array id is narrowed from long to int to fit the request.
		req.getArray().setId((int) arrayId);
		Object response = null;
		try {
			// This is the only call here that goes through requestSPFromServer; every other method
			// uses requestServer.
			response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}
		if (response instanceof GenericResp) {
			// A non-zero error code shows a generic error and returns false. Zero shows the
			// server's message as an info dialog and returns true.
			if (((GenericResp) response).getErrorCode() != 0) {
				Utilities.showErrorMessage(FilerManagementStringBank.Error_Deleting_Array_Info.getI18n() + " ");
				return false;
			}
			else if (((GenericResp) response).getErrorCode() == 0) {
				Utilities.showInfoMessage(((GenericResp) response).getErrorMessage(), FilerManagementStringBank.Filer_Management.getI18n());
				return true;
			}
		}
		// A reply that is not a GenericResp is also reported as success.
		return true;
	}

	public void sendFilerInfo(FilerElement element) {
		SnapInfo snapInfo = new SnapInfo();
		snapInfo.setHostName(element.getHostname());
		snapInfo.setArrayId(element.getArrayId());
		snapInfo.setUserPswd(element.getUserPassword());
		snapInfo.setControlId(element.getControlId());
		// Sends whether the password was edited, so the server can tell if the password field
		// carries a new value.
		snapInfo.setPasswordEdit(element.passwordEdited);

		IdName snapId = new IdName();
		// Only the snap engine's name is sent; its id is always reset to 0.
		snapId.setId(0);
		snapId.setName(element.getSnapEngineIdName().getName());
		snapInfo.setSnapId(snapId);
		snapInfo.setDescription(element.getDescription());
		snapInfo.setDeviceGroupName(element.getDeviceGroupName());
		snapInfo.setOptions(element.getOptions());
		snapInfo.setFlags(element.getFlags());

		SetSnapInfoReq req = new SetSnapInfoReq();
		req.setSnap(snapInfo);

		Object resp = null;
		try {
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (resp instanceof GenericResp) {
			// Failure is reported only through a dialog; the method returns nothing, so callers
			// cannot detect it.
			if (((GenericResp) resp).getErrorCode() != 0) {
				Utilities.showErrorMessage(FilerManagementStringBank.Error_Adding_Array_Info.getI18n() + " ");
			}
		}
	}

	public List<ArrayStoragePool> getStoragePools(GetArrayStoragePoolsReq req) {
		Object response;
		try {
			response = (XMLServerObject.getInstance(getContext())).requestServer(req);
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<ArrayStoragePool>();
		}

		if (response instanceof GetArrayStoragePoolsResp) {
			// Returns the reply's own list directly, without copying it.
			return ((GetArrayStoragePoolsResp) response).getStoragePools();
		}
		return new ArrayList<ArrayStoragePool>();
	}

	public List<ArrayVolume> getVolumes(GetArrayVolumesReq req) {
		Object response;
		try {
			response = (XMLServerObject.getInstance(getContext())).requestServer(req);
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return new ArrayList<ArrayVolume>();
		}

		if (response instanceof GetArrayVolumesResp) {
			return ((GetArrayVolumesResp) response).getVolumes();
		}
		return new ArrayList<ArrayVolume>();
	}

	/**
	 * Returns null on a RemoteException or when the reply is not a GetArrayDetailsResp. Unlike the
	 * list methods, callers must check for null.
	 */
	public GetArrayDetailsResp getArrayDetails(long controlId) {
		GetArrayDetailsReq req = new GetArrayDetailsReq();
		req.setArrayControlId(controlId);
		Object resp = null;

		try {
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}

		catch (RemoteException e) {
			// After the error dialog, execution falls through with resp still null, so the method
			// returns null below.
			Utilities.showErrorMessage(e.getMessage());
		}

		if (resp instanceof GetArrayDetailsResp) {
			return (GetArrayDetailsResp) resp;
		}
		return null;
	}
	
	/**
	 * Sends any request object and returns the reply untyped, leaving it to the caller to cast it.
	 */
	public Object getLuns(Object req){
		Object resp = null;

		try {
			resp = XMLServerObject.getInstance(getContext()).requestServer(req);
		}

		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}

		// instanceof Object is true for any non-null reply, so this returns the reply itself, or
		// null when the request failed.
		if (resp instanceof Object) {
			return (Object) resp;
		}
		return null;
	}
}
