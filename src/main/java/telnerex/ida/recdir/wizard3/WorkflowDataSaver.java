/*
 * Writes the wizard's edits to the backend in a fixed order. A new SVU is first saved by name to
 * get an id; then the selected subclients are saved and the deleted ones removed; then the full
 * SVU and the workflow are sent. Finally, the related tree nodes reload their children. Every step
 * reads and updates the shared WorkflowWizardData, and save() shows a busy cursor around the whole
 * sequence.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.NodeLocatorUtility;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.recdir.VolumeUnitPropertyDialog;
import telnerex.ida.recdir.VolumeUnitsNode;
import telnerex.ida.recdir.net.MsgSaveVolumeUnit;
import telnerex.ida.recdir.net.MsgSaveWorkflow;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkflowDataSaver
    implements CommCellAware {


    private IContext context;


    public IContext getContext() {
        return context;
    }


	private Wizard wizard;
    private WorkflowWizardData workflowWizardData;


    public WorkflowDataSaver(Wizard wizard, WorkflowWizardData workflowWizardData) {
			this.context = wizard.getContext();
        this.wizard = wizard;
        this.workflowWizardData = workflowWizardData;
    }


    public void save() {
        wizard.setBusyCursor();
        actualSave();
        wizard.resetCursor();
    }


    private void actualSave() {
        // Runs only for a new SVU. It goes first so that svuData has an id and a node before
        // subclients are saved against it.
        if (workflowWizardData.add) {
            saveSvuWithJustName();
        }
        saveSubclients();
        deleteSubclients();
        // The full SVU is sent after the subclient additions and deletions have been applied to
        // svuData. It also goes before the workflow, which takes the SVU reference set in this
        // step.
        saveCompleteSvu();
        saveWorkflow();
        refreshAllNodes();
    }


    private void saveSvuWithJustName() {
        VolumeUnitNode svuNode = workflowWizardData.volumeUnitNode;
        VolumeUnitData svuData = svuNode.data();
        VolumeUnitsNode svusNode = svuNode.getVolumeUnitsNode();
        IdNameItem clientItem = svusNode.getClientNode().getIdNameItem();
        IdNameItem qrServerItem = svusNode.getRecoveryDirectorNode().getIdNameItem();
        // Built with id 0 and only the name. A returned id above 0 means the backend saved it.
        IdNameItem conflictItem = new IdNameItem(0, svuData.getName());
        VolumeUnitData onlyName = new VolumeUnitData(getContext(), clientItem, qrServerItem, conflictItem);
				int id = MsgSaveVolumeUnit.send(onlyName);
				if (id > 0) {
					svuData.setId(id);
					// A new node replaces workflowWizardData.volumeUnitNode, which the later steps
					// read. If the returned id is 0 or less, nothing changes.
					svuNode = new VolumeUnitNode(getContext(), svuData);
					svuData.setVolumeUnitNode(svuNode);
					svuNode.setParent(svusNode);
					workflowWizardData.volumeUnitNode = svuNode;
				}
    }


    private void saveSubclients() {
        List subclientDataList = new ArrayList();
        // Only kinds that are still selected have non-null data, because updateIdaSelectionData
        // clears the rest.
        if (workflowWizardData.qrSubData != null) {
            subclientDataList.add(workflowWizardData.qrSubData);
        }
        if (workflowWizardData.proxyHostSubData != null) {
            subclientDataList.add(workflowWizardData.proxyHostSubData);
        }
        if (workflowWizardData.proxyImageSubData != null) {
            subclientDataList.add(workflowWizardData.proxyImageSubData);
        }
        if (workflowWizardData.sdmSubData != null) {
            subclientDataList.add(workflowWizardData.sdmSubData);
        }
        VolumeUnitNode svuNode = workflowWizardData.volumeUnitNode;
        VolumeUnitData svuData = svuNode.data();
        ArrayList volumeList = new ArrayList(svuData.getVolumeItems());
        ClientNode clientNode = svuNode.getClientNode();
        IdNameItem svuItem = svuData.getIdName();
        ArrayList errors = new ArrayList();
        List idIdNameItems = VolumeUnitPropertyDialog.sendSubClientDefinitionsToBackend(subclientDataList, volumeList,
            null, clientNode, svuItem, errors);
        // Backend errors are shown to the user but do not stop the remaining save steps.
        Utilities.showErrorMessage(wizard, errors);
        // Drop items that were not saved (no valid second id) before adding them to the SVU
        for (Iterator iterator = idIdNameItems.iterator();  iterator.hasNext();  ) {
            IdIdNameItem idIdName = (IdIdNameItem) iterator.next();
            // Example: an item returned with second id 0 is logged and left out of the SVU.
            if (idIdName.getSecondId() <= 0) {
                Object[] args = new Object[] {
                    "Unable to add the following to SVU: name=" + idIdName.getName() + ", id1=" +
                    idIdName.getFirstId() + ", id2=" + idIdName.getSecondId()};
                Logger.instance().println(args);
                iterator.remove();
            }
        }
        svuData.addIdaSubclientItems(idIdNameItems);
    }


    private void deleteSubclients() {
        List idIdNameItemList = new ArrayList();
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        WfIdaSelectionData idaSelectionData = workflowWizardData.idaSelectionData;
        // Collects the SVU's existing subclient items for kinds flagged as deleted. They are
        // removed on the backend first and then from svuData.
        if (idaSelectionData.isQrDeleted()) {
            idIdNameItemList.add(svuData.getQrIdaSubclientItem());
        }
        if (idaSelectionData.isProxyHostDeleted()) {
            idIdNameItemList.add(svuData.getProxyHostIdaSubclientItem());
        }
        if (idaSelectionData.isProxyImageDeleted()) {
            idIdNameItemList.add(svuData.getProxyImageIdaSubclientItem());
        }
        if (idaSelectionData.isSdmDeleted()) {
            idIdNameItemList.add(svuData.getSdmIdaSubclientItem());
        }
        int clientId = svuData.getClient().getId();
        IdNameItem svuItem = svuData.getIdName();
        VolumeUnitPropertyDialog.deleteSubClients(getContext(), idIdNameItemList, clientId, svuItem);
        svuData.deleteIdas(idIdNameItemList);
    }


    private void saveCompleteSvu() {
        VolumeUnitData svuData = workflowWizardData.volumeUnitNode.data();
        MsgSaveVolumeUnit.send(svuData);
        // Links the workflow to the saved SVU before saveWorkflow sends the workflow.
        workflowWizardData.workflowNode.getWorkflowData().setSnapshotVolumeUnit(svuData.getIdName());
    }


    private void saveWorkflow() {
        MsgSaveWorkflow.send(workflowWizardData.workflowNode.getWorkflowData());
    }


    private void refreshAllNodes() {
        VolumeUnitNode svuNode = workflowWizardData.volumeUnitNode;
        VolumeUnitData svuData = svuNode.data();
        int clientId = svuData.getClient().getId();
        // Any of these lookups may give null, and those entries are skipped in the loop below.
        CommNetTreeNode[] objectsToBeRefreshed = new CommNetTreeNode[] {
            NodeLocatorUtility.getVolumeUnitsNode(getContext(), clientId),
            NodeLocatorUtility.getQrAgentNode(getContext(), clientId),
            NodeLocatorUtility.getProxyHostNode(getContext(), clientId),
            NodeLocatorUtility.getProxyImageNode(getContext(), clientId),
            NodeLocatorUtility.getSdmNode(getContext(), clientId),
            NodeLocatorUtility.getWorkflowsNode(getContext(), clientId)
        };
        for (int idx = 0;  idx < objectsToBeRefreshed.length;  idx++) {
            CommNetTreeNode eachTreeNode = objectsToBeRefreshed[idx];
            if (eachTreeNode != null) {
                eachTreeNode.reloadChildren();
            }
        }
    }

}
