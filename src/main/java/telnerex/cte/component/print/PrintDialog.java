/*
 * Builds a dialog that collects page settings for printing: paper size, zoom percentage, page
 * orientation and a table overflow mode, with Print, Preview, Cancel and Help buttons. The
 * constructor lays the rows out on a GridBagLayout content pane and then calls update so
 * userPrefOptions mirrors the initial controls before packing. setUserPreferences pushes a
 * PrintOptions into the controls, and update(PrintOptions) copies the current choices back out to
 * a caller's object. actionPerformed records whether Print or Preview was pressed in public flags
 * before handing on to the base class's OK handling.
 */
package telnerex.cte.component.print;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.ReportUtilities;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;

public class PrintDialog extends PropertyDialog
{
    private JComboBox pageSizeComboBox = new JComboBox();
    private JComboBox zoomComboBox = new JComboBox();
    private JRadioButton portraitRadioButton = new JRadioButton(CteStringBank.Portrait.getI18n(), true);
    private JRadioButton landscapeRadioButton = new JRadioButton(CteStringBank.Landscape.getI18n());
    private JRadioButton clipColumnsRadioButton = new JRadioButton(CteStringBank.Clip_Columns_to_page.getI18n());
    private JRadioButton wrapColumnsRadioButton = new JRadioButton(CteStringBank.Wrap_table_columns_to_same_page.getI18n());
    private JRadioButton wrapColumnsToNextPageRadioButton = new JRadioButton(CteStringBank.Wrap_table_columns_to_next_page.getI18n(), true);
    /**
     * Preview shares the base class's OK handling with Print and differs only in the flag it sets.
     */
    protected final Utilities.DefaultCapableButton previewButton = new Utilities.DefaultCapableButton(CteStringBank.Preview.getI18n());

    //used to check for print/print preview
    public boolean isPrintSelected = false;
    public boolean isPrintPreviewSelected = false;
    /**
     * Working copy that update() refreshes from the controls; it starts with the PrintOptions
     * defaults of zeros and an empty paper size.
     */
    private PrintOptions userPrefOptions = new PrintOptions();

    /**
     * Public so callers can read the unit choice; built with GridBag layout in override mode.
     */
    public DataSizeSelectionPanel selectionPanel;

    public PrintDialog()
    {
        //call super class constructor
        super(CVFrame.instance(), CteStringBank.Print_Options.getI18n(), true);
        setResizable(true);

        //set the layout manager
        contentPane.removeAll();
        // Removing everything first means the base class's OK, Cancel and Help buttons appear only
        // where this constructor re-adds them in the button panel.
        contentPane.setLayout(new GridBagLayout());
        // One constraints object is reused for every getConstraints call in this constructor.
        GridBagConstraints constraints = new GridBagConstraints();

        // add the page size property
        JLabel pageSizeLabel = new JLabel(CteStringBank.Paper_Size_colon.getI18n());
        pageSizeLabel.setDisplayedMnemonic('P');
        pageSizeLabel.setLabelFor(pageSizeComboBox);

        pageSizeComboBox.addItem(CteStringBank.A3.getI18n());
        pageSizeComboBox.addItem(CteStringBank.A4.getI18n());
        pageSizeComboBox.addItem(CteStringBank.B4.getI18n());
        pageSizeComboBox.addItem(CteStringBank.B5.getI18n());
        pageSizeComboBox.addItem(CteStringBank.Legal.getI18n());
        pageSizeComboBox.addItem(CteStringBank.Letter.getI18n());
        // A4 is preselected by matching its localized text, which comes from the same bank entry
        // used when the item was added.
        pageSizeComboBox.setSelectedItem(CteStringBank.A4.getI18n());
        // Widens the combo 10 pixels past its computed preferred width, which depends on the items
        // already added, so this must follow the addItem calls.
        pageSizeComboBox.setPreferredSize(new Dimension(pageSizeComboBox.getPreferredSize().width + 10, pageSizeComboBox.getPreferredSize().height));

        Utilities.addRow(contentPane, pageSizeLabel, pageSizeComboBox);

        //add the zoom property
        JLabel zoomLabel = new JLabel(CteStringBank.Zoom_colon.getI18n());
        zoomLabel.setDisplayedMnemonic('Z');
        zoomLabel.setLabelFor(zoomComboBox);

        // Adds six zoom choices: 50%, 60%, 70%, 80%, 90% and 100%.
        for (int i = 50; i <= 100; i += 10)
            zoomComboBox.addItem(new String("" + i + "%"));

        // JComboBox matches items with equals, so a new String with the text 70% selects the
        // existing item.
        zoomComboBox.setSelectedItem(new String("70%"));
        zoomComboBox.setPreferredSize(new Dimension(zoomComboBox.getPreferredSize().width + 10,
                                                              zoomComboBox.getPreferredSize().height));

        Utilities.addRow(contentPane, zoomLabel, zoomComboBox);

        // add the page orientation property to the dialog
        JPanel pageOrientPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        pageOrientPanel.add(portraitRadioButton);
        pageOrientPanel.add(landscapeRadioButton);

        ButtonGroup pageOrientBG = new ButtonGroup();
        pageOrientBG.add(portraitRadioButton);
        pageOrientBG.add(landscapeRadioButton);

        JLabel pageOrientLabel = new JLabel(CteStringBank.Orientation_colon.getI18n());
        pageOrientLabel.setDisplayedMnemonic('O');
        // The mnemonic target is the panel holding both orientation buttons rather than a single
        // button.
        pageOrientLabel.setLabelFor(pageOrientPanel);
        Utilities.addRow(contentPane, pageOrientLabel, pageOrientPanel);

        // add the table overflow mode to the dialog
        JPanel tableOptionsPanel = new JPanel(new GridBagLayout());
        tableOptionsPanel.setBorder(BorderFactory.createTitledBorder(CteStringBank.Table_Overflow_Mode.getI18n()));

        // Only one of the three overflow modes can be on at a time; wrap to next page starts
        // selected.
        ButtonGroup tableOptionsGroup = new ButtonGroup();
        tableOptionsGroup.add(clipColumnsRadioButton);
        tableOptionsGroup.add(wrapColumnsRadioButton);
        tableOptionsGroup.add(wrapColumnsToNextPageRadioButton);

        tableOptionsPanel.add(clipColumnsRadioButton, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 15)));
        tableOptionsPanel.add(wrapColumnsRadioButton, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 15)));
        tableOptionsPanel.add(wrapColumnsToNextPageRadioButton, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 15)));

        contentPane.add(tableOptionsPanel, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 15)));

        // the data size unit selection panel is created but not added to the dialog
        selectionPanel = new DataSizeSelectionPanel(true, true);

        contentPane.add(new JSeparator(), Utilities.getConstraints(
                constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 15)));

        //add the button panel
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        // The base dialog's OK button is relabeled Print, and its clicks still reach
        // actionPerformed as okButton.
        okButton.setText(CteStringBank.Print.getI18n());
        buttonPanel.add(okButton);
        // Preview is created here, so it needs its own listener; actionPerformed then recognizes
        // it by source.
        previewButton.addActionListener(this);
        buttonPanel.add(previewButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        // previewButton is not given the standard size and keeps its own preferred size.
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(buttonPanel, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 0, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5)));

        //initialize the properties
        update();
        pack();
        setSize(getPreferredSize());
    }

    /**
     * 0 selects portrait; any other value, such as 1 or 2, selects landscape.
     */
    public void setPageOrientation(int orientation)
    {
        if (orientation == 0)
        {
            portraitRadioButton.setSelected(true);
        }
        else
        {
            landscapeRadioButton.setSelected(true);
        }
    }

    /**
     * Set the default values of the printDialog to the passed in user pref
     */
    public boolean setUserPreferences(PrintOptions userPref)
    {
        // Same mapping as setPageOrientation; pageOrientation and zoom are unboxed, so neither may
        // be null.
        if (userPref.pageOrientation.intValue() == 0)
        {
            portraitRadioButton.setSelected(true);
        }
        else
        {
            landscapeRadioButton.setSelected(true);
        }

        // On this non-editable combo a paperSize that matches no item leaves the previous
        // selection in place.
        pageSizeComboBox.setSelectedItem(userPref.paperSize);

        // A zoom of 0 or below, such as the 0 from the no-argument PrintOptions constructor, falls
        // back to 70%.
        if(userPref.zoom.intValue() > 0)
        {
            setZoom(userPref.zoom.intValue());
        }
        else
        {
            setZoom(70);
        }
        // reportType is copied straight into the working options because the dialog has no control
        // for it.
        this.userPrefOptions.reportType = userPref.reportType;
        // Re-reads the controls so userPrefOptions matches what was just shown.
        update();
        return true;
    }

    /**
     * Update the user pref options
     */
    public boolean update()
    {
        // Encodes orientation as 0 for portrait and 1 for landscape, the inverse of
        // setPageOrientation.
        if (portraitRadioButton.isSelected())
            this.userPrefOptions.pageOrientation = 0;
        else
            this.userPrefOptions.pageOrientation = 1;

        // With no paper size selected the method returns false after orientation is already
        // stored, leaving paperSize and zoom from the previous call.
        if (pageSizeComboBox.getSelectedItem() == null)
            return false;
        this.userPrefOptions.paperSize = (String) pageSizeComboBox.getSelectedItem();
        // getZoom turns the selected percentage text into a number through ReportUtilities.
        this.userPrefOptions.zoom = getZoom();

        return true;
    }

    /**
     * Refreshes the working options from the controls, then copies orientation, paper size, zoom
     * and overflow mode into the given object.
     */
    public boolean update(PrintOptions fileName)
    {
        update();

        fileName.pageOrientation = this.userPrefOptions.pageOrientation;
        fileName.paperSize = this.userPrefOptions.paperSize;
        fileName.zoom = this.userPrefOptions.zoom;
        fileName.tableOverflowMode = this.userPrefOptions.tableOverflowMode;

        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Print and Preview each set their own flag and then take the base class's OK path; any
        // other source, such as Cancel or Help, goes to the base handler.
        if (e.getSource().equals(okButton))
        {
            isPrintSelected = true;
            super.okButtonActionPerformed(e);
        }
        else if (e.getSource().equals(previewButton))
        {
            isPrintPreviewSelected = true;
            super.okButtonActionPerformed(e);
        }
        else
            super.actionPerformed(e);
    }

    public boolean isLandscape()
    {
        return landscapeRadioButton.isSelected();
    }

    public String getZoomStr()
    {
        // Returns null when the combo has no selection.
        return (String)zoomComboBox.getSelectedItem();
    }


    public int getZoom()
    {        
        return ReportUtilities.getScaleFromPercentageString(getZoomStr());
    }

    public void setZoom(int zoom)
    {
        // Builds the same text format as the items, so 80 becomes 80% and matches; a value off the
        // 50 to 100 list in steps of 10, such as 75, matches no item.
        setZoom(new String(zoom + "%"));
    }

    public void setZoom(String zoom)
    {
        zoomComboBox.setSelectedItem(zoom);
    }
}
