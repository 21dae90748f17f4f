/*
 * Talks to the server for an easy library-setup wizard. It loads disk and tape libraries for one
 * media agent, sends configure requests for either kind, locks or unlocks the media-management
 * configuration, and creates a deduplication database for a newly configured disk library. Each
 * blocking call shows a status-bar message and a busy cursor, then clears both once the request
 * returns. A successful disk configure stores its converted reply in newlyCreatedMagLib, which
 * setSIDBProperties then sends to the server on a SwingWorker. For a CDR entry, the worker then
 * calls back into dedupPanelForCallback. Loaded libraries stay in fields, so a load must run
 * before getMagneticLibrary or getTapeLibraries.
 */
package telnerex.features.ezlibconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.ida.filerepl.wizard.DeDupStoragePolicySelectionPanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CVGui.EZConfigureMagneticLibraryReq;
import telnerex.msgs.CVGui.EZConfigureMagneticLibraryResp;
import telnerex.msgs.CVGui.EZConfigureTapeLibraryReq;
import telnerex.msgs.CVGui.EZGetMagneticLibrariesReq;
import telnerex.msgs.CVGui.EZGetMagneticLibrariesResp;
import telnerex.msgs.CVGui.EZGetTapeLibrariesReq;
import telnerex.msgs.CVGui.EZGetTapeLibrariesResp;
import telnerex.msgs.CVGui.EZMagneticLibrary;
import telnerex.msgs.CVGui.EZTapeLibrary;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.IdxSIDBStore;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;
import telnerex.net.ResponseReturnHandler;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Implements EzLibWizardEventCallback so the background dedup worker can report back through this
 * same instance; each load call replaces the matching library field.
 */
public class EZLibConfigWizardHelper implements CommCellAware, EzLibWizardEventCallback {
    /**
     * Message strings are resolved once, when the class loads; the tape failure text is a
     * MessageFormat pattern whose {0} receives the first server error.
     */
    private static final String FAILED_TO_CONFIGURE_TAPE_LIBRARY = EzlibconfigStringBank.Failed_to_configure_tape_library6_Error7_111001213
            .getI18n();
    private static final String SUCCESSFULLY_CONFIGURED_TAPE_LIBRARY = EzlibconfigStringBank.Successfully_configured_tape_library
            .getI18n();
    private static final String SUCCESSFULLY_CONFIGURED_MANGETIC_LIBRARY = EzlibconfigStringBank.Successfully_configured_magnetic_library6
            .getI18n();
    private static final String FAILED_TO_CONFIGURE_MAGNETIC_LIBRARY = EzlibconfigStringBank.features_ezlibconfig_EZLibConfigWizardHelper_key4
            .getI18n();
    private static final String UNLOCKING_PROPERTY_SHEET = EzlibconfigStringBank.Unlocking_property_sheet666.getI18n();
    private static final String LOCKING_PROPERTY_SHEET = EzlibconfigStringBank.Locking_property_sheet666.getI18n();
    private static final String CONFIGURING_TAPE_LIBRARY = EzlibconfigStringBank.Configuring_tape_library666.getI18n();
    private static final String CONFIGURING_MAGNETIC_LIBRARY = EzlibconfigStringBank.Configuring_magnetic_library666.getI18n();
    private static final String LOADING_TAPE_LIBRARIES = EzlibconfigStringBank.Loading_tape_libraries666.getI18n();
    private static final String LOADING_MAGNETIC_LIBRARY = EzlibconfigStringBank.Loading_magnetic_library666.getI18n();
    /**
     * Passed as the lockType argument to lockMMConfiguration by lockPropertySheet.
     */
    private static final int LOCK_FLAG = 1;
    private static final int UNLOCK_FLAG = 0;

    /**
     * Null until loadMagneticLibraries runs; getMagneticLibrary reads it without a null check.
     */
    protected List<MagLibConfigData> magneticLibraries;
    protected TapeLibrariesContainer tapeLibraries;
    /**
     * Only read through isEntryPtFromCDR; configureMagneticLibrary decides the CDR path from the
     * flag on MagLibConfigData instead.
     */
    private boolean entryPtFromCDR = false;
    private IContext context;
    /**
     * Set by sendRequest only when the server returns an EZConfigureMagneticLibraryResp, so a
     * failed request leaves the previous value in place.
     */
    public MagLibConfigData newlyCreatedMagLib;
    /**
     * Must be set before a CDR-entry dedup request completes, since debupPolicyCallBack calls a
     * method on it directly.
     */
    public DeDupStoragePolicySelectionPanel dedupPanelForCallback;

    public EZLibConfigWizardHelper(IContext theContext) {
        context = theContext;
        initHelper();
    }

    public EZLibConfigWizardHelper(IContext theContext, boolean isEntryPtFromCDR) {
        context = theContext;
        entryPtFromCDR = isEntryPtFromCDR;
        initHelper();
    }

    /**
     * Calls getAllMediaAgents on the shared MediaAgentsNode at construction; the result is not
     * kept, and getMediaAgentNode and getMediaAgents call it again later.
     */
    protected void initHelper() {
        MediaAgentsNode mediaAgentsNode = MediaAgentsNode.instance(getContext());
        mediaAgentsNode.getAllMediaAgents();
    }

    public void loadMagneticLibraries(Component parent, int mediaAgentId) {
        // A fresh list is created before sending, so a failed request leaves an empty list rather
        // than the libraries from an earlier load.
        magneticLibraries = new ArrayList<MagLibConfigData>();
        RuntimeContext.instance().getStatusBar().setStatusMessage(LOADING_MAGNETIC_LIBRARY);
        Utilities.setBusyCursor(parent);

        EZGetMagneticLibrariesReq req = new EZGetMagneticLibrariesReq();
        List<Integer> mediaAgentIds = new ArrayList<Integer>();
        // The request carries a one-element id list, so only that media agent's libraries come
        // back.
        mediaAgentIds.add(new Integer(mediaAgentId));
        req.setMediaAgentIdList(mediaAgentIds);
        EZGetMagneticLibrariesResp genericResp = (EZGetMagneticLibrariesResp) XMLServerObject.getInstance(getContext())
                .sendRequestAndHandleError(req, parent, null);
        // A null response skips conversion, so the list stays empty and getMagneticLibrary returns
        // null.
        if (genericResp != null) {
            List<EZMagneticLibrary> ezMagneticLibraries = genericResp.getLibraries();
            for (EZMagneticLibrary ezMagneticLibrary : ezMagneticLibraries) {
                MagLibConfigData magLibConfigData = EZLibConfigProtocolConverter.getInstance(getContext())
                        .magLibFromProtocolToGUI(ezMagneticLibrary);
                magneticLibraries.add(magLibConfigData);
            }
        }
        RuntimeContext.instance().getStatusBar().setStatusMessage("");
        Utilities.resetBusyCursor(parent);
    }

    /**
     * Returns the first library from the last load; for example, with two libraries returned it
     * gives the first, and with none it gives null.
     */
    public MagLibConfigData getMagneticLibrary() {
        if (magneticLibraries.size() > 0) {
            return magneticLibraries.get(0);
        } else {
            return null;
        }
    }

    public void loadTapeLibraries(Component parent, int mediaAgentId) {
        // Replaced on every call, so callers holding the old container do not see the new results.
        tapeLibraries = new TapeLibrariesContainer();
        RuntimeContext.instance().getStatusBar().setStatusMessage(LOADING_TAPE_LIBRARIES);
        Utilities.setBusyCursor(parent);

        EZGetTapeLibrariesReq req = new EZGetTapeLibrariesReq();
        List<Integer> mediaAgentIds = new ArrayList<Integer>();
        mediaAgentIds.add(new Integer(mediaAgentId));
        req.setMediaAgentIdList(mediaAgentIds);

        EZGetTapeLibrariesResp genericResp = (EZGetTapeLibrariesResp) XMLServerObject.getInstance(getContext())
                .sendRequestAndHandleError(req, parent, null);

        if (genericResp != null) {
            List<EZTapeLibrary> ezTapeLibraries = genericResp.getLibraries();
            for (EZTapeLibrary ezTapeLibrary : ezTapeLibraries) {
                TapeLibraryData tapeLibraryData = EZLibConfigProtocolConverter.getInstance(getContext())
                        .tapeLibFromProtocolToGUI(ezTapeLibrary);
                tapeLibraries.add(tapeLibraryData);
            }
        }

        // initFields and then applyExclusionRules run after all libraries have been added, and
        // they run even when the response was null and the container is empty.
        tapeLibraries.initFields();

        tapeLibraries.applyExclusionRules();

        RuntimeContext.instance().getStatusBar().setStatusMessage("");
        Utilities.resetBusyCursor(parent);
    }

    public TapeLibrariesContainer getTapeLibraries() {
        return tapeLibraries;
    }

    /**
     * Blocks while the configure request is sent, then reports success. On success it may also
     * start the dedup database setup.
     */
    public void configureMagneticLibrary(final MagLibConfigData magLibConfigData, final Component parentComponent) {
        RuntimeContext.instance().getStatusBar().setStatusMessage(CONFIGURING_MAGNETIC_LIBRARY);
        Utilities.setBusyCursor(parentComponent);

        // Convert the magLibConfigData into protocol entities.
        EZMagneticLibrary ezMagneticLibrary = EZLibConfigProtocolConverter.getInstance(getContext()).magLibFromGUIToProtocol(magLibConfigData);
        EZConfigureMagneticLibraryReq configMagLibReq = new EZConfigureMagneticLibraryReq();
        configMagLibReq.setLibrary(ezMagneticLibrary);
        // Disk configuration always asks for config, and the CDR flag comes from the data object
        // as 1 or 0.
        configMagLibReq.setIsConfigRequired(1);
        configMagLibReq.setIsCDR(magLibConfigData.isEntryPtFromCDR() ? 1 : 0);

        List<String> errors = new ArrayList<String>();

        // sendRequest runs synchronously, and the status bar and cursor are reset only after it
        // returns, whatever the result.
        boolean retVal = sendRequest(configMagLibReq, magLibConfigData);
        RuntimeContext.instance().getStatusBar().setStatusMessage("");
        Utilities.resetBusyCursor(parentComponent);
        if (retVal) {
            Utilities.showInfoMessage(parentComponent, SUCCESSFULLY_CONFIGURED_MANGETIC_LIBRARY, StringBank.SUCCESS_1.getI18n());
            // The SIDB step needs deduplication plus either first-time or CDR entry; for example,
            // dedup on with both flags false sends no SIDB request.
            if (magLibConfigData.getDeduplication() && (magLibConfigData.isFirstTimeEZ() || magLibConfigData.isEntryPtFromCDR())) {
                setDedupStoragePolicyProps(parentComponent, magLibConfigData.isEntryPtFromCDR());
            }
        }
    }

    /**
     * The response type decides the result: a GenericResp means failure, and its message is shown
     * if it is non-empty. An EZConfigureMagneticLibraryResp means success. Any other object,
     * including null, returns false.
     */
    public boolean sendRequest(EZConfigureMagneticLibraryReq configMagLibReq, MagLibConfigData magLibConfigData) {
        List<String> errors = new ArrayList<String>();
        boolean returnVal = false;
        Object responseObj = null;
        responseObj = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(configMagLibReq, null, errors);

        if (responseObj instanceof GenericResp) {
            GenericResp genericRespObj = (GenericResp) responseObj;

            // A GenericResp counts as failure even when it carries no message; the error dialog
            // appears only for a non-empty message.
            if (genericRespObj != null && genericRespObj.getErrorMessage() != null && genericRespObj.getErrorMessage().length() > 0) {
                Utilities.showErrorMessage(genericRespObj.getErrorMessage());
            }
            returnVal = false;
        } else if (responseObj instanceof EZConfigureMagneticLibraryResp) {
            EZConfigureMagneticLibraryResp resp = (EZConfigureMagneticLibraryResp) responseObj;
            EZMagneticLibrary newlyCreatedMagneticLibrary = resp.getLibrary();
            // The dedup policy name, media agent, SIDB location and name, and dedup flag are
            // copied from the request data onto the converted reply. setSIDBProperties reads all
            // of them.
            newlyCreatedMagLib = EZLibConfigProtocolConverter.getInstance(getContext()).magLibFromProtocolToGUI(newlyCreatedMagneticLibrary);

            newlyCreatedMagLib.setDedupPolicyName(magLibConfigData.getDedupPolicyName());
            newlyCreatedMagLib.setMediaAgent(magLibConfigData.getMediaAgent());
            newlyCreatedMagLib.setSIDbLocation(magLibConfigData.getSIDbLocation());
            newlyCreatedMagLib.setSIDbName(magLibConfigData.getSIDbName());
            newlyCreatedMagLib.setDeduplication(magLibConfigData.getDeduplication());
            returnVal = true;
        }
        return returnVal;
    }

    /**
     * Delegates with newlyCreatedMagLib, so it works only after a successful sendRequest;
     * setSIDBProperties returns early if that field is null.
     */
    public void setDedupStoragePolicyProps(Component parentComponent, boolean isCdr) {
        setSIDBProperties(newlyCreatedMagLib, isCdr);
    }

    /**
     * currentTapeLibraryData may be null and is then sent as a null current-library field;
     * isRunSanTest maps to isConfigRequired 1 or 0.
     */
    public void configureTapeLibrary(TapeLibraryData newTapeLibraryData, TapeLibraryData currentTapeLibraryData,
            boolean isRunSanTest, Component parentComponent) {

        RuntimeContext.instance().getStatusBar().setStatusMessage(CONFIGURING_TAPE_LIBRARY);
        Utilities.setBusyCursor(parentComponent);

        // Convert newTapeLibrayData and currentTapeLibraryData from GUI entities
        // to protocol entities.

        // Send the configure request and deal with the response.
        EZTapeLibrary newEZTapeLibrary = EZLibConfigProtocolConverter.getInstance(getContext())
                .tapeLibraryFromGUIToProtocol(newTapeLibraryData);
        EZTapeLibrary currentEZTapeLibrary = null;
        if (currentTapeLibraryData != null) {
            currentEZTapeLibrary = EZLibConfigProtocolConverter.getInstance(getContext())
                    .tapeLibraryFromGUIToProtocol(currentTapeLibraryData);
        }
        EZConfigureTapeLibraryReq configTapeLibReq = new EZConfigureTapeLibraryReq();
        configTapeLibReq.setIsConfigRequired(isRunSanTest ? 1 : 0);
        configTapeLibReq.setNewPickLibObjAddress(newEZTapeLibrary);
        configTapeLibReq.setCurCfgLibObjAddress(currentEZTapeLibrary);
        List<String> errors = new ArrayList<String>();
        // The response object is ignored; success or failure is judged only by whether the errors
        // list was filled.
        XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(configTapeLibReq, null, errors);
        RuntimeContext.instance().getStatusBar().setStatusMessage("");
        Utilities.resetBusyCursor(parentComponent);

        // With errors ["X"], the dialog shows the tape failure pattern with [X] filled in, wrapped
        // in HTML; later errors are dropped.
        if (errors.size() > 0) {
            String error = Utilities.wrapStringInHtml(MessageFormat.format(FAILED_TO_CONFIGURE_TAPE_LIBRARY, errors.get(0)));
            Utilities.showErrorMessage(parentComponent, error);
        } else {
            Utilities.showInfoMessage(parentComponent, SUCCESSFULLY_CONFIGURED_TAPE_LIBRARY, StringBank.SUCCESS_1.getI18n());
        }
    }

    /**
     * Fetches all media agents again and does a linear search by id, returning the first match or
     * null when none matches.
     */
    public MediaAgentNode getMediaAgentNode(int mediaAgentId) {
        MediaAgentsNode mediaAgentsNode = MediaAgentsNode.instance(getContext());
        Vector<MediaAgentNode> mediaAgentNodes = mediaAgentsNode.getAllMediaAgents();
        for (MediaAgentNode mediaAgentNode : mediaAgentNodes) {
            if (mediaAgentNode.getId() == mediaAgentId) {
                return mediaAgentNode;
            }
        }

        return null;
    }

    /**
     * Builds the list in the order getAllMediaAgents returns, one IdNameItem per node.
     */
    public List<IdNameItem> getMediaAgents() {
        List<IdNameItem> mediaAgents = new ArrayList<IdNameItem>();
        MediaAgentsNode mediaAgentsNode = MediaAgentsNode.instance(getContext());
        Vector<MediaAgentNode> nodevec = mediaAgentsNode.getAllMediaAgents();
        for (MediaAgentNode mediaAgentNode : nodevec) {
            mediaAgents.add(mediaAgentNode.getIdNameItem());
        }

        return mediaAgents;
    }

    /**
     * Locks when isLockRequired is true and unlocks otherwise. It returns false and shows the
     * handler's response text if an error was received, and true otherwise.
     */
    public boolean lockPropertySheet(boolean isLockRequired, JFrame parentFrame) {
        boolean applyLock = isLockRequired;
        ResponseReturnHandler responseHandler = new ResponseReturnHandler(getContext());
        // Both branches below overwrite these defaults, so only isLockRequired decides the flag
        // and the status text.
        int lockType = UNLOCK_FLAG;
        String statusMesage = "";

        if (applyLock) {
            lockType = LOCK_FLAG;
            statusMesage = LOCKING_PROPERTY_SHEET;
        } else {
            lockType = UNLOCK_FLAG;
            statusMesage = UNLOCKING_PROPERTY_SHEET;
        }

        RuntimeContext.instance().getStatusBar().setStatusMessage(statusMesage);
        Utilities.setBusyCursor(parentFrame);
        GUIMMServer.instance(getContext()).lockMMConfiguration(lockType, responseHandler);
        // The status message and cursor are reset only after waitForResponse returns, and the
        // error check reads the handler's state afterwards.
        responseHandler.waitForResponse();
        RuntimeContext.instance().getStatusBar().setStatusMessage("");
        Utilities.resetBusyCursor(parentFrame);

        if (responseHandler.isErrorReceived()) {
            Utilities.showErrorMessage(parentFrame, responseHandler.getResponseText());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a ParallelDedupConfigReq from the library's copy id, media agent and SIDB name and
     * location, then sends it off the calling thread. A null library returns without sending
     * anything.
     */
    public void setSIDBProperties(MagLibConfigData magLibConfigData, boolean isEntryPtFromCDR) {
        if (null == magLibConfigData) {
            return;
        }

        // A final copy so the anonymous worker can read the flag when it finishes.
        final boolean cdrEntry = isEntryPtFromCDR;
        final ParallelDedupConfigReq msg_SIDB = new ParallelDedupConfigReq();

        msg_SIDB.setCommCellId(2);
        msg_SIDB.setCopyId(magLibConfigData.getCopyId());
        msg_SIDB.setOperation(1);

        IdxSIDBStore store = new IdxSIDBStore();
        // The store is tied to the media agent's client id and named by the SIDB name from the
        // library data.
        store.setClientId(magLibConfigData.getMediaAgent().getId());
        store.setSIDBStoreId(-1);
        store.setSIDBStoreName(magLibConfigData.getSIDbName());
        msg_SIDB.setSIDBStore(store);

        // The config item comes from the request itself, so the MA info added below ends up inside
        // msg_SIDB.
        ParallelDedupConfig dedupconfigItem = msg_SIDB.getDedupconfigItem();

        SIDBMAInfo maInfo = new SIDBMAInfo();
        IdName clientInfo = new IdName();
        clientInfo.setId(magLibConfigData.getMediaAgent().getId());
        clientInfo.setName(magLibConfigData.getMediaAgent().getName());
        maInfo.setClientInfo(clientInfo);

        // A single access path with priority 1 is shared: the same object goes into the substore
        // list and into the store's access-path list.
        IdxAccessPath path = new IdxAccessPath();
        path.setPath(magLibConfigData.getSIDbLocation());
        path.setPriority(1);

        SubStoreInfo subStoreInfo1 = new SubStoreInfo();
        subStoreInfo1.setAccessPath(path);

        maInfo.getSubStoreList().add(subStoreInfo1);
        dedupconfigItem.getMaInfoList().add(maInfo);
        store.getIdxAccessPathList().add(path);

        // construct sends the request; any exception is printed and leaves response null, which
        // finished treats as nothing further to do.
        new SwingWorker() {
            private ParallelDedupConfigResp response;

            @Override
            public Object construct() {
                try {
                    response = (ParallelDedupConfigResp) XMLServerObject.getInstance(EZLibConfigWizardHelper.this.getContext()).requestServer(msg_SIDB);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            public void finished() {
                // The request failed with an exception already reported in construct()
                if (this.response == null) {
                    return;
                }
                // Error code 1 leads to the callback, and only for a CDR entry; any other code
                // shows the server's error string.
                if (this.response.getError().getErrorCode() == 1) {
                    if (cdrEntry) {
                        EZLibConfigWizardHelper.this.debupPolicyCallBack();
                    }
                } else {
                    Utilities.showErrorMessage(this.response.getError().getErrorString(), StringBank.ERROR_MESSAGE.getI18n());
                }
            }
        }.start();
    }

    @Override
    public IContext getContext() {
        return context;
    }

    public boolean isEntryPtFromCDR() {
        return entryPtFromCDR;
    }

    /**
     * Only updates the field; it has no effect on the flag configureMagneticLibrary reads from
     * MagLibConfigData.
     */
    public void setEntryPtFromCDR(boolean entryPtFromCDR) {
        this.entryPtFromCDR = entryPtFromCDR;
    }

    /**
     * Asks the dedup panel to reload its policies; dedupPanelForCallback must be non-null by then.
     */
    @Override
    public void debupPolicyCallBack() {
        dedupPanelForCallback.loadDedupPoliciesAfterCreation();

    }

}
