package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Application;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Point In Time component.
 */
public class PointInTimePanel extends javax.swing.JPanel {

    /**
     * Creates new form PointInTimePanel.
     */
    public PointInTimePanel() {
        this(false);
    }

    /**
     * Creates new form PointInTimePanel.
     * @param 	showSecondsField    Boolean flag which set the seconds field to be visible or not.
     */
    public PointInTimePanel(boolean showSecondsField) {
        this.showSecondsField = showSecondsField;
        initComponents();
        layoutPanel();
        // loadData depends on the widgets created in initComponents.
        loadData();                
    }    
    
    /**
     * InitComponenets method initialize all the widget of the component.
     */
    private void initComponents()
    {
    	pitLb = new JSLabel();
        pitLb.setText(ComponentsStringBank.Point15in15time7.getI18n());

        nowRb = new javax.swing.JRadioButton();
        nowRb.setText(ComponentsStringBank.Now.getI18n());

        anotherRb = new javax.swing.JRadioButton();
        anotherRb.setText(ComponentsStringBank.Another_Time.getI18n());

        javax.swing.ButtonGroup bg = new javax.swing.ButtonGroup();
        bg.add(nowRb);
        bg.add(anotherRb);
        // Now is the default, so loadData disables the time panel at start.
        nowRb.setSelected(true);

        selectTimePanel = new javax.swing.JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(
            ComponentsStringBank.Select_Time.getI18n());
        selectTimePanel.setBorder(border);

        timeZoneLb = new JSLabel();
        timeZoneLb.setText(StringBank.TIME_ZONE_COLON_1.getI18n());

        timeZoneCombo = new SComboBox();

        timeLb = new JSLabel();
        timeLb.setText(ComponentsStringBank.Time7.getI18n());

        timeChooserPanel = new telnerex.cte.component.calender.TimeChooser(showSecondsField);
        Dimension d = new Dimension(300, 27);
        timeChooserPanel.setPreferredSize(d);
        timeChooserPanel.setMinimumSize(d);

        setBorder(BorderFactory.createTitledBorder(
            ComponentsStringBank.Point15In15Time.getI18n()));
        
        anotherRb.addItemListener(new java.awt.event.ItemListener() {
        	public void itemStateChanged(java.awt.event.ItemEvent evt) {
        		anotherRbItemStateChanged(evt);
        	}
        });
        timeZoneCombo.addItemListener(new java.awt.event.ItemListener() {
        	public void itemStateChanged(java.awt.event.ItemEvent evt) {
        		// Handles only SELECTED events; the paired DESELECTED event is ignored, so the
        		// time zone is applied once per change.
        		if(evt.getStateChange() == ItemEvent.SELECTED) {
        			timeZoneComboItemStateChanged(evt);
                }
        	}
        });        
    }
    
    /**
     * layoutPanel method adds the different widget to the appropiate container
     * in suitable layout.
     */
    private void layoutPanel()
    {
    	setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = java.awt.GridBagConstraints.WEST;
        gbc.weightx = 1.0;
        gbc.insets = new java.awt.Insets(0, 0, 6, 2);
        // This overrides the insets assigned on the line above.
        gbc.insets = new java.awt.Insets(2, 25, 2, 10);
        add(nowRb, gbc);
        add(anotherRb, gbc);

        gbc.insets = new java.awt.Insets(1, 50, 1, 10);
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        add(selectTimePanel, gbc);

        // Empty panel to prevent component stretching.    
        gbc.weighty = 1.0;
        gbc.insets = new java.awt.Insets(1, 1, 1, 1);
        // The filler takes all vertical weight so the rows above stay packed at the top.
        add(new JPanel(), gbc);

        selectTimePanel.setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gbc1 = new java.awt.GridBagConstraints();
        gbc1.anchor = java.awt.GridBagConstraints.WEST;
        gbc1.insets = new java.awt.Insets(3, 10, 3, 10);

        java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints();
        gbc2.weightx = 1.0;
        gbc2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc2.anchor = java.awt.GridBagConstraints.WEST;
        gbc2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gbc2.insets = new java.awt.Insets(3, 10, 3, 10);

        selectTimePanel.add(timeZoneLb, gbc1);
        selectTimePanel.add(timeZoneCombo, gbc2);
        selectTimePanel.add(timeLb, gbc1);
        selectTimePanel.add(timeChooserPanel, gbc2);    	
    }
    
    /**
     * Loads the different combobox with approriate value. Enable/diable the panel based on 
     * intial state of the widget.
     */
    private void loadData() {
    	// Initially Timepanel & combobox has to be disabled 
        // bcoz by default Now Radio Button is selected.
        setTimePanelState();
        Vector timeZoneList = Application.instance().getTimezoneList();
        TimeZone cstz = Application.commServerTimeZone;
        SortedComboBoxModel m = new SortedComboBoxModel(timeZoneList);
        timeZoneCombo.setModel(m);
        // Selects the CommServe time zone by default, so the chooser starts in that zone.
        timeZoneCombo.setSelectedItem(cstz);
        setTimeChooserState();        
    }
    
    /**
     * Set the enable/disable state of the panel depnding upon the radio button selected.
     */
    private void setTimePanelState() {
        boolean state = anotherRb.isSelected();
        Utilities.disableComponent(selectTimePanel, !state);
    }

    /**
     * Changes the state of time chooser while the timezone 
     * combo box state changes.
     */
    private void setTimeChooserState() {
        // Assumes the time-zone list holds SimpleTimeZone instances, otherwise this cast fails.
        SimpleTimeZone stz = (SimpleTimeZone)timeZoneCombo.getSelectedItem();
        timeChooserPanel.setTimeZone(stz);
    }
    
    /* Event Handler methods */
    /**
     * Event handler method for Another Time radio button depedning upon the state
     * this method changes the state of panel.
     * @param	evt	ItemEvent which changes the state of radio button
     */
    private void anotherRbItemStateChanged(java.awt.event.ItemEvent evt) {
        setTimePanelState();    	
    }
    
    /**
     * Event handler for timezone combo box state change.
     * @param	evt	Item event which changes the state of combo box.
     */
    private void timeZoneComboItemStateChanged(java.awt.event.ItemEvent evt) {
        setTimeChooserState();        	
    }    
    
    /* exposed methods */    
    
        /**
         * setReferenceTime exposed method which sets the state of the 
         * Point In Time component depending upon the passed in value.
         * @param   refTime  reference time.
         */
    public void setReferenceTime(int refTime) {
        // A nonzero time does not select anotherRb, so getReferenceTime still returns 0 while Now
        // remains selected.
        if (refTime == 0)
            nowRb.setSelected(true);
        else
            timeChooserPanel.setTime(refTime);
    }

        /**
         * getReferenceTime exposed method which return the currently selected Reference Time.
         * @return  reference time in seconds, or 0 when Now is selected.
         */
    public int getReferenceTime() {
        if (nowRb.isSelected())
            return 0;
        else
            return (int)(timeChooserPanel.getTime().getTime().getTime() / 1000);
    }

    

    private boolean showSecondsField = false;

    private JSLabel pitLb;

    private JSLabel timeZoneLb;
    private JSLabel timeLb;
    private javax.swing.JRadioButton nowRb;
    private javax.swing.JRadioButton anotherRb;
    private SComboBox timeZoneCombo;
    private javax.swing.JPanel selectTimePanel;
    private telnerex.cte.component.calender.TimeChooser timeChooserPanel;
}
