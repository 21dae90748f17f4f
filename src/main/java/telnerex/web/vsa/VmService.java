/*
 * Virtual machine lookups that the VM pages and the download handlers use; VmServiceImpl reads
 * them from the server.
 */
package telnerex.web.vsa;

import telnerex.msgs.web.App.VMStatusInfo;
import telnerex.msgs.web.App.VMStatusInfoResp;
import telnerex.msgs.web.Ida.GetVMBackupInfoResp;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.Ida.vSpherePluginReqHdr;

import java.util.List;

public interface VmService {

	VirtualMachine getVmDetails(String vmGuid, String serverName);

	List<VMStatusInfo> getVMList(VMInfo vmInfo);

	GetVMBackupInfoResp getVMEntity(vSpherePluginReqHdr header);

	VMStatusInfoResp getVMList(String pagingInfo, String sortingInfo, Integer vmStatus, String companyId, String url);

	VMStatusInfoResp getVmDetails(String vmGuid);
}
