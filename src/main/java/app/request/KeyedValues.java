/*
 * Carries a public, mutable map of values by key; it is null until assigned.
 */
package app.request;

import app.data.Value;

import java.util.Map;

public class KeyedValues implements RequestConfig {
    public Map<String, Value> values;
}
