package telnerex.clientgroup;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.PDialog;
import telnerex.ida.objectserver.ObjServerStringBank;
import telnerex.msgs.App.CipherDirectMediaAccess;
import telnerex.msgs.App.CipherRestoreAccess;
import telnerex.msgs.App.CipherTypeDef;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientSideDeduplication;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.DeDuplicationProperty;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class ClientPropertyDialogXML extends PDialog 
        implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager { 
    ClientNode clientNode;
    ClientInfo clientInfo;
    private final JCheckBox enableSynFullCB = new JCheckBox(ClientgroupStringBank.Enable_Synthetic_Full.getI18n());
    private final Trigger trigger = new Trigger();
    private SortedComboBoxModel model = new SortedComboBoxModel();
    
    interface PropertiesImpl {
        boolean isValidInput();
        void updateModelFromView(ClientInfo clientInfo);
        void garbageCollect();
    }
    
    private class DeduplicationPanel extends BindingPanel implements
	        DeDuplicationProperty.Fields {
	    DeDuplicationProperty deDuplicationProperty = new DeDuplicationProperty();

	    final JRadioButton Usespsetting = new JRadioButton(ClientgroupStringBank.UseStoragePolicySettings.getI18n());
	    final JRadioButton performClientSideDedup = new JRadioButton(ClientgroupStringBank.PerformClientSideDeduplication.getI18n());
	    final JRadioButton disableClientSideDedup = new JRadioButton(ClientgroupStringBank.DisableClientSideDeduplication.getI18n());
	    
		/**
		 * Releases the shared outer combo model, not a model owned by this panel, so disposing
		 * this panel affects everything else bound to that model.
		 */
		@Override public void dispose() {
		   model.release();
		   removeAll();
		}
		
		public DeduplicationPanel(DeDuplicationProperty deDuplicationProp, Trigger trigger) {
		    super(deDuplicationProp, trigger);
		    deDuplicationProperty = deDuplicationProp;
		    initAndLayout();
		}
		
		private  JNumericTextField createNumericTfForBufferSize() {
			    // Range is 1024 to 32768 KB. This helper is not called from initAndLayout, so no
			    // buffer-size field is shown on this panel.
			    JNumericTextField cacheBufSizeText = UIFactory.createNumericTF(model.getModel("cacheBufferSize"), 1024, 32768, StringBank.KB.getI18n());
			    cacheBufSizeText.setIncrementalValue(2);
			    cacheBufSizeText.setIncrementalMode(1);
			    return cacheBufSizeText;
		}
			
		private JNumericTextField2 createNumericTfForMaxCacheSize() {
		    // Long-valued field limited to 1024 to 131072 MB. The fixed preferred size keeps the
		    // field from collapsing inside the GridBag row that has no constraints.
		    JNumericTextField2 maxCacheDbSize = UIFactory.createLongNumericTF(model.getModel("maxCacheDb"),
		        1024L, 131072L, StringBank.MB.getI18n());
		    maxCacheDbSize.setIncrementalValue(2);
		    maxCacheDbSize.setIncrementalMode(1);
		    maxCacheDbSize.setPreferredSize(new Dimension(70, 20));
		    return maxCacheDbSize;
		}

		private void initAndLayout() {
		    setBorder(BorderFactory.createTitledBorder(
		        ClientgroupStringBank.deDuplicationOptions.getI18n()));
		    
		    JPanel maxCachePanel = new JPanel(new GridBagLayout());
		    maxCachePanel.add(new JSLabel(ClientgroupStringBank.MaxCacheDbSize.getI18n()));
		    maxCachePanel.add(createNumericTfForMaxCacheSize());
		    
		    JPanel panel = new JPanel(new GridBagLayout());
		    panel.setBorder(BorderFactory.createTitledBorder(
		        ClientgroupStringBank.clientSideDeduplication.getI18n()));
		    JCheckBox useClientCacheCh = createCheckBox("enableClientSideDiskCache");
		    
		    ButtonGroup group = new ButtonGroup();
		    // Exactly one of the three radios matches the loaded enum. The ButtonGroup is filled
		    // after these calls, so setting more than one is not resolved by the group.
		    this.Usespsetting.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.USE_SPSETTINGS);
		    
		    this.performClientSideDedup.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.ON_CLIENT);
		    
		    TogglePanel togglePanel=new TogglePanel(this.performClientSideDedup);
		    togglePanel.setDoNotShowBorder(true);
		    
		    this.disableClientSideDedup.setSelected(deDuplicationProperty.getClientSideDeduplication()
		        == ClientSideDeduplication.OFF);
		    
		    group.add(Usespsetting);
		    group.add(performClientSideDedup);
		    group.add(disableClientSideDedup);
		    
		    LayoutUtils.addRow(panel, new JComponent[] { this.Usespsetting }, true);
		    LayoutUtils.addRow(panel, new JComponent[] { this.performClientSideDedup }, true);
		    LayoutUtils.addRow(togglePanel, new JComponent[] { useClientCacheCh }, false);
		    
		    
		    // Initial enable state mirrors the listeners below: the cache checkbox needs
		    // client-side dedup, and its dependents need both dedup and the cache.
		    useClientCacheCh.setEnabled(this.performClientSideDedup.isSelected());
		    LayoutUtils.addRow(togglePanel,new JComponent[] { maxCachePanel }, 40, false);
		    
		    Utilities.disableComponent(maxCachePanel, !this.performClientSideDedup.isSelected()
		        || !useClientCacheCh.isSelected());
		    JCheckBox enableHighLatencyCB = createCheckBox("enableHighLatencyOptimization");
		    // The high latency option is only laid out and enabled for clients that pass
		    // is10OrMoreRecentClient. Otherwise the checkbox is still created and bound, and the
		    // listeners still touch it, but it never appears on screen.
		    if (ClientsUtil.getInstance(ClientPropertyDialogXML.this.getContext())
		            .is10OrMoreRecentClient(ClientPropertyDialogXML.this.clientNode.getId())) {
		        LayoutUtils.addRow(togglePanel, new JComponent[] { enableHighLatencyCB }, 30, false);
		        enableHighLatencyCB.setEnabled(this.performClientSideDedup.isSelected()
		            && useClientCacheCh.isSelected());
		    }
		    this.performClientSideDedup.addActionListener(new ActionListener() {
		            public void actionPerformed(ActionEvent ev) {
		            // Only acts when this radio becomes selected; picking another radio in the
		            // group does not run this, so the cache controls keep whatever enabled state
		            // they last had.
		            if (performClientSideDedup.isSelected()) {
		                // Always true inside this branch, so the cache checkbox is enabled and the
		                // two dependents follow the cache checkbox alone.
		                boolean b = performClientSideDedup.isSelected();
		                        
		                Utilities.disableComponent(useClientCacheCh,!b);
		                Utilities.disableComponent(enableHighLatencyCB,!b 
		                    || !useClientCacheCh.isSelected());
		                Utilities.disableComponent(maxCachePanel,!b 
		                    || !useClientCacheCh.isSelected());
		                }
		            }
		        });
		        // Keeps the max cache panel and high latency checkbox in step with the cache
		        // checkbox's bound value. It checks only that value, not whether client-side dedup
		        // is selected.
		        model.getModel("enableClientSideDiskCache")
		             .addValueChangeListener(new PropertyChangeListener() {
		            public void propertyChange(PropertyChangeEvent ev) {
		                if (ev.getPropertyName ().equals("value")) {
		                    Object obj = ev.getNewValue();
		                    // Values that are not Boolean, such as null, are ignored and leave the
		                    // enable state unchanged.
		                    if (obj instanceof Boolean) {
		                        boolean b = (Boolean)obj;
		                        Utilities.disableComponent(maxCachePanel, !b);
		                        Utilities.disableComponent(enableHighLatencyCB, !b);
		                    }
		                }
		            }
		        });
		        LayoutUtils.addRow(panel, togglePanel, false);
		    
		        // The explicit "disable" choice is offered only to clients that pass
		        // is10OrMoreRecentClient. On other clients a loaded OFF value leaves no visible
		        // radio selected.
		        if (ClientsUtil.getInstance(ClientPropertyDialogXML.this.getContext())
		            .is10OrMoreRecentClient(ClientPropertyDialogXML.this.clientNode.getId())) {
		            LayoutUtils.addRow(panel, new JComponent[] { this.disableClientSideDedup }, false);
		    }
		    
		    LayoutUtils.addRow(this, panel, false);
		    if(!ClientPropertyDialogXML.this.clientNode.isRefrenceCopyClient()){
		        JCheckBox chEnableVariableContentAlignment = createCheckBox("enableVariableContentAlignment");
		        
		        // Snapshot of the bound value right after binding, taken before any listener
		        // exists; both warning branches depend on this baseline.
		        boolean orgEnableVariableContentAlignmentval = 
		            chEnableVariableContentAlignment.isSelected();
		        
		        // Warn whenever the setting is changed away from its loaded value
		        chEnableVariableContentAlignment.addActionListener(new ActionListener() {
		                public void actionPerformed(ActionEvent ev) {
		                if ((orgEnableVariableContentAlignmentval != 
		                    chEnableVariableContentAlignment.isSelected()) 
		                    && chEnableVariableContentAlignment.isSelected()) {
		                    Utilities.showWarningMessage(
		                        ObjServerStringBank.Select_enable_vca.getI18n());
		                }
		                else if ((orgEnableVariableContentAlignmentval != 
		                    chEnableVariableContentAlignment.isSelected())
		                    && !chEnableVariableContentAlignment.isSelected()) 
		                    {
		                    Utilities.showWarningMessage(
		                        ObjServerStringBank.DeSelect_enable_vca.getI18n());
		                    }
		                }
		                            
		           });
		        LayoutUtils.addRow(this, chEnableVariableContentAlignment, false);
		    }
		    LayoutUtils.fillRemaining(this);
		    
		    // Runs after every listener and initial enable state is set up, so the NDMP override
		    // wins last. The option is unselected and locked, but the group may be left with
		    // nothing selected if it was the loaded choice.
		    if (ClientPropertyDialogXML.this.clientNode.isNDMPAgentInstalledOnClient()) {
		        this.performClientSideDedup.setSelected(false);
		        this.performClientSideDedup.setEnabled(false);
		    }
		}
		    
		/**
		 * Maps the selected radio to the enum. ON_CLIENT is the fallback when neither other radio
		 * is selected, which includes the case where nothing is selected at all.
		 */
		public void saveChanges() {
		    ClientSideDeduplication c = null;
		    if (Usespsetting.isSelected()) {
		        c = ClientSideDeduplication.USE_SPSETTINGS;
		    }
		    else if (disableClientSideDedup.isSelected()) {
		        c = ClientSideDeduplication.OFF;
		    }
		    else {
		        c = ClientSideDeduplication.ON_CLIENT;
		        // The boolean flag is set to true only here; it is never cleared for the other two
		        // choices.
		        deDuplicationProperty.setPerformClientSideDeduplication(true);
		    }
		    deDuplicationProperty.setClientSideDeduplication(c);
		}
	}
		
    
    private class EncryptionPanel extends JPanel implements PropertiesImpl, ItemListener {

        /**
         * Combo entry pairing a display name with a CipherTypeDef enum value. toString supplies
         * the text the combo shows.
         */
        public class CipherTypeCode {
        protected String cipherType;
        protected int cipherCode;
        public CipherTypeCode() {
            cipherType = new String("");
            cipherCode = 0;
        }
        public CipherTypeCode(String s, int code) {
            cipherType = new String(s);
            cipherCode = code;
        }
        public String toString() {
            return cipherType;
        }
        }
    
        private final JRadioButton clientEncryptionRB = new JRadioButton(
            ClientgroupStringBank.ClientEncryptionSettings
                .getI18n());
        private final JRadioButton useSpSettingsRB =  new JRadioButton(
            ClientgroupStringBank.UseStoragePolicySettings
                .getI18n());
        private final JRadioButton viaPassPhraseRB =  new JRadioButton(
            ClientgroupStringBank.Via_Pass15Phrase
                .getI18n());
        private final JRadioButton viaMediaPasswordRB =  new JRadioButton(
            ClientgroupStringBank.Via_Media_Password
                .getI18n());
        private final JRadioButton regularRB =  new JRadioButton(
            ClientgroupStringBank.Regular
                .getI18n());
        private final JRadioButton withPassPhraseRB =  new JRadioButton(
            ClientgroupStringBank.With_a_Pass15Phrase
                .getI18n());
        private final JRadioButton noEncryptionRB =  new JRadioButton(
            ClientgroupStringBank.doNotEncypt
                .getI18n(), true);
        private final JRadioButton noAccessRB =  new JRadioButton(
            ClientgroupStringBank.No_Access.getI18n());
    
        private final JSLabel passPhraseLabel =  new JSLabel(
            ClientgroupStringBank.Pass15Phrase7
                .getI18n()+"                       ");
        private final JButton  resetBt =         new JButton(
            StringBank.RESET_1.getI18n());
        private final JButton  exportBt =        new JButton(
            StringBank.EXPORT_1.getI18n());
        
        private final JSLabel  directMediaLabel = new JSLabel(
            ClientgroupStringBank.Direct_Media_Access_3Media_Explorer4
            .getI18n());
    
        private final JPanel restoreAccessPanel = new JPanel(new GridBagLayout());
        private final JPanel cipherPanel = new JPanel(new GridBagLayout());
        private final SortedComboBoxModel cipherComboModel = new SortedComboBoxModel();
        private SComboBox cipherCmbBox =  new SComboBox(cipherComboModel);
        private final SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
        private final SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);
        private final JPanel  directMediaAccessPanel = new JPanel(new GridBagLayout());
        private final JPanel  passPhasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        
        private final JTextArea one1 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key43.getI18n());
        private final JTextArea one =  new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key44.getI18n());
        private final JTextArea one2 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key45.getI18n());
        private final JTextArea one3 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key46.getI18n());
        private final JTextArea one4 = new JTextArea(
            ClientgroupStringBank.dialog_ClientPropertyDialog_key47.getI18n());
    
        /**
         * Cipher codes taken from CipherTypeDef; they are compared against the stored cipher type
         * to find the preselected entry.
         */
        public final int  OLDBLOWFISH =    CipherTypeDef.OLD_BLOWFISH.getEnumValue();
        public int BLOWFISH =              CipherTypeDef.BLOWFISH.getEnumValue();
        public int AES =                   CipherTypeDef.AES.getEnumValue();
        public int SERPENT =               CipherTypeDef.SERPENT.getEnumValue();
        public int TWOFISH =               CipherTypeDef.TWOFISH.getEnumValue();
        public int DES3 =                  CipherTypeDef.DES3.getEnumValue();
        public int GOST =                  CipherTypeDef.GOST.getEnumValue();
        
        private String userSpecifiedPassPhrase = new String("");
        private ClientInfo clientInfo;
        private boolean isEnterPassWardDialogCanceled = false;
        private JPanel clientSideEncryptionSettingsPanel;
    
        /**
         * Builds the encryption tab from the loaded client properties. Control state must be set
         * from clientInfo before the item listeners are attached at the end, so that
         * initialization does not fire them.
         */
        public EncryptionPanel(ClientNode mClientNode, ClientInfo mClientInfo) {
            
            clientInfo = mClientInfo;
            setLayout(new GridBagLayout());
            MultilineLabel noteLbl=null;
            // When global encryption settings cannot be overridden, a note is shown and the whole
            // tab is disabled at the end, with only the note re-enabled.
            if(!canOverrideGlobalEncryptionSettings()){
            noteLbl = new MultilineLabel(
            ClientgroupStringBank.NoteForDetectedForAdminConsoleEncryption.getI18n());
            
            LayoutUtils.addRow(this, noteLbl );
            }
            ButtonGroup group, group1 ;
           
            group = new ButtonGroup();
            group.add(regularRB);
            group.add(withPassPhraseRB);
        
            group1 = new ButtonGroup();
            group1.add(viaMediaPasswordRB);
            group1.add(viaPassPhraseRB);
            group1.add(noAccessRB);
        
            int enumVal=mClientInfo.getClientProps().getCipherType().getEnumValue();
            Integer encryKeyLen=new Integer(
                mClientInfo.getClientProps().getEncryptKeyLength());
        
            // NetWare clients get BlowFish only. GOST is added only for clients that pass
            // is10OrMoreRecentClient.
            if (GUIMessage.isNetwareOS(mClientNode.getOSType())) {		
                cipherComboModel.addElement(new CipherTypeCode("BlowFish",BLOWFISH));
            } 
            else {
                cipherComboModel.addElement(new CipherTypeCode("BlowFish",BLOWFISH));		
                cipherComboModel.addElement(new CipherTypeCode("AES (Rijndael)",AES));
                cipherComboModel.addElement(new CipherTypeCode("Serpent",SERPENT));
                cipherComboModel.addElement(new CipherTypeCode("TwoFish",TWOFISH));
                cipherComboModel.addElement(new CipherTypeCode("3-DES",DES3));
                if(ClientsUtil.getInstance(getContext())
                        .is10OrMoreRecentClient(mClientNode.getId())) {
                    cipherComboModel.addElement(new CipherTypeCode("GOST",GOST));
                }
            }
            
            CipherTypeCode cipherObj = new CipherTypeCode();
            // If the stored cipher is not in the list, for example OLD_BLOWFISH or GOST on an
            // older client, nothing is selected and the combo keeps its default.
            for(int i=0;i < cipherComboModel.getSize();i++) {	
                cipherObj = (CipherTypeCode)cipherComboModel.getElementAt(i);
                if(cipherObj.cipherCode == enumVal) {	
                    cipherCmbBox.setSelectedItem(cipherObj);
                            
                }	
            }
            // GOST and 3-DES have fixed key lengths of 256 and 192, so the combo is locked to that
            // single value. Other ciphers offer 128, plus 256 when not on NetWare, and select the
            // stored length. If the stored length is not offered, the selection may not match it.
            if(enumVal == GOST){
                keyLenCmbBox.setEnabled(false);	
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("256"));
                keyLenCmbBox.setSelectedItem(new Integer("256"));
            }
            else if(enumVal == DES3){
                keyLenCmbBox.setEnabled(false);	
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("192"));
                keyLenCmbBox.setSelectedItem(new Integer("192"));	
                
            }
            else{
                keyLenComboModel.removeAllElements();
                keyLenComboModel.addElement(new Integer("128"));
                if(!GUIMessage.isNetwareOS(mClientNode.getOSType())) {		
                    keyLenComboModel.addElement(new Integer("256"));
                }
                keyLenCmbBox.setEnabled(true);
                keyLenCmbBox.setSelectedItem(encryKeyLen);
            }
            clientSideEncryptionSettingsPanel = new JPanel(new GridBagLayout());
            
            addListenersForEncryptionTab();
    
            ButtonGroup group2 = new ButtonGroup();
            group2.add(useSpSettingsRB);
            group2.add(clientEncryptionRB);
            group2.add(noEncryptionRB);
          
            cipherPanel.setBorder(new TitledBorder(ClientgroupStringBank.Data_Encryption_Algorithm.getI18n()));
            GridBagConstraints cipherPanelgbc = new GridBagConstraints();
            cipherPanelgbc.weightx=1.0;
            cipherPanelgbc.anchor = GridBagConstraints.WEST;
            cipherPanelgbc.insets = new java.awt.Insets(2, 5, 2, 5);
            cipherPanel.add(new JSLabel(ClientgroupStringBank.Cipher7.getI18n()), cipherPanelgbc);
            cipherPanel.add(cipherCmbBox, cipherPanelgbc);
            cipherPanel.add(new JSLabel("       "), cipherPanelgbc);
            cipherPanel.add(new JSLabel("       "), cipherPanelgbc);
            cipherPanel.add(new JSLabel(ClientgroupStringBank.Key_Length7.getI18n()), cipherPanelgbc);
            cipherPanel.add(keyLenCmbBox, cipherPanelgbc);
            // Cipher and key-length choices appear only for clients that pass
            // is70OrMoreRecentClient; older clients get the remaining panels without them.
            if(ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(mClientNode.getId()))
            {
                LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  cipherPanel,true);
            }
            
            restoreAccessPanel.setBorder(new TitledBorder(ClientgroupStringBank.Restore_Access.getI18n()));
            GridBagConstraints restoreAccessPanelgbc1 = new GridBagConstraints();
            restoreAccessPanelgbc1.anchor = GridBagConstraints.WEST;
            restoreAccessPanelgbc1.insets = new java.awt.Insets(2, 5, 2, 15);
            GridBagConstraints restoreAccessPanelgbc2 = new GridBagConstraints();
            restoreAccessPanelgbc2.gridwidth = GridBagConstraints.REMAINDER;
            restoreAccessPanelgbc2.weightx=1.0;
            restoreAccessPanelgbc2.anchor = GridBagConstraints.WEST;
            restoreAccessPanelgbc2.insets = new java.awt.Insets(2, 5, 2, 5);
            restoreAccessPanel.add(regularRB, restoreAccessPanelgbc1);
            // Read-only text areas are styled like the panel so they read as multi-line labels.
            one1.setEditable(false);one1.setBackground(restoreAccessPanel.getBackground());one1.setFont(restoreAccessPanel.getFont());
            restoreAccessPanel.add(one1, restoreAccessPanelgbc2);
            restoreAccessPanel.add(withPassPhraseRB, restoreAccessPanelgbc1);
            one.setEditable(false);one.setBackground(restoreAccessPanel.getBackground());one.setFont(restoreAccessPanel.getFont());
            restoreAccessPanel.add(one, restoreAccessPanelgbc2);
            
            // Changing the reused constraints makes enableSynFullCB take its own indented row
            // below the two radio rows.
            restoreAccessPanelgbc1.gridwidth = GridBagConstraints.REMAINDER;
            restoreAccessPanelgbc1.insets = new java.awt.Insets(2, 20, 2, 15);
            restoreAccessPanel.add(enableSynFullCB, restoreAccessPanelgbc1);
            
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  restoreAccessPanel,true);
            
            directMediaAccessPanel.setBorder(new TitledBorder(ClientgroupStringBank.Direct_Media_Access_3External_Restore_Tools.getI18n()));
            GridBagConstraints directMediaAccessPanelgbc1 = new GridBagConstraints();
            directMediaAccessPanelgbc1.anchor = GridBagConstraints.WEST;
            directMediaAccessPanelgbc1.insets = new java.awt.Insets(2, 5, 2, 15);
            GridBagConstraints directMediaAccessPanelgbc2 = new GridBagConstraints();
            directMediaAccessPanelgbc2.gridwidth = GridBagConstraints.REMAINDER;
            directMediaAccessPanelgbc2.weightx=1.0;
            directMediaAccessPanelgbc2.anchor = GridBagConstraints.WEST;
            directMediaAccessPanelgbc2.insets = new java.awt.Insets(2, 5, 2, 5);
            directMediaAccessPanel.add(viaMediaPasswordRB, directMediaAccessPanelgbc1);
            one2.setEditable(false);one2.setBackground(directMediaAccessPanel.getBackground());one2.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one2, directMediaAccessPanelgbc2);
            directMediaAccessPanel.add(viaPassPhraseRB, directMediaAccessPanelgbc1);
            one3.setEditable(false);one3.setBackground(directMediaAccessPanel.getBackground());one3.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one3, directMediaAccessPanelgbc2);
            directMediaAccessPanel.add(noAccessRB, directMediaAccessPanelgbc1);
            one4.setEditable(false);one4.setBackground(directMediaAccessPanel.getBackground());one4.setFont(directMediaAccessPanel.getFont());
            directMediaAccessPanel.add(one4, directMediaAccessPanelgbc2);
    
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  directMediaAccessPanel,true);
    
            passPhasePanel.add(passPhraseLabel);
            passPhasePanel.add(resetBt);	
            passPhasePanel.add(exportBt);
            
            addEncryptionListenerForNAS();
            LayoutUtils.addRow(clientSideEncryptionSettingsPanel,  passPhasePanel,true);
    
            // The restore access panel is shown only when the stored flag is WithPassPhase.
            if(clientInfo.getClientProps().getRestoreAccessFlag() != 
                CipherRestoreAccess.WithPassPhase) {
                restoreAccessPanel.setVisible(false);
            }
    
                // Without a pass-phrase media access flag, the pass-phrase option, its text and
                // the reset/export controls are hidden. The remaining radio is then selected from
                // the flag: None selects no access, and anything else selects media password.
                if(clientInfo.getClientProps().getDirectMediaAccessFlag() != 
                    CipherDirectMediaAccess.ViaPassPhrase) {
                    passPhasePanel.setVisible(false);
                    viaPassPhraseRB.setVisible(false);
                    one3.setVisible(false);
                    if(clientInfo.getClientProps().getDirectMediaAccessFlag() == 
                        CipherDirectMediaAccess.None) {
                        noAccessRB.setSelected(true);
                    }
                    else {
                        viaMediaPasswordRB.setSelected(true);
                    }
                }
            
    
            LayoutUtils.addRow(this, this.useSpSettingsRB, false);		
            LayoutUtils.addRow(this, new TitledComponent(this.clientEncryptionRB,
                clientSideEncryptionSettingsPanel,true), false);	
            LayoutUtils.addRow(this, noEncryptionRB, false);
            if (mClientNode.getClientType() == ClientType.NAS) {
                LayoutUtils.addRow(this, new JSLabel(
                    ClientgroupStringBank.SoftwareEncryptionNas_Notes.getI18n() ));
            }
            LayoutUtils.fillRemaining(this);
    
            // Encryption details are applied before the item listeners are registered, so the
            // initial selection does not trigger them.
            setEncryptionDetails();
            noEncryptionRB.addItemListener(this);
            useSpSettingsRB.addItemListener(this);
            if(!canOverrideGlobalEncryptionSettings())
            {
                Utilities.disableComponent(this,true);
                if(noteLbl != null)
                    noteLbl.setEnabled(true);
            }
        }
        
    }
}
