/*
 * Builds a four-tab settings panel for splitting report results by time, by file type, by size and
 * by user. The time tab holds five interval editors, each a name field plus min and max spinners
 * limited to 0..7320, with checkboxes that mark either bound as unlimited. Any edit in an interval
 * editor calls that editor's listeners. DistributionByTime registers one relay listener on all
 * five editors and passes each call on to its own listeners. The size tab seeds eight spinners
 * with byte thresholds, and the user tab fills five user/group picker lists from one list fetched
 * through ReportsUtil.
 */
package telnerex.newreports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.reports.TimeCategoryChangeListener;
import telnerex.schedule.admin.NotificationTaskPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;
import javax.swing.text.PlainDocument;

/**
 * Top-level container; init builds the four tab panels and keeps a reference to each in the
 * package-visible fields below.
 */
public class DistributionsPanel extends JPanel{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Assigned by both constructors before init runs.
	 */
	IContext context;
        
    /**
     * Time tab: five TimeIntervalPanel editors stacked inside a TogglePanel. One shared relay
     * listener forwards a change in any editor to this tab's own listeners.
     */
    class DistributionByTime extends JPanel {

		private static final long serialVersionUID = 1L;

		/**
		 * One named interval whose min and max spinners accept 0..7320. A bound of -1 passed to
		 * the constructor or to setTimeInterval means unlimited. Every edit to the name, either
		 * spinner or either checkbox ends in notfiyTimeCategoryChangeListeners.
		 */
		class TimeIntervalPanel extends JPanel {
            
			private static final long serialVersionUID = 1L;

			private JPanel _holder;
            private JSLabel _nameLabel;
            private JTextField _name;
            private JSLabel _minLabel;
            private JSpinner _min;
            private JCheckBox _minUnlimited;
            private JSLabel _maxLabel;
            private JSpinner _max;
            private JCheckBox _maxUnlimited;
            /**
             * Read once, when the TitledBorder is created in the constructor, so the border is
             * built with empty title text.
             */
            private String _title = "";
            
            /**
             * Raw list of TimeCategoryChangeListener; addTimeCategoryChangeListener keeps
             * duplicates out.
             */
            private ArrayList _listeners = new ArrayList();
            
            public TimeIntervalPanel(String name, int min, int max) {
                _holder = new JPanel();
                _nameLabel = new JSLabel();
                _name = new JTextField();
                // A custom document makes every insert and removal fire the listeners, including
                // the ones caused by setText in setTimeInterval, not just typing.
                _name.setDocument(new PlainDocument() {

					private static final long serialVersionUID = 1L;

					@Override
					public void insertString(int offset, String text,
							AttributeSet a) throws BadLocationException {
						// The super call runs first so that listeners reading the field already
						// see the new text.
						super.insertString(offset, text, a);
						notfiyTimeCategoryChangeListeners();
					}

					@Override
					public void remove(int offs, int len)
							throws BadLocationException {
						super.remove(offs, len);
						notfiyTimeCategoryChangeListeners();
					}
                	
                });
                _minLabel = new JSLabel();
                // Both models start with the full range 0..7320. The change listeners below then
                // narrow max's minimum and min's maximum so that min stays at or below max.
                final SpinnerNumberModel minSpinModel = new SpinnerNumberModel(0, 0, 7320, 1);
                final SpinnerNumberModel maxSpinModel = new SpinnerNumberModel(0, 0, 7320, 1);
                _min = new JSpinner(minSpinModel);

                JFormattedTextField minTF = ((JSpinner.NumberEditor)_min.getEditor()).getTextField();
				// Returning false rejects edits that would leave the text invalid, so typed
				// numbers outside the formatter's min/max are refused. Those limits are updated
				// together with the spinner model limits below.
				final NumberFormatter minFtfFormatter = new NumberFormatter() {
					
					private static final long serialVersionUID = 1L;

					public boolean getAllowsInvalid()
					{
						return false;
					}
				};
                minFtfFormatter.setMinimum(new Integer(0));
                minFtfFormatter.setMaximum(new Integer(7320));
                minTF.setFormatterFactory(new DefaultFormatterFactory(minFtfFormatter));
                
                _max = new JSpinner(maxSpinModel);

                JFormattedTextField maxTF = ((JSpinner.NumberEditor)_max.getEditor()).getTextField();
				final NumberFormatter maxFtfFormatter = new NumberFormatter() {
					
					private static final long serialVersionUID = 1L;

					public boolean getAllowsInvalid()
					{
						return false;
					}
				};
                maxFtfFormatter.setMinimum(new Integer(0));
                maxFtfFormatter.setMaximum(new Integer(7320));
                maxTF.setFormatterFactory(new DefaultFormatterFactory(maxFtfFormatter));
                
                _min.addChangeListener(new ChangeListener() {
                	public void stateChanged(ChangeEvent e) {
                		// Values are parsed from toString because setTimeInterval stores Long
                		// values and the models start with Integer values. Max's lower bound
                		// follows min only while min is enabled and not above max. For example,
                		// with min 7 and max 31, max can no longer go below 7. While None disables
                		// min, max keeps its current lower bound.
                		if(Integer.parseInt(_max.getValue().toString()) >= Integer.parseInt(_min.getValue().toString()) && _min.isEnabled()) {
                			maxSpinModel.setMinimum(Integer.parseInt(_min.getValue().toString()));// change minimum value to _min value
                            maxFtfFormatter.setMinimum(Integer.parseInt(_min.getValue().toString()));
                    	} 
                		notfiyTimeCategoryChangeListeners();
                	}
                });
                _maxLabel = new JSLabel();
                _max.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                    	// Mirror of the min rule: with max 31 and min 7, min's upper bound becomes
                    	// 31. When Unlimited disables max, min's bound is left alone.
                    	if(Integer.parseInt(_max.getValue().toString()) >= Integer.parseInt(_min.getValue().toString()) && _max.isEnabled()) {
                			minSpinModel.setMaximum(Integer.parseInt(_max.getValue().toString())); // change 'max'
                            minFtfFormatter.setMaximum(Integer.parseInt(_max.getValue().toString()));
                    	}
                    	notfiyTimeCategoryChangeListeners();
                    }
                });
                _maxUnlimited = new JCheckBox();
                _minUnlimited = new JCheckBox();
                setLayout(new BorderLayout());
                setBorder(new TitledBorder(_title));
                // Define layout for all elements of panel
                _holder.setLayout(new GridBagLayout());
                ///////////////////////////
                // First row - Name of set
                _nameLabel.setText(NewreportsStringBank.Name_colon.getI18n());
                // Row 0: the name label anchored east in column 0, and the name field spanning the
                // rest of the row.
                GridBagConstraints constraint = new GridBagConstraints();
                constraint.anchor = GridBagConstraints.EAST;
                constraint.weightx = 30.0;
                _holder.add(_nameLabel, constraint);
                _name.setColumns(25);
                constraint = new GridBagConstraints();
                constraint.gridwidth = GridBagConstraints.REMAINDER;
                constraint.fill = GridBagConstraints.HORIZONTAL;
                constraint.anchor = GridBagConstraints.WEST;
                _holder.add(_name, constraint);
                //////////////////////////
                // Second row of elements
                _minLabel.setText(NewreportsStringBank.Timecat_config_min.getI18n() + ":");
                // Row 1: the min label, the min spinner and the None checkbox in columns 0 to 2.
                constraint = new GridBagConstraints();
                constraint.gridx = 0;
                constraint.gridy = 1;
                constraint.anchor = GridBagConstraints.EAST;
                _holder.add(_minLabel, constraint);
                constraint = new GridBagConstraints();
                constraint.gridx = 1;
                constraint.gridy = 1;
                constraint.fill = GridBagConstraints.HORIZONTAL;
                constraint.weightx = 40.0;
                _holder.add(_min, constraint);
                // Unlimited marker
                _minUnlimited.setText(NewreportsStringBank.None.getI18n());
                _minUnlimited.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e)
                    {
                    	 // Once min has no bound it no longer limits max, so max's lower bound
                    	 // drops back to 0.
                    	 if(_minUnlimited.isSelected()) {
                    		 //new Integer(0) is minimum
                    		 maxFtfFormatter.setMinimum(new Integer(0));
                			 maxSpinModel.setMinimum(0);
                			    
                         } else if(Integer.parseInt(_min.getValue().toString()) > Integer.parseInt(_max.getValue().toString())
                        		 && _max.isEnabled()) { // if minimum is greater than maximum, pull the minimum down to it
                         	// When None is unchecked and min exceeds max, min is pulled down to
                         	// max. For example, min 40 and max 31 become min 31, and 31 becomes
                         	// max's lower bound. _min is still disabled at this point because
                         	// minUnlimitedItemStateChanged only runs afterward. Its change
                         	// listener therefore skips the bound update, which is why the bound is
                         	// set explicitly here.
                         	minSpinModel.setValue(_max.getValue());
                 			maxSpinModel.setMinimum(Integer.parseInt(_min.getValue().toString()));
                             maxFtfFormatter.setMinimum(Integer.parseInt(_min.getValue().toString()));
                     	}
                    	 // Enablement changes run last, after the bounds are adjusted.
                    	 minUnlimitedItemStateChanged(e);
                    }
                });
                constraint = new GridBagConstraints();
                constraint.gridx = 2;
                constraint.gridy = 1;
                constraint.anchor = GridBagConstraints.WEST;
                constraint.weightx = 30.0;
                _holder.add(_minUnlimited, constraint);
                //////////////////////////
                // Third row of elements
                _maxLabel.setText(NewreportsStringBank.Timecat_config_max.getI18n() + ":");
                // Row 2: the max label, the max spinner and the Unlimited checkbox, laid out the
                // same way as row 1.
                constraint = new GridBagConstraints();
                constraint.gridx = 0;
                constraint.gridy = 2;
                constraint.anchor = GridBagConstraints.EAST;
                _holder.add(_maxLabel, constraint);
                constraint = new GridBagConstraints();
                constraint.gridx = 1;
                constraint.gridy = 2;
                constraint.fill = GridBagConstraints.HORIZONTAL;
                _holder.add(_max, constraint);
                // Unlimited marker
                _maxUnlimited.setText(NewreportsStringBank.Unlimited.getI18n());
                _maxUnlimited.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e)
                    {
                    	//If checkbox is checked, lift the minimum's upper bound to 7320
                    	if(_maxUnlimited.isSelected()) {
                    		 // With max unlimited, min can again use the whole 0..7320 range.
                    		 minFtfFormatter.setMaximum(new Integer(7320));
                			 minSpinModel.setMaximum(7320);

                    	} else if(Integer.parseInt(_max.getValue().toString()) < Integer.parseInt(_min.getValue().toString()) 
                    			&& _min.isEnabled()){ // if maximum is below minimum, raise the maximum to it
                    		// When Unlimited is unchecked with max below min, max is raised to
                    		// min. For the default (365, -1) interval, max is parked at 0, so
                    		// unchecking makes it 365, and 365 becomes min's upper bound. As in
                    		// the None case, _max is still disabled here, so the bound is set
                    		// explicitly.
                    		maxSpinModel.setValue(_min.getValue());
                            
                			minSpinModel.setMaximum(Integer.parseInt(_max.getValue().toString()));
                            minFtfFormatter.setMaximum(Integer.parseInt(_max.getValue().toString()));
                    	}
                    	 maxUnlimitedItemStateChanged(e);
                    }
                });
                constraint = new GridBagConstraints();
                constraint.gridx = 2;
                constraint.gridy = 2;
                constraint.anchor = GridBagConstraints.WEST;
                constraint.weightx = 30.0;
                // Called before any listener is registered, so its notifications reach nobody. Its
                // checkbox changes still run the item listeners above, which set up the bounds and
                // the enabled state.
                setTimeInterval(name, min, max);
                _holder.add(_maxUnlimited, constraint);
                add(_holder, BorderLayout.NORTH);
            }
            /**
             * Max unlimited clears and disables the min None box, so at most one bound is
             * unlimited. If None was selected, clearing it runs None's item listener in turn.
             */
            private void maxUnlimitedItemStateChanged(ItemEvent evt)
            {
            	_max.setEnabled(!_maxUnlimited.isSelected());
            	_minUnlimited.setSelected(false);
            	_minUnlimited.setEnabled(!_maxUnlimited.isSelected());
            	notfiyTimeCategoryChangeListeners();
            }
            /**
             * Mirror of maxUnlimitedItemStateChanged for the min side.
             */
            private void minUnlimitedItemStateChanged(ItemEvent evt)
            {
            	_min.setEnabled(!_minUnlimited.isSelected());
            	_maxUnlimited.setSelected(false);
            	_maxUnlimited.setEnabled(!_minUnlimited.isSelected());
            	notfiyTimeCategoryChangeListeners();
            }
            // -1 marks an unlimited bound
            public void setTimeInterval(String name, int min, int max) {
            	_name.setText(name);
            	if(min == -1) {
            		_minUnlimited.setSelected(true);
					_min.setValue(new Long(0));
            	} else {
            		_minUnlimited.setSelected(false);
					_min.setValue(new Long(min));
            	}
            	if(max == -1) {
            		_maxUnlimited.setSelected(true);
					_max.setValue(new Long(0));
            	} else {
            		_maxUnlimited.setSelected(false);
					_max.setValue(new Long(max));
            	}
            }
            /**
             * Duplicates, judged by equals, are ignored.
             */
            public synchronized void addTimeCategoryChangeListener(TimeCategoryChangeListener listener) {
            	if(_listeners.contains(listener)) {
            		return;
            	}
            	_listeners.add(listener);
            }
            /**
             * Calls each listener in registration order, synchronously, on the thread that made
             * the edit.
             */
            private synchronized void notfiyTimeCategoryChangeListeners() {
            	Iterator iter = _listeners.iterator();
            	while(iter.hasNext()) {
            		((TimeCategoryChangeListener)iter.next()).categoryChanged();
            	}
            }
            /**
             * Surrounding whitespace is removed.
             */
            public String getNameofInterval() {
            	return _name.getText().trim();
            }
        }
        /**
         * The five interval editors, in display order.
         */
        private ArrayList<TimeIntervalPanel> _intervalList = new ArrayList<TimeIntervalPanel>();
        private HashMap _timeCatMap = new HashMap();
        /**
         * Listeners outside this tab, notified whenever any interval changes.
         */
        private ArrayList _listeners = new ArrayList();
        /**
         * A single relay instance, registered on every interval editor.
         */
        private TimeCategoryChangeListener _changeListener = null;
        
        /**
         * getContext returns this value.
         */
        private IContext context = CommCellAware.ASSIGNED;
        
        public DistributionByTime() {
        	this.context = context;
        	
        	// Turns any interval editor's callback into a callback to this tab's own listeners.
        	_changeListener = new TimeCategoryChangeListener() {
        		public void categoryChanged() {
        			notifyTimeCategoryChangeListeners();
        		}
        	};
        	
        	setLayout(new GridBagLayout());
        	JCheckBox checkbox = new JCheckBox(StringBank.ENABLE_1.getI18n());
        	TogglePanel myPanel = new TogglePanel(checkbox);       	
        	// gridwidth 0 equals GridBagConstraints.REMAINDER. The insets leave 200 pixels below
        	// and 350 to the right of the toggle panel.
        	add(myPanel, new GridBagConstraints(GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
					   0, 1, 
					   1.0, 1.0,
					   GridBagConstraints.NORTHWEST,
					   GridBagConstraints.BOTH,
					   new Insets(0, 0, 200, 350), 
					   0, 0));
        	
        	// Five rows in one column, one row per interval editor.
        	myPanel.setLayout(new GridLayout(5,1 ));
        	
            // Neighbouring defaults share endpoints (1, 7, 31, 365). The first interval has no
            // lower bound and the last has no upper bound.
            _intervalList.add(new TimeIntervalPanel("Less Than One Day", -1, 1));
            _intervalList.add(new TimeIntervalPanel("One Day to One Week", 1, 7));
            _intervalList.add(new TimeIntervalPanel("One Week to One Month", 7, 31));
            _intervalList.add(new TimeIntervalPanel("One Month to One Year", 31, 365));
            _intervalList.add(new TimeIntervalPanel("Greater Than One Year", 365, -1));
            
            Iterator iter = _intervalList.iterator();
            while(iter.hasNext()) {
            	TimeIntervalPanel tmpPanel = ((TimeIntervalPanel)iter.next());
            	// The relay is registered only after each editor is built, so the constructor's
            	// seeding fires nothing outward.
            	tmpPanel.addTimeCategoryChangeListener(_changeListener);
            	myPanel.add(tmpPanel);
            }
            // The time tab's checkbox ends selected, while the type, size and user tabs end with
            // theirs cleared.
            checkbox.setSelected(true);
        }
        /**
         * External subscribers register here; duplicates, judged by equals, are ignored.
         */
        public synchronized void addTimeCategoryChangeListener(TimeCategoryChangeListener listener) {
        	if(_listeners.contains(listener)) {
        		return;
        	}
        	_listeners.add(listener);
        }
        private synchronized void notifyTimeCategoryChangeListeners() {
        	Iterator iter = _listeners.iterator();
        	while(iter.hasNext()) {
        		((TimeCategoryChangeListener)iter.next()).categoryChanged();
        	}
        }
		public IContext getContext() {
			return context;
		}
    }
    
    /**
     * File-type tab: wraps a CategoryExtConfigPanel that shares this tab's enabled checkbox.
     */
    class DistributionByType extends JPanel {

		private static final long serialVersionUID = 1L;
		
		//filetypes
        private IContext context = CommCellAware.ASSIGNED;
        public JCheckBox enabled;
        public DistributionByType() {
        	this.context = context;
        	enabled = new JCheckBox(StringBank.ENABLE_1.getI18n());
        	setLayout(new GridBagLayout());
        	
        	// setFileCategories and distributeFileCategories are called in this order, right after
        	// construction and before the panel is added.
        	CategoryExtConfigPanel myctgySelectorPanel = new CategoryExtConfigPanel(context, enabled, null, 6);
        	myctgySelectorPanel.setFileCategories();
        	myctgySelectorPanel.distributeFileCategories();
        	add(myctgySelectorPanel, 
        			new GridBagConstraints(GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
												   0, 1, 
												   1.0, 1.0,
												   GridBagConstraints.NORTHWEST,
												   GridBagConstraints.BOTH,
												   new Insets(0, 0, 0, 0), 
												   0, 0));
        	
        	enabled.setSelected(false);
        }
    }
    
    /**
     * Size tab: eight spinners in a TogglePanel, seeded with byte thresholds.
     */
    class DistributionBySize extends JPanel {

		private static final long serialVersionUID = 1L;
		
		private IContext context = CommCellAware.ASSIGNED;
        public JCheckBox enabled;
        private ArrayList<JSpinner> sizeSpinners = new ArrayList<JSpinner>();
        
        public DistributionBySize() {
        	
        	this.context = context;
        	
        	setLayout(new GridBagLayout());
        	
        	JCheckBox checkbox = new JCheckBox(StringBank.ENABLE_1.getI18n());
        	enabled = checkbox;
        	
        	TogglePanel myPanel = new TogglePanel(checkbox);       	
        	
        	myPanel.setLayout(new GridBagLayout());
        	
        	// Each spinner uses JSpinner's default number model, which has no minimum or maximum.
        	for(int i = 0; i < 8; i++) {
        		JSpinner spinner = new JSpinner();
        		sizeSpinners.add(spinner);
        		LayoutUtils.addRow(myPanel,spinner);  
        	}
        	// Powers of 1024 computed in long: kb 1024, mb 1048576 and gb 1073741824. The last
        	// threshold, 10*gb, is 10737418240, which is beyond the int range. The literal 0 is
        	// boxed as Integer and the other values as Long.
        	long kb = 1024l;
        	long mb = kb*kb;
        	long gb = kb*mb;
        	sizeSpinners.get(0).setValue(0);
        	sizeSpinners.get(1).setValue(10*kb);
        	sizeSpinners.get(2).setValue(100*kb);
        	sizeSpinners.get(3).setValue(mb);
        	sizeSpinners.get(4).setValue(10*mb);
        	sizeSpinners.get(5).setValue(100*mb);
        	sizeSpinners.get(6).setValue(gb);
        	sizeSpinners.get(7).setValue(10*gb);
        	
        	// The insets leave 350 pixels below and 550 to the right of the toggle panel.
        	add(myPanel, new GridBagConstraints(
        			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
												   0, 1, 
												   1.0, 1.0,
												   GridBagConstraints.NORTHWEST,
												   GridBagConstraints.BOTH,
												   new Insets(0, 0, 350, 550), 
												   0, 0));
        	
        	checkbox.setSelected(false);
        }
    }
    
    /**
     * User tab: five identical user/group picker panels in a TogglePanel.
     */
    class DistributionByUser extends JPanel {

		private static final long serialVersionUID = 1L;
		
		private IContext context = CommCellAware.ASSIGNED;
        public JCheckBox enabled;
        public DistributionByUser() {
        	this.context = context;
        	setLayout(new GridBagLayout());
        	
        	JCheckBox checkbox = new JCheckBox(StringBank.ENABLE_1.getI18n());
        	enabled = checkbox;
        	
        	TogglePanel myPanel = new TogglePanel(checkbox);       	
        	
        	myPanel.setLayout(new GridBagLayout());
        	
        	// Fetched once, and the same list is given to all five pickers.
        	Vector allAvailbaleUsersAndGroups = ReportsUtil.getAllAvailbaleUsersAndGroups(context);

        	for(int i = 0; i < 5; i++) {
                CXFilterDnDPanel panel = new CXFilterDnDPanel(
                        StringBank.AVAILABLE_USERS_1.getI18n(), 
                        StringBank.SELECTED_USERS_1.getI18n(),
                        false,
                        new NotificationTaskPanel.MyCellRenderer(context),
                        false, false, true);
                panel.setAvailableList(allAvailbaleUsersAndGroups);
                // userAndUserGroupListPanels is declared further down, but field initializers run
                // before the constructor body, so the list already exists here.
                userAndUserGroupListPanels.add(panel);
                LayoutUtils.addRow(myPanel,panel);              
        	}
        	
        	add(myPanel, new GridBagConstraints(
        			GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
												   0, 1, 
												   1.0, 1.0,
												   GridBagConstraints.NORTHWEST,
												   GridBagConstraints.BOTH,
												   new Insets(0, 0, 0, 0), 
												   0, 0));
        	
        	checkbox.setSelected(false);
        }
        
        private ArrayList<CXFilterDnDPanel> userAndUserGroupListPanels = new ArrayList<CXFilterDnDPanel>();
        
    }
    
    /**
     * applicationId keeps its default of 0 with this constructor.
     */
    public DistributionsPanel(IContext context) {
    	this.context = context;
        init();
    }
    
    public DistributionsPanel(IContext context, int appid) {
    	this.context = context;
    	this.applicationId = appid;
    	init();
    }

    int applicationId;
    
    DistributionByTime byTimePane;
    DistributionByType byTypePane;
    DistributionBySize bySizePane;
    DistributionByUser byUserPane;
    
    /**
     * Tab order is time, type, size, then user. Each pane is built before it is added, and its
     * field is set so that other code can reach it.
     */
    protected void init() {
        setLayout(new GridBagLayout());
        JTabbedPane tabbedPane = new JTabbedPane();
        
        byTimePane = new DistributionByTime();
        tabbedPane.add(NewreportsStringBank.ByTime.getI18n(), byTimePane);
        
        byTypePane = new DistributionByType();
        tabbedPane.add(NewreportsStringBank.ByType.getI18n(), byTypePane);
        
        bySizePane = new DistributionBySize();
        tabbedPane.add(NewreportsStringBank.BySize.getI18n(), bySizePane);
        
        byUserPane = new DistributionByUser();
        tabbedPane.add(NewreportsStringBank.ByUser.getI18n(), byUserPane);
        
        this.add(tabbedPane,
                 new GridBagConstraints(GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                                        0, 1, 
                                        1.0, 1.0,
                                        GridBagConstraints.NORTHWEST,
                                        GridBagConstraints.BOTH,
                                        new Insets(0, 0, 0, 0), 
                                        0, 0));
    }

    public boolean isUserInputValid() {
    	return true;
    }
    
    public void setEnabled(boolean value) {
    	
    }
    
    public void loadFromServer(String modeName) {
    	
	}
}
