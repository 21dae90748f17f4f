/*
 * Holds everything the deduplication wizard collects, shared by the controller, the page
 * presenters and the saver, and formats it as the summary text. Fields stay at zero, null or an
 * empty vector until presenters fill them in. apptypeId is fixed at construction.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class ConfigForDedupWizardData {
	private static final String SPACE = " ";
	private static final String ARROW = "-->";
	private static final String TAB = "\t";
	private static final String NEWLINE= "\n";
	
	/**
	 * Labels are localized once, when the class is initialized.
	 */
	private static final String RULES = FilereplStringBank.Archiver_Rules.getI18n();
	private static final String MODIFIED_DAYS = FilereplStringBank.Modified_Days.getI18n();
	private static final String ACCESS_DAYS = FsdmStringBank.Archive_file_access_time_older_than.getI18n();
	private static final String FILE_SIZE = FilereplStringBank.File_Size.getI18n();
	private static final String Replication_Paths = FilereplStringBank.Replication_Paths_COLON.getI18n();
	private static final String DEDUP_POLICY = FilereplStringBank.DEDUP_POLICY_COLON.getI18n();
	private static final String SUMMARY = FilereplStringBank.Summary7.getI18n();
	
	private ClientNode clientNode;
	private int fileSize;
	private int modifiedDays;
	private int fileAccessDays;
	
	private IdNameItem dedupStoragePolicy;

	private IdNameItem client;

	private Vector replicationPaths = new Vector();

	private int apptypeId;
	
	public ConfigForDedupWizardData(int apptypeId){
		this.apptypeId = apptypeId;
	}

	/**
	 * Builds the summary line by line: the title, the policy name, a blank line, a header with one
	 * line per path (each via toString), a blank line, then the three rules. The policy must be
	 * set first, since its name is read without a null check. For example, access 30, modified 60
	 * and size 1024 give lines ending in "30" plus the Days word, "60" plus Days, and "1024" plus
	 * the KB word, with no newline after the last.
	 */
	public String getSummaryText(){
		StringBuffer sb = new StringBuffer();
		
		sb.append(SUMMARY);
		sb.append(NEWLINE);
		
		sb.append(DEDUP_POLICY + SPACE);
		sb.append(dedupStoragePolicy.getName());
		sb.append(NEWLINE);
		sb.append(NEWLINE);

		
		sb.append(Replication_Paths + NEWLINE);
		// An empty vector prints only the header, followed by the blank line.
		for (int i = 0; i < replicationPaths.size(); i++){
			sb.append(replicationPaths.get(i));
			sb.append(NEWLINE);
		}
		sb.append(NEWLINE);
		
		sb.append(RULES + NEWLINE);
		sb.append(ACCESS_DAYS + SPACE);
		sb.append(fileAccessDays);
		sb.append(" " + FilereplStringBank.Days.getI18n());  //$NON-NLS-1$
		sb.append(NEWLINE);
		sb.append(MODIFIED_DAYS + SPACE);
		sb.append(modifiedDays);
		sb.append(" "+  FilereplStringBank.Days.getI18n());	 //$NON-NLS-1$
		sb.append(NEWLINE);
	
		sb.append(FILE_SIZE + SPACE);
		sb.append(fileSize);
		sb.append(" " + FilereplStringBank.KB.getI18n());	//$NON-NLS-1$
		
		return sb.toString();
	}

	public int getApptypeId() {
		return apptypeId;
	}

	public IdNameItem getDedupStoragePolicy() {
		return dedupStoragePolicy;
	}

	public void setDedupStoragePolicy(IdNameItem dedupStoragePolicy) {
		this.dedupStoragePolicy = dedupStoragePolicy;
	}

	public IdNameItem getClient() {
		return client;
	}

	public void setClient(IdNameItem client) {
		this.client = client;
	}

	public Vector getReplicationPaths() {
		return replicationPaths;
	}

	public void setReplicationPaths(Vector replicationPaths) {
		this.replicationPaths = replicationPaths;
	}

	
	public int getFileSize() {
		return fileSize;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public int getModifiedDays() {
		return modifiedDays;
	}

	public void setModifiedDays(int modifiedDays) {
		this.modifiedDays = modifiedDays;
	}

	public ClientNode getClientNode() {
		return clientNode;
	}

	public void setClientNode(ClientNode clientNode) {
		this.clientNode = clientNode;
	}

	public int getFileAccessDays() {
		return fileAccessDays;
	}

	public void setFileAccessDays(int fileAccessDays) {
		this.fileAccessDays = fileAccessDays;
	}
}
