/*
 * Edits the compliance-delegation users and user groups of a GroupInfo in two text areas, one
 * entry per line. On load, the comma-separated strings are split into lines; isUserInputValid
 * joins the lines back with commas and checks each entry has the form domain\name with a known
 * external domain. updateGroupInfo copies the strings built by the last isUserInputValid call, so
 * validation must come first; when both areas are blank it returns true without rebuilding, and
 * the stored strings keep their earlier values (empty at construction).
 */
package telnerex.features.security;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.activedir.ExternalDomainNode;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.msgs.App.GroupInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class UserGroupDetailComplianceDelegationPanel extends JPanel {
	
	private GroupInfo groupInfo;
	private JTextArea userTextArea 			= new  JTextArea();
	private JTextArea userGroupTextArea 	= new  JTextArea();
	
	private IContext   context;
	
	private static final String lineSeparator 			= "\n";	
	private static final String complianceDelSeparator 	= ",";
    
	/**
	 * Set only by isUserInputValid and read by updateGroupInfo.
	 */
	private String complianceUsersString = "";
    private String complianceUserGroupsString = "";
    
	public UserGroupDetailComplianceDelegationPanel(IContext context, GroupInfo groupInfo) {
		
		this.context 	 = context;
		this.groupInfo   = groupInfo;
		
		 initComponents();
	}

	private void initComponents() {
		
		this.setLayout(new GridBagLayout());
		
		JScrollPane usersCVtxtArea 		= new JScrollPane(this.userTextArea);
		JScrollPane userGroupsCVtxtArea = new JScrollPane(this.userGroupTextArea);
		
		usersCVtxtArea.setPreferredSize(new Dimension(250, 100));
		userGroupsCVtxtArea.setPreferredSize(new Dimension(250, 100));
		
		JPanel usersPanel 		= new JPanel(new BorderLayout());
		JPanel userGroupsPanel 	= new JPanel(new BorderLayout());
		
		
		TitledBorder usersBorder = BorderFactory.createTitledBorder(SecurityStringBank.Users_whose_data_can_be_searched.getI18n());
		usersPanel.setBorder(usersBorder);
		usersPanel.add(usersCVtxtArea, BorderLayout.CENTER);
				
		TitledBorder userGroupBorder = BorderFactory.createTitledBorder(SecurityStringBank.User_Groups_whose_data_can_be_searched.getI18n());
		userGroupsPanel.setBorder(userGroupBorder);
		userGroupsPanel.add(userGroupsCVtxtArea, BorderLayout.CENTER);
		
		
		LayoutUtils.fillRemaining(this, usersPanel);
		LayoutUtils.fillRemaining(this, userGroupsPanel);
		
		this.userTextArea.setText(parseComplianceDelegationList(groupInfo.getComplianceDelegationUsers()));
		this.userGroupTextArea.setText(parseComplianceDelegationList(groupInfo.getComplianceDelegationUserGroups()));
		
	}
	
	/**
	 * Turns the stored comma list into one line per entry; StringTokenizer skips empty tokens, so
	 * "a,,b" becomes "a\nb\n".
	 */
	private String parseComplianceDelegationList(String str) {
		StringBuilder strBld = new StringBuilder();
		
		StringTokenizer tokenizer = new StringTokenizer(str, complianceDelSeparator);
		
		while(tokenizer.hasMoreTokens()) {	
			String tempStr = tokenizer.nextToken();
			strBld.append(tempStr+lineSeparator);
		}
		
		return strBld.toString();
		
	}
	
	/**
	 * Joins the lines back into a comma list and collects every entry that is not domain\name with
	 * a registered domain; invalid entries are still kept in the returned string.
	 */
	private String buildAndValidateComplianceDelegationString(String str, List<String> errorStrList) {
		StringTokenizer tokenizer = new StringTokenizer(str, lineSeparator);
		StringBuilder complianceDelStrBld = new StringBuilder();
		
		//Populate active directories...
		ExternalDomainsNode.instance(this.context).populate();
		
		Enumeration extDomainNodeEnum = ExternalDomainsNode.instance(this.context).getLogicalChildren();
		Set<String> extDomainNameSet = new HashSet();
		
		while(extDomainNodeEnum.hasMoreElements()) {
			Object obj = extDomainNodeEnum.nextElement();
			if(obj instanceof ExternalDomainNode) {				
				// Domain names are lower-cased here and in the lookup below, so "CORP\alice"
				// matches a domain named "corp".
				extDomainNameSet.add(((ExternalDomainNode) obj).getExternalDomain().getDomainName().toLowerCase());
			}
		}
		
		int isFirstToken = 0;
		
		while(tokenizer.hasMoreTokens()) {	
			// Each line is trimmed; with domain corp known, "Corp\alice\n bob " returns
			// "Corp\alice,bob" and records "bob" as invalid.
			String tempStr = tokenizer.nextToken().trim();
			
			//Validate
			//If there is no "\", then it's invalid...
			if(tempStr.contains("\\")) {
				int delIndex = tempStr.indexOf("\\");
				String domainName = tempStr.substring(0, delIndex);
				if(!extDomainNameSet.contains(domainName.toLowerCase())) {
					errorStrList.add(tempStr);
				}
			} else {
				errorStrList.add(tempStr);
			}
			// The counter only tells the first entry apart, so the separator goes between entries
			// and never in front of the first one.
			if(isFirstToken == 0) {
				complianceDelStrBld.append(tempStr);
			} else {
				complianceDelStrBld.append(complianceDelSeparator+tempStr);
			}
			isFirstToken++;
		}
		
		return complianceDelStrBld.toString();
		
	}
	
	public boolean isUserInputValid() {
		boolean result = true;
		
		String usersTextAreaStr = this.userTextArea.getText().trim();
		String userGroupsTextAreaStr = this.userGroupTextArea.getText().trim();
		
		if(usersTextAreaStr.length() == 0 && userGroupsTextAreaStr.length() == 0) {
			return true;
		}
		
		List<String> invalidUserStr  = new ArrayList();
		List<String> invalidUsgStr = new ArrayList();
		
		this.complianceUsersString = buildAndValidateComplianceDelegationString(usersTextAreaStr, invalidUserStr);
		this.complianceUserGroupsString = buildAndValidateComplianceDelegationString(userGroupsTextAreaStr, invalidUsgStr);
		
		String invalidEntryStr = "";
		
		// Invalid entries are listed under a heading per area, separated by <br> tags, and shown
		// in a single error message.
		if(invalidUserStr.size() > 0) {
			invalidEntryStr += SecurityStringBank.Invalid_user_entries.getI18n();
			for(String str : invalidUserStr) {
				invalidEntryStr += "<br>- "+str;
			}
		}
		
		if(invalidUsgStr.size() > 0) {
			if(!invalidEntryStr.isEmpty()) {
				invalidEntryStr += "<br>";
			}
			invalidEntryStr += SecurityStringBank.Invalid_user_group_entries.getI18n();
			for(String str : invalidUsgStr) {
				invalidEntryStr += "<br>- "+str;
			}
		} 
		
		if(invalidEntryStr.length() > 0) {
			result = false;
			Utilities.showErrorMessage(invalidEntryStr);
		}
		
		return result;
	}
	
	
	public void updateGroupInfo() { 	
		this.groupInfo.setComplianceDelegationUsers(this.complianceUsersString);
		this.groupInfo.setComplianceDelegationUserGroups(this.complianceUserGroupsString);
	}
}
