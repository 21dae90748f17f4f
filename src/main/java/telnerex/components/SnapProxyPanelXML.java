/*
 * Builds the instance-level snapshot settings panel. On construction it asks the server for proxy
 * hosts and snapshot engines and fills the proxy and engine combo boxes from the replies. The
 * inner snapinfo panel binds three checkboxes to the SnapProtectInfo. All of these are placed
 * inside a toggle panel headed by the snap checkbox. Proxy hosts must be fetched before the combos
 * are built, because both combos copy proxyHosts when they are created. Listener callbacks then
 * keep the array-credentials button and the source-proxy checkbox enabled to match the chosen
 * engine and proxy, and getUpdatedSnapInfo writes the choices back into the same SnapProtectInfo
 * object that was passed in.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerUserNameMangement;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.SnapProtectInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.GetProxyHostReq;
import telnerex.msgs.EVGui.GetProxyHostResp;
import telnerex.msgs.EVGui.GetSnapShotEngineReq;
import telnerex.msgs.EVGui.GetSnapShotEngineResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Panel for the instance level snap backup settings: snap engine,
 * array credentials and proxy.
 */
public final class SnapProxyPanelXML extends JPanel
								  implements ActionListener,ItemListener, BrowseString {

/**
 * Edited in place and returned by getUpdatedSnapInfo, so the caller's object receives the panel's
 * choices.
 */
SnapProtectInfo snapInfo;
IContext iContext=null;

private SComboBox proxyForSnapClients;

private SComboBox proxyForMoveToTape;

private JCheckBox useSource;

/**
 * The initializer is replaced by the bound checkbox created in the snapinfo constructor, which is
 * the instance that gets the listeners and the layout slot.
 */
private JCheckBox snapCheck =new JCheckBox(ComponentsStringBank.Snap_Protect.getI18n());

private JCheckBox allowMultipleStreamsCB =new JCheckBox(StringBank.ALLOW_MULTI_READER.getI18n());

/**
 * Filled by sendRequestForProxyHosts; when the server returns any host, index 0 is a blank entry
 * with id 0 meaning no proxy.
 */
public List proxyHosts = new ArrayList();
private SComboBox snapEnginesList = new SComboBox(false);

private JButton filerButton = new JButton(ComponentsStringBank.Enter_Array_Credentials.getI18n());
private JSLabel useProxyLbl       =new JSLabel(ComponentsStringBank.Use_Proxy.getI18n());

private final String NETAPP = "NetApp";
/**
 * Set while loading engines to the entry whose name equals "NetApp", ignoring case.
 */
private IdNameItem netAppItem;
private static final int CDR_ENGINE_ID_11 = 11;
private static final int CDR_ENGINE_ID_9 = 9;
private static final int CDR_ENGINE_ID_10 = 10;
/**
 * Engine id for which the array-credentials button is disabled.
 */
private static final int NATIVE = 1;
private final String Fujitsu = "Fujitsu";

final int SM_SNAPSHOT_ENGINE_NETAPP = 3;
private int appTypeID;

private ComboBoxModel lastProxyList;

private JNumericTextField txtNumberOfDataStreams =
			new JNumericTextField("1",3,new NumericDocument(1L,24L));

private int sourceIdForBrowse = 0;

InstanceEntity instanceEntity;


/**
 * Public constructor for instance level properties.
*/
public SnapProxyPanelXML(IContext iContext,SnapProtectInfo snapInfo,InstanceEntity instanceEntity){
	this.snapInfo=snapInfo;
	this.iContext=iContext;
    // appTypeID and instanceEntity are assigned before the init call because both server requests
    // read them.
    this.appTypeID = instanceEntity.getApplicationId();
    this.instanceEntity =instanceEntity;
	initComponentsForInstLevelpropsXML();
	layoutPanelForInstanceLevelXML();
}

private void initComponentsForInstLevelpropsXML(){

	// Runs first so proxyHosts is populated before the two combos copy it.
	sendRequestForProxyHosts();

	proxyForSnapClients  = new SComboBox(proxyHosts.toArray());
	proxyForMoveToTape   = new SComboBox(proxyHosts.toArray());

	// Selects the proxy whose id matches the client id stored in snapInfo; with no match the combo
	// keeps its first item.
	for(int i=0; i< proxyHosts.toArray().length; i++){
		IdNameItem proxyElem = (IdNameItem)proxyHosts.toArray()[i];

		if(snapInfo.getProxyToUse().getClientId()==proxyElem.getId()){
			proxyForSnapClients.setSelectedItem(proxyElem);
		}
	}
	// Creating the binding panel swaps in bound checkboxes for snapCheck, allowMultipleStreamsCB
	// and useSource, so it must come before the listener registrations below, or they would attach
	// to the discarded boxes.
	new snapinfo(snapInfo);
    // Added after the initial selection, so setting the stored proxy fires no action here.
    proxyForSnapClients.addActionListener(this);
	snapEnginesList.addActionListener(this);
	filerButton.addActionListener(this);
    snapCheck.addActionListener(this);
    snapCheck.addItemListener(this);

}

/**
 * Binds snap enabled, multiple data readers and use-source-when-proxy-unreachable to
 * SnapProtectInfo fields; the default tick applies only when the instance id is negative.
 */
public class snapinfo extends BindingPanel <SnapProtectInfo> implements
                                                                            SnapProtectInfo.Fields {
    public snapinfo(SnapProtectInfo obj) {
        super(obj);
        snapCheck  = createCheckBox(IS_SNAP_BACKUP_ENABLED);
        //For a Netapp only license set snap by default and for Fujitsu
        if ((LicenseType.isOnlyNetApp() || OEMType.isFujitsuOem()) && instanceEntity.getInstanceId() < 0 ) {
            snapCheck.setSelected(true);
        }
        allowMultipleStreamsCB  = createCheckBox(ALLOW_MULTIPLE_DATA_READERS);
        useSource  = createCheckBox(USE_SOURCE_PROXY_UNREACHABLE);
    }
}

private void layoutPanelForInstanceLevelXML(){

	// Everything below sits inside the toggle panel headed by snapCheck, except the panel row
	// itself.
	GridbagHelper.addGapOnTop(this);

    TogglePanel jPanelSnap      = new TogglePanel(snapCheck);

	Utils.addRow(this,null,jPanelSnap,true);

	// Engines are fetched during layout so the combo is filled before the stored engine is
	// selected just below.
	sendRequestForSnapEngines();
	LayoutUtils.addRow(jPanelSnap, new JSLabel(StringBank. AVAILABLE_SNAP_ENGINES.getI18n()), snapEnginesList);
	if(snapInfo != null && snapInfo.getSnapSelectedEngine() != null){
	    setSelectedSnapEngine(snapInfo.getSnapSelectedEngine().getSnapShotEngineId());

	}
	Utils.addRow(jPanelSnap,null, filerButton, 13,false, 5, 10);
	proxyForSnapClients. setPrototypeDisplayValue("XXX XXX XXX XXX XXX");

	Utils.addRow(jPanelSnap,useProxyLbl,proxyForSnapClients,10,false,5, 20);
	Utils.addRow(jPanelSnap,null,useSource);
	// Index 0 is the blank no-proxy entry, so the stored use-source flag is copied only when a
	// real proxy is selected.
	if (proxyForSnapClients.getSelectedIndex() != 0)
		useSource.setSelected(snapInfo.getUseSourceProxyUnreachable());

    // Sets the credentials button for the starting engine, because no action event fires while the
    // panel is built.
    if(snapCheck.isSelected()) {
        if(snapInfo.getSnapSelectedEngine().getSnapShotEngineId() == NATIVE) {
		    filerButton.setEnabled(false);
	    } else {
            filerButton.setEnabled(true);
        }
    }

    // The multiple-readers checkbox is left out of the layout for application type 61.
    if(appTypeID!=61){
		LayoutUtils.addRow(jPanelSnap, allowMultipleStreamsCB);
	}
}

/**
 * Scans every item and selects each match, so with duplicate ids the last one wins, and with no
 * match the selection is unchanged.
 */
public void setSelectedSnapEngine(int selectedEngineId){
	for(int i=0;i< this.snapEnginesList.getItemCount(); i++){
		if(((IdNameItem)snapEnginesList.getItemAt(i)).getId() == selectedEngineId){
			this.snapEnginesList.setSelectedIndex(i);
		}
	}
}

/**
 * Sends the application type, plus the instance's client id for Oracle and SAP types. On
 * RemoteException it shows the message and returns, leaving proxyHosts empty.
 */
public void sendRequestForProxyHosts(){
	GetProxyHostReq alertReq = new GetProxyHostReq();
	Object retResp = null;
    alertReq.setAppType(appTypeID);
    if(GUIMessage.isOracleAppType(appTypeID) || GUIMessage.isSAPApptype(appTypeID)) {
        alertReq.setClientId(instanceEntity.getClientId());
    }

	try{
		retResp = XMLServerObject.getInstance(getContext()).requestServer(alertReq);
	}catch(RemoteException e){
		Utilities.showErrorMessage(e.getMessage());
		return;
	}

	if(retResp instanceof GetProxyHostResp){
		GetProxyHostResp proxyresp = (GetProxyHostResp) retResp;
		if(proxyresp.getProxyHost().size() > 0){
			// The blank id 0 entry at index 0 is what the getSelectedIndex() != 0 checks treat as
			// no proxy.
			proxyHosts.add(new IdNameItem(0,""));

			for(int index = 0; index <  proxyresp.getProxyHost().size(); ++index ){
				IdName srcobj = (IdName)proxyresp.getProxyHost().get(index);
				IdNameItem item = new IdNameItem(srcobj.getId(),srcobj.getName());
				proxyHosts.add(item);
			}
		}else{
			// An empty host list gives a combo with only the blank entry.
			IdNameItem[] proxyhosts = new IdNameItem[1];
			proxyhosts[0]=new IdNameItem(0,"");
			proxyForSnapClients = new SComboBox(proxyhosts);
		}
	}
}

private IContext getContext(){

	return iContext;

}

/**
 * On RemoteException it shows the message and leaves the engine combo empty.
 */
public void sendRequestForSnapEngines(){
	GetSnapShotEngineReq alertReq = new GetSnapShotEngineReq();
	Object retResp = null;

	try{
		retResp = XMLServerObject.getInstance(getContext()).requestServer(alertReq);
	}catch(RemoteException e){
		Utilities.showErrorMessage(e.getMessage());
		return;
	}

    if(retResp instanceof GetSnapShotEngineResp){
        GetSnapShotEngineResp engineResp=(GetSnapShotEngineResp) retResp;
        // The placeholder has id 0, so getSnapEngine returns 0 while it is selected.
        snapEnginesList.insertItemAt(new IdNameItem(0, ComponentsStringBank.Please_select_a_snap_engine.getI18n()), 0);
		    // Engines are sorted by the case-insensitive comparator before being added; items the
		    // comparator treats as equal are kept only once.
		    SortedSet<IdNameItem> set = new TreeSet<>(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
			for(int index = 0; index <  engineResp.getSnapShotEngine().size(); ++index ){
				IdName srcobj = (IdName)engineResp.getSnapShotEngine().get(index);
				IdNameItem item = new IdNameItem(srcobj.getId(),srcobj.getName());
                // remember the NetApp engine item
				if(NETAPP.equalsIgnoreCase(srcobj.getName())){
					netAppItem=item;			
				}		
                // cdr engines and engine 15 are kept out of the set
				if(item.getId() == CDR_ENGINE_ID_11 || item.getId() == CDR_ENGINE_ID_10
						|| item.getId() == 15 ){
					continue;
				}

                if (srcobj.getId() == 15){
                    if ( ! isNASClient())
                        snapEnginesList.insertItemAt(item,1);
                    continue;
                }		

				// Non-NAS clients get every remaining engine; NAS clients get only engine id 3.
				if (!isNASClient()) {
                    set.add(item);
				}
				else if (item.getId() == SM_SNAPSHOT_ENGINE_NETAPP)
				{
                    set.add(item);
				}
			}

            if (OEMType.isFujitsuOem()) {
                // Clearing also removes the placeholder, so on Fujitsu the combo holds only
                // engines whose name contains "Fujitsu", in sorted order.
                snapEnginesList.removeAllItems();
                // Fujitsu OEM: only Fujitsu snap engines are offered
                for (IdNameItem aSet : set) {
                    if (aSet.getName().contains(Fujitsu)) {
                        snapEnginesList.addItem(aSet);
                    }
                }
            } else {
                // Otherwise the sorted engines are appended after the placeholder at index 0.
                snapEnginesList.addAllItems(set.toArray(new IdNameItem[0]));
            }
    }
}

/**
 * Expects snapInfo to already hold a selected-engine object, whose id is overwritten with the
 * current choice.
 */
public SnapProtectInfo getUpdatedSnapInfo(){
	snapInfo.setProxyToUse(getSelectedProxyHost());
	snapInfo.getSnapSelectedEngine().setSnapShotEngineId(getSnapEngine());
	return snapInfo;
}

/**
 * With nothing selected it returns an empty ClientEntity; with the blank entry selected the id is
 * 0 and the name is "".
 */
public ClientEntity getSelectedProxyHost(){
	ClientEntity doer = new ClientEntity();
	if(this.proxyForSnapClients.getSelectedItem() != null) {
        doer.setClientId(((IdNameItem)this.proxyForSnapClients.getSelectedItem()).getId());
        doer.setClientName(((IdNameItem)this.proxyForSnapClients.getSelectedItem()).getName());
	}
	return doer;
}

/**
 * Returns 0 both for no selection and for the placeholder entry.
 */
public int getSnapEngine(){
    if (this.snapEnginesList.getSelectedItem() != null)
        return ((IdNameItem)this.snapEnginesList.getSelectedItem()).getId();
    else
        return 0;
}

private boolean isNASClient(){
    return GUIMessage.isNasAppType(appTypeID);
}

public void setSrcPath(Object srcPath){

}

/**
 * Returns false after showing a warning only when all of these hold: snap is ticked, the client is
 * found, the client is at least version 10, the license is not NetApp-only, and the client's
 * snap-backup flag is not 1. Every other case returns true.
 */
public boolean makeMin(){
    IDataService ds = DataService.getInstance(getContext()).getDataService();
    IClient cli = null;

    // A client id of 0 skips the lookup, so cli stays null and the check passes.
    int id = instanceEntity.getClientId();
    if (id != 0)
        cli = ds.getClient(id);
    if (snapCheck.isSelected() && (cli != null)) {
        if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(id) || LicenseType.isOnlyNetApp()){
        }else if(cli.getEnableSnapBackups()!=1){
            Utilities.showErrorMessage(ComponentsStringBank.Intellisnap_warning_Instance.getI18n());
            return false;
        }
    }
    return true;
}

public void actionPerformed(ActionEvent e){

	if (e.getSource()==snapCheck) {
        Utilities.showWarningMessage(ComponentsStringBank.components_SnapProxyPanel_key7.getI18n());
    } else if(e.getSource()==snapEnginesList){
		// Changing the engine disables the credentials button for the native engine and enables it
		// otherwise.
		if(getSnapEngine() == NATIVE) {
			filerButton.setEnabled(false);
		} else {
            filerButton.setEnabled(true);
        }
		if(getSnapEngine() != 15 ) {
			// When the new engine is not 15, a saved proxy model, if one exists, is put back into
			// the proxy combo.
			if(lastProxyList!=null){
              this.proxyForSnapClients.setModel(lastProxyList);
			}
		}
	}
	else if(e.getSource()==filerButton){
		// A new credentials dialog is built on each click, told whether the client is NAS, and
		// kept in filerInfo.
		filerInfo = new FilerUserNameMangement(getContext(),isNASClient());
	    filerInfo.setVisible(true);
	}
	else if(e.getSource()==this.proxyForSnapClients){
		// The source-proxy checkbox is usable only while a real proxy, not the blank index 0
		// entry, is chosen.
		if (proxyForSnapClients.getSelectedIndex() != 0)
			useSource.setEnabled(true);
		else
			useSource.setEnabled(false);
	}
    else if(e.getSource() == snapCheck) {
        if (snapCheck.isSelected()) {
            if (proxyForSnapClients.getSelectedIndex() != 0)
                useSource.setEnabled(true);
            else
                useSource.setEnabled(false);

            if (getSnapEngine() == NATIVE) {
                filerButton.setEnabled(false);
            } else {
                filerButton.setEnabled(true);
            }
        }
    }
}

public void	itemStateChanged(ItemEvent intemEvt){

}


FilerUserNameMangement filerInfo=null;

}
