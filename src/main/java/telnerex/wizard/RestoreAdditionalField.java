package telnerex.wizard;

import telnerex.net.UTFOuputStream;

import java.io.IOException;

/*
 * data structure for holding additional field which is relavant to
 * particular iDA
 */
public class RestoreAdditionalField {
	public String encrytionPass = null;// encryption passphrase

	/**
	 * Must agree with addToStream: one item for each field that is written.
	 */
	public int getNoOfItems() {
		int count =0;
		if(encrytionPass != null)
			count ++;
		return count;
	}

	public void addToStream(UTFOuputStream stream) throws IOException {
		// Written under field id 2585 only when set, so a null passphrase adds nothing to the
		// stream.
		if(encrytionPass != null)
			stream.writeNameItem(2585, encrytionPass);
	}
}
