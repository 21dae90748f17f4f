/*
 * Builds the cloud storage settings panel from a scheduled task, optionally overlaid with stored
 * commcell property values, and keeps one CloudData object that both sub-panels read and write.
 * The constructor fills defaults from the task's first sub task, then applies the property list,
 * and only then calls init, so the sub-panels are created with the final data. Stored user name
 * strings are unpacked by splitUserName into service host, user name, proxy and vendor-specific
 * fields. Callers check input with validateUserInput, which asks only the panel matching the
 * current selection option, and then call updateDataWithUserInput before reading getCloudData.
 */
package telnerex.schedule.admin.ccm;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.GRCCommCellProp;
import telnerex.msgs.App.GRCCommcellPropType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.wizard.GRCConstants;
import telnerex.wizard.GRCConstants.CloudSelectionOptions;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JPanel;

public class GRCCloudPropertiesPanel extends JPanel{
	 
	private static final long serialVersionUID = 1L;
	private CVTask task=null;
	private IContext context=null;
	/**
	 * Created here and mutated in place; populateCloudProperties returns this same instance, so
	 * the sub-panels and callers of getCloudData all share one object.
	 */
	private CloudData cloudData = new CloudData();
	private CreateNewCloudPanel createnewCloudPanel; 
	private UseExistingLibraryPanel useExistingLibraryPanel; 
	
	public GRCCloudPropertiesPanel(CVTask task){
		this(task,null);
	}
	
	public GRCCloudPropertiesPanel(CVTask task,List<GRCCommCellProp> cloudPropLst){
		this.task = task;
		this.context = task.getContext();
		// Defaults go first so that a stored library id in the property list can override the
		// CREATE_NEW_CLOUD_STORAGE default set there.
		populateCloudData(task);
		if(null != cloudPropLst){
			cloudData=populateCloudProperties(cloudPropLst);
		}
		init();
	}
	
	void init(){
		
		this.setLayout(new GridBagLayout());
		
		createnewCloudPanel = new CreateNewCloudPanel(context,cloudData);
		useExistingLibraryPanel = new UseExistingLibraryPanel(context,cloudData);
		
		MainPanelListener createNewPanelListener = new MainPanelListener() {
			@Override
			public void cloudOptionSelected(CloudSelectionOptions selectedOption) {
				if(null != createnewCloudPanel){
					cloudData.setCloudSelectionOptions(createnewCloudPanel.updateCloudSelectionOption(selectedOption));
				}
			}
		};
		
		MainPanelListener useExistingPanelListener = new MainPanelListener() {
			
			@Override
			public void cloudOptionSelected(CloudSelectionOptions selectedOption) {
				if(null != useExistingLibraryPanel){
					cloudData.setCloudSelectionOptions(useExistingLibraryPanel.updateCloudSelectionOption(selectedOption));
				}
			}
		};
		
		// Each sub-panel is handed the listener that forwards the chosen option to the other
		// panel, and the option that panel returns becomes the shared selection.
		this.useExistingLibraryPanel.setMainPanelListener(createNewPanelListener);
		this.createnewCloudPanel.setMainPanelListener(useExistingPanelListener);
		
		// The existing-library panel is added above the create-new panel.
		LayoutUtils.addRow(this,useExistingLibraryPanel);
		LayoutUtils.addRow(this,createnewCloudPanel);
		
		if(cloudData.getgRCRegistrationType().equals(GRCRegistrationType.CloudImport)){
			//do nothing for the moment
		}
		
		LayoutUtils.fillRemaining(this);

	}
	
	void populateCloudData(CVTask task){
		cloudData.setgRCRegistrationType(task.getJob().getSubTask().getOperationType());
		cloudData.setCloudSelectionOptions(CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE);
		// When the first sub task's merge options name a fallback media agent, it becomes the
		// default media agent for index restore. Only its name is known here, so id 0 is used
		// until MediaAgentForIndexRestorePanel matches it by name against the loaded media agents.
		if(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getFallbackMediaAgent() != null){
		String fallBackMediaAgent =((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getFallbackMediaAgent();
		cloudData.setMediaAgentforIndexRestore(new IdNameItem(0, fallBackMediaAgent));
	}
	}
	
	/**
	 * Properties are matched by id only. Other ids are ignored, and a later property with the same
	 * id overwrites an earlier one.
	 */
	CloudData populateCloudProperties(List<GRCCommCellProp> cloudPropLst){
		
		for(GRCCommCellProp prop : cloudPropLst){
			if( prop.getPropId().equals(GRCCommcellPropType.GRC_CLOUD_VENDOR_TYPE_ID)){
				// The numeric value is narrowed to int.
				cloudData.setDeviceType((int) Long.valueOf(prop.getNumVal()).intValue());
			} if(prop.getPropId().equals(GRCCommcellPropType.GRC_CLOUD_USER_NAME)){
				cloudData.setUserName(prop.getStringVal());
			} if(prop.getPropId().equals(GRCCommcellPropType.GRC_CLOUD_LIBRARY_ID)){
				// A library id of zero or less leaves the create-new default in place. A positive
				// id selects the existing library by that id with an empty name.
				if(prop.getNumVal()>0){
					cloudData.setExistingLibrary(new IdNameItem((int) Long.valueOf(prop.getNumVal()).intValue(), ""));
					cloudData.setCloudSelectionOptions(CloudSelectionOptions.USE_EXISTING_LIBRARY);
				}
			} if(prop.getPropId().equals(GRCCommcellPropType.GRC_CLOUD_ROOT_FOLDER)){
				cloudData.setBucket(prop.getStringVal());
			} 
		}
		
		cloudData.setDeviceType(cloudData.getDeviceType());
		// Runs after the loop, so the user name is split with the vendor type read from the same
		// list, whatever order the properties came in.
		splitUserName(cloudData.getUserName(),cloudData.getDeviceType());
		cloudData.setBucket(cloudData.getBucket());

		return cloudData;
	}
	
	/**
	 * Any selection option other than the two checked here passes without validation.
	 */
	public boolean validateUserInput(){
		if(cloudData.getCloudSelectionOptions() == CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE){
			return createnewCloudPanel.validateUserInput();
		}else if(cloudData.getCloudSelectionOptions()==CloudSelectionOptions.USE_EXISTING_LIBRARY){
			return useExistingLibraryPanel.validateUserInput();
		}
		return true;
	}
	
	/**
	 * Both sub-panels write their input into the shared data, whichever option is selected.
	 */
	public void updateDataWithUserInput(){
		createnewCloudPanel.updateDataWithUserInput();
		useExistingLibraryPanel.updateDataWithUserInput();
	}
	
	public CloudData getCloudData(){
		return cloudData;
	}
	
	
	void splitUserName(String connectUserName,int deviceType){
		
		if(null == connectUserName || connectUserName.isEmpty())
			return;
		String str[]= connectUserName.split("!!",-1);
		String libAttrInfoStr=str[0];
		// The proxy part is the last "!!" segment; any segments between the first and the last are
		// skipped.
		if(str.length>1){
				String proxyInfoFullStr=str[str.length-1];
				String proxyInfoStr[]= proxyInfoFullStr.split("@",-1);
				String proxyAndPortStr=proxyInfoStr[0];
				String proxyPortStr[]= proxyAndPortStr.split(":",-1);
				// A port is split off only when the text after the last colon is all digits. So
				// "a:b:8080" gives address "a:b" and port "8080", while "proxy:abc" is kept whole
				// as the address.
				if(proxyPortStr.length>1 && proxyPortStr[proxyPortStr.length-1].matches("[0-9]+")){
					cloudData.setproxyAddress(proxyAndPortStr.substring(0,proxyAndPortStr.length()-proxyPortStr[proxyPortStr.length-1].length()-1));
					cloudData.setProxyPort(proxyPortStr[proxyPortStr.length-1]);					
				}else{
					cloudData.setproxyAddress(proxyInfoStr[0]);
				}
				
				if(proxyInfoStr.length>1){
					String proxyUser[] =proxyInfoStr[1].split(":",-1);
					cloudData.setProxyUserName(proxyUser[0]);
					// The proxy password is not read from the string; a fixed masked value is
					// stored whenever a proxy user is present.
					cloudData.setPassword("*****");
				}
			}
			String libInfo[]= libAttrInfoStr.split("//",-1);
			String serviceHost=libAttrInfoStr;
			String userName="";
			int nameToIdStorageClass=0;
			// Without "//" the whole library part is the service host and the user name stays
			// empty. Otherwise the host is cut before the last "//", so "a//b//c" gives host
			// "a//b" and user "c".
			if(libInfo != null && libInfo.length>1 ){
				serviceHost=libAttrInfoStr.substring(0,libAttrInfoStr.length()-libInfo[libInfo.length-1].length()-2);
				userName=libInfo[libInfo.length-1];
			}
			
			// device type 2: storage class id is appended to the service host after '@'
			if(2 == deviceType && serviceHost != null){
				String storeclass[]= serviceHost.split("@",-1);
				if(storeclass !=null && storeclass.length>1){
					// For example, "host@3" gives host "host" and storage class id 3; with no '@'
					// the id stays 0. Integer.parseInt throws NumberFormatException if the suffix
					// is not a number.
					serviceHost=serviceHost.substring(0,serviceHost.length()-storeclass[storeclass.length-1].length()-1);
					nameToIdStorageClass=Integer.parseInt(storeclass[storeclass.length-1]);			
				}
				// The first STORAGECLASS entry whose id equals the parsed id is stored. If none
				// matches, the storage class is left unchanged.
				for(int i=0;i<GRCConstants.STORAGECLASS.size();i++){
					if(((IdNameItem)GRCConstants.STORAGECLASS.get(i)).getId()== nameToIdStorageClass){
						cloudData.setStorageClass((IdNameItem)GRCConstants.STORAGECLASS.get(i));
						break;
					}
				}
			}
			// device types 19 and 20: user name holds project id, service account and key file separated by "|-|"
			if(19 == deviceType || 20 == deviceType) {
				String arrGoogleCloud[] = userName.split("\\|-\\|",-1);
				int authFlag=0;
				// These fields are set only when there are exactly three parts; any other count
				// leaves them unchanged. For these device types the user name in the data is never
				// replaced.
				if(3 == arrGoogleCloud.length){
					authFlag=1;
					cloudData.setProjectID(arrGoogleCloud[0]);
					cloudData.setServiceAccount(arrGoogleCloud[1]);
					
					cloudData.setP12Filename(arrGoogleCloud[2]);
					cloudData.setAuthType( authFlag == 1 ? GRCConstants.oAuthService : GRCConstants.accessSecretKey);
				}
			}else{
				 cloudData.setUserName(userName);
			}
			cloudData.setServiceHost(serviceHost);
	}
}
