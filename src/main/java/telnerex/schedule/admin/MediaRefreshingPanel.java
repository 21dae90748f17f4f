/*
 * Builds the General tab of a media-refresh task. The tab is a form bound to the task's media
 * options, holding a stream-count panel, three media checkboxes and, for tasks that are not
 * policies, a storage policy and copy selector and a source media agent selector bound to the task
 * entity. Construction first asks the server for the MMCONFIG_SHOW_SCALABLE_RESOURCEALLOCATION
 * setting, because layout uses it, or an archive group flag, to decide whether to add the scalable
 * resource checkbox. The storage policy subpanel reuses the stream panel's all-copies and
 * select-copies radio buttons and its "allCopies" model, so the stream panel must exist before
 * that subpanel is built. isUserInputValid writes the chosen policy, copy and media agent into the
 * task's first association and into the aux copy job option, collecting an error for each missing
 * selection.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ConverterFactory;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.AuxCopyPanel;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.border.TitledBorder;

public class MediaRefreshingPanel extends BindingPanel implements MediaBkpOption.Fields{
    /**
     * Stays null for policy tasks, and isUserInputValid then returns true without checking
     * anything.
     */
    private MediaStoragePolicyPanel mediaStoragePolicyPanel;
    
    /**
     * Stays null for policy tasks, like the storage policy panel; both are created together in
     * layoutUI.
     */
    private MediaRefershMediaAgentPanel mediaRefMediaAgentPanel = null;
    private CVTask task;
    /**
     * Public because the storage policy subpanel and the validation read its radio buttons,
     * binding model and maxStream checkbox directly.
     */
    public AuxCopyPanel.AuxStreamPanel numberofStreamsToUseInParallelPanel;
    /**
     * Set by loadMMConfigProperties. It stays false when the server request fails, returns an
     * error, or does not return the setting.
     */
    private boolean showScalableResourceAllocation = false;

    
     public MediaRefreshingPanel(CVTask task) {
        this(task, false);
    }
    
    
    public MediaRefreshingPanel(CVTask task, boolean createADefaultCopyForAllCopies)  {
        // The superclass binds this panel to the task's media option, so property names given to
        // createCheckBox, such as "startNewMedia", are properties of that object.
        super(task.getBackupOpts().getMediaOpt());
        this.task = task;
        layoutUI(task, createADefaultCopyForAllCopies);
       
    }

    private void layoutUI(CVTask task, boolean createADefaultCopyForAllCopies) {
        // Must run before the scalable-resource check below, which reads the flag this call sets.
        loadMMConfigProperties();
        // Created before the subpanels because MediaStoragePolicyPanel adds its radio buttons to
        // its own layout and attaches listeners to them.
        numberofStreamsToUseInParallelPanel = getNumberofStreamsToUseInParallelPanel();
        // Policy tasks get neither selector, only the stream panel and the checkboxes.
        if (!task.isPolicy()) {
            mediaStoragePolicyPanel = new MediaStoragePolicyPanel(task);
            LayoutUtils.addRow(this, mediaStoragePolicyPanel, true);
            
            mediaRefMediaAgentPanel = new MediaRefershMediaAgentPanel(task);
            LayoutUtils.addRow(this, mediaRefMediaAgentPanel, true);

        }
        
        
        
        LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel, true);
        LayoutUtils.addRow(this, createCheckBox("startNewMedia"));
        
        LayoutUtils.addRow(this, createCheckBox("useActiveMedia"));
        LayoutUtils.addRow(this, createCheckBox("markMediaFullOnSuccess"));

        // when archive group flag 0x4000000 is set, scalable resource management is forced on
        boolean crrGSManaged = (task.getArchiveGroupFlags() & 0x4000000) == 0x4000000;
        // Example: flags 0x4000001 ANDed with 0x4000000 give 0x4000000, so crrGSManaged is true
        // and the checkbox appears even when the server setting is off.
        if(showScalableResourceAllocation || crrGSManaged ) {
            // Created through the stream panel, so the checkbox is bound to that panel's model
            // rather than to this panel's media option.
            JCheckBox useScallableResourceManagement = numberofStreamsToUseInParallelPanel.createCheckBox("useScallableResourceManagement");
            LayoutUtils.addRow(this, useScallableResourceManagement);
            // When the flag forces the feature, the checkbox is shown ticked and locked so the
            // user cannot clear it.
            if(crrGSManaged) {
                useScallableResourceManagement.setEnabled(false);
                useScallableResourceManagement.setSelected(true);
            }
        }
        
        LayoutUtils.fillRemaining(this);
    }
    private void loadMMConfigProperties()
    {
        MMConfigsParamReq mmparamreq=new MMConfigsParamReq();
        MMConfigsParamResp mmparmres= null;
        // Only this one parameter is requested, and the response is matched against the same name
        // below.
        mmparamreq.getParamReqList().add("MMCONFIG_SHOW_SCALABLE_RESOURCEALLOCATION");
        try {
            mmparmres = (MMConfigsParamResp)XMLServerObject.getInstance(task.getContext()).requestServer(mmparamreq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // An error code of 0 means success; any other code leaves the flag unchanged.
        if (mmparmres != null && mmparmres.getError().getErrorCode() == 0L)
        {
                List<MMConfigsParam> mmparmres1 = mmparmres.getParamRespList();
                for (MMConfigsParam mm : mmparmres1) {
                    if (mm.getName().equals("MMCONFIG_SHOW_SCALABLE_RESOURCEALLOCATION")) {
                        // Any positive value turns the option on, while 0 or a negative value
                        // turns it off; if the name is returned more than once, the last entry
                        // wins.
                        showScalableResourceAllocation = mm.getValue() > 0;
                    }
                }
        }
    }
    private AuxCopyPanel.AuxStreamPanel getNumberofStreamsToUseInParallelPanel() {
        AuxCopyPanel.AuxStreamPanel numberofStreamsToUseInParallelPanel = new AuxCopyPanel.AuxStreamPanel(task);
        numberofStreamsToUseInParallelPanel.setBorder(new TitledBorder (AdminStringBank.NoOfStreamstobeUsedinParallel.getI18n()));
        
        return numberofStreamsToUseInParallelPanel;
    }
    
    /**
     * Returns an empty string whatever task is passed in.
     */
    public static String getDescription(CVTask task) {
        return "";
    }

    
   
    public boolean isUserInputValid() {
        if (mediaStoragePolicyPanel == null) {
            return true;
        }
        
        if (mediaRefMediaAgentPanel == null) {
            return true;
        }
        boolean result = true;
        // Starts a fresh set of messages for the addError calls below; the factory later copies
        // them into its own validation model.
        createValidationResult();

       // The copy combo is enabled only while "allCopies" is false, through the Enabler set up in
       // MediaStoragePolicyPanel, so a copy is required only when specific copies are chosen. The
       // chosen copy's name is stored on the first association.
       if(mediaStoragePolicyPanel.copyCombo.isEnabled()) {
           if(mediaStoragePolicyPanel.copyCombo.getSelectedItem() == null) {
               addError(BackupStringBank.You_Must_Select_Copy.getI18n());
               result = false;
           } else {

               List<GenericEntity> generic = mediaStoragePolicyPanel.task.getTaskInfo().getAssociations();
               GenericEntity ge = generic.get(0);
               ge.setCopyName(mediaStoragePolicyPanel.copyCombo.getSelectedItem().toString());
               mediaStoragePolicyPanel.task.getTaskInfo().setAssociations(generic);
           }
       } else {
           // With all copies chosen, the combo gets an empty model so that no copy remains
           // selected.
           mediaStoragePolicyPanel.copyCombo.setModel(new ComboBoxAdapter(new SelectionInList()));
       }

        // A storage policy is required in every case. Its name is written to the first association
        // only when the task has at least one association.
        if (mediaStoragePolicyPanel.policyCombo.getSelectedItem()== null) {
            addError(BackupStringBank.You_Must_Select_Storage_Policy.getI18n());
            result = false;
        } else {
                        List<GenericEntity> generic = mediaStoragePolicyPanel.task.getTaskInfo().getAssociations();
               if (generic != null)
                   if (generic.size() > 0) {
                       GenericEntity ge = generic.get(0);
                       ge.setStoragePolicyName(mediaStoragePolicyPanel.policyCombo.getSelectedItem().toString());
                       mediaStoragePolicyPanel.task.getTaskInfo().setAssociations(generic);
                   }
        }
         // A ticked maxStream box is stored as 0 streams in the aux copy job option.
         if(numberofStreamsToUseInParallelPanel.maxStream.isSelected()) {
             task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMaxNumberOfStreams(0);
         }

        // An error is raised only when the checkbox is ticked and no agent is chosen. In every
        // other case the association and the aux copy media agent are overwritten, using id 0 and
        // an empty name when the checkbox is cleared.
        if ((mediaRefMediaAgentPanel.maCombo.getSelectedItem()== null) && mediaRefMediaAgentPanel.selectMediaAgentCB.isSelected())  {
            addError(BackupStringBank.You_Must_Select_MediaAgent.getI18n());
            result = false;
        } else {
            List<GenericEntity> generic = mediaRefMediaAgentPanel.task.getTaskInfo().getAssociations();
            if (generic != null)
                if (generic.size() > 0) {
                    GenericEntity ge = generic.get(0);
                    String mediaAgntNme ="";
                    int mediaAgntId  = 0;
                    if (mediaRefMediaAgentPanel.maCombo.getSelectedItem() != null && mediaRefMediaAgentPanel.selectMediaAgentCB.isSelected()) {
                        mediaAgntNme = mediaRefMediaAgentPanel.maCombo.getSelectedItem().toString();
                        // Combo items are IdNameItem objects, so the same selection supplies the
                        // display name through toString and the id through the cast.
                        mediaAgntId = ((IdNameItem)mediaRefMediaAgentPanel.maCombo.getSelectedItem()).getId();
                    }
                    ge.setMediaAgentId(mediaAgntId);
                    
                    ge.setMediaAgentName(mediaAgntNme);
                    // The same id and name are also set on the aux copy job option as an entity
                    // typed MEDIAAGENT_ENTITY.
                    MediaAgentEntity mae = new MediaAgentEntity();
                    mae.setMediaAgentId(mediaAgntId);
                    mae.setMediaAgentName(mediaAgntNme);
                    mae.set_type_(EntityType.MEDIAAGENT_ENTITY);
                    mediaRefMediaAgentPanel.task.getBackupOpts().getMediaOpt().getAuxcopyJobOption().setMediaAgent(mae);
                }
     
        }
        // Every check runs even after an earlier one fails, so all missing selections are reported
        // together.
        return result;
    }
    
    
    
    /**
     * Source media agent selector bound to the task entity. The checkbox gates the combo, whose
     * selection is tied to the entity's "mediaAgentId".
     */
    public class MediaRefershMediaAgentPanel extends BindingPanel implements GenericEntity.Fields{
        public JComboBox maCombo = new JComboBox();
        public JCheckBox selectMediaAgentCB;
        private CVTask task;
        private SelectionInList<IdNameItem> selectCopyList;

        public MediaRefershMediaAgentPanel(CVTask task) {
            super(task.getEntity());
            selectMediaAgentCB = new JCheckBox(StringBank.SELECT_SOURCE_MEDIAAGENT.getI18n());
            this.task = task;
            layoutGui();
            // Added after layoutGui, so the initial setSelected calls there do not trigger it.
            // Clearing the checkbox disables the combo and removes its selection.
            selectMediaAgentCB.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    if(!selectMediaAgentCB.isSelected()) {
                         maCombo.setEnabled(false);
                         maCombo.setSelectedItem(null);
                    } else {
                        maCombo.setEnabled(true);
                    }
                }
            });
        }

        private void layoutGui() {

           
            List<IdNameItem> mediaAgentIdNameItemList = MediaAgentsNode.instance(getContext()).getListOfMediaAgents();
            // The converter maps between the bound "mediaAgentId" and the matching list item, so
            // the combo opens on the agent already stored in the entity.
            SelectionInList<IdNameItem> selectCopyList = new SelectionInList(mediaAgentIdNameItemList,UIFactory.createIdNameItemConverter(model.getModel("mediaAgentId"),mediaAgentIdNameItemList));
            // maCombo is replaced here by the combo that UIFactory builds, so the JComboBox
            // created in the field initializer is not the one shown.
            LayoutUtils.addRow(this, selectMediaAgentCB, maCombo = UIFactory.createComboBox(selectCopyList), true);
           
            // The checkbox starts ticked only when the stored id matched an agent in the list;
            // otherwise the combo also starts disabled.
            if(maCombo.getSelectedItem() != null) {
                selectMediaAgentCB.setSelected(true);
            } else {
                selectMediaAgentCB.setSelected(false);
                maCombo.setEnabled(false);
            }
 
        }
         public IContext getContext() {
            return task.getContext();
        }
    }
    
    /**
     * Storage policy and copy selector bound to the task entity. It shares the stream panel's
     * radio buttons so that choosing all copies disables and clears the copy combo.
     */
    private class MediaStoragePolicyPanel extends BindingPanel implements GenericEntity.Fields {

        public JComboBox copyCombo = new JComboBox();
        public JComboBox policyCombo = new JComboBox();
        private CVTask task;
        private SelectionInList<IdNameItem> selectCopyList;

        public MediaStoragePolicyPanel(CVTask task) {
            super(task.getEntity());
            this.task = task;
            layoutGui();
            // The order matters: layoutGui places copyCombo in the layout, populateCopies then
            // gives it a model, and initListeners needs the radio buttons the layout has already
            // added.
            populateCopies();
            initListeners();
            
        }

        
        private void initListeners() {
            // Fires on both selection and deselection, so any switch between all copies and
            // selected copies clears the chosen copy.
            numberofStreamsToUseInParallelPanel.allCopiesRadioButton.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    copyCombo.setSelectedItem(null);
                }
            });
        
        }

        private void layoutGui() {
           

            // Each device node becomes one storage policy choice, using its id and name.
            Vector devices = DevicesNode.instance(getContext()).getAllDevices();
            List<IdNameItem> policyList = new ArrayList<IdNameItem>();
            for (Iterator iter = devices.iterator(); iter.hasNext();) {
                DeviceNode deviceNode = (DeviceNode) iter.next();
                policyList.add(deviceNode.getIdNameItem());
            }
            // Bound to "storagePolicyId" on the entity through the id converter, so the stored
            // policy is preselected.
            SelectionInList<IdNameItem> spList = new SelectionInList(policyList,UIFactory.createIdNameItemConverter(model.getModel("storagePolicyId"),policyList));
            LayoutUtils.addRow(this, new JSLabel(StringBank.SELECT_A_STORAGE_POLICY.getI18n()), policyCombo = UIFactory.createComboBox(spList), true);

            setBorder(BorderFactory.createTitledBorder(BackupStringBank.Copy_Selection.getI18n()));

            LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel.allCopiesRadioButton);

            // The negator keeps copyCombo enabled only while "allCopies" is false.
            new Enabler(ConverterFactory.createBooleanNegator(numberofStreamsToUseInParallelPanel.getBindingModel().getModel("allCopies"))).enable(copyCombo);
            LayoutUtils.addRow(this, numberofStreamsToUseInParallelPanel.selectCopiesRadioButton, copyCombo, true);
            // A task that already carries a storage policy id, that is any nonzero id, keeps that
            // policy fixed.
            if (task.getEntity().getStoragePolicyId() != 0) {
                policyCombo.setEnabled(false);
            }
            // Changing the entity's policy reloads the copy list.
            task.getEntity().addPropertyChangeListener("storagePolicyId", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    populateCopies();
                }
            });
        }

        /**
         * Reads the policy id from the first association rather than from the entity, using 0 when
         * there are no associations. If no device node matches that id, the method returns and the
         * combo keeps its current model.
         */
        protected void populateCopies() {
            List<IdNameItem> copies = new ArrayList<IdNameItem>();
            CopyNode copyNode;
            int storagePolicyId = 0;
            List<GenericEntity> generic =task.getTaskInfo().getAssociations();

             if (!generic.isEmpty()) {
                   if ((generic.size() >= 1)) {
                       GenericEntity ge = generic.get(0);
                       storagePolicyId = ge.getStoragePolicyId();
                   }
            }
            DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(storagePolicyId);
            if (deviceNode ==  null) {
                return;
            }
            // Reloads the node's children when none are loaded yet, so the loop below sees the
            // copies.
            if (deviceNode.getLogicalChildCount() <= 0) {
                deviceNode.repopulate();
            }
            for (int i = 0; i < deviceNode.getLogicalChildCount(); i++) {
                copyNode = (CopyNode) ((DeviceNode) deviceNode).getLogicalChildAt(i);
                // Copies whose extended option 2 is set are left out of the list.
                if (!copyNode.getExtendedOption(2)) {
                    copies.add(deviceNode.getLogicalChildAt(i).getIdNameItem());
                }
            }
            selectCopyList = new SelectionInList<IdNameItem>(copies, UIFactory.createIdNameItemConverter(model.getModel("copyId"), copies));
            copyCombo.setModel(new ComboBoxAdapter(selectCopyList));
            // If specific copies are chosen but the policy has none, the method switches the model
            // to all copies, and the Enabler then disables the empty combo.
            if (!numberofStreamsToUseInParallelPanel.allCopiesRadioButton.isSelected() && copyCombo.getModel().getSize() == 0) {
                numberofStreamsToUseInParallelPanel.getBindingModel().getModel("allCopies").setValue(true);
            }
        }

        public IContext getContext() {
            return task.getContext();
        }
    }



}
