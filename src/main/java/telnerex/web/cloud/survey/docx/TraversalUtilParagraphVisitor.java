/*
 * Joins, in each paragraph, neighbouring runs that hold only text and have the same run
 * properties into the first of them, so that a keyword the editor split over several runs
 * (spelling marks, revisions) stands in one text element for the keyword replacement.
 */
package telnerex.web.cloud.survey.docx;

import java.util.ArrayList;
import java.util.List;

import org.docx4j.XmlUtils;
import org.docx4j.utils.TraversalUtilVisitor;
import org.docx4j.wml.P;
import org.docx4j.wml.R;
import org.docx4j.wml.RPr;
import org.docx4j.wml.Text;

public class TraversalUtilParagraphVisitor extends TraversalUtilVisitor<P> {

    @Override
    public void apply(P paragraph, Object parent, List<Object> siblings) {
        List<Object> content = paragraph.getContent();
        List<Object> joined = new ArrayList<Object>();
        R previous = null;
        for (Object o : content) {
            Object value = XmlUtils.unwrap(o);
            if (value instanceof R && textOnly((R) value)) {
                R run = (R) value;
                if (previous != null && sameProperties(previous.getRPr(), run.getRPr())) {
                    Text target = (Text) XmlUtils.unwrap(previous.getContent().get(0));
                    target.setValue(target.getValue() + text(run));
                    target.setSpace("preserve");
                    continue;
                }
                previous = run;
            } else {
                previous = null;
            }
            joined.add(o);
        }
        content.clear();
        content.addAll(joined);
    }

    private static boolean textOnly(R run) {
        if (run.getContent().isEmpty())
            return false;
        for (Object o : run.getContent()) {
            if (!(XmlUtils.unwrap(o) instanceof Text))
                return false;
        }
        return true;
    }

    private static String text(R run) {
        StringBuilder sb = new StringBuilder();
        for (Object o : run.getContent()) {
            String v = ((Text) XmlUtils.unwrap(o)).getValue();
            if (v != null)
                sb.append(v);
        }
        return sb.toString();
    }

    private static boolean sameProperties(RPr a, RPr b) {
        if (a == null || b == null)
            return a == b;
        return XmlUtils.marshaltoString(a, true).equals(XmlUtils.marshaltoString(b, true));
    }
}
