/*
 * Turns HTTP request parameters into VirtualMachine models for provisioning, and formats those
 * models for display. deserialize and deserializeContainer read the current request from
 * RequestContext and write into a machine. deserialize picks vendor branches through the is*
 * checks, which match either the allocation policy type or the vendor taken from the machine's
 * flags, and builds its disk list through setHardDisks. The other helpers convert dates to and
 * from epoch seconds, which CVDate holds as an int, and format memory, configuration, networks and
 * connection strings. They also decide VM visibility from a master-group check cached in the
 * session, and cache two config flags as ServletContext attributes that initOnStartup fills first.
 */
package telnerex.web.vmprov;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.AmazonVMInstanceTypeEntity;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.DataStoreEntity;
import telnerex.msgs.web.CvEntities.ESXServerEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.web.Ida.AdvancedVMProperties;
import telnerex.msgs.web.Ida.CustomVMParam;
import telnerex.msgs.web.Ida.DataType;
import telnerex.msgs.web.Ida.Datastore;
import telnerex.msgs.web.Ida.Location;
import telnerex.msgs.web.Ida.NetworkCard;
import telnerex.msgs.web.Ida.SourceHardDiskType;
import telnerex.msgs.web.Ida.SubnetInfo;
import telnerex.msgs.web.Ida.VHardDisk;
import telnerex.msgs.web.Ida.VHardDiskType;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.vmprov.cprov.ContainerPresentation;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMUtil {

	private static final Logger logger = LoggerFactory.getLogger(VMUtil.class);
	private static final String NetworkCard = null;
	/**
	 * Path segment placed between the base URL and the numeric user id when isMasterUser queries
	 * the current user's groups.
	 */
	private static final String USER_ENTITY_API = "User/";
	/**
	 * Group name compared case-insensitively against each of the user's groups; a match makes the
	 * user a master user.
	 */
	private static final String MASTER_GROUP = "master";
	/**
	 * Name of the ServletContext attribute that caches the custom VM parameters flag once it has
	 * been read from CVConfig.
	 */
	public static final String ENABLE_CUSTOM_VM_PARAMS = "enableCustomVMParams";
	/**
	 * Name of the ServletContext attribute that caches the sales force options flag once it has
	 * been read from CVConfig.
	 */
	public static final String ENABLE_SALES_FORCE_OPTIONS = "enableSalesForceOptions";

	/**
	 * Numeric codes that getVendor compares with VirtualMachine.getFlags(). Only VMW, MICROSOFT,
	 * AMAZON, AZURE, AZURE_V2 and AZURE_STACK are mapped there; any other flag value yields
	 * VSVendor.NONE.
	 */
	public enum VirtualServerInstanceType {
		VMW(101), MICROSOFT(102), AMAZON(301), AZURE(401), AZURE_V2(402), AZURE_STACK(403), RHEV(501), NUTANIX(
				601), ORACLEVM(701), FUSIONCOMPUTE(801), OPENSTACK(901), DOCKER(1001), ORACLE_CLOUD(1101), NONE(0);
		int value;

		VirtualServerInstanceType(int enumVal) {
			this.value = enumVal;
		}

		public int getEnumValue() {
			return value;
		}
	}

	/**
	 * Taken once when the class loads and shared by every call to isMasterUser.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

	/**
	 * Same as the two-argument form, applied to a new, empty VirtualMachine.
	 */
	public static VirtualMachine deserialize(VMAllocationPolicy policy) {
		return deserialize(policy, new VirtualMachine());
	}

	/**
	 * Mutates and returns the given machine. A field changes only when its request parameter is
	 * present, so callers can pass an existing VM to apply edits on top of it. Vendor checks are
	 * made again at each step because they depend on both the policy type and the machine's flags.
	 */
	public static VirtualMachine deserialize(VMAllocationPolicy policy, VirtualMachine machine) {

		// Copies the policy id only when the getter called with false returns non-null; otherwise
		// the machine keeps its current id.
		if (policy.getEntity().getVmAllocPolicyId(false) != null) {
			machine.setVmAllocPolicyId(policy.getEntity().getVmAllocPolicyId());
		}

		// Parameters come from the request held by RequestContext, not from an argument, so this
		// must run while handling a request.
		HttpServletRequest request = RequestContext.getRequest();
		
		if (request.getParameterMap().containsKey("vmname")) {
			machine.getVm().setVmName(request.getParameter("vmname"));
		}

		if (request.getParameterMap().containsKey("vmdescription")) {
			machine.setPurpose(request.getParameter("vmdescription"));
		}

		// For vmType "liveVM" the value is a count of hours from now; for example "48" gives now
		// plus 172800 seconds. Otherwise it is an MM/dd/yyyy date read as local midnight. Only
		// ParseException is wrapped; a non-numeric hour count propagates NumberFormatException.
		if (request.getParameterMap().containsKey("vmexpirationdate")) {
			try {
				if (request.getParameter("vmType") != null && request.getParameter("vmType").equalsIgnoreCase("liveVM")) {

					int hours = Integer.parseInt(request.getParameter("vmexpirationdate"));
					machine.setExpirationTime(parseHours(hours));
				} else {
					Date dt = new SimpleDateFormat("MM/dd/yyyy").parse(request.getParameter("vmexpirationdate"));
					CVDate cvDate = new CVDate();
					// Milliseconds are divided by 1000 because CVDate stores epoch seconds as an
					// int.
					cvDate.setTime((int) (dt.getTime() / 1000));
					machine.setExpirationTime(cvDate);
				}
			} catch (ParseException e) {
				throw new RuntimeException(
						"Invalid expiration date format:" + request.getParameter("vmexpirationdate"));
			}
		}

		// Hypervisor vendors take memory, CPU and NIC counts directly. Memory is multiplied by
		// 1024, so "4" is stored as 4096. The NIC count set here later controls how many network
		// cards the loop below builds.
		if (!isAmazon(policy, machine) && !isAzure(policy, machine) && !isAzureRM(policy, machine)
				&& !isOracleCloud(policy, machine) && !isAzureStack(policy, machine)) {
			if (request.getParameterMap().containsKey("vmmemory") && request.getParameter("vmmemory") != null
					&& !request.getParameter("vmmemory").isEmpty()) {
				machine.setMemory(Long.parseLong(request.getParameter("vmmemory")) * 1024);
			}
			if (request.getParameterMap().containsKey("numcpus") && request.getParameter("numcpus") != null
					&& !request.getParameter("numcpus").isEmpty()) {
				machine.setNumberOfCPUs(Integer.parseInt(request.getParameter("numcpus")));
			}
			if (request.getParameterMap().containsKey("numnics") && request.getParameter("numnics") != null
					&& !request.getParameter("numnics").isEmpty()) {
				machine.setNumberOfNICs(Integer.parseInt(request.getParameter("numnics")));
			}
		} else {
			// cloud vendor specific props
			if (request.getParameterMap().containsKey("selectedInstanceTypeId")) {
				AmazonVMInstanceTypeEntity instanceTypeEntity = new AmazonVMInstanceTypeEntity();

				String instanceName = request.getParameter("selectedInstanceTypeId");
				if (instanceName != null && !instanceName.isEmpty()) {
					if (isAmazon(policy, machine)) {
						instanceTypeEntity.setVmInstanceTypeName(
								instanceName.substring(instanceName.indexOf("(") + 1, instanceName.lastIndexOf(")")));
					} else if (isOracleCloud(policy, machine)) {
						instanceTypeEntity.setVmInstanceTypeName(instanceName.substring(0, instanceName.indexOf("(")).trim());
					} else {
						String[] tokens = instanceName.split(" ");
						if (tokens.length > 0) {
							instanceTypeEntity.setVmInstanceTypeName(tokens[0]);
						}
					}
					machine.setInstanceTypeEntity(instanceTypeEntity);
				}
			}
		}

		// The location is filled only when the machine already has one. The first datastore and
		// first ESX server in the policy win, and blank data center or vCenter names leave the
		// current values in place.
		if (isAzure(policy, machine) || isAzureRM(policy, machine) || isAzureStack(policy, machine)) {
			Location vmLocation = machine.getVmLocation();

			if (vmLocation != null) {
				// set DS name for the selected DS
				if (policy.getDataStores().size() > 0) {
					Datastore datastore = new Datastore();
					datastore.setName(policy.getDataStores().get(0).getDataStoreName());
					vmLocation.setDatastore(datastore);
				}

				// Set host name for the selected host
				if (policy.getEsxServers().size() > 0) {
					vmLocation.setHostName(policy.getEsxServers().get(0).getEsxServerName());
				}

				// Set data center for the selected host
				if (!CVCoreUtil.isNullOrEmpty(policy.getDataCenter().getDataCenterName())) {
					vmLocation.setDataCenterName(policy.getDataCenter().getDataCenterName());
				}

				if (!CVCoreUtil.isNullOrEmpty(policy.getDataCenter().getVCenterName())) {
					vmLocation.setVCenter(policy.getDataCenter().getVCenterName());
				}
			}

			machine.setVmLocation(vmLocation);
		}

		// Rebuilds the disk list from request parameters and the policy; the machine's disks are
		// replaced only if at least one disk results.
		setHardDisks(request, policy, machine);

		// For every vendor except Amazon and Oracle Cloud, the advanced properties are replaced by
		// a new object holding only the network cards built here. For Amazon and Oracle Cloud the
		// existing advanced properties are kept.
		if (!isAmazon(policy, machine) && !isOracleCloud(policy, machine)) {
			AdvancedVMProperties advPro = new AdvancedVMProperties();
			List<NetworkCard> networkList = new ArrayList<NetworkCard>();
			// Azure variants take a single card from the "network" parameter, with one subnet
			// named by "subnet". When that card is added, the NIC count is reset to 1.
			if (isAzure(policy, machine) || isAzureRM(policy, machine) || isAzureStack(policy, machine)) {
				if (request.getParameterMap().containsKey("network")) {
					String networkParam = request.getParameter("network");
					if (networkParam != null && !networkParam.trim().isEmpty()) {
						NetworkCard networkCard = new NetworkCard();
						networkCard.setNetworkName(networkParam);

						String subnetParam = request.getParameter("subnet");
						String subnetUuidParam = request.getParameter("subnetuuid");

						SubnetInfo subnet = new SubnetInfo();
						subnet.setName(subnetParam);
						List<SubnetInfo> subnetNames = new ArrayList<SubnetInfo>();

						subnetNames.add(subnet);
						networkCard.setSubnetNames(subnetNames);

						networkList.add(networkCard);
						machine.setNumberOfNICs(networkList.size());
					}
				}
			} else {
				// The loop runs once per NIC, but only if the policy offers networks. With exactly
				// one policy network, every NIC uses it: numnics 2 and network "A" give two cards
				// named "A". With several, NIC i uses "network-name-i", and an index without that
				// parameter is skipped, so the list can be shorter than the NIC count.
				for (int i = 0; policy.getNetworkNames().size() > 0 && i < machine.getNumberOfNICs(); i++) {
					if (policy.getNetworkNames().size() == 1) {
						NetworkCard networkCard = new NetworkCard();
						networkCard.setNetworkName(policy.getNetworkNames().get(0));
						networkList.add(networkCard);
					} else if (policy.getNetworkNames().size() > 1) {
						if (request.getParameterMap().containsKey("network-name-" + i)) {
							String val = request.getParameter("network-name-" + i);
							NetworkCard networkCard = new NetworkCard();
							networkCard.setNetworkName(val);
							networkList.add(networkCard);
						}

					}
				}
			}
			advPro.setNetworkCards(networkList);
			machine.setAdvancedProperties(advPro);
		}

		// Custom entries are appended to the current advanced properties' list, which is the new
		// object from above unless the vendor is Amazon or Oracle Cloud.
		if (isCustomVMParamsEnabled()) {
			List<CustomVMParam> customVMParams = machine.getAdvancedProperties().getCustomVMParams();
			CustomVMParam cParam = null;
			if (request.getParameterMap().containsKey("vmdomainname")) {
				String domainName = request.getParameter("vmdomainname");
				cParam = new CustomVMParam();
				cParam.setName("DomainName");
				cParam.setKey("vmdomainname");
				cParam.setValue(domainName);
				cParam.setType(DataType.String);
				customVMParams.add(cParam);
			}
			if (request.getParameterMap().containsKey("vmorgunit")) {
				String orgUnit = request.getParameter("vmorgunit");
				cParam = new CustomVMParam();
				cParam.setName("OrgUnit");
				cParam.setKey("vmorgunit");
				cParam.setValue(orgUnit);
				cParam.setType(DataType.String);
				customVMParams.add(cParam);
			}
		}
		return machine;
	}

	/**
	 * If modifyVM change value of existing disk Handle All hyper visor specific
	 * scenarios from request.getParameterMap() and VMAllocationPolicy both.
	 * 
	 *
	 */
	protected static void setHardDisks(HttpServletRequest request, VMAllocationPolicy policy,
			VirtualMachine machine) {
		// The generic pass runs first so that Amazon snapshot disks appended afterwards continue
		// its "Hard Disk N" numbering.
		List<VHardDisk> hardDisks = setGenericHyperVisorHardDisks(request, policy, machine);

		if (isAmazon(policy, machine)) {
			setAmazonHardDisks(request, hardDisks);
		}

		// An empty result leaves the machine's existing disks unchanged instead of clearing them.
		if (hardDisks.size() > 0) {
			if (isHyperV(policy, machine)) {
				VMOperationType opcode = null;
				// VMOperationType.valueOf throws IllegalArgumentException when the operation value
				// is not a constant name; if the parameter is absent, the opcode stays null and no
				// name is cleared.
				if (request.getParameter("operation") != null) {
					opcode = VMOperationType.valueOf(request.getParameter("operation"));
				}
				if (opcode != null && opcode == VMOperationType.CREATE_VM) {
					// This is a new VM - set uniqueDiskName to null
					hardDisks.forEach(hardDisk -> hardDisk.setUniqueDiskName(null));
				}
			}
			machine.getHardDisks().setHardDisk(hardDisks);
		}
	}

	/**
	 * Handle Hard Disk Size for different scenarios. 1. New VM 2. ModifyVM 3.
	 * VMWare 4. Hyper-V
	 */
	protected static List<VHardDisk> setGenericHyperVisorHardDisks(HttpServletRequest request,
			VMAllocationPolicy policy, VirtualMachine machine) {
		// Returns existing disks resized from the request first, then new disks, in that order.
		// The first disk in the list becomes the root disk.
		List<VHardDisk> hardDisks = new ArrayList<VHardDisk>();
		Map<String, String[]> paramMap = request.getParameterMap();

		// A missing operation leaves opcode null, so existing disks keep their sizes and only new
		// disks are added.
		VMOperationType opcode = null;
		if (request.getParameter("operation") != null) {
			opcode = VMOperationType.valueOf(request.getParameter("operation"));
		}
		// An existing disk is kept only when a request parameter is keyed by its unique id. That
		// value is in the same units as the other size fields and is multiplied by 1024, so "50"
		// becomes 51200. Any exception is logged, and the remaining existing disks are skipped,
		// while disks already added stay in the list.
		try {
			Object[] existingDisks = machine.getHardDisks().getHardDisk().stream()
					.filter(hardDisk -> hardDisk.getDiskUniqueID() != null).toArray();

			if (existingDisks != null) {
				for (Object disk : existingDisks) {
					if (disk instanceof VHardDisk) {

						VHardDisk vHardDisk = (VHardDisk) disk;
						String diskUniqueID = vHardDisk.getDiskUniqueID();

						if (paramMap.containsKey(diskUniqueID)) {
							Long newDiskSize = (Long.valueOf(paramMap.get(diskUniqueID)[0])) * 1024;
							Long existingDiskSize = vHardDisk.getDiskSize();

							// The first existing disk kept becomes the root disk, and the later
							// ones become existing disks.
							if (hardDisks.size() == 0) {
								vHardDisk.setSrcHdType(SourceHardDiskType.RootHardDisk);
							} else {
								vHardDisk.setSrcHdType(SourceHardDiskType.ExistingHardDisk);
							}

							// 1. vmCreation - new VM
							if (opcode == VMOperationType.CREATE_VM) {
								vHardDisk.setDiskSize(newDiskSize);
							} else if (opcode == VMOperationType.EDIT_VM && (newDiskSize > existingDiskSize)) {
								// 2. modifyVM - existingDisk size increase only
								vHardDisk.setDiskSize(newDiskSize);
							}

							hardDisks.add(vHardDisk);

						}

					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}

		// 3. vmWare - vmCreation new VM
		// 4. hyperV - vmCreation new VM

		Object[] newDisks = paramMap.keySet().stream().filter((e) -> (e.contains("vmdisk"))).sorted().toArray();

		for (int diskCounter = 0; diskCounter < newDisks.length; diskCounter++) {
			boolean templateHardDiskNull = false;

			// The flag is the same on every iteration. For Amazon, AzureRM and AzureStack, when
			// templateHardDiskNull is true, the first sorted disk key is skipped.
			if ((isAmazon(policy, machine) || isAzureRM(policy, machine) || isAzureStack(policy, machine))
					&& isTemplateHardDiskNull(paramMap)) {
				templateHardDiskNull = true;
			}

			if (diskCounter == 0 && templateHardDiskNull) {
				continue;
			}

			String vmdisk = (String) newDisks[diskCounter];
			String diskSize = paramMap.get(vmdisk)[0];

			// A blank size or "0" means no disk is wanted for that key.
			if (!CVCoreUtil.isNullOrEmpty(diskSize) && !"0".equals(diskSize)) {
				VHardDisk hd = new VHardDisk();
				VHardDisk srcHD = new VHardDisk();

				// Numbering continues after the disks already in the list; with two existing
				// disks, the first new one is "Hard Disk 3".
				int labelNumber = (hardDisks.size() + 1);

				hd.setDiskSize(Long.parseLong(diskSize) * 1024);
				hd.setDiskType(policy.getVharddisktype());

				// AzureRM and AzureStack disks get no label at all.
				if (!isAzureRM(policy, machine) && !isAzureStack(policy, machine)) {
					hd.setLabel("Hard Disk " + labelNumber);
					srcHD.setLabel("Hard Disk " + labelNumber);
				}

				// A new disk becomes the root only when it is first in the list and the template
				// flag is off; otherwise it is an empty disk. srcHD mirrors the label and type and
				// is attached as the source.
				if (hardDisks.size() == 0 && !templateHardDiskNull) {
					hd.setSrcHdType(SourceHardDiskType.RootHardDisk);
					srcHD.setSrcHdType(SourceHardDiskType.RootHardDisk);
				} else {
					hd.setSrcHdType(SourceHardDiskType.EmptyHardDisk);
					srcHD.setSrcHdType(SourceHardDiskType.EmptyHardDisk);
				}

				hd.setSrcHardDisk(srcHD);
				hardDisks.add(hd);
			}
		}

		return hardDisks;
	}

	/**
	 * Pairs the i-th sorted "amzDiskTypeSelect" key with the i-th sorted "amzSnapSelect" key. Only
	 * pairs whose type is ExistingSnapShot and whose snapshot name is non-empty become a disk,
	 * labelled with the next "Hard Disk N".
	 */
	protected static void setAmazonHardDisks(HttpServletRequest request, List<VHardDisk> hardDisks) {
		Map<String, String[]> paramMap = request.getParameterMap();
		Object[] diskTypes = paramMap.keySet().stream().filter((e) -> (e.contains("amzDiskTypeSelect"))).sorted()
				.toArray();
		Object[] snapNames = paramMap.keySet().stream().filter((e) -> (e.contains("amzSnapSelect"))).sorted().toArray();

		for (int diskCounter = 0; diskCounter < diskTypes.length; diskCounter++) {

			// getValue returns "" when a key is missing, so a type without a matching snapshot
			// entry adds no disk.
			String diskType = getValue(paramMap, diskTypes, diskCounter);
			String snapName = getValue(paramMap, snapNames, diskCounter);

			if (diskType.equals(SourceHardDiskType.ExistingSnapShot.name()) && !CVCoreUtil.isNullOrEmpty(snapName)) {
				VHardDisk hd = new VHardDisk();
				VHardDisk srcHD = new VHardDisk();

				srcHD.setSnapshotName(snapName);
				srcHD.setLabel(snapName);

				srcHD.setSrcHdType(SourceHardDiskType.ExistingSnapShot);
				hd.setSrcHdType(SourceHardDiskType.ExistingSnapShot);

				hd.setLabel("Hard Disk " + (hardDisks.size() + 1));

				hd.setSrcHardDisk(srcHD);
				hardDisks.add(hd);
			}

		}

	}

	/**
	 * Any failure, such as an index past the array or a key with no values, gives "" instead of an
	 * exception.
	 */
	private static String getValue(Map<String, String[]> paramMap, Object[] param, int index) {
		try {
			return paramMap.get(param[index])[0];
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Absent or unreadable values give false; Boolean.valueOf is true only for "true", ignoring
	 * case.
	 */
	private static boolean isTemplateHardDiskNull(Map<String, String[]> paramMap) {
		try {
			return Boolean.valueOf(paramMap.get("templateHardDiskNull")[0]);
		} catch (Exception ex) {
			return false;
		}
	}

	public static String getDateFormat() {
		return "MM/dd/yyyy";
	}

	public static String getDateTimeFormat() {
		return "MM/dd/yyyy HH:mm";
	}

	/**
	 * Null or zero means unset and prints as "". The cast to long comes before multiplying by
	 * 1000, so large second counts do not overflow int.
	 */
	public static String formatDate(CVDate cvDate) {
		if (cvDate == null || cvDate.getTime() == null || cvDate.getTime() == 0) {
			return "";
		}
		DateFormat df = FormatUtil.getTableDateFormatter();
		return df.format(new Date((long) cvDate.getTime() * 1000));
	}

	/**
	 * Same rules as formatDate, with the table date-time formatter from FormatUtil.
	 */
	public static String formatDateTime(CVDate cvDate) {
		if (cvDate == null || cvDate.getTime() == null || cvDate.getTime() == 0) {
			return "";
		}
		DateFormat df = FormatUtil.getTableDateTimeFormatter();
		return df.format(new Date((long) cvDate.getTime() * 1000));
	}

	/**
	 * Parses MM/dd/yyyy as local midnight and stores the epoch seconds as an int.
	 */
	public static CVDate parseDate(String date) throws ParseException {
		CVDate cvdate = new CVDate();
		cvdate.setTime((int) (new SimpleDateFormat(getDateFormat()).parse(date).getTime() / 1000));
		return cvdate;
	}

	/**
	 * Adds hours times 3600 to the current epoch seconds; 24 adds 86400. Nothing here throws
	 * ParseException despite the declaration.
	 */
	public static CVDate parseHours(int hours) throws ParseException {
		CVDate cvdate = new CVDate();
		Date today = new Date();
		cvdate.setTime((int) (today.getTime() / 1000 + (hours * 3600)));
		return cvdate;
	}

	/**
	 * Keeps only the time of day, in seconds since midnight, and discards the date part; a time of
	 * 13:30 gives (13*60+30)*60 = 48600.
	 */
	public static Integer parseTimeInSeconds(String date) throws ParseException {
		Date time = new SimpleDateFormat(getDateTimeFormat()).parse(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(time);
		Integer inSeconds = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) * 60;
		return inSeconds;

	}

	/**
	 * Local midnight plus the zone's raw offset gives midnight UTC of the same calendar day. At
	 * UTC+2, local midnight is 22:00 UTC the day before, and adding 2 hours restores 00:00 UTC.
	 * The raw offset ignores daylight saving time.
	 */
	public static Integer parseDateInEpochSeconds(String date) throws ParseException {
		Date time = new SimpleDateFormat(getDateFormat()).parse(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(time);
		long miliSeconds = cal.getTimeInMillis() + cal.getTimeZone().getRawOffset();
		Integer inSeconds = (int) (miliSeconds / 1000);
		return inSeconds;

	}

	public static List<? extends VirtualMachine> getPresentation(List<VirtualMachine> machines) {
		return getPresentation(machines, false);
	}

	public static List<? extends VirtualMachine> getPresentation(List<VirtualMachine> machines, boolean containers) {
		return getPresentation(machines, containers, null);
	}

	public static List<? extends VirtualMachine> getPresentation(List<VirtualMachine> machines,
			VMAllocationPolicy policy) {
		return getPresentation(machines, false, policy);
	}

	/**
	 * Wraps each machine in VirtualMachinePresentation, or in ContainerPresentation when
	 * containers is true. In the non-container case, a machine with no disks gets a
	 * thin-provisioned disk of size 40960 with an empty label, added to the input machine itself.
	 * A null policy makes the vendor checks return false, so every machine without disks gets that
	 * disk.
	 */
	public static List<? extends VirtualMachine> getPresentation(List<VirtualMachine> machines, boolean containers,
			VMAllocationPolicy policy) {
		List<VirtualMachinePresentation> presentation = new ArrayList<VirtualMachinePresentation>();
		for (VirtualMachine vm : machines) {
			if (!containers) {
				if (vm.getHardDisks().getHardDisk().size() == 0 && !isAmazon(policy, vm) && !isAzureRM(policy, vm)
						&& !isAzureStack(policy, vm)) {
					VHardDisk disk = new VHardDisk();
					disk.setLabel("");
					disk.setDiskSize(40960L);
					disk.setDiskType(VHardDiskType.ThinProvisioned);
					vm.getHardDisks().getHardDisk().add(disk);
				}
				presentation.add(new VirtualMachinePresentation(vm));
			} else {
				presentation.add(new ContainerPresentation(vm));
			}
		}

		return presentation;
	}

	public static String getFormattedVMDisplayName(VirtualMachine vm) {

		/*
		 * Handling pattern while displaying VM names in the recovery wizard, when vm
		 * names contains following patterns. Pattern 1 -->> aaa_LM_bbb Pattern 2 -->>
		 * aaa_bbb
		 * 
		 * we should print aaa for above two patterns.
		 */
		String vmDisplayName = vm.getVm().getVmName();
		String labName = vm.getAdvancedProperties().getLabName();
		Integer labJobId = vm.getAdvancedProperties().getLabJobId();
		String labPattern = "";

		// When labJobId is not positive, a lab name that splits on "_" into exactly two parts with
		// a numeric second part supplies the id; for example "Lab_42" gives 42.
		String[] labNameTokens = labName.split("_");

		if (labJobId > 0) {
			labPattern = labJobId.toString();
		} else if (labNameTokens.length == 2) {
			String tempLabName = labNameTokens[1];

			try {
				labJobId = Integer.parseInt(tempLabName);
				labPattern = labJobId.toString();
			} catch (NumberFormatException e) {
				labPattern = "";
			}
		}

		// The live-mount suffix is tested before the plain one: with job 12, "db_LM_12" and
		// "db_12" both become "db". String.replace removes every occurrence of the pattern, not
		// only the trailing one.
		if (labPattern.length() > 0) {
			String liveMountVMPattern = "_LM_" + labPattern;
			String restoreVMPattern = "_" + labPattern;

			vmDisplayName = vmDisplayName.endsWith(liveMountVMPattern)
					? vmDisplayName.replace(liveMountVMPattern, "")
					: vmDisplayName.endsWith(restoreVMPattern)
							? vmDisplayName.replace(restoreVMPattern, "")
							: vmDisplayName;
		}
		return vmDisplayName;
	}

	/**
	 * Returns the first entry whose key equals keyName exactly, case included. A null list, a null
	 * or empty key, or no match gives null.
	 */
	public static CustomVMParam getCustomParamDetails(List<CustomVMParam> customVMParams, String keyName) {
		CustomVMParam customvmParam = null;
		if (customVMParams != null && keyName != null && keyName.length() > 0) {
			for (CustomVMParam param : customVMParams) {
				if (param.getKey().equals(keyName)) {
					customvmParam = param;
					break;
				}
			}
		}
		return customvmParam;
	}

	/**
	 * Integer division by 1024, so 1536 gives "1"; null is treated as 0 and gives "0".
	 */
	public static String formatMemory(Long memoryInMB) {

		if (memoryInMB == null) {
			memoryInMB = 0l;
		}
		return "" + (memoryInMB / 1024);
	}

	/**
	 * Copies the varargs into a new mutable ArrayList; a null array gives null, and calling with
	 * no arguments gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> getList(T... object) {
		if (object == null) {
			return null;
		}
		List<T> list = new ArrayList<T>();
		for (T t : object) {
			list.add(t);
		}
		return list;
	}

	public static VSVendor getVendor(VirtualMachine vm) {
		if (vm.getFlags() == VirtualServerInstanceType.VMW.getEnumValue()) {
			return VSVendor.VMW;
		} else if (vm.getFlags() == VirtualServerInstanceType.MICROSOFT.getEnumValue()) {
			return VSVendor.MICROSOFT;
		} else if (vm.getFlags() == VirtualServerInstanceType.AMAZON.getEnumValue()) {
			return VSVendor.AMAZON;
		} else if (vm.getFlags() == VirtualServerInstanceType.AZURE.getEnumValue()) {
			return VSVendor.AZURE;
		} else if (vm.getFlags() == VirtualServerInstanceType.AZURE_V2.getEnumValue()) {
			return VSVendor.AZURE_V2;
		} else if (vm.getFlags() == VirtualServerInstanceType.AZURE_STACK.getEnumValue()) {
			return VSVendor.AZURE_STACK;
		}
		return VSVendor.NONE;
	}

	/**
	 * A null policy gives false without looking at the machine's flags; otherwise either the
	 * policy type or the machine's vendor is enough.
	 */
	public static boolean isAmazon(VMAllocationPolicy policy, VirtualMachine machine) {
		if (policy == null) {
			return false;
		}
		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON
				|| getVendor(machine) == VSVendor.AMAZON;
	}

	public static boolean isAzure(VMAllocationPolicy policy, VirtualMachine machine) {
		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE
				|| getVendor(machine) == VSVendor.AZURE;
	}

	/**
	 * Same null-policy rule as isAmazon; a match comes from the resource manager policy type or
	 * the AZURE_V2 vendor.
	 */
	public static boolean isAzureRM(VMAllocationPolicy policy, VirtualMachine machine) {
		if (policy == null) {
			return false;
		}

		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getVendor(machine) == VSVendor.AZURE_V2;
	}

	/**
	 * Same null-policy rule as isAmazon; a match comes from the AZURE_STACK policy type or vendor.
	 */
	public static boolean isAzureStack(VMAllocationPolicy policy, VirtualMachine machine) {
		if (policy == null) {
			return false;
		}

		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.AZURE_STACK
				|| getVendor(machine) == VSVendor.AZURE_STACK;
	}

	public static boolean isOracleCloud(VMAllocationPolicy policy, VirtualMachine machine) {
		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.ORACLE_CLOUD
				|| getVendor(machine) == VSVendor.ORACLE_CLOUD;
	}

	public static boolean isHyperV(VMAllocationPolicy policy, VirtualMachine machine) {
		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.MICROSOFT
				|| getVendor(machine) == VSVendor.MICROSOFT;
	}
	
	public static boolean isVMWare(VMAllocationPolicy policy, VirtualMachine machine) {
		return policy.getEntity().getPolicyType() == VMAllocationPolicyType.VMWARE
				|| getVendor(machine) == VSVendor.VMW;
	}

	/**
	 * The session stores the answer as the string "true" or "false", so the service is queried
	 * only once per session. On a cache miss, it fetches the user's extended properties through
	 * serverBroker and returns true as soon as any associated group of any returned user is named
	 * "master". A null response caches false.
	 */
	public static boolean isMasterUser() {
		// Result is cached in the session
		Object obj = RequestContext.getRequest().getSession().getAttribute("isMasterUser");
		if (obj != null) {
			if (Boolean.valueOf(obj.toString())) {
				return true;
			}
			return false;
		}
		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

		int currentUserId = loginContext.getUserEntity().getUserId();

		RequestObject req = null;
		req = new RequestObject(Util.getBaseUrl() + USER_ENTITY_API + currentUserId + "?level=ExtendedProperties1",
				null);
		req.setRequestMethod(RequestMethod.GET);

		GetUserPropertiesResponse resp = (GetUserPropertiesResponse) serverBroker.getResponse(req,
				GetUserPropertiesResponse.class);

		if (resp != null && resp.getUsers() != null) {
			ArrayList<UserInfo> uList = (ArrayList<UserInfo>) resp.getUsers();

			for (UserInfo userInfo : uList) {

				List<UserGroupEntity> userGrps = userInfo.getAssociatedUserGroups();

				for (UserGroupEntity grp : userGrps) {
					if (grp.getUserGroupName().equalsIgnoreCase(MASTER_GROUP)) {
						RequestContext.getRequest().getSession().setAttribute("isMasterUser", String.valueOf(true));
						return true;
					}
				}
			}
		}
		RequestContext.getRequest().getSession().setAttribute("isMasterUser", String.valueOf(false));
		return false;
	}

	/**
	 * Checks in order: master users see everything, then the creator matched by GUID ignoring
	 * case, then anyone whose session LOGIN_ID or user name appears in owners.
	 */
	public static boolean isAllowedToSeeVM(VirtualMachine vm, List<String> owners) {

		LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);

		String userName = loginContext.getUserInfo().getUserName();
		String userGUID = loginContext.getUserInfo().getUserGuid();
		String loginName = (String) RequestContext.getSession().getAttribute("LOGIN_ID");

		// Master Users can see all the VMs
		if (isMasterUser()) {
			return true;
		}

		// Owner (Creator) can see the VMs
		if (vm.getCreator().getUserGUID().equalsIgnoreCase(userGUID)) {
			return true;
		}

		// Others can see them if they are in the owner (Sharing) list
		if (!owners.isEmpty()) {

			// A TreeSet with CASE_INSENSITIVE_ORDER makes contains ignore case, so "Alice" matches
			// "alice".
			Set<String> ownersSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
			ownersSet.addAll(owners);

			if (ownersSet.contains(loginName) || ownersSet.contains(userName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Reads both flags once at startup so that their context attributes are set before requests
	 * ask for them.
	 */
	public static void initOnStartup(ServletContext context) {
		isCustomVMParamsEnabled(context);
		isSalesForceOptionsEnabled(context);
	}

	public static boolean isCustomVMParamsEnabled() {
		ServletContext sc = RequestContext.getServletContext();
		return isCustomVMParamsEnabled(sc);
	}

	/**
	 * The first value stored in the context wins; later changes in CVConfig are not picked up
	 * while the attribute exists.
	 */
	public static boolean isCustomVMParamsEnabled(ServletContext sc) {
		CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
		if (sc.getAttribute(ENABLE_CUSTOM_VM_PARAMS) == null) {
			logger.debug("Initializing " + ENABLE_CUSTOM_VM_PARAMS + " with value: "
					+ cvConfig.isEnableCustomVMParams());
			sc.setAttribute(ENABLE_CUSTOM_VM_PARAMS, cvConfig.isEnableCustomVMParams());
		}
		return (Boolean) sc.getAttribute(ENABLE_CUSTOM_VM_PARAMS);
	}

	public static boolean isSalesForceOptionsEnabled() {
		ServletContext sc = RequestContext.getServletContext();
		return isSalesForceOptionsEnabled(sc);
	}

	/**
	 * Same caching as isCustomVMParamsEnabled, under the sales force attribute name.
	 */
	public static boolean isSalesForceOptionsEnabled(ServletContext sc) {
		CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
		if (sc.getAttribute(ENABLE_SALES_FORCE_OPTIONS) == null) {
			logger.debug("Initializing " + ENABLE_SALES_FORCE_OPTIONS + " with value: "
					+ cvConfig.isEnableSalesForceOptions());
			sc.setAttribute(ENABLE_SALES_FORCE_OPTIONS, cvConfig.isEnableSalesForceOptions());
		}
		return (Boolean) sc.getAttribute(ENABLE_SALES_FORCE_OPTIONS);
	}

	/**
	 * Amazon, Azure and Azure V2 show only the instance type name. Others show the CPU count with
	 * a singular or plural localized core label, then the formatted memory with the GB label, each
	 * part only when set and positive; with neither part the result is "".
	 */
	public static String getFormattedConfig(VSVendor vendor, VirtualMachinePresentation vm) {

		if (vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2) {
			return vm.getInstanceTypeEntity().getVmInstanceTypeName();
		}

		StringBuilder config = new StringBuilder();
		if (vm.getNumberOfCPUs(false) != null && vm.getNumberOfCPUs() > 0) {
			config.append(vm.getNumberOfCPUs().toString() + " "
					+ (vm.getNumberOfCPUs() > 1 ? getString("vmList.configuration.cores")
							: getString("vmList.configuration.core")));
		}
		if (vm.getMemory(false) != null && vm.getMemory() > 0) {
			config.append(", " + vm.getFormattedMemory() + " " + getString("vmList.configuration.memoryGB"));
		}
		
		return config.toString();
	}

	/**
	 * For Azure V2 and Azure Stack, only the first subnet of the first card is read, as a resource
	 * path split on "/". Because of the leading slash, index 7 must be "virtualNetworks" with the
	 * network name at 8, and index 9 "subnets" with the subnet name at 10. For example,
	 * ".../virtualNetworks/vn/subnets/sn" gives "vn (Subnet : sn)". The labels of the card and
	 * subnet are also set along the way.
	 */
	public static String getFormattedNetworks(VSVendor v, VirtualMachine vm) {
		String formattedNetworkLabels = "";
		List<NetworkCard> networkCards = vm.getAdvancedProperties().getNetworkCards();
		if (v == VSVendor.AZURE_V2 || v == VSVendor.AZURE_STACK) {

			if (networkCards.size() > 0) {
				NetworkCard network = networkCards.get(0);

				if (network.getSubnetNames().size() > 0) {
					SubnetInfo subnetInfo = network.getSubnetNames().get(0);
					String subnetId = subnetInfo.getName();
					if (!CVCoreUtil.isNullOrEmpty(subnetId)) {
						String[] splitedNwInfo = subnetId.split("/");
						if (splitedNwInfo.length >= 9) {

							if (!CVCoreUtil.isNullOrEmpty(splitedNwInfo[7])
									&& splitedNwInfo[7].equals("virtualNetworks")) {
								if (!CVCoreUtil.isNullOrEmpty(splitedNwInfo[8])) {
									network.setLabel(splitedNwInfo[8]);
									formattedNetworkLabels += splitedNwInfo[8];
								} else {
									formattedNetworkLabels += network.getLabel();
								}

								if (splitedNwInfo.length >= 11) {
									if (!CVCoreUtil.isNullOrEmpty(splitedNwInfo[9])
											&& splitedNwInfo[9].equals("subnets")) {
										if (!CVCoreUtil.isNullOrEmpty(splitedNwInfo[10])) {
											subnetInfo.setLabel(splitedNwInfo[10]);
											formattedNetworkLabels += " (Subnet : " + splitedNwInfo[10] + ")";
										} else {
											subnetInfo.setLabel(subnetId);
										}
									}
								}
							}
						}
					}
				}
			}
		} else {

			// Each card with a network name becomes "name (label subnets)", with its distinct
			// non-empty subnet names joined by ", ". The plural label is chosen from the raw
			// subnet count. Identical entries collapse, and entries are joined with "<br />".
			// Collectors.toSet guarantees no order, so the entry order can vary.
			formattedNetworkLabels = networkCards.stream()
					.filter(n -> !CVCoreUtil.isNullOrEmpty(n.getNetworkName()))
					.map(n -> {
						String subNets = n.getSubnetNames().stream()
								.filter(s -> !CVCoreUtil.isNullOrEmpty(s.getName())).map(s -> s.getName())
								.collect(Collectors.toSet()).stream().collect(Collectors.joining(", "));
						String networkName = n.getNetworkName();
						return networkName
								+ (CVCoreUtil.isNullOrEmpty(subNets) ? ""
										: (" (" + getString((n.getSubnetNames().size() == 1)
												? "vmDetails.label.Subnet"
												: "vmDetails.label.Subnet.plural") + " " + subNets + ")"));
					}).collect(Collectors.toSet()).stream().collect(Collectors.joining("<br />"));

		}
		return formattedNetworkLabels;
	}

	/**
	 * Looks up key in the VMProvisioningMessages bundle through Util's localization.
	 */
	public static String getString(String key) {
		return Util.getLocalizedStringForBundle(key, getBaseBundleName());
	}

	private static String getBaseBundleName() {
		return "localization.VMProvisioningMessages";
	}
	
	/**
	 * Container counterpart of deserialize: it uses container parameter names and always reads the
	 * expiration as an MM/dd/yyyy date. It replaces the advanced properties and, when volumes are
	 * sent, the disk list.
	 */
	public static VirtualMachine deserializeContainer(VirtualMachine machine) {

		HttpServletRequest request = RequestContext.getRequest();
		
		if (request.getParameterMap().containsKey("containername")) {
			machine.getVm().setVmName(request.getParameter("containername"));
		}

		if (request.getParameterMap().containsKey("containerdescription")) {
			machine.setPurpose(request.getParameter("containerdescription"));
		}

		if (request.getParameterMap().containsKey("vmexpirationdate")) {
			try {
				Date dt = new SimpleDateFormat("MM/dd/yyyy").parse(request.getParameter("vmexpirationdate"));
				CVDate cvDate = new CVDate();
				cvDate.setTime((int) (dt.getTime() / 1000));
				machine.setExpirationTime(cvDate);
			} catch (ParseException e) {
				throw new RuntimeException(
						"Invalid expiration date format:" + request.getParameter("vmexpirationdate"));
			}
		}

		if (request.getParameterMap().containsKey("containermemory") && request.getParameter("containermemory") != null
				&& !request.getParameter("containermemory").isEmpty()) {
			// Memory is multiplied by 1024 as in deserialize, so "2" becomes 2048.
			machine.setMemory(Long.parseLong(request.getParameter("containermemory")) * 1024);
		}

		if (request.getParameterMap().containsKey("cpu-cores") && request.getParameter("cpu-cores") != null
				&& !request.getParameter("cpu-cores").isEmpty()) {
			machine.setNumberOfCPUs(Integer.parseInt(request.getParameter("cpu-cores")));
		}

		machine.setAdvancedProperties(new AdvancedVMProperties());
	
		// Entries are split on ",", and only all-digit entries, after trimming, become cards with
		// a private port. The NIC count is the number of all entries, so "80, 443,x" gives two
		// cards and a NIC count of 3.
		if (request.getParameterMap().containsKey("ports") && request.getParameter("ports") != null
				&& !request.getParameter("ports").isEmpty()) {
			String portsStr = request.getParameter("ports");

			List<String> portList = Arrays.asList(portsStr.split(","));
			for (String p : portList) {
				if( p.trim().matches("^[0-9]+$"))
				{
					long port = Long.parseLong(p.trim());
					NetworkCard card = new NetworkCard();
					card.setPrivatePort(port);
					machine.getAdvancedProperties().getNetworkCards().add(card);
				}
				machine.setNumberOfNICs(portList.size());
			}
		}

		if (request.getParameterMap().containsKey("startup-command") && request.getParameter("startup-command") != null
				&& !request.getParameter("startup-command").isEmpty()) {
			String startupCommand = request.getParameter("startup-command");
			machine.getDockerProperties().setCommand(startupCommand);
		}

		if (request.getParameterMap().containsKey("volumes") && request.getParameter("volumes") != null
				&& !request.getParameter("volumes").isEmpty()) {
			// The value is URL-decoded and then parsed as a JSON array of objects with "srcVol"
			// and "destVol"; each object becomes a disk mapping the host path to the container
			// path.
			String volumes = request.getParameter("volumes");

			try {
				volumes = URLDecoder.decode(volumes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				logger.error("Invalid volumes value: " + volumes);
				volumes = "";
			}

			JsonArray array = CVCoreUtil.parseJson(volumes).getAsJsonArray();
			List<VHardDisk> disks = new ArrayList<VHardDisk>();
			for (int i = 0; i < array.size(); i++) {
				JsonObject obj = array.get(i).getAsJsonObject();
				String srcVol = obj.get("srcVol").getAsString();
				String destVol = obj.get("destVol").getAsString();
				logger.debug("Src Vol: " + srcVol + " Dest Vol: " + destVol);

				VHardDisk disk = new VHardDisk();
				disk.setPathInHost(srcVol);
				disk.setPathInContainer(destVol);
				disks.add(disk);
			}
			machine.getHardDisks().setHardDisk(disks);

		}

		if (request.getParameterMap().containsKey("access-containers")
				&& request.getParameter("access-containers") != null
				&& !request.getParameter("access-containers").isEmpty()) {
			String accessContainers = request.getParameter("access-containers");
			// Names are split on "," without trimming, so spaces around names stay part of them.
			machine.getDockerProperties().setAccessContainers(Arrays.asList(accessContainers.split(",")));
		}
		
		return machine;
	}
	
	/**
	 * Null or zero means no expiration. Otherwise the VM counts as expired from one day after the
	 * stored time onward: expiration T is expired at T+86400 seconds or later.
	 */
	public static boolean isVMExpired(CVDate cvDate) {
		if (cvDate == null || cvDate.getTime() == null || cvDate.getTime() == 0) {
			return false;
		}
		Instant currentTimeStamp = Instant.now();

		long expirationTime =  cvDate.getTime();
		Instant expirationTimeStamp = Instant.ofEpochSecond(expirationTime);
		expirationTimeStamp = expirationTimeStamp.plus(1, ChronoUnit.DAYS);


		Duration betweenCurrentAndExpiration = Duration.between(expirationTimeStamp, currentTimeStamp);

		if (betweenCurrentAndExpiration.getSeconds() >= 0) {
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Defaults to the IP address. For Amazon, a non-empty host name wins. Otherwise a non-empty
	 * advanced connection string wins, including for Amazon with an empty host name. Failing both,
	 * only the first comma-separated address is kept. A null vm gives "".
	 */
	public static String getFormattedConnectionString (VSVendor vendor, VirtualMachine vm) {
		String connectionString = "";
		
		if(vm != null)
		{
			connectionString = vm.getIpAddress().getAddress();
			if(vendor == VSVendor.AMAZON && !vm.getVm().getHostName().isEmpty()) {
				connectionString = vm.getVm().getHostName();
			}
			else if(!vm.getAdvancedProperties().getConnectionString().isEmpty()) {
				connectionString = vm.getAdvancedProperties().getConnectionString();
			}
			else {
				String[] arrConnectionString = connectionString.split(",");
				if(arrConnectionString.length > 0) {
					connectionString = arrConnectionString[0];
				}
			}
		}
		return connectionString;
	}
}
