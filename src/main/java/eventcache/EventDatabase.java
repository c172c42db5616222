package eventcache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import priority.PrioritizedTime;

import background.BackgroundExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import payload.Event;
import payload.Tracker;

import priority.Store;

import util.Util;

public class EventDatabase implements Store {

  private static final String TAG = "c";
  private final String dbName;

  private final List<Event> pendingEvents = new ArrayList<>();

  private SQLiteDatabase database;
  private DatabaseHelper dbHelper;

  private final String[] columns = {"id", "eventData", "dateCreated"};
  private long lastInsertId = -1;

  /**
   * The database opens on a background thread, so until then events queue in pendingEvents and
   * queries return empty results.
   */
  public EventDatabase(Context context, final String dbName) {
    this.dbName = dbName;
    BackgroundExecutor.execute(() -> openDatabase(context, dbName));
  }

  private void flushPending() {
    // The open check runs before taking the lock; queued events are inserted in arrival order and
    // then cleared.
    if (isDatabaseOpen() && (pendingEvents.size() > 0)) {
      synchronized (this) {
        for (Event e : pendingEvents) {
          insertEvent(e);
        }
        pendingEvents.clear();
      }
    }
  }

  /**
   * database stays null until openWritable returns, so isDatabaseOpen reports false for the whole
   * time this runs.
   */
  private Void openDatabase(Context context, String dbName) {
    dbHelper = DatabaseHelper.getInstance(context, dbName);
    openWritable();
    Logger.debug(TAG, "DB Path: %s", database.getPath());
    return null;
  }

  /**
   * Execute a query on the events table and fetch the matching results.
   *
   * @param selection The selection string. Pass null if you want all results returned.
   * @param ordering  The ordering of the query. ie. "id DESC". Pass null for the default order.
   * @return The list of events stored in each row of the database. Event data is decoded and stored
   * with the event payload being a map.
   */
  private List<Map<String, Object>> queryEvents(String selection, String ordering) {
    List<Map<String, Object>> events = new ArrayList<>();

    if (isDatabaseOpen()) {
      Cursor cursor = null;
      try {
        cursor =
            database.query("events", columns, selection, null, null, null,
                ordering);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
          Map<String, Object> event = new HashMap<>();
          // Indexes 0, 1 and 2 follow the order of the columns array: id, eventData, dateCreated.
          event.put("id", cursor.getLong(0));
          event.put("eventData", Util.deserialize(cursor.getBlob(1)));
          event.put("dateCreated", cursor.getString(2));
          cursor.moveToNext();

          events.add(event);
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }

    return events;
  }

  @Override
  public long getLastTime() {
    if (isDatabaseOpen()) {
      flushPending();
      // Returns a row count, or the queued count while the database is still opening.
      return DatabaseUtils.queryNumEntries(database, "events");
    } else {
      return pendingEvents.size();
    }
  }

  /**
   * Remove events from the database by ID.
   *
   * @param lastUpdatedTimes A list of event IDs to remove from the database.
   * @return true if the number of IDs in the list match the number of deleted rows.
   */


  @Override
  public boolean removeTimes(List<Long> lastUpdatedTimes) {
    int numLastUpdated = lastUpdatedTimes.size();
    // An empty list returns false without touching the database.
    if (numLastUpdated == 0) {
      return false;
    }

    // Stays -1 when the database is closed, and a non-empty list can never match -1, so the result
    // is false.
    int rowsDeleted = -1;
    if (isDatabaseOpen()) {
      rowsDeleted =
          database.delete("events",
              "id in (" + Util.joinLongList(lastUpdatedTimes)
                  + ")", null);
    }
    Logger.debug(TAG, "Removed events from database: %s", rowsDeleted);
    // Duplicate IDs lower the deleted count: [3, 3] deletes one row and returns false.
    return rowsDeleted == lastUpdatedTimes.size();
  }

  @Override
  public void addEvent(Event event) {
    if (!isDatabaseOpen()) {
      synchronized (this) {
        pendingEvents.add(event);
      }
    } else {
      flushPending();
      insertEvent(event);
    }
  }

  @Override
  public List<PrioritizedTime> queryEntries(int numEntries) {
    if (!isDatabaseOpen()) {
      return Collections.emptyList();
    }

    flushPending();
    List<PrioritizedTime> dbEntries = new ArrayList<>();
    List<Map<String, Object>> events = getLatest(numEntries);
    for (Map<String, Object> event : events) {
      Tracker ev = new Tracker();
      // eventData is assumed to deserialize to a map; any other type fails this cast.
      ev.addMap((Map<String, Object>) event.get("eventData"));
      Long id = (Long) event.get("id");
      // Rows without an ID are logged and left out, so the result can hold fewer than numEntries
      // entries.
      if (id == null) {
        Logger.error(TAG, "Unable to get ID of an event extracted from the database.");
      } else {
        dbEntries.add(new PrioritizedTime(ev, id));
      }
    }
    return dbEntries;
  }

  /**
   * Get the most recent events in the database. Recent defined by their position in the database
   * with an auto generated ID in ascending order.
   *
   * @param numEntries The number of entries to return.
   * @return A list of the most recent event entries decoded in a map.
   */
  public List<Map<String, Object>> getLatest(int numEntries) {
    // numEntries 5 gives "id DESC LIMIT 5": the five highest IDs, newest first.
    return queryEvents(null,
        "id DESC LIMIT " + numEntries);
  }

  /**
   * Adds an event to the database.
   *
   * @param event The event we want to log.
   * @return The row ID in the database or -1 if the event failed to be inserted.
   */
  public long insertEvent(Event event) {
    if (isDatabaseOpen()) {
      byte[] eventBytes = Util.serialize(event.toMap());

      ContentValues values = new ContentValues(2);
      values.put("eventData", eventBytes);

      // SQLiteDatabase.insert returns -1 when the row could not be written.
      lastInsertId = database.insert("events", null, values);
    }
    Logger.debug(TAG, "Added event to database: %s", lastInsertId);
    return lastInsertId;
  }

  public boolean isDatabaseOpen() {
    return database != null && database.isOpen();
  }

  public void openWritable() {
    if (!isDatabaseOpen()) {
      database = dbHelper.getWritableDatabase();
      // Write-ahead logging is enabled only on first open, so reads can run while a write is in
      // progress.
      database.enableWriteAheadLogging();
    }
  }
}
