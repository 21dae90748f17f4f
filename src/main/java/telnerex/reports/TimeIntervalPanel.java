/*
 * Provides an editing panel for one time-category interval: a name plus minimum and maximum
 * spinners bounded to 0..7320, each with a checkbox that stands for no limit and is stored as -1.
 * setTimeInterval loads an interval into both the widgets and _defaultInterval. isDirty compares
 * the widgets against that copy, and getTimeInterval writes the widget values back into the same
 * object and returns it. Because of this, a later isDirty compares against the values last read
 * out. Every name edit, spinner change or checkbox toggle notifies the registered
 * TimeCategoryChangeListeners.
 */
package telnerex.reports;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.msgs.SRMReports.RSTimeCatInterval;
import telnerex.newreports.NewreportsStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;
import javax.swing.text.PlainDocument;

public class TimeIntervalPanel extends JPanel {
    public TimeIntervalPanel(String title) {
       _title = title;
       _defaultInterval.setName ("");
       initComponents();
    }      
    
    private void initComponents() {
       _holder = new JPanel();
       _nameLabel = new JSLabel();
       _name = new JTextField();
       _name.setDocument (new PlainDocument () {
           
           // Notifies after the superclass call so listeners already see the new text; setText on
           // the field fires remove and then insert, so one programmatic change can notify twice.
           public void insertString (int offs, String strStr, AttributeSet a) throws BadLocationException {
               super.insertString (offs, strStr, a);
               notfiyTimeCategoryChangeListeners ();
           }
           
           public void remove (int offensValue, int lenValue) throws BadLocationException {
               super.remove (offensValue, lenValue);
               notfiyTimeCategoryChangeListeners ();
           }
       });
       _minLabel = new JSLabel();
       
       
       // Both spinners start with the same 0..7320 range; the change listeners below narrow each
       // one's bound to the other's current value.
       final SpinnerNumberModel spinnerNumberModelMin = new SpinnerNumberModel (0, 0, 7320, 1);
       final SpinnerNumberModel spinnerNumberModelMax = new SpinnerNumberModel (0, 0, 7320, 1);
       _min = new JSpinner (spinnerNumberModelMin);
       JSpinner.NumberEditor editor = (JSpinner.NumberEditor)_min.getEditor();
       
       JFormattedTextField tf = editor.getTextField();
       // Returning false from getAllowsInvalid makes the field reject keystrokes that would leave
       // the 0..7320 range, instead of accepting them and reverting on commit.
       NumberFormatter minFtfFormatter = new NumberFormatter()
          {
            public boolean getAllowsInvalid()
            {
                return false;
            }
          };
       minFtfFormatter.setMinimum(new Integer(0));
       minFtfFormatter.setMaximum(new Integer(7320));
       tf.setFormatterFactory(new DefaultFormatterFactory(minFtfFormatter));

       _max = new JSpinner (spinnerNumberModelMax);
       editor = (JSpinner.NumberEditor)_max.getEditor();
       
       tf = editor.getTextField();
       NumberFormatter maxFtfFormatter = new NumberFormatter()
          {
            public boolean getAllowsInvalid()
            {
                return false;
            }
          };
       maxFtfFormatter.setMinimum(new Integer(0));
       maxFtfFormatter.setMaximum(new Integer(7320));
       tf.setFormatterFactory(new DefaultFormatterFactory(maxFtfFormatter));
       
       
        // Raising the minimum lifts the max spinner's lower bound to match, both in the model and
        // in the typed-text formatter. For example, min 10 gives a max range of 10..7320. The
        // bound is left alone when min is disabled or already above max.
        _min.addChangeListener (new javax.swing.event.ChangeListener () {
            public void stateChanged (javax.swing.event.ChangeEvent e) {
               if ((Integer.parseInt(_max.getValue().toString()) >= Integer.parseInt(_min.getValue().toString())) && _min.isEnabled()) {
                    spinnerNumberModelMax.setMinimum(Integer.parseInt(_min.getValue().toString()));
                    maxFtfFormatter.setMinimum(Integer.parseInt(_min.getValue().toString()));
               }
               notfiyTimeCategoryChangeListeners ();
            }
        });
       
       
       _maxLabel = new JSLabel();
       // Mirror of the min listener: lowering the maximum caps the min spinner's model and
       // formatter at the new maximum.
       _max.addChangeListener (new javax.swing.event.ChangeListener () {
            public void stateChanged (javax.swing.event.ChangeEvent e) {
               if ((Integer.parseInt(_max.getValue().toString()) >= Integer.parseInt(_min.getValue().toString())) && _max.isEnabled()) {
                    spinnerNumberModelMin.setMaximum(Integer.parseInt(_max.getValue().toString()));
                    minFtfFormatter.setMaximum(Integer.parseInt(_max.getValue().toString()));
               }
               notfiyTimeCategoryChangeListeners ();
            }
        });
       _maxUnlimited = new JCheckBox();
       _minUnlimited = new JCheckBox();
       
       setLayout(new BorderLayout());
       
       setBorder(new TitledBorder(_title));
       _holder.setLayout(new GridBagLayout());

       _nameLabel.setText(NewreportsStringBank.Name_colon.getI18n());
       GridBagConstraints gridBagConstraints = new GridBagConstraints();
       
       gridBagConstraints.anchor  = GridBagConstraints.EAST;
       gridBagConstraints.weightx = 30.0;
       _holder.add(_nameLabel, gridBagConstraints);

       _name.setColumns(25);
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
   
       gridBagConstraints.fill   = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.anchor = GridBagConstraints.WEST;

       _holder.add(_name, gridBagConstraints);

       _minLabel.setText(NewreportsStringBank.Timecat_config_min.getI18n() + ":");
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 1;

       gridBagConstraints.anchor = GridBagConstraints.EAST;
       _holder.add(_minLabel, gridBagConstraints);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 1;
       gridBagConstraints.gridy = 1;
       gridBagConstraints.fill  = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.weightx = 40.0;

       _holder.add(_min, gridBagConstraints);

       _minUnlimited.setText(NewreportsStringBank.None.getI18n());

       // Checking None removes the floor that min put on max. Unchecking it when min exceeds max
       // pulls min down to max's value first, then re-applies the floor. For example, min 50 and
       // max 20 become 20 and 20, and max's minimum becomes 20.
       _minUnlimited.addItemListener (new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
               if (_minUnlimited.isSelected()) {
                    maxFtfFormatter.setMinimum(new Integer (0));                    
                    spinnerNumberModelMax.setMinimum(0);
               } else {
            	  if ((Integer.parseInt(_min.getValue().toString()) > Integer.parseInt(_max.getValue().toString())) && _max.isEnabled()) {
            		  spinnerNumberModelMin.setValue(_max.getValue());
                      spinnerNumberModelMax.setMinimum(Integer.parseInt(_min.getValue().toString()));
                      maxFtfFormatter.setMinimum(Integer.parseInt(_min.getValue().toString()));
            	  }
               }
               minUnlimitedItemStateChanged(evt);
          }
       });

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 2;
       gridBagConstraints.gridy = 1;
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.weightx = 30.0;
       _holder.add(_minUnlimited, gridBagConstraints);

       _maxLabel.setText(NewreportsStringBank.Timecat_config_max.getI18n() + ":");
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 2;

       gridBagConstraints.anchor = GridBagConstraints.EAST;
       _holder.add(_maxLabel, gridBagConstraints);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 1;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.fill  = GridBagConstraints.HORIZONTAL;
       _holder.add(_max, gridBagConstraints);

       _maxUnlimited.setText(NewreportsStringBank.Unlimited.getI18n());
       // Mirror of the None handler: checking Unlimited restores min's full cap of 7320, and
       // unchecking it when max is below min raises max to min's value before re-capping min.
       _maxUnlimited.addItemListener (new java.awt.event.ItemListener () {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
               if (_maxUnlimited.isSelected()) {
            	  minFtfFormatter.setMaximum(new Integer (7320));
                  spinnerNumberModelMin.setMaximum(7320);
               } else {
            	  if ((Integer.parseInt(_max.getValue().toString()) < Integer.parseInt(_min.getValue().toString())) && _min.isEnabled()) {
            		  spinnerNumberModelMax.setValue(_min.getValue());
                      spinnerNumberModelMin.setMaximum(Integer.parseInt(_max.getValue().toString()));
                      minFtfFormatter.setMaximum(Integer.parseInt(_max.getValue().toString()));
            	  }
               }
               maxUnlimitedItemStateChanged(evt);
            }
       });

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.gridx = 2;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.weightx = 30.0;
       _holder.add(_maxUnlimited, gridBagConstraints);

       add(_holder, BorderLayout.NORTH);
    }
    
    /**
     * Disables the max spinner while Unlimited is checked and clears and disables the None
     * checkbox, so in the UI at most one side can be unbounded at a time.
     */
    private void maxUnlimitedItemStateChanged(java.awt.event.ItemEvent evt) {
       _max.setEnabled(!_maxUnlimited.isSelected());
       _minUnlimited.setSelected(false);
       _minUnlimited.setEnabled(!_maxUnlimited.isSelected());
       notfiyTimeCategoryChangeListeners ();
    }
    
    /**
     * Same exclusion from the other side: checking None disables min and clears and disables
     * Unlimited.
     */
    private void minUnlimitedItemStateChanged(java.awt.event.ItemEvent evt) {
       _min.setEnabled(!_minUnlimited.isSelected());
       _maxUnlimited.setSelected(false);
       _maxUnlimited.setEnabled(!_minUnlimited.isSelected());
       notfiyTimeCategoryChangeListeners ();
    }
    
    /**
     * A checked box counts as -1, the stored form of no limit. For example, a loaded min of 5 with
     * None now checked gives -1 against 5, so the interval is dirty. The name test trims and
     * ignores case, so " week " against "Week" is not a change.
     */
    public boolean isDirty() {       
       long minVal   = ((Number) _min.getValue()).longValue();
       
       minVal = _minUnlimited.isSelected() ? -1 : minVal;
       if (minVal != _defaultInterval.getMinimum()) {
          return (true);
       }
       
       long maxVal = ((Number) _max.getValue()).longValue();
       maxVal = _maxUnlimited.isSelected() ? -1 : maxVal;
       if (maxVal != _defaultInterval.getMaximum()) {
          return true;
       }
       
       return (!_name.getText().trim().equalsIgnoreCase(_defaultInterval.getName()));
    }
    
    /**
     * _defaultInterval is updated before the widgets, so changes fired by setText and setSelected
     * see the new baseline. A -1 bound checks its box and parks the spinner at 0.
     */
    public void setTimeInterval(RSTimeCatInterval interval) {
       _defaultInterval.setName (interval.getName());
       _defaultInterval.setMinimum (interval.getMinimum ());
       _defaultInterval.setMaximum (interval.getMaximum ());
       _defaultInterval.setType (interval.getType ());
       _defaultInterval.setCustomCategoryTypeId (interval.getCustomCategoryTypeId ());
       
       _name.setText (interval.getName());
       
       if (interval.getMinimum() == -1) {
          _minUnlimited.setSelected(true);
          _min.setValue(new Long(0));
       } else {
          _minUnlimited.setSelected(false);
          _min.setValue(new Long(interval.getMinimum()));
       }
       if (interval.getMaximum() == -1) {
          _maxUnlimited.setSelected(true);
          _max.setValue(new Long(0));
       } else {
          _maxUnlimited.setSelected(false);
          _max.setValue(new Long(interval.getMaximum()));
       }
    }
    
    /**
     * Returns the shared _defaultInterval rather than a new object, so the caller's reference
     * changes with later calls and later isDirty checks compare against it.
     */
    public RSTimeCatInterval getTimeInterval() {
       _defaultInterval.setName (_name.getText().trim());
       _defaultInterval.setMinimum (_minUnlimited.isSelected() ? -1 : ((Number) _min.getValue()).intValue ());
       _defaultInterval.setMaximum (_maxUnlimited.isSelected() ? -1 : ((Number) _max.getValue()).intValue ());
       return (_defaultInterval);
    }
    
    /**
     * Only the name is checked; the spinner bounds already keep values in range. On failure it
     * shows the error and moves focus to the name field.
     */
    public boolean validateInterval() {
       if (_name.getText().trim().equals("")) {
          Utilities.showErrorMessage(
                MessageFormat.format(NewreportsStringBank.Field_requires_value.getI18n(), 
                      NewreportsStringBank.Name.getI18n()));
          _name.requestFocus();
          return (false);
       }
      return (true);
    }
    
    /**
     * Duplicates are skipped by equals, so a listener added twice is called once per change.
     */
    public synchronized void addTimeCategoryChangeListener (TimeCategoryChangeListener l) {
        if (!_listeners.contains (l)) _listeners.add (l);
    }
    
    /**
     * Runs synchronously on the thread that made the edit, normally the event thread, once per
     * listener in insertion order.
     */
    private synchronized void notfiyTimeCategoryChangeListeners () {
        for (Iterator it = _listeners.iterator (); it.hasNext ();) {
            ((TimeCategoryChangeListener) it.next ()).categoryChanged ();
        }
    }
    
    public String getNameofInterval(){
    	return _name.getText ().trim ();
    }
    
    private JPanel _holder;
    private JSLabel _maxLabel;
    private JSpinner _min;
    private JTextField _name;
    private JSLabel _nameLabel;
    private JCheckBox _maxUnlimited;
    private JSLabel _minLabel;
    private JSpinner _max;
    private JCheckBox _minUnlimited;
    private String _title = "";
    /**
     * Starts with an empty name, so before setTimeInterval any typed name makes isDirty true.
     */
    private RSTimeCatInterval _defaultInterval = new RSTimeCatInterval();
    private ArrayList _listeners = new ArrayList ();
 }
