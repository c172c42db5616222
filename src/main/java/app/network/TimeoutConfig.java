/*
 * An endpoint pair that can defer to a parent pair. getPrimary returns the parent's primary unless
 * ignoreParentRead is set, and getSecondary returns the parent's secondary unless
 * ignoreParentWrite is set. Without a parent, the pair's own values are used.
 */
package app.network;

import app.request.EndpointPair;
import app.model.Endpoint;

import java.util.concurrent.TimeUnit;

import timing.Duration;

public class TimeoutConfig extends EndpointPair {

	public EndpointPair parent = null;
	/**
	 * When set, the own timeout is returned even if a parent is present.
	 */
	public boolean ignoreParentRead = false;
	public boolean ignoreParentWrite = false;

	public boolean fallbackEnabled = false;

	/**
	 * Both sides default to a 30-minute duration.
	 */
	public TimeoutConfig(){
		this(
				new Duration(30L, TimeUnit.MINUTES),
				new Duration(30L, TimeUnit.MINUTES)
		);
	}

	public TimeoutConfig(Endpoint read, Endpoint write){
		super(read, write);
	}

	@Override
	public Endpoint getSecondary(){
		TimeoutConfig tmc = this;
		EndpointPair parent = tmc.parent;
		if (parent != null){
			if (!tmc.ignoreParentWrite){
				// Reads the parent's field directly, so a parent that is itself a TimeoutConfig
				// does not consult its own parent.
				return parent.secondary;
			}
		}
		return tmc.secondary;
	}

	@Override
	public Endpoint getPrimary(){
		TimeoutConfig tmc = this;
		EndpointPair parent = tmc.parent;
		if (parent != null){
			if (!tmc.ignoreParentRead){
				return parent.primary;
			}
		}
		return tmc.primary;
	}


}
