/*
 * Models what an import can carry: a list of Uris, a text string, a url string, or nothing.
 * Subclasses reach the private constructor through the public marker-taking one, passing null. The
 * three carrying variants are value objects compared and hashed by their single field, while
 * ImportNoContent is one shared instance.
 */
package app.share;

import runtime.ConstructorMarker;
import ah.IntrinsicsKt;

import android.net.Uri;

import java.util.List;

public abstract class ImportContent {

	private ImportContent() {
	}

	public ImportContent(ConstructorMarker marker) {
		this();
	}

	public static final class ImportFileContent extends ImportContent {
		private final List<Uri> uris;

		public final List<Uri> getUris() {
			return this.uris;
		}

		public ImportFileContent(List<? extends Uri> list) {
			super(null);
			IntrinsicsKt.checkNotNullParameter(list, "uris");
			// Keeps the caller's list object as is, so later changes to that list show up in
			// getUris, equals and hashCode.
			this.uris = (List<Uri>) list;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof ImportFileContent) {
				return IntrinsicsKt.areEqual(this.uris, ((ImportFileContent) obj).uris);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.uris.hashCode();
		}

		@Override
		public String toString() {
			return "ImportFileContent(uris=" + this.uris + ')';
		}
	}

	public static final class ImportTextContent extends ImportContent {
		private final String text;

		public final String getText() {
			return this.text;
		}

		public ImportTextContent(String text) {
			super(null);
			IntrinsicsKt.checkNotNullParameter(text, "text");
			this.text = text;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof ImportTextContent) {
				return IntrinsicsKt.areEqual(this.text, ((ImportTextContent) obj).text);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.text.hashCode();
		}

		@Override
		public String toString() {
			return "ImportTextContent(text=" + this.text + ')';
		}
	}

	public final static class ImportWebContent extends ImportContent {
		private final String url;

		public final String getUrl() {
			return this.url;
		}

		/**
		 * Stores the url string as given; no parsing or format check is done on it.
		 */
		public ImportWebContent(String url) {
			super(null);
			IntrinsicsKt.checkNotNullParameter(url, "url");
			this.url = url;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof ImportWebContent) {
				return IntrinsicsKt.areEqual(this.url, ((ImportWebContent) obj).url);
			}
			return false;
		}

		@Override
		public int hashCode() {
			return this.url.hashCode();
		}

		@Override
		public String toString() {
			return "ImportWebContent(url=" + this.url + ')';
		}
	}

	public static final class ImportNoContent extends ImportContent {
		/**
		 * The only instance, since the constructor is private; with no equals override,
		 * comparisons use object identity.
		 */
		public static final ImportNoContent INSTANCE = new ImportNoContent();

		private ImportNoContent() {
			super(null);
		}
	}
}
