/*
 * Empty subclass that makes app.resourceids.ViewIds reachable under this package.
 */
package com.dorterel.app.live;

public final class ViewIds extends app.resourceids.ViewIds {
}
