/*
 * Holds the choices collected across the data aging wizard pages as plain vectors and integer
 * flags. A page stores its selections here when it is left, and later pages read them back through
 * the controller's getData.
 */
package telnerex.features.dataAging;

import java.util.Vector;

public class DataAgingWizardData {

	/**
	 * Every vector stays null until a page sets it, and getters return the stored reference
	 * itself, so callers share it and see each other's changes.
	 */
	private Vector LibraryList;
	private Vector copyList;
	private Vector clientList;
	private Vector spList;
	private Vector selectedClientList;
	/**
	 * Holds CopyName objects pairing an SP id and name with a copy id and name, as built by
	 * SelectCopyPage.getSelected.
	 */
	private Vector spCopyPairs;

	/**
	 * these variables are used to totally ignore the corresponding lists i.e
	 * all the items in such lists will be selected
	 */
	private int allLibraries = 1;
	/**
	 * Each flag starts at 1; SelectCopyPage sets allCopies to 0 when its root node is selected,
	 * and otherwise leaves the earlier value.
	 */
	private int allCopies = 1;
	private int allClients = 1;

	public int getAllClients() {
		return allClients;
	}

	public void setAllClients(int allClients) {
		this.allClients = allClients;
	}

	public int getAllCopies() {
		return allCopies;
	}

	public void setAllCopies(int allCopies) {
		this.allCopies = allCopies;
	}

	public int getAllLibraries() {
		return allLibraries;
	}

	public void setAllLibraries(int allLibraries) {
		this.allLibraries = allLibraries;
	}

	public Vector getClientList() {
		return clientList;
	}

	public void setClientList(Vector clientList) {
		this.clientList = clientList;
	}

	public Vector getCopyList() {
		return copyList;
	}

	public void setCopyList(Vector copyList) {
		this.copyList = copyList;
	}

	public Vector getLibraryList() {
		return LibraryList;
	}

	public void setLibraryList(Vector libraryList) {
		LibraryList = libraryList;
	}

	public Vector getSpList() {
		return spList;
	}

	public void setSpList(Vector spList) {
		this.spList = spList;
	}

	public Vector getSelectedClientList() {
		return selectedClientList;
	}

	public void setSelectedClientList(Vector selectedClientList) {
		this.selectedClientList = selectedClientList;
	}

	public Vector getSpCopyPairs() {
		return spCopyPairs;
	}

	public void setSpCopyPairs(Vector spCopyPairs) {
		this.spCopyPairs = spCopyPairs;
	}
}
