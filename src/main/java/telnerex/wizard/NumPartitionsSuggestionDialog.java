/*
 * Dialog that suggests a number of database splits from two sliders: application size in TB (0 to
 * 500, default 40) and change rate in percent (0 to 100, default 0). The constructor reuses the
 * inherited PDialog buttons, keeping only OK and Cancel. It replaces the tabbed pane with its own
 * panel built by getSuggestionsPanel and registers the dialog on both sliders. stateChanged stores
 * the moved slider's value in appSize or changeRate and calls calculateNumPartions, which rewrites
 * both slider captions and the suggested count label. Callers read the outcome through
 * getOKButtonclicked and through getNumOfPartitions, which parses that label.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NumPartitionsSuggestionDialog
extends PDialog
implements ChangeListener
{
    private JSLabel applicationSizeLabel;
    private JSLabel changeRateLabel;
    private JSLabel numPartitionsLabel;
    private JSLabel numPartitions;
    private JSLabel partitionQuestionLabel;
    JPanel centerPane;

    static final int APP_MIN  = 0;
    static final int APP_MAX  = 500;
    static final int APP_INIT = 40;

    static final int RATE_MIN  = 0;
    static final int RATE_MAX  = 100;
    static final int RATE_INIT = 0;

    /**
     * Last values taken from each slider; keeping both lets a change on one slider recalculate
     * with the other's current value.
     */
    int appSize = APP_INIT;
    int changeRate = RATE_INIT;

    //Create value slider
    JSlider applicationSizeSlider = new JSlider(JSlider.HORIZONTAL, APP_MIN, APP_MAX, APP_INIT);
    JSlider changeRateSlider      = new JSlider(JSlider.HORIZONTAL, RATE_MIN, RATE_MAX, RATE_INIT);

    // return value
    private boolean okClicked   = false;

    /**
     * The owning details page is used only to supply the context that becomes the dialog's parent.
     */
    public NumPartitionsSuggestionDialog(AGCParallelDedupeDetailsWP detailPane)
    {
        super(detailPane.getContext());
        this.setTitle(WizardStringBank.Number_of_db_splits.getI18n());
        applicationSizeLabel = new JSLabel(WizardStringBank.SIZE_OF_APPLICATION_TB.getI18n());
        changeRateLabel = new JSLabel(WizardStringBank.Change_Rate_Percent.getI18n());
        numPartitionsLabel = new JSLabel(WizardStringBank.Suggested_Number_of_db_splits.getI18n());
        numPartitions = new JSLabel();
        partitionQuestionLabel = new JSLabel(WizardStringBank.wizard_AGCParallelDedupeDetailsWP_key0.getI18n());
        centerPane = new JPanel(new GridBagLayout());
        JPanel middlePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        //do layout manager modification
        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1, 0, 8, 0));

        btnHolder.add(buttonPane);
        // All three inherited buttons are removed and only OK and Cancel are added back, so the
        // help button is dropped and the pair forms one equal-width grid row with an 8-pixel gap,
        // centered in btnHolder.
        buttonPane.remove(okButton);
        buttonPane.remove(cancelButton);
        buttonPane.remove(helpButton);

        Dimension preferredButtonSize = new Dimension(90, 24);
        okButton.setPreferredSize(preferredButtonSize);
        okButton.setMnemonic('O');
        cancelButton.setPreferredSize(preferredButtonSize);
        cancelButton.setMnemonic('C');
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);

        GridBagConstraints fieldConstraints = new GridBagConstraints();
        fieldConstraints.anchor = GridBagConstraints.WEST;
        fieldConstraints.insets = new Insets(5, 15, 5, 10);

        fieldConstraints.gridwidth = GridBagConstraints.REMAINDER; //end row
        fieldConstraints.weightx = 1.0;
        fieldConstraints.anchor = GridBagConstraints.WEST;
        fieldConstraints.insets = new Insets(5, 5, 5, 20);

        centerPane.setLayout(new GridBagLayout());
        centerPane.add(partitionQuestionLabel, Utilities.getConstraints(gridBagConstraints, 0, 0, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 10, 5)));
        centerPane.add(getSuggestionsPanel(), Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
        middlePanel.add(centerPane, Utilities.getConstraints(gridBagConstraints, 0, 0, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
        middlePanel.add(btnHolder, Utilities.getConstraints(gridBagConstraints, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 10, 8, 5)));
        // The inherited tabbed pane is taken out so middlePanel, holding the content and the
        // button row, fills the dialog.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(middlePanel, BorderLayout.CENTER);

        // Until a slider moves, the captions keep the text set in the constructor and the count
        // label keeps the "1" set in getSuggestionsPanel.
        applicationSizeSlider.addChangeListener(this);
        changeRateSlider.addChangeListener(this);

        // The preferred size is set before pack so pack sizes the dialog to 470x370.
        Dimension d = new Dimension(470, 370);
        this.setPreferredSize(d);
        this.pack();
    }

    public JPanel getSuggestionsPanel()
    {
        GridBagLayout suggestionsPanelLayout = new GridBagLayout();
        GridBagConstraints suggestionsPanelConstraints = new GridBagConstraints();

        JPanel suggestionsPanel = new JPanel(suggestionsPanelLayout);
        // An empty title string gives the panel a frame with no caption.
        suggestionsPanel.setBorder(new TitledBorder(""));

        GridBagConstraints tempConstraints = Utilities.getConstraints(suggestionsPanelConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        suggestionsPanelLayout.setConstraints(applicationSizeLabel, tempConstraints);
        suggestionsPanel.add(applicationSizeLabel);

        //Turn on labels at major tick intervals.
        applicationSizeSlider.setMajorTickSpacing(40);
        // Over 0 to 500, major ticks every 40 put labels at 0, 40, ..., 480; 500 itself gets no
        // label.
        applicationSizeSlider.setMinorTickSpacing(20);
        applicationSizeSlider.setPaintTicks(true);
        applicationSizeSlider.setPaintLabels(true);
        applicationSizeSlider.setBorder( BorderFactory.createEmptyBorder(0,0,10,0));
        Font font = new Font("Serif", Font.ITALIC, 15);
        applicationSizeSlider.setFont(font);

        GridBagConstraints tempConstraints1 = Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0));
        suggestionsPanelLayout.setConstraints(applicationSizeSlider, tempConstraints1);
        suggestionsPanel.add(applicationSizeSlider);

        GridBagConstraints tempConstraints2 = Utilities.getConstraints(tempConstraints1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 0, 0));
        suggestionsPanelLayout.setConstraints(changeRateLabel, tempConstraints2);
        suggestionsPanel.add(changeRateLabel);

        // Over 0 to 100 this labels 0, 10, ..., 100, with minor ticks every 5.
        changeRateSlider.setMajorTickSpacing(10);
        changeRateSlider.setMinorTickSpacing(5);
        changeRateSlider.setPaintTicks(true);
        changeRateSlider.setPaintLabels(true);
        changeRateSlider.setBorder( BorderFactory.createEmptyBorder(0,0,10,0));
        Font font1 = new Font("Serif", Font.ITALIC, 15);
        changeRateSlider.setFont(font1);

        GridBagConstraints tempConstraints3 = Utilities.getConstraints(tempConstraints2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0));
        suggestionsPanelLayout.setConstraints(changeRateSlider, tempConstraints3);
        suggestionsPanel.add(changeRateSlider);

        GridBagConstraints tempConstraints5 = Utilities.getConstraints(tempConstraints3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 10, 5, 5));
        suggestionsPanelLayout.setConstraints(numPartitionsLabel, tempConstraints5);
        suggestionsPanel.add(numPartitionsLabel);

        // Matches what calculateNumPartions gives for the defaults, 40 TB at 0%: ceil(40/40) +
        // ceil(0/40) = 1.
        numPartitions.setText("1");
        GridBagConstraints tempConstraints6 = Utilities.getConstraints(tempConstraints5, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 10, 5, 0));
        suggestionsPanelLayout.setConstraints(numPartitions, tempConstraints6);
        suggestionsPanel.add(numPartitions);

        // An empty label with BOTH fill takes up leftover space in the panel.
        JSLabel lbl = new JSLabel();
        GridBagConstraints tempConstraints7 = Utilities.getConstraints(tempConstraints6, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
        suggestionsPanelLayout.setConstraints(lbl, tempConstraints7);
        suggestionsPanel.add(lbl);

        return suggestionsPanel;
    }

    public void stateChanged(ChangeEvent e)
    {
        // Both sliders share this listener, so the event source decides which stored value
        // changes.
        JSlider source = (JSlider) e.getSource();
        if(source == applicationSizeSlider)
        {
            // Only events fired while the value is still adjusting store the value and
            // recalculate; an event reporting a settled value does nothing here.
            if(!source.getValueIsAdjusting())
            {
                ;
            }
            else
            {
                appSize = (int) source.getValue();
                calculateNumPartions(appSize, changeRate);
            }
        }
        else if(source == changeRateSlider)
        {
            if(!source.getValueIsAdjusting())
            {
                ;
            }
            else
            {
                changeRate = (int) source.getValue();
                calculateNumPartions(appSize, changeRate);
            }
        }
    }

    /**
     * The parameters shadow the fields of the same name, and the method uses only its arguments.
     */
    public void calculateNumPartions(int appSize, int changeRate)
    {
        int partitionValueBasedOnAppSize = 0;
        int partitionValueBasedOnChangeRate = 0;
        int totalPartitions = 0;

        Object[] arguments = {appSize};
        // The single-element array fills the slider value into the localized caption as argument
        // 0.
        String sizeLabel = MessageFormat.format(WizardStringBank.SIZE_OF_APPLICATION_TB.getI18n(), arguments);
        applicationSizeLabel.setText(sizeLabel);

        Object[] arguments1 = {changeRate};
        String changeRateLabelForSlider = MessageFormat.format(WizardStringBank.Change_Rate_Percent.getI18n(), arguments1);
        changeRateLabel.setText(changeRateLabelForSlider);
        // Integer math truncates the changed amount before rounding up. For 90 TB at 33%: 2970 /
        // 100 = 29, ceil(29/40) = 1, ceil(90/40) = 3, giving 4. The largest product, 500 * 100, is
        // far from int overflow.
        int totalChangeInApp = appSize * changeRate / 100;
        partitionValueBasedOnChangeRate = (int) Math.ceil((double) totalChangeInApp / 40.0);
        partitionValueBasedOnAppSize = (int) Math.ceil((double) appSize / 40.0);

        // The two counts add, so any nonzero size at 0% still suggests at least one split, and 0
        // TB suggests 0.
        totalPartitions = partitionValueBasedOnAppSize + partitionValueBasedOnChangeRate;
        numPartitions.setText("" + totalPartitions);
    }

    public int getNumOfPartitions()
    {
        // The label only ever holds integer text written in getSuggestionsPanel or
        // calculateNumPartions, so parseInt receives digits.
        int result = Integer.parseInt(numPartitions.getText());
        return result;
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        // okClicked is set only here, so any other way of closing the dialog leaves
        // getOKButtonclicked returning false.
        okClicked = true;
        super.setVisible(false);
        // When the inherited disposable flag is false, the dialog is only hidden and can be shown
        // again.
        if (disposable)
            this.dispose();
    }

    public boolean getOKButtonclicked()
    {
        return okClicked;
    }
}
