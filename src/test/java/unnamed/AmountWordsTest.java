/*
 * Checks spelling amounts in words with lakh and crore, and formatting of amount text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountWordsTest {

    @Test
    public void amountsAreSpeltInTheIndianSystem() {
        assertEquals("Zero", NumberToWords.convert(0));
        assertEquals("Nineteen", NumberToWords.convert(19));
        assertEquals("One Thousand Two Hundred Thirty Four", NumberToWords.convert(1234));
        assertEquals("Fifty Thousand", NumberToWords.convert(50000));
        assertEquals("One Lakh Five", NumberToWords.convert(100005));
        assertEquals("Twelve Crore Thirty Four Lakh Fifty Six Thousand Seven Hundred Eighty Nine",
                NumberToWords.convert(123456789));
        // Integer.MAX_VALUE is 2,147,483,647; the crore part above 99 is spelled as hundreds, "Two
        // Hundred Fourteen Crore".
        assertEquals("Two Hundred Fourteen Crore Seventy Four Lakh Eighty Three Thousand Six Hundred Forty Seven",
                NumberToWords.convert(Integer.MAX_VALUE));
    }

    @Test
    public void amountsAreFormattedWithSeparatorsAndTwoDecimals() {
        // The grouping uses commas every three digits, not lakh grouping; surrounding spaces are
        // trimmed, and empty or non-numeric text is returned unchanged.
        assertEquals("150,000.00", AmountFormatter.formatAmount("150000"));
        assertEquals("99.50", AmountFormatter.formatAmount(" 99.5 "));
        assertEquals("", AmountFormatter.formatAmount(""));
        assertEquals("n/a", AmountFormatter.formatAmount("n/a"));
    }
}
