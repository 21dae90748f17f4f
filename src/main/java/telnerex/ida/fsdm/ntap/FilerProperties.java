/*
 * Holds a filer's name, user name and password. The constructor sets all three to empty strings,
 * so the getters return non-null until a setter stores null.
 */
package telnerex.ida.fsdm.ntap;

public class FilerProperties {
	private String filerName;
	private String userName;
	private String userPassword;

	
	public FilerProperties() {
		
		setFilerName("");
		setUserName("");
		setUserPassword("");
			
	}


	public String getFilerName() {
		return filerName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setFilerName(String string) {
		filerName = string;
	}

	public void setUserName(String string) {
		userName = string;
	}

	public void setUserPassword(String string) {
		userPassword = string;
	}

}
