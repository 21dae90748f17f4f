/*
 * A Swing panel that edits one ArchiveLogOptions object for either archive-log backup or delete. A
 * main checkbox heads a TogglePanel holding seven mutually exclusive selection modes, each with
 * its own inputs: day counts, start and end times, sequence and change number ranges, and a text
 * field. A shared backed-up checkbox and count sit in a separate row that the caller places via
 * addArchiveLogAdditionalPanel. loadOptionsInView copies the options into the controls and
 * updateOptionsWithView copies them back, with the modes mapped to the codes 1 to 7. The options'
 * isBackupOptions decides the labels and which counters the shared row edits.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ArchiveLogSelectionPanel extends JPanel
{
    public ArchiveLogSelectionPanel()
	{
		// mainPanel goes in NORTH, so it keeps its preferred height, and the empty centre takes
		// any extra vertical space.
		super(new BorderLayout(5,5));
		setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		
		// uiMainCheckBox is already set here because field initialisers run before the rest of the
		// constructor body; the TogglePanel must exist before initPanel, which lays out into it.
		mainPanel = new TogglePanel(uiMainCheckBox);
		add(mainPanel, BorderLayout.NORTH);
		initPanel();
	}
	
	private void initPanel()
	{
		initComponents();
		layoutPanel();
	}
	
	private void initComponents()
	{
        uiOlderThanRb = new JRadioButton(OLDER_THAN);
        uiNotOlderThanRb = new JRadioButton(NOT_OLDER_THAN);
        uiByLogTimeRb = new JRadioButton(BY_LOG_TIME);
        uiByLsnRb = new JRadioButton(BY_LOG_SEQUENCE_NUMBER);
        uiByScnRb = new JRadioButton(BY_SYSTEM_CHANGE_NUMBER);
        uiLikeRb = new JRadioButton(LIKE);
        uiAllRb = new JRadioButton(ALL);
		
        // One group holds all seven modes, so selecting one clears the others; at start none is
        // selected, which getSelectedByOption reads as 1.
        ButtonGroup group = new ButtonGroup();
        group.add(uiOlderThanRb);
        group.add(uiNotOlderThanRb);
        group.add(uiByLogTimeRb);
        group.add(uiByLsnRb);
        group.add(uiByScnRb);
        group.add(uiLikeRb);
        group.add(uiAllRb);
		
        uiBackedUpCb = new JCheckBox();

        //below value for restrict how many days/times to prevent invalid value cause from user input
        uiOlderThanNtf = new JNumericTextField ("999", new NumericDocument(0L,999L));
        setPreferredSizeForNumericField(uiOlderThanNtf);
        uiNotOlderThanNtf = new JNumericTextField ("999", new NumericDocument(0L,999L));
        setPreferredSizeForNumericField(uiNotOlderThanNtf);
        // The count field accepts 1 to 999 and starts at 1, so zero times cannot be entered.
        uiBackedUpNtf = new JNumericTextField ("1", 3, new NumericDocument(1L,999L));
        setPreferredSizeForNumericField(uiBackedUpNtf);

        uiStartTimeCb = new JCheckBox(START_TIME);
        uiEndTimeCb = new JCheckBox(END_TIME);
        uiStartTimeChooser = new TimeChooser();
        uiEndTimeChooser = new TimeChooser();
        
        uiStartLsnCb = new JCheckBox(START_LSN);
        uiEndLsnCb = new JCheckBox(END_LSN);
        // Sequence and change numbers accept 1 up to Long.MAX_VALUE, and these fields get a fixed
        // preferred size of 80 by 25 instead of the pinned size used for the day fields.
        uiStartLsnNtf = new JNumericTextField ("1", new NumericDocument(1L, Long.MAX_VALUE));
		uiStartLsnNtf.setPreferredSize(new Dimension(80, 25));
        uiEndLsnNtf = new JNumericTextField ("1", new NumericDocument(1L, Long.MAX_VALUE));
		uiEndLsnNtf.setPreferredSize(new Dimension(80, 25));

        uiStartScnCb = new JCheckBox(START_SCN);
        uiEndScnCb = new JCheckBox(END_SCN);
        uiStartScnNtf = new JNumericTextField ("1", new NumericDocument(1L, Long.MAX_VALUE));
		uiStartScnNtf.setPreferredSize(new Dimension(80, 25));
        uiEndScnNtf = new JNumericTextField ("1", new NumericDocument(1L, Long.MAX_VALUE));
		uiEndScnNtf.setPreferredSize(new Dimension(80, 25));
        
        uiLikeTf = new JTextField(25);
		

        // Keeps the count field enabled only while its checkbox is ticked; since it just mirrors
        // isSelected, the extra change events a checkbox sends on rollover or press leave the
        // field unchanged.
        uiBackedUpCb.addChangeListener(new ChangeListener(){
            @Override
            public void stateChanged(ChangeEvent e)
            {
                if(e.getSource() == uiBackedUpCb)
                {
                    uiBackedUpNtf.setEnabled(uiBackedUpCb.isSelected());
                }
            }
        });
            
	}
	
	private void layoutPanel()
	{
		// The groups below are handed to mainPanel in this order: older than, not older than, log
		// time with its start and end rows, sequence numbers, change numbers, like, all.
		mainPanel.setLayout(new GridBagLayout());
		JPanel p;

        p = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiOlderThanRb, 
            uiOlderThanNtf, 
            uiOlderThanNtfDays
        });
		GridbagHelper.addPanel(mainPanel, p);

		
        p = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiNotOlderThanRb, 
            uiNotOlderThanNtf, 
            uiNotOlderThanNtfDays
        });
		GridbagHelper.addPanel(mainPanel, p);


        JPanel p1 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiByLogTimeRb
        });
        JPanel p2 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiStartTimeCb, 
            uiStartTimeChooser
        });
        JPanel p3 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiEndTimeCb, 
            uiEndTimeChooser
        });
		GridbagHelper.addTwoOrMoreRows(mainPanel, new JComponent [] {p1, p2, p3});
        


        JPanel p4 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiByLsnRb
        });
        // The empty JPanel in this box separates the start pair from the end pair; the
        // change-number row below uses the same spacing.
        JPanel p5 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiStartLsnCb, 
            uiStartLsnNtf, 
			new JPanel(),
            uiEndLsnCb, 		
            uiEndLsnNtf
        });
		GridbagHelper.addTwoRows(mainPanel, p4, p5);
		
        JPanel p6 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiByScnRb
        });
        JPanel p7 = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiStartScnCb, 
            uiStartScnNtf, 
			new JPanel(),
            uiEndScnCb, 
            uiEndScnNtf
        });
		GridbagHelper.addTwoRows(mainPanel, p6, p7);


		
        p = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiLikeRb, 
            uiLikeTf
        });
		GridbagHelper.addPanel(mainPanel,p);
		
        p = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiAllRb
        });
		GridbagHelper.addPanel(mainPanel,p);
	}
    
    /**
     * Builds a new row around the shared backed-up checkbox, count field and label on each call;
     * because a Swing component has only one parent, adding a later row to a container moves those
     * controls out of any earlier one.
     */
    public JPanel addArchiveLogAdditionalPanel()
    {
        JPanel p = GridbagHelper.createHorizontalBox(new JComponent [] 
        {
            uiBackedUpCb, 
            uiBackedUpNtf,
            uiBackedUpNtfDays                  
            
        });
        return p;
    }
    
    /**
     * Pins the minimum, preferred and current size to the preferred size the field reports right
     * after construction, so GridBagLayout cannot fall back to a narrower minimum when space runs
     * short.
     */
    private void setPreferredSizeForNumericField(JNumericTextField field)
    {
        Dimension size = field.getPreferredSize();
        field.setMinimumSize(size);
        field.setPreferredSize(size);
        field.setSize(size);
    }

    
	
	/**
	 * Created at declaration so that it exists when the constructor hands it to the TogglePanel;
	 * its text and enabled state are set by loadOptionsInView.
	 */
	private JCheckBox uiMainCheckBox = new JCheckBox();	
	private TogglePanel mainPanel;

    private JRadioButton uiOlderThanRb;
    private JRadioButton uiNotOlderThanRb;
    private JRadioButton uiByLogTimeRb; // by log time
    private JRadioButton uiByLsnRb; //by lsn
    private JRadioButton uiByScnRb;
    private JRadioButton uiLikeRb;
    private JRadioButton uiAllRb;
	
    private JNumericTextField uiOlderThanNtf;
    private JNumericTextField uiNotOlderThanNtf;
    
    /**
     * Shared by both kinds: for backup options it edits the not-backed-up flag and count,
     * otherwise the backed-up flag and count.
     */
    private JCheckBox uiBackedUpCb;
    private JNumericTextField uiBackedUpNtf;
    private JSLabel uiBackedUpNtfDays = new JSLabel(TIMES);

    private JSLabel uiOlderThanNtfDays = new JSLabel(DAYS);
    private JSLabel uiNotOlderThanNtfDays = new JSLabel(DAYS);

    private JCheckBox uiStartTimeCb;
    private JCheckBox uiEndTimeCb;
    
    private TimeChooser uiStartTimeChooser;
    private TimeChooser uiEndTimeChooser;

    private JCheckBox uiStartLsnCb;
    private JCheckBox uiEndLsnCb;
    private JNumericTextField uiStartLsnNtf;
    private JNumericTextField uiEndLsnNtf;

    private JCheckBox uiStartScnCb;
    private JCheckBox uiEndScnCb;
    private JNumericTextField uiStartScnNtf;
    private JNumericTextField uiEndScnNtf;

    private JTextField uiLikeTf;
	
    /**
     * Labels are looked up once, when the class is initialised, so every panel shares the text
     * resolved at that time.
     */
    private static final String END_SCN = OracleStringBank.End_SCN7.getI18n();
    private static final String START_SCN = OracleStringBank.Start_SCN7.getI18n();
    private static final String END_LSN = OracleStringBank.End_LSN7.getI18n();
    private static final String START_LSN = OracleStringBank.Start_LSN7.getI18n();
    private static final String END_TIME = StringBank.END_TIME_1.getI18n();
    private static final String START_TIME =StringBank.START_TIME_1.getI18n();
	
	private static final String ALL = StringBank.ALL_CAPITAL.getI18n();
    private static final String LIKE = OracleStringBank.LIKE.getI18n();
    private static final String BY_SYSTEM_CHANGE_NUMBER = OracleStringBank.By_System_Change_Number.getI18n();
    private static final String BY_LOG_SEQUENCE_NUMBER = OracleStringBank.By_Log_Sequence_Number.getI18n();
    private static final String BY_LOG_TIME = StringBank.BY_LOG_TIME.getI18n();
    private static final String NOT_OLDER_THAN = OracleStringBank.Not_older_than.getI18n();
    private static final String OLDER_THAN = OracleStringBank.Older_than.getI18n();
    private static final String NOT_BACKED_UP = OracleStringBank.NOT_BACKED_UP.getI18n();
    private static final String BACKED_UP = OracleStringBank.BACKED_UP.getI18n();
    private static final String DAYS = StringBank.DAYS.getI18n();
    private static final String TIMES = StringBank.TIMES.getI18n();
    
    private static final String DELETE_ARCHIVE_LOG = OracleStringBank.Delete_ArchiveLog.getI18n();
    private static final String BACKUP_ARCHIVE_LOG = OracleStringBank.Backup_ArchiveLog.getI18n();

	
	   
    // 1 older than, 2 not older than, 3 log time, 4 LSN, 5 SCN, 6 like, 7 all
    private int getSelectedByOption()
    {
        // With nothing selected, for example before any load, every test fails and the result is
        // 1, the older-than code.
        if (uiOlderThanRb.isSelected())
            return 1;
        if (uiNotOlderThanRb.isSelected())
            return 2;
        if (uiByLogTimeRb.isSelected())
            return 3;
        if (uiByLsnRb.isSelected())
            return 4;
        if (uiByScnRb.isSelected())
            return 5;
        if (uiLikeRb.isSelected())
            return 6;
        if (uiAllRb.isSelected())
            return 7;
        
        return 1;
    }

    private void setSelectedByOption(int option)
    {
        // Codes outside 1 to 7 select older than, so loading 0 or 8 and then saving gives back 1.
        switch (option) 
        {
        case 1:
            uiOlderThanRb.setSelected(true);
            break;
        case 2:
            uiNotOlderThanRb.setSelected(true);
            break;
        case 3:
            uiByLogTimeRb.setSelected(true);
            break;
        case 4:
            uiByLsnRb.setSelected(true);
            break;
        case 5:
            uiByScnRb.setSelected(true);
            break;
        case 6:
            uiLikeRb.setSelected(true);
            break;
        case 7:
            uiAllRb.setSelected(true);
            break;
        default:
            uiOlderThanRb.setSelected(true);
            break;
        }
    }

    public void loadOptionsInView(ArchiveLogOptions options)
    {
        if(options.isBackupOptions())
        {
            // For backup options the checkbox is disabled unless the options come from a generic
            // schedule policy; this class never re-enables it, so it stays disabled for any later
            // load.
            uiMainCheckBox.setText(BACKUP_ARCHIVE_LOG);
            
            //the backup check box stays editable only when the options come from a generic schedule policy
            if (!options.isFromGenericSchedulePolicy())
                uiMainCheckBox.setEnabled(false);
        }
        else
        {
            uiMainCheckBox.setText(DELETE_ARCHIVE_LOG);
        }
        
        // setSelected does not fire the ActionListeners added through addMainOptionListener, so
        // loading does not trigger them.
        uiMainCheckBox.setSelected(options.isExecuteOperation());
        
        // Selecting code 7, or moving the selection away from All, fires the item listeners added
        // through addAllOptionListener.
        setSelectedByOption(options.getSelectBy());
        uiOlderThanNtf.setInt(options.getOlderThanDays());
        uiNotOlderThanNtf.setInt(options.getNotOlderThanDays());
        
        if(options.isBackupOptions())
        {
            uiBackedUpCb.setText(NOT_BACKED_UP);
            uiBackedUpCb.setSelected(options.isNotBackupSelected());
            // The enabled state is set directly because the change listener runs only when the
            // selection actually changes, for example not when the checkbox is already ticked.
            uiBackedUpNtf.setEnabled(options.isNotBackupSelected());
            uiBackedUpNtf.setInt(options.getNotBackedUpTimes());
        }
        else
        {
            uiBackedUpCb.setText(BACKED_UP);
            uiBackedUpCb.setSelected(options.isBackupSelected());
            uiBackedUpNtf.setEnabled(options.isBackupSelected());
            uiBackedUpNtf.setInt(options.getBackedUpTimes());
        }
        
        uiStartTimeCb.setSelected(options.isLogStartTimeSelected());
        uiStartTimeChooser.setTime((int)options.getLogStartTime());
        uiEndTimeCb.setSelected(options.isLogEndTimeSelected());
        uiEndTimeChooser.setTime((int)options.getLogEndTime());
        
        uiStartLsnCb.setSelected(options.isStartLsnSelected());
        uiStartLsnNtf.setLong(options.getStartLsn());
        uiEndLsnCb.setSelected(options.isEndLsnSelected());
        uiEndLsnNtf.setLong(options.getEndLsn());
        
        uiStartScnCb.setSelected(options.isStartScnSelected());
        uiStartScnNtf.setLong(options.getStartScn());
        uiEndScnCb.setSelected(options.isEndScnSelected());
        uiEndScnNtf.setLong(options.getEndScn());
        
        uiLikeTf.setText(options.getLikeText());
		
        // Hiding takes the sequence and change number choices out of view but keeps the values
        // loaded above, and updateOptionsWithView still writes them back; nothing in this class
        // shows them again.
        if (options.isFromGenericSchedulePolicy())
        {
            uiStartLsnCb.setVisible(false);
            uiStartLsnNtf.setVisible(false);
            uiEndLsnCb.setVisible(false);
            uiEndLsnNtf.setVisible(false);
            uiStartScnCb.setVisible(false);
            uiStartScnNtf.setVisible(false);
            uiEndScnCb.setVisible(false);
            uiEndScnNtf.setVisible(false);
            uiByLsnRb.setVisible(false);
            uiByScnRb.setVisible(false);
        }
    }

    public void updateOptionsWithView(ArchiveLogOptions options)
    {
        // Every control is written, not only those of the selected mode, so the values of unused
        // modes survive a load and save round trip; the count field is read even while disabled.
        options.setExecuteOperation(uiMainCheckBox.isSelected());
        options.setSelectBy(getSelectedByOption());
        options.setOlderThanDays(uiOlderThanNtf.getInt());
        options.setNotOlderThanDays(uiNotOlderThanNtf.getInt());

        if(options.isBackupOptions())
        {
            options.setNotBackupSelected(uiBackedUpCb.isSelected());
            options.setNotBackedUpTimes(uiBackedUpNtf.getInt());
        }
        else
        {
            options.setBackupSelected(uiBackedUpCb.isSelected());
            options.setBackedUpTimes(uiBackedUpNtf.getInt());

        }
        options.setLogStartTimeSelected(uiStartTimeCb.isSelected());
        options.setLogStartTime(uiStartTimeChooser.getUnixTime());
        options.setLogEndTimeSelected(uiEndTimeCb.isSelected());
        options.setLogEndTime(uiEndTimeChooser.getUnixTime());
        
        options.setStartLsnSelected(uiStartLsnCb.isSelected());
        options.setStartLsn(uiStartLsnNtf.getLong());
        options.setEndLsnSelected(uiEndLsnCb.isSelected());
        options.setEndLsn(uiEndLsnNtf.getLong());
        
        options.setStartScnSelected(uiStartScnCb.isSelected());
        options.setStartScn(uiStartScnNtf.getLong());
        options.setEndScnSelected(uiEndScnCb.isSelected());
        options.setEndScn(uiEndScnNtf.getLong());
        
        // The text is trimmed, so "  abc  " is stored as "abc".
        options.setLikeText(uiLikeTf.getText().trim());
    }
    
    public boolean isMainOptionSelected()
    {
        return uiMainCheckBox.isSelected();
    }
    
    public boolean isAllOptionSelected()
    {
        return uiAllRb.isSelected();
    }

    /**
     * The main checkbox and the All radio button are left as they are; a later loadOptionsInView
     * sets the count field's enabled state again.
     */
    public void disableAllControls()
    {
        uiOlderThanRb.setEnabled(false);
        uiNotOlderThanRb.setEnabled(false);
        uiByLogTimeRb.setEnabled(false);     
        uiByLsnRb.setEnabled(false);
        uiByScnRb.setEnabled(false);
        uiLikeRb.setEnabled(false);
        
        uiOlderThanNtf.setEnabled(false);
        uiNotOlderThanNtf.setEnabled(false);
        
        uiStartTimeCb.setEnabled(false);
        uiEndTimeCb.setEnabled(false);
        uiEndTimeChooser.setEnabled(false);
        uiStartLsnCb.setEnabled(false);
        uiStartLsnNtf.setEnabled(false);
        uiEndLsnCb.setEnabled(false);
        uiEndLsnNtf.setEnabled(false);
        uiEndTimeChooser.setEnabled(false);        
        uiStartScnCb.setEnabled(false);
        uiStartScnNtf.setEnabled(false);
        uiEndScnCb.setEnabled(false);
        uiEndScnNtf.setEnabled(false);
        uiLikeTf.setEnabled(false);
        uiStartTimeChooser.setEnabled(false);
        uiEndTimeChooser.setEnabled(false);
        uiOlderThanNtfDays.setEnabled(false);
        uiNotOlderThanNtfDays.setEnabled(false);
        uiBackedUpCb.setEnabled(false);
        uiBackedUpNtf.setEnabled(false);
        uiBackedUpNtfDays.setEnabled(false);
    }

    public void addMainOptionListener(ActionListener l)
    {
        // Action events come from user clicks or doClick, not from setSelected.
        uiMainCheckBox.addActionListener(l);
    }

    public void addAllOptionListener(ItemListener l)
    {
        // Item events fire on every selection change of this button, both select and deselect,
        // including changes made in code.
        uiAllRb.addItemListener(l);
    }

    public void selectAllOption()
    {
        // Fires the item listeners only if All was not already selected, since no item event is
        // sent when the state does not change.
        uiAllRb.setSelected(true);
    }

    public void showWarningForDeleteArchiveLog()
    {
        // The message is wrapped in HTML before display, with this panel as the dialog's parent.
        Utilities.showWarningMessage(this, Utilities.wrapStringInHtml(OracleStringBank.ida_oracle_ArchiveLogSelectionPanel_key18.getI18n()));
    }
}
