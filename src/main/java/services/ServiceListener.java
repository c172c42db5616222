/*
 * Callback contract receiving results as lists of string pairs, either per event with ids or as a
 * batch.
 */
package services;

import kotlin.Pair;

import java.util.List;

public interface ServiceListener {

    void onEvent(String eventId, String listenerId, List<Pair<String, String>> result);

    void onBatch(List<Pair<String, String>> result);
}
