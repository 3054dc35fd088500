package com.mc.mastercoachclient.di;

/**
 * Any class that wants to be injected by dagger need to implement this interface.
 */
public interface Injectable {
}
