/*
 * Describes a database entry: its id, name, size, creation time, version and recovery model, and
 * the subclient and app ids it is tied to. It also declares setters for the association, status,
 * auto-discovery and recovery model, plus getCopy.
 */
package telnerex.ida.common.services;

import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

public interface IDatabase {
	public String getName();

	public int getId();

	public IdNameItem getAssociatedSubclient();

	public String getCreationTime() ;
	public int getCreationTimeInt();
	public long getSize();

	public boolean equals(Object o);

	public void setAssociatedSubclient(IdNameItem idNameItem);

	public IDatabase getCopy() ;

	public java.lang.String toString();

	public void setAssociatedAppId(SelfAppIdItem selfAppIdItem);

	public CvEntity getAssociatedAppId();

	public String getVersion();

	public void setStatus(int status);

	public boolean isContentAutoDiscovered();

	public void setContentAutoDiscovered(boolean isContentAutoDiscovered);

	public int getRecoveryModel();

	public String getRecoveryModelName();

	public void setRecoveryModel(int recoveryModel);

}
