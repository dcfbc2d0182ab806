/*
 * convert works from the largest place down. append divides by crore, lakh, thousand and hundred
 * in turn, writes each quotient in words with its place name, and passes the remainder on.
 * belowHundred spells what is left using the two word tables.
 */
package unnamed;

/**
 * Spells a whole rupee amount in English words in the Indian system (thousand, lakh, crore), as
 * the summary and receipt show it: "Rupees " + convert(1234) + " Only." gives "Rupees One
 * Thousand Two Hundred Thirty Four Only.".
 */
public class NumberToWords {

    /**
     * Indexed by value; index 0 is the empty word, so round tens and skipped places add nothing.
     */
    private static final String[] UNITS = { "", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen" };
    /**
     * Indexes 0 and 1 are never used, because values below twenty come from UNITS.
     */
    private static final String[] TENS = { "", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety" };

    public static String convert(int number) {
        if (number == 0) {
            return "Zero";
        }
        if (number < 0) {
            return "Minus " + convert(-number);
        }
        StringBuilder words = new StringBuilder();
        number = append(words, number, 10000000, "Crore");
        number = append(words, number, 100000, "Lakh");
        number = append(words, number, 1000, "Thousand");
        number = append(words, number, 100, "Hundred");
        words.append(belowHundred(number));
        // The trim drops the space append leaves after the last place name, so 2000 gives "Two
        // Thousand".
        return words.toString().trim();
    }

    /** Appends the words for number / unit with its name, and returns what is left. */
    private static int append(StringBuilder words, int number, int unit, String name) {
        // For 12345678: 1 crore leaves 2345678, 23 lakh leaves 45678, 45 thousand leaves 678, and
        // 6 hundred leaves 78, which gives "Seventy Eight".
        int count = number / unit;
        if (count > 0) {
            // Crores above 99 are themselves spelt in lakhs and thousands.
            words.append(count < 100 ? belowHundred(count) : convert(count)).append(' ').append(name).append(' ');
        }
        // The largest int yields 214 crores, which go through convert as "Two Hundred Fourteen".
        return number % unit;
    }

    private static String belowHundred(int number) {
        if (number < 20) {
            return UNITS[number];
        }
        // The trim drops the space after a round ten, so 40 gives "Forty".
        return (TENS[number / 10] + " " + UNITS[number % 10]).trim();
    }
}
