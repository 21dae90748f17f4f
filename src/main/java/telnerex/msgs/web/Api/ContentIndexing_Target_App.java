/*
 * Target applications for content indexing, each a distinct power-of-two value from 0x1 to 0x40
 * with 0 for the undefined target, read through getEnumValue; the last three constants carry no
 * @Text label.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum ContentIndexing_Target_App  {
	@Text(text="Not available")
	CI_TARGET_UNDEFINED(0) ,
	@Text(text="File storage optimization")
	CI_TARGET_FSO(0x1) ,
	@Text(text="Sensitive data governance")
	CI_TARGET_SDG(0x2) ,
	@Text(text="Case manager")
	CI_TARGET_CM(0x4) ,
	@Text(text="Content indexing")
	CI_TARGET_FS(0x8) ,
	CI_TARGET_VSA(0x10) ,
	CI_TARGET_THREAT_ANALYSIS(0x20) ,
	CI_TARGET_FILEDATA_ANALYSIS(0x40) ;
	int value;
	ContentIndexing_Target_App(int enumVal){
		this.value = enumVal;
	}
	public int getEnumValue() {return value;}
}
