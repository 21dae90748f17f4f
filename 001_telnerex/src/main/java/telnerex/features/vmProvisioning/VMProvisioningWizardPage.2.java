/*
 * Provides shared helpers for VM provisioning wizard pages. It turns names picked in the UI back
 * into the entity objects that earlier pages fetched, turns entity lists back into name vectors
 * for list widgets, and builds comma-joined text and HTML table fragments for a summary. Lookups
 * branch on the controller's allocation policy type, cast the controller to the matching subclass
 * and read the response held by the page that loaded the choices, so those pages must have loaded
 * first. When nothing matches, lookups return a new entity instead of null. Static predicates sort
 * the lab-template policy types.
 */
package telnerex.features.vmProvisioning;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.net.IdIdNameItem;
import telnerex.msgs.CvEntities.AvailabilityZoneEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.KeyPairEntity;
import telnerex.msgs.CvEntities.SecurityGroupEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.VirtualMachine;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings({"unchecked", "rawtypes"})
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener,
		DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener,BrowsePath {

	// Wraps a VirtualMachine so it can sit in Swing lists and drag-and-drop panels. Its text is
	// the VM name with the operating system in parentheses, and equality depends only on the VM
	// GUID.
	public static class VirtualMachineListElement extends VirtualMachine implements Comparable<VirtualMachineListElement> {
		
		private static final long serialVersionUID = 1L;

		@Override
		public String toString() {
			return getVm().getVmName() + " (" + getOperatingSystem() + ")";
		}

		public VirtualMachineListElement(VirtualMachine vm) {
			super(vm);
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof VirtualMachineListElement) {
				// Two elements with the same GUID are equal even if their names differ, and
				// anything that is not a VirtualMachineListElement, including a plain
				// VirtualMachine, is never equal.
				return ((VirtualMachineListElement)obj).getVm().getVmGUID().equals(this.getVm().getVmGUID());
			}
			return false;
		}

		@Override
		public int compareTo(VirtualMachineListElement o) {
			return this.getVm().toString().compareToIgnoreCase(o.toString());
		}
		
	}
	
	// Must be assigned before setDoubleListPanel is called with isSingleSelect true, because that
	// path checks this box without a null test.
	JCheckBox selectAllCheckBox;

	/**
	 * @param dataCenterName
	 * @return
	 */
	DataCenterEntity getDataCenterEntity(String dataCenterName) {
		mtc();
		// The AMAZON lookup and the Azure-family lookup both read the same data-center-or-region
		// page, but each is guarded by policy type so that only one of them can run.
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			for (DataCenterEntity dataCenter : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE 
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER 
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			for (DataCenterEntity dataCenter : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}
		// This branch is chosen by controller class, not by policy type, so it still runs for any
		// policy whose earlier branch found no match.
		if (getController() instanceof VMHyperVProvisioningWizardController && ((VMHyperVProvisioningWizardController)getController()).dataCenterPage != null) {
			for (DataCenterEntity dataCenter : ((VMHyperVProvisioningWizardController)getController()).dataCenterPage.dataCenterResp.getDataCenterList()) {
				if (dataCenter.getDataCenterName().equals(dataCenterName)){
					return dataCenter;
				}
			}
		}

		// Fallback: callers always get a non-null entity, but its id stays unset, so a server
		// request may carry a name alone.
		DataCenterEntity dcEntity = new DataCenterEntity();
		dcEntity.setDataCenterName(dataCenterName);

		return dcEntity;
	}

	/**
	 * @param esxServerNames
	 * @return
	 */
	ArrayList<ESXServerEntity> getEsxServerEntities(ArrayList<String> esxServerNames) { 
		// Builds one entity per input name, keeping the input order, so an empty input gives an
		// empty list. Each entity takes its id from the server list of the page that fits the
		// policy type, and a name with no match keeps only its name.
		mtc();
		ArrayList<ESXServerEntity> esxServerEntities = new ArrayList<ESXServerEntity>();

		for (String esxServerName : esxServerNames) {
			ESXServerEntity esxServerEntity = new ESXServerEntity();
			esxServerEntity.setEsxServerName(esxServerName);
			if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
				for (ESXServerEntity esxServer : ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						// The loop has no break, so if two servers share a name, the id of the
						// last one wins.
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			else if(getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
				for (ESXServerEntity esxServer : ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			else {
				// Every policy type other than the Azure ones uses the controller's ESX hosts
				// selection page, so that page and its response must already be loaded.
				for (ESXServerEntity esxServer : getController().ESXHostsSelectionPage.esxServerResp
						.getESXServerList()) {
					if (esxServer.getEsxServerName().equals(esxServerName)){
						esxServerEntity.setEsxServerId(esxServer.getEsxServerId());
					}
				}
			}
			esxServerEntities.add(esxServerEntity);
		}
		
		return esxServerEntities;
	}
	
	/**
	 * @param availabilityZoneName
	 * @return
	 */
	ArrayList<AvailabilityZoneEntity> getAvailabilityZoneEntities(String availabilityZoneName) { 
		// Always casts the controller to the Amazon controller, so it may only be called under
		// that controller. Returns a single-element list; a zone with no match keeps its name
		// without an id.
		mtc();
		ArrayList<AvailabilityZoneEntity> availabilityZoneEntities = new ArrayList<AvailabilityZoneEntity>();

		AvailabilityZoneEntity availabilityZoneEntity = new AvailabilityZoneEntity();
		availabilityZoneEntity.setAvailabilityZoneName(availabilityZoneName);
		for (AvailabilityZoneEntity availabilityZone : ((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage.availabilityZoneListResp
				.getAvailabilityZone()) {
			if (availabilityZone.getAvailabilityZoneName().equals(availabilityZoneName)){
				// There is no break here, so the last zone with a matching name supplies the id.
				availabilityZoneEntity.setAvailabilityZoneId(availabilityZone.getAvailabilityZoneId());
			}
		}
		availabilityZoneEntities.add(availabilityZoneEntity);
		
		return availabilityZoneEntities;
	}

	/**
	 * @param keyPairName
	 * @return
	 */
	KeyPairEntity getKeyPairEntity(String keyPairName) {
		// Only AMAZON and ORACLE_CLOUD look up key pairs. Any other type, or a name with no match,
		// yields a blank KeyPairEntity with no name set, which differs from the data center
		// fallback.
		mtc();
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
			for (KeyPairEntity keyPair : ((VMAmazonProvisioningWizardController)getController()).amazonResourcesPage.keyPairListResp.getKeyPair()) {
				if (keyPair.getKeyPairName().equals(keyPairName)){
					return keyPair;
				}
			}
		}
		else if(getPolicyType(getController()) == VMAllocationPolicyType.ORACLE_CLOUD){
			for (KeyPairEntity keyPair : getOracleControllerType().networkSecuriryPage.keyPairListResp.getKeyPair()) {
				if (keyPair.getKeyPairName().equals(keyPairName)){
					return keyPair;
				}
			}
		}

		return new KeyPairEntity();
	}

	/**
	 * @param securityGroupName
	 * @return
	 */
	SecurityGroupEntity getSecurityGroupEntity(String securityGroupName) {
		// Casts to the Amazon controller without checking the policy type. A name with no match
		// returns a blank SecurityGroupEntity, not one that carries the name.
		mtc();
			for (SecurityGroupEntity securityGroup : ((VMAmazonProvisioningWizardController)getController()).resourcesPage.securityGroupListResp.getSecurityGroup()) {
				if (securityGroup.getSecurityGroupName().equals(securityGroupName)){
					return securityGroup;
				}
			}
	
		return new SecurityGroupEntity();
	}

	/**
	 * @param dataStoreNames
	 * @return
	 */
	ArrayList<DataStoreEntity> getDataStoreEntities(ArrayList<String> dataStoreNames) {
		// Works like getEsxServerEntities, but stops at the first data store with a matching name.
		mtc();
		ArrayList<DataStoreEntity> dataStoreList = new ArrayList<DataStoreEntity>();

		for (String dataStore : dataStoreNames) {
			DataStoreEntity dataStoreEntity = new DataStoreEntity();
			dataStoreEntity.setDataStoreName(dataStore);

			if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
				for (DataStoreEntity entity : ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			else if(getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
				for (DataStoreEntity entity : ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			else if(getController().dataStoresSelectionPage.dataStoreResp != null){
				for (DataStoreEntity entity : getController().dataStoresSelectionPage.dataStoreResp.getDataStoreList()) {
					if (entity.getDataStoreName().equals(dataStore)){
						dataStoreEntity.setDataStoreId(entity.getDataStoreId());
						break;
					}
				}
			}
			dataStoreList.add(dataStoreEntity);
		}

		return dataStoreList;
	}
	
	// Renders IdIdNameItem entries by their name and not by toString, using a bold or plain font
	// depending on the second id. Any other value goes to the default renderer unchanged.
	class MakeGroupsBoldCellRenderer extends DefaultListCellRenderer {
		private static final long serialVersionUID = 1L;
		public MakeGroupsBoldCellRenderer() {
			mtc();
			// An opaque label paints its own background, so the selection highlight shows on each
			// row.
			setOpaque(true);
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			mtc();
			JLabel l = null;
			if(value instanceof IdIdNameItem){
				IdIdNameItem con=(IdIdNameItem) value;
				l = (JLabel) super.getListCellRendererComponent(list, con.getName(), index,
						isSelected, cellHasFocus);
				// group entries (second id 2 or 4) are shown in bold
				if(con.getSecondId()==2||con.getSecondId()==4)
			       l.setFont(l.getFont().deriveFont(Font.BOLD));
				else
				    l.setFont(l.getFont().deriveFont(Font.PLAIN));
			}else{
				l = (JLabel) super.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
			}
			return l;
		}
	}

	/**
	 * @param virtualMachineList
	 * @return
	 */
	ArrayList<VirtualMachineEntity> getTemplateEntities(ArrayList<VirtualMachineListElement> virtualMachineList) { 
		// Unwraps list elements back to the VirtualMachineEntity each one holds, keeping the list
		// order.
		mtc();
		ArrayList<VirtualMachineEntity> vmEntityList = new ArrayList<VirtualMachineEntity>();

		for (VirtualMachineListElement vme : virtualMachineList) {
			vmEntityList.add(vme.getVm());
		}

		return vmEntityList;
	}

	/**
	 * @param esxServerList
	 * @return
	 */
	Vector<String> getEsxServers(List<ESXServerEntity> esxServerList) {
		// Inverse of getEsxServerEntities: it keeps names only, in list order. The list must not
		// be null.
		mtc();
		Vector<String> esxServerNames = new Vector<String>();

		for (ESXServerEntity esxServer : esxServerList) {
			esxServerNames.add(esxServer.getEsxServerName());
		}

		return esxServerNames;
	}

	String getAvailabilityZone(List<AvailabilityZoneEntity> availabilityZonelist) {
		// Unlike the other name extractors, this one accepts null. It returns the first zone's
		// name, or null for a null or empty list, so any extra zones are ignored.
		mtc();
		if (availabilityZonelist != null) {
			if (availabilityZonelist.size() >= 1) {
				return (availabilityZonelist.get(0).getAvailabilityZoneName());
			}
		}
		return null;
	}

	/**
	 * @param securityEntitylist
	 * @return
	 */
	Vector<String> getSecurityGroups(List<SecurityGroupEntity> securityEntitylist) {
		mtc();
		Vector<String> securityGroupNames = new Vector<String>();

		for (SecurityGroupEntity securityGroups : securityEntitylist) {
			securityGroupNames.add(securityGroups.getSecurityGroupName());
		}

		return securityGroupNames;
	}
	
	/**
	 * @param instanceTypeList
	 * @return
	 */
	Vector<String> getInstanceTypes(List<InstanceTypeDetails> instanceTypeList) {
		// Each name comes from the instance type nested in the details object.
		mtc();
		Vector<String> vmInstanceTypeNames = new Vector<String>();
		
		for (InstanceTypeDetails vmInstanceTypes : instanceTypeList) {
			vmInstanceTypeNames.add(vmInstanceTypes.getInstanceType().getVmInstanceTypeName());
		}
		return vmInstanceTypeNames;
	}

	/**
	 * @param dataStoreList
	 * @return
	 */
	Vector<String> getDataStores(List<DataStoreEntity> dataStoreList) {
		mtc();
		Vector<String> dataStoreNames = new Vector<String>();

		for (DataStoreEntity dataStore : dataStoreList) {
			dataStoreNames.add(dataStore.getDataStoreName());
		}

		return dataStoreNames;
	}

	/**
	 * @param templateEntityList
	 * @param virtualMachineList
	 * @return
	 */
	Vector<VirtualMachineListElement> getTemplates(List<VirtualMachineEntity> templateEntityList, List<VirtualMachine> virtualMachineList) { 
		// Matches each template entity to the VirtualMachine with the same GUID, keeping the
		// template order and skipping templates with no match. For the Azure resource manager and
		// Azure stack policies, unmatched templates are still listed as placeholders. Cost grows
		// with the product of the two list sizes.
		mtc();
		Vector<VirtualMachineListElement> templateVector = new Vector<VirtualMachineListElement>();
		// Records the GUIDs that matched, so the placeholder pass below adds only the templates
		// that did not.
		ArrayList<String> vmGUIDs = new ArrayList<String>();
		

		for (VirtualMachineEntity tEntity : templateEntityList) { 
			for (VirtualMachine vm : virtualMachineList) {
				if (vm.getVm().getVmGUID().equals(tEntity.getVmGUID())) {
					templateVector.add(new VirtualMachineListElement(vm));
					vmGUIDs.add(vm.getVm().getVmGUID());
					break;
				}
			}
		}
		
		if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
			for (VirtualMachineEntity tEntity : templateEntityList) { 
				if (!vmGUIDs.contains(tEntity.getVmGUID())) {
					VirtualMachine vm = new VirtualMachine();
					vm.getVm().setVmGUID(tEntity.getVmGUID());
					// A blank name falls back to the GUID. For example, an entity with GUID g1 and
					// an empty name is listed under the name g1.
					vm.getVm().setVmName(tEntity.getVmName().isEmpty() ? tEntity.getVmGUID() : tEntity.getVmName());
					templateVector.add(new VirtualMachineListElement(vm));
				}
			}
		}
		return templateVector;
	}

	// Restores a saved selection into a two-list panel. Single-select mode only disables the panel
	// and checks select-all, without touching its lists. Otherwise the given vector becomes the
	// selected list and is removed from the available list. For example, available [a, b, c] with
	// the vector [b] ends as selected [b] and available [a, c].
	void setDoubleListPanel(Vector<?> isResetRequired, CNFilterListSelectionPanel listPanel, boolean isSingleSelect) {
		mtc();
		if (isSingleSelect) {
			listPanel.setEnabled(false);
			selectAllCheckBox.setSelected(true);
		} else {
			// This list is read before clear() runs, so the currently available entries can still
			// be filtered and put back.
			ArrayList removeList = listPanel.getAvailableList();
			listPanel.clear();
			listPanel.setSelectedList(isResetRequired);

			// Removal uses equals, so VirtualMachineListElement entries are matched by GUID.
			removeList.removeAll(isResetRequired);
			listPanel.setAvailableList(new Vector<>(removeList));
		}

		// Clearing these flags, each behind its own null check, keeps the sibling pages from
		// reloading and overwriting the selection just restored. The controller cast below expects
		// a VMProvisioningWizardController.
		if (getWizardController().ESXHostsSelectionPage != null)
		getWizardController().ESXHostsSelectionPage.reloadNecessary = false;
	if (getWizardController().templatesSelectionPage != null)
		getWizardController().templatesSelectionPage.reloadNecessary = false;
	if (getWizardController().dataStoresSelectionPage != null)
		getWizardController().dataStoresSelectionPage.reloadNecessary = false;
		((VMProvisioningWizardController)getWizardController()).finishButtonOff = false;
	}
	
	// Joins user names with ", " and then cuts the trailing separator. For example, [a, b] builds
	// "a, b, " and returns "a, b". An empty list returns "".
	private static String commaUserEntityList(List<UserEntity> userEntityList){
		mtc();
		String commaString = "";
		for (UserEntity u : userEntityList){
			commaString += u.getUserName() + ", ";
		}
		
		// The length check keeps substring from running on an empty string, where length minus two
		// would be negative.
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}
	
	private static String commaExternalGroupEntityList(List<ExternalGroupEntity> externalGroupEntityList){
		mtc();
		String commaString = "";
		for (ExternalGroupEntity eg : externalGroupEntityList){
			commaString += eg.getExternalGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaUserGroupEntityList(List<UserGroupEntity> userGroupEntityList) {
		mtc();
		String commaString = "";
		for (UserGroupEntity ug : userGroupEntityList){
			commaString += ug.getUserGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaVirtualMachineEntityList(List<VirtualMachineEntity> vmEntityList){
		mtc();
		String commaString = "";
		// Uses the same join-and-trim pattern, applied here to VM names.
		for (VirtualMachineEntity ug : vmEntityList){
			commaString += ug.getVmName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaDataStoreEntityList(List<DataStoreEntity> dataStoreEntityList){
		mtc();
		String commaString = "";
		for (DataStoreEntity dse : dataStoreEntityList){
			commaString += dse.getDataStoreName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaESXServerEntityList(List<ESXServerEntity> esxServerEntityList){
		mtc();
		String commaString = "";
		for (ESXServerEntity ese : esxServerEntityList){
			commaString += ese.getEsxServerName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}
	
	private static String commaAvailabilityZoneEntityList(List<AvailabilityZoneEntity> availabilityZoneEntityList){
		mtc();
		String commaString = "";
		for (AvailabilityZoneEntity ase : availabilityZoneEntityList){
			commaString += ase.getAvailabilityZoneName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	private static String commaSecurityGroupEntityList(List<SecurityGroupEntity> securityEntitylist){
		mtc();
		String commaString = "";
		for (SecurityGroupEntity seg : securityEntitylist){
			commaString += seg.getSecurityGroupName() + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}
	// Each name is read from the instance type nested inside each details entry.
	private static String commaInstanceTypeEntityList(List<InstanceTypeDetails> instanceTypeList){
		mtc();
		String commaString = "";
		for (InstanceTypeDetails vmIT : instanceTypeList){
			commaString += vmIT.getInstanceType().getVmInstanceTypeName() + ", ";
		}
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length()-2);
		return commaString;
	}

	// General version of the join helpers. For example, ["x"] gives "x".
	private static String commaStringList(List<String> stringList){
		mtc();
		String commaString = "";
		for (String s : stringList) {
			commaString += s + ", ";
		}
		
		if (commaString.length() > 0)
			commaString = commaString.substring(0, commaString.length() - 2);
		return commaString;
	}
	
	private static String escapeHTML(String s){
		mtc();
		// The ampersand must be replaced first. Otherwise the ampersands inside the &lt;, &gt; and
		// &quot; produced by the later steps would be escaped again.
		s = s.replaceAll("&", "&amp;");
	    s = s.replaceAll("<", "&lt;");
	    s = s.replaceAll(">", "&gt;");
	    return s = s.replaceAll("\"","&quot;");
	}
	
	// Inserts the title and the value without escaping, so callers must run escapeHTML on any
	// user-supplied text first. For example, ("Name", "vm1") gives the bold text "Name:" followed
	// by vm1 and a line break.
	public static String convertFieldToHTML(String title, String value){
		mtc();
		return "<b>" + title + ":  </b>" + value + "<br></br>";
	}
	
	// Opens a bordered two-column table. Rows from addToTable or makeHTMLHeader must follow, and
	// tableEndTags must close it, or the tbody and table tags stay open.
	public static String addTableHeader(String firstHeading, String secondHeading){
		mtc();
		return "<table cellpadding='5' cellspacing ='0'><tbody>" +
				"<tr><th style='border: 1px solid black'>" + firstHeading + "</th>" +
				"<th style='border: 1px solid black'>" + secondHeading + "</th></tr>";
	}
	
	// Produces one bordered row, with the title in the first cell and the value in the second.
	// Neither is escaped.
	public static String addToTable(String title, String value){
		mtc();
		return "<tr><td style='border: 1px solid black'>" + title + "  </td>" +
				"<td style='border: 1px solid black' >" + value + "</td></tr>";
	}
	
	public static String tableEndTags(){
		mtc();
		return "</tbody></table>";
	}
	
	public static String addHTMLMessage(String message){
		mtc();
		return message + "<br></br>";
	}
	
	public static String makeHTMLHeader(String headerName){
		mtc();
		// A single cell spans both columns of the addTableHeader table, so this row acts as a grey
		// section heading between data rows.
		return "<tr><td colspan=\"2\" bgcolor=\"#C0C0C0\">" + headerName +"</td></tr>";
	}
	
	public static boolean isLabPolicy(VMAllocationPolicyType allocationPolicy) {
		// True for the four lab-template policy types, the Microsoft and VMware template kinds
		// with and without backup. Every other type returns false.
		if (allocationPolicy == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE ||
				allocationPolicy == VMAllocationPolicyType.VMW_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)
			return true;
		return false;
	}

	public static boolean isLabTemplatePolicy(VMAllocationPolicyType allocationPolicy) {
		// Covers only the two plain template types, a subset of isLabPolicy.
		if (allocationPolicy == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || allocationPolicy == VMAllocationPolicyType.VMW_LABTEMPLATE)
			return true;
		return false;
	}

	public static boolean isRestoreLabPolicy(VMAllocationPolicyType allocationPolicy) {
		// A lab policy that is not a plain template, which leaves only the two backup lab-template
		// types.
		if (isLabPolicy(allocationPolicy) && allocationPolicy != VMAllocationPolicyType.MICROSOFT_LABTEMPLATE && allocationPolicy != VMAllocationPolicyType.VMW_LABTEMPLATE)
			return true;
		return false;
	}
}
