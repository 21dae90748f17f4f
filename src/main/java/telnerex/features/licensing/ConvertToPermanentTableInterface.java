/*
 * Row-indexed view of convertible licenses, consumed by ConvertToPermanentTableModel and backed by
 * ConversionDetailsOfEvalToPermanent.
 */
package telnerex.features.licensing;

public interface ConvertToPermanentTableInterface 
{
	public int getNumRows();
	public String getLicenseType(int row);
	public String getClient(int row);
	public boolean isConverted(int row);
	public int getAvailable(int row);
	
	/**
	 * Implementations decide whether the change is accepted; the model re-reads the state
	 * afterwards.
	 */
	public void setConvertedState(int row, boolean converted);
	
}
