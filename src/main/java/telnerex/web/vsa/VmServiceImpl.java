/*
 * Reads virtual machine data from the server through the injected ServerBroker and returns the
 * server's message types. Lookups by GUID come in two forms: getVmDetails(vmGuid, serverName)
 * posts a one-entity filter to getVirtualMachineList and unwraps the first match, while
 * getVmDetails(vmGuid) sends a GET to /VM with the encoded GUID and returns the whole status
 * response. getVMList(VMInfo) builds a /VM query string from the filter fields, getVMEntity posts
 * a backup-info request carrying the given header, and the other getVMList overload delegates to
 * EntityService. Only getVirtualMachines inspects the response's error code itself and throws
 * ServerException when it is nonzero.
 */
package telnerex.web.vsa;

import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.Ida.GetVMBackupInfoReq;
import telnerex.msgs.web.Ida.GetVMBackupInfoResp;
import telnerex.msgs.web.Ida.GetVMFilter;
import telnerex.msgs.web.Ida.GetVirtualMachinesReq;
import telnerex.msgs.web.Ida.GetVirtualMachinesResp;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.Ida.vSpherePluginReqHdr;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VmServiceImpl implements VmService {

	private static final int MINUTE_MS = 60 * 1000;
	private static final int VM_OPERATION_TIMEOUT_MS = 10 * MINUTE_MS;

	@Inject
	private ServerBroker serverBroker;
	
	@Inject
	CVSessionContext sessionContext;
	
	@Inject
	private ClientPropertiesUtil clientPropertiesUtil;
	
	@Inject
	private EntityService entityService;
	
	private static Logger logger = LoggerFactory.getLogger(VmServiceImpl.class);

	@Override
	public VirtualMachine getVmDetails(String vmGuid, String serverName) {
		// Only the GUID and client name are filled in, so the server filter matches on those two
		// values.
		VirtualMachineEntity machineEnt = new VirtualMachineEntity();
		machineEnt.setVmGUID(vmGuid);
		machineEnt.setClientName(serverName);
	    return getVirtualMachine(machineEnt);
	}
	
	/**
	 * Wraps the single entity in a list and asks for non-template machines; returns null when
	 * nothing matched and the first machine when several did.
	 */
	private VirtualMachine getVirtualMachine(VirtualMachineEntity machineEnt) {
	    List<VirtualMachineEntity> vms = new ArrayList<VirtualMachineEntity>();
	    vms.add(machineEnt);
	    List<VirtualMachine> machines = this.getVirtualMachines(vms, false);
	    if (machines == null || machines.size() == 0) {
	      return null;
	    }
	    return machines.get(0);
	  }
		
	  private List<VirtualMachine> getVirtualMachines(List<VirtualMachineEntity> entities, boolean isTemplate) {
	    GetVMFilter filter = new GetVMFilter();
	    filter.setIsTemplate(isTemplate);
	    filter.setEntities(entities);
	    GetVirtualMachinesReq request = new GetVirtualMachinesReq();
	    request.setFilter(filter);
	    RequestObject reqObj = RequestObject.post("getVirtualMachineList", request);
	    GetVirtualMachinesResp response = (GetVirtualMachinesResp) serverBroker.getResponse(reqObj, GetVirtualMachinesResp.class);
	    // A missing error or an error code of 0 counts as success; any other code throws
	    // ServerException carrying both the code and the message.
	    if (response.getError(false) != null && response.getError().getErrorCode() != 0) {
	      throw new ServerException("Failed to get VM data: errorCode=" + response.getError().getErrorCode() + ", errorMessage=" + response.getError().getErrorMessage());
	    }

	    // A null list becomes an empty one, so getVirtualMachine can test the size without its own
	    // null check on the response.
	    if (response.getVirtualMachines() == null) {
	      return new ArrayList<VirtualMachine>();
	    }
	    return response.getVirtualMachines();
	  }
	
	@Override
	public List<VMStatusInfo> getVMList(VMInfo vmInfo) {
		RequestObject reqObj = null;
		StringBuilder ro_url = new StringBuilder();
		// The query always starts with propertyLevel and status; for example status 1 with a
		// fromTime of "0" and no toTime yields propertyLevel, status=1, fromTime=0 and a
		// referCurrentState flag, then includeDeleted, PseudoClientId and subclientId.
		StringBuilder urlString = ro_url.append("/VM?").append("propertyLevel=")
				.append(ListPropertyLevels.AllProperties)
				.append("&status=").append(vmInfo.getStatus()); 
			
		if(vmInfo.getFromTime() != null) {
			urlString.append("&fromTime=").append(vmInfo.getFromTime());
			// referCurrentState is sent as the result of comparing fromTime with the string "0";
			// both parameters are left out when fromTime is null.
			urlString.append("&referCurrentState=" + vmInfo.getFromTime().equals("0"));
		}
			
		if(vmInfo.getToTime() != null) {
			urlString.append("&toTime=").append(vmInfo.getToTime());
		}
			
		// Unlike the time bounds, these three parameters are sent on every call.
		urlString.append("&includeDeleted=").append(vmInfo.getShowDeleted());
		urlString.append("&PseudoClientId=" + vmInfo.getServerId());
		urlString.append("&subclientId=" + vmInfo.getCollectionId());
			
		reqObj = RequestObject.get(urlString.toString());
		return ((VMStatusInfoResp) serverBroker.getResponse(reqObj, VMStatusInfoResp.class)).getVmStatusInfoList();
	}
	
	@Override
	public GetVMBackupInfoResp getVMEntity(vSpherePluginReqHdr header){
		GetVMBackupInfoReq req = new GetVMBackupInfoReq();
		req.setHeader(header);
		
		RequestObject object = RequestObject.post("/GetVMBackupInfo", req);
		return (GetVMBackupInfoResp) serverBroker.getResponse(object, GetVMBackupInfoResp.class);
	}
	
	@Override
	public VMStatusInfoResp getVMList(String pagingInfo, String sortingInfo, Integer vmStatus, String companyId, String url) {
		// Returns EntityService.getUserVmList for the status, company id and url as given.
		return entityService.getUserVmList(vmStatus, companyId, url);
	}
	
	@Override
	public VMStatusInfoResp getVmDetails(String vmGuid) {
	    RequestObject obj = null;
	    try {
	      // The GUID is URL-encoded as UTF-8 so reserved characters survive in the query string;
	      // UTF-8 is always supported, but the checked exception is still mapped to a localized
	      // ServerException.
	      obj = RequestObject.get("/VM?guid=" + URLEncoder.encode(vmGuid, "UTF-8"));
	    } catch (UnsupportedEncodingException e) {
	      throw new ServerException(clientPropertiesUtil.localizeWithClientBundle("vm.detail", "localization.errorMap", sessionContext.getLocale()));
	    }
	    return (VMStatusInfoResp) serverBroker.getResponse(obj, VMStatusInfoResp.class);
	}
	
}
