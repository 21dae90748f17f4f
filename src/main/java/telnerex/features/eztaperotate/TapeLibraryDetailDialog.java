/*
 * Shows a summary of one TapeLibrary: name, drives, slots, tapes, spares and a spare-media status
 * line whose text and color depend on the library's spare count. The constructor builds the
 * fields, lays them out on the center panel, leaves only a Close button and packs.
 * updateViewFromModel then copies a library's values into the fields, with the status worked out
 * last. TapeLibraryDetailPresenter drives this by filling the dialog and then showing it.
 */
package telnerex.features.eztaperotate;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TapeLibraryDetailDialog extends PropertyDialog2 {

    /**
     * Localized texts are looked up once, when the class loads, and shared by every dialog
     * instance.
     */
    private static final String LIBRARY_DETAILS = EztaperotateStringBank.Library_Details.getI18n();
    /**
     * Pattern for the shortfall message; updateStatusFieldFromModel passes it to MessageFormat
     * with the missing spare count as its only argument.
     */
    private static final String LIBRARY_NEEDS_0_SPARE_MEDIA =
            EztaperotateStringBank.Library_needs_10012_spare_media6.getI18n();
    private static final String LIBRARY_HAS_ENOUGH_SPARE_MEDIA =
            EztaperotateStringBank.Library_has_enough_spare_media6.getI18n();
    private static final String NUMBER_OF_DRIVES = EztaperotateStringBank.Number_of_Drives.getI18n();
    private static final String NUMBER_OF_SLOTS = EztaperotateStringBank.Number_of_Slots.getI18n();
    private static final String NUMBER_OF_SPARES = EztaperotateStringBank.Number_of_Spares.getI18n();
    private static final String NUMBER_OF_TAPES = EztaperotateStringBank.Number_of_Tapes.getI18n();

    //
    // INSTANCE OR CLASS VARIABLES
    //

    // uiName TF/Lb
    private JSLabel uiNameLb;
    private LabelLikeTextField uiNameLtf;
    // uiSparesLb
    private JSLabel uiSparesLb;
    private LabelLikeTextField uiSparesLtf;
    // uiSlotsLb
    private JSLabel uiSlotsLb;
    private LabelLikeTextField uiSlotsLtf;
    // uiDrivesLb
    private JSLabel uiDrivesLb;
    private LabelLikeTextField uiDrivesLtf;
    // uiTapesLb
    private JSLabel uiTapesLb;
    private LabelLikeTextField uiTapesLtf;
    // uiStatusLb
    private JSLabel uiStatusLb;
    private LabelLikeTextField uiStatusLtf;


    public TapeLibraryDetailDialog(IContext context, JFrame owner) {
        // The title is the localized library-details text; the owner frame and the flag go to the
        // PropertyDialog2 constructor.
        super(context, owner, LIBRARY_DETAILS, true);
        initDialog();
        // Placed after initDialog so the dialog is positioned relative to the owner using its
        // packed size, not an empty one.
        this.setLocationRelativeTo(owner);
    }

    private void initComponents() {
        // name
        uiNameLb = new JSLabel(StringBank.NAME_1.getI18n());
        // Each value field is paired with the label created just above it; the status field gets
        // 25 columns instead of 15 so the longer status sentence fits.
        uiNameLtf = new LabelLikeTextField(15, true);

        // spares
        uiSparesLb = new JSLabel(NUMBER_OF_SPARES + ":");
        uiSparesLtf = new LabelLikeTextField(15, true);

        // slots
        uiSlotsLb = new JSLabel(NUMBER_OF_SLOTS + ":");
        uiSlotsLtf = new LabelLikeTextField(15, true);

        // drives
        uiDrivesLb = new JSLabel(NUMBER_OF_DRIVES + ":");
        uiDrivesLtf = new LabelLikeTextField(15, true);

        // ui tapes
        uiTapesLb = new JSLabel(NUMBER_OF_TAPES + ":");
        uiTapesLtf = new LabelLikeTextField(15, true);

        // ui status
        uiStatusLb = new JSLabel(StringBank.STATUS2.getI18n());
        uiStatusLtf = new LabelLikeTextField(25, true);


    }


    private void initDialog() {
        // Components must exist before layoutDialog adds them, and pack comes last so the size
        // covers every row and the changed button panel.
        initComponents();
        layoutDialog();
        initOkCancelButtons();
        pack();
    }

    private void initOkCancelButtons() {
        // The dialog only displays values, so the inherited OK button is taken out of the button
        // panel and the cancel button, relabeled Close, is the only way out.
        m_buttonPanel.remove(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }

    private void layoutDialog() {
        final JPanel centerPanel = getCenterPanel();
        // The center panel's layout is replaced here; rows are added in a different order than the
        // fields are created in initComponents, and the empty panel at the end takes the leftover
        // space.
        centerPanel.setLayout(new GridBagLayout());

        //
        // layout components
        //

        GridbagHelper.addGapOnTop(centerPanel);
        // name
        GridbagHelper.addLabelTextField(centerPanel, uiNameLb, uiNameLtf);
        // drives
        GridbagHelper.addLabelTextField(centerPanel, uiDrivesLb, uiDrivesLtf);
        // slots
        GridbagHelper.addLabelTextField(centerPanel, uiSlotsLb, uiSlotsLtf);
        // tapes
        GridbagHelper.addLabelTextField(centerPanel, uiTapesLb, uiTapesLtf);
        // spares
        GridbagHelper.addLabelTextField(centerPanel, uiSparesLb, uiSparesLtf);
        // status
        GridbagHelper.addLabelTextField(centerPanel, uiStatusLb, uiStatusLtf);
        // glue
        GridbagHelper.addPanelStretched(centerPanel, new JPanel());
    }

    /**
     * Chooses between two messages. When spares are enough, the fixed text is shown in green.
     * Otherwise the shortfall is inserted into the pattern and shown in red: a watermark of 4 with
     * 1 spare puts "3" into the message.
     */
    private void updateStatusFieldFromModel(TapeLibrary library) {
        String status = "";
        Color color = null;
        if (library.isSparesAreEnough()) {
            status = LIBRARY_HAS_ENOUGH_SPARE_MEDIA;
            color = Color.GREEN;
        } else {
            // The count is turned into a String first, so MessageFormat inserts the plain digits
            // instead of formatting a number with locale grouping, which would render 1000 as
            // "1,000".
            status = MessageFormat.format(LIBRARY_NEEDS_0_SPARE_MEDIA, "" + library.getSparesNeeded());
            color = Color.RED;
        }
        uiStatusLtf.setText(status);
        // Foreground color is set on every update, so a field that was red goes back to green when
        // the same dialog is refilled with a library that has enough spares.
        uiStatusLtf.setForeground(color);
    }

    /*
    * Fills the text fields from the given library.
    */
    public void updateViewFromModel(TapeLibrary library) {
        // name
        uiNameLtf.setText(library.getLibraryName());
        // spares
        uiSparesLtf.setText(library.getNumSpares() + "");
        // slots
        uiSlotsLtf.setText(library.getNumTotalSlots() + "");
        // drives
        uiDrivesLtf.setText(library.getNumTotalDrives() + "");
        // tapes
        uiTapesLtf.setText(library.getNumTapes() + "");

        // Status comes from the same library object as the fields above; a null library would
        // already have failed at the first getter.
        updateStatusFieldFromModel(library);
    }


}
