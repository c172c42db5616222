/*
 * Three list update commands. SetContent and AppendContent each carry a list of AdapterModel,
 * while ClearContent carries nothing and is used through one shared instance. SetContent and
 * AppendContent compare and hash by their list, so two commands of the same kind with equal lists
 * are equal. ClearContent keeps identity equality, which is enough because only its single
 * instance exists.
 */
package contentlist;

import app.contentgrid.AdapterModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContentUpdate {
    private ContentUpdate() {
    }

    /**
     * Each nested subclass goes through this constructor with a null marker, which is ignored.
     */
    public ContentUpdate(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SetContent extends ContentUpdate {
        private final List<AdapterModel> content;

        public SetContent(List<? extends AdapterModel> content) {
            super((DefaultConstructorMarker) null);
            // The list is stored as passed, so later changes made by the caller show through
            // getContent, equals and hashCode.
            this.content = (List<AdapterModel>) content;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetContent)) {
                return false;
            }
            SetContent setContent = (SetContent) obj;
            // Relies on List.equals: the same elements in the same order.
            if (this.content.equals(setContent.content)) {
                return true;
            } else {
                return false;
            }
        }

        public final List<AdapterModel> getContent() {
            return this.content;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Set(content=" + this.content + ')';
        }
    }

    public static final class AppendContent extends ContentUpdate {
        private final List<AdapterModel> content;

        public AppendContent(List<? extends AdapterModel> content) {
            super((DefaultConstructorMarker) null);
            // Built like SetContent; only the toString label tells the two kinds apart in logs.
            this.content = (List<AdapterModel>) content;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppendContent)) {
                return false;
            }
            AppendContent appendContent = (AppendContent) obj;
            if (this.content.equals(appendContent.content)) {
                return true;
            } else {
                return false;
            }
        }

        public final List<AdapterModel> getContent() {
            return this.content;
        }

        @Override
        public int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public String toString() {
            return "Append(content=" + this.content + ')';
        }
    }

    public static final class ClearContent extends ContentUpdate {
        /**
         * The constructor is private, so this is the only instance and a reference comparison
         * identifies it.
         */
        public static final ClearContent instance = new ClearContent();

        private ClearContent() {
            super((DefaultConstructorMarker) null);
        }
    }
}
