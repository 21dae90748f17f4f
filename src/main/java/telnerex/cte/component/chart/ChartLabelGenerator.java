package telnerex.cte.component.chart;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Scales raw values by a divisor and picks tick spacing for a value axis.
 */
public class ChartLabelGenerator implements Serializable {

	/**
	 * Divisor applied to raw values; a zero divisor gives infinite or NaN results.
	 */
	private double unit = 1.0; // this variable contains the previous unit.E.g- GB, MB.
	private int fractionalDigits = 1; // this variable takes the position to be rounded off

	public ChartLabelGenerator(int fractionalDigits) {
		this.fractionalDigits = fractionalDigits;
	}

	public void set(double unit, int label) {
		this.unit = unit;
		fractionalDigits = label;
	}

	public float getConvertedValue(double oldValue) {
		return (float) (oldValue / unit);

	}

	/*
	 * This method called when need to set value in MB
	 */
	public float getConvertedValue(double oldValue, boolean isMB) {
		if (isMB) {
			return getConvertedValueValueInMB(oldValue);
		}
		return getConvertedValue(oldValue);
	}

	public float getConvertedValueValueInMB(double inValue) {
		double convertedValue = 0;
		double MBUNIT = 1024 * 1024;

		// Dividing by unit/MBUNIT equals multiplying by 1048576/unit; with unit 1073741824, 2.0
		// becomes 2048.0.
		convertedValue = inValue / (unit / MBUNIT);
		return (float) convertedValue;
	}

	/**
	 * Spacing is the max split into scaleLength steps, kept to one significant digit times a power
	 * of ten: 4700 over 5 steps is 940, giving 9 x 100 = 900.
	 */
	public double getNumberSpacing(double maxValue, int scaleLength) {
		double axisMaxVal = 0.0;
		if (scaleLength == 5) {
			axisMaxVal = maxValue * 0.2;
		} else if (scaleLength == 10) {
			axisMaxVal = maxValue * 0.1;
		} else {
			axisMaxVal = maxValue / scaleLength;
		}

		if (fractionalDigits == 0) {
			long factor = 1L;
			double roundedValue = 0.0;

			// Below one, spacing is rounded to tenths, so 0.04 becomes 0.0.
			if (axisMaxVal < 1) {
				// set the roundedValue if the value is between 0 and 1
				roundedValue = Math.round(axisMaxVal * 10.0) / 10.0;
			} else {
				// check how many digits left of the comma
				// set the factor accordingly to 1,10,100,1000,...
				for (; axisMaxVal >= 10; axisMaxVal /= 10, factor *= 10) {
				}

				// now round the axisMaxVal, not considering it left of the
				// comma
				roundedValue = Math.round(axisMaxVal) * factor;
			}

			// With no fractional digits, spacing is never under one, so ticks stay whole numbers.
			if (roundedValue <= 1) {
				roundedValue = 1;
			}
			return roundedValue;
		}

		// value is between 0 and 1
		if (axisMaxVal < 1) {
			return Math.round(axisMaxVal * 10.0) / 10.0;
		}

		// check how many digits left of the comma
		// set the factor accordingly to 1,10,100,1000,...
		long factor = 1L;
		for (; axisMaxVal >= 10; axisMaxVal /= 10, factor *= 10) {
		}

		// now round the axisMaxVal, not considering it left of the comma
		return Math.round(axisMaxVal) * factor;
	}

	/**
	 * Only unit and digits are written; readObject must read them in the same order.
	 */
	private void writeObject(ObjectOutputStream op) throws IOException {
		op.writeDouble(unit);
		op.writeInt(fractionalDigits);
	}

	private void readObject(ObjectInputStream ip) throws IOException, ClassNotFoundException {

		unit = ip.readDouble();
		fractionalDigits = ip.readInt();

	}

}
