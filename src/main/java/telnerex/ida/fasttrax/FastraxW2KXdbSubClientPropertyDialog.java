/*
 * Subclient property dialog that splits storage into a data policy in the inherited first combo
 * box and an index policy in a second combo box, and adds a backup stream count bounded by the
 * chosen data device. The constructor places SComboBox2 and bkStreamTf, which only init creates,
 * so both must exist by the time the superclass constructor returns. actionPerformed keeps the
 * stream count within the selected device's stream count, and hasNoStoragePolicy demands both
 * policies before the values are used. configureAction hands this dialog's lock handle to the
 * application node before opening the configuration dialog.
 */
package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.xChange.db.W2KXdbSubClientNode;
import telnerex.ida.xChange.db.W2KXdbSubClientPropertyDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class FastraxW2KXdbSubClientPropertyDialog extends W2KXdbSubClientPropertyDialog
{
    /**
     * Model for the index policy combo box, filled in init with every standard device.
     */
    SortedComboBoxModel comboBoxModel2;
    SComboBox SComboBox2;
    /**
     * Backup stream count; it starts with a range of 1 to 1, and its maximum follows the selected
     * data device.
     */
    JNumericTextField bkStreamTf;
    
    /**
     * An empty name stops with an error before anything changes. Otherwise the name is written to
     * the node and the subclient's lock handle is copied to the parent application node, before
     * the configuration dialog opens with ownLock true.
     */
    protected void configureAction()
    {
        String subClientName = getSubClientName();
        if (subClientName.length() == 0)
        {
            Utilities.showErrorMessage(this, 
                    StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n()); 
            return;
        }
        subClientNode.setUserObject(subClientName);
        XdbApplicationNode appNode =
            (XdbApplicationNode)subClientNode.getParent();
        appNode.setLockHandle(subClientNode.getLockHandle());
        
        new FastraxW2KXdbConfigurationDialog(appNode,
                        subClientNode,
                        this,
                        true).setVisible(true);
    }
    
    public FastraxW2KXdbSubClientPropertyDialog(W2KXdbSubClientNode node, boolean ownLock)
    {
        super(node, ownLock);
        // The inherited label and first combo box become the data storage policy row at y 10 and
        // 35, with the index policy row at y 75 and 100 and the stream row at y 140 below them.
        JLabel14.setText(FasttraxStringBank.Storage_Policy_for_Data7.getI18n());
        JLabel4.setDisplayedMnemonic('S');
        JLabel4.setLabelFor(SComboBox1);
        JLabel14.setBounds(22, 10, 184, 24);
        SComboBox1.setBounds(32, 35, 178, 24);
        JButton1.setBounds(215, 35, 96, 24);
        
        final JSLabel storagePolicyText = new JSLabel(FasttraxStringBank.
                                            Storage_Policy_for_Index7.getI18n());
        storagePolicyText.setDisplayedMnemonic('P');
        storagePolicyText.setLabelFor(SComboBox2);
        JPanel4.add(storagePolicyText);
        JPanel4.add(SComboBox2);
        storagePolicyText.setBounds(22,75,184,24);
        SComboBox2.setBounds(32, 100, 178, 24);
        
        JSLabel bkStreams = new JSLabel(StringBank.
                                          NUMBER_OF_BACKUP_STREAMS_1.getI18n());
        bkStreams.setDisplayedMnemonic('N');
        bkStreams.setLabelFor(bkStreamTf);
        JPanel4.add(bkStreams);
        JPanel4.add(bkStreamTf);
        bkStreams.setBounds(22,140,228,24);
        bkStreamTf.setBounds(250,140,48,24);
        
        JButton1.setVisible(false);
        
        // Help topics for tabs 0 to 3 share the module extension of the subclient's app type id
        // and differ only in the topic suffix.
        int appTypeId = subClientNode.getAppType().getId();
        String ext = Utilities.getHelpModuleExtension(appTypeId);
        createHelpBroker(Utilities.getHelpModuleTitle(appTypeId));
        addIDForTab(0, "english-en-us-" + ext + 
                    "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        addIDForTab(1, "english-en-us-" + ext +
                    "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
        addIDForTab(2, "english-en-us-" + ext +
                    "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
        addIDForTab(3, "english-en-us-" + ext +
                    "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
    }
    
    /**
     * Data devices come from getFasTraxDevices, while the index combo box in init lists
     * getStandardDevices.
     */
    protected Vector getDevicesNode()
    {
        return DevicesNode.instance(getContext()).getFasTraxDevices();
    }
    
    protected void init(boolean isModify)
    {
        super.init(isModify);
        comboBoxModel2=new SortedComboBoxModel();
        SComboBox2=new SComboBox(comboBoxModel2);
        // The field starts at 1 with a range of 1 to 1; the maximum is then set to the stream
        // count of the selected data device, and a stored count of 0 or less falls back to 1.
        // Example: a stored 3 with a 4-stream device shows 3.
        bkStreamTf = new JNumericTextField("1", new NumericDocument(1L,1L));
        
        if(SComboBox1.getSelectedItem() != null)
        {
            int backupStream = ((DeviceNode)SComboBox1.getSelectedItem()).
                getNoOfStreams();
            bkStreamTf.setMaxValue(backupStream);
        }
        bkStreamTf.setMinValue(1);
        int bkStreams = subClientNode.getBackupStream();
        if(bkStreams > 0)
        {
            bkStreamTf.setInt(bkStreams);
        }
        else
        {
            bkStreamTf.setInt(1);
        }
        
        // Every standard device is added, and the one whose id matches the stored index group is
        // selected; with no stored group or no match, the selection is set to null.
        Vector devicesNode=DevicesNode.instance(getContext()).getStandardDevices();
        IdNameItem indexStroge=subClientNode.getIndexArchiveGroup();
        CommNetTreeNode indexGroup=null;
        for(int i=0;i<devicesNode.size();i++) {
            CommNetTreeNode node=(CommNetTreeNode)devicesNode.elementAt(i);
            if(indexStroge!=null &&
               node.getId()==indexStroge.getId())
                indexGroup=node;
            comboBoxModel2.addElement(node);
        }
        SComboBox2.setSelectedItem(indexGroup);
    }
    
    protected int getBackupStream()
    {
        return bkStreamTf.getInt();
    }
    
    /**
     * Relies on an index policy being selected, which hasNoStoragePolicy checks first.
     */
    protected IdNameItem getIndexArchiveGroup()
    {
        return (((CommNetTreeNode)SComboBox2.getSelectedItem()).getIdNameItem());
    }
    
    /**
     * When the data device changes, the stream count is first lowered to the device's count if it
     * is higher, and then the maximum is updated. Example: 4 entered and a 2-stream device gives
     * 2. Events from any other source go to the superclass.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == SComboBox1)
        {
            if (SComboBox1.getSelectedItem() != null)
            {
                int backupStream = ((DeviceNode)SComboBox1.getSelectedItem()).
                getNoOfStreams();
                int currentStream = getBackupStream();
                if(backupStream < currentStream)
                {
                    bkStreamTf.setInt(backupStream);
                }
                bkStreamTf.setMaxValue(backupStream);
            }
        }
        else
        {
            super.actionPerformed(event);
        }
    }
    
    /**
     * The data policy is checked before the index policy; a missing one switches to the storage
     * tab, shows its own error and returns true, and only the index check moves focus to its combo
     * box.
     */
    protected boolean hasNoStoragePolicy() { 
        if (SComboBox1.getSelectedItem()==null) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n())); 
            Utilities.showErrorMessage(this,
                                       FasttraxStringBank.Please_select_the_Storage_Policy_for_Data6.getI18n());
            return true;
        }
        if (SComboBox2.getSelectedItem()==null) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            SComboBox2.requestFocus();
            Utilities.showErrorMessage(this,
                                       FasttraxStringBank.Please_select_the_Storage_Policy_for_Indexes6.getI18n());
            return true;
        }
        return false;
    }
    
    protected boolean isModified()//Need to override the isModifed as the all the variables are not part of this dialog
    {
        return true; 
    }
    
    /**
     * Returns false, so this subclient type can be saved without content.
     */
    protected boolean isSubclientContentRequired() { return false; }
}
