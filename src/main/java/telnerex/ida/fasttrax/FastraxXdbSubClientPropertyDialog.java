/*
 * Changes the inherited subclient property dialog for FastraxXdb. The existing combo becomes the
 * data storage policy, and an index storage-policy combo plus a backup-stream count field are
 * added to JPanel4 at fixed positions. init fills the index combo with standard devices and limits
 * the stream count to the selected data device's stream count. actionPerformed keeps that limit
 * current as the data device changes. hasNoStoragePolicy checks that both combos have a selection,
 * which getIndexArchiveGroup relies on.
 */
package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * FastraxXdbSubClientPropertyDialog class
 * 
 * This class creates the Subclient Properties dialog for the FastraxXdb IDA
 * 
 */
public class FastraxXdbSubClientPropertyDialog extends
        XdbSubClientPropertyDialog {

    /**
     * These fields have no initializer, and init creates the combo and the field. If init runs
     * from the superclass constructor, adding "= null" here would erase what it assigned.
     */
    SortedComboBoxModel comboBoxModel2;
    SComboBox SComboBox2;
    
    JNumericTextField bkStreamTf;

    public FastraxXdbSubClientPropertyDialog(
            XdbSubClientNode aOb, boolean aLocked) {
        super(aOb, aLocked);
        
        JLabel14.setText(FasttraxStringBank.Storage_Policy_for_Data7.getI18n() );
        JLabel4.setDisplayedMnemonic('S');
        JLabel4.setLabelFor(SComboBox1);
        JLabel14.setBounds(22, 10, 184, 24);
        SComboBox1.setBounds(32, 35, 178, 24);
        JButton1.setBounds(215, 35, 96, 24);

        JSLabel jslInc = new JSLabel(FasttraxStringBank.Storage_Policy_for_Index7.getI18n() );
        jslInc.setDisplayedMnemonic('P');
        jslInc.setLabelFor(SComboBox2);
        JPanel4.add(jslInc);
        JPanel4.add(SComboBox2);
        jslInc.setBounds(22, 75, 184, 24);
        SComboBox2.setBounds(32, 100, 178, 24);

        JSLabel jsl1 = new JSLabel( StringBank.NUMBER_OF_BACKUP_STREAMS_1.getI18n() );
        jsl1.setDisplayedMnemonic('N');
        jsl1.setLabelFor(bkStreamTf);
        JPanel4.add(jsl1);
        JPanel4.add(bkStreamTf);
        jsl1.setBounds(22, 140, 228, 24);
        bkStreamTf.setBounds(250, 140, 48, 24);

        int appType = subClientNode.getAppType().getId();
        
        // JButton1 is hidden for app type ids 31 and 27.
        if ((appType == 31) 
                || (appType == 27)){
            JButton1.setVisible(false);
        }
        
        // The JPanel2 tab is removed before help IDs are registered, so indexes 0 to 2 refer to
        // the tabs that remain.
        tabbedPane.remove( JPanel2 ) ;
        
        String moduleName = Utilities.getHelpModuleExtension(appType);
        createHelpBroker(Utilities.getHelpModuleTitle(appType)); 
        addIDForTab(0, "english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        addIDForTab(1, "english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
        addIDForTab(2, "english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
    }
    
    
    /**
     * Supplies FasTrax devices to the inherited dialog; the index combo uses standard devices
     * instead.
     */
    protected Vector getDevicesNode()
    {
        return DevicesNode.instance(getContext()).getFasTraxDevices();
    }

    protected void init( boolean aLocked )
    {
        super.init( aLocked ) ;
        
        comboBoxModel2 = new SortedComboBoxModel();
        SComboBox2 = new SComboBox(comboBoxModel2);

        bkStreamTf = new JNumericTextField("1", new NumericDocument(1L, 1L) );
        bkStreamTf.setMinValue( 1 );
        if (null != SComboBox1.getSelectedItem()) {
        	// The maximum stream count comes from the device that is initially selected. When no
        	// device is selected, only the minimum of 1 applies.
        	int noOfStreams = ((DeviceNode)SComboBox1.getSelectedItem()).getNoOfStreams();
        	bkStreamTf.setMaxValue(noOfStreams);
        }
        
        int backupStream = subClientNode.getBackupStream() ;
        // A stored value of zero or less shows as 1, the field's minimum.
        if(backupStream >0) {
            bkStreamTf.setInt(backupStream);
        }
        else{
            bkStreamTf.setInt(1);
        }

        Vector sds = DevicesNode.instance(getContext()).getStandardDevices();
             
        //populate index drop down
        IdNameItem indexMediaGroup = subClientNode.getIndexArchiveGroup() ;
        // If no standard device matches the stored index group id, or none is stored, the
        // selection stays null and hasNoStoragePolicy will later report it.
        CommNetTreeNode indexSelectedItem = null ;
        for(int i=0; i< sds.size(); i++)
        {
            CommNetTreeNode node = (CommNetTreeNode )sds.elementAt(i);

            if((null != indexMediaGroup) &&( node.getId() == indexMediaGroup.getId())) {
                indexSelectedItem = node;
            }

            comboBoxModel2.addElement(node);
        }
        SComboBox2.setSelectedItem(indexSelectedItem) ;

    }    
    
    protected int getBackupStream(){
        return bkStreamTf.getInt() ;
    }
    protected IdNameItem getIndexArchiveGroup(){
        // This call needs an index selection; hasNoStoragePolicy rejects a null one first.
        return  ((CommNetTreeNode)SComboBox2.getSelectedItem()).getIdNameItem() ;
    }

    protected boolean isSubclientContentRequired() {
        return false;
    }

    protected boolean isModified() {
        // Reports the dialog as modified on every call, whatever was edited.
        return true;
    }
    
    protected boolean hasNoStoragePolicy() {
        
        //if no storage group selected
        if(SComboBox1.getSelectedItem()== null) {
            // The storage tab is found by its localised title, so it must match the title used
            // when the tab was created.
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            Utilities.showErrorMessage(this, FasttraxStringBank.Please_select_the_Storage_Policy_for_Data6.getI18n() );
            return true;
        } 

        if(SComboBox2.getSelectedItem()== null) {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            SComboBox2.requestFocus();
            Utilities.showErrorMessage(this, FasttraxStringBank.Please_select_the_Storage_Policy_for_Index6.getI18n() );
            return true;
        } 
        
        return false;
    }

    public void actionPerformed(ActionEvent aEvent) {
        if (aEvent.getSource() == SComboBox1) {
            if (null != SComboBox1.getSelectedItem()) {
                int noOfStreams = ((DeviceNode)SComboBox1.getSelectedItem()).getNoOfStreams();
                // Example: the field holds 4 and the newly chosen device has 2 streams, so the
                // field is set to 2 and then its maximum becomes 2. A count that is already within
                // range is kept.
                if (noOfStreams < getBackupStream()) {
                	bkStreamTf.setInt(noOfStreams);
                }
                bkStreamTf.setMaxValue(noOfStreams);
            }
        }
        else {
            // Events from SComboBox1 are handled only here and are not passed to the superclass.
            super.actionPerformed(aEvent);
        }
    }
    
    
}
