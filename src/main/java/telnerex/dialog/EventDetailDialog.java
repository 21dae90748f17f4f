/*
 * Shows the selected row of an event table in a modal dialog and lets the user step through rows
 * without closing it. init reads the table's selected view row and its unsorted row, builds an
 * event box, a source box and an HTML description pane, then fills them through update. The next
 * and previous buttons change index, select that row in the table and call update again with the
 * data of the new unsorted selection. update finds each value by looking up its column position in
 * the EventTableModel column map. Closing, whether by button or through the focus manager's accept
 * and reject calls, hides the dialog, repaints the table and disposes the dialog.
 */
package telnerex.dialog;

import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.EntityLabel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.table.EventSeverity;
import telnerex.table.EventTableModel;
import telnerex.table.NTableModel;
import telnerex.table.TableStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * A dialog that shows details of an event.
 */
public class EventDetailDialog extends BasicJDialog
                               implements ActionListener, CXFocusManager.FocusManagerListener
{
    /**
     * Held for the constructor's caller.
     */
    private IContext context;



    /**
     * Severity texts that update shows for severity codes 0, 3, 6 and 9.
     */
    public static final String INFOSTR = StringBank.INFORMATION.getI18n();

    public static final String MINORSTR = StringBank.MINOR_1.getI18n();

    public static final String MAJORSTR = StringBank.MAJOR_1.getI18n();

    public static final String CRITICALSTR = StringBank.CRITICAL_1.getI18n();

    /**
     * Holds the close and help buttons, right-aligned along the bottom edge; the navigation
     * buttons sit in the event tab instead.
     */
    final JPanel buttonPane = new JPanel();

    /**
     * Created in init and used by helpButtonActionPerformed, so help works only after init has
     * run.
     */
    private CVHelp helper = null;



    /**
     * Constructs EventDetailDialog.
     * @param table table
     */
    public EventDetailDialog(NTable table, IContext context)
    {
        // Modal and parented on the main frame; init builds everything from the given table's
        // current selection.
        super(BaseFrame.instance(), DialogStringBank.Event_Details.getI18n(), true);
        this.context = context;

        init(table);
    }

    /**
     * Constructs a EventDetailDialog Object
     */
    protected EventDetailDialog()
    {
        // Does not call init, so table, model, layout and help stay unset until a caller runs
        // init.
        super(BaseFrame.instance(), DialogStringBank.Event_Details.getI18n(), true);
    }

    /**
     * Initializes the Dialogs contents.
     * @param table table
     */
    protected void init(NTable table)
    {
        // Closing from the window frame disposes the dialog, which goes through the dispose
        // override and repaints the table.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.table = table;
        this.model = (NTableModel) this.table.getModel();
        // index is the row position in the view and drives selection; actualIndex is the unsorted
        // row used to read the first data shown.
        this.index = this.table.getSelectedRowIndexFromView();
        actualIndex = this.table.getUnsortedSelectedRow();
        // With no selection the view index starts at 0, so the navigation buttons still have a
        // valid starting row.
        if (index == -1)
        {
            index = 0;
        }

        Container contentPane = this.getContentPane();
        JTabbedPane mainTP = new JTabbedPane();
        contentPane.setLayout(new BorderLayout());

        mainTP.setBorder(BorderFactory.createEmptyBorder(4, 4, 2, 4));

        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
        this.getContentPane().add(mainTP, BorderLayout.CENTER);
        
        //Creating button
        closeButton.setText(StringBank.CLOSE.getI18n());
        buttonPane.add(closeButton);
        closeButton.addActionListener(this);
        // prevButton carries the down icon and nextButton the up icon; both are sized 32x26 and
        // placed beside the description pane.
        prevButton.setIcon(ImageManager.getInstance().getIcon("downIcon12"));
        prevButton.setPreferredSize(new Dimension(32, 26));
        prevButton.addActionListener(this);

        nextButton.setIcon(ImageManager.getInstance().getIcon("upIcon12"));
        nextButton.setPreferredSize(new Dimension(32, 26));
        nextButton.setMnemonic('N');
        nextButton.addActionListener(this);

        helpButton.setText(StringBank.HELP.getI18n());
        buttonPane.add(helpButton);
        helpButton.addActionListener(this);

        //Creating the event tab.
        JPanel dPanel = new JPanel(new GridBagLayout());
        mainTP.add(dPanel, StringBank.EVENT_1.getI18n());
        
        // The tab panel itself is the container that receives the event box, the source box and
        // the description area.
        Container panel = dPanel;
        
        dPanel.setBounds(0, 0, 370, 340);


        JPanel p1 = new JPanel(new GridBagLayout());
        p1.setBorder(new TitledBorder(StringBank.EVENT_1.getI18n()));
        
        // Four vertical columns laid side by side: id and date labels, their values, severity and
        // event code labels, then their values.
        Box leftBox = new Box(BoxLayout.Y_AXIS);
        Box rightBox = new Box(BoxLayout.Y_AXIS);
        Box firstBox = new Box(BoxLayout.Y_AXIS);
        Box secondBox = new Box(BoxLayout.Y_AXIS);
        
        // Same strut in every column so labels and values on one line stay aligned.
        int verticalGap = 5;
        
        leftBox.add(eventIdLabel);
        leftBox.add(Box.createVerticalStrut(verticalGap));
        
        leftBox.add(dateLabel);
        
        rightBox.add(eventIdValueLb);
        rightBox.add(Box.createVerticalStrut(verticalGap));
        rightBox.add(dateValueLb);
        
        secondBox.add(severityLabel);
        secondBox.add(Box.createVerticalStrut(verticalGap));
        secondBox.add(errorCodeLb);
        
        firstBox.add(severityValueLb);
        firstBox.add(Box.createVerticalStrut(verticalGap));
        firstBox.add(errorCodeValLb);

 
        GridBagConstraints c = new GridBagConstraints();
        int insetsTop = 2;
        p1.add(leftBox, Utilities.getConstraints(c, -1, -1, 1,
                1, 1., 1., GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(insetsTop, 10, 5, 5)));
        p1.add(rightBox, Utilities.getConstraints(c, -1, -1,
                1, 1, 1., 1., GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(insetsTop, 5, 5, 5)));

        p1.add(secondBox, Utilities.getConstraints(c, -1, -1, 1,
                1, 1., 1., GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(insetsTop, 20, 5, 5)));
        
        p1.add(firstBox, Utilities.getConstraints(c, -1, -1,
                1, 1, 1., 1., GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(insetsTop, 5, 5, 5)));

        // Computer, program and job id rows; only the last row gets a bottom inset of 5.
        sourcePanel.setBorder(new TitledBorder(StringBank.SOURCE_1.getI18n()));
        addRow(sourcePanel, c, computerLabel, computerValueLb, 2, 0);
        addRow(sourcePanel, c, programLabel, programValueLb, 5, 0);
        addRow(sourcePanel, c, jobIdLabel, jobValueLb, 5, 5);
        
        panel.add(p1, Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER,
                1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 10)));

            
        
        panel.add(sourcePanel, Utilities.getConstraints(c, -1, -1,
                GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5, 10, 0, 10)));

      
        descriptionLb.setDisplayedMnemonic('D');
        descriptionValue = new JTextPane();
        // HTML content lets the description carry links, which the hyperlink listener below
        // handles.
        descriptionValue.setContentType("text/html");
        // Tab moves focus out of the description to the close button.
        descriptionValue.addKeyListener(new KeyAdapter(){
        	public void keyPressed(KeyEvent e)
        	{
        	    if(e.getKeyCode() == KeyEvent.VK_TAB)
        	    {
        	        closeButton.requestFocus();
        	    }
        	}
        });
        
        
        descriptionValue.setEditable(false);
        descriptionValue.addHyperlinkListener(new HyperlinkListener()
        {

			@Override
			public void hyperlinkUpdate(HyperlinkEvent e)
			{
			    final HyperlinkEvent.EventType eventType = e.getEventType();
			    // Only a click on a link opens it; the link's description text is passed as the
			    // URL, and any failure to launch is logged instead of raised.
			    if(eventType == HyperlinkEvent.EventType.ACTIVATED)
			    {
			        String url = e.getDescription();
			        try
                    {
                        DesktopBrowserLauncher.openURL(url);
                    }
                    catch (Exception e1)
                    {
                        Logger.instance().println(e1.getMessage());
                    }
			    }
			    else
			    {
			        e.getDescription();
			    }
				
			}
        	
        });
        // Ties the D mnemonic on the label to the description pane.
        descriptionLb.setLabelFor(descriptionValue);

        scrollPane = new JScrollPane(descriptionValue);
        scrollPane.setPreferredSize(new Dimension(300, 100));
        
        panel.add(descriptionLb, Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(5, 11, 5, 5)));
        
        panel.add(scrollPane, Utilities.getConstraints(c, -1, -1, 1, 0, 1.0, 1.0,
               GridBagConstraints.CENTER ,
                GridBagConstraints.BOTH, new Insets(0, 11, 10, 5)));
        
        // nextButton is added before prevButton, so it sits above it, to the right of the
        // description.
        panel.add(nextButton, Utilities.getConstraints(c, -1, -1,
                GridBagConstraints.REMAINDER, 1, 0., 0.,
                GridBagConstraints.NORTH, GridBagConstraints.NONE,
                new Insets(0, 0, 5, 11)));
        
        panel.add(prevButton, Utilities.getConstraints(c, -1, -1,
                GridBagConstraints.REMAINDER, 0, 0., 1.,
                GridBagConstraints.NORTH, GridBagConstraints.NONE,
                new Insets(0, 0, 5, 11)));

        // Data is read by the unsorted row index, while index keeps the view position used for
        // selection.
        update((Vector) this.model.getRowDataAt(this.actualIndex));

        helper = new CVHelp(this);
        helper.createHelpBroker(Utilities.MAINHELPMODULE);
        // Sets the help topic that helpButtonActionPerformed opens.
        helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EventDetailDialog");

        // pack runs after update so the preferred size reflects the first row's values; focus then
        // goes to the close button.
        pack();
        closeButton.requestFocus();

    }
    
    /**
     * Adds a label and its value on one row of the source panel; the value takes the row's
     * remaining width, and the caller picks the top and bottom insets per row.
     */
    private void addRow(Container panel, GridBagConstraints c, JSLabel label, JComponent field,
            int topInsets, int bottomInsets)
    {
            panel.add(label, Utilities.getConstraints(c, -1, -1, 1, 1, 0., 0.,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(topInsets, 10, bottomInsets, 10)));
            panel.add(field, Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER, 1, 1., 0.,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
                            topInsets, 30, bottomInsets, 5)));

    }

    /**
     * Called when button is clicked.
     * @param evt event
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Each of the four buttons is registered with this listener in init and told apart by
        // identity.
        Object src = evt.getSource();
        if (src == closeButton)
        {
            dispose();
        }
        else if (src == prevButton)
        {
            movePrev();
        }
        else if (src == nextButton)
        {
            moveNext();
        }
        else if (src == helpButton)
        {
            helpButtonActionPerformed(evt);
        }
        
    }

    public void dispose()
    {
        // Hides first, then repaints the table so the row selected through navigation is drawn
        // before the dialog is released.
        super.setVisible(false);
        if (this.table != null)
        {
            this.table.repaint();
        }
        super.dispose();
    }



    /**
     * Help button callback.
     * @param evt event
     */
    public void helpButtonActionPerformed(ActionEvent evt)
    {
        // Shows the topic set at the end of init.
        helper.displayHelp();
    }
    /**
     * Steps index down by one and wraps to the last row, e.g. with 5 rows, index 0 becomes -1 and
     * then 4; the row is selected in the table and its unsorted index is read back for update, so
     * stepping follows the view's sort order.
     */
    private void moveNext()
    {
        index--;
        if (index == -1)
        {
            index = this.model.getRowCount() - 1;
        }
        this.table.getTable().setRowSelectionInterval(index, index);

        this.update((Vector) this.model.getRowDataAt(this.table
                .getUnsortedSelectedRow()));
    }

    /**
     * Steps index up by one and wraps to the first row, e.g. with 5 rows, index 4 becomes 5, which
     * is past 4, so it becomes 0.
     */
    private void movePrev()
    {
        index++;
        if (index > this.model.getRowCount() - 1)
        {
            index = 0;
        }
        this.table.getTable().setRowSelectionInterval(index, index);
        this.update((Vector) this.model.getRowDataAt(this.table
                .getUnsortedSelectedRow()));
    }

    public void setVisible(boolean enable)
    {
        // Centres on the main frame when shown, e.g. frame at (100, 50) sized 800x600 and dialog
        // 400x300 gives (100 + 400 - 200, 50 + 300 - 150) = (300, 200).
        if (enable)
        {
            Dimension s = getSize();
            JFrame f = BaseFrame.instance();
            Point p = f.getLocationOnScreen();
            Dimension s1 = f.getSize();
            this.setLocation(p.x + s1.width / 2 - s.width / 2, p.y + s1.height
                    / 2 - s.height / 2);
        }
        super.setVisible(enable);
    }

    /**
     * Updates the dialog.
     * @param row <code>Vector</code> of data
     */
    public void update(Vector row)
    {
        // Severity codes the switch maps to display strings.
        final int NONE = 0;

        final int ITEM = 3;

        final int MEDIUM = 6;

        final int CRITICAL = 9;
        //checking for the table model
        String severityStr = "";
        // Labels change only for an EventTableModel; any other model leaves the previous values in
        // place.
        if (this.model instanceof EventTableModel)
        {
            final Map columnIndexesMap = ((EventTableModel) this.model)
                    .getColumnIndexesMap();
            // The map gives each column's position in the row vector, e.g. a severity of 6 shows
            // MAJORSTR, while a code such as 4 matches no case and shows an empty string.
            final int severity = ((EventSeverity) row
                    .elementAt(((Integer) columnIndexesMap
                            .get(EventTableModel.SEVERITY)).intValue()))
                    .getSeverity();
            switch (severity)
            {
                case NONE:
                {
                    severityStr = INFOSTR;
                    break;
                }
                case ITEM:
                {
                    severityStr = MINORSTR;
                    break;
                }
                case MEDIUM:
                {
                    severityStr = MAJORSTR;
                    break;
                }
                case CRITICAL:
                {
                    severityStr = CRITICALSTR;
                    break;
                }
                default:
                {
                    break;
                }
            }
            this.severityValueLb.setText(severityStr);

            this.eventIdValueLb.setText(Utilities.addCommasToNumber(row
                    .elementAt(
                            ((Integer) columnIndexesMap
                                    .get(EventTableModel.EVENT_ID)).intValue())
                    .toString()));
            
            //For fetching out the jobId of the event.
            final Object jobIdObj = row.elementAt(
                            ((Integer) columnIndexesMap
                                    .get(EventTableModel.JOB_ID)).intValue());
            
            // A missing job id leaves the job label blank instead of failing on toString.
            if(jobIdObj == null)
            //blank when the event has no job
            {
                this.jobValueLb.setText("");
            }
            else
            {
                this.jobValueLb.setText(jobIdObj.toString());
            }

            this.dateValueLb.setText(row
                    .elementAt(
                            ((Integer) columnIndexesMap.get(EventTableModel.DATE))
                                    .intValue()).toString());
            this.programValueLb.setText(row.elementAt(
                    ((Integer) columnIndexesMap.get(EventTableModel.PROGRAM))
                            .intValue()).toString());
            this.computerValueLb.setText(row.elementAt(
                    ((Integer) columnIndexesMap.get(EventTableModel.COMPUTER))
                            .intValue()).toString());
            
            // The client item gets id 0 and the computer name, and is handed to the computer label
            // as its job.
            this.cxJob.setClient(new IdNameItem(0, row.elementAt(
                    ((Integer) columnIndexesMap.get(EventTableModel.COMPUTER))
                            .intValue()).toString()));                
                this.computerValueLb.setJob(cxJob);
            this.descriptionValue
                    .setText(row
                            .elementAt(
                                    ((Integer) columnIndexesMap
                                            .get(EventTableModel.DESCRIPTION))
                                            .intValue()).toString());
            // This column is looked up by its localized header text, unlike the others, which use
            // EventTableModel keys.
            this.errorCodeValLb.setText(row.elementAt(((Integer) columnIndexesMap.get(
                    TableStringBank.Event_Code.getI18n())).intValue()).toString());
        }

    }

    // FocusManagerListener
    public boolean acceptChanges(Component c)
    {
        // will trigger close button doClick().
        this.closeButton.doClick();
        return true;
    }

    public boolean rejectChanges(Component c)
    {
        // Closes without any clicked button.
        dispose();
        return true;
    }

    public boolean goToNextTab(Component c)
    {
        // The dialog has one tab and no pages, so every tab and page move from the focus manager
        // gets false.
        return false;
    }

    public boolean goToPreviousTab(Component c)
    {
        return false;
    }

    public boolean goToNextPage(Component c)
    {
        return false;
    }

    public boolean goToPreviousPage(Component c)
    {
        return false;
    }



    JPanel sourcePanel = new JPanel(new GridBagLayout());
    
    JSLabel eventIdLabel = new JSLabel(
            DialogStringBank.Event_ID7.getI18n());

    JSLabel dateLabel = new JSLabel(DialogStringBank.Date7.getI18n());

    JSLabel severityLabel = new JSLabel(DialogStringBank.Severity7.getI18n());

    JSLabel computerLabel = new JSLabel(DialogStringBank.Computer7.getI18n());
    
    JSLabel jobIdLabel = new JSLabel(StringBank.JOB_ID2.getI18n());

    JSLabel programLabel = new JSLabel(DialogStringBank.Program7.getI18n());
    
    JSLabel descriptionLb = new JSLabel(StringBank.DESCRIPTION_2.getI18n());

    JSLabel eventIdValueLb = new JSLabel();

    JSLabel dateValueLb = new JSLabel();

    JSLabel severityValueLb = new JSLabel();

    /**
     * Value side of the computer row, filled with the computer name and given cxJob in update.
     */
    EntityLabel computerValueLb = new EntityLabel(context, true, EntityType.CLIENT_ENTITY);
    
    CXJob cxJob = new CXJob(context);
    
    JSLabel errorCodeLb = new JSLabel(
            DialogStringBank.Event_Code7.getI18n());
    
    JSLabel errorCodeValLb = new JSLabel();
    
    JSLabel jobValueLb = new JSLabel();
    
    JSLabel programValueLb = new JSLabel();
    
    JButton closeButton = new Utilities.DefaultCapableButton();
    
    JButton prevButton = new Utilities.NonDefaultButton();
    
    JButton nextButton = new Utilities.NonDefaultButton();
    
    JButton helpButton = new Utilities.NonDefaultButton();

    JTextPane descriptionValue = null;

    JScrollPane scrollPane = null;

    /**
     * View row currently shown; changed only by moveNext and movePrev.
     */
    int index;

    /**
     * Unsorted row captured once in init for the first update.
     */
    int actualIndex;

    NTable table;

    NTableModel model;


}
