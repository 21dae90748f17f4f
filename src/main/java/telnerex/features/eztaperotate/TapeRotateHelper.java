/*
 * Loads a CommCell's standalone drives, tape libraries and magnetic libraries from the server in
 * one request and serves them to the view. loadStandAloneDrives sends the request, turns each
 * returned drive and library into a GUI object, and stores them in three containers. The query
 * methods, the combined list and saveOverwriteMediaAttribute all read those containers, so the
 * load must run first. A null standAloneDrives means the data is not loaded yet, and
 * resetStandAloneDrives sets it back to null so the next load fetches again.
 */
package telnerex.features.eztaperotate;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.EZTapeRotateGetStandaloneDrivesReq;
import telnerex.msgs.CVGui.EZTapeRotateGetStandaloneDrivesResp;
import telnerex.msgs.CVGui.EZTapeRotateMagneticLibrary;
import telnerex.msgs.CVGui.EZTapeRotateRegularLibrary;
import telnerex.msgs.CVGui.EZTapeRotateStandaloneDrive;
import telnerex.net.IdIdNameItem;
import telnerex.net.ResponseReturnHandler;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * This file hides the knowledge of network protocol from the view.
 * 
 */
public class TapeRotateHelper implements CommCellAware {

	// ////////// BEGIN - CommCellAware ///////////

	@Override
	public IContext getContext() {
		return context;
	}

	// ////////// END - CommCellAware ///////////

	private IContext context;

	public TapeRotateHelper(IContext c) {
		context = c;
		this.context = c;
	}

	private static final String TAPE_LIBRARY = EztaperotateStringBank.Tape_library.getI18n();
	private static final String STAND_ALONE_LIBRARY = EztaperotateStringBank.Stand15alone_library.getI18n();
	private static final String SAVING_OVERWRITE_MEDIA_ATTRIBUTE = EztaperotateStringBank.Saving_Overwrite_Media_attribute666.getI18n();
	private static final String LOADING_STAND_ALONE_DRIVES = EztaperotateStringBank.Loading_stand15alone_drives666.getI18n();
	/**
	 * Set to null by resetStandAloneDrives. A non-null value means the last load has run, even if
	 * the server returned nothing.
	 */
	protected StandAloneDrivesContainer standAloneDrives;
	/**
	 * Created only inside loadStandAloneDrives, so it stays null until the first load.
	 */
	protected TapeLibrariesContainer tapeLibraries;
	protected MagneticLibrariesContainer magneticLibraries;

	public StandAloneDrivesContainer getStandAloneDrives() {
		return standAloneDrives;
	}

	public void resetStandAloneDrives() {
		standAloneDrives = null;
	}

	/**
	 * Fetches all three kinds of storage with one EZTapeRotateGetStandaloneDrivesReq and shows a
	 * status message and busy cursor while the call runs. It does nothing when data is already
	 * held, so a caller that wants fresh data calls resetStandAloneDrives first.
	 */
	public void loadStandAloneDrives(Component parent) {
		if (standAloneDrives != null) {
			// standAloneDrives have been already loaded. Nothing to be done
			// here.
			return;
		}
		// show the status messages to the user
		RuntimeContext.instance().getStatusBar().setStatusMessage(LOADING_STAND_ALONE_DRIVES);
		Utilities.setBusyCursor(parent);

		// reset the data members
		standAloneDrives = new StandAloneDrivesContainer();
		tapeLibraries = new TapeLibrariesContainer();
		magneticLibraries = new MagneticLibrariesContainer();

		// The containers are replaced before the request is sent. If it yields a null response
		// they stay empty, and every present check returns false.
		EZTapeRotateGetStandaloneDrivesReq req = new EZTapeRotateGetStandaloneDrivesReq();
		EZTapeRotateGetStandaloneDrivesResp resp = (EZTapeRotateGetStandaloneDrivesResp) XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, parent,
				null);
		// fill standAloneDrives object
		if (resp != null) {
			// set library info
			standAloneDrives.setLibraryId(resp.getLibraryId());
			standAloneDrives.setLibraryAttribute(resp.getLibraryAttribute());
			standAloneDrives.setLibraryType(resp.getLibraryTypeId());

			// Drives are appended in server order, and the presenter looks up drives by this
			// position using the combo's selected index.
			for (EZTapeRotateStandaloneDrive net : resp.getDrives()) {
				StandaloneDrive gui = TapeRotateProtocolConverter.getInstance().standAloneDriveFromNetworkToGUI(net);
				standAloneDrives.getDrives().add(gui);
			}
			for (EZTapeRotateRegularLibrary tapelibrary : resp.getRegularLibraries()) {
				TapeLibrary tlib = TapeRotateProtocolConverter.getInstance().tapeLibraryFromNetworkToGUI(tapelibrary);
				tapeLibraries.addTapeLibrary(tlib);
			}
			for (EZTapeRotateMagneticLibrary magLibrary : resp.getMagneticLibraries()) {
				// Magnetic libraries wrap the network message itself instead of going through the
				// converter.
				MagneticLibrary gui = new MagneticLibrary(magLibrary);
				magneticLibraries.addMagneticLibrary(gui);
			}
		}
		// Status text and cursor are cleared whether or not a response arrived.
		RuntimeContext.instance().getStatusBar().setStatusMessage("");
		Utilities.resetBusyCursor(parent);
	}

	/**
	 * Sends the standalone container's library id, type, overwrite-media flag and attribute, then
	 * blocks on the handler before clearing the busy state, and shows any error text. It needs a
	 * prior load, because standAloneDrives is dereferenced here.
	 */
	public void saveOverwriteMediaAttribute(Component parent) {
		// show the status messages to the user
		RuntimeContext.instance().getStatusBar().setStatusMessage(SAVING_OVERWRITE_MEDIA_ATTRIBUTE);
		Utilities.setBusyCursor(parent);
		ResponseReturnHandler responseHandler = new ResponseReturnHandler(getContext());
		CommCellRuntimeContext.instance(getContext()).getGUIServer().updateLibraryAttribute(standAloneDrives.getLibraryId(), standAloneDrives.getLibraryType(),
				standAloneDrives.isOverwriteMedia(), standAloneDrives.getLibraryAttribute(), true, responseHandler);
		responseHandler.waitForResponse();
		RuntimeContext.instance().getStatusBar().setStatusMessage("");
		Utilities.resetBusyCursor(parent);
		if (responseHandler.isErrorReceived()) {
			Utilities.showErrorMessage(parent, responseHandler.getResponseText());
		}
	}

	public boolean isStandAloneLibraryPresent() {
		return getStandAloneDrives().getDrives().size() > 0;
	}

	public boolean isTapeLibraryPresent() {
		return tapeLibraries.isTapeLibraryPresent();
	}

	/**
	 * Counts how many of the three kinds are present. For example, tape and magnetic libraries
	 * with no standalone drives give 2, so the result is true, while a single kind gives false.
	 */
	public boolean isMultipleTypesOfLibrariesPresent() {
		int installed = 0;
		if (isTapeLibraryPresent())
			installed++;
		if (isStandAloneLibraryPresent())
			installed++;
		if (isMagneticLibraryPresent())
			installed++;
		return installed > 1;
	}

	/**
	 * Searches the list for the library id. When nothing matches, it falls back to the container's
	 * getTapeLibrary instead of returning null.
	 */
	public TapeLibrary getTapeLibraryById(int libId) {
		for (int i = 0; i < tapeLibraries.getAllTapeLibraries().size(); i++) {
			if (libId == tapeLibraries.getAllTapeLibraries().get(i).getLibraryId()) {
				return tapeLibraries.getAllTapeLibraries().get(i);
			}
		}
		return tapeLibraries.getTapeLibrary();
	}

	public TapeLibrary getTapeLibrary() {
		return tapeLibraries.getTapeLibrary();
	}

	public List<TapeLibrary> getAllTapeLibraries() {
		return tapeLibraries.getAllTapeLibraries();
	}

	public boolean isMagneticLibraryPresent() {
		return magneticLibraries.isMagneticLibraryPresent();
	}

	public MagneticLibrary getMagneticLibrary() {
		return magneticLibraries.getMagneticLibrary();
	}

	/**
	 * Same search as getTapeLibraryById, but it matches on the id inside each wrapped network
	 * message.
	 */
	public MagneticLibrary getMagneticLibraryById(int libId) {
		for (int i = 0; i < magneticLibraries.getAllMagneticLibraries().size(); i++) {
			if (libId == magneticLibraries.getAllMagneticLibraries().get(i).getMagLibMsg().getLibraryId()) {
				return magneticLibraries.getAllMagneticLibraries().get(i);
			}
		}
		return magneticLibraries.getMagneticLibrary();
	}

	public List<MagneticLibrary> getAllMagneticLibraries() {
		return magneticLibraries.getAllMagneticLibraries();
	}

	/**
	 * Builds one list with standalone drives first, then tape libraries, then magnetic libraries.
	 * Each item carries a TYPE_ code, an id and a label made of the kind plus a name in brackets:
	 * a drive named D1 gives STAND_ALONE_LIBRARY + [D1]. Standalone entries use the drive id, not
	 * the library id, and magnetic labels use the mount path.
	 */
	public List<IdIdNameItem> getFullListibraries() {
		List<IdIdNameItem> fullListibraries = new ArrayList<IdIdNameItem>();
		if (isStandAloneLibraryPresent()) {
			for (int i = 0; i < getStandAloneDrives().getDrives().size(); i++) {
				IdIdNameItem l = new IdIdNameItem(TYPE_STAND_ALONE_LIBRARY, getStandAloneDrives().getDrives().get(i).getDriveId(), STAND_ALONE_LIBRARY + "[" + getStandAloneDrives().getDrives().get(i).getDriveName() + "]");
				fullListibraries.add(l);
			}
		}
		if (isTapeLibraryPresent()) {
			for (int i = 0; i < getAllTapeLibraries().size(); i++) {
				IdIdNameItem l = new IdIdNameItem(TYPE_TAPE_LIBRARY, getAllTapeLibraries().get(i).getLibraryId(), TAPE_LIBRARY + "[" + getAllTapeLibraries().get(i).getLibraryName() + "]");
				fullListibraries.add(l);
			}
		}
		if (isMagneticLibraryPresent()) {
			for (int i = 0; i < getAllMagneticLibraries().size(); i++) {
				IdIdNameItem l = new IdIdNameItem(TYPE_MAGNETIC_LIBRARY, getAllMagneticLibraries().get(i).getMagLibMsg().getLibraryId(), StringBank.MAGNETIC_LIBRARY.getI18n() + "["
						+ getAllMagneticLibraries().get(i).getMountPath() + "]");
				fullListibraries.add(l);
			}
		}
		return fullListibraries;
	}

	/**
	 * Type codes placed as the first id of each item built by getFullListibraries.
	 */
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_STAND_ALONE_LIBRARY = 1;
	public static final int TYPE_TAPE_LIBRARY = 2;
	public static final int TYPE_MAGNETIC_LIBRARY = 3;
}
