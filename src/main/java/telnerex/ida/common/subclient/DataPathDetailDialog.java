/*
 * Shows a modal properties dialog for one data path row and lets the user edit its chunk size,
 * block size, hardware compression and hardware encryption. The row is a Vector whose cells are
 * read by index. The constructor decides VTL mode from cell 20 and calls init. init builds the
 * General tab, preloads widget state from cells 12, 13, 14 and 17, disables parts based on the
 * copy's options and a server global parameter, then packs the dialog. The listeners keep the
 * radio groups, the chunk map trailer checkbox and the direct media access panel in step. On OK,
 * actionPerformed maps widget state back to codes and writes them into the same Vector that
 * getModifiedRow returns.
 */
package telnerex.ida.common.subclient;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

/**
 * Dialog to display the Data Path Properties.
 */

@SuppressWarnings({"rawtypes", "unchecked"})
public class DataPathDetailDialog extends PDialog
    implements ItemListener, ActionListener
{

    // row data of the data path; chunk size, block size, compression and encryption are written back if changed
    Vector rowData;

    // Left and right insets used by addRow for each label; the field beside it gets a left inset
    // of 0 so it sits right after the label.
    private int leftIndent = 20;
    private int rightIndent = 10;
    
    // True only when the constructor's flag is set and cell 20's id is 0; in that mode the
    // compression checkbox and the encryption, chunk size and block size panels are never added to
    // the tab.
    private boolean isVTLDataPath=false;
    CopyNode copy;
    JRadioButton useApplicationChunkSizeRB = new JRadioButton(CommonStringBank.Use_Application_setting.getI18n());
    JRadioButton specifyChunkSizeRB = new JRadioButton(CommonStringBank.Use_specified_value7.getI18n() + " ");
    ButtonGroup chunksizegroup=new ButtonGroup();
    // Built with a NumericDocument given the range 1024 to Integer.MAX_VALUE; the text 4096 stays
    // only until init finds a positive chunk size in cell 12.
    JNumericTextField chunkSizeMB = new JNumericTextField("4096",new NumericDocument((long)1024, (long)Integer.MAX_VALUE));
    JRadioButton useMediaTypeBlockSizeRB = new JRadioButton(CommonStringBank.Use_Media_Type_setting.getI18n());
    JRadioButton specifyBlockSizeRB = new JRadioButton(CommonStringBank.Use_specified_value7.getI18n() + " ");
    ButtonGroup group=new ButtonGroup();
    SComboBox blockSizeCombo = new SComboBox();
    // Baseline values read from the row in init; on OK each is compared with what the widgets now
    // say, and any difference triggers the write-back. A value of -1 for compression or encryption
    // disables the matching checkbox.
    Integer chunkSize=new Integer(0);
    Integer blockSize=new Integer(0);
    Integer compressionType = new Integer(-1); //setting default to -1
    JCheckBox compressionTypeCB = new JCheckBox(StringBank.HARDWARE_COMPRESSION_1.getI18n());
    
    Integer useEncryption = new Integer(-1); //setting default to -1
    JCheckBox useEncryptionCB = new JCheckBox(CommonStringBank.Use_Hardware_Encryption.getI18n());
    JCheckBox encryptChunkMapTrailerCB = new JCheckBox(CommonStringBank.enable_encryption_on_Chunkmap_trailers.getI18n());
    // Built around useEncryptionCB; holds the direct media access panel, the trailer checkbox and
    // its note.
    TogglePanel hwEncryptionPanel = new TogglePanel(useEncryptionCB);
    JPanel directMediaAccessPanel = new JPanel(new GridBagLayout());
    JRadioButton viaMediaPasswordRB = new JRadioButton(CommonStringBank.Via_Media_Password.getI18n());
    JRadioButton noAccessRB = new JRadioButton(CommonStringBank.No_Access.getI18n());
    JTextArea viaMediaPasswordTA = new JTextArea(CommonStringBank.dialog_ClientPropertyDialog_key45.getI18n());
    JTextArea noAccessTA = new JTextArea(CommonStringBank.dialog_ClientPropertyDialog_key47.getI18n());
    
    //encryption value for hardware encryption with encrypted chunk map trailers
    final int MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER = 8;

	// Kept as fields so the disable step near the end of init can reach them.
	private JPanel blockSizePanel;

	private JPanel chunkSizePanel;

    // rowData must hold at least 21 cells because index 20 is read here; the dialog keeps this
    // same Vector and changes it in place on OK.
    public DataPathDetailDialog(CopyNode copy, Vector rowData,IContext context, boolean flag) {

        super(context, BaseFrame.instance(), CommonStringBank.Data_Path_Properties.getI18n(), true);
        this.copy=copy;
        // Example: flag true with cell 20 id 0 gives VTL mode; flag false gives false whatever
        // cell 20 holds.
        this.isVTLDataPath = flag &&  ( ( (IdNameItem)rowData.elementAt(20)).getId() ==  0 ?  true : false);
        init(rowData);

    }

    public void init(Vector rowData) {
        this.rowData=rowData;
        setEditable(true);
        Dimension fixedDim = new Dimension(50, 24);
        Dimension fixedDimCombo = new Dimension(60, 24);
        // The combo model must exist before the stored block size is selected further down.
        populateBlockSizeCombo();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel generalPanel = new JPanel(new GridBagLayout());

        // A non-Integer cell throws ClassCastException here, and a null one fails at its first
        // intValue call below.
        chunkSize = (Integer)this.rowData.elementAt(12);
        blockSize = (Integer)this.rowData.elementAt(13);
        compressionType = (Integer) this.rowData.elementAt(14);
        useEncryption = (Integer)this.rowData.elementAt(17);
        
        // Cells 1 to 6 and 10 are shown as read-only label rows and are never written back.
        final String clientDisplayName = Utilities.getClientDisplayName(getContext(), (IdNameItem) this.rowData.elementAt(1));
        addRow(generalPanel, gbc, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()), new JSLabel(clientDisplayName), 10, 5, false);
        addRow(generalPanel, gbc, new JSLabel(StringBank.LIBRARY2.getI18n()), new JSLabel(((IdNameItem)this.rowData.elementAt(2)).toString()), 5, 5, false);
        addRow(generalPanel, gbc, new JSLabel(StringBank.DRIVE_POOL_2.getI18n()), new JSLabel(((IdNameItem)this.rowData.elementAt(3)).toString()), 5, 5, false);
        addRow(generalPanel, gbc, new JSLabel(StringBank.SCRATCH_POOL_2.getI18n()), new JSLabel(((IdNameItem)this.rowData.elementAt(4)).toString()), 5, 5, false);
        addRow(generalPanel, gbc, new JSLabel( CommonStringBank.Enabled7.getI18n() + " "), new JSLabel(((Boolean)this.rowData.elementAt(5)).booleanValue() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()), 5, 5, false);
        addRow(generalPanel, gbc, new JSLabel(StringBank.SILO.getI18n() + " "),         new JSLabel(((Boolean)this.rowData.elementAt(6)).booleanValue() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()), 5, 5, false);
        addRow(generalPanel, gbc, new JSLabel(CommonStringBank.Index_Cache7.getI18n() + " "),             new JSLabel(((IdNameItem)this.rowData.elementAt(10)).toString()), 5, 5, false);

        // 1 checks the box, 0 clears it and -1 disables it; any other code leaves it enabled and
        // unchecked. On OK an enabled box can yield only 0 or 1.
        if (compressionType.intValue() == 1) {
            //populate checkbox with true
            compressionTypeCB.setSelected(true);
        } else if (compressionType.intValue() == 0) {
            //populate checkbox with false
            compressionTypeCB.setSelected(false);
        } else if (compressionType.intValue() == -1) {
            //disable checkbox
            compressionTypeCB.setEnabled(false);
        }

        if ( !this.isVTLDataPath ) {
            generalPanel.add(compressionTypeCB, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,20,5,20)));
        }
        
        
        
        //add listener to the checkbox
        encryptChunkMapTrailerCB.addItemListener(this);
        
        // Codes 1, 2 and 8 all mean encryption on and differ only in the radio button or trailer
        // box chosen below. Code 0 means off, and -1 disables the checkbox. For 0 and -1 the
        // sub-panel is disabled; any other code leaves both as they are.
        if( useEncryption.intValue() == 1 || useEncryption.intValue() == 2 || useEncryption.intValue() == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER) {
        	 useEncryptionCB.setSelected(true);
        	 enableDisableHwEncryptionMediaExplorerSettingsPanel(true);
        } else if (useEncryption.intValue() == 0) {
            //populate checkbox with false
        	useEncryptionCB.setSelected(false);
        	enableDisableHwEncryptionMediaExplorerSettingsPanel(false);
        } else if (useEncryption.intValue() == -1) {
            //disable checkbox
        	useEncryptionCB.setEnabled(false);
        	enableDisableHwEncryptionMediaExplorerSettingsPanel(false);
        }
        
        //added for hw encryption
        ButtonGroup medaiLevelButtonGroup = new ButtonGroup();
    	// Grouping makes the two access choices mutually exclusive.
    	medaiLevelButtonGroup.add(noAccessRB);
    	medaiLevelButtonGroup.add(viaMediaPasswordRB);
    	
        //setting the default to via media password
    	viaMediaPasswordRB.setSelected(true);
    	
    	// Registered after the initial setSelected calls. Swing fires ActionEvents only for user
    	// clicks, not for setSelected, so the starting state depends on the explicit
    	// enableDisableHwEncryptionMediaExplorerSettingsPanel calls above.
    	useEncryptionCB.addActionListener(this);
    	
    	directMediaAccessPanel.setBorder(new TitledBorder(CommonStringBank.Direct_Media_Access_3External_Restore_Tools.getI18n()));
        GridBagConstraints buttonConstraints =  new GridBagConstraints() ;
        buttonConstraints.anchor=GridBagConstraints.WEST;
        buttonConstraints.insets=new Insets(2,10,2,15) ;
        GridBagConstraints textConstraints =  new GridBagConstraints() ;
        // REMAINDER ends each row after its description, so each radio button starts a new row in
        // the left column.
        textConstraints.gridwidth=GridBagConstraints.REMAINDER;
        textConstraints.weightx=1.0 ;
        textConstraints.anchor=GridBagConstraints.WEST;
        textConstraints.insets=new Insets(2,10,2,5) ;

        //direct media access panel
        directMediaAccessPanel.add(viaMediaPasswordRB,buttonConstraints) ;
        viaMediaPasswordTA.setEditable(false) ;
        // Matching the panel's background and font makes the read-only text area look like a label
        // that can wrap.
        viaMediaPasswordTA.setBackground(directMediaAccessPanel.getBackground()) ;
        viaMediaPasswordTA.setFont(directMediaAccessPanel.getFont());
        directMediaAccessPanel.add(viaMediaPasswordTA ,textConstraints);

        directMediaAccessPanel.add(noAccessRB,buttonConstraints) ;
        noAccessTA.setEditable(false) ;
        noAccessTA.setBackground(directMediaAccessPanel.getBackground()) ;
        noAccessTA.setFont(directMediaAccessPanel.getFont());

        directMediaAccessPanel.add( noAccessTA , textConstraints) ;
        hwEncryptionPanel.add(directMediaAccessPanel , Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,15,5,10)));
        hwEncryptionPanel.add(encryptChunkMapTrailerCB , Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,15,5,20)));
        hwEncryptionPanel.add(new JSLabel(CommonStringBank.EnableEncryption_on_Chunkmap_trailers_Note.getI18n()), Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,20,5,10)));
        
        // For an ER copy the no-access choice and the trailer box are disabled and the password
        // choice is forced. The same block is repeated in
        // enableDisableHwEncryptionMediaExplorerSettingsPanel, so later enabling cannot undo it.
        if(copy.isERCopy()){
        	//disable the via-no-access RB
        	noAccessRB.setEnabled(false);
        	viaMediaPasswordRB.setSelected(true);
        	encryptChunkMapTrailerCB.setEnabled(false);
        }
        else
        {
        	
	        // The trailer box's item listener is already registered, so preselecting it for code 8
	        // also disables the direct media access panel through itemStateChanged. Code 2 selects
	        // no access, and anything else selects the password choice.
	        if(useEncryption.intValue() == 2) {
	        	noAccessRB.setSelected(true);
	        } else if (useEncryption.intValue() == MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER){
	        	//check encrypt chunk map trailers
	        	encryptChunkMapTrailerCB.setSelected(true);
	        } else {
	        	viaMediaPasswordRB.setSelected(true);
	        }
        }
        //hw encryption settings are shown only for these data path types
        if(!this.isVTLDataPath && (3 == (Integer) this.rowData.elementAt(16) ||
        		(Integer)this.rowData.elementAt(16) == -1 || ((IdNameItem)this.rowData.elementAt(20)).getId() == 0)) {
        	
        	// Reached only outside VTL mode when cell 16 is 3 or -1, or cell 20's id is 0.
        	// Otherwise the panel is built but never shown, yet useEncryptionCB's state still
        	// feeds the OK mapping.
        	generalPanel.add(hwEncryptionPanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,20,5,20)));
        
        }
        
        
        // Listeners are attached before the preselection further down, so selecting a button there
        // fires itemStateChanged, which enables or disables the size field.
        useApplicationChunkSizeRB.addItemListener(this);
        specifyChunkSizeRB.addItemListener(this);
        chunksizegroup.add(useApplicationChunkSizeRB);
        chunksizegroup.add(specifyChunkSizeRB);



        // Minimum, preferred and maximum are all fixed to 50x24 so the layout neither stretches
        // nor collapses the field.
        chunkSizeMB.setMinimumSize(fixedDim);
        chunkSizeMB.setPreferredSize(fixedDim);
        chunkSizeMB.setMaximumSize(fixedDim);

        JPanel chunkSizeMBPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        chunkSizeMBPanel.add(specifyChunkSizeRB);
        chunkSizeMBPanel.add(chunkSizeMB);

        chunkSizePanel = new JPanel(new GridBagLayout());
        chunkSizePanel.setBorder(new TitledBorder(CommonStringBank.Chunk_Size_3MB4.getI18n()));
        chunkSizePanel.add(useApplicationChunkSizeRB, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,0,5)));
        chunkSizePanel.add(chunkSizeMBPanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,5,5)));
        if ( !this.isVTLDataPath) {
        	generalPanel.add(chunkSizePanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,20,5,20)));    
        }
        



        useMediaTypeBlockSizeRB.addItemListener(this);
        specifyBlockSizeRB.addItemListener(this);
        group.add(useMediaTypeBlockSizeRB);
        group.add(specifyBlockSizeRB);


        blockSizeCombo.setMinimumSize(fixedDimCombo);
        blockSizeCombo.setPreferredSize(fixedDimCombo);
        blockSizeCombo.setMaximumSize(fixedDimCombo);

        JPanel blockSizeCombPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        blockSizeCombPanel.add(specifyBlockSizeRB);
        blockSizeCombPanel.add(blockSizeCombo);

        blockSizePanel = new JPanel(new GridBagLayout());
        blockSizePanel.setBorder(new TitledBorder(CommonStringBank.Block_Size_3KB4.getI18n()));
        blockSizePanel.add(useMediaTypeBlockSizeRB, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,5,0,5)));
        blockSizePanel.add(blockSizeCombPanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,5,5)));

        chunkSize = (Integer)this.rowData.elementAt(12);
        // Besides VTL mode, the block size panel is also left out when cell 16 is 1.
        if (!this.isVTLDataPath && 1 != (Integer)this.rowData.elementAt(16)) {
        	generalPanel.add(blockSizePanel, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,20,5,20)));
        }

        // Example: cell 13 = 256 selects specifyBlockSizeRB, whose item event enables the combo,
        // and then selects 256. A value of 0 or less selects the media type button and disables
        // the combo, which keeps the item chosen in populateBlockSizeCombo.
        if(blockSize.intValue() > 0) { 
            specifyBlockSizeRB.setSelected(true);
            blockSizeCombo.setSelectedItem(blockSize);
        } else {
            useMediaTypeBlockSizeRB.setSelected(true);
        }

        // Example: cell 12 = 8192 selects the specify button, enables the field and shows 8192; 0
        // selects the application setting and disables the field.
        if(chunkSize.intValue() > 0) {
            specifyChunkSizeRB.setSelected(true);
            chunkSizeMB.setInt(chunkSize);
        } else {
            useApplicationChunkSizeRB.setSelected(true);
        }

        //disable all fields if any of these copy extended options or the dedupe option is set
        boolean disableFields = false;
        // The option codes are passed through as given. If any check returns true, the compression
        // and encryption checkboxes and the three setting panels are disabled and
        // setEditable(false) is called; on OK the disabled checkboxes then map to -1.
        if ( copy.getExtendedOption(2) || copy.getExtendedOption(8192) || copy.getDedupeOption(134217728) )
        	disableFields = true;
        
         
        if (disableFields) {
            compressionTypeCB.setEnabled(false);
            
            useEncryptionCB.setEnabled(false);
            enableDisableHwEncryptionMediaExplorerSettingsPanel(false);
            
            telnerex.cte.component.Utilities.disableComponent(blockSizePanel, true);
            telnerex.cte.component.Utilities.disableComponent(chunkSizePanel, true);
            telnerex.cte.component.Utilities.disableComponent(hwEncryptionPanel, true);
            
            setEditable(false);
        }
        
        // Returns null when the request fails, so the loop below is skipped and nothing extra is
        // disabled.
        List<GlobalParam> prefGlobalParams = this.loadGlobalParamsforDataEncryption();
        boolean prevChanges = false;

        //set the Global options in the GUI
        if(null != prefGlobalParams && prefGlobalParams.size() > 0)  {
        	for (GlobalParam param : prefGlobalParams) {
				// A non-numeric value makes Integer.parseInt throw NumberFormatException out of
				// init.
				switch (param.getName()) {
				case "PreventChangesToHardwareEncryptionSettings":
					if (Integer.parseInt(param.getValue())==1)
						prevChanges = true;
					break;
				case "DefaultHardwareEncryption":
					// Replaces only the baseline that OK compares against; the checkboxes already
					// set from cell 17 keep their state.
					useEncryption = Integer.parseInt(param.getValue());
				}
        		
        	}
        }
        
        // When the server value is 1, both the encryption checkbox and its panel are disabled,
        // whatever the row holds.
        if(prevChanges) {
        	telnerex.cte.component.Utilities.disableComponent(hwEncryptionPanel,prevChanges);
        	telnerex.cte.component.Utilities.disableComponent(useEncryptionCB,prevChanges);
        }
        
        
        // Empty trailing panel that takes up the leftover space below the settings.
        generalPanel.add(new JPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,25,10,5)));
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);

        // F1 help button
        createHelpBroker(Utilities.MAINHELPMODULE);
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataPathProperties");
        enableHelpKey(0);
        
        // Packed only after every component is added so the dialog size fits the final content.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    
    // The direct media access panel is disabled when b is false or the trailer box is checked,
    // because on OK a checked trailer box yields code 8 and the radio choice is ignored. The
    // trailer box simply follows b, and the ER override is reapplied afterwards because
    // setEnabled(b) would otherwise re-enable it.
    public void enableDisableHwEncryptionMediaExplorerSettingsPanel(boolean b) {
    	
    	Utilities.disableComponent(directMediaAccessPanel, !b || encryptChunkMapTrailerCB.isSelected() );
    	
    	encryptChunkMapTrailerCB.setEnabled( b);
    	
        if(copy.isERCopy()){
        	//disable the via-no-access RB
        	noAccessRB.setEnabled(false);
        	viaMediaPasswordRB.setSelected(true);
        	encryptChunkMapTrailerCB.setEnabled(false);
        }
        
    }
    
    // Seven block sizes from 32 to 2048; setSelectedIndex(3) picks the fourth model entry as the
    // value shown before init applies a stored size.
    public void populateBlockSizeCombo() {
        SortedComboBoxModel model = new SortedComboBoxModel(false);
        model.addElement(new Integer(32));
        model.addElement(new Integer(64));
        model.addElement(new Integer(128));
        model.addElement(new Integer(256));
        model.addElement(new Integer(512));
        model.addElement(new Integer(1024));
        model.addElement(new Integer(2048));

        blockSizeCombo.setModel(model);
        blockSizeCombo.setSelectedIndex(3);
    }

    // textAreaRqd switches the field's fill to BOTH; every call in init passes false, so fields
    // keep their preferred size.
    private void addRow(Container panel, GridBagConstraints gbc, JSLabel label, JComponent field, int labelTopIndent, int labelBottomIndent, boolean textAreaRqd) {

        // -- Add the label
        panel.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(labelTopIndent,leftIndent,labelBottomIndent,rightIndent)));

        // -- Add the Field
        panel.add(field, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, textAreaRqd ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(labelTopIndent,0,labelBottomIndent,5)));
    }

    // When a selection moves inside a group, both buttons fire. Each branch computes the field's
    // enabled state from its own button, so the result is the same in either event order.
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        if(source == useMediaTypeBlockSizeRB) {
            blockSizeCombo.setEnabled(!useMediaTypeBlockSizeRB.isSelected());
        } else
        if(source == specifyBlockSizeRB ) {
            blockSizeCombo.setEnabled(specifyBlockSizeRB.isSelected());
        } else
        if(source == useApplicationChunkSizeRB) {
            chunkSizeMB.setEnabled(!useApplicationChunkSizeRB.isSelected());
        } else
        if(source == specifyChunkSizeRB) {
            chunkSizeMB.setEnabled(specifyChunkSizeRB.isSelected());
        }else if(source == encryptChunkMapTrailerCB) {
        	// A checked trailer box disables the media access choice, since the OK mapping ignores
        	// it in that case.
        	Utilities.disableComponent(directMediaAccessPanel, encryptChunkMapTrailerCB.isSelected());
        }

    }

    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if ( source == okButton) {
            int selChunkSize = 0;
            int selBlockSize = 0;
            int selCompression = -1;

            // A disabled checkbox always yields -1, whether it was disabled by a -1 code, by the
            // copy options or because its panel is hidden.
            if (!compressionTypeCB.isEnabled()) { //if disabled, then don't do anything
                selCompression = -1;    //using this value as default
            } else {
                if (compressionTypeCB.isSelected()) {
                    selCompression = 1; //selected
                } else {
                    selCompression = 0; //not selected
                }
            }
            
            
            // Mapping: disabled gives -1, unchecked gives 0, trailer box checked gives 8, password
            // choice gives 1 and no access gives 2. Example: encryption checked, trailer
            // unchecked, no access selected gives 2.
            int useEncryptionType = -1;
            
            if(!useEncryptionCB.isEnabled()) {
            	useEncryptionType = -1;
            } else {
            	 if(!useEncryptionCB.isSelected()) {
                 	useEncryptionType = 0;
                 } else {
                    	if( encryptChunkMapTrailerCB.isSelected() ){
                    		useEncryptionType = 8 ; // MM_MEDINFO_FLAGS_HW_ENCRYP_AND_ENCRYPT_CHUNK_MAP_TRAILER
                    	} else {
                    			if(viaMediaPasswordRB.isSelected()) {
                                	useEncryptionType = 1;
                                } else {
                                	useEncryptionType = 2;
                                }
                    		}
                 }
            }
            
            
            // Left at 0, meaning use the application setting, unless the specify button is chosen;
            // the same holds for block size below.
            if (!useApplicationChunkSizeRB.isSelected()) {
                selChunkSize = ((Integer)chunkSizeMB.getInt()).intValue();
            }
            if (!useMediaTypeBlockSizeRB.isSelected()) {
                selBlockSize = ((Integer)blockSizeCombo.getSelectedItem()).intValue();
            }




            // Example: stored chunk 0 and block 0, user specifies 4096 MB. Cells 12, 13, 14 and 17
            // are all rewritten, and cell 9 goes from 0x01 to 0x81. With no difference the row is
            // left untouched.
            if (chunkSize.intValue() != selChunkSize ||
                blockSize.intValue() != selBlockSize ||
                (selCompression != compressionType.intValue())||
                useEncryptionType != useEncryption.intValue()) {

                rowData.setElementAt(new Integer(selChunkSize),12);
                rowData.setElementAt(new Integer(selBlockSize),13);
                rowData.setElementAt(new Integer(selCompression),14);
                rowData.setElementAt(new Integer(useEncryptionType),17);

                // Cell 9 must hold an Integer; the flag is ORed in, so the other bits are kept and
                // repeated OKs leave it set.
                int selPropsFlags = ((Integer)rowData.elementAt(9)).intValue();

                // flag the row as changed
                selPropsFlags = 0x80|selPropsFlags;

                rowData.setElementAt(new Integer(selPropsFlags),9);
            }

            // Runs whether or not anything changed, so the base dialog's OK handling always
            // follows.
            super.okButtonActionPerformed(e);
        }else if(source == useEncryptionCB) {
        			// The info message appears only when the box becomes checked; the sub-panel is
        			// toggled in both directions.
        			if( useEncryptionCB.isSelected() ) {
        				Utilities.showInfoMessage(CommonStringBank.dialog_DataPathDetailDialog_key18.getI18n());
        			}
        			this.enableDisableHwEncryptionMediaExplorerSettingsPanel(useEncryptionCB.isSelected());
        } else {
            // Any other source, such as the base dialog's own buttons, goes to PDialog.
            super.actionPerformed(e);
        }

    }

    // Returns the same Vector given to the constructor; it differs from the input only if OK found
    // a change.
    public Vector getModifiedRow() {
        return rowData;
    }


    //requests the global parameters for the hardware encryption settings; returns null on error
    public List<GlobalParam>  loadGlobalParamsforDataEncryption()
    {
    	// The request names only PreventChangesToHardwareEncryptionSettings and sets no value on
    	// it.
    	List<GlobalParam> globalparams = new ArrayList<GlobalParam>();
    	GlobalParam  gparam  = new  GlobalParam();
    	gparam.setName("PreventChangesToHardwareEncryptionSettings");
		globalparams.add(gparam);
		
		
		GetGlobalParamsReq globalreq =  new GetGlobalParamsReq();
		globalreq.setGlobalParams(globalparams);
		XMLServerObject server = null;
		try {
			// Only RemoteException is caught; any other exception from the request propagates out
			// of init.
			server = XMLServerObject.getInstance(getContext());
			Object obj = server.requestServer(globalreq);

			if (obj instanceof GetGlobalParamsResp) {
				GetGlobalParamsResp  resp =  (GetGlobalParamsResp) obj ;
				// The list is returned when the error code is 0 or the error message is empty;
				// otherwise the message is shown and the method falls through to null.
				if(resp.getError().getErrorCode()==0 || resp.getError().getErrorMessage().isEmpty())
					return resp.getGlobalParams();
				Utilities.showErrorMessage(resp.getError().getErrorMessage());
			}
			
			else if (obj instanceof GenericResp) {
				GenericResp  resp = (GenericResp )obj;
				// A GenericResp never yields a list: with an error and a message the message is
				// shown, and either way null is returned.
				if(resp.getErrorCode()!=0 && !resp.getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(resp.getErrorMessage());
					return null;
				}
					
				
			}
		} catch (RemoteException e1) {
			// After the message is shown the method continues to the final null, as it does for
			// any response of another type.
			Utilities.showErrorMessage(e1.getMessage());
		}
        return null;

    }


}
