package telnerex.cte.workflow.stream.converters;

import java.io.File;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class FileConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(File.class);
	}

	public Object fromString(String str) {
		return new File(str);
	}

	public String toString(Object obj) {
		return ((File) obj).getPath();
	}
}
