/*
 * Collects what is needed to add media to a shelf library and sends it to the GUI server. The
 * input is either a typed list of barcodes or a name pattern with a count. The constructor records
 * a shelf library node or a media group node and calls init. init lays out the rows for the chosen
 * mode and then requests export locations asynchronously, showing a busy cursor. update receives
 * that reply, fills the sorted location combo and clears the cursor. On OK, checkValues validates
 * the input, obtainParameters copies it into the m_ fields, and sendAddMediaMessage picks one of
 * four server calls by mode and by source node.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.IdIdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.ShelfLibraryItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Collections;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class AddMediaDialog extends PropertyDialog2 implements ObserverEx {


    /**
     * Each constructor sets exactly one of shelflibnode and groupnode, and isFromGroup records
     * which one; getContext and obtainParameters rely on this.
     */
    ShelfLibraryNode shelflibnode;
    MediaGroupNode groupnode;
    private boolean isRange = false;
    private boolean isFromGroup = false;
    NameTextField rangeField = new NameTextField(255);
    JNumericTextField numMedia = new JNumericTextField("1", new NumericDocument(1, 999));
    SComboBox exportLocations = new SComboBox();
    private int leftIndent = 20;
    private int rightIndent = 10;
    /**
     * Filled only by update from the server's location reply, and read later by obtainParameters
     * to map the chosen name back to its ids.
     */
    Vector locationsVector = new Vector();
    private JTextArea barcodesArea = new JTextArea();

    /**
     * These m_ fields hold the request; obtainParameters overwrites or fills them just before
     * sendAddMediaMessage reads them.
     */
    ShelfLibraryItem m_shelflibitem = new ShelfLibraryItem();
    IdNameItem m_patternItem = new IdNameItem(0, UTF8String.emptyString);
    Vector m_barcodesList = new Vector();
    IdIdNameItem m_location = null;

    public AddMediaDialog(IContext context, ShelfLibraryNode shelflibnode, boolean isRange) {
        super(context, BaseFrame.instance(), MediamanagementStringBank.Media_by_Barcode.getI18n(), true);
        this.shelflibnode = shelflibnode;
        this.isRange = isRange;
        init();
    }

    public AddMediaDialog(IContext context, MediaGroupNode groupnode, boolean isRange) {
        super(context, BaseFrame.instance(), MediamanagementStringBank.Media_by_Barcode.getI18n(), true);
        this.groupnode = groupnode;
        this.isRange = isRange;
        isFromGroup = true;
        init();
    }

    protected void init() {


        // The constructor's title names barcode mode, so it is replaced only in pattern mode.
        if (isRange)
            setTitle(MediamanagementStringBank.Media_by_Pattern.getI18n());

        Dimension d = new Dimension(180, 23);
        Dimension fieldDim = new Dimension(210, 26);
        Dimension numDim = new Dimension(50, 24);

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        centerPanel.add(new JPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 20, 5, 20)));

        if (isRange) {
            JSLabel masterLabel = new JSLabel(MediamanagementStringBank.dialog_AddMediaDialog_key3.getI18n());
            // The leading spaces indent this second label visually under the first one.
            JSLabel ieDialogLabel = new JSLabel("                " + MediamanagementStringBank.dialog_AddMediaDialog_key4.getI18n());

            centerPanel.add(masterLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 3, 10)));

            centerPanel.add(ieDialogLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 3, 10)));

            centerPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 3, 10)));

            // addRow reads leftIndent when it is called, so these rows get the default indent of
            // 20.
            addRow(centerPanel, gbc,
                    new JSLabel(MediamanagementStringBank.Enter_Pattern.getI18n()),
                    rangeField, 5, 5, false);
            addRow(centerPanel, gbc,
                    new JSLabel(StringBank.NUMBER_OF_MEDIA_1.getI18n() + " "),
                    numMedia, 5, 5, false);
        } else// end if
        {


            // In barcode mode the text area sits in a fixed 240x100 scroll pane inside a titled
            // panel instead of the pattern and count rows.
            JPanel textPanel = new JPanel(new GridBagLayout());
            textPanel.setBorder(new TitledBorder(MediamanagementStringBank.Barcodes_List.getI18n()));
            barcodesArea.setWrapStyleWord(true);
            barcodesArea.setLineWrap(true);
            barcodesArea.setTabSize(4);
            JScrollPane bcodescrlPane = new JScrollPane(barcodesArea);

            bcodescrlPane.setMinimumSize(new Dimension(240, 100));
            bcodescrlPane.setPreferredSize(new Dimension(240, 100));
            bcodescrlPane.setMaximumSize(new Dimension(240, 100));

            centerPanel.add(new JSLabel(MediamanagementStringBank.dialog_AddMediaDialog_key8.getI18n()), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 3, 10)));
            centerPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 3, 10)));

            textPanel.add(bcodescrlPane, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 0)));
            centerPanel.add(textPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
        }// end else

        exportLocations.setPreferredSize(new Dimension(240, 24));
        exportLocations.setMinimumSize(new Dimension(240, 24));

        centerPanel.add(new JSLabel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));


        // addRow uses the leftIndent field for the label inset, so it is lowered to 10 for this
        // one row and restored to 20 straight after; moving either assignment changes the indent
        // of other rows.
        leftIndent = 10;
        addRow(centerPanel, gbc,
                new JSLabel(StringBank.EXPORT_LOCATION_COLON_1.getI18n()),
                exportLocations, 5, 5, false);

        leftIndent = 20;
        centerPanel.add(new JPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 20, 5, 20)));


        rangeField.setMinimumSize(fieldDim);
        rangeField.setPreferredSize(fieldDim);
        rangeField.setMaximumSize(fieldDim);

        numMedia.setMinimumSize(numDim);
        numMedia.setPreferredSize(numDim);
        numMedia.setMaximumSize(numDim);



        // Replaces whatever buttons the base class placed with exactly OK, Cancel and Help, in
        // that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        okButton.setDefaultOn(true);


        this.createHelpBroker(Utilities.MAINHELPMODULE);

        // The help topic follows the mode, matching the title chosen above.
        if (!isRange)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediabyBarcode");
        else
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MediabyPattern");

        setLocationRelativeTo(BaseFrame.instance());

        this.pack();
        // The request is sent after pack, and its reply arrives later through update, because this
        // dialog is passed as the observer. The busy cursor set next stays until update sees the
        // end item.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getExportLocationList(AddMediaDialog.this);
        this.setFullBusyCursor();

    }

    /**
     * Lays out one label/component pair. The label uses the current leftIndent and rightIndent,
     * and the component fills the rest of the row with horizontal weight. vgrow picks between fill
     * BOTH and NONE, and every call in this class passes false.
     */
    private void addRow(Container panel, GridBagConstraints gbc,
                        JSLabel label,
                        JComponent comp,
                        int topInset, int bottomInset, boolean vgrow) {
        panel.add(label, Utilities.
                getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                        1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(topInset, leftIndent, bottomInset, rightIndent)));

        panel.add(comp, Utilities.
                getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                        0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        (vgrow ? GridBagConstraints.BOTH : GridBagConstraints.NONE),
                        new Insets(topInset, 0, bottomInset, 5)));
    }


    /**
     * Stops at the first failed check and returns false after showing its own message, so the
     * dialog stays open. The pattern is checked only in range mode, and the barcode text only in
     * barcode mode. The location is checked in both modes.
     */
    public boolean checkValues() {

        String s = StringBank.PATTERN_1.getI18n();

        if ((isRange) && (!Utilities.isTextValid(rangeField, s)))
            return false;

        if (!isRange) {
            if (barcodesArea.getText().equals(UTF8String.emptyString)) {
                Utilities.showErrorMessage(MediamanagementStringBank.Please_enter_valid_barcode3s4.getI18n());
                return false;
            }
        }

        // Because update makes the combo editable, this can be a name the user typed rather than
        // one from the server list.
        String location = (String) exportLocations.getSelectedItem();


        // The blank entry that update appends to the combo is rejected here.
        if (location.length() == 0) {
            String msg = MediamanagementStringBank.Please_enter_the_media_location6.getI18n();
            JOptionPane.showMessageDialog(BaseFrame.instance(), msg, StringBank.INPUT_ERROR_1.getI18n(), JOptionPane.ERROR_MESSAGE);
            exportLocations.requestFocus();
            return false;
        }

        // Names longer than 63 characters are rejected, so a 64-character name fails and a
        // 63-character one passes.
        if (location.length() > 63) {
            String msg = MediamanagementStringBank.dialog_DiscoverMediaForSALDialog_key19.getI18n();
            JOptionPane.showMessageDialog(BaseFrame.instance(), msg, StringBank.INPUT_ERROR_1.getI18n(), JOptionPane.ERROR_MESSAGE);
            exportLocations.requestFocus();
            return false;
        }

        return true;

    }

    public void acceptChanges() {

        // While the barcode area has focus this does nothing, so the base-class accept handling is
        // skipped while barcodes are being typed.
        if (barcodesArea.hasFocus())
            return;

        super.acceptChanges();

    }

    /**
     * Mirrors the no-argument form, returning false instead of delegating when the barcode area
     * has focus.
     */
    public boolean acceptChanges(Component comp) {

        if (barcodesArea.hasFocus())
            return false;
        else
            return super.acceptChanges(comp);

    }


    /**
     * The order is validate, then gather, then send, then hide; on a failed check the dialog stays
     * visible with the input intact.
     */
    public void okButtonActionPerformed(ActionEvent evt) {

        if (!checkValues())
            return;
        //OK button pressed

        obtainParameters();
        sendAddMediaMessage();
        this.setVisible(false);
    }


    private void obtainParameters() {

        if (!isRange) {

            String barcodes = barcodesArea.getText();
            Logger.instance().println(new Object[]{"Barcodes: " + barcodes});
            // Splits on newlines only, and StringTokenizer yields no empty tokens: "A1\n\nB2\n"
            // gives the two barcodes A1 and B2.
            StringTokenizer st = new StringTokenizer(barcodes, "\n");

            // Barcodes are appended to m_barcodesList, which is never cleared in this class.
            while (st.hasMoreTokens())
                m_barcodesList.addElement(st.nextToken());

            Logger.instance().println(new Object[]{"Size of List: " + m_barcodesList.size()});
        } else {
            // The pattern request reuses IdNameItem, with the media count in the id and the
            // pattern text in the name. For example, 5 and "TAPE*" give id 5 and name "TAPE*".
            m_patternItem.setId(numMedia.getIntValue());
            m_patternItem.setName(rangeField.getText());
        }

        if (isFromGroup) {
            // In group mode the group node's parent must be a ShelfLibraryNode, or this cast
            // throws.
            ShelfLibraryNode slnode = (ShelfLibraryNode) groupnode.getParent();
            m_shelflibitem = slnode.getShelfLibraryItem();
        } else
            m_shelflibitem = shelflibnode.getShelfLibraryItem();

        String location = (String) exportLocations.getSelectedItem();

        // Compares names ignoring case and does not stop at a match, so if several server entries
        // match, the last one is used.
        for (int i = 0; i < locationsVector.size(); ++i) {
            IdIdNameItem device = (IdIdNameItem) locationsVector.elementAt(i);

            if (location.equalsIgnoreCase(device.getName())) {
                m_location = new IdIdNameItem(device.getFirstId(), device.getSecondId(), device.getName());
            }
        }// end for i

        // A matched entry whose name equals the localized "not available" text is sent as a null
        // location. A typed name with no match becomes a new item with both ids 0, so "Vault B"
        // becomes (0, 0, "Vault B").
        if (m_location != null) {
            if (m_location.getName().equalsIgnoreCase(StringBank.NOT_AVAILABLE_1.getI18n()))
                m_location = null;
        } else {
            m_location = new IdIdNameItem(0, 0, location);
        }


    }

    private void sendAddMediaMessage() {

        // In group mode the group id is sent and the group node is passed; otherwise -1 stands for
        // no group and the shelf library node is passed.
        if (isRange) {
            if (isFromGroup)
                CommCellRuntimeContext.instance(getContext()).getGUIServer().addMediaToShelfByPattern(m_shelflibitem, groupnode.getId(), m_patternItem, m_location, groupnode);
            else
                CommCellRuntimeContext.instance(getContext()).getGUIServer().addMediaToShelfByPattern(m_shelflibitem, -1, m_patternItem, m_location, shelflibnode);
        } else {
            if (isFromGroup)
                CommCellRuntimeContext.instance(getContext()).getGUIServer().addMediaToShelfByBarcodes(m_shelflibitem, groupnode.getId(), m_barcodesList, m_location, groupnode);
            else
                CommCellRuntimeContext.instance(getContext()).getGUIServer().addMediaToShelfByBarcodes(m_shelflibitem, -1, m_barcodesList, m_location, shelflibnode);
        }
    }


    /**
     * Every notification arrives here, and only the export-location reply is handled. A begin
     * message only logs. A data message walks its items: destination items are collected, and the
     * end item rebuilds the combo.
     */
    public synchronized void update(Observable o, Object arg) {


        GUIMessageIterator commIterator = (GUIMessageIterator) arg;
        // 1117: GET_EXPORT_LOCATIONS_RETURN
        if (commIterator.getSubType() != 1117)
            return;
        Logger.instance().println(new Object[]{" Subtype :: GET_EXPORT_LOCATIONS_RETURN   Received "});
        switch (commIterator.getType()) {
            case 7: // MSG_CDR_BEGIN
                Logger.instance().println(new Object[]{" Type :: MSG_CDR_BEGIN Received "});
                break;
            case 9: // MSG_CDR_DATA
                Logger.instance().println(new Object[]{" Type :: MSG_CDR_DATA Received : So now reading items. "});
                try {
                    int itemtype;
                    while (commIterator.next()) {
                        itemtype = commIterator.getItemType();
                        if (itemtype == 2052) { // END_ITEM
                            Logger.instance().println(new Object[]{" END_ITEM Received  : "});
                            // The model is emptied before the rebuild, so names loaded earlier are
                            // not duplicated. The names are added after sorting with
                            // IdIdNameItemComparator, and a blank entry is appended last.
                            SortedComboBoxModel comboModel = (SortedComboBoxModel) exportLocations.getModel();
                            comboModel.removeAllElements();
                            Collections.sort(locationsVector, new IdIdNameItemComparator());
                            for (int i = 0; i < locationsVector.size(); ++i)
                                comboModel.addElement(((IdIdNameItem) locationsVector.elementAt(i)).getName());
                            comboModel.addElement(new String(""));
                            // Editing is enabled only once the list has arrived, which lets the
                            // user type a location that is not in the list; obtainParameters
                            // handles that case.
                            exportLocations.setEditable(true);
                            resetFullBusyCursor();
                        } else if (itemtype == 8464) { // TM_DESTINATION_ITEM
                            IdIdNameItem location = commIterator.getIdIdNameItem();
                            locationsVector.addElement(location);
                            Logger.instance().println(new Object[]{" TM_DESTINATION_ITEM Received  ID: " + location.getFirstId() + " NAME: " + location.getName()});
                        }

                    }
                } catch (Exception e) {

                    // Any exception stops reading the remaining items and is only logged. If the
                    // end item was never reached, the combo is not rebuilt and the busy cursor is
                    // not reset.
                    Logger.instance().println(new Object[]{e});
                }

                break;
            default:
                break;
        }
    }


    /**
     * Returns the context of whichever node the constructor received; if neither node was set, the
     * groupnode call would throw.
     */
    public IContext getContext() {
        if (shelflibnode != null)
            return shelflibnode.getContext();
        else
            return groupnode.getContext();
    }


}
