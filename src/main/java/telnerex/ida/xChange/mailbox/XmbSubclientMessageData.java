/*
 * Plain holder of a subclient's settings, with every field public and read or written directly,
 * without accessors or checks. It groups the subclient node, pre and post strings, retention
 * values, the noDirs and noFiles list models, added and deleted content lists, user and password
 * data, numeric option codes, and two long property flag fields.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.component.SortedListModel;
import telnerex.net.IdNameItem;

import java.util.List;

public class XmbSubclientMessageData
{
	public XmbSubClientNode subClient;
	public String pre;
	public  String post;
	public int retention;
    public SortedListModel noDirs;
    public SortedListModel noFiles;
    public String name;
    public int backupType;
    public IdNameItem arch;
    public int retainCycle;
    public List addedContent;
    public List deletedContent;
    public boolean isDefault;
    public boolean sendBegin;
    public IdNameItem prepostUser;
    public String prepostPassword;
	public int compressionwhere;
	public int singleInstancingWhere;
	public int networkAgents;
	public int networkThrottle;
	public int activityControll;
	public int encryptionType;
	public long subClientPropertyFlag;
	public boolean spRefChnaged;
	public int globalFilterStateItem;
	public String description;
	public long subClientExtendedPropertyFlag;
	public boolean excludeFromSLA;
}
