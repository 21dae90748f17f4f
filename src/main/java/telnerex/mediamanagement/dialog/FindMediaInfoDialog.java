/*
 * Provides a non-modal media search dialog. The user types text into an editable combo box, picks
 * a search type with the radio buttons and presses Search. okButtonActionPerformed checks the
 * text, records it in a history model that all instances share through a static field, and calls
 * search. search asks the GUI server for the media and blocks until the result node is notified. A
 * found media opens a MediaDetailDialog; otherwise an error names the search type and text.
 * Choosing a history entry in the combo restores the radio button for the type stored with it.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Search for a media.
 */
public class FindMediaInfoDialog extends PropertyDialog implements
        ItemListener {
    
    /**
     * Search type codes, stored as the id of each history IdNameItem and passed to searchMedia;
     * getSearchTypeString and itemStateChanged treat any value other than 0 or 1 as volume ID.
     */
    public static final int SEARCH_BY_BARCODE = 0;
    public static final int SEARCH_BY_UNIQUE_ID = 1;
    public static final int SEARCH_BY_VOLUME_ID = 2;
    
    /**
     * Static, so the search history is shared by every dialog instance and outlives each one.
     */
    static SortedComboBoxModel mediaSearchHistoryModel = new SortedComboBoxModel();
    SComboBox searchTextField = new SComboBox(mediaSearchHistoryModel);
    JRadioButton barcodeOption = new JRadioButton(
            StringBank.BARCODE_1.getI18n());
    JRadioButton uniqueIdOption = new JRadioButton(
            StringBank.UNIQUE_ID_1.getI18n());
    JRadioButton volumeIdOption = new JRadioButton(
            DialogStringBank.Volume_ID.getI18n());

    /**
     * Lays out the prompt, combo and radio panel above the buttons, with barcode preselected. It
     * then registers the dialog as item listener on the combo so that choosing a history entry
     * updates the radio buttons.
     */
    public FindMediaInfoDialog(IContext context) {

        super(context);
        setModal(false);
        setTitle(DialogStringBank.Find_Media.getI18n());
        setContentPane(contentPane);
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraint = new GridBagConstraints();
// Radio button group panel
        JPanel searchTypePanel = new JPanel(new GridBagLayout());
        searchTypePanel.add(new JSLabel(DialogStringBank.Search_By7.getI18n()),
                Utilities.getConstraints(gridBagConstraint, 0, 0, 1, 0, 0, 1,
                        GridBagConstraints.WEST, 0, new Insets(5, 5, 5, 5)));

        searchTypePanel.add(barcodeOption, Utilities.getConstraints(
                gridBagConstraint, GridBagConstraints.RELATIVE, 0, 1, 0, 0, 1,
                GridBagConstraints.WEST, 0, new Insets(5, 5, 5, 5)));

        searchTypePanel.add(uniqueIdOption, Utilities.getConstraints(
                gridBagConstraint, GridBagConstraints.RELATIVE, 0, 0, 0, 1, 1,
                GridBagConstraints.WEST, 0, new Insets(5, 5, 5, 5)));
// Button panel
        JPanel spacerpanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        spacerpanel.add(m_gridBtPanel);
        m_gridBtPanel.add(this.okButton);
        m_gridBtPanel.add(this.cancelButton);
        m_gridBtPanel.add(this.helpButton);

        gridBagConstraint = new GridBagConstraints();

        JSLabel searchTextLabel = new JSLabel(
                DialogStringBank.Enter_search_criteria_for_the_media7.getI18n());
        contentPane.add(searchTextLabel, Utilities.getConstraints(
                gridBagConstraint, 0, 0, 0, 1, 1, 0, GridBagConstraints.WEST,
                0, new Insets(15, 20, 5, 5)));
        contentPane.add(searchTextField, Utilities.getConstraints(
                gridBagConstraint, 0, GridBagConstraints.RELATIVE, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 20, 5, 20)));

        Dimension dim = new Dimension(searchTextLabel.getPreferredSize().width,
                24);
        searchTextField.setPreferredSize(dim);
        searchTextField.setMinimumSize(dim);
        searchTextField.setEditable(true);
        // Starts with no selection, so pressing Search before typing sees a null selected item and
        // gets the error message.
        searchTextField.setSelectedIndex(-1);

        contentPane.add(searchTypePanel, Utilities.getConstraints(
                gridBagConstraint, 0, -1, 0, 1, 1, 0, GridBagConstraints.WEST,
                0, new Insets(0, 15, 5, 5)));

        contentPane.add(spacerpanel, Utilities.getConstraints(gridBagConstraint,
                0, -1, 0, 0, 1, 1, GridBagConstraints.CENTER, 1,
                new Insets(0, 5, 5, 5)));

        searchTextLabel.setDisplayedMnemonic('E');
        searchTextLabel.setLabelFor(searchTextField);
        // One group makes the three options exclusive, so okButtonActionPerformed finds at most
        // one selected.
        ButtonGroup group = new ButtonGroup();
        group.add(barcodeOption);
        group.add(uniqueIdOption);
        group.add(volumeIdOption);
        barcodeOption.setSelected(true);
        barcodeOption.setMnemonic('B');
        uniqueIdOption.setMnemonic('U');
        volumeIdOption.setMnemonic('V');

        this.okButton.setText(StringBank.SEARCH_1.getI18n());

        this.cancelButton.setText(StringBank.CLOSE.getI18n());
        searchTextField.addItemListener(this);
        
        this.pack();
        setLocationRelativeTo(BaseFrame.instance());
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ViewMediaInfo");
    }

// Display text of a search type
    public static String getSearchTypeString(int searchType) {
    
    // Any code other than barcode or unique ID, including out-of-range values, falls through to
    // the volume ID text.
    switch (searchType) {
    case SEARCH_BY_BARCODE:
        return StringBank.BARCODE_1.getI18n();
    case SEARCH_BY_UNIQUE_ID:
        return StringBank.UNIQUE_ID_1.getI18n();
    default :
        return DialogStringBank.Volume_ID.getI18n();
    }
    
    }

    /**
     * Do not allow duplicates in History list.
     * 
     * @param searchType
     *            Type of search since the same text should be able to be
     *            searched for different types.
     * @param barcode
     *            Text which is also the actual text of the item displayed.
     */
    private void addMediaInSearchList(int searchType, String barcode) {

        SortedComboBoxModel model = (SortedComboBoxModel) searchTextField
                .getModel();
        IdNameItem item;
// Look if this item is in the list already
        for (int i = 0; i < model.getSize(); i++) {
            item = (IdNameItem) model.getElementAt(i);
            if (item.toString().equalsIgnoreCase(barcode)) {
                item.setId(searchType);
                item.setName(barcode);
                return;
            }
        }
        model.insertElementAt(new IdNameItem(searchType, barcode), 0); // Add at
                                                                       // the top
    }

    public void itemStateChanged(ItemEvent event) {

        // A value that is not an IdNameItem, such as text typed into the editor, has no stored
        // type and is ignored.
        if (! (searchTextField.getSelectedItem() instanceof IdNameItem)) {
            return;
        }

        IdNameItem item = (IdNameItem) searchTextField.getSelectedItem();
        if (item == null) {
            return;
        }
        
        if (item.getId() == SEARCH_BY_BARCODE) {
            barcodeOption.setSelected(true);
        } else if (item.getId() == SEARCH_BY_UNIQUE_ID) {
            uniqueIdOption.setSelected(true);
        } else {
            volumeIdOption.setSelected(true);
        }

    }

    /**
     * Search for media.
     */
    public void okButtonActionPerformed(ActionEvent evt) {

        // Overrides the inherited OK handling without calling it, and focus goes back to the combo
        // after each search.
        Object object = searchTextField.getSelectedItem();
        String barcode = null;
        // The assignment inside the test gives barcode the selected item's text. Null or empty
        // text shows an error and returns focus to the field.
        if (object == null || (barcode = object.toString()).length() == 0) {
            Utilities
                    .showErrorMessage(DialogStringBank.Please_enter_a_Barcode_or_Unique_ID
                            .getI18n());
            requestFocus();
            searchTextField.requestFocus();
            return;
        }

        // Volume ID is the fallback when neither barcode nor unique ID is selected.
        int searchType = SEARCH_BY_VOLUME_ID;
        if (barcodeOption.isSelected()) {
            searchType = SEARCH_BY_BARCODE;
        } else if (uniqueIdOption.isSelected()) {
            searchType = SEARCH_BY_UNIQUE_ID;
        }

        // The history is updated before the search, so texts that find no media are recorded too.
        addMediaInSearchList(searchType, barcode);
        search(searchType, barcode);

        searchTextField.requestFocus();
    }

    /**
     * Find the media and display media detail dialog on success. Else a
     * message that the media could not be found.
     * 
     * @param searchType
     *            Type of search.
     * @param searchText
     *            Text to search for.
     */
    public void search(int searchType, String searchText) {

// Get the media details
        BaseFrame.instance().setFullBusyCursor();
        FindMediaInfoDialog.this.setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        // Result holder whose id starts at 0; an id still below 1 after the wait means no media
        // was found.
        MediaNode node = new MediaNode(getContext(), 0, "");

        // The request is made while holding the monitor of node, and notify needs that same
        // monitor. A reply that notifies node can therefore do so only after wait has released it,
        // so the notification cannot be missed. The calling thread blocks until then.
        synchronized (node) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .searchMedia(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                            searchType, searchText, node);
            try {
                node.wait();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The cursors are reset before either outcome is shown.
        BaseFrame.instance().resetFullBusyCursor();
        FindMediaInfoDialog.this.resetFullBusyCursor();
        // Example: if the server never sets an id, it stays 0 and the message is built from the
        // type text and the search text.
        if (node.getId() < 1) {
            Utilities
                    .showErrorMessage(MessageFormat
                            .format(
                                    DialogStringBank.No_Media_with_10012_221011222_was_found6
                                            .getI18n(),
                                    getSearchTypeString(searchType),
                                    searchText));
            requestFocus();
        } else {
            // The detail dialog is parented to the modal dialog that currently has focus, if there
            // is one, otherwise to the main frame.
            JDialog dialog = (JDialog) Utilities
                    .getModalDialogWithCurrentFocus();
            if (dialog != null) {
                new MediaDetailDialog(dialog, node).setVisible(true);
            } else {
                new MediaDetailDialog(BaseFrame.instance(), node).setVisible(true);
            }
            requestFocus();
        }
    }
}
