package app.network;

import app.request.EndpointPair;
import app.time.Timeout;

import java.util.concurrent.TimeUnit;

/**
 * A set parent overrides both timeouts unless the matching ignore flag is set.
 */
public class TimeoutConfig extends EndpointPair {

	public EndpointPair parent = null;
	/**
	 * When set, the own timeout is returned even if a parent is present.
	 */
	public boolean ignoreParentRead = false;
	/**
	 * Same rule as ignoreParentRead, for the write timeout.
	 */
	public boolean ignoreParentWrite = false;

	public boolean fallbackEnabled = false;

	/**
	 * Read and write both default to thirty minutes.
	 */
	public TimeoutConfig(){
		this(
				new Timeout(30L, TimeUnit.MINUTES),
				new Timeout(30L, TimeUnit.MINUTES)
		);
	}

	public TimeoutConfig(Timeout read, Timeout write){
		super(read, write);
	}

	@Override
	public Timeout getWriteTimeout(){
		TimeoutConfig tmc = this;
		EndpointPair parent = tmc.parent;
		if (parent != null){
			if (!tmc.ignoreParentWrite){
				// Write maps to secondary and read to primary, on both parent and self.
				return parent.secondary;
			}
		}
		return tmc.secondary;
	}

	@Override
	public Timeout getReadTimeout(){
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
