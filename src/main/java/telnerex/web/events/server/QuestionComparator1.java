/*
 * Orders CvEventQuestion messages ascending by the question order in their XML, which must be
 * present on both.
 */
package telnerex.web.events.server;

import telnerex.msgs.web.DM2ContentIndexing.CvEventQuestion;

import java.util.Comparator;

class QuestionComparator1 implements Comparator<CvEventQuestion>{
	@Override
	public int compare(CvEventQuestion q1, CvEventQuestion q2) {
		return q1.getQuestionXml().getQuestionOrder().compareTo(q2.getQuestionXml().getQuestionOrder());
	}
}
