/*
 * Reads and operates Docker containers through the inherited VM provisioning helpers.
 * getContainers filters VMs to Docker and, on request, appends containers rebuilt from active
 * creation jobs. Start, stop, pause, restart, delete and renew each wrap one VM in a
 * VMProvisioningOption with buildVMProvisionReq. sendRequest then posts it to the VMOperation
 * endpoint, re-reads the VM and packs the result into a Status. createContainer clones a Docker
 * template and submits it without blocking, returning the job id. Status is the single result type
 * shared by all operations and the handler.
 */
package telnerex.web.vmprov.cprov;

import com.google.gson.JsonObject;

import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.Ida.GetVMFilter;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.Ida.VMState;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.JobManager.EJobType;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.GetJobOptionReq;
import telnerex.msgs.web.TMMsg.GetJobOptionResp;
import telnerex.msgs.web.TMMsg.JobOptionResp;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.job.JobPresentation;
import telnerex.web.job.JobService;
import telnerex.web.reports.EndUserException;
import telnerex.web.summary.ClientJobHandler;
import telnerex.web.vmprov.VMProvService;
import telnerex.web.vmprov.VMUtil;
import telnerex.web.vmprov.VirtualMachinePresentation;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("cprov")
public class ContainerService extends VMProvService{

  private static Logger logger = LoggerFactory.getLogger(ContainerService.class);

  @Inject
  private ServerBroker serverBroker;

  public List<VirtualMachinePresentation> getContainers() {
    return getContainers(null);
  }

  public List<VirtualMachinePresentation> getContainers(boolean isTemplate){
    return getContainers(null, isTemplate, false);
  }

  public List<VirtualMachinePresentation> getContainers(List<VirtualMachineEntity> entities) {
    return getContainers(entities, false, false);
  }

  /**
   * Template and Docker filters are applied on top of the entity filter, and advanced properties
   * are included because the job merge below reads lab names from them.
   */
  public List<VirtualMachinePresentation> getContainers(List<VirtualMachineEntity> entities, boolean isTemplate, boolean includeContainerJobs) {

    GetVMFilter filter = getVMFilter(entities);
    setupTemplateFilter(filter, isTemplate);
    setupDockerFilter(filter, true);
    List<VirtualMachinePresentation> containers = (List<VirtualMachinePresentation>) VMUtil.getPresentation(getVirtualMachines(filter), true/* includeAdvanceProperties */);

    // Only the containerList.do path asks for jobs; the other callers pass false and skip the
    // extra job lookups.
    if (includeContainerJobs) {

      List<VirtualMachinePresentation> containersBeingCreated = new ArrayList<VirtualMachinePresentation>();
      // A ServerException is logged and rethrown as is; any other failure is wrapped so the log
      // and the caller share its incident id.
      try {
        containersBeingCreated = getContainerJobs();
      } catch (ServerException e) {
        logger.error("Error while getting user jobs", e);
        throw e;
      } catch (Exception e) {
        ServerException se = new ServerException(e);
        logger.error("Error while getting user jobs - incidentId=" + se.getIncidentId(), e);
        throw se;
      }

      if (containersBeingCreated != null) {
        for (VirtualMachinePresentation container2 : containersBeingCreated) {

          boolean okToAdd = false;
          boolean stillInJob = false;

          VirtualMachinePresentation containerStillInCreation = null;
          // When no containers exist yet, every job container is added as is.
          if (!containers.isEmpty()) {
            for (VirtualMachinePresentation container1: containers) {
              String container1Name = container1
                      .getAdvancedProperties()
                      .getLabName();
              String container2LabName = container2
                      .getAdvancedProperties()
                      .getLabName();
              if ((!CVCoreUtil.isNullOrEmpty(container1Name)
                      && !CVCoreUtil.isNullOrEmpty(container2LabName))
                      || (container1Name != null && container1Name
                      .equalsIgnoreCase(container2LabName))) {

                okToAdd = true;

                /**
                 * Container from the list that matches the job's container
                 */
                containerStillInCreation = container1;

              }
            }
            if (okToAdd) {
              if (stillInJob) {
                /**
                 * Remove container from list and add container from job (creation status)
                 */
                containers.remove(containerStillInCreation);
              }
              containers.add(container2);
            }
        }else{containers.add(container2);}
        }
      }
    }
    // The list returned can mix real containers with job-backed presentations that carry a
    // JobPresentation.
    return containers;
  }

  /**
   * Start, stop, suspend, restart and delete differ only in the operation type; each builds a
   * one-VM request from findVm(false) and returns sendRequest's Status.
   */
  public Status startContainer() {
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.POWERON_VM, findVm(false));
    Status status = sendRequest(req);
    return status;
  }

  public Status stopContainer() {
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.SHUTDOWN_VM, findVm(false));
    Status status = sendRequest(req);
    return status;
  }

  public Status suspendContainer() {
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.PAUSE_VM, findVm(false));
    Status status = sendRequest(req);
    return status;
  }

  public Status restartContainer() {
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.RESTART_VM, findVm(false));
    Status status = sendRequest(req);
    return status; 
  }

  /**
   * Needs the selectedTemplateGUID parameter key in the request; without it EndUserException is
   * thrown before any backend call.
   */
  public Status createContainer() {
    VMAllocationPolicyEntity policy = null;
    HttpServletRequest request = RequestContext.getRequest();
    VirtualMachineEntity template = new VirtualMachineEntity();
    VMProvisioningOption proOpt = new VMProvisioningOption();
    List<VMOpReq> vmOpReqs = new ArrayList<VMOpReq>();
    VMOpReq vmOpReq = new VMOpReq();
    if (request.getParameterMap().containsKey("selectedTemplateGUID")) {
      // GUID and name are copied only when the GUID is non-empty, and the entity then selects the
      // template in the filter below.
      if ((request.getParameter("selectedTemplateGUID") != null) && (!request.getParameter("selectedTemplateGUID").isEmpty())) {
        template.setVmGUID(request.getParameter("selectedTemplateGUID"));
        template.setVmName(request.getParameter("selectedTemplateName"));
      }

      ArrayList<VirtualMachineEntity> entities = new ArrayList<VirtualMachineEntity>();
      entities.add(template);
      GetVMFilter filter = new GetVMFilter();
      filter.setEntities(entities);
      filter.setIsTemplate(true);
      filter.setVendor(VSVendor.DOCKER);
      // Only the first template matching the filter is used.
      VirtualMachine templateMachine = getVirtualMachines(filter).get(0);
      VirtualMachine clonedMachine = new VirtualMachine(templateMachine);
      // The clone gets a new empty entity and no IP or host, so none of the template's identity,
      // address or host is sent with the create.
      clonedMachine.setVm(new VirtualMachineEntity());
      clonedMachine.setIpAddress(null);
      clonedMachine.setVmHost(null);
      VirtualMachine vm = VMUtil.deserializeContainer(clonedMachine);
      // The pool is optional; a missing value means no allocation policy is attached to the
      // request.
      if(request.getParameter("vmPool")!=null){
        Integer vmPoolID = null;
        try{
          vmPoolID = Integer.parseInt(request.getParameter("vmPool"));
          if(vmPoolID != null){
            // getAllPools is called with this id, and only the first policy it returns is used.
            VMAllocationPolicy p = getAllPools(VSVendor.DOCKER, VMAllocationPolicyType.DOCKER,vmPoolID).get(0);
            if (p!=null){
              policy = p.getEntity();
            }
          }
        }
        catch(NumberFormatException ne){
          logger.error("Invalid vmPool value : "+request.getParameter("vmPool"));
        }
        if(policy != null){
          vm.setVmAllocPolicyId(policy.getVmAllocPolicyId());
          vmOpReq.setVmAllocPolicy(policy);
        }
      }
      vmOpReq.setVmInfo(vm);
      vmOpReq.setVmEntity(template);
      vmOpReqs.add(vmOpReq);
      proOpt.setOperationType(VMOperationType.CREATE_VM);
      proOpt.setVirtualMachineOption(vmOpReqs);
    } else {
      throw new EndUserException("Docker Image information is not available");
    }
    // Submitted without blocking, so the Status carries no VM state; success means only that the
    // task was created.
    CreateTaskResp taskresp = updateVMsNonBlocking(proOpt);
    Status status = new Status(new VirtualMachine());
    status.setSuccess(true);
    status.setJson("");
    // Uses the first job id, given as a string, e.g. "1234" becomes 1234L.
    status.setJobId(Long.parseLong(taskresp.getJobIds().get(0)));
    return status;
  }

  public Status deleteContainer() {
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.DELETE_VM, findVm(false));
    Status status = sendRequest(req);
    return status; 
  }

  /**
   * The newexpirationdate parameter is optional; when it is absent the renew goes out with the
   * machine's existing expiration.
   */
  public Status renewContainer() {
    HttpServletRequest request = RequestContext.getRequest();
    VirtualMachine machine = findVm(false);
    String expiration = request.getParameter("newexpirationdate");
    Status status = null;
    try {
      if (expiration != null) {
        machine.setExpirationTime(VMUtil.parseDate(expiration));
      }
    } catch (ParseException e) {
      logger.error("Unable to parse the expiration date: " + expiration);
      status = new Status(machine);
      status.setErrorMessage("Failed to renew, invalid date");
      return status;
    }
    VMProvisioningOption req = buildVMProvisionReq(VMOperationType.RENEW_VM, machine);
    status = sendRequest(req);
    return status; 
  }

  /**
   * Uses the plain container list without jobs, so only real containers whose state is Running
   * become "name" and "guid" maps.
   */
  public List<Map<String, String>> getAccessContainers(){
    List<VirtualMachinePresentation> containers  = getContainers(null, /* isTemplate */false , /* includeContainerJobs */false);

    List<Map<String,String>> containerNames = containers.stream()
      .filter(c -> c.getVmState().equals(VMState.Running))
      .map(c -> {
      Map<String,String> map = new HashMap<String,String>();
      map.put("name", c.getVm().getVmName());
      map.put("guid", c.getVm().getGUID());
      return map;
    })
                                     .collect(Collectors.toList());  
    return containerNames;                                 
  }

  /**
   * Keeps only policies whose entity type is DOCKER, checking again the list getAllPools returned.
   */
  public List<VMAllocationPolicy> getContainerPools() {

    List<VMAllocationPolicy> pols = getAllPools(VSVendor.DOCKER, VMAllocationPolicyType.DOCKER);
    
    List<VMAllocationPolicy> filteredPols = new ArrayList<VMAllocationPolicy>();
    for (VMAllocationPolicy policy : pols) {
      if (policy.getEntity().getPolicyType() == VMAllocationPolicyType.DOCKER) {
        filteredPols.add(policy);
      }
    }
    return filteredPols;
    
  }

  /**
   * Posts the operation and, except for a clean delete, reads the VM again so the Status shows its
   * state after the call. The JSON holds error, state and ipAddress, plus expiration for renew or
   * restore.
   */
  private Status sendRequest(VMProvisioningOption request) {
    RequestObject req = new RequestObject(Util.getBaseUrl() + "VMOperation", request);
    // 600000 ms is a ten-minute limit, because the call waits for the operation to finish.
    req.setTimeout(600000);
    GenericResp response = serverBroker.getResponse(req, GenericResp.class);
    Status status = null;
    VMOperationType opcode = request.getOperationType();
    VirtualMachine machine = request.getVirtualMachineOption().get(0).getVmInfo();
    String error = response.getErrorMessage();
    // A delete counts as clean only if the error is null, or is empty with error code 0; the VM is
    // not read again because it may be gone.
    if (opcode == VMOperationType.DELETE_VM
            && (error == null || (error.isEmpty() && response.getErrorCode() == 0))) {
      status = new Status(new VirtualMachine());
      status.setSuccess(true);
      status.setJson("");
    } else {
      // Looks the VM up again by the entity from the request's first VMOpReq, which
      // buildVMProvisionReq always fills.
      List<VirtualMachineEntity> vms = new ArrayList<VirtualMachineEntity>();
      vms.add(machine.getVm());
      VirtualMachine vm = getVirtualMachines(getVMFilter(vms)).get(0);
      // An archived VM is reported as Archived whatever its raw state is.
      if (vm.getIsArchived())
        vm.setVmState(VMState.Archived);

      VMState state = vm.getVmState();
      JsonObject obj = new JsonObject();
      obj.addProperty("error", error);
      status = new Status(vm);
      // Success depends only on the error text being non-empty; the error code is copied but not
      // checked.
      if (error != null && !error.isEmpty()) {
        logger.error("Error message from backend:" + error);
        status.setSuccess(false);
      } else {
        status.setSuccess(true);
      }
      if (opcode == VMOperationType.RENEW_VM || opcode == VMOperationType.RESTORE_VM) {
        obj.addProperty("expiration", VMUtil.formatDate(vm.getExpirationTime()));
      }
      obj.addProperty("state", state.toString());
      obj.addProperty("ipAddress", vm.getIpAddress().getAddress());
      status.setErrorCode(response.getErrorCode());
      status.setErrorMessage(error);
      status.setJson(obj.toString());
    }
    return status;
  }

  /**
   * Wraps one VM in a single VMOpReq with only vm info set; sendRequest reads element 0 of this
   * list.
   */
  private VMProvisioningOption buildVMProvisionReq(VMOperationType opType, VirtualMachine vm) {
    VMProvisioningOption proOpt = new VMProvisioningOption();
    List<VMOpReq> vmOpReqs = new ArrayList<VMOpReq>();
    VMOpReq vmOpReq = new VMOpReq();
    vmOpReq.setVmInfo(vm);
    vmOpReqs.add(vmOpReq);
    proOpt.setOperationType(opType);
    proOpt.setVirtualMachineOption(vmOpReqs);
    return proOpt;
  }

  /**
   * Extends the VM presentation so one object carries both machine data and the operation outcome,
   * with json as a free-form payload that the handler may overwrite.
   */
  public static class Status extends VirtualMachinePresentation {
    private static final long serialVersionUID = 1L;
    private String errorMessage;
    private int errorCode;

    public Status(VirtualMachine vm) {
      super(vm);
    }
    /**
     * Starts as true, so a Status counts as successful unless setSuccess(false) is called.
     */
    private boolean success = true;
    private String json;
    private long jobId;

    public String getErrorMessage() {
      return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
      return errorCode;
    }

    public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
    }

    public boolean isSuccess() {
      return success;
    }

    public void setSuccess(boolean success) {
      this.success = success;
    }

    public String getJson() {
      return json;
    }

    public void setJson(String json) {
      this.json = json;
    }

    public long getJobId() {
      return jobId;
    }

    public void setJobId(long jobId) {
      this.jobId = jobId;
    }
  }

  /**
   * Builds presentations for the user's VM management jobs that are still active and create a
   * Docker VM, filling in job progress, status, description, start time and elapsed time.
   */
  public List<VirtualMachinePresentation> getContainerJobs() throws Exception {

    List<VirtualMachinePresentation> creationJobs = new ArrayList<>();

    JobListResponse jobs = JobService.INSTANCE.getAllJobsForUser(new EJobType[] { EJobType.VM_Management });

    GetJobOptionReq jbreq = new GetJobOptionReq();
    GetJobOptionResp jbresp = new GetJobOptionResp();

    List<Job> jobList = jobs.getJobs();
    if (jobList != null && jobList.size() > 0) {

      Map<Long, Job> jobids = new HashMap<Long, Job>();
      for (Job j : jobList) {
        String status = j.getJobSummary()
                         .getStatus();
        // Status strings are compared exactly and with case, so only these five values count as
        // active; completed or failed jobs are left out.
        if ((("Pending").equals(status) || ("Running").equals(status) || ("Waiting").equals(status) || ("Suspended").equals(status) || ("Suspend Pending").equals(status))) {
          jobids.put(j.getJobSummary()
                      .getJobId()
                      .longValue(),
                     j);
        }
      }
      // Options are fetched for the active job ids in a single call.
      if (jobids.size() > 0) {

        jbreq.setJobIds(new ArrayList<Long>(jobids.keySet()));
        RequestObject holder = new RequestObject(Util.getBaseUrl() + "getJobOptions", jbreq);
        jbresp = serverBroker.getResponse(holder, GetJobOptionResp.class);

      }
      for (JobOptionResp jboption : jbresp.getJobOptions()) {

        VMProvisioningOption vmOption = jboption.getVmProvOption(false);
        // Only CREATE_VM jobs with at least one VM option are considered, and only the first
        // option is read.
        if (vmOption != null && vmOption.getOperationType() == VMOperationType.CREATE_VM && !CVCoreUtil.isNullOrEmpty(vmOption.getVirtualMachineOption()) && vmOption.getVirtualMachineOption().size() > 0) {
          VMOpReq option = vmOption.getVirtualMachineOption()
                                   .get(0);

          if (option.getVmAllocPolicy().getPolicyType() == VMAllocationPolicyType.DOCKER) {
            VirtualMachinePresentation container = new VirtualMachinePresentation(option.getVmInfo());

            // The job map gives summary data that the option response lacks, matched on the job
            // id.
            Job j = jobids.get(jboption.getJobId().longValue());
            container.setJob(new JobPresentation(jboption.getJobId().intValue()));
            container.getJob()
                     .setJobProgress(j.getJobSummary()
                                      .getPercentComplete()
                                      .intValue());
            container.getJob()
                     .setJobStatus(j.getJobSummary()
                                    .getStatus());
            // The description comes from the cprov.create message, filled with the VM name from
            // the job option.
            container.getJob()
                     .setJobDescription(getString("cprov.create", vmOption.getVirtualMachineOption()
                                                                          .get(0)
                                                                          .getVmInfo()
                                                                          .getVm()
                                                                          .getVmName()));
            // Converts the Unix start time to the given pattern, e.g. "03/07/24 02:15 PM".
            container.getJob()
                     .setStartTime(FormatUtil.convertUnixTsToDateString(j.getJobSummary()
                                                                       .getJobStartTime()
                                                                       .longValue(),
                                                                        "MM/dd/yy hh:mm a"));
            container.getJob()
                     .setTimeElapsed(ClientJobHandler.formatElapsed(j.getJobSummary()
                                                                  .getJobElapsedTime()));
            creationJobs.add(container);
          }
        }
      }
    }
    // Empty when the user has no jobs or no active Docker creation jobs.
    return creationJobs;
  }


}
