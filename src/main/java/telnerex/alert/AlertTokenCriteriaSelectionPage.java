/*
 * Wizard page that lets the user build nested token criteria for an alert, then stores them on the
 * alert as XML together with an HTML-style text summary. When the page is activated, it either
 * rebuilds an SCGPanel from the alert's saved rule XML or starts an empty one. When the page is
 * deactivated, extractTokenRuleGroup walks the panel's components to build an AlertTokenRuleGroup
 * tree, with help from extractGroupFromContainer and formRuleGroupWithDateAndTime. Group operators
 * mark node kinds: 0 all, 1 any, 2 a nested single rule, 3 a date range and 4 time intervals,
 * while a date-time group carries the chosen date filter id. The static summary methods read that
 * tree back recursively into lines joined by "<br>" and indented with "&nbsp;".
 */
package telnerex.alert;

import telnerex.clientgroup.smartgroup.GroupRuleComponent;
import telnerex.clientgroup.smartgroup.RuleComponent;
import telnerex.clientgroup.smartgroup.SCGModel;
import telnerex.clientgroup.smartgroup.SCGModel.Filter;
import telnerex.clientgroup.smartgroup.SCGModel.Identifier;
import telnerex.clientgroup.smartgroup.SCGPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.App.SCGFilterLabel;
import telnerex.msgs.App.SCGOperation;
import telnerex.msgs.CVGui.AlertTokenRule;
import telnerex.msgs.CVGui.AlertTokenRuleGroup;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.reports.ReportsStringBank;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Holds the rule panel between activation and deactivation; that panel is the only source of the
 * criteria written back to the alert.
 */
public class AlertTokenCriteriaSelectionPage extends AbstractWizardPage implements CommCellAware{
    
    private static final String prefix = "cte.alert.AlertTokenCriteriaSelectionPage.java";
    
    /**
     * Gates building in activated; while it is false, each activation that cannot skip rebuilds
     * the panel and replaces the contents of componentPanel.
     */
    protected boolean initialized = false;
    /**
     * Stays null until activated builds it, so deactivated writes nothing back for a skipped page
     * and the alert keeps its stored rule XML.
     */
    SCGPanel groupRulePanel = null;
    IContext context;
    
    public AlertTokenCriteriaSelectionPage(IContext context, WizardDialog wizard) {
        super(wizard);
        this.context = context;
        
        setTitle(CteStringBank.Token_Criteria_Selection.getI18n());
        createHelpLink();
    }

    @Override
    public void activated() {
        // The criteria UI is built only for alerts that this page applies to, as decided by
        // canSkip.
        if (!initialized && !this.canSkip()){
            initComponents();
            addComponents();
        }
    }

    @Override
    public void deactivated() {
        // Wizard action code 1 bypasses saving. For any other action the panel's current criteria
        // are rebuilt, and the XML and its summary are replaced together so they stay in step.
        if (groupRulePanel != null && wizard.getActionPerformed() != 1 ) {
            //Save Changes
            Alert alert = (Alert) getWizardController().getData();
            AlertTokenRuleGroup topGroup = null;
            // Validation failures such as an empty value, a bad regex or a missing filter
            // propagate as IllegalStateException with a localized message, so deactivation stops
            // before the alert is changed.
            try {
                topGroup = extractTokenRuleGroup(this.groupRulePanel);
            } catch (IllegalStateException ise) {
                throw ise;
            }
            // When the panel yields no rules, topGroup is null and getSummaryOfTokenRules returns
            // an empty string.
            alert.setAlertTokenRuleGroupXML(Utilities.serialiseToXML(topGroup));
            alert.setTokenRulesSummary(getSummaryOfTokenRules(topGroup));
        }
    }

    @Override
    public boolean checkValid() {
        // Always valid here, because input checks happen in deactivated when the panel is
        // converted.
        return true;
    }

    @Override
    public IContext getContext() {
        return context;
    }
    
    @Override
    public boolean canSkip() {
        // The page is skipped when the alert type's category id is 9 or its allowed-actions mask
        // has bit 0x100 set. For example, a mask of 0x105 gives 0x105 & 0x100 = 0x100, so the page
        // is skipped even outside category 9.
        Alert alert = (Alert) getWizardController().getData();
        boolean skip = (alert.getAlertType().getAlertCategoryId() == 9);
        if((alert.getAlertType().getActionsAllowed() & 0x100) != 0)
            skip = true;
        return skip;
    }
    
    private void createHelpLink() {
        // Joins fixed pieces into the help key
        // english-en-us-main-nt-NO_TOCHEADINGS.txt-AlertWizard(TokenCriteriaSelection).
        StringBuilder sb = new StringBuilder();
        sb.append("english-en-us-");
        sb.append("main-nt");
        sb.append("-");
        sb.append("NO_TOCHEADINGS.txt");
        sb.append("-");
        sb.append("AlertWizard(TokenCriteriaSelection)");
        setHelpLink(sb.toString());
    }
    
    private void initComponents() {
    	Alert alert = (Alert) getWizardController().getData();
    	String xml = alert.getAlertTokenRuleGroupXML();

    	// Saved XML means the criteria were edited before, so the panel is rebuilt from it;
    	// otherwise a fresh panel needs init2 before use.
    	if(xml != null && !xml.isEmpty()) {
    		groupRulePanel = SCGPanel.loadAlertTokenRuleGroups(alert, context);
    	} else {
    		groupRulePanel = new SCGPanel(alert, context); 
    		
    		groupRulePanel.init2();
    	}

        JPanel row1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row1Panel.add(groupRulePanel);
    

        JLabel line2 = new JLabel(AlertStringBank.tokenRules_help_text2.getI18n());
        line2.setAlignmentX(Component.LEFT_ALIGNMENT);
        JScrollPane scrollPane = new JScrollPane(row1Panel);
        // Clearing first keeps repeated activations from stacking a second help label and scroll
        // pane.
        componentPanel.removeAll();

        componentPanel.add(line2);
        LayoutUtils.addRow(componentPanel, scrollPane);
    }
    
    public static String getSummaryOfTokenRules(AlertTokenRuleGroup alertTokenRuleGroup) {
		// Renders a rule tree as text lines joined by <br>, recursing into child groups; a null
		// group, or a group with neither children nor a rule, gives an empty string.
		if (alertTokenRuleGroup == null )
			return "";
    	StringBuilder summary = new StringBuilder("");
		// A leaf group carries one rule and no children. It renders as an indented "Token
		// operator  value" line, with the token name lower-cased except for its first letter, so
		// ERROR_CODE becomes Error_code.
		if(alertTokenRuleGroup.getRules().size() == 0 && alertTokenRuleGroup.getAlertTokenRule() != null) {
			AlertTokenRule rules = alertTokenRuleGroup.getAlertTokenRule();
			String tokenName = rules.getTokenMessage();
			if(null != tokenName) {
				summary.append("&nbsp;&nbsp;&nbsp;&nbsp;");
				String token_Lower = tokenName.toLowerCase();
				StringBuilder token_Upper = new StringBuilder("");
				token_Upper.append(Character.toUpperCase(token_Lower.charAt(0)));
				token_Upper.append(token_Lower.substring(1));
				String operator = new Filter(OperationType.getEnumByValue(rules.getTokenOperator())).toString();
				summary.append(token_Upper+"&nbsp;&nbsp;"+operator+"&nbsp;&nbsp;"+rules.getValue());
			}
			return summary.toString();
		} else if(alertTokenRuleGroup.getRules().size() == 0) {
			return summary.toString();
		}
		
		final int ALL=0;
		int operator = alertTokenRuleGroup.getGroupOperator();
		
		// operators 5 and 6 mark a combined date and time group
		if(operator == 5 || operator == 6) {
			// Date-time groups come from formRuleGroupWithDateAndTime, which stores the chosen
			// date filter id as their operator, so they need their own layout.
			return getSummaryStringForDateTime(alertTokenRuleGroup);
		}
		
		// A header and brace block is emitted only when there are two or more children; operator 0
		// reads as All of, and any other value reads as Any of. A single child is rendered inline
		// without braces.
		if(alertTokenRuleGroup.getRules().size() > 1) {
			summary.append((operator == ALL || operator == 5 || operator == 6) ?
					AlertStringBank.All_of.getI18n() : AlertStringBank.Any_of.getI18n());
			summary.append("<br>");
			summary.append("{");
			summary.append("<br>");
		}
		
		List<AlertTokenRuleGroup> rulesList = alertTokenRuleGroup.getRules();
		for(AlertTokenRuleGroup rules : rulesList) {
			// Each child is rendered recursively and split back into lines, so nested blocks gain
			// one more indent level while a one-line child is kept as it is. Example: two leaf
			// children under operator 1 give Any of, {, the two leaf lines, then }.
			String[] strs = getSummaryOfTokenRules(rules).split("<br>");
			if(strs.length == 1) {
				summary.append(strs[0]+"<br>");
				continue;
			}
			for(String str : strs) {
				summary.append("&nbsp;&nbsp;&nbsp;&nbsp;")
				.append(str)
				.append("<br>");
			}
		}
		if(alertTokenRuleGroup.getRules().size() > 1) {
			summary.append("}");
		}
		
    	return summary.toString();
    }
    
    /**
     * Expects the date group as the first child and the time group as the second, which is the
     * order formRuleGroupWithDateAndTime adds them in; with only one child, just the date summary
     * is shown.
     */
    private static String getSummaryStringForDateTime(AlertTokenRuleGroup alertDateTimeRuleGroups) {
    	if(null == alertDateTimeRuleGroups)
    		return "";
    	if(alertDateTimeRuleGroups.getRules().size() == 0) {
    		return "";
    	}
    	if(alertDateTimeRuleGroups.getRules().size() == 1) {
			return getSummaryStringForDate((AlertTokenRuleGroup) alertDateTimeRuleGroups.getRules().get(0));
		}
		StringBuilder timeDate = new StringBuilder();
		timeDate.append(AlertStringBank.All_of.getI18n());
		timeDate.append("<br>");
		timeDate.append("{");
		timeDate.append("<br>");
		timeDate.append("&nbsp;&nbsp;");
		timeDate.append(getSummaryStringForDate((AlertTokenRuleGroup) alertDateTimeRuleGroups.getRules().get(0)));
		timeDate.append("<br>");
		timeDate.append("&nbsp;&nbsp;");
		// Operator 6 switches the time wording to the not-in-range form; any other value,
		// including 5, uses the between form.
		boolean isBetweenRanges = ( alertDateTimeRuleGroups.getGroupOperator() != 6 );
		// The time summary may span several lines, and each one is re-indented by four spaces
		// inside the braces; no <br> is added after the last line before the closing brace.
		String[] times = getSummaryStringForTime((AlertTokenRuleGroup) alertDateTimeRuleGroups.getRules().get(1),isBetweenRanges).split("<br>");
		if(times.length == 1) {
			timeDate.append(times[0]);
		} else {
			for(int i = 0; i < times.length; i++) {
				timeDate.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(times[i]);
				if(i != times.length - 1) {
					timeDate.append("<br>");
				}
			}
		}
		timeDate.append("<br>").append("}");
		return timeDate.toString();
    }
    
    private static String getSummaryStringForTime(AlertTokenRuleGroup alertTimeRuleGroups, boolean isBetweenRanges) {
        
    	StringBuilder summary = new StringBuilder("");
    	// Only a time-interval group (operator 4) with at least one interval is rendered; anything
    	// else gives an empty string.
    	if(alertTimeRuleGroups.getGroupOperator() != 4 || alertTimeRuleGroups.getRules().size() == 0)
			return summary.toString();
		// A single interval renders as one between or not-between sentence, built from the
		// interval's first (start) and second (end) rules. Any failure, such as a non-numeric
		// value or a missing child, prints the stack trace and yields an empty string.
		if(alertTimeRuleGroups.getRules().size() == 1) {
			try {
				AlertTokenRule startTimeRule = ((AlertTokenRuleGroup) ((AlertTokenRuleGroup)alertTimeRuleGroups.getRules().get(0)).getRules().get(0)).getAlertTokenRule();
				AlertTokenRule endTimeRule = ((AlertTokenRuleGroup) ((AlertTokenRuleGroup)alertTimeRuleGroups.getRules().get(0)).getRules().get(1)).getAlertTokenRule();
				// Stored time values are parsed as int and formatted in the user's time format in
				// GMT.
				String startTimeString = DateUtilities.instance().getUserSpecificTimeFormatInGMT(Integer.parseInt(startTimeRule.getValue()));
				String endTimeString = DateUtilities.instance().getUserSpecificTimeFormatInGMT(Integer.parseInt(endTimeRule.getValue()));
				summary.append("&nbsp;&nbsp;&nbsp;&nbsp;");
				if(isBetweenRanges) {
					summary.append(MessageFormat.format(AlertStringBank.Time_range_between_10012_and_10112.getI18n(),startTimeString,endTimeString));
				} else {
					summary.append(MessageFormat.format(AlertStringBank.Time_range_not_in_between_10012_and_10112.getI18n(),startTimeString,endTimeString));
				}
			} catch (Exception e) {
                e.printStackTrace();
                return "";
            }
		} else {
			// Several intervals render as a header, then a brace block with one start-and-end line
			// per interval, then a closing brace. Intervals that do not hold exactly two rules are
			// left out, and unlike the single-interval branch, a parse error here is not caught.
			if(isBetweenRanges) {
				summary.append(AlertStringBank.Any_time_range_between.getI18n());
			} else {
				summary.append(AlertStringBank.Not_in_these_time_ranges.getI18n());
			}
			summary.append("<br>")
			       .append("&nbsp;&nbsp;{")
			       .append("<br>");
			List<AlertTokenRuleGroup> rulesList = alertTimeRuleGroups.getRules();
			for(AlertTokenRuleGroup rules : rulesList) {
				if(rules.getRules() != null && rules.getRules().size() == 2) {
					summary.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
					AlertTokenRule startTimeRule = ((AlertTokenRuleGroup)rules.getRules().get(0)).getAlertTokenRule();
					AlertTokenRule endTimeRule = ((AlertTokenRuleGroup)rules.getRules().get(1)).getAlertTokenRule();
					String startTimeString = DateUtilities.instance().getUserSpecificTimeFormatInGMT(Integer.parseInt(startTimeRule.getValue()));
					String endTimeString = DateUtilities.instance().getUserSpecificTimeFormatInGMT(Integer.parseInt(endTimeRule.getValue()));
					
					summary.append(MessageFormat.format(CteStringBank._10012_and_10112.getI18n(), startTimeString,endTimeString));
					summary.append("<br>");
				}
			}
			summary.append("&nbsp;&nbsp;}");
		}
    	return summary.toString();
    }
    
    private static String getSummaryStringForDate(AlertTokenRuleGroup alertDateRuleGroups) {
    	// Produces "Token  range" for a date group. Two different dates give the Between wording,
    	// equal dates give On, only a start gives After, only an end gives Before, and no dates
    	// leaves just the token name. Any exception, such as a first child without a rule, yields
    	// an empty string.
    	StringBuilder summary = new StringBuilder("");
    	try {
    		
    		String startDateString = extractStartDate(alertDateRuleGroups);
    		String endDateString = extractEndDate(alertDateRuleGroups);
    		// The token name comes from the first child's rule; formRuleGroupWithDateAndTime fills
    		// each date rule from the same identifier.
    		String token_Lower = ((AlertTokenRuleGroup)alertDateRuleGroups.getRules().get(0)).getAlertTokenRule().getTokenMessage().toLowerCase();
    		StringBuilder token_Upper = new StringBuilder("");
    		token_Upper.append(Character.toUpperCase(token_Lower.charAt(0)));
    		token_Upper.append(token_Lower.substring(1));
			summary.append("&nbsp;&nbsp;&nbsp;&nbsp;")
				   .append(token_Upper).append("&nbsp;&nbsp;");
			if(startDateString != null && endDateString != null) {
				// Example: a start and an end that format to the same short date give On with that
				// date, instead of a range from a day to itself.
				if(!startDateString.equals(endDateString)) {
					summary.append(MessageFormat.format(CteStringBank.Between_10012_and_10112.getI18n(),startDateString, endDateString));
				} else {
					summary.append(ReportsStringBank.On.getI18n())
					       .append("&nbsp;")
					       .append("&nbsp;")
					       .append(startDateString);
				}
				
			} else if(endDateString == null && startDateString != null) {
				summary.append(ReportsStringBank.After.getI18n())
				       .append("&nbsp;")
				       .append("&nbsp;")
				       .append(startDateString);
			} else if(startDateString == null && endDateString != null) {
				summary.append(ReportsStringBank.Before.getI18n())
				       .append("&nbsp;")
				       .append("&nbsp;")
				       .append(endDateString);
			}
		} catch (Exception e) {
            return "";
        }
		return summary.toString(); 
    }
    
    
    private static String extractStartDate(AlertTokenRuleGroup alertDateRuleGroups) {
		
		// Returns the formatted value of the first child rule that uses greater-or-equal, and only
		// inside a date group (operator 3); children without a rule are skipped. Any other group,
		// no match or a non-numeric value gives null, which getSummaryStringForDate reads as no
		// start date.
		if(alertDateRuleGroups.getGroupOperator() != 3 || alertDateRuleGroups.getRules().size() == 0)
			return null;
		try {
			String start = "";
			List<AlertTokenRuleGroup> rulesList = alertDateRuleGroups.getRules();
			for(AlertTokenRuleGroup rugs : rulesList) {
				AlertTokenRule rules = rugs.getAlertTokenRule();
				if(rules == null)
					continue;
				if(rules.getTokenOperator() == OperationType.GREATERTHANEQUAL.getEnumValue()) {
					start = rules.getValue();
					return DateUtilities.instance().getUserSpecificShortDateFormat(Long.parseLong(start));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return null;
	}
    
    private static String extractEndDate(AlertTokenRuleGroup alertDateRuleGroups) {
        
  		// Mirrors extractStartDate for the less-or-equal end rule; null means there is no end
  		// date.
  		if(alertDateRuleGroups.getGroupOperator() != 3 || alertDateRuleGroups.getRules().size() == 0)
  			return null;
  		try {
        	String end = "";
  			List<AlertTokenRuleGroup> rulesList = alertDateRuleGroups.getRules();
  			for(AlertTokenRuleGroup rugs : rulesList) {
  				AlertTokenRule rules = rugs.getAlertTokenRule();
  				if(rules == null)
  					continue;
  				if(rules.getTokenOperator() == OperationType.LESSTHANEQUAL.getEnumValue()) {
  					end = rules.getValue();
  					return DateUtilities.instance().getUserSpecificShortDateFormat(Long.parseLong(end));
  				}
  			}
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
  		return null;
  	}

    /**
     * Used to enter the details entered in SCG Panel to alertTokenRuleGroup 
     * @param criteriaPanel Group Rule Panel
     * @return AlertTokenRuleGroup
     * @throws IllegalStateException when a regex is invalid or a value is empty
     */
    private AlertTokenRuleGroup extractTokenRuleGroup (SCGPanel criteriaPanel) throws IllegalStateException {
		
	    // Stays null when no component yields a rule, so deactivated then serialises a null tree
	    // and stores an empty summary.
	    AlertTokenRuleGroup AlertTokenRuleGroup = null;
	    
	    List<AlertTokenRuleGroup> rules = null;
        
        // The panel's top-level op maps to group operator 0 when it equals SCGModel.ALL and to 1
        // otherwise.
        String operator = criteriaPanel.getGroupOp();
        Component[] components = criteriaPanel.getGroupList();
        
	    for(int i=0; i<components.length; i++) {
	    	Component comp = components[i];
	    	
	    	// Each top-level component is classified by looking at it and at its direct children;
	    	// a group match takes precedence over a rule match.
	    	Container sGroup = skipContainers((Container)comp, GroupRuleComponent.class);
	    	Container sRule = skipContainers((Container)comp, RuleComponent.class);
	    	if(sGroup != null) {
	    		// Nested groups are converted recursively and skipped when they yield nothing.
	    		AlertTokenRuleGroup snewGroup = extractGroupFromContainer(sGroup);
	    		
	            if(snewGroup != null) {
	            	if(rules == null)
	            		rules = new ArrayList<AlertTokenRuleGroup>();
	            	rules.add(snewGroup);
	            }
	        }
	    	else if(sRule != null) {
	    		RuleComponent rule = (RuleComponent)sRule;
	    		AlertTokenRule r = new AlertTokenRule();
	    		// Top-level rules are read by child position: index 0 holds the identifier combo,
	    		// 1 the filter combo and 2 the input panel, so changing the RuleComponent layout
	    		// breaks this code.
	    		Identifier id = (Identifier) ((JComboBox)rule.getComponent(0)).getSelectedItem();
	    		Filter filter = (Filter) ((JComboBox)rule.getComponent(1)).getSelectedItem();
	    		Container inputPan = (Container) rule.getComponent(2);
	    		r.setTokenId(id.getId());
	    		r.setTokenMessage(id.getName());
	    		r.setTokenOperator(filter.getAlertFilter().getEnumValue());
	    		
	    		switch(id.getType()) {
	    		case INTEGER :
	    			// Between and not-in filters hold a Box with two numeric fields at positions 0
	    			// and 2; other filters hold a single numeric field at position 0.
	    			if(filter.getScgFilter().getLabel() == SCGFilterLabel.BETWEEN || filter.getScgFilter().getLabel() == SCGFilterLabel.NOT_IN) {
	    				Box box = (Box) inputPan.getComponent(0);
	    				JNumericTextField tf1 = (JNumericTextField) box.getComponent(0);
	    				r.setValue("" + tf1.getInt());
	    				tf1 = (JNumericTextField) box.getComponent(2);
	    				r.setValue("" + tf1.getInt());
	    			} else {
	    				JNumericTextField tf = (JNumericTextField) inputPan.getComponent(0);
	    				r.setValue("" + tf.getInt());
	    			}
	    			// Token type codes are 0 for integer, 1 for string and 2 for date, the same
	    			// codes extractGroupFromContainer uses.
	    			r.setTokenType(0);
	    			break;
	    		case DATE :
	    			JTextField tf = (JTextField) inputPan.getComponent(0);
	    			r.setValue(tf.getText());    			
	    			r.setTokenType(2);
	    			break;
	    		case STRING :
	    			tf = (JTextField) inputPan.getComponent(0);
	    			r.setValue(tf.getText()); 
	    			r.setTokenType(1);
	    			break;
	    		default :
	    			break;
	    		}
	    		
	            // Top-level rules are wrapped in their own group with no group operator set, while
	            // nested rules get operator 2.
	            AlertTokenRuleGroup group = new AlertTokenRuleGroup();
	            group.setAlertTokenRule(r);
	            
	            if(rules == null)
	        		rules = new ArrayList<>();
	             rules.add(group);
	    	}
	    }
	    
	    if(rules != null && rules.size() > 0) {
	        AlertTokenRuleGroup = new AlertTokenRuleGroup();
	        AlertTokenRuleGroup.setGroupOperator(SCGModel.ALL.equals(operator) ? 0 : 1);
	        AlertTokenRuleGroup.setRules(rules);
	    }
		
		return AlertTokenRuleGroup;
	}

    /**
     * Converts the details entered in Group Rule Panel to AlertTokenRuleGroup
     * @param root : container of Group Rule Panel 
     * @return AlertTokenRuleGroup : runs recursively to get rule details of every rule, every group rule
     * @throws IllegalStateException when a regex is invalid or a value is empty
     */
    
    private AlertTokenRuleGroup extractGroupFromContainer(Container root) {
		
	    AlertTokenRuleGroup AlertTokenRuleGroup = null;
	    
	    List<AlertTokenRuleGroup> rules = null;
        
         // Unlike extractTokenRuleGroup, this method reads nested rules through RuleComponent
         // accessors rather than by child position.
         Component[] components =root.getComponents();
        
	    for(int i=0; i<components.length; i++) {
	    	Component comp = components[i];
	    	
	    	Container sGroup = skipContainers((Container)comp, GroupRuleComponent.class);
	    	Container sRule = skipContainers((Container)comp, RuleComponent.class);
	    	if(sGroup != null ) {
	    		// A nested group is converted recursively and wrapped in an extra group whose
	    		// operator is left unset.
	    		AlertTokenRuleGroup newGroup = new AlertTokenRuleGroup();
	    		AlertTokenRuleGroup snewGroup = extractGroupFromContainer(sGroup);
	    		newGroup.getRules().add(snewGroup);
	            if(rules == null)
	            	rules = new ArrayList<>();
	            rules.add(newGroup);
	        }
	    	else if(sRule != null) {
	    		RuleComponent rule = (RuleComponent)sRule;
	    		AlertTokenRule r = null;
	    		Identifier id = rule.getSelectedIdentifier();
	    		Filter filter = null;
	    		String tokenVal = null;
	    		// A row whose identifier id is -1 is skipped entirely, so it adds nothing to the
	    		// tree.
	    		if(id.getId() != -1) {
	    			r = new AlertTokenRule();
		    		r.setTokenId(id.getId());
		    		r.setTokenMessage(id.getName());
	    		}
	    		else
	    			continue;
	    		
	    		switch(id.getType()) {
	    		case INTEGER :
	    			filter = rule.getSelectedFilter();
	    			try {
	    				// Valid integers are stored in normalised form, so 007 becomes 7.
	    				r.setValue(Integer.valueOf(Integer.parseInt(rule.getRuleValue())).toString());
	    			}
	    			catch(NumberFormatException nfe) {
	    				String rvalue = rule.getRuleValue();
	    				// A non-integer is accepted only when the advanced flags equal the REGEX
	    				// value exactly and the text is a non-empty pattern that compiles; the raw
	    				// text is then stored. Everything else raises the invalid-input error.
	    				if(rule.getAdvancedCriteriaFlags().intValue() == RuleComponent.AdvancedCriteria.REGEX.getEnumValue() && rvalue != null && !rvalue.isEmpty()) {
	    					try {
        		    			Pattern.compile(rvalue);        		    			
        		    		} 
        		    		catch(PatternSyntaxException pse) {        		    			
        		    			throw new IllegalStateException(AlertStringBank.Enter_valid_input_errorMessage.getI18n());
        		    		}
	    					r.setValue(rvalue);
	    				}
	    				else throw new IllegalStateException(AlertStringBank.Enter_valid_input_errorMessage.getI18n());
	    			}
	    			
	    			r.setTokenType(0);// token type: string 1, integer 0, date 2
	    			r.setTokenFormat(rule.getAdvancedCriteriaFlags()); // pertains to select the regex or exclusive etc
		    		// A filter without an alert operator cannot be stored, so it raises the
		    		// select-filter error.
		    		if(filter.getAlertFilter()!= null)
		    			r.setTokenOperator(filter.getAlertFilter().getEnumValue());
		    		else throw new IllegalStateException(AlertStringBank.Select_filter_errorMessage.getI18n());
	    			break;
	    		case STRING : 
	    			filter= rule.getSelectedFilter();
	    			
	    			tokenVal = rule.getRuleValue();
	    			// String rules need a non-empty value. Here only bit 0 of the flags is
	    			// compared with the REGEX value, whereas the integer case compares the whole
	    			// flag value.
	    			if(tokenVal != null && !tokenVal.isEmpty()) {
	    				if(( rule.getAdvancedCriteriaFlags().intValue() & 1) == RuleComponent.AdvancedCriteria.REGEX.getEnumValue()) {
	    		    		try {
	    		    			Pattern.compile(tokenVal);        		    			
	    		    		} 
	    		    		catch(PatternSyntaxException pse) {        		    			
	    		    			throw new IllegalStateException(AlertStringBank.Enter_valid_regex_errorMessage.getI18n());        		    			       		    			
	    		    		}	    		    		
	    		    	}
	    				
	    				r.setValue(tokenVal);
	    				r.setTokenType(1);
	    				r.setTokenFormat(rule.getAdvancedCriteriaFlags());
	    				if(filter .getAlertFilter()!= null)
	    	    			r.setTokenOperator(filter.getAlertFilter().getEnumValue());
	    	    		else throw new IllegalStateException(AlertStringBank.Select_filter_errorMessage.getI18n());
	    			}
	    			else throw new IllegalStateException(AlertStringBank.Enter_tokenValue_errorMessage.getI18n());
	    			break;
	    		case DATE :
	    			 Integer sDate = rule.getDateTimeChooser().getStartDate();
	    			 Integer eDate = rule.getDateTimeChooser().getEndDate();
	    			 int dateFilterId = rule.getSelectedFilterForDate().getId();
	 				List<List<Integer>> ls = (List<List<Integer>>) rule.getDateTimeChooser().getTimeIntervals();
	 			
	    			// At least one of start and end must be non-null and non-zero, so a row with
	    			// only time intervals and no dates is rejected.
	    			if(sDate == null || sDate == 0 )
	    			{
	    				if(eDate == null || eDate==0)
	    				{
	    					System.err.println("extractGroupFromContainer() - Error : No dates entered");
	    					throw new IllegalStateException(AlertStringBank.Select_date_errorMessage.getI18n());
	    				}
	    			}
	    			
	    			// the date and time rules replace the plain rule for this component
	    			AlertTokenRuleGroup ruleSet = formRuleGroupWithDateAndTime(sDate,eDate,ls,dateFilterId,id);
	    			// Because a date passed the check above, the helper always returns a group
	    			// here, and the continue keeps the plain rule r out of the list.
	    			if(ruleSet != null) {
	    				if(rules == null)
	    	        		rules = new ArrayList<>();
	    	             rules.add(ruleSet);
	    	             continue;
	    			}    			
	    			break;
	    		default :
	    			break;
	    		}
	    		
	    		if(r != null) {
	    		AlertTokenRuleGroup newGroup = new AlertTokenRuleGroup();
	    		// Plain rules are wrapped in a group with operator 2, the same value
	    		// formRuleGroupWithDateAndTime uses for its single-rule groups.
	    		newGroup.setGroupOperator(2);
		        
		        newGroup.setAlertTokenRule(r);
	            if(rules == null)
	        		rules = new ArrayList<>();
	             rules.add(newGroup);
	    		}
	    	}
	    	
	    }
	    
	    if(rules != null && rules.size() > 0) {
	        AlertTokenRuleGroup = new AlertTokenRuleGroup();
	        // root is always the GroupRuleComponent that skipContainers found, so its inter-field
	        // op gives 0 for ALL and 1 otherwise.
	        String operator = ((GroupRuleComponent)root).getInterFieldOp();
	        AlertTokenRuleGroup.setGroupOperator(SCGModel.ALL.equals(operator) ? 0 : 1);
	        AlertTokenRuleGroup.setRules(rules);
	    }
		
		return AlertTokenRuleGroup;
	}
    
    /*
     * Builds a group holding a date subgroup (greater-or-equal / less-or-equal
     * rules) and a time interval subgroup, combined with the given operator.
     */
    
    private AlertTokenRuleGroup formRuleGroupWithDateAndTime(Integer sDate, Integer eDate, List<List<Integer>> timeIntervals, int dateTimeOperator, Identifier token)
	{
		AlertTokenRuleGroup mainRuleGroup = null;
		AlertTokenRuleGroup dateGroup = null;
		AlertTokenRuleGroup timeGroup = null;
		// Null and zero dates are treated as absent. Each present date becomes an inclusive date
		// rule (type 2) inside a date group with operator 3; a fresh group must already hold a
		// rule object and a rule list, since both are filled in place.
		if(sDate != null && sDate != 0)
		{	
			AlertTokenRuleGroup r = new AlertTokenRuleGroup();
			r.setGroupOperator(2);
			r.getAlertTokenRule().setTokenId(token.getId());
			r.getAlertTokenRule().setTokenMessage(token.getName());
			r.getAlertTokenRule().setTokenOperator(OperationType.GREATERTHANEQUAL.getEnumValue());
			r.getAlertTokenRule().setTokenFormat(RuleComponent.AdvancedCriteria.INCLUSIVE.getEnumValue());
			r.getAlertTokenRule().setTokenType(2);
			r.getAlertTokenRule().setValue(sDate.toString());
			
			if(dateGroup == null)
				dateGroup = new AlertTokenRuleGroup();
			
			dateGroup.setGroupOperator(3);
			dateGroup.getRules().add(r);
		}
		
		if(eDate != null && eDate != 0)
		{	
			AlertTokenRuleGroup r = new AlertTokenRuleGroup();
			r.setGroupOperator(2);
			r.getAlertTokenRule().setTokenId(token.getId());
			r.getAlertTokenRule().setTokenMessage(token.getName());
			r.getAlertTokenRule().setTokenOperator(OperationType.LESSTHANEQUAL.getEnumValue());
			r.getAlertTokenRule().setTokenFormat(RuleComponent.AdvancedCriteria.INCLUSIVE.getEnumValue());
			r.getAlertTokenRule().setTokenType(2);
			r.getAlertTokenRule().setValue(eDate.toString());
			
			if(dateGroup == null)
				dateGroup = new AlertTokenRuleGroup();
			
			dateGroup.setGroupOperator(3);
			dateGroup.getRules().add(r);
		}
		
			// Each interval needs at least two entries: entry 0 becomes an inclusive
			// greater-or-equal rule and entry 1 a less-or-equal rule, both of token type 3, joined
			// in an SCGP_AND subgroup under a time group with operator 4. Example: intervals
			// [[a,b],[c,d]] give two AND subgroups.
			if(timeIntervals != null && timeIntervals.size() > 0) {
				timeGroup = new AlertTokenRuleGroup();
				List<AlertTokenRuleGroup> timeRules = timeGroup.getRules();
				timeGroup.setGroupOperator(4);
				for(List<Integer> intervals : timeIntervals) {
					//create small groups and add them to timeGroup
					Integer strTime = intervals.get(0);
					AlertTokenRuleGroup subrule = new AlertTokenRuleGroup();
					subrule.setGroupOperator(SCGOperation.SCGP_AND.getEnumValue());
					
					AlertTokenRuleGroup r1 = new AlertTokenRuleGroup();
					r1.setGroupOperator(2);
					r1.getAlertTokenRule().setTokenId(token.getId());
					r1.getAlertTokenRule().setTokenMessage(token.getName());
					r1.getAlertTokenRule().setTokenFormat(RuleComponent.AdvancedCriteria.INCLUSIVE.getEnumValue());
					r1.getAlertTokenRule().setTokenType(3);
					r1.getAlertTokenRule().setTokenOperator(OperationType.GREATERTHANEQUAL.getEnumValue());
					
					r1.getAlertTokenRule().setValue(strTime.toString());
					subrule.getRules().add(r1);
					
					strTime = intervals.get(1);
					AlertTokenRuleGroup r2 = new AlertTokenRuleGroup();
					r2.setGroupOperator(2);
					r2.getAlertTokenRule().setTokenId(token.getId());
					r2.getAlertTokenRule().setTokenMessage(token.getName());
					r2.getAlertTokenRule().setTokenFormat(RuleComponent.AdvancedCriteria.INCLUSIVE.getEnumValue());
					r2.getAlertTokenRule().setTokenType(3);
					r2.getAlertTokenRule().setTokenOperator(OperationType.LESSTHANEQUAL.getEnumValue());
					r2.getAlertTokenRule().setValue(strTime.toString());
					subrule.getRules().add(r2);
					
					timeRules.add(subrule);
				}
			}
		
		// The date group is added before the time group, the order getSummaryStringForDateTime
		// relies on. The parent takes the date filter id as its operator, and null is returned
		// when neither group exists.
		if(dateGroup != null)
		{
			if(mainRuleGroup == null)
	    		mainRuleGroup = new AlertTokenRuleGroup();
	    	
			mainRuleGroup.setGroupOperator(dateTimeOperator);
			mainRuleGroup.getRules().add(dateGroup);
		}
		if(timeGroup != null)
		{
			if(mainRuleGroup == null)
	    		mainRuleGroup = new AlertTokenRuleGroup();
	    	
			mainRuleGroup.setGroupOperator(dateTimeOperator);
			mainRuleGroup.getRules().add(timeGroup);
		}
		return mainRuleGroup;
	}

    private Container skipContainers(Container src, Class clazz) {
		// Matches the exact class only, so subclasses do not count, and looks just one level down:
		// src itself first, then its direct children in order, returning the first match or null.
		if(src.getClass() == clazz) {
			return src;
		}
		Component[] comps = src.getComponents();
		for(Component comp : comps) {
			if(comp.getClass() == clazz) {
				return (Container) comp;
			}
		}
		return null;
		
	}
    
    public static String getSummaryOfTokenRules(String tokenRulesXML) {
    	// Decodes stored rule XML and summarises it; any exception thrown while decoding, casting
    	// or summarising yields an empty string instead.
    	try {
    		return getSummaryOfTokenRules((AlertTokenRuleGroup)(XMLDecoder.decode(tokenRulesXML)));
		} catch (Exception e) {
    		return "";
		}
    	
    }
}
