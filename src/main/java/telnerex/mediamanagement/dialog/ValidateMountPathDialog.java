/*
 * Shows a modal dialog that either refreshes a mount path's status on the server or runs a
 * throughput check against it from a chosen media agent. Construction decides whether the mount
 * path sits under a library, fills the media agent combo from that, and lays out two radio
 * choices. On OK, the selected radio picks a synchronous REFRESH_STATUS request or a validateDrive
 * call. Replies for that call are handled in update, which can set isMAInvalid.
 * okButtonActionPerformed reads and clears that flag to decide whether to skip the base OK
 * handling.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryListNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.MountPathOperationReq;
import telnerex.msgs.EVGui.MountPathOperationType;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ValidateMountPathDialog extends PropertyDialog2 implements ObserverEx{
    private MountPathNode mPathNode;
    private SComboBox mediaAgentCombo = new SComboBox();
    private JSLabel selectMALabel = new JSLabel(StringBank.MEDIA_AGENT_2.getI18n());
    private JSLabel fileSizeLabel = new JSLabel(MediamanagementStringBank.File_Size.getI18n() + " ");
    private JSLabel fileBlockSizeLabel = new JSLabel(MediamanagementStringBank.FileBlockSize.getI18n() + " ");
    private JSLabel fileCountLabel = new JSLabel(MediamanagementStringBank.File_Count.getI18n() + " ");
    private JSLabel NumberofThreadsLabel = new JSLabel(MediamanagementStringBank.NuberofThreads.getI18n() + " ");    
    /**
     * Each numeric field accepts 1 to 99999; the defaults give a throughput run of 2 for size, 64
     * for block size, 10 files and 1 thread.
     */
    private JNumericTextField fileSizeField = new JNumericTextField("2",6,new NumericDocument(1L, 99999L));
    private JNumericTextField fileBlockSizeField = new JNumericTextField("64",6,new NumericDocument(1L, 99999L));
    private JNumericTextField fileCountField = new JNumericTextField("10",6,new NumericDocument(1L, 99999L));
    private JNumericTextField NumberofThreadsField = new JNumericTextField("1",6,new NumericDocument(1L, 99999L));
    /**
     * Set when the mount path's grandparent node is a library node; it enables the media agent
     * selection and widens how the combo is filled.
     */
    private boolean invokedFromLibrary = false;
    /**
     * Set by update on error code 50 at level 0, then read and reset in okButtonActionPerformed.
     */
    private boolean isMAInvalid = false;
    private TogglePanel validateMpPanel;
    private JRadioButton checkStatusRb = new JRadioButton(MediamanagementStringBank.CHECK_STATUS.getI18n());
    private JRadioButton validateMpRb = new JRadioButton(MediamanagementStringBank.Check_ThroughPut.getI18n());
    
    

    public ValidateMountPathDialog(MountPathNode mPathNode) {

        super(mPathNode, BaseFrame.instance(), MediamanagementStringBank.Validate_MountPath.getI18n(), true);

        this.mPathNode = mPathNode;
        initializeFields();
        init();
    }

    private void initializeFields(){
        
        // Grouping makes the two radios mutually exclusive, with the throughput check selected at
        // start.
        ButtonGroup rbtnGrp = new ButtonGroup();
        rbtnGrp.add(checkStatusRb);rbtnGrp.add(validateMpRb);
        validateMpRb.setSelected(true);
        validateMpPanel = new TogglePanel(validateMpRb);
        validateMpPanel.setLayout(new GridBagLayout());

        // Must run before populateMediaAgents, which reads invokedFromLibrary to choose its
        // branch.
        if(mPathNode.getParent().getParent() instanceof LibrariesNode || mPathNode.getParent().getParent() instanceof LibraryListNode ) {
            invokedFromLibrary = true;
        }
        populateMediaAgents();
    }

    
    protected void init(){
        JPanel basepanel = getCenterPanel();
        basepanel.setLayout(new GridBagLayout());
        Utils.addRow(validateMpPanel, selectMALabel , mediaAgentCombo,false);
        Utils.addRow(validateMpPanel, fileSizeLabel , fileSizeField, GridBagConstraints.WEST,false, 5,5); 
        Utils.addRow(validateMpPanel, NumberofThreadsLabel , NumberofThreadsField, GridBagConstraints.WEST,false, 5,5);
        Utils.addRow(validateMpPanel, fileBlockSizeLabel , fileBlockSizeField,GridBagConstraints.WEST,false, 5,5);
        Utils.addRow(validateMpPanel, fileCountLabel , fileCountField,GridBagConstraints.WEST,false, 5,5);
        // The status radio stands alone on its row, while the throughput radio heads the panel
        // holding the agent and file settings.
        LayoutUtils.addRow(basepanel, new JComponent[] { checkStatusRb }, 20, true, 10);
        LayoutUtils.addRow(basepanel, new JComponent[] { validateMpPanel }, 10, true, 0);

        Utils.fillRemaining(basepanel);
        // The agent can only be picked when opened under a library.
        selectMALabel.setEnabled(invokedFromLibrary);
        mediaAgentCombo.setEnabled(invokedFromLibrary);

        // A fixed prototype sets the combo width, so long or missing agent names don't resize the
        // dialog.
        mediaAgentCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXX");
        
        // The base button panel is cleared and rebuilt with only OK, Cancel and Help.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        
        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ValidateMountPathDialog");
        
        setLocationRelativeTo(BaseFrame.instance());
        // Packing after every row is added sizes the dialog to its final content.
        pack();
        
    }

    public void populateMediaAgents(){

        SortedComboBoxModel cModel = (SortedComboBoxModel)mediaAgentCombo.getModel();

        // Under a library, or under any grandparent that is not a media agent, agents come from
        // the mount path's device paths. Otherwise the combo gets the single agent that owns the
        // mount path.
        if(invokedFromLibrary ||  !(mPathNode.getParent().getParent() instanceof MediaAgentNode)) {
            int i, maCount;
            Vector vector = mPathNode.getDevicePathsForMountPointData();
            if (vector != null) {
                for (i = 0, maCount = vector.size(); i < maCount; i++) {
                    DeviceControllerPathItem item = (DeviceControllerPathItem)vector.elementAt(i);
                    // only media agents without data server (FC, iSCSI, IP) access
                    if ((item.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS) == 0 &&
                        (item.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS) == 0 &&
                        (item.readWriteAccess & DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS) == 0)
                        cModel.addElement(new IdDisplayNameNameItem(item.MAClientId, item.MAClientName, item.MADisplayName));
                }
            }
        } else { 
            // The cast is safe here because the branch test above proved the grandparent is a
            // MediaAgentNode.
            MediaAgentNode mNode = (MediaAgentNode) mPathNode.getParent().getParent();
            cModel.addElement(new IdDisplayNameNameItem(mNode.getActualId(), mNode.getName(), mNode.getIdNameItem().toString()));
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae){
        // Throughput check runs validateDrive; otherwise the server is asked to refresh the mount
        // path status.
        if(validateMpRb.isSelected()) {
            sendValidateDriveMessage();
            // If update has flagged an invalid agent by now, the flag is cleared and the base OK
            // handling is skipped.
            if(isMAInvalid) {
                isMAInvalid =false;
                return;
            }
        } else {
            refreshMountPathStatus();
        }
        
        super.okButtonActionPerformed(ae);
    }
    
    /**
     * Sends a REFRESH_STATUS operation identified by the mount path id and its library id, then
     * reports the outcome in a message box.
     */
    public void refreshMountPathStatus() {
        MountPathOperationReq mountPathOperationQry = new MountPathOperationReq();
        GenericResp genericResp = null;
        MountPathEntity mountPath = new MountPathEntity();
        mountPath.setMountPathId(mPathNode.getId());

        LibraryEntity library = new LibraryEntity();
        library.setLibraryId(mPathNode.getLibraryID());
        
        mountPathOperationQry.setMountPath(mountPath);
        mountPathOperationQry.setLibrary(library);
        mountPathOperationQry.setOperationType(MountPathOperationType.REFRESH_STATUS);
        try {
            // A failed request is only printed, leaving genericResp null.
            genericResp = (GenericResp) XMLServerObject.getInstance(getContext()).requestServer(mountPathOperationQry);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        // A nonzero error code shows the server's error text, code zero shows the refresh info
        // text, and a null response shows nothing.
        if(genericResp!=null && genericResp.getErrorCode()!=0){
            Utilities.showErrorMessage(genericResp.getErrorMessage());
        } else if(genericResp!=null){
            Utilities.showInfoMessage(MediamanagementStringBank.REFRESH_STATUS_INFO.getI18n());
        }  
    }
    
    private void sendValidateDriveMessage() {
        // The combo entries are IdDisplayNameNameItem objects built in populateMediaAgents; their
        // id is the media agent client id.
        int selectedMAID = ((IdNameItem)mediaAgentCombo.getSelectedItem()).getId();
        int blockSize    = fileBlockSizeField.getIntValue();
        int chunkSize    = fileSizeField.getIntValue();
        // Converts the file size into a count of blocks: with defaults 2 and 64, 2 * 1024 * 1024 /
        // 64 = 32768.
        chunkSize        = Math.round((chunkSize * 1024 * 1024)/fileBlockSizeField.getIntValue());        
        int chunkNumber  = fileCountField.getIntValue();
        int numOfThreads = NumberofThreadsField.getIntValue();       
        // Library, agent, media and drive ids, block size, the computed chunkSize, file count and
        // thread count go to the server. The zero ids, empty names and zero numbers fill the
        // remaining parameters, and the mount path node is passed last.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().validateDrive(this.mPathNode.getLibraryID(), selectedMAID,this.mPathNode.getMediaId(), new IdNameItem(0,""),this.mPathNode.getMagneticDriveId(),new IdNameItem(0,""),blockSize, 0,chunkSize,0,chunkNumber,0,"",numOfThreads,this.mPathNode);
    }

    /**
     * Handles server messages for this dialog; only subtypes 1024 and 1142 are acted on.
     */
    @Override
    public synchronized void update(Observable observable, Object data) {
        GUIMessageIterator iterator = (GUIMessageIterator) data;
        int subType = iterator.getSubType();
        if (!(subType == 1024 || subType == 1142 )) {

            return;
        }

        int Msgtype = iterator.getType();
        switch(Msgtype) {

        // Type 8 with subtype 1024 closes the dialog; with subtype 1142 it wakes threads waiting
        // on this dialog's monitor.
        case 8:
            if (subType == 1024) {
                this.dispose();
            } else if (subType == 1142) {
                synchronized (this) {
                    notifyAll();
                }
            }
            break;

        // Type 9 carries result items, which are read only for subtype 1024.
        case 9:
            try {

                Logger.instance().println(new Object[] { "ValidateMountPathDialog: noOfItems=", iterator.getNoOfItems()});
                if (iterator.getSubType() == 1024) {
                    // Stays -1 unless an item of type 4001 supplies the code, so a 2051 item can
                    // only count when a 4001 item came before it.
                    int errorCode = -1;
                    // The response status message is set before the items are read and reset after
                    // the loop; an IOException skips the reset.
                    RuntimeContext.setResponseStatusMessage();
                    while (iterator.next()) {
                        int type = iterator.getItemType();
                        Logger.instance().println(new Object[] { "ValidateMountPathDialog: Received type=", type, ";size=", iterator.getItemSize()});
                        if (type == 4001) {
                            errorCode = iterator.readInt();
                        } else if (type == 2051) {
                            int errorLevel = iterator.readInt();
                            String value = iterator.getUTFString();

                            // Only error code 50 at level 0 marks the agent invalid and shows the
                            // server's text; other codes and levels are read and dropped.
                            if(errorCode == 50 && errorLevel == 0) {
                                isMAInvalid = true;
                                Utilities.showErrorMessage(value);
                            }
                       }
                    }
                    RuntimeContext.resetStatusMessage();
                }
            } catch (IOException ae) {
                ae.printStackTrace();
            }
            break;
        }
    }

    @Override
    public IContext getContext() {
        // Both the server requests and the validateDrive call get their context from the mount
        // path node.
        return mPathNode.getContext();
    }
}
