/*
 * Serializable data holder for one group. It carries identity, description, tags, visibility,
 * creator and owner mail, the owner, member, admin and join flags, a member list string, a
 * notification code, and the group's users with a total count. The constructor sets everything
 * except membersList and groupUsers, which are filled later through setters.
 */
package telnerex.web.events.client.grid.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupModel implements Serializable {
	private static final long serialVersionUID = 1L;
    private Integer groupId;
    private String groupName;
    private String groupDesc;
    private String tags;
    private int visibilityType;
    private String creator;
    private String ownerMailId;
    private boolean isOwner;
    private boolean isMember;
    private boolean isAdmin;
    private boolean isJoin;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can set it
     * without calling the setter.
     */
    String membersList;
    /**
     * Stored as a nullable Integer, while the constructor, getter and setter all use int. The
     * constructor boxes its argument, so a model built that way always has a value here.
     */
    private Integer notificationCode;
    private List<GroupUsers> groupUsers;
    /**
     * Carried separately from groupUsers and never derived from the list, so it can differ from
     * getGroupUsers().size().
     */
    private int totalUserCount;

    public GroupModel() {  
		super();
	}

	public GroupModel(Integer groupId, String groupName, String groupDesc,
			String tags, int visibilityType, String creator, String ownerMailId, boolean isOwner, boolean isMember,
			boolean isAdmin, boolean isJoin, int notificationCode, int totalUserCount) {
		super();
		this.groupId = groupId;
		this.groupName = groupName;
		this.groupDesc = groupDesc;
		this.tags = tags;
		this.visibilityType = visibilityType;
		this.creator = creator;
		this.ownerMailId = ownerMailId;
		this.isOwner = isOwner;
		this.isMember = isMember;
		this.isAdmin = isAdmin;
		this.isJoin = isJoin;
		this.notificationCode = notificationCode;
		this.totalUserCount = totalUserCount;
	}

	public Integer getGroupId() {
		return groupId;
	}

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * The accessor names spell groupDesc with a lowercase g after get and set, so callers must use
	 * getgroupDesc and setgroupDesc exactly.
	 */
	public String getgroupDesc() {
		return groupDesc;
	}

	public void setgroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}
	
	public void setVisibilityType(int visibilityType) {
		this.visibilityType = visibilityType;
	}

	public int getVisibilityType() {
		return visibilityType;
	}
	
	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getOwnerMailId() {
		return ownerMailId;
	}

	public void setOwnerMailId(String ownerMailId) {
		this.ownerMailId = ownerMailId;
	}
	

	public boolean isOwner() {
		return isOwner;
	}

	public void setOwner(boolean isOwner) {
		this.isOwner = isOwner;
	}

	public boolean isAdmin() {
		return isAdmin;
	}

	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	
	public boolean isMember() {
		return isMember;
	}

	public void setMember(boolean isMember) {
		this.isMember = isMember;
	}
	
	public boolean isJoin() {
		return isJoin;
	}

	public void setJoin(boolean isJoin) {
		this.isJoin = isJoin;
	}
	public String getMembersList() {
		return membersList;
	}

	public void setMembersList(String membersList) {
		this.membersList = membersList;
	}
	
    /**
     * Never returns null. A missing list is replaced with a new empty ArrayList that is kept, so
     * items added to the returned list stay in the model.
     */
    public List<GroupUsers> getGroupUsers() {
		if(groupUsers == null ) {
			groupUsers = new ArrayList<GroupUsers>();
		}
		return groupUsers;
	}

	public void setGroupUsers(List<GroupUsers> groupUsers) {
		this.groupUsers = groupUsers;
	}
	
	public int getTotalUserCount() {
		return totalUserCount;
	}

	public void setTotalUserCount(int totalUserCount) {
		this.totalUserCount = totalUserCount;
	}
	
	/**
	 * Unboxes the Integer field, so it expects a value set by the positional constructor or
	 * setNotificationCode. The no-arg constructor leaves the field null.
	 */
	public int getNotificationCode() {
		return notificationCode;
	}

	public void setNotificationCode(int notificationCode) {
		this.notificationCode = notificationCode;
	}

}
