/*
 * Holds the display values of one datacenter, host or virtual machine as a report row. The
 * constructor copies values from a VSEntityProperties through updateProperties, and
 * getValueForColumn hands them back by zero-based column index. The static column arrays give the
 * matching headers, with ids "1" to "9" for datastore and host and "1" to "5" for VMs. The
 * isVCenter and type values, fixed at construction, steer both steps: isVCenter decides between
 * server values and N/A text, and type picks the VM column mapping and whether video card and DVD
 * data are read. updateProperties is public, so a row can be refreshed in place.
 */
package telnerex.ida.idas.vmw;

import telnerex.components.StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.QSMGui.VSEntityProperties;
import telnerex.msgs.QSMGui.VSEntityType;
import telnerex.newreports.chart.QuickReportRow;
import telnerex.reports.util.CapacityKB;
import telnerex.reports.util.CapacityMB;
import telnerex.reports.util.DataColumn;

/**
 * This class is used as a wrapper for the monitor jtree in the right panel for the Virtual Server IDA 
 * 
 */
public class VSEntityPropertyWrapper implements QuickReportRow
{
	//datastore column names
	private final static DataColumn[] dataStoreColumns = {
		new DataColumn(Integer.toString(1), IdasStringBank.Data_Store.getI18n(), 
				String.class),
				new DataColumn(Integer.toString(2), IdasStringBank.Hardware.getI18n(), 
						String.class),
						new DataColumn(Integer.toString(3), IdasStringBank.State.getI18n(), 
								String.class),
								new DataColumn(Integer.toString(4), IdasStringBank.Number_of_CPUs.getI18n(), 
										Integer.class),
										new DataColumn(Integer.toString(5), IdasStringBank.Number_of_NICs.getI18n(), 
												Integer.class),
												new DataColumn(Integer.toString(6), IdasStringBank.Network.getI18n(), 
														String.class),
														new DataColumn(Integer.toString(7), IdasStringBank.VMotion_Enabled.getI18n(), 
																String.class),
																new DataColumn(Integer.toString(8), IdasStringBank.Current_EVC_Mode.getI18n(), 
																		String.class),			
																		new DataColumn(Integer.toString(9), IdasStringBank.Max_EVC_Mode.getI18n(), 
																				String.class),};

	//host column names
	private final static DataColumn[] hostColumns = {
		new DataColumn(Integer.toString(1), IdasStringBank.Manufacturer.getI18n(), 
				String.class),
				new DataColumn(Integer.toString(2), IdasStringBank.Hardware.getI18n(), 
						String.class),
						new DataColumn(Integer.toString(3), IdasStringBank.State.getI18n(), 
								String.class),
								new DataColumn(Integer.toString(4), IdasStringBank.Number_of_CPUs.getI18n(), 
										Integer.class),
										new DataColumn(Integer.toString(5), IdasStringBank.Number_of_NICs.getI18n(), 
												Integer.class),
												new DataColumn(Integer.toString(6), IdasStringBank.CPU_Type.getI18n(), 
														String.class),
														new DataColumn(Integer.toString(7), IdasStringBank.VMotion_Enabled.getI18n(), 
																String.class),	
																new DataColumn(Integer.toString(8), IdasStringBank.Current_EVC_Mode.getI18n(), 
																		String.class),
																				new DataColumn(Integer.toString(9), IdasStringBank.Total_Memory.getI18n(), 
																						Integer.class),};

	//vm column names
	private final static DataColumn[] vmColumns = {
		new DataColumn(Integer.toString(1), IdasStringBank.Configuration_File.getI18n(), 
				String.class),
				new DataColumn(Integer.toString(2), IdasStringBank.OS.getI18n(), 
						String.class),
						new DataColumn(Integer.toString(3), IdasStringBank.State.getI18n(), 
								String.class),
								new DataColumn(Integer.toString(4), IdasStringBank.Number_of_CPUs.getI18n(), 
										Integer.class),
										new DataColumn(Integer.toString(5), IdasStringBank.Number_of_NICs.getI18n(), 
												Integer.class),};

	//properties of the virtual console
	private String dataStore = null;
	/**
	 * Text fields start empty and counts start at zero, so a row reads blank until
	 * updateProperties fills it; dataStore alone starts null and stays null when the entity
	 * reports no datastore.
	 */
	private String hardware = "";
	private String network = "";
	private String vmotionable = "";
	private String evcMode = ""; 
	private String status = "";
	private int numOfCPUs = 0;
	private int numOfNICs = 0;
	/**
	 * The constructor always overwrites this; when false, updateProperties writes N/A text into
	 * the vMotion and both EVC fields instead of the server values.
	 */
	private boolean isVCenter = true;
	/**
	 * Compared against VSEntityType.VIRTUAL_MACHINE, both to choose the column mapping and to
	 * decide whether video card and DVD data are copied.
	 */
	private VSEntityType type = null;

	//vm properties
	private String videoCard = "";
	/**
	 * This one CapacityKB object is changed in place by setViewRamSize and is handed out as-is for
	 * VM column 6, so callers holding it see later updates.
	 */
	private CapacityKB videoRamSize = new CapacityKB(0L); 
	private String diskMode = "";
	private String provisionType = "";
	private CapacityMB diskSize = new CapacityMB(0L);
	/**
	 * The DVD fields start as N/A text, so a VM whose properties carry no DVD drive still shows
	 * N/A rather than a blank.
	 */
	private String dvd = StringBank.N_SLASH_A.getI18n();
	private String dvdStatus = StringBank.N_SLASH_A.getI18n();
	private String networkAddress = StringBank.N_SLASH_A.getI18n();
	private String currentEVCMode = "";
	private String maxEVCMode = "";
	//host properties
	private Integer totalMemory = 0;


	/**
	 * Each header getter returns the shared static array itself, so changing an element changes
	 * the headers for every wrapper.
	 */
	static public DataColumn[] getDataStoreColumns()
	{
		return dataStoreColumns;
	}

	static public DataColumn[] getHostColumns()
	{
		return hostColumns;
	}

	static public DataColumn[] getVMColumns()
	{
		return vmColumns;
	}
		
	/* Wraps the given entity properties for display as a report row. */
	public VSEntityPropertyWrapper(VSEntityProperties entity, boolean isVCenter, VSEntityType type)
	{
		// Both fields must be set before updateProperties runs, because it reads them.
		this.isVCenter = isVCenter;
		this.type = type;
		updateProperties(entity);
	}

	public void updateProperties(VSEntityProperties entProp)
	{
		// A null argument changes nothing, so every field keeps its current value.
		if (entProp != null)
		{
			// Only the first element is used; an empty list leaves dataStore as it was.
			if(entProp.getDataStore().size() > 0 )
			{
			setDatastore((String) entProp.getDataStore().get(0));//datastore is a string array the 0 position will be the datastore metalabel
			}
			setHardware(entProp.getHardware());
			setNetwork(entProp.getNetwork());
			if (isVCenter)
			{
				// The boolean is turned into localized Yes or No text so the column shows words.
				setVMotionable(entProp.getVmotionable() ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
				setCurrentEVCMode(entProp.getCurrentEVCModeKey());
				setMaxEVCMode(entProp.getMaxEVCModeKey());
			} else
			{
				setVMotionable(StringBank.N_SLASH_A.getI18n());
				setCurrentEVCMode(StringBank.N_SLASH_A.getI18n());
				setMaxEVCMode(StringBank.N_SLASH_A.getI18n());
			}
			// Memory, CPU, NIC and state are copied for every entity type, VMs included.
			setTotalMemory(entProp.getTotalMemory());
			setNumOfCPUs(entProp.getNumCPUs());
			setNumOfNICs(entProp.getNumNICs());
			setStatus(entProp.getState());


			// When the video card or DVD object is null, the matching fields keep their defaults.
			if(type == VSEntityType.VIRTUAL_MACHINE)
			{
				if (entProp.getVideoCard() != null)
				{
					setVideoCard(entProp.getVideoCard().getLabel());
					// The KB count is written into the existing CapacityKB object rather than
					// replacing it.
					setViewRamSize(entProp.getVideoCard().getVideoRamSizeInKb());
				}

				if (entProp.getDvdDrive() != null)
				{
					setDvd(entProp.getDvdDrive().getLabel());
					setDvdStatus(entProp.getDvdDrive().getIsConnected());
				}

			}
		}
	}


	/**
	 * col is zero-based while header ids start at "1", so col 0 goes with the header whose id is
	 * "1"; for a host, col 3 returns numOfCPUs boxed as an Integer. A column outside 0 to 8
	 * returns null.
	 */
	public Object getValueForColumn(int col)
	{
		// VM rows are routed to their own mapping before the shared switch is reached.
		if(type == VSEntityType.VIRTUAL_MACHINE)
			return getValueForColumnForVM(col);
		
		Object obj = null;
		switch (col)
		{
			case 0:
				obj = getDataStore();
				break;
			case 1:
				obj = getHardware();
				break;
			case 2:
				obj = getStatus();
				break;
			case 3:
				obj = getNumOfCPUs();
				break;
			case 4:
				obj = getNumOfNICs();
				break;
			case 5:
				obj = getNetwork();
				break;
			case 6:
				obj = getVMotionable();
				break;
			case 7:
				obj = getCurrentEVCMode();
				break;	
			case 8:
				// totalMemory is already an Integer, so it is returned without boxing.
				obj = getTotalMemory();
				break;
		}

		return obj;
	}

	/**
	 * Columns 0 to 4 match the shared mapping, and 5 to 8 give the video card label, the video RAM
	 * object, the DVD label and the DVD status text; any other column returns null.
	 */
	public Object getValueForColumnForVM(int col)
	{
		Object obj = null;
		switch (col)
		{
			case 0:
				obj = getDataStore();
				break;
			case 1:
				obj = getHardware();
				break;
			case 2:
				obj = getStatus();
				break;
			case 3:
				obj = getNumOfCPUs();
				break;
			case 4:
				obj = getNumOfNICs();
				break;
			case 5:
				obj = getVideoCard();
				break;
			case 6:
				// The field is returned directly, so the caller gets the CapacityKB object rather
				// than a copy or a number.
				obj = videoRamSize;
				break;
			case 7:
				obj = getDVD();
				break;
			case 8:
				obj = getDvdStatus();
				break;
		}

		return obj;
	}
	//HostNode 
	private void setDatastore(String datastore)
	{
		this.dataStore = datastore;
	}

	private void setHardware(String hardware)
	{
		this.hardware = hardware;
	}
	private void setNetwork(String network)
	{
		this.network = network;
	}

	private String getDataStore()
	{
		return dataStore;
	}

	private String getHardware()
	{
		return hardware;
	}
	private String getNetwork()
	{
		return network;
	}
	private void setVMotionable(String vmotionable)
	{
		this.vmotionable = vmotionable;
	}
	private String getVMotionable()
	{
		return vmotionable;
	}	
	private void setEVCMode(String evcMode)
	{
		this.evcMode = evcMode;
	}
	private String getEVCMode() 
	{
		return evcMode;
	}
	private void setNumOfCPUs(int val)
	{
		this.numOfCPUs = val;
	}
	private int getNumOfCPUs()
	{
		return numOfCPUs;
	}
	private void setNumOfNICs(int val)
	{
		this.numOfNICs = val;
	}
	private int getNumOfNICs()
	{
		return numOfNICs;
	}
	private void setStatus(String status)
	{
		this.status = status;
	}
	private String getStatus()
	{
		return status;
	}

	//VM Node	
	private void setVideoCard(String card)
	{
		this.videoCard = card;
	}
	private String getVideoCard()
	{
		return videoCard;
	}
	private void setViewRamSize(long size)
	{
		this.videoRamSize.setValue(size);
	}
	private CapacityKB getViewRamSize()
	{
		return videoRamSize;
	}
	private void setDiskMode(String dmode)
	{
		this.diskMode = dmode;
	}
	private String getDiskMode()
	{
		return diskMode;
	}
	/**
	 * The thin flag is stored as localized Thin or Thick text, not as the boolean.
	 */
	private void setProvisionType(boolean thin)
	{
		provisionType = (thin) ? IdasStringBank.Thin.getI18n() : IdasStringBank.Thick.getI18n();
	}
	private String getProvisionType()
	{
		return provisionType;
	}
	private void setDiskSize(long size)
	{
		this.diskSize.setValue(size);
	}
	private CapacityMB getDiskSize()
	{
		return diskSize;
	}
	private void setDvd(String dvd)
	{
		this.dvd = dvd;
	}
	private String getDVD()
	{
		return dvd;
	}
	private void setDvdStatus(boolean status)
	{		
		// The flag becomes localized Connected or Disconnected text, which column 8 returns.
		dvdStatus = (status) ? IdasStringBank.Connected.getI18n() : IdasStringBank.Disconnected.getI18n();
	}
	public String getDvdStatus()
	{
		return dvdStatus;
	}
	public void setNetworkAddress(String address)
	{
		this.networkAddress = address;
	}
	public String getNetworkAddress()
	{
		return networkAddress;
	}
	/**
	 * Values set through the public EVC setters last only until the next updateProperties call
	 * with non-null properties, which overwrites them.
	 */
	public void setCurrentEVCMode(String evcMode)
	{
		this.currentEVCMode = evcMode;
	}
	public String getCurrentEVCMode()
	{
		return currentEVCMode;
	}
	public void setMaxEVCMode(String evcMode)
	{
		this.maxEVCMode = evcMode;
	}
	public String getMaxEVCMode()
	{
		return maxEVCMode;
	}

	//HOST			
	public Integer getTotalMemory()
	{
		return totalMemory;
	}
	/**
	 * updateProperties passes getTotalMemory through here unchanged, so a null from the properties
	 * shows as null in column 8.
	 */
	public void setTotalMemory(Integer totalMemory)
	{
		this.totalMemory = totalMemory;
	}
}
