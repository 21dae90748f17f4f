/*
 * Handles java.util.regex.Pattern by delegating marshalling, unmarshalling and schema to a wrapped
 * converter, then compiling a new Pattern from the unmarshalled pattern's source string and flags.
 */
package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.stream.Converter;
import telnerex.cte.workflow.stream.ElementHolder;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.msgs.App.XMLSchema;

import java.util.regex.Pattern;

public class RegexPatternConverter implements Converter {
    /**
     * Converter that does all the work. Its unmarshal must return a Pattern for the cast in
     * unmarshal to succeed.
     */
    private final Converter defaultConverter;

    public RegexPatternConverter(Converter defaultConverter) {
        this.defaultConverter = defaultConverter;
    }

    public boolean canConvert(Class type) {
        return type.equals(Pattern.class);
    }

    public ElementHolder marshal(XMLStream.MarshallingContext context) throws EvFailureException {
    	return defaultConverter.marshal(context);
	}

    public Object unmarshal(XMLStream.UnmarshallingContext context) throws EvFailureException {
        // Flags are carried over, so a pattern read with CASE_INSENSITIVE is recompiled with that
        // flag.
        Pattern notCompiled = (Pattern)defaultConverter.unmarshal(context);
        // recompile so the pattern is fully initialised
        return Pattern.compile(notCompiled.pattern(), notCompiled.flags());
    }

	@Override
	public XMLSchema getSchema(XMLStream.SchemaContext context) {
		return defaultConverter.getSchema(context);
	}

}
