/*
 * Lets the user choose whether a SAP HANA restore also recovers the catalog, and to which time, by
 * editing the HANA restore options held by the task. The constructor builds the controls, fills
 * them from the stored options when the task is being edited, then lays them out. updateCVTask
 * must be called afterwards to write the choice back into the same options object. With the box
 * checked, the point-in-time button stores the chooser's Unix time and the relative button stores
 * a count of minutes; an unchecked box clears both catalog fields.
 */
package telnerex.schedule.restore.saphana;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.sap.SapStringBank;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.TMMsg.HanaRstOption;
import telnerex.msgs.TMMsg.RecoverTime;
import telnerex.schedule.CVTask;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class HanaCatalogRestorePanel extends BindingPanel implements HanaRstOption.Fields {
	private CVTask task;
	private JCheckBox catalogCb = new JCheckBox(SapStringBank.Catalog_Restore_FromTime.getI18n());
	private JRadioButton catalogPitRb; // restore till a point in time
	private JRadioButton catalogRelRb; // <NUMBER> days/hours prior to restore time
	/**
	 * Its document bounds it to 1 through 30, and it is read as days or hours depending on the
	 * combo below.
	 */
	private JNumericTextField relativeDaysTf = new JNumericTextField("1", new NumericDocument(1L, 30L)); // days/hours prior to recover
	private String[] daysHours = { StringBank.DAY_1.getI18n(), StringBank.HOURS.getI18n() };
	/**
	 * Index 0 means days and index 1 means hours; initComponents and updateCVTask both rely on
	 * that order.
	 */
	private SComboBox relativeDaysHoursCombo = new SComboBox(daysHours, false);
	private TimeChooser m_timeChooser = new TimeChooser(true);
	private TimeZonePanel m_timeZonePanel;
	public HanaCatalogRestorePanel(CVTask task, Trigger trigger) {
		super(task.getRestoreOptions().getHanaOpt(), trigger);
		this.task = task;	
		initUI();
	}
	
	/**
	 * initComponents must run before constructUI, because the radio buttons it creates are placed
	 * in the layout.
	 */
	private void initUI() {
		preInit();
		initComponents();
		constructUI();
	}
	
    private void preInit() {}
	
    private void initComponents() {
    	// Both buttons share the catalogRecoverTime property name and differ only in the enum
    	// value each stands for.
    	catalogPitRb = createRadioButton("catalogRecoverTime", RecoverTime.POINT_IN_TIME);
		catalogRelRb = createRadioButton("catalogRecoverTime", RecoverTime.RELATIVE_TO_SYSDATE);
		
		// New tasks default to point in time; edited tasks check the box only when a catalog
		// recovery kind was stored.
		if (!task.isEditing()) {
			catalogPitRb.setSelected(true);
		} else if (task.getRestoreOptions().getHanaOpt().getCatalogRecoverTime() == RecoverTime.POINT_IN_TIME) {
			m_timeChooser.setTime(task.getRestoreOptions().getHanaOpt().getCatalogPointInTime().getTime());
			catalogCb.setSelected(true);
		} else if (task.getRestoreOptions().getHanaOpt().getCatalogRecoverTime() == RecoverTime.RELATIVE_TO_SYSDATE) {
			// stored relative time is in minutes
			int time = task.getRestoreOptions().getHanaOpt().getCatalogPointInTime().getTime();
			// Whole days are shown once the stored minutes reach a day, otherwise hours, and any
			// remainder is truncated: 2880 gives 2 days, 180 gives 3 hours, 1500 gives 1 day.
			if (time >= 1440) {
				relativeDaysHoursCombo.setSelectedIndex(0);
				relativeDaysTf.setInt(time/1440);
			} else {
				relativeDaysHoursCombo.setSelectedIndex(1);
				relativeDaysTf.setInt(time/60);
			}
			catalogCb.setSelected(true);
		}
    } 
    
    private void constructUI() { 
    	setLayout(new GridBagLayout());
		TogglePanel panel = new TogglePanel(catalogCb);
		LayoutUtils.addRow(panel , catalogPitRb, getRestoreTimePanel(), true);
		JPanel panel1 = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel1 , relativeDaysTf, relativeDaysHoursCombo,
				 17,  false, 0,  1);
		LayoutUtils.fillRemaining(panel1);
		LayoutUtils.addRow(panel, new JComponent[] {catalogRelRb, panel1}, true);
		LayoutUtils.fillRemaining(panel);
		LayoutUtils.addRow(this, panel);
		LayoutUtils.fillRemaining(this);
    }
    
    private JPanel getRestoreTimePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel1.add(m_timeChooser);
		LayoutUtils.addRow(panel, panel1);
		m_timeZonePanel = new TimeZonePanel(false);
		// Registers the chooser with the time-zone panel so that a chosen zone reaches it.
		m_timeZonePanel.addTimZoneListener(m_timeChooser);
		m_timeZonePanel.setBrowseTimeZone();
		LayoutUtils.addRow(panel, m_timeZonePanel);
		return panel; 
	}
    
    public void updateCVTask() {
    	if (catalogCb.isSelected()) {
    		CVDate date = new CVDate();
    		if (catalogPitRb.isSelected()) {
    			date.setTime(m_timeChooser.getUnixTime());
    		} else if (catalogRelRb.isSelected()) {
    			if (relativeDaysHoursCombo.getSelectedIndex() == 0) { // if days selected 
    				// Stored as minutes, matching how initComponents reads it back: 2 days gives
    				// 2880 and 5 hours gives 300.
    				date.setTime(relativeDaysTf.getIntValue() * 24 * 60); 
    			} else { // if hours selected
    				date.setTime(relativeDaysTf.getIntValue() * 60); 
    			}
    		}
    		task.getRestoreOptions().getHanaOpt().setCatalogPointInTime(date);
    	} else {
    		// Both catalog fields are cleared so that an unchecked box leaves no catalog recovery
    		// setting behind.
    		task.getRestoreOptions().getHanaOpt().setCatalogRecoverTime(null);
    		task.getRestoreOptions().getHanaOpt().setCatalogPointInTime(null);
    	}
    }



}
