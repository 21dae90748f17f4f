/*
 * Converts storage library settings both ways between the protocol message objects
 * (EZMagneticLibrary, EZTapeLibrary, EZTapeDrive) and the GUI-side data objects (MagLibConfigData,
 * TapeLibraryData, TapeDriveData). Each conversion builds a fresh target object and copies fields
 * one by one. Integer flags on the protocol side become booleans on the GUI side and back again.
 * Tape library conversions call the per-drive methods for every drive in the library. One shared
 * instance holds the IContext that is used when a magnetic library password is encrypted.
 */
package telnerex.features.ezlibconfig;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.EZMagneticLibrary;
import telnerex.msgs.CVGui.EZTapeDrive;
import telnerex.msgs.CVGui.EZTapeLibrary;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;

public class EZLibConfigProtocolConverter implements CommCellAware { 
	
	private IContext context;
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Created lazily by getInstance and shared by every caller after that.
	 */
	private static EZLibConfigProtocolConverter instance = null;
	
	
	/**
	 * Only the first call's context is kept; contexts passed on later calls are ignored because
	 * the existing instance is returned.
	 */
	public static EZLibConfigProtocolConverter getInstance(IContext context) {
		if (instance == null)
			instance = new EZLibConfigProtocolConverter(context);
		return instance;
	}
	
	private EZLibConfigProtocolConverter(IContext context) {
		this.context = context;
	}

	/**
	 * Flags count as true only when greater than zero: isDedup 1 gives true, while 0 or -1 gives
	 * false. No password is copied into the GUI object.
	 */
	public MagLibConfigData magLibFromProtocolToGUI(EZMagneticLibrary eZMagneticLibrary) {
		MagLibConfigData magLibConfigData = new MagLibConfigData();
		
		magLibConfigData.setArchGroupId(eZMagneticLibrary.getArchGroupId());
		magLibConfigData.setArchGroupName(eZMagneticLibrary.getArchGroupName());
		magLibConfigData.setDescription(eZMagneticLibrary.getDescription());
		magLibConfigData.setLibraryId(eZMagneticLibrary.getLibraryId());
		magLibConfigData.setMountPathForMagLib(eZMagneticLibrary.getMountPath());
		magLibConfigData.setLibraryName(eZMagneticLibrary.getLibraryName());
		magLibConfigData.setObjectAddress(eZMagneticLibrary.getObjectAddress());
		
		
		// Retention values are grouped into a nested object, which magLibFromGUIToProtocol later
		// dereferences without a null check.
		RetentionParameters retentionParameters = new RetentionParameters();
		retentionParameters.setAutomaticallyManageDisk(eZMagneticLibrary.getIsAutomaticallyManageDisk() > 0 );
		retentionParameters.setDiskCapacity(eZMagneticLibrary.getDiskCapacity());
		retentionParameters.setBackupRetentionDays(eZMagneticLibrary.getBackupRetentionDays());
		magLibConfigData.setRetentionParameters(retentionParameters);
		
		magLibConfigData.setUserNameForMagLib(eZMagneticLibrary.getLoginName());
		
		magLibConfigData.setCopyId(eZMagneticLibrary.getArchCopyId());
		magLibConfigData.setCopyName(eZMagneticLibrary.getArchCopyName());
		
		// The media agent id and name are packed into one IdNameItem; the reverse conversion
		// unpacks them with getId and getName.
		magLibConfigData.setMagLibMediaAgent(new IdNameItem(eZMagneticLibrary.getMediaAgentId(), eZMagneticLibrary.getMediaAgentName()));
		
		magLibConfigData.setDeduplication(eZMagneticLibrary.getIsDedup() > 0 );
		
		return magLibConfigData;
	}

	/**
	 * Precondition: the retention parameters and the media agent must be non-null, or the calls
	 * below throw NullPointerException.
	 */
	public EZMagneticLibrary magLibFromGUIToProtocol(MagLibConfigData magLibConfigData) {
		EZMagneticLibrary eZMagneticLibrary = new EZMagneticLibrary();
		
		eZMagneticLibrary.setArchGroupId(magLibConfigData.getArchGroupId());
		eZMagneticLibrary.setArchGroupName(magLibConfigData.getArchGroupName());
		eZMagneticLibrary.setBackupRetentionDays(magLibConfigData.getRetentionParameters().getBackupRetentionDays());
		eZMagneticLibrary.setDescription(magLibConfigData.getDescription());
		eZMagneticLibrary.setDiskCapacity(magLibConfigData.getRetentionParameters().getDiskCapacity());
		
		// Booleans are written back as 1 or 0, so a protocol flag that arrived as 5 returns from a
		// round trip as 1.
		eZMagneticLibrary.setIsAutomaticallyManageDisk(magLibConfigData.getRetentionParameters().isAutomaticallyManageDisk() ?  1 : 0);
		eZMagneticLibrary.setLibraryId(magLibConfigData.getLibraryId());
		eZMagneticLibrary.setLoginName(magLibConfigData.getUserNameForMagLib());
		eZMagneticLibrary.setMountPath(magLibConfigData.getMountPathForMagLib());
		eZMagneticLibrary.setObjectAddress(magLibConfigData.getObjectAddress());
		
		eZMagneticLibrary.setArchCopyId(magLibConfigData.getCopyId());
		eZMagneticLibrary.setArchCopyName(magLibConfigData.getCopyName());
		
		eZMagneticLibrary.setMediaAgentId(magLibConfigData.getMagLibMediaAgent().getId());
		eZMagneticLibrary.setMediaAgentName(magLibConfigData.getMagLibMediaAgent().getName());
		
		eZMagneticLibrary.setIsDedup(magLibConfigData.getDeduplication() ? 1 : 0);
		
		// The password is set only when the GUI holds one, and it is encrypted through
		// XMLServerObject using this converter's context. With a null password the protocol
		// object's password stays unset.
		if (magLibConfigData.getPasswordForMagLib() != null)
			eZMagneticLibrary.setPassword(XMLServerObject.getInstance(getContext()).getEncryptedPassword(magLibConfigData.getPasswordForMagLib()));
		
			
		return eZMagneticLibrary;
	}

	/**
	 * Integer flags above zero become true. Each drive is converted with
	 * tapeDriveFromProtocolToGUI.
	 */
	public TapeLibraryData tapeLibFromProtocolToGUI(EZTapeLibrary eZTapeLibrary) {
		TapeLibraryData tapeLibData = new TapeLibraryData();
		
		tapeLibData.setArchGroupId(eZTapeLibrary.getArchGroupId());
		tapeLibData.setArchGroupName(eZTapeLibrary.getArchGroupName());
		tapeLibData.setBackupRetentionDays(eZTapeLibrary.getBackupRetentionDays());
		tapeLibData.setCurrentlyConfigured(eZTapeLibrary.getIsCurrentlyConfigured() > 0);
		tapeLibData.setDescription(eZTapeLibrary.getDescription());
		tapeLibData.setDetected(eZTapeLibrary.getIsDetected() > 0);
		tapeLibData.setIconId(eZTapeLibrary.getIconId());
		tapeLibData.setLibraryId(eZTapeLibrary.getLibraryId());
		tapeLibData.setLibraryName(eZTapeLibrary.getLibraryName());
		tapeLibData.setStandAlone(eZTapeLibrary.getIsStandAlone() > 0);
		tapeLibData.setSupportsDriveSerialization(eZTapeLibrary.getIsSupportsDriveSerialization() > 0);

		tapeLibData.setObjectAddress(eZTapeLibrary.getObjectAddress());
		
		// Drives are converted in the order getDrives returns them and then appended with addAll
		// to the new TapeLibraryData's drive list. A library with no drives adds nothing.
		List<TapeDriveData> drivesFromProtocol = new ArrayList<TapeDriveData>();
		
		for(EZTapeDrive eZTapeDrive : eZTapeLibrary.getDrives()){
			TapeDriveData tapeDrive = tapeDriveFromProtocolToGUI(eZTapeDrive);
			drivesFromProtocol.add(tapeDrive);
		}
		
		tapeLibData.getDrives().addAll(drivesFromProtocol);
		
		
		return tapeLibData;
	}

	/**
	 * Copies the same five fields that tapeDriveFromGUIToProtocol writes back, so a drive survives
	 * a round trip unchanged.
	 */
	public TapeDriveData tapeDriveFromProtocolToGUI(EZTapeDrive eZTapeDrive) {
		TapeDriveData tapeDriveData = new TapeDriveData();
		
		tapeDriveData.setDescription(eZTapeDrive.getDescription());
		tapeDriveData.setDriveId(eZTapeDrive.getDriveId());
		tapeDriveData.setDriveName(eZTapeDrive.getDriveName());
		tapeDriveData.setIconId(eZTapeDrive.getIconId());
		tapeDriveData.setObjectAddress(eZTapeDrive.getObjectAddress());
		
		return tapeDriveData;
	}

	public EZTapeDrive tapeDriveFromGUIToProtocol(TapeDriveData tapeDriveData) {
		EZTapeDrive eZTapeDrive = new EZTapeDrive();
		
		eZTapeDrive.setDescription(tapeDriveData.getDescription());
		eZTapeDrive.setDriveId(tapeDriveData.getDriveId());
		eZTapeDrive.setDriveName(tapeDriveData.getDriveName());
		eZTapeDrive.setIconId(tapeDriveData.getIconId());
		eZTapeDrive.setObjectAddress(tapeDriveData.getObjectAddress());
		
		return eZTapeDrive;
	}

	/**
	 * Booleans become 1 or 0. A new drive list is built from the GUI drives and replaces the
	 * protocol object's list through setDrives.
	 */
	public EZTapeLibrary tapeLibraryFromGUIToProtocol(TapeLibraryData tapeLibData) {
		EZTapeLibrary eZTapeLibrary = new EZTapeLibrary();
		
		eZTapeLibrary.setArchGroupId(tapeLibData.getArchGroupId());
		eZTapeLibrary.setArchGroupName(tapeLibData.getArchGroupName());
		eZTapeLibrary.setBackupRetentionDays(tapeLibData.getBackupRetentionDays());
		eZTapeLibrary.setDescription(tapeLibData.getDescription());
		eZTapeLibrary.setIconId(tapeLibData.getIconId());
		eZTapeLibrary.setIsCurrentlyConfigured(tapeLibData.isCurrentlyConfigured() ? 1 : 0);
		eZTapeLibrary.setIsDetected(tapeLibData.isDetected() ? 1 : 0);
		eZTapeLibrary.setIsStandAlone(tapeLibData.isStandAlone() ? 1 : 0);
		eZTapeLibrary.setIsSupportsDriveSerialization(tapeLibData.isSupportsDriveSerialization() ? 1 : 0);
		eZTapeLibrary.setLibraryId(tapeLibData.getLibraryId());
		eZTapeLibrary.setLibraryName(tapeLibData.getLibraryName());
		eZTapeLibrary.setObjectAddress(tapeLibData.getObjectAddress());
		
		List <EZTapeDrive> drivesFromGUI = new ArrayList<EZTapeDrive>();
		for(TapeDriveData tapeDriveData : tapeLibData.getDrives()){
			EZTapeDrive eZTapeDrive = tapeDriveFromGUIToProtocol(tapeDriveData);
			drivesFromGUI.add(eZTapeDrive);
		}
		eZTapeLibrary.setDrives(drivesFromGUI);
		
		return eZTapeLibrary;
	}

	
}
