/*
 * Builds virtual machine provisioning requests for the web tier and sends them to the server: it
 * parses form JSON into VMProvisioningOption messages, wraps them in immediate or one-time
 * scheduled CreateTask requests, and reads labs, virtual machines, allocation policies, time zones
 * and ownership lists back. Every server call goes through one static ServerBroker, using a URL
 * made from the base URL plus an operation name. Errors come back either as a ServerException or
 * as a GenericResp reply, and the code turns both into exceptions. Lab listings merge finished
 * labs with labs that active VM management jobs are still creating. The ownership and localization
 * methods read the current HTTP request, so they need an active request context.
 */
package telnerex.web.vmprov;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.CommCellType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.CvEntities.VirtualLabEntity;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.msgs.web.DM2ContentIndexing.DM2TimeZone;
import telnerex.msgs.web.DM2ContentIndexing.TimeZoneList;
import telnerex.msgs.web.Ida.CustomVMParam;
import telnerex.msgs.web.Ida.DataType;
import telnerex.msgs.web.Ida.GetVMFilter;
import telnerex.msgs.web.Ida.GetVMPolicyReq;
import telnerex.msgs.web.Ida.GetVMPolicyResp;
import telnerex.msgs.web.Ida.GetVMProvLabReq;
import telnerex.msgs.web.Ida.GetVMProvLabResp;
import telnerex.msgs.web.Ida.GetVirtualMachinesReq;
import telnerex.msgs.web.Ida.GetVirtualMachinesResp;
import telnerex.msgs.web.Ida.ManageVMProvLabReq;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VMLabOperationType;
import telnerex.msgs.web.Ida.VMOpReq;
import telnerex.msgs.web.Ida.VMProvLab;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.JobManager.EJobType;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.msgs.web.TMMsg.GetJobOptionReq;
import telnerex.msgs.web.TMMsg.GetJobOptionResp;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.JobOptionResp;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMProvisioningOption;
import telnerex.msgs.web.TMMsg.VMUsersResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.Base64;
import telnerex.web.job.JobPresentation;
import telnerex.web.job.JobService;
import telnerex.web.summary.ClientJobHandler;

import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as the named bean "vmprov"; its only per-instance state is the login context looked
 * up when the instance is created.
 */
@Named("vmprov")
public class VMProvService {
	
	private static Logger logger=LoggerFactory.getLogger(VMProvService.class);

	/**
	 * One broker shared by every instance; all requests in this class are sent through it.
	 */
	private static ServerBroker serverBroker=CVCoreUtil.getServerBroker();
	/**
	 * Looked up once per instance; getAllPools sends its user entity, and the creator check
	 * compares that user's GUID with the creator's GUID.
	 */
	private LoginContext loginContext=(LoginContext) CVCoreUtil.lookup(LoginContext.class);
	/**
	 * Operation name appended to the base URL for the GET request in getCommServTimeZones.
	 */
	private static final String GET_TIMEZONES="GetCommServTimeZones";
	/**
	 * Custom parameter key that provisionDevTestGroup looks up on the first VM to decide whether
	 * the task becomes a schedule.
	 */
	private static final String RESERVATION_DATE_KEY="ReservationDate";
	/**
	 * Used as both the name and the key of the time zone parameter that buildDevTestGroupReq
	 * writes, so provisionDevTestGroup can find it again by this key.
	 */
	private static final String RESERVATION_DATE_TZ_KEY="reservationDateTz";

	
	/**
	 * Turns the lab form's JSON into a CREATE_LAB option with one VMOpReq for each element of
	 * customLabVMConfig. The top-level keys are read first, so every VM gets the same lab name,
	 * expiration, decoded password, description and policy name whatever order the keys arrive in.
	 * Unknown keys are ignored and missing ones stay empty; for example, labName "L1" with two
	 * config items gives two VMOpReqs, both labelled L1.
	 */
	public VMProvisioningOption buildLabReq(String inputString)
	{
		VMProvisioningOption req=new VMProvisioningOption();
		List<VMOpReq> vmOpReqs=new ArrayList<VMOpReq>();
		req.setOperationType(VMOperationType.CREATE_LAB);
		req.setVirtualMachineOption(vmOpReqs);
		UserPassword pass=new UserPassword();
		CVDate date=new CVDate();
		String labName="";
		String policyName="";
		String description="";
		// getAsJsonObject throws if the parsed input is not a JSON object, so an array or a bare
		// value fails here.
		JsonObject json = CVCoreUtil.parseJson(inputString).getAsJsonObject();

		for (Map.Entry<String, JsonElement> e : json.entrySet()) { 
			if(e.getKey().equals("labName"))
			{
				labName=e.getValue().getAsString();
			}
			else if(e.getKey().equals("expirationDate"))
			{
				// A date that does not parse is only printed; date keeps the empty CVDate, and the
				// lab is still built without an expiration.
				try {
					date=VMUtil.parseDate(e.getValue().getAsString());
				} catch (ParseException pe) {
					pe.printStackTrace();
				}
				
			}
			else if(e.getKey().equals("vmPassword"))
			{
				String pwd=e.getValue().getAsString();
				// The password arrives Base64-encoded and is stored decoded; the single
				// UserPassword object is shared by every VMOpReq built below.
				pass.setPassword(Base64.decode(pwd));
			}
			else if(e.getKey().equals("policyName"))
			{
				policyName=e.getValue().getAsString();
			}
			else if(e.getKey().equals("description"))
			{
				description=e.getValue().getAsString();
			}
		 }
		 // Read after the loop so the shared values above are already known; if the key is absent
		 // or is not an array, the request carries no VMs.
		 JsonElement ele=json.get("customLabVMConfig");
		 if(ele!=null && ele.isJsonArray())
		 {
			 JsonArray configJson=ele.getAsJsonArray();
			 for(int i=0;configJson.size()>i;i++)
			 {
				 VMOpReq opReq=new VMOpReq();
				 opReq.setPassword(pass);
				 vmOpReqs.add(opReq);
				 JsonObject item = configJson.get(i).getAsJsonObject();
				 // Each item must carry vmName, vmGUID, memory, numberOfCPUs, operatingSystem and
				 // isoPath; a missing key makes item.get return null, and the getAs call then
				 // fails.
				 opReq.getVmEntity().setVmName(item.get("vmName").getAsString());
				 opReq.getVmEntity().setVmGUID(item.get("vmGUID").getAsString());
				 opReq.getVmInfo().setExpirationTime(date);
				 opReq.getVmInfo().setMemory(item.get("memory").getAsLong());
				 opReq.getVmInfo().setNumberOfCPUs(item.get("numberOfCPUs").getAsInt());
				 opReq.getVmInfo().setOperatingSystem(item.get("operatingSystem").getAsString());
				 opReq.getVmInfo().getAdvancedProperties().setLabName(labName);
				 opReq.getVmInfo().setPurpose(description);
				 opReq.setIsoPath(item.get("isoPath").getAsString());
				 // A new policy entity for each VM, identified only by its name.
				 VMAllocationPolicyEntity vmAllocPolicy=new VMAllocationPolicyEntity();
				 vmAllocPolicy.setVmAllocPolicyName(policyName);
				 opReq.setVmAllocPolicy(vmAllocPolicy);
			 }
		 }
		 return req;
	}

	/**
	 * Returns the labs that GetVMLabs reports, plus the labs that getLabJobs finds still being
	 * created by active jobs. Failures from getLabJobs are logged with an incident id and
	 * rethrown; other exceptions are first wrapped in a ServerException, so callers see only that
	 * type.
	 */
	public List<VMLabPresentation> getLabs() {		
		GetVMProvLabReq req=new GetVMProvLabReq();
		RequestObject object=new RequestObject(Util.getBaseUrl()+"GetVMLabs",req);
		GetVMProvLabResp resp=serverBroker.getResponse(object, GetVMProvLabResp.class);
		Function<VMProvLab, VMLabPresentation> s=VMLabPresentation::new;
		List<VMLabPresentation> labs=resp.getLabMachine().stream().map(s).collect(Collectors.toList());
		List<VMLabPresentation> labsBeingCreated=new ArrayList<VMLabPresentation>();
		try {
			labsBeingCreated = getLabJobs();
		} catch (ServerException e) {
			logger.error("Error while getting user jobs - incidentId="+e.getIncidentId(), e);
			throw e;
		}catch (Exception e) {
			ServerException se=new ServerException(e);
			logger.error("Error while getting user jobs - incidentId="+se.getIncidentId(), e);
			throw se;
		}
		// If there are no existing labs, every job-derived lab is appended; otherwise a
		// job-derived lab is appended only when the name test below matched at least one existing
		// lab.
		if(labsBeingCreated!=null)
		{
			for(VMLabPresentation lab2: labsBeingCreated) {
				boolean okToAdd=false;
				boolean stillInJob=false;
				VMLabPresentation labStillInCreation=null;
				if(!labs.isEmpty())
				{
					for(VMLabPresentation vmProvLab: labs) {
						String vm1LabName=vmProvLab.getLab().getLabName();
						String vm2LabName=lab2.getLab().getLabName();
						// True when both names are non-empty, or when the names match ignoring
						// case; the last matching existing lab is the one remembered.
						if(!CVCoreUtil.isNullOrEmpty(vm1LabName) && !CVCoreUtil.isNullOrEmpty(vm2LabName)
								|| vm1LabName.equalsIgnoreCase(vm2LabName)) {
							okToAdd=true;
							labStillInCreation=vmProvLab;
						}
					}
					if(okToAdd) {
						if(stillInJob) {
							labs.remove(labStillInCreation);
						}
						labs.add(lab2);
					}
				}
				else {
					labs.add(lab2);
				}
			}
		}
		return labs;

	}
	
	/**
	 * Builds a new list holding a new VMLabPresentation for each input lab, constructed from that
	 * lab and given the same job; the input list itself is not changed.
	 */
	public List<VMLabPresentation> getLabPresentationModel(List<VMLabPresentation> labs){
		List<VMLabPresentation> p=new ArrayList<>();
		for(VMLabPresentation lab:labs){
			VMLabPresentation labPresentation = new VMLabPresentation(lab);
			labPresentation.setJob(lab.getJob());
			p.add(labPresentation);
		}
		return p;
	}
	
	/**
	 * Builds the filter from the arguments and queries getVirtualMachineList. A lab is added only
	 * when labId is 0 or more or labName is non-empty, the same rule that setupLabFilter applies.
	 * When the server sends no machines, the result is an empty list rather than null.
	 */
	@Deprecated
	public List<VirtualMachine> getVirtualMachines(List<VirtualMachineEntity> entities,boolean isTemplate,int labId,String labName)
	{
		GetVMFilter filter=new GetVMFilter();
		filter.setIsTemplate(isTemplate);
		filter.setEntities(entities);
		if(labId>-1 || !CVCoreUtil.isNullOrEmpty(labName))
		{
			VirtualLabEntity lab=new VirtualLabEntity();
			lab.setLabId(labId);
			lab.setLabName(labName);
			filter.setLab(lab);
		}
		GetVirtualMachinesResp response=new GetVirtualMachinesResp();
		GetVirtualMachinesReq ws_getVmsReq = new GetVirtualMachinesReq();
        ws_getVmsReq.setFilter(filter);
        RequestObject requestObject;
        requestObject = new RequestObject(Util.getBaseUrl() + "getVirtualMachineList", ws_getVmsReq);
		response = serverBroker.getResponse(requestObject, GetVirtualMachinesResp.class);
		if(response.getError()!=null && response.getError().getErrorCode()!=0){
		}
        if(response.getVirtualMachines() ==null){
        	response.setVirtualMachines(new ArrayList<>());
        }
        return response.getVirtualMachines();
		
	}
	
	/**
	 * Sends the given filter unchanged; callers usually build it with getVMFilter and the setup
	 * methods. A missing machine list in the reply is replaced with an empty list before it is
	 * returned.
	 */
	public List<VirtualMachine> getVirtualMachines(GetVMFilter filter)
	{
		GetVirtualMachinesResp response=new GetVirtualMachinesResp();
		GetVirtualMachinesReq ws_getVmsReq = new GetVirtualMachinesReq();
        ws_getVmsReq.setFilter(filter);
        RequestObject requestObject;
        requestObject = new RequestObject(Util.getBaseUrl() + "getVirtualMachineList", ws_getVmsReq);
		response = serverBroker.getResponse(requestObject, GetVirtualMachinesResp.class);
		if(response.getError()!=null && response.getError().getErrorCode()!=0){
		}
        if(response.getVirtualMachines() ==null){
        	response.setVirtualMachines(new ArrayList<>());
        }
        return response.getVirtualMachines();
		
	}
	
	/**
	 * Sends one lab operation to ManageVMLab, naming the lab by both id and name; the expiration
	 * date is sent only when it is not null. A non-zero error code in the reply becomes a
	 * RuntimeException through checkErrorInResponse.
	 */
	public void manageLab(int labId,String labName,VMLabOperationType operation,CVDate expirationTime)
	{
		ManageVMProvLabReq req=new ManageVMProvLabReq();
		req.setOperationType(operation);
		VMProvLab lab=new VMProvLab();
		lab.getLab().setLabId(labId);
		lab.getLab().setLabName(labName);
		req.setLab(lab);
		if(expirationTime!=null)
		{
			req.setExpirationDate(expirationTime);
		}
		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "ManageVMLab", req);
        GenericResp response = serverBroker.getResponse(requestObject, GenericResp.class);
        checkErrorInResponse(response);
	}

	/**
	 * Finds lab creations still in progress. It keeps the user's VM management jobs whose status
	 * is active, fetches their job options in one getJobOptions call, and turns each CREATE_LAB or
	 * LIVE_MOUNT option that has VMs into a VMLabPresentation. Each result carries the job's
	 * progress, status, start time and elapsed time.
	 */
	public List<VMLabPresentation> getLabJobs() throws Exception {
		List<VMLabPresentation> creationJobs=new ArrayList<VMLabPresentation>();
		// Applicable job types
		JobListResponse jobs = JobService.INSTANCE.getAllJobsForUser(new EJobType[]{EJobType.VM_Management});
		// jbresp starts as a locally built response, so the loop below reads from it when no job
		// is active and no request is sent.
		GetJobOptionReq jbreq=new GetJobOptionReq();
		GetJobOptionResp jbresp=new GetJobOptionResp();
		List<Job> jobList=jobs.getJobs();
		if(jobList!=null && jobList.size()>0)
		{
			Map<Long,Job> jobids=new HashMap<Long, Job>();
			for(Job j:jobList)
			{
				String status=j.getJobSummary().getStatus();
				// The same five statuses as isActiveJob; jobs with any other status are left out.
				if(("Pending".equals(status) || "Running".equals(status) || "Waiting".equals(status) || "Suspended".equals(status) ||
						"Suspend Pending".equals(status)))
				{
					// Keyed by job id so that each option returned below can be matched back to
					// its job summary.
					jobids.put(j.getJobSummary().getJobId().longValue(), j);
				}
			}
			if(jobids.size()>0)
			{
				jbreq.setJobIds(new ArrayList<Long>(jobids.keySet()));
				RequestObject holder = new RequestObject(Util.getBaseUrl() + "getJobOptions", jbreq);
				jbresp=serverBroker.getResponse(holder, GetJobOptionResp.class);
			}

			for(JobOptionResp jboption:jbresp.getJobOptions())
			{
				VMProvisioningOption vmOption=jboption.getVmProvOption(false);
				if(vmOption!=null && (vmOption.getOperationType()==VMOperationType.CREATE_LAB || vmOption.getOperationType()==VMOperationType.LIVE_MOUNT) && 
						!CVCoreUtil.isNullOrEmpty(vmOption.getVirtualMachineOption()))
				{
					VMProvLab l=new VMProvLab();
					if(!vmOption.getVirtualMachineOption().isEmpty())
					{
						// The VM count is the number of VM requests in the job; the expiration,
						// lab name and policy come only from the first request.
						l.setVmCount(vmOption.getVirtualMachineOption().size());
						VMOpReq option=vmOption.getVirtualMachineOption().get(0);
						l.setExpirationTime(option.getVmInfo().getExpirationTime());
						VirtualLabEntity labEntity=new VirtualLabEntity();
						labEntity.setLabName(option.getVmInfo().getAdvancedProperties().getLabName());
						// The job options carry only the lab name, so the id is set to 0.
						labEntity.setLabId(0);
						l.setLab(labEntity);
						l.setLabPolicy(option.getVmAllocPolicy());
						VMLabPresentation lab=new VMLabPresentation(l);
						// Looked up by the id the options came back with, which is one of the ids
						// sent in jbreq.
						Job j=jobids.get(jboption.getJobId().longValue());
						lab.setJob(new JobPresentation(jboption.getJobId().intValue()));
						lab.getJob().setJobProgress(j.getJobSummary().getPercentComplete());
						lab.getJob().setJobStatus(j.getJobSummary().getStatus());
						// Uses the vmlabs.create message, formatted with the first VM's name as
						// its only argument.
						lab.getJob().setJobDescription(getString("vmlabs.create",vmOption.getVirtualMachineOption().get(0).getVmInfo().getVm().getVmName()));
						// The job start time is a Unix timestamp, formatted as month/day/two-digit
						// year followed by 12-hour time with AM/PM.
						lab.getJob().setStartTime(FormatUtil.convertUnixTsToDateString(j.getJobSummary().getJobStartTime(), "MM/dd/yy hh:mm a"));
						lab.getJob().setTimeElapsed(ClientJobHandler.formatElapsed(j.getJobSummary().getJobElapsedTime()));
						creationJobs.add(lab);
					}
				}
			}
		}
		return creationJobs;
	}

	/**
	 * True only for these five exact, case-sensitive statuses; null, or "running" in lower case,
	 * gives false.
	 */
	public static boolean isActiveJob(String status) {
		return "Pending".equals(status) || "Running".equals(status) || "Waiting".equals(status) || 
				"Suspended".equals(status) || "Suspend Pending".equals(status);
	}
	
	
	/**
	 * Accepts any object but checks it only when it is one of the two GenericResp types; any other
	 * object, including null, passes without a check.
	 */
	public static void checkErrorInResponse(Object r) {
		if (r instanceof GenericResp) {
			GenericResp gr = (GenericResp) r;
			Integer errorCode = gr.getErrorCode();
			String error = gr.getErrorMessage(false);
			checkError(errorCode, error);
		}
		if (r instanceof telnerex.msgs.web.CVGui.GenericResp) {
			telnerex.msgs.web.CVGui.GenericResp gr = (telnerex.msgs.web.CVGui.GenericResp) r;
			Integer errorCode = gr.getErrorCode();
			String error = gr.getErrorMessage(false);
			checkError(errorCode, error);
		}
	}

	/**
	 * Returns when the code is 0. Otherwise it throws the server's message as a RuntimeException,
	 * except that a message mentioning connectToCS or svc is replaced with a generic maintenance
	 * message.
	 */
	public static void checkError(Integer errorCode, String error) {
		if (errorCode == 0) {
			return;
		}
		if (error != null) {
			if (error.contains("connectToCS") || error.contains("svc")) {
				throw new RuntimeException("Something went wrong. Server may be under maintenance.");
			} else {
				throw new RuntimeException(error);
			}
		}
	}
	
	/**
	 * Asks the server for the VM's creator; the shared method below also sets the session flag
	 * enableCreatorEdit.
	 */
	protected VMUsersResp vmEditCreator(VirtualMachine machine) throws Exception {
		return vmManageOwnerShip(machine,null, VMOperationType.EDIT_CREATOR);
	}
	
	/**
	 * Reads userList, a comma-separated string, and the boolean modify from the current request:
	 * modify=true selects OWNERS_VM, and false or absent selects LIST_OWNERS.
	 */
	protected VMUsersResp vmManageOwnerShip(VirtualMachine machine) throws Exception {
		HttpServletRequest request=RequestContext.getRequest();
		String userList=request.getParameter("userList");
		boolean modify=LegacyRequestUtil.getBooleanParameter("modify",false);
		VMOperationType opType = modify?VMOperationType.OWNERS_VM:VMOperationType.LIST_OWNERS;
		return vmManageOwnerShip(machine, userList, opType);
	}

	/**
	 * Sends one VMOperation for a single VM and turns the XML reply into a VMUsersResp. The reply
	 * type is not fixed, so the code tries it first as the expected type, then as a
	 * VMProvisioningOption whose users are copied, then as a GenericResp whose message becomes the
	 * error. Every failure is logged, stored in exc and thrown after the try block.
	 */
	private VMUsersResp vmManageOwnerShip(VirtualMachine machine, String userListStr,VMOperationType opType) throws Exception {
		VMProvisioningOption provisioningOption=new VMProvisioningOption();
		provisioningOption.setOperationType(opType);
		VMOpReq req=new VMOpReq();
		req.setVmInfo(machine);
		List<VMOpReq> vmOpReqs=new ArrayList<VMOpReq>();
		vmOpReqs.add(req);
		provisioningOption.setVirtualMachineOption(vmOpReqs);
		provisioningOption.setUsers(new ArrayList<String>());
		List<String> userList=new ArrayList<String>();
		// Splits on commas, trims each name and drops blank entries: " a, ,b " gives [a, b]; null
		// or empty input leaves the list empty.
		if(userListStr!=null && userListStr.length()>0){
			String[] users=userListStr.split(",");
			for(String user:users){
				if(!user.trim().isEmpty()){
					userList.add(user.trim());
				}
			}
		}
		provisioningOption.setUsers(userList);
		RequestObject object=new RequestObject(RequestContext.getBaseUrl()+"VMOperation",provisioningOption);
		// Ten-minute timeout (600000 ms), and caching is off so every call reaches the server.
		object.setTimeout(600000);
		object.setCacheable(false);
		String stringResp=null;
		VMUsersResp userResp=null;
		VMProvisioningOption optResp=null;
		GenericResp genResp=null;
		UserEntity userEntity=null;
		Exception exc=null;
		try {
			stringResp=serverBroker.getStringResponseForReq(object);
			
			try{
				if(opType == VMOperationType.EDIT_CREATOR){
					userEntity=serverBroker.convertStringResponse(stringResp, "application/xml", UserEntity.class);
					// Creator editing stays enabled only for a master user or for the creator; the
					// choice is kept in the session attribute enableCreatorEdit.
					if(!VMUtil.isMasterUser() && !loginContext.getUserEntity().getUserGUID().equalsIgnoreCase(userEntity.getUserGUID())){
						RequestContext.getRequest().getSession().setAttribute("enableCreatorEdit", false);//disable creator edit
					} else {
						RequestContext.getRequest().getSession().setAttribute("enableCreatorEdit", true);//enable creator edit
					}
					userResp=new VMUsersResp();
					List<String> usersForVM=new ArrayList<>();
					usersForVM.add(userEntity.getUserName());
					userResp.setUsersForVM(usersForVM);
				} else {
					userResp=serverBroker.convertStringResponse(stringResp, "application/xml", VMUsersResp.class);
				}
			}
			catch(RuntimeException e){
				userResp=new VMUsersResp();
				try{
					optResp=serverBroker.convertStringResponse(stringResp, "application/xml", VMProvisioningOption.class);
					userResp.setUsersForVM(optResp.getUsers());
					}
					catch(RuntimeException e2){
						try{
							genResp=serverBroker.convertStringResponse(stringResp, "application/xml", GenericResp.class);
							// A GenericResp reply counts as a failure: its message is thrown into
							// the catch below, which stores it in exc.
							exc=new RuntimeException(genResp.getErrorMessage());
							logger.debug(genResp.getErrorMessage(), exc);
							throw exc;
						}
						catch(RuntimeException e3){
							logger.error("Error", e3);
							exc=e3;
						}
					}
			}
		} catch (Exception e) {
			logger.error("Error", e);
			exc=e;
		}
		
		
		// Whichever catch stored an exception, it reaches the caller here; userResp is returned
		// only when nothing was stored.
		if(exc!=null)
		{
			throw exc;
		}
		return userResp;
	}

    /**
     * Adds a lab only when labId is 0 or more or labName is non-empty; passing -1 and an empty
     * name leaves the filter without a lab.
     */
    public void setupLabFilter(GetVMFilter filter,int labId,String labName) {
        if(labId>-1 || !CVCoreUtil.isNullOrEmpty(labName))
        {
            VirtualLabEntity lab=new VirtualLabEntity();
            lab.setLabId(labId);
            lab.setLabName(labName);
            filter.setLab(lab);
        }
    }

    public void setupDockerFilter(GetVMFilter filter,boolean isDocker) {
    	filter.setIsDocker(isDocker);
    }
    
    public void setupTemplateFilter(GetVMFilter filter,boolean isTemplate) {
    	filter.setIsTemplate(isTemplate);
    }
    
    /**
     * A filter with null entities; callers narrow it with the setup methods before calling
     * getVirtualMachines.
     */
    public GetVMFilter getVMFilter()
    {
    	return getVMFilter(null);
    }
    
    public GetVMFilter getVMFilter(List<VirtualMachineEntity> entities){
    	GetVMFilter filter=new GetVMFilter();
		filter.setEntities(entities);
		return filter;
    }

    /**
     * Builds a VirtualMachine from request parameters. When vmGUID is present, the parameters are
     * taken as complete and returned as they are unless deep is true. Otherwise, or when deep is
     * true, the server is asked for machines matching the client and GUID fields; the first match
     * replaces the built object, and null is returned when nothing matches.
     */
    public VirtualMachine findVm(boolean deep) {
        VirtualMachine machine = new VirtualMachine();
        machine.getVm().setClientName(LegacyRequestUtil.getParameter("clientName"));
        // clientId defaults to 0 when the parameter is absent.
        machine.getVm().setClientId(LegacyRequestUtil.getIntegerParameter("clientId", 0));
        if (LegacyRequestUtil.isParameterPresent("vmGUID")) {
        	machine.getVm().setVmGUID(LegacyRequestUtil.getParameter("vmGUID"));
        	machine.getVm().setVmName(LegacyRequestUtil.getParameter("vmname"));
        	machine.getVmLocation().setVCenter(LegacyRequestUtil.getParameter("vCenter"));
        	machine.getVmLocation().setHostName(LegacyRequestUtil.getParameter("esxHost"));
            machine.setVmAllocPolicyId(LegacyRequestUtil.getIntegerParameter("vmAllocPolicyId",0));
            machine.getEntity().setInstanceId(LegacyRequestUtil.getIntegerParameter("instanceId",0));
            
        }
        if (!LegacyRequestUtil.isParameterPresent("vmGUID") || deep) {
            // vm info params incomplete
            // get vm info
            List<VirtualMachineEntity> vms=new ArrayList<VirtualMachineEntity>();
            vms.add(machine.getVm());
            List<VirtualMachine> machines=getVirtualMachines(getVMFilter(vms));
            if (machines == null || machines.size() == 0) {
                return null;
            }
            machine = machines.get(0);
        }
        return machine;
    }
    
    /**
     * Same as the three-argument form with policyId 0, which asks for all policies without deep
     * retrieval.
     */
    public List<VMAllocationPolicy> getAllPools(VSVendor vendor,VMAllocationPolicyType type)
    {
    	return getAllPools(vendor,type,0);
    }
    

    /**
     * Fetches allocation policies for the logged-in user with a ten-minute timeout. A null
     * policyId is treated as 0 and is not set on the request. The two lab template types limit the
     * result to lab templates.
     */
    public List<VMAllocationPolicy> getAllPools(VSVendor vendor,VMAllocationPolicyType type,Integer policyId)
    {
		GetVMPolicyReq req=new GetVMPolicyReq();
		List<VMAllocationPolicy> filteredPols=new ArrayList<>();

		if(policyId==null)
		{
			policyId=0;
		}
		else
		{
			req.setPolicyid(policyId.intValue()); 
		}
		// Deep retrieval follows from the id: policyId 0 gives deep=false, and policyId 7 gives
		// deep=true.
		req.setDeep(!(policyId.equals(0)));
		UserEntity e=loginContext.getUserEntity();
		req.setUser(e);
		if(type==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || type==VMAllocationPolicyType.VMW_LABTEMPLATE)
		{
			req.setLabTemplatesOnly(true);
		}
		RequestObject object=new RequestObject(Util.getBaseUrl()+"GetVMAllocationPolicies",req);
		object.setTimeout(600000);
		GetVMPolicyResp response=serverBroker.getResponse(object, GetVMPolicyResp.class);
		List<VMAllocationPolicy> pols;
        // A null response or a null policy list is logged and produces an empty list, so the
        // result is never null.
        if (response != null && response.getPolicy() != null) {
            pols = response.getPolicy();
        }
        else {
        	logger.error("Something went wrong while getting policies. The response was: " + response);
        	pols = new ArrayList<>();
        }
        // Every policy is copied unchanged into the returned list.
        for(VMAllocationPolicy pol:pols){
        	filteredPols.add(pol);
        }
		return filteredPols;
	}


	/**
	 * Wraps the option in an immediate CreateTask with one VIRTUAL_MACHINE_MANAGEMENT admin
	 * subtask and returns the server's reply without waiting for the job. A GenericResp reply of
	 * either type becomes a ServerException carrying the server's code and message; a reply of any
	 * other type gives null.
	 */
	public CreateTaskResp updateVMsNonBlocking(VMProvisioningOption provisioningOption) {
		
		// get the tast request parameters prepared
		CreateTaskReq taskReq = new CreateTaskReq();
		TaskInfo info = new TaskInfo();
		Task task = new Task();
		
		// set task intitiation
		task.setInitiatedFrom(InitFromType.COMMANDLINE);
		task.setTaskType(TaskType.IMMEDIATE);
		TaskFlags flags = new TaskFlags();
		flags.setDisabled(false);
		task.setTaskFlags(flags);
		info.setTask(task);
		
		// set job options
		JobOption option = new JobOption();
		AdminOption adminoption = new AdminOption();
		adminoption.setVmProvisioningOption(provisioningOption);
		option.setAdminOpts(adminoption);
		
		// prepare subtask
		ArrayList<SubTaskInfo> subtasks = new ArrayList<SubTaskInfo>();
		// Exactly one subtask, filled through index 0 after it is added.
		subtasks.add(new SubTaskInfo());
		SubTask subtask = new SubTask();
		subtask.setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
		subtask.setSubTaskType(SubTaskType.ADMIN);
		subtasks.get(0).setSubTask(subtask);
		subtasks.get(0).setOptions(option);
		
		// put subtask into task request
		info.setSubTasks(subtasks);
		taskReq.setTaskInfo(info);
		
		// prepare request object
		RequestObject request = new RequestObject(Util.getBaseUrl() + "CreateTask", taskReq);
		request.setCacheable(false);
		request.setTimeout(600000);
		
		// receive the response and send it back to frontend
		Object response = null;
		try {
			// Some errors arrive as a ServerException with the error XML in its body, so the body
			// is decoded to find out which reply type came back.
			response = serverBroker.getServerResponse(request, CreateTaskResp.class).getResponse();
		} catch (ServerException se) {
			try {
				response = Util.decodeXml(se.getResponseMessage());
			} catch (Exception e) {
				logger.error("Something went wrong, Error Response: " + se.getResponseMessage());
				// An error body that cannot be decoded is logged raw, and the caller gets a
				// generic retry message.
				throw new ServerException("Something went wrong. Please try again", true);
			}
		}
		if (response instanceof CreateTaskResp) {
			return (CreateTaskResp) response;
		} else if (response instanceof GenericResp) {
			throw new ServerException(((GenericResp) response).getErrorCode(), ((GenericResp) response).getErrorMessage(), true);
		} else if (response instanceof telnerex.msgs.web.Api.GenericResp) {
			throw new ServerException(((telnerex.msgs.web.Api.GenericResp) response).getErrorCode(), ((telnerex.msgs.web.Api.GenericResp) response).getErrorMessage(),
					true);
		}
		return null;
	}


	/**
	 * Builds a single-VM option for the CreateLab workflow from form JSON. The VM gets vmName as
	 * its lab name, the VMW vendor, power-on, the expiration and description, and custom
	 * parameters for option id, purpose, request mode and, optionally, time zone. An operationType
	 * of exactly "CREATE_LAB" selects CREATE_LAB; any other value, or none, gives LIVE_MOUNT.
	 */
	public VMProvisioningOption buildDevTestGroupReq(String inputString)
	{
		VMProvisioningOption req=new VMProvisioningOption();
		// Asks for the workflow to run for each job; the workflow name is set to CreateLab near
		// the end.
		req.setInvokeWorkflowperJob(true);
		UserPassword pass=new UserPassword();
		CVDate date=new CVDate();
		int vAppID = 0;
		String vAppName = "";
		String vmName ="";
		String description="";
		String salesForceOptionId="";
		String salesForcePurpose="";
		String salesForcePurposeSelection="";
		String requestMode="";
		String reservationDate="";
		String operationType="";
		String reservationDateTz = "";

		JsonObject json = CVCoreUtil.parseJson(inputString).getAsJsonObject();

		for (Map.Entry<String, JsonElement> e : json.entrySet()) { 
			if(e.getKey().equals("vmName"))
			{
				vmName=e.getValue().getAsString();
			}
			else if(e.getKey().equals("expirationDate"))
			{
				// As in buildLabReq, a bad date is only printed, and the empty CVDate is used.
				try {
					date=VMUtil.parseDate(e.getValue().getAsString());
				} catch (ParseException pe) {
					pe.printStackTrace();
				}
			}
			else if(e.getKey().equals("description"))
			{
				description=e.getValue().getAsString();
			}
			else if(e.getKey().equals("templateID"))
			{
				// getAsInt fails if templateID is not numeric.
				vAppID = e.getValue().getAsInt();
			} 
			else if(e.getKey().equals("templateName"))
			{
				vAppName = e.getValue().getAsString();
			} 
			else if(e.getKey().equals("salesForceId"))
			{
				salesForceOptionId = e.getValue().getAsString();
			}
			else if(e.getKey().equals("salesForcePurposeSelection"))
			{
				salesForcePurposeSelection = e.getValue().getAsString();
			}
			else if(e.getKey().equals("salesForcePurpose"))
			{
				salesForcePurpose = e.getValue().getAsString();
			}
			else if(e.getKey().equals("requestMode"))
			{
				requestMode = e.getValue().getAsString();
			}
			else if(e.getKey().equals("reservationDate"))
			{
				reservationDate = e.getValue().getAsString();
			} 
			else if(e.getKey().equals("operationType"))
			{
				operationType = e.getValue().getAsString();
			}  else if(e.getKey().equals("reservationDateTz")) {
				reservationDateTz = e.getValue().getAsString();
			}
		}



		List<CustomVMParam> customVMParams = new ArrayList<CustomVMParam>();

		// The option id and purpose parameters are added only when the option id is non-blank
		// after trimming.
		if(salesForceOptionId!=null && (salesForceOptionId.trim()).length()>0) {
			CustomVMParam salesForceOptionParam = new CustomVMParam();
			salesForceOptionParam.setIsList(false);
			salesForceOptionParam.setName("salesForceOptionId");
			salesForceOptionParam.setKey("salesForceOptionId");
			salesForceOptionParam.setValue(salesForceOptionId);
			salesForceOptionParam.setType(DataType.String);
			customVMParams.add(salesForceOptionParam);

			CustomVMParam salesForcePurposeParam = new CustomVMParam();
			salesForcePurposeParam.setIsList(false);
			salesForcePurposeParam.setName("salesForcePurpose");
			salesForcePurposeParam.setKey(salesForcePurposeSelection);
			// An empty purpose falls back to the selected purpose, which is also the parameter's
			// key: selection "X" with purpose "" gives key X and value X.
			if(salesForcePurpose != null && salesForcePurpose.isEmpty()) {
				salesForcePurpose = salesForcePurposeSelection;
			}
			salesForcePurposeParam.setValue(salesForcePurpose);
			salesForcePurposeParam.setType(DataType.String);
			customVMParams.add(salesForcePurposeParam);
		}

		// Always added. Its key is the request mode, and its value is the reservation date, or the
		// mode itself when the date is empty; mode M with no date gives key M and value M.
		CustomVMParam requestModeParam = new CustomVMParam();
		requestModeParam.setIsList(false);
		requestModeParam.setName("requestMode");
		requestModeParam.setKey(requestMode);
		if(reservationDate != null && reservationDate.isEmpty()) {
			reservationDate = requestMode;
		}
		requestModeParam.setValue(reservationDate);
		requestModeParam.setType(DataType.String);
		customVMParams.add(requestModeParam);

		// Added only when a time zone was sent; it uses RESERVATION_DATE_TZ_KEY so that
		// provisionDevTestGroup can find it.
		if(reservationDateTz != null && !reservationDateTz.isEmpty()) {
			CustomVMParam reservationDateTzParam = new CustomVMParam();
			reservationDateTzParam.setIsList(false);
			reservationDateTzParam.setName(RESERVATION_DATE_TZ_KEY);
			reservationDateTzParam.setKey(RESERVATION_DATE_TZ_KEY);
			reservationDateTzParam.setValue(reservationDateTz);
			reservationDateTzParam.setType(DataType.String);
			customVMParams.add(reservationDateTzParam);
		}

		// Exact, case-sensitive comparison with the enum name.
		if(operationType != null && VMOperationType.CREATE_LAB.name().equals(operationType)) {
			req.setOperationType(VMOperationType.CREATE_LAB);
		} else {
			req.setOperationType(VMOperationType.LIVE_MOUNT);
		}
		List<VMOpReq> vmOpReqs=new ArrayList<VMOpReq>();

		VMOpReq vmOpReq = new VMOpReq();
		vmOpReq.setDoLinkedCloneFromLocalTemplateCopy(false);
		vmOpReq.setPowerOnVM(true);
		vmOpReq.setVendor(VSVendor.VMW);
		vmOpReq.getVmInfo().getAdvancedProperties().setLabName(vmName);
		vmOpReq.getVmInfo().getAdvancedProperties().setCustomVMParams(customVMParams);
		vmOpReq.getVmInfo().setExpirationTime(date);
		vmOpReq.getVmInfo().setPurpose(description);
		vmOpReqs.add(vmOpReq);

		req.setVirtualMachineOption(vmOpReqs);

		// The vApp and workflow entities are taken from req and filled in place.
		VirtualAppEntity vAppEntity = req.getVAppEntity();
		vAppEntity.setVAppId(vAppID);
		vAppEntity.setVAppName(vAppName);

		WorkflowEntity workFlowEntity = req.getWorkflow();
		workFlowEntity.setWorkflowName("CreateLab"); 

		return req;
		
	}
	
	/**
	 * Submits the option as a CreateTask. If the first VM carries a non-empty ReservationDate
	 * custom parameter, the task becomes a one-time schedule at that date and time, in the time
	 * zone named by reservationDateTz when the server knows it, and the subtask is named after the
	 * lab plus a timestamp. Otherwise the task runs immediately. The vApp is added as a
	 * license-consuming association, and the reply is handled as in updateVMsNonBlocking.
	 */
	public CreateTaskResp provisionDevTestGroup(VMProvisioningOption provisioningOption) {
		String labReserverationDate = "";
		CustomVMParam reservationParam = null;
		CustomVMParam reservationDateTzParam = null;
		String reservationDateTzValue = "";
		String labName = "";
		CVDate reservatioDate = new CVDate();
		if(provisioningOption.getVirtualMachineOption() != null && provisioningOption.getVirtualMachineOption().size() > 0) {
			reservationParam = VMUtil.getCustomParamDetails(provisioningOption.getVirtualMachineOption().get(0).getVmInfo().getAdvancedProperties().getCustomVMParams(), RESERVATION_DATE_KEY);
			reservationDateTzParam = VMUtil.getCustomParamDetails(provisioningOption.getVirtualMachineOption().get(0).getVmInfo().getAdvancedProperties().getCustomVMParams(), RESERVATION_DATE_TZ_KEY);
			// The first VM must have a lab name set, because trim is called on it.
			labName = provisioningOption.getVirtualMachineOption().get(0).getVmInfo().getAdvancedProperties().getLabName().trim();
		}
		
		if (reservationParam != null) {
			labReserverationDate = reservationParam.getValue();
		}
		if (reservationDateTzParam != null) {
			reservationDateTzValue = reservationDateTzParam.getValue();
		}
		
		// get the tast request parameters prepared
		CreateTaskReq taskReq = new CreateTaskReq();
		TaskInfo info = new TaskInfo();
		Task task = new Task();
		Pattern pattern=null;
		
		// set task intitiation
		task.setInitiatedFrom(InitFromType.COMMANDLINE);
		if(labReserverationDate != null && !labReserverationDate.isEmpty()) {
			try {
				// Time and date are parsed separately; when the value splits into exactly two
				// parts on a space, only the first part is passed as the date.
				int activeStartTime = VMUtil.parseTimeInSeconds(labReserverationDate);
				int activeDateTime = VMUtil.parseDateInEpochSeconds(labReserverationDate.split(" ").length == 2 ? labReserverationDate.split(" ")[0]: labReserverationDate);
				Date today = new Date();
				String patternDescription = "Amazon Lab schedule created on "+today.toString()+" to run one time on "+labReserverationDate;
				// Appends the current epoch seconds, so repeated reservations of lab L get
				// distinct subtask names of the form L followed by that number.
				labName = labName+(today.getTime()/1000);
				pattern = new Pattern();
				pattern.setFreq_type(FreqType.One_Time);
				pattern.setDescription(patternDescription);
				pattern.setActive_start_date(activeDateTime);
				pattern.setActive_start_time(activeStartTime);
				// set timezone for schedule
				CVTimeZone cvTimeZone = new CVTimeZone();
				String tzValue = reservationDateTzValue;
				if(tzValue != null && !tzValue.isEmpty()) {
					// Finds the zone in the server's list by standard name, ignoring case; the
					// first match supplies the id for both the pattern and its CVTimeZone. No
					// match, or a lookup that returns null, leaves the schedule without a time
					// zone.
					TimeZoneList zoneList = getCommServTimeZones();
					if(zoneList != null) {
						List<DM2TimeZone> zones = zoneList.getTimezones();
						DM2TimeZone selectedZone = null;
						if(zones != null) {
							zones = zones.stream().filter(z -> z.getTimezoneStdName().equalsIgnoreCase(tzValue)).collect(Collectors.toList());
							if(zones.size() > 0) {
								selectedZone = zones.get(0);
							}
						}
						if(selectedZone != null) {
							pattern.setTzId(selectedZone.getTzId());
							cvTimeZone.setTimeZoneID(selectedZone.getTzId());
							cvTimeZone.setTimeZoneName(selectedZone.getTimezoneDisplayName());
							pattern.setTimeZone(cvTimeZone);
						}
					}
				}
				
			} catch (ParseException e) {
				logger.error("Unable to Parse Reservation Date and Time, Error Response: " + e.getMessage());
				throw new ServerException("Unable to Parse Reservation Date and Time", true);
			}
			task.setTaskType(TaskType.SCHEDULE);
		} else {
			task.setTaskType(TaskType.IMMEDIATE);
		}
		TaskFlags flags = new TaskFlags();
		flags.setDisabled(false);
		task.setTaskFlags(flags);
		info.setTask(task);
		
		// set job options
		JobOption option = new JobOption();
		AdminOption adminoption = new AdminOption();
		adminoption.setVmProvisioningOption(provisioningOption);
		option.setAdminOpts(adminoption);
		
		// prepare subtask
		ArrayList<SubTaskInfo> subtasks = new ArrayList<SubTaskInfo>();
		subtasks.add(new SubTaskInfo());
		SubTask subtask = new SubTask();
		subtask.setOperationType(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT);
		subtask.setSubTaskType(SubTaskType.ADMIN);
		// The pattern and the subtask name are set only for a scheduled task.
		if(pattern != null) {
			subtasks.get(0).setPattern(pattern);
			subtask.setSubTaskName(labName);
		}
		subtasks.get(0).setSubTask(subtask);
		subtasks.get(0).setOptions(option);
		// Reads the option's vApp entity without a null check, so the option must carry one, as
		// buildDevTestGroupReq ensures.
		List<GenericEntity> associations = info.getAssociations();
		VirtualAppEntity vAppEntity=provisioningOption.getVAppEntity();
        GenericEntity association = new GenericEntity();
        association.setConsumeLicense(true);
        association.setType(CommCellType.GALAXY);
        association.setVAppId(vAppEntity.getVAppId());
        association.setVAppName(vAppEntity.getVAppName());
        association.setClientSidePackage(true);
        associations.add(association);
        info.setAssociations(associations);
		
		// put subtask into task request
		info.setSubTasks(subtasks);
		taskReq.setTaskInfo(info);
		
		// prepare request object
		RequestObject request = new RequestObject(Util.getBaseUrl() + "CreateTask", taskReq);
		request.setCacheable(false);
		request.setTimeout(600000);
		
		// receive the response and send it back to frontend
		Object response = null;
		try {
			response = serverBroker.getServerResponse(request, CreateTaskResp.class).getResponse();
		} catch (ServerException se) {
			try {
				response = Util.decodeXml(se.getResponseMessage());
			} catch (Exception e) {
				logger.error("Something went wrong, Error Response: " + se.getResponseMessage());
				throw new ServerException("Something went wrong. Please try again", true);
			}
		}
		if (response instanceof CreateTaskResp) {
			return (CreateTaskResp) response;
		} else if (response instanceof GenericResp) {
			throw new ServerException(((GenericResp) response).getErrorCode(), ((GenericResp) response).getErrorMessage(), true);
		} else if (response instanceof telnerex.msgs.web.Api.GenericResp) {
			throw new ServerException(((telnerex.msgs.web.Api.GenericResp) response).getErrorCode(), ((telnerex.msgs.web.Api.GenericResp) response).getErrorMessage(),
					true);
		}
		return null;
	}
	
	/**
	 * Reads the server's time zone list with a GET request, and decodes error bodies as the task
	 * methods do. A GenericResp error from the Api package is only logged, and any reply that is
	 * not a list yields null; provisionDevTestGroup then schedules without a time zone.
	 */
	public TimeZoneList getCommServTimeZones() {
		RequestObject request = new RequestObject(Util.getBaseUrl() + GET_TIMEZONES);
		request.setRequestMethod(RequestMethod.GET);
		// receive the response and send it back to frontend
		Object response = null;
		try {
			response = serverBroker.getResponse(request, TimeZoneList.class);
		} catch (ServerException se) {
			try {
				response = Util.decodeXml(se.getResponseMessage());
			} catch (Exception e) {
				logger.error("Something went wrong, Error Response: " + se.getResponseMessage());
				throw new ServerException("Something went wrong. Please try again", true);
			}
		}
		if (response instanceof TimeZoneList) {
			return (TimeZoneList)response;
		} else if (response instanceof telnerex.msgs.web.Api.GenericResp) {
			logger.error("Unable to retrieve commserv timezones " + ((telnerex.msgs.web.Api.GenericResp) response).getErrorMessage());
		}
		return null;
	}
	
	/**
	 * Resolves the message through the current request, so it needs an active request context.
	 */
	public String getString(String key, Object ... arguments) {
		return getString(key, RequestContext.getRequest(), arguments);
	}

	/**
	 * Gets string for current locale.
	 */
	private String getString(String key, HttpServletRequest request, Object ... arguments) {
		// The pattern passes through MessageFormat, so single quotes in the bundle text act as
		// quote characters and placeholders such as {0} take the arguments in order.
		String str = CVCoreUtil.getLocalizedStringForBundle(key, getBaseBundleName(), request);
		return new MessageFormat(str).format(arguments);
	}

	/**
	 * Bundle that getString searches for keys such as vmlabs.create.
	 */
	private String getBaseBundleName() {
		return "localization.VMProvisioningMessages";
		
	}
}
