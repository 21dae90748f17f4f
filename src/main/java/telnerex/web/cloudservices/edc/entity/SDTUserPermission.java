/*
 * Records what one user, identified by email, may do on one request. The read methods combine the
 * stored flags: owner implies edit and view, and any flag except review alone implies view as
 * well.
 */
package telnerex.web.cloudservices.edc.entity;

public class SDTUserPermission
{
	private String useremail;	
	private int requestid;
	
    private boolean edit =  false;
    private boolean view =  false;
    private boolean owner = false;
    private boolean review =  false;
    
    
	public SDTUserPermission(int requestid, String email) 
	{
		super();
		
		this.requestid = requestid;
		this.useremail = email;
	}

	/**
	 * Assigns the flags directly and skips setOwner. With owner true and the others false, canEdit
	 * and canView still return true, because they test owner, while canReview returns false.
	 */
	public SDTUserPermission(int requestid, String email, boolean owner,
			boolean view, boolean edit, boolean review) {
		super();
		
		this.requestid = requestid;
		this.useremail = email;
		this.owner = owner;
		this.review = review;
		this.edit = edit;
		this.view = view;
	}
	public String getUserEmail() {
		return useremail;
	}
	public void setUserEmail(String email) {
		this.useremail = email;
	}
	
	public boolean canEdit() {
		return edit || owner;
	}
	public void setEdit(boolean edit) {
		this.edit = edit;
	}

	
	public boolean canView() {
		// Returns true if any flag is set. For example, review alone gives canView true but
		// canEdit false.
		return view || review || edit || owner;
	}
	public void setView(boolean view) {
		this.view = view;
	}

	public boolean isOwner() {
		return owner;
	}
	/**
	 * Setting owner to true also sets edit and view. Setting it to false leaves edit and view as
	 * they were, so a former owner keeps those flags.
	 */
	public void setOwner(boolean owner) {
		this.owner = owner;
		if (this.isOwner()) //if owner then automatically will set others
		{
			this.setEdit(true);
			this.setView(true);
		}
	}
	
	
	/**
	 * Only the review flag counts here. An owner does not get review unless it is set separately.
	 */
	public boolean canReview() {
		return review;
	}
	public void setReview(boolean review) {
		this.review = review;
	}

	public int getRequestid()
	{
		return requestid;
	}

	public void setRequestid(int requestid)
	{
		this.requestid = requestid;
	}


}
