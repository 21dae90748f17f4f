/*
 * Lists object kinds, each bound to a fixed integer code, and all but Unknown carry a Text
 * annotation. getEnumValue returns that code, not ordinal(): SiteCollection has code 3 but ordinal
 * 2, and the codes jump between groups such as 100–102 and 3000–3001.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum SharePointObjectType
{
	Unknown(0),
	
	@Text(text = "Tenant") Farm(1),
	
	@Text(text = "Site Collection") SiteCollection(3),
	
	@Text(text = "Site") Web(4),
	@Text(text = "Folder") Folder(100),
	@Text(text = "List") List(101),
	@Text(text = "Document Library") DocumentLibrary(102),
	@Text(text = "List Item") ListItem(200),
	@Text(text = "File") File(201),

	@Text(text = "Contents") ContentsSystemFolder(3000),
	@Text(text = "Subsites") SubsitesSystemFolder(3001),
	
	@Text(text = "Projects") ProjectOnlineSystemFolder(4000),
	@Text(text = "Project") ProjectOnlineProject(4001),
	@Text(text = "Tasks") ProjectOnlineTasksFolder(4002),
	@Text(text = "Task") ProjectOnlineTask(4003),

	;

	int value;

	private SharePointObjectType(int enumVal)
	{
		this.value = enumVal;
	}

	public int getEnumValue()
	{
		return this.value;
	}
}
