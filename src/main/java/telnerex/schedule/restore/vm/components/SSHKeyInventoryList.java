/*
 * A check-box drop-down that lists SSH key pairs for a destination server and turns the checked
 * ones into VMKeyPairInfo messages. At construction it shows the keys passed in, all checked, or
 * one localized "Select" placeholder when there are none. The first time the popup opens, and
 * again after setEsxServer, it asks VMInfoCacheHandler for the server's key pairs and fills the
 * cache first if it has no entry for that server. The model is then replaced once. The
 * updatingModel flag keeps the popup listener from reacting to the model changes this class makes
 * itself.
 */
package telnerex.schedule.restore.vm.components;

import com.jidesoft.combobox.CheckBoxListComboBox;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.KeyPairInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.TMMsg.VMKeyPairInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SSHKeyInventoryList extends CheckBoxListComboBox implements PopupMenuListener {
    private static final long serialVersionUID = 1L;
    private String server;
    private VSVendor vendor;
    private VMInfoCacheHandler vmInfoCacheHandler;
    private IContext context;
    private CVTask task;
    private CvEntity cvEntity;
    /**
     * Keys already assigned; init shows them and checks them.
     */
    private List<VMKeyPairInfo> nodeSSHKeys;
    /**
     * Set while this class rebuilds the model. popupMenuWillBecomeVisible returns early while it
     * is set, so the setPopupVisible(true) call inside setKeyList does not start a second fetch.
     */
    private boolean updatingModel = false;
    /**
     * Starts true so the first popup opening fetches keys. setKeyList clears it after one fill and
     * setEsxServer sets it again, so later openings keep the fetched items and their checks.
     */
    private boolean repopulateNeeded = true;


    /**
     * All fields are assigned before init runs, because init reads nodeSSHKeys and registers this
     * object as a popup listener.
     */
    public SSHKeyInventoryList(IContext c, CvEntity id, CVTask t, List<VMKeyPairInfo> list, String esxServerName, VSVendor v, VMInfoCacheHandler cacheHandler)
    {
        this.context = c;
        this.vendor = v;
        this.server = esxServerName;
        this.cvEntity = id;
        this.task = t;
        this.vmInfoCacheHandler = cacheHandler;
        this.nodeSSHKeys = list;
        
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
        
        // If the model is null, neither the preloaded keys nor the placeholder are installed.
        DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
        if (model != null) {
            if (this.nodeSSHKeys != null && this.nodeSSHKeys.size() != 0) {
                this.updatingModel = true;
                
                List<SSHKeyItem> list = new ArrayList<SSHKeyInventoryList.SSHKeyItem>();
                // Each preloaded VMKeyPairInfo is copied into a KeyPairInfo holding only id and
                // name, so preloaded and fetched items share one item type.
                for (VMKeyPairInfo v : this.nodeSSHKeys) {
                    KeyPairInfo k = new KeyPairInfo();
                    k.setKeyId(v.getKeyId());
                    k.setKeyName(v.getKeyName());
                    list.add(new SSHKeyItem(k));                    
                }
                
                this.setModel(new DefaultComboBoxModel(list.toArray()));
                
                this.setSelectedObjects(list.toArray());
                this.updatingModel = false;
            }
            else {
                // A null or empty key list leaves only the placeholder.
                this.setDefaultValue();
            }
        }
    }
       
    private void setKeyList (List<KeyPairInfo> list)
    {
        DefaultComboBoxModel model = (DefaultComboBoxModel) this.getModel();
        // All three conditions must hold. A null fetch result, such as a cache that is still empty
        // after populateCache, leaves the current items in place and keeps repopulateNeeded set,
        // so the next opening tries again.
        if(list != null && model != null && this.repopulateNeeded){
            this.updatingModel = true;
        
            model.removeAllElements();
            for(KeyPairInfo k : list) {
                model.addElement(new SSHKeyItem(k));
            }
            
            this.repopulateNeeded = false;    
            // The popup is shown again after its contents are swapped, with updatingModel still
            // true so no fetch is triggered.
            this.setPopupVisible(true);
                        
            this.updatingModel = false;
        }
    }   
    
    /**
     * Replaces the whole model with one item whose id is the localized Select text;
     * getSelectedKeys filters that id out.
     */
    public void setDefaultValue ()
    {
        this.updatingModel = true;
    
        List<SSHKeyItem> list = new ArrayList<SSHKeyInventoryList.SSHKeyItem>();
        String v = IdasStringBank.Select.getI18n();
        list.add(new SSHKeyItem(v));
        
        this.setModel(new DefaultComboBoxModel(list.toArray()));            
            
        this.updatingModel = false;
                
    } 
    
    /**
     * The new server's keys are not fetched here, only on the next popup opening.
     */
    public void setEsxServer(String s)
    {
        this.server = s;
        this.setDefaultValue();
        this.repopulateNeeded = true;
    }
    
    public List<VMKeyPairInfo> getSelectedKeys ()
    {
        List<VMKeyPairInfo> keys = new ArrayList<VMKeyPairInfo>();
        
        Object [] objList = this.getSelectedObjects();
        
        if (objList != null) {
            for (Object o : objList) {
                if ( o instanceof SSHKeyItem) {
                    SSHKeyItem key = (SSHKeyItem) o;         
                    
                    // Skips null or empty ids and the placeholder, comparing case-insensitively.
                    if (key.sshKeyId != null && key.sshKeyId.length() != 0 && !key.sshKeyId.equalsIgnoreCase(IdasStringBank.Select.getI18n())) {
                        VMKeyPairInfo k = new VMKeyPairInfo ();
                        
                        k.setKeyId(key.sshKeyId);
                        // The name is optional; string-built items have no KeyPairInfo, so only
                        // the id is sent.
                        if (key.sshKeyPairObj != null && key.sshKeyPairObj.getKeyName() != null) {
                            k.setKeyName(key.sshKeyPairObj.getKeyName());
                        }
                        
                        keys.add(k);                                    
                    }
                }
            }
        }
        return keys;
    }
    
    /**
     * Looks up the cache, fills it with a KEYPAIRS_ON_HOST browse for the restore destination
     * client when the server has no entry, then reads it again. If an exception is thrown before
     * the second read, the empty list is returned; if the second read yields null, null is
     * returned.
     */
    private List<KeyPairInfo> getKeys (String server)
    {
        List<KeyPairInfo> list = new ArrayList<KeyPairInfo>();
        try {
            // The busy cursor is reset on both the normal and the exception path.
            Utilities.setBusyCursor();
            if (this.vmInfoCacheHandler.getKeyPais(server) == null) {
                this.vmInfoCacheHandler.populateCache(this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), cvEntity, server, VMBrowseReqType.KEYPAIRS_ON_HOST, false, null, null);
            }
            list = this.vmInfoCacheHandler.getKeyPais(server);
            Utilities.resetBusyCursor();
        }catch(Exception e) {
            e.printStackTrace();
            Utilities.resetBusyCursor();
        }
        return list;
    }

    public void populateKeyInfo()
    {
        this.setKeyList(this.getKeys(this.server));            
    }
    
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {      
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {     
        if (this.updatingModel) {
            return;
        }
        this.populateKeyInfo();
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {      
    }
    
    /**
     * A list entry built either from a bare string (the placeholder) or from a KeyPairInfo, whose
     * id it copies.
     */
    public class SSHKeyItem implements Comparable
    {
        private String sshKeyId;
        private KeyPairInfo sshKeyPairObj;
        
        public SSHKeyItem (String k)
        {
            this.sshKeyId = k;
        }
        
        public SSHKeyItem (KeyPairInfo k)
        {
            this.sshKeyPairObj = k;
            this.sshKeyId = k.getKeyId();
        }
        
        /**
         * Shares the same KeyPairInfo reference as the source item.
         */
        public SSHKeyItem (SSHKeyItem k)
        {
            this.sshKeyId = k.sshKeyId;
            this.sshKeyPairObj = k.sshKeyPairObj;
        }
        
        @Override
        public int compareTo(Object o) {
            if (o instanceof SSHKeyItem) {
                return this.toString().compareToIgnoreCase(o.toString());
            }            
            return 1;
        }
        
        @Override
        public String toString ()
        {
            if (this.sshKeyPairObj != null && this.sshKeyPairObj.getKeyName() != null && this.sshKeyPairObj.getKeyName().length() != 0) {
                return this.sshKeyPairObj.getKeyName();
            }
            
            if (this.sshKeyId != null) {
                return this.sshKeyId;
            }
            return "";
        }
    }
}
