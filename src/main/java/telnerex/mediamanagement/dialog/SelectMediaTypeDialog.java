/*
 * A modal dialog that asks for a media type and a destination media group in one library, then
 * asks that library node to import media of that type into that group. Every constructor ends in
 * the (LibraryNode, int, boolean) one, which builds a two-row grid and calls populateFields. The
 * cleaningMedia flag chooses the labels and error texts, the type list (cleaning or regular media
 * types) and which child group nodes qualify as destinations. On OK, both selections must be
 * present before importMediaByType receives the group id and the type name.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CleaningMediaGroupNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.tree.TreeNode;

public class SelectMediaTypeDialog extends PDialog {

    /**
     * Takes the group's parent as the library, so the parent must be a LibraryNode or the cast
     * fails. The group's id preselects it in the destination list. The destination row is then
     * removed from view, but OK still reads that combo box's selection.
     */
    public SelectMediaTypeDialog(SpareMediaGroupNode spgNode) {
        this((LibraryNode)spgNode.getParent(), spgNode.getId(), false);
        this.spgNode = spgNode;
        JPanel1.remove(JLabel2);
        JPanel1.remove(destSPGComboBox);
        pack();
    }

    public SelectMediaTypeDialog(MALibraryNode node, boolean cleaningMedia) {
        // The MALibraryNode is wrapped in a new LibraryNode built from its context and IdNameItem.
        // Group id 0 preselects a destination only if a child group has id 0.
        this(new LibraryNode(node.getContext(), node.getIdNameItem(), 0), 0, cleaningMedia);
        pack();
    }

     public SelectMediaTypeDialog(LibraryNode node, boolean cleaningMedia) {
        this(node, 0, cleaningMedia);
        pack();
    }

    public SelectMediaTypeDialog(MALibraryNode node, int spgId, boolean cleaningMedia) {
        this(new LibraryNode(node.getContext(), node.getIdNameItem(), 0), spgId, cleaningMedia);
    }

    public SelectMediaTypeDialog(LibraryNode node, int spgId, boolean cleaningMedia) {
        // The title is chosen from the cleaningMedia flag before any other field is set.
        super(node, BaseFrame.instance(), (cleaningMedia ? DialogStringBank.Select_Cleaning_Media_Type.getI18n() : DialogStringBank.Select_Media_Type.getI18n()), true);
        library = node;
        isCleaningMedia = cleaningMedia;
        JPanel1.setLayout(new GridBagLayout());
        // Replaces the inherited tabbed pane with the single form panel.
        getContentPane().remove(tabbedPane);
        getContentPane().add(JPanel1, BorderLayout.CENTER);
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor=GridBagConstraints.WEST;
        gc.insets = new Insets(18,20,9,10);
        GridBagConstraints gc2 = new GridBagConstraints();
        // REMAINDER ends each row after the combo box, and weightx with HORIZONTAL fill lets the
        // combo box take the spare width.
        gc2.gridwidth=GridBagConstraints.REMAINDER;
        gc2.weightx=1;
        gc2.anchor=GridBagConstraints.WEST;
        gc2.fill=GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(18,10,9,30);

        if (cleaningMedia) {
            JLabel1.setText(DialogStringBank.Cleaning_Media_Type_to_be_Imported7.getI18n());
            JLabel1.setDisplayedMnemonic('C');
        }
        else {
            JLabel1.setText(DialogStringBank.Media_Type_to_be_Imported7.getI18n());
            JLabel1.setDisplayedMnemonic('M');
        }
        JLabel1.setLabelFor(mediaTypeComboBox);
        JPanel1.add(JLabel1,gc);
        JPanel1.add(mediaTypeComboBox,gc2);
        mediaTypeComboBox.setPreferredSize(new Dimension(210, 24));
        if (cleaningMedia) {
            JLabel2.setText(DialogStringBank.Destination_Cleaning_Media_Pool7.getI18n());
            JLabel2.setDisplayedMnemonic('D');
        }
        else {
            JLabel2.setText(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n());
            JLabel2.setDisplayedMnemonic('D');
        }
        // The second row uses a smaller top inset (9 instead of 18), so only the first row sits
        // further from the top edge.
        gc.insets = new Insets(9,20,9,10);
        JPanel1.add(JLabel2,gc);
        JLabel2.setLabelFor(destSPGComboBox);
        gc2.insets = new Insets(9,10,9,30);
        JPanel1.add(destSPGComboBox,gc2);
        destSPGComboBox.setPreferredSize(new Dimension(210, 24));
        // The empty filler panel takes all extra vertical space, which keeps both rows at the top
        // when the dialog grows.
        gc2.weighty = 1;
        gc2.fill=GridBagConstraints.BOTH;
        JPanel1.add(new JPanel(),gc2);

        createHelpBroker(Utilities.MAINHELPMODULE);

        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectMediaType");

        // Must run after library is assigned, because populateFields calls library.populate().
        populateFields(spgId, cleaningMedia);
        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae) {

        // The type's name, not its id, is what importMediaByType receives.
        IdNameItem item = (IdNameItem)mediaTypeComboBox.getSelectedItem();
        if (item == null) {
            if (isCleaningMedia)
                Utilities.showErrorMessage(DialogStringBank.Please_select_a_cleaning_media_type6.getI18n());
            else
                Utilities.showErrorMessage(DialogStringBank.Please_select_a_media_type6.getI18n());

            return;
        }

        // The destination combo box holds tree nodes, not IdNameItems, so the group id comes from
        // the node.
        spgNode = (CommNetTreeNode)destSPGComboBox.getSelectedItem();
        if (spgNode == null) {
            if (isCleaningMedia)
                Utilities.showErrorMessage(DialogStringBank.dialog_SelectMediaTypeDialog_key9.getI18n());
            else
                Utilities.showErrorMessage(DialogStringBank.Please_select_the_Destination_Scratch_Pool6.getI18n());

            return;
        }

        if (item != null && spgNode != null)
            library.importMediaByType(spgNode.getId(), item.getName());

        // Clears the references before the parent class handles the close.
        library = null;
        spgNode = null;
        super.okButtonActionPerformed(ae);
    }

    /**
     *  Populate the value to all the controls which belongs to this dialog
     */
    public void populateFields(int srcSpgId, boolean isCleaning) {
        // Loads the library's data first, so the type lists and children read below reflect it.
        library.populate();

        SortedComboBoxModel model = null;

        if (isCleaning)
            model = new SortedComboBoxModel(library.getCleaningMediaTypes());
        else
            model = new SortedComboBoxModel(library.getMediaTypes());

        mediaTypeComboBox.setModel(model);

        // Elements are appended to the destination model created in the field initializer, which
        // starts empty.
        model = (SortedComboBoxModel) destSPGComboBox.getModel();

        int cnt = library.getChildCount();

        TreeNode selectedDstSpg = null;
        // Example, not cleaning, srcSpgId 9, with children spare group 5, cleaning group 7 and
        // spare group 9: the model gets groups 5 and 9, and group 9 is selected.
        for (int i=0; i<cnt; ++i) {
            TreeNode childNode = library.getChildAt(i);
            if (isCleaning) {
                if (childNode instanceof CleaningMediaGroupNode) {
                    if (((CleaningMediaGroupNode)childNode).getId() == srcSpgId)
                        selectedDstSpg = childNode;
                    model.addElement(childNode);
                }
            }
            else {
                if (childNode instanceof SpareMediaGroupNode) {
                    if (((SpareMediaGroupNode)childNode).getId() == srcSpgId)
                        selectedDstSpg = childNode;
                    model.addElement(childNode);
                }
            }
        }
        destSPGComboBox.setModel(model);
        // With no id match, the combo box keeps its default selection.
        if (selectedDstSpg != null)
            destSPGComboBox.setSelectedItem(selectedDstSpg);
    }

    private LibraryNode library;
    private CommNetTreeNode spgNode;
    private boolean isCleaningMedia;

    JPanel JPanel1 = new JPanel();
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    SComboBox mediaTypeComboBox = new SComboBox();
    /**
     * A sorted model, so destinations are listed in the model's sort order rather than child
     * order.
     */
    SComboBox destSPGComboBox = new SComboBox(new SortedComboBoxModel());
}
