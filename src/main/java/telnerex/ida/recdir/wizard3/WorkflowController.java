/*
 * Drives a six-page wizard that edits a workflow and its snapshot volume unit (SVU), with one
 * optional page for each IDA subclient kind: QR, proxy host, proxy image and SDM. On each Next,
 * the current page is validated and saved into the shared WorkflowWizardData. Leaving page 0
 * rebuilds pageSequence from the chosen subclient kinds, so later Next and Back steps skip the
 * pages that were not chosen. Each edit page is filled just before it is shown, either by loading
 * the existing subclient or by building a new one. Pressing Next on the summary page hands the
 * shared data to WorkflowDataSaver.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.recdir.QrScheduleExistsQuery;
import telnerex.ida.recdir.RDProxyHostSubClientData;
import telnerex.ida.recdir.RDProxyHostSubClientHelper;
import telnerex.ida.recdir.RDQrSubClientData;
import telnerex.ida.recdir.RDQrSubClientHelper;
import telnerex.ida.recdir.RDSdmSubClientData;
import telnerex.ida.recdir.RDSdmSubClientHelper;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowOperationItem;
import telnerex.net.IdNameItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowController
    extends DefaultWizardController
    implements CommCellAware {


    /**
     * Captured once from the wizard in the constructor and returned by getContext() for the
     * CommCellAware contract and the subclient helpers.
     */
    private IContext context;


    public IContext getContext() {
        return context;
    }


    private WorkflowWizardData workflowWizardData;
    /**
     * Holds the controller indices of the pages to visit, in order. It is empty until the first
     * Next from page 0, and each Next from page 0 rebuilds it. A rebuilt sequence starts with 0
     * and ends with the summary page 5.
     */
    private List pageSequence = new ArrayList();
    /**
     * Built once in the constructor. Its isExists() result is passed to the properties page and to
     * the QR page.
     */
    private QrScheduleExistsQuery qrScheduleExistsQuery;


    /**
     * These ids are also indices into controllers, so they must match the order in which the
     * constructor adds the pages.
     */
    private static final int PAGE_ID_WORKFLOW_SVU_PROPERTIES = 0;
    private static final int PAGE_ID_EDIT_QR_SUBCLIENT = 1;
    private static final int PAGE_ID_EDIT_PROXYHOST_SUBCLIENT = 2;
    private static final int PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT = 3;
    private static final int PAGE_ID_EDIT_SDM_SUBCLIENT = 4;
    private static final int PAGE_ID_WORKFLOW_SUMMARY = 5;


    public WorkflowController(Wizard2 wizard, WorkflowWizardData workflowWizardData) {
        super(wizard);
        this.context = wizard.getContext();
        this.workflowWizardData = workflowWizardData;
        // This add order fixes each page's index, and the casts in the page methods rely on it.
        controllers.addElement(new WfSvuPropertiesWP(wizard));
        controllers.addElement(new WfEditQrSubclientWP(wizard));
        controllers.addElement(new WfEditProxyHostSubclientWP(wizard));
        controllers.addElement(new WfEditProxyImageSubclientWP(wizard));
        controllers.addElement(new WfEditSdmSubclientWP(wizard));
        controllers.addElement(new WfSummaryWP(wizard));
        // The query must exist before initWorkflowPropertiesPage runs, because that method reads
        // its isExists().
        initQrScheduleExistsQuery();
        initWorkflowPropertiesPage();
    }


    private void initQrScheduleExistsQuery() {
        qrScheduleExistsQuery = new QrScheduleExistsQuery(workflowWizardData.volumeUnitNode.data(), wizard);
    }


    /**
     * Validates and stores the current page, and stays on it if that fails. Otherwise currentIndex
     * is set to one below the next page to show. initNextPage looks at currentIndex + 1, so it
     * prepares exactly that page before super.next() runs.
     */
    public void next() {
        wizard.setBusyCursor();
        boolean readPageSuccessful = readPageData();
        wizard.resetCursor();
        if (!readPageSuccessful) {
            return;
        }
        wizard.setBusyCursor();
        // Back becomes usable once the wizard moves past the first page.
        if (currentIndex == 0) {
            wizard.setBackBtnEnabled(true);
        }
        currentIndex = calculateNextPageIndex();
        initNextPage();
        super.next();
        wizard.resetCursor();
    }


    /**
     * Each edit case returns false when the page input is invalid, which stops next(). On the
     * summary page the whole workflow is saved and true is returned.
     */
    private boolean readPageData() {
        switch (currentIndex) {
            case PAGE_ID_WORKFLOW_SVU_PROPERTIES:
                return readWorkflowSvuPropertiesPageData();
            case PAGE_ID_EDIT_QR_SUBCLIENT:
                return readEditQrSubclientPageData();
            case PAGE_ID_EDIT_PROXYHOST_SUBCLIENT:
                return readEditProxyHostSubclientPageData();
            case PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT:
                return readEditProxyImageSubclientPageData();
            case PAGE_ID_EDIT_SDM_SUBCLIENT:
                return readEditSdmSubclientPageData();
            case PAGE_ID_WORKFLOW_SUMMARY:
                saveWorkflow();
                return true;
            default:
                return true;
        }
    }


    /**
     * Switches on currentIndex + 1 because calculateNextPageIndex leaves currentIndex one below
     * the target page. Page 0 is set up by the constructor, and 6 (past the summary page) matches
     * no case.
     */
    private void initNextPage() {
        switch (currentIndex + 1) {
            case PAGE_ID_EDIT_QR_SUBCLIENT:
                initEditQrSubclientPage();
                break;
            case PAGE_ID_EDIT_PROXYHOST_SUBCLIENT:
                initEditProxyHostSubclientPage();
                break;
            case PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT:
                initEditProxyImageSubclientPage();
                break;
            case PAGE_ID_EDIT_SDM_SUBCLIENT:
                initEditSdmSubclientPage();
                break;
            case PAGE_ID_WORKFLOW_SUMMARY:
                initWorkflowSummaryPage();
                break;
       default:;
        }
    }


    ////////////////////////////////////////
    //
    //  Workflow Properties page


    private void initWorkflowPropertiesPage() {
        // Fills the first page from the workflow, the SVU and whether a QR schedule exists, then
        // records the SVU's starting subclient states.
        WfSvuPropertiesWP workflowProperties = (WfSvuPropertiesWP) controllers.get(PAGE_ID_WORKFLOW_SVU_PROPERTIES);
        workflowProperties.initPage(workflowWizardData.workflowNode.getWorkflowData(),
            workflowWizardData.volumeUnitNode.data(), qrScheduleExistsQuery.isExists());
        initIdaSelectionData();
    }


    /**
     * Records the starting state of each subclient kind before any edit. The edit pages read these
     * states, and updateIdaSelectionData later updates them.
     */
    private void initIdaSelectionData() {
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        WfIdaSelectionData idaSelectionData = new WfIdaSelectionData();
        workflowWizardData.idaSelectionData = idaSelectionData;

        // Selection states: 2 = associated, 1 = not associated, 0 = IDA app type not available

        if (svuData.isQrAssociated()) {
            idaSelectionData.setQrSelectionState(2);
        } else {
            idaSelectionData.setQrSelectionState(1);
        }
        if (svuData.isProxyHostAssociated()) {
            idaSelectionData.setProxyHostSelectionState(2);
        } else {
            idaSelectionData.setProxyHostSelectionState(1);
        }
        if (svuData.isProxyImageAssociated()) {
            idaSelectionData.setProxyImageSelectionState(2);
        } else {
            idaSelectionData.setProxyImageSelectionState(1);
        }
        if (svuData.isSdmAssociated()) {
            idaSelectionData.setSdmSelectionState(2);
        } else {
            idaSelectionData.setSdmSelectionState(1);
        }

        // These checks run after the association checks, so a missing app type wins. For example,
        // an SVU with QR associated but no QR app type ends with QR state 0, not 2.
        if (svuData.getQrIdaAppType() == null) {
            idaSelectionData.setQrSelectionState(0);
        }
        if (svuData.getProxyHostIdaAppType() == null) {
            idaSelectionData.setProxyHostSelectionState(0);
        }
        if (svuData.getProxyHostForImageIdaAppType() == null) {
            idaSelectionData.setProxyImageSelectionState(0);
        }
        if (svuData.getSdmIdaAppType() == null) {
            idaSelectionData.setSdmSelectionState(0);
        }

    }


    /**
     * Invalid input returns false before anything is saved. After saveInput,
     * updateIdaSelectionData reads the selections from the workflow data.
     */
    private boolean readWorkflowSvuPropertiesPageData() {
        WfSvuPropertiesWP svuPropertiesWP = (WfSvuPropertiesWP) controllers.get(PAGE_ID_WORKFLOW_SVU_PROPERTIES);
        if (!svuPropertiesWP.isInputValid()) {
            return false;
        }
        svuPropertiesWP.saveInput();
        updateIdaSelectionData();
        return true;
    }


    /**
     * Copies the QR, proxy host, proxy image and SDM choices from the workflow data into the
     * selection data. It then clears the subclient data of every kind that is not selected,
     * because WorkflowDataSaver.saveSubclients sends every non-null subclient data object.
     */
    private void updateIdaSelectionData() {
        WorkflowData workflowData = workflowWizardData.workflowNode.getWorkflowData();
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        idaSelectionData.setNewStateForQr(workflowData.isQrSelected());
        idaSelectionData.setNewStateForProxyHost(workflowData.isProxyHostSelected());
        idaSelectionData.setNewStateForProxyImage(workflowData.isProxyImageSelected());
        idaSelectionData.setNewStateForSdm(workflowData.isSdmSelected());

        if (!idaSelectionData.isQrSelected()) {
            workflowWizardData.qrSubData = null;
        }
        if (!idaSelectionData.isProxyHostSelected()) {
            workflowWizardData.proxyHostSubData = null;
        }
        if (!idaSelectionData.isProxyImageSelected()) {
            workflowWizardData.proxyImageSubData = null;
        }
        if (!idaSelectionData.isSdmSelected()) {
            workflowWizardData.sdmSubData = null;
        }
    }


    ///////////////////////////////////////////////
    //
    //  Edit QR Subclient page


    private void initEditQrSubclientPage() {
        // Runs each time Next reaches this page, so it replaces any QR subclient data built on an
        // earlier visit. State 2 loads the associated subclient using the SVU's item, where the
        // first id is the subclient and the second id is the app type. Any other state builds a
        // new subclient named after the SVU plus the _qr suffix.
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        int qrSelectionState = idaSelectionData.getQrSelectionState();
        RDQrSubClientData subclientData = null;
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        IdNameItem clientItem = svuData.getClient();
        if (qrSelectionState == 2) {
            IdIdNameItem subclientItem = svuData.getQrIdaSubclientItem();
            int subclientId = subclientItem.getFirstId();
            int appTypeId = subclientItem.getSecondId();
            subclientData = RDQrSubClientHelper.getQrSubClientData(getContext(),  clientItem.getId(), subclientId, appTypeId, false);
        } else {
            // Creating new subclient data
            IdNameItem appTypeItem = svuData.getQrIdaAppType();
            subclientData = RDQrSubClientHelper.getNewSubClientData(getContext(), clientItem, appTypeItem);
            subclientData.getSubclient().setName(svuData.getName() + "_qr");
        }
        // Each subclient gets its own copy of the SVU's volume list, whether it was loaded or
        // newly built.
        subclientData.setVolumeList(new ArrayList(svuData.getVolumeItems()));
        subclientData.setClientVolumes(svuData.getClientVolumes());
        workflowWizardData.qrSubData = subclientData;
        WfEditQrSubclientWP wp = (WfEditQrSubclientWP) this.controllers.get(PAGE_ID_EDIT_QR_SUBCLIENT);
        // Unlike the other edit pages, the QR page also receives whether a QR schedule exists.
        wp.initPage(subclientData, false, qrScheduleExistsQuery.isExists());
    }


    /**
     * Invalid input keeps the wizard on this page; valid input is saved by the page before moving
     * on.
     */
    private boolean readEditQrSubclientPageData() {
        WfEditQrSubclientWP wp = (WfEditQrSubclientWP) controllers.get(PAGE_ID_EDIT_QR_SUBCLIENT);
        if (!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }


    ///////////////////////////////////////////////
    //
    //  Edit ProxyHost Subclient page


    private void initEditProxyHostSubclientPage() {
        // Works like the QR page: state 2 loads the associated proxy host subclient, and otherwise
        // a new one is named with the _proxy suffix. Data built on an earlier visit is replaced.
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        int proxyHostSelectionState = idaSelectionData.getProxyHostSelectionState();
        RDProxyHostSubClientData subclientData = null;
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        IdNameItem clientItem = svuData.getClient();
        if (proxyHostSelectionState == 2) {
            IdIdNameItem subclientItem = svuData.getProxyHostIdaSubclientItem();
            int subclientId = subclientItem.getFirstId();
            int appTypeId = subclientItem.getSecondId();
            subclientData = RDProxyHostSubClientHelper.getProxyHostSubClientData(getContext(), clientItem.getId(), subclientId, appTypeId, false);
        } else {
            // Creating new subclient data
            IdNameItem appTypeItem = svuData.getProxyHostIdaAppType();
            subclientData = RDProxyHostSubClientHelper.getNewSubClientData(getContext(), clientItem, appTypeItem);
            subclientData.getSubclient().setName(svuData.getName() + "_proxy");
        }
        subclientData.setVolumeList(new ArrayList(svuData.getVolumeItems()));
        subclientData.setClientVolumes(svuData.getClientVolumes());
        workflowWizardData.proxyHostSubData = subclientData;
        WfEditProxyHostSubclientWP wp = (WfEditProxyHostSubclientWP) this.controllers.get(PAGE_ID_EDIT_PROXYHOST_SUBCLIENT);
        wp.initPage(subclientData);
    }


    /**
     * Same pattern as the QR page: a false return stops next().
     */
    private boolean readEditProxyHostSubclientPageData() {
        WfEditProxyHostSubclientWP wp = (WfEditProxyHostSubclientWP) controllers.get(PAGE_ID_EDIT_PROXYHOST_SUBCLIENT);
        if (!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }


    ///////////////////////////////////////////////
    //
    //  Edit Proxy Image Subclient page


    private void initEditProxyImageSubclientPage() {
        // Reuses the proxy host helper and data type. It takes the image subclient item and the
        // proxy-host-for-image app type instead, and names a new subclient with the _image_proxy
        // suffix.
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        int proxyImageSelectionState = idaSelectionData.getProxyImageSelectionState();
        RDProxyHostSubClientData subclientData = null;
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        IdNameItem clientItem = svuData.getClient();
        if (proxyImageSelectionState == 2) {
            IdIdNameItem subclientItem = svuData.getProxyImageIdaSubclientItem();
            int subclientId = subclientItem.getFirstId();
            int appTypeId = subclientItem.getSecondId();
            subclientData = RDProxyHostSubClientHelper.getProxyHostSubClientData(getContext(), clientItem.getId(), subclientId, appTypeId, false);
        } else {
            // Creating new subclient data
            IdNameItem appTypeItem = svuData.getProxyHostForImageIdaAppType();
            subclientData = RDProxyHostSubClientHelper.getNewSubClientData(getContext(), clientItem, appTypeItem);
            subclientData.getSubclient().setName(svuData.getName() + "_image_proxy");
        }
        subclientData.setVolumeList(new ArrayList(svuData.getVolumeItems()));
        subclientData.setClientVolumes(svuData.getClientVolumes());
        workflowWizardData.proxyImageSubData = subclientData;
        WfEditProxyImageSubclientWP wp = (WfEditProxyImageSubclientWP) this.controllers.get(PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT);
        wp.initPage(subclientData);
    }


    private boolean readEditProxyImageSubclientPageData() {
        WfEditProxyImageSubclientWP wp = (WfEditProxyImageSubclientWP) controllers.get(PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT);
        if (!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }


    ///////////////////////////////////////////////
    //
    //  Edit SDM Subclient page


    private void initEditSdmSubclientPage() {
        // State 2 loads the associated SDM subclient; otherwise a new one is named with the _sdm
        // suffix. The shared data is replaced on each visit.
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        int sdmSelectionState = idaSelectionData.getSdmSelectionState();
        RDSdmSubClientData subclientData = null;
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        IdNameItem clientItem = svuData.getClient();
        if (sdmSelectionState == 2) {
            IdIdNameItem subclientItem = svuData.getSdmIdaSubclientItem();
            int subclientId = subclientItem.getFirstId();
            int appTypeId = subclientItem.getSecondId();
            subclientData = RDSdmSubClientHelper.getSdmSubClientData(getContext(), clientItem.getId(), subclientId, appTypeId, false, false);
        } else {
            // Creating new subclient data
            IdNameItem appTypeItem = svuData.getSdmIdaAppType();
            subclientData = RDSdmSubClientHelper.getNewSubClientData(getContext(), clientItem, appTypeItem);
            subclientData.getSubclient().setName(svuData.getName() + "_sdm");
        }
        subclientData.setVolumeList(new ArrayList(svuData.getVolumeItems()));
        subclientData.setClientVolumes(svuData.getClientVolumes());
        workflowWizardData.sdmSubData = subclientData;
        WfEditSdmSubclientWP wp = (WfEditSdmSubclientWP) this.controllers.get(PAGE_ID_EDIT_SDM_SUBCLIENT);
        wp.initPage(subclientData);
    }


    private boolean readEditSdmSubclientPageData() {
        WfEditSdmSubclientWP wp = (WfEditSdmSubclientWP) controllers.get(PAGE_ID_EDIT_SDM_SUBCLIENT);
        if (!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }


    ///////////////////////////////////////////////
    //
    //  Workflow Summary page


    private void initWorkflowSummaryPage() {
        // Shows the workflow name, the names of the selected operations in list order, and the SVU
        // name and volumes.
        WfSummaryWP wp = (WfSummaryWP) controllers.get(PAGE_ID_WORKFLOW_SUMMARY);
        String workflowName = workflowWizardData.workflowNode.getWorkflowData().getIdName().getName();
        List operationsList = workflowWizardData.workflowNode.getWorkflowData().getOperationsList();
        List selectedOperations = new ArrayList();
        for (Iterator iter = operationsList.iterator();  iter.hasNext();  ) {
            WorkflowOperationItem operationItem = (WorkflowOperationItem) iter.next(); 
            if (operationItem.isSelected()) {
                selectedOperations.add(operationItem.getName());
            }
        }
        wp.initPage(workflowName, selectedOperations, workflowWizardData.volumeUnitNode.data().getName(), workflowWizardData.volumeUnitNode.data().getVolumeItems());
    }


    /**
     * Called from readPageData when Next is pressed on the summary page. All writing to the
     * backend is done by WorkflowDataSaver using the shared wizard data.
     */
    private void saveWorkflow() {
        WorkflowDataSaver workflowDataSaver = new WorkflowDataSaver(wizard, workflowWizardData);
        workflowDataSaver.save();
    }


    /**
     * @return page index in Controllers list, not in the pageSequence list
     */
    private int calculateNextPageIndex() {
        // Only leaving page 0 rebuilds the sequence, so the choices made there decide which edit
        // pages follow. Example: with QR and SDM selected the sequence is [0, 1, 4, 5]. From page
        // 0 the result is 1 - 1 = 0, from page 1 it is 4 - 1 = 3, and from page 4 it is 5 - 1 = 4.
        switch (currentIndex) {
            case PAGE_ID_WORKFLOW_SVU_PROPERTIES:
                pageSequence.clear();
                for (int i = 0; i <= PAGE_ID_WORKFLOW_SVU_PROPERTIES; i++) {
                    pageSequence.add(new Integer(i));
                }
                WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
                if (idaSelectionData.isQrSelected()) {
                    pageSequence.add(new Integer(PAGE_ID_EDIT_QR_SUBCLIENT));
                }
                if (idaSelectionData.isProxyHostSelected()) {
                    pageSequence.add(new Integer(PAGE_ID_EDIT_PROXYHOST_SUBCLIENT));
                }
                if (idaSelectionData.isProxyImageSelected()) {
                    pageSequence.add(new Integer(PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT));
                }
                if (idaSelectionData.isSdmSelected()) {
                    pageSequence.add(new Integer(PAGE_ID_EDIT_SDM_SUBCLIENT));
                }
                pageSequence.add(new Integer(PAGE_ID_WORKFLOW_SUMMARY));
                break;
            default:;
        }
		int result = currentIndex;
		// The loop stops before the last entry, so on the summary page nothing matches and
		// currentIndex is returned unchanged. The same happens for a page that is not in the
		// sequence.
		for (int i = 0, size = pageSequence.size() - 1;  i < size;  i++) {
			if ((((Integer) pageSequence.get(i)).intValue()) == currentIndex) {
				result = ((Integer) pageSequence.get(i + 1)).intValue() - 1;
				break;
			}
		}
		return result;
	}


	/**
	 * Ignored while busy. On page 0 the wizard is left: the property sheet lock is released and
	 * prev is refreshed. Otherwise currentIndex is set to one above the previous page in
	 * pageSequence before super.back() is called.
	 */
	public void back() {
		if (isBusy()) {
			return;
		}
		if (currentIndex == 0) {
            System.out.println("back: Exiting EditController wizard");
            cancelPropertySheetLock();
			prev.refresh();
			return;
		}
		currentIndex = calculatePreviousPageIndex();
		super.back();
	}


	/**
	 * @return page index in Controllers list, not in the pageSequence list
	 */
	private int calculatePreviousPageIndex() {
		// Searches from the end of the sequence. Position 0 always holds page 0, and back()
		// handles page 0 itself, so i - 1 stays in range. Example: with [0, 1, 4, 5] on page 4,
		// the previous page is 1 and the result is 2; on page 1 the result is 0 + 1 = 1.
		int result = currentIndex;
		for (int i = pageSequence.size() - 1;  i >= 0;  i--) {
			if ((((Integer) pageSequence.get(i)).intValue()) == currentIndex) {
				result = ((Integer) pageSequence.get(i - 1)).intValue() + 1;
				break;
			}
		}
		return result;
	}


    /**
     * Ignored while busy. When next is set, the lock is released and next is refreshed instead of
     * the default finish running.
     */
    public void finish() {
        if (isBusy()) {
            return;
        }
        if (next != null) {
            System.out.println("finish: Exiting EditController wizard");
            cancelPropertySheetLock();
            next.refresh();
            return;
        }
        super.finish();
    }


    /**
     * Releases the property sheet lock before the default cancel runs.
     */
    public void cancel() {
        System.out.println("cancel: Exiting EditController wizard");
        cancelPropertySheetLock();
        super.cancel();
    }

}
