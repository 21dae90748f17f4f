/*
 * Builds server requests for the getting-started page, sends them, and turns the returned entities
 * into what the page shows: plain names, slash-joined tree paths, HTML table rows, or key/value
 * maps. The request built for each enum by getAssociatedEntitiesProcIndividualReq is batched into
 * one call by fetchAllInOneGo. filterEntityTypeFromResponse then shapes each enum's share of the
 * reply. fetchDataFromServer is a separate path that walks the CommCell tree, or sends a bare
 * request when pullDataFromServer is set. Three static fields carry state between calls:
 * per-subclient default-content flags, the vPod-subclient flag, and the proxy-client map.
 * IS_VSA_NONDEFAULT_CONTENT must therefore be filtered before
 * ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_FOR_BACKUP, or every subclient counts as default content
 * and is skipped.
 */
package telnerex.getstarted;

import telnerex.alert.AllAlertsTableModel;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GenericResponseList;
import telnerex.msgs.App.GetAssociatedEntitiesProc;
import telnerex.msgs.App.GetAssociatedEntitiesProcIndividualReq;
import telnerex.msgs.App.GetDLOGettingStartedInfoResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.GetRegistrationInfoReq;
import telnerex.msgs.EVGui.GetRegistrationInfoResp;
import telnerex.msgs.EVGui.RegistrationInformation;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleContext;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.NodeList;

public class GetStartedServerInteraction {
	/**
	 * Switches fetchDataFromServer between its two sources. When true, the branches that have a
	 * server path send a GetAssociatedEntitiesProc. When false, they read the CommCell tree. It is
	 * public, static and mutable, so one setting applies to every caller.
	 */
	public static boolean pullDataFromServer = false;
	/**
	 * Eight HTML non-breaking-space entities, giving a fixed-width indent when inserted into page
	 * markup.
	 */
	public static String tab = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
	/**
	 * Maps a subclient id to whether its virtual-machine content is the default rule alone. It is
	 * written only by the IS_VSA_NONDEFAULT_CONTENT filter branch and read by both
	 * hasDefaultContent methods. Entries persist across calls, and a later result for the same id
	 * overwrites the earlier one.
	 */
	private static Map<Integer, Boolean> hasDefaultContent = new HashMap<Integer, Boolean>();
	/**
	 * Set only in vPod OEM mode by the VMware, Hyper-V and combined subclient filter branches:
	 * true when the last such branch built at least one row. It stays false until one of them
	 * runs.
	 */
	private static boolean hasVPodSubclents = false;
	/**
	 * Maps trimmed proxy client names to client ids, plus one extra entry under defaultProxyId for
	 * the first proxy seen. It is filled by the ALL_CLIENT_LINK filter branch and read through
	 * getClientId and getClientMap.
	 */
	private static Map<String,Integer> client = new HashMap<String,Integer>();
	/**
	 * Reserved key in the client map whose value is the id of the first proxy client in the last
	 * ALL_CLIENT_LINK response. A proxy that is actually named this would collide with it.
	 */
	public static String defaultProxyId = "defaultProxyId"; 
	/**
	 * @param nl
	 * @param context
	 * @return GenericResponseList holding the responses for all requested entity types,
	 * or null if the request failed
	 */
	public static Object fetchAllInOneGo(NodeList nl, IContext context) {
		// All requested entity kinds travel in one GetAssociatedEntitiesProc, carrying one
		// individual request per child node of the list. The reply holds one response for each.
		GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
		List<GetAssociatedEntitiesProcIndividualReq> individualReqs = new ArrayList<GetAssociatedEntitiesProcIndividualReq>();
		GenericResponseList resp = null;
		UserEntity user = CommCellRuntimeContext.instance(context)
				.getUserEntity();
		try {
			//populate the request object
			for (int i = 0; i < nl.getLength(); i++) {
				// The XML node name must match a GetStartedEnums constant exactly. Otherwise
				// valueOf throws IllegalArgumentException, which this method does not catch, so it
				// propagates to the caller.
				GetAssociatedEntitiesProcIndividualReq req = getAssociatedEntitiesProcIndividualReq(GetStartedEnums.valueOf(nl.item(i).getNodeName()));
				if(req != null) 
					individualReqs.add(req);
			}
			
			// The request carries the user of the caller's CommCell context in its processing
			// instructions. It must be set before sending.
			call.getProcessingInstructionInfo().setUser(user);
			call.setIndividualReqs(individualReqs);
			//return the object which contains map of all entities fetched by SPs
			resp = (GenericResponseList) XMLServerObject.getInstance(context).requestSPFromServer(call);
			return resp != null ? resp : null;
		} catch (RemoteException e1) {
			// A RemoteException is only printed, and the method then returns null because resp was
			// never assigned.
			e1.printStackTrace();
		}
		return resp;
	}

	/**
	 * @param getStartedEnums
	 * @return GetAssociatedEntitiesProcIndividualReq
	 */
	public static GetAssociatedEntitiesProcIndividualReq getAssociatedEntitiesProcIndividualReq(GetStartedEnums getStartedEnums) {
		// Every request starts with a single empty GenericEntity in its entity list. The branches
		// below change that same object, for example its app group id, and the change reaches the
		// request because the list already holds it. An enum with no branch gets a request with
		// only this empty entity and no expand level.
		GetAssociatedEntitiesProcIndividualReq individualReq = new GetAssociatedEntitiesProcIndividualReq();
		GenericEntity genericEntity = new GenericEntity();
		List<GenericEntity> listEntities = new ArrayList<GenericEntity>();
		listEntities.add(genericEntity);
		individualReq.setEntity(listEntities);
		if(getStartedEnums.equals(GetStartedEnums.COMMCELL_ENTITY)) {
			// Most branches ask for five entities. The two IS_ flag checks further down leave the
			// count unset.
			individualReq.setExpandLevel(EntityType.COMMCELL_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		} else if(getStartedEnums.equals(GetStartedEnums.ALL_FS_DEFAULT_SUBCLIENTS) || 
				getStartedEnums.equals(GetStartedEnums.ALL_FS_DEFAULT_SUBCLIENTS_READY_BKP) ) {
			individualReq.setExpandLevel(EntityType.SUBCLIENT_ENTITY); individualReq.setNoOfEntities(5);
			// The app group id is set on the placeholder entity already inside the request,
			// narrowing the query to that group. The same id is used by every file-system branch
			// here.
			genericEntity.setAppGroupId(35);
			// The default flag is what separates the default-subclient query from a plain
			// subclient query at the same expand level.
			individualReq.setIsDefault(true);
			return individualReq;
		} else if(getStartedEnums.equals(GetStartedEnums.ALL_VIRTUAL_SERVER_AGENTS)) {
			individualReq.setExpandLevel(EntityType.PACKAGE_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_CLIENTS)) {
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			// Virtual-machine queries are narrowed by an attribute name/value pair. This branch
			// and the vCenter subclient and backup-set branches use value 101; the Hyper-V
			// branches use 102.
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			vginfo.setValue("101");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			// The only difference from the vCenter subclient branch below is this false default
			// flag: clients here, default subclients there.
			individualReq.setIsDefault(false );
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS) || getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_BKP)
				|| getStartedEnums.equals(GetStartedEnums.IS_VSA_NONDEFAULT_CONTENT) || getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_FOR_BACKUP)) {
			// Four enums share this identical request. They are told apart only later, when
			// filterEntityTypeFromResponse shapes the reply differently for each.
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			vginfo.setValue("101");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(true);
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ALL_VS_HYPERV_CLIENTS)) {
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			// Same shape as the vCenter client request, but with attribute value 102 and the
			// default flag false.
			vginfo.setValue("102");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(false );
			return individualReq;
		}
		else if (getStartedEnums.equals(GetStartedEnums.ALL_VS_HYPERV_SUBCLIENTS_READY_BKP) || getStartedEnums.equals(GetStartedEnums.ALL_VS_HYPERV_SUBCLIENTS)) {
			// Hyper-V counterpart of the vCenter subclient request: value 102, default flag true.
			// It serves both the plain and the ready-for-backup variants.
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			vginfo.setValue("102");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(true);
			return individualReq;
		}
		else if (getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWAREORHYPERV_SUBCLIENTS)) {
			// Both attribute values go in one list under the same attribute name, so the query
			// covers subclients of either instance type. This branch does not return early;
			// control reaches the final return with the same object.
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			vginfo.setValue("102");
			vglist.add(vginfo);
			AttributeInfo vginfo1 = new AttributeInfo();
			vginfo1.setName("Virtual Server Instance Type");
			vginfo1.setValue("101");
			vglist.add(vginfo1);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(true);
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_ARCHIVER_FS_CLIENTS)) {
			// Paired with the next branch: both query the same app group at APPTYPE level, and the
			// Enable Archive attribute splits the clients. Value 1 is used here and value 0 there.
			individualReq.setExpandLevel(EntityType.APPTYPE_ENTITY); individualReq.setNoOfEntities(5);
			genericEntity.setAppGroupId(35);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Enable Archive");
			vginfo.setValue("1");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_FS_CLIENTS_EXCLUDE_ARCHIVER)) {
			// Complement of ALL_ARCHIVER_FS_CLIENTS. It is the same query with Enable Archive set
			// to 0.
			individualReq.setExpandLevel(EntityType.APPTYPE_ENTITY); individualReq.setNoOfEntities(5);
			genericEntity.setAppGroupId(35);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Enable Archive");
			vginfo.setValue("0");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_PROSPECTIVE_ARCHIVER_DEFAULT_SUBCLIENTS)) {
			// Two-step request. First it synchronously sends the ALL_ARCHIVER_FS_CLIENTS request,
			// built by recursion. Then it puts the returned entities in place of the placeholder
			// and asks for their default subclients. The first call uses the master CommServe
			// context's user and the root node's context, not a context passed by the caller.
			try {
				//invoke this request with the list of archiver agents
				//response should be list of one APPTYPE entity with default backupset/subclient name of archive agent.
				GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
				List<GetAssociatedEntitiesProcIndividualReq> individualReqs = new ArrayList<GetAssociatedEntitiesProcIndividualReq>();
				individualReqs.add(getAssociatedEntitiesProcIndividualReq(GetStartedEnums.ALL_ARCHIVER_FS_CLIENTS));
				call.setIndividualReqs(individualReqs);
				GenericResponseList resp = null;
				UserEntity user = CommCellRuntimeContext.instance(
						RuntimeContext.instance().getMasterCSContext())
						.getUserEntity();
				call.getProcessingInstructionInfo().setUser(user);
					resp = (GenericResponseList) XMLServerObject.getInstance(GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
				
				// Only the first response of the reply is read, since the inner call held a single
				// request.
				List<GenericResponse> genericResp = resp.getResponses();
				if(genericResp.get(0) != null) {
					ArrayList<GenericEntityResponse> entityResp = (ArrayList<GenericEntityResponse> ) (List) (((GenericResponse) genericResp.get(0)).getResponse());
					// Clearing the list already attached to individualReq removes the empty
					// placeholder, so the request now names exactly the returned archiver
					// entities. If the first response is null, the placeholder stays.
					listEntities.clear();
					for (int i = 0; i < entityResp.size(); i++) {
						listEntities.add(entityResp.get(i).getEntity());
					}
				}
				// These settings are reached only after the inner call succeeds. If it throws
				// RemoteException, the exception is swallowed and the request goes back with its
				// placeholder entity and no expand level.
				individualReq.setExpandLevel(EntityType.SUBCLIENT_ENTITY);
				individualReq.setNoOfEntities(5);individualReq.setIsDefault(true);
			} catch (RemoteException e) { }
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT) || getStartedEnums.equals(GetStartedEnums.ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT_READY_BKP)) {
			// Default file-system subclients, narrowed further by the Turbo Mode Enable Stubbing
			// attribute set to 1. The plain and ready-for-backup variants share this request.
			individualReq.setExpandLevel(EntityType.SUBCLIENT_ENTITY); individualReq.setNoOfEntities(5);
			genericEntity.setAppGroupId(35);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Turbo Mode Enable Stubbing");
			vginfo.setValue("1");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(true);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_MEDIAAGENTS)) {
			// No early return here or in the next branch; both reach the final return with the
			// same object.
			individualReq.setExpandLevel(EntityType.ALL_MEDIAAGENTS); individualReq.setNoOfEntities(5);
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_ALERTS)) {
			individualReq.setExpandLevel(EntityType.ALL_ALERTS); individualReq.setNoOfEntities(5);
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_SCHEDULE_POLICIES)) {
			individualReq.setExpandLevel(EntityType.ALL_SCHEDULE_POLICIES); individualReq.setNoOfEntities(5);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.LIBRARIES_ENTITY)) {
			individualReq.setExpandLevel(EntityType.LIBRARIES_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.STORAGE_POLICIES_ENTITY)) {
			individualReq.setExpandLevel(EntityType.STORAGE_POLICIES_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.IS_SOFTWARE_CACHE_POPULATED)) {
			// These flag checks ask only at CommCell level with no entity count. The enum name
			// alone tells the server which check to run.
			individualReq.setExpandLevel(EntityType.COMMCELL_ENTITY);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.IS_VSA_BACKUP_RUN)) {
			individualReq.setExpandLevel(EntityType.COMMCELL_ENTITY);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_SUBCLIENT_POLICIES)) {
			individualReq.setExpandLevel(EntityType.ALL_SUBCLIENT_POLICIES); individualReq.setNoOfEntities(5);
			return individualReq;
		}
		else if(getStartedEnums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_BACKUPSETS)) {
			individualReq.setExpandLevel(EntityType.VIRTUAL_MACHINE_ENTITY); individualReq.setNoOfEntities(5);
			AttributeInfo vginfo = new AttributeInfo();
			vginfo.setName("Virtual Server Instance Type");
			vginfo.setValue("101");
			List<AttributeInfo> vglist = new ArrayList<AttributeInfo>();
			vglist.add(vginfo);
			individualReq.setAttributeInfo(vglist);
			individualReq.setIsDefault(true);
			return individualReq;
		}
		else if (getStartedEnums.equals(GetStartedEnums.ALL_CLIENTS)) {
			individualReq.setExpandLevel(EntityType.ALL_CLIENTS); individualReq.setNoOfEntities(5);
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ALL_FS_CLIENTS)) {
			individualReq.setExpandLevel(EntityType.APPTYPE_ENTITY); individualReq.setNoOfEntities(5);
			genericEntity.setAppGroupId(35);
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ALL_NAME_SERVERS)) {
			individualReq.setExpandLevel(EntityType.ACTIVE_DIRECTORY_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		} else if (getStartedEnums.equals(GetStartedEnums.ARRAY_VOLUME_ENTITY)) {
			individualReq.setExpandLevel(EntityType.ARRAY_VOLUME_ENTITY); individualReq.setNoOfEntities(5);
			return individualReq;
		}
		// Reached by the branches without their own return, and by any enum not listed above,
		// which get the bare placeholder request.
		return individualReq;
	}
	/**
	 * @param list
	 * @param enums 
	 * @param resp
	 * @return
	 */
	public static Object filterEntityTypeFromResponse(List<GenericEntityResponse> list, GetStartedEnums enums, GetDLOGettingStartedInfoResp resp) {
		// Each branch shapes the list of entity responses for one enum into what the page expects:
		// a list of names, a list of HTML row strings, a list of maps whose keys the page reads,
		// or a boolean. Any exception inside is printed and logged, and the method returns null.
		// An enum without a branch also yields null.
		try {
			Logger.instance().println("GSDebug::GSF::fetchDataFromServer-Enum Type= " + enums.name());
			if(enums.equals(GetStartedEnums.COMMCELL_ENTITY)) {
				// The CommCell entry ignores the response list and returns the root tree node's
				// display text.
				return GetStartedFactory.getRootNode().toString();
			} else if (enums.equals(GetStartedEnums.ALL_CLIENTS)) {
				List<String> clients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					// This null-or-empty client name check is repeated in most branches below.
					// Entities with no client name are dropped, so the returned list can be
					// shorter than the response list.
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) 
						clients.add(entityResponse.getEntity().getClientName());
				}
				return clients;
			} else if (enums.equals(GetStartedEnums.ALL_ALERTS)) {
				List<String> alerts = new ArrayList<String>();
				// Alerts ignore the response list and come from the alerts table model for the
				// root node's context. Reversing the list puts the rows in the opposite order from
				// the model's.
				List<AlertListItem> alertList = AllAlertsTableModel.getAlerts(GetStartedFactory.getRootNode().getContext());
				Collections.reverse(alertList);
				for (AlertListItem item : alertList) {
					// Each alert becomes one table row of two cells. The first is a checkbox image
					// linking to "$" + root + "#PROP#" + the Edit label + a marker + the alert
					// name. Enabled alerts get the tick image and @DSLINK@; disabled ones get the
					// untick image and @ENLINK@. For an enabled alert "A1" the href ends
					// "@DSLINK@A1".
					String link = "<tr><td width=\"16\"><a href=\"$" + GetStartedFactory.getRootNode().toString() + "#PROP#" + GetStartedStringBank.EDIT.getI18n() 
							+ (item.isEnabled() ? "@DSLINK@" : "@ENLINK@") + item.getAlertName().getName() + "\">" + "<img src=\"../images/" + (item.isEnabled() ? "checkbox_tick.png" : "checkbox_untick.png") + "\" border=\"0\"/></a></td>";
					// The second cell links the alert name the same way, but always with the
					// @MDLINK@ marker, whatever the enabled state.
					link += "<td><a href=\"$" + GetStartedFactory.getRootNode().toString() + "#PROP#" + GetStartedStringBank.EDIT.getI18n() + "@MDLINK@" + item.getAlertName().getName() + "\"" + "class=\"selectBoxLink\">" + item.getAlertName().getName() + "</a></td></tr>";
					alerts.add(link);
				}
				return alerts;
			} else if (enums.equals(GetStartedEnums.PRODUCT_LB)) {
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				Map<String, String> map = new HashMap<String, String>();
				// Builds a single map holding one LABEL entry. The plain register text is used
				// unless the CommServe is registered. A registered CommServe gets the second
				// registered message, replaced by the message that names the customer when
				// registration info can be fetched.
				String uperLBValue = GetStartedStringBank.Register_CommServer_txt.getI18n();
				if(RuntimeContext.isCSRegistered()) {
					uperLBValue = MessageFormat.format(GetStartedStringBank.Registered_CommCell_Message2.getI18n(), "https://portal.example");
					IContext context = GetStartedFactory.getRootNode().getContext();
                    GetRegistrationInfoReq req = new GetRegistrationInfoReq();
                    req.getCommCell().setCommCellId(CommCellRuntimeContext.instance(context).getCommCell().getId());
                    try {
                    	Object obj = XMLServerObject.getInstance(context).requestServer(req);
						if(obj != null && obj instanceof GetRegistrationInfoResp) {
							GetRegistrationInfoResp getRegResp = (GetRegistrationInfoResp) obj;
							RegistrationInformation regInfo = getRegResp.getRegistrationInformation();
							// The customer-name message is used only when the first name is
							// non-blank after trimming. A blank first name keeps the second
							// registered message.
							if(regInfo.getCustomerName().getFirstName().trim().length() > 0) {
								String[] params = {regInfo.getCustomerName().getFirstName() + " " + regInfo.getCustomerName().getLastName(),
													"https://portal.example"};
								uperLBValue = MessageFormat.format(GetStartedStringBank.Registered_CommCell_Message.getI18n(), params);
							}
						}
					} catch (RemoteException e) {
						// A RemoteException from the registration lookup is logged and the
						// registered message without a name is kept. The method still returns the
						// label map.
						e.printStackTrace();
						Logger.instance().println("Unable to obtain CommCell Registration information");
					}
				}
				map.put("LABEL", uperLBValue);
				list2.add(map);
				return list2;
			} else if (enums.equals(GetStartedEnums.ALL_VIRTUAL_SERVER_AGENTS)) {
				// Virtual Server Agent entries become maps with a single NAME key holding the
				// client name.
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) { 
						Map<String, String> map = new HashMap<String, String>();
						map.put("NAME", entityResponse.getEntity().getClientName());
						list2.add(map);
					}
				} 
				return list2;
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_CLIENTS)) {
				List<String> client = new ArrayList<String>();
				// In vPod OEM mode the rows use a different image folder and larger link classes.
				// Otherwise they use the standard relative path and classes.
				String IMG_PATH = GetStartedEngine.isvPodOemType()? "./images/" : "../images/";
				String CVSCLINK = GetStartedEngine.isvPodOemType()?"class=\"linkTxtBig\">":" class=\"linkTxt\" style=\"font-weight: bold;\">";
				String CVSCLINK2 = GetStartedEngine.isvPodOemType()?"class=\"linkTxtBig\">":"class=\"selectBoxLink\">";
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) { 
						// A disabled client gets the gray icon and a Reconfigure link to the
						// client's tree path. An enabled client gets the normal icon and an empty
						// third cell.
						String img = IMG_PATH + (entityResponse.getEntity().getFlags().getDisabled() ? "Special_Client_Gray.png" : "Special_Client.png"); 
						String reConfigLink = entityResponse.getEntity().getFlags().getDisabled() ? "<a href=\"" + "$" + GetStartedFactory.getRootNode().toString() + "/" + 
								GetStartedStringBank.Client_Computers.getI18n() + "/" + entityResponse.getEntity().getClientName() + "#PROP#" + ComponentsStringBank.ReConfigure.getI18n() + "\"" +
								CVSCLINK + ComponentsStringBank.ReConfigure.getI18n() + "</a>" : "";
						String link = "<tr><td width=\"16\">"+ "<img src=\"" + img + "\"/>" + "</td>";
						// The name links to root/Client Computers label/client/app/instance with
						// #PROP# and the Properties label appended, which targets the instance
						// node's properties.
						link += "<td width=\"50%\"><span " + CVSCLINK2 + "<a href=\"" + "$" + GetStartedFactory.getRootNode().toString() + "/" + 
								GetStartedStringBank.Client_Computers.getI18n() + "/" + entityResponse.getEntity().getClientName() + "/"+ entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getInstanceName() + "#PROP#" + GetStartedStringBank.PROPERTIES.getI18n() + "\">" + entityResponse.getEntity().getClientName() + "</a></span></td>";
						link += "<td width=\"50%\"><span " + CVSCLINK2 + reConfigLink + "</td></span></tr>";
						client.add(link);
					}
				}
				
				return client;
			}else if (enums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_BKP)) {
				// Only subclients with storage policy id above 1 count as ready for backup. Each
				// becomes the path client/app/instance/backupset/subclient. The other branches use
				// the opposite test (below 2, or at most 1) to add a Configure action.
				List<String> subclients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						if(entityResponse.getEntity().getStoragePolicyId() > 1)
							subclients.add(entityResponse.getEntity().getClientName() + "/" + 
									entityResponse.getEntity().getAppName() + "/" 
									+ entityResponse.getEntity().getInstanceName() + "/"
									+ entityResponse.getEntity().getBackupsetName() + "/" 
									+ entityResponse.getEntity().getSubclientName());
				}
				return subclients;
			}
			else if (enums.equals(GetStartedEnums.IS_VSA_NONDEFAULT_CONTENT)) {
				// For each subclient, finds its tree node by path, reads its virtual-machine
				// content, and stores a per-subclient default-content flag in the static map. The
				// value returned is the flag computed for the last subclient whose content was
				// examined, or true if none was examined.
				boolean defaultContent = true;
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						// The node path uses the CLIENT_COMPUTERS_1 label from the components
						// string bank. The other branches use the getting-started Client_Computers
						// label or a literal.
						CommNetTreeNode node = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + 
								StringBank.CLIENT_COMPUTERS_1.getI18n() + "/" + entityResponse.getEntity().getClientName() + "/"
								+ entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getInstanceName() + "/"
								+ entityResponse.getEntity().getBackupsetName() + "/" + entityResponse.getEntity().getSubclientName(), GetStartedFactory.getRootNode());
						if(node instanceof SubClientNode){
							if(GUIMessage.isVirtualServerIDA(entityResponse.getEntity().getApplicationId())){
								// For Virtual Server agents the parent backup set loads this
								// subclient's properties before the content entity is read below.
								CommNetTreeNode backupSetNode = ((SubClientNode) node).getParentNode();
								if(backupSetNode instanceof BackupSetNode) {
									((BackupSetNode) backupSetNode).loadSelectedSubClientProperty((((SubClientNode) node).getIdNameItem()));
								}
							}
							VMSubClientEntity vsContentEntity = ((SubClientNode) node).getVMDynamicContentEntity();
							if(vsContentEntity != null && vsContentEntity.getChildren(false) != null) {
								// The loop sets the flag to true and stops at the first
								// UnprotectedVMs child, and leaves it false otherwise. Traces:
								// [UnprotectedVMs] gives true; [rule, UnprotectedVMs] gives true
								// then fails the size test; [rule] gives false. With an empty
								// child list the loop body never runs, and the size test gives
								// false.
								for ( VMSubClientEntity temp : (List<VMSubClientEntity>) (List) vsContentEntity.getChildren()) {
									if(temp.getType().equals(VSObjType.UnprotectedVMs)) {
										defaultContent = true;
										break;
									} else 
										defaultContent = false;
								}
								// default content means the only child is the unprotected VMs rule
								defaultContent = defaultContent && vsContentEntity.getChildren().size() == 1 ;
								// A subclient whose node is not found, is not a SubClientNode, or
								// has no content gets no entry. hasDefaultContent then treats it
								// as default.
								hasDefaultContent.put(entityResponse.getEntity().getSubclientId(), defaultContent);
							}
						}
					}
				}
				return defaultContent;
				
				
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS)) {
				// Each map holds the five-part path under the enum's own name and the client name.
				// Subclients with storage policy id below 2 also get a Configure action, a
				// Properties entry and the PRESELECT_SP trigger. The Properties entry goes under
				// BACKUP_106 in vPod mode and under BACKUP otherwise.
				List<Map<String, String>> subclients = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if (entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("ALL_VS_VMWARE_VCENTER_SUBCLIENTS", entityResponse.getEntity().getClientName()
									+ "/"+ entityResponse.getEntity().getAppName() + "/"
									+ entityResponse.getEntity().getInstanceName() + "/"
									+ entityResponse.getEntity().getBackupsetName() + "/"
									+ entityResponse.getEntity().getSubclientName());
						map.put("NAME", entityResponse.getEntity().getClientName());
						if ((entityResponse.getEntity().getStoragePolicyId() < 2)) {
							map.put("RUN_SCHEDULE_BP",GetStartedStringBank.CONFIGURE.getI18n());
							if(GetStartedEngine.isvPodOemType()){
							map.put("BACKUP_106", GetStartedStringBank.PROPERTIES.getI18n());
							}else{
								map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());	
							}
							map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
						}
						if (GetStartedEngine.isvPodOemType()) {
							String clientName = (String) map.get("ALL_VS_VMWARE_VCENTER_SUBCLIENTS");
							// The schedule check uses the literal "Client Computers" path. The
							// SC_LINK value starts with the fixed
							// "$COMMCELL_ENTITY/Client_Computers/" prefix, not the root node name.
							// Subclients without schedules get the CVNODE suffix, and those with
							// schedules get SVNODE.
							String fileContentsNode =  GetStartedFactory.getRootNode().toString() + "/" + "Client Computers" + "/" + clientName;
							if(!hasSchedules(fileContentsNode)){
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_VMWARE_VCENTER_SUBCLIENTS")+"#PROP#CVNODE");	
							}
							else{
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_VMWARE_VCENTER_SUBCLIENTS")+"#PROP#SVNODE");	
							}
						}
						subclients.add(map);
					}
				}
				if (GetStartedEngine.isvPodOemType()) {
					// Outside vPod mode the flag keeps whatever value an earlier call left.
					hasVPodSubclents = subclients.size() >= 1;
				}
				return subclients;
			} else if (enums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_FOR_BACKUP)) {
				// Depends on the static default-content map filled earlier by
				// IS_VSA_NONDEFAULT_CONTENT. Only subclients stored with a false flag are listed.
				// Ids that were never stored default to true and are skipped.
				List<Map<String, String>> subclients = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if (entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						if (!hasDefaultContent(entityResponse.getEntity().getSubclientId())) {
							Map<String, String> map = new HashMap<String, String>();
								map.put("ALL_VS_VMWARE_VCENTER_SUBCLIENTS", entityResponse.getEntity().getClientName()
										+ "/"+ entityResponse.getEntity().getAppName() + "/"
										+ entityResponse.getEntity().getInstanceName() + "/"
										+ entityResponse.getEntity().getBackupsetName() + "/"
										+ entityResponse.getEntity().getSubclientName());
								map.put("NAME", entityResponse.getEntity().getClientName());
							// With a storage policy, a run action is added only in vPod mode. It
							// is RUN_BP_106 plus the client name when the response list has more
							// than one entry, counting any entries that were skipped, and RUN_BP
							// otherwise. Outside vPod mode such a map holds just the path and
							// NAME.
							if ((entityResponse.getEntity().getStoragePolicyId() > 1)) {
								if(GetStartedEngine.isvPodOemType()){
									if(list.size() > 1) {
										map.put("RUN_SCHEDULE_BP",GetStartedStringBank.RUN_BP_106.getI18n() + entityResponse.getEntity().getClientName());
									} else {
										map.put("RUN_SCHEDULE_BP",GetStartedStringBank.RUN_BP.getI18n());
									}	
								}
							}
							else {
								// Without a usable storage policy the map gets the same
								// Configure/Properties/PRESELECT_SP entries as the plain vCenter
								// subclient branch.
								map.put("RUN_SCHEDULE_BP",GetStartedStringBank.CONFIGURE.getI18n());
								if(GetStartedEngine.isvPodOemType()){
									map.put("BACKUP_106", GetStartedStringBank.PROPERTIES.getI18n());	
								}else{
									map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());
								}
								map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
							}
							subclients.add(map);
						}
					}
				}
				return subclients;
			}else if (enums.equals(GetStartedEnums.ALL_VS_HYPERV_CLIENTS)) {
				// Hyper-V clients produce the same row markup as the vCenter client branch, but
				// always with the standard image path and link classes.
				List<String> client = new ArrayList<String>();
				String IMG_PATH = "../images/";
				String CVSCLINK = " class=\"linkTxt\" style=\"font-weight: bold;\">";
				String CVSCLINK2 = "class=\"selectBoxLink\">";
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) { 
						String img = IMG_PATH + (entityResponse.getEntity().getFlags().getDisabled() ? "Special_Client_Gray.png" : "Special_Client.png"); 
						String reConfigLink = entityResponse.getEntity().getFlags().getDisabled() ? "<a href=\"" + "$" + GetStartedFactory.getRootNode().toString() + "/" + 
								GetStartedStringBank.Client_Computers.getI18n() + "/" + entityResponse.getEntity().getClientName() + "#PROP#" + ComponentsStringBank.ReConfigure.getI18n() + "\"" +
								CVSCLINK + ComponentsStringBank.ReConfigure.getI18n() + "</a>" : "";
						String link = "<tr><td width=\"16\">"+ "<img src=\"" + img + "\"/>" + "</td>";
						link += "<td width=\"50%\"><span " + CVSCLINK2 + "<a href=\"" + "$" + GetStartedFactory.getRootNode().toString() + "/" + 
								GetStartedStringBank.Client_Computers.getI18n() + "/" + entityResponse.getEntity().getClientName() + "/"+ entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getInstanceName() + "#PROP#" + GetStartedStringBank.PROPERTIES.getI18n() + "\">" + entityResponse.getEntity().getClientName() + "</a></span></td>";
						link += "<td width=\"50%\"><span " + CVSCLINK2 + reConfigLink + "</td></span></tr>";
						client.add(link);
					}
				}
				
				return client;
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_HYPERV_SUBCLIENTS_READY_BKP)) {
				// Same rule as the vCenter ready list: only storage policy id above 1, with the
				// same five-part path.
				List<String> subclients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						if(entityResponse.getEntity().getStoragePolicyId() > 1)
							subclients.add(entityResponse.getEntity().getClientName() + "/" + 
									entityResponse.getEntity().getAppName() + "/" 
									+ entityResponse.getEntity().getInstanceName() + "/"
									+ entityResponse.getEntity().getBackupsetName() + "/" 
									+ entityResponse.getEntity().getSubclientName());
				}
				return subclients;
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_VMWAREORHYPERV_SUBCLIENTS)) {
				// At most 1 is the same integer test as below 2 in the vCenter branch. This branch
				// always uses the BACKUP key, even in vPod mode.
				List<Map<String, String>> subclients = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("ALL_VS_VMWAREORHYPERV_SUBCLIENTS", entityResponse.getEntity().getClientName() + "/" + 
								entityResponse.getEntity().getAppName() + "/" 
								+ entityResponse.getEntity().getInstanceName() + "/"
								+ entityResponse.getEntity().getBackupsetName() + "/" 
								+ entityResponse.getEntity().getSubclientName());
						map.put("NAME", entityResponse.getEntity().getClientName());
						if(entityResponse.getEntity().getStoragePolicyId() <= 1) {
							map.put("RUN_SCHEDULE_BP",GetStartedStringBank.CONFIGURE.getI18n());
							map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());
							map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
						}
						// The map is added before SC_LINK is set. Because the list holds the same
						// map object, the later put still shows in the returned entry.
						subclients.add(map);
						if (GetStartedEngine.isvPodOemType()) {
							String clientName = (String) map.get("ALL_VS_VMWAREORHYPERV_SUBCLIENTS");
							String fileContentsNode =  GetStartedFactory.getRootNode().toString() + "/" + "Client Computers" + "/" + clientName;
							if(!hasSchedules(fileContentsNode)){
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_VMWAREORHYPERV_SUBCLIENTS")+"#PROP#CVNODE");	
							}
							else{
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_VMWAREORHYPERV_SUBCLIENTS")+"#PROP#SVNODE");	
							}
						}
					}
				}
				if(GetStartedEngine.isvPodOemType()){
					hasVPodSubclents = subclients.size() >= 1;
				}
				return subclients;
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_HYPERV_SUBCLIENTS)) {
				// Same shaping as the combined branch, with the path stored under the
				// ALL_VS_HYPERV_SUBCLIENTS key.
				List<Map<String, String>> subclients = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						Map<String, String> map = new HashMap<String, String>();
							map.put("ALL_VS_HYPERV_SUBCLIENTS", entityResponse.getEntity().getClientName() + "/" + 
									entityResponse.getEntity().getAppName() + "/" 
									+ entityResponse.getEntity().getInstanceName() + "/"
									+ entityResponse.getEntity().getBackupsetName() + "/" 
									+ entityResponse.getEntity().getSubclientName());
						map.put("NAME", entityResponse.getEntity().getClientName());
							if(entityResponse.getEntity().getStoragePolicyId() <= 1) {
								map.put("RUN_SCHEDULE_BP",GetStartedStringBank.CONFIGURE.getI18n());
								map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());
								map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
							}
							subclients.add(map);
							if (GetStartedEngine.isvPodOemType()) {
								String clientName = (String) map.get("ALL_VS_HYPERV_SUBCLIENTS");
								String fileContentsNode =  GetStartedFactory.getRootNode().toString() + "/" + "Client Computers" + "/" + clientName;
								if(!hasSchedules(fileContentsNode)){
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_HYPERV_SUBCLIENTS")+"#PROP#CVNODE");	
							} 
							else{
								map.put("SC_LINK", "$COMMCELL_ENTITY/Client_Computers/"+ (String)map.get("ALL_VS_HYPERV_SUBCLIENTS")+"#PROP#SVNODE");	
							} 
							}
						}
				}
				if(GetStartedEngine.isvPodOemType()){
					hasVPodSubclents = subclients.size() >= 1;
				}
				return subclients;
			}
			else if (enums.equals(GetStartedEnums.ALL_FS_DEFAULT_SUBCLIENTS_READY_BKP)) {
				// File-system paths have four parts, client/app/backupset/subclient, with no
				// instance name, unlike the virtual-machine paths.
				List<String> subclients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						if(entityResponse.getEntity().getStoragePolicyId() > 1)
							subclients.add(entityResponse.getEntity().getClientName() + "/" + 
									entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getBackupsetName() + "/"
									+ entityResponse.getEntity().getSubclientName());
				}
				return subclients;
			}
			
			else if (enums.equals(GetStartedEnums.IS_FIRE_WALL)) {
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				Map<String, String> map = new HashMap<String, String>();
				// Always reports Enabled, whatever the response list or resp holds.
				map.put(enums.name(), "Enabled");
				list2.add(map);
				return list2;
			}
			else if (enums.equals(GetStartedEnums.IS_FIRE_WALL_CONFIGURED)) {
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				// Returns one Enabled map when resp lists at least one proxy client, and an empty
				// list when resp is null or has no proxies.
				if(resp!=null){
					List<ClientEntity> proxyClientEntities = resp.getProxyClient();
					if(proxyClientEntities.size()>0){
						Map<String, String> map = new HashMap<String, String>();
						map.put(enums.name(), "Enabled");
						list2.add(map);
					}					
				}
				return list2;
			}
			else if(enums.equals(GetStartedEnums.ALL_CLIENT_LINK)){
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				if(resp!=null){
					// Fills the static client map with each proxy's trimmed name and id, keeping
					// entries from earlier calls. For proxies " g1 " with id 7 and "g2" with id 9,
					// the map gains g1→7, defaultProxyId→7 and g2→9, and the page gets
					// "<ClientName label> g1" and "<ClientName label> g2".
					List<ClientEntity> proxyClientEntities = resp.getProxyClient();
					if(proxyClientEntities.size()>0){
						boolean firstClient = true;
						for (ClientEntity proxyClient : proxyClientEntities){
							String clientName = proxyClient.getClientName();
							// A null name is not trimmed and is stored under the null key, which
							// HashMap allows.
							if(clientName != null)
								clientName = clientName.trim();
							client.put(clientName,proxyClient.getClientId());
							// the first proxy also serves as the default one
							if (firstClient){
								client.put(defaultProxyId, proxyClient.getClientId());
								firstClient = false;
							}
							Map<String,String> map =  new HashMap<String,String>();
							map.put(enums.name(),GetStartedStringBank.ClientName.getI18n() +" "+ clientName);
							list2.add(map);
						}
					}
				}
				return list2;
			}
			else if (enums.equals(GetStartedEnums.ALL_FS_DEFAULT_SUBCLIENTS)) {
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						Map<String,String> map = new HashMap<String,String>();
						// Default file-system subclients use RUN_BP for the Configure action,
						// where the virtual-machine branches use RUN_SCHEDULE_BP.
						map.put("ALL_FS_DEFAULT_SUBCLIENTS",entityResponse.getEntity().getClientName() + "/" + 
								entityResponse.getEntity().getAppName() + "/" + 
								entityResponse.getEntity().getBackupsetName() + "/" + 
								entityResponse.getEntity().getSubclientName());
							if(entityResponse.getEntity().getStoragePolicyId() <= 1) {
								map.put("RUN_BP",GetStartedStringBank.CONFIGURE.getI18n());
								map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());
								map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
							} 
							list2.add(map);
					}
				}
				return list2;
			} 
			else if (enums.equals(GetStartedEnums.ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT_READY_BKP)) {
				// Same ready rule as the other lists, storage policy id above 1, with the
				// four-part file-system path.
				List<String> subclients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						if(entityResponse.getEntity().getStoragePolicyId() > 1)
							subclients.add(entityResponse.getEntity().getClientName() + "/" + 
									entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getBackupsetName() + "/"
									+ entityResponse.getEntity().getSubclientName());
				}
				return subclients;
			}else if (enums.equals(GetStartedEnums.ALL_ARCHIVER_FS_CLIENTS)) {
				List<String> clients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						clients.add(entityResponse.getEntity().getClientName());
				}
				return clients;
			} else if (enums.equals(GetStartedEnums.ALL_PROSPECTIVE_ARCHIVER_DEFAULT_SUBCLIENTS)) {
				List<Map<String, String>> subclients = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")) {
						Map<String, String> map = new HashMap<String, String>();
						// The prospective archiver rows use RUN_AR for the Configure action when
						// the storage policy id is at most 1.
						map.put("ALL_PROSPECTIVE_ARCHIVER_DEFAULT_SUBCLIENTS", entityResponse.getEntity().getClientName() + "/" + 
										entityResponse.getEntity().getAppName() + "/" + entityResponse.getEntity().getBackupsetName() + "/"
										+ entityResponse.getEntity().getSubclientName());
						if(entityResponse.getEntity().getStoragePolicyId() <= 1) {
							map.put("RUN_AR",GetStartedStringBank.CONFIGURE.getI18n());
							map.put("BACKUP", GetStartedStringBank.PROPERTIES.getI18n());
							map.put("GS_TRIGGRED_BPK", "PRESELECT_SP");
						}
					subclients.add(map);
				}
			}
			return subclients;
		} 
			else if (enums.equals(GetStartedEnums.ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT_WITH_SP)) {
				// This branch, ALL_CLIENTS_EXCLUDE_FS and ALL_CLIENTS_EXCLUDE_MA always return an
				// empty list and ignore their input.
				return new ArrayList<Map<String,String>>();
			}
			else if (enums.equals(GetStartedEnums.ALL_MEDIAAGENTS)) {
				List<String> mas = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					// The media agent, library, schedule policy, name server and subclient policy
					// branches below each keep one non-empty name field per entity.
					if(entityResponse.getEntity().getMediaAgentName() != null && !entityResponse.getEntity().getMediaAgentName().equals(""))
						mas.add(entityResponse.getEntity().getMediaAgentName());
				}
				return mas;
			}
			else if (enums.equals(GetStartedEnums.LIBRARIES_ENTITY)) {
				List<String> lib = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getLibraryName() != null && !entityResponse.getEntity().getLibraryName().equals(""))
						lib.add(entityResponse.getEntity().getLibraryName());
				}
				return lib;
			}
			else if (enums.equals(GetStartedEnums.STORAGE_POLICIES_ENTITY)) {
				List<Map<String, String>> sp = new ArrayList<Map<String, String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getStoragePolicyName() != null && !entityResponse.getEntity().getStoragePolicyName().equals("")) {
						Map<String, String> map = new HashMap<String, String>();
						// Each storage policy entry is "policy/copy". When no copy name is
						// present, the Primary label stands in as the copy, so "SP1" with no copy
						// gives "SP1/<Primary label>".
						if(entityResponse.getEntity().getCopyName() != null && !entityResponse.getEntity().getCopyName().equals("")) {
							map.put("STORAGE_POLICIES_ENTITY", entityResponse.getEntity().getStoragePolicyName() + "/" +
								 entityResponse.getEntity().getCopyName());
						} else {
							map.put("STORAGE_POLICIES_ENTITY", entityResponse.getEntity().getStoragePolicyName() + "/" + 
								 GetStartedStringBank.PRIMARY.getI18n());
						}
						map.put("NAME", entityResponse.getEntity().getStoragePolicyName());
						sp.add(map);
					}
				}
				return sp;
			}
			else if (enums.equals(GetStartedEnums.ALL_SCHEDULE_POLICIES)) {
				List<String> spolicy = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getSchedulePolicyName() != null && !entityResponse.getEntity().getSchedulePolicyName().equals(""))
						spolicy.add(entityResponse.getEntity().getSchedulePolicyName());
				}
				return spolicy;
			}
			else if (enums.equals(GetStartedEnums.ALL_NAME_SERVERS)) {
				List<String> adServer = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getActiveDirectoryName() != null && !entityResponse.getEntity().getActiveDirectoryName().equals(""))
						adServer.add(entityResponse.getEntity().getActiveDirectoryName());
				}
				return adServer;
			}
			else if (enums.equals(GetStartedEnums.ALL_SUBCLIENT_POLICIES)) {
				List<String> subpolicy = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getSubclientPolicyName() != null && !entityResponse.getEntity().getSubclientPolicyName().equals(""))
						subpolicy.add(entityResponse.getEntity().getSubclientPolicyName());
				}
				return subpolicy;
			}
			else if (enums.equals(GetStartedEnums.ALL_CLIENTS_EXCLUDE_FS)) {
				List<String> clients = new ArrayList<String>();
				return clients;
			}
			else if (enums.equals(GetStartedEnums.ALL_FS_CLIENTS)) {
				List<Map<String,String>> list2 = new ArrayList<Map<String,String>>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals("")){
						Map<String,String> map = new HashMap<String,String>();
						map.put("ALL_FS_CLIENTS",entityResponse.getEntity().getClientName() + "/" + 
								entityResponse.getEntity().getAppName());
						map.put("NAME", entityResponse.getEntity().getClientName());
						list2.add(map);
					}
				}
				return list2;
			}
			else if (enums.equals(GetStartedEnums.ALL_FS_DEFAULT_BACKUPSETS)) {
				// Despite the backup-set enum, only client names are collected here.
				List<String> clients = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						clients.add(entityResponse.getEntity().getClientName());
				}
				return clients;
			}
			else if (enums.equals(GetStartedEnums.ALL_VS_VMWARE_VCENTER_BACKUPSETS)) {
				// vCenter backup sets become four-part paths: client/app/instance/backupset.
				List<String> backupSets = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getClientName() != null && !entityResponse.getEntity().getClientName().equals(""))
						backupSets.add(entityResponse.getEntity().getClientName() + "/" + entityResponse.getEntity().getAppName() + "/" +
								 entityResponse.getEntity().getInstanceName() + "/" + entityResponse.getEntity().getBackupsetName()); 
				}
				return backupSets;
			}
			else if (enums.equals(GetStartedEnums.ALL_CLIENTS_EXCLUDE_MA)) {
				return new ArrayList<Map<String, String>>();
			}
			else if (enums.equals(GetStartedEnums.ALL_SCHEDULE_POLICIES_ASSOCIATED_WITH_ARCHIVER_FS_CLEINTS)) {
				List<String> policies = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if(entityResponse.getEntity().getSchedulePolicyName() != null && !entityResponse.getEntity().getSchedulePolicyName().equals(""))
						policies.add(entityResponse.getEntity().getSchedulePolicyName());
				}
				return policies;
			}
			else if (enums.equals(GetStartedEnums.ARRAY_VOLUME_ENTITY)) {
				List<String> spareVolumes = new ArrayList<String>();
				for (GenericEntityResponse entityResponse : list) {
					if (entityResponse.getEntity().getScratchPoolName() != null && !entityResponse.getEntity().getScratchPoolName().equals("")) {
						// The library name selects a vendor icon through a chained comparison. Any
						// name not listed falls back to the Native icon. The row holds cells only,
						// linking to root/Storage Resources/Arrays/pool name with the Edit
						// property.
						String iconImage = entityResponse.getEntity().getLibraryName();
						iconImage = iconImage.equals("TelneRex")?"Snap_Reporting_CV_16x16.png":iconImage
								.equals("Dell EqualLogic")?"Snap_Reporting_DELL_16x16.png":iconImage
								.equals("EMC Celerra")?"Snap_Reporting_EMC_16x16.png":iconImage
								.equals("EMC CLARiiON")?"Snap_Reporting_EMC_16x16.png":iconImage
								.equals("EMC Symmetrix")?"Snap_Reporting_EMC_16x16.png":iconImage
								.equals("Hitachi Vantara")?"Snap_Reporting_HDS_16x16.png":iconImage
								.equals("HPE EVA")?"Snap_Reporting_HP_16x16.png":iconImage
								.equals("IBM XIV")?"Snap_Reporting_IBM_16x16.png":iconImage
								.equals("IBM FlashSystem")?"Snap_Reporting_IBM_16x16.png":iconImage
								.equals("LSI")?"Snap_Reporting_NetApp_16x16.png":iconImage
								.equals("Native")?"Snap_Reporting_Native_16x16.png":iconImage
								.equals("NetApp")?"Snap_Reporting_NetApp_16x16.png":"Snap_Reporting_Native_16x16.png";
						String link = "<td width=\"16\">"+ "<img src=\"" + "../images/" + iconImage + "\"/>" + "</td>";
						link += "<td><a href=\"" + "$" + GetStartedFactory.getRootNode().toString() + "/" + 
								GetStartedStringBank.Storage_Resources.getI18n() + "/" + GetStartedStringBank.ARRAYS_NODE.getI18n() + 
									"/" + entityResponse.getEntity().getScratchPoolName() + "#PROP#" + GetStartedStringBank.EDIT.getI18n() + "\"" +
						"class=\"selectBoxLink\">" + entityResponse.getEntity().getScratchPoolName() + "</a></td>";
						spareVolumes.add(link);
					}
				}
				return spareVolumes;
			}
		} catch (Exception e) {
			// Any runtime failure in a branch ends here. It is printed, logged, and followed by
			// the null return below.
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSF::fetchDataFromServer-Exception");
		}
		// Reached for enums with no branch, and after a caught exception.
		return null;
	}

	
	/**
	 * Builds plain name or path lists by walking the CommCell tree, with no response list
	 * involved. When pullDataFromServer is true, a branch that has a server path sends a
	 * GetAssociatedEntitiesProc with no individual requests and casts the reply to one
	 * GenericResponse. If that request fails, resp stays null, the loop over it throws, and the
	 * outer catch logs the exception before null is returned.
	 */
	public static Object fetchDataFromServer(GetStartedEnums enums) {
		try {
			if (enums.equals(GetStartedEnums.COMMCELL_ENTITY))
			{
				return GetStartedFactory.getRootNode().toString();
			} else if (enums.equals(GetStartedEnums.ALL_CLIENTS)) {
				List<String> clients = new ArrayList<String>();
				if(pullDataFromServer) {
				GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
				GenericEntity entity = new GenericEntity();
				entity.setApplicationId(42);
				GenericResponse resp = null;
				try {
					resp = (GenericResponse) XMLServerObject.getInstance(
							GetStartedFactory.getRootNode().getContext())
							.requestSPFromServer(call);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
					clients.add(entityResponse.getEntity().getClientName());
				}
				return clients;
				}
				// Tree branches enumerate the logical children of a node found by path. If there
				// are none, they populate the node and enumerate again, so children are loaded on
				// demand. A node that really has no children is populated again on every call.
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(
						GetStartedFactory.getRootNode().toString() + "/"
						+ "Client Computers", GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					clients.add(clientNode.toString());
				}
				return clients;
			} else if (enums.equals(GetStartedEnums.ALL_FS_CLIENTS)) {
				List<String> clients = new ArrayList<String>();
				if(pullDataFromServer) {
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericEntity entity = new GenericEntity();
					entity.setApplicationId(42);
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						clients.add(entityResponse.getEntity().getClientName());
					}
					return clients;
					}
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + "Client Computers", 
						GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					// Each client's agent nodes are loaded the same way. A client is added once,
					// at its first file-system agent, and the break stops checking its other
					// agents.
					Enumeration<?> applicationNodes = clientNode.enumerateLogicalChildren();
					if (!applicationNodes.hasMoreElements()) {
						clientNode.populate();
						applicationNodes = clientNode.enumerateLogicalChildren();
					}
					while (applicationNodes.hasMoreElements()) {
						CommNetTreeNode applicationNode = (CommNetTreeNode) applicationNodes.nextElement();
						if (applicationNode != null && GUIMessage.isFileSystemIDA(applicationNode.getEntity().getApplicationId())){
								clients.add(clientNode.toString());
							break;
						}
					}
				}
				return clients;
			} else 
				if (enums.equals(GetStartedEnums.ALL_ARCHIVER_FS_CLIENTS)) {
				List<String> clients = new ArrayList<String>();
				if(pullDataFromServer) {
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericEntity entity = new GenericEntity();
					entity.setApplicationId(42);
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						clients.add(entityResponse.getEntity().getClientName());
					}
					return clients;
					}
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + "Client Computers", 
						GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					Enumeration<?> applicationNodes = clientNode.enumerateLogicalChildren();
					if (!applicationNodes.hasMoreElements()) {
						clientNode.populate();
						applicationNodes = clientNode.enumerateLogicalChildren();
					}
					while (applicationNodes.hasMoreElements()) {
						CommNetTreeNode applicationNode = (CommNetTreeNode) applicationNodes.nextElement();
						// agent properties flag bit 2 marks an archiver agent
						if (applicationNode != null && 
								GUIMessage.isFileSystemIDA(applicationNode.getEntity().getApplicationId())
								&& (((ApplicationNode) applicationNode).getAgentPropertiesFlag() & 2) == 2){
								clients.add(clientNode.toString());
							break;
						}
					}
				}
				return clients;
			} 
				
			else if (enums.equals(GetStartedEnums.ALL_FS_DEFAULT_BACKUPSETS)){
				List<String> clients = new ArrayList<String>();
				return clients;
			}
			else if (enums.equals(GetStartedEnums.ALL_FS_DEFAULT_SUBCLIENTS)) {
				List<String> subclients = new ArrayList<String>();
				if(pullDataFromServer) {
				GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
				GenericEntity entity = new GenericEntity();
				entity.setApplicationId(42);
				GenericResponse resp = null;
				try {
					resp = (GenericResponse) XMLServerObject.getInstance(
							GetStartedFactory.getRootNode().getContext())
							.requestSPFromServer(call);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) (resp != null ? resp.getResponse() : null)) {
					subclients.add(entityResponse.getEntity().getClientName());
				}
				return subclients;
				}
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + "Client Computers",
						GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					Enumeration<?> applicationNodes = clientNode.enumerateLogicalChildren();
					if (!applicationNodes.hasMoreElements()) {
						clientNode.populate();
						applicationNodes = clientNode.enumerateLogicalChildren();
					}
					while (applicationNodes.hasMoreElements()) {
						CommNetTreeNode applicationNode = (CommNetTreeNode) applicationNodes.nextElement();
						if (applicationNode != null && GUIMessage.isFileSystemIDA(applicationNode.getEntity().getApplicationId())) {
								// The default subclient path is client/app/default backup set/its
								// default subclient. Agent nodes are cast to ApplicationNode and
								// their default backup set to BackupSetNode. Only the first
								// file-system agent of each client is used.
								subclients.add(clientNode.toString() + "/" + applicationNode.getEntity().getAppName() + "/" + 
									((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getName() +"/" + 
									((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getDefaultSubClient().getName());
							break;
						}
					}
				}
				return subclients;
			} else if (enums.equals(GetStartedEnums.ALL_PROSPECTIVE_ARCHIVER_DEFAULT_SUBCLIENTS)) {
				List<String> subclients = new ArrayList<String>();
				//get subclients for archiver fs clients
				if(pullDataFromServer) {
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericEntity entity = new GenericEntity();
					entity.setApplicationId(42);
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						subclients.add(entityResponse.getEntity().getClientName());
					}
					return subclients;
					}
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + "Client Computers",
						GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					Enumeration<?> applicationNodes = clientNode.enumerateLogicalChildren();
					if (!applicationNodes.hasMoreElements()) {
						clientNode.populate();
						applicationNodes = clientNode.enumerateLogicalChildren();
					}
					while (applicationNodes.hasMoreElements()) {
						CommNetTreeNode applicationNode = (CommNetTreeNode) applicationNodes.nextElement();
						if (applicationNode != null && 
								GUIMessage.isFileSystemIDA(applicationNode.getEntity().getApplicationId())
								&& (((ApplicationNode) applicationNode).getAgentPropertiesFlag() & 2) == 2){
								// Same walk as the default-subclient branch, limited to agents
								// whose properties flag has bit 2 set. For example, a flag of 6
								// passes because 6 & 2 is 2, and a flag of 4 does not.
								subclients.add(clientNode.toString() + "/" + applicationNode.getEntity().getAppName() + "/" + 
										((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getName() +"/" + 
										((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getDefaultSubClient().getName());
							break;
						}
					}
				}
				return subclients;		
			} else if (enums.equals(GetStartedEnums.ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT)) {
				List<String> subclients = new ArrayList<String>();
				//get subclients for archiver fs clients
				if(pullDataFromServer) {
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericEntity entity = new GenericEntity();
					entity.setApplicationId(42);
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						subclients.add(entityResponse.getEntity().getClientName());
					}
					return subclients;
					}
				CommNetTreeNode clientsNode = GetStartedFactory.findCommcellNodeForCVLink(GetStartedFactory.getRootNode().toString() + "/" + "Client Computers", 
						GetStartedFactory.getRootNode());
				Enumeration<?> clientNodes = clientsNode.enumerateLogicalChildren();
				if (!clientNodes.hasMoreElements()) {
					clientsNode.populate();
					clientNodes = clientsNode.enumerateLogicalChildren();
				}
				while (clientNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) clientNodes.nextElement();
					Enumeration<?> applicationNodes = clientNode.enumerateLogicalChildren();
					if (!applicationNodes.hasMoreElements()) {
						clientNode.populate();
						applicationNodes = clientNode.enumerateLogicalChildren();
					}
					while (applicationNodes.hasMoreElements()) {
						CommNetTreeNode applicationNode = (CommNetTreeNode) applicationNodes.nextElement();
						if (applicationNode != null && 
								GUIMessage.isFileSystemIDA(applicationNode.getEntity().getApplicationId())
								&& (((ApplicationNode) applicationNode).getAgentPropertiesFlag() & 2) == 2 && 
									((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getDefaultSubClient().isEnableStubbing()){
							subclients.add(clientNode.toString() + "/" + applicationNode.getEntity().getAppName() + "/" + 
									((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getName() +"/" + 
									((BackupSetNode)((ApplicationNode)applicationNode).getDefaultBackupSet()).getDefaultSubClient().getName());
							break;
						}
					}
				}
				return subclients;
			}else if (enums.equals(GetStartedEnums.ALL_MEDIAAGENTS)) {
				List<String> mas = new ArrayList<String>();
				if(pullDataFromServer) {
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						mas.add(entityResponse.getEntity().getMediaAgentName());
					}
					return mas;
					}
				// Media agents, libraries and storage policies each read the children of one fixed
				// tree path. Unlike the filter branch, storage policies here come back as plain
				// names, not maps.
				CommNetTreeNode mediaAgentNode = GetStartedFactory.findCommcellNodeForCVLink(
						GetStartedFactory.getRootNode().toString() + "/" + "Storage Resources/MediaAgents",
						GetStartedFactory.getRootNode());
				Enumeration<?> mediaAgentNodes = mediaAgentNode.enumerateLogicalChildren();
				if (!mediaAgentNodes.hasMoreElements()) {
					mediaAgentNode.populate();
					mediaAgentNodes = mediaAgentNode.enumerateLogicalChildren();
				}
				while (mediaAgentNodes.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) mediaAgentNodes.nextElement();
					mas.add(clientNode.toString());
				}
				return mas;
			} 
			else if (enums.equals(GetStartedEnums.LIBRARIES_ENTITY)) {
				List<String> lib = new ArrayList<String>();
				if(pullDataFromServer){
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						lib.add(entityResponse.getEntity().getLibraryName());
					}
					return lib;
					}
					CommNetTreeNode libNode = GetStartedFactory.findCommcellNodeForCVLink(
						GetStartedFactory.getRootNode().toString() + "/" + "Storage Resources/Libraries",
						GetStartedFactory.getRootNode());
				Enumeration<?> libNodes = libNode.enumerateLogicalChildren();
				if (!libNodes.hasMoreElements()) {
					libNode.populate();
					libNodes = libNode.enumerateLogicalChildren();
				}
				while (libNodes.hasMoreElements()) {
					CommNetTreeNode libNode1 = (CommNetTreeNode) libNodes.nextElement();
					lib.add(libNode1.toString());
				}
				return lib;
			}
			else if (enums.equals(GetStartedEnums.STORAGE_POLICIES_ENTITY)) {
				List<String> sp = new ArrayList<String>();
				if(pullDataFromServer){
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						sp.add(entityResponse.getEntity().getStoragePolicyName());
					}
					return sp;
				}
				CommNetTreeNode storageNodes = GetStartedFactory.findCommcellNodeForCVLink(
						GetStartedFactory.getRootNode().toString() + "/" + "Policies" + "/" + "Storage Policies",
						GetStartedFactory.getRootNode());
				Enumeration<?> storageNode = storageNodes.enumerateLogicalChildren();
				if (!storageNode.hasMoreElements()) {
					storageNodes.populate();
					storageNode = storageNodes.enumerateLogicalChildren();
				}
				while (storageNode.hasMoreElements()) {
					CommNetTreeNode storageNode1 = (CommNetTreeNode) storageNode.nextElement();
					sp.add(storageNode1.toString());
				}
				return sp;
			}
			else if (enums.equals(GetStartedEnums.ALL_SCHEDULE_POLICIES)) {
				List<String> spolicy = new ArrayList<String>();
				if(pullDataFromServer){
					GetAssociatedEntitiesProc call = new GetAssociatedEntitiesProc();
					GenericResponse resp = null;
					try {
						resp = (GenericResponse) XMLServerObject.getInstance(
								GetStartedFactory.getRootNode().getContext()).requestSPFromServer(call);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					for (GenericEntityResponse entityResponse : (List<GenericEntityResponse>) (List) resp.getResponse()) {
						spolicy.add(entityResponse.getEntity().getSchedulePolicyName());
					}
					return spolicy;
				}
				// The schedule view preference chooses the source. With the new view, names come
				// from the task list of a schedule-policy context on the Policies node. With the
				// old view, they come from the children of the Schedule Policies node.
				if(!UserPreferences.instance().isOldViewSchedule()) //new schedule view
				{
					CommNetTreeNode node = GetStartedFactory.findCommcellNodeForCVLink(
							GetStartedFactory.getRootNode().toString() + "/" + "Policies", GetStartedFactory.getRootNode());
					ScheduleContext context = ScheduleContext.createSchedulePolicyContext(node);
					Vector<TaskInfo> vec = (Vector<TaskInfo>) (Vector) context.getSchedules(new GenericEntity());
					for (TaskInfo task : vec) {
						spolicy.add(task.getTask().getTaskName());
					}
					return spolicy;
				}
				
				//old schedule view
				CommNetTreeNode spNodes = GetStartedFactory
						.findCommcellNodeForCVLink(GetStartedFactory.getRootNode()
								.toString()
								+ "/"
								+ "Policies"
								+ "/"
								+ "Schedule Policies", GetStartedFactory.getRootNode());
				Enumeration<?> spNode = spNodes.enumerateLogicalChildren();
				if (!spNode.hasMoreElements()) {
					spNodes.populate();
					spNode = spNodes.enumerateLogicalChildren();
				}
				while (spNode.hasMoreElements()) {
					CommNetTreeNode clientNode = (CommNetTreeNode) spNode.nextElement();
					spolicy.add(clientNode.toString());
				}
				return spolicy;
			}
			
			
			else if (enums.equals(GetStartedEnums.ALL_SUBCLIENT_POLICIES)) {
				List<String> subpolicy = new ArrayList<String>();
				// Subclient policies have no server path and are always read from the tree,
				// whatever pullDataFromServer is set to.
				CommNetTreeNode subNodes = GetStartedFactory
						.findCommcellNodeForCVLink(GetStartedFactory.getRootNode()
								.toString()
								+ "/"
								+ "Policies"
								+ "/"
								+ "Subclient Policies", GetStartedFactory.getRootNode());
				Enumeration<?> subNode = subNodes.enumerateLogicalChildren();
				if (!subNode.hasMoreElements()) {
					subNodes.populate();
					subNode = subNodes.enumerateLogicalChildren();
				}
				while (subNode.hasMoreElements()) {
					CommNetTreeNode subclientNode = (CommNetTreeNode) subNode.nextElement();
					subpolicy.add(subclientNode.toString());
				}
				return subpolicy;
			}
			
		} catch (Exception e) {
			// Covers runtime failures in any branch. The caller then receives null, the same as
			// for an enum with no branch.
			e.printStackTrace();
			Logger.instance().println("GSDebug::GSF::fetchDataFromServer-Exception");
		}
		Logger.instance().println("GSDebug::GSF::fetchDataFromServer- Returning null");
		return null;
	}

	/**
	 * @param entityId subclient id
	 * @return the stored default content flag of the subclient, true if none is stored
	 */
	public static boolean hasDefaultContent(Integer entityId) {
		// An id never stored by the IS_VSA_NONDEFAULT_CONTENT branch counts as default content.
		// The ready-for-backup branch therefore skips such subclients.
		if(hasDefaultContent.containsKey(entityId))
			return hasDefaultContent.get(entityId);
		
		return true;
	}
	/**
	 * @return true if every stored subclient has default content
	 */
	public static boolean hasDefaultContent() {
		// ANDs every stored flag, so {10: true, 11: false} gives false. An empty map gives true.
		boolean defaultContent = true;
		for (Integer entityId : hasDefaultContent.keySet()) {
			defaultContent = defaultContent & hasDefaultContent.get(entityId);	
		}
		return defaultContent;
	}
	
	/**
	 * Finds the node by tree path and asks a schedule context on it for its tasks. It returns true
	 * at the first task with a non-zero id. A node that is not found, a task list with only zero
	 * ids, and a RemoteException all give false.
	 */
	public static boolean hasSchedules( String path)
	{
		CommNetTreeNode seletecetdNode = GetStartedFactory.findCommcellNodeForCVLink(path, GetStartedFactory.getRootNode());
		if ( seletecetdNode == null )
			return false;

		ScheduleContext context = ScheduleContext.createContext(seletecetdNode);
		try {
			Vector<TaskInfo> vec = (Vector<TaskInfo>) (Vector) context.getSchedules(new GenericEntity());
			for (TaskInfo task : vec) {
				if(task.getTask().getTaskId() != 0)
					return true;
			}
		} catch (RemoteException e) {
			 
			
		}
		return false;
	}

	/**
	 * Reports the flag left by the last vPod-mode subclient filter branch, and false before any
	 * has run.
	 */
	public static boolean hasVPodSubClients() {
		return hasVPodSubclents;
	}

	/**
	 * Reads the map filled by the ALL_CLIENT_LINK branch. Passing defaultProxyId returns the id of
	 * the first proxy from the last such response.
	 */
	public static int getClientId(String name) {
		return client.get(name);
	}

	/**
	 * Returns the static map itself, so entries the caller adds or removes also change what
	 * getClientId sees.
	 */
	public static Map<String, Integer> getClientMap() {
		return client;
	}
}
