/*
 * An enum of plan subtypes. Each constant carries a fixed integer code returned by getEnumValue,
 * and a @Text annotation carrying a label string.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum PlanSubtype{
	Any(0),
	@Text(text="DLO")
	DLO(0x1000007),
	@Text(text="Server")
	Server(0x2000005),//33554437
	@Text(text="Laptop")
	Laptop(0x2000007),
	@Text(text="Database")
	Database(0x2006005),
	@Text(text="Snap")
	Snap(0x4000005),//67108869
	@Text(text="File System")
	FSServer(0x3000007),
	@Text(text="VSAServer")
	VSAServer(0x5000005),
	@Text(text="VSAReplication")
	VSAReplication(0x5008005),
	@Text(text="Exchange mailbox (email archiving)")
	ExchangeUser(0x6030003),
	@Text(text="Exchange mailbox (email journaling)")
	ExchangeJournal(0x6020004),
	@Text(text="Data classification")
	DataClassification(0x7010005),
	/**
	 * Ediscovery's code is 1, far smaller than the other codes.
	 */
	@Text(text="eDiscovery")
	Ediscovery(0x1),
	@Text(text="Office 365")
	Office365(0x6030021),
	@Text(text="Archive")
	Archiver(0x9000007),
	@Text(text="IBM i VTL")
	FSIBMiVTL(0x3000005),
	@Text(text="Dynamics 365")
	Dynamics365(0x6020017),
	@Text(text="Database Dev/Test")
	CDM(0x2000006),
	@Text(text="Google Workspace")
	GoogleWorkspace(0xa030021) 
	;
	
	/**
	 * The code is stored unchanged, so getEnumValue returns exactly the number given at the
	 * constant, not its position in the list.
	 */
	PlanSubtype(int value){
		this.value = value;
	}
	int value;
	public int getEnumValue(){
		return value;
	}
}
