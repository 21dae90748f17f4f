/*
 * A form for the new-media discovery task, where the user picks a media type, a destination pool
 * and, in count mode, how many media to discover. Each constructor binds the panel to either the
 * by-slot option or the count option of the task's library options. It reads the cleaning and
 * importing flags and looks up the library's tree node by id. It then calls init, which builds the
 * combo boxes and numeric field from the library's lists, and initGraphics, which lays them out.
 * The combos write the selected item's id into the bound model's mediaType and spareMediaGroup
 * properties through a converter. isUserInputValid checks both selections and may ask the user to
 * confirm the pool.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.msgs.TMMsg.DiscoverNewMediaBySlotOption;
import telnerex.msgs.TMMsg.DiscoverNewMediaOption;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class DiscoverNewMediaPanel extends BindingPanel implements LibraryOption.Fields, DiscoverNewMediaBySlotOption.Fields, DiscoverNewMediaOption.Fields {
	
	// Data selectors
    protected LibraryNode library;

	// JCombo box elements
    protected JComboBox mediaTypeComboBox;
    protected JComboBox destSPGComboBox;

	// Text field elements
    protected JNumericTextField noOfMediaField;

	// miscellaneous elements
    protected boolean isCleaningMedia;
    protected boolean isImportingMedia;
    /**
     * The value -1 means there is no group to preselect, because init only preselects when the id
     * is above zero.
     */
    protected int defaultGroupId = -1;
    /**
     * Read from the option's number of media to discover, then shown on the free-pool row and
     * passed to the numeric field.
     */
    protected int noOfMediaDiscovered;	/* No of media that have been discovered by this library */
    protected int listOfSlotsToDiscover;	/* Location id of the slot where media is to be discovered */
    
    /**
     * When true, the count row and noOfMediaField are never created.
     */
    protected boolean discoverBySlot = false;

	private CVTask task;
    
    public DiscoverNewMediaPanel(CVTask task,  boolean discBySlot)
    {
		// Binding to the by-slot option makes model.getModel("mediaType") and
		// model.getModel("spareMediaGroup") refer to that option's properties.
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getDiscoverNewMediaBySlot());
		this.task = task;
		LibraryOption lOpton = task.getJob().getOptions().getAdminOpts().getLibraryOption();
        
		discoverBySlot = discBySlot;
        
        isCleaningMedia = lOpton.getDiscoverNewMediaBySlot().getCleaningMedia();
        isImportingMedia = lOpton.getDiscoverNewMediaBySlot().getImportingMedia();
        listOfSlotsToDiscover = lOpton.getDiscoverNewMediaBySlot().getLibrarySlot().getLocationId();
        
        // getContext delegates to task, so task must already be assigned, which happens above.
        library =  (LibraryNode)LibrariesNode.instance(this.getContext()).
    	getChildOfId(lOpton.getLibrary().getLibraryId());
        // The count still comes from the count option in slot mode; DiscoverNewMediaAction sets it
        // to 1 there.
        noOfMediaDiscovered = lOpton.getDiscoverNewMediaOption().getNumberOfMediaToDiscover();
        
        // init must run before initGraphics, because initGraphics lays out the components that
        // init creates.
        init();
        initGraphics();
    }

	/**
	 * Creates a Panel for User to fill in data to discover new media
	 */
	public DiscoverNewMediaPanel(CVTask task)
	{
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getDiscoverNewMediaOption());
		
		this.task = task;
		LibraryOption lOpton = task.getJob().getOptions().getAdminOpts().getLibraryOption();
        
        library =  (LibraryNode)LibrariesNode.instance(this.getContext()).
    	getChildOfId(lOpton.getLibrary().getLibraryId());
        discoverBySlot = false;
        
        isCleaningMedia = lOpton.getDiscoverNewMediaOption().getCleaningMedia();
        isImportingMedia = lOpton.getDiscoverNewMediaOption().getImportingMedia();
        // The default group is read only for imported media. Otherwise it stays -1 and nothing is
        // preselected.
        if(isImportingMedia)
        	defaultGroupId = lOpton.getDiscoverNewMediaOption().getDefaultGroupId();
        noOfMediaDiscovered = lOpton.getDiscoverNewMediaOption().getNumberOfMediaToDiscover();
        
        init();
        initGraphics();
		
	}
	
	private void initGraphics()
	{
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Dimension inputDim = new Dimension(60, 23);
        
        JSLabel mediaTypeLabel = new JSLabel(StringBank.MEDIA_TYPE_1.getI18n());
        // Cleaning media use a different label text and mnemonic for the media type row.
        if(isCleaningMedia)
        {	
            mediaTypeLabel.setText(DialogStringBank.Cleaning_Media_Type.getI18n());
            mediaTypeLabel.setDisplayedMnemonic('C'); 
        }
        else
        	mediaTypeLabel.setDisplayedMnemonic('T');
        addRow(this, gbc, mediaTypeLabel, mediaTypeComboBox, 20, true);
        mediaTypeLabel.setLabelFor(mediaTypeComboBox);
        // The prototype value sizes the combo from this string rather than from its items. The
        // fixed 120 by 24 size set below then applies as well.
        mediaTypeComboBox.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa");
	    
        Dimension expandInputDim = new Dimension(120, 24);
		mediaTypeComboBox.setPreferredSize(expandInputDim);
		mediaTypeComboBox.setMinimumSize(expandInputDim);
		mediaTypeComboBox.setMaximumSize(expandInputDim);
		
        JSLabel destSPGLabel = new JSLabel(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
        if(isCleaningMedia)
        	destSPGLabel.setText(DialogStringBank.Destination_Cleaning_Media_Pool7.getI18n());
           
        addRow(this, gbc, destSPGLabel, destSPGComboBox);
		destSPGLabel.setDisplayedMnemonic('D');
        destSPGLabel.setLabelFor(destSPGComboBox);
		destSPGComboBox.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa");
		
		// The count rows appear only in count mode, the only mode where init creates
		// noOfMediaField.
		if(!discoverBySlot)
        {
			noOfMediaField.setPreferredSize(inputDim);
			noOfMediaField.setMinimumSize(inputDim);
			noOfMediaField.setMaximumSize(inputDim);
			
	        JSLabel totalMediaFreePool = 
	        	new JSLabel(DialogStringBank.No6_of_media_in_Free_Media_Pool7.getI18n());
	        addRow(this, gbc, totalMediaFreePool, 
	        		new JSLabel(Integer.toString(noOfMediaDiscovered)));
	        JSLabel totalMediaDiscoverLabel = 
	        	new JSLabel(DialogStringBank.No6_of_media_to_be_discovered7.getI18n());
	        addRow(this, gbc, totalMediaDiscoverLabel, noOfMediaField, 10, false);
			totalMediaDiscoverLabel.setDisplayedMnemonic('M');
			totalMediaDiscoverLabel.setLabelFor(noOfMediaField);
		}
		
	}
	
	@Override
	public boolean isUserInputValid() {
		IdNameItem mediaType = (IdNameItem)mediaTypeComboBox.getSelectedItem();
    	CommNetTreeNode scratchPool = (CommNetTreeNode)destSPGComboBox.getSelectedItem();
        String title = "";
    	// The media type is checked before the pool, so only the first missing selection is
    	// reported before false is returned.
    	if(mediaType == null)
        {
			Utilities.showErrorMessage(DialogStringBank.Please_select_the_media_type6.getI18n());
            return false;
        }
    	if(scratchPool == null)
        {
    		if(isCleaningMedia)
    			Utilities.showErrorMessage(
    					DialogStringBank.Please_select_the_Destination_Scratch_Pool6.getI18n());
    		else
    			Utilities.showErrorMessage(
    					DialogStringBank.dialog_IdentifyNewMediaDialog_key12.getI18n());
        	return false;
        }
        else
        {
        	// No confirmation is asked for cleaning media, for slot mode, or for RSM-controlled or
        	// optical libraries. In every other case the user must confirm the pool, and choosing
        	// Cancel returns false.
        	if(isCleaningMedia || discoverBySlot || 
                (library.isRSMControlledLibrary()) || (library.isOpticalLibrary()))
        		;
        	else
        	{
        		// Ask the user to confirm the destination scratch pool
        		title = DialogStringBank.dialog_IdentifyNewMediaDialog_key19.getI18n();
            	// The localized text is used as a MessageFormat pattern, and the pool's toString
            	// fills its first argument.
            	String message = MessageFormat.format(title, new Object[]{scratchPool.toString()});
          			       		
        		if(Utilities.showOKCancelMessage(message,
        				StringBank.NOTE.getI18n(), JOptionPane.INFORMATION_MESSAGE)
        				== JOptionPane.CANCEL_OPTION )
        			return false;
        	}
        }
        return true;
	}

	public void init() 
	{
		// If populating leaves no media types, the code falls back to updateProperties2 before the
		// lists are read.
		library.populate();
		if(library.getMediaTypes().size() == 0)
			library.updateProperties2();
        
        Vector mediaTypes;
        Vector spgList;
        
        // For cleaning media, both the type list and the pool list come from the library's
        // cleaning lists.
        if(isCleaningMedia)
		{
			mediaTypes = library.getCleaningMediaTypes();
        	spgList = library.getCleaningMediaGroupsIdNames();
		}
		else
		{
			mediaTypes = library.getMediaTypes();	
        	spgList = library.getSpareMediaGroupsIdNames();
		}
		
		//Create JComboBox for Media Type
        final ValueModel selectionValueModel = null;
        final SelectionInList list;
        
        // Both branches build the same list, so the media type combo does not depend on the mode.
        if(discoverBySlot)
        {
        	list = new SelectionInList(new SortedComboBoxModel(mediaTypes, true), 
        			createSelectionValueModel(model.getModel("mediaType"), mediaTypes));
        }
        else
        {
        	list = new SelectionInList(new SortedComboBoxModel(mediaTypes, true), 
        			createSelectionValueModel(model.getModel("mediaType"), mediaTypes));
        }
        
        mediaTypeComboBox = UIFactory.createComboBox(list);
        
		//Create JComboBox for Media Groups
        final Vector spgList1 = spgList;
        final ValueModel selectionValueModel1 = null;
        final SelectionInList list1;
        
        if(discoverBySlot)
        {
        	list1 = new SelectionInList(new SortedComboBoxModel(spgList1, true), 
        			createSelectionValueModel(model.getModel("spareMediaGroup"), spgList1));
        }
        else
        {
        	list1 = new SelectionInList(new SortedComboBoxModel(spgList1, true), 
        			createSelectionValueModel(model.getModel("spareMediaGroup"), spgList1));
        }
        
        destSPGComboBox = UIFactory.createComboBox(list1);
        
    	
    	// Preselect the default group, if one is set
    	if(defaultGroupId > 0)
    	{
    		// Scans spgList1 for the first entry whose id equals defaultGroupId and selects that
    		// position in the combo. With no match, the selection from the binding stays as it is.
    		for(int i = 0; i < spgList1.size(); i ++)
                if(((IdNameItem)spgList1.get(i)).getId() == defaultGroupId)
                {
                	destSPGComboBox.setSelectedIndex(i);
                	break;
                }
    	}
        
        if(!discoverBySlot)
        	noOfMediaField =  UIFactory.createNumericTF(model.getModel("numberOfMediaToDiscover"), 0, noOfMediaDiscovered);
		
	}
	
    private void addRow(Container c, GridBagConstraints gbc, JSLabel label, JComponent input)
    {
        // The default row has a top inset of 10 and a horizontally filling input.
        addRow(c, gbc, label, input, 10, true);
    }
	
	private void addRow(Container c, GridBagConstraints gbc, JSLabel label, JComponent input, int top, boolean fill)
    {
        // A gridx and gridy of -1 equal GridBagConstraints.RELATIVE, so each label follows the
        // previous cell. The input spans the REMAINDER of the row and takes all the horizontal
        // weight, which puts every pair on its own line.
        c.add(label, Utilities.getConstraints(gbc, -1,-1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 20, 0, 5)));
        c.add(input, Utilities.getConstraints(gbc, -1,-1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, fill ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE, new Insets(top, 5, 0, 15)));
    }

    private ValueModel createSelectionValueModel(
            ValueModel valueModel, final Vector values) {
        // The bound model holds an id while the combo shows list items, and this converter maps
        // between the two.
        AbstractConverter converter = new AbstractConverter(valueModel) {
            public Object convertFromSubject(Object subjectValue) {
                // A missing list or subject value gives 0 rather than null.
                if (values == null || subjectValue == null) {
                    return 0;
                }
                for (Iterator i = values.iterator(); i.hasNext();) {
                    Object item = i.next();
                    // Returns the first list item equal to the subject value. If none matches, the
                    // result is null and the combo shows no selection.
                    if (item.equals(subjectValue)) {
                        return item;
                    }
                }
                return null;
            }
            public void setValue(Object newValue)
            {
            	// A selection is stored as the item's id, and clearing the selection stores 0.
            	if(newValue != null)
            		subject.setValue(((IdNameItem) newValue).getId());
                else
            		subject.setValue(0);
            }
        };
        return converter;
    }
	public telnerex.cte.component.dock.IContext getContext()
	{
	    return task.getContext();
	}

}
