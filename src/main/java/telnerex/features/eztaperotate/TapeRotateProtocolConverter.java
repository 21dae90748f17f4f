/*
 * Copies fields from the server's EZTapeRotate drive and library messages into new StandaloneDrive
 * and TapeLibrary objects, through one instance that is created on the first getInstance call.
 */
package telnerex.features.eztaperotate;

import telnerex.msgs.CVGui.EZTapeRotateRegularLibrary;
import telnerex.msgs.CVGui.EZTapeRotateStandaloneDrive;

/**
 * Converts network protocol messages into GUI friendly classes, so that the
 * protocol stuff does not float all over the GUI.
 * 
 */

public class TapeRotateProtocolConverter {
	private static TapeRotateProtocolConverter instance;

	public static TapeRotateProtocolConverter getInstance() {
		if (instance == null)
			instance = new TapeRotateProtocolConverter();
		return instance;
	}

	private TapeRotateProtocolConverter() {
	}

	/**
	 * Copies barcode, drive id, drive name, media id and status into a new object on each call.
	 */
	public StandaloneDrive standAloneDriveFromNetworkToGUI(EZTapeRotateStandaloneDrive net) {
		StandaloneDrive gui = new StandaloneDrive();
		gui.setBarcode(net.getBarcode());
		gui.setDriveId(net.getDriveId());
		gui.setDriveName(net.getDriveName());
		gui.setMediaId(net.getMediaId());
		gui.setStatus(net.getStatus());
		return gui;
	}

	/**
	 * Library attribute, id and type id are fixed at 0 here rather than read from the message. The
	 * remaining fields are copied one to one.
	 */
	public TapeLibrary tapeLibraryFromNetworkToGUI(EZTapeRotateRegularLibrary net) {
		TapeLibrary gui = new TapeLibrary();
		gui.setDescription(net.getDescription());
		gui.setLibraryName(net.getLibraryName());
		gui.setLibraryAttribute(0);
		gui.setLibraryId(0);
		gui.setLibraryTypeId(0);
		gui.setNumSpares(net.getNumSpares());
		gui.setLowWatermark(net.getLowWaterMark());
		gui.setNumTapes(net.getNumTapes());
		gui.setNumTotalDrives(net.getNumTotalDrives());
		gui.setNumTotalSlots(net.getNumTotalSlots());
		return gui;
	}
}
