/*
 * Shows a modal dialog that asks for a media type and a destination pool, then starts discovery of
 * new media in one library, either for a given list of slots or for a number of media. The
 * constructors set the mode flags and call initGraphics, which builds the rows and ends by calling
 * populateFields to fill both combo boxes from the library. On OK, saveChanges checks the
 * selections and then either calls the GUI server's discoverMediaBySlot or the library's
 * identifyNewMedia. The dialog closes only when saveChanges returns true. Cleaning mode changes
 * the labels, the help topic and which lists are loaded.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class IdentifyNewMediaDialog extends PropertyDialog {
  protected LibraryNode library;
  protected SComboBox mediaTypeComboBox = new SComboBox(
      new SortedComboBoxModel());
  protected SComboBox destSPGComboBox = new SComboBox(new SortedComboBoxModel());
  protected JNumericTextField noOfMediaField;
  protected boolean isCleaningMedia;
  protected boolean isImportingMedia;

  /**
   * A value of -1 means no pool is preselected. It is set only when importing, and populateFields
   * acts on it only when it is above zero.
   */
  protected int defaultGroupId = -1;
  /**
   * The upper bound and initial value of the count field, and the number shown as media in the
   * free pool.
   */
  protected int noOfMediaDiscovered;
 
  /**
   * Used only when discoverBySlot is true, which only the slot constructor sets.
   */
  protected ArrayList listOfSlotsToDiscover;
  protected boolean discoverBySlot = false;
 
  
  /**
   * Wraps the MALibraryNode in a new LibraryNode built from its context, library type and id/name
   * item, then delegates to the slot constructor.
   */
  public IdentifyNewMediaDialog(MALibraryNode parent, ArrayList arrayListOfSlotsToDiscover, boolean isCleaningMedia) {
    this(parent, new LibraryNode(parent.getContext(), parent.getLibraryType(), parent.getIdNameItem(), 0), arrayListOfSlotsToDiscover, isCleaningMedia);
  }

  /**
   * Slot mode: the title is always Discover_New_Media, even for cleaning media. isImportingMedia
   * is false, so defaultGroupId stays -1. discoverBySlot must be set before initGraphics, because
   * it decides whether the count rows are built.
   */
  public IdentifyNewMediaDialog(IContext context, LibraryNode library, ArrayList arrayListOfSlotsToDiscover, boolean isCleaningMedia) {
    super(context, BaseFrame.instance(), DialogStringBank.Discover_New_Media.getI18n(), true);
    this.listOfSlotsToDiscover = arrayListOfSlotsToDiscover;
    this.discoverBySlot = true ;
    this.library = library;
    this.isCleaningMedia = isCleaningMedia;
    this.isImportingMedia = false;
    initGraphics();
  }


  public IdentifyNewMediaDialog(int noOfMediaDiscovered, MALibraryNode parent, int defaultGroupId, boolean isImportingMedia, boolean isCleaningMedia) {
    this(parent, noOfMediaDiscovered, new LibraryNode(parent.getContext(), parent.getLibraryType(), parent.getIdNameItem(), 0), defaultGroupId, isImportingMedia, isCleaningMedia);
  }

  /**
   * Count mode: the title depends on isCleaningMedia. The caller's defaultGroupId is kept only
   * when importing; otherwise the -1 default stays.
   */
  public IdentifyNewMediaDialog(IContext context, int noOfMediaDiscovered, LibraryNode library, int defaultGroupId, boolean isImportingMedia, boolean isCleaningMedia) {
    super(context, BaseFrame.instance(),
        isCleaningMedia ? DialogStringBank.Discover_Cleaning_Media.getI18n()
            : DialogStringBank.Discover_New_Media.getI18n(), true);
    this.library = library;
    this.isImportingMedia = isImportingMedia;
    this.isCleaningMedia = isCleaningMedia;
    this.noOfMediaDiscovered = noOfMediaDiscovered;
    if (this.isImportingMedia) {
      this.defaultGroupId = defaultGroupId;
    }
    initGraphics();
  }

  /**
   * Removes the buttons the base dialog placed and rebuilds the content pane as a grid. The button
   * panel is added after all rows so it sits at the bottom. populateFields runs last, after pack,
   * because it needs the combo boxes already built.
   */
  private void initGraphics() {
    Container contentPane = getContentPane();
    contentPane.remove(okButton);
    contentPane.remove(cancelButton);
    contentPane.remove(helpButton);

    contentPane.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    Dimension d = new Dimension(60, 23);

    JSLabel mediaTypeLabel = new JSLabel(StringBank.MEDIA_TYPE_1.getI18n());
    if (isCleaningMedia) {
      mediaTypeLabel.setText(DialogStringBank.Cleaning_Media_Type.getI18n());
      mediaTypeLabel.setDisplayedMnemonic('C');
    }
    else {
      mediaTypeLabel.setDisplayedMnemonic('T');
    }
    // The first row gets a top inset of 20 instead of the default 10, which leaves extra space
    // above the form.
    addRow(contentPane, gbc, mediaTypeLabel, mediaTypeComboBox, 20, true);
    mediaTypeLabel.setLabelFor(mediaTypeComboBox);
    // The prototype value sizes the combo box before its model is loaded. The fixed 120x24 size
    // set next then overrides it, so the width does not follow the list contents.
    mediaTypeComboBox.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa");
    Dimension preferredSizeOfMediaComboBox = new Dimension(120,24);
    mediaTypeComboBox.setPreferredSize(preferredSizeOfMediaComboBox);
    mediaTypeComboBox.setMinimumSize(preferredSizeOfMediaComboBox);
    mediaTypeComboBox.setMaximumSize(preferredSizeOfMediaComboBox);
    
    JSLabel destinationGroupLabel = new JSLabel(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
    if (isCleaningMedia) {
      destinationGroupLabel.setText(DialogStringBank.Destination_Cleaning_Media_Pool7.getI18n());
    }
    addRow(contentPane, gbc, destinationGroupLabel, destSPGComboBox);
    destinationGroupLabel.setDisplayedMnemonic('D');
    destinationGroupLabel.setLabelFor(destSPGComboBox);
    
    destSPGComboBox.setPrototypeDisplayValue("aaa aaa aaa aaa aaa aaa");
    
    // the media count fields are only shown when not discovering by slot
    if(!discoverBySlot)
    {
	 
	    // The field starts at the full discovered count, and 1 and noOfMediaDiscovered are passed
	    // to its document as bounds. For example, with 5 discovered the field shows "5".
	    noOfMediaField = new JNumericTextField(Integer
	        .toString(noOfMediaDiscovered), new NumericDocument(1L, noOfMediaDiscovered),2);
	    noOfMediaField.setPreferredSize(d);
	    noOfMediaField.setMinimumSize(d);
	    noOfMediaField.setMaximumSize(d);
	    // A read-only row: the count appears as a label, not as an editable field.
	    addRow(contentPane, gbc, new JSLabel(DialogStringBank.No6_of_media_in_Free_Media_Pool7.getI18n()), new JSLabel(Integer
	        .toString(noOfMediaDiscovered)));
	
	    JSLabel temp = new JSLabel(DialogStringBank.No6_of_media_to_be_discovered7.getI18n());
	    addRow(contentPane, gbc, temp, noOfMediaField, 10, false);
	    temp.setDisplayedMnemonic('M');
	    temp.setLabelFor(noOfMediaField);
    
    }

    JPanel buttonPanel = new JPanel(new FlowLayout());
    buttonPanel.add(m_gridBtPanel);
    m_gridBtPanel.add(okButton);
    m_gridBtPanel.add(cancelButton);
    m_gridBtPanel.add(helpButton);
    contentPane.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1,
         GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 5, 5)));

    // Chooses the help topic to match cleaning or normal mode, so Help opens the matching page.
    createHelpBroker(Utilities.MAINHELPMODULE);
    if (isCleaningMedia) {
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiscoverCleaningMedia");
    }
    else {
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DiscoverNewMedia");
    }
    this.pack();
    setLocationRelativeTo(BaseFrame.instance());
    populateFields();

  }

  /**
   * When saveChanges returns false the dialog stays open so the user can correct the input.
   */
  public void okButtonActionPerformed(ActionEvent e) {
    if (!saveChanges()) {
      return;
    }
    this.dispose();
  }

  /**
   * Checks run in order: media type, then pool, then the mode-specific step. A missing selection
   * shows an error and returns false before anything is sent.
   */
  public boolean saveChanges() {
    IdNameItem mediaType = (IdNameItem) mediaTypeComboBox.getSelectedItem();
    CommNetTreeNode scratchMediaPool = (CommNetTreeNode) destSPGComboBox
        .getSelectedItem();

    if (mediaType == null) {
      Utilities.showErrorMessage(DialogStringBank.Please_select_the_media_type6
          .getI18n());
      return false;
    }

    if (scratchMediaPool == null) {
      // The wording of the missing-pool message depends on whether cleaning media is being
      // discovered.
      if (isCleaningMedia) {
        Utilities
            .showErrorMessage(DialogStringBank.Please_select_the_Destination_Scratch_Pool6
                .getI18n());
      }
      else {
        Utilities
        .showErrorMessage(DialogStringBank.dialog_IdentifyNewMediaDialog_key12
                .getI18n());
      }
      return false;
    }
    
    String dialog_IdentifyNewMediaDialog_UpdateMessage = "";
      
    // In slot mode noOfMediaField is never created, so this branch must come before any use of it.
    // The request goes to the GUI server with the library id, pool id, media type item and slot
    // list, with no confirmation step.
    if(discoverBySlot) {
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().discoverMediaBySlot(library.getId(), scratchMediaPool.getId(), mediaType, listOfSlotsToDiscover, library);
    }
    else {
    // An invalid count shows a message with noOfMediaDiscovered filled into {0}, then returns
    // focus to the field and keeps the dialog open.
    if(noOfMediaField.isInvalidValue()){
    	dialog_IdentifyNewMediaDialog_UpdateMessage = DialogStringBank.dialog_IdentifyNewMediaDialog_key18.getI18n();
    	Utilities.showErrorMessage(MessageFormat
	            .format(dialog_IdentifyNewMediaDialog_UpdateMessage, new Object[]{ Integer.toString(noOfMediaDiscovered) }));
    	noOfMediaField.requestFocus();
    	return false;
    }
    else{
    // Asks for confirmation only for non-cleaning media in libraries that are neither
    // RSM-controlled nor optical, with the pool's text filled into {0}. Choosing Cancel stops the
    // save.
    if (!isCleaningMedia && !library.isRSMControlledLibrary() && !library.isOpticalLibrary() ) {
      dialog_IdentifyNewMediaDialog_UpdateMessage = DialogStringBank.dialog_IdentifyNewMediaDialog_key19.getI18n();
      if (Utilities.showOKCancelMessage(MessageFormat
          .format(dialog_IdentifyNewMediaDialog_UpdateMessage, new Object[] { scratchMediaPool.toString() }),
          StringBank.NOTE.getI18n(), JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION)
          return false;
          
    }
    // Sends the pool id, the media type's name (not the item itself) and the count the user
    // entered.
    library.identifyNewMedia(scratchMediaPool.getId(), mediaType.getName(), noOfMediaField.getIntValue());
    }}  
    return true;
  }

  /**
   * Loads the library data. If it has no media types, updateProperties2 is called as a second
   * attempt before the models are built. Cleaning mode uses the cleaning media types and groups;
   * other modes use the regular types and the spare media groups.
   */
  public void populateFields() {
    library.populate();
    
    if (library.getMediaTypes().size() == 0) {
        library.updateProperties2();     
    }

    SortedComboBoxModel mediaTypesModel = new SortedComboBoxModel(isCleaningMedia ? library
        .getCleaningMediaTypes() : library.getMediaTypes());
        mediaTypeComboBox.setModel(mediaTypesModel);
    
    SortedComboBoxModel scrahtchMediaModel = new SortedComboBoxModel(isCleaningMedia ? library
        .getCleaningMediaGroups() : library.getSpareMediaGroups());
    destSPGComboBox.setModel(scrahtchMediaModel);
    destSPGComboBox.setPreferredSize(new Dimension(200, 24));
    // Preselects the pool whose id matches defaultGroupId; the first match wins. For example, with
    // id 7 and pool ids [3, 7], index 1 is selected. If no pool matches, the model's own default
    // selection stays.
    if (defaultGroupId > 0) {
      for (int i = 0; i < scrahtchMediaModel.getSize(); i++) {
        if (((CommNetTreeNode) scrahtchMediaModel.getElementAt(i)).getId() == defaultGroupId) {
          destSPGComboBox.setSelectedIndex(i);
          break;
        }
      }
    }
  }

  
  /**
   * The default row: a top inset of 10, and the component fills its cell.
   */
  private void addRow(Container container, GridBagConstraints gbc,
      JSLabel label, JComponent component) {
    addRow(container, gbc, label, component, 10, true);
  }

  /**
   * Adds a west-anchored label with no fill, then its component. isFillHorizontal chooses BOTH or
   * NONE for the component's fill. topInset applies to both cells, so rows line up vertically.
   */
  private void addRow(Container container, GridBagConstraints gbc,
      JSLabel label, JComponent component, int topInset, boolean isFillHorizontal) {
    container.add(label, Utilities.getConstraints(gbc,
        GridBagConstraints.RELATIVE, // =column
        GridBagConstraints.RELATIVE, // =rows

        1,
        1,
        0,
        0,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        new Insets(topInset, 20, 0, 5)));

    container
        .add(
            component,
            Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, // =column
                GridBagConstraints.RELATIVE, // =rows
                0, 1, 1, 0, GridBagConstraints.WEST,
                isFillHorizontal ? GridBagConstraints.BOTH
                    : GridBagConstraints.NONE, new Insets(topInset, 5, 0, 15)));
  }
}
