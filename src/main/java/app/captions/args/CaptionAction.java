/*
 * Models what the caption screen should do as a closed set of actions: the shared singleton
 * CaptionActionNone for no action, or EditCaption carrying the ContentItem to edit. Both nested
 * classes call the public constructor with null; its g_2 argument is never used and it only runs
 * the private no-argument constructor.
 */
package app.captions.args;

import ah.g_2;
import ah.l_2;

import com.dorterel.app.domain.model.ContentItem;

public abstract class CaptionAction {
    private CaptionAction() {
    }

    public CaptionAction(g_2 marker) {
        this();
    }

    public static final class CaptionActionNone extends CaptionAction {
        public static final CaptionActionNone instance = new CaptionActionNone();

        private CaptionActionNone() {
            super(null);
        }
    }

    public static final class EditCaption extends CaptionAction {
        private final ContentItem content;

        public EditCaption(ContentItem content) {
            super(null);
            l_2.f(content, "content");
            this.content = content;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two edit actions are equal when their content passes l_2.b, and hashCode below uses
            // only the content hash to stay consistent with this.
            return other instanceof EditCaption && l_2.b(this.content, ((EditCaption) other).content);
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "EditCaption(content=" + this.content + ")";
        }
    }
}
