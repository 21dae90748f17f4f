/*
 * Builds a form panel with a caption row, a combo box of standard storage devices and a label pair
 * that shows the selected device's incremental storage policy. The constructor lays out the rows
 * and then fills and selects the combo through init, which ends by calling showIncrementalPolicy.
 * Later selections reach the same method through the item listener. Callers read the chosen device
 * back with getStoragePolicy, and the streams field and checkbox only through their accessors.
 */
package telnerex.ida.distributed;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DistributedStoragePanel extends JPanel {

	private SComboBox spsCombo;

	private JSLabel m_incrementalstoragePolicyLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	private JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();

	/**
	 * Starts with the text 1, and its NumericDocument is given the bounds 1 and 32.
	 */
	private JNumericTextField streamsNTf = new JNumericTextField("1", new NumericDocument(1L, 32L));
	private JCheckBox dateThresholdstreamsCB = new JCheckBox();	
	
	private StoragePolicyEntity storageDevice;
	private IContext context;
	private DistributedClusterInstance instance;

	public DistributedStoragePanel(IContext context, String label, StoragePolicyEntity storageDevice, DistributedClusterInstance instance){
		super(new GridBagLayout());
		this.context=context;
		this.storageDevice=storageDevice;
		this.instance = instance;

		Utils.addRow(this,null, new JSLabel(label));
		
		spsCombo = new SComboBox();
		Utils.addRow(this,spsCombo, false);
		
		
		Utils.addRow(this,m_incrementalstoragePolicyLabel,
			      m_incrementalstoragePolicyLabelVal);
		
		Utils.fillRemaining(this);

		// Swing sizes the combo from this sample string rather than from the longest device name,
		// so its width does not depend on the loaded list.
		spsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU PQR STU");
		
		spsCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {            	
            	// A cleared combo yields null, which is passed on as id 0 so showIncrementalPolicy
            	// still runs and updates the labels.
            	DeviceNode selectedDeviceNode = (DeviceNode)spsCombo.getSelectedItem();
            	showIncrementalPolicy(((selectedDeviceNode == null) ? 0 
            			: selectedDeviceNode.getId()));
            }
        });
		
		// The given storage device's policy id and name become the item that init filters around
		// and tries to select.
		init(new IdNameItem(storageDevice.getStoragePolicyId(), storageDevice.getStoragePolicyName()));
	}
	
	public void setThresholdLabel(String text){
		dateThresholdstreamsCB.setText(text);		
	}
	
	private void init(IdNameItem selected)
	{		
		Vector devices = DevicesNode.instance(context).getStandardDevices();
		Vector items =  new Vector(devices.size());
		for(int i=0; i<devices.size(); i++)
		{
			DeviceNode device = (DeviceNode) devices.get(i);
			
			// skip archive-group devices unless it is the current selection
			if(selected != null && device.getId() != selected.getId())
			{				
				if((device.getArchiveGroupFlags() & 0x10000) > 0)
				{
					continue;
				}
			}
			
			// With no selection, every device with the 0x10000 bit set is dropped, with no
			// exception for any id.
			if(selected == null)
			{
				if((device.getArchiveGroupFlags() & 0x10000) > 0)
					continue;
			}
			
			items.addElement(device);
		}

		SortedComboBoxModel comboBoxModel = new SortedComboBoxModel(items);

        spsCombo.setModel(comboBoxModel);
        
        Object selectedItem = null;
        // Matching compares toString text, not ids, so if no entry's text equals the policy name,
        // the combo is given null.
        for(int i=0; selected != null && i<items.size(); i++)
        {
            if((items.get(i)).toString().equals(selected.toString()))
            {
            	selectedItem = items.get(i);
                break;
            }
        }
        
        spsCombo.setSelectedItem(selectedItem);
        
        // The labels follow the requested id even when no combo entry matched it.
        showIncrementalPolicy(((selected == null) ? 0 
    			: selected.getId()));
       
	}
	
	public int getStreams(){
		return streamsNTf.getIntValue();
	}
	
	public void setStreams(int streams) {
		streamsNTf.setIntValue(streams);		
	}
	
	public boolean isStreamsSelected(){
		return dateThresholdstreamsCB.isSelected();
	}
	
	public void setStreamsSelected(boolean selected) {
		dateThresholdstreamsCB.setSelected(selected);	
	}
	
	
	private void showIncrementalPolicy(int id)
	{
		boolean isVisibleIncrementalPolicy = false;
        String incrementalPolicyName = UTF8String.emptyString;
		
		// The device tree is repopulated on every call before the lookup by id; an id with no
		// matching child leaves both labels hidden and the text empty.
		DevicesNode.instance(context).populate();
		DeviceNode selSPNode = (DeviceNode) DevicesNode.instance(
			    context).getChildOfId(id);
		if (selSPNode != null){
			IdNameItem idNm = selSPNode.getIncrementalSP();
			// An incremental policy id of 0 means none is set, so the pair is hidden; any nonzero
			// id shows its name beside the caption.
			if (idNm.getId() != 0){
				isVisibleIncrementalPolicy = true;
				incrementalPolicyName = idNm.getName();
			}
			else{
				isVisibleIncrementalPolicy = false;
				incrementalPolicyName = UTF8String.emptyString;
			}
		}
		
		m_incrementalstoragePolicyLabelVal.setText(incrementalPolicyName);
		m_incrementalstoragePolicyLabel.setVisible(isVisibleIncrementalPolicy);
		m_incrementalstoragePolicyLabelVal.setVisible(isVisibleIncrementalPolicy);
	
	}
	
	public IdNameItem getStoragePolicy(){
		// Returns null when nothing is selected; otherwise the selected node is cast to
		// CommNetTreeNode and its id and name are returned.
		if(spsCombo.getSelectedItem() == null)
			return null;
		return ((CommNetTreeNode)spsCombo.getSelectedItem()).getIdNameItem();
	}
}
