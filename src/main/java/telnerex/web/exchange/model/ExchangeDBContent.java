/*
 * Pairs a database name with a force-full flag. The flag starts false, and the name is never null
 * unless a setter passes null.
 */
package telnerex.web.exchange.model;

public class ExchangeDBContent
{
	private String exDbName = "";
	private boolean bForceFull = false;

	public String getExDbName() {
		return exDbName;
	}
	public void setExDbName(String exDbName) {
		this.exDbName = exDbName;
	}
	public boolean isbForceFull() {
		return bForceFull;
	}
	public void setbForceFull(boolean bForceFull) {
		this.bForceFull = bForceFull;
	}

}
