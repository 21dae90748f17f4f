/*
 * Collects everything the user picks in the file replication wizard: source and destination
 * clients, replication set name, source-to-destination path pairs, the common base folder choice,
 * and the app type id. It also renders these choices as a multi-line summary for the wizard. The
 * common base folder is filled by one of two init methods. initCommonBaseFolder needs the source
 * client and set name to be set first. getSummaryText needs both clients, the set name and the
 * pair container to be set.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;

/**
 * This object holds all the data entered via the wizard.
 */

public class WizardData {

	// *********** 
	// *  STRINGS 
	// *********** 
	private  static final String SPACE = " ";
	/**
	 * Label values are resolved once, when the class loads, through the string banks' getI18n, so
	 * the summary uses the text in effect at that time.
	 */
	private  static final String COMMON_BASE_FOLDER  = FilereplStringBank.Common_Base_Folder7.getI18n();
	private  static final String ARROW = "-->"; 
	private  static final String TAB = "\t";
	private  static final String NEWLINE = "\n";
	private  static final String SOURCE_TO_DESTINATION_MAPPINGS = FilereplStringBank.Source_To_Destination_Mappings7.getI18n();
	private  static final String REPLICATION_SET = StringBank.REPLICATION_SET_2.getI18n();
	private  static final String DESTINATION_CLIENT = StringBank.DESTINATION_CLIENT_2.getI18n();
	private  static final String SOURCE_CLIENT = StringBank.SOURCE_CLIENT_2.getI18n();
	private  static final String SUMMARY = FilereplStringBank.Summary7.getI18n();
	// *** END STRINGS *** 
	
	/**
	 * When user initiates the wizard from the source client, or from a replication set 
	 */
	private boolean isStartedFromSourceClient;
	private IdNameItem sourceClient;
	private IdNameItem destinationClient;
	private String replicationSetName;
	/**
	 * Starts as an empty container so getSummaryText can loop over it before any pair is added,
	 * but setPairInfoContainer can replace it.
	 */
	private PairInfoContainer pairInfoContainer = new PairInfoContainer();
	
	/**
	 * These will be passed to the replication set on creation.
	 */
	private boolean isUseCommonBaseFolder = true;
	/**
	 * Empty until one of the init methods or setCommonBaseFolder runs. The flag above starts true,
	 * so the summary shows this folder line unless the flag is cleared.
	 */
	private String commonBaseFolder = "";
	/**
	 * Fixed at construction; WizardDataSaver reads it to choose the cache and to decide whether to
	 * apply workstation-mode settings.
	 */
	private int apptypeId;
	
	public WizardData(int apptypeId){
		this.apptypeId = apptypeId;
	}
	
	// Getters and Setters 
	// ******************* 
	
	public boolean isStartedFromSourceClient() {
		return isStartedFromSourceClient;
	}

	public void setStartedFromSourceClient(boolean isStartedFromSourceClient) {
		this.isStartedFromSourceClient = isStartedFromSourceClient;
	}

	public IdNameItem getSourceClient() {
		return sourceClient;
	}

	public void setSourceClient(IdNameItem sourceClient) {
		this.sourceClient = sourceClient;
	}

	public IdNameItem getDestinationClient() {
		return destinationClient;
	}

	public void setDestinationClient(IdNameItem destinationClient) {
		this.destinationClient = destinationClient;
	}
	
	public String getReplicationSetName() {
		return replicationSetName;
	}

	public void setReplicationSetName(String replicationSetName) {
		this.replicationSetName = replicationSetName;
	}

	public PairInfoContainer getPairInfoContainer() {
		return pairInfoContainer;
	}
	
	public void setPairInfoContainer(PairInfoContainer pairInfoContainer) {
		this.pairInfoContainer = pairInfoContainer;
	}

	public boolean isUseCommonBaseFolder() {
		return isUseCommonBaseFolder;
	}

	public void setUseCommonBaseFolder(boolean isUseCommonBaseFolder) {
		this.isUseCommonBaseFolder = isUseCommonBaseFolder;
	}

	public String getCommonBaseFolder() {
		return commonBaseFolder;
	}

	public void setCommonBaseFolder(String commonBaseFolder) {
		this.commonBaseFolder = commonBaseFolder;
	}
	
	/**
	 * Builds a Windows path from the source client name and the set name. replaceAll treats the
	 * space as a regex and replaces each one with an underscore. For example, client "File Srv"
	 * and set "Daily Set" give "C:\File_Srv\Daily_Set", and two spaces in a row become two
	 * underscores.
	 */
	public void initCommonBaseFolder() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("C:\\");
		buffer.append(sourceClient.getName().replaceAll(SPACE, "_"));
		buffer.append("\\");
		buffer.append(replicationSetName.replaceAll(SPACE, "_"));
		this.commonBaseFolder = buffer.toString();
	}

	/**
	 * On Unix no folder is derived. The option is switched off and the path is emptied, so the
	 * summary omits the folder line and the saver passes both values through.
	 */
	public void initCommonBaseFolderForUnix() {
	  this.isUseCommonBaseFolder = false;
	  this.commonBaseFolder = "";
	}
	
	/**
	 * Emits a heading line, then one labelled line each for source, destination and set name. The
	 * folder line appears only while the flag is true. A mappings heading follows, then one
	 * tab-indented line per pair, such as "\tC:\data --> D:\copy". With zero pairs the text ends
	 * at the mappings heading.
	 */
	public String getSummaryText(){
		StringBuffer buffer = new StringBuffer();
		buffer.append(SUMMARY);
		buffer.append(NEWLINE);
		
		buffer.append(SOURCE_CLIENT + " ");
		buffer.append(sourceClient.getName());
		buffer.append(NEWLINE);
		
		buffer.append(DESTINATION_CLIENT + " ");
		buffer.append(destinationClient.getName());
		buffer.append(NEWLINE);
		
		buffer.append(REPLICATION_SET + " ");
		buffer.append(replicationSetName);
		buffer.append(NEWLINE);
		
		if(isUseCommonBaseFolder()){
  		buffer.append(COMMON_BASE_FOLDER + " ");
  		buffer.append(commonBaseFolder);
  		buffer.append(NEWLINE);
		}
		
		buffer.append(SOURCE_TO_DESTINATION_MAPPINGS);
		buffer.append(NEWLINE);
		for(int i=0;i<pairInfoContainer.size();i++){
			buffer.append(TAB);
			buffer.append(pairInfoContainer.getSourcePathAt(i));
			buffer.append(SPACE);
			buffer.append(ARROW);
			buffer.append(SPACE);
			buffer.append(pairInfoContainer.getDestinationPathAt(i));
			buffer.append(NEWLINE);
		}
		return buffer.toString();
	}
	
	public int getApptypeId() {
		return apptypeId;
	}
}
