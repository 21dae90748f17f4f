package telnerex.features.logMonitoring;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;

import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.exceptions.CsvException;

/**
 * Reads delimited text into rows of fields, through OpenCSV (quoted fields keep the delimiter and
 * line breaks; a doubled quote stands for one quote).
 */
public class CSVReader {

	private final com.opencsv.CSVReader reader;

	public CSVReader(BufferedReader reader, char separator) {
		this.reader = new CSVReaderBuilder(reader)
				.withCSVParser(new CSVParserBuilder().withSeparator(separator).build()).build();
	}

	/**
	 * All remaining rows of the input, one array of fields per row.
	 */
	public List<String[]> readAll() throws IOException {
		try {
			return reader.readAll();
		} catch (CsvException e) {
			throw new IOException(e);
		}
	}

	public void close() throws IOException {
		reader.close();
	}
}
