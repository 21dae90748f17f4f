/*
 * Edits a HardwareConfig bean's CPU count, memory, per-disk size and datastore, and disk
 * provisioning type. The constructor loads the server's datastores, populating the cache on a miss
 * or using one placeholder named after the host. It then creates one size spinner and one
 * datastore combo for each non-CD-ROM IDE and SCSI disk, in bean order. constructUI lays these
 * out, and updateCVTask walks the same disk lists with the same skip rule, so index i in each
 * vector always matches the i-th non-CD-ROM disk. stateChanged keeps the memory and disk spinners
 * off their minimums.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.ResponseFile.DiskInfo;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.ResponseFile.VHardDiskType;
import telnerex.msgs.ResponseFile.vmDiskType;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.restore.vm.DataStoreItem;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  This panel shows the virtual hardware configuration (CPUs, memory and disks).
 *
 */

class VirtualConfigurationPanel extends BindingPanel implements HardwareConfig.Fields, ChangeListener {

    private static final long serialVersionUID = 1L;
    private final JSpinner memorySpinner, cpuSpinner;
    /**
     * These are parallel vectors: entry i of the spinner, combo and name vectors for one bus all
     * describe the same disk.
     */
    Vector< JSpinner> ideDiskSpaces = new Vector< JSpinner>();
    Vector< JSpinner> scsiDiskSpaces = new Vector< JSpinner>();
    Vector< JComboBox> ideDiskStores = new Vector< JComboBox>();
    Vector< JComboBox> scsiDiskStores = new Vector< JComboBox>();
    /**
     * The datastore names from the bean, used only to preselect each combo in constructUI.
     */
    Vector< String> ideDiskStoreSet = new Vector< String>();
    Vector< String> scsiDiskStoreSet = new Vector< String>();
    /**
     * Filled with the disk types in constructUI; updateCVTask reads its selection into the bean.
     */
    final private JComboBox diskOptionCombo;
    Vector< DataStoreItem> stores;

    public VirtualConfigurationPanel(ResponseFileBean responseFileBean, IContext context,  VMInfoCacheHandler cacheHandler, String serverId, String hostName) {
		super(responseFileBean.getHwconfig());
		// Get datastore list for given server
		diskOptionCombo  = new JComboBox();



		// A cache miss triggers one synchronous population under a busy cursor, followed by a
		// second lookup.
		stores = (Vector)cacheHandler.getDataStores(serverId);
		if (stores == null){
			Utilities.setBusyCursor();
				cacheHandler.populateDataStoreCache(serverId);

			Utilities.resetBusyCursor();
			stores = (Vector)cacheHandler.getDataStores(serverId);
			// The placeholder has zero sizes, so the combos still have one name to offer.
			if (stores == null) {
				// Fall back to a single placeholder datastore named after the host
				stores = new Vector();
                DataStoreItem item = new DataStoreItem(hostName);
                VMDataStoreInfo obj = new VMDataStoreInfo();
                obj.setDataStoreName(hostName);
                obj.setTotalSizeInBytes(new Long(0));
                obj.setFreeSpaceInBytes(new Long(0));
                obj.setDataStoreType(StringBank.UNKNOWN_1.getI18n());
                obj.setFilepath(new ArrayList());
                item.setDataStoreObj(obj);
                stores.add(item);
			}
		}

		// The start value is raised to at least the spinner minimum, so 512 becomes 1023 and 4096
		// stays 4096.
		int defaultMemory = Math.max(getBean().getMem_size(), 1023);

		memorySpinner = new JSpinner(new SpinnerNumberModel(defaultMemory, 1023, 100000, 1));
		memorySpinner.addChangeListener(this);
		// The CPU spinner has no listener, so stateChanged never pushes it off its minimum of 1.
		cpuSpinner    = new JSpinner(new SpinnerNumberModel(getBean().getCpu_count(), 1, 100, 1));

		// Create all the controls we need first from the bean.
		for (DiskInfo diskInfo: (List<DiskInfo>) (List) getBean().getIde_disks())
		{
		    // CD-ROM drives get no controls, so the vectors count only real disks.
		    if (diskInfo.getVm_disk_type() == vmDiskType.cdrom)
			continue;
			// Math.round returns long, so this resolves to the double-argument model and the
			// values are Doubles. For a size of 20480 the start is ceil(20.48) = 21 with a minimum
			// of 20, and stateChanged bumps any value that reaches 20 back to 21, so a disk cannot
			// be set below its rounded-up size.
			ideDiskSpaces.add(new JSpinner(new SpinnerNumberModel(Math.round(Math.ceil(diskInfo.getSize() / 1000.0)),
			    	Math.round(Math.ceil(diskInfo.getSize() / 1000.0)) - 1, 10000, 1)));
		    ideDiskStores.add(new JComboBox());
		    ideDiskStoreSet.add(diskInfo.getDataStoreName());
		    JSpinner js = ideDiskSpaces.get(ideDiskSpaces.size() - 1);
		    js.addChangeListener(this);
		}

		for (DiskInfo diskInfo: (List<DiskInfo>) (List) getBean().getScsi_disks())
		{
		    if (diskInfo.getVm_disk_type() == vmDiskType.cdrom)
			continue;
		    scsiDiskSpaces.add(new JSpinner(new SpinnerNumberModel(Math.round(Math.ceil(diskInfo.getSize() / 1000.0)),
		    	Math.round(Math.ceil(diskInfo.getSize() / 1000.0)) - 1, 10000, 1)));
		    scsiDiskStores.add(new JComboBox());
		    scsiDiskStoreSet.add(diskInfo.getDataStoreName());
		    JSpinner js = scsiDiskSpaces.get(scsiDiskSpaces.size() - 1);
		    js.addChangeListener(this);
		}
    }

    /**
     * Constructs the complete user interface.
     */
    public VirtualConfigurationPanel constructUI() {

		LayoutUtils.addRow(this, new JSLabel(IdasStringBank.Number_of_CPUs.getI18n()+":"), cpuSpinner, false);
		LayoutUtils.addRow(this, new JSLabel(DialogStringBank.MemoryRangeMB.getI18n() + ":"), memorySpinner, GridBagConstraints.WEST,
				false, 0, 10);

		// Disk numbering runs on across both buses; two IDE disks and one SCSI disk are labelled
		// 1, 2 and 3.
		int diskNo = 1;
		JPanel diskPanel = new JPanel();
		diskPanel.setLayout(new GridBagLayout());

		JScrollPane diskScrollPanel = new JScrollPane(diskPanel);
		diskScrollPanel.setPreferredSize(new Dimension(100, 400));

		for (int i = 0; i < ideDiskSpaces.size(); i++) {
			JPanel tempDiskPanel = new JPanel();
			String diskName = ReportsStringBank.Disk.getI18n() + " " + diskNo + " (" + StringBank.GB.getI18n() + "):";
			// Every combo lists every datastore in store order. The first added item becomes
			// selected, so a bean name missing from the list leaves that first datastore chosen.
			if (stores != null) {
				Iterator <DataStoreItem>it=stores.iterator();
				while(it.hasNext()) {
					ideDiskStores.get(i).addItem(it.next().getDataStoreObj().getDataStoreName());
				}
				ideDiskStores.get(i).setSelectedItem(ideDiskStoreSet.get(i));
			}
			LayoutUtils.addRow(
					tempDiskPanel, 
					new JSLabel(diskName),
					ideDiskSpaces.get(i),
					new JSLabel(IdasStringBank.Datastore.getI18n() + ":"),
					ideDiskStores.get(i), true);
			LayoutUtils.addRow(diskPanel, tempDiskPanel, true);
			diskNo++;
		}
		for (int i = 0; i < scsiDiskSpaces.size(); i++) {
			JPanel tempDiskPanel = new JPanel();
			String diskName = ReportsStringBank.Disk.getI18n() + " " + diskNo + " (" + StringBank.GB.getI18n() + "):";
			if (stores != null) {
				Iterator <DataStoreItem>it=stores.iterator();
				while(it.hasNext()) {
					scsiDiskStores.get(i).addItem(it.next().getDataStoreObj().getDataStoreName());
				}
				scsiDiskStores.get(i).setSelectedItem(scsiDiskStoreSet.get(i));
			}
			LayoutUtils.addRow(tempDiskPanel, 
					new JSLabel(diskName),
					scsiDiskSpaces.get(i),
					new JSLabel(IdasStringBank.Datastore.getI18n() + ":"),
					scsiDiskStores.get(i), true);
			LayoutUtils.addRow(diskPanel, tempDiskPanel, true);
			diskNo++;
		}
		// Unknown is left out, and ThinProvisioned is selected whatever the bean holds.
		for(VHardDiskType type: VHardDiskType.values()){
		    if(!type.equals(VHardDiskType.Unknown))
			diskOptionCombo.addItem(type);
		}
		//Set Thin provisioning as default
		diskOptionCombo.setSelectedItem(VHardDiskType.ThinProvisioned);
		
		LayoutUtils.addRow( this,
			new JSLabel(IdasStringBank.DiskOption.getI18n()),
			diskOptionCombo, false);
		LayoutUtils.fillRemaining(diskPanel);

		// The disk scroll pane takes all remaining rows and space below the other rows.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth=GridBagConstraints.REMAINDER;
		constraints.gridheight=GridBagConstraints.REMAINDER;
		constraints.weightx=1;
		constraints.weighty=1.1;
		constraints.fill=GridBagConstraints.BOTH;
		constraints.insets = new Insets(6,10,6,20);
		add(diskScrollPanel, constraints);
		return this;
    }

    private HardwareConfig getBean()
    {
	// model is the binding model inherited from BindingPanel, built on the bean passed to super.
	return (HardwareConfig) model.getBean();
    }

    /**
     * Normalises spinner values, so a Double 21.0 gives 21; any value other than Long, Double or
     * Integer throws ClassCastException.
     */
    int convert(Object value)
    {
	if (value instanceof Long)
	    return ((Long)value).intValue();
	else if (value instanceof Double)
	    return ((Double)value).intValue();
	else
	    return ((Integer)value);
    }

    /**
     * Updates the CVTask from data contained in this panel.
     */
    public void updateCVTask() {
	// These casts rely on the models holding Integer values; the memory model was built from int
	// arguments.
	getBean().setMem_size   ((Integer) memorySpinner.getValue());
	getBean().setCpu_count  ((Integer) cpuSpinner.getValue());

	int i = 0;
	// Sizes are written back as GB times 1000, so a 20480 disk left at 21 becomes 21000.
	for (DiskInfo diskInfo: (List<DiskInfo>) (List) getBean().getIde_disks())
	{
	    if (diskInfo.getVm_disk_type() == vmDiskType.cdrom)
		continue;
	    diskInfo.setSize(convert(ideDiskSpaces.get(i).getValue())*1000);
	    diskInfo.setDataStoreName(ideDiskStores.get(i).getSelectedItem().toString());
	    i++;
	}

	int j = 0;
	for (DiskInfo diskInfo: (List<DiskInfo>) (List) getBean().getScsi_disks())
	{
	    if (diskInfo.getVm_disk_type() == vmDiskType.cdrom)
		continue;
	    diskInfo.setSize(convert(scsiDiskSpaces.get(j).getValue())  *1000);
	    diskInfo.setDataStoreName(scsiDiskStores.get(j).getSelectedItem().toString());
	    j++;
	}
	// The bean fields are all set before super.updateCVTask runs.
	getBean().setDiskType((VHardDiskType)diskOptionCombo.getSelectedItem());
	super.updateCVTask();
    }


    /**
     * Always returns true, but first writes every control value into the bean.
     */
    public boolean isUserInputValid()
    {
		// No further validation necessary
	updateCVTask();
		return true;
    }

	/**
	 * When a spinner reaches its minimum, an error is shown and the value is raised by one, for
	 * example memory from 1023 to 1024; the nested change event then sees a value above the
	 * minimum and stops.
	 */
	public void stateChanged(ChangeEvent ce) {
		int minValue ;
		if (ce.getSource() instanceof JSpinner) {
			JSpinner c = (JSpinner) ce.getSource();
			int currentValue = convert(c.getValue());
			minValue = convert(((SpinnerNumberModel)c.getModel()).getMinimum());
			if(c == memorySpinner && minValue == currentValue ){
				Utilities.showErrorMessage(IdaStringBank.ConfigurationLessThanOptimal.getI18n());
				memorySpinner.setValue(currentValue+1);
			}
			if(c != memorySpinner && minValue == currentValue) {
				Utilities.showErrorMessage(IdaStringBank.DiskLessThanOriginal.getI18n());
				c.setValue(currentValue+1);
			}
		}
	}
}
