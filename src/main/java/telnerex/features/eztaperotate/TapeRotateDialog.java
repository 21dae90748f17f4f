/*
 * Builds the EZ Tape Rotate dialog, which has a drive selector, a barcode field with an update or
 * stamp button, a status area, content buttons and an overwrite-media checkbox. It makes no
 * decisions of its own beyond turning a StandaloneDrive's flags into button states, status text
 * and color. Callers push data in through loadDialogWithData and loadDialogWithStandAloneDrive,
 * attach listeners through the setters, and read back the selected drive index, the trimmed
 * barcode and, through updateDataWithView, the overwrite flag. Its IContext is handed out through
 * the CommCellAware getContext.
 */
package telnerex.features.eztaperotate;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * TapeRotateDialog
 * <p/>
 * DESCRIPTION: Dialog, just a shell...data and listeners are supplied from outside
 */
public class TapeRotateDialog extends PropertyDialog2 implements CommCellAware {

    private static final String VIEW_CONTENTS = StringBank.VIEW_CONTENTS.getI18n();
    private static final String DELETE_CONTENTS = StringBank.DELETE_CONTENTS.getI18n();
    private static final String EZ_TAPE_ROTATE = EztaperotateStringBank.EZ_Tape_Rotate.getI18n();
    private static final String OVERWRITE_MEDIA_ON_NEXT_BACKUP = EztaperotateStringBank.Overwrite_media_on_next_backup
            .getI18n();
    private static final String MEDIA_IS_READY_FOR_NEXT_BACKUP = EztaperotateStringBank.Media_is_ready_for_next_backup6
            .getI18n();
    /**
     * Message shown when media is neither ready for the next backup nor undiscovered.
     */
    private static final String THIS_MEDIA_NEEDS_TO_BE_SWAPPED =
            EztaperotateStringBank.features_eztaperotate_TapeRotateDialog_key1.getI18n();
    private static final String STANDALONE_DRIVE = EztaperotateStringBank.Standalone_Drive.getI18n();
    private static final String BARCODE = StringBank.BARCODE_1.getI18n();
    private static final String STAMP = EztaperotateStringBank.Stamp.getI18n();
    private static final String MEDIA_NOT_FOUND = EztaperotateStringBank.Media_not_found.getI18n();
    private static final String MEDIA_IS_UNDISCOVERD = EztaperotateStringBank.Media_is_undiscoverd.getI18n();

    //
    // INSTANCE OR CLASS VARIABLES
    //
    private IContext context;
    private JSLabel uiStandAloneDriveLb;
    /**
     * Starts with no items; loadDialogWithData supplies its model from the drives container.
     */
    private JComboBox uiStandAloneCombo;
    // uiStatusLb
    private JSLabel uiStatusLb;
    // uiBarcodeTf
    private JTextField uiBarcodeTf;
    private JSLabel uiBarcodeLb;
    private JButton uiUpdateBt;

    private JCheckBox uiOverwriteMediaCb;
    private JTextArea uiStatusTa;
    private JButton uiViewContentsBt;
    private JButton uiDeleteContentsBt;
    private JButton uiRefreshBt;


    public TapeRotateDialog(final IContext context, final JFrame owner) {
        super(context, owner, EZ_TAPE_ROTATE, true);
        // Kept only so getContext can return it to CommCellAware callers.
        this.context = context;
        initDialog();
    }


    private void initDialog() {
        // Components are created before layout adds them; pack runs once now and again in
        // loadDialogWithData after drive visibility changes.
        initComponents();
        layoutDialog();
        pack();
    }

    private void initComponents() {
        uiStandAloneDriveLb = new JSLabel(STANDALONE_DRIVE + ":");

        uiStandAloneCombo = new JComboBox();

        uiBarcodeLb = new JSLabel(BARCODE + ":");

        uiBarcodeTf = new JTextField(25);

        // Its text is switched between Update and Stamp by setUpdateButtonText, and its listener
        // comes from setStampMediaActionListener.
        uiUpdateBt = new JButton(StringBank.UPDATE_1.getI18n());

        uiStatusLb = new JSLabel(StringBank.STATUS.getI18n());

        // Status area of 3 rows by 30 columns in bold, not editable; the initial blue is
        // overwritten by setStateOfStatusField on each drive load.
        uiStatusTa = new JTextArea(3, 30);
        uiStatusTa.setForeground(Color.BLUE);
        Font font = uiStatusTa.getFont();
        font = font.deriveFont(Font.BOLD);
        uiStatusTa.setFont(font);
        uiStatusTa.setEditable(false);

        uiOverwriteMediaCb = new JCheckBox(OVERWRITE_MEDIA_ON_NEXT_BACKUP);

        uiViewContentsBt = new JButton(VIEW_CONTENTS);
        uiDeleteContentsBt = new JButton(DELETE_CONTENTS);
        uiRefreshBt = new JButton(StringBank.REFRESH.getI18n());

    }

    private void layoutDialog() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        //
        // layout components
        //

        // ui stand alone  drives
        GridbagHelper.addLabelTextField(centerPanel, uiStandAloneDriveLb, uiStandAloneCombo);
        // barcode, data field
        GridbagHelper.addLabelTextFieldButton(centerPanel, uiBarcodeLb, uiBarcodeTf, uiUpdateBt);
        // status label, ta
        GridbagHelper.addTwoRows(centerPanel, uiStatusLb, new JScrollPane(uiStatusTa));
        // buttons
        GridbagHelper.addButtons(centerPanel, new JComponent[]{
                uiViewContentsBt, uiDeleteContentsBt, uiRefreshBt
        });
        // separator
        GridbagHelper.addPanel(centerPanel, new JSeparator());
        // The checkbox sits below the separator, apart from the per-drive controls, because its
        // value belongs to the container, not to a drive.
        GridbagHelper.addCheckBox(centerPanel, uiOverwriteMediaCb);

        GridbagHelper.addGapAtBottom(centerPanel);

    }


    public void loadDialogWithData(StandAloneDrivesContainer model) {
        //to load the stand alone drive combo box, just set the model from the data
        DefaultComboBoxModel comboModel = new DefaultComboBoxModel(model.getDrivesAsArray());
        // Replacing the model drops any earlier drive list, so the dialog can be reloaded with a
        // new container.
        uiStandAloneCombo.setModel(comboModel);
        // Selects the first drive; JComboBox throws IllegalArgumentException for index 0 on an
        // empty model, so the container must hold at least one drive.
        uiStandAloneCombo.setSelectedIndex(0);
        // With one drive there is nothing to choose, so the combo and its label are hidden and
        // only show for two or more drives.
        uiStandAloneCombo.setVisible(model.getDrives().size() > 1);
        uiStandAloneDriveLb.setVisible(model.getDrives().size() > 1);
        // overwrite media is held by the container, not per drive
        uiOverwriteMediaCb.setSelected(model.isOverwriteMedia());
        // Packs again because hiding or showing the combo row changes the preferred size.
        pack();
    }

    public void loadDialogWithStandAloneDrive(StandaloneDrive model) {
        // With undiscovered media the drive's barcode is replaced by today's weekday name, which
        // the user can stamp onto the media with the button relabeled Stamp.
        uiBarcodeTf.setText(model.getBarcode());
        if (model.isMediaUndiscovered()) {
          uiBarcodeTf.setText(getDayOfWeek());
        }

        // Buttons, status and button text are set from the same drive after the barcode, so one
        // call fully refreshes the per-drive part of the dialog.
        setStateOfButtons(model);
        setStateOfStatusField(model);
        setUpdateButtonText(model);
    }

    private String getDayOfWeek() {
      // DAY_OF_WEEK runs from 1 (Sunday) to 7, and getWeekdays returns an array whose index 0 is
      // unused, so the value indexes it directly: a Monday gives 2 and the Monday name in the
      // default locale.
      int i = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
      DateFormatSymbols symbols = new DateFormatSymbols();
      String weekdays[] = symbols.getWeekdays();
      return weekdays[i];
    }

    private void setUpdateButtonText(StandaloneDrive model) {
        // The check matches the one in loadDialogWithStandAloneDrive, so the Stamp label appears
        // exactly when the barcode field shows a weekday.
        if (model.isMediaUndiscovered()) {
            uiUpdateBt.setText(STAMP);
        } else {
            uiUpdateBt.setText(StringBank.UPDATE_1.getI18n());
        }
    }


    private void setStateOfButtons(StandaloneDrive model) {
        // One flag enables or disables the update button, barcode editing and both content buttons
        // together.
        uiUpdateBt.setEnabled(model.isEnableBarcodeField());
        uiBarcodeTf.setEditable(model.isEnableBarcodeField());
        uiViewContentsBt.setEnabled(model.isEnableBarcodeField());
        uiDeleteContentsBt.setEnabled(model.isEnableBarcodeField());
    }

    /**
     * Picks a message in order of precedence: ready media in blue, else undiscovered in black,
     * else needs-swap in red. A disabled barcode field then overrides any of these with
     * media-not-found in red, so a drive that is ready but disabled still shows not-found.
     */
    private void setStateOfStatusField(StandaloneDrive model) {
        String text = "";
        Color color = null;
        if (model.isMediaReadyForNextBackup()) {
            text = MEDIA_IS_READY_FOR_NEXT_BACKUP;
            color = Color.BLUE;
        } else {
            if (model.isMediaUndiscovered()) {
                text = MEDIA_IS_UNDISCOVERD;
                color = Color.black;
            } else {
                text = THIS_MEDIA_NEEDS_TO_BE_SWAPPED;
                color = Color.red;
            }
        }
        if (!model.isEnableBarcodeField()) {
            color = Color.red;
            text = MEDIA_NOT_FOUND;
        }
        uiStatusTa.setText(text);
        uiStatusTa.setForeground(color);
    }

    public int getSelectedDriveIndex() {
        // Returns -1 when nothing is selected; otherwise the index follows the order of the array
        // from getDrivesAsArray used to build the model.
        return uiStandAloneCombo.getSelectedIndex();
    }

    public String getBarcodeText() {
        // Surrounding whitespace is removed, so a barcode of only spaces comes back as an empty
        // string.
        return uiBarcodeTf.getText().trim();
    }


    public void setDrivesComboListener(ActionListener listener) {
        // These setters add rather than replace, so calling one twice makes each event reach both
        // listeners.
        uiStandAloneCombo.addActionListener(listener);
    }

    public void setViewContentsActionListner(ActionListener listener) {
        uiViewContentsBt.addActionListener(listener);
    }

    public void setDeleteContentsActionListener(ActionListener listener) {
        uiDeleteContentsBt.addActionListener(listener);
    }


    public void setRefreshActionListener(ActionListener listener) {
        uiRefreshBt.addActionListener(listener);
    }

    public void setStampMediaActionListener(ActionListener listener) {
      // The same listener receives both Update and Stamp clicks, since only the button text
      // changes between the two.
      uiUpdateBt.addActionListener(listener);
    }

    /*
    * Copies the view state into the container.
    **/
    public void updateDataWithView(StandAloneDrivesContainer container) {
        // Only the overwrite flag is written back; the drive selection and barcode are read
        // through getSelectedDriveIndex and getBarcodeText instead.
        container.setOverwriteMedia(uiOverwriteMediaCb.isSelected());
    }


    /* ------------------ C o m m C e l l A w a r e I n t e r f a c e  --------------------- */


    @Override
    public IContext getContext() {
        // Returns the context given to the constructor.
        return context;
    }


}
