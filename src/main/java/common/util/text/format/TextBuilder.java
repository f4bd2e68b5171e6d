/*
 * Holds one StringBuilder that create seeds and each append grows in place. Append returns the
 * same builder, so calls chain, and toString returns the text so far.
 */
package common.util.text.format;

/**
 * Joins texts in order: TextBuilder.create(a).append(b).toString() is a followed by b.
 */
public final class TextBuilder {

    private final StringBuilder text;

    private TextBuilder(String start) {
        text = new StringBuilder(start);
    }

    public static TextBuilder create(String start) {
        return new TextBuilder(start);
    }

    public TextBuilder append(String more) {
        text.append(more);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
