/*
 * Lists three item classifications with display texts and int codes 1 to 3; getEnumValue returns
 * the code, which is ordinal() plus one, so TEAM gives 2.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

public enum SharePointItemClassification {
	/**Regular SP item **/
	@Text(text = "Regular")
	REGULAR(1), 
	/**SP item associated with Teams **/
	@Text(text = "Teams")
	TEAM(2),
	/**SP item associated with Project online **/
	@Text(text = "Project Online")
	ONLINE(3);
	int value = 0;
	private SharePointItemClassification(int enumVal) {
		this.value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
