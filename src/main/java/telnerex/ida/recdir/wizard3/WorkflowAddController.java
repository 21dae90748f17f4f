/*
 * Drives a wizard that attaches a workflow to a volume unit: a properties page, optional QR policy
 * selection and creation pages, one edit page for each selected operation (QR, proxy host, proxy
 * image, SDM), and a summary page whose Next saves everything through WorkflowDataSaver. Each Next
 * reads and validates the current page into the shared WorkflowWizardData, rebuilds or consults
 * pageSequence to find the target page, primes that page, and only then hands over to the
 * superclass. Before super.next() the inherited currentIndex is set one below the target page id,
 * and back() mirrors this by setting it one above the previous page id. Each operation's subclient
 * data is either loaded from an existing subclient or built new, depending on selection states
 * computed once in the constructor. Leaving through back on the first page, cancel, or finish with
 * a next reference set releases the property sheet lock first.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.recdir.RDProxyHostSubClientData;
import telnerex.ida.recdir.RDProxyHostSubClientHelper;
import telnerex.ida.recdir.RDQrSubClientData;
import telnerex.ida.recdir.RDQrSubClientHelper;
import telnerex.ida.recdir.RDSdmSubClientData;
import telnerex.ida.recdir.RDSdmSubClientHelper;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.WorkflowData;
import telnerex.ida.recdir.WorkflowOperationItem;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.QrPoliciesCache;
import telnerex.snrconfig.QrUtilities;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.SnapEngine;
import telnerex.snrconfig.SnapEngineMgr;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Satisfies CommCellAware through getContext, which returns the wizard context captured in the
 * constructor and used for every helper and cache lookup below.
 */
public class WorkflowAddController extends DefaultWizardController implements CommCellAware {
    
    /**
     * Gets the context attribute of the WorkflowAddController object
     */
    public IContext getContext() {
        return m_context;
    }

    /**
     * Taken from the wizard once at construction and never reassigned.
     */
    private IContext m_context;
    /**
     * State shared by all pages: the read methods write into it, the init methods and
     * WorkflowDataSaver read from it, so a page sees what earlier pages saved.
     */
    private WorkflowWizardData m_data;
    /**
     * Ordered Integer page ids for the current path through the wizard; it is rebuilt when leaving
     * pages 0, 1 and 2, and both next and back walk it to skip pages that are not part of the
     * path.
     */
    private List pageSequence = new ArrayList();
    
    /**
     * These ids are also positions in controllers, so they must stay in the same order as the
     * addElement calls in the constructor.
     */
    private static final int PAGE_ID_WORKFLOW_SVU_PROPERTIES = 0;
    private static final int PAGE_ID_QR_POLICY_SELECTION = 1;
    private static final int PAGE_ID_QR_POLICY_CREATION = 2;
    private static final int PAGE_ID_EDIT_QR_SUBCLIENT = 3;
    private static final int PAGE_ID_EDIT_PROXYHOST_SUBCLIENT = 4;
    private static final int PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT = 5;
    private static final int PAGE_ID_EDIT_SDM_SUBCLIENT = 6;
    private static final int PAGE_ID_WORKFLOW_SUMMARY = 7;

    public WorkflowAddController( Wizard2 wi_wizard, WorkflowWizardData wi_workflowWizardData ) {
        super( wi_wizard );
        m_context = wi_wizard.getContext();
        m_data = wi_workflowWizardData;

        //setup controllers for the wizard pages
        controllers.addElement( new WfSvuPropertiesWP( wi_wizard ) );
        controllers.addElement( new WfQrPolicySelectionWP( wi_wizard ) );
        controllers.addElement( new WfQrPolicyCreationWP( wi_wizard ) );
        controllers.addElement( new WfEditQrSubclientWP( wi_wizard ) );
        controllers.addElement( new WfEditProxyHostSubclientWP( wi_wizard ) );
        controllers.addElement( new WfEditProxyImageSubclientWP( wi_wizard ) );
        controllers.addElement( new WfEditSdmSubclientWP( wi_wizard ) );
        controllers.addElement( new WfSummaryWP( wi_wizard ) );

        // Must run after all controllers are added because it fetches page 0 by position, and it
        // creates m_data.idaSelectionData, which updateIdaSelectionData and the edit pages later
        // dereference.
        initWorkflowPropertiesPage();

    }

    public void next() {

        // Invalid input, or a No to the empty policy prompt, returns here with currentIndex
        // unchanged, so the user stays on the same page.
        if( !readPageData() ) {
            return;
        }
        
        // Back is enabled only when leaving the first page.
        if( currentIndex == 0 ) {
            wizard.setBackBtnEnabled( true );
        }
        
        // The next page index is computed before initNextPage because initNextPage primes page
        // currentIndex+1, the page the wizard is about to show.
        currentIndex = calculateNextPageIndex();
        initNextPage();
        super.next();
    }

    /**
     * Validates and stores the page being left; only the summary page does work beyond that,
     * saving the workflow, and any index without a case is accepted as is.
     */
    private boolean readPageData() {
        switch( currentIndex ) {
            case PAGE_ID_WORKFLOW_SVU_PROPERTIES: { return readWorkflowSvuPropertiesPageData(); }
            case PAGE_ID_QR_POLICY_SELECTION: { return readQrPolicySelectionPageData(); }
            case PAGE_ID_QR_POLICY_CREATION: { return readQrPolicyCreationPageData(); }
            case PAGE_ID_EDIT_QR_SUBCLIENT: { return readEditQrSubclientPageData(); }
            case PAGE_ID_EDIT_PROXYHOST_SUBCLIENT: { return readEditProxyHostSubclientPageData(); }
            case PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT: { return readEditProxyImageSubclientPageData(); }
            case PAGE_ID_EDIT_SDM_SUBCLIENT: { return readEditSdmSubclientPageData(); }
            case PAGE_ID_WORKFLOW_SUMMARY: {
                saveWorkflow();
                return true;
            }
        }
        return true;
    }

    /**
     * currentIndex already holds one below the target page here, so the switch on currentIndex+1
     * primes the page about to appear; page 0 has no case because it is primed only in the
     * constructor.
     */
    private void initNextPage() {
        switch( currentIndex+1 ) {
            case PAGE_ID_QR_POLICY_SELECTION: { initQrPolicySelectionPage(); break; }
            case PAGE_ID_QR_POLICY_CREATION: { initQrPolicyCreationPage(); break; }
            case PAGE_ID_EDIT_QR_SUBCLIENT: { initEditQrSubclientPage(); break; }
            case PAGE_ID_EDIT_PROXYHOST_SUBCLIENT: { initEditProxyHostSubclientPage(); break; }
            case PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT: { initEditProxyImageSubclientPage(); break; }
            case PAGE_ID_EDIT_SDM_SUBCLIENT: { initEditSdmSubclientPage(); break; }
            case PAGE_ID_WORKFLOW_SUMMARY: { initWorkflowSummaryPage(); break; }
        }
    }

    /**
     * Loads the properties page from the workflow and volume unit data, then records each
     * operation's starting selection state.
     */
    private void initWorkflowPropertiesPage() {
        WfSvuPropertiesWP wp = (WfSvuPropertiesWP) controllers.get(PAGE_ID_WORKFLOW_SVU_PROPERTIES );
        wp.initPage( m_data.workflowNode.getWorkflowData()
                   , m_data.volumeUnitNode.data()
                   , false );

        //store the selection state of each ida operation
        initIdaSelectionData();
    }

    /**
     * Gives each of the four operations a starting state: 2 when the volume unit already has that
     * association, 1 when it does not, and 0 when the unit has no IDA app type for it; the edit
     * pages load an existing subclient only in state 2.
     */
    private void initIdaSelectionData() {
        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();

        WfIdaSelectionData idaSelectionData = new WfIdaSelectionData();
        m_data.idaSelectionData = idaSelectionData;
        //set default selection state for Qr
        if( volUnitData.isQrAssociated() ) {
            idaSelectionData.setQrSelectionState( 2 );
        } else {
            idaSelectionData.setQrSelectionState( 1 );
        }
        //set default selection state for ProxyHost
        if( volUnitData.isProxyHostAssociated() ) {
            idaSelectionData.setProxyHostSelectionState( 2 );
        } else {
            idaSelectionData.setProxyHostSelectionState( 1 );
        }
        //set default selection state for ProxyImage
        if( volUnitData.isProxyImageAssociated() ) {
            idaSelectionData.setProxyImageSelectionState( 2 );
        } else {
            idaSelectionData.setProxyImageSelectionState( 1 );
        }
        //set default selection state for Sdm
        if( volUnitData.isSdmAssociated() ) {
            idaSelectionData.setSdmSelectionState( 2 );
        } else {
            idaSelectionData.setSdmSelectionState( 1 );
        }

        //operations without an idaAppType get selection state 0
        if( volUnitData.getQrIdaAppType() == null) {
            // These checks run after the association checks, so a missing app type gives state 0
            // even when the operation is already associated.
            idaSelectionData.setQrSelectionState( 0 );
        }
        if( volUnitData.getProxyHostIdaAppType() == null ) {
            idaSelectionData.setProxyHostSelectionState( 0 );
        }
        if( volUnitData.getProxyHostForImageIdaAppType() == null ) {
            idaSelectionData.setProxyImageSelectionState( 0 );
        }
        if( volUnitData.getSdmIdaAppType() == null ) {
            idaSelectionData.setSdmSelectionState( 0 );
        }
    }

    /**
     * saveInput must come before updateQrPolicySelectionData, because that method reads the snap
     * engine, mount host and transportable flag from the workflow data just saved.
     */
    private boolean readWorkflowSvuPropertiesPageData() {
        WfSvuPropertiesWP wp = (WfSvuPropertiesWP) controllers.get(PAGE_ID_WORKFLOW_SVU_PROPERTIES );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        // A No on the empty policy prompt keeps the user on this page, although the page input has
        // already been saved.
        if( !updateQrPolicySelectionData() ) {
            return false;
        }
        updateIdaSelectionData();
        return true;
    }

    /**
     * Builds the policy list for the selection page and fresh defaults for the creation page,
     * decides whether the selection page is skipped, and returns false only when no policy matches
     * and the user does not answer the prompt with 0.
     */
    private boolean updateQrPolicySelectionData() {
        WorkflowData wfData = m_data.workflowNode.getWorkflowData();
        SnapEngine snapEngine = wfData.getSnapEngine();
        int snapEngineId = snapEngine.getSnapEngineId();
        boolean makeShadowTransportable = wfData.isMakeShadowTransportable();
        int mountHostId = wfData.getMountHostItem().getId();
        List policies = null;
    
        boolean createScratchPool;
        // Example: an engine that supports QR volume creation, is a VSS shadow copy engine, and
        // has makeShadowTransportable true gives true && (false || false), so createScratchPool is
        // true.
        if( SnapEngineMgr.supportsQRVolumeCreation( getContext(), snapEngineId )
            && (!SnapEngineMgr.isVssShadowCopySnapEngine( getContext(), snapEngineId )
                || !makeShadowTransportable )) {
            createScratchPool = false;
        } else {
            createScratchPool = true;
        }
    
        // With createScratchPool true the list is filtered by engine type alone; otherwise it is
        // also limited to policies whose scratch pool host is the mount host.
        if( createScratchPool ) {
            policies = QrPoliciesCache.getInstance(getContext())
                                            .getPoliciesUsingEngine( snapEngine.getInternalEngineType() );
        } else {
            policies = QrPoliciesCache.getInstance(getContext())
                                .getPoliciesHavingEngineAndScratchPoolHost(snapEngine.getInternalEngineType(), mountHostId );
        }
        WfQrPolicySelectionData data = new WfQrPolicySelectionData();
        data.qrPolicies= policies;
        m_data.qrPolicySelectionData = data;
    
        // With no matching policy the selection page is skipped and the creation page is forced,
        // so calculateNextPageIndex builds the sequence [0, 2].
        if( policies.size() == 0 ) {
            m_data.skipQrPolicySelectionScreen = true;
            m_data.visitQrPolicyCreationScreen = true;

            String msg = RecdirStringBank.No_matching_QR_policies_found.getI18n();            
            String title = RecdirStringBank.ida_recdir_wizard3_WorkflowAddController_key3.getI18n();
            int retVal = Utilities.showYesNoMessage ( Utilities.getActiveWindow(  ), title, msg ) ;            
			// Any answer other than 0 aborts the move to the next page.
			if (retVal != 0) {
			    return false;
			}
        } else {
            m_data.skipQrPolicySelectionScreen = false;
        }
    
        //Set default values on policy creation page
        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();
        // Rebuilt each time the properties page is left, so edits made earlier on the creation
        // page are replaced by these defaults; for a unit named "Vol1" the names become
        // "Vol1_policy" and "Vol1_pool".
        WfQrPolicyCreationData qrData = new WfQrPolicyCreationData();
        qrData.policyName = volUnitData.getName()+"_policy";
        qrData.poolName = volUnitData.getName()+"_pool";
        qrData.snapEngine = snapEngine;
        qrData.poolHost = QrUtilities.getSNRHost( getContext(), mountHostId );
        int clientId = volUnitData.getClient().getId();
        qrData.sourceHost = QrUtilities.getSNRHost( getContext(), clientId );
        // Set to the inverse of createScratchPool, so it is true exactly when the policy list was
        // filtered by scratch pool host.
        qrData.scratchPoolNeeded = !createScratchPool;
        m_data.qrPolicyCreationData = qrData;
		return true;
    }

    /**
     * Copies the operation checkboxes from the workflow data into the selection states that
     * calculateNextPageIndex reads.
     */
    private void updateIdaSelectionData() {
        WorkflowData wfData = m_data.workflowNode.getWorkflowData();
        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;
        idaSelectionData.setNewStateForQr(wfData.isQrSelected() );
        idaSelectionData.setNewStateForProxyHost(wfData.isProxyHostSelected() );
        idaSelectionData.setNewStateForProxyImage(wfData.isProxyImageSelected() );
        idaSelectionData.setNewStateForSdm(wfData.isSdmSelected() );

        // Drops subclient data for each operation that is now deselected, so nothing built in an
        // earlier pass survives for it.
        if( !idaSelectionData.isQrSelected() ) {
            m_data.qrSubData = null;
        }
        if( !idaSelectionData.isProxyHostSelected() ) {
            m_data.proxyHostSubData = null;
        }
        if( !idaSelectionData.isProxyImageSelected() ) {
            m_data.proxyImageSubData = null;
        }
        if( !idaSelectionData.isSdmSelected() ) {
            m_data.sdmSubData = null;
        }
    }

    private void initQrPolicySelectionPage() {
        WfQrPolicySelectionWP wp = (WfQrPolicySelectionWP) controllers.get(PAGE_ID_QR_POLICY_SELECTION );
        wp.initPage( m_data.qrPolicySelectionData );
    }

    private boolean readQrPolicySelectionPageData() {
        WfQrPolicySelectionWP wp = (WfQrPolicySelectionWP) controllers.get(PAGE_ID_QR_POLICY_SELECTION );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        
        // The createNew flag decides whether the creation page joins the sequence when
        // calculateNextPageIndex handles page 1; only an existing policy choice is copied into
        // selectedQrPolicy here.
        if( m_data.qrPolicySelectionData.createNew ) {
            m_data.visitQrPolicyCreationScreen = true;
        } else {
            m_data.visitQrPolicyCreationScreen = false;
            m_data.selectedQrPolicy = m_data.qrPolicySelectionData.selectedQrPolicy ;
        }
        return true;
    }

    private void initQrPolicyCreationPage() {
        WfQrPolicyCreationWP wp = (WfQrPolicyCreationWP) controllers.get(PAGE_ID_QR_POLICY_CREATION );
        wp.initPage( m_data.qrPolicyCreationData );
    }
    
    private boolean readQrPolicyCreationPageData() {
        WfQrPolicyCreationWP wp = (WfQrPolicyCreationWP) controllers.get(PAGE_ID_QR_POLICY_CREATION );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        
        // The policy and scratch pool are created as soon as the user leaves this page, not when
        // the summary page saves the workflow.
        QrPolicyAndScratchPoolCreator creator = new QrPolicyAndScratchPoolCreator( getContext(), m_data.qrPolicyCreationData );
        ArrayList errList = new ArrayList();
        ReplicationPolicy newQrPolicy = creator.create( errList );
        // Errors gathered in errList are shown, but this method still returns true, so the wizard
        // moves on either way.
        Utilities.showErrorMessage( wizard, errList );

        // Whatever create returns becomes the selected policy; initEditQrSubclientPage applies it
        // as the default only when it is not null.
        m_data.selectedQrPolicy = newQrPolicy;
        return true;

    }

    /**
     * Builds the QR subclient data for the edit page, either by loading the existing subclient or
     * by creating a new one preset with the chosen policy and a default name.
     */
    private void initEditQrSubclientPage() {

        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;

        RDQrSubClientData qrSubData = null;
        boolean defaultSelection = false;
        
        int selectionState = idaSelectionData.getQrSelectionState();

        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();
        IdNameItem clientItem = volUnitData.getClient();

        if( selectionState == 2 ) {
            IdIdNameItem subClient = volUnitData.getQrIdaSubclientItem();
            // The subclient item carries the application id as its first id and the subclient id
            // as its second.
            int appId = subClient.getFirstId();
            int subClientId = subClient.getSecondId();
            Utilities.setBusyCursor();
            qrSubData = RDQrSubClientHelper.getQrSubClientData( getContext(), clientItem.getId(), appId, subClientId, false );
            Utilities.resetBusyCursor();
        } else {
            //get new subclient object
            IdNameItem idaApplicationItem = volUnitData.getQrIdaAppType();
            Utilities.setBusyCursor();
            qrSubData = RDQrSubClientHelper.getNewSubClientData( getContext(), clientItem, idaApplicationItem );

            //set default policy if one has been chosen
            if( m_data.selectedQrPolicy != null ) {
                qrSubData.setRepPolicyItem( m_data.selectedQrPolicy.getIdNameItem() );
                // defaultSelection is passed to the page and is true only when a new subclient was
                // preset with the selected policy.
                defaultSelection = true;
            }
            Utilities.resetBusyCursor();
            //set default name
            qrSubData.getSubclient().setName( volUnitData.getName()+"_qr" );
        }

        // A new ArrayList is passed so the subclient data holds its own list and does not share
        // the volume unit's list object.
        qrSubData.setVolumeList( new ArrayList( volUnitData.getVolumeItems() ) );

        //set client volumes
        qrSubData.setClientVolumes( volUnitData.getClientVolumes() );
        
        //save data for later use by other pages
        m_data.qrSubData = qrSubData;

        WfEditQrSubclientWP wp = (WfEditQrSubclientWP) controllers.get(PAGE_ID_EDIT_QR_SUBCLIENT );
        // For a unit named "Vol1" a new QR subclient starts with the name "Vol1_qr".
        wp.initPage( qrSubData, defaultSelection, false );
    }

    private boolean readEditQrSubclientPageData() {
        WfEditQrSubclientWP wp = (WfEditQrSubclientWP) controllers.get(PAGE_ID_EDIT_QR_SUBCLIENT );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }

    /**
     * Same pattern as the QR page: state 2 loads the existing proxy host subclient, otherwise a
     * new one is named with the "_proxy" suffix and preset with the workflow's mount host as proxy
     * host.
     */
    private void initEditProxyHostSubclientPage() {

        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;
        RDProxyHostSubClientData subData = null;
        
        int selectionState = idaSelectionData.getProxyHostSelectionState();

        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();
        IdNameItem clientItem = volUnitData.getClient();

        if( selectionState == 2 ) {
            //try getting existing subclient object
            IdIdNameItem subClient = volUnitData.getProxyHostIdaSubclientItem();
            int appId = subClient.getFirstId();
            int subClientId = subClient.getSecondId();
            Utilities.setBusyCursor();
            subData = RDProxyHostSubClientHelper.getProxyHostSubClientData( getContext(), clientItem.getId(), appId, subClientId, false );
            Utilities.resetBusyCursor();
        } else {
            //get new subclient object
            IdNameItem idaApplicationItem = volUnitData.getProxyHostIdaAppType();
            Utilities.setBusyCursor();
            subData = RDProxyHostSubClientHelper.getNewSubClientData( getContext(), clientItem, idaApplicationItem );
            Utilities.resetBusyCursor();

            //set default name
            subData.getSubclient().setName( volUnitData.getName()+"_proxy" );

            //set default proxy host
            subData.setProxyHost( m_data.workflowNode.getWorkflowData().getMountHostItem() );
        }
        // A new ArrayList is passed, as on the QR page, so the unit's volume list object is not
        // shared.
        subData.setVolumeList( new ArrayList( volUnitData.getVolumeItems() ) );

        //set client volumes
        subData.setClientVolumes( volUnitData.getClientVolumes() );
        
        //save data for later use by other pages
        m_data.proxyHostSubData = subData;

        WfEditProxyHostSubclientWP wp = (WfEditProxyHostSubclientWP) controllers.get(PAGE_ID_EDIT_PROXYHOST_SUBCLIENT );

        // An existing subclient uses the one-argument initPage; a new one uses the overload with
        // true.
        if( selectionState == 2 ) {
            wp.initPage( subData );
        } else {
            wp.initPage( subData, true );
        }
    }
    
    private boolean readEditProxyHostSubclientPageData() {
        WfEditProxyHostSubclientWP wp = (WfEditProxyHostSubclientWP) controllers.get(PAGE_ID_EDIT_PROXYHOST_SUBCLIENT );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }

    /**
     * Uses the same proxy host helper and data class as the proxy host page, but with the unit's
     * image app type and image subclient item, the "_image_proxy" name suffix and its own slot in
     * m_data.
     */
    private void initEditProxyImageSubclientPage() {

        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;
        RDProxyHostSubClientData subData = null;
        
        int selectionState = idaSelectionData.getProxyImageSelectionState();

        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();
        IdNameItem clientItem = volUnitData.getClient();

        if( selectionState == 2 ) {
            //try getting existing subclient object
            IdIdNameItem subClient = volUnitData.getProxyImageIdaSubclientItem();
            int appId = subClient.getFirstId();
            int subClientId = subClient.getSecondId();
            Utilities.setBusyCursor();
            subData = RDProxyHostSubClientHelper.getProxyHostSubClientData( getContext(), clientItem.getId(), appId, subClientId, false );
            Utilities.resetBusyCursor();
        } else {
            //get new subclient object
            IdNameItem idaApplicationItem = volUnitData.getProxyHostForImageIdaAppType();
            Utilities.setBusyCursor();
            subData = RDProxyHostSubClientHelper.getNewSubClientData( getContext(), clientItem, idaApplicationItem );
            Utilities.resetBusyCursor();

            //set default name
            subData.getSubclient().setName( volUnitData.getName()+"_image_proxy" );

            //set default proxy host
            subData.setProxyHost( m_data.workflowNode.getWorkflowData().getMountHostItem() );
        }
        subData.setVolumeList( new ArrayList( volUnitData.getVolumeItems() ) );

        //set client volumes
        subData.setClientVolumes( volUnitData.getClientVolumes() );
        
        //save data for later use by other pages
        m_data.proxyImageSubData = subData;

        WfEditProxyImageSubclientWP wp = (WfEditProxyImageSubclientWP) controllers.get(PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT );

        // As on the proxy host page, only a new subclient gets the overload with true.
        if( selectionState == 2 ) {
            wp.initPage( subData );
        } else {
            wp.initPage( subData, true );
        }
    }
    
    private boolean readEditProxyImageSubclientPageData() {
        WfEditProxyImageSubclientWP wp = (WfEditProxyImageSubclientWP) controllers.get(PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }

    /**
     * Builds the SDM subclient data: state 2 loads the existing subclient, otherwise a new one is
     * created with the "_sdm" name suffix; unlike the proxy pages, no proxy host is preset.
     */
    private void initEditSdmSubclientPage() {

        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;
        RDSdmSubClientData subData = null;
        
        int selectionState = idaSelectionData.getSdmSelectionState();

        VolumeUnitData volUnitData = m_data.volumeUnitNode.data();
        IdNameItem clientItem = volUnitData.getClient();

        if( selectionState == 2 ) {
            //try getting existing subclient object
            IdIdNameItem subClient = volUnitData.getSdmIdaSubclientItem();
            int appId = subClient.getFirstId();
            int subClientId = subClient.getSecondId();
            Utilities.setBusyCursor();
            subData = RDSdmSubClientHelper.getSdmSubClientData( getContext(), clientItem.getId(), appId, subClientId, false, false );
            Utilities.resetBusyCursor();
        } else {
            //get new subclient object
            IdNameItem idaApplicationItem = volUnitData.getSdmIdaAppType();
            Utilities.setBusyCursor();
            subData = RDSdmSubClientHelper.getNewSubClientData( getContext(), clientItem, idaApplicationItem );
            Utilities.resetBusyCursor();
            //set default name
            subData.getSubclient().setName( volUnitData.getName()+"_sdm" );
        }
        subData.setVolumeList( new ArrayList( volUnitData.getVolumeItems() ) );
            
        //set client volumes
        subData.setClientVolumes( volUnitData.getClientVolumes() );
        
        //save data for later use by other pages
        m_data.sdmSubData = subData;

        WfEditSdmSubclientWP wp = (WfEditSdmSubclientWP) controllers.get(PAGE_ID_EDIT_SDM_SUBCLIENT );
        // The SDM page takes a single initPage form whether the subclient is new or existing.
        wp.initPage( subData );
    }
    
    private boolean readEditSdmSubclientPageData() {
        WfEditSdmSubclientWP wp = (WfEditSdmSubclientWP) controllers.get(PAGE_ID_EDIT_SDM_SUBCLIENT );
        if(!wp.isInputValid()) {
            return false;
        }
        wp.saveInput();
        return true;
    }

    /**
     * Fills the summary with the workflow name, the names of its selected operations in list
     * order, the unit name and the unit's volume items.
     */
    private void initWorkflowSummaryPage() {
        WfSummaryWP wp = (WfSummaryWP) controllers.get(PAGE_ID_WORKFLOW_SUMMARY );
        //get data
        String wfName = m_data.workflowNode.getWorkflowData().getIdName().getName();

        List opItems = m_data.workflowNode.getWorkflowData().getOperationsList();
        List selectedOperationNames = new ArrayList();
        for( Iterator it=opItems.iterator(); it.hasNext(); ) {
            WorkflowOperationItem item = (WorkflowOperationItem) it.next();
            if( item.isSelected() ) {
                selectedOperationNames.add( item.getName() );
            }
        }

        String svuName = m_data.volumeUnitNode.data().getName();
        List snrVolumes = m_data.volumeUnitNode.data().getVolumeItems();

        wp.initPage( wfName, selectedOperationNames, svuName, snrVolumes );
    }

    /**
     * Called only from readPageData when leaving the summary page, and its result does not block
     * the move, since readPageData returns true.
     */
    private void saveWorkflow() {
        WorkflowDataSaver saver = new WorkflowDataSaver( wizard, m_data );
        saver.save();
    }
    
    /**
     * Rebuilds pageSequence when leaving pages 0, 1 or 2, then returns the id of the page after
     * the current one in the sequence minus one. Example: after choosing an existing policy with
     * only QR and SDM selected, leaving page 1 gives [0, 1, 3, 6, 7] and returns 2, so
     * initNextPage primes page 3. Leaving the summary, the last entry, returns 7 itself.
     */
    private int calculateNextPageIndex() {
        WfIdaSelectionData idaSelectionData = m_data.idaSelectionData;

        switch( currentIndex ) {
            case PAGE_ID_WORKFLOW_SVU_PROPERTIES: {
                // From page 0 only the policy pages are known, so the sequence holds 0 plus 1, 2,
                // or both; only the entry after 0 is used before page 1 or 2 rebuilds the rest.
                pageSequence.clear();
                pageSequence.add( new Integer( PAGE_ID_WORKFLOW_SVU_PROPERTIES ) );
                if( !m_data.skipQrPolicySelectionScreen ) {
                    pageSequence.add( new Integer( PAGE_ID_QR_POLICY_SELECTION ) );
                }
                if( m_data.visitQrPolicyCreationScreen ) {
                    pageSequence.add( new Integer( PAGE_ID_QR_POLICY_CREATION ) );
                }
                break;
            }
            case PAGE_ID_QR_POLICY_SELECTION: {
                //remove items after current one
                int currentIndex = getPageSequenceArrayIndexForPageId( PAGE_ID_QR_POLICY_SELECTION );
                // subList returns a view backed by pageSequence, so its entries are copied into a
                // new list before clear; clearing first would wipe or invalidate the view.
                List safe = new ArrayList( pageSequence.subList( 0, currentIndex+1 ) );
                pageSequence.clear();
                pageSequence.addAll( safe );

                if( m_data.visitQrPolicyCreationScreen ) {
                    pageSequence.add( new Integer( PAGE_ID_QR_POLICY_CREATION ) );
                }
                if( idaSelectionData.isQrSelected() ) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_QR_SUBCLIENT ) );
                }
                if( idaSelectionData.isProxyHostSelected()) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_PROXYHOST_SUBCLIENT ) );
                }
                if( idaSelectionData.isProxyImageSelected()) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT ) );
                }
                if( idaSelectionData.isSdmSelected() ) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_SDM_SUBCLIENT ) );
                }
                // The summary page always ends the sequence, so leaving any page from 1 onward
                // eventually reaches it.
                pageSequence.add( new Integer( PAGE_ID_WORKFLOW_SUMMARY ) );
                break;
            }
            case PAGE_ID_QR_POLICY_CREATION: {
                //remove items after current one
                int currentIndex = getPageSequenceArrayIndexForPageId( PAGE_ID_QR_POLICY_CREATION );
                List safe = new ArrayList( pageSequence.subList( 0, currentIndex+1 ) );
                pageSequence.clear();
                pageSequence.addAll( safe );

                if( idaSelectionData.isQrSelected() ) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_QR_SUBCLIENT ) );
                }
                if( idaSelectionData.isProxyHostSelected()) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_PROXYHOST_SUBCLIENT ) );
                }
                if( idaSelectionData.isProxyImageSelected()) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_PROXY_IMAGE_SUBCLIENT ) );
                }
                if( idaSelectionData.isSdmSelected() ) {
                    pageSequence.add( new Integer( PAGE_ID_EDIT_SDM_SUBCLIENT ) );
                }
                pageSequence.add( new Integer( PAGE_ID_WORKFLOW_SUMMARY ) );
                break;
            }
        }
        
        // Past the switch, currentIndex is again the inherited page index, which is still the page
        // being left.
        int nextPageId = currentIndex;
        int seqId = getPageSequenceArrayIndexForPageId( currentIndex );

        //the wizard advances by one after this, so return the page before the next one
        if( (seqId+1) < pageSequence.size() ) {
            // Subtracting one compensates for the superclass advancing the index; for a next entry
            // of 3 this yields 2.
            nextPageId = ((Integer) pageSequence.get( seqId+1 ) ).intValue()-1;
        }
        return nextPageId;
    }

    /**
     * Returns the first position of the page id in pageSequence, or -1 when it is absent.
     */
    private int getPageSequenceArrayIndexForPageId( int wi_pageId ) {
        int retVal = -1;
        int size = pageSequence.size();
        for( int i=0; i<size; i++ ) {
            int pageId = ((Integer) pageSequence.get( i ) ).intValue();
            if( pageId == wi_pageId ) {
                retVal = i;
                break;
            }
        }
        return retVal;
    }

    /**
     * A busy wizard ignores back; on the first page back leaves the wizard, releasing the lock and
     * refreshing prev instead of stepping back.
     */
    public void back() {

        if( isBusy() ) {
            return;
        }

        if( currentIndex == 0 ) {
            System.out.println("back: Exiting AddController wizard");
            cancelPropertySheetLock(  );
            prev.refresh();
            return;
        }

        // The earlier pages are not primed again, so they show the state they were left in.
        currentIndex = calculatePreviousPageIndex();
        super.back();
    }

    /**
     * Finds the current page in pageSequence and returns the previous entry's id plus one,
     * mirroring the minus one in calculateNextPageIndex; if the page is not in the sequence, the
     * index is returned unchanged. Example: on page 7 in [0, 2, 3, 7] this returns 4.
     */
    private int calculatePreviousPageIndex() {
        int retVal = currentIndex;

        int lastIndex = pageSequence.size()-1;
        for( int i=lastIndex; i>=0; i-- ) {
            int pageId = ((Integer) pageSequence.get( i ) ).intValue();
            if( pageId == currentIndex ) {
                // i is at least 1 here, because back handles page 0 before calling this method and
                // page 0 always heads the sequence, so prevSeqIndex never drops below 0.
                int prevSeqIndex = i-1;
                retVal = ((Integer) pageSequence.get( prevSeqIndex ) ).intValue()+1;
                break;
            }
        }
        return retVal;
    }
     
    /**
     * A busy wizard ignores finish; when the inherited next reference is set, the lock is released
     * and next is refreshed instead of finishing through the superclass.
     */
    public void finish() {

        if( isBusy() ) {
            return;
        }
        
        if (next != null) {
            System.out.println("finish: Exiting AddController wizard");
            cancelPropertySheetLock(  );
            next.refresh();
            return;
        }
        super.finish();
    }

    /**
     * The property sheet lock is released before the superclass handles the cancel.
     */
    public void cancel() {
        System.out.println("cancel: Exiting AddController wizard");
        cancelPropertySheetLock(  );
        super.cancel();
    }
}
