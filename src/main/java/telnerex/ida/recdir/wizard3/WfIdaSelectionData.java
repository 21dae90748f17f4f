/*
 * Tracks, for each of four IDA types (QR, ProxyHost, ProxyImage, SDM), one int state code from the
 * constants below. It answers selected, available and deleted queries from that code. The
 * setNewStateFor methods move each code through calculateNewState when the user ticks or unticks a
 * type. Fields start at 0, which is IDA_NOT_AVAILABLE, so a new object reports every type
 * unavailable until a setter stores another code.
 */
package telnerex.ida.recdir.wizard3;

/**
 * A data class used to retrieve/store the selection state of each IDA type.
 */

public class WfIdaSelectionData {

    private int qrSelectionState;
    private int proxyHostSelectionState;
    private int proxyImageSelectionState;
    private int sdmSelectionState;

    /**
     * Zero on purpose or not, this is the default value of an int field, so an unset type reads as
     * not available.
     */
    public final static int IDA_NOT_AVAILABLE = 0;
    public final static int IDA_NOT_SELECTED = 1;
    public final static int IDA_CURRENT = 2;
    public final static int IDA_NEWLY_ADDED = 3;
    public final static int IDA_DELETED = 4;
    
    
    /**
     * Selected means present now or newly added. DELETED, NOT_SELECTED and NOT_AVAILABLE all
     * return false.
     */
    public boolean isQrSelected() {
	return ((qrSelectionState == IDA_CURRENT) || (qrSelectionState == IDA_NEWLY_ADDED));
    }
    public boolean isProxyHostSelected() {
	return ((proxyHostSelectionState == IDA_CURRENT) || (proxyHostSelectionState == IDA_NEWLY_ADDED));
    }
    public boolean isProxyImageSelected() {
	return ((proxyImageSelectionState == IDA_CURRENT) || (proxyImageSelectionState == IDA_NEWLY_ADDED));
    }
    public boolean isSdmSelected() {
	return ((sdmSelectionState == IDA_CURRENT) || (sdmSelectionState == IDA_NEWLY_ADDED));
    }

    /**
     * Any code other than 0 counts as available, including codes outside the five constants,
     * because the setters do no range check.
     */
    public boolean isQrAvailable() {
	boolean value = (qrSelectionState == IDA_NOT_AVAILABLE) ? false : true;
	return value;
    }
    public boolean isProxyHostAvailable() {
	boolean value = (proxyHostSelectionState == IDA_NOT_AVAILABLE) ? false : true;
	return value;
    }
    public boolean isProxyImageAvailable() {
	boolean value = (proxyImageSelectionState == IDA_NOT_AVAILABLE) ? false : true;
	return value;
    }
    public boolean isSdmAvailable() {
	boolean value = (sdmSelectionState == IDA_NOT_AVAILABLE ) ? false : true;
	return value;
    }
    
    /**
     * True only for IDA_DELETED. A type is never both deleted and selected at once.
     */
    public boolean isQrDeleted() {
	return (qrSelectionState == IDA_DELETED) ? true : false;
    }
    public boolean isProxyHostDeleted() {
	return (proxyHostSelectionState == IDA_DELETED) ? true : false;
    }
    public boolean isProxyImageDeleted() {
	return (proxyImageSelectionState == IDA_DELETED) ? true : false;
    }
    public boolean isSdmDeleted() {
	return (sdmSelectionState == IDA_DELETED) ? true : false;
    }
    
    
    /**
     * Not available stays not available whatever the selection. An existing IDA toggles between
     * CURRENT and DELETED, and a non-existing one between NOT_SELECTED and NEWLY_ADDED. For
     * example, CURRENT unticked gives DELETED, and ticked again gives CURRENT. NOT_SELECTED ticked
     * gives NEWLY_ADDED, and unticked goes back to NOT_SELECTED. A code matching no case keeps its
     * value, because result starts as prevState.
     */
    private static int calculateNewState(int prevState, boolean newSelection ) {
	int result = prevState;
	switch(prevState) {
	case IDA_NOT_AVAILABLE:
	    result = IDA_NOT_AVAILABLE;
	    break;
	    
	case IDA_NOT_SELECTED:
	    result = newSelection ? IDA_NEWLY_ADDED : IDA_NOT_SELECTED;
	    break;
	    
	case IDA_CURRENT:
	    result = newSelection ? IDA_CURRENT : IDA_DELETED;
	    break;
	    
	case IDA_NEWLY_ADDED:
	    result = newSelection ? IDA_NEWLY_ADDED : IDA_NOT_SELECTED;
	    break;
	    
	case IDA_DELETED:
	    result = newSelection ? IDA_CURRENT: IDA_DELETED;
	    break;
	}
	return result;
    }
    
    /**
     * Each of these four methods feeds the stored code and the new checkbox value through
     * calculateNewState and writes back the result.
     */
    public void setNewStateForQr(boolean newSelection ) {
	qrSelectionState = calculateNewState(qrSelectionState, newSelection);
    }
    public void setNewStateForProxyHost(boolean newSelection ) {
	proxyHostSelectionState = calculateNewState(proxyHostSelectionState, newSelection);
    }
    public void setNewStateForProxyImage(boolean newSelection) {
	proxyImageSelectionState = calculateNewState(proxyImageSelectionState, newSelection);
    }
    public void setNewStateForSdm(boolean newSelection ) {
	sdmSelectionState = calculateNewState(sdmSelectionState, newSelection);
    }
    
    
    
    public int getQrSelectionState() {
        return qrSelectionState;
    }
    /**
     * Raw setter: stores any int unchecked, so callers must pass one of the IDA_ constants for the
     * queries to mean anything.
     */
    public void setQrSelectionState(int qrSelectionState) {
        this.qrSelectionState = qrSelectionState;
    }
    public int getProxyHostSelectionState() {
        return proxyHostSelectionState;
    }
    
    public void setProxyHostSelectionState(int proxyHostSelectionState) {
        this.proxyHostSelectionState = proxyHostSelectionState;
    }
    public int getProxyImageSelectionState() {
        return proxyImageSelectionState;
    }
    public void setProxyImageSelectionState(int proxyImageSelectionState) {
        this.proxyImageSelectionState = proxyImageSelectionState;
    }
    public int getSdmSelectionState() {
        return sdmSelectionState;
    }
    public void setSdmSelectionState(int sdmSelectionState) {
        this.sdmSelectionState = sdmSelectionState;
    }
    
}
