/*
 * Checks, through ApplicationUtils' shared instance, how odds are shown in US and decimal form,
 * which fraction glyph a betting line gets, and how league ids are joined into one string. Each
 * odds test first sets the default locale to US, so the number formatting gives the same digits
 * and decimal point on any machine.
 */
package dalvilin.soccer.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;

/** The odds and league-list rules that the odds and matches screens rest on. */
public class ApplicationUtilsTest {
    private final ApplicationUtils utils = ApplicationUtils.INSTANCE;

    @Test
    public void formatsUsOddsWithASignOnlyForPositiveLines() {
        Locale.setDefault(Locale.US);
        assertEquals("+150", utils.formatOdds(1, 150));
        assertEquals("-200", utils.formatOdds(1, -200));
    }

    @Test
    public void formatsDecimalOddsFromUsLines() {
        Locale.setDefault(Locale.US);
        // The decimal odds come from the US line: +150 gives 1 + 150/100 = 2.50, and -200 gives 1
        // + 100/200 = 1.50.
        assertEquals("2.50", utils.formatOdds(2, 150));
        assertEquals("1.50", utils.formatOdds(2, -200));
    }

    @Test
    public void fractionalCharacterOnlyForQuarterAndHalfLines() {
        // The glyph follows only the part after the point, whatever the sign, so -2.5 gets ½ the
        // same as 2.5 would. A whole line gets '-'.
        assertEquals('½', utils.fractionalCharacterForLine(-2.5));
        assertEquals('¼', utils.fractionalCharacterForLine(1.25));
        assertEquals('¾', utils.fractionalCharacterForLine(0.75));
        assertEquals('-', utils.fractionalCharacterForLine(3.0));
    }

    @Test
    public void leaguesListEndsEveryIdWithAComma() {
        assertEquals("3,7,", utils.buildLeaguesList(Arrays.asList(3, 7)));
        // An empty list gives an empty string, with no lone comma.
        assertEquals("", utils.buildLeaguesList(Collections.emptyList()));
    }
}
