/*
 * Fold step that joins element strings with a comma and a space. An empty accumulator takes the
 * first element alone, so folding A then B gives "A, B" with no leading separator.
 */
package app.coroutines.context;

import ah.l_2;
import ah.m_2;

import zg.p_2;

final class CombinedContextToString extends m_2<String> implements p_2<String, CoroutineContext.Element, String> {
    public static final CombinedContextToString instance = new CombinedContextToString();

    CombinedContextToString() {
        super(2);
    }

    @Override // zg.p_2
    public final String invoke(String acc, CoroutineContext.Element element) {
        l_2.f(acc, "acc");
        l_2.f(element, "element");
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }
}
