/*
 * Models the actions that can be requested on a content item as small immutable value classes,
 * plus one that carries a user instead of an item. Each nested subclass null-checks its payload in
 * the constructor and keeps it in a final field. Each also derives equals, hashCode and toString
 * from that payload, so two actions compare equal only when they are of the same class and hold
 * equal payloads. Subclasses reach the private constructor through the public marker constructor,
 * passing null.
 */
package content.actions;

import com.dorterel.app.domain.model.ContentItem;
import com.dorterel.app.domain.model.user.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentAction {
    private ContentAction() {
    }

    /**
     * The marker argument is ignored and may be null, as every subclass here passes; it only gives
     * the subclasses a public route to the private constructor.
     */
    public ContentAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Carries one content item; equality and hash depend on that item only, so two of these
     * holding equal items are interchangeable as map keys or set members.
     */
    public static final class DeleteAction extends ContentAction {
        private final ContentItem content;

        public DeleteAction(ContentItem contentItem) {
            super(null);
            // Rejects a null item with an exception before the field is set, so getContent never
            // returns null.
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object object) {
            // Identity shortcut; the instanceof test that follows also returns false for a null
            // argument, and since the class is final no subclass instance can be equal.
            if (this == object) {
                return true;
            }
            if (!(object instanceof DeleteAction)) {
                return false;
            }
            DeleteAction deleteAction = (DeleteAction) object;
            // Intrinsics.areEqual is a null-tolerant equals that defers to ContentItem.equals for
            // the actual comparison.
            if (!Intrinsics.areEqual(this.content, deleteAction.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal items give equal hashes, because the item is the only
            // compared field.
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            // Prints the short name Delete rather than the class name, with the item's own
            // toString inside.
            return "Delete(content=" + this.content + ")";
        }
    }

    /**
     * Same shape as DeleteAction; a DuplicateAction and a DeleteAction holding the same item are
     * still unequal, because equals checks the exact class.
     */
    public static final class DuplicateAction extends ContentAction {
        private final ContentItem content;

        public DuplicateAction(ContentItem contentItem) {
            super(null);
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DuplicateAction)) {
                return false;
            }
            DuplicateAction duplicateAction = (DuplicateAction) object;
            if (!Intrinsics.areEqual(this.content, duplicateAction.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            // Label is Duplicate, without the Action suffix.
            return "Duplicate(content=" + this.content + ")";
        }
    }

    /**
     * Another single-item action with the same null check and item-based equality as the classes
     * above.
     */
    public static final class ExportAction extends ContentAction {
        private final ContentItem content;

        public ExportAction(ContentItem contentItem) {
            super(null);
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ExportAction)) {
                return false;
            }
            ExportAction exportAction = (ExportAction) object;
            if (!Intrinsics.areEqual(this.content, exportAction.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Export(content=" + this.content + ")";
        }
    }

    /**
     * Single-item action; equal only to another MoveAction with an equal item.
     */
    public static final class MoveAction extends ContentAction {
        private final ContentItem content;

        public MoveAction(ContentItem contentItem) {
            super(null);
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof MoveAction)) {
                return false;
            }
            MoveAction moveAction = (MoveAction) object;
            if (!Intrinsics.areEqual(this.content, moveAction.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Move(content=" + this.content + ")";
        }
    }

    /**
     * Single-item action following the same pattern; its toString label is Share.
     */
    public static final class ShareAction extends ContentAction {
        private final ContentItem content;

        public ShareAction(ContentItem contentItem) {
            super(null);
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShareAction)) {
                return false;
            }
            ShareAction shareAction = (ShareAction) object;
            if (!Intrinsics.areEqual(this.content, shareAction.content)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Share(content=" + this.content + ")";
        }
    }

    /**
     * The only action with two fields: the item and a read-only flag, both part of equality, so
     * the same item in read-only and editable form gives two distinct actions.
     */
    public static final class ShowCaptionAction extends ContentAction {
        private final ContentItem content;
        private final boolean isReadOnly;

        public ShowCaptionAction(ContentItem contentItem, boolean isReadOnly) {
            super(null);
            Intrinsics.checkNotNullParameter(contentItem, "content");
            this.content = contentItem;
            this.isReadOnly = isReadOnly;
        }

        public final ContentItem getContent() {
            return this.content;
        }

        public final boolean isReadOnly() {
            return this.isReadOnly;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowCaptionAction)) {
                return false;
            }
            ShowCaptionAction showCaptionAction = (ShowCaptionAction) object;
            if (!Intrinsics.areEqual(this.content, showCaptionAction.content)) {
                return false;
            }
            // Reached only when the items are equal; the flag then decides the result.
            return this.isReadOnly == showCaptionAction.isReadOnly;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination with the flag counted as 1 or 0; for an item hash
            // of 10, read-only gives 311 and editable gives 310.
            return (this.content.hashCode() * 31) + (this.isReadOnly ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ShowCaption(content=" + this.content + ", isReadOnly=" + this.isReadOnly + ")";
        }
    }

    /**
     * Carries a User rather than a content item; the null check, equality and hash all use the
     * user alone.
     */
    public static final class ShowOwnerAction extends ContentAction {
        private final User user;

        public ShowOwnerAction(User user) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        public final User getUser() {
            return this.user;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowOwnerAction)) {
                return false;
            }
            ShowOwnerAction showOwnerAction = (ShowOwnerAction) object;
            if (!Intrinsics.areEqual(this.user, showOwnerAction.user)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.user.hashCode();
        }

        @Override
        public String toString() {
            // Label is ShowOwner and the field is printed as user.
            return "ShowOwner(user=" + this.user + ")";
        }
    }
}
