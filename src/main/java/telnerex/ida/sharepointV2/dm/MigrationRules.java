/*
 * Holds the migration rule settings edited in the SharePoint rules panel and sent to the server.
 * Owners, site groups, document types and document patterns each exist twice: as a delimited
 * string and as a list. Each string setter splits the string into its list, and each compose
 * method rebuilds the string from the list. The presenter edits the lists directly through their
 * getters, so a string getter shows list edits only after the matching compose call.
 * MigrationRulesSender makes those compose calls just before it writes each string. The numeric
 * fields and flags are plain values with no conversion.
 */
package telnerex.ida.sharepointV2.dm;

import telnerex.ida.notes.dm.StubRules;
import telnerex.net.UTFOuputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class MigrationRules {

	private boolean isDisableRules;
	
	public boolean isDisableRules() {
		return isDisableRules;
	}

	public void setDisableRules(boolean isDisableRules) {
		this.isDisableRules = isDisableRules;
	}

	private int docSize;

	public int getDocSize() {
		return docSize;
	}

	public void setDocSize(int docSize) {
		this.docSize = docSize;
	}

	/**
	 * Starts as an empty string so the getter never returns null before a setter runs; tokenizing
	 * it yields no entries.
	 */
	private String docTypes = "";
	
	public String getDocTypes() {
		return docTypes;
	}

	public void setDocTypes(String docTypes) {
		this.docTypes = docTypes;
		parseDocTypesString();
	}

	private boolean isMigrateIfAnySemanticRuleSatisfied;
	
	public boolean isMigrateIfAnySemanticRuleSatisfied() {
		return isMigrateIfAnySemanticRuleSatisfied;
	}

	public void setMigrateIfAnySemanticRuleSatisfied(boolean isMigrateIfAnySemanticRuleSatisfied) {
		this.isMigrateIfAnySemanticRuleSatisfied = isMigrateIfAnySemanticRuleSatisfied;
	}

	private int modifiedTime;
	
	public int getModifiedTime() {
		return modifiedTime;
	}

	public void setModifiedTime(int modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	private int numVersions;

	public int getNumVersions() {
		return numVersions;
	}

	public void setNumVersions(int numVersions) {
		this.numVersions = numVersions;
	}

	private String owners = "";
	
	/**
	 * Live, editable form of the owners; the owners string matches it only right after
	 * composeOwnersString runs.
	 */
	private List<String> ownersList = new ArrayList<String>();
	
	public String getOwners() {
		return owners;
	}

	public void setOwners(String owners) {
		this.owners = owners;
		parseOwnersString();
	}
	
	private String siteGroups = "";

	public String getSiteGroups() {
		return siteGroups;
	}

	public void setSiteGroups(String siteGroups) {
		this.siteGroups = siteGroups;
		parseSiteGroupsString();
	}

	private StubRules stubRules = new StubRules();
	
	public StubRules getStubRules() {
		return stubRules;
	}

	public void setStubRules(StubRules stubRules) {
		this.stubRules = stubRules;
	}

	/**
	 * One control character both splits (parse methods) and joins (compose methods) all four
	 * string forms, so the two directions agree.
	 */
	final static private String DELIMITER = new String(new char[] {(char)0x12});
	
	/**
	 * StringTokenizer treats each delimiter as a separator and returns no empty tokens, so a
	 * string of two names separated by delimiters, with a trailing delimiter, adds exactly those
	 * two names.
	 */
	private void parseOwnersString() {
    	StringTokenizer st = new StringTokenizer (owners, DELIMITER);
    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		ownersList.add(token);
    	}
	}
  
	/**
	 * An empty list gives an empty string; otherwise every entry, the last one included, is
	 * followed by the delimiter, so the list [a, b] becomes a, delimiter, b, delimiter. Parsing
	 * drops that trailing delimiter again.
	 */
	public void composeOwnersString() {
		if (ownersList.size() == 0) {
			owners = "";
			return;
		}
		StringBuffer sb = new StringBuffer();
		for (Iterator i=ownersList.iterator(); i.hasNext(); ) {
			String user = (String)i.next();
			sb.append(user).append(DELIMITER);
		}
		owners = sb.toString();
	}
  
	private List<String> siteGroupsList = new ArrayList<String>();
	
	private void parseSiteGroupsString() {
    	StringTokenizer st = new StringTokenizer (siteGroups, DELIMITER);
    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		siteGroupsList.add(token);
    	}
	}
  
	public void composeSiteGroupsString() {
		if (siteGroupsList.size() == 0) {
			siteGroups = "";
			return;
		}
		StringBuffer sb = new StringBuffer();
		for (Iterator i=siteGroupsList.iterator(); i.hasNext(); ) {
			sb.append(((String)i.next())).append(DELIMITER);
		}
		siteGroups = sb.toString();
	}
  
	private List<String> docTypesList = new ArrayList<String>();
	
	private void parseDocTypesString() {
    	StringTokenizer st = new StringTokenizer (docTypes, DELIMITER);
    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		docTypesList.add(token);
    	}
	}
  
	public void composeDocTypesString() {
		if (docTypesList.size() == 0) {
			docTypes = "";
			return;
		}
		StringBuffer sb = new StringBuffer();
		for (Iterator i=docTypesList.iterator(); i.hasNext(); ) {
			String docType = (String)i.next();
			sb.append(docType).append(DELIMITER);
		}
		docTypes = sb.toString();
	}
	
	/**
	 * Returns the list itself, not a copy; the presenter removes entries through it.
	 */
	public List<String> getOwnersList () {
		return ownersList;
	}

	/**
	 * Duplicates are detected with String.equals, so names that differ only in case are both kept;
	 * order stays as inserted until sortOwnersList runs.
	 */
	public void addOwner( String owner) {
		if (!ownersList.contains(owner))
			ownersList.add(owner);
	}

	/**
	 * Natural String order is case-sensitive, so uppercase names sort before lowercase ones.
	 */
	public void sortOwnersList () {
		Collections.sort(ownersList);
	}  

	public void sortSiteGroupsList () {
		Collections.sort(siteGroupsList);
	}  

	public void sortDocTypesList () {
		Collections.sort(docTypesList);
	}  

	public void sortDocPatternsList () {
		Collections.sort(docPatternsList);
	}  

	public List<String> getSiteGroupsList () {
		return siteGroupsList;
	}

	/**
	 * Same duplicate rule as addOwner; document types and patterns have no such method and are
	 * added straight to their lists.
	 */
	public void addSiteGroup(String siteGroup) {
		if (!siteGroupsList.contains(siteGroup))
			siteGroupsList.add(siteGroup);
	}

	public List<String> getDocTypesList() {
		return docTypesList;
	}

	private String docPatterns = "";
	
	public String getDocPatterns() {
		return docPatterns;
	}

	/**
	 * Works like the other string setters: the stored string is split into docPatternsList at
	 * once.
	 */
	public void setDocPatterns(String docPatterns) {
		this.docPatterns = docPatterns;
		parseDocPatternsString();
	}

	private List<String> docPatternsList = new ArrayList<String>();
	
	public List<String> getDocPatternsList() {
		return docPatternsList;
	}

	private void parseDocPatternsString() {
    	StringTokenizer st = new StringTokenizer (docPatterns, DELIMITER);
    	while (st.hasMoreTokens()) {
    		String token = st.nextToken();
    		docPatternsList.add(token);
    	}
	}
  
	public void composeDocPatternsString() {
		if (docPatternsList.size() == 0) {
			docPatterns = "";
			return;
		}
		StringBuffer sb = new StringBuffer();
		for (Iterator i=docPatternsList.iterator(); i.hasNext(); ) {
			String docPattern = (String)i.next();
			sb.append(docPattern).append(DELIMITER);
		}
		docPatterns = sb.toString();
	}

	private int createdTime;
	
	public int getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(int createdTime) {
		this.createdTime = createdTime;
	}
  
	/**
	 * Delegates to a new MigrationRulesSender, which also rewrites the owners, site groups and
	 * document types strings from their lists as it writes them.
	 */
	public void send (UTFOuputStream out) throws IOException {
		(new MigrationRulesSender(this)).send(out);
	}

	/**
	 * The RBS form additionally writes the created time and the document patterns.
	 */
	public void sendForRBS (UTFOuputStream out) throws IOException {
		(new MigrationRulesSender(this)).sendForRBS(out);
	}

}
