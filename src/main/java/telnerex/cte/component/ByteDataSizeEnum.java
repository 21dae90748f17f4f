package telnerex.cte.component;

import telnerex.cte.util.ChartUnitConverter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Enum to hold data size values.
 */
public enum ByteDataSizeEnum implements Serializable, ChartUnitConverter {

	BYTES(1),
	KB(1024),
	/**
	 * Each unit is 1024 times the one before, so GB is 1073741824; the long suffix on TB keeps TB
	 * and above from overflowing int.
	 */
	MB(KB.getUnitValue() * 1024),
	GB(MB.getUnitValue() * 1024),
	TB(GB.getUnitValue() * 1024L),
	PB(TB.getUnitValue() * 1024),
	EB(PB.getUnitValue() * 1024);

	private long value = 0;

	ByteDataSizeEnum(long value) {
		this.value = value;
	}

	/**
	 * get unit value.
	 * 
	 * @return long
	 */
	public long getUnitValue() {
		return this.value;
	}

	/**
	 * get display name for data size.
	 * 
	 * @return String
	 */
	public String getDisplayName() {
		return this.toString();
	}

	/*
	 * (non-Javadoc)
	 * @see telnerex.cte.util.ChartUnitConverter#getUnitString()
	 */
	public String getUnitString() {
		return this.toString();
	}

	/*
	 * Writes the unit value.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Enum constants are serialized by name only, so these hooks do not run for this type.
		out.writeLong(this.value);
    }

    /*
     * Reads the unit value.
     */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		this.value = in.readLong();
	}
}
