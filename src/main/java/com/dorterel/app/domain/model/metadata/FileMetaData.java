/*
 * Models what was read from a file as one of two cases: Valid carries a title, an artist and image
 * bytes, while Invalid is one shared instance that carries no data.
 */
package com.dorterel.app.domain.model.metadata;

import ah.DefaultConstructorMarker;

public abstract class FileMetaData {
  private FileMetaData() {}

  /**
   * The marker argument is never read. Valid and Invalid pass null so they can reach the private
   * constructor.
   */
  public FileMetaData(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Valid extends FileMetaData {
    private final String title;
    private final String artist;
    /**
     * Stores the array it was given, and getImage returns that same reference.
     */
    private final byte[] image;

    public Valid(final String title, final String artist, final byte[] image) {
      super((DefaultConstructorMarker) null);
      this.title = title;
      this.artist = artist;
      this.image = image;
    }

    public final String getArtist() {
      return this.artist;
    }

    public final byte[] getImage() {
      return this.image;
    }

    public final String getTitle() {
      return this.title;
    }
  }

  public static final class Invalid extends FileMetaData {
    public static final FileMetaData.Invalid INSTANCE = new FileMetaData.Invalid();

    private Invalid() {
      super((DefaultConstructorMarker) null);
    }
  }
}
