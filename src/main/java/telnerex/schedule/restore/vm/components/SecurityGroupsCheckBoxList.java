/*
 * A check-box drop-down that lists the security groups for a destination server and turns the
 * checked ones into VMSecurityGroupInfo messages. Where the groups come from depends on the
 * vendor. For Amazon, they are taken from the network card whose id matches the current network.
 * For Oracle Cloud and OpenStack, they are the server's network security groups from
 * VMInfoCacheHandler. The cache is filled first when it has no entry. The list is fetched when the
 * popup opens and a refill is pending. setNetwork and setEsxServer mark a refill as pending, and
 * updatingModel stops the popup listener from reacting to the model changes this class makes
 * itself. Each vendor has its own placeholder value, and that value is filtered out of the
 * selection.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.combobox.CheckBoxListComboBox;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SecurityGroupsCheckBoxList extends CheckBoxListComboBox implements PopupMenuListener {
    
    /**
     * Placeholder shown for Amazon; it is also the value getSelectedSecurityGroups drops for that
     * vendor.
     */
    private String defaultSG = "--default--";
    
    private String server;
    private VSVendor vendor;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private IContext context;
    private CVTask task;
    private CvEntity cvEntity;
    /**
     * Groups already assigned; init shows them all checked.
     */
    private List<VMSecurityGroupInfo> treeNodeSecGroups; 
    /**
     * Network id used only on the Amazon path of getSecurityGroups to pick the matching card.
     */
    private String network;
   
    /**
     * Set during model rebuilds; popupMenuWillBecomeVisible returns early while it is true, so
     * reopening the popup in setSecurityGroupsList does not fetch again.
     */
    private boolean updatingModel = false;
    /**
     * True means the next popup opening replaces the items with freshly fetched groups.
     */
    private boolean repopulateNeeded = true;
    
    public SecurityGroupsCheckBoxList(IContext c, CvEntity id, CVTask t, List<VMSecurityGroupInfo> list, String esxServerName, String networkId, VSVendor v, VMInfoCacheHandler cacheHandler)
    {
        this.context = c;
        this.vendor = v;
        this.server = esxServerName;
        this.cvEntity = id;
        this.task = t;
        this.vmInfoCacheHandler = cacheHandler;
        this.treeNodeSecGroups = list;
        this.network = networkId;
        this.repopulateNeeded = true;
        this.init();
        this.addActionListener(this);
    }
    
    private void init ()
    {
        this.setEditable(false);
        this.setUpdateOnChange(true);
        this.setFocusLostBehavior(4);
        this.setPopupCancelBehavior(3);
        this.addPopupMenuListener(this);
        
        DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
        if (model != null) {
            if (this.treeNodeSecGroups != null && this.treeNodeSecGroups.size() != 0) {
                this.updatingModel = true;
                
                List<Object> list = new ArrayList<Object>();
                // Converts each TMMsg group into the EVGui class of the same simple name, hence
                // the fully qualified type, keeping only id and name.
                for (VMSecurityGroupInfo v : this.treeNodeSecGroups) {
                    telnerex.msgs.EVGui.VMSecurityGroupInfo n = new telnerex.msgs.EVGui.VMSecurityGroupInfo();
                    n.setGroupId(v.getGroupId());
                    n.setGroupName(v.getGroupName());
                    list.add(new SecurityGroupItem(n, this.vendor));                    
                }
                
                this.setModel(new DefaultComboBoxModel(list.toArray()));
                
                // Every preloaded group starts checked.
                this.setSelectedObjects(list.toArray());
                this.updatingModel = false;
            }
            else {
                this.setDefaultSecGroupValue();
            }
        }
    }
    
    private void setSecurityGroupsList (List<telnerex.msgs.EVGui.VMSecurityGroupInfo> list)
    {
        DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
        // A null fetch result keeps the current items and leaves the refill pending, so the next
        // opening tries again.
        if(list != null && model != null && this.repopulateNeeded){
            this.updatingModel = true;
        
            model.removeAllElements();
            for(telnerex.msgs.EVGui.VMSecurityGroupInfo v : list) {
                model.addElement(new SecurityGroupItem(v, this.vendor));
            }
            
            this.setRepopulateNeeded(false);    
            this.setPopupVisible(true);
                        
            this.updatingModel = false;
        }
    }
        
    /**
     * Amazon yields "--default--", Oracle Cloud and OpenStack yield the localized Select text, and
     * any other vendor yields "".
     */
    private String getDefaultSecValue ()
    {
        String ret = "";
        switch (this.vendor) {
            case AMAZON:
                ret = defaultSG;
                break;
            case ORACLE_CLOUD:
                ret = IdasStringBank.Select.getI18n();
                break;
            case OPENSTACK:
                ret = IdasStringBank.Select.getI18n();
                break;                
        }
        return ret;
    }
    
    /**
     * Replaces the whole model with one placeholder item for the current vendor.
     */
    private void setDefaultSecGroupValue ()
    {
        this.updatingModel = true;
    
        List<Object> list = new ArrayList<Object>();
        String v = "";
        
        v = this.getDefaultSecValue();
        
        list.add(new SecurityGroupItem(v, this.vendor));
        this.setModel(new DefaultComboBoxModel(list.toArray()));            
            
        this.updatingModel = false;
    }
    
    
    /**
     * Always marks a refill as pending, but resets the shown items to the placeholder only when
     * changeServer is true; otherwise the old groups stay visible until the next popup opening.
     */
    public void setNetwork(String s, boolean changeServer)
    {
        this.network = s;
        this.setRepopulateNeeded(true);
        
        // Reset the security group dropdown to the default value.
        if (changeServer) {
            this.setDefaultSecGroupValue();
        }
    }
    
    /**
     * The groups for the new server are not fetched here, only on the next popup opening.
     */
    public void setEsxServer(String s)
    {
        this.server = s;
        this.setRepopulateNeeded(true);
        this.setDefaultSecGroupValue();
        
    }
    
    public String getEsxServer()
    {
        return this.server;
    }
    
    private void setRepopulateNeeded(boolean r)
    {
        this.repopulateNeeded = r;
    }
    
    /**
     * Item ids are never null here, because the constructors map a null group id to "" and the
     * placeholder id comes from getDefaultSecValue.
     */
    public List<VMSecurityGroupInfo> getSelectedSecurityGroups ()
    {
        List<VMSecurityGroupInfo> sgrps = new ArrayList<VMSecurityGroupInfo>();
        
        Object [] objList = this.getSelectedObjects();
        
        if (objList != null) {
            for (Object o : objList) {
                if ( o instanceof SecurityGroupItem) {
                    SecurityGroupItem sgrp = (SecurityGroupItem) o;
                    
                    // Drops the vendor's placeholder, ignoring case. For a vendor whose
                    // placeholder is "", this also drops groups whose id was null and became "".
                    if (!sgrp.securitGroupId.equalsIgnoreCase(getDefaultSecValue())) {
                        VMSecurityGroupInfo sg = new VMSecurityGroupInfo();
                        sg.setGroupId(sgrp.securitGroupId);
                        
                        if (sgrp.securityGroupObj != null && sgrp.securityGroupObj.getGroupName() != null) {
                            sg.setGroupName(sgrp.securityGroupObj.getGroupName());
                        }
                        
                        sgrps.add(sg);                                    
                    }
                }
            }
        }
        return sgrps;
    }
    
    /**
     * Returns null when the vendor is not handled, when no network card matches, or when the
     * Oracle Cloud path fails; the caller then keeps the current items.
     */
    private List<telnerex.msgs.EVGui.VMSecurityGroupInfo> getSecurityGroups ()
    {      
        switch(this.vendor){
        case AMAZON:  
            if (this.vmInfoCacheHandler != null) {
                List<VMNetworkInfo>netList =  this.getNetworkInfo(this.server);
                if(netList != null){
                    for(VMNetworkInfo nic : netList){
                        // The first card whose id equals the current network supplies the groups;
                        // later matches are ignored.
                        if(nic.getNetworkId().equals(this.network)){
                            return nic.getSecurityGroups();
                        }
                    }
                }
            }
            break;
        case ORACLE_CLOUD:
            try {
                // Only the Oracle Cloud path sets a busy cursor, and it resets it on both the
                // normal and the exception path.
                Utilities.setBusyCursor();
                if (this.vmInfoCacheHandler.getNetworkSecurityGroups(server) == null) {
                    this.vmInfoCacheHandler.populateCache(this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, server, VMBrowseReqType.NETWORK_SECURITY_GROUPS_ON_HOST, false, null, null);
                }
                List<telnerex.msgs.EVGui.VMSecurityGroupInfo> list = this.vmInfoCacheHandler.getNetworkSecurityGroups(server);
                Utilities.resetBusyCursor();
                return list;
            }catch(Exception e) {
                e.printStackTrace();
                Utilities.resetBusyCursor();
            }
            break;
        case OPENSTACK:
            try {
                // OpenStack uses the same cache request as Oracle Cloud but shows no busy cursor,
                // and a failure falls through to return null.
                if (this.vmInfoCacheHandler.getNetworkSecurityGroups(server) == null) {
                    this.vmInfoCacheHandler.populateCache(this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, server, VMBrowseReqType.NETWORK_SECURITY_GROUPS_ON_HOST, false, null, null);
                }
                return this.vmInfoCacheHandler.getNetworkSecurityGroups(server);
            }catch(Exception e) {
                e.printStackTrace();
            }
            break;
        }
        return null;
    }
    
    /**
     * Fills the cache with a NETWORKS_ON_HOST browse when the server has no card entry, then reads
     * it. An exception before the read returns the empty list; a null read returns null.
     */
    private List<VMNetworkInfo> getNetworkInfo(String esxServer)
    {
        List<VMNetworkInfo> list = new ArrayList<VMNetworkInfo>();
        try{
            Utilities.setBusyCursor();
            if (this.vmInfoCacheHandler.getNetworkCards(esxServer) == null) {
                this.vmInfoCacheHandler.populateCache(this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, esxServer, VMBrowseReqType.NETWORKS_ON_HOST, false, null, null);
            }
            list = this.vmInfoCacheHandler.getNetworkCards(esxServer.toString());
            Utilities.resetBusyCursor();
        }catch(Exception e){
            e.printStackTrace();
            Utilities.resetBusyCursor();
        }
        return list;
    }

    /**
     * Called from the popup listener; the fetch result is applied only if a refill is pending.
     */
    public void populateSecurityGroup()
    {
        this.setSecurityGroupsList(this.getSecurityGroups());            
    }
    
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {      
    }
    
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {     
        if (this.updatingModel) {
            return;
        }
        this.populateSecurityGroup();
    }
    
    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {      
    }
    
    /**
     * A list entry built from a bare id string (the placeholder), a group message or another item;
     * toString depends on the vendor it holds.
     */
    public class SecurityGroupItem implements Comparable
    {
        private VSVendor vendor;
        private String securitGroupId;
        private telnerex.msgs.EVGui.VMSecurityGroupInfo securityGroupObj;
        
        public SecurityGroupItem (String s, VSVendor v)
        {
            this.securitGroupId = s;
            this.vendor = v;
        }
        
        public SecurityGroupItem (SecurityGroupItem s, VSVendor v)
        {
            this.securitGroupId = s.securitGroupId;
            // Builds a new VMSecurityGroupInfo from the source's group object instead of sharing
            // the reference.
            this.securityGroupObj = new telnerex.msgs.EVGui.VMSecurityGroupInfo(s.securityGroupObj);
            this.vendor = v;
        }
        
        public SecurityGroupItem (telnerex.msgs.EVGui.VMSecurityGroupInfo s, VSVendor v)
        {
            this.vendor = v;
            // A null group id becomes "" so getSelectedSecurityGroups can compare it without a
            // null check.
            this.securitGroupId = (s.getGroupId() == null) ? "" : s.getGroupId();   
            this.securityGroupObj = s;
        }
        
        @Override
        public int compareTo(Object o) {
            // Orders by displayed text, ignoring case; any other object counts as smaller.
            if (o instanceof SecurityGroupItem) {
                return this.toString().compareToIgnoreCase(o.toString());
            }
            
            return 1;
        }
        
        @Override
        public String toString () 
        {
            // Amazon shows "id|name" when a name exists, else the id: id "sg-1" with name "web"
            // shows "sg-1|web", and with no name shows "sg-1". Oracle Cloud and OpenStack show the
            // name, else the id. Other vendors show "".
            switch(this.vendor){
                case AMAZON:
                    if(this.securityGroupObj != null && this.securityGroupObj.getGroupId() != null){
                        if(this.securityGroupObj.getGroupName() == null || this.securityGroupObj.getGroupName().length()==0){
                            return this.securityGroupObj.getGroupId();
                        }
                        else{
                            return this.securityGroupObj.getGroupId()+"|"+this.securityGroupObj.getGroupName();
                        }
                    }
                    
                    if(this.securitGroupId != null){
                        return this.securitGroupId;
                    }
                    
                    return "";
                case ORACLE_CLOUD:
                    if(this.securityGroupObj != null && this.securityGroupObj.getGroupName() != null){
                        return this.securityGroupObj.getGroupName();
                    }
                    
                    if(this.securitGroupId != null){
                        return this.securitGroupId;
                    }
                    
                    return "";
                case OPENSTACK:
                    if(this.securityGroupObj != null && this.securityGroupObj.getGroupName() != null){
                        return this.securityGroupObj.getGroupName();
                    }
                    
                    if(this.securitGroupId != null){
                        return this.securitGroupId;
                    }
                    
                    return "";
            }
            
            return "";
        }
    }
}
