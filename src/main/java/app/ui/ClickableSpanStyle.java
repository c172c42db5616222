package app.ui;

/**
 * Where and how TextSpans draws one clickable span: its colour, its start and end in the text, and
 * the Spanned flags.
 */
final class ClickableSpanStyle {
    private final int color;
    private final int start;
    private final int end;
    private final int flags;

    ClickableSpanStyle(int color, int start, int end, int flags) {
        this.color = color;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    int getColor() {
        return color;
    }

    int getStart() {
        return start;
    }

    int getEnd() {
        return end;
    }

    int getFlags() {
        return flags;
    }
}
