/*
 * Sends array (storage filer) requests through the XMLServerObject of the context given at
 * construction: listing arrays, setting or removing snap info, and fetching storage pools,
 * volumes, array details and LUNs. Each method builds or takes a request message and sends it. On
 * RemoteException it shows the exception message and returns an empty list, false or null;
 * otherwise it checks the response type before reading it. The association type and id from the
 * four-argument constructor scope the first two array-list calls and are copied into each
 * FilerElement built there. The shorter constructors keep MMSM_AT_ARRAY and id 0, so no copy, app
 * or client id is set.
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
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMSMArrayInfo;
import telnerex.msgs.EVGui.MMSMArrayInfoType;
import telnerex.msgs.EVGui.MMSMAssocType;
import telnerex.msgs.EVGui.MMSMGetArrayListReq;
import telnerex.msgs.EVGui.MMSMGetArrayListResp;
import telnerex.msgs.EVGui.RemoveSnapInfoReq;
import telnerex.msgs.EVGui.SetSnapInfoReq;
import telnerex.msgs.EVGui.SnapInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import static telnerex.features.filerManagement.FilerManagementStringBank.Error_Adding_Array_Info;
import static telnerex.features.filerManagement.FilerManagementStringBank.Error_Deleting_Array_Info;

public class ArrayServiceXML implements CommCellAware
{
    /**
     * Every request below calls this to pick the XMLServerObject instance, so a null context
     * reaches XMLServerObject.getInstance unchanged.
     */
    @Override
    public IContext getContext()
    {
        return context;
    }

    private IContext context    = null;
    /**
     * Checked only in sendDeleteRequest; RemoteException messages and the sendFilerInfo error are
     * shown whatever its value.
     */
    boolean          showMessages = false;
    /**
     * The default matches none of the copy, subclient or client branches in getArrays, so under it
     * the request and the elements carry no scoping id or association type.
     */
    private MMSMAssocType mmsmAssocType = MMSMAssocType.MMSM_AT_ARRAY;
    /**
     * Read as a copy id, app id or client id depending on mmsmAssocType.
     */
    private int id = 0;
    
    /**
     * Messages default to shown.
     */
    public ArrayServiceXML(IContext context)
    {
        this(context, true);
    }
    public ArrayServiceXML(IContext context, boolean showMessages, int id, MMSMAssocType type)
    {
        this.id = id;
        this.mmsmAssocType = type;
        this.context = context;
        this.showMessages = showMessages;
    }
    public ArrayServiceXML(IContext context, boolean showMessages)
    {
        this.context = context;
        this.showMessages = showMessages;
    }

    /**
     * Fills the request from the association type, current user id and flags, then maps each
     * returned MMSMArrayInfo to a FilerElement. The result is empty on RemoteException and, with
     * no message, when the reply is not an MMSMGetArrayListResp. Unlike the no-argument overload,
     * it does not set the snap vendor name.
     */
    public List<FilerElement> getArrays(int flags) 
    {
        MMSMGetArrayListReq req = new MMSMGetArrayListReq();
        List<FilerElement> arrays = new ArrayList<FilerElement>();
        Object response;
        try {
        	if(mmsmAssocType == MMSMAssocType.MMSM_AT_COPY)
        		req.setCopyId(id);
        	else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_SUBCLIENT)
        	{
        		// A negative id is clamped to 0 and written back to the field, so the elements
        		// below and any later call also see 0; for example id -3 sends app id 0 and
        		// setAppId(0).
        		id = id < 0 ? 0 : id;
        		req.setAppId(id);
        	}
        	else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_CLIENT)
        		req.setClientId(id);   	
        	req.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
        	req.setFlags(flags);
        	
        	response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return arrays;
        }
        
        if (response instanceof MMSMGetArrayListResp)
        {
        	MMSMGetArrayListResp resp = (MMSMGetArrayListResp) response;            
        	for(MMSMArrayInfo info: resp.getArrayList())
        	{
        		FilerElement filer = new FilerElement();
        		filer.setHostname(info.getCtrlHostName());
        		filer.setArrayId(info.getArrayName().getName());
        		filer.setUserPassword(info.getUserPswd());
        		filer.setControlId(info.getArrayName().getId());
        		filer.setSnapEngineIdName(info.getVendor());
        		filer.setDescription(info.getDescription());
        		// The same association branch as the request repeats here, so each element records
        		// which id scoped it and under which association type.
        		if(mmsmAssocType == MMSMAssocType.MMSM_AT_COPY)        		
        		{
        			filer.setCopyId(id);
        			filer.setAssocType(MMSMAssocType.MMSM_AT_COPY);
        		}
        		else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_SUBCLIENT)
        		{
        		    filer.setAppId(id);
        		    filer.setAssocType(MMSMAssocType.MMSM_AT_SUBCLIENT);
        		}
        		else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_CLIENT)
        		{
        		    filer.setClientId(id);
        		    filer.setAssocType(MMSMAssocType.MMSM_AT_CLIENT);
        		}
        		filer.setArrayType(info.getArrayType());
        		// True only for MMSM_AIT_ASSOCIATED; every other info type marks the element
        		// unassociated.
        		filer.setAssociated(info.getArrayInfoType() == MMSMArrayInfoType.MMSM_AIT_ASSOCIATED);
        		filer.setArrayStatus(info.getIsEnabled());
        		filer.setOfflineReason(info.getOfflineReason());
        		
        
        		arrays.add(filer);
        	}
        }
        return arrays;
    }
    
    /**
     * Builds the same request as getArrays(int) but sets no flags. In the mapping it also stores
     * the vendor's name as a plain string beside the vendor IdName.
     */
    public List<FilerElement> getArrays() 
    {
    	MMSMGetArrayListReq req = new MMSMGetArrayListReq();
        List<FilerElement> arrays = new ArrayList<FilerElement>();
        Object response;
        try {
        	if(mmsmAssocType == MMSMAssocType.MMSM_AT_COPY)
        		req.setCopyId(id);
        	else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_SUBCLIENT)
        	{
        		id = id < 0 ? 0 : id;
        		req.setAppId(id);
        	}
        	else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_CLIENT)
        		req.setClientId(id);   	
        	req.setUserId(CommCellRuntimeContext.CURRENT_USER_ID);
        	
        	response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return arrays;
        }
        
        if (response instanceof MMSMGetArrayListResp)
        {
        	MMSMGetArrayListResp resp = (MMSMGetArrayListResp) response;            
        	for(MMSMArrayInfo info: resp.getArrayList())
        	{
        		FilerElement filer = new FilerElement();
        		filer.setHostname(info.getCtrlHostName());
        		filer.setArrayId(info.getArrayName().getName());
        		filer.setUserPassword(info.getUserPswd());
        		filer.setControlId(info.getArrayName().getId());
        		filer.setSnapEngineIdName(info.getVendor());
        		filer.setDescription(info.getDescription());
        		filer.setSnapVendorName(info.getVendor().getName());
        		if(mmsmAssocType == MMSMAssocType.MMSM_AT_COPY)        		
        		{
        			filer.setCopyId(id);
        			filer.setAssocType(MMSMAssocType.MMSM_AT_COPY);
        		}
        		else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_SUBCLIENT)
        		{
        		    filer.setAppId(id);
        		    filer.setAssocType(MMSMAssocType.MMSM_AT_SUBCLIENT);
        		}
        		else  if(mmsmAssocType == MMSMAssocType.MMSM_AT_CLIENT)
        		{
        		    filer.setClientId(id);
        		    filer.setAssocType(MMSMAssocType.MMSM_AT_CLIENT);
        		}
        		filer.setArrayType(info.getArrayType());
        		filer.setAssociated(info.getArrayInfoType() == MMSMArrayInfoType.MMSM_AIT_ASSOCIATED);
        		filer.setArrayStatus(info.getIsEnabled());
        		filer.setOfflineReason(info.getOfflineReason());
        		
        
        		arrays.add(filer);
        	}
        }
        return arrays;
    }
    
    /**
     * Sends an empty MMSMGetArrayListReq: none of the three arguments, the user id or the
     * association id is applied. Each element gets only the host, array id, password, control id,
     * vendor, description, status and offline reason, with no association, array type or
     * associated flag.
     */
    public List<FilerElement> getArrays(int flags, boolean filterFlag, boolean otherFlag) 
    {
        MMSMGetArrayListReq req = new MMSMGetArrayListReq();
        List<FilerElement> arrays = new ArrayList<FilerElement>();
        Object response;
        try {
        	response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return arrays;
        }
        
        if (response instanceof MMSMGetArrayListResp)
        {
        	MMSMGetArrayListResp resp = (MMSMGetArrayListResp) response;            
        	for(MMSMArrayInfo info: resp.getArrayList())
        	{
        		FilerElement filer = new FilerElement();
        		filer.setHostname(info.getCtrlHostName());
        		filer.setArrayId(info.getArrayName().getName());
        		filer.setUserPassword(info.getUserPswd());
        		filer.setControlId(info.getArrayName().getId());
        		filer.setSnapEngineIdName(info.getVendor());
        		filer.setDescription(info.getDescription());
        		filer.setArrayStatus(info.getIsEnabled());
        		filer.setOfflineReason(info.getOfflineReason());
        		arrays.add(filer);
        	}
        }
        return arrays;
    }

    /**
     * Returns false on RemoteException or when a GenericResp carries a non-zero error code. It
     * returns true otherwise, including for a reply of any other type.
     */
    public boolean sendDeleteRequest(long snapID) 
    {
        RemoveSnapInfoReq snapsInfoReq = new RemoveSnapInfoReq();        
        snapsInfoReq.setSnapInfoId(snapID);
        
        GenericResp resp;
        Object response;
        try
        {
            response = XMLServerObject.getInstance(getContext()).requestServer(snapsInfoReq);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return false;
        }
        
        if (response instanceof GenericResp)
        {
            resp = (GenericResp) response;
            
            if (resp.getErrorCode() != 0)
            {
                // Only this failure path respects showMessages; the RemoteException path above
                // always shows its message.
                if(showMessages)
                    Utilities.showErrorMessage(Error_Deleting_Array_Info.getI18n() + " ");

                return false;
            }
        }
        return true;
        
    }
    
    public void sendFilerInfo(FilerElement filer)
    {
        SnapInfo snapInfo = new SnapInfo();
        snapInfo.setHostName(filer.getHostname());
        snapInfo.setArrayId(filer.getArrayId());
        snapInfo.setUserPswd(filer.getUserPassword());
        snapInfo.setControlId(filer.getControlId());
        snapInfo.setPasswordEdit(filer.passwordEdited);
        
        IdName snapIdName = new IdName();
        // Only the snap engine's name is sent; its id is always 0 here.
        snapIdName.setId(0);
        snapIdName.setName(filer.getSnapEngineIdName().getName());
        snapInfo.setSnapId(snapIdName);
        snapInfo.setDescription(filer.getDescription());
        snapInfo.setDeviceGroupName(filer.getDeviceGroupName());
        snapInfo.setOptions(filer.getOptions());
        snapInfo.setFlags(filer.getFlags());
        
        SetSnapInfoReq snapsInfoReq = new SetSnapInfoReq();        
        snapsInfoReq.setSnap(snapInfo);

        GenericResp resp;
        Object response;
        try
        {
            response = XMLServerObject.getInstance(getContext()).requestServer(snapsInfoReq);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        
        if (response instanceof GenericResp)
        {
            resp = (GenericResp) response;
            
            // Shown regardless of showMessages, unlike in sendDeleteRequest.
            if (resp.getErrorCode() != 0)
                Utilities.showErrorMessage(Error_Adding_Array_Info.getI18n() + " ");
        }
    }

    /**
     * The caller builds the request. The server's pool list is returned as given when the reply is
     * a GetArrayStoragePoolsResp; otherwise a new empty list comes back.
     */
    public List<ArrayStoragePool> getStoragePools(GetArrayStoragePoolsReq request)
    {
    	GetArrayStoragePoolsResp resp;
        Object response;
        try {
        	response = XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return new ArrayList<ArrayStoragePool>();
        }
        
        if (response instanceof GetArrayStoragePoolsResp)
        {
        	resp = (GetArrayStoragePoolsResp) response;
            return resp.getStoragePools();
        }
        return new ArrayList<ArrayStoragePool>();
    }

    /**
     * Same pattern as getStoragePools, for volumes.
     */
    public List<ArrayVolume> getVolumes(GetArrayVolumesReq request)
    {
    	GetArrayVolumesResp resp;
        Object response;
        try {
        	response = XMLServerObject.getInstance(getContext()).requestServer(request);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
            return new ArrayList<ArrayVolume>();
        }
        
        if (response instanceof GetArrayVolumesResp)
        {
        	resp = (GetArrayVolumesResp) response;
            return resp.getVolumes();
        }
        return new ArrayList<ArrayVolume>();
    }

    /**
     * There is no early return in the catch: response stays null, fails the instanceof test and
     * the method returns null. Callers must handle null both for errors and for unexpected reply
     * types.
     */
    public GetArrayDetailsResp getArrayDetails(long arrayControleId)
    {
        GetArrayDetailsReq req = new GetArrayDetailsReq();
        req.setArrayControlId(arrayControleId);
        
        Object response = null;
        
        try
        {
            response = XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }
        
        if (response instanceof GetArrayDetailsResp)
        {
        	return (GetArrayDetailsResp) response;
        }
        return null;
    }
    
    /**
     * The request and reply are untyped, so the caller must know which message pair it is using.
     */
    public Object getLuns(Object request)
    {
    	Object response = null;
    	try
    	{        
    		response = XMLServerObject.getInstance(getContext()).requestServer(request);
    	} catch (RemoteException e)
    	{
    		Utilities.showErrorMessage(e.getMessage());
    	}

    	// Any non-null value passes this test, so it only separates null, left by a
    	// RemoteException or a null reply, from a real response.
    	if (response instanceof Object)
    	{
    		return response;
    	}
    	return null;
    }
}
