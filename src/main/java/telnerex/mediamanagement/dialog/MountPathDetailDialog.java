/*
 * Shows the stored properties of one mount path node in a modal tabbed dialog, lets the user edit
 * them, and on OK sends back only what changed. init reads the node once and fills the General,
 * Allocation Policy, DeDup and Audit tabs. It also wires listeners that keep the writer radios,
 * the pruning checkboxes and the fragmentation controls consistent with each other.
 * okButtonActionPerformed compares every control with the same node, checks the micro pruning and
 * chunk/reserve rules, and fills a clone with either new values or per-field "unchanged" markers.
 * The clone's saveChanges runs only if something differed or a forced save is flagged. The
 * controls and mPathNode are shared instance state, so init must run before OK is handled.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.EVGui.DDBEngineInfo;
import telnerex.sys.LicenseType;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * Modal properties dialog for a single mount path node. The controls are instance fields so that
 * init can fill them and okButtonActionPerformed can read them back.
 */
public class MountPathDetailDialog extends PDialog
{
    /**
     * Node being shown. Every initial value is read from it, OK compares against it, and it
     * supplies the dialog's context. Changes are never written into it directly; they go through a
     * clone.
     */
    MountPathNode mPathNode;
    /**
     * When true, OK calls saveChanges even if no field differs. Its default of false means a save
     * normally happens only on a real change.
     */
    boolean m_isClarionSaveRequired = false;
    /**
     * Copied onto the outgoing clone through setAliasNameChanged on every OK.
     */
    boolean aliasNameChanged = false;
    boolean maxWriterValueChanged = false;

    /**
     * The three writer radios share buttonGroup, so exactly one can be on. On OK,
     * maxAllowedWriters maps to 1000, specifyWriters to the number field and disableWriteRB to 0.
     */
    private JRadioButton maxAllowedWriters = new JRadioButton(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    private JRadioButton specifyWriters = new JRadioButton(DialogStringBank.Allocate_No6_of_Writers7.getI18n());
    private JRadioButton disableWriteRB = new JRadioButton(DialogStringBank.Disable_mount_path_for_write.getI18n());
    private ButtonGroup buttonGroup = new ButtonGroup();
    
    /**
     * usetillfullRB and noRestrictionRB both mean -1 (no cap) on OK. All three space radios are in
     * spaceButtonGroup, but only one of the first two is added to the panel, depending on mount
     * path type and capacity support.
     */
    private JRadioButton usetillfullRB = new JRadioButton(DialogStringBank.dialog_MountPathDetailDialog_key19.getI18n());
    private JRadioButton notmorethanRB = new JRadioButton(DialogStringBank.Do_not_consume_more_than.getI18n() + " ");
    private JRadioButton noRestrictionRB = new JRadioButton(DialogStringBank.No_Restriction.getI18n());
    private ButtonGroup spaceButtonGroup = new ButtonGroup();
    
    /**
     * Writer count for the specifyWriters option. init builds it with bounds 1 and 999 and a
     * default of 5. Its value is read only when specifyWriters is selected.
     */
    JNumericTextField maxSwitchField;
    /**
     * Reserve space in GB, with a lower bound of 2 and a default text of 2. init may lower the
     * minimum when bits of 0x4040 are set. On OK the value is multiplied by 1024 before it is
     * compared with the node.
     */
    JNumericTextField reserveSpace = new JNumericTextField("2", new NumericDocument(2, Integer.MAX_VALUE));
    /**
     * Cap on space to use, in GB, read only when notmorethanRB is selected. On OK it is multiplied
     * by 1024, so 50 becomes 51200.
     */
    private JNumericTextField maxspaceField = new JNumericTextField("2",new NumericDocument(2, Integer.MAX_VALUE));
    /**
     * Mirrors bit 1 of the attribute flag; OK sets or clears that bit from this box.
     */
    private JCheckBox bufferedIOCB= new JCheckBox(DialogStringBank.Use_unbuffered_I26O.getI18n());
    /**
     * Mirrors bit 0x8 of the attribute flag. Clearing it also clears and locks the micro pruning
     * and datapath boxes through the ItemListener in init.
     */
    private JCheckBox enableDataPruning= new JCheckBox(DialogStringBank.Enable_Pruning_Aged_Data.getI18n());
    /**
     * Mirrors bit 0x20. OK keeps that bit only where isMicroPruningApplicable is true, and a
     * DDBoost library gets it regardless.
     */
    private JCheckBox enableMicroPruning= new JCheckBox(DialogStringBank.Enable_Micro_Pruning.getI18n());
    /**
     * Mirrors bit 2 of the attribute flag. It is shown only for mount path types other than 7 and
     * 9.
     */
    private JCheckBox reservedSpaceSiloCB= new JCheckBox(MediamanagementStringBank.Reserved_Space_SILO_Restores.getI18n());
    /**
     * Mirrors bit 0x100. It can be enabled only while data pruning is selected.
     */
    private JCheckBox useDatapathSettingsPruning= new JCheckBox(Dialog2StringBank.Use_Datapath_Settings_For_Pruning.getI18n());
    /**
     * Holds the editable description. OK compares its text with the node's, ignoring case, and
     * splits long text into pieces.
     */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    
    /**
     * Turns the chunk file increment feature on or off. The field and " MB" label next to it are
     * enabled only while it is ticked.
     */
    private JCheckBox reduceFragmentationCB = new JCheckBox(DialogStringBank.dialog_MountPathDetailDialog_key32.getI18n() + " ");
    /**
     * Chunk increment size in MB, with bounds 1 to 1024 and a default of 128. It keeps 128 when
     * the node has the feature off.
     */
    private JNumericTextField chunkFileIncrSizeMBField = new JNumericTextField("128", new NumericDocument(1,1024));
    private JSLabel chunkFileIncrSizeMBLabel = new JSLabel(" MB");
    /**
     * Viewport of the associated DDB table. It first shows a loading message, then either a "no
     * engines" message or the rows.
     */
    private CVJViewPort viewPort; 
    private DefaultTableModel associatedDDBTableModel;
    private NTable associatedDDBTable;
    /**
     * Note under the disable-writes radio. init swaps its text for the move-phase note when flag
     * 0x1000 is set on a write-disabled path.
     */
    private JSLabel warningNote=new JSLabel(DialogStringBank.pruningNote.getI18n());
    /**
     * Changed only through setWriteAccess and incrementWriteAccess.
     */
    private int writeAccess = 0;
    /**
     * Mirrors bit 0x2000 of the attribute flag. It starts disabled and is enabled only while
     * disableWriteRB is the selected writer option.
     */
    private JCheckBox preventBlockReferencesCB = new JCheckBox(MediamanagementStringBank.Prevent_Data_Block_References.getI18n());
    /**
     * Prevent block references can only be used while writes are disabled. Picking either writer
     * option clears it and disables it.
     */
    ActionListener localActionListener = new ActionListener() {
                // The same listener is attached to all three writer radios, so the event source
                // tells which one was clicked.
                public void actionPerformed(ActionEvent e) {
                    // After a click on disableWriteRB it is selected, so the checkbox is both
                    // enabled and ticked even if it was clear before.
                    if(e.getSource() == disableWriteRB){
                        preventBlockReferencesCB.setEnabled(disableWriteRB.isSelected());
                        preventBlockReferencesCB.setSelected(disableWriteRB.isSelected());    
                    }else{
                        preventBlockReferencesCB.setSelected(false);
                        preventBlockReferencesCB.setEnabled(false);
                    }
                }
            };   
            
    /**
     * Created in init from the node's entity. It fetches nothing until the Audit tab is first
     * selected.
     */
    private EntityAuditPanel entityAuditPanel = null; 

    /**
     * Convenience constructor that opens the dialog in editable mode.
     */
    public MountPathDetailDialog(JDialog parent, MountPathNode mPathNode)
    {
        this(parent, mPathNode, true);
    }    
    
    /**
     * Same as the JDialog variant, with a frame parent and editable mode.
     */
    public MountPathDetailDialog(JFrame parent, MountPathNode mPathNode)
    {
        this(parent, mPathNode, true);
    }
    
    /**
     * The super call reads the context from mPathNode before init stores it, so a null node fails
     * here. The dialog is modal.
     */
    public MountPathDetailDialog(JDialog parent, MountPathNode mPathNode,boolean editable)
    {
        super(mPathNode.getContext(), parent, DialogStringBank.Mount_Path_Properties.getI18n(), true);
        init(mPathNode,editable);
    }
    
    /**
     * Frame-parent counterpart of the editable constructor; it also needs a non-null node.
     */
    public MountPathDetailDialog(JFrame parent, MountPathNode mPathNode,boolean editable)
    {
        super(mPathNode.getContext(), parent, DialogStringBank.Mount_Path_Properties.getI18n(), true);
        init(mPathNode,editable);
    } 
    
    /**
     * Builds every tab from the node's current values. The field values and radio selections set
     * here are the baseline that okButtonActionPerformed compares against.
     */
    public void init(MountPathNode mPathNode,boolean editable)
    {
        // Must be set first, because getContext, isMicroPruningApplicable and the panel builders
        // called below all read mPathNode.
        this.mPathNode = mPathNode;
        setEditable(editable);
        
        // panel becomes the General tab. panel1, built next, becomes the Allocation Policy tab.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gb1 = new GridBagConstraints();
        
        JPanel panel1 = new JPanel(new GridBagLayout());
        GridBagConstraints gb4 = new GridBagConstraints();
        
        // Properties panel
        JPanel statusPanel = new JPanel(new GridBagLayout());
        statusPanel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));
        GridBagConstraints gbStatus = new GridBagConstraints();
       
        // Shared size for the numeric fields on every tab.
        Dimension fieldSize = new Dimension(60, 23);
        
        //MountPath
        addRow(statusPanel, gbStatus, new JSLabel(StringBank.MOUNT_PATH_2.getI18n()), new JSLabel(mPathNode.toString()), 0);
        
        //Free space
        JSLabel labelFreeSpace = new JSLabel(DialogStringBank.Free_Space_3GB47.getI18n());
        // Free space is shown as N/A unless it is positive, so both 0 and negative values display
        // N/A.
        String strFreeSpace = StringBank.N_SLASH_A.getI18n();
        if(mPathNode.getFreeSpace() > 0)
        {
            Capacity freeSpace = new Capacity(mPathNode.getFreeSpace(), true);
            strFreeSpace = freeSpace.toString();
        }
        
        addRow(statusPanel, gbStatus, labelFreeSpace, new JSLabel(strFreeSpace));
        
        //Valid Data
        JSLabel labelValidData = new JSLabel(DialogStringBank.Valid_Data_3GB4.getI18n());
        // Valid data is always formatted, with no N/A case, so 0 is shown as a capacity value.
        Capacity validDataCap = new Capacity(mPathNode.getUsedSpace(), true);
        addRow(statusPanel, gbStatus, labelValidData , new JSLabel(validDataCap.toString()));
        
        //Capacity
        JSLabel labelCapacity = new JSLabel(DialogStringBank.Capacity_3GB47.getI18n());
        // Capacity follows the same rule as free space: N/A unless the total is positive.
        String strCapacity = StringBank.N_SLASH_A.getI18n();
        if(mPathNode.getTotalSpace() > 0)
        {
            Capacity spaceInCapacity = new Capacity(mPathNode.getTotalSpace(), true);
            strCapacity = spaceInCapacity.toString();
        }
        addRow(statusPanel, gbStatus, labelCapacity, new JSLabel(strCapacity));

        // Types 7 and 9 have no pruned-size row. Type 9 also loses the hole-drilling row, the
        // status panel and the extra tabs.
        if ((mPathNode.getMountPathType()!=7) && 
            (mPathNode.getMountPathType()!= 9)){
        JSLabel labelDataToBePruned = new JSLabel(DialogStringBank.Data_To_Be_Pruned.getI18n());
        // Built with the one-argument Capacity constructor, unlike the other rows in this panel.
        Capacity dataToBePruned = new Capacity(mPathNode.getSizeToBePruned());
        addRow(statusPanel, gbStatus, labelDataToBePruned, new JSLabel(dataToBePruned.toString()));
        }

        // Cloud storage libraries also skip this row.
        if((mPathNode.getMountPathType()!= 9) && (!mPathNode.getLibraryNode().isCloudStorage()))
        {
            // Bit 0x80 of the attribute flag drives the Yes/No shown here.
            addRow(statusPanel, gbStatus, new JSLabel(MediamanagementStringBank.SupportsDrillingOfHoles.getI18n()), new JSLabel((mPathNode.getAttributeFlag() & 0x80) > 0 ? StringBank.YES.getI18n() : StringBank.NO.getI18n()));
        }
        // Read here for the 4% floor below. The reserve in node units is later divided by 1024 for
        // display.
        long totalSpace = mPathNode.getTotalSpace();
        int reserverSpace = mPathNode.getReserveSpace();
        
        // When either bit of 0x4040 is set, the lowest allowed reserve is the smaller of the
        // current reserve in GB and 4% of total space. For example, total 500000 gives ceil(20000
        // / 1024) = 20.
        if((mPathNode.getAttributeFlag() & 0x4040) > 0)
        {
            int percentReserveSpace = (int)Math.ceil(((totalSpace * 4) /100.0) /1024.0);
            
            // Taking the smaller value keeps the stored reserve valid. For example, a reserve of
            // 10240 gives 10 GB and a 4% value of 20 gives a minimum of 10.
            reserveSpace.setMinValue(Math.min(reserverSpace/1024, percentReserveSpace));
            
        }
        
        reserveSpace.setMinimumSize(fieldSize);
        reserveSpace.setPreferredSize(fieldSize);
        // The node holds the reserve at 1024 times the GB value shown, so 20480 shows as 20. The
        // integer division drops any remainder.
        reserveSpace.setInt(mPathNode.getReserveSpace()/1024);
        
        panel.add(statusPanel, Utilities.getConstraints(gb1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        
        // The ActionListener is attached after grouping. Programmatic setSelected calls on these
        // radios below fire no action event, so init sets the checkbox state itself.
        buttonGroup.add(disableWriteRB);
        buttonGroup.add(maxAllowedWriters);
        buttonGroup.add(specifyWriters);
        // Disabled by default; only the write-disabled branch below turns it on.
        preventBlockReferencesCB.setEnabled(false);
        disableWriteRB.addActionListener(localActionListener);
        maxAllowedWriters.addActionListener(localActionListener);
        specifyWriters.addActionListener(localActionListener);   
       
        // Bounds 1 to 999 with a default of 5. The default stays in place when the node's count is
        // 1000 or 0.
        maxSwitchField = new JNumericTextField("5", new NumericDocument(1, 999));
        fieldSize = new Dimension(60, 23);
        maxSwitchField.setMinimumSize(fieldSize);
        maxSwitchField.setPreferredSize(fieldSize);
        
        // 1000 selects "maximum allowed" and 0 selects "disabled". Any other count goes into the
        // number field.
        if(mPathNode.getMaxWrites() == 1000)
        {
            // The number field keeps its default of 5 and stays editable, so switching to
            // specifyWriters later starts from 5.
            maxAllowedWriters.setSelected(true);
        }
        else if(mPathNode.getMaxWrites() == 0)
        {
            disableWriteRB.setSelected(true);
            // The checkbox is usable only on a write-disabled path, matching the rule in
            // localActionListener.
            preventBlockReferencesCB.setEnabled(true);
            
            // With 0x1000 set, the writer options are locked and the note switches to the
            // move-phase text, so writes cannot be re-enabled from here.
            if((mPathNode.getAttributeFlag() & 0x1000) >0)
                {
                    maxAllowedWriters.setEnabled(false);
                    specifyWriters.setEnabled(false);
                    maxSwitchField.setEnabled(false);
                    warningNote.setText(Dialog2StringBank.MoveMountPathPhaseNote.getI18n());
                }
            // Bit 0x2000 is read only in this branch, so on any other writer setting the checkbox
            // starts clear.
            if((mPathNode.getAttributeFlag() & 0x2000) >0)
                preventBlockReferencesCB.setSelected(true);
        }
        else
        {
            specifyWriters.setSelected(true);
            // For example, a node with 4 writers selects specifyWriters and shows 4.
            maxSwitchField.setText(Integer.toString(mPathNode.getMaxWrites()));
        }
        
        // The policy panel places the writer radios, note and pruning checkboxes created above;
        // isMicroPruningApplicable decides whether the micro pruning box is added.
        panel1.add(getDriveAllocaitonPolicyPanel(), Utilities.getConstraints(gb4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        

        
        spaceButtonGroup.add(usetillfullRB);
        spaceButtonGroup.add(noRestrictionRB);
        spaceButtonGroup.add(notmorethanRB);
        // Stored at 1024 times the GB value, like the reserve, so 51200 shows as 50.
        int maxSpace=mPathNode.getMaxSpaceToUse();
        // -1 means there is no space cap. Type 7 without capacity support shows "no restriction"
        // in place of "use till full"; both send -1 on save.
        if(maxSpace==-1)
        {
            // Both radios share spaceButtonGroup, so selecting noRestrictionRB next deselects this
            // one.
            usetillfullRB.setSelected(true);
            if (mPathNode.getMountPathType()==7 && (!mPathNode.isCloudLibrarySupportsCapacity()))
            	noRestrictionRB.setSelected(true);
        }
        else
        {
            notmorethanRB.setSelected(true);
            // Integer division drops any remainder, so 51300 also shows as 50. The field otherwise
            // keeps its default of 2.
            maxspaceField.setInt(maxSpace/1024);
        }
        maxspaceField.setMinimumSize(fieldSize);
        maxspaceField.setPreferredSize(fieldSize);
        
        // Size in MB; the field range is 1 to 1024.
        int chunkFileIncrSize = mPathNode.getChunkFileIncrSizeMB();
        // A value of 0 or less means the feature is off. The field keeps its default of 128 until
        // the user enables it.
        if (chunkFileIncrSize <= 0)
        {
            reduceFragmentationCB.setSelected(false);
            chunkFileIncrSizeMBField.setEnabled(false);
            chunkFileIncrSizeMBLabel.setEnabled(false);
        }
        else
        {
            reduceFragmentationCB.setSelected(true);
            chunkFileIncrSizeMBField.setInt(chunkFileIncrSize);
        }
        
        chunkFileIncrSizeMBField.setMinimumSize(fieldSize);
        chunkFileIncrSizeMBField.setPreferredSize(fieldSize);
        // Keeps the field and its label enabled exactly while the checkbox is ticked. The value
        // itself is read only on OK.
        reduceFragmentationCB.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                  chunkFileIncrSizeMBField.setEnabled(reduceFragmentationCB.isSelected());
                  chunkFileIncrSizeMBLabel.setEnabled(reduceFragmentationCB.isSelected());
            
            }
        });  
        
        // Reserve space, the space radios and the cap field appear together on this panel.
        panel1.add(getSpaceAllocationPanel(), Utilities.getConstraints(gb4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5)));
        // Type 7 gets no fragmentation panel, but OK still reads reduceFragmentationCB as set from
        // the node above.
        if (mPathNode.getMountPathType() != 7) {
            panel1.add(getFragmentationPanel(), Utilities.getConstraints(gb4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5)));
        }

        
        // Pruning panel; its layout depends on isMicroPruningApplicable.
        panel1.add(getPruningPanel(), Utilities.getConstraints(gb4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5)));
        
        // Takes all the leftover vertical space (weighty 1.0), so the panels above stay at the top
        // of the tab.
        JPanel remainingPanel = new JPanel();
        panel1.add(remainingPanel, Utilities.getConstraints(gb4, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));
       
        // The buffered I/O checkbox is added only with this license and only for types other than
        // 7 and 9.
        if (LicenseType.instance(getContext()).isAdvancedMediaManagerPropertiesLicensed())
        {
        
            if ((mPathNode.getMountPathType() != 7)&&
                    (mPathNode.getMountPathType() != 9)){
            if (mPathNode.getMountPathType() ==  2)
            {
                // Type 2 shows the box disabled, but it still reflects the node's setting.
                bufferedIOCB.setEnabled(false);
            }
            bufferedIOCB.setSelected(mPathNode.isBufferedIOSet());
            panel.add(bufferedIOCB, Utilities.getConstraints(gbStatus, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));
            }
        }
        // These three checkboxes are set before the ItemListener below is attached, so their
        // initial state does not run the clearing logic.
        if((mPathNode.getAttributeFlag() & 0x8)>0)
            enableDataPruning.setSelected(true);
        if((mPathNode.getAttributeFlag() & 0x20) >0)
            enableMicroPruning.setSelected(true);
        if((mPathNode.getAttributeFlag() & 0x100) >0)
            useDatapathSettingsPruning.setSelected(true);
        // The datapath option starts usable only when data pruning starts on.
        useDatapathSettingsPruning.setEnabled(enableDataPruning.isSelected());
        // Turning data pruning off also clears micro pruning and the datapath option. Turning it
        // back on re-enables micro pruning only when WORM is off.
        enableDataPruning.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) 
            {
               if(!enableDataPruning.isSelected())
                {
                   enableMicroPruning.setSelected(false);
                   useDatapathSettingsPruning.setSelected(false);
                   useDatapathSettingsPruning.setEnabled(false);
                }
               else
                {
                   useDatapathSettingsPruning.setEnabled(true);
                   enableMicroPruning.setEnabled(!mPathNode.isWORMEnabled());
                }       
            } 
        });
        // Initial state: micro pruning is locked when WORM is enabled, whatever the data pruning
        // box shows.
        enableMicroPruning.setEnabled(!mPathNode.isWORMEnabled());
        // The silo checkbox shares the General tab layout and appears only for types other than 7
        // and 9.
        if((mPathNode.getMountPathType() !=  7)&&
        		(mPathNode.getMountPathType() != 9))
            {
            reservedSpaceSiloCB.setSelected(mPathNode.isReservedSpaceForSiloSet());
            panel.add(reservedSpaceSiloCB, Utilities.getConstraints(gbStatus, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 10)));
            }
        
        // The description spans the rest of the properties panel, below the rows added above.
        descriptionPanel.setDescription(mPathNode.getDescription());
        statusPanel.add(descriptionPanel, Utilities.getConstraints(gbStatus, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 25, 5, 20)));
       
        // Type 9 gets no status panel, so the online checkbox and offline reason are not shown for
        // it.
        if(mPathNode.getMountPathType() !=  9)
        {

        JPanel panelStatus = new JPanel(new GridBagLayout());
        panelStatus.setBorder(new TitledBorder(StringBank.STATUS.getI18n()));
        
        //Mount Path Status 
        addRow(panelStatus, gbStatus, new JSLabel(StringBank.STATUS2.getI18n()), new JSLabel(mPathNode.getMediaStatusPropertyItem()), 0);
        
        //Enable Mount Path
        panelStatus.add(online, Utilities.getConstraints(gbStatus, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 25, 0, 5)));
        // OK sends a change only when this differs from the node, as 1 or 0 through
        // clone(isOnline).
        online.setSelected(mPathNode.isOnline());
        online.setMnemonic('O');
        // The dedupe warning uses the single-component addRow, so it spans the whole row.
        if(mPathNode.getActiveDedup())
        {
            addRow(panelStatus, gbStatus, new JSLabel(Dialog2StringBank.Mount_path_dedupe_warning.getI18n()), 3);
        }
        //Offline Reason
        JTextArea textArea = new JTextArea();
        // The offline reason is shown read-only, word-wrapped, in a 100 by 100 scroll area.
        JScrollPane scrollPane = new JScrollPane(textArea);
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        scrollPane.setPreferredSize(new Dimension(100, 100));

        addRow(panelStatus, gbStatus, new JSLabel(StringBank.OFFLINE_REASON_1.getI18n()), 5);
        panelStatus.add(scrollPane, Utilities.getConstraints(gbStatus, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 25, 5, 20)));
        
        textArea.setText(mPathNode.getMediaOfflineReason());
        
        //Active Dedupe in progress
        if(mPathNode.getActiveDedup())
        {
            addRow(panelStatus, gbStatus, new JSLabel(DialogStringBank.Mount_path_active_dedupe.getI18n()), 5);
        }
        
        panel.add(panelStatus, Utilities.getConstraints(gb1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,new Insets(0, 5, 5, 5)));
        }
        // General is always tab 0, and Allocation Policy, when present, is tab 1. The help IDs
        // below depend on that order.
        tabbedPane.addTab(StringBank.GENERAL.getI18n(), panel);
        
        if (mPathNode.getMountPathType() != 9) {
            // panel1 is added only for types other than 9, so those types have no Allocation
            // Policy tab.
            tabbedPane.addTab(DialogStringBank.Allocation_Policy.getI18n(), panel1);

            // Building this panel also fills the DDB table from the node right away.
            JPanel ddbPartitionsPathPanel = getDDBPartitionsPathPanel();

            // The DDB table is built, and its data loaded, even when device type 59 hides the tab.
            if (!isHpStoreLibrary()) {
                tabbedPane.add(DialogStringBank.DeDupDBs, ddbPartitionsPathPanel);
            }
        }
        
        // Adding audit panel 
        entityAuditPanel = new EntityAuditPanel(getContext(), mPathNode.getEntity());
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);
        
        // Audit data is loaded from the server the first time its tab is selected
        tabbedPane.addChangeListener( new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                // Holds the selected tab index. Matching the Audit title against it finds the
                // audit tab wherever it sits.
                int auditPanelIndex = tabbedPane.getSelectedIndex();
                
                // The isDataLoaded check limits the server load to the first selection of the tab.
                if (auditPanelIndex >= 0 && 
                        tabbedPane.getTitleAt(auditPanelIndex).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()) &&
                        !entityAuditPanel.isDataLoaded())
                {
                    // The busy cursor brackets a load that runs on the event thread and blocks the
                    // UI until it finishes.
                    setBusyCursor();
                    entityAuditPanel.loadDataFromServer();
                    
                    resetCursor();
                }
            }
        });

        // Help IDs are mapped to tabs 0 and 1. The dialog is then packed and centred on the main
        // frame.
        createHelpBroker(Utilities.MAINHELPMODULE);
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(AllocationPolicy)");
        enableHelpKey(0);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    /**
     * Delegates to the node, so it needs init to have stored mPathNode; the constructors pass the
     * node's context to the base class directly.
     */
    public IContext getContext()
    {
        return mPathNode.getContext();
    }
    
    
    
    
    /**
     * Uses a top inset of 5 between rows.
     */
    protected void addRow(JPanel panel, GridBagConstraints gbc, JSLabel prefLabel, JSLabel valueLabel) {
        // With a JSLabel value this resolves to the JSLabel/JComponent overload, the most specific
        // match.
        addRow(panel, gbc, prefLabel, valueLabel, 5);
    }

    /**
     * Left inset 20 and label gap 10. The value fills its cell only when stretch is true.
     */
    protected void addRow(JPanel panel, GridBagConstraints gbc, JSLabel prefLabel, JComponent valueLabel, int yOffset, boolean stretch) {
        panel.add(prefLabel, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(yOffset, 20, 0, 10)));
        panel.add(valueLabel, Utilities.getConstraints(gbc, 1, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,GridBagConstraints.WEST, stretch ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(yOffset, 5, 0, 10)));
    }

    /**
     * Puts the label in column 0 and the value in column 1. Java picks this overload over the
     * JComponent one whenever the label is a JSLabel.
     */
    protected void addRow(JPanel panel, GridBagConstraints gbc, JSLabel prefLabel, JComponent valueLabel, int yOffset) {
        panel.add(prefLabel, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(yOffset, 25, 0, 5)));
        panel.add(valueLabel, Utilities.getConstraints(gbc, 1, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(yOffset, 5, 0, 10)));
    }    
  
    /**
     * Uses relative columns instead of fixed ones. It is reached only when the label's static type
     * is not JSLabel.
     */
    protected void addRow(JPanel panel, GridBagConstraints gbc, JComponent prefLabel, JComponent valueLabel, int yOffset)
    {
        panel.add(prefLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(yOffset, 25, 0, 5)));
        panel.add(valueLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(yOffset, 5, 0, 10)));
    }
        
    /**
     * Makes a single component span the whole row.
     */
    protected void addRow(JPanel panel, GridBagConstraints gbc, JComponent prefLabel, int yOffset)
    {
        // Spans to the end of the row with weightx 1.0 and fills both directions.
        panel.add(prefLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(yOffset, 25, 0, 10)));
    }
      
    /**
     * Builds a clone of the node holding only the changed values and saves it. Two validation
     * paths can return early: micro pruning on a library that does not allow it, and reserve space
     * smaller than the chunk size. Both leave the dialog open for correction.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        boolean valuesChanged = false;
  
        //online status
        int isOnline = -1;
        
        //maxWrites, spaceToUse
        int maxWrites;
        // 0 is the "unchanged" marker for space to use.
        int spaceToUse = 0;
        // Working copy of the node's flags. Each checkbox below sets or clears its bit, and the
        // result is compared with the node at the end.
        int existingAttrFlags = mPathNode.getAttributeFlag();
        
        if(mPathNode.isOnline() != online.isSelected())
        {
            valuesChanged = true;
            isOnline = online.isSelected() ? 1 : 0;
        }

        // 1000 stands for "maximum allowed" and 0 for "disabled"; see how init reads
        // getMaxWrites(). Flag 0x2000 is cleared whenever writes are not disabled, because it is
        // kept only together with disableWriteRB.
        if(maxAllowedWriters.isSelected())
        {
            maxWrites = 1000;
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 0x2000);
        }
        else if(disableWriteRB.isSelected())
            maxWrites = 0;
        else
        {
            // Writer count from the field; its NumericDocument was given bounds 1 to 999.
            maxWrites =  maxSwitchField.getInt();
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 0x2000);
        }
            
        // Space to use: -1 means use till full or no restriction, and is sent only when the node
        // is not already -1. A number is the field times 1024. 0 means unchanged.
        if(usetillfullRB.isSelected() || noRestrictionRB.isSelected())
        {
            // -1 is sent only on a real change. When the cap option is chosen, the field times
            // 1024 is sent if the field differs from the node divided by 1024. For example, node
            // 51200 and field 50 are equal, so nothing is sent, while field 60 sends 61440.
            if(mPathNode.getMaxSpaceToUse() != -1)
                spaceToUse = -1;
        }
        else if((maxspaceField.getInt()) != (mPathNode.getMaxSpaceToUse()/1024))
            spaceToUse = (maxspaceField.getInt())*1024;

        // The copy goes to saveChanges() and carries only what differs. Each field below gets
        // either the new value or a marker for "unchanged": -2 for writers, 0 for space, -1 for
        // reserve space, chunk size and flags.
        MountPathNode node = mPathNode.clone(isOnline);
        
        // -2 marks writers as unchanged, so 0 and 1000 keep their meanings.
        if(mPathNode.getMaxWrites() != maxWrites)
        {
            valuesChanged = true;
            node.setMaxWrites(maxWrites);
        }
        else
            node.setMaxWrites(-2);
        
        // spaceToUse is already 0 when nothing changed, so the clone gets the marker either way.
        if(spaceToUse != 0)
        {
            valuesChanged = true;
            node.setMaxSpaceToUse(spaceToUse);
        }
        else
            node.setMaxSpaceToUse(spaceToUse);

        // The field is in GB and the node value is 1024 times that, so 20 in the field gives
        // 20480. If it equals the stored value, -1 is sent to mean "leave as is".
        int rsValue = reserveSpace.getInt()*1024;
        // -1 here marks the reserve as unchanged for the clone.
        if(rsValue == mPathNode.getReserveSpace())
            rsValue = -1;
        else
            valuesChanged = true;
        
        // Compares against the flags read at the top, before any checkbox is applied, so this
        // detects a change made by the user in this dialog.
        boolean microPruningChanged;
        if((existingAttrFlags & 0x20) >0)
        {
            // Flag set before, box now clear: the user turned micro pruning off.
            microPruningChanged = !enableMicroPruning.isSelected();
        }else
        {
            microPruningChanged = enableMicroPruning.isSelected();
        }
        // This is only a warning; the save carries on.
        if(isMicroPruningApplicable() && microPruningChanged)
        {
            Utilities.showWarningMessage(Dialog2StringBank.micro_pruning_disabling_warning.getI18n());
        }

        // Returns without saving or closing. The Allocation Policy tab is brought to the front and
        // the checkbox is cleared, so a second OK can go through.
        if(isMicroPruningApplicable())
        {
            // Blocks saving micro pruning when the library does not allow it for cloud.
            if(enableMicroPruning.isSelected() && !mPathNode.isCloudMicropruningAllowed())
            {
                // Fills the message's first placeholder with the number 11.
                String cloudCompTerm = MessageFormat.format(DialogStringBank.CloudMicroPruningError.getI18n(), Integer.valueOf(11));
                goToTab(tabbedPane.indexOfTab(DialogStringBank.Allocation_Policy.getI18n()));
                Utilities.showErrorMessage(cloudCompTerm);
                // Clearing the box here means a second OK passes this check.
                enableMicroPruning.setSelected(false);
                return;
            }
        }

        // Chunk size: -1 is unchanged, 0 turns the feature off (it was on before), and a positive
        // value is the new size in MB.
        int chunkFileIncrSize = -1;
        if (reduceFragmentationCB.isSelected())
        {           
            // A new size is sent when the feature was off or the size differs. For example, node
            // 128 and field 256 send 256, while node 128 and field 128 leave -1.
            if (mPathNode.getChunkFileIncrSizeMB() <= 0 || mPathNode.getChunkFileIncrSizeMB() != chunkFileIncrSizeMBField.getInt() )
                chunkFileIncrSize = chunkFileIncrSizeMBField.getInt();
            
            // Reserve space has to be at least the chunk size. The check uses the new reserve
            // value when it changed, or the stored reserve when only the chunk size changed. Any
            // failure returns with the dialog still open.
            if (rsValue > -1){
                // Both values changed. For example, a reserve of 2048 with a chunk of 512 passes,
                // and a reserve of 1024 with a chunk of 2048 stops with an error.
                if (chunkFileIncrSize > -1) 
                {
                    if (rsValue < chunkFileIncrSize)
                    {
                        Utilities.showErrorMessage(DialogStringBank.dialog_MountPathDetailDialog_key33.getI18n());
                        return;
                    }
                }
                else if (rsValue < mPathNode.getChunkFileIncrSizeMB())
                {
                    // Only the reserve changed, so it is checked against the stored chunk size.
                    Utilities.showErrorMessage(DialogStringBank.dialog_MountPathDetailDialog_key34.getI18n());
                    return;
                }
            }
            else if (chunkFileIncrSize > -1 && mPathNode.getReserveSpace() < chunkFileIncrSize)
            {
                // Only the chunk size changed, so the stored reserve must still be at least the
                // new size.
                Utilities.showErrorMessage(DialogStringBank.dialog_MountPathDetailDialog_key35.getI18n());
                return;              
            }
        }
        else if (mPathNode.getChunkFileIncrSizeMB() > 0)
        {
            // The box is cleared but the node had the feature on, so 0 switches it off.
            chunkFileIncrSize = 0;
        }
        // Sending 0 or a new size both count as a change.
        if (chunkFileIncrSize != -1){            
            valuesChanged = true;
        }
  
        // Both carry either a new value or -1, the "unchanged" marker.
        node.setReserveSpace(rsValue);
        node.setChunkFileIncrSizeMB(chunkFileIncrSize);
        
        IdNameItem userCredentials = new IdNameItem();
       
        node.setUserCredentials(userCredentials);
        // Shared mount path data is copied from the node onto the clone.
        node.setSharedMountPathData(mPathNode.getSharedMountPathData());
        
        node.setAliasNameChanged(aliasNameChanged);

        
        // Bit 1 follows the buffered I/O checkbox.
        if(bufferedIOCB.isSelected())
        {
            existingAttrFlags = (existingAttrFlags | 1);
        }
        else
        {
        
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 1);
        }
         
        // Bit 2 follows the silo restore checkbox.
        if(reservedSpaceSiloCB.isSelected())
        {
            existingAttrFlags = (existingAttrFlags | 2);
        }
        else
        {
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 2);
        }
        
        
        // Bit 0x8 follows the data pruning checkbox.
        if(enableDataPruning.isSelected())
        {
            existingAttrFlags = (existingAttrFlags | 8);
        }
        else
        {
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 8);
        }
        
        // Flag 0x20 is kept only where micro pruning applies. A DDBoost library gets it set below
        // whatever the checkbox says.
        if(enableMicroPruning.isSelected() & isMicroPruningApplicable() )
        {
            // Both conditions are needed; the flag is cleared for libraries where micro pruning
            // does not apply.
            existingAttrFlags = (existingAttrFlags | 0x20);
        }
        else
        {
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 0x20);            
        }
        
        if(mPathNode.getLibraryNode().isDDBoostStorageType())
        {
            existingAttrFlags = (existingAttrFlags | 0x20);
        }
        
        // Bit 0x100 follows the datapath settings checkbox.
        if(useDatapathSettingsPruning.isSelected())
        {
            existingAttrFlags = (existingAttrFlags | 0x100);
        }
        else
        {
            existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 0x100);
        }
        
        // Flag 0x2000 follows the checkbox only while writes are disabled; the branches above have
        // already cleared it otherwise.
        if (disableWriteRB.isSelected()) {
            if (preventBlockReferencesCB.isSelected()) {
                existingAttrFlags = (existingAttrFlags | 0x2000);
            } else {
                existingAttrFlags = Utilities.removeFlagFromOption(existingAttrFlags, 0x2000);
            }
        }
        
        // The flags are sent only when they differ from the node; otherwise -1 marks them
        // unchanged.
        if (existingAttrFlags != mPathNode.getAttributeFlag()) {
            // The whole new flag word is sent, not just the bits that changed.
            valuesChanged = true;
            node.setAttributeFlag(existingAttrFlags);
        }
        else
        {
            node.setAttributeFlag(-1);

        }
      
        // Stays null when the description is unchanged, and the clone then carries null.
        Vector vDesc = null;
        
        // The comparison ignores case, so text that differs only in letter case counts as
        // unchanged.
        if(!mPathNode.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
        {       
            valuesChanged = true;
            vDesc = new Vector();
            String description = descriptionPanel.getDescription();
            int   descriptionLength = description.length();
            
            // Long descriptions are sent in pieces of at most 4089 characters
            if(descriptionLength == 0)
            {
                // An empty description is still sent as one element, so that clearing the text is
                // saved.
                vDesc.addElement(UTF8String.emptyString);
            }
            else if(descriptionLength < 4088 )
            {
                // Text shorter than 4088 characters goes as one element.
                vDesc.addElement(description);        
            }
            else 
            {
                // This rounds len/4088 + 0.5, so 5000 characters give round(1.72) = 2 pieces:
                // [0,4089) and [4088,5000). A length of exactly 4088 also lands here and gives 2
                // pieces, the second one empty.
                int numOfHeaders = Math.round((float) (descriptionLength/4088.0 + 0.5));
                for (int i = 0; i < numOfHeaders; i++) 
                {
                    vDesc.addElement(description.substring(4088*i, (descriptionLength <=  (4088*i + 4089)) ? descriptionLength : (4088*i + 4089)));
                }
            } 
        }
        // The unchanged description case is only logged.
        if (vDesc == null)
        {
            Object temp[] = {"No Changes in description"};
            Logger.instance().println(temp);
        }
        
        // The media id is copied from the node onto the clone.
        node.setMediaId(mPathNode.getMediaId());
        node.setChangedDescriptionItems(vDesc);
        node.setUserCredentials(mPathNode.getUserCredentials()); 
  
        // m_isClarionSaveRequired forces a save even when no field differs.
        if(valuesChanged || m_isClarionSaveRequired)
        {
          // The save goes through the clone, not mPathNode, so the dialog's own node keeps its
          // values.
          node.saveChanges();
        }    
        // The base class closes the dialog on every path that reaches here, whether or not
        // anything was saved.
        super.okButtonActionPerformed(e);
    }    
  
    /**
     * Lays out the writer radios, with the count field on the same row as specifyWriters. Below
     * them come the note, the indented prevent-block checkbox and the pruning checkboxes, stacked
     * with GridBagLayout.
     */
    public JPanel getDriveAllocaitonPolicyPanel()
    {
        GridBagLayout gridBag=new GridBagLayout();
        GridBagConstraints gbLayout=new GridBagConstraints();
        JPanel drivePanel=new JPanel(gridBag);
        drivePanel.setBorder(new TitledBorder(DialogStringBank.Mount_Path_Allocation_Policy.getI18n()));
        // REMAINDER width gives maxAllowedWriters a row to itself.
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.NORTHWEST ,GridBagConstraints.NONE,new Insets(5, 0,0,0));
        gridBag.setConstraints(maxAllowedWriters, gbLayout);
        drivePanel.add(maxAllowedWriters);
        
        // Width 1 leaves room on this row for maxSwitchField, which ends the row.
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0,0,GridBagConstraints.WEST ,GridBagConstraints.NONE,new Insets(5, 0,0,0));
        gridBag.setConstraints(specifyWriters, gbLayout);
        drivePanel.add(specifyWriters);
        
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.WEST ,GridBagConstraints.NONE,new Insets(5, 0,5,0));
        gridBag.setConstraints(maxSwitchField, gbLayout);
        drivePanel.add(maxSwitchField);
        
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.NORTHWEST ,GridBagConstraints.NONE,new Insets(5, 0, 0,0));
        gridBag.setConstraints(disableWriteRB, gbLayout);
        drivePanel.add(disableWriteRB);
        
        // Left inset 20 indents the note under the disable option.
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.NORTHWEST ,GridBagConstraints.NONE,new Insets(0, 20,0,0));
        gridBag.setConstraints(warningNote, gbLayout);
        drivePanel.add(warningNote);
        
        gbLayout = Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0));
        gridBag.setConstraints(preventBlockReferencesCB, gbLayout);
        drivePanel.add(preventBlockReferencesCB);

        gbLayout = Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gridBag.setConstraints(enableDataPruning, gbLayout);
        drivePanel.add(enableDataPruning);
        
        // The micro pruning box reuses the data pruning constraints and is added only where micro
        // pruning applies.
        if(isMicroPruningApplicable()){
            gridBag.setConstraints(enableMicroPruning, gbLayout);
            drivePanel.add(enableMicroPruning);
        }
        gridBag.setConstraints(useDatapathSettingsPruning, gbLayout);
        drivePanel.add(useDatapathSettingsPruning);
        
        // An empty label with weighty 1.0 takes the extra height, so the controls stay at the top.
        JSLabel remLabel =  new JSLabel();
        gridBag.setConstraints(remLabel, Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,1.0,GridBagConstraints.CENTER ,GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)));
        drivePanel.add(remLabel);
        
        return drivePanel;
    }
    
    /**
     * Returns true only for cloud libraries whose device type supports micro pruning. A null node
     * or library gives false.
     */
    private boolean isMicroPruningApplicable()
    {
        if( mPathNode != null && mPathNode.getLibraryNode() != null)
        {
            if(mPathNode.getLibraryNode().isCloudStorage() && MMDDDeviceNode.isMicroPruningSupportedCloudLibraryType(mPathNode.getLibraryNode().getDeviceType()))
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Compares only the library's device type with 59. When it matches, init leaves out the DeDup
     * tab.
     */
    private boolean isHpStoreLibrary()
    {
        if(mPathNode.getLibraryNode().getDeviceType() == 59)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Lays out reserve space, one of the two no-cap radios and the cap row, in that vertical
     * order.
     */
    public JPanel getSpaceAllocationPanel()
    {
        GridBagLayout gridBag=new GridBagLayout();
        GridBagConstraints gbLayout=new GridBagConstraints();
        JPanel spaceAllocationPanel=new JPanel(gridBag);
        spaceAllocationPanel.setBorder(new TitledBorder(DialogStringBank.Space_Allocation.getI18n()));
        
        JPanel reserveSpacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0 , 0));
        reserveSpacePanel.add(new JSLabel("  " + DialogStringBank.Reserve_Space7.getI18n() + "  "));
        reserveSpacePanel.add(reserveSpace);
        reserveSpacePanel.add(new JSLabel(" " + StringBank.GB_1.getI18n()));
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.WEST ,GridBagConstraints.NONE,new Insets(2, 0,5,0));
        gridBag.setConstraints(reserveSpacePanel, gbLayout);
        // The reserve row appears only when both free and total space are known, that is, not
        // negative.
        if(mPathNode.getFreeSpace() > -1 && mPathNode.getTotalSpace() > -1)
            spaceAllocationPanel.add(reserveSpacePanel);
        
        gbLayout =  Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.NORTHWEST ,GridBagConstraints.NONE,new Insets(5, 0,0,0));
        // Both radios get the same constraints because only one of them is added.
        gridBag.setConstraints(usetillfullRB, gbLayout);
        gridBag.setConstraints(noRestrictionRB, gbLayout);
        // Uses the same test as init's selection, so the radio shown is the one init selected.
        if(mPathNode.getMountPathType() ==  7 && (!mPathNode.isCloudLibrarySupportsCapacity())){
            spaceAllocationPanel.add(noRestrictionRB);
        }else{
            spaceAllocationPanel.add(usetillfullRB);
        }
        
        JPanel maxSpacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0 , 0));
        maxSpacePanel.add(notmorethanRB);
        maxSpacePanel.add(maxspaceField);
        maxSpacePanel.add(new JSLabel(" " + StringBank.GB_1.getI18n()));
        // The cap radio, field and GB label share one left-aligned flow row.
        gridBag.setConstraints(maxSpacePanel, Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.WEST ,GridBagConstraints.NONE,new Insets(2, 0,5,0)));
        spaceAllocationPanel.add(maxSpacePanel);
        
        return spaceAllocationPanel;
    }

     /**
      * Cloud libraries with micro pruning get a toggle panel headed by the data pruning checkbox.
      * Every other library gets a titled panel with a note.
      */
     JPanel getPruningPanel() {
        if (isMicroPruningApplicable()) {

            TogglePanel togglePane = new TogglePanel(enableDataPruning);

            // Micro pruning and the datapath option sit under the data pruning header.
            LayoutUtils.addRow(togglePane, enableMicroPruning);
            LayoutUtils.addRow(togglePane, useDatapathSettingsPruning);
            return togglePane;
        }

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(DialogStringBank.Pruning.getI18n()));
        // The non-toggle layout shows a pruning note above the checkboxes and has no micro pruning
        // row.
        LayoutUtils.addRow(panel, new JLabel(DialogStringBank.Pruning_Note.getI18n()));
        LayoutUtils.addRowNoFillLeftAlignedWithNoLeftInset(panel, enableDataPruning, new JPanel());
        LayoutUtils.addRow(panel, useDatapathSettingsPruning, new JPanel());

        return panel;

    }

    
    /**
     * A label, then one flow row holding the checkbox, size field and " MB" label.
     */
    public JPanel getFragmentationPanel()
    {
        GridBagLayout gridBag=new GridBagLayout();
        GridBagConstraints gbLayout=new GridBagConstraints();
        JPanel fragmentationPanel =new JPanel(gridBag);
           
        fragmentationPanel.setBorder(new TitledBorder(DialogStringBank.Fragmentation.getI18n()));
        
        JSLabel label = new JSLabel(DialogStringBank.dialog_MountPathDetailDialog_key30.getI18n());
        fragmentationPanel.add(label, Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0, 10, 10, 10))); 
     
        JPanel reserveSpacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0 , 0));
        reserveSpacePanel.add(reduceFragmentationCB);
        reserveSpacePanel.add(chunkFileIncrSizeMBField);
        reserveSpacePanel.add(chunkFileIncrSizeMBLabel);
        gridBag.setConstraints(reserveSpacePanel, Utilities.getConstraints(gbLayout, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1,0,GridBagConstraints.WEST ,GridBagConstraints.NONE,new Insets(2, 0,5,0)));
        fragmentationPanel.add(reserveSpacePanel);
        
        return fragmentationPanel;
    }

   
   /**
    * Left empty, so no field is given focus on tab change.
    */
   public void setFirstFocusForTab(int index){
   }
  
   /**
    * Field initialisers run before the constructor body, so this checkbox exists by the time init
    * adds it.
    */
   private JCheckBox online = new JCheckBox(DialogStringBank.Enable_Mount_Path.getI18n());
   
   /**
    * Always true, so the base dialog treats every OK as needing a save.
    */
   public boolean isSaveRequired() {
        return true;
    }
   
   /**
    * Builds a read-only three-column table with row selection off. It shows a loading message,
    * then fills the table synchronously from the node.
    */
   private JPanel getDDBPartitionsPathPanel() {
      
       JPanel ddbPartitionPathPanel = new JPanel(new GridBagLayout());
       
       associatedDDBTableModel = new ReadOnlyTableModel();
       associatedDDBTableModel.addColumn(DialogStringBank.dialog_MountPathDetailDialog_DDBName.getI18n());
       associatedDDBTableModel.addColumn(DialogStringBank.dialog_MAgentDetailDialog_StoragePolicy_Copy.getI18n());
       associatedDDBTableModel.addColumn(DialogStringBank.dialog_MountPathDetailDialog_SealedTime.getI18n());
       
       associatedDDBTable = new NTable(associatedDDBTableModel);
       
       viewPort = associatedDDBTable.getCVJViewPort();
       associatedDDBTable.getTable().setRowSelectionAllowed(false);
       viewPort.setDisplayParams(true, DialogStringBank.Loading_Associated_DeDupPartitions.getI18n());
       
       LayoutUtils.fillRemaining(ddbPartitionPathPanel, associatedDDBTable);

       populateAssociatedDDBEnginesTable();
       return ddbPartitionPathPanel;
   }
   
   /**
    * Each row holds the partition path, then "policy/[copy]" or N/A when there is no policy id,
    * then the copy's new name.
    */
   private void populateAssociatedDDBEnginesTable()
   {
       
       // Each element is cast to DDBEngineInfo; a null or empty vector shows the "no engines"
       // message.
       Vector ddbEnginesVec = mPathNode.getAssociatedDDBEngines();
       
        if (ddbEnginesVec == null || ddbEnginesVec.size() ==  0) 
        {
            viewPort.setDisplayString(DialogStringBank.dialog_MAgentDetailDialog_NoDDBEngines.getI18n());
        }
        else 
        {    
            // Clears the no-item display before rows are added.
            viewPort.setNoItemDisplay(false);
            Object obj = null;
            for (int i = 0; i < ddbEnginesVec.size(); i++) 
            {

                Vector rowVector = new Vector();
                DDBEngineInfo info = (DDBEngineInfo) ddbEnginesVec.elementAt(i);
                                
                rowVector.addElement(info.getPartitionPath());
                // A policy id of 0 gives N/A. Otherwise the cell reads policy name, "/", then the
                // copy name in brackets, so P1 and C1 give "P1/[C1]".
                if(info.getCopy().getStoragePolicyId() != 0)
                {
                    StringBuffer strBuffer = new StringBuffer(info.getCopy().getStoragePolicyName());
                    strBuffer.append("/");
                    strBuffer.append("[");
                    strBuffer.append(info.getCopy().getCopyName());
                    strBuffer.append("]");

                    rowVector.addElement(strBuffer.toString());
                }
                else
                {
                   rowVector.addElement(StringBank.N_SLASH_A.getI18n());
                }
                rowVector.addElement(info.getCopy().getNewName());
                // One row per engine, in vector order.
                associatedDDBTableModel.addRow(rowVector);

            }              
        }
   }

    /**
     * Sets the counter outright; incrementWriteAccess adds one to it.
     */
    protected void setWriteAccess(int writeAccess)
    {
        this.writeAccess = writeAccess;
    }
    
    protected void incrementWriteAccess()
    {
        writeAccess++;
    } 
}
