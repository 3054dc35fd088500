/*
 * LiveData fixed at construction; postValue makes the value appear asynchronously, not
 * immediately.
 */
package com.mc.mastercoachclient.livedata;

import androidx.lifecycle.LiveData;

public class StaticLiveData<T> extends LiveData<T> {
  public StaticLiveData(T data) {
    postValue(data);
  }
}
