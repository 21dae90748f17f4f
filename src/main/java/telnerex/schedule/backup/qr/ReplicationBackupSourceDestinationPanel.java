/*
 * Swing panel that maps each source volume of a replication subclient to a destination scratch
 * volume, shown in a two-column table for which the panel itself is the model. init seeds the
 * mapping from the saved source/destination pairs, records source and scratch volume capacities,
 * and fills a combo box with usable scratch volumes. Applying a combo choice to the selected row
 * moves that volume out of the combo box into the row, after a capacity check; disassociating puts
 * it back. checkList keeps the combo box, its label and the apply button enabled only while a row
 * is selected. updateTask writes the destination vector and toggle state back to QRBackupData.
 */
package telnerex.schedule.backup.qr;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.TMMsg.QRBkpOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientVolumeItem;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SnrconfigStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ReplicationBackupSourceDestinationPanel extends TogglePanel implements ListSelectionListener, TableModel, ActionListener
{

    /**
     * Source side of the mapping; data.contents holds one ReplicationSubClientVolumeItem per table
     * row and is read by index in parallel with destination.
     */
    ReplicationSubClientData data;
    /**
     * Set to true in the constructor; gates both the filling done in init and whether checkList
     * may enable the combo box, label and apply button.
     */
    private boolean _enableSrcDestMapping;
    NTable sourcePathTable;

    SortedComboBoxModel comboModel = new SortedComboBoxModel();
    SComboBox volumeField = new SComboBox(comboModel);
    JSLabel volumeLabel = new JSLabel(StringBank.DESTINATION_VOLUME_1.getI18n());
    JButton applyBt = new JButton(StringBank.APPLY_1.getI18n());
    /**
     * Sentinel meaning no destination is assigned; code tests for it by identity (==), so only
     * this instance counts as unassigned.
     */
    private final static IdNameItem U_UNSELECTED_ITEM = new IdNameItem(-1, UTF8String.emptyString);

    /**
     * Destination per source row, same index as data.contents, holding either U_UNSELECTED_ITEM or
     * an IdNameItem; its size is the table's row count.
     */
    Vector destination;

    private JButton disassociateBt = new JButton(BackupStringBank.Disassociate.getI18n());

    // Capacities of destination and source volumes, keyed by volume id
    private Hashtable m_destVolsSizeHt = new Hashtable();
    private Hashtable m_srcVolsSizeHt = new Hashtable();

    // Ids of SnapVault secondary volumes, which are never removed from or re-added to the combo box
    private Set snapvaultSecondaryVolumesSet = new HashSet();

    // -----------------------------------------------------------

    private QRBackupHelper helper;
    private QRBackupData qrBackupData;
    private QRBkpOption task = null;


    // -----------------------------------------------------------
    public void setEnabled(boolean state) {
        // Toggles the table, combo box, label and apply button together with the panel itself.
        sourcePathTable.setEnabled(state);
        sourcePathTable.getTable().setRowSelectionAllowed(state);
        volumeField.setEnabled(state);
        volumeLabel.setEnabled(state);
        applyBt.setEnabled(state);
        super.setEnabled(state);

        if (state)
        {
            // Clearing the selection before checkList makes checkList find no selected row, so
            // re-enabling the panel still leaves the combo box, label and apply button disabled
            // until a row is picked.
            sourcePathTable.getTable().clearSelection();
            checkList();
        }
    }

    // -----------------------------------------------------------
    public ReplicationBackupSourceDestinationPanel(
        QRBkpOption task,
        QRBackupData aQRBackupData,
        QRBackupHelper aHelper,
        JCheckBox box)
    {
        super(box);
       
        this.task = task;
        this.qrBackupData = aQRBackupData;
        this.helper = aHelper;
        // data must be set before init runs, because init reads data.contents to build the rows.
        this.data = helper.getQRSubclientData();
        this._enableSrcDestMapping =true;

        init();
    }

    /**
     * No listeners are kept, so the panel pushes updates itself by calling
     * sourcePathTable.tableChanged after each change to destination.
     */
    public void addTableModelListener(TableModelListener l) {
        // not implemented
    }

    public void removeTableModelListener(TableModelListener l) {
        // not implemented
    }

    public Class getColumnClass(int columnIndex)
    {
        return Object.class;
    }

    public int getColumnCount()
    {
        return 2;
    }

    public String getColumnName(int columnIndex)
    {
        if (columnIndex == 0)
            return StringBank.SOURCE_VOLUME_1.getI18n();
        return StringBank.DESTINATION_VOLUME_2.getI18n();
    }

    public int getRowCount()
    {
        // Row count comes from destination, which init fills with one entry per data.contents
        // element.
        return destination.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0:
                // Column 0 is the source item, column 1 its assigned destination, both read at the
                // same model row index.
                return data.contents.elementAt(rowIndex);
            case 1:
                return destination.elementAt(rowIndex);
            default:
                return null;
        }
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Cells are never edited in place; rows change only through apply and the disassociate
        // button.
        return false;
    }

    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {

    }

    // -----------------------------------------------------------
    /**
     * Fills the source/destination mapping and the destination volume combo box,
     * then builds the panel layout and its listeners.
     */
   private void init()
    {
       
        // Created before the table is built so getRowCount has a vector to size even if the
        // filling below throws.
        destination = new Vector();
       
        try
            {
                if (_enableSrcDestMapping)
                    {
                	
                	// Working copy of the scratch volumes; it is emptied while filling the combo box
                	Vector scratchVol = new Vector(getScratchVolumes());

                	// Each pair holds a source volume id (first) and a destination volume id
                	// (second).
                	List sourceDestinationVolumes = qrBackupData.getSourceDestinationPairs();
                	for(int i=0; i < data.contents.size(); i++)
                        {
                            // Every row starts unassigned, which keeps destination the same length
                            // as data.contents whether or not a pair matches.
                            destination.addElement(U_UNSELECTED_ITEM);

                            if (sourceDestinationVolumes != null)
                            {
                                ReplicationSubClientVolumeItem item = (ReplicationSubClientVolumeItem)data.contents.elementAt(i);
                                for (int j=0; j < sourceDestinationVolumes.size(); j++)
                                {
                                    IdIdNameItem idIdItem = (IdIdNameItem)sourceDestinationVolumes.get(j);
                                    // Only the first pair whose first id matches this source is
                                    // used, because of the break below. Example: source id 7 with
                                    // pair (7, 12) and scratch volume 12 present gives the row a
                                    // new IdNameItem for volume 12; if no scratch volume has id 12
                                    // the row stays unassigned.
                                    if (item.getId() == idIdItem.getFirstId())
                                    {
                                        // loop-through the scratch volumes to find a match
                                        // if match override the "destination"
                                        for (int k=0; k < scratchVol.size(); k++)
                                        {
                                            SNRVolume sNRVolume = (SNRVolume)scratchVol.elementAt(k);
                                            if (idIdItem.getSecondId() == sNRVolume.getVolumeID())
                                            {
                                            	data.getClientId();
                                            	IdNameItem item2 = new IdNameItem(sNRVolume.getVolumeID(),sNRVolume.getDisplayText2());
                                            	destination.set(i, item2);
                                            	break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                    Vector contents =  data.contents;
                    for(int i=0; i < contents.size(); i++)
                    {
						ReplicationSubClientVolumeItem replicationSubClientVolumeItem = 
								(ReplicationSubClientVolumeItem)contents.elementAt(i);
                        // Source capacities are keyed by volume id so apply can compare them with
                        // the chosen destination.
                        int volumeId = replicationSubClientVolumeItem.getId();
                        Capacity size = replicationSubClientVolumeItem.getCapacity();
                        m_srcVolsSizeHt.put(new Integer(volumeId),size);
                    }

                    // Destination capacities must be recorded here, before the combo-filling loop
                    // below empties scratchVol.
                    for(int i=0; i < scratchVol.size(); i++)
                    {
                    	SNRVolume sNRVolume = (SNRVolume)scratchVol.elementAt(i);
                        int volumeId = sNRVolume.getVolumeID();
                        Capacity size = sNRVolume.getCapacity();
                        m_destVolsSizeHt.put(new Integer(volumeId),size);
                    }

                    // add the usable scratch volumes into the combobox
                    comboModel.removeAllElements();
                	// The size is captured first because remove(0) shrinks the vector on each
                	// pass, draining it front to back.
                	int size = scratchVol.size();
                    for (int i=0; i < size; i++)
                    {
                    	SNRVolume sNRVolume = (SNRVolume)scratchVol.remove(0);

                        Object[] msg = {"Scratch Volume="+ sNRVolume.getDisplayText2() + ", locked=" + sNRVolume.isVolumeLocked() + ", allocated=" + sNRVolume.isAllocVolume()};
                        Logger.instance().println(msg);
                        // With SnapMirror every scratch volume is listed; otherwise only volumes
                        // that are neither locked nor allocated are listed.
                        if (helper.isSnapMirror()
                                || (!sNRVolume.isVolumeLocked() && !sNRVolume.isAllocVolume()) )
                        {
                            try
                            {
                            	data.getClientId();
                            	String displayText2 = sNRVolume.getDisplayText2();
                            	
                            	// A locked volume can only reach here in the SnapMirror case, and
                            	// gets a locked prefix in its combo text.
                            	if (sNRVolume.isVolumeLocked())
                            	{
                            		displayText2 =SnrconfigStringBank._3Locked4.getI18n() + displayText2;
                            	}
                            	comboModel.addElement(new IdNameItem(sNRVolume.getVolumeID(),displayText2));

                            	// Lookup SnapVault secondary volumes
                                if (sNRVolume.isSnapvaultSecondaryVolume())
                                {
                                	snapvaultSecondaryVolumesSet.add(new Integer(sNRVolume.getVolumeID()));
                                }
                            }
                            catch (Exception e) {
                            }
                        }
                    }
                   
                    
                    }
            }
        catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.toString());
         
        }
        
        Dimension dim = new Dimension(180, 23);
        volumeField.setMinimumSize(dim);
        volumeField.setPreferredSize(dim);
        volumeLabel.setLabelFor(volumeField);
        volumeLabel.setDisplayedMnemonic('D');

        setLayout(new GridBagLayout());

        sourcePathTable = new NTable(this);
        sourcePathTable.setPreferredSize(new Dimension(400, 120));

        JTable sTable = sourcePathTable.getTable();
        // The panel's own valueChanged reruns checkList on every selection change of the table.
        sTable.getSelectionModel().addListSelectionListener(this);
        sourcePathTable.getTable().clearSelection();
        sTable.getColumnModel().getColumn(1).setPreferredWidth(200);

        GridBagConstraints constraints = new GridBagConstraints();

        Dimension btSize = new Dimension(88,24);
        applyBt.addActionListener(this);
        applyBt.setMnemonic('A');
        
        add(sourcePathTable, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        add(disassociateBt, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5,10,5,10)));

        JPanel aPanel = new JPanel(new GridBagLayout());
        aPanel.add( volumeLabel, Utilities.getConstraints (constraints,-1,-1 ,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,10,5,5)));
        aPanel.add( volumeField, Utilities.getConstraints (constraints,-1,-1 ,GridBagConstraints.RELATIVE, 1,1,0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,5,5)));
        aPanel.add( applyBt, Utilities.getConstraints (constraints,-1,-1 ,GridBagConstraints.REMAINDER, 1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,0,5,10)));

        add(aPanel,Utilities.getConstraints (constraints,-1,-1, GridBagConstraints.REMAINDER, 1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5,10,5,10)));

        // Restores the toggle state saved in QRBackupData.
        getToggleButton().setSelected(qrBackupData.isDestinationVolumesSelected());
   
        // The delay is set on the shared ToolTipManager, so it applies to every tooltip in the
        // application, not only this combo box.
        ToolTipManager.sharedInstance().setDismissDelay(10000);
        volumeField.setRenderer(new ToolTipComboRenderer());
        // When the combo choice changes, its tooltip shows the full text of the selected item, and
        // checkList decides whether apply can be enabled.
        volumeField.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e) {
                Object item = volumeField.getSelectedItem();
                if (item != null)
                    volumeField.setToolTipText(item.toString());
                checkList();
            }
        });

        sourcePathTable.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if (e.getValueIsAdjusting())    {
                    return;
                }

                // Model row index, used to index destination and data.contents.
                int unSortRow = sourcePathTable.getUnsortedSelectedRow();
                if (unSortRow < 0) {
                    return;
                }

                // An unassigned row cannot be disassociated but can receive a volume.
                if(destination.elementAt(unSortRow) == U_UNSELECTED_ITEM){
                	disassociateBt.setEnabled(false);
                	volumeField.setEnabled(true);
                	applyBt.setEnabled(true);
                }else{
                	
                	// The flag is compared with the Boolean.FALSE and Boolean.TRUE constants by
                	// identity, so only those instances match.
                	Object disallowDisassociation = OSSVMigrationUtil.getData("DISALLOW_DISASSOCIATION_FOR_NEW_TASK");
                	if (disallowDisassociation == null ||
                			disallowDisassociation == Boolean.FALSE)
                	{
                		/* DISALLOW_DISASSOCIATION_FOR_NEW_TASK is not available or is set to be false, 
                		   so disassociation for the new task is allowed*/
                		disassociateBt.setEnabled(true);
                    	volumeField.setEnabled(true);
                    	applyBt.setEnabled(true);                    	
                	}else{
                		/* DISALLOW_DISASSOCIATION_FOR_NEW_TASK is available and not false. 
                		 * When it is true and the QR volume is incrementally updated, disassociation
                		 * for the new task is disallowed (the disassociating button, and the combo box
                		 * for selecting volume as well as the apply button is disabled). 
                		 * */
                		if ( qrBackupData.isIncrementallyUpdateQRVolume() &&
                				(disallowDisassociation == Boolean.TRUE)){                	
                			disassociateBt.setEnabled(false);
                			volumeField.setEnabled(false);
                			applyBt.setEnabled(false);
                		}                	
                	}
                }
            }
        });
        
        disassociateBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int unSortRow = sourcePathTable.getUnsortedSelectedRow();
                if (unSortRow < 0){
                    return;
                }              
                                
                // The old destination is read before the row is reset so it can be returned to the
                // combo box.
                IdNameItem tb = (IdNameItem) destination.elementAt(unSortRow);
           
                destination.set(unSortRow, U_UNSELECTED_ITEM );
                
                // Refreshes the table and clears the selection, so the next action needs a fresh
                // row choice.
                sourcePathTable.tableChanged(new TableModelEvent(ReplicationBackupSourceDestinationPanel.this));
                sourcePathTable.getTable().clearSelection();
                
                addVolumeToComboModel(tb);
                
                checkList();
            }
        });
    }

    /**
     * Hands over destination and data.contents as parallel lists, pairing them by index, together
     * with the toggle state.
     */
    public void updateTask()
    {
        qrBackupData.setDestionationVolumes(destination, data.contents, getToggleButton().isSelected());
    }

    /**
     * Combo box and label are enabled only when a row is selected, the table is enabled and
     * mapping is on; apply additionally needs a combo choice. Example: a row selected but nothing
     * chosen in the combo box enables the combo box and label and leaves apply disabled.
     */
    public void checkList() {

        boolean deselectPrev = false;
        if (sourcePathTable.getTable().getSelectedRowCount() > 0 &&
            sourcePathTable.isEnabled()) {
            deselectPrev = true;
        }

        deselectPrev = deselectPrev && _enableSrcDestMapping;
        volumeField.setEnabled(deselectPrev);
        volumeLabel.setEnabled(deselectPrev);
        if (volumeField.getSelectedIndex() < 0)
            deselectPrev = false;
        applyBt.setEnabled(deselectPrev);
    }

    public void valueChanged(ListSelectionEvent e) {
        // for the selection
        checkList();
    }

    /**
     * Assigns the combo choice to the selected row; does nothing without a combo choice or a
     * selected row.
     */
    public void apply()
    {
        Object aObject = volumeField.getSelectedItem();
        if (aObject == null)
            return;
        int vid = ((IdNameItem)aObject).getId();
        // Every combo item comes from the scratch volumes recorded in m_destVolsSizeHt, which this
        // lookup relies on.
        Capacity destSize = (Capacity)m_destVolsSizeHt.get(new Integer(vid));
        
        int unSortRow = sourcePathTable.getUnsortedSelectedRow();
        if (unSortRow < 0) {
            return;
        }
        ReplicationSubClientVolumeItem sourceItem = (ReplicationSubClientVolumeItem)data.contents.elementAt(unSortRow);
        int sid = sourceItem.getId();

        Capacity srcSize = (Capacity)m_srcVolsSizeHt.get(new Integer(sid));

        // A destination smaller than its source is refused and the mapping is left as it was.
        if (destSize.compareTo(srcSize) < 0) {

        	String msg ="";
        	// Picks a separate message when the two capacities print identically even though
        	// destSize compares smaller.
        	if (destSize.toString().equals(srcSize.toString())) {
        		msg = BackupStringBank.snrconfig_ReplicationBackupSourceDestinationPanel_key8.getI18n();
        	} else {
        		msg = BackupStringBank.snrconfig_ReplicationBackupSourceDestinationPanel_key6.getI18n();
        	}
        	Utilities.showErrorMessage(Utilities.getModalDialogWithCurrentFocus(), msg);
            return;
        }
        // The chosen volume leaves the combo box before the row is updated; the row index is then
        // read again after the combo model has changed.
        removeVolumeFromComboModel((IdNameItem)aObject);

        unSortRow = sourcePathTable.getUnsortedSelectedRow();
        Object item = destination.elementAt(unSortRow);
        // A previously assigned volume is returned to the combo box so it can be chosen for
        // another row.
        if(item != U_UNSELECTED_ITEM){
            addVolumeToComboModel((IdNameItem)item);
        }
               
        // Stores the combo's own item in the row, then refreshes the table and clears the
        // selection.
        destination.set(unSortRow, aObject);
        sourcePathTable.tableChanged(new TableModelEvent(ReplicationBackupSourceDestinationPanel.this));
        sourcePathTable.getTable().clearSelection();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only the apply button is handled; checkList runs after apply so the controls reflect the
        // cleared selection.
        if (e.getSource() == applyBt) {
            apply();
            checkList();
        }
    }

    private List getScratchVolumes() {
    	return helper.getScratchVolumes();
    }

    /**
     * Renderer that gives each combo list entry a tooltip with its full text, so long volume names
     * stay readable.
     */
    private static class ToolTipComboRenderer extends DefaultListCellRenderer {

        public Component getListCellRendererComponent(JList list,
                                         Object value, // value to display
                                         int index, // cell index
                                         boolean isSelected,  // is the cell selected
                                         boolean cellHasFocus)    // the list and the cell have the focus
        {
            Component comp =
                super.getListCellRendererComponent(list,
                                               value,
                                               index,
                                               isSelected,
                                               cellHasFocus);
            if (comp != null && comp instanceof JComponent) {
                JComponent jcomp = (JComponent)comp;
                if (value != null)
                    jcomp.setToolTipText(value.toString());
            }
            return comp;
        }
    }// ToolTipComboRenderer

    private void removeVolumeFromComboModel(IdNameItem aIdNameItem)
    {
    	// SnapVault secondary volumes stay in the combo box, so such a volume remains selectable
    	// after it has been applied to a row.
    	if ( isSnapvaultSecondaryVolume(aIdNameItem) )
    		return;
        comboModel.removeElement(aIdNameItem);
    }

    private void addVolumeToComboModel(IdNameItem aIdNameItem)
    {
    	// Skipped for SnapVault secondaries because they were never removed, which avoids listing
    	// them twice.
    	if ( isSnapvaultSecondaryVolume(aIdNameItem) )
    		return;
        comboModel.addElement(aIdNameItem);
    }

    private boolean isSnapvaultSecondaryVolume(IdNameItem aIdNameItem)
    {
    	// Membership is decided by volume id alone, from the set filled in init.
    	int volId = aIdNameItem.getId();

    	if ( snapvaultSecondaryVolumesSet.contains(new Integer(volId)))
    		return true;
        return false;
    }

}
