/*
 * Builds a modal dialog that asks for a media type, a destination scratch pool and a number of
 * media, then asks the library node to identify that many new media. The constructor lays out the
 * rows and ends by calling populateFields, which starts two list requests; their results come back
 * through receivedEndOfList, which fills the two combo boxes. When a slot-media vector is
 * supplied, a button opens SlotMappingDialog, and CheckSlotMapping keeps the number of mapped
 * slots and the count field in step. OK runs saveChanges and closes the dialog only when it
 * returns true.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MMIdentifyNewMediaDialog extends MMPropertyDialog implements ListCollectorListener, ActionListener, CommCellAware {
    protected MMLibraryNode             library;
    protected SComboBox 				mediaTypeComboBox = new SComboBox(new SortedComboBoxModel());
    protected SComboBox 				destSpareMediaGroupComboBox = new SComboBox(new SortedComboBoxModel());
    protected JNumericTextField 		noOfMediaField;
    protected JButton selectMediaButton = new JButton(CvmmInstStringBank.Barcode_Info.getI18n());
	/**
	 * Each element is itself a Vector whose element 0 is an IdNameItem; a nonzero id marks that
	 * slot as mapped and zero marks it unmapped. When null, the mapping button is hidden.
	 */
	protected Vector slotMediaVector = null;
	/**
	 * Set only when the slot mapping dialog was closed with OK; it decides which identifyNewMedia
	 * call saveChanges makes.
	 */
	protected boolean slotMediaMappingDialogUsed = false;

	@Override
	public IContext getContext() {
		// Reads the library field, so it gives a usable context only once the constructor has
		// assigned library.
		return library.getContext();
	}
	
    ListCollector libraryMediaTypeCollector;
    ListCollector spareMediaGroupCollector;
    public MMIdentifyNewMediaDialog(int noOfMedia,Vector slotMediaVector,MMLibraryNode library)
    {
    	super(library,CVMMInstDialog.instance(library.getContext()),CvmmInstStringBank.Discover_New_Media.getI18n(),true);
    	this.library = library;
    	this.slotMediaVector = slotMediaVector;
    	setResizable(false);
        // Both collectors report back to this dialog through receivedEndOfList, which tells them
        // apart by identity.
        libraryMediaTypeCollector   = new ListCollector(getContext(),2225,2,this);
        spareMediaGroupCollector    = new ListCollector(getContext(),2050,2,this);
        Container contentPane = getContentPane();
        // The inherited content is cleared and rebuilt with a GridBagLayout; the OK, Cancel and
        // Help buttons are put back later in their own panel.
        contentPane.removeAll();
        contentPane.remove(okButton);
        contentPane.remove(cancelButton);
        contentPane.remove(helpButton);
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The document limits input to 1 through noOfMedia and the field starts at the maximum, so
        // with noOfMedia 7 the field shows 7 and accepts 1 to 7.
        noOfMediaField = new JNumericTextField(Integer.toString(noOfMedia),new NumericDocument(1L,noOfMedia),1);
        Dimension fieldDimension = new Dimension(120,24);
        noOfMediaField.setPreferredSize(fieldDimension);
        noOfMediaField.setMinimumSize(fieldDimension);
        noOfMediaField.setMaximumSize(fieldDimension);
        JSLabel mediaTypeLabel = new JSLabel(StringBank.MEDIA_TYPE_1.getI18n());
        mediaTypeLabel.setDisplayedMnemonic('N');
        mediaTypeComboBox.setPreferredSize(fieldDimension);
        mediaTypeComboBox.setMinimumSize(fieldDimension);
        addRow(contentPane,gridBagConstraints,mediaTypeLabel,mediaTypeComboBox,20,true);
        mediaTypeLabel.setLabelFor(mediaTypeComboBox);
        JSLabel destSpareMediaGroupLabel = new JSLabel(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
        destSpareMediaGroupComboBox.setPreferredSize(fieldDimension);
        destSpareMediaGroupComboBox.setMinimumSize(fieldDimension);
        addRow(contentPane,gridBagConstraints,destSpareMediaGroupLabel,destSpareMediaGroupComboBox);
        destSpareMediaGroupLabel.setDisplayedMnemonic('D');
        destSpareMediaGroupLabel.setLabelFor(destSpareMediaGroupComboBox);
        // Shows the same number that bounds the count field, as a read-only label.
        addRow(contentPane,gridBagConstraints,new JSLabel(CvmmInstStringBank.No6_of_media_in_Free_Media_Pool7.getI18n()),new JSLabel(Integer.toString(noOfMedia)));
        JSLabel noOfMediaLabel = new JSLabel(CvmmInstStringBank.No6_of_media_to_be_discovered7.getI18n());
		JPanel noOfMediaPanel = new JPanel(new GridBagLayout());
        noOfMediaPanel.add(noOfMediaField,Utilities.getConstraints(gridBagConstraints,-1,-1,-1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0)));
		// Without a slot vector the mapping button is both disabled and hidden, so actionPerformed
		// and CheckSlotMapping, which read slotMediaVector, are reached only when it is non-null.
		if(slotMediaVector == null){
			selectMediaButton.setEnabled(false);
			selectMediaButton.setVisible(false);
		}
		selectMediaButton.setPreferredSize(new Dimension(120,24));
		selectMediaButton.addActionListener(this);
        noOfMediaPanel.add(selectMediaButton,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1,0,GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL,new Insets(0,40,0,0)));
        addRow(contentPane,gridBagConstraints,noOfMediaLabel,noOfMediaPanel,10,false);
        noOfMediaLabel.setDisplayedMnemonic('M');
        noOfMediaLabel.setLabelFor(noOfMediaField);
        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(buttonPanel,Utilities.getConstraints(gridBagConstraints,-1,-1,0,0,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,5,5,5)));
        okButton.setDefaultOn(true);
        pack();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiscoverNewMedia");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
        // Called after pack and placement, so the replies fill combo boxes that are already laid
        // out.
        populateFields();
    }
    @Override
	public void okButtonActionPerformed(ActionEvent e) {
		// A failed check or a cancelled confirmation leaves the dialog open.
		if (!saveChanges()) {
			return;
		}
		dispose();
	}
    
    /**
     * Checks run in order: media type, scratch pool, count field, then an OK/Cancel confirmation
     * naming the pool; any failure returns false before anything is sent to the library.
     */
    public boolean saveChanges() {
    	IdNameItem mediaTypeItem = (IdNameItem)mediaTypeComboBox.getSelectedItem();
        IdNameItem mediaPoolItem = (IdNameItem)destSpareMediaGroupComboBox.getSelectedItem();

        if(mediaTypeItem == null) {
        	Utilities.showErrorMessage(this,CvmmInstStringBank.Please_select_the_media_type6.getI18n());
			return false;
        }
        else if(mediaPoolItem == null) {
        	Utilities.showErrorMessage(this,CvmmInstStringBank.Please_select_the_Destination_Scratch_Pool6.getI18n());
			return false;	
        }
        else if(noOfMediaField.isInvalidValue())
        	return false;
        else if((Utilities.showOKCancelMessage(MessageFormat.format(CvmmInstStringBank.cvmmInst_dialog_MMIdentifyNewMediaDialog_key13.getI18n(),mediaPoolItem.toString()),StringBank.NOTE.getI18n(),1)) == JOptionPane.CANCEL_OPTION)
        	return false;
    	if(mediaTypeItem != null && mediaPoolItem != null) {
    		// After an accepted slot mapping the vector with its mapped ids goes along with the
    		// count; otherwise only the count is sent.
    		if(slotMediaMappingDialogUsed)
    			library.identifyNewMedia(mediaPoolItem.getId(), mediaTypeItem.getName(), noOfMediaField.getInt(),slotMediaVector);
    		else
    			library.identifyNewMedia(mediaPoolItem.getId(), mediaTypeItem.getName(), noOfMediaField.getIntValue());
    	}
    	return true;
    }

    
    /**
     * The busy cursor and status message set here are cleared by receivedEndOfList when a list
     * arrives.
     */
    public void populateFields() {
    	setFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    	GUIMMServer.instance(getContext()).getSpareMediaGroups(0,library.getId(),spareMediaGroupCollector);
    	GUIMMServer.instance(getContext()).getMMLibraryMediaTypes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,library.getId(),libraryMediaTypeCollector);
    }

    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
        // On error the message is shown here only when the collector does not display it itself,
        // and neither combo box is filled.
        if(listCollector.isErrorReceived()) 
        {
            if(!listCollector.getDisplayMsgOnError())
            {
                Utilities.showErrorMessage(this,listCollector.getErrorText(),StringBank.ERROR.getI18n());
            }
            return;
        }
        // Every IdNameItem from the collector is added to the combo box matching that collector.
        if(listCollector.equals(libraryMediaTypeCollector)) {
            ArrayList names = listCollector.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)mediaTypeComboBox.getModel();
            for(int i = 0;i < names.size();i++)
                model.addElement((IdNameItem)names.get(i)); 
        }
        else if(listCollector.equals(spareMediaGroupCollector)) {
            ArrayList names = listCollector.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)destSpareMediaGroupComboBox.getModel();
            for(int i = 0;i < names.size();i++)
                model.addElement((IdNameItem)names.get(i));               
        }

        resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
    	CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }

	/**
	 * Uses a top gap of 10 and fills the component in both directions.
	 */
	private void addRow(Container contentPane, GridBagConstraints gridBagConstraints, JSLabel label, JComponent component) {
		addRow(contentPane,gridBagConstraints,label,component,10,true);
	}
	/**
	 * Adds the label and its component as one row; topInset sets the gap above the row and
	 * fillBoth chooses BOTH or NONE fill for the component.
	 */
	private void addRow(Container contentPane, GridBagConstraints gridBagConstraints, JSLabel label, JComponent component, int topInset, boolean fillBoth) {
		contentPane.add(label,Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(topInset,20,0,5)));
		contentPane.add(component,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1,0,GridBagConstraints.WEST,fillBoth?GridBagConstraints.BOTH:GridBagConstraints.NONE,new Insets(topInset,5,0,15)));
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(selectMediaButton)){
			SlotMappingDialog slotMappingDialog = new SlotMappingDialog(getContext(),this);
			// Before the mapping dialog opens, the mapped slots are first made to match the count
			// field.
			CheckSlotMapping(true);
			// Snapshot of the slot ids after that adjustment, used to undo edits if the mapping
			// dialog is cancelled.
			Vector slotMediaIDVector = new Vector();
			for(int i = 0; i < slotMediaVector.size(); i++){
				IdNameItem id = (IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0);
				int mediaId = id.getId();
				slotMediaIDVector.addElement(new Integer(mediaId));
			}
			slotMappingDialog.setSlotMediaVector(slotMediaVector);
			slotMappingDialog.setVisible(true);
			// On OK the mapping is kept and the count field is set to the number of mapped slots.
			if(slotMappingDialog.isOKButtonClicked()){
				slotMediaMappingDialogUsed = true;
				CheckSlotMapping(false);
			}
			else{
				// On cancel each slot gets back its id from the snapshot, in the same index order.
				for(int i = 0; i < slotMediaVector.size(); i++){
					Integer id = (Integer)slotMediaIDVector.elementAt(i);
					((IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0)).setId(id.intValue());
				}
			}				
		}
		else
			super.actionPerformed(e);
	}
	
	/**
	 * With true, the slot vector is changed to match the count field; with false, the count field
	 * is changed to match the slot vector.
	 */
	public void CheckSlotMapping(boolean mediaFieldChanged){
		if(mediaFieldChanged){
			int slotsMapped = 0;
			IdNameItem id = null;
			for(int i = 0; i < slotMediaVector.size(); i++){
				id = (IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0);
				if(id.getId() != 0)
					slotsMapped++;
			}
			// Too few mapped: unmapped slots are marked with id 1 from the front; with 5 slots, 2
			// mapped and a count of 4, the first two unmapped slots are marked and the total
			// becomes 4.
			if(slotsMapped < noOfMediaField.getIntValue()){

				for(int i = 0; i < slotMediaVector.size() && (slotsMapped < noOfMediaField.getIntValue()); i++){
					id = (IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0);
					if(id.getId() == 0){
						id.setId(1);
						slotsMapped++;
					}
				}
			}
			else if(slotsMapped > noOfMediaField.getIntValue()){
				// Too many mapped: mapped slots are cleared to 0 from the end; with 5 mapped and a
				// count of 3, the last two are cleared.
				for(int i = slotMediaVector.size() - 1; i >= 0 && (slotsMapped > noOfMediaField.getIntValue()); i--){
					id = (IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0);
					if(id.getId() != 0){
						id.setId(0);
						slotsMapped--;
					}
				}
			}
		}
		else{
			int slotsMapped = 0;
			IdNameItem id = null;
			for(int i = 0; i < slotMediaVector.size(); i++){
				id = (IdNameItem)((Vector)slotMediaVector.elementAt(i)).elementAt(0);
				if(id.getId() != 0)
					slotsMapped++;
			}
			// The field is written only when it differs from the mapped count.
			if(noOfMediaField.getIntValue() != slotsMapped)
				noOfMediaField.setInt(slotsMapped);
		}
	}
}
